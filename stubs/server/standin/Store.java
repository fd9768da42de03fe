// Stand-in for the app's own API server (tests and the start only): its in-memory state, which every endpoint reads and changes.
package standin;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts, their relations and their money, plus the catalogue the back office would keep
 * (cities, skills, gifts, price tiers, ...). Public members are the test hooks: a test adds the
 * accounts and data it needs here, and reads what the app did.
 */
public class Store {
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    /** The address files are served from; set by the server once it listens. */
    String baseUrl = "";

    public final Map<String, User> users = new LinkedHashMap<>();
    /** The last SMS code sent to each phone. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** follower id -> the ids they follow, in order. */
    final Map<String, Set<String>> follows = new LinkedHashMap<>();
    /** user id -> the ids they blocked. */
    final Map<String, Set<String>> blocks = new LinkedHashMap<>();
    /** user id -> who looked at their page, latest last. */
    final Map<String, Set<String>> visitors = new LinkedHashMap<>();
    public final List<Entry> ledger = new ArrayList<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Users with an open web socket. */
    final Set<String> connected = ConcurrentHashMap.newKeySet();
    /** Users in a call. */
    final Set<String> busy = ConcurrentHashMap.newKeySet();

    public final Catalog catalog = new Catalog();
    public final List<Report> reports = new ArrayList<>();
    /** System messages; an empty userId is for everyone. */
    public final List<Message> messages = new ArrayList<>();
    /** "viewer>owner" pairs where the viewer paid to see the owner's WeChat id. */
    final Set<String> paidWechat = new LinkedHashSet<>();
    final Map<String, Long> visitTimes = new LinkedHashMap<>();
    public final List<UserSkill> userSkills = new ArrayList<>();
    public final Map<String, Task> tasks = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Call> calls = new LinkedHashMap<>();
    public final Map<String, Media> media = new LinkedHashMap<>();
    /** "buyer>media id" pairs of locked media someone paid for. */
    final Set<String> bought = new LinkedHashSet<>();
    public final Map<String, Recharge> recharges = new LinkedHashMap<>();
    public final List<Cash> cashes = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    /** "user>video id" likes of short videos. */
    final Set<String> likes = new LinkedHashSet<>();
    /** user id -> [reward picture id, reward sentence id] of their invite poster. */
    final Map<String, int[]> posters = new LinkedHashMap<>();
    public final List<String[]> sentences = new ArrayList<>();
    /** [from, to, gift id, count, time] of each gift sent. */
    final List<String[]> giftsSent = new ArrayList<>();
    /** Calls ratings: channel -> template ids. */
    final Map<String, List<String>> ratings = new LinkedHashMap<>();
    private int nextSerial = 1;

    /** Settings the app reads at start (/app_api/config). */
    public final Config config = new Config();

    /** An account. */
    public static class User {
        public final String id;
        public String mobile = "";
        public String password = "";
        public String token = "";
        public String nickname = "";
        public String avatar = "";
        public String signature = "";
        public String constellate = "";
        public String weichat = "";
        public String qq = "";
        /** 1 man, 2 woman, 0 not given. */
        public int sex;
        public int age;
        public String height = "";
        public int weight;
        public String cityId = "";
        public String regionId = "";
        public String address = "";
        public double lat;
        public double lng;
        public long coin;
        /** Coins earned so far (they are added to coin as well). */
        public long income;
        public int level = 1;
        public boolean regPerfect;
        /** -1 never sent, 0 under review, 1 passed, 2 refused. */
        public int identityStatus = -1;
        public int videoStatus = -1;
        public String cardImg = "";
        public String peopImg = "";
        public String identityNote = "";
        public String videoUrl = "";
        public String coverUrl = "";
        public String videoNote = "";
        public String lock = "";
        /** The Umeng push token the app last sent for this account. */
        public String pushToken = "";
        public String qqOpenId = "";
        public String wxOpenId = "";
        public String qqName = "";
        public String wxName = "";
        public int videoPrice = 100;
        public int voicePrice = 50;
        public boolean doNotDisturb;
        public int invitationType = 1;
        public int pushType = 1;
        public int onlineRemind = 1;
        public int videoType = 1;
        public int voiceType = 1;
        public String inviteCode = "";
        public String invitedBy = "";
        /** Shown as online without a socket; the socket also counts. */
        public boolean online;
        public final String[] wall = new String[6];
        public final List<Integer> tags = new ArrayList<>();
        public String beauty = "";
        public final long created = System.currentTimeMillis();

        User(String id) {
            this.id = id;
        }
    }

    /** A coin movement: recharge, spending, earning, reward or withdrawal. */
    public static class Entry {
        public final String userId;
        public final String kind;
        public final long coin;
        public final String content;
        public final String otherId;
        public final long time = System.currentTimeMillis();

        Entry(String userId, String kind, long coin, String content, String otherId) {
            this.userId = userId;
            this.kind = kind;
            this.coin = coin;
            this.content = content;
            this.otherId = otherId;
        }
    }

    /** Feedback, or a report about another user (targetId). */
    public static class Report {
        public final String userId, targetId, type, content, name, mobile;
        public final List<String> images;

        Report(String userId, String targetId, String type, String content, String name, String mobile, List<String> images) {
            this.userId = userId;
            this.targetId = targetId;
            this.type = type;
            this.content = content;
            this.name = name;
            this.mobile = mobile;
            this.images = images;
        }
    }

    /** A system message; the test hook for the message list. */
    public static class Message {
        public final String userId, title, content, url;
        public final long time = System.currentTimeMillis();

        public Message(String userId, String title, String content, String url) {
            this.userId = userId == null ? "" : userId;
            this.title = title;
            this.content = content;
            this.url = url == null ? "" : url;
        }
    }

    /** A skill of the catalogue. Online skills (video, voice chat) have type 1 or 2, offline ones 3. */
    public static class Skill {
        public final String id, cateId, cateName, name, describe;
        public final int type;
        public String icon = "", img = "";

        Skill(String id, String cateId, String cateName, String name, int type, String describe) {
            this.id = id;
            this.cateId = cateId;
            this.cateName = cateName;
            this.name = name;
            this.type = type;
            this.describe = describe;
        }
    }

    /** A skill a user offers. status: 0 under review, 1 approved, -1 refused, 2 switched off. */
    public static class UserSkill {
        public final String userId, skillId;
        public int coin, level;
        public String content = "", video = "", videoImg = "";
        public final List<String> photos = new ArrayList<>();
        public int status;

        UserSkill(String userId, String skillId) {
            this.userId = userId;
            this.skillId = skillId;
        }
    }

    /**
     * An invitation in the task hall. type 1 video, 2 voice, 3 meeting offline, 5 quick voice
     * chat, 6 quick video chat. status 0 open, 1 settled, 2 cancelled.
     */
    public static class Task {
        public final String id, ownerId;
        public final int type;
        public String skillId = "", sex = "", cityId = "", address = "", content = "";
        public int coin, count = 1;
        public boolean anonymous;
        public long start, end;
        public int status;
        public final long created = System.currentTimeMillis();
        public final List<String> applicants = new ArrayList<>();
        public final List<String> chosen = new ArrayList<>();

        Task(String id, String ownerId, int type) {
            this.id = id;
            this.ownerId = ownerId;
            this.type = type;
        }
    }

    /** A meeting offline agreed from a type 3 task. status 0 agreed, 1 finished, 2 cancelled, 3 complained. */
    public static class Order {
        public final String id, taskId, userId, toUserId;
        public final int coin;
        public int status;
        public String complaint = "";
        public final long created = System.currentTimeMillis();

        Order(String id, String taskId, String userId, String toUserId, int coin) {
            this.id = id;
            this.taskId = taskId;
            this.userId = userId;
            this.toUserId = toUserId;
            this.coin = coin;
        }
    }

    /** A video (type 1) or voice (type 2) call; the channel is its id. */
    public static class Call {
        public final String id, callerId, calleeId, taskId;
        public final int type, price;
        public final long created = System.currentTimeMillis();
        public long answered, ended;
        /** Minutes charged so far, and the coins they cost. */
        public int minutes, coins, gifts;
        /** 0 ringing, 1 talking, 2 ended, 3 refused or not answered. */
        public int status;
        public int praise;

        Call(String id, String callerId, String calleeId, int type, int price, String taskId) {
            this.id = id;
            this.callerId = callerId;
            this.calleeId = calleeId;
            this.type = type;
            this.price = price;
            this.taskId = taskId;
        }
    }

    /**
     * A photo or video of a user: album photo ("img"), album video ("video"), private photo
     * ("private") or short video ("short"). price > 0 with locked set makes others pay to see it.
     */
    public static class Media {
        public final String id, userId, kind;
        public String url = "", cover = "", time = "", title = "";
        public int price;
        public boolean locked;
        /** Review state of private photos and short videos: 1 approved. */
        public int status = 1;
        public double lat, lng;
        public final long created = System.currentTimeMillis();

        Media(String id, String userId, String kind) {
            this.id = id;
            this.userId = userId;
            this.kind = kind;
        }
    }

    /** A recharge order: unpaid until a test's own call marks it paid ({@link #markPaid}). */
    public static class Recharge {
        public final String id, userId, payType;
        public final int coin, money;
        public boolean paid;
        public final long created = System.currentTimeMillis();

        Recharge(String id, String userId, int coin, int money, String payType) {
            this.id = id;
            this.userId = userId;
            this.coin = coin;
            this.money = money;
            this.payType = payType;
        }
    }

    /** A withdrawal of income to Alipay. status 0 under review, 1 paid, 2 refused. */
    public static class Cash {
        public final String userId, account, name;
        public final int money;
        public final long coins;
        public int status;
        public final long created = System.currentTimeMillis();

        Cash(String userId, String account, String name, int money, long coins) {
            this.userId = userId;
            this.account = account;
            this.name = name;
            this.money = money;
            this.coins = coins;
        }
    }

    /** A comment on a short video. */
    public static class Comment {
        public final String userId, videoId, text;
        public final long time = System.currentTimeMillis();

        Comment(String userId, String videoId, String text) {
            this.userId = userId;
            this.videoId = videoId;
            this.text = text;
        }
    }

    /** Values of /app_api/config. */
    public static class Config {
        public String androidVersion = "1";
        public int forceUpgrade;
        public String downloadUrl = "";
        public String updateText = "";
        /** Coins per yuan. */
        public double coinRate = 10;
        public double taxRate = 0.2;
        public String dirtyWords = "";
    }

    /** The back office's lists. */
    public static class Catalog {
        /** province name -> city name -> district names; ids are their positions. */
        public final Map<String, Map<String, List<String>>> provinces = new LinkedHashMap<>();
        public final List<String> hotCities = new ArrayList<>();
        public final List<String> banners = new ArrayList<>();
        public final List<String> hobbies = new ArrayList<>();
        public final List<String> reportTypes = new ArrayList<>();
        public final Map<String, Skill> skills = new LinkedHashMap<>();
        /** [id, name, coin] of each gift. */
        public final List<String[]> gifts = new ArrayList<>();
        /** Per-minute prices a user may set for calls and invitations. */
        public final List<Integer> onlineCoins = new ArrayList<>();
        /** Per-person prices of offline invitations. */
        public final List<Integer> realityCoins = new ArrayList<>();
        /** [coins, yuan] recharge tiers. */
        public final List<int[]> rechargeTiers = new ArrayList<>();
        /** Prices (coins) to see a user's WeChat id. */
        public int wechatPrice = 100;
        /** Price of a private photo, the default price of a locked album item, the top price of a short video. */
        public int privatePhotoPrice = 20, albumPrice = 20, maxVideoPrice = 1000;
        /** Coins owed to each taker when an invitation is withdrawn. */
        public int cancelReward = 10;
        public int quickVoiceCoin = 30, quickVideoCoin = 60;
        /** Invitation wait and choice times, in seconds. */
        public int waitSeconds = 60, choiceSeconds = 120;
        /** Coins for each user who registers with one's invite code. */
        public int inviteReward = 50;
        /** [type, text] of call ratings: type 1 good, 2 fine, 3 bad. */
        public final List<String[]> ratingTemplates = new ArrayList<>();
        /** [id, parent id, text] of the chat-script assistant. */
        public final List<String[]> scripts = new ArrayList<>();
        /** [id, image] of the invite posters. */
        public final List<String[]> posterImages = new ArrayList<>();
        public String about = "";
        public String serviceMobile = "";
        public String serviceEmail = "";
        /** The support desk's WeChat and QQ, shown on the identity check screen. */
        public String serviceWechat = "";
        public String serviceQq = "";

        Catalog() {
            Map<String, List<String>> gd = new LinkedHashMap<>();
            gd.put("广州市", list("天河区", "越秀区", "海珠区"));
            gd.put("深圳市", list("南山区", "福田区", "宝安区"));
            provinces.put("广东省", gd);
            Map<String, List<String>> bj = new LinkedHashMap<>();
            bj.put("北京市", list("朝阳区", "海淀区", "东城区"));
            provinces.put("北京市", bj);
            Map<String, List<String>> sh = new LinkedHashMap<>();
            sh.put("上海市", list("浦东新区", "徐汇区", "静安区"));
            provinces.put("上海市", sh);
            Map<String, List<String>> zj = new LinkedHashMap<>();
            zj.put("杭州市", list("西湖区", "滨江区"));
            zj.put("宁波市", list("海曙区", "鄞州区"));
            provinces.put("浙江省", zj);
            hotCities.addAll(list("北京市", "上海市", "广州市", "深圳市", "杭州市"));
            hobbies.addAll(list("电影", "音乐", "旅行", "美食", "健身", "游戏", "读书", "摄影"));
            reportTypes.addAll(list("色情低俗", "政治敏感", "诈骗", "广告骚扰", "其他"));
            addSkill(new Skill("1", "1", "线上", "视频聊天", 1, "和TA视频聊天，按分钟计费"));
            addSkill(new Skill("2", "1", "线上", "语音聊天", 2, "和TA语音聊天，按分钟计费"));
            addSkill(new Skill("3", "2", "线下", "吃饭", 3, "约TA一起吃饭"));
            addSkill(new Skill("4", "2", "线下", "看电影", 3, "约TA一起看电影"));
            addSkill(new Skill("5", "2", "线下", "唱歌", 3, "约TA一起唱歌"));
            addSkill(new Skill("6", "2", "线下", "逛街", 3, "约TA一起逛街"));
            addSkill(new Skill("7", "2", "线下", "运动", 3, "约TA一起运动"));
            addSkill(new Skill("8", "3", "游戏", "王者荣耀", 3, "和TA一起开黑"));
            gifts.add(new String[]{"1", "玫瑰", "10"});
            gifts.add(new String[]{"2", "棒棒糖", "20"});
            gifts.add(new String[]{"3", "香吻", "50"});
            gifts.add(new String[]{"4", "跑车", "500"});
            for (int c = 50; c <= 500; c += 50) onlineCoins.add(c);
            for (int c = 10000; c <= 100000; c += 10000) realityCoins.add(c);
            rechargeTiers.add(new int[]{60, 6});
            rechargeTiers.add(new int[]{300, 30});
            rechargeTiers.add(new int[]{980, 98});
            rechargeTiers.add(new int[]{1980, 198});
            ratingTemplates.add(new String[]{"1", "声音好听"});
            ratingTemplates.add(new String[]{"1", "很有耐心"});
            ratingTemplates.add(new String[]{"2", "聊得还行"});
            ratingTemplates.add(new String[]{"3", "态度冷淡"});
            ratingTemplates.add(new String[]{"3", "不守时"});
            scripts.add(new String[]{"1", "0", "开场"});
            scripts.add(new String[]{"2", "0", "聊天"});
            scripts.add(new String[]{"3", "1", "问候"});
            scripts.add(new String[]{"4", "2", "兴趣"});
            scripts.add(new String[]{"5", "3", "你好呀，今天过得怎么样？"});
            scripts.add(new String[]{"6", "4", "你平时喜欢做什么？"});
        }

        void addSkill(Skill s) {
            skills.put(s.id, s);
        }
    }

    static List<String> list(String... items) {
        List<String> l = new ArrayList<>();
        for (String s : items) l.add(s);
        return l;
    }

    // ---------------------------------------------------------------- accounts

    /** Makes an account; the test hook for seeding users. */
    public synchronized User addUser(String mobile, String password, String nickname, int sex) {
        User u = new User(String.valueOf(++nextId));
        u.mobile = mobile == null ? "" : mobile;
        u.password = password == null ? "" : password;
        u.nickname = nickname == null || nickname.isEmpty() ? "用户" + u.id : nickname;
        u.sex = sex;
        u.inviteCode = Integer.toString(Integer.parseInt(u.id) * 7 + 100000, 36).toUpperCase(Locale.ROOT);
        users.put(u.id, u);
        return u;
    }

    /** A complete profile, as after perfect_reg_info: such a user passes the app's profile gate. */
    public synchronized User addPerfectUser(String mobile, String password, String nickname, int sex, int age) {
        User u = addUser(mobile, password, nickname, sex);
        u.age = age;
        u.regPerfect = true;
        return u;
    }

    public synchronized User byMobile(String mobile) {
        for (User u : users.values()) {
            if (u.mobile.equals(mobile)) return u;
        }
        return null;
    }

    synchronized User byOpenId(String source, String openId) {
        if (openId == null || openId.isEmpty()) return null;
        for (User u : users.values()) {
            if (isQq(source) ? u.qqOpenId.equals(openId) : u.wxOpenId.equals(openId)) return u;
        }
        return null;
    }

    static boolean isQq(String source) {
        return source != null && source.toUpperCase(Locale.ROOT).startsWith("QQ");
    }

    synchronized User byInviteCode(String code) {
        for (User u : users.values()) {
            if (u.inviteCode.equalsIgnoreCase(code)) return u;
        }
        return null;
    }

    /** A fresh session token; the account's earlier one stops working. */
    String newToken(User u) {
        u.token = UUID.randomUUID().toString().replace("-", "");
        return u.token;
    }

    /** Makes and keeps a six-digit code for the phone. */
    String makeSmsCode(String mobile) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(mobile, code);
        return code;
    }

    /** True and spent when code is the one last sent to the phone. */
    boolean useSmsCode(String mobile, String code) {
        String sent = smsCodes.get(mobile);
        if (sent == null || !sent.equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }

    /** "-1" in a call, "1" online, "0" offline: the status the app shows beside a user. */
    String status(User u) {
        if (busy.contains(u.id)) return "-1";
        return u.online || connected.contains(u.id) ? "1" : "0";
    }

    // ---------------------------------------------------------------- relations

    public synchronized boolean follows(String from, String to) {
        Set<String> s = follows.get(from);
        return s != null && s.contains(to);
    }

    public synchronized void follow(String from, String to, boolean on) {
        Set<String> s = follows.computeIfAbsent(from, k -> new LinkedHashSet<>());
        if (on) s.add(to); else s.remove(to);
    }

    synchronized List<String> fansOf(String id) {
        List<String> fans = new ArrayList<>();
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(id)) fans.add(e.getKey());
        }
        return fans;
    }

    synchronized List<String> followedBy(String id) {
        Set<String> s = follows.get(id);
        return s == null ? new ArrayList<>() : new ArrayList<>(s);
    }

    public synchronized boolean blocked(String from, String to) {
        Set<String> s = blocks.get(from);
        return s != null && s.contains(to);
    }

    public synchronized void block(String from, String to, boolean on) {
        Set<String> s = blocks.computeIfAbsent(from, k -> new LinkedHashSet<>());
        if (on) s.add(to); else s.remove(to);
    }

    synchronized List<String> blockedBy(String id) {
        Set<String> s = blocks.get(id);
        return s == null ? new ArrayList<>() : new ArrayList<>(s);
    }

    synchronized void visit(String visitor, String owner) {
        if (visitor == null || visitor.equals(owner)) return;
        visitTimes.put(visitor + ">" + owner, System.currentTimeMillis());
        Set<String> s = visitors.computeIfAbsent(owner, k -> new LinkedHashSet<>());
        s.remove(visitor);
        s.add(visitor);
    }

    String serial() {
        return String.valueOf(nextSerial++);
    }

    public synchronized List<UserSkill> skillsOf(String userId) {
        List<UserSkill> out = new ArrayList<>();
        for (UserSkill us : userSkills) if (us.userId.equals(userId)) out.add(us);
        return out;
    }

    synchronized UserSkill userSkill(String userId, String skillId) {
        for (UserSkill us : userSkills) {
            if (us.userId.equals(userId) && us.skillId.equals(skillId)) return us;
        }
        return null;
    }

    /** Adds an approved skill to a user; the test hook for users who offer a service. */
    public synchronized UserSkill addUserSkill(String userId, String skillId, int coin) {
        UserSkill us = userSkill(userId, skillId);
        if (us == null) {
            us = new UserSkill(userId, skillId);
            userSkills.add(us);
        }
        us.coin = coin;
        us.status = 1;
        return us;
    }

    Skill skill(String id) {
        Skill s = catalog.skills.get(id);
        if (s == null) throw Req.Fail.no("技能不存在");
        return s;
    }

    /** Adds a photo or video to a user; the test hook for album content. */
    public synchronized Media addMedia(String userId, String kind, String url, int price) {
        Media m = new Media(serial(), userId, kind);
        m.url = url;
        m.price = price;
        m.locked = price > 0;
        media.put(m.id, m);
        return m;
    }

    synchronized List<Media> mediaOf(String userId, String kind) {
        List<Media> out = new ArrayList<>();
        for (Media m : media.values()) if (m.userId.equals(userId) && m.kind.equals(kind)) out.add(m);
        return out;
    }

    /** True when viewer may see the media: its owner, an open item, or a bought one. */
    boolean canSee(String viewerId, Media m) {
        return !m.locked || m.userId.equals(viewerId) || bought.contains(viewerId + ">" + m.id);
    }

    /** Marks a recharge order paid and credits its coins; billing's only way to succeed. */
    public synchronized void markPaid(String rechargeId) {
        Recharge r = recharges.get(rechargeId);
        if (r == null || r.paid) return;
        r.paid = true;
        User u = users.get(r.userId);
        u.coin += r.coin;
        ledger.add(new Entry(u.id, "recharge", r.coin, "充值" + r.money + "元", ""));
    }

    /** Approves or refuses an identity (identity true) or video check; the back office's review. */
    public synchronized void review(String userId, boolean identity, boolean pass, String note) {
        User u = users.get(userId);
        if (identity) {
            u.identityStatus = pass ? 1 : 2;
            u.identityNote = note == null ? "" : note;
        } else {
            u.videoStatus = pass ? 1 : 2;
            u.videoNote = note == null ? "" : note;
        }
    }

    // ---------------------------------------------------------------- money

    /** Credits a recharge or a back-office grant; the test hook for giving a user coins. */
    public synchronized void addCoins(String userId, long coins, String content) {
        User u = users.get(userId);
        u.coin += coins;
        ledger.add(new Entry(userId, "recharge", coins, content, ""));
    }

    /**
     * Moves coins from payer to earner (who may be null): the payer's balance falls, the earner's
     * balance and lifetime income rise. Refuses with 10002 when the balance is too low.
     */
    public synchronized void pay(User payer, User earner, long coins, String content) {
        if (coins <= 0) return;
        if (payer.coin < coins) throw new Req.Fail(10002, "余额不足,请先充值!");
        payer.coin -= coins;
        ledger.add(new Entry(payer.id, "consume", coins, content, earner == null ? "" : earner.id));
        if (earner != null) {
            earner.coin += coins;
            earner.income += coins;
            ledger.add(new Entry(earner.id, "profit", coins, content, payer.id));
        }
    }

    synchronized List<Entry> entries(String userId, String kind) {
        List<Entry> out = new ArrayList<>();
        for (int i = ledger.size() - 1; i >= 0; i--) {
            Entry e = ledger.get(i);
            if (e.userId.equals(userId) && (kind == null || e.kind.equals(kind))) out.add(e);
        }
        return out;
    }

    synchronized long sum(String userId, String kind) {
        long total = 0;
        for (Entry e : ledger) {
            if (e.userId.equals(userId) && e.kind.equals(kind)) total += e.coin;
        }
        return total;
    }

    // ---------------------------------------------------------------- files

    /** Keeps uploaded bytes and gives the address they are served at. */
    String keepFile(String name, byte[] bytes) {
        String ext = "";
        int dot = name == null ? -1 : name.lastIndexOf('.');
        if (dot >= 0) ext = name.substring(dot);
        String key = UUID.randomUUID().toString().replace("-", "").substring(0, 16) + ext;
        files.put(key, bytes);
        return baseUrl + "/upload/" + key;
    }

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(millis));
    }

    // ---------------------------------------------------------------- places

    /** [province index, city index] of a city id, which is 100 * (province + 1) + city + 1. */
    String cityName(String cityId) {
        int id = parse(cityId);
        int p = id / 100 - 1, c = id % 100 - 1;
        if (p < 0 || c < 0 || p >= catalog.provinces.size()) return "";
        List<String> cities = new ArrayList<>(new ArrayList<>(catalog.provinces.values()).get(p).keySet());
        return c < cities.size() ? cities.get(c) : "";
    }

    /** District ids are 100 * city id + district index + 1. */
    String regionName(String regionId) {
        int id = parse(regionId);
        List<String> regions = regionsOf(String.valueOf(id / 100));
        int r = id % 100 - 1;
        return r >= 0 && r < regions.size() ? regions.get(r) : "";
    }

    List<String> regionsOf(String cityId) {
        int id = parse(cityId);
        int p = id / 100 - 1, c = id % 100 - 1;
        if (p < 0 || c < 0 || p >= catalog.provinces.size()) return new ArrayList<>();
        List<List<String>> cities = new ArrayList<>(new ArrayList<>(catalog.provinces.values()).get(p).values());
        return c < cities.size() ? cities.get(c) : new ArrayList<>();
    }

    /** The id of a city by name, or "". */
    String cityId(String name) {
        int p = 0;
        for (Map<String, List<String>> cities : catalog.provinces.values()) {
            p++;
            int c = 0;
            for (String city : cities.keySet()) {
                c++;
                if (city.equals(name)) return String.valueOf(p * 100 + c);
            }
        }
        return "";
    }

    static int parse(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
