/*
 * Shows a one-to-one chat screen built on the C2C chat panel. onCreateView reads the chat id, the
 * other user's avatar URL and nickname from the arguments, and the signed-in user from
 * UserManager. initView then wires the panel, title bar, avatars, list events and "more" actions,
 * and finally requests the other user's page info. targetUserBean stays null until that request
 * succeeds, so the video, voice and menu handlers do nothing before it arrives. The call actions
 * consult the CallManager singleton to either start a new call, reopen the current call screen or
 * show a toast.
 */
package com.tencent.qcloud.uipojo.chat;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.chat.CallManager;
import com.telnodex.sny.chat.CallState;
import com.telnodex.sny.chat.CallType;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.ChatData;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.activity.ChooseAddressActivity;
import com.telnodex.sny.ui.activity.VideoCallActivity;
import com.telnodex.sny.ui.activity.VoiceCallActivity;
import com.telnodex.sny.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.tencent.qcloud.uikit.business.chat.c2c.view.C2CChatPanel;
import com.tencent.qcloud.uikit.business.chat.model.LocationInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfo;
import com.tencent.qcloud.uikit.business.chat.model.MessageInfoUtil;
import com.tencent.qcloud.uikit.business.chat.view.widget.ChatListEvent;
import com.tencent.qcloud.uikit.business.chat.view.widget.MessageOperaUnit;
import com.tencent.qcloud.uikit.common.BaseFragment;
import com.tencent.qcloud.uikit.common.IUIKitCallBack;
import com.tencent.qcloud.uikit.common.component.titlebar.PageTitleBar;
import com.tencent.qcloud.uipojo.session.view.ChatUserIconView;

import java.util.ArrayList;
import java.util.List;

public class PersonalChatFragment extends BaseFragment {

    private View mBaseView;
    private PageTitleBar chatTitleBar;
    /**
     * Assigned in initView; the location callback later sends its message through this same panel.
     */
    C2CChatPanel chatPanel;

    private String chatId;
    private String targetNickName;

    private String targetHeadUrl;
    private String selfHeadUrl;
    private List<MessageOperaUnit> actions = new ArrayList<>();
    ChatBusiness mChatBusiness = new ChatBusiness();
    /**
     * Null until requestTargetUserData succeeds; every handler that needs the other user checks it
     * first.
     */
    TargetUserBean targetUserBean;
    /**
     * Set in onCreateView before initView runs, because requestTargetUserData reads its id and
     * token.
     */
    UserBean userBean;

    /**
     * Builds the four "more" panel actions and hands the list to the panel. The list is a
     * field, so it is cleared first and a second call does not add duplicate entries.
     */
    private void initBotttomOptions() {
        actions.clear();
        MessageOperaUnit dynamicAction = new MessageOperaUnit();
        dynamicAction.setIconResId(R.drawable.video);
        dynamicAction.setTitleId(R.string.video);
        dynamicAction.setOnClickListener((v) -> {
            if (targetUserBean != null) {
                // A new call starts only when the manager is IDEL: a ChatData with true and the
                // target id is stored in the singleton before the call screen launches.
                if (CallManager.getInstance().getCallState() == CallState.IDEL) {
                    ChatData chatData = new ChatData(true, targetUserBean.getId());
                    chatData.setTargetUser(targetUserBean);
                    CallManager.getInstance().setChatData(chatData);
                    ActivityLauncher.launchVideoCallInBackground(getActivity());
                } else {
                    // With a call already running, an active voice call blocks video with a toast,
                    // and any other call type just brings VideoCallActivity to the front.
                    if (CallManager.getInstance().getCallType() == CallType.VOICE) {
                        AppUtil.showToast(getActivity(), "您正在语音通话中,请稍后再试");
                    } else {
                        Intent intent = new Intent(getActivity(), VideoCallActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });
        actions.add(dynamicAction);

        MessageOperaUnit voiceAction = new MessageOperaUnit();
        voiceAction.setIconResId(R.drawable.voice);
        voiceAction.setTitleId(R.string.voice);
        voiceAction.setOnClickListener((v) -> {
            // The call state is checked before the null target, so a busy toast or the voice
            // screen can appear even before target data has loaded.
            if (CallManager.getInstance().getCallState() == CallState.IDEL) {
                // target user data is loaded asynchronously
                if (targetUserBean == null) {
                    return;
                }
                ChatData chatData = new ChatData(true, targetUserBean.getId());
                chatData.setTargetUser(targetUserBean);
                CallManager.getInstance().setChatData(chatData);
                ActivityLauncher.openVoiceCall(getActivity());
            } else {
                // Mirrors the video action: an active video call blocks voice, and any other
                // active call reopens VoiceCallActivity.
                if (CallManager.getInstance().getCallType() == CallType.VIDEO) {
                    AppUtil.showToast(getActivity(), "您正在视频通话中,请稍后再试");
                }else{
                    Intent intent = new Intent(getActivity(), VoiceCallActivity.class);
                    startActivity(intent);
                }

            }
        });
        actions.add(voiceAction);

        MessageOperaUnit locationAction = new MessageOperaUnit();
        locationAction.setIconResId(R.drawable.location);
        locationAction.setTitleId(R.string.location);
        locationAction.setOnClickListener((v) -> {
            Intent intent = new Intent(getActivity(), ChooseAddressActivity.class);
            startActivity(intent);
            // Stored in a static field, so each tap replaces the previous callback, and the
            // callback keeps a reference to this fragment's chatPanel.
            ChooseAddressActivity.callback = new IUIKitCallBack() {
                @Override
                public void onSuccess(Object data) {
                    LocationInfo locationInfo = (LocationInfo) data;
                    // A null result sends nothing, and onError below ignores failures, so a
                    // cancelled pick leaves the chat unchanged.
                    if (locationInfo == null) {
                        return;
                    }
                    MessageInfo info = MessageInfoUtil.buildLocationMessage(locationInfo, true);
                    chatPanel.sendMessage(info);
                }

                @Override
                public void onError(String module, int errCode, String errMsg) {

                }
            };
        });
        actions.add(locationAction);

        MessageOperaUnit giftAction = new MessageOperaUnit();
        giftAction.setIconResId(R.drawable.gift);
        giftAction.setTitleId(R.string.gift);
        giftAction.setOnClickListener((v) -> {
            // Shows only a toast; no message is sent.
            AppUtil.showToast(getActivity(), "礼物");
        });
        actions.add(giftAction);

        // Receives all four units in insertion order: video, voice, location, gift.
        chatPanel.setMoreOperaUnits(actions, true);
    }


    private void initView() {
        // Needs mBaseView, chatId and targetNickName to be set already, which is why onCreateView
        // calls this only after reading the arguments.
        chatPanel = mBaseView.findViewById(R.id.chat_panel);
        chatPanel.initDefault();
        // 单聊面板设置会话 ID，群聊：groupID，单聊：对方id
        chatPanel.setBaseChatId(chatId);
        chatTitleBar = chatPanel.getTitleBar();
        chatTitleBar.setTitle(targetNickName, PageTitleBar.POSITION.CENTER);
        chatTitleBar.setLeftClick((v) -> {
            // Back finishes the whole host activity rather than popping this fragment.
            getActivity().finish();
        });
        chatTitleBar.getLeftIcon().setImageResource(R.drawable.back_black);
        chatTitleBar.getRightGroup().setVisibility(View.VISIBLE);
        // The icon is looked up inside the right group that was just made visible.
        ImageView moreIcon = chatTitleBar.getRightGroup().findViewById(R.id.page_title_right_icon);
        moreIcon.setImageResource(R.drawable.more);
        moreIcon.setOnClickListener((v) -> {
            // The user menu needs both beans, so taps before the target data arrives are ignored.
            if (userBean == null || targetUserBean == null) {
                return;
            }
            mChatBusiness.showUserMenu(getActivity(), userBean, targetUserBean);
        });

        // Each message row picks its avatar by isSelf: the signed-in user's avatar for own
        // messages and the argument URL for everything else. Two URLs are enough because the chat
        // has only two participants.
        chatPanel.setUserChatIcon(new ChatUserIconView() {
            @Override
            public void parseInformation(MessageInfo messageInfo) {
                ImageView imageView = (ImageView) mContainer.findViewById(R.id.profile_icon);
                if (messageInfo.isSelf()) {
                    Glide.with(imageView).load(selfHeadUrl).into(imageView);
                } else {
                    Glide.with(imageView).load(targetHeadUrl).into(imageView);
                }
            }
        });

        chatPanel.setChatListEvent(new ChatListEvent() {
            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                // Opens the profile of the message's sender, which includes the signed-in user
                // when they tap their own avatar.
                ActivityLauncher.openPersonalInfoById(getActivity(), messageInfo.getFromUser());
            }

            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
            }
        });

        // Must run after chatPanel is assigned, because it ends by calling setMoreOperaUnits on
        // the panel.
        initBotttomOptions();
        requestTargetUserData(chatId);
    }

    private void requestTargetUserData(String toId) {
        // Authenticates with the signed-in user's id and token and asks for the profile of toId,
        // which is the chat id.
        ServerApi.getUserPageInfo(this, toId, userBean.getId(), userBean.getToken(),
                new BaseResultCallback<BaseResult<TargetUserBean>>() {
                    @Override
                    public void onParseSuccess(BaseResult<TargetUserBean> result) {
                        // Only this success path assigns the field. A null data leaves the call
                        // and menu actions inert.
                        targetUserBean = result.getData();
                    }

                    @Override
                    public int getSuccessCode() {
                        return 1;
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the framework adds the returned view to the container.
        mBaseView = inflater.inflate(R.layout.chat_fragment_personal, container, false);
        Bundle bundle = getArguments();
        // The arguments are dereferenced directly, so the fragment must be created with a Bundle
        // that has these three keys.
        chatId = bundle.getString("INTENT_DATA");
        targetHeadUrl = bundle.getString("INTENT_DATA_HEAD_URL");
        targetNickName = bundle.getString("INTENT_DATA_NICKNAME");
        // Both values come from the same current user bean, which must already exist when the chat
        // opens.
        selfHeadUrl = UserManager.getInstance().getUserBean().getAvatar();
        userBean = UserManager.getInstance().getUserBean();
        // Runs last, after every field it reads has been filled.
        initView();
        return mBaseView;
    }

    private void showBlackDialogReport() {
    }

}
