// Stand-in for okgo 2.x (com.lzy.okgo:okgo): request cache modes; this stand-in keeps no cache of its own, so every mode goes to the network.
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Caching as the HTTP headers say; the stand-in's client has no cache, so this is a plain request. */
    DEFAULT,
    NO_CACHE,
    /** Would hand a cached answer first; with no cache only the network answer comes. */
    FIRST_CACHE_THEN_REQUEST
}
