// Stand-in for okgo 2.x (com.lzy.okgo:okgo): the request callback, all of whose methods but convertSuccess run on the main thread.
package com.lzy.okgo.callback;

import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Order: onBefore, then convertSuccess on the network thread, then onSuccess or onError, then
 * onAfter with the result or the exception.
 */
public abstract class AbsCallback<T> implements Converter<T> {

    public void onBefore(BaseRequest request) {
    }

    public void onSuccess(T t, Call call, Response response) {
    }

    /** response is null when no answer came (no connection, timeout). */
    public void onError(Call call, Response response, Exception e) {
    }

    public void onAfter(T t, Exception e) {
    }
}
