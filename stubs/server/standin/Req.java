// Stand-in for the app's own API server (tests and the start only): one request, its parameters read from the query, a form or a multipart body.
package standin;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;
import okio.ByteString;

/**
 * What a handler reads: text parameters by key (a key such as "img[]" may repeat), uploaded
 * files, and the caller's account once {@link #user} or {@link #me} has checked it.
 */
class Req {
    /** An uploaded file part. */
    static class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    final String path;
    final Store store;
    final Map<String, List<String>> params = new LinkedHashMap<>();
    final Map<String, List<Upload>> files = new LinkedHashMap<>();

    Req(String path, Store store) {
        this.path = path;
        this.store = store;
    }

    static Req parse(RecordedRequest request, String path, Store store) {
        Req r = new Req(path, store);
        HttpUrl url = request.getRequestUrl();
        if (url != null) {
            for (String name : url.queryParameterNames()) {
                for (String value : url.queryParameterValues(name)) {
                    r.add(name, value == null ? "" : value);
                }
            }
        }
        String type = request.getHeader("Content-Type");
        byte[] body = request.getBody().readByteArray();
        if (type != null && type.startsWith("multipart/")) {
            r.readMultipart(type, body);
        } else if (body.length > 0) {
            r.readForm(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    void add(String key, String value) {
        params.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
    }

    private void readForm(String body) {
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            add(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private void readMultipart(String type, byte[] body) {
        int at = type.indexOf("boundary=");
        if (at < 0) return;
        String boundary = type.substring(at + 9).replace("\"", "");
        int semi = boundary.indexOf(';');
        if (semi >= 0) boundary = boundary.substring(0, semi);
        ByteString all = ByteString.of(body);
        ByteString mark = ByteString.encodeUtf8("--" + boundary);
        ByteString blank = ByteString.encodeUtf8("\r\n\r\n");
        int start = all.indexOf(mark);
        while (start >= 0) {
            int partStart = start + mark.size();
            int next = all.indexOf(mark, partStart);
            if (next < 0) break;
            int headEnd = all.indexOf(blank, partStart);
            if (headEnd > 0 && headEnd < next) {
                String head = all.substring(partStart, headEnd).utf8();
                // The part's content ends with the CRLF that comes before the next boundary.
                ByteString content = all.substring(headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (name != null) {
                    if (fileName != null) {
                        files.computeIfAbsent(name, k -> new ArrayList<>())
                                .add(new Upload(fileName, content.toByteArray()));
                    } else {
                        add(name, content.utf8());
                    }
                }
            }
            start = next;
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[;\\s]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** The first value of key, or "" when it was not sent. */
    String s(String key) {
        List<String> values = params.get(key);
        return values == null || values.isEmpty() || values.get(0) == null ? "" : values.get(0).trim();
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    int i(String key, int fallback) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e2) {
                return fallback;
            }
        }
    }

    List<String> all(String key) {
        List<String> values = params.get(key);
        return values == null ? Collections.emptyList() : values;
    }

    Upload file(String key) {
        List<Upload> list = files.get(key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    List<Upload> fileList(String key) {
        List<Upload> list = files.get(key);
        return list == null ? Collections.emptyList() : list;
    }

    /** The page number the list endpoints take; 0 and 1 both mean the first page. */
    int page(String key) {
        return Math.max(1, i(key, 1));
    }

    /**
     * The account named by the id under idKey, its token checked when the request carries the
     * "token" key. No id fails with the endpoint's refusal; a stale token answers 10001, which
     * sends the app back to the login screen.
     */
    Store.User user(String idKey) {
        String id = s(idKey);
        if (id.isEmpty()) throw Fail.no("请先登录");
        Store.User u = store.users.get(id);
        if (u == null) throw new Fail(10001, "账号不存在，请重新登录");
        if (params.containsKey("token") && !s("token").equals(u.token)) {
            throw new Fail(10001, "登录已失效，请重新登录");
        }
        return u;
    }

    /** The signed-in caller under the usual "user_id" key. */
    Store.User me() {
        return user("user_id");
    }

    /** The caller when one is signed in, else null (a guest). */
    Store.User optional(String idKey) {
        return s(idKey).isEmpty() ? null : user(idKey);
    }

    /** The account under key, which must exist. */
    Store.User other(String key) {
        Store.User u = store.users.get(s(key));
        if (u == null) throw Fail.no("用户不存在");
        return u;
    }

    /** Stores the upload under key and gives its address, or "" when none was sent. */
    String keep(String key) {
        Upload up = file(key);
        return up == null ? "" : store.keepFile(up.name, up.bytes);
    }

    /** Stores the first upload under every key sent and gives their addresses, in the order sent. */
    List<String> keepAll() {
        List<String> urls = new ArrayList<>();
        for (String key : files.keySet()) urls.add(keep(key));
        return urls;
    }

    /** A refusal the app shows; its code is the opposite of the endpoint's success code. */
    static class Fail extends RuntimeException {
        final int code;
        final boolean generic;

        Fail(int code, String msg) {
            this(code, msg, false);
        }

        private Fail(int code, String msg, boolean generic) {
            super(msg);
            this.code = code;
            this.generic = generic;
        }

        static Fail no(String msg) {
            return new Fail(0, msg, true);
        }
    }

    /** An answer whose fields stand beside code and msg instead of inside data. */
    static class Top extends LinkedHashMap<String, Object> {
        String msg = "";

        Top with(String key, Object value) {
            put(key, value);
            return this;
        }

        Top msg(String msg) {
            this.msg = msg;
            return this;
        }
    }

    /** An answer with data and a message to show. */
    static class Said {
        final Object data;
        final String msg;

        Said(String msg, Object data) {
            this.msg = msg;
            this.data = data;
        }
    }
}
