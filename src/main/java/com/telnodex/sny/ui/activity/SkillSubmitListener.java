/*
 * Confirm-dialog listener for SkillInfoActivity. Confirming deletes the skill whose id is in the
 * activity's skillId at that moment, and cancelling does nothing.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

class SkillSubmitListener implements DialogConfirm.OnConfirmListener {
    final SkillInfoActivity activity;

    SkillSubmitListener(SkillInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        this.activity.deleteSkill(this.activity.skillId);
    }

    @Override
    public void onCancel() {
    }
}
