/*
 * Handles the user-info response for MineFragment. It stores the user on the fragment and in
 * UserManager, picks the header background by sex, and then has the fragment redraw through
 * refreshUserData.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.model.UserBean;

class MineUserInfoCallback extends BaseResultCallback<BaseResult<UserBean>> {

    @Override
    public void onParseSuccess(BaseResult<UserBean> response) {
        fragment.userBean = response.getData();
        fragment.sex = fragment.userBean.getSex();
        // Sex 1 selects the male background and 2 the female one; any other value leaves the
        // earlier background in place.
        if (fragment.sex == 1){
            fragment.iv_head_bg.setBackgroundResource(R.drawable.ic_mine_bg_male);
        }else if (fragment.sex == 2){
            fragment.iv_head_bg.setBackgroundResource(R.drawable.ic_mine_bg_female);
        }
        UserManager.getInstance().setUser(fragment.userBean);
        fragment.refreshUserData(fragment.userBean);
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    final MineFragment fragment;

    MineUserInfoCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

}
