/*
 * Static helpers for moving between screens. Apart from showFirstCallGuide, which shows a dialog,
 * each one builds an explicit Intent for a single activity class. It adds the extras that screen
 * reads under that screen's key and passes the Intent to start. open is the shortcut for screens
 * that take no extras.
 */
package com.telnodex.sny.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.telnodex.sny.model.FilterParamBean;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.model.MyVideoBean;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.model.VerifyCodeParamsBean;
import com.telnodex.sny.model.VideoBean;
import com.telnodex.sny.model.WsInviteParamsBean;
import com.telnodex.sny.ui.activity.*;

/**
 * Opens each screen with the extras that screen reads.
 */
public class ActivityLauncher {

    /**
     * A context that is not an Activity, such as the Application or a service, has no task to
     * launch into. Without FLAG_ACTIVITY_NEW_TASK, Android throws when startActivity is called
     * from it. An Activity context launches into its own task.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // startActivity returns at once; the system creates the new screen later.
        context.startActivity(intent);
    }

    /**
     * Shortcut for screens that read no extras; the Intent carries only the target class.
     */
    private static void open(Context context, Class<? extends Activity> screen) {
        start(context, new Intent(context, screen));
    }

    public static void openGuide(Context context) {
        open(context, GuideActivity.class);
    }

    public static void openLogin(Context context) {
        open(context, LoginActivity.class);
    }

    public static void openHomeTab(Context context) {
        open(context, HomeTabActivity.class);
    }

    public static void openRegist(Context context) {
        open(context, RegistActivity.class);
    }

    public static void openResetPwd(Context context) {
        open(context, ResetPwdActivity.class);
    }

    /**
     * VerifyCodeActivity, and SetPwdActivity below, each read the bean under its own KEY_PARAM
     * constant, so the key always matches what that screen looks up.
     */
    public static void openVerifyCode(Context context, VerifyCodeParamsBean params) {
        start(context, new Intent(context, VerifyCodeActivity.class).putExtra(VerifyCodeActivity.KEY_PARAM, params));
    }

    public static void openSetPwd(Context context, VerifyCodeParamsBean params) {
        start(context, new Intent(context, SetPwdActivity.class).putExtra(SetPwdActivity.KEY_PARAM, params));
    }

    public static void openFillUserInfo(Context context) {
        open(context, FillUserInfoActivity.class);
    }

    public static void openIdCheck(Context context) {
        open(context, IDCheckActivity.class);
    }

    /**
     * code 0: the profile is not complete; 1: the identity is not checked. ensure labels the
     * button, text is the message.
     */
    public static void openRemind(Context context, int code, String ensure, String text) {
        // The extras go under the literal keys "code", "text" and "ensure", which RemindActivity
        // has to read by the same strings.
        start(context, new Intent(context, RemindActivity.class)
                .putExtra("code", code).putExtra("text", text).putExtra("ensure", ensure));
    }

    public static void openSettings(Context context) {
        open(context, SettingActivity.class);
    }

    public static void openLock(Context context, int mode) {
        // mode goes through unchanged under the "mode" key for LockActivity to interpret.
        start(context, new Intent(context, LockActivity.class).putExtra("mode", mode));
    }

    public static void openLockSettings(Context context) {
        open(context, LockSettingsActivity.class);
    }

    public static void openUnLock(Context context) {
        open(context, UnLockActivity.class);
    }

    public static void openPersonalInfoById(Context context, String userId) {
        // Opens with selIndex 0, the profile tab.
        openPersonalInfo(context, userId, 0);
    }

    /**
     * selIndex picks the tab that shows first: 0 the profile, 1 the photos and videos.
     */
    public static void openPersonalInfo(Context context, String userId, int selIndex) {
        // The user id travels under "identify", the same key that startUserMediaList uses for
        // PersonVideoMoreActivity.
        start(context, new Intent(context, PersonalInfoActivity.class)
                .putExtra("identify", userId).putExtra("selIndex", selIndex));
    }

    public static void openEditInfo(Context context) {
        open(context, EditInfoActivity.class);
    }

    public static void openLookMineBg(Context context, int sex) {
        start(context, new Intent(context, LookMineBgActivity.class).putExtra("sex", sex));
    }

    /**
     * The album bean here, and the video bean below, go in as Intent extras, so their classes must
     * be Parcelable or Serializable for putExtra to accept them. code is passed as given.
     */
    public static void openLookPhoto(Context context, MyAlbumBean album, int code) {
        start(context, new Intent(context, LookPhotoActivity.class).putExtra("albumBean", album).putExtra("code", code));
    }

    public static void openLookVideo(Context context, MyVideoBean video, int code) {
        start(context, new Intent(context, LookVideoActivity.class).putExtra("videoBean", video).putExtra("code", code));
    }

    public static void startMyMediaList(Context context, int code) {
        // MyPersonVideoMoreActivity gets only code, while startUserMediaList also passes a user id
        // under "identify".
        start(context, new Intent(context, MyPersonVideoMoreActivity.class).putExtra("code", code));
    }

    public static void startUserMediaList(Context context, int code, String userId) {
        start(context, new Intent(context, PersonVideoMoreActivity.class).putExtra("code", code).putExtra("identify", userId));
    }

    public static void openNearVideo(Context context, String userId, VideoBean video) {
        start(context, new Intent(context, NearVideoActivity.class).putExtra("videoBean", video));
    }

    public static void openShare(Context context, TargetUserBean targetUser) {
        // The key is ShareActivity's own constant, so the writer and the reader share one name.
        start(context, new Intent(context, ShareActivity.class).putExtra(ShareActivity.KEY_TARGET_USER, targetUser));
    }

    public static void openSearchUser(Context context) {
        open(context, SearchUserActivity.class);
    }

    public static void openFilter(Context context) {
        open(context, FilterActivity.class);
    }

    public static void openFilterResult(Context context, FilterParamBean param) {
        // The filter choices travel as one FilterParamBean under FilterResultActivity.KEY_PARAM.
        start(context, new Intent(context, FilterResultActivity.class).putExtra(FilterResultActivity.KEY_PARAM, param));
    }

    public static void openBangDan(Context context) {
        open(context, BangDanActivity.class);
    }

    public static void openQuickChat(Context context) {
        open(context, QuickChatActivity.class);
    }

    public static void openMyFriendList(Context context) {
        open(context, MyFriendListActivity.class);
    }

    public static void openSystemMessage(Context context) {
        open(context, SystemMessageActivity.class);
    }

    public static void openReportType(Context context) {
        open(context, ReportTypeActivity.class);
    }

    public static void openReport(Context context, String id) {
        // The report type id is passed as a string under ReportActivity.EXTRA_REPORT_TYPE_ID.
        start(context, new Intent(context, ReportActivity.class).putExtra(ReportActivity.EXTRA_REPORT_TYPE_ID, id));
    }

    public static void launchVideoCallInBackground(Context context) {
        // Opens VideoCallActivity with no extras, through the same NEW_TASK rule as the other
        // helpers.
        open(context, VideoCallActivity.class);
    }

    public static void openVoiceCall(Context context) {
        open(context, VoiceCallActivity.class);
    }

    public static void showFirstCallGuide(Activity activity) {
        // Takes an Activity rather than any Context because an AlertDialog needs a window to
        // attach to. The dialog explains that calls are billed by the minute and end when the
        // balance runs out, and its one button just closes it.
        new AlertDialog.Builder(activity)
                .setTitle("通话说明")
                .setMessage("视频和语音通话按分钟计费，余额不足时通话自动结束。")
                .setPositiveButton("知道了", null)
                .show();
    }

    public static void openVideoLineEnd(Context context, String targetUserId, String channel, boolean isCaller) {
        // The end screen gets the other user's id, the channel and whether this side placed the
        // call, each under a VideoLineEndActivity constant.
        start(context, new Intent(context, VideoLineEndActivity.class)
                .putExtra(VideoLineEndActivity.EXTRA_USER_ID, targetUserId)
                .putExtra(VideoLineEndActivity.EXTRA_CHANNEL, channel)
                .putExtra(VideoLineEndActivity.EXTRA_IS_CALLER, isCaller));
    }

    public static void openFuBeauty(Context context) {
        open(context, FUBeautyActivity.class);
    }

    public static void openAccount(Context context) {
        open(context, AccountActivity.class);
    }

    public static void openRecharge(Context context) {
        open(context, RechargeActivity.class);
    }

    public static void openRechargeRecord(Context context) {
        open(context, RechargeRecordActivity.class);
    }

    public static void openAddVip(Context context) {
        open(context, AddVipActivity.class);
    }

    public static void openAddService(Context context) {
        open(context, AddServiceActivity.class);
    }

    /**
     * type "1" lists skills to publish, "3" skills to invite with.
     */
    public static void openService(Context context, String type) {
        start(context, new Intent(context, ServiceActivity.class).putExtra("type", type));
    }

    /**
     * code 0 creates a service card for the skill, 1 shows or edits an existing one; userId is the
     * card's owner.
     */
    public static void openEditServiceInfo(Context context, String userId, int code, String skillId, String name) {
        // The card owner's id goes under "id", beside "code", "skill_id" and "name".
        start(context, new Intent(context, EditServiceInfoActivity.class)
                .putExtra("id", userId).putExtra("code", code).putExtra("skill_id", skillId).putExtra("name", name));
    }

    public static void openSkillDetail(Context context, String skillId, String name) {
        start(context, new Intent(context, SkillInfoActivity.class).putExtra(SkillInfoActivity.KEY_SKILL_ID, skillId));
    }

    public static void openSkillList(Context context, String type) {
        open(context, SkillListActivity.class);
    }

    public static void openInvite(Context context, String skillId) {
        start(context, new Intent(context, InviteActivity.class).putExtra("", skillId));
    }

    public static void openInviteWait(Context context, SendInviteBean invite, WsInviteParamsBean params) {
        // The sent invite and its WsInviteParamsBean travel as two bean extras, "sendInviteBean"
        // and "wsParams".
        start(context, new Intent(context, InviteWaitActivity.class).putExtra("sendInviteBean", invite).putExtra("wsParams", params));
    }

    public static void openInviteHome(Context context) {
        open(context, InviteHomeActivity.class);
    }

    public static void openInviteFriend(Context context) {
        open(context, InviteFriendActivity.class);
    }

    public static void openInviteFriendEdit(Context context) {
        open(context, InviteFriendEditActivity.class);
    }

    public static void openInviteFriendRecord(Context context) {
        open(context, InviteFriendRecordActivity.class);
    }

    public static void openInviteFriendRule(Context context) {
        open(context, InviteFriendRuleActivity.class);
    }

    public static void openTaskHall(Context context) {
        open(context, TaskHallActivity.class);
    }

    public static void openTaskHallPrompt(Context context) {
        open(context, TaskHallPromptActivity.class);
    }

    public static void openTaskDetail(Context context, String id) {
        // The task id goes under TaskDetailActivity.EXTRA_PARAM_ID.
        start(context, new Intent(context, TaskDetailActivity.class).putExtra(TaskDetailActivity.EXTRA_PARAM_ID, id));
    }

    public static void openOrderInfo(Context context, String id) {
        // The order id goes under the plain key "id".
        start(context, new Intent(context, OrderInfoActvity.class).putExtra("id", id));
    }
}
