/*
 * Shows a paged set of skills, five per page, each as a floating button icon with a caption, plus
 * buttons that open the task hall, the service screens and an invite screen. initView fills views
 * with the six containers and registers the fragment as the click listener. initData asks the
 * server for the skill list through InviteSkillsCallback, which is handed this fragment. Tapping
 * iv_refresh steps position through the pages, redraws the five buttons with setIcon, animates all
 * six containers with change, and flips the refresh icon. setIcon and the button handlers share
 * position, so each button opens the skill whose icon it currently shows.
 */
package com.telnodex.sny.ui.fragment;

import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.anim.FabInAnimator1;
import com.telnodex.sny.anim.FabInAnimator2;
import com.telnodex.sny.anim.FabInAnimator3;
import com.telnodex.sny.anim.FabInAnimator4;
import com.telnodex.sny.anim.FabInAnimator5;
import com.telnodex.sny.anim.FabInAnimator6;
import com.telnodex.sny.anim.RefreshOutAnimator;
import com.telnodex.sny.anim.RefreshInAnimator;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.RegPerfectUtil;
import com.telnodex.sny.utils.VisitorUtil;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class InviteNewFragment extends BaseFragment {
    
    /**
     * The bound fields are package-private because the view binder in this package assigns them
     * directly. They are null until binding has run.
     */
    @Bind(R.id.rl_invite1)
    RelativeLayout rl_invite1;
    @Bind(R.id.rl_invite2)
    RelativeLayout rl_invite2;
    @Bind(R.id.rl_invite3)
    RelativeLayout rl_invite3;
    @Bind(R.id.rl_invite4)
    RelativeLayout rl_invite4;
    @Bind(R.id.rl_invite5)
    RelativeLayout rl_invite5;
    @Bind(R.id.rl_invite6)
    RelativeLayout rl_invite6;
    
    @Bind(R.id.tv_invite1)
    TextView tv_invite1;
    @Bind(R.id.tv_invite2)
    TextView tv_invite2;
    @Bind(R.id.tv_invite3)
    TextView tv_invite3;
    @Bind(R.id.tv_invite4)
    TextView tv_invite4;
    @Bind(R.id.tv_invite5)
    TextView tv_invite5;
    @Bind(R.id.tv_invite6)
    TextView tv_invite6;
    @Bind(R.id.tv_task_num)
    TextView tv_task_num;
    @Bind(R.id.tv_invite_setting)
    TextView tv_invite_setting;
    
    @Bind(R.id.fab_1)
    FloatingActionButton fab_1;
    @Bind(R.id.fab_2)
    FloatingActionButton fab_2;
    @Bind(R.id.fab_3)
    FloatingActionButton fab_3;
    @Bind(R.id.fab_4)
    FloatingActionButton fab_4;
    @Bind(R.id.fab_5)
    FloatingActionButton fab_5;
    @Bind(R.id.fab_more)
    FloatingActionButton fab_more;
    
    @Bind(R.id.iv_refresh)
    ImageView iv_refresh;
    
    @Bind(R.id.v_task)
    View v_task;
    
    /**
     * Holds the six containers in order, rl_invite1 to rl_invite6, once initView has run. change
     * indexes it from 0 to 5, and the refresh handler loops over its size.
     */
    private List<View> views = new ArrayList<>();
    
    /**
     * A flat list in which page p occupies indexes 5p to 5p+4. It starts empty, and the fab
     * handlers check its size before indexing.
     */
    List<SkillBean> skillBeans = new ArrayList<>();
    
    /**
     * Starts true and flips on every refresh tap, which chooses which of the two refresh
     * animations plays.
     */
    private boolean isClick = true;
    /**
     * The number of pages the refresh button cycles through. While it is 0 or less, refresh taps
     * do nothing.
     */
    int quotient;
    /**
     * The current page index, from 0 up to quotient minus 1. setIcon and every fab handler read
     * it.
     */
    private int position = 0;
    
    
    /**
     * Each item from 0 to 5 plays its own FabInAnimator on the container at the same index in
     * views, all with a 360 ms duration, a 30 ms delay and an accelerating interpolator. Any other
     * item matches no case, and nothing plays. views must already hold that index, so this depends
     * on initView having run.
     */
    private void change(int item) {
        switch (item) {
            case 0:
                YoYo.with(new FabInAnimator1())
                        .duration(360)
                        .delay(30)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateInterpolator())
                        .playOn(views.get(0));
                break;
            case 1:
                YoYo.with(new FabInAnimator2())
                        .duration(360)
                        .delay(30)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateInterpolator())
                        .playOn(views.get(1));
                break;
            case 2:
                YoYo.with(new FabInAnimator3())
                        .duration(360)
                        .delay(30)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateInterpolator())
                        .playOn(views.get(2));
                break;
            case 3:
                YoYo.with(new FabInAnimator4())
                        .duration(360)
                        .delay(30)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateInterpolator())
                        .playOn(views.get(3));
                break;
            case 4:
                YoYo.with(new FabInAnimator5())
                        .duration(360)
                        .delay(30)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateInterpolator())
                        .playOn(views.get(4));
                break;
            case 5:
                YoYo.with(new FabInAnimator6())
                        .duration(360)
                        .delay(30)
                        .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                        .interpolate(new AccelerateInterpolator())
                        .playOn(views.get(5));
                break;
        }
    }
    
    // 每页显示五个技能
    final void setIcon(int position) {
        // Reads five consecutive entries starting at position times 5; for position 2 that is
        // indexes 10 to 14. skillBeans must hold at least position*5+5 entries or get throws. Only
        // five buttons are filled, and tv_invite6 is not set here.
        AppUtil.loadIntoFab((Object) skillBeans.get(position * 5).type_icon, fab_1);
        AppUtil.loadIntoFab((Object) skillBeans.get(position * 5 + 1).type_icon, fab_2);
        AppUtil.loadIntoFab((Object) skillBeans.get(position * 5 + 2).type_icon, fab_3);
        AppUtil.loadIntoFab((Object) skillBeans.get(position * 5 + 3).type_icon, fab_4);
        AppUtil.loadIntoFab((Object) skillBeans.get(position * 5 + 4).type_icon, fab_5);
        tv_invite1.setText(skillBeans.get(position * 5).name);
        tv_invite2.setText(skillBeans.get(position * 5 + 1).name);
        tv_invite3.setText(skillBeans.get(position * 5 + 2).name);
        tv_invite4.setText(skillBeans.get(position * 5 + 3).name);
        tv_invite5.setText(skillBeans.get(position * 5 + 4).name);
        
    }
    
    /**
     * The first call, with isClick true, plays RefreshInAnimator on iv_refresh and clears the
     * flag; the next call plays RefreshOutAnimator and sets the flag again. So odd taps play the
     * in animation and even taps the out animation, each for 400 ms after a 30 ms delay.
     */
    private void setRefreshAnimator() {
        if (isClick) {
            isClick = !isClick;
            YoYo.with(new RefreshInAnimator())
                    .duration(400)
                    .delay(30)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateInterpolator())
                    .playOn(iv_refresh);
        } else {
            isClick = !isClick;
            YoYo.with(new RefreshOutAnimator())
                    .duration(400)
                    .delay(30)
                    .pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                    .interpolate(new AccelerateInterpolator())
                    .playOn(iv_refresh);
        }
    }
    
    @Override
    protected void initData() {
        super.initData();
        // Requests the skill list with uId, uToken and the literal argument "0". While skillBeans
        // is still empty, the fab handlers open nothing.
        ServerApi.getTaskHallSkillList(this, uId, uToken, "0", new InviteSkillsCallback(this));
    }
    
    @Override
    protected void initView(View view) {
        // The order of these adds fixes the mapping that change uses: index 0 is rl_invite1 and
        // index 5 is rl_invite6. Each call appends, so the list holds six entries after one call.
        views.add(rl_invite1);
        views.add(rl_invite2);
        views.add(rl_invite3);
        views.add(rl_invite4);
        views.add(rl_invite5);
        views.add(rl_invite6);
        // onClick handles all nine registered views. The containers, the six captions and
        // tv_task_num get no listener.
        iv_refresh.setOnClickListener(this);
        v_task.setOnClickListener(this);
        tv_invite_setting.setOnClickListener(this);
        fab_more.setOnClickListener(this);
        fab_1.setOnClickListener(this);
        fab_2.setOnClickListener(this);
        fab_3.setOnClickListener(this);
        fab_4.setOnClickListener(this);
        fab_5.setOnClickListener(this);
        
    }
    
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_refresh:
                // Advances the page and wraps at quotient. A quotient of 0, before the skills have
                // come, changes nothing; at 1 position stays 0.
                if (quotient <= 0) {
                    break;
                }
                // Example: with quotient 3, taps move position from 0 to 1 to 2 and then back to
                // 0, and setIcon(1) shows skills 5 to 9.
                position++;
                if (position >= quotient) {
                    position = 0;
                }
                setIcon(position);
                // Every container in views is animated, six in all, although setIcon refreshes
                // only five buttons.
                for (int i = 0; i < views.size(); i++) {
                    change(i);
                }
                setRefreshAnimator();
                break;
            case R.id.v_task:
                ActivityLauncher.openTaskHall(getContext());
                break;
            case R.id.tv_invite_setting:
                // The action is passed inward as a lambda: checkVisitor receives a callback that
                // calls checkRegPerfect, and only the innermost lambda opens the service screen
                // with argument "1". fab_more follows the same path with "3".
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> ActivityLauncher.openService(getContext(), "1"), "", ""));
                break;
            case R.id.fab_1:
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                    // The size check covers the time before any skills are present. The index uses
                    // the same position*5 offset as setIcon, so fab_1 opens the skill whose icon
                    // it shows. position is read when the innermost lambda runs, not at the moment
                    // of the tap.
                    if (skillBeans.size() > 0) {
                        ActivityLauncher.openInvite(getContext(), skillBeans.get(position * 5).id);
                    }
                }, "", ""));
                break;
            case R.id.fab_2:
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                    if (skillBeans.size() > 0) {
                        ActivityLauncher.openInvite(getContext(), skillBeans.get(position * 5 + 1).id);
                    }
                }, "", ""));
                break;
            case R.id.fab_3:
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                    if (skillBeans.size() > 0) {
                        // Example: with position 1, fab_3 opens the skill at index 1*5+2 = 7,
                        // which matches the caption setIcon gave it.
                        ActivityLauncher.openInvite(getContext(), skillBeans.get(position * 5 + 2).id);
                    }
                }, "", ""));
                break;
            case R.id.fab_4:
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                    if (skillBeans.size() > 0) {
                        ActivityLauncher.openInvite(getContext(), skillBeans.get(position * 5 + 3).id);
                    }
                }, "", ""));
                break;
            case R.id.fab_5:
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> {
                    if (skillBeans.size() > 0) {
                        ActivityLauncher.openInvite(getContext(), skillBeans.get(position * 5 + 4).id);
                    }
                }, "", ""));
                break;
            case R.id.fab_more:
                VisitorUtil.checkVisitor(() -> RegPerfectUtil.checkRegPerfect(() -> ActivityLauncher.openService(getContext(), "3"), "", ""));
                break;
            default:
                break;
        }
    }
    
    @Override
    protected View onCreateView() {
        // The layout is inflated with a null parent, so its root layout parameters are not
        // resolved against any container.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_invite_new, null);
    }
    
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every visibility change, whether the fragment is being shown or hidden,
        // because isVisibleToUser is not consulted. The order count is requested only for a
        // logged-in user, and the answer goes to InviteTaskCountCallback.
        if (UserManager.getInstance().isLogin()) {
            ServerApi.getTaskHallOrderCount(getActivity(), uId, uToken, new InviteTaskCountCallback(this));
        }
    }
}
