/*
 * Shows one page of invite-reward records in InviteFriendRecordActivity, either replacing the list
 * on refresh or appending to it on load-more. It also fills in the invited count and total
 * earnings. The page counter advances only when a page has records.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.RewardList;
import com.telnodex.sny.model.UserRewardBean;

import java.util.List;

class InviteRewardRecordCallback extends BaseResultCallback<BaseResult<RewardList>> {
  final InviteFriendRecordActivity activity;

  final boolean refresh;

  InviteRewardRecordCallback(InviteFriendRecordActivity paramInviteFriendRecordActivity, boolean paramBoolean) {
    this.activity = paramInviteFriendRecordActivity;
    this.refresh = paramBoolean;
    // The refresh layout and mode go to the base callback's finishOnFailure, so a failed request
    // can also end the spinner.
    finishOnFailure(this.activity.srl_view, this.refresh);
  }

  @Override
  public void onParseSuccess(BaseResult<RewardList> paramBaseResult) {
    List<UserRewardBean> list = paramBaseResult.getData().list;
    if (this.refresh) {
      this.activity.adapter.isUseEmpty(list.isEmpty());
      this.activity.adapter.setNewData(list);
      this.activity.srl_view.finishRefresh();
    } else {
      this.activity.adapter.addData(list);
      this.activity.srl_view.finishLoadMore();
    }
    if (list.size() > 0) {
      this.activity.page++;
    } else {
      // An empty page, even on refresh, marks that there is no more data.
      this.activity.srl_view.setNoMoreData(true);
    }
    this.activity.tv_top_tip.setText("您已成功邀请了" + paramBaseResult.getData().count + "位同学加入闪你约");
    // The amount in yuan is floor(reward × 1.62 / 100): a reward of 1000 gives 16.2, then 16.0,
    // shown as "16.0" because Math.floor returns a double.
    this.activity.tv_bottom_coin.setText("总获利：" + paramBaseResult.getData().reward + "闪豆/" + Math.floor(paramBaseResult.getData().reward * 1.62D / 100.0D) + "元");
  }
}
