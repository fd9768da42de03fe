package com.telnodex.sny.interfaces;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;

/**
 * A text answer handled by a screen, which supplies its Context.
 */
public abstract class ContextStringCallback extends StringCallback {

    public abstract Context getContext();
}
