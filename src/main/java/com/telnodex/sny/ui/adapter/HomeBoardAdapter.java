/*
 * Binds BangDanBean rows on a ranking board. Each row shows the avatar, loaded from an absolute
 * URL built out of the item's avatar, the nickname, and a rank badge. The avatar is registered as
 * a child-click target, so taps on it reach the adapter's child-click listener.
 */
package com.telnodex.sny.ui.adapter;

import android.widget.ImageView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.BangDanBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HomeBoardAdapter extends BaseQuickAdapter<BangDanBean, BaseViewHolder> {
    public HomeBoardAdapter() {
        super(R.layout.adapter_home_board);
    }

    @Override
    protected void convert(BaseViewHolder helper, BangDanBean item) {
        // 加载头像
        ImageView ivHead = helper.getView(R.id.qmui_iv);
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()), ivHead);
        // 昵称
        helper.setText(R.id.tv_name, item.getUser_nickname());

        // getTop values 0, 1 and 2 each pick their own badge drawable; any other value hides the
        // badge so a recycled row does not keep an old one.
        if (item.getTop() == 0) {
            helper.setVisible(R.id.iv_top, true);
            helper.setImageResource(R.id.iv_top, R.drawable.iv_one);

        } else if (item.getTop() == 1) {
            helper.setVisible(R.id.iv_top, true);
            helper.setImageResource(R.id.iv_top, R.drawable.iv_two);

        } else if (item.getTop() == 2) {
            helper.setVisible(R.id.iv_top, true);
            helper.setImageResource(R.id.iv_top, R.drawable.iv_three);

        } else {
            helper.setVisible(R.id.iv_top, false);
        }
        helper.addOnClickListener(R.id.qmui_iv);
    }

}
