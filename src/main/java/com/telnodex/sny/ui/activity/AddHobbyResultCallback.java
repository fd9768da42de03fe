/*
 * Returns the user's chosen hobbies once the server accepts the save. On a parsed success it puts
 * the activity's selectedHobbies in the "nameStrings" extra, sets RESULT_OK and finishes.
 */
package com.telnodex.sny.ui.activity;

import android.app.Activity;
import android.content.Intent;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;

class AddHobbyResultCallback extends BaseResultCallback<BaseResult> {

    AddHobbyResultCallback(AddHobbyActivity activity) {
        this.activity=activity;
    }
    final AddHobbyActivity activity;
    @Override
    public void onParseSuccess(BaseResult baseResult) {
        Intent intent = new Intent();
        intent.putExtra("nameStrings", activity.selectedHobbies);
        activity.setResult(Activity.RESULT_OK, intent);
        // finish comes after setResult so that the caller's onActivityResult receives the extra.
        activity.finish();
    }
}
