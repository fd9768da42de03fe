/*
 * Shows one task hall entry and lets the user grab it. initView reads the task id from the
 * key_param_id extra, and initData sends it to getTaskHallDetails with TaskDetailFillCallback
 * handling the reply. Tapping tv_deal_bill calls grabSheet only while task is set, and grabSheet
 * sends the grab request to agreeTaskHall with GrabTaskCallback.
 */
package com.telnodex.sny.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.GrapSheetParams;
import com.telnodex.sny.model.TaskHallBean;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class TaskDetailActivity extends BaseActivity {
    /**
     * Intent extra key for the task id, read as a String.
     */
    public static final String EXTRA_PARAM_ID = "key_param_id";

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    TaskHallBean task;

    @Bind(R.id.qmui_head)
    QMUIRadiusImageView qmui_head;

    @Bind(R.id.tv_nick_name)
    TextView tv_nick_name;

    @Bind(R.id.tv_city)
    TextView tv_city;

    @Bind(R.id.tv_price)
    TextView tv_price;

    @Bind(R.id.tv_way)
    TextView tv_way;

    @Bind(R.id.tv_age)
    TextView tv_age;

    @Bind(R.id.tv_location)
    TextView tv_location;

    @Bind(R.id.tv_distance)
    TextView tv_distance;

    @Bind(R.id.tv_people_num)
    TextView tv_people_num;

    @Bind(R.id.tv_time)
    TextView tv_time;

    @Bind(R.id.tv_left_time)
    TextView tv_left_time;

    @Bind(R.id.tv_deal_bill)
    TextView tv_deal_bill;

    private String taskId;

    private void loadTaskDetail() {
        // Sends whatever taskId holds, so initView must have read the extra before initData runs.
        ServerApi.getTaskHallDetails(this, userId, userToken, taskId, new TaskDetailFillCallback(this));
    }

    final void refreshDealButton() {
        // task must be non-null here. When both counts match, for example 5 and 5, the button goes
        // gray with empty text and is disabled; with 2 and 5 it reads "2/5已选 立即抢单".
        if (task.user_cout == task.appointment_user_count) {
            tv_deal_bill.setText("");
            tv_deal_bill.setBackgroundResource(R.drawable.bg_r22_gray);
            tv_deal_bill.setTextColor(getResources().getColor(R.color.color_black_333333));
            tv_deal_bill.setEnabled(false);
        } else {
            tv_deal_bill.setText(task.user_cout + "/" + task.appointment_user_count + "已选 " + "立即抢单");
        }
    }

    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_task_detail;
    }

    @Override
    public void initData() {
        loadTaskDetail();
    }

    @Override
    public void initView() {
        taskId = getIntent().getStringExtra(EXTRA_PARAM_ID);
        tv_deal_bill.setOnClickListener(v -> {
            // Taps do nothing while task is null.
            if (task != null) grabSheet(task);
        });

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }


    private void grabSheet(TaskHallBean task) {
        // Credentials come from UserManager here rather than from the activity's userId and
        // userToken fields.
        String uid = UserManager.getInstance().getUserId();
        String token = UserManager.getInstance().getToken();

        GrapSheetParams bean = new GrapSheetParams();
        bean.id = task.id;
        bean.user_id = uid;
        // The task id is sent as a string, and both task and bean are handed to GrabTaskCallback.
        ServerApi.agreeTaskHall(TaskDetailActivity.this, uid, token, task.id + "", new GrabTaskCallback(this, task, bean));


    }

}
