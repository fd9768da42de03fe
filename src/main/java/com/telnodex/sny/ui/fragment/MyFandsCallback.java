/*
 * Applies one page of the list to MyFandsFragment. A refresh replaces the adapter data and uses
 * the empty view only when the page is empty; otherwise the page is appended and load-more is
 * finished. A non-empty page moves fragment.page up by one, for example from 1 to 2; an empty page
 * marks srl_view as having no more data. Only result code 1 counts as success.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyFriendsListBean;

import java.util.List;

class MyFandsCallback
		extends BaseResultCallback<BaseResult<List<MyFriendsListBean>>>
{
	
	final MyFandsFragment fragment;
	final boolean refresh;
	
	MyFandsCallback(MyFandsFragment fragment, boolean refresh)
	{
		this.fragment = fragment;
		this.refresh = refresh;
		finishOnFailure(fragment.srl_view, refresh);
	}
	
	@Override
	public void onParseSuccess(BaseResult<List<MyFriendsListBean>> listBaseResult)
	{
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
