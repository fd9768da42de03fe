// Stand-in for okgo 2.x (com.lzy.okgo:okgo): a callback that hands on the response body as text.
package com.lzy.okgo.callback;

import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class StringCallback extends AbsCallback<String> {

    @Override
    public String convertSuccess(Response response) throws Exception {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
