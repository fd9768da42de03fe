package com.telnodex.sny.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.telnodex.sny.chat.CallManager;

/**
 * Runs the signalling steps of a call on the call screen's handler thread: 0 and 1 invite the
 * peer to a video or voice call, 2 accepts, 3 refuses, 4 ends the call, and 5 drops the pending
 * ring timeout.
 */
class CallHandler extends Handler {
    final BaseCallActivity activity;

    CallHandler(BaseCallActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        CallManager manager = CallManager.getInstance();
        // The call may already be over, e.g. when a late message arrives after the screen closed.
        if (manager.getChatData() == null && msg.what != 5) {
            return;
        }
        switch (msg.what) {
            case 0:
            case 1:
                manager.makeCall();
                break;
            case 2:
                manager.acceptCall();
                break;
            case 3:
                manager.refuseCall();
                break;
            case 4:
                manager.endCall();
                break;
            case 5:
                removeCallbacks(activity.timeoutRunnable);
                break;
            default:
                break;
        }
    }
}
