/*
 * Lets the user pick who receives a sent invite and acts on that choice through server calls.
 * initView reads the SendInviteBean extra, fills the list and wires clicks by invite.type. Type 1
 * rows start a video choice and type 2 rows a voice choice, while type 3 rows are ticked and then
 * submitted together from the bottom bar. loadUsers, called from initData, requests the candidate
 * list and needs invite already set by initView. Each request's result goes to a callback class
 * that receives this activity, and a countdown timer, if one was started, is cancelled in finish.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.SendInviteBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.adapter.InviteChooseUserAdapter;
import com.telnodex.sny.utils.CountDownTimer2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InviteChooseUserActivity extends BaseActivity {

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_choose_user;
    }

    @Override
    public void initData() {
        loadUsers();
    }

    @Override
    public void initSet() {

    }

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.tv_choose_user_time)
    TextView tv_choose_user_time;

    @Bind(R.id.tv_cancle)
    TextView tv_cancle;

    @Bind(R.id.tv_care_info)
    TextView tv_care_info;

    @Bind(R.id.cl_invite_bottom_opts)
    ConstraintLayout cl_invite_bottom_opts;

    @Bind(R.id.qmui_btn_submit)
    QMUIRoundButton qmui_btn_submit;

    private RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;

    SendInviteBean invite;
    InviteChooseUserAdapter userAdapter;

    private void loadUsers(){
        ServerApi.getTaskHallUserList(this,userId,userToken,invite.id, new InviteUsersCallback(this));
    }

    private void startVideoCall(String uid,String inviteId,ChatBusiness.ChatMode callMode){
        // Sends the chosen user id and invite id for a video choice, and InviteSentCallback is
        // also handed both ids.
        ServerApi.choseVideoTrystUser(this, userId, userToken, uid,inviteId,new InviteSentCallback(this, uid, inviteId));
    }

    private void startVoiceCall(String uid, String inviteId, ChatBusiness.ChatMode callMode) {
        ServerApi.choseVoiceTrystUser(this,userId,userToken,uid,inviteId,new InviteSentFinishCallback(this, uid, inviteId));
    }

    @Override
    public void initView() {
        invite = (SendInviteBean) getIntent().getSerializableExtra("sendInviteBean");
        if(invite == null) {
            finish();
            return;
        }
        // wait_time holds whole seconds as a string, and Long.parseLong throws
        // NumberFormatException if it is null or not a plain integer.
        waitSeconds = Long.parseLong(invite.wait_time);

        recyclerView = findViewById(R.id.rv_list);
        refreshLayout = findViewById(R.id.srl_view);

        //类型为3时显示底部的按钮操作
        cl_invite_bottom_opts.setVisibility(invite.type == 3 ? View.VISIBLE : View.GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new InviteSpacingDecoration(this));


        userAdapter = new InviteChooseUserAdapter();

        recyclerView.setAdapter(userAdapter);
        // position indexes userAdapter's data, so each item is cast to UserBean. A press on the
        // video button picks by type 1 or 2 and does nothing for other types. A press on the type
        // icon toggles the row's isChecked only for type 3.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId() ==  R.id.qmui_rb_invite_video){
                if(invite.type == 1){
                    startVideoCall(((UserBean) userAdapter.getData().get(position)).getUser_id(), invite.id, ChatBusiness.ChatMode.CALL_VIDEO);
                }else if(invite.type == 2){
                    startVoiceCall(((UserBean) userAdapter.getData().get(position)).getUser_id(), invite.id, ChatBusiness.ChatMode.CALL_VOICE);
                }
            }else if(view.getId() == R.id.iv_invite_type){
                if(invite.type == 3){
                    ((UserBean) userAdapter.getData().get(position)).isChecked = !((UserBean) userAdapter.getData().get(position)).isChecked;
                    // Redraws every row so the flipped tick shows, and notifyActivityPaused later
                    // reads isChecked to build the selection.
                    userAdapter.notifyDataSetChanged();
                }
            }
        });

        // Cancel runs the server-side cancel in notifyActivityResumed, and submit sends the ticked
        // users through notifyActivityPaused.
        tv_cancle.setOnClickListener(v -> notifyActivityResumed());

        qmui_btn_submit.setOnClickListener(v -> notifyActivityPaused());

        tv_care_info.setOnClickListener(v->{
        });

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("选择用户");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void finish() {
        // countDown stays null until startCountDown runs, so the check lets finish work when no
        // timer was started; otherwise the timer is stopped before the activity closes.
        if (countDown != null) {
            countDown.cancel();
        }
        super.finish();
    }

    long waitSeconds = 0;
    int minutes = 0;
    int seconds = 0;

    CountDownTimer2 countDown;

    final void startCountDown() {
        // Total time is waitSeconds converted to milliseconds, with a one-second interval, so a
        // wait_time of 90 gives 90000 ms.
        countDown = new InviteCountdownTimer(this,waitSeconds*1000,1000);
        countDown.start();
    }

    public String notifyActivityDestroyed() {
        long lastms = waitSeconds;
        // Splits waitSeconds into whole minutes and leftover seconds and pads each value below 10
        // with a zero: 125 gives 2 and 5, returned as "02: 05" with a space after the colon.
        this.minutes = (int) (lastms / 60);
        this.seconds = (int) (lastms % 60);
        return (minutes > 9 ? (minutes + "") : ("0" + minutes)) + ": " + (seconds > 9 ? (seconds + "") : ("0" + seconds));
    }

    protected void notifyActivityPaused(){
        // Joins the user ids of ticked rows with commas: with ids 7 and 12 ticked the builder
        // holds "7,12,", and the substring drops the last comma to send "7,12". With nothing
        // ticked no request is made and an error tip is shown instead.
        StringBuilder identityIds = new StringBuilder();
        for (UserBean identityBean : userAdapter.getData()) {
            if (identityBean.isChecked){
                identityIds.append(identityBean.getUser_id()).append(",");
            }
        }
        if (identityIds.length()>0){
            String cullId = identityIds.substring(0, identityIds.length()-1);
            ServerApi.choseRealityTrystUser(this,userId,userToken,cullId,invite.id,new InviteCallback(this));
        }else{
            showErrorTip("请选择邀约对象");
        }
    }

    /**
     * Asks the server to cancel this invite. The result is handled by InviteFinishCallback.
     */
    protected void notifyActivityResumed(){
        ServerApi.cancelTaskHall(this,userId,userToken,invite.id,new InviteFinishCallback(this));
    }
}
