/*
 * Applies one page of income data to UserIncomeActivity. It updates the two figures, merges the
 * page's records into cashList and sets the adapter's load-more state.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestUserIncomePageInfo;

import okhttp3.Call;
import okhttp3.Response;

class UserIncomeCallback extends BaseResultCallback<JsonRequestUserIncomePageInfo> {
    final UserIncomeActivity activity;

    UserIncomeCallback(UserIncomeActivity a) {
        activity = a;
    }

    @Override
    public int getSuccessCode() {
        return 1;
    }

    @Override
    public void onParseSuccess(JsonRequestUserIncomePageInfo info) {
        activity.moneyView.setText(String.valueOf(info.getMoney()));
        activity.incomeView.setText(info.getIncome());
        // For example, on page 1 the old records are cleared, while on page 3 the existing records
        // stay and the new ones are appended.
        if (activity.pageIndex > 1) {
            activity.adapter.loadMoreComplete();
        } else {
            activity.cashList.clear();
        }
        // An empty page ends load-more; for example, a page 2 with no records shows the end state
        // and adds nothing.
        if (info.getList().size() == 0) {
            activity.adapter.loadMoreEnd();
        } else {
            activity.adapter.loadMoreComplete();
        }
        activity.cashList.addAll(info.getList());
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // A failed request ends load-more in the same way an empty page does.
        activity.adapter.loadMoreEnd();
    }
}
