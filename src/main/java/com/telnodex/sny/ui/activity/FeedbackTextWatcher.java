/*
 * Keeps the feedback length counter in step with the input, showing the current character count
 * against a limit of 240 on every change.
 */
package com.telnodex.sny.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class FeedbackTextWatcher implements TextWatcher {
    final FeedBackActivity activity;

    FeedbackTextWatcher(FeedBackActivity feedBackActivity) {
        this.activity = feedBackActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The count comes from the field's full text, not from the passed sequence, e.g. 12
        // characters shows "12/240".
        this.activity.tv_fb_num.setText(this.activity.et_feedback.getText().toString().length() + "/240");
    }
}
