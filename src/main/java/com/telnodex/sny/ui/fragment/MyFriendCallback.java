/*
 * Applies one page of friends to MyFriendFragment after hiding its loading indicator. A refresh
 * replaces the adapter data and uses the empty view only for an empty list; otherwise the page is
 * appended. A non-empty page moves fragment.page up by one, for example from 1 to 2, while an
 * empty page sets no more data on srl_view. Success is result code 1.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyFriendsListBean;

import java.util.List;

class MyFriendCallback
		extends BaseResultCallback<BaseResult<List<MyFriendsListBean>>>
{
	
	final MyFriendFragment fragment;
	final boolean refresh;
	
	MyFriendCallback(MyFriendFragment fragment, boolean refresh)
	{
		this.fragment = fragment;
		this.refresh = refresh;
		finishOnFailure(fragment.srl_view, refresh);
	}
	
	@Override
	public void onParseSuccess(BaseResult<List<MyFriendsListBean>> listBaseResult)
	{
		fragment.hideLoading();
		if (refresh) {
			fragment.mAdapter.isUseEmpty(listBaseResult.getData().isEmpty());
			fragment.mAdapter.setNewData(listBaseResult.getData());
			fragment.srl_view.finishRefresh();
		} else {
			fragment.mAdapter.addData(listBaseResult.getData());
			fragment.srl_view.finishLoadMore();
		}
		if (listBaseResult.getData().size() > 0) {
			fragment.page++;
		} else {
			fragment.srl_view.setNoMoreData(true);
		}
	}
	
	@Override
	public int getSuccessCode()
	{
		return 1;
	}
}
