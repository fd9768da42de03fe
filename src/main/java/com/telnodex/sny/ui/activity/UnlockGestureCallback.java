/*
 * Checks a drawn lock pattern against the stored lock password and turns the lock off on a match.
 * The node indices are formatted by Arrays.toString, for example [0, 1, 2], hashed with MD5 and
 * compared with the stored value. On success it disables the lock and finishes the activity.
 * Created and checked gestures are logged as JSON.
 */
package com.telnodex.sny.ui.activity;

import android.support.annotation.NonNull;

import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.widget.LockView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.Arrays;

class UnlockGestureCallback implements LockView.GestureCallback {
    final UnLockActivity activity;

    UnlockGestureCallback(UnLockActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isUnlockSuccess(@NonNull int[] indexs) {
        activity.logDebug(JSON.toJSONString(indexs));
        // The raw MD5 digest bytes are turned into a String directly, so the stored lock password
        // matches only if it was produced from the pattern text in the same way.
        String md5Input = new String(EncryptUtils.encryptMD5(Arrays.toString(indexs).getBytes()));
        return StringUtils.equals(UserManager.getInstance().getLockPassword(), md5Input);
    }


    @Override
    public void onGestureCreated(@NonNull int[] indexs) {
        activity.logDebug(JSON.toJSONString(indexs));
    }


    @Override
    public void onNodeConnected(@NonNull int[] indexs) {

    }

    @Override
    public void onSuccess() {
        UserManager.getInstance().setLockEnabled(false);
        activity.finish();
    }

    @Override
    public void onFailure() {

    }
}
