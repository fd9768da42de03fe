// Stand-in for the app's own API server and web socket (tests and the start only): starts both on loopback and holds the test hooks.
package standin;

import java.io.IOException;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Usage: {@code StandIn s = StandIn.start();} then point the app at it with
 * {@code PropertiesStore.apiUrl = s.apiUrl(); PropertiesStore.baseUrl = s.baseUrl();
 * WsManager.socketUrl = s.socketUrl();}, set up data through {@link #store()}, and
 * {@link #stop()} at the end.
 */
public class StandIn {
    /** Held so that the quieter level is kept: MockWebServer logs every request otherwise. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private final Store store = new Store();
    private final ApiServer api = new ApiServer(store);
    private String baseUrl;

    private StandIn() {
    }

    /** Listens on 127.0.0.1 on a free port. */
    public static StandIn start() throws IOException {
        LOG.setLevel(Level.WARNING);
        StandIn s = new StandIn();
        s.server.setDispatcher(s.api);
        s.server.start(InetAddress.getByName("127.0.0.1"), 0);
        s.baseUrl = "http://127.0.0.1:" + s.server.getPort();
        s.store.baseUrl = s.baseUrl;
        return s;
    }

    public void stop() throws IOException {
        api.sockets.closeAll();
        server.shutdown();
    }

    /** Where the app's ServerApi paths go (PropertiesStore.apiUrl). */
    public String apiUrl() {
        return baseUrl + ApiServer.API;
    }

    /** Where relative file paths resolve (PropertiesStore.baseUrl). */
    public String baseUrl() {
        return baseUrl;
    }

    /** The web socket (WsManager.socketUrl); the app adds "?uid=". */
    public String socketUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/ws";
    }

    /** The state: accounts, relations, coins and catalogue, for a test to set up and read. */
    public Store store() {
        return store;
    }

    /** The SMS code last sent to the phone, or null; what the user would read on their phone. */
    public String smsCodeFor(String phone) {
        return store.smsCodes.get(phone);
    }

    /** True while the user has the web socket open. */
    public boolean socketOpen(String userId) {
        return api.sockets.isOpen(userId);
    }

    /** Pushes a frame to the user's web socket; false when none is open. */
    public boolean push(String userId, String text) {
        return api.sockets.send(userId, text);
    }
}
