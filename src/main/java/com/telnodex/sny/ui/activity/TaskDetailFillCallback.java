/*
 * Fills the task detail screen from the fetched task. It stores the task on the activity, loads
 * the avatar, writes the nickname, city, price, way, age, location, distance, head count, time and
 * elapsed time into the views, and then refreshes the deal button.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.TaskHallBean;
import com.telnodex.sny.utils.AppUtil;

class TaskDetailFillCallback extends BaseResultCallback<BaseResult<TaskHallBean>> {
    final TaskDetailActivity activity;

    TaskDetailFillCallback(TaskDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<TaskHallBean> result) {
        activity.task = result.getData();
        AppUtil.loadImage(activity.task.avatar, activity.qmui_head);
        activity.tv_nick_name.setText(activity.task.user_nickname);
        activity.tv_city.setText(activity.task.city);
        // The price is coin per person, so a coin value of 50 shows as 50/人.
        activity.tv_price.setText(activity.task.coin + "/人");
        activity.tv_way.setText(activity.task.set.content);
        activity.tv_age.setText(activity.task.age + "岁");
        activity.tv_location.setText(activity.task.set.address);
        activity.tv_distance.setText("距您：" + activity.task.distance + "km");
        // Sex 1 appends 帅哥, sex 2 appends 美女 and any other value appends (不限男女). For example, a
        // count of 3 with sex 2 shows 3位美女.
        activity.tv_people_num.setText(activity.task.set.count + "位" + (activity.task.sex == 1 ? "帅哥" : (activity.task.sex == 2 ? "美女" : "(不限男女)")));
        // Shows the display time followed by the duration in hours from the task's set, so hour 2
        // ends the text with /时长: 2小时.
        activity.tv_time.setText(activity.task.display_time + "/时长: " + activity.task.set.hour + "小时");
        activity.tv_left_time.setText("距今 : " + activity.task.time_string);
        activity.refreshDealButton();
    }
}
