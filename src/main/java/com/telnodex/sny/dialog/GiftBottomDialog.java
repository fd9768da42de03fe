/*
 * Bottom sheet for choosing a gift and a quantity and sending it to toUserId. Construction
 * inflates the layout, binds views, fills the fixed count options, sets a GiftPagerAdapter built
 * on this dialog, and requests the gift list with GiftListCallback. addGridPage appends a grid
 * page over gifts. Picking a gift there stores selectedGift and giftId and clears the count
 * choice. sendGift then checks the balance and posts through ServerApi with SendGiftCallback. The
 * user bean is fetched once, at creation, and is used for both the balance text and the send.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.json.JsonRequestDoPrivateSendGif;
import com.telnodex.sny.model.GiftBean;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.ui.activity.RechargeActivity;
import com.telnodex.sny.ui.adapter.GiftCountAdapter;
import com.telnodex.sny.ui.adapter.ViewGiftItemAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.QMUIPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftBottomDialog extends BottomSheetDialog implements View.OnClickListener {
    private QMUIViewPager viewPager;
    private QMUIPagerAdapter pagerAdapter;
    private RecyclerView countList;
    private GiftCountAdapter countAdapter;
    
    private Button sendButton;
    private TextView chargeText;
    TextView moneyText;
    DoSendGiftListen listener;
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_TO_USER_ID = "TO_USER_ID";
    private List<String> countOptions = new ArrayList<>();
    List<GiftBean> gifts = new ArrayList<>();
    List<View> pages = new ArrayList<>();
    private int selectedIndex = 0;
    private String remark = "";
    
    /**
     * Field initializers run after the BottomSheetDialog constructor returns but before initView,
     * so user and countOptions are ready when initViews reads them.
     */
    UserBean user = UserManager.getInstance().getUserBean();
    
    private String toUserId;
    GiftBean selectedGift;
    private String giftId;
    
    private void loadGifts() {
        ServerApi.getGiftList(this, new GiftListCallback(this));
    }
    
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                // Starts the recharge screen, then closes this sheet.
                getContext().startActivity(new Intent(getContext(), RechargeActivity.class));
                dismiss();
                break;
            case R.id.btn_send:
                sendGift();
                break;
        }
    }
    
    /**
     * toUserId is assigned before initView, which starts the gift request.
     */
    public GiftBottomDialog(@NonNull Context c, String toUserId ) {
        super(c, R.style.dialogGift);
        this.toUserId = toUserId;
        initView();
    }
    
    private void initView() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews();
        initData();
    }
    
    private void initData() {
        loadGifts();
    }
    
    private void initViews() {

        countList = findViewById(R.id.rv_count_list);
        sendButton = findViewById(R.id.btn_send);
        chargeText = findViewById(R.id.tv_charge);
        moneyText = findViewById(R.id.tv_money);
        
        sendButton.setOnClickListener(this);
        chargeText.setOnClickListener(this);
        moneyText.setText(user.getCoin());
        
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        countList.setLayoutManager(layoutManager);
        
        // sendGift parses these strings back into integers, so each one must stay numeric.
        countOptions.add("5");
        countOptions.add("10");
        countOptions.add("15");
        countOptions.add("20");
        countOptions.add("30");
        countAdapter = new GiftCountAdapter(getContext(), countOptions);
        countList.setAdapter(countAdapter);
        viewPager = findViewById(R.id.view_page);
        pagerAdapter = new GiftPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
    }
    
    /**
     * Each call builds one four-column grid page over the whole gifts list and appends it to
     * pages.
     */
    final void addGridPage() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_recycleview, null);
        RecyclerView list = view.findViewById(R.id.rv_content_list);
        ViewGiftItemAdapter adapterItem;
        adapterItem = new ViewGiftItemAdapter(getContext(), gifts);
        list.setAdapter(adapterItem);
        list.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapterItem.setOnItemClickListener(((adapter, view1, position) -> {
            adapterItem.setSelectedPosition(position);
            selectedGift = gifts.get(position);
            giftId = selectedGift.getId();
            // Clearing the count selection makes the next send default to a quantity of 1.
            countAdapter.setSelectedPosition(-1);
        }));
        pages.add(view);
        // Setting the adapter again makes the pager pick up the newly added page.
        viewPager.setAdapter(pagerAdapter);
    }
    
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public void setOnSendListener(DoSendGiftListen listen) {
        this.listener = listen;
    }
    
    public interface DoSendGiftListen {
        void onSuccess(JsonRequestDoPrivateSendGif data);
    }
    
    private void sendGift() {
        String userId = user.getId();
        String token = user.getToken();
        if (null == selectedGift) {
            AppUtil.showToast(getContext(), "请选择礼物");
            return;
        }
        int count = 1;
        // -1 means no count was chosen, so count stays 1.
        if (countAdapter.getSelectedPosition() != -1) {
            count = Integer.valueOf(countOptions.get(countAdapter.getSelectedPosition()));
        }
        // Both coin values are parsed as doubles. Example: a balance of "100" and a gift costing
        // "30" with count 5 needs 150, so the send is refused with a toast.
        if (Double.valueOf(user.getCoin()) < Double.valueOf(selectedGift.getCoin()) * count) {
            AppUtil.showToast(getContext(), "余额不足，请充值");
            return;
        }
        // remark is sent as an empty string unless setRemark was called.
        ServerApi.sendGift(this, userId, token, count, toUserId, giftId, remark, new SendGiftCallback(this));
    }
}
