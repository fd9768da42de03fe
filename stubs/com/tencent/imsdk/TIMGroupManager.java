// Stand-in for Tencent IM SDK 4.x (imsdk): group membership kept in memory; members receive the
// group's messages.
package com.tencent.imsdk;

import android.text.TextUtils;

import com.tencent.imsdk.manager.BaseManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    private static final TIMGroupManager INSTANCE = new TIMGroupManager();
    private final Map<String, Set<String>> members = new HashMap<>();

    public static TIMGroupManager getInstance() {
        return INSTANCE;
    }

    /** Adds the logged-in user to the group, making the group on first use. */
    public void applyJoinGroup(String groupId, String reason, final TIMCallBack callBack) {
        // The reason is ignored; the real SDK passes it to group admins.
        final BaseManager session = BaseManager.getInstance();
        String user = session.getLoginUser();
        final String error = user == null ? "not logged in" : TextUtils.isEmpty(groupId) ? "no group id" : null;
        if (error == null) {
            synchronized (this) {
                Set<String> group = members.get(groupId);
                if (group == null) {
                    group = new LinkedHashSet<>();
                    members.put(groupId, group);
                }
                group.add(user);
            }
        }
        if (callBack != null) {
            session.post(() -> {
                if (error == null) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(BaseManager.ERR_GROUP, error);
                }
            });
        }
    }

    /**
     * Answers at once with member ids; the real getGroupMembers is asynchronous and returns member
     * info objects.
     */
    public synchronized List<String> getGroupMembers(String groupId) {
        Set<String> group = members.get(groupId);
        return group == null ? new ArrayList<>() : new ArrayList<>(group);
    }
}
