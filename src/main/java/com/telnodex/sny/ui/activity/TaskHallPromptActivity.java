/*
 * Static explanation screen for the task hall: it inflates activity_task_hall_prompt and only sets
 * up the top bar, with an empty title and a back button that finishes the activity.
 */
package com.telnodex.sny.ui.activity;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * @Description: 任务大厅说明界面
 */
public class TaskHallPromptActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_task_hall_prompt;
    }

    @Override
    public void initView() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
}
