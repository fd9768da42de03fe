// Stand-in for Huawei HMSAgent (HMS push agent sources): the answer to connecting to HMS.
package com.huawei.android.hms.agent.common.handler;

public interface ConnectHandler {
    void onConnect(int rst);
}
