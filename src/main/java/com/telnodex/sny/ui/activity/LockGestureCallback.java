/*
 * Drives the two-step gesture lock. The first drawing is stored in activity.pattern and the view
 * moves to mode 2 to ask for it again. isUnlockSuccess compares the next drawing, and the
 * activity's own mode field decides what success does.
 */
package com.telnodex.sny.ui.activity;

import android.support.annotation.NonNull;

import com.telnodex.sny.widget.LockView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.EncryptUtils;

import java.util.Arrays;

class LockGestureCallback implements LockView.GestureCallback {

    final LockActivity activity;

    LockGestureCallback(LockActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGestureCreated(@NonNull int[] lengths) {
        activity.logDebug(JSON.toJSONString(lengths));

        activity.pattern = lengths;
        // A drawing of zero or one node is still stored in pattern but leaves the view in its
        // current mode, so no confirmation step starts.
        if (activity.pattern == null || activity.pattern.length <= 1) {
            return;
        }
        activity.lock_view.setMode(2);
        activity.tv_lock_tip.setText("请再次绘制您的锁屏密码");
        EncryptUtils.encryptMD5(lengths.toString().getBytes());
    }

    @Override
    public boolean isUnlockSuccess(@NonNull int[] lengths) {
        activity.logDebug(JSON.toJSONString(lengths));
        // Arrays.equals compares node by node in order, so [1,2,3] against [3,2,1] fails, and a
        // null pattern fails against any drawing.
        return Arrays.equals(activity.pattern, lengths);
    }

    @Override
    public void onSuccess() {
        if (activity.mode == 1) {
            activity.submitPassword();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onFailure() {
        // In mode 1, a mismatch throws away the first drawing and returns to mode 1, so the user
        // starts over. In any other mode the view is left as it is.
        if (activity.mode != 1) {
            return;
        }
        activity.pattern = null;
        activity.lock_view.setMode(1);
        activity.tv_lock_tip.setText("请重新绘制您的锁屏密码");
    }

    @Override
    public void onNodeConnected(@NonNull int[] lengths) {

    }
}
