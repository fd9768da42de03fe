// Stand-in for the app's own API server (tests and the start only): invitations (task hall, video/voice/offline trysts, quick chat), offline orders and skills.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * task_hall_api, video/voice/reality_tryst_api, skill_api and skill_user_api. A new invitation
 * is pushed over the web socket to the users who may take it, and its owner hears how many
 * were told and who took it.
 */
class InviteApi {
    private static final long DAY = 24L * 3600 * 1000;

    private final Store store;
    private final Sockets sockets;
    private final ApiServer server;
    /** Task id -> how many users were told of it. */
    private final Map<String, Integer> notified = new java.util.HashMap<>();

    InviteApi(ApiServer s) {
        server = s;
        store = s.store;
        sockets = s.sockets;
        s.on("/task_hall_api/skill_list", 0, this::skillList);
        s.on("/task_hall_api/order_count", 0, r -> {
            Store.User me = r.me();
            int n = 0;
            for (Store.Task t : store.tasks.values()) if (open(t) && !t.ownerId.equals(me.id)) n++;
            return Views.map("count", String.valueOf(n));
        });
        s.on("/task_hall_api/index", 0, this::hall);
        s.on("/task_hall_api/details", 0, r -> task(task(r), r.me()));
        s.on("/task_hall_api/user_list", 0, r -> {
            Store.User me = r.me();
            Store.Task t = own(r, me);
            List<Object> users = new ArrayList<>();
            for (String id : t.applicants) users.add(Views.user(store, store.users.get(id), me));
            return Views.map("type", t.type, "icon", icon(t), "user", users);
        });
        s.on("/task_hall_api/price", 0, r -> Views.map(
                "chat_voice_coin", String.valueOf(store.catalog.quickVoiceCoin),
                "chat_video_coin", String.valueOf(store.catalog.quickVideoCoin)));
        s.on("/task_hall_api/add_invitation", 0, this::quickChat);
        s.on("/video_tryst_api/add", 0, r -> online(r, 1));
        s.on("/voice_tryst_api/add", 0, r -> online(r, 2));
        s.on("/reality_tryst_api/add", 0, this::offline);
        s.on("/task_hall_api/agree", 0, this::agree);
        s.on("/video_tryst_api/choice_user", 0, this::chooseOne);
        s.on("/voice_tryst_api/choice_user", 0, this::chooseOne);
        s.on("/reality_tryst_api/choice_user", 0, this::chooseMany);
        s.on("/task_hall_api/cancel_detail", 0, r -> {
            Store.User me = r.me();
            int coin = 0;
            for (Store.Task t : store.tasks.values()) {
                if (t.ownerId.equals(me.id) && open(t)) coin += t.applicants.size() * store.catalog.cancelReward;
            }
            return Views.map("coin", coin);
        });
        s.on("/task_hall_api/cancel", 0, this::cancel);
        s.on("/reality_tryst_api/order_list", 0, this::orderList);
        s.on("/reality_tryst_api/order_detail", 0, r -> {
            Store.User me = r.me();
            return order(order(r, me), me);
        });
        s.on("/reality_tryst_api/finish_order", 0, r -> settle(r, true));
        s.on("/reality_tryst_api/cancel_order", 0, r -> settle(r, false));
        s.on("/reality_tryst_api/complaint_order", 0, r -> {
            Store.User me = r.me();
            Store.Order o = order(r, me);
            if (!r.has("content")) throw Req.Fail.no("请填写投诉内容");
            o.complaint = r.s("content");
            store.reports.add(new Store.Report(me.id, me.id.equals(o.userId) ? o.toUserId : o.userId, "order",
                    r.s("content"), "", "", r.keepAll()));
            return new Req.Said("投诉已提交", null);
        });
        s.on("/reality_tryst_api/my_order_statistics", 0, r -> {
            Store.User me = r.me();
            List<long[]> done = new ArrayList<>();
            for (Store.Order o : store.orders.values()) {
                if (o.toUserId.equals(me.id) && o.status == 3) done.add(new long[]{o.created, o.coin});
            }
            return statistics(done);
        });
        s.on("/skill_api/index", 0, r -> {
            List<Object> cates = new ArrayList<>();
            Map<String, List<Object>> byCate = new java.util.LinkedHashMap<>();
            for (Store.Skill sk : store.catalog.skills.values()) {
                List<Object> sub = byCate.get(sk.cateId);
                if (sub == null) {
                    sub = new ArrayList<>();
                    byCate.put(sk.cateId, sub);
                    cates.add(Views.map("id", sk.cateId, "name", sk.cateName, "sublist", sub));
                }
                sub.add(Views.map("id", sk.id, "name", sk.name, "icon", sk.icon, "describe", sk.describe));
            }
            return cates;
        });
        s.on("/skill_api/details", 0, r -> {
            Store.Skill sk = store.skill(r.s("skill_id"));
            return Views.map("id", sk.id, "name", sk.name, "img", sk.img, "describe", sk.describe);
        });
        s.on("/skill_api/coin", 0, r -> {
            Store.Skill sk = store.skill(r.s("skill_id"));
            List<Object> prices = new ArrayList<>();
            for (Store.UserSkill us : store.userSkills) {
                if (us.skillId.equals(sk.id) && us.status == 1) {
                    prices.add(Views.map("name", us.coin + "闪豆", "coin", String.valueOf(us.coin)));
                }
            }
            return prices;
        });
        s.on("/skill_user_api/index", 1, r -> {
            Store.User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Store.UserSkill us : store.skillsOf(me.id)) {
                Map<String, Object> m = skill(store.skill(us.skillId));
                m.put("coin", String.valueOf(us.coin));
                m.put("status", us.status);
                out.add(m);
            }
            return out;
        });
        s.on("/skill_user_api/details", 0, r -> {
            Store.User me = r.me();
            Store.UserSkill us = store.userSkill(me.id, r.s("skill_id"));
            if (us == null) throw Req.Fail.no("技能不存在");
            return Views.map("name", store.skill(us.skillId).name, "coin", us.coin, "video", us.video,
                    "video_img", us.videoImg, "level", us.level, "content", us.content, "photos", us.photos, "type", us.status);
        });
        s.on("/skill_user_api/create", 0, this::createSkill);
        s.on("/skill_user_api/update", 0, r -> {
            Store.UserSkill us = store.userSkill(r.me().id, r.s("skill_id"));
            if (us == null) throw Req.Fail.no("技能不存在");
            if (us.status != 1 && us.status != 2) throw Req.Fail.no("技能审核中");
            us.status = r.i("status", 1) == 1 ? 1 : 2;
            return new Req.Said("修改成功", null);
        });
        s.on("/skill_user_api/delete", 0, r -> {
            Store.UserSkill us = store.userSkill(r.me().id, r.s("skill_id"));
            if (us == null) throw Req.Fail.no("技能不存在");
            store.userSkills.remove(us);
            return new Req.Said("删除成功", "");
        });
        s.sockets.listener = (uid, text) -> {
            // The owner's app reports its new invitation over the socket once it waits for
            // answers; it hears back how many were told. Grab reports need no answer: the HTTP
            // call has already told the owner.
            Object id = new com.google.gson.Gson().fromJson(text, Map.class).get("id");
            Store.Task t = id == null ? null : store.tasks.get(String.valueOf(id));
            if (t == null || !t.ownerId.equals(uid) || !open(t)) return;
            push(uid, t.type == 5 || t.type == 6 ? 7 : t.type, Views.map("id", t.id, "user_id", uid,
                    "num", String.valueOf(notified.getOrDefault(t.id, 0)), "type", t.type, "status", 0, "content", ""));
        };
    }

    // ---------------------------------------------------------------- skills

    private Map<String, Object> skill(Store.Skill sk) {
        return Views.map("id", sk.id, "skill_id", sk.id, "name", sk.name, "icon", sk.icon, "type_icon", sk.icon,
                "cate_id", sk.cateId, "cate_name", sk.cateName, "img", sk.img, "describe", sk.describe,
                "coin", "", "checked", false);
    }

    /** type "1": offline skills only; "0" or none: all. id narrows to one skill. */
    private Object skillList(Req r) {
        List<Object> out = new ArrayList<>();
        for (Store.Skill sk : store.catalog.skills.values()) {
            if ("1".equals(r.s("type")) && sk.type != 3) continue;
            if (r.has("id") && !r.s("id").equals(sk.id)) continue;
            out.add(skill(sk));
        }
        return out;
    }

    private Object createSkill(Req r) {
        Store.User me = r.me();
        Store.Skill sk = store.skill(r.s("skill_id"));
        if (r.i("coin", 0) <= 0) throw Req.Fail.no("请设置闪豆额度");
        Store.UserSkill us = store.userSkill(me.id, sk.id);
        if (us == null) {
            us = new Store.UserSkill(me.id, sk.id);
            store.userSkills.add(us);
        }
        us.coin = r.i("coin", 0);
        us.level = r.i("level", us.level);
        if (r.params.containsKey("content")) us.content = r.s("content");
        if (r.has("video")) us.video = r.s("video");
        if (r.has("video_img")) us.videoImg = r.s("video_img");
        if (!r.all("photos[]").isEmpty()) {
            us.photos.clear();
            us.photos.addAll(r.all("photos[]"));
        }
        // Online chats need no review; an offline skill waits for the back office.
        us.status = sk.type == 3 ? 0 : 1;
        return new Req.Said(sk.type == 3 ? "提交成功，请等待审核" : "添加成功", null);
    }

    // ---------------------------------------------------------------- invitations

    private boolean open(Store.Task t) {
        long life = (store.catalog.waitSeconds + store.catalog.choiceSeconds) * 1000L;
        return t.status == 0 && System.currentTimeMillis() - t.created < life;
    }

    private Store.Task task(Req r) {
        Store.Task t = store.tasks.get(r.s("id"));
        if (t == null) throw Req.Fail.no("邀约不存在");
        return t;
    }

    private Store.Task own(Req r, Store.User me) {
        Store.Task t = task(r);
        if (!t.ownerId.equals(me.id)) throw Req.Fail.no("不是你的邀约");
        return t;
    }

    private String icon(Store.Task t) {
        return t.skillId.isEmpty() ? "" : store.skill(t.skillId).icon;
    }

    /** An invitation as the task hall shows it (TaskHallBean) to viewer. */
    private Map<String, Object> task(Store.Task t, Store.User viewer) {
        Store.User owner = store.users.get(t.ownerId);
        int orderType = t.applicants.contains(viewer.id) || t.chosen.contains(viewer.id) ? 1
                : !open(t) || t.type == 3 && t.applicants.size() >= t.count ? 2 : 0;
        String hours = t.end > t.start ? String.valueOf((t.end - t.start) / 3600000) : "";
        return Views.map(
                "id", t.id, "type", t.type, "order_type", orderType,
                "user_id", t.anonymous ? "" : owner.id,
                "avatar", t.anonymous ? "" : owner.avatar,
                "user_nickname", t.anonymous ? "匿名用户" : owner.nickname,
                "icon", icon(t), "city", store.cityName(t.cityId.isEmpty() ? owner.cityId : t.cityId),
                "age", String.valueOf(owner.age), "sex", Store.parse(t.sex),
                "coin", String.valueOf(t.coin), "distance", Views.distance(owner, viewer),
                "display_time", t.start > 0 ? Store.time(t.start) : Store.time(t.created),
                "time_string", Store.time(t.created),
                "user_cout", t.count, "appointment_user_count", t.applicants.size(),
                "set", Views.map("content", t.content, "count", String.valueOf(t.count), "address", t.address, "hour", hours));
    }

    private Map<String, Object> sent(Store.Task t, int notified) {
        return Views.map("id", t.id, "type", t.type, "wait_time", String.valueOf(store.catalog.waitSeconds),
                "choice_time", String.valueOf(store.catalog.choiceSeconds), "icon", icon(t), "count", notified);
    }

    /** Tells the users who may take the task; its owner hears how many when their app reports it. */
    private int announce(Store.Task t) {
        Store.User owner = store.users.get(t.ownerId);
        String what = t.skillId.isEmpty() ? (t.type == 5 ? "语音闪聊" : "视频闪聊") : store.skill(t.skillId).name;
        int n = 0;
        for (Store.User u : store.users.values()) {
            if (u == owner || u.invitationType != 1 || store.blocked(u.id, owner.id)) continue;
            if (!t.sex.isEmpty() && !t.sex.equals(String.valueOf(u.sex))) continue;
            Map<String, Object> data = Views.map("id", t.id, "user_id", owner.id, "num", "", "type", t.type,
                    "status", 1, "content", (t.anonymous ? "有人" : owner.nickname) + "发起了" + what + "邀约");
            if (push(u.id, t.type, data)) n++;
        }
        notified.put(t.id, n);
        return n;
    }

    boolean push(String userId, int msgType, Object data) {
        return sockets.send(userId, server.json(Views.map("code", 0, "msg", "", "msg_type", msgType, "data", data)));
    }

    private Store.Task newTask(Store.User me, int type, Req r) {
        if (!me.regPerfect) throw new Req.Fail(20001, "请先完善资料");
        Store.Task t = new Store.Task(store.serial(), me.id, type);
        t.sex = r.s("sex");
        t.anonymous = "1".equals(r.s("user_type"));
        return t;
    }

    /** A video (type 1) or voice (type 2) invitation at coin per minute. */
    private Object online(Req r, int type) {
        Store.User me = r.me();
        Store.Task t = newTask(me, type, r);
        t.coin = r.i("coin", 0);
        if (t.coin <= 0) throw Req.Fail.no("请选择价格");
        if (me.coin < t.coin) throw new Req.Fail(10002, "余额不足,请先充值!");
        t.skillId = r.has("skill_id") ? store.skill(r.s("skill_id")).id : String.valueOf(type);
        t.cityId = r.s("city_id");
        store.tasks.put(t.id, t);
        return sent(t, announce(t));
    }

    /** Meeting offline: count people at coin each, at address from start_time to end_time. */
    private Object offline(Req r) {
        Store.User me = r.me();
        Store.Task t = newTask(me, 3, r);
        t.coin = r.i("coin", 0);
        t.count = Math.max(1, r.i("count", 1));
        if (t.coin <= 0) throw Req.Fail.no("请选择价格");
        if (!r.has("address")) throw Req.Fail.no("请选择地点");
        if (me.coin < (long) t.coin * t.count) throw new Req.Fail(10002, "余额不足,请先充值!");
        t.skillId = store.skill(r.s("skill_id")).id;
        t.cityId = r.s("city");
        t.address = r.s("address");
        t.content = r.has("content") ? r.s("content") : store.skill(t.skillId).name;
        t.start = seconds(r.s("start_time"));
        t.end = seconds(r.s("end_time"));
        store.tasks.put(t.id, t);
        return sent(t, announce(t));
    }

    private static long seconds(String s) {
        try {
            long v = Long.parseLong(s.trim());
            return v < 100000000000L ? v * 1000 : v;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Quick chat: type 5 voice or 6 video, at the catalogue's price; the first taker is called. */
    private Object quickChat(Req r) {
        Store.User me = r.me();
        int type = r.i("type", 0);
        if (type != 5 && type != 6) throw Req.Fail.no("类型不正确");
        Store.Task t = newTask(me, type, r);
        t.coin = type == 5 ? store.catalog.quickVoiceCoin : store.catalog.quickVideoCoin;
        if (me.coin < t.coin) throw new Req.Fail(10002, "余额不足,请先充值!");
        store.tasks.put(t.id, t);
        return sent(t, announce(t));
    }

    /** Someone takes an invitation; its owner hears who, and a quick chat is settled at once. */
    private Object agree(Req r) {
        Store.User me = r.me();
        Store.Task t = task(r);
        if (t.ownerId.equals(me.id)) throw Req.Fail.no("不能接自己的邀约");
        if (!open(t)) throw Req.Fail.no("邀约已结束");
        if (t.applicants.contains(me.id)) throw Req.Fail.no("你已接过该邀约");
        if (!t.sex.isEmpty() && !t.sex.equals(String.valueOf(me.sex))) throw Req.Fail.no("性别不符合要求");
        if (t.type == 3) {
            if (t.applicants.size() >= t.count * 3) throw Req.Fail.no("已抢满");
            if (store.userSkill(me.id, t.skillId) == null || store.userSkill(me.id, t.skillId).status != 1) {
                throw Req.Fail.no("请先开通该技能");
            }
        }
        t.applicants.add(me.id);
        if (t.type == 5 || t.type == 6) {
            t.status = 1;
            t.chosen.add(me.id);
            push(t.ownerId, t.type, Views.map("id", t.id, "user_id", me.id, "num", "", "type", 4, "status", 2, "content", ""));
        } else {
            push(t.ownerId, 4, Views.user(store, me, store.users.get(t.ownerId)));
        }
        return task(t, me);
    }

    /** The owner picks who to call (video or voice invitation). */
    private Object chooseOne(Req r) {
        Store.User me = r.me();
        Store.Task t = own(r, me);
        if (t.status != 0) throw Req.Fail.no("邀约已结束");
        String pick = r.s("to_user_id");
        if (!t.applicants.contains(pick)) throw Req.Fail.no("请选择邀约对象");
        t.chosen.add(pick);
        t.status = 1;
        return sent(t, t.applicants.size());
    }

    /** The owner picks who to meet; each becomes an order, paid for now and held until it ends. */
    private Object chooseMany(Req r) {
        Store.User me = r.me();
        Store.Task t = own(r, me);
        if (t.status != 0) throw Req.Fail.no("邀约已结束");
        List<String> picks = new ArrayList<>();
        for (String id : r.s("to_user_ids").split(",")) {
            if (t.applicants.contains(id.trim()) && !picks.contains(id.trim())) picks.add(id.trim());
        }
        if (picks.isEmpty()) throw Req.Fail.no("请选择邀约对象");
        if (picks.size() > t.count) throw Req.Fail.no("最多选择" + t.count + "人");
        if (me.coin < (long) t.coin * picks.size()) throw new Req.Fail(10002, "余额不足,请先充值!");
        String first = null;
        for (String id : picks) {
            Store.Order o = new Store.Order(store.serial(), t.id, me.id, id, t.coin);
            o.status = 2;
            store.pay(me, null, t.coin, "线下邀约：" + t.content);
            store.orders.put(o.id, o);
            t.chosen.add(id);
            if (first == null) first = o.id;
        }
        t.status = 1;
        return Views.map("id", first);
    }

    /** The owner withdraws an open invitation; reward_coin, if any, is shared among the takers. */
    private Object cancel(Req r) {
        Store.User me = r.me();
        Store.Task t = own(r, me);
        if (t.status != 0) throw Req.Fail.no("邀约已结束");
        int reward = r.i("reward_coin", 0);
        if (reward > 0 && !t.applicants.isEmpty()) {
            int each = reward / t.applicants.size();
            for (String id : t.applicants) store.pay(me, store.users.get(id), each, "取消邀约补偿");
        }
        t.status = 2;
        return new Req.Said("邀约已取消", "");
    }

    /** The open invitations others made, filtered as the task hall asks; id "2" sorts by price. */
    private Object hall(Req r) {
        Store.User me = r.me();
        List<String> types = r.all("type[]"), skills = r.all("skill[]"), sexes = r.all("sex[]");
        List<Store.Task> list = new ArrayList<>();
        for (Store.Task t : store.tasks.values()) {
            if (t.ownerId.equals(me.id) || !open(t) && !t.applicants.contains(me.id)) continue;
            if (store.blocked(t.ownerId, me.id)) continue;
            boolean online = t.type != 3;
            // A filter names online types and offline skills: an online task is matched by its
            // type, an offline one by its skill.
            if ((!types.isEmpty() || !skills.isEmpty())
                    && !(online ? types.contains(String.valueOf(t.type)) : skills.contains(t.skillId))) continue;
            if (!sexes.isEmpty() && !t.sex.isEmpty() && !sexes.contains(t.sex)) continue;
            if (online && !within(t.coin, r.s("min_coin"), r.s("max_coin"))) continue;
            if (!online && !within(t.coin, r.s("reality_min_coin"), r.s("reality_max_coin"))) continue;
            if (r.has("city") && !t.cityId.isEmpty() && !r.s("city").equals(t.cityId)) continue;
            list.add(t);
        }
        if ("2".equals(r.s("id"))) list.sort(Comparator.comparing((Store.Task t) -> -t.coin));
        else list.sort(Comparator.comparing((Store.Task t) -> -t.created));
        List<Object> out = new ArrayList<>();
        for (Store.Task t : Views.page(list, r.page("page"), HomeApi.PAGE)) out.add(task(t, me));
        return out;
    }

    private static boolean within(int v, String min, String max) {
        if (!min.isEmpty() && v < Store.parse(min)) return false;
        return max.isEmpty() || v <= Store.parse(max);
    }

    // ---------------------------------------------------------------- offline orders

    private Store.Order order(Req r, Store.User me) {
        Store.Order o = store.orders.get(r.s("id"));
        if (o == null || !o.userId.equals(me.id) && !o.toUserId.equals(me.id)) throw Req.Fail.no("订单不存在");
        return o;
    }

    /** An order (OrderBean); order_type 1 when viewer placed it, 2 when they were picked. */
    private Map<String, Object> order(Store.Order o, Store.User viewer) {
        Store.Task t = store.tasks.get(o.taskId);
        Store.User owner = store.users.get(o.userId), taker = store.users.get(o.toUserId);
        Store.User other = viewer.id.equals(o.userId) ? taker : owner;
        return Views.map("id", o.id, "order_type", viewer.id.equals(o.userId) ? 1 : 2,
                "user_id", o.userId, "to_user_id", o.toUserId,
                "user", Views.user(store, owner, viewer), "to_user", Views.user(store, taker, viewer),
                "coin", String.valueOf(o.coin), "content", t.content, "address", t.address,
                "distance", Views.distance(other, viewer), "time_string", Store.time(o.created),
                "count", String.valueOf(t.count), "sex", t.sex,
                "start_time", t.start > 0 ? Store.time(t.start) : "",
                "hour", t.end > t.start ? String.valueOf((t.end - t.start) / 3600000) : "",
                "status", String.valueOf(o.status));
    }

    /** status "" all, or "2" going on, "3" finished, "4" cancelled; type 1 placed, 2 picked. */
    private Object orderList(Req r) {
        Store.User me = r.me();
        boolean placed = !"2".equals(r.s("type"));
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            if (!(placed ? o.userId : o.toUserId).equals(me.id)) continue;
            if (r.has("status") && !r.s("status").equals(String.valueOf(o.status))) continue;
            list.add(0, o);
        }
        List<Object> out = new ArrayList<>();
        for (Store.Order o : Views.page(list, r.page("page"), HomeApi.PAGE)) out.add(order(o, me));
        return out;
    }

    /** The placer ends an order: finished pays the one picked, cancelled gives the coins back. */
    private Object settle(Req r, boolean finish) {
        Store.User me = r.me();
        Store.Order o = order(r, me);
        if (!o.userId.equals(me.id)) throw Req.Fail.no("只有下单人可以操作");
        if (o.status != 2) throw Req.Fail.no("订单已结束");
        Store.User taker = store.users.get(o.toUserId);
        if (finish) {
            taker.coin += o.coin;
            taker.income += o.coin;
            store.ledger.add(new Store.Entry(taker.id, "profit", o.coin, "线下邀约收入", me.id));
            o.status = 3;
        } else {
            me.coin += o.coin;
            store.ledger.add(new Store.Entry(me.id, "refund", o.coin, "取消线下邀约退款", taker.id));
            o.status = 4;
        }
        return new Req.Said(finish ? "订单已完成" : "订单已取消", null);
    }

    /** Counts and sums of [time, coins] rows: all, today, last 7 days, last 30 days. */
    static Map<String, Object> statistics(List<long[]> rows) {
        long now = System.currentTimeMillis();
        long[][] totals = new long[4][2];
        long[] spans = {Long.MAX_VALUE, DAY, 7 * DAY, 30 * DAY};
        for (long[] row : rows) {
            for (int i = 0; i < 4; i++) {
                if (now - row[0] <= spans[i]) {
                    totals[i][0]++;
                    totals[i][1] += row[1];
                }
            }
        }
        String[] names = {"all", "day", "week", "month"};
        Map<String, Object> m = new java.util.LinkedHashMap<>();
        for (int i = 0; i < 4; i++) {
            m.put(names[i] + "_num", String.valueOf(totals[i][0]));
            m.put(names[i] + "_total_sum", String.valueOf(totals[i][1]));
        }
        return m;
    }
}
