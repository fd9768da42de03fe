/*
 * Binds each order into one row showing a user block, address, start time, coin amount, content,
 * distance and status. For order_type 1 the user block comes from to_user, for any other type from
 * user, and non-type-1 rows first hide the cancel and finish buttons. The status switch then sets
 * the label, its colour, the two buttons and the finished icon. A row tap opens order details by
 * id, while cancel and finish taps go to the adapter's child-click listener.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.OrderBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.SexView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {
    /**
     * Defaults to "1"; callers read and change it through getListType and setListType.
     */
    private String listType = "1";

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {

        SexView sexView = helper.getView(R.id.sv_sex);

        if (item.getOrder_type() == 1) {

            if(item.to_user != null){
                sexView.setData(Integer.valueOf(item.to_user.getSex()), AppUtil.formatAge(item.to_user.getAge() + ""));

                AppUtil.loadImage(item.to_user.getAvatar(), helper.getView(R.id.qmui_iv_head));
                helper.setText(R.id.tv_name, item.to_user.getUser_nickname());
            }

        } else {


            if (item.user != null) {
                sexView.setData(Integer.valueOf(item.user.getSex()), AppUtil.formatAge(item.user.getAge() + ""));

                AppUtil.loadImage(item.user.getAvatar(), helper.getView(R.id.qmui_iv_head));
                helper.setText(R.id.tv_name, item.user.getUser_nickname());
            }


            // setGone(id, false) makes the view GONE. Non-type-1 rows start without cancel and
            // finish, and status "2" below keeps them hidden for these rows.
            helper.setGone(R.id.tv_order_cancel, false);
            helper.setGone(R.id.tv_order_finish, false);
        }

        helper.setText(R.id.tv_address, item.getAddress());
        helper.setText(R.id.tv_time, item.getStart_time());
        helper.setText(R.id.tv_money, item.getCoin());
        helper.setText(R.id.tv_type, item.getContent());

        switch (item.getStatus()) {
            case "2":
                helper.setText(R.id.tv_status, "进行中");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.selectColor));

                // In progress: the cancel and finish buttons show only when order_type is 1, and
                // the finished icon is hidden. For example, order_type 2 with status "2" ends with
                // both buttons gone.
                helper.setGone(R.id.tv_order_cancel, item.getOrder_type() == 1);
                helper.setGone(R.id.tv_order_finish, item.getOrder_type() == 1);
                helper.setGone(R.id.iv_orderlist_over, false);
                break;
            // Ended ("3") and cancelled ("4") both hide the two buttons, show the finished icon
            // and use the grey a0a0a0 colour; only the label differs.
            case "3":
                helper.setText(R.id.tv_status, "已结束");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_a0a0a0));

                helper.setGone(R.id.tv_order_cancel, false);
                helper.setGone(R.id.tv_order_finish, false);
                helper.setGone(R.id.iv_orderlist_over, true);
                break;
            case "4":
                helper.setText(R.id.tv_status, "已取消");
                helper.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_a0a0a0));

                helper.setGone(R.id.tv_order_cancel, false);
                helper.setGone(R.id.tv_order_finish, false);
                helper.setGone(R.id.iv_orderlist_over, true);
                break;
        }
        // The distance gets the kilometre unit appended, e.g. 3.5 gives "3.5千米".
        helper.setText(R.id.tv_juli, item.getDistance() + "千米");

        // Set on each bind so a recycled row opens the order it now shows.
        helper.getView(R.id.scl_order).setOnClickListener(v -> ActivityLauncher.openOrderInfo(mContext, item.getId()));

        // These route taps to the adapter's OnItemChildClickListener, which gets the row position.
        helper.addOnClickListener(R.id.tv_order_cancel);
        helper.addOnClickListener(R.id.tv_order_finish);

    }

    public OrderListAdapter() {
        super(R.layout.adapter_order_list);
    }

    public String getListType() {
        return listType;
    }

    public void setListType(String listType) {
        this.listType = listType;
    }
}
