/*
 * Copies a SwitchButton's state into a DialogInviteNewCount's checkState field, storing 1 when
 * checked and 0 when unchecked.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.widget.SwitchButton;

class InviteCountSwitchListener implements SwitchButton.OnCheckedChangeListener {
    InviteCountSwitchListener(final DialogInviteNewCount inviteCountDialog) {
        this.inviteCountDialog = inviteCountDialog;
    }

    @Override
    public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
        inviteCountDialog.checkState = isChecked ? 1 : 0;
    }

    final DialogInviteNewCount inviteCountDialog;
}
