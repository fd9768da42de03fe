/*
 * Countdown that drives CallView: each tick posts message 1 to its handler and advances count, and
 * the end reports a timeout.
 */
package com.telnodex.sny.chat.view;

import android.os.CountDownTimer;
import android.os.Message;

class CallViewTimer extends CountDownTimer {
    final CallView callView;

    CallViewTimer(CallView callView,long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.callView = callView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Message message = new Message();
        message.what = 1;
        callView.handler.sendMessage(message);
        // count is incremented after the post, but the handler runs later on the same thread and
        // reads the new value.
        callView.count++;
    }

    @Override
    public void onFinish() {
        if (callView.onCallActionListener != null) {
            callView.onCallActionListener.onTimeOut();
        }
    }
}
