/*
 * Binds task hall orders: each row shows the poster's avatar, type icon, nickname and city, then
 * labels, prices and colors chosen by task type and order state. Type 3 rows also show time,
 * address and distance, which setDetailsGone removes for every other type. Tapping the grab button
 * runs grabOrder, which disables the button and sends the request; onDetachedFromRecyclerView
 * cancels OkGo requests tagged with this adapter.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.GrapSheetParams;
import com.telnodex.sny.model.TaskHallBean;
import com.telnodex.sny.model.TaskHallSetBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.okgo.OkGo;

public class TaskHallAdapter extends BaseQuickAdapter<TaskHallBean, BaseViewHolder> {

    /**
     * Resolved once in the constructor from color resources, so each bind only applies ints.
     */
    private int bgColorType56, textColorType56 ,bgColorType3 ,textColorType3 ,bgColorType12 ,textColorType12 ,bgColorFull ,textColorFull;


    public TaskHallAdapter(Context context) {
        super(R.layout.item_task_hall);
        mContext = context;
        bgColorType56 = mContext.getResources().getColor(R.color.cfffcf1);
        textColorType56 = mContext.getResources().getColor(R.color.cffaf56);
        bgColorType3 = mContext.getResources().getColor(R.color.cf3fcfe);
        textColorType3 = mContext.getResources().getColor(R.color.c69cbff);
        bgColorType12 = mContext.getResources().getColor(R.color.cfff3f5);
        textColorType12 = mContext.getResources().getColor(R.color.cff8a98);
        bgColorFull = mContext.getResources().getColor(R.color.cf8f8f8);
        textColorFull = mContext.getResources().getColor(R.color.cbfbfbf);
    }

    private void grabOrder(BaseViewHolder holder, TaskHallBean item) {
        String userId = UserManager.getInstance().getUserId();
        String token = UserManager.getInstance().getToken();
        GrapSheetParams grapSheetParams = new GrapSheetParams();
        grapSheetParams.id = item.id;
        grapSheetParams.user_id = userId;
        // Disabled before sending so repeated taps cannot fire the request again; convert enables
        // it again on the next bind.
        holder.getView(R.id.tv_deal_bill).setEnabled(false);
        // The adapter goes in as the first argument, and the params, item and holder go to
        // TaskHallCallback.
        ServerApi.agreeTaskHall(this, userId, token, "" + item.id, new TaskHallCallback(this,item,grapSheetParams,holder));
    }


    @Override
    protected void convert(BaseViewHolder helper, TaskHallBean item) {
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.avatar), (ImageView) helper.getView(R.id.riv_head));
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.icon), (ImageView) helper.getView(R.id.iv_type));
        helper.setText(R.id.tv_nick_name, item.user_nickname);
        helper.setText(R.id.ty_city, item.city);
        // BaseViewHolder.setGone shows a view when passed true and removes it from layout when
        // passed false, so the footer details appear only for type 3.
        setDetailsGone(helper, item.type == 3);
        setStatusStyle(helper, item);

        // Types 1 and 2 are video and voice chat priced per minute, type 3 is priced per person,
        // and types 5 and 6 are flash voice and video chat priced per minute.
        if (item.type == 1) {
            helper.setText(R.id.tv_task_type, "视频聊天");
            helper.setText(R.id.tv_price, item.coin + "闪豆/分钟");
            helper.setGone(R.id.tv_time, false);
        } else if (item.type == 2) {
            helper.setText(R.id.tv_task_type, "语音聊天");
            helper.setText(R.id.tv_price, item.coin + "闪豆/分钟");
            helper.setGone(R.id.tv_time, false);
        } else if (item.type == 3) {
            helper.setGone(R.id.tv_time, true);
            TaskHallSetBean taskHallSetBean = item.set;
            helper.setText(R.id.tv_time, item.display_time);
            helper.setText(R.id.tv_price, item.coin + "闪豆/人");
            if (taskHallSetBean != null) {
                // Built as content/count位 plus the sex label, e.g. content "coffee", count 3 and
                // sex 2 give "coffee/3位女生"; sex values other than 1 or 2 add nothing.
                helper.setText(R.id.tv_task_type, taskHallSetBean.content + "/" + taskHallSetBean.count + "位"
                        + (item.sex == 1 ? "男生" : item.sex == 2 ? "女生" : ""));
                helper.setText(R.id.tv_location, taskHallSetBean.address);
            } else {
                // Without a set, the type and location texts are blanked so a recycled row shows
                // no stale text.
                helper.setText(R.id.tv_task_type, "");
                helper.setText(R.id.tv_location, "");
            }
            // The distance is shown as given with a km suffix, e.g. 2.5 becomes 2.5km.
            helper.setText(R.id.tv_location_distance, item.distance + "km");
        } else if (item.type == 5) {
            helper.setText(R.id.tv_task_type, "闪聊/语音");
            helper.setText(R.id.tv_price, item.coin + "闪豆/分钟");
        } else if (item.type == 6) {
            helper.setText(R.id.tv_task_type, "闪聊/视频");
            helper.setText(R.id.tv_price, item.coin + "闪豆/分钟");
        }
        // A recycled holder may still carry the disabled state from an earlier grabOrder, so the
        // button is enabled on every bind.
        helper.getView(R.id.tv_deal_bill).setEnabled(true);
        helper.addOnClickListener(R.id.tv_deal_bill);
        helper.addOnClickListener(R.id.riv_head);
        // A view holds one click listener, so this one, set last, is what runs when tv_deal_bill
        // is tapped.
        helper.getView(R.id.tv_deal_bill).setOnClickListener(v -> grabOrder(helper, item));

    }


    /**
     * Styles the header and the grab button by the order state and the task type.
     */
    protected void setStatusStyle(BaseViewHolder helper, TaskHallBean item) {
        // order_type 1 and 2 get fixed button texts and backgrounds. The header is colored by
        // task type unless order_type 2 greys it.
        if (item.type == 1 || item.type == 2) {
            helper.setBackgroundColor(R.id.v_head, bgColorType12);
            helper.setTextColor(R.id.tv_task_type, textColorType12);
            helper.setTextColor(R.id.tv_price, textColorType12);
        } else if (item.type == 3) {
            helper.setBackgroundColor(R.id.v_head, bgColorType3);
            helper.setTextColor(R.id.tv_task_type, textColorType3);
            helper.setTextColor(R.id.tv_price, textColorType3);
        } else if (item.type == 5 || item.type == 6) {
            helper.setBackgroundColor(R.id.v_head, bgColorType56);
            helper.setTextColor(R.id.tv_task_type, textColorType56);
            helper.setTextColor(R.id.tv_price, textColorType56);
        }
        // Order matters: this block runs after the type colors, so the grey in branch 2 replaces
        // them.
        if (item.order_type == 1) {
            int color;
            if (item.type == 1 || item.type == 2) {
                color = R.drawable.bg_r20_ffcb99;
            } else if (item.type == 5 || item.type == 6) {
                color = R.drawable.bg_r20_ffcb99;
            } else {
                color = R.drawable.bg_r20_ffcb99;
            }
            helper.setText(R.id.tv_deal_bill, "已选中");
            helper.setBackgroundRes(R.id.tv_deal_bill, color);
        } else if (item.order_type == 2) {
            helper.setBackgroundColor(R.id.v_head, bgColorFull);
            helper.setTextColor(R.id.tv_task_type, textColorFull);
            helper.setTextColor(R.id.tv_price, textColorFull);
            helper.setText(R.id.tv_deal_bill, "已抢满");
            helper.setBackgroundRes(R.id.tv_deal_bill, R.drawable.bg_r20_d1d1d1);
        } else{
            // Any other order_type, including 0, shows the 抢单 text on the primary background.
            helper.setText(R.id.tv_deal_bill, "抢单");
            helper.setBackgroundRes(R.id.tv_deal_bill, R.drawable.bg_r17_primary);
        }

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Cancels requests still pending under this adapter's tag once the list is detached.
        OkGo.getInstance().cancelTag(this);
    }

    /**
     * Passes the flag straight to setGone for the footer, location icon, time, location and
     * distance views; true shows them and false removes them from layout.
     */
    private void setDetailsGone(BaseViewHolder helper, boolean gone) {
        helper.setGone(R.id.v_foot, gone);
        helper.setGone(R.id.iv_location_icon, gone);
        helper.setGone(R.id.tv_time, gone);
        helper.setGone(R.id.tv_location, gone);
        helper.setGone(R.id.tv_location_distance, gone);
    }
}
