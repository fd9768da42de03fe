// Stand-in for okgo 2.x (com.lzy.okgo:okgo): turns an okhttp response into the callback's type.
package com.lzy.okgo.convert;

import okhttp3.Response;

public interface Converter<T> {
    /** Runs on the network thread. */
    T convertSuccess(Response response) throws Exception;
}
