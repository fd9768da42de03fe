// Stand-in for the Agora signalling SDK (agora-sig-sdk): a server stand-in inside the process. login2 puts an account
// online; invites, answers, ends and instant messages reach the callback of the instance that is online under the
// other account, so a test can play the other side with a second instance.
package io.agora;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class AgoraAPIOnlySignal {
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 2;
    public static final int ECODE_LOGIN_E_ACCOUNT = 1;
    public static final int ECODE_LOGOUT_E_USER = 0;
    public static final int ECODE_LOGOUT_E_KICKED = 1;
    public static final int ECODE_INVITE_E_NOTONLINE = 1;

    private static final Map<String, AgoraAPIOnlySignal> ONLINE = new HashMap<>();
    private static int lastUid;

    private volatile NativeAgoraAPI.CallBack callback;
    private String account;
    private int uid;
    private int status = STATUS_OFFLINE;

    private AgoraAPIOnlySignal() {
    }

    /** Each call makes a new client, so two accounts can be online in one process. */
    public static AgoraAPIOnlySignal getInstance(Context context, String appId) {
        return new AgoraAPIOnlySignal();
    }

    public void callbackSet(NativeAgoraAPI.CallBack callback) {
        this.callback = callback;
    }

    public int getStatus() {
        return status;
    }

    /** A second client logging in under the same account logs the first one out. */
    public void login2(String appId, String account, String token, int uid, String deviceID, int retryTimeInS,
                       int retryCount) {
        if (account == null || account.isEmpty()) {
            post(this, cb -> cb.onLoginFailed(ECODE_LOGIN_E_ACCOUNT));
            return;
        }
        AgoraAPIOnlySignal previous;
        synchronized (ONLINE) {
            this.account = account;
            this.uid = uid != 0 ? uid : ++lastUid;
            status = STATUS_ONLINE;
            previous = ONLINE.put(account, this);
            if (previous == this) {
                previous = null;
            } else if (previous != null) {
                previous.status = STATUS_OFFLINE;
            }
        }
        post(previous, cb -> cb.onLogout(ECODE_LOGOUT_E_KICKED));
        int me = this.uid;
        post(this, cb -> cb.onLoginSuccess(me, 0));
    }

    public void logout() {
        if (goOffline()) {
            post(this, cb -> cb.onLogout(ECODE_LOGOUT_E_USER));
        }
    }

    public void destroy() {
        goOffline();
        callback = null;
    }

    /** Reaches the peer as onInviteReceived; an offline peer makes it onInviteFailed here. */
    public void channelInviteUser2(String channelID, String peer, String extra) {
        AgoraAPIOnlySignal to = online(peer);
        if (to == null) {
            post(this, cb -> cb.onInviteFailed(channelID, peer, 0, ECODE_INVITE_E_NOTONLINE, extra));
            return;
        }
        String from = account;
        int me = uid;
        post(to, cb -> cb.onInviteReceived(channelID, from, me, extra));
    }

    public void channelInviteAccept(String channelID, String peer, int peerUid, String extra) {
        String from = account;
        int me = uid;
        post(online(peer), cb -> cb.onInviteAcceptedByPeer(channelID, from, me, extra));
    }

    public void channelInviteRefuse(String channelID, String peer, int peerUid, String extra) {
        String from = account;
        int me = uid;
        post(online(peer), cb -> cb.onInviteRefusedByPeer(channelID, from, me, extra));
    }

    /** The ender hears onInviteEndByMyself, the peer onInviteEndByPeer. */
    public void channelInviteEnd(String channelID, String peer, int peerUid) {
        String from = account;
        int me = uid;
        post(online(peer), cb -> cb.onInviteEndByPeer(channelID, from, me, ""));
        post(this, cb -> cb.onInviteEndByMyself(channelID, peer, peerUid));
    }

    public void messageInstantSend(String peer, int peerUid, String msg, String msgID) {
        String from = account;
        int me = uid;
        post(online(peer), cb -> cb.onMessageInstantReceive(from, me, msg));
    }

    private boolean goOffline() {
        synchronized (ONLINE) {
            if (status != STATUS_ONLINE) {
                return false;
            }
            status = STATUS_OFFLINE;
            if (ONLINE.get(account) == this) {
                ONLINE.remove(account);
            }
            return true;
        }
    }

    /** The client online under account, or null; nothing is sent while this client is offline. */
    private AgoraAPIOnlySignal online(String account) {
        synchronized (ONLINE) {
            return status == STATUS_ONLINE ? ONLINE.get(account) : null;
        }
    }

    private interface Event {
        void deliver(NativeAgoraAPI.CallBack callback);
    }

    /** Delivered later on the main thread to whatever callback the target holds then. */
    private static void post(AgoraAPIOnlySignal target, Event event) {
        if (target == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            NativeAgoraAPI.CallBack callback = target.callback;
            if (callback != null) {
                event.deliver(callback);
            }
        });
    }
}
