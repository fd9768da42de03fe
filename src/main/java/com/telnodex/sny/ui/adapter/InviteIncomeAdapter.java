/*
 * Binds InviteIncomeBean rows as a numbered list with avatar, nickname and a count whose unit
 * suffix depends on type. The root view is registered as a child-click target.
 */
package com.telnodex.sny.ui.adapter;

import com.telnodex.sny.R;
import com.telnodex.sny.model.InviteIncomeBean;
import com.telnodex.sny.utils.AppUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InviteIncomeAdapter extends BaseQuickAdapter<InviteIncomeBean, BaseViewHolder> {

    private int type = 1;

    public InviteIncomeAdapter() {
        super(R.layout.item_invite_income);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteIncomeBean item) {
        AppUtil.loadImage(AppUtil.toAbsoluteUrl(item.getAvatar()),
                helper.getView(R.id.qmui_head));

        // A 1-based index taken from the holder's position, so the first row shows 1.
        helper.setText(R.id.tv_index,
                "" + (helper.getPosition() + 1));

        helper.setText(R.id.tv_nick_name,
                item.getUser_nickname());

        // Type 1 picks one suffix and any other value picks the other; num 5 with type 1 shows 5
        // followed by the first suffix.
        helper.setText(R.id.tv_income,
                item.getNum() + (type == 1 ? "元" : "人"));

        helper.addOnClickListener(R.id.qmui_root);
    }

    public int getType() {
        return type;
    }

    /**
     * Sends no notification, so rows already bound keep the old suffix until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }
}
