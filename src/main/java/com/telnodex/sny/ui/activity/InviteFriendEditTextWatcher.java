/*
 * Watches the invite message field on InviteFriendEditActivity. Each change of at most 60
 * characters stores the text, updates the character counter and rebuilds the preview card from the
 * current user's nickname and the text. Only afterTextChanged acts; the other two callbacks are
 * empty.
 */
package com.telnodex.sny.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.telnodex.sny.model.RewardAbstractBean;
import com.telnodex.sny.utils.ToastUtil;

class InviteFriendEditTextWatcher implements TextWatcher {
    final InviteFriendEditActivity activity;

    InviteFriendEditTextWatcher(InviteFriendEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Above 60 characters only the limit toast shows; content, counter and preview keep
        // their last values. E.g. typing a 61st character leaves the counter at "60/60".
        if (s.length() > 60) {
            ToastUtil.showToast(activity.getContext(), "最多输入60个字哦", Gravity.CENTER);
        } else {
            // An empty field (length 0) also passes the check, so deleting everything still shows
            // the preview, now with empty content.
            activity.sbv_view.setVisibility(View.VISIBLE);
            activity.content = s.toString();
            // For example, 12 characters show "12/60". The limit appears here and in the check
            // above as the same literal 60, so both must change together.
            activity.input_num.setText(s.length() + "/" + 60);
            RewardAbstractBean bean = new RewardAbstractBean();
            bean.author = activity.currentUser.getUser_nickname();
            bean.content = s.toString();
            activity.sbv_view.setData(bean);
        }
    }
}
