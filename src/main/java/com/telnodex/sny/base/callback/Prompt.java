/*
 * Lets request callbacks drive a screen's loading, tip and error-tip displays and obtain its
 * Context.
 */
package com.telnodex.sny.base.callback;

import android.content.Context;

public interface Prompt {
    Context getContext();

    void showTip(String msg);

    void showLoading(String msg);

    void hideLoading();

    void hideTip();

    void showErrorTip(String errorMessage);

    void hideErrorTip();
}
