package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

/**
 * Both buttons finish the activity. Only submit opens the invite page first.
 */
class CallConfirmListener implements DialogConfirm.OnConfirmListener {
    final BaseCallActivity activity;

    CallConfirmListener(BaseCallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onSubmit() {
        activity.openInvite();
        activity.finish();
    }
}
