/*
 * Handles a successful edit-info request and accepts only result code 1 as success. It shows the
 * server message, then posts the trimmed text of the activity's name field as a StringEvent, then
 * closes the activity.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.StringEvent;

class EditInfoSuccessCallback extends BaseResultCallback<BaseResult> {

    final EditInfoActivity activity;

    EditInfoSuccessCallback(EditInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult data) {
        activity.showTip(data.getMsg());
        StringEvent e = new StringEvent();
        // The name is read here, before finish() runs at the end of this method.
        e.text = activity.et_edit_info_name.getText().toString().trim();
        EventBusUtil.post(e);
        activity.finish();
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
