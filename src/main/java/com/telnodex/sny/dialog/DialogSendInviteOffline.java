/*
 * Bottom sheet that collects an invitation request: a price tier, a sex preference and an
 * anonymity flag, plus an invite count when the mode is offline. Type, time and place are picked
 * by the host through a choose callback. All choices go into one SendInviteParmsBean, which the
 * host can also write into through getParams, and the host sets the shown labels with setType,
 * setTime and setPlace. On confirm the bean is checked in a fixed order; if every check passes, it
 * goes to OnInviteSubmitListener with the mode and the sheet closes. While the views are built,
 * loadData starts a ServerApi request with an InviteTypeCallback.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.InvitePriceBean;
import com.telnodex.sny.model.SendInviteParmsBean;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.ui.adapter.InvitePriceAdapter;
import com.telnodex.sny.ui.adapter.InviteTypeAdapter;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.SwitchButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogSendInviteOffline extends BottomSheetDialog{

    /**
     * Separate from DialogSendInviteOnline.InviteMode; listeners of this dialog receive this enum.
     */
    public enum InviteMode{
        VIDEO,VOICE,OFFLINE
    }

    /**
     * Tags passed to OnChooseParamListener.onChoose, telling the host whether the type, place or
     * time label was tapped.
     */
    public final static int INVITE_TYPE = 1;
    public final static int INVITE_PLACE = 2;
    public final static int INVITE_TIME = 3;

    /**
     * Sex code from the radio group; it stays null until a button is checked, so confirm stops at
     * the sex check until then.
     */
    private String sex;

    InvitePriceAdapter priceAdapter;
    InviteTypeAdapter typeAdapter;
    private TextView closeView;
    private RadioGroup sexGroup;
    private RadioButton femaleButton;
    private RadioButton maleButton;
    private RadioButton allButton;
    private TextView typeView;
    private TextView timeView;
    private TextView placeView;
    private TextView countView;
    private SwitchButton anonymousSwitch;
    private Button okButton;
    private TextView titleView;
    private RecyclerView priceRecycler;
    RecyclerView typeRecycler;

    /**
     * Decides only whether the offline checks run on confirm and which mode is reported;
     * setInviteMode changes nothing else.
     */
    private InviteMode inviteMode = InviteMode.OFFLINE;
    private OnInviteSubmitListener submitListener;
    private OnChooseParamListener chooseListener;

    /**
     * Set by a tap on the price list and null until then, so confirm stops at the price check.
     */
    InvitePriceBean selectedPrice;
    SkillBean selectedSkill;

    /**
     * One bean shared by every listener below and returned by getParams, so values written by the
     * host and by this sheet end up together.
     */
    SendInviteParmsBean parmsBean = new SendInviteParmsBean();

    /**
     * The views exist as soon as the constructor returns, so the setters can be called before
     * show().
     */
    public DialogSendInviteOffline(Context context){
        super(context, R.style.CustomBootSheet);
        setContentView(R.layout.dialog_send_invite_offline);
        initViews();
    }

    private void initViews(){
        closeView = findViewById(R.id.tv_close);
        sexGroup = findViewById(R.id.rg_sex);
        femaleButton = findViewById(R.id.rb_nv);
        maleButton = findViewById(R.id.rb_nan);
        allButton = findViewById(R.id.rb_all);
        typeView = findViewById(R.id.tv_invite_type);
        timeView = findViewById(R.id.tv_invite_time);
        placeView = findViewById(R.id.tv_invite_place);
        countView = findViewById(R.id.tv_invite_count);
        anonymousSwitch = findViewById(R.id.sb_anonymous_invite);
        okButton = findViewById(R.id.btn_ok);
        titleView = findViewById(R.id.tv_title);
        priceRecycler = findViewById(R.id.rv_price);
        typeRecycler = findViewById(R.id.rv_invite_type);

        // loadData runs before any click listener is attached; its callback receives this dialog.
        loadData();
        initPriceList();

        closeView.setOnClickListener((view)->{
            dismiss();
        });

        // Without a submit listener the click does nothing at all: no toast and no dismiss.
        okButton.setOnClickListener((view)->{
            if(submitListener == null){
                return;
            }

            if(selectedPrice == null){
                ToastUtil.showToast(getContext(),"请选择计费模式");
                return;
            }else {
                // Coin is written before the sex check, so a confirm that fails later still leaves
                // the chosen coin in parmsBean.
                parmsBean.setCoin(String.valueOf(selectedPrice.getValue()));
            }

            if (StringUtils.isEmpty(sex)){
                ToastUtil.showToast(getContext(),"请选择性别");
                return;
            }else {
                parmsBean.setSex(sex);
            }

            // Skill id, times and address are never set in this class, so the host must write them
            // into the bean from getParams before this passes. Count comes from DialogInviteCount,
            // and a skill id of "0" counts as not chosen.
            if (inviteMode == InviteMode.OFFLINE){
                if (parmsBean.getSkill_id().equals("0")){
                    ToastUtil.showToast(getContext(),"请选择邀约项目");
                    return;
                }else if (parmsBean.getCount() <= 0){
                    ToastUtil.showToast(getContext(),"请选择邀约人数");
                    return;
                }else if (StringUtils.isEmpty(parmsBean.getStart_time()) || StringUtils.isEmpty(parmsBean.getEnd_time())){
                    ToastUtil.showToast(getContext(),"请选择邀约时间");
                    return;
                }else if (StringUtils.isEmpty(parmsBean.getAddress())){
                    ToastUtil.showToast(getContext(),"请选择邀约地点");
                    return;
                }
            }
            submitListener.onInviteSubmit(inviteMode,parmsBean);
            dismiss();
        });

        countView.setOnClickListener(view -> {
            // A new count picker is built on each tap; choosing 3 stores count 3 and shows "3人".
            DialogInviteCount dialogInviteCount = new DialogInviteCount(getContext());
            dialogInviteCount.setOnCountSelectedListener(selectCounts -> {
                parmsBean.setCount(selectCounts);
                countView.setText(selectCounts+"人");
            });
            dialogInviteCount.show();
        });

        // 2 = female, 1 = male, 0 = any
        sexGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_nv){
                sex = "2";
            }else if (checkedId == R.id.rb_nan){
                sex = "1";
            }else if (checkedId == R.id.rb_all){
                sex = "0";
            }
        });

        // Type, time and place are left to the host; these handlers only report which label was
        // tapped, and do nothing without a choose listener.
        typeView.setOnClickListener(view -> {
            if(chooseListener != null){
                chooseListener.onChoose(INVITE_TYPE);
            }
        });

        timeView.setOnClickListener(view -> {
            if(chooseListener != null){
                chooseListener.onChoose(INVITE_TIME);
            }
        });

        placeView.setOnClickListener(view -> {
            if(chooseListener != null){
                chooseListener.onChoose(INVITE_PLACE);
            }
        });

        anonymousSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Checked stores user_type 1, unchecked stores 0.
            parmsBean.setUser_type(isChecked ? 1 : 0);
        });
    }

    public void setListener(OnInviteSubmitListener submitListener){
        this.submitListener = submitListener;
    }

    public void setOnChooseParamListener(OnChooseParamListener listener){
        this.chooseListener = listener;
    }

    /**
     * Overloads Dialog.setTitle; a String argument picks this method, which writes into the
     * layout's own title view rather than the window title.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    private void loadData(){
        ServerApi.filterTaskHallSkills(this, UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(),"","0",new InviteTypeCallback(this));
    }

    public void setTime(String timeRange){
        timeView.setText(timeRange);
    }

    /**
     * Builds six tiers, 6 down to 1; each value is the number times 10000 as a string, so "3"
     * gives value "30000" and label "3万闪豆以上".
     */
    private void initPriceList(){
        List<InvitePriceBean> list = new ArrayList<>();
        String[] onlineVideoPrice = {"6","5","4","3","2","1"};
        for (String price : onlineVideoPrice){
            list.add(new InvitePriceBean(String.valueOf(Integer.valueOf(price)*10000),price+"万闪豆以上","小时"));
        }
        priceAdapter = new InvitePriceAdapter();
        priceAdapter.setNewData(list);
        // Clearing every item and then checking the tapped one keeps exactly one tier marked;
        // notifyDataSetChanged redraws all of them.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPrice = list.get(position);
            for (InvitePriceBean banner : list){
                banner.setChecked(false);
            }
            selectedPrice.setChecked(true);
            priceAdapter.notifyDataSetChanged();
        });
        priceRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        // Adds a 15dp horizontal divider; this method runs once, from initViews.
        priceRecycler.addItemDecoration(new DividerDecoration(getContext(),LinearLayoutManager.HORIZONTAL, QMUIDisplayHelper.dpToPx(15),0));
        priceRecycler.swapAdapter(priceAdapter,true);
    }

    /**
     * Returns the live bean, so what the host writes into it is what confirm checks.
     */
    public SendInviteParmsBean getParams(){
        return parmsBean;
    }

    public void setPlace(String place){
        placeView.setText(place);
    }

    public void setInviteMode(InviteMode inviteMode){
        this.inviteMode = inviteMode;
    }

    public void setType(String name){
        typeView.setText(name);
    }

    public interface OnInviteSubmitListener{
        void onInviteSubmit(InviteMode inviteMode, SendInviteParmsBean parmsBean);
    }

    public interface OnChooseParamListener {
        void onChoose(int tag);
    }
}
