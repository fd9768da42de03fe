// Stand-in for Huawei HMSAgent (HMS push agent sources): the answer to a push token request.
package com.huawei.android.hms.agent.push.handler;

public interface GetTokenHandler {
    void onResult(int rst);
}
