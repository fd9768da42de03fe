/*
 * Sends the do-not-disturb switch to the server: each toggle sets the activity's notifyFlag to "1"
 * when on or "0" when off.
 */
package com.telnodex.sny.ui.activity;

import android.widget.CompoundButton;

import com.telnodex.sny.common.api.ServerApi;

class NoNotifyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final NoNotifyActivity outerActivity;

    NoNotifyCheckedListener(NoNotifyActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            outerActivity.notifyFlag = "1";
        } else {
            outerActivity.notifyFlag = "0";
        }
        // The request carries the flag just stored, with the activity's user id and token.
        ServerApi.setDoNotDisturb(this, outerActivity.userId, outerActivity.userToken, outerActivity.notifyFlag, new NoNotifyCloseCallback(this));
    }
}
