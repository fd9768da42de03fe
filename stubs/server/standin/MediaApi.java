// Stand-in for the app's own API server (tests and the start only): album photos and videos, private photos and short videos, with their prices, purchases, likes and comments.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** album_api, private_photo_api, short_video_api and the received-gift list. */
class MediaApi {
    private final Store store;

    MediaApi(ApiServer s) {
        store = s.store;
        s.on("/album_api/my_img_album", 0, r -> album(r, r.me(), r.me(), "img"));
        s.on("/album_api/my_video_album", 0, r -> album(r, r.me(), r.me(), "video"));
        s.on("/album_api/img_album", 0, r -> album(r, r.me(), r.other("to_user_id"), "img"));
        s.on("/album_api/video_album", 0, r -> album(r, r.me(), r.other("to_user_id"), "video"));
        s.on("/album_api/price", 0, r -> {
            r.me();
            Store.User owner = r.other("to_user_id");
            int price = 0;
            for (Store.Media m : store.mediaOf(owner.id, r.i("type", 1) == 2 ? "video" : "img")) {
                if (m.locked) price = price == 0 ? m.price : Math.min(price, m.price);
            }
            return Views.map("price", String.valueOf(price));
        });
        s.on("/album_api/pay", 0, r -> {
            Store.User me = r.me();
            Store.Media m = media(r.s("id"));
            buy(me, m, "查看相册");
            return Views.map("status", "1", "img", m.kind.equals("video") ? m.cover : m.url,
                    "video", m.kind.equals("video") ? m.url : "", "time", m.time);
        });
        s.on("/album_api/up_img", 0, r -> {
            Store.User me = r.me();
            String url = r.keep("img");
            if (url.isEmpty()) throw Req.Fail.no("请选择图片");
            store.addMedia(me.id, "img", url, 0);
            return Views.map("img", url);
        });
        s.on("/album_api/up_video", 0, r -> {
            Store.User me = r.me();
            if (!r.has("video")) throw Req.Fail.no("请选择视频");
            Store.Media m = store.addMedia(me.id, "video", r.s("video"), 0);
            m.cover = r.keep("img");
            m.time = r.s("time");
            return Views.map("img", m.cover, "video", m.url, "user_id", Store.parse(me.id), "created_time", Store.time(m.created));
        });
        s.on("/album_api/del_img", 0, r -> delete(r, "img"));
        s.on("/album_api/del_video", 0, r -> delete(r, "video"));
        s.on("/album_api/set_img_type", 0, r -> lock(r, "img"));
        s.on("/album_api/set_video_type", 0, r -> lock(r, "video"));
        s.on("/private_photo_api/pictures_list", 1, r -> {
            Store.User me = r.user("uid");
            Store.User owner = r.has("id") ? r.other("id") : me;
            List<Object> list = new ArrayList<>();
            List<Store.Media> photos = store.mediaOf(owner.id, "private");
            java.util.Collections.reverse(photos);
            for (Store.Media m : Views.page(photos, r.i("page", 0) + 1, HomeApi.PAGE)) {
                if (owner != me && m.status != 1) continue;
                list.add(Views.map("id", m.id, "uid", m.userId, "img", owner == me ? m.url : "", "status", String.valueOf(m.status)));
            }
            return new Req.Top().with("list", list);
        });
        s.on("/private_photo_api/private_photos_upload", 1, r -> {
            Store.User me = r.user("uid");
            int n = 0;
            for (List<Req.Upload> ups : r.files.values()) {
                for (Req.Upload up : ups) {
                    Store.Media m = store.addMedia(me.id, "private", store.keepFile(up.name, up.bytes), store.catalog.privatePhotoPrice);
                    m.status = 0;
                    n++;
                }
            }
            if (n == 0) throw Req.Fail.no("请选择图片");
            return new Req.Top().msg("上传成功，请等待审核");
        });
        s.on("/private_photo_api/del_photo", 1, r -> {
            Store.User me = r.user("uid");
            Store.Media m = media(r.s("pid"));
            if (!m.userId.equals(me.id)) throw Req.Fail.no("不能删除别人的照片");
            store.media.remove(m.id);
            return new Req.Said("删除成功", null);
        });
        s.on("/private_photo_api/select_photo", 1, r -> {
            Store.User me = r.user("uid");
            Store.Media m = media(r.s("pid"));
            if (m.status != 1 && !m.userId.equals(me.id)) throw Req.Fail.no("请选择审核通过的私照！");
            if (!store.canSee(me.id, m)) throw new Req.Fail(10031, "查看私照需要支付" + m.price + "闪豆");
            return new Req.Top().with("img", m.url);
        });
        s.on("/private_photo_api/pay_personal", 1, r -> {
            Store.User me = r.user("uid");
            Store.Media m = media(r.s("pid"));
            buy(me, m, "查看私照");
            return new Req.Top().msg("支付成功").with("img", m.url);
        });
        s.on("/short_video_api/get_upload_sign", 1, r -> {
            r.user("uid");
            return new Req.Top().with("sign", UUID.randomUUID().toString().replace("-", ""));
        });
        s.on("/short_video_api/video_coin_check", 1, r -> {
            int money = r.i("money", -1);
            if (money < 0 || money > store.catalog.maxVideoPrice) throw Req.Fail.no("价格超出范围");
            return new Req.Said("", null);
        });
        s.on("/short_video_api/add_video", 1, r -> {
            Store.User me = r.user("uid");
            if (!r.has("video_url")) throw Req.Fail.no("请上传视频");
            Store.Media m = store.addMedia(me.id, "short", r.s("video_url"), Math.max(0, r.i("money", 0)));
            m.cover = r.s("cover_url");
            m.title = r.s("title");
            m.lat = HomeApi.number(r.s("lat"));
            m.lng = HomeApi.number(r.s("lng"));
            return new Req.Said("上传成功", Views.map("img", m.cover, "video", m.url, "user_id", Store.parse(me.id),
                    "created_time", Store.time(m.created)));
        });
        s.on("/short_video_api/get_video", 1, r -> {
            Store.User me = r.user("uid");
            Store.Media m = media(r.s("video_id"));
            if (!store.canSee(me.id, m)) throw new Req.Fail(10020, "查看需要消耗" + m.price + "币,确认支付？");
            return new Req.Top().with("video_url", m.url).with("follow_num", String.valueOf(likes(m.id)))
                    .with("is_follow", store.likes.contains(me.id + ">" + m.id) ? "1" : "0");
        });
        s.on("/short_video_api/buy_video", 1, r -> {
            Store.User me = r.user("uid");
            buy(me, media(r.s("video_id")), "购买视频");
            return new Req.Said("支付成功", null);
        });
        s.on("/short_video_api/follow_video", 1, r -> {
            Store.User me = r.user("uid");
            Store.Media m = media(r.s("video_id"));
            String key = me.id + ">" + m.id;
            boolean on = store.likes.add(key);
            if (!on) store.likes.remove(key);
            return new Req.Said(on ? "点赞成功" : "已取消点赞", Views.map("is_follow", on ? "1" : "0", "follow_num", String.valueOf(likes(m.id))));
        });
        s.on("/short_video_api/comment_video", 0, r -> {
            Store.User me = r.user("uid");
            Store.Media m = media(r.s("video_id"));
            if (!r.has("comment")) throw Req.Fail.no("评论内容不能为空");
            store.comments.add(new Store.Comment(me.id, m.id, r.s("comment")));
            return new Req.Said("评论成功", null);
        });
        s.on("/short_video_api/comment_list", 0, r -> {
            List<Store.Comment> list = new ArrayList<>();
            for (Store.Comment c : store.comments) if (c.videoId.equals(r.s("video_id"))) list.add(0, c);
            List<Object> out = new ArrayList<>();
            for (Store.Comment c : Views.page(list, r.page("page"), HomeApi.PAGE)) {
                Store.User u = store.users.get(c.userId);
                out.add(Views.map("nickname", u.nickname, "avatar", u.avatar, "comment", c.text, "addtime", String.valueOf(c.time / 1000)));
            }
            return out;
        });
        s.on("/user_api/gift", 0, r -> {
            Store.User me = r.me();
            List<Object> out = new ArrayList<>();
            List<String[]> got = new ArrayList<>();
            for (String[] g : store.giftsSent) if (g[1].equals(me.id)) got.add(0, g);
            for (String[] g : Views.page(got, r.page("page"), HomeApi.PAGE)) {
                Store.User from = store.users.get(g[0]);
                String[] gift = store.catalog.gifts.get(Store.parse(g[2]) - 1);
                out.add(Views.map("user_id", from.id, "user_nickname", from.nickname, "user_avatar", from.avatar,
                        "gift_name", gift[1], "gift_count", g[3], "gift_coin", gift[2],
                        "total_coin", String.valueOf(Store.parse(gift[2]) * Store.parse(g[3])), "gift_img", "",
                        "create_time", String.valueOf(Long.parseLong(g[4]) / 1000)));
            }
            return out;
        });
    }

    private Store.Media media(String id) {
        Store.Media m = store.media.get(id);
        if (m == null) throw Req.Fail.no("内容不存在");
        return m;
    }

    private int likes(String mediaId) {
        int n = 0;
        for (String k : store.likes) if (k.endsWith(">" + mediaId)) n++;
        return n;
    }

    /** Pays for a locked item once; its owner earns the price. */
    private void buy(Store.User me, Store.Media m, String what) {
        if (store.canSee(me.id, m)) return;
        store.pay(me, store.users.get(m.userId), m.price, what);
        store.bought.add(me.id + ">" + m.id);
    }

    /** One page of the owner's photos (MyAlbumBean) or videos (MyVideoBean) as viewer sees them. */
    private Object album(Req r, Store.User viewer, Store.User owner, String kind) {
        List<Store.Media> items = store.mediaOf(owner.id, kind);
        java.util.Collections.reverse(items);
        List<Object> out = new ArrayList<>();
        for (Store.Media m : Views.page(items, r.page("page"), HomeApi.PAGE)) {
            boolean shut = !store.canSee(viewer.id, m);
            Map<String, Object> v = Views.map("id", Store.parse(m.id), "type", shut || owner == viewer && m.locked ? 1 : 0,
                    "price", String.valueOf(m.price), "first", false, "selectCode", 0);
            if (kind.equals("video")) {
                v.put("img", m.cover);
                v.put("video", shut ? "" : m.url);
                v.put("time", m.time);
            } else {
                v.put("img", m.url);
            }
            out.add(v);
        }
        return out;
    }

    private Object delete(Req r, String kind) {
        Store.User me = r.me();
        int n = 0;
        for (String id : r.all("id[]")) {
            Store.Media m = store.media.get(id);
            if (m != null && m.userId.equals(me.id) && m.kind.equals(kind)) {
                store.media.remove(id);
                n++;
            }
        }
        if (n == 0) throw Req.Fail.no("请选择要删除的内容");
        return new Req.Said("删除成功", null);
    }

    /** type 1 locks the item at the catalogue's album price, 0 opens it. */
    private Object lock(Req r, String kind) {
        Store.User me = r.me();
        Store.Media m = media(r.s("id"));
        if (!m.userId.equals(me.id) || !m.kind.equals(kind)) throw Req.Fail.no("内容不存在");
        m.locked = r.i("type", 0) == 1;
        if (m.locked && m.price <= 0) m.price = store.catalog.albumPrice;
        return new Req.Said(m.locked ? "已设为付费" : "已设为公开", null);
    }
}
