/*
 * Shows a full-height top sheet, pinned top-right, where the signed-in user toggles call,
 * invitation, push and online-reminder settings, sets video and voice prices, and opens the
 * invite, account and service screens. onCreate sizes the window and binds the views, then asks
 * for the coin list through CoinListCallback. Every onStart reloads the session fields and asks
 * for the user's saved settings through UserSetListCallback. Each switch change sends one
 * updateSetting request and recolors its labels, and a price pick goes through updatePrice.
 * Callbacks such as CoinListCallback and UserSetListCallback are given this dialog and can reach
 * its package-visible fields.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.SetPriceBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.model.UserSetListBean;
import com.telnodex.sny.widget.SwitchButton;
import com.lzy.okgo.OkGo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.umeng.message.IUmengCallback;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeSettingsDialog extends QMUITopSheet {
    UserSetListBean userSetList;
    SwitchButton videoSwitch;
    TextView videoFeeText;
    SwitchButton voiceSwitch;
    TextView voiceFeeText;
    SwitchButton inviteSwitch;
    SwitchButton pushSwitch;
    SwitchButton onlineTipSwitch;
    TextView incomeMoneyText;
    private ImageView backIcon;
    private ConstraintLayout inviteFriendLayout;
    private ConstraintLayout joinServiceLayout;
    List<String> tags = new ArrayList<>();
    int state = 0;
    List<SetPriceBean> priceList = new ArrayList<>();
    TextView videoText;
    TextView voiceText;
    TextView inviteText;
    TextView pushText;
    TextView onlineTipText;
    PickerViewCoin videoFeePicker;
    PickerViewCoin voiceFeePicker;
    protected UserBean userBean;
    protected String userId;
    protected String token;
    protected String sessionId;
    protected String deviceId;
    public HomeSettingsDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_home_settings);
    }

    /**
     * Every ServerApi call here passes this dialog as its first argument. OkGo's cancelTag(this)
     * cancels requests tagged with this dialog, so they are dropped when the sheet closes.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.TOP | Gravity.RIGHT;
        // The width comes from the shorter screen side, so it is the same in portrait and
        // landscape. For example, a 1080x1920 px screen at density 3 gives 1080 - 240 = 840 px
        // either way.
        int deviceWidth = QMUIDisplayHelper.getScreenWidth(getContext());
        int deviceHeight = QMUIDisplayHelper.getScreenHeight(getContext());
        if(deviceWidth>=deviceHeight){
            deviceWidth = deviceHeight;
        }
        params.width = deviceWidth-QMUIDisplayHelper.dp2px(getContext(),80);
        getWindow().setAttributes(params);
        setCanceledOnTouchOutside(true);

        initViews();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // refreshUserInfo must run before loadSettingsData because requestSettingOptions reads the
        // token and userId fields. Re-reading them on each start picks up a session change between
        // showings.
        refreshUserInfo();
        loadSettingsData();
    }

    private void loadSettings() {
        ServerApi.getOnlineCoins(this, new CoinListCallback(this));
    }

    private void initViews() {
        videoSwitch = (SwitchButton) findViewById(R.id.sb_video);
        videoFeeText = (TextView) findViewById(R.id.tv_video_fee);

        voiceSwitch = (SwitchButton) findViewById(R.id.sb_voice);
        voiceFeeText = (TextView) findViewById(R.id.tv_voice_fee);

        inviteSwitch = (SwitchButton) findViewById(R.id.sb_invite);
        pushSwitch = (SwitchButton) findViewById(R.id.sb_push);
        onlineTipSwitch = (SwitchButton) findViewById(R.id.sb_online_tip);
        incomeMoneyText = (TextView) findViewById(R.id.tv_income_money);
        backIcon = (ImageView) findViewById(R.id.iv_back);
        inviteFriendLayout = (ConstraintLayout) findViewById(R.id.cl_invite_friend);
        joinServiceLayout = (ConstraintLayout) findViewById(R.id.cl_join_service);
        videoText = (TextView) findViewById(R.id.tv_video);
        voiceText = (TextView) findViewById(R.id.tv_voice);
        inviteText = (TextView) findViewById(R.id.tv_invite);
        pushText = (TextView) findViewById(R.id.tv_push);
        onlineTipText = (TextView) findViewById(R.id.tv_online_tip);
        // The coin-list request uses none of the session fields, so it can be sent here during
        // onCreate, before onStart has filled token and userId.
        loadSettings();
    }

    /**
     * Detaches all five switch listeners, so switch states can be changed without the listeners
     * from setListeners sending updateSetting requests. setListeners attaches them again.
     */
    final void removeListeners() {
        videoSwitch.setOnCheckedChangeListener(null);
        voiceSwitch.setOnCheckedChangeListener(null);
        inviteSwitch.setOnCheckedChangeListener(null);
        pushSwitch.setOnCheckedChangeListener(null);
        onlineTipSwitch.setOnCheckedChangeListener(null);
    }

    /**
     * Each switch listener first sends its server key with "1" when checked or "0" otherwise. It
     * then shows its labels in the dark color when on and the light color when off.
     */
    final void setListeners() {
        videoSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            updateSetting("video_type", isChecked ? "1" : "0");
            if(isChecked){
                videoText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
                videoFeeText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
            }else{
                videoText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
                videoFeeText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
            }
        });
        voiceSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            updateSetting("voice_type", isChecked ? "1" : "0");
            if(isChecked){
                voiceText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
                voiceFeeText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
            }else{
                voiceText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
                voiceFeeText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
            }
        });

        inviteSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            updateSetting("invitation_type", isChecked ? "1" : "0");
            if(isChecked){
                inviteText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
            }else{
                inviteText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
            }
        });

        pushSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            // Besides sending the server setting, the push switch turns the Umeng PushAgent on or
            // off, reporting through pushCallback.
            updateSetting("push_type", isChecked ? "1" : "0");
            if(isChecked){
                PushAgent.getInstance(getContext()).enable(pushCallback);
                pushText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
            }else{
                PushAgent.getInstance(getContext()).disable(pushCallback);
                pushText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
            }
        });

        onlineTipSwitch.setOnCheckedChangeListener((view, isChecked) -> {
            updateSetting("online_remind", isChecked ? "1" : "0");
            if(isChecked){

                onlineTipText.setTextColor(getContext().getResources().getColor(R.color.color_black_333333));
            }else{

                onlineTipText.setTextColor(getContext().getResources().getColor(R.color.cbfbfbf));
            }
        });
        backIcon.setOnClickListener(v -> dismiss());

        // A fee click asks for income data through loadPriceList and shows the picker. The picked
        // value is sent with type "1" here and "2" for voice below. The label is updated at once
        // with the unit suffix, without waiting for the PriceUpdateCallback result.
        videoFeeText.setOnClickListener(v -> {
            loadPriceList();
            videoFeePicker.show();
            videoFeePicker.setOptionsClickListener(content -> {
                updatePrice(content,"1");
                videoFeeText.setText(content+"闪豆/分钟");
            });
        });

        voiceFeeText.setOnClickListener(v -> {
            loadPriceList();
            voiceFeePicker.show();
            voiceFeePicker.setOptionsClickListener(content -> {
                updatePrice(content,"2");
                voiceFeeText.setText(content+"闪豆/分钟");
            });
        });

        inviteFriendLayout.setOnClickListener(v -> ActivityLauncher.openInviteFriend(getContext()));
        incomeMoneyText.setOnClickListener(v -> ActivityLauncher.openAccount(getContext()));
        joinServiceLayout.setOnClickListener(v -> ActivityLauncher.openAddService(getContext()));
    }


    private void requestSettingOptions() {
        ServerApi.getUserSetList(this, token, userId, new UserSetListCallback(this));
    }

    /**
     * The request methods below read these fields rather than UserManager, so they use the values
     * taken at the most recent onStart.
     */
    protected void refreshUserInfo(){
        userBean= UserManager.getInstance().getUserBean();
        userId= UserManager.getInstance().getUserId();
        token= UserManager.getInstance().getToken();
        sessionId= UserManager.getInstance().getToken();
        deviceId= RequestConfig.getInstance().getCurrency();
    }

    private void loadSettingsData() {
        requestSettingOptions();
    }

    /**
     * Sends one named setting with its value. The name is the server key chosen by the switch
     * listener, e.g. "push_type" with "0" when push is turned off.
     */
    private void updateSetting(String name,String value) {
        ServerApi.updateUserSet(this,token,userId,name,value,new UpdateSettingCallback(this));
    }

    protected void loadPriceList() {
        ServerApi.getUserIncome(this, userId, token, new IncomeCallback(this));
    }

    /**
     * money is the picked content string, and type selects the line: "1" for video and "2" for
     * voice, as passed by the fee listeners.
     */
    private void updatePrice(String money,String type) {
        ServerApi.changeVideoLineMoney(this,userId,token,money,type,new PriceUpdateCallback(this));
    }

    /**
     * The push switch listener passes this same callback to both the enable and the disable calls.
     */
    private IUmengCallback pushCallback = new PushCallback(this);
}
