/*
 * Flips the target user's local blacklist flag once the server accepts a block or unblock request.
 * This makes showUserMenu offer the opposite action next time.
 */
package com.telnodex.sny.common;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TargetUserBean;

class BlacklistCallback extends BaseResultCallback<BaseResult> {
    final ChatBusiness chatBusiness;
    final TargetUserBean targetUser;

    BlacklistCallback(ChatBusiness chatBusiness, TargetUserBean targetUserBean) {
        this.chatBusiness = chatBusiness;
        this.targetUser = targetUserBean;
    }

    @Override
    public void onParseSuccess(BaseResult baseResult) {
        // Any value other than 1 counts as not blacklisted and becomes 1.
        if (targetUser.getIs_black() == 1) {
            targetUser.setIs_black(0);
        } else {
            targetUser.setIs_black(1);
        }
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }
}
