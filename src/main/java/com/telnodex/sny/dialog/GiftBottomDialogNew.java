/*
 * A second gift bottom sheet that shows gifts in paged custom grids with a circle indicator, and
 * sends a quantity of one. The constructor makes the sheet non-cancelable, inflates the layout,
 * binds views, creates a SendCountdown and requests the gift list with GiftListNewCallback.
 * addGridPage and updateSendButton are package-visible, for building pages and toggling the send
 * button. ViewPagesAdapter serves the views collected in pageViews. Sending reads the user id and
 * token from UserManager at the moment of the call.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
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
import com.telnodex.sny.viewpagerindicator.CirclePageIndicator;
import com.telnodex.sny.widget.CustomGrideView;

import java.util.ArrayList;
import java.util.List;

public class GiftBottomDialogNew extends BottomSheetDialog {
    
    ViewPager viewPager;
    CirclePageIndicator indicator;
    private Button sendButton;
    
    private TextView moneyText;
    
    DoSendGiftListen listener;
    public static final String KEY_TYPE = "TYPE";
    public static final String KEY_TO_USER_ID = "TO_USER_ID";
    private List<View> pageViews = new ArrayList<>();
    private List<CustomGrideView> gridViews = new ArrayList<>();
    List<GiftBean> gifts = new ArrayList<>();
    private int selectedIndex = 0;
    private String remark = "";

    private String toUserId;
    private String giftId;
    private Button continueButton;
    private int pageLimit = 2;
    private SendCountdown timer;
    private Boolean canSend = false;
    String giftUnit;
    private String giftCoin, giftTitle;

    public GiftBottomDialogNew(@NonNull Context c, String toUserId) {
        super(c, R.style.dialogGift);
        // Back presses do not close the sheet; dismiss has to be called.
        setCancelable(false);
        this.toUserId = toUserId;
        initView();
    }
    
    @Override
    public void dismiss() {
        // Closes the window first, then calls the timer's finish callback directly if a timer
        // exists.
        super.dismiss();
        if(timer!=null) {
            timer.onFinish();
        }
    }
    
    private void initView() {
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_new, null),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initViews();
        initData();
    }
    
    private void initData() {
        loadGifts();
    }
    
    private void initViews() {
        sendButton = findViewById(R.id.btn_gift_send);
        viewPager = findViewById(R.id.vp_gift_container);
        indicator = findViewById(R.id.cpi_indicator);
        continueButton = findViewById(R.id.btn_continue_click);
        moneyText = findViewById(R.id.tv_money);
        // 3100 ms in total with a tick every 100 ms, so about 31 ticks; each tick sets canSend to
        // true.
        timer = new SendCountdown(3100,100);
    }
    
    private void loadGifts() {
        ServerApi.getGiftList(this, new GiftListNewCallback(this));
    }

    void updateSendButton(String gid) {
        // TextUtils.isEmpty treats null and "" alike, so either one disables the button and turns
        // it gray.
        if(TextUtils.isEmpty(gid) || TextUtils.isEmpty(gid)) {
            sendButton.setClickable(false);
            sendButton.setBackgroundColor(Color.GRAY);
        }else {
            sendButton.setClickable(true);
            sendButton.setBackgroundColor(getContext().getResources().getColor(R.color.colorPrimary));
        }
    }
    
    /**
     * Each page is a CustomGrideView over the full gifts list for pageIndex. The grid and its view
     * are appended in matching order to gridViews and pageViews.
     */
    void addGridPage(int pageIndex) {

        CustomGrideView grideView = new CustomGrideView(getContext(), gifts, pageIndex);
        gridViews.add(grideView);
        grideView.setOnGiftSelectCallBack((title, coin, id) -> {
        });
        pageViews.add(grideView.getViews());
    }
    
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public void setOnSendListener(DoSendGiftListen listen) {
        this.listener = listen;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public interface DoSendGiftListen {
        void onSuccess(JsonRequestDoPrivateSendGif data);
    }
    
    class ViewPagesAdapter extends PagerAdapter {
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are built in advance, so destroying a page only detaches its view.
            // instantiateItem can then add the same view again later.
            container.removeView((View) object);
        }
        
        @Override
        public int getCount() {
            return pageViews.size();
        }
        
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pageViews.get(position);
            container.addView(view);
            return view;
        }
        
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object is the view itself, so an identity check is enough.
            return arg0 == arg1;
        }
    }
    
    class SendCountdown extends CountDownTimer {
        
        /**
         * @param millisInFuture    表示以「 毫秒 」为单位 倒计时的总数
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick()
         */
        public SendCountdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        
        @Override
        public void onTick(long temp) {
            canSend = true;
        }
        
        // 倒计时完成时被调用
        @Override
        public void onFinish() {
        }
    }
    
    private void sendGift() {
        // The quantity is fixed at 1.
        ServerApi.sendGift(this, UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(), 1, toUserId, giftId, remark, new SendGiftNewCallback(this));
    }
}
