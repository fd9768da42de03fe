package com.telnodex.sny.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 收发传输工具
 */
public class EventBusUtil {

    /**
     * Each wrapper passes its argument unchanged to the object returned by EventBus.c(), so every
     * caller goes through that one shared object.
     */
    public static boolean isRegistered(Object subscriber) {
        return EventBus.c().b(subscriber);
    }

    public static void register(Object subscriber) {
        EventBus.c().c(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.c().e(subscriber);
    }

    public static void post(Object event) {
        EventBus.c().g(event);
    }
}
