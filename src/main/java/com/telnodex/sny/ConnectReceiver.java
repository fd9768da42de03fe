/*
 * Turns connectivity broadcasts into a 0, 1 or 2 network state for one listener. The state is read
 * from the active network at the moment each broadcast arrives.
 */
package com.telnodex.sny;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态广播: tells its listener 0 when there is no network, 1 on Wi-Fi and 2 on any other
 * connection.
 */
public class ConnectReceiver extends BroadcastReceiver {

    public interface NetStatusListener {
        void onNetStatusChanged(int netstat);
    }

    private NetStatusListener netStatusListener;

    public void setNetStatusListener(NetStatusListener listener) {
        this.netStatusListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener the broadcast is ignored and no system service is looked up.
        if (netStatusListener == null) return;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            netStatusListener.onNetStatusChanged(0);
        } else {
            // For example, a connected Wi-Fi network gives 1 and a connected mobile network gives
            // 2; a network that exists but is not connected gave 0 above.
            netStatusListener.onNetStatusChanged(info.getType() == ConnectivityManager.TYPE_WIFI ? 1 : 2);
        }
    }
}
