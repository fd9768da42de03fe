package com.telnodex.sny.common.api;

import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.telnodex.sny.utils.AppUtil;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Downloads each URL in sequence on a background thread and delivers all the results together
 * through the callback.
 */
final class BitmapLoadThread extends Thread {
    final List urls;
    final ArrayList bitmaps;
    final ApiUtils.GetUrlBitMaps callback;

    BitmapLoadThread(List list, ArrayList arrayList, ApiUtils.GetUrlBitMaps getUrlBitMaps) {
        this.urls = list;
        this.bitmaps = arrayList;
        this.callback = getUrlBitMaps;
    }

    @Override
    public void run() {
        try {
            // The list is raw-typed, so every element must be a String or the cast throws.
            for (String url : (List<String>) this.urls) {
                HttpURLConnection conn = (HttpURLConnection) new URL(AppUtil.toAbsoluteUrl(url)).openConnection();
                // The 6000 ms limits cover establishing the connection and each read.
                conn.setConnectTimeout(6000);
                conn.setReadTimeout(6000);
                conn.setDoInput(true);
                conn.setUseCaches(false);
                conn.connect();
                InputStream is = conn.getInputStream();
                // BitmapFactory.decodeStream returns null for undecodable data, so the list can
                // contain null entries.
                this.bitmaps.add(BitmapFactory.decodeStream(is));
                is.close();
            }
            // deliver the loaded bitmaps on the main thread
            new Handler(Looper.getMainLooper()).post(new RefreshRunnable(this));
        } catch (Exception e) {
            // Any failure ends the whole batch. The callback is still invoked, with the
            // partial results loaded so far.
            Log.d("AudioRoute", "run<getURLimages>: " + e);
            new Handler(Looper.getMainLooper()).post(new RefreshRunnable(this));
        }
    }
}
