/*
 * Lets the user draw an unlock pattern and saves it to the server. initView reads the mode from
 * the intent and gives the lock view a gesture callback that holds this activity. submitPassword
 * hashes the current pattern and sends it with the user's id and token.
 */
package com.telnodex.sny.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.LogoutHelper;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.widget.LockView;
import com.blankj.utilcode.util.EncryptUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.Arrays;

public class LockActivity extends BaseActivity {
    int[] pattern;
    int mode;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.lock_view)
    LockView lock_view;
    @Bind(R.id.tv_lock_tip)
    TextView tv_lock_tip;

    @Override
    public int getContextViewId() {
        return R.layout.activity_lock;
    }

    @Override
    public void initView() {
        // Mode is 2 when the intent carries none. Mode 1 lets the back button simply close the
        // screen; any other mode shows the exit-app dialog instead.
        mode = getIntent().getIntExtra("mode", 2);
        lock_view.setMode(mode);
        lock_view.setGestureCallback(new LockGestureCallback(this));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("\u9501\u5c4f\u5bc6\u7801");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            if (mode == 1) {
                finish();
            } else {
                LogoutHelper.showExitAppDialog(this);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }


    final void submitPassword() {
        // Arrays.toString turns a pattern such as {0, 4, 8} into the text "[0, 4, 8]", and the
        // bytes of that text are MD5 hashed. pattern must already hold the drawn pattern when this
        // runs.
        String psw = new String(EncryptUtils.encryptMD5(Arrays.toString(pattern).getBytes()));
        // The same hashed string is also given to the save callback.
        ServerApi.setLock(this, userId, userToken, psw, new LockPasswordSaveCallback(this, psw));
    }
}
