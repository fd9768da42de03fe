/*
 * Lets the user set per-minute prices for video and voice calls. Tapping the video or voice row
 * refreshes income data, fills the shared priceList with that row's five options and opens a price
 * dialog. Choosing a price sends it to the server, with "1" marking video and "2" marking voice.
 * User info is loaded when the views are found. Income is loaded at start and again before each
 * dialog opens.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogSetPrice;
import com.telnodex.sny.model.SetPriceBean;
import com.telnodex.sny.model.UserBean;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class FeeSettingsActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    UserBean user;

    /**
     * 视频设置
     */
    private LinearLayout videoLayout;
    /**
     * 语音设置
     */
    private LinearLayout voiceLayout;

    TextView videoFeeText;
    TextView voiceFeeText;

    /**
     * Initial selection passed to each price dialog, as an index into priceList.
     */
    int selectedPriceIndex = 0;
    /**
     * Shared by both rows. Each init method clears it before adding its five options, so it holds
     * the prices of the row tapped last.
     */
    List<SetPriceBean> priceList = new ArrayList<>();

    private void initVideoPrices() {
        priceList.clear();
        priceList.add(new SetPriceBean("100闪豆/分钟", "100", "闪豆/分钟", 0));
        priceList.add(new SetPriceBean("200闪豆/分钟", "200", "闪豆/分钟", 500));
        priceList.add(new SetPriceBean("300闪豆/分钟", "300", "闪豆/分钟", 500));
        priceList.add(new SetPriceBean("400闪豆/分钟", "400", "闪豆/分钟", 2000));
        priceList.add(new SetPriceBean("500闪豆/分钟", "500", "闪豆/分钟", 2000));
    }

    private void initVoicePrices() {
        priceList.clear();
        priceList.add(new SetPriceBean("50闪豆/分钟", "50", "闪豆/分钟", 0));
        priceList.add(new SetPriceBean("100闪豆/分钟", "100", "闪豆/分钟", 500));
        priceList.add(new SetPriceBean("150闪豆/分钟", "150", "闪豆/分钟", 500));
        priceList.add(new SetPriceBean("200闪豆/分钟", "200", "闪豆/分钟", 2000));
        priceList.add(new SetPriceBean("300闪豆/分钟", "300", "闪豆/分钟", 2000));
    }


    @Override
    public int getContextViewId() {
        return R.layout.activity_fee_settings;
    }

    private void loadFees() {

        // Requests user center info, and FeeSettingsUserCallback handles the reply.
        ServerApi.getUserCenterInfo(this, userId, userToken, new FeeSettingsUserCallback(this));
    }

    protected void notifyActivityDestroyed() {
        // Requests the user's income data. It is called from initData and again each time a price
        // row is tapped.
        ServerApi.getUserIncome(this, userId, userToken, new FeeSettingsIncomeCallback(this));
    }

    @Override
    public void initData() {
        notifyActivityDestroyed();

    }

    @Override
    public void initSet() {
        // Uses the rows found in initView, and routes clicks on both to onClick below.
        videoLayout.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
    }

    @Override
    public void initView() {
        videoLayout = (LinearLayout) findViewById(R.id.ll_video);
        voiceLayout = (LinearLayout) findViewById(R.id.ll_voice);
        videoFeeText = (TextView) findViewById(R.id.tv_video_fee);
        voiceFeeText = (TextView) findViewById(R.id.tv_voice_fee);
        loadFees();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_video:
                //视频收费
                notifyActivityDestroyed();
                DialogSetPrice setPrice = new DialogSetPrice(this);
                initVideoPrices();
                // Position 0 marks the video dialog, and the voice dialog uses 1.
                setPrice.setSelectedPosition(0);
                setPrice.setPrices(priceList, selectedPriceIndex);

                // The chosen bean's value goes to changeVideoLineMoney with type "1", so picking
                // "200闪豆/分钟" sends "200". VideoPriceCallback also receives the bean.
                setPrice.setListener(bean -> {
                    //修改视频
                    ServerApi.changeVideoLineMoney(this, userId, userToken, bean.value, "1",
                            new VideoPriceCallback(this, bean));

                });
                setPrice.show();

                break;

            case R.id.ll_voice:
                //语音收费
                notifyActivityDestroyed();
                DialogSetPrice setPrice2 = new DialogSetPrice(this);
                initVoicePrices();
                setPrice2.setSelectedPosition(1);
                setPrice2.setPrices(priceList, selectedPriceIndex);

                // Same endpoint as video but with type "2", so picking "150闪豆/分钟" sends "150".
                setPrice2.setListener(bean -> {
                    //修改语音
                    ServerApi.changeVideoLineMoney(this, userId, userToken, bean.value, "2",
                            new InviteFeeVoicePriceCallback(this, bean));
                });
                setPrice2.show();
                break;
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("收费设置");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

}
