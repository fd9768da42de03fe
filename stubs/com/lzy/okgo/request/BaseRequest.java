// Stand-in for okgo 2.x (com.lzy.okgo:okgo): a request being built, sent over okhttp3 by execute.
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.HttpParams;

import java.io.File;

import okhttp3.Request;

public abstract class BaseRequest<R extends BaseRequest> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected Object tag;
    protected CacheMode cacheMode = CacheMode.NO_CACHE;

    protected BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    private R self() {
        return (R) this;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return self();
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return self();
    }

    public R params(String key, File file) {
        params.put(key, file);
        return self();
    }

    /** The okhttp request to send; the tag is set so OkGo.cancelTag finds it. */
    protected abstract Request buildRequest();

    /** Sends the request asynchronously; the callback hears of it on the main thread. */
    public <T> void execute(AbsCallback<T> callback) {
        OkGo.getInstance().enqueue(this, buildRequest(), callback);
    }
}
