// Stand-in for the app's own web-socket server (tests and the start only): one socket per user id, text frames in both directions.
package standin;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The app connects to /ws?uid=&lt;user id&gt;. Frames it sends go to the invite logic; the server
 * pushes {"code","msg","msg_type","data"} frames to a user by id.
 */
class Sockets {
    interface Listener {
        void onText(String userId, String text);
    }

    private final Store store;
    private final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    Listener listener;

    Sockets(Store store) {
        this.store = store;
    }

    MockResponse upgrade(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        final String uid = url == null ? null : url.queryParameter("uid");
        if (uid == null || uid.isEmpty() || !store.users.containsKey(uid)) {
            return new MockResponse().setResponseCode(403);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                WebSocket old = sockets.put(uid, webSocket);
                if (old != null) old.close(1000, "replaced");
                store.connected.add(uid);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                if (listener != null) {
                    synchronized (store) {
                        listener.onText(uid, text);
                    }
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                gone(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                gone(webSocket);
            }

            private void gone(WebSocket webSocket) {
                if (sockets.remove(uid, webSocket)) store.connected.remove(uid);
            }
        });
    }

    /** Sends a frame to the user; false when they have no socket open. */
    boolean send(String userId, String text) {
        WebSocket ws = sockets.get(userId);
        return ws != null && ws.send(text);
    }

    boolean isOpen(String userId) {
        return sockets.containsKey(userId);
    }

    void closeAll() {
        for (WebSocket ws : sockets.values()) ws.close(1001, "server stopped");
        sockets.clear();
        store.connected.clear();
    }
}
