/*
 * Closes SkillInfoActivity once the response is parsed as successful; the response contents are
 * not read.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class SkillInfoCallback extends BaseResultCallback<BaseResult> {
    final SkillInfoActivity activity;

    SkillInfoCallback(SkillInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult result) {
        activity.finish();
    }
}
