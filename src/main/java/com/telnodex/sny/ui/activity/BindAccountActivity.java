/*
 * Account security screen that shows which social accounts are linked and lets the user link or
 * unlink WeChat and QQ. initData loads the user's bind info through BindAccountUserCallback. A
 * bind-button click starts a UMeng platform-info request when the matching openId field is empty,
 * and otherwise shows that platform's unbind dialog. BindResultHandler turns message 0 into a
 * server bind request and rebuilds the unbind dialogs. The UMShareAPI lifecycle hooks forward
 * results and saved state to the SDK.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogUnBind;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class BindAccountActivity extends BaseActivity {
    @Bind(R.id.btn_bind_wx)
    Button btn_bind_wx;
    @Bind(R.id.btn_bind_qq)
    Button btn_bind_qq;
    @Bind(R.id.tv_phone_num)
    TextView tv_phone_num;
    @Bind(R.id.iv_wx)
    ImageView iv_wx;
    @Bind(R.id.iv_qq)
    ImageView iv_qq;
    @Bind(R.id.tv_wx)
    TextView tv_wx;
    @Bind(R.id.tv_qq)
    TextView tv_qq;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    BindResultHandler handler;
    /**
     * onClick calls isEmpty on the openId fields, so they must stay non-null; an empty value means
     * this screen treats that platform as unlinked.
     */
    String wxOpenId = "";
    String qqOpenId = "";
    String mobile = "";
    String wxNickname = "";
    String qqNickname = "";
    /**
     * Both dialogs are created in setupUnbindDialogs, and showUnbindDialog dereferences them, so
     * they must exist before a linked account's button is tapped.
     */
    private DialogUnBind wxUnbindDialog;
    private DialogUnBind qqUnbindDialog;

    @Override
    public int getContextViewId() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("账号安全");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        loadBindInfo();
    }

    @Override
    public void initSet() {
        // The null check keeps one handler if initSet runs again. The no-argument Handler attaches
        // to the looper of the thread calling initSet, so messages are handled on that thread.
        if (null == handler) {
            handler = new BindResultHandler();
        }
    }



    @OnClick({R.id.btn_bind_wx, R.id.btn_bind_qq})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_bind_wx:
                // Example: with wxOpenId "" the tap requests WeChat info; with any non-empty
                // wxOpenId it opens the WeChat unbind dialog instead.
                if (wxOpenId.isEmpty()) {
                    requestWeixinInfo();
                } else {
                    showUnbindDialog("WX");
                }
                break;
            case R.id.btn_bind_qq:
                if (qqOpenId.isEmpty()) {
                    requestQqInfo();
                } else {
                    showUnbindDialog("QQ");
                }
                break;
        }
    }

    private void requestWeixinInfo() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new BindAccountWxAuthListener(this));
    }

    private void requestQqInfo() {
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, new BindAccountQqAuthListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the UMeng resources held for this activity.
        UMShareAPI.get(this).release();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        UMShareAPI.get(this).onSaveInstanceState(outState);
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMeng needs the result of the third-party login screen passed here to deliver it to the
        // listener given to getPlatformInfo.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    private void loadBindInfo() {
        ServerApi.getUserCenterInfo(BindAccountActivity.this, userId, userToken, new BindAccountUserCallback(BindAccountActivity.this));
    }

    private void bindThirdParty(String type, String uid, String openId, String nickname) {
        // bindAuth takes openId before uid, the reverse of this method's parameter order.
        ServerApi.bindAuth(this, type, openId, uid, nickname, new BindAccountBindCallback(this, type, nickname, openId));
    }
    /**
     * Each call builds new dialogs and replaces the previous ones, so the displayed names come
     * from the latest call.
     */
    void setupUnbindDialogs(String wxName, String qqName) {
        wxUnbindDialog = new DialogUnBind(getContext());
        wxUnbindDialog.setTips("确认解绑微信");
        wxUnbindDialog.setName(wxName);
        wxUnbindDialog.setOnConfirmListener(new WxUnbindListener(this));
        qqUnbindDialog = new DialogUnBind(getContext());
        qqUnbindDialog.setTips("确认解绑QQ");
        qqUnbindDialog.setName(qqName);
        qqUnbindDialog.setOnConfirmListener(new PhoneUnbindListener(this));
    }

    private void showUnbindDialog(String type) {
        // Any type other than "WX" shows the QQ dialog.
        if ("WX".equals(type)) {
            wxUnbindDialog.show();
        } else {
            qqUnbindDialog.show();
        }
    }

    /**
     * Maps "QQ" or "WX" to the UMeng platform and asks the SDK to delete its stored authorization;
     * BindAccountAuthListener receives the outcome.
     */
    final void removeOauth(String type) {
        SHARE_MEDIA platform = null;
        if ("QQ".equals(type)) {
            platform = SHARE_MEDIA.QQ;
        } else if ("WX".equals(type)) {
            platform = SHARE_MEDIA.WEIXIN;
        }
        UMShareAPI.get(getContext()).deleteOauth(this, platform, new BindAccountAuthListener(this));
    }

    final void unbindAccount(String type) {
        ServerApi.unbindAuth(this, userId, userToken, type, new UnbindAccountCallback(this, type));
    }

    class BindResultHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // What 0 carries: the openId in "userid", the platform in "source" and the nickname in
            // "name". What 1 and 2 do: each only shows a failure or cancel toast.
            switch (msg.what) {
                case 0:
                    String openId = msg.getData().getString("userid");
                    String source = msg.getData().getString("source");
                    String nickname = msg.getData().getString("name");
                    bindThirdParty(source, userId, openId, nickname);
                    // The dialog names come from the wxNickname and qqNickname fields, not from
                    // the nickname read from this message.
                    setupUnbindDialogs(wxNickname, qqNickname);
                    break;
                case 1:
                    ToastUtils.showShort("绑定失败");
                    break;
                case 2:
                    ToastUtils.showShort("绑定取消");
                    break;
            }
        }
    }
}
