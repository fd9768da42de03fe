// Stand-in for the app's own API server (tests and the start only): profiles, photos, follows, blacklist, visitors, settings, identity checks, reports and messages.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** user_api and personal_api profile endpoints, page_data_api lists, app_api odds and ends. */
class ProfileApi {
    private final Store store;

    ProfileApi(ApiServer s) {
        store = s.store;
        s.on("/user_api/get_user_center_info", 1, r -> {
            Store.User me = r.user("uid");
            return Views.user(store, me, me);
        });
        s.on("/personal_api/get_user_page_info", 1, r -> page(r, r.optional("uid")));
        s.on("/personal_api/get_user_page_info_new", 1, r -> page(r, r.optional("user_id")));
        s.on("/user_api/user_perfect_info", 0, r -> {
            Store.User u = r.me();
            return Views.map("id", Store.parse(u.id), "user_nickname", u.nickname, "sex", u.sex, "avatar", u.avatar,
                    "user_status", Store.parse(store.status(u)), "level", u.level, "coin", u.coin,
                    "year", u.age > 0 ? String.valueOf(u.age) : "", "mobile", u.mobile);
        });
        s.on("/user_api/update_user_info", 1, this::update);
        s.on("/user_api/signature", 0, r -> {
            r.me().signature = r.s("signature");
            return new Req.Said("修改成功", null);
        });
        s.on("/user_api/tags", 0, this::tags);
        s.on("/user_api/city", 0, r -> {
            Store.User u = r.me();
            if (store.cityName(r.s("city_id")).isEmpty()) throw Req.Fail.no("请选择城市");
            if (store.regionName(r.s("region_id")).isEmpty()) throw Req.Fail.no("请选择区域");
            u.cityId = r.s("city_id");
            u.regionId = r.s("region_id");
            return new Req.Said("保存成功", null);
        });
        s.on("/user_api/upload_avatar", 0, r -> {
            Store.User u = r.me();
            String url = r.keep("avatar");
            if (url.isEmpty()) throw Req.Fail.no("请选择头像");
            u.avatar = url;
            return new Req.Said("上传成功", Views.map("avatar", url));
        });
        s.on("/user_api/upload_img", 0, this::uploadWall);
        s.on("/user_api/del_img", 0, r -> {
            Store.User u = r.me();
            int num = r.i("num", -1);
            if (num < 1 || num >= u.wall.length || u.wall[num] == null) throw Req.Fail.no("图片不存在");
            u.wall[num] = null;
            return new Req.Said("删除成功", null);
        });
        s.on("/user_api/edit_user_info", 1, this::wall);
        s.on("/personal_api/click_attention", 1, this::follow);
        s.on("/personal_api/black_user", 1, r -> {
            Store.User me = r.user("uid");
            Store.User other = r.other("to_user_id");
            boolean on = !store.blocked(me.id, other.id);
            store.block(me.id, other.id, on);
            if (on) {
                store.follow(me.id, other.id, false);
                store.follow(other.id, me.id, false);
            }
            return new Req.Said(on ? "已拉黑" : "已解除拉黑", Views.map("is_black", on ? 1 : 0));
        });
        s.on("/page_data_api/black_list", 1, r -> {
            Store.User me = r.user("uid");
            List<String> ids = store.blockedBy(me.id);
            Collections.reverse(ids);
            return new Req.Top().with("list", users(Views.page(ids, r.page("page"), HomeApi.PAGE), me));
        });
        s.on("/user_api/get_follow_list", 1, r -> {
            Store.User me = r.user("uid");
            List<String> ids = store.followedBy(me.id);
            Collections.reverse(ids);
            return users(Views.page(ids, r.page("page"), HomeApi.PAGE), me);
        });
        s.on("/user_api/get_fans_list", 1, r -> {
            Store.User me = r.user("uid");
            List<String> ids = store.fansOf(me.id);
            Collections.reverse(ids);
            return users(Views.page(ids, r.page("page"), HomeApi.PAGE), me);
        });
        s.on("/user_api/visitor", 0, this::visitors);
        s.on("/user_api/get_conversation_user_info", 1, r -> {
            List<String> ids = new ArrayList<>();
            for (String id : r.s("ids").split(",")) {
                if (store.users.containsKey(id.trim())) ids.add(id.trim());
            }
            return new Req.Top().with("list", users(ids, null));
        });
        s.on("/user_api/user_set_list", 0, this::settings);
        s.on("/user_api/user_set_update", 1, this::updateSetting);
        s.on("/user_api/request_set_do_not_disturb", 1, r -> {
            Store.User u = r.user("uid");
            u.doNotDisturb = "1".equals(r.s("type"));
            return new Req.Said(u.doNotDisturb ? "已开启免打扰" : "已关闭免打扰", null);
        });
        s.on("/user_api/wechat_string", 0, r -> {
            r.me();
            return Views.map("wechat", store.catalog.serviceWechat, "qq", store.catalog.serviceQq);
        });
        s.on("/user_api/auth_identity", 0, r -> {
            Store.User u = r.me();
            String card = r.keep("card_img"), peop = r.keep("peop_img");
            if (card.isEmpty() || peop.isEmpty()) throw Req.Fail.no("请上传身份证照片");
            u.cardImg = card;
            u.peopImg = peop;
            u.identityStatus = 0;
            u.identityNote = "";
            return new Req.Said("提交成功，请等待审核", null);
        });
        s.on("/user_api/auth_identity_fail", 0, r -> {
            Store.User u = r.me();
            return Views.map("card_img", u.cardImg, "peop_img", u.peopImg, "content", u.identityNote);
        });
        s.on("/user_api/video_auth", 1, r -> {
            Store.User u = r.user("uid");
            if (!r.has("video_url")) throw Req.Fail.no("请上传认证视频");
            u.videoUrl = r.s("video_url");
            u.coverUrl = r.s("cover_url");
            u.videoStatus = 0;
            u.videoNote = "";
            return new Req.Said("提交成功，请等待审核", null);
        });
        s.on("/user_api/auth_video_fail", 0, r -> {
            Store.User u = r.me();
            return Views.map("cover_url", u.coverUrl, "video_url", u.videoUrl, "content", u.videoNote);
        });
        s.on("/app_api/beauty_get", 0, r -> Views.map("content", r.me().beauty));
        s.on("/app_api/beauty_set", 0, r -> {
            r.me().beauty = r.s("content");
            return new Req.Said("保存成功", null);
        });
        s.on("/app_api/upload", 0, r -> {
            String url = r.keep("img");
            if (url.isEmpty()) throw Req.Fail.no("请选择图片");
            return Views.map("img", url);
        });
        s.on("/app_api/feedback", 0, this::feedback);
        s.on("/user_api/do_report_user", 0, r -> {
            Store.User me = r.user("uid");
            Store.User other = r.other("to_user_id");
            if (!r.has("content")) throw Req.Fail.no("请填写举报内容");
            store.reports.add(new Store.Report(me.id, other.id, r.s("type"), r.s("content"), "", "", r.keepAll()));
            return new Req.Said("举报成功", null);
        });
        s.on("/page_data_api/get_report_type", 1, r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < store.catalog.reportTypes.size(); i++) {
                list.add(Views.map("id", String.valueOf(i + 1), "title", store.catalog.reportTypes.get(i)));
            }
            return new Req.Top().with("list", list);
        });
        s.on("/system_message_api/get_system_message", 1, r -> {
            Store.User me = r.user("uid");
            List<Object> list = new ArrayList<>();
            for (int i = store.messages.size() - 1; i >= 0; i--) {
                Store.Message m = store.messages.get(i);
                if (m.userId.isEmpty() || m.userId.equals(me.id)) {
                    list.add(Views.map("title", m.title, "centent", m.content, "addtime", Store.time(m.time), "url", m.url));
                }
            }
            return new Req.Top().with("list", list);
        });
        s.on("/system_api/about_me", 0, r -> Views.map("content", store.catalog.about, "mobile",
                store.catalog.serviceMobile, "email", store.catalog.serviceEmail, "url", store.baseUrl + "/h5/about_me"));
    }

    /** A profile page (TargetUserBean); a signed-in viewer is kept as a visitor. */
    private Object page(Req r, Store.User viewer) {
        Store.User u = r.other("id");
        if (viewer != null) store.visit(viewer.id, u.id);
        return target(u, viewer);
    }

    Map<String, Object> target(Store.User u, Store.User viewer) {
        boolean self = viewer != null && viewer.id.equals(u.id);
        Map<String, Object> m = Views.user(store, u, viewer);
        if (u.height.isEmpty()) m.put("height", "0");
        if (u.address.isEmpty()) m.put("address", (store.cityName(u.cityId) + " " + store.regionName(u.regionId)).trim());
        boolean wechatOpen = self || viewer != null && store.paidWechat.contains(viewer.id + ">" + u.id);
        m.put("constellate", u.constellate);
        // an id not paid for is masked: the app still sees that there is one, and offers to pay
        m.put("weichat", wechatOpen || u.weichat.isEmpty() ? u.weichat : "******");
        m.put("weichat_pay_type", wechatOpen ? 1 : 0);
        m.put("attention", viewer != null && store.follows(viewer.id, u.id) ? "1" : "0");
        m.put("is_black", viewer != null && store.blocked(viewer.id, u.id) ? 1 : 0);
        m.put("video_deduction", String.valueOf(u.videoPrice));
        m.put("voice_deduction", String.valueOf(u.voicePrice));
        List<Object> images = new ArrayList<>();
        for (int i = 1; i < u.wall.length; i++) {
            if (u.wall[i] != null) images.add(Views.map("img", u.wall[i]));
        }
        if (images.isEmpty() && !u.avatar.isEmpty()) images.add(Views.map("img", u.avatar));
        m.put("img", images);
        List<Object> skills = new ArrayList<>();
        for (Store.UserSkill us : store.skillsOf(u.id)) {
            if (!self && us.status != 1) continue;
            Store.Skill sk = store.skill(us.skillId);
            skills.add(Views.map("skill_id", sk.id, "name", sk.name, "coin", String.valueOf(us.coin), "icon", sk.icon));
        }
        m.put("skill", skills);
        List<Object> tags = new ArrayList<>();
        for (int id : u.tags) {
            tags.add(Views.map("id", id, "name", store.catalog.hobbies.get(id - 1)));
        }
        m.put("tag", tags);
        return m;
    }

    private List<Object> users(List<String> ids, Store.User viewer) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            Store.User u = store.users.get(id);
            Map<String, Object> m = Views.user(store, u, viewer);
            if (viewer != null) m.put("attention", store.follows(viewer.id, u.id) ? "1" : "0");
            out.add(m);
        }
        return out;
    }

    private Object update(Req r) {
        Store.User u = r.user("uid");
        if (r.params.containsKey("user_nickname") && r.s("user_nickname").isEmpty()) throw Req.Fail.no("昵称不能为空");
        if (r.has("year") && r.i("year", 0) < 18) throw Req.Fail.no("年龄不能小于18");
        if (r.has("user_nickname")) u.nickname = r.s("user_nickname");
        if (r.has("year")) u.age = r.i("year", u.age);
        if (r.has("height")) u.height = r.s("height");
        if (r.has("constellate")) u.constellate = r.s("constellate");
        if (r.params.containsKey("weichat")) u.weichat = r.s("weichat");
        if (r.i("sex", 0) > 0) u.sex = r.i("sex", 0);
        if (r.has("city_id")) u.cityId = r.s("city_id");
        return new Req.Said("修改成功", null);
    }

    /** tags is the comma-separated hobby names or ids; at least one is needed. */
    private Object tags(Req r) {
        Store.User u = r.me();
        List<Integer> ids = new ArrayList<>();
        for (String t : r.s("tags").split(",")) {
            String name = t.trim();
            int at = store.catalog.hobbies.indexOf(name);
            int id = at >= 0 ? at + 1 : Store.parse(name);
            if (id >= 1 && id <= store.catalog.hobbies.size() && !ids.contains(id)) ids.add(id);
        }
        if (ids.isEmpty()) throw Req.Fail.no("请选择爱好");
        u.tags.clear();
        u.tags.addAll(ids);
        return new Req.Said("保存成功", null);
    }

    private Object uploadWall(Req r) {
        Store.User u = r.me();
        int num = r.i("num", -1);
        if (num < 0 || num >= u.wall.length) throw Req.Fail.no("位置不正确");
        String url = r.keep("img");
        if (url.isEmpty()) throw Req.Fail.no("请选择图片");
        if (num == 0) u.avatar = url; else u.wall[num] = url;
        return new Req.Said("上传成功", Views.map("img", url, "num", num));
    }

    /** The avatar (slot 0) and the picture wall (slots 1 to 5). */
    private Object wall(Req r) {
        Store.User u = r.user("uid");
        List<Object> img = new ArrayList<>();
        for (int i = 0; i < u.wall.length; i++) {
            String url = i == 0 ? u.avatar : u.wall[i];
            if (i > 0 && url == null) continue;
            img.add(Views.map("id", u.id + "_" + i, "img", url, "uid", u.id, "addtime", Store.time(u.created),
                    "status", "1", "num", i));
        }
        return Views.map("img", img, "avatar", u.avatar);
    }

    /** Follows or unfollows: uid is the caller, id the other user; follow says which it is now. */
    private Object follow(Req r) {
        Store.User me = r.user("uid");
        Store.User other = r.other("id");
        if (me == other) throw Req.Fail.no("不能关注自己");
        if (store.blocked(other.id, me.id)) throw Req.Fail.no("对方已将你拉黑");
        boolean on = !store.follows(me.id, other.id);
        store.follow(me.id, other.id, on);
        return new Req.Top().msg(on ? "关注成功" : "取消关注成功").with("follow", on ? 1 : 0);
    }

    private Object visitors(Req r) {
        Store.User me = r.me();
        List<String> ids = new ArrayList<>(store.visitors.getOrDefault(me.id, Collections.emptySet()));
        Collections.reverse(ids);
        List<Object> out = new ArrayList<>();
        for (String id : Views.page(ids, r.page("page"), HomeApi.PAGE)) {
            Store.User u = store.users.get(id);
            out.add(Views.map("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "sex", String.valueOf(u.sex),
                    "age", String.valueOf(u.age), "time", String.valueOf(store.visitTimes.getOrDefault(id + ">" + me.id, u.created) / 1000)));
        }
        return out;
    }

    private Object settings(Req r) {
        Store.User u = r.me();
        return Views.map("id", Store.parse(u.id), "user_nickname", u.nickname, "avatar", u.avatar, "level", u.level,
                "coin", String.valueOf(u.income), "mobile", u.mobile, "sex", String.valueOf(u.sex),
                "auth_video_status", String.valueOf(u.videoStatus), "auth_identity_status", String.valueOf(u.identityStatus),
                "user_status", Store.parse(store.status(u)),
                "invitation_type", u.invitationType, "push_type", u.pushType, "online_remind", u.onlineRemind,
                "video_type", u.videoType, "voice_type", u.voiceType,
                "custom_video_charging_coin", u.videoPrice, "custom_voice_charging_coin", u.voicePrice);
    }

    private Object updateSetting(Req r) {
        Store.User u = r.me();
        int v = "1".equals(r.s("data")) ? 1 : 0;
        switch (r.s("name")) {
            case "video_type": u.videoType = v; break;
            case "voice_type": u.voiceType = v; break;
            case "invitation_type": u.invitationType = v; break;
            case "push_type": u.pushType = v; break;
            case "online_remind": u.onlineRemind = v; break;
            default: throw Req.Fail.no("设置项不存在");
        }
        return new Req.Said("设置成功", null);
    }

    /** Feedback or a report: reason, name and mobile are required; uid names a reported user. */
    private Object feedback(Req r) {
        Store.User me = r.me();
        if (!r.has("reason")) throw Req.Fail.no("请填写内容");
        if (!r.has("name")) throw Req.Fail.no("请填写联系人");
        if (!r.has("mobile")) throw Req.Fail.no("请填写联系电话");
        List<String> images = new ArrayList<>();
        for (String url : r.all("img[]")) if (!url.trim().isEmpty()) images.add(url.trim());
        for (Req.Upload up : r.fileList("img[]")) images.add(store.keepFile(up.name, up.bytes));
        String target = r.s("uid").equals(me.id) ? "" : r.s("uid");
        store.reports.add(new Store.Report(me.id, target, r.s("type_id").isEmpty() ? r.s("feedback_type_id") : r.s("type_id"),
                r.s("reason"), r.s("name"), r.s("mobile"), images));
        return new Req.Said("提交成功", null);
    }
}
