// Stand-in for okgo 2.x (com.lzy.okgo:okgo): builds requests and runs them on okhttp3, delivering callbacks on the Android main thread.
package com.lzy.okgo;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A cancelled call (cancelTag) delivers nothing more to its callback, so a closed screen hears
 * no late answer.
 */
public class OkGo {
    private static final long TIMEOUT_SECONDS = 60;
    private static OkGo instance;

    /**
     * The client is built with no cache, so a request's cacheMode changes nothing here, while okgo
     * itself stores responses and can answer from them in modes such as FIRST_CACHE_THEN_REQUEST.
     */
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkGo() {
    }

    public static synchronized OkGo getInstance() {
        if (instance == null) {
            instance = new OkGo();
        }
        return instance;
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    /** Cancels every queued or running call made with this tag. */
    public void cancelTag(Object tag) {
        if (tag == null) return;
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    /** Runs onBefore on the main thread, then sends the call. */
    public <T> void enqueue(BaseRequest<?> baseRequest, Request request, AbsCallback<T> callback) {
        Runnable start = () -> {
            callback.onBefore(baseRequest);
            Call call = client.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    deliverError(call, null, e, callback);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    if (!response.isSuccessful()) {
                        response.close();
                        deliverError(call, response,
                                new IOException("HTTP " + response.code() + " from " + request.url()), callback);
                        return;
                    }
                    T result;
                    try {
                        result = callback.convertSuccess(response);
                    } catch (Exception e) {
                        deliverError(call, response, e, callback);
                        return;
                    } finally {
                        response.close();
                    }
                    mainHandler.post(() -> {
                        if (call.isCanceled()) return;
                        callback.onSuccess(result, call, response);
                        callback.onAfter(result, null);
                    });
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            start.run();
        } else {
            mainHandler.post(start);
        }
    }

    private <T> void deliverError(Call call, Response response, Exception e, AbsCallback<T> callback) {
        mainHandler.post(() -> {
            if (call.isCanceled()) return;
            callback.onError(call, response, e);
            callback.onAfter(null, e);
        });
    }
}
