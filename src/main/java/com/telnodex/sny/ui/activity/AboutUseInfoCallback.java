/*
 * Fills the about screen once the server reply is parsed. The description, phone number, email and
 * URL views each get the matching field of the returned data object, and nothing else on the
 * screen changes.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.AboutUse;

class AboutUseInfoCallback extends BaseResultCallback<BaseResult<AboutUse>> {

    final AboutUseActivity activity;

    AboutUseInfoCallback(AboutUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<AboutUse> result) {
        activity.tv_about_desc.setText(result.getData().getContent());
        activity.about_phoneNum.setText(result.getData().getMobile());
        activity.about_email.setText(result.getData().getEmail());
        activity.about_url.setText(result.getData().getUrl());
    }
}
