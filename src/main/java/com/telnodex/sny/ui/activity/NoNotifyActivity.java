/*
 * Notification settings screen. When data is initialised, it requests the user centre info with
 * the user's id and token and hands the reply to a callback that holds this activity. initEvents
 * sets the top bar title and adds a back button that finishes the screen.
 */
package com.telnodex.sny.ui.activity;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class NoNotifyActivity extends BaseActivity {

    String notifyFlag = "0";

    @Bind(R.id.cb)
    CheckBox cb;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Override
    public int getContextViewId() {
        return R.layout.activity_no_notify;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        loadNotifySetting();
    }

    /**
     * //网络获取设置
     */
    private void loadNotifySetting() {
        // The reply goes to NoNotifyInitCallback, which is given this activity.
        ServerApi.getUserCenterInfo(this, userId, userToken, new NoNotifyInitCallback(this));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("通知");
        tb_layout.addLeftBackImageButton().setOnClickListener((v) -> finish());
    }

    @Override
    public void initSet() {
    }

    /**
     * One check-change listener is created for each activity instance and bound to that instance.
     */
    CompoundButton.OnCheckedChangeListener checkedListener = new NoNotifyCheckedListener(this);
}
