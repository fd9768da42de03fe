/*
 * Fills a DialogSendInviteOffline's horizontal skill-type list from the server reply and wires
 * single-choice selection. A click marks only the chosen SkillBean as checked and shows its name
 * as the type. It also copies the skill's id and name into the dialog's request params as skill id
 * and content.
 */
package com.telnodex.sny.dialog;

import android.support.v7.widget.LinearLayoutManager;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.ui.adapter.InviteTypeAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

class InviteTypeCallback extends BaseResultCallback<BaseResult<List<SkillBean>>> {

    @Override
    public void onParseSuccess(BaseResult<List<SkillBean>> jsonRequestSkillList) {
        // A new adapter is created for every reply. swapAdapter with true, below, removes and
        // recycles the views of any previous adapter.
        sendInviteDialog.typeAdapter = new InviteTypeAdapter();
        sendInviteDialog.typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            sendInviteDialog.selectedSkill = sendInviteDialog.typeAdapter.getItem(position);
            // Unchecking every item before checking the clicked one leaves only the clicked item
            // checked.
            for (SkillBean bean : sendInviteDialog.typeAdapter.getData()) {
                bean.setChecked(false);
            }
            sendInviteDialog.selectedSkill.setChecked(true);
            sendInviteDialog.typeAdapter.notifyDataSetChanged();
            sendInviteDialog.setType(sendInviteDialog.selectedSkill.name);
            sendInviteDialog.getParams().setSkill_id(sendInviteDialog.selectedSkill.id);
            sendInviteDialog.getParams().setContent(sendInviteDialog.selectedSkill.name);
        });
        sendInviteDialog.typeAdapter.setNewData(jsonRequestSkillList.getData());
        sendInviteDialog.typeRecycler.setLayoutManager(new LinearLayoutManager(sendInviteDialog.getContext(), LinearLayoutManager.HORIZONTAL, false));
        sendInviteDialog.typeRecycler.addItemDecoration(new DividerDecoration(sendInviteDialog.getContext(), LinearLayoutManager.HORIZONTAL, QMUIDisplayHelper.dpToPx(15), 0));
        sendInviteDialog.typeRecycler.swapAdapter(sendInviteDialog.typeAdapter, true);

    }

    InviteTypeCallback(final DialogSendInviteOffline sendInviteDialog) {
        this.sendInviteDialog = sendInviteDialog;
    }

    final DialogSendInviteOffline sendInviteDialog;
}
