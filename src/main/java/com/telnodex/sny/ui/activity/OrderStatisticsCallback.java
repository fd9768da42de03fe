/*
 * Loads order statistics into the order list screen. It hides the loading indicator, stores the
 * result, copies each period's count and total into the summary table and asks the activity to
 * update the summary text.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.MyOrderStatistics;

class OrderStatisticsCallback extends BaseResultCallback<BaseResult<MyOrderStatistics>> {
    final MyOrderListActivity activity;

    OrderStatisticsCallback(MyOrderListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<MyOrderStatistics> result) {
        activity.hideLoading();
        activity.statistics = result.getData();

        // Rows are periods in the order all, day, week and month. Column 0 holds the order count
        // and column 1 the total sum, so summaryValues[2][1] receives week_total_sum.
        activity.summaryValues[0][0] = activity.statistics.all_num;
        activity.summaryValues[0][1] = activity.statistics.all_total_sum;

        activity.summaryValues[1][0] = activity.statistics.day_num;
        activity.summaryValues[1][1] = activity.statistics.day_total_sum;

        activity.summaryValues[2][0] = activity.statistics.week_num;
        activity.summaryValues[2][1] = activity.statistics.week_total_sum;

        activity.summaryValues[3][0] = activity.statistics.month_num;
        activity.summaryValues[3][1] = activity.statistics.month_total_sum;

        activity.updateSummaryText();
    }
}
