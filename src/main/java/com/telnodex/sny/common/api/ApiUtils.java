package com.telnodex.sny.common.api;

import java.util.ArrayList;

/**
 * Holds the callback through which BitmapLoadThread hands back the bitmaps it loaded.
 */
public class ApiUtils {

    public interface GetUrlBitMaps {
        void doThenByRefresh(ArrayList bitmaps);
    }
}
