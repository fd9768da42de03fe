/*
 * Quick-chat screen where the user picks voice (type 5) or video (type 6) and then sends an
 * invitation carrying that type. initSet wires the three image buttons and preselects voice, so
 * the styling and selectedType agree from the start. initData asks the server for prices through
 * QuickChatPriceCallback. Tapping the start button disables it and sends userId, userToken and
 * selectedType through addTaskHallInvitation. selectChatType is the one place that changes both
 * the highlighted option and selectedType.
 */
package com.telnodex.sny.ui.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.widget.RippleView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 闪聊界面
 */
public class QuickChatActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.iv_chat_voice)
    ImageView iv_chat_voice;
    @Bind(R.id.iv_chat_video)
    ImageView iv_chat_video;

    @Bind(R.id.iv_quick_chat)
    ImageView iv_quick_chat;

    @Bind(R.id.tv_voice_lable)
    TextView tv_voice_lable;
    @Bind(R.id.tv_voice_price)
    TextView tv_voice_price;
    @Bind(R.id.tv_video_lable)
    TextView tv_video_lable;
    @Bind(R.id.tv_video_price)
    TextView tv_video_price;

    /**
     * Looked up by hand in initView rather than bound, so it stays null until initView has run.
     */
    RippleView rippleView;

    // 5 = voice, 6 = video
    int selectedType = 5;

    @Override
    public void initData() {
        loadQuickChatInfo();
    }

    @Override
    public void initView() {
        rippleView = findViewById(R.id.rv_view);
    }

    @Override
    public void initSet() {
        // Each option button passes its type code, so selectedType only ever holds 5 or 6 through
        // these listeners.
        iv_chat_voice.setOnClickListener(v -> selectChatType(5));
        iv_chat_video.setOnClickListener(v -> selectChatType(6));
        iv_quick_chat.setOnClickListener(v -> requestQuickChat());

        // Preselecting voice makes the highlighted option, the start icon and the stored type all
        // match the initial value 5 before any tap.
        selectChatType(5);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_quick_chat;
    }

    private void loadQuickChatInfo() {
        ServerApi.getQuickChatPrice(this, new QuickChatPriceCallback(this));
    }

    private void requestQuickChat() {
        // The button is disabled before the request, so repeated taps cannot send a second
        // invitation while this one is pending.
        iv_quick_chat.setEnabled(false);
        ServerApi.addTaskHallInvitation(this, userId, userToken, selectedType,
                new QuickChatInviteCallback(QuickChatActivity.this));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("闪聊");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    /**
     * A selected option gets the bg_linear_r26_faa434 background with white label and price text.
     * An unselected one gets bg_r26_ebebeb, with the label slightly darker grey than the price.
     */
    private void styleChatOption(ImageView layout, TextView lable, TextView price, boolean selected) {
        if (selected) {
            layout.setBackgroundResource(R.drawable.bg_linear_r26_faa434);
            lable.setTextColor(Color.parseColor("#ffffffff"));
            price.setTextColor(Color.parseColor("#ffffffff"));
        } else {
            layout.setBackgroundResource(R.drawable.bg_r26_ebebeb);
            lable.setTextColor(Color.parseColor("#ff666666"));
            price.setTextColor(Color.parseColor("#ff888888"));
        }
    }

    /**
     * The other option is greyed first and then this one highlighted, and the start icon follows
     * the choice. For example, selectChatType(6) greys voice, highlights video, shows
     * ic_quick_chat_video and stores 6. A code other than 5 or 6 changes no styling but is still
     * stored.
     */
    private void selectChatType(int type) {
        switch (type) {
            case 5:
                styleChatOption(iv_chat_video, tv_video_lable, tv_video_price, false);
                styleChatOption(iv_chat_voice, tv_voice_lable, tv_voice_price, true);
                iv_quick_chat.setImageResource(R.drawable.ic_quick_chat_voice);
                break;
            case 6:
                styleChatOption(iv_chat_voice, tv_voice_lable, tv_voice_price, false);
                styleChatOption(iv_chat_video, tv_video_lable, tv_video_price, true);
                iv_quick_chat.setImageResource(R.drawable.ic_quick_chat_video);
                break;
        }
        selectedType = type;
    }


}
