/*
 * Hosts a three-page pager under a header tab strip, plus a sliding statistics panel that shows a
 * completed-order count and amount. onCreateView inflates the layout and binds the fields, then
 * initView finds the pager and header and builds the pages and listeners through initViewPager. A
 * radio group stores the chosen period in selectIndex and requests statistics for the order type
 * held in tabIndex. orderStatic keeps one count/amount pair per period, which updateBottomOptData
 * renders. The two order pages report back through ChooseWhat, which toggles the statistics entry
 * and records each page's switch choice.
 */
package com.telnodex.sny.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.MyOrderStatistics;
import com.telnodex.sny.ui.adapter.FragmentListPagerAdapter;
import com.telnodex.sny.utils.NumberFormatter;
import com.telnodex.sny.widget.MessageHeadView;
import com.telnodex.sny.widget.interfacepack.SetSwitchViewChooseListener;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.tencent.qcloud.uipojo.session.SessionFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends BaseFragment implements SetSwitchViewChooseListener {

    @Bind(R.id.iv_statistics)
    ImageView iv_statistics;
    @Bind(R.id.iv_statistics_close)
    ImageView iv_statistics_close;
    @Bind(R.id.cl_bottom_opts)
    ConstraintLayout cl_bottom_opts;

    @Bind(R.id.rg_cate_type)
    RadioGroup rg_cate_type;
    @Bind(R.id.rbt_all)
    RadioButton rbt_all;
    @Bind(R.id.rbt_day)
    RadioButton rbt_day;
    @Bind(R.id.rbt_week)
    RadioButton rbt_week;
    @Bind(R.id.rbt_month)
    RadioButton rbt_month;
    /**
     * Holds the last switch choice reported by each order page: index 0 for tab 1, index 1 for tab
     * 2. It is created with two zeros in initViewPager and stays null until then.
     */
    List<Integer> mSwichTypeList;

    @Bind(R.id.tv_order_num)
    TextView tv_order_num;
    @Bind(R.id.tv_order_money)
    TextView tv_order_money;
    private SessionFragment session;

    private MessageHeadView mhv_head;
    private QMUIViewPager vp_message;
    private OnlineOrderListFragment online;
    private OfflineOrderListFragment offline;
    MyOrderStatistics myOrderStatistics;
    private List<Fragment> fragments = null;
    /**
     * One {count, amount} pair per period, indexed by selectIndex (0 all, 1 day, 2 week, 3 month).
     * Column 0 feeds tv_order_num and column 1 feeds tv_order_money. Every entry starts at "0", so
     * the panel reads zero before any data is stored.
     */
    String[][] orderStatic = new String[][]{
            {"0", "0"},
            {"0", "0"},
            {"0", "0"},
            {"0", "0"}

    };
    /*0全部*/
    private int selectIndex = 0;
    /**
     * Selects which statistics request initData and the period radio group send: 1 online, 2
     * offline, and any other value sends none. It starts at 1.
     */
    int tabIndex = 1;
    private int mSelectType = 1;
    int mSwichType;
    /**
     * Holds whatever setSetSwitchViewChooseListener last received; initViewPager sets it to this
     * fragment.
     */
    SetSwitchViewChooseListener setSwitchViewChooseListener;

    @Override
    protected View onCreateView() {
        // Inflated with a null parent. ButterKnife.bind must run here because initViewPager later
        // uses rg_cate_type, which only the binder assigns.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_message, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }


    private void initViewPager() {
        session = new SessionFragment();
        online = new OnlineOrderListFragment();
        offline = new OfflineOrderListFragment();
        // Fixes the page order: position 0 is the session page, 1 the online list, 2 the offline
        // list. The list is built only while fragments is null.
        if (fragments == null) {
            fragments = new ArrayList<>();
            fragments.add(session);
            fragments.add(online);
            fragments.add(offline);
        }
        FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(getChildFragmentManager(), fragments);
        vp_message.setAdapter(adapter);
        vp_message.addOnPageChangeListener(new MessageTabPageChangeListener(this));

        //订单统计筛选条件（如本周、本月）
        rg_cate_type.setOnCheckedChangeListener((group, checkedId) -> {
            // Maps the checked button to a row of orderStatic. An unknown id falls to default and
            // keeps the previous selectIndex. For example, checking rbt_week sets 2, so
            // updateBottomOptData reads the week row.
            switch (checkedId) {
                //全部、日、周、月
                case R.id.rbt_all:
                    selectIndex = 0;
                    break;
                case R.id.rbt_day:
                    selectIndex = 1;
                    break;
                case R.id.rbt_week:
                    selectIndex = 2;
                    break;
                case R.id.rbt_month:
                    selectIndex = 3;
                    break;
                default:
                    break;
            }
            // A new period triggers a fresh request for the current tabIndex; this listener does
            // not redraw the panel itself.
            if (tabIndex == 1) {
                my_order_statistics_online();
            } else if (tabIndex == 2) {
                my_order_statistics_offline();
            }
        });
        // Both order pages and this fragment register so that choices reach ChooseWhat. The pages
        // are created above, so they exist before they are given the listener.
        online.setSetSwitchViewChooseListener(this);
        offline.setSetSwitchViewChooseListener(this);
        setSetSwitchViewChooseListener(this);
        mSwichTypeList = new ArrayList<>();
        // Two slots, one per order page, both starting at choice 0.
        for (int i = 0; i < 2; i++) {
            mSwichTypeList.add(0);
        }
    }

    /**
     * Reads only the row at selectIndex. A null or empty entry prints a literal 0 instead of going
     * through NumberFormatter.format2. For example, row {"", "12.5"} shows 0 orders and the amount
     * formatted from "12.5".
     */
    final void updateBottomOptData() {
        if (orderStatic[selectIndex][0] == null || orderStatic[selectIndex][0].equals("")) {
            tv_order_num.setText("完成: 0 单");

        } else {
            tv_order_num.setText("完成: " + NumberFormatter.format2(orderStatic[selectIndex][0]) + " 单");
        }
        if (orderStatic[selectIndex][1] == null || orderStatic[selectIndex][1].equals("")) {
            tv_order_money.setText("金额:0");
        } else {

            tv_order_money.setText("金额:" + NumberFormatter.format2(orderStatic[selectIndex][1]));
        }
    }

    @OnClick({R.id.iv_statistics, R.id.iv_statistics_close, R.id.cl_bottom_opts})
    public void onViewClicked(View view) {
        // Only the two statistics icons are handled; a click on cl_bottom_opts reaches default and
        // does nothing.
        switch (view.getId()) {
            /*弹出*/
            case R.id.iv_statistics:
                // Opening swaps the entry icon for the panel, then slides the panel in from the
                // right over 500 ms.
                iv_statistics.setVisibility(View.GONE);
                cl_bottom_opts.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInRight)
                        .duration(500)
                        .playOn(cl_bottom_opts);
                break;
            /*收缩*/
            case R.id.iv_statistics_close:
                // Closing restores the icon and slides the panel out over 500 ms. The panel's
                // visibility is not changed here, only its animated position.
                iv_statistics.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideOutRight)
                        .duration(500)
                        .playOn(cl_bottom_opts);
                break;
            default:
                break;
        }
    }

    /**
     * 根据页签与切换状态控制统计入口的显示，并记录各订单页的切换状态
     */
    @Override
    public void ChooseWhat(int tab, int choice) {
        // On order tabs 1 and 2, choice 1 shows the entry icon with the panel hidden, and choice 0
        // hides both. Tab 0 hides both regardless of choice. Any other tab or choice leaves both
        // views unchanged.
        if (tab == 1 || tab == 2) {
            if (choice == 1) {
                iv_statistics.setVisibility(View.VISIBLE);
                cl_bottom_opts.setVisibility(View.GONE);
            } else if (choice == 0) {
                iv_statistics.setVisibility(View.GONE);
                cl_bottom_opts.setVisibility(View.GONE);
            }
        } else if (tab == 0) {
            iv_statistics.setVisibility(View.GONE);
            cl_bottom_opts.setVisibility(View.GONE);
        }
        // Records the choice per order page (tab 1 to slot 0, tab 2 to slot 1), storing only 0 or
        // 1. mSwichTypeList must already exist from initViewPager, or this throws
        // NullPointerException.
        if (tab == 1) {
            if (choice == 0) {
                mSwichTypeList.set(0, 0);
            } else if (choice == 1) {
                mSwichTypeList.set(0, 1);
            }
        } else if (tab == 2) {
            if (choice == 0) {
                mSwichTypeList.set(1, 0);
            } else if (choice == 1) {
                mSwichTypeList.set(1, 1);
            }

        }
    }

    private void my_order_statistics_offline() {
        // Both statistics calls pass this fragment, the inherited uId and uToken, and a callback
        // that holds this fragment. The offline call uses getRealityOrderStatistics; the online
        // call uses getVideoCallOrderStatistics.
        ServerApi.getRealityOrderStatistics(this, uId, uToken, new OrderStatisticsCallback(this));
    }


    private void my_order_statistics_online() {
        ServerApi.getVideoCallOrderStatistics(this, uId, uToken, new MessageOrderStatisticsCallback(this));
    }

    public void setSetSwitchViewChooseListener(SetSwitchViewChooseListener setSwitchViewChooseListener) {
        this.setSwitchViewChooseListener = setSwitchViewChooseListener;
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests statistics once for the current tabIndex. With its starting value of 1, this
        // sends the online request.
        if (tabIndex == 1) {
            my_order_statistics_online();
        } else if (tabIndex == 2) {
            my_order_statistics_offline();
        }
    }

    @Override
    protected void initView(View rootView) {
        mhv_head = rootView.findViewById(R.id.mhv_head);
        vp_message = rootView.findViewById(R.id.vp_message);
        // initViewPager runs before initTabs, so the pager already has its adapter and pages when
        // the header receives it.
        initViewPager();
        mhv_head.initTabs(vp_message);
        // A limit of 3 covers both neighbours of any of the three pages, so no page is released
        // while swiping. Position 0, the session page, is then shown without animation.
        vp_message.setOffscreenPageLimit(3);
        vp_message.setCurrentItem(0, false);
    }
}
