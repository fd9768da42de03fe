/*
 * Settings screen for the lock-screen password. One row closes the lock after a confirmation
 * dialog, and the other starts an update by sending a message to the current user's mobile number.
 * Both server calls go through ServerApi with callbacks that receive this activity.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LockSettingsActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.v_close_lock)
    View v_close_lock;
    @Bind(R.id.v_update_lock)
    View v_update_lock;

    @Override
    public int getContextViewId() {
        return R.layout.activity_lock_settings;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("\u9501\u5c4f\u5bc6\u7801");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    /**
     * Both rows route here; the view id picks the action, and any other id is ignored.
     */
    @OnClick({R.id.v_close_lock, R.id.v_update_lock})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_close_lock:
                showCloseConfirm();
                break;
            case R.id.v_update_lock:
                updateLock();
                break;
        }
    }

    /**
     * Closing is handed to a confirmation dialog whose listener receives this activity; closeLock
     * is package-visible, so other classes in this package can call it.
     */
    private void showCloseConfirm() {
        DialogConfirm confirm = new DialogConfirm(this);
        confirm.setContent("\u662f\u5426\u786e\u8ba4\u5173\u95ed\u9501\u5c4f");
        confirm.setOnConfirmListener(new LockSettingsConfirmListener(this));
        confirm.show();
    }

    final void closeLock() {
        // Deleting the lock uses the signed-in user's id and token.
        ServerApi.deleteLock(this, userId, userToken, new LockSettingsCloseCallback(this));
    }

    private void updateLock() {
        // currentUser must be set, because its mobile number is read without a check.
        ServerApi.sendMessage(this, currentUser.getMobile(), new LockSettingsSendCodeCallback(this));
    }

    @Override
    public boolean isImmersive() {
        return false;
    }
}
