/*
 * Shows an intro pager of three images with previous, next and start buttons. initData turns each
 * drawable id into a stretched ImageView and hands that shared list to GuidePagerAdapter. The
 * adapter attaches and detaches those same views rather than creating new ones. currentPage is the
 * buttons' own page index, kept between 0 and the list's last index. The start button asks for the
 * login screen and then finishes this one.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.DelayRunner;
import com.telnodex.sny.utils.ToastUtil;
import com.blankj.utilcode.util.E;
import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动页面
 */
public class GuideActivity extends BaseActivity {

    @Bind(R.id.qmui_page)
    QMUIViewPager qmui_page;
    @Bind(R.id.tv_start_use)
    TextView tv_start_use;
    @Bind(R.id.v_pre)
    View v_pre;
    @Bind(R.id.v_next)
    View v_next;

    /**
     * Pages appear in the order of this array, and adding an id adds a page with no other change.
     */
    int[] pageImageIds = new int[]{R.drawable.splash_load_1, R.drawable.splash_load_2, R.drawable.splash_load_3};
    ArrayList pageViews = new ArrayList();
    int currentPage = 0;

    @Override
    public void initView() {
        tv_start_use.setOnClickListener(view -> {
            E.a(this).b("is_not_first_use", true).b();
            // finish is handed to DelayRunner rather than called directly, after the login screen
            // has been requested.
            ActivityLauncher.openLogin(this);
            new DelayRunner().runDelayed(GuideActivity.this::finish);
        });

        v_pre.setOnClickListener(view -> {
            // The index changes only when a move is possible, so the button never takes it below
            // 0.
            if (currentPage == 0) {
                ToastUtil.showToast(this, "已经是第一页啦");
            } else {
                qmui_page.setCurrentItem(--currentPage);
            }
        });

        v_next.setOnClickListener(view -> {
            // The index is compared with the list size at click time. With three pages the last
            // index is 2, so at 2 the toast shows and the index stays put.
            if (currentPage == (pageViews.size() - 1)) {
                ToastUtil.showToast(this, "已经是最后一页啦");
            } else {
                // This is a pre-increment, so from page 1 the index becomes 2 before it is passed
                // to the pager.
                qmui_page.setCurrentItem(++currentPage);
            }
        });
    }

    @Override
    public void initData() {
        for (int pageImageId : pageImageIds) {
            ImageView viewPageItem = new ImageView(getContext());
            viewPageItem.setImageResource(pageImageId);
            // FIT_XY stretches each image to fill the page, ignoring its aspect ratio.
            viewPageItem.setScaleType(ImageView.ScaleType.FIT_XY);
            pageViews.add(viewPageItem);
        }

        // The adapter keeps this same list object, so the pages must already be in it when the
        // pager asks for its count.
        qmui_page.setAdapter(new GuidePagerAdapter(pageViews));
        qmui_page.addOnPageChangeListener(new GuidePageChangeListener(this));
    }

    @Override
    public void initSet() {

    }

    @Override
    public boolean onBackExitApp() {
        return true;
    }

    @Override
    public boolean isCheckOnResume() {
        return false;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_guide;
    }

    /**
     * Serves prebuilt views. Each position maps to one fixed view, which is attached on
     * instantiate, detached on destroy, and handed back to the pager as its key.
     */
    public class GuidePagerAdapter extends PagerAdapter {

        private List<View> pageViews;

        public GuidePagerAdapter(List<View> pageViews) {
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Comparing by identity works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }
}
