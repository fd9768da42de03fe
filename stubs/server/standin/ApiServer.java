// Stand-in for the app's own API server (tests and the start only): routes each request to its endpoint and wraps the answer as {"code","msg","data"}.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves the API under /api, uploaded files under /upload and the web socket at /ws. Each
 * endpoint is registered with the code its callers in the app count as success (0 or 1); a
 * refusal answers the other one with a message, unless the endpoint names a code of its own.
 */
class ApiServer extends Dispatcher {
    interface Handler {
        Object handle(Req r);
    }

    private static class Route {
        final int ok;
        final Handler handler;

        Route(int ok, Handler handler) {
            this.ok = ok;
            this.handler = handler;
        }
    }

    static final String API = "/api";

    final Store store;
    final Sockets sockets;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    ApiServer(Store store) {
        this.store = store;
        this.sockets = new Sockets(store);
        new AccountApi(this);
        new HomeApi(this);
        new ProfileApi(this);
        new MoneyApi(this);
        new InviteApi(this);
        new CallApi(this);
        new MediaApi(this);
    }

    void on(String path, int ok, Handler handler) {
        routes.put(path, new Route(ok, handler));
    }

    String json(Object o) {
        return gson.toJson(o);
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? request.getPath() : request.getRequestUrl().encodedPath();
        if (path.equals("/ws")) {
            return sockets.upgrade(request);
        }
        if (path.startsWith("/upload/")) {
            byte[] bytes = store.files.get(path.substring("/upload/".length()));
            if (bytes == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setBody(new Buffer().write(bytes))
                    .setHeader("Content-Type", contentType(path));
        }
        Route route = path.startsWith(API) ? routes.get(path.substring(API.length())) : null;
        if (route == null) {
            return new MockResponse().setResponseCode(404).setBody("no endpoint " + path);
        }
        Map<String, Object> answer = new java.util.LinkedHashMap<>();
        try {
            Object result;
            synchronized (store) {
                result = route.handler.handle(Req.parse(request, path, store));
            }
            answer.put("code", route.ok);
            if (result instanceof Req.Top) {
                answer.put("msg", ((Req.Top) result).msg);
                answer.putAll((Req.Top) result);
            } else if (result instanceof Req.Said) {
                answer.put("msg", ((Req.Said) result).msg);
                answer.put("data", ((Req.Said) result).data);
            } else {
                answer.put("msg", "");
                answer.put("data", result);
            }
        } catch (Req.Fail f) {
            answer.put("code", f.generic ? 1 - route.ok : f.code);
            answer.put("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "no-store")
                .setBody(json(answer));
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(java.util.Locale.ROOT);
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
