/*
 * Recharge screen with a three-column grid of amounts and a two-column grid of payment kinds.
 * Tapping a kind submits straight away, using whichever amount is marked chosen. initData sets up
 * the WeChat API and loads both lists through RechargeDataCallback. submitRecharge sends the
 * chosen amount and kind ids to payRecharge with RechargeOrderCallback. startPayment then hands
 * the returned order to Alipay or WeChat by its type. A PayResultEvent with resultCode 1 closes
 * the screen.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.alipay.AlipayPayer;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.event.PayResultEvent;
import com.telnodex.sny.json.JsonRequestRecharge;
import com.telnodex.sny.model.RechargeMoneyBean;
import com.telnodex.sny.ui.adapter.RechargeAdapter;
import com.telnodex.sny.ui.adapter.RechargeKindAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.StringUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.b_2;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值界面
 */

public class RechargeActivity extends BaseActivity {
    /**
     * Created in initData and used by startPayment for WeChat orders, so initData must have run
     * before a type-2 order arrives.
     */
    IWXAPI wxApi;

    @Bind(R.id.recyc_rechargeList)
    RecyclerView rv_recharge_list;
    @Bind(R.id.recyc_recharge_kind_List)
    RecyclerView rv_recharge_kind_List;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    RechargeAdapter moneyAdapter;
    RechargeKindAdapter kindAdapter;

    /**
     * An empty string means no amount has been picked yet, and submitRecharge refuses to send a
     * request in that state.
     */
    String selectedMoneyId = "";
    String selectedKindId = "";


    @Override
    public void initData() {
        // The same app id value is read twice, once to create the API and once to register the app
        // with it.
        wxApi = WXAPIFactory.createWXAPI(this, (String) b_2.a(this, "WECHAT_APP_ID"), false);
        wxApi.registerApp((String) b_2.a(this, "WECHAT_APP_ID"));
        loadRechargeOptions();
    }

    @Override
    public void initView() {
        // The null checks keep a second initView call from adding another decoration or adapter to
        // the same list.
        if (moneyAdapter == null) {
            moneyAdapter = new RechargeAdapter();
            rv_recharge_list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            rv_recharge_list.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dpToPx(14), QMUIDisplayHelper.dpToPx(14), 0));
            rv_recharge_list.setAdapter(moneyAdapter);
            // Every bean is cleared before the tapped one is marked, so at most one amount is
            // chosen. The full notify redraws the old and the new selection.
            moneyAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (RechargeMoneyBean money : moneyAdapter.getData()) {
                    money.setChoosed(false);
                }
                moneyAdapter.getItem(position).setChoosed(true);
                moneyAdapter.notifyDataSetChanged();
            });
        }

        if (kindAdapter == null) {
            kindAdapter = new RechargeKindAdapter();
            rv_recharge_kind_List.setLayoutManager(new GridLayoutManager(getContext(), 2));
            rv_recharge_kind_List.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dpToPx(25), 0));
            rv_recharge_kind_List.setAdapter(kindAdapter);
            // There is no separate pay button: picking a kind both stores its id and submits at
            // once.
            kindAdapter.setOnItemClickListener((adapter, view, position) -> {
                selectedKindId = kindAdapter.getItem(position).getId();
                submitRecharge();
            });
        }
    }

    @Override
    public void initSet() {

    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_recharge;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("充值");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());

        Button rightButton = tb_layout.addRightTextButton("充值记录", R.id.right_btn);
        rightButton.setTextSize(14);
        rightButton.setTextColor(getResources().getColor(R.color.color_grey_666666));
        rightButton.setOnClickListener(v -> ActivityLauncher.openRechargeRecord(getContext()));
    }

    private void loadRechargeOptions() {
        ServerApi.getRechargePageData(this, userId, userToken, new RechargeDataCallback(this));
    }

    private void submitRecharge() {
        // The scan keeps the last chosen bean it finds. If none is chosen, selectedMoneyId keeps
        // its earlier value, which is empty until an amount has been submitted once.
        for (int i = 0; i < moneyAdapter.getData().size(); i++) {
            if (moneyAdapter.getData().get(i).isChoosed()) {
                selectedMoneyId = moneyAdapter.getData().get(i).getId();
            }
        }

        if (selectedMoneyId.equals("")) {
            ToastUtils.showShort("请选择充值金额");
            return;
        }

        // The loading indicator is shown only after validation passes, so an empty choice shows
        // just the toast.
        showLoading("正在提交支付订单...");
        ServerApi.payRecharge(this, userId, userToken, selectedMoneyId,
                selectedKindId, new RechargeOrderCallback(this));
    }

    /**
     * When is_wap is 1, post_url is opened, but the method does not return. The type checks below
     * still run, so is_wap 1 with type 1 both opens the URL and starts Alipay.
     */
    void startPayment(JsonRequestRecharge result) {
        if (StringUtils.toInt(result.getPay().getIs_wap()) == 1) {
            AppUtil.openUrl(this, result.getPay().getPost_url());
        }

        // Type 1 passes pay_info's string form to Alipay, and type 2 builds a WeChat request. Any
        // other type starts no payment.
        int paymentType = StringUtils.toInt(result.getPay().getType());
        if (paymentType == 1) {//支付宝
            new AlipayPayer(RechargeActivity.this).pay(result.getPay().getPay_info().toString());
        } else if (paymentType == 2) {//微信
            // For WeChat orders, pay_info must be a map of strings; the cast is unchecked, so a
            // different shape fails when a value is read.
            Map<String, String> payInfo = (Map<String, String>) result.getPay().getPay_info();
            String appId = payInfo.get("appid");
            String partnerId = payInfo.get("partnerid");
            String prepayId = payInfo.get("prepayid");
            String packageValue = payInfo.get("package");
            String timeStamp = payInfo.get("timestamp");
            String nonceStr = payInfo.get("noncestr");
            String sign = payInfo.get("sign");

            // Each field is copied from the map key of the same meaning. A missing key leaves that
            // field null on the request.
            PayReq request = new PayReq();
            request.appId = appId;
            request.partnerId = partnerId;
            request.prepayId = prepayId;
            request.packageValue = packageValue;
            request.nonceStr = nonceStr;
            request.timeStamp = timeStamp;
            request.sign = sign;

            wxApi.sendReq(request);

        }
    }

    /**
     * MAIN delivery lets finish run on the UI thread. Any resultCode other than 1 only logs the
     * event and leaves the screen open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        logDebug("EPayResult" + JSON.toJSONString(event));
        if (event.resultCode == 1) {
            finish();
        }
    }
}
