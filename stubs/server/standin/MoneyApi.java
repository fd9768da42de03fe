// Stand-in for the app's own API server (tests and the start only): coins, recharge (always unpaid until a test marks it paid), gifts, the wallet, withdrawals and invite rewards.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** recharge_api, pay_api, detail_api, deal_api, wallet pages, withdrawals and the invite poster. */
class MoneyApi {
    private final Store store;

    MoneyApi(ApiServer s) {
        store = s.store;
        s.on("/app_api/online_coin", 0, r -> {
            List<String> out = new ArrayList<>();
            for (int c : store.catalog.onlineCoins) out.add(String.valueOf(c));
            return out;
        });
        s.on("/app_api/reality_coin", 0, r -> new ArrayList<>(store.catalog.realityCoins));
        s.on("/page_data_api/get_gift_list", 1, r -> {
            List<Object> list = new ArrayList<>();
            for (String[] g : store.catalog.gifts) list.add(Views.map("id", g[0], "name", g[1], "img", "", "coin", g[2]));
            return new Req.Top().with("list", list);
        });
        s.on("/deal_api/send_gift", 1, this::sendGift);
        s.on("/page_data_api/get_wealth_page_info", 1, r -> {
            Store.User u = r.user("uid");
            long reward = store.sum(u.id, "reward");
            return new Req.Top().with("coin", String.valueOf(u.coin)).with("income", String.valueOf(u.income + reward))
                    .with("reward", String.valueOf(reward)).with("consumption", String.valueOf(store.sum(u.id, "consume")))
                    .with("split", String.valueOf(u.income))
                    .with("content", "提现按" + (int) (100 / store.config.coinRate) + "闪豆兑换1元，扣除"
                            + Math.round(store.config.taxRate * 100) + "%税费")
                    .with("auth_identity_status", u.identityStatus).with("auth_video_status", u.videoStatus);
        });
        s.on("/detail_api/profit", 0, r -> details(r.page("page"), r.me(), "profit"));
        s.on("/detail_api/consumption", 0, r -> details(r.page("page"), r.me(), "consume"));
        // this list counts its pages from 0
        s.on("/detail_api/coin", 0, r -> details(r.i("page", 0) + 1, r.user("uid"), null));
        s.on("/detail_api/reward_list", 0, this::rewards);
        s.on("/user_api/user_reward_log", 0, r -> ((Map<?, ?>) rewards(r)).get("list"));
        s.on("/user_api/reward_list", 0, r -> {
            Store.User me = r.me();
            List<Object> out = new ArrayList<>();
            for (Store.User u : invited(me)) {
                out.add(Views.map("avatar", u.avatar, "user_nickname", u.nickname, "num", String.valueOf(rewardFrom(me, u))));
            }
            return out;
        });
        s.on("/user_api/invite_user_count", 0, r -> Views.map("count", invited(r.me()).size()));
        s.on("/user_api/user_income", 0, r -> Views.map("income", r.me().income));
        s.on("/recharge_api/get_recharge_page_data", 1, r -> {
            r.user("uid");
            List<Object> tiers = new ArrayList<>();
            for (int i = 0; i < store.catalog.rechargeTiers.size(); i++) {
                int[] t = store.catalog.rechargeTiers.get(i);
                tiers.add(Views.map("id", String.valueOf(i + 1), "name", t[0] + "闪豆", "money", String.valueOf(t[1]),
                        "coin", String.valueOf(t[0]), "give", "0"));
            }
            List<Object> pays = new ArrayList<>();
            pays.add(Views.map("id", "1", "pay_name", "支付宝", "icon", ""));
            pays.add(Views.map("id", "2", "pay_name", "微信", "icon", ""));
            return new Req.Top().with("list", tiers).with("pay_list", pays);
        });
        s.on("/pay_api/pay", 1, this::pay);
        s.on("/user_api/pay_list", 0, r -> {
            Store.User me = r.me();
            List<Store.Recharge> list = new ArrayList<>();
            for (Store.Recharge rc : store.recharges.values()) if (rc.userId.equals(me.id) && rc.paid) list.add(0, rc);
            List<Object> out = new ArrayList<>();
            for (Store.Recharge rc : Views.page(list, r.page("page"), HomeApi.PAGE)) {
                out.add(Views.map("pay_type", "1".equals(rc.payType) ? "支付宝" : "微信",
                        "created_time", Store.time(rc.created), "coin", String.valueOf(rc.coin)));
            }
            return out;
        });
        s.on("/user_api/cash_income", 1, this::withdraw);
        s.on("/user_api/cash_list", 0, r -> {
            Store.User me = r.me();
            List<Store.Cash> list = new ArrayList<>();
            for (Store.Cash c : store.cashes) if (c.userId.equals(me.id)) list.add(0, c);
            List<Object> out = new ArrayList<>();
            for (Store.Cash c : Views.page(list, r.page("page"), HomeApi.PAGE)) {
                out.add(Views.map("content", "提现到支付宝 " + c.account, "created_time", Store.time(c.created),
                        "income", String.valueOf(c.coins), "money", String.valueOf(c.money), "status", c.status));
            }
            return out;
        });
        s.on("/page_data_api/get_user_income_page_info", 1, r -> {
            Store.User me = r.user("uid");
            List<Object> list = new ArrayList<>();
            List<Store.Cash> cashes = new ArrayList<>();
            for (Store.Cash c : store.cashes) if (c.userId.equals(me.id)) cashes.add(0, c);
            for (Store.Cash c : Views.page(cashes, r.page("page"), HomeApi.PAGE)) {
                list.add(Views.map("income", String.valueOf(c.money), "create_time", Store.time(c.created),
                        "status", c.status == 1 ? "已到账" : c.status == 2 ? "已拒绝" : "审核中"));
            }
            return new Req.Top().with("income", String.valueOf(me.income))
                    .with("money", String.valueOf((long) (me.coin * store.config.coinRate / 100))).with("list", list);
        });
        s.on("/personal_api/weichat_coin_list", 0, r -> Views.map("coin", String.valueOf(r.me().coin),
                "weichat_coin", String.valueOf(store.catalog.wechatPrice)));
        s.on("/personal_api/pay_weichat", 0, r -> {
            Store.User me = r.me();
            Store.User other = r.other("to_user_id");
            if (other.weichat.isEmpty()) throw Req.Fail.no("对方未填写微信号");
            if (store.paidWechat.add(me.id + ">" + other.id)) {
                try {
                    store.pay(me, other, store.catalog.wechatPrice, "查看微信号");
                } catch (Req.Fail f) {
                    store.paidWechat.remove(me.id + ">" + other.id);
                    throw f;
                }
            }
            return new Req.Said("支付成功", Views.map("weichat", other.weichat));
        });
        s.on("/user_api/get_invitecode", 0, r -> {
            Store.User me = r.me();
            String url = store.baseUrl + "/h5/invite_reg?code=" + me.inviteCode;
            return Views.map("invitecode", me.inviteCode, "img_url", qrCode(url), "url", url);
        });
        s.on("/user_api/reward_img_library", 0, r -> {
            r.me();
            List<Object> out = new ArrayList<>();
            for (String[] p : store.catalog.posterImages) out.add(poster(p, null));
            return out;
        });
        s.on("/user_api/reward_img", 0, r -> {
            Store.User me = r.me();
            int[] chosen = store.posters.get(me.id);
            List<Object> out = new ArrayList<>();
            if (chosen != null) {
                for (String[] p : store.catalog.posterImages) {
                    if (Store.parse(p[0]) == chosen[0]) {
                        out.add(poster(p, chosen[1] > 0 && chosen[1] <= store.sentences.size() ? store.sentences.get(chosen[1] - 1) : null));
                    }
                }
            }
            return out;
        });
        s.on("/user_api/reward_img_update", 0, r -> {
            Store.User me = r.me();
            int img = r.i("img_id", 0), sentence = r.i("abstract_id", 0);
            if (img < 1 || img > store.catalog.posterImages.size()) throw Req.Fail.no("请选择图片");
            store.posters.put(me.id, new int[]{img, sentence});
            return new Req.Said("保存成功", null);
        });
        s.on("/user_api/reward_abstract", 0, r -> {
            Store.User me = r.me();
            int[] chosen = store.posters.get(me.id);
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < store.sentences.size(); i++) {
                String[] sn = store.sentences.get(i);
                if (!sn[2].isEmpty() && !sn[2].equals(me.id)) continue;
                out.add(Views.map("id", i + 1, "content", sn[0], "author", sn[1],
                        "isSelected", chosen != null && chosen[1] == i + 1));
            }
            return out;
        });
        s.on("/user_api/up_abstract", 0, r -> {
            Store.User me = r.me();
            if (!r.has("content")) throw Req.Fail.no("请输入内容");
            store.sentences.add(new String[]{r.s("content"), me.nickname, me.id});
            return Views.map("id", String.valueOf(store.sentences.size()));
        });
    }

    /** The text as a QR code picture, kept with the uploaded files; gives its address. */
    private String qrCode(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 240, 240);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(240, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 240; x++) {
                for (int y = 0; y < 240; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return store.keepFile("qr.png", png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> poster(String[] p, String[] sentence) {
        return Views.map("id", Store.parse(p[0]), "img", p[1], "thumbnail", p[1],
                "content", sentence == null ? "" : sentence[0], "author", sentence == null ? "" : sentence[1], "isAdd", false);
    }

    /** Gifts cost coin × count, paid to the receiver; channel names the call they were sent in. */
    private Object sendGift(Req r) {
        Store.User me = r.user("uid");
        Store.User to = r.other("to_user_id");
        String[] gift = null;
        for (String[] g : store.catalog.gifts) if (g[0].equals(r.s("gid"))) gift = g;
        if (gift == null) throw Req.Fail.no("请选择礼物");
        int count = Math.max(1, r.i("count", 1));
        long cost = (long) Store.parse(gift[2]) * count;
        store.pay(me, to, cost, "赠送" + gift[1] + "x" + count);
        Store.Call call = store.calls.get(r.s("channel"));
        if (call != null) call.gifts += cost;
        store.giftsSent.add(new String[]{me.id, to.id, gift[0], String.valueOf(count), String.valueOf(System.currentTimeMillis())});
        return new Req.Top().msg("赠送成功").with("send", Views.map("prop_id", gift[0], "prop_icon", "",
                "status", "1", "from_msg", "送出" + gift[1] + "x" + count, "from_score", String.valueOf(me.coin),
                "to_msg", me.nickname + "送给你" + gift[1] + "x" + count, "to_ticket", String.valueOf(cost),
                "to_user_id", to.id));
    }

    /** Ledger lines of the user, latest first, times in seconds; kind null means all. */
    private Object details(int page, Store.User u, String kind) {
        List<Object> out = new ArrayList<>();
        for (Store.Entry e : Views.page(store.entries(u.id, kind), page, HomeApi.PAGE)) {
            out.add(Views.map("coin", String.valueOf(e.coin), "content", e.content, "create_time", String.valueOf(e.time / 1000)));
        }
        return out;
    }

    private List<Store.User> invited(Store.User me) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User u : store.users.values()) if (u.invitedBy.equals(me.id)) out.add(u);
        return out;
    }

    private long rewardFrom(Store.User me, Store.User u) {
        long sum = 0;
        for (Store.Entry e : store.ledger) {
            if (e.userId.equals(me.id) && e.kind.equals("reward") && e.otherId.equals(u.id)) sum += e.coin;
        }
        return sum;
    }

    private Object rewards(Req r) {
        Store.User me = r.me();
        List<Object> list = new ArrayList<>();
        List<Store.User> users = invited(me);
        for (Store.User u : Views.page(users, r.page("page"), HomeApi.PAGE)) {
            long got = rewardFrom(me, u);
            list.add(Views.map("sex", u.sex, "user_nickname", u.nickname, "avatar", u.avatar, "user_id", Store.parse(u.id),
                    "reward_coin_all", got, "reward", got, "creaeted", Store.time(u.created)));
        }
        return Views.map("list", list, "count", users.size(), "reward", store.sum(me.id, "reward"));
    }

    /**
     * Starts a recharge: rid is the tier, pid the way to pay (1 Alipay, 2 WeChat). The order
     * stays unpaid; only a test's own {@link Store#markPaid} call credits it.
     */
    private Object pay(Req r) {
        Store.User me = r.user("uid");
        int tier = r.i("rid", 0);
        if (tier < 1 || tier > store.catalog.rechargeTiers.size()) throw Req.Fail.no("请选择充值金额");
        String pid = r.s("pid");
        if (!"1".equals(pid) && !"2".equals(pid)) throw Req.Fail.no("请选择支付方式");
        int[] t = store.catalog.rechargeTiers.get(tier - 1);
        Store.Recharge rc = new Store.Recharge("R" + store.serial(), me.id, t[0], t[1], pid);
        store.recharges.put(rc.id, rc);
        Object info = "1".equals(pid)
                ? "out_trade_no=" + rc.id + "&total_amount=" + t[1] + "&subject=" + t[0] + "闪豆"
                : Views.map("appid", "", "partnerid", "", "prepayid", rc.id, "package", "Sign=WXPay",
                        "timestamp", String.valueOf(rc.created / 1000), "noncestr", rc.id, "sign", "");
        return new Req.Top().with("pay", Views.map("post_url", "", "pay_info", info, "type", pid, "is_wap", "0"));
    }

    /** Withdraws et_money yuan (whole, at least 100) of the balance to an Alipay account. */
    private Object withdraw(Req r) {
        Store.User me = r.user("uid");
        if (!r.has("number")) throw Req.Fail.no("请输入账号");
        if (!r.has("name")) throw Req.Fail.no("请输入姓名");
        if (me.identityStatus != 1 || me.videoStatus != 1) throw new Req.Fail(20002, "请进行身份认证后进行提现");
        int money;
        try {
            money = Integer.parseInt(r.s("et_money"));
        } catch (NumberFormatException e) {
            throw Req.Fail.no("提现金额必须为整数");
        }
        if (money < 100) throw Req.Fail.no("单笔提现金额不得小于100元");
        long coins = (long) Math.ceil(money * 100 / store.config.coinRate);
        if (coins > me.coin) throw Req.Fail.no("可提现金额不足");
        me.coin -= coins;
        store.ledger.add(new Store.Entry(me.id, "cash", coins, "提现" + money + "元", ""));
        store.cashes.add(new Store.Cash(me.id, r.s("number"), r.s("name"), money, coins));
        return new Req.Top().msg("提交成功，请等待审核");
    }
}
