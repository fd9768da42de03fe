// Stand-in for the app's own API server (tests and the start only): video and voice calls, per-minute charging, call records, ratings and the chat-script assistant.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * video_call_api and personal_api/private_chat. A call rings until the callee answers
 * (reply_video_call type 1) or refuses (type 2); while it lasts the caller pays the price per
 * minute each time the app reports a minute.
 */
class CallApi {
    private final Store store;

    CallApi(ApiServer s) {
        store = s.store;
        s.on("/personal_api/private_chat", 1, r -> {
            Store.User me = r.user("uid");
            Store.User other = r.other("to_user_id");
            refuseBetween(me, other);
            return new Req.Top().with("is_pay", 0).with("user_info", Views.user(store, other, me));
        });
        s.on("/video_call_api/is_need_charging", 1, r -> {
            Store.User me = r.user("uid");
            Store.User other = r.other("to_user_id");
            int price = price(me, other, r.i("type", 1), r.s("task_hall_id"));
            return new Req.Top().with("is_need_charging", price > 0 ? 1 : 0).with("video_deduction", String.valueOf(price));
        });
        s.on("/video_call_api/video_call", 1, this::call);
        s.on("/video_call_api/reply_video_call", 1, this::reply);
        s.on("/video_call_api/hang_up_video_call", 1, r -> {
            Store.User me = r.user("uid");
            Store.Call c = current(me.id);
            if (c == null) throw Req.Fail.no("当前没有通话");
            end(c);
            return new Req.Said("已挂断", null);
        });
        s.on("/video_call_api/end_video_call", 1, r -> {
            Store.User me = r.user("uid");
            Store.Call c = current(me.id);
            if (c == null || !c.callerId.equals(r.s("to_user_id")) && !c.calleeId.equals(r.s("to_user_id"))) {
                throw Req.Fail.no("当前没有通话");
            }
            end(c);
            return new Req.Said("通话已结束", null);
        });
        s.on("/video_call_api/video_call_time_charging", 1, this::charge);
        s.on("/user_api/change_video_line_money", 1, r -> {
            Store.User me = r.params.containsKey("user_id") ? r.me() : r.user("uid");
            int coin = r.i("coin", 0);
            if (coin <= 0) throw Req.Fail.no("请选择价格");
            if ("2".equals(r.s("type"))) me.voicePrice = coin; else me.videoPrice = coin;
            return new Req.Said("设置成功", null);
        });
        s.on("/video_call_api/get_video_call_end_info", 1, r -> {
            Store.User me = r.user("uid");
            Store.Call c = store.calls.get(r.s("channel_id"));
            if (c == null || !c.callerId.equals(me.id) && !c.calleeId.equals(me.id)) throw Req.Fail.no("通话不存在");
            return Views.map("call_time", c.created / 1000, "coin", c.coins + c.gifts);
        });
        s.on("/video_call_api/video_fabulous", 1, r -> {
            Store.User me = r.user("uid");
            Store.Call c = store.calls.get(r.s("channel_id"));
            if (c == null || !c.callerId.equals(me.id)) throw Req.Fail.no("通话不存在");
            c.praise++;
            return new Req.Said("点赞成功", null);
        });
        s.on("/video_call_api/appraise_template", 0, r -> {
            r.me();
            List<Object> out = new ArrayList<>();
            for (String[] t : store.catalog.ratingTemplates) {
                if (r.i("type", 0) == 0 || r.s("type").equals(t[0])) out.add(rating(t));
            }
            return out;
        });
        s.on("/video_call_api/appraise", 0, r -> {
            Store.User me = r.me();
            Store.Call c = store.calls.get(r.s("channel_id"));
            if (c == null || !c.callerId.equals(me.id)) throw Req.Fail.no("通话不存在");
            if (store.ratings.containsKey(c.id)) throw Req.Fail.no("已评价");
            List<Object> out = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            // The rating sheet sends the texts of the chosen tags.
            for (String tag : r.all("template_id[]")) {
                for (String[] t : store.catalog.ratingTemplates) {
                    if (!tag.equals(t[1])) continue;
                    ids.add(String.valueOf(store.catalog.ratingTemplates.indexOf(t) + 1));
                    out.add(rating(t));
                }
            }
            store.ratings.put(c.id, ids);
            return new Req.Said("评价完成", out);
        });
        s.on("/video_call_api/speechcraft", 0, r -> {
            r.me();
            List<Object> out = new ArrayList<>();
            for (String[] sc : store.catalog.scripts) {
                if (sc[1].equals(String.valueOf(r.i("parent_id", 0)))) out.add(Views.map("id", Store.parse(sc[0]), "content", sc[2]));
            }
            return out;
        });
        s.on("/video_call_api/record_log", 0, r -> {
            Store.User me = r.user("uid");
            boolean mine = r.i("type", 1) == 1;
            List<Store.Call> list = new ArrayList<>();
            for (Store.Call c : store.calls.values()) {
                if ((mine ? c.callerId : c.calleeId).equals(me.id)) list.add(0, c);
            }
            int page = r.page("page");
            List<Object> out = new ArrayList<>();
            for (Store.Call c : Views.page(list, page, HomeApi.PAGE)) out.add(record(c));
            return out;
        });
        s.on("/video_call_api/my_order_statistics", 0, r -> {
            Store.User me = r.me();
            List<long[]> rows = new ArrayList<>();
            for (Store.Call c : store.calls.values()) {
                if (c.calleeId.equals(me.id) && c.answered > 0) rows.add(new long[]{c.created, c.coins});
            }
            return InviteApi.statistics(rows);
        });
    }

    private Map<String, Object> rating(String[] t) {
        int id = store.catalog.ratingTemplates.indexOf(t) + 1;
        return Views.map("id", id, "content", t[1], "type", Store.parse(t[0]), "checked", false);
    }

    private void refuseBetween(Store.User me, Store.User other) {
        if (me == other) throw Req.Fail.no("不能和自己聊天");
        if (store.blocked(other.id, me.id)) throw Req.Fail.no("对方已将你拉黑");
        if (store.blocked(me.id, other.id)) throw Req.Fail.no("你已将对方拉黑");
    }

    /** The per-minute price: the invitation's when the call comes from one, else the callee's. */
    private int price(Store.User caller, Store.User callee, int type, String taskId) {
        Store.Task t = store.tasks.get(taskId);
        if (t != null && t.ownerId.equals(caller.id) && t.chosen.contains(callee.id)) return t.coin;
        if (t != null && t.ownerId.equals(callee.id) && t.chosen.contains(caller.id)) return 0;
        return type == 2 ? callee.voicePrice : callee.videoPrice;
    }

    /** The user's ringing or ongoing call. */
    private Store.Call current(String userId) {
        for (Store.Call c : store.calls.values()) {
            if (c.status <= 1 && (c.callerId.equals(userId) || c.calleeId.equals(userId))) return c;
        }
        return null;
    }

    /** Rings the user under id; type 1 video, 2 voice. */
    private Object call(Req r) {
        Store.User me = r.user("uid");
        Store.User other = r.other("id");
        int type = r.i("type", 1) == 2 ? 2 : 1;
        refuseBetween(me, other);
        if (current(me.id) != null) throw Req.Fail.no(type == 1 ? "您正在通话中,请稍后再试" : "您正在通话中,请稍后再试");
        if (current(other.id) != null) throw Req.Fail.no("对方正在通话中,请稍后再试");
        if (other.doNotDisturb) throw Req.Fail.no("对方开启了免打扰");
        if (type == 1 && other.videoType != 1 || type == 2 && other.voiceType != 1) {
            throw Req.Fail.no(type == 1 ? "对方已关闭视频接听" : "对方已关闭语音接听");
        }
        String taskId = "";
        for (Store.Task t : store.tasks.values()) {
            if (t.chosen.contains(other.id) && t.ownerId.equals(me.id) && (t.type == type || t.type == type + 4)) taskId = t.id;
            if (t.chosen.contains(me.id) && t.ownerId.equals(other.id) && (t.type == type || t.type == type + 4)) taskId = t.id;
        }
        int price = price(me, other, type, taskId);
        if (me.coin < price) throw new Req.Fail(10002, "余额不足,请先充值!");
        Store.Call c = new Store.Call("ch" + store.serial(), me.id, other.id, type, price, taskId);
        store.calls.put(c.id, c);
        return Views.map("channel_id", c.id);
    }

    /** The callee answers: type 1 takes the call, 2 refuses it. */
    private Object reply(Req r) {
        Store.User me = r.user("uid");
        Store.Call c = store.calls.get(r.s("channel"));
        if (c == null) c = current(me.id);
        if (c == null || !c.calleeId.equals(me.id) || c.status != 0) throw Req.Fail.no("通话已结束");
        if (r.i("type", 0) == 1) {
            c.status = 1;
            c.answered = System.currentTimeMillis();
            store.busy.add(c.callerId);
            store.busy.add(c.calleeId);
            return new Req.Said("已接通", null);
        }
        c.status = 3;
        c.ended = System.currentTimeMillis();
        return new Req.Said("已拒绝", null);
    }

    private void end(Store.Call c) {
        c.status = c.answered > 0 ? 2 : 3;
        c.ended = System.currentTimeMillis();
        store.busy.remove(c.callerId);
        store.busy.remove(c.calleeId);
    }

    /**
     * One more minute of the caller's current call: the caller pays the price to the callee.
     * 10002 when the balance is too low (the call ends), 10012 when no call is going on.
     */
    private Object charge(Req r) {
        Store.User me = r.user("uid");
        Store.Call c = current(me.id);
        if (c == null || c.status != 1) throw new Req.Fail(10012, "通话已结束");
        if (!c.callerId.equals(me.id)) return new Req.Said("对方付费", null);
        Store.User callee = store.users.get(c.calleeId);
        try {
            store.pay(me, callee, c.price, (c.type == 1 ? "视频" : "语音") + "通话");
        } catch (Req.Fail f) {
            end(c);
            throw f;
        }
        c.minutes++;
        c.coins += c.price;
        return new Req.Said("扣费成功", Views.map("coin", String.valueOf(me.coin)));
    }

    private static long seconds(Store.Call c) {
        if (c.answered == 0) return 0;
        return ((c.ended > 0 ? c.ended : System.currentTimeMillis()) - c.answered) / 1000;
    }

    private Map<String, Object> record(Store.Call c) {
        Store.User a = store.users.get(c.callerId), b = store.users.get(c.calleeId);
        return Views.map("user_id", a.id, "user_nickname", a.nickname, "user_avatar", a.avatar,
                "user_sex", String.valueOf(a.sex), "user_age", String.valueOf(a.age),
                "call_be_user_id", b.id, "call_be_nickname", b.nickname, "call_be_avatar", b.avatar,
                "call_be_sex", b.sex, "call_be_age", String.valueOf(b.age),
                "call_time", String.valueOf(seconds(c)), "coin", String.valueOf(c.coins),
                "create_time", Store.time(c.created), "end_time", c.ended > 0 ? Store.time(c.ended) : "",
                "order_type", String.valueOf(c.type), "status", c.status);
    }
}
