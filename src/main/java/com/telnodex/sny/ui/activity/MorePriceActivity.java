/*
 * Shows a four-column grid of pricing conditions and the prices allowed under each, picking one of
 * two tables by an int extra, then asks the server for the user's income. initData relies on
 * initView having already read the extra and created the adapter it fills. After the grid is
 * filled, initData sends the income request through MorePriceIncomeCallback.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.MorePriceAdapter;
import com.qmuiteam.qmui.widget.QMUITopBar;

public class MorePriceActivity extends BaseActivity {
    public static final String EXTRA_PRICE_TYPE = "price_type";
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.tv_income)
    TextView tv_income;

    int selectedPrice;

    private MorePriceAdapter adapter;
    private QMUITopBar topBar;

    /**
     * Eight cells fill two rows of the four-column grid: the first row lists the conditions, and
     * the second row lists the prices allowed under the condition above each cell.
     */
    private String[] priceOptionsType0 = {"条件", "所有用户", "已认证\n或\n未认证累计收益达到\n500闪豆", "已认证\n且累计积分达到2000闪豆", "可选价格", "100 闪豆/分钟", "200 闪豆/分钟\n300 闪豆/分钟", "400 闪豆/分钟\n500 闪豆/分钟"};
    private String[] priceOptionsType1 = {"条件", "所有用户", "已认证\n或\n未认证累计收益达到\n500闪豆", "已认证\n且累计积分达到2000闪豆", "可选价格", "50 闪豆/分钟", "100 闪豆/分钟\n150 闪豆/分钟", "200 闪豆/分钟\n300 闪豆/分钟"};
    /**
     * 0 selects priceOptionsType0 and any other value selects priceOptionsType1. It is set from
     * EXTRA_PRICE_TYPE in initView.
     */
    private int priceType = 0;

    /**
     * Requests this user's income with the stored id and token. MorePriceIncomeCallback receives
     * the reply, and initData calls this once the grid is filled.
     */
    protected void notifyActivityDestroyed() {
        ServerApi.getUserIncome(this, this.userId, this.userToken, new MorePriceIncomeCallback(this));
    }

    @Override
    public void initData() {
        String[] strArr;
        if (this.priceType == 0) {
            strArr = this.priceOptionsType0;
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                this.adapter.addData(strArr[i]);
            }
        } else {
            strArr = this.priceOptionsType1;
            int length = strArr.length;
            for (int i = 0; i < length; i++) {
                this.adapter.addData(strArr[i]);
            }
        }
        notifyActivityDestroyed();
    }

    @Override
    public void initSet() {
    }

    @Override
    public void initView() {
        // A missing extra defaults to 0, which selects the first price table.
        this.priceType = getIntent().getIntExtra(EXTRA_PRICE_TYPE, 0);
        this.topBar = (QMUITopBar) findViewById(R.id.qmui_topbar);
        this.rv_list.setLayoutManager(new GridLayoutManager(this, 4));
        this.rv_list.addItemDecoration(new SkillSpacingDecoration(this));
        this.adapter = new MorePriceAdapter();
        this.rv_list.setAdapter(this.adapter);
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_more_price;
    }

    @Override
    protected void initEvents() {
        this.topBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        this.topBar.setTitle("更多价格");
    }

    @Override
    public void onClick(View v) {
    }
}
