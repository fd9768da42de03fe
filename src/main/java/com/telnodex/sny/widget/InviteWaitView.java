/*
 * Shows the waiting state of an invitation: an avatar, tip texts, a button showing how many users
 * were notified, a button showing the wait time, and a cancel button. The AppView base inflates
 * view_invite_wait, and onBaseInit binds the child views and wires the cancel click to an optional
 * listener. The view keeps a running invite count, and each call to addInviteNum shows the new
 * total on the user-count button. The update methods rely on the references set in onBaseInit.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.AppUtil;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class InviteWaitView extends AppView{
    QMUIRadiusImageView qmui_head;
    RippleView rv_view;
    QMUIRoundButton btn_cancel;
    TextView tv_choiceTime,tv_quick_chat_tip;
    QMUIRoundButton btn_notification_user;
    QMUIRoundButton btn_notification_time;
    OnCancelTaskListener cancelTaskListener;
    /**
     * The count starts at 0 and changes only through addInviteNum.
     */
    int inviteNum=0;
    public InviteWaitView(@NonNull Context context) {
        super(context);
    }

    public InviteWaitView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteWaitView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_invite_wait;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        qmui_head=(QMUIRadiusImageView) findViewById(R.id.qmui_head);
        rv_view=(RippleView) findViewById(R.id.rv_view);
        tv_choiceTime=(TextView)findViewById(R.id.tv_choiceTime);
        tv_quick_chat_tip=(TextView)findViewById(R.id.tv_quick_chat_tip);
        btn_cancel=(QMUIRoundButton) findViewById(R.id.btn_cancel);
        btn_notification_user=(QMUIRoundButton)findViewById(R.id.btn_notification_user);
        btn_notification_time=(QMUIRoundButton)findViewById(R.id.btn_notification_time);

        // The null check means a cancel tap before a listener is set does nothing.
        btn_cancel.setOnClickListener((v)->{
            if(cancelTaskListener!=null){
                cancelTaskListener.onCancelTask();
            }
        });
    }

    public void setCancelTaskListener(OnCancelTaskListener listener){
        cancelTaskListener=listener;
    }

    //更新通知的人数
    public void updateNotifyUserCount(String userCount){
        // Appends the 位 counter to the text, so "3" is shown as "3位".
        btn_notification_user.setText(userCount+"位");
    }
    public int getInviteNum(){
        return this.inviteNum;
    }
    /**
     * Any int is added, including a negative one, with no clamping. For example, a count of 2 plus
     * 3 becomes 5, and the button shows "5位".
     */
    public void addInviteNum(int add){
        this.inviteNum=this.inviteNum+add;
        updateNotifyUserCount(""+this.inviteNum);
    }
    //更新时间
    public void updateWaitTime(String time){
        btn_notification_time.setText(time);
    }
    //更新提示
    public void updateWaitTimeTip(String leftTime){
        // A leftTime of "5" produces "截止后还有5分钟选人时间", telling the user that 5 minutes of choosing
        // time remain after the deadline.
        tv_choiceTime.setText("截止后还有"+leftTime+"分钟选人时间");
    }

    public void setAvatar(String imgUrl) {
        AppUtil.loadImage(imgUrl,this.qmui_head);
    }
    public void setTipVisible(boolean isVisible){
        // GONE removes the tip from the layout entirely rather than just hiding it.
        tv_choiceTime.setVisibility(isVisible?VISIBLE:GONE);
    }
    public void setQucikChatTipVisible(boolean isVisible){
        tv_quick_chat_tip.setVisibility(isVisible?VISIBLE:GONE);
    }
    public interface  OnCancelTaskListener{
        void onCancelTask();
    }
}
