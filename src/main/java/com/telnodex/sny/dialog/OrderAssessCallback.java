/*
 * Callback for a reply carrying a list of UserAssessBean. It is built with the DialogOrderAssess
 * it belongs to and keeps that dialog in a final field.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UserAssessBean;

import java.util.List;

class OrderAssessCallback extends BaseResultCallback<BaseResult<List<UserAssessBean>>> {

    OrderAssessCallback(DialogOrderAssess fragment) {
        assessDialog = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<UserAssessBean>> result) {

    }

    final DialogOrderAssess assessDialog;
}
