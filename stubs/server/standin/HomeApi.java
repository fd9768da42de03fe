// Stand-in for the app's own API server (tests and the start only): the home feeds, filter, search, rankings, banners, cities and hobby tags.
package standin;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/** index_api, ranking_list_api, recommended_api, city_api and user search. */
class HomeApi {
    static final int PAGE = 10;
    private static final long DAY = 24L * 3600 * 1000;

    private final Store store;

    HomeApi(ApiServer s) {
        store = s.store;
        s.on("/index_api/index", 1, this::feed);
        s.on("/index_api/sel_user", 0, this::filter);
        s.on("/user_api/search", 0, this::search);
        s.on("/ranking_list_api/index", 0, this::ranking);
        s.on("/recommended_api/shuffling", 1, r -> {
            List<Object> images = new ArrayList<>();
            for (String url : store.catalog.banners) images.add(Views.map("image", url));
            return images;
        });
        s.on("/recommended_api/hobby", 0, r -> {
            List<Object> tags = new ArrayList<>();
            for (int i = 0; i < store.catalog.hobbies.size(); i++) {
                tags.add(Views.map("id", i + 1, "name", store.catalog.hobbies.get(i)));
            }
            return tags;
        });
        s.on("/city_api/new_province", 0, this::provinces);
        s.on("/city_api/city_list", 0, r -> cities(null));
        s.on("/city_api/hot", 0, r -> cities(store.catalog.hotCities));
        s.on("/city_api/region", 0, this::regions);
    }

    /** Users who show in lists to viewer: complete profiles, not the viewer, no block either way. */
    private List<Store.User> visible(Store.User viewer) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (!u.regPerfect) continue;
            if (viewer != null && (u == viewer || store.blocked(viewer.id, u.id) || store.blocked(u.id, viewer.id))) continue;
            out.add(u);
        }
        return out;
    }

    /**
     * type "reference": recommended, online first, then the best earners; type "attention": the
     * people the viewer follows; type "" with a position: nearby, by distance (or by last
     * active with near_type 2), the viewer's position being kept; type "": newest accounts.
     */
    private Object feed(Req r) {
        Store.User me = r.optional("uid");
        String type = r.s("type");
        List<Store.User> users;
        if ("attention".equals(type)) {
            users = new ArrayList<>();
            if (me != null) {
                for (String id : store.followedBy(me.id)) users.add(store.users.get(id));
                java.util.Collections.reverse(users);
            }
        } else {
            users = visible(me);
            if ("reference".equals(type)) {
                users.sort(Comparator.comparing((Store.User u) -> !"1".equals(store.status(u)))
                        .thenComparing(u -> -u.income));
            } else if (number(r.s("lat")) != 0 || number(r.s("lng")) != 0) {
                Store.User here = me != null ? me : new Store.User("");
                here.lat = number(r.s("lat"));
                here.lng = number(r.s("lng"));
                users.removeIf(u -> u.lat == 0 && u.lng == 0);
                if ("2".equals(r.s("near_type"))) {
                    java.util.Collections.reverse(users);
                } else {
                    users.sort(Comparator.comparing(u -> Double.parseDouble(Views.distance(u, here))));
                }
                me = here;
            } else {
                java.util.Collections.reverse(users);
            }
        }
        List<Object> out = new ArrayList<>();
        for (Store.User u : Views.page(users, r.page("page"), PAGE)) out.add(video(u, me, r.s("near_type")));
        return out;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A user as a feed item (VideoBean). */
    private Map<String, Object> video(Store.User u, Store.User viewer, String nearType) {
        boolean hasVideo = u.videoStatus == 1 && !u.videoUrl.isEmpty();
        return Views.map(
                "id", u.id,
                "uid", u.id,
                "user_nickname", u.nickname,
                "avatar", u.avatar,
                "sex", u.sex,
                "signature", u.signature,
                "status", store.status(u),
                "distance", Views.distance(u, viewer),
                "addtime", Store.time(u.created),
                "near_type", nearType,
                "auth_identity_status", u.identityStatus,
                "auth_video_status", u.videoStatus,
                "charging_coin", String.valueOf(u.videoPrice),
                "custom_video_charging_coin", u.videoPrice,
                "custom_voice_charging_coin", u.voicePrice,
                "coin", "0",
                "video_status", hasVideo ? "1" : "0",
                "video_url", hasVideo ? u.videoUrl : "",
                "img", hasVideo ? u.coverUrl : u.avatar,
                "video_id", "",
                "title", u.signature,
                "type", "",
                "attention", viewer != null && store.follows(viewer.id, u.id) ? "1" : "0",
                "follow_num", String.valueOf(store.fansOf(u.id).size()),
                "count", "0",
                "share", "0",
                "talk_count", "0",
                "viewed", "0");
    }

    /** The filter screen: sel_data is the JSON of its FilterParamBean. */
    private Object filter(Req r) {
        Store.User me = r.me();
        JsonObject f = r.has("sel_data") ? new JsonParser().parse(r.s("sel_data")).getAsJsonObject() : new JsonObject();
        List<Object> out = new ArrayList<>();
        List<Store.User> hits = new ArrayList<>();
        for (Store.User u : visible(me)) {
            if (!get(f, "sex").isEmpty() && !get(f, "sex").equals(String.valueOf(u.sex))) continue;
            if (!get(f, "city_id").isEmpty() && !get(f, "city_id").equals(u.cityId)) continue;
            if ("1".equals(get(f, "auth_video_status")) && u.videoStatus != 1) continue;
            if ("1".equals(get(f, "auth_identity_status")) && u.identityStatus != 1) continue;
            String status = store.status(u);
            if ("1".equals(get(f, "type")) && !"1".equals(status)) continue;
            if ("2".equals(get(f, "type")) && "1".equals(status)) continue;
            if (!within(u.age, get(f, "min_age"), get(f, "max_age"))) continue;
            if (!within(Store.parse(u.height), get(f, "min_height"), get(f, "max_height"))) continue;
            if (!within(u.weight, get(f, "min_weight"), get(f, "max_weight"))) continue;
            hits.add(u);
        }
        for (Store.User u : Views.page(hits, r.page("page"), PAGE)) {
            out.add(Views.map("id", u.id, "avatar", u.avatar, "nickname", u.nickname, "name", u.nickname,
                    "coin", String.valueOf(u.videoPrice), "sex", u.sex, "age", String.valueOf(u.age)));
        }
        return out;
    }

    private static String get(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static boolean within(int value, String min, String max) {
        if (!min.isEmpty() && value < Store.parse(min)) return false;
        return max.isEmpty() || value <= Store.parse(max);
    }

    /** By id, or by a part of the nickname. */
    private Object search(Req r) {
        Store.User me = r.me();
        String name = r.s("name");
        if (name.isEmpty()) throw Req.Fail.no("请输入搜索内容");
        List<Object> out = new ArrayList<>();
        for (Store.User u : visible(me)) {
            if (!u.id.equals(name) && !u.nickname.contains(name)) continue;
            out.add(Views.map("id", u.id, "avatar", u.avatar, "nickname", u.nickname,
                    "age", String.valueOf(u.age), "sex", String.valueOf(u.sex), "signature", u.signature,
                    "attention", store.follows(me.id, u.id) ? "1" : "0",
                    "count", String.valueOf(store.fansOf(u.id).size())));
        }
        return out;
    }

    /**
     * type 1 ranks by coins earned, type 2 by coins spent; status 1 is today, 2 the last seven
     * days, 3 the last thirty. size caps the list; top counts from 0.
     */
    private Object ranking(Req r) {
        Store.User me = r.optional("user_id");
        String kind = "2".equals(r.s("type")) ? "consume" : "profit";
        long since = System.currentTimeMillis() - ("1".equals(r.s("status")) ? DAY : "3".equals(r.s("status")) ? 30 * DAY : 7 * DAY);
        List<Object[]> scores = new ArrayList<>();
        for (Store.User u : visible(me)) {
            long hot = 0;
            for (Store.Entry e : store.ledger) {
                if (e.userId.equals(u.id) && e.kind.equals(kind) && e.time >= since) hot += e.coin;
            }
            if (hot > 0) scores.add(new Object[]{u, hot});
        }
        scores.sort(Comparator.comparing(o -> -(Long) o[1]));
        List<Object> out = new ArrayList<>();
        int size = r.i("size", 10);
        for (int i = 0; i < scores.size() && i < size; i++) {
            Map<String, Object> m = Views.user(store, (Store.User) scores.get(i)[0], me);
            m.put("top", i);
            m.put("hot", String.valueOf(scores.get(i)[1]));
            out.add(m);
        }
        return out;
    }

    private Object provinces(Req r) {
        List<Object> out = new ArrayList<>();
        int p = 0;
        for (Map.Entry<String, Map<String, List<String>>> e : store.catalog.provinces.entrySet()) {
            p++;
            List<Object> cities = new ArrayList<>();
            int c = 0;
            for (String city : e.getValue().keySet()) {
                cities.add(Views.map("id", p * 100 + ++c, "name", city));
            }
            out.add(Views.map("id", p, "name", e.getKey(), "city", cities));
        }
        return out;
    }

    /** All cities, or the named ones (hot cities) as the city chooser's entries. */
    private Object cities(List<String> names) {
        List<Object> out = new ArrayList<>();
        for (Map<String, List<String>> cities : store.catalog.provinces.values()) {
            for (String city : cities.keySet()) {
                if (names != null && !names.contains(city)) continue;
                String id = store.cityId(city);
                out.add(Views.map("id", id, "name", city, "code", id, "alifName", "热门", "type", 2));
            }
        }
        return out;
    }

    private Object regions(Req r) {
        List<String> names = store.regionsOf(r.s("city_id"));
        if (names.isEmpty()) throw Req.Fail.no("不可选");
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < names.size(); i++) {
            String id = String.valueOf(Store.parse(r.s("city_id")) * 100 + i + 1);
            out.add(Views.map("id", id, "name", names.get(i), "code", id));
        }
        return out;
    }
}
