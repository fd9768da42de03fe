/*
 * Binds each ServiceList as a category title above a QMUIFloatLayout holding one ServiceItemView
 * per entry of its sublist. The chips are rebuilt on every bind, and a tap on any chip goes to the
 * single listener set through setServiceClickListener.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.ServiceItem;
import com.telnodex.sny.model.ServiceList;
import com.telnodex.sny.widget.ServiceItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ServiceList, BaseViewHolder> {
    private OnServiceClickListener clickListener;

    public ServiceAdapter() {
        super(R.layout.item_service_cate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceList item) {
        helper.setText(R.id.tv_cate, item.getName());
        QMUIFloatLayout flOrder = helper.getView(R.id.qmui_float_view);
        // Spacing is given as 10dp and converted to pixels for the current screen density.
        flOrder.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(mContext, 10));
        flOrder.setChildVerticalSpacing(QMUIDisplayHelper.dp2px(mContext, 10));
        List<ServiceItem> childs = item.getSublist();
        // A recycled holder still holds the previous category's chips, so clearing first keeps
        // them from piling up.
        flOrder.removeAllViews();
        for (ServiceItem child : childs) {
            ServiceItemView itemView = new ServiceItemView(mContext);
            itemView.setData(child);
            itemView.setOnClickListener(v -> {
                // The field is read at tap time, so a listener set after binding still receives
                // taps, and a null listener ignores them.
                if (clickListener != null)
                    clickListener.onServiceClick(itemView, itemView.getData());
            });

            flOrder.addView(itemView);
        }

    }

    public void setServiceClickListener(OnServiceClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnServiceClickListener {
        void onServiceClick(ServiceItemView view, ServiceItem data);
    }
}
