/*
 * Shows one order, fetched from the server by the id carried in the launching intent. The user can
 * open a person's profile or a private chat, or cancel or finish the order after a confirmation
 * dialog. initView reads the id and starts the detail request, and fillOrderInfo writes an
 * OrderBean into the bound views. Each server callback and dialog listener receives this activity
 * so it can act on it. The order type decides which user the screen is about: to_user when it is
 * 1, user otherwise.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.ChatBusiness;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.OrderBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.SexView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class OrderInfoActvity extends BaseActivity {
    @Bind(R.id.qmui_iv_head)
    QMUIRadiusImageView qmui_iv_head;
    @Bind(R.id.tv_nick_name)
    TextView tv_nick_name;
    @Bind(R.id.tv_status)
    TextView tv_status;
    @Bind(R.id.sv_sex)
    SexView sv_sex;
    @Bind(R.id.iv_quick_chat)
    ImageView iv_quick_chat;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.tv_way)
    TextView tv_way;
    @Bind(R.id.tv_other_age)
    TextView tv_other_age;
    @Bind(R.id.tv_time)
    TextView tv_time;
    @Bind(R.id.tv_address)
    TextView tv_address;
    @Bind(R.id.tv_distance)
    TextView tv_distance;
    @Bind(R.id.tv_left_time)
    TextView tv_left_time;
    @Bind(R.id.tv_people_num)
    TextView tv_people_num;
    @Bind(R.id.tv_order_cancel)
    TextView tv_order_cancel;
    @Bind(R.id.tv_order_finish)
    TextView tv_order_finish;
    @Bind(R.id.qmui_ll)
    QMUILinearLayout qmui_ll;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    /**
     * onClick reads the order type and user ids from here; avatar and quick chat clicks do nothing
     * while it is null.
     */
    OrderBean order;
    /**
     * Read from the intent in initView and sent as the id of the detail request.
     */
    private String orderId;


    /**
     * The callback is handed this activity so the response can be applied back to it.
     */
    private void loadOrderInfo(String id) {
        ServerApi.getRealityOrderDetail(this, userId, userToken, id, new OrderInfoCallback(this));
    }

    protected void confirmFinish(String reason) {
        ServerApi.cancelRealityOrder(this, userId, userToken, reason, new OrderInfoSuccessCallback(this));
    }

    protected void confirmCancel(String reason) {
        ServerApi.finishRealityOrder(this, userId, userToken, reason, new OrderInfoCallback2(this));
    }

    @Override
    public void initData() {
        super.initEvents();
        tb_layout.setTitle("订单详情");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_order_info;
    }
    @Override
    public void initSet() {
    }

    /**
     * If the intent has no "id" extra, getStringExtra returns null and that null is sent as the
     * order id.
     */
    @Override
    public void initView() {
        orderId = getIntent().getStringExtra("id");
        loadOrderInfo(orderId);
    }

    /**
     * One handler serves four views, told apart by view id. A DialogConfirm is built on every
     * call, even for the avatar and chat cases, which never show it.
     */
    @Override
    @OnClick({R.id.qmui_iv_head, R.id.iv_quick_chat, R.id.tv_order_finish, R.id.tv_order_cancel})
    public void onClick(View view) {
        DialogConfirm confirm = new DialogConfirm(getContext());
        switch (view.getId()) {
            case R.id.qmui_iv_head:
                if (order == null) break;
                // For order type 1 the profile opened is to_user_id, and for any other type it is
                // user_id. The chat case below and fillOrderInfo pick the person by the same rule.
                if (order.getOrder_type()==1){
                    ActivityLauncher.openPersonalInfoById(getContext(),order.getTo_user_id());
                }else {
                    ActivityLauncher.openPersonalInfoById(getContext(),order.getUser_id());
                }
                break;
            case R.id.iv_quick_chat:
                if (order == null) break;
                if (order.getOrder_type()==1){
                    ChatBusiness.openPrivateChat(getContext(), currentUser, order.getTo_user_id());
                }else {
                    ChatBusiness.openPrivateChat(getContext(), currentUser, order.getUser_id());
                }
                break;
            case R.id.tv_order_cancel:
                confirm.setContent("是否取消该订单");
                // The listener gets this activity so the confirmed cancel can call back into it.
                confirm.setOnConfirmListener(new OrderInfoDeleteConfirmListener(this));
                confirm.show();
                break;
            // Unlike cancel, the finish case shows the dialog without setting any content text.
            case R.id.tv_order_finish:
                confirm.setOnConfirmListener(new OrderSubmitListener(this));
                confirm.show();
                break;
        }
    }

    /**
     * The person block is chosen by order type and skipped entirely if that user object is null,
     * leaving those views unchanged. The price, place, time and count fields are written in every
     * case.
     */
    void fillOrderInfo(OrderBean order) {
        if (order.getOrder_type() == 1) {
            if (order.to_user != null) {
                sv_sex.setData(order.to_user.getSex(), order.to_user.getCity());
                AppUtil.loadImage(order.to_user.getAvatar(), qmui_iv_head);
                tv_nick_name.setText(order.to_user.getUser_nickname());
                tv_other_age.setText(order.to_user.getAge() + "岁");
            }
        }else {
            if (order.user != null) {
                sv_sex.setData(order.user.getSex(), order.user.getCity());
                AppUtil.loadImage(order.user.getAvatar(), qmui_iv_head);
                tv_nick_name.setText(order.user.getUser_nickname());
                tv_other_age.setText(order.user.getAge() + "岁");
            }
        }

        // Values are joined as text. For example, coin 50 gives "50/人" and distance 1.2 gives
        // "距您:1.2km".
        tv_price.setText(order.getCoin() + "/人");
        tv_way.setText(order.getContent());
        tv_address.setText(order.getAddress());
        tv_distance.setText("距您:" + order.getDistance() + "km");
        tv_left_time.setText("距今:" + order.getTime_string());
        // Sex code "1" or "2" picks one of the two labels, and any other value, null included,
        // falls through to the unrestricted label. For example, count 3 with sex "2" shows "3位美女".
        tv_people_num.setText(order.getCount() + "位" + ("1".equals(order.getSex()) ? "帅哥" : "2".equals(order.getSex()) ? "美女" : "(不限男女)"));
        tv_time.setText(order.getStart_time() + "/时长:" + order.getHour() + "小时");

        // Only statuses "2", "3" and "4" change the views, and any other status leaves tv_status
        // and qmui_ll as they were. A null status makes the String switch throw
        // NullPointerException. qmui_ll is visible only for status "2" with order type 1.
        switch (order.getStatus()) {
            case "2"://进行中
                tv_status.setText("订单进行中");
                tv_status.setTextColor(getResources().getColor(R.color.cfe772d));
                if (order.getOrder_type()==1){
                    qmui_ll.setVisibility(View.VISIBLE);
                }else {
                    qmui_ll.setVisibility(View.GONE);
                }

                break;
            case "3"://已结束
                tv_status.setText("订单已结束");
                tv_status.setTextColor(getResources().getColor(R.color.c999999));
                qmui_ll.setVisibility(View.GONE);
                break;
            case "4"://已取消
                tv_status.setText("订单已取消");
                tv_status.setTextColor(getResources().getColor(R.color.c999999));
                qmui_ll.setVisibility(View.GONE);
                break;
        }
    }
}
