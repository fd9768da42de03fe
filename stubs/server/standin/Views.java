// Stand-in for the app's own API server (tests and the start only): the JSON shapes of its accounts, under the keys the app's beans read.
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Builds answers as maps; the keys are the field names of the app's beans. */
final class Views {
    private Views() {
    }

    static Map<String, Object> map(Object... pairs) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < pairs.length; i += 2) m.put((String) pairs[i], pairs[i + 1]);
        return m;
    }

    /**
     * A user as UserBean reads it. The private part (phone, token, balance, lock, bound
     * accounts) is only in the owner's own copy.
     */
    static Map<String, Object> user(Store store, Store.User u, Store.User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        Map<String, Object> m = map(
                "id", u.id,
                "user_id", u.id,
                "user_nickname", u.nickname,
                "avatar", u.avatar,
                "sex", u.sex,
                "age", u.age > 0 ? String.valueOf(u.age) : "",
                "height", u.height,
                "signature", u.signature,
                "city_id", u.cityId,
                "city", store.cityName(u.cityId),
                "region_id", u.regionId,
                "region", store.regionName(u.regionId),
                "address", u.address,
                "level", String.valueOf(u.level),
                "status", store.status(u),
                "user_status", store.status(u),
                "user_type", 0,
                "is_reg_perfect", u.regPerfect ? 1 : 0,
                "auth_identity_status", u.identityStatus,
                "auth_video_status", u.videoStatus,
                "user_auth_status", u.identityStatus == 1 && u.videoStatus == 1 ? "1" : "0",
                "video_url", u.videoStatus == 1 || self ? u.videoUrl : "",
                "cover_url", u.videoStatus == 1 || self ? u.coverUrl : "",
                "custom_video_charging_coin", String.valueOf(u.videoPrice),
                "custom_voice_charging_coin", String.valueOf(u.voicePrice),
                "is_open_do_not_disturb", u.doNotDisturb ? "1" : "0",
                "attention_all", String.valueOf(store.followedBy(u.id).size()),
                "attention_fans", String.valueOf(store.fansOf(u.id).size()),
                "distance", distance(u, viewer),
                "lat", u.lat == 0 ? "" : String.valueOf(u.lat),
                "lng", u.lng == 0 ? "" : String.valueOf(u.lng),
                "pay_coin", new ArrayList<>());
        if (self) {
            m.put("token", u.token);
            m.put("mobile", u.mobile);
            m.put("coin", String.valueOf(u.coin));
            m.put("split", String.valueOf(u.income));
            m.put("lock", u.lock);
            m.put("card_img", u.cardImg);
            m.put("peop_img", u.peopImg);
            m.put("open_qq_id", u.qqOpenId);
            m.put("open_wx_id", u.wxOpenId);
            m.put("qq_nickname", u.qqName);
            m.put("wx_nickname", u.wxName);
            m.put("user_sign", u.token);
            m.put("sdkappid", "");
        }
        return m;
    }

    /** Kilometres between two users who both have a position, else "". */
    static String distance(Store.User a, Store.User b) {
        if (b == null || a == b || a.lat == 0 && a.lng == 0 || b.lat == 0 && b.lng == 0) return "";
        double r = 6371.0;
        double dLat = Math.toRadians(b.lat - a.lat), dLng = Math.toRadians(b.lng - a.lng);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return String.format(Locale.ROOT, "%.2f", 2 * r * Math.asin(Math.sqrt(h)));
    }

    /** One page (1-based) of size items. */
    static <T> List<T> page(List<T> all, int page, int size) {
        int from = (page - 1) * size;
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
