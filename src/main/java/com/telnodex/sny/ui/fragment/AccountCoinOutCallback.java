/*
 * Applies one page of coin detail records to AccountFragment's shared detail adapter, like the
 * coin-in handler, but counts pages in pageout. A refresh replaces the rows and sets the empty
 * view from the page's emptiness. A load-more appends the rows.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyCoinDetailBean;

import java.util.List;

class AccountCoinOutCallback extends BaseResultCallback<BaseResult<List<MyCoinDetailBean>>> {
    final AccountFragment fragment;
    final boolean refresh;


    @Override
    public void onParseSuccess(BaseResult<List<MyCoinDetailBean>> baseresult) {

        if (refresh) {

            fragment.mAccountDetailAdapter.isUseEmpty(baseresult.getData().isEmpty());
            fragment.mAccountDetailAdapter.setNewData(baseresult.getData());


            fragment.srl_view.finishRefresh();
        } else {

            fragment.mAccountDetailAdapter.addData(baseresult.getData());
            fragment.srl_view.finishLoadMore();
        }
        // Only a non-empty page moves pageout from n to n+1; an empty page keeps n and sets no
        // more data on srl_view.
        if (baseresult.getData().size() > 0) {
            fragment.pageout = fragment.pageout + 1;
        } else {
            fragment.srl_view.setNoMoreData(true);
        }

    }

    AccountCoinOutCallback(AccountFragment accountfragment, boolean flag) {
        fragment = accountfragment;
        refresh = flag;
        finishOnFailure(fragment.srl_view, refresh);
    }
}
