package com.telnodex.sny.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.PayResultEvent;

import java.util.Map;

/**
 * Pays an order with Alipay. payV2 blocks, so it runs on its own thread; the outcome is posted as
 * a PayResultEvent on the main thread, resultCode 1 when Alipay answers "9000" (paid), else 0.
 */
public class AlipayPayer {
    private static final String PAID = "9000";

    private final Activity activity;

    public AlipayPayer(Activity activity) {
        this.activity = activity;
    }

    public void pay(final String orderInfo) {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            final PayResultEvent event = new PayResultEvent();
            event.resultCode = PAID.equals(result.get("resultStatus")) ? 1 : 0;
            new Handler(Looper.getMainLooper()).post(() -> EventBusUtil.post(event));
        }).start();
    }
}
