package com.telnodex.sny.utils;

import android.os.CountDownTimer;

/**
 * The invite screens' countdown: the platform timer, ticking on the main thread.
 */
public abstract class CountDownTimer2 extends CountDownTimer {

    public CountDownTimer2(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }
}
