/*
 * Lists VideoCallBean call records in adapter_online_my_invite rows: callee avatar, name, sex and
 * age, creation time, a call-type label and a coin amount. payMode chooses whether amounts are
 * shown as spent or earned; it applies at bind time, so rows bound earlier keep their sign until
 * they are rebound.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.VideoCallBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.SexView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class OnlineMyInviteAdapter extends BaseQuickAdapter<VideoCallBean, BaseViewHolder> {

    /**
     * 1 renders amounts with a minus sign and any other value with a plus sign.
     */
    private int payMode = 1;

    public OnlineMyInviteAdapter() {
        super(R.layout.adapter_online_my_invite);
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoCallBean item) {

        SexView sexView = (SexView) helper.getView(R.id.sv_sex);

        helper.setText(R.id.tv_time, item.getCreate_time());
        helper.setText(R.id.tv_name, item.getCall_be_nickname());
        sexView.setData(item.getCall_be_sex(), AppUtil.formatAge(item.getCall_be_age()));
        AppUtil.loadImage(item.getCall_be_avatar(), (ImageView) helper.getView(R.id.qmui_iv_head));

        // Order type "1" gets the video label; every other value, null included, gets the voice
        // label.
        if ("1".equals(item.getOrder_type())) {
            helper.setText(R.id.tv_type, "视频发约");
        } else {
            helper.setText(R.id.tv_type, "语音发约");
        }

        // A coin value of "0" shows a fixed label instead of an amount. Otherwise, for example,
        // coin "30" with payMode 1 shows "-30" followed by the unit suffix.
        if ("0".equals(item.getCoin())) {
            helper.setText(R.id.tv_count_money, "未接通");
        } else {
            if (payMode == 1) {
                helper.setText(R.id.tv_count_money, "-" + item.getCoin() + "闪豆");
            } else {
                helper.setText(R.id.tv_count_money, "+" + item.getCoin() + "闪豆");
            }
        }
        // Taps on the head image go to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.qmui_iv_head);
    }
}
