/*
 * Mirrors a VerifyCodeView's input field into its per-character boxes after each edit, storing the
 * full text in inputContent and telling the optional listener whether MAX characters have been
 * reached.
 */
package com.telnodex.sny.widget;

import android.text.Editable;
import android.text.TextWatcher;

class VerifyCodeTextWatcher implements TextWatcher {
    final VerifyCodeView verifyCodeView;

    VerifyCodeTextWatcher(VerifyCodeView verifyCodeView) {
        this.verifyCodeView = verifyCodeView;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable editable) {
        this.verifyCodeView.inputContent = this.verifyCodeView.editText.getText().toString();
        if (this.verifyCodeView.inputCompleteListener != null) {
            // Any shorter text, including after a deletion, triggers invalidContent.
            if (this.verifyCodeView.inputContent.length() >= VerifyCodeView.MAX) {
                this.verifyCodeView.inputCompleteListener.inputComplete();
            } else {
                this.verifyCodeView.inputCompleteListener.invalidContent();
            }
        }
        // With MAX 4 and text "12", the boxes read "1", "2", "", ""; characters past MAX are not
        // shown.
        for (int i = 0; i < VerifyCodeView.MAX; i++) {
            if (i < this.verifyCodeView.inputContent.length()) {
                this.verifyCodeView.textViews[i].setText(String.valueOf(this.verifyCodeView.inputContent.charAt(i)));
            } else {
                this.verifyCodeView.textViews[i].setText("");
            }
        }
    }
}
