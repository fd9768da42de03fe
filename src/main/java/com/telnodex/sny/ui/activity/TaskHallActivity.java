/*
 * Shows the task hall as a paged list with pull-to-refresh and load-more. Every load goes through
 * loadTasks, which sends pageIndex, category, the filterBean values, keyword and cityList to
 * getTaskHallList. The reply goes to TaskHallCallback along with whether it was a first-page load.
 * The list reloads from page 1 on refresh, on every onResume while logged in, and when the filter
 * dialog submits. That dialog opens from a top-bar view only after IdentityUtil.checkIdentity lets
 * the action run.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.dialog.DialogTaskHall;
import com.telnodex.sny.model.TaskHallFilterBean;
import com.telnodex.sny.ui.adapter.TaskHallAdapter;
import com.telnodex.sny.utils.IdentityUtil;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 任务大厅界面
 */
public class TaskHallActivity extends BaseActivity {

    private RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    /**
     * loadTasks reads this on every call, so it must be set before the first load; initView
     * creates an empty one if needed.
     */
    private TaskHallFilterBean filterBean;
    /**
     * Null when the intent lacks the extra; passed unchanged to every request.
     */
    private String category;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    TaskHallAdapter taskAdapter;

    /**
     * Page sent with each request; reset to 1 by refresh and by any first-page load, and never
     * advanced in this class.
     */
    int pageIndex = 1;

    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_task_hall;
    }

    @Override
    public void initData() {

        super.initData();


    }

    @Override
    public void initView() {
        category = this.getIntent().getStringExtra("");
        refreshLayout = findViewById(R.id.srl_view);
        recyclerView = findViewById(R.id.rv_list);
        refreshLayout.setEnableLoadMore(true);

        taskAdapter = new TaskHallAdapter(this);
        EmptyView emptyView = new EmptyView(getContext());
        taskAdapter.setEmptyView(emptyView);
        // The empty view stays off until isUseEmpty(true) is called, so an empty first result
        // shows nothing.
        taskAdapter.isUseEmpty(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerDecoration(this, 1, QMUIDisplayHelper.dp2px(this, 10), 0));
        recyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if(view.getId()==R.id.riv_head){
                ActivityLauncher.openPersonalInfoById(getContext(),""+taskAdapter.getItem(position).user_id);

            }
        });
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Only items of type 3 open the detail screen; taps on other types are ignored.
            if (taskAdapter.getItem(position).type == 3)
                ActivityLauncher.openTaskDetail(getContext(),""+taskAdapter.getItem(position).id);

        });

        if (filterBean == null) {
            filterBean = new TaskHallFilterBean();
        }

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            pageIndex = 1;
            loadTasks(true, filterBean);
        });
        // Load-more passes isFirst false, so the current pageIndex is sent unchanged.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadTasks(false, filterBean));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and on each return to this screen, always reloading page 1 with the
        // current filter.
        if (isLogin())
            loadTasks(true, filterBean);
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());

        View view = View.inflate(this, R.layout.view_task_hall_open, null);
        view.setOnClickListener(v -> IdentityUtil.checkIdentity(() -> {
            // A new dialog is built on each permitted tap and replaces the previous filterDialog
            // reference.
            filterDialog = new DialogTaskHall(this.getContext());
            filterDialog.setFilterSubmitListener(bean -> {

                // The submitted bean replaces the whole filter, and the reload restarts at page 1.
                filterBean = bean;
                loadTasks(true, filterBean);
            });

            filterDialog.show();
        }, "", "请完善身份验证后使用该功能"));
        tb_layout.addRightView(view, R.id.iv_task_open, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tb_layout.addRightImageButton(R.drawable.iv_taskhall_prompt, R.id.right_btn)
                .setOnClickListener(v -> ActivityLauncher.openTaskHallPrompt(getContext()));
    }

    private List<String> selectedTags = new ArrayList<>();
    private List<String> selectedLabels = new ArrayList<>();
    /**
     * Neither keyword nor cityList is reassigned in this class, so each request sends them as
     * initialized.
     */
    private String keyword = "";
    private List<String> cityList = new ArrayList<>();
    private DialogTaskHall filterDialog;


    private void loadTasks(boolean isFirst, TaskHallFilterBean filterBean) {
        if (isFirst) {//刷新数据
            pageIndex = 1;

        }

        ServerApi.getTaskHallList(this, userId, userToken, pageIndex, category, filterBean.getTypes(), filterBean.getSkills(), filterBean.getMin_coin(), filterBean.getMax_coin(), filterBean.getReality_min_coin(),
                filterBean.getReality_max_coin(), keyword, filterBean.getmCity(), cityList, new TaskHallCallback(this, isFirst));
    }

    @Override
    public boolean shouldShowLoading() {
        return true;
    }
}
