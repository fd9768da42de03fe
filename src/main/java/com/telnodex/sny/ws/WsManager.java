package com.telnodex.sny.ws;

import com.telnodex.sny.AppConfig;
import com.telnodex.sny.event.EventBusUtil;
import com.telnodex.sny.event.TextEvent;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * The invite web socket. One connection per logged-in user; every text frame that arrives is
 * posted as a TextEvent, which the invite screens read.
 */
public class WsManager {
    /**
     * Where connect goes; a setting, so that a run can point the app at another server.
     */
    public static String socketUrl = AppConfig.SOCKET_URL;

    private static WsManager instance;
    private final OkHttpClient client = new OkHttpClient();
    private WebSocket webSocket;

    public static WsManager getInstance() {
        if (instance == null) {
            instance = new WsManager();
        }
        return instance;
    }

    /**
     * Opens the socket for this user, replacing any connection that is already open.
     */
    public synchronized void connect(String userId) {
        disconnect();
        Request request = new Request.Builder().url(socketUrl + "?uid=" + userId).build();
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket socket, String text) {
                TextEvent event = new TextEvent();
                event.text = text;
                EventBusUtil.post(event);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                synchronized (WsManager.this) {
                    if (webSocket == socket) webSocket = null;
                }
            }
        });
    }

    /**
     * Sends one text frame; false when no connection is open.
     */
    public synchronized boolean send(String text) {
        return webSocket != null && webSocket.send(text);
    }

    public synchronized void disconnect() {
        if (webSocket != null) {
            webSocket.close(1000, null);
            webSocket = null;
        }
    }
}
