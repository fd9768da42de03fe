/*
 * An AppView for the view_invite_common_online layout with a district row and a reward row, whose
 * six ButterKnife-bound fields are filled by OnlineView$$ViewBinder. setView inflates the layout
 * as a detached tree using the stored context. Clicks on the two right-hand arrows reach
 * onViewClicked, which shows a centred toast; whether the reward toast appears depends on the
 * current district label text.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.utils.ToastUtil;

public class OnlineView extends AppView {
    private Context mContext;
    @Bind(R.id.tv_online_district)
    TextView tv_online_district;
    @Bind(R.id.iv_online_district_left)
    ImageView iv_online_district_left;
    @Bind(R.id.iv_online_district_right)
    ImageView iv_online_district_right;
    @Bind(R.id.tv_online_reward)
    TextView tv_online_reward;
    @Bind(R.id.iv_online_reward_left)
    ImageView iv_online_reward_left;
    @Bind(R.id.iv_online_reward_right)
    ImageView iv_online_reward_right;

    public OnlineView(Context context) {
        super(context);
        mContext = context;
    }

    public OnlineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public OnlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public View setView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_invite_common_online, null);
        init(view);
        return view;
    }

    private void init(View view) {
    }

    /**
     * Both ids must stay in step with the listeners the binder attaches to the two right arrows.
     */
    @OnClick({R.id.iv_online_district_right, R.id.iv_online_reward_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_online_district_right:
                ToastUtil.showToast(mContext,"去地区",Gravity.CENTER);
                break;
            case R.id.iv_online_reward_right:
                // The label is trimmed before comparing, so surrounding whitespace does not
                // matter: " X " compares like "X". The reward toast is shown only once the label
                // differs from the fixed literal.
                if (!tv_online_district.getText().toString().trim().equals("地区")){
                    ToastUtil.showToast(mContext,"打赏",Gravity.CENTER);
                }
                break;
        }
    }
}
