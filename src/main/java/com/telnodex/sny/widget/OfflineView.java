/*
 * A custom AppView for the view_invite_common_offline layout, with four rows that each have a text
 * label and a left and a right image, declared as ButterKnife-bound fields. The fields have
 * package access so OfflineView$$ViewBinder in the same package can assign and clear them
 * directly. setView inflates the layout with the stored context and returns the new tree. Clicks
 * on the four right-hand images are routed by the binder's listeners into onViewClicked, which
 * dispatches on the clicked view's id.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;

public class OfflineView extends AppView {
    /**
     * Kept from construction because setView needs a Context for LayoutInflater.
     */
    private Context mContext;
    @Bind(R.id.tv_offline_go_where)
    TextView tv_offline_go_where;
    @Bind(R.id.iv_offline_go_where_left)
    ImageView iv_offline_go_where_left;
    @Bind(R.id.iv_offline_go_where_right)
    ImageView iv_offline_go_where_right;
    @Bind(R.id.tv_offline_time)
    TextView tv_offline_time;
    @Bind(R.id.iv_offline_time_left)
    ImageView iv_offline_time_left;
    @Bind(R.id.iv_offline_time_right)
    ImageView iv_offline_time_right;
    @Bind(R.id.tv_offline_people_count)
    TextView tv_offline_people_count;
    @Bind(R.id.iv_offline_people_count_left)
    ImageView iv_offline_people_count_left;
    @Bind(R.id.iv_offline_people_count_right)
    ImageView iv_offline_people_count_right;
    @Bind(R.id.tv_offline_reward)
    TextView tv_offline_reward;
    @Bind(R.id.iv_offline_reward_left)
    ImageView iv_offline_reward_left;
    @Bind(R.id.iv_offline_reward_right)
    ImageView iv_offline_reward_right;

    public OfflineView(Context context) {
        super(context);
        mContext = context;
    }

    public OfflineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public OfflineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    /**
     * Passing a null parent inflates the layout as a detached tree, so the result is not added to
     * this view and the caller decides where it goes.
     */
    public View setView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_invite_common_offline, null);
        init(view);
        return view;
    }

    private void init(View view) {

    }

    /**
     * This id list must match the ids the binder attaches listeners to, so a new clickable arrow
     * needs both an entry here and a case below.
     */
    @OnClick({R.id.iv_offline_go_where_right, R.id.iv_offline_time_right, R.id.iv_offline_people_count_right, R.id.iv_offline_reward_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_offline_go_where_right:
                break;
            case R.id.iv_offline_time_right:
                break;
            case R.id.iv_offline_people_count_right:
                break;
            case R.id.iv_offline_reward_right:
                break;
        }
    }
}
