/*
 * Hosts the offline invite form inflated from view_invite_common and lets the user pick a
 * destination. onBaseInit finds the go-where arrow and label directly and registers this view as
 * the arrow's click handler. onClick then opens ChooseAddressActivity with the integer extra
 * "type" set to 1. The chosen address comes back through setPlace, which writes it into the same
 * label, so setPlace depends on onBaseInit having run first. The @Bind fields use the same ids and
 * are the ones the matching binder fills.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.model.InviteData;
import com.telnodex.sny.ui.activity.ChooseAddressActivity;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class InviteSelectView extends AppView {
    private List<InviteData> inviteOffLineDataList;
    private List<InviteData> inviteOnLineDataList;
    @Bind(R.id.tv_offline_go_where)
    TextView tvOfflineGoWhere;
    @Bind(R.id.iv_offline_go_where_left)
    ImageView ivOfflineGoWhereLeft;
    @Bind(R.id.iv_offline_go_where_right)
    ImageView ivOfflineGoWhereRight;
    @Bind(R.id.tv_offline_time)
    TextView tvOfflineTime;
    @Bind(R.id.iv_offline_time_left)
    ImageView ivOfflineTimeLeft;
    @Bind(R.id.iv_offline_time_right)
    ImageView ivOfflineTimeRight;
    @Bind(R.id.tv_offline_people_count)
    TextView tvOfflinePeopleCount;
    @Bind(R.id.iv_offline_people_count_left)
    ImageView ivOfflinePeopleCountLeft;
    @Bind(R.id.iv_offline_people_count_right)
    ImageView ivOfflinePeopleCountRight;
    @Bind(R.id.tv_offline_reward)
    TextView tvOfflineReward;
    @Bind(R.id.iv_offline_reward_left)
    ImageView ivOfflineRewardLeft;
    @Bind(R.id.iv_offline_reward_right)
    ImageView ivOfflineRewardRight;
    ImageView mivOfflineGoWhereRight;
    TextView mtvOfflineGoWhere;


    private QMUIFloatLayout float_layout;
    private int curStep = 1;
    private View curItemView;
    private boolean online = false;

    public InviteSelectView(@NonNull Context context) {
        super(context);
    }

    public InviteSelectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteSelectView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_invite_common;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mivOfflineGoWhereRight = findViewById(R.id.iv_offline_go_where_right);
        // Passing this as the listener means AppView must implement View.OnClickListener; the tap
        // arrives in onClick below.
        mivOfflineGoWhereRight.setOnClickListener(this);
        mtvOfflineGoWhere = findViewById(R.id.tv_offline_go_where);
    }

    @Override
    public void onClick(View v) {
        // Lets AppView handle the click before the arrow check.
        super.onClick(v);
        if (v.getId() == R.id.iv_offline_go_where_right) {
            Intent intent = new Intent(getContext(), ChooseAddressActivity.class);
            // Only the type extra is sent; the picked address is not read here but arrives later
            // through setPlace.
            intent.putExtra("type",1);
            getContext().startActivity(intent);
        }
    }

    public void setPlace(String address) {
        mtvOfflineGoWhere.setText(address);
    }
}
