/*
 * Paged gift list for the current user. initView sets up the list with an empty adapter, initData
 * requests gifts for the stored user id and pageNo, and MyGiftListCallback receives the reply. The
 * top bar offers a back button and a title.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.MyGiftAdapter;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

public class MyGiftActivity extends BaseActivity {
    @Bind(R.id.recyc_gift)
    RecyclerView recyc_gift;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.tv_empty)
    TextView tv_empty;
    MyGiftAdapter adapter;
    /**
     * Gift pages start at 1 here, unlike the coin detail list, which starts at 0. Nothing in this
     * class changes the value.
     */
    private int pageNo = 1;

    private void loadGifts() {
        ServerApi.getGifts(this, this.userId, this.pageNo, new MyGiftListCallback(this));
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_my_gift;
    }

    @Override
    public void initData() {
        loadGifts();
    }

    @Override
    public void initSet() {
    }

    @Override
    public void initView() {
        // The guard stops a second adapter from being made if initView runs again.
        if (this.adapter == null) {
            this.adapter = new MyGiftAdapter(new ArrayList<>(), this);
            this.recyc_gift.setLayoutManager(new LinearLayoutManager(this));
            this.recyc_gift.setAdapter(this.adapter);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        this.tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        this.tb_layout.setTitle("我的礼物");
    }
}
