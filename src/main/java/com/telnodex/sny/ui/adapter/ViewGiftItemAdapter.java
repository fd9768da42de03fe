/*
 * Shows gifts in square cells sized from the screen width, each with an image, a name and a price
 * in the current currency. Only the cell at the position chosen through setSelectedPosition
 * carries the iv_selected mark.
 */
package com.telnodex.sny.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.RequestConfig;
import com.telnodex.sny.model.GiftBean;
import com.telnodex.sny.utils.AppUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ViewGiftItemAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    private int itemSize = 0;
    /**
     * -1 matches no row, so nothing is marked until a position is chosen.
     */
    private int selectedPosition = -1;
    private Context context;

    public ViewGiftItemAdapter(Context context, @Nullable List<GiftBean> data) {
        super(R.layout.item_gift, data);
        // A quarter of ScreenUtils.getAppScreenWidth(), e.g. 1080 gives 270. Each cell is made
        // square at this size.
        itemSize = ScreenUtils.getAppScreenWidth() / 4;
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        // Applied on each bind so recycled cells keep the square size.
        helper.getConvertView().setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getImg()), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_name, item.getName());
        // The coin value is followed by RequestConfig's currency string, e.g. coin 10 shows as 10
        // and then the currency text.
        helper.setText(R.id.tv_coin, item.getCoin() + RequestConfig.getInstance().getCurrency());
        helper.setVisible(R.id.iv_selected, helper.getPosition() == selectedPosition);
    }

    public void setSelectedPosition(int position) {
        // notifyDataSetChanged rebinds every cell, which clears the old mark and draws the new
        // one; passing -1 clears all marks.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
