/*
 * Applies one page of invite reward records to AccountFragment's inviteFriendRecordAdapter,
 * advancing pagerecommend on non-empty pages. It then rewrites the bottom text from the total in
 * the same response.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RewardList;
import com.telnodex.sny.model.UserRewardBean;

import java.util.List;

class AccountInviteRecordCallback extends BaseResultCallback<BaseResult<RewardList>> {
    final AccountFragment fragment;
    final boolean refresh;


    @Override
    public void onParseSuccess(BaseResult<RewardList> baseresult) {

        // The rows come from the list field of the wrapped RewardList, and its reward field feeds
        // the bottom text. For example, a reward of 250 gives floor(250*1.62/100) = floor(4.05) =
        // 4.0, shown with a decimal because Math.floor returns a double.
        List<UserRewardBean> dataList = baseresult.getData().list;

        if (refresh) {
            fragment.inviteFriendRecordAdapter.isUseEmpty(dataList.isEmpty());
            fragment.inviteFriendRecordAdapter.setNewData(dataList);
            fragment.srl_view.finishRefresh();
        } else {
            fragment.inviteFriendRecordAdapter.addData(dataList);
            fragment.srl_view.finishLoadMore();
        }
        if (dataList.size() > 0) {
            fragment.pagerecommend = fragment.pagerecommend + 1;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }

        // reward coins and their value in yuan
        fragment.tv_bottom_coin.setText("推荐收益：" + baseresult.getData().reward + "闪豆/" + Math.floor(baseresult.getData().reward * 1.62 / 100) + "元");
    }

    AccountInviteRecordCallback(AccountFragment accountfragment, boolean flag) {
        fragment = accountfragment;
        refresh = flag;
        finishOnFailure(fragment.srl_view, refresh);
    }
}
