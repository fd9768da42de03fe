package com.telnodex.sny.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 收发传输工具
 */
public class EventBusUtil {

    /**
     * Each wrapper passes its argument unchanged to the object returned by EventBus.getDefault(), so every
     * caller goes through that one shared object.
     */
    public static boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public static void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
