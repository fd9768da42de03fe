/*
 * Hides MessageFragment's loading view, stores the statistics, copies them into the 4×2
 * orderStatic table and redraws through updateBottomOptData.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyOrderStatistics;

class OrderStatisticsCallback extends BaseResultCallback<BaseResult<MyOrderStatistics>> {
    final MessageFragment fragment;

    OrderStatisticsCallback(MessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<MyOrderStatistics> response) {
        fragment.hideLoading();
        // Every step after this reads myOrderStatistics directly, so the response must carry data.
        fragment.myOrderStatistics = response.getData();

        // Row order is all, day, week, then month. Column 0 is the count field and column 1 the
        // total-sum field, the same layout the other statistics callback writes.
        fragment.orderStatic[0][0] = fragment.myOrderStatistics.all_num;
        fragment.orderStatic[0][1] = fragment.myOrderStatistics.all_total_sum;
        fragment.orderStatic[1][0] = fragment.myOrderStatistics.day_num;
        fragment.orderStatic[1][1] = fragment.myOrderStatistics.day_total_sum;
        fragment.orderStatic[2][0] = fragment.myOrderStatistics.week_num;
        fragment.orderStatic[2][1] = fragment.myOrderStatistics.week_total_sum;
        fragment.orderStatic[3][0] = fragment.myOrderStatistics.month_num;
        fragment.orderStatic[3][1] = fragment.myOrderStatistics.month_total_sum;

        fragment.updateBottomOptData();
    }
}
