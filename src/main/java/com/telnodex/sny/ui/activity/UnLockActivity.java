/*
 * Gesture lock screen. Drawing on LockView is handled by UnlockGestureCallback. The forget link
 * sends an SMS code to the current user's mobile, with UnLockCallback handling the reply. The
 * top-bar back button opens a DialogConfirm whose result goes to UnLockConfirmListener instead of
 * closing the screen.
 */
package com.telnodex.sny.ui.activity;

import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.widget.LockView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class UnLockActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.lock_view)
    LockView lock_view;
    @Bind(R.id.tv_lock_tip)
    TextView tv_lock_tip;
    @Bind(R.id.tv_forget)
    TextView tv_forget;

    private void sendVerifyCode() {
        // Dereferences currentUser from BaseActivity, so a user must be present when the link is
        // tapped.
        ServerApi.sendMessage(this, currentUser.getMobile(), new UnLockCallback(this));
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_unlock;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        lock_view.setGestureCallback(new UnlockGestureCallback(this));
        tv_forget.setOnClickListener(v -> sendVerifyCode());
    }

    @Override
    public void initSet() {

    }

    @Override
    public boolean needsLockCheck() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key is swallowed so the lock screen cannot be skipped
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean isImmersive() {
        return false;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("锁屏密码");
        // The back arrow never finishes the activity directly; any exit goes through the
        // confirmation dialog's listener.
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            DialogConfirm dialogConfirm = new DialogConfirm(getContext());
            dialogConfirm.setContent("确定退出应用?");
            dialogConfirm.setOnConfirmListener(new UnLockConfirmListener(this));
            dialogConfirm.show();
        });
    }
}
