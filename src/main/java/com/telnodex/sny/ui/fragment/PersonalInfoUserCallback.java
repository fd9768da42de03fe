/*
 * Stores the fetched user in PersonalInfoFragment.targetUserBean and only then calls refreshView,
 * so anything refreshView reads from that field sees the new user. It declares 1 as its success
 * code.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TargetUserBean;

class PersonalInfoUserCallback extends BaseResultCallback<BaseResult<TargetUserBean>> {
    final PersonalInfoFragment fragment;


    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(BaseResult<TargetUserBean> baseresult) {
        fragment.targetUserBean = baseresult.getData();
        fragment.refreshView();
    }

    PersonalInfoUserCallback(PersonalInfoFragment personalinfofragment) {
        fragment = personalinfofragment;
    }
}
