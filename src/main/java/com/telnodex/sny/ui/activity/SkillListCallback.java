/*
 * Loads the parsed skill list into AddServiceActivity's adapter, turning the adapter's empty view
 * on only when the list is empty.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.model.BaseResult;

class SkillListCallback extends com.telnodex.sny.base.callback.BaseResultCallback<BaseResult<java.util.List<com.telnodex.sny.model.SkillBean>>> {
    final com.telnodex.sny.ui.activity.AddServiceActivity activity;
    /**
     * 技能列表数据获取
     */
    SkillListCallback(com.telnodex.sny.ui.activity.AddServiceActivity activity_) {
        super();
        activity = activity_;
    }
    
    public void onParseSuccess(BaseResult<java.util.List<com.telnodex.sny.model.SkillBean>> data) {
        // data.getData() must be non-null here, since isEmpty is called on it directly.
        activity.skillAdapter.isUseEmpty(data.getData().isEmpty());
        activity.skillAdapter.setNewData(data.getData());
    }
    
    /**
     * Returns 1 as this request's success code for the base callback.
     */
    public int getSuccessCode() {
        return 1;
    }
}
