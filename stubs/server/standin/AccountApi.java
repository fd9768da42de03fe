// Stand-in for the app's own API server (tests and the start only): sign-up, sign-in, SMS codes, passwords, bound QQ/WeChat accounts, start-up settings and the gesture lock.
package standin;

import java.time.Year;
import java.util.regex.Pattern;

/** login_api, app_api/config, app_api/is_reg_perfect and system_api. */
class AccountApi {
    private static final Pattern MOBILE = Pattern.compile("^1\\d{10}$");
    private static final Pattern PASSWORD = Pattern.compile("^[0-9a-zA-Z]{6,16}$");

    private final Store store;

    AccountApi(ApiServer s) {
        store = s.store;
        s.on("/login_api/code", 1, this::sendCode);
        s.on("/login_api/check_mobile", 0, this::checkMobile);
        s.on("/login_api/passwordLogin", 1, this::passwordLogin);
        s.on("/login_api/do_login", 1, this::codeLogin);
        s.on("/login_api/register", 1, this::register);
        s.on("/login_api/resetting", 1, this::resetPassword);
        s.on("/login_api/auth_login", 1, this::authLogin);
        s.on("/login_api/auth_bind", 0, this::bind);
        s.on("/login_api/auth_untie", 0, this::unbind);
        s.on("/login_api/perfect_reg_info", 0, this::perfect);
        s.on("/app_api/config", 1, this::config);
        s.on("/app_api/is_reg_perfect", 0, this::isPerfect);
        s.on("/system_api/check_authentication", 0, this::isIdentified);
        s.on("/system_api/check_code", 0, this::checkCode);
        s.on("/system_api/get_lock", 0, r -> Views.map("lock", r.me().lock));
        s.on("/system_api/set_lock", 0, this::setLock);
        s.on("/system_api/del_lock", 0, r -> {
            r.me().lock = "";
            return new Req.Said("手势密码已关闭", null);
        });
    }

    private static String mobile(Req r) {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) throw Req.Fail.no("请输入手机号");
        if (!MOBILE.matcher(mobile).matches()) throw Req.Fail.no("手机号格式不正确");
        return mobile;
    }

    private void spendCode(String mobile, String code) {
        if (code.isEmpty()) throw Req.Fail.no("请输入验证码");
        if (!store.useSmsCode(mobile, code)) throw Req.Fail.no("验证码错误");
    }

    private static void keepPushToken(Store.User u, Req r, String key) {
        if (r.has(key)) u.pushToken = r.s(key);
    }

    private Object signedIn(Store.User u, String msg) {
        store.newToken(u);
        return new Req.Said(msg, Views.user(store, u, u));
    }

    private Object sendCode(Req r) {
        store.makeSmsCode(mobile(r));
        return new Req.Said("验证码已发送", null);
    }

    /** Only a phone that already has an account is refused; the app checks the format itself. */
    private Object checkMobile(Req r) {
        if (r.has("mobile") && store.byMobile(r.s("mobile")) != null) throw new Req.Fail(1000, "该手机号已注册，请直接登录");
        return new Req.Said("手机号可以注册", "");
    }

    private Object passwordLogin(Req r) {
        String mobile = r.s("mobile");
        if (mobile.isEmpty()) throw Req.Fail.no("账号不能为空");
        if (r.s("password").isEmpty()) throw Req.Fail.no("密码不能为空");
        Store.User u = store.byMobile(mobile);
        if (u == null) throw Req.Fail.no("该账号未注册");
        if (u.password.isEmpty() || !u.password.equals(r.s("password"))) throw Req.Fail.no("账号或密码错误");
        keepPushToken(u, r, "device_tokens");
        return signedIn(u, "登录成功");
    }

    /**
     * Signs in with an SMS code; an unknown phone gets a new account. With a source and open id
     * (binding a QQ/WeChat sign-in to a phone) the third-party account is bound to it, and a new
     * account takes its name and picture.
     */
    private Object codeLogin(Req r) {
        String mobile = mobile(r);
        spendCode(mobile, r.s("code"));
        Store.User u = store.byMobile(mobile);
        boolean isNew = u == null;
        if (isNew) u = store.addUser(mobile, "", r.s("name"), 0);
        if (r.has("open_id") && r.has("source")) {
            Store.User other = store.byOpenId(r.s("source"), r.s("open_id"));
            if (other != null && other != u) throw Req.Fail.no("该账号已绑定其他手机号");
            bindTo(u, r.s("source"), r.s("open_id"), r.s("name"));
            if (isNew) u.avatar = r.s("img");
        }
        keepPushToken(u, r, "device_tokens");
        return signedIn(u, "登录成功");
    }

    private Object register(Req r) {
        String mobile = mobile(r);
        if (store.byMobile(mobile) != null) throw Req.Fail.no("该手机号已注册");
        String password = r.s("password");
        if (!password.isEmpty() && !PASSWORD.matcher(password).matches()) throw Req.Fail.no("请输入6~16英文、数字");
        Store.User inviter = null;
        if (r.has("invitecode")) {
            inviter = store.byInviteCode(r.s("invitecode"));
            if (inviter == null) throw Req.Fail.no("邀请码不存在");
        }
        spendCode(mobile, r.s("code"));
        Store.User u = store.addUser(mobile, password, "", r.i("sex", 0));
        if (inviter != null) {
            u.invitedBy = inviter.id;
            inviter.coin += store.catalog.inviteReward;
            store.ledger.add(new Store.Entry(inviter.id, "reward", store.catalog.inviteReward, "邀请好友奖励", u.id));
        }
        return signedIn(u, "注册成功");
    }

    private Object resetPassword(Req r) {
        String mobile = mobile(r);
        Store.User u = store.byMobile(mobile);
        if (u == null) throw Req.Fail.no("该手机号未注册");
        if (!PASSWORD.matcher(r.s("password")).matches()) throw Req.Fail.no("请输入6~16英文、数字");
        spendCode(mobile, r.s("code"));
        u.password = r.s("password");
        return new Req.Said("密码设置成功", null);
    }

    /** Code 1 with the account when the QQ/WeChat id is bound; code 0 sends the app to bind a phone. */
    private Object authLogin(Req r) {
        if (!r.has("open_id")) throw Req.Fail.no("授权失败");
        Store.User u = store.byOpenId(r.s("source"), r.s("open_id"));
        if (u == null) throw Req.Fail.no("请先绑定手机号");
        return signedIn(u, "登录成功");
    }

    private void bindTo(Store.User u, String source, String openId, String name) {
        if (Store.isQq(source)) {
            u.qqOpenId = openId;
            u.qqName = name;
        } else {
            u.wxOpenId = openId;
            u.wxName = name;
        }
    }

    private Object bind(Req r) {
        Store.User u = r.user("uid");
        if (!r.has("open_id")) throw Req.Fail.no("授权失败");
        Store.User other = store.byOpenId(r.s("source"), r.s("open_id"));
        if (other != null && other != u) throw Req.Fail.no("该账号已绑定其他用户");
        bindTo(u, r.s("source"), r.s("open_id"), r.s("name"));
        return new Req.Said("绑定成功", null);
    }

    private Object unbind(Req r) {
        Store.User u = r.user("uid");
        bindTo(u, r.s("source"), "", "");
        return new Req.Said("解绑成功", null);
    }

    private Object perfect(Req r) {
        Store.User u = r.user("uid");
        if (r.s("nickname").isEmpty()) throw Req.Fail.no("昵称不能为空");
        // "year" is the birth year the app's year picker gives.
        if (!r.has("year")) throw Req.Fail.no("年龄不能为空");
        int age = Year.now().getValue() - r.i("year", 0);
        if (age < 18) throw Req.Fail.no("年龄不能小于18");
        if (r.s("avatar").isEmpty()) throw Req.Fail.no("请选择头像");
        u.nickname = r.s("nickname");
        u.age = age;
        u.avatar = r.s("avatar");
        if (r.has("height")) u.height = r.s("height");
        if (r.has("city_id")) u.cityId = r.s("city_id");
        if (r.has("region_id")) u.regionId = r.s("region_id");
        if (r.has("address")) u.signature = r.s("address");
        keepPushToken(u, r, "xpToken");
        u.regPerfect = true;
        return new Req.Said("资料已完善", null);
    }

    private Object config(Req r) {
        r.optional("user_id");
        Store.Config c = store.config;
        String h5 = store.baseUrl + "/h5/";
        return Views.map(
                "android_version", c.androidVersion,
                "is_force_upgrade", c.forceUpgrade,
                "android_download_url", c.downloadUrl,
                "android_app_update_des", c.updateText,
                "coin", c.coinRate,
                "tax_rate", c.taxRate,
                "dirty_word", c.dirtyWords,
                "app_h5", Views.map(
                        "about_me", h5 + "about_me",
                        "disciple_contribution", h5 + "disciple_contribution",
                        "invite_friends", h5 + "invite_friends",
                        "invite_reg_url", h5 + "invite_reg?code=",
                        "my_detail", h5 + "my_detail",
                        "my_Level", h5 + "my_level",
                        "newbie_guide", h5 + "newbie_guide",
                        "system_message", h5 + "system_message"));
    }

    /** 0 when the profile is complete; 20001 makes the app ask for it. */
    private Object isPerfect(Req r) {
        if (!r.me().regPerfect) throw new Req.Fail(20001, "请先完善资料");
        return new Req.Said("资料已完善", "");
    }

    /** 0 when the identity check passed; 20002 makes the app ask for it. */
    private Object isIdentified(Req r) {
        if (r.me().identityStatus != 1) throw new Req.Fail(20002, "请先进行身份认证");
        return new Req.Said("已认证", null);
    }

    /** Checks a code sent to the signed-in user's own phone. */
    private Object checkCode(Req r) {
        Store.User u = r.me();
        spendCode(u.mobile, r.s("code"));
        return new Req.Said("验证成功", null);
    }

    private Object setLock(Req r) {
        Store.User u = r.me();
        if (!r.has("lock")) throw Req.Fail.no("请绘制手势密码");
        u.lock = r.s("lock");
        return new Req.Said("手势密码已设置", null);
    }
}
