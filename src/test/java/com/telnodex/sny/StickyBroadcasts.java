package com.telnodex.sny;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sticky broadcasts as a device delivers them, under Robolectric (registered in
 * robolectric.properties): a receiver registered for a sticky broadcast gets it from the main
 * thread after registerReceiver has returned. Robolectric would call it inside registerReceiver,
 * before the caller has set the receiver up.
 */
@Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
public class StickyBroadcasts extends ShadowContextImpl {
    private static final Map<String, Intent> STICKY = new LinkedHashMap<>();
    @RealObject
    private Context context;

    @Implementation
    @Override
    protected void sendStickyBroadcast(Intent intent) {
        STICKY.put(intent.getAction(), intent);
        context.sendBroadcast(intent);
    }

    @Implementation
    @Override
    protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Intent first = super.registerReceiver(receiver, filter);
        for (Intent sticky : STICKY.values()) {
            if (!filter.matchAction(sticky.getAction())) continue;
            if (first == null) first = sticky;
            if (receiver != null) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (registered(receiver)) receiver.onReceive(context, sticky);
                });
            }
        }
        return first;
    }

    private static boolean registered(BroadcastReceiver receiver) {
        return shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .anyMatch(w -> w.broadcastReceiver == receiver);
    }
}
