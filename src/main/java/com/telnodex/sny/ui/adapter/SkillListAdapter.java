/*
 * Binds each SkillGroupBean as a group title above a QMUIFloatLayout holding one SkillItemView per
 * entry in childs. Every bind clears and rebuilds those views, and a tap on any of them hands the
 * view and its SkillBean to the listener from setSkillClickListener.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.model.SkillGroupBean;
import com.telnodex.sny.widget.SkillItemView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

import java.util.List;

public class SkillListAdapter extends BaseQuickAdapter<SkillGroupBean, BaseViewHolder> {
    private OnSkillClickListener clickListener;

    public SkillListAdapter() {
        super(R.layout.item_skill_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillGroupBean item) {
        helper.setText(R.id.tv_cate, item.groupName);
        QMUIFloatLayout flOrder = helper.getView(R.id.qmui_float_view);
        flOrder.setChildHorizontalSpacing(QMUIDisplayHelper.dp2px(mContext, 10));
        flOrder.setChildVerticalSpacing(QMUIDisplayHelper.dp2px(mContext, 10));
        // Cleared before adding so a recycled row does not keep the previous group's skill views;
        // an empty childs list leaves the layout empty.
        flOrder.removeAllViews();
        List<SkillBean> childs = item.childs;
        for (SkillBean child : childs) {
            SkillItemView itemView = new SkillItemView(mContext);
            itemView.setData(child);
            itemView.setOnClickListener(v -> {
                // Checked at tap time, so taps made before a listener is set do nothing.
                if (clickListener != null) {
                    clickListener.onSkillClick(itemView, itemView.getData());
                }
            });
            flOrder.addView(itemView);
        }
    }

    public void setSkillClickListener(OnSkillClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnSkillClickListener {
        void onSkillClick(SkillItemView view, SkillBean data);
    }
}
