/*
 * On confirm, calls payForItem on the activity with "2" or "1" to match its type field. Any other
 * type makes confirm do nothing, and cancel does nothing in every case.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.dialog.DialogConfirm;

class PersonVideoMoreListener implements DialogConfirm.OnConfirmListener {
    final PersonVideoMoreActivity activity;

    PersonVideoMoreListener(PersonVideoMoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmit() {
        if (activity.type == 2) {
            activity.payForItem("2");
        } else if (activity.type == 1) {
            activity.payForItem("1");
        }
    }

    @Override
    public void onCancel() {

    }
}
