/*
 * Describes a request to finish activities as a FinishType plus the activity classes it applies
 * to; the class itself finishes nothing and only answers membership queries.
 */
package com.telnodex.sny.event;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 结束指定activity
 */
public class EFinishActivity {
    private FinishType finishType;
    private List<Class<? extends Activity>> activities;

    /**
     * 构造函数
     */
    public EFinishActivity(FinishType finishType, Class<? extends Activity>... activityClass) {
        this.finishType = finishType;
        activities = new ArrayList<>();
        // Copies the varargs into a new list, so passing no classes gives an empty list and
        // containsActivity returns false for every class.
        activities.addAll(Arrays.asList(activityClass));
    }

    /**
     * 是否包含指定activity类型
     */
    public boolean containsActivity(Class<? extends Activity> activity) {
        return activities.contains(activity);
    }

    /**
     * 获取事件类型
     */
    public FinishType getFinishType() {
        return finishType;
    }

    public enum FinishType {
        /**
         * 除了...之外结束
         */
        Except,

        /**
         * 包含...结束
         */
        Contain
    }
}
