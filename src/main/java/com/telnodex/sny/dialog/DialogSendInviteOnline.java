/*
 * Bottom sheet for online video or voice invites: the user picks a per-minute price tier, a sex
 * preference and anonymity, and confirm passes the mode and one SendInviteParmsBean to
 * OnInviteSubmitListener. The tier list depends on inviteMode and is rebuilt by setInviteMode,
 * which also clears the chosen tier. Confirm runs the same ordered checks as the offline sheet,
 * with the offline ones only when the mode is OFFLINE.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.model.InvitePriceBean;
import com.telnodex.sny.model.SendInviteParmsBean;
import com.telnodex.sny.ui.adapter.InvitePriceAdapter;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.utils.ToastUtil;
import com.telnodex.sny.widget.SwitchButton;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class DialogSendInviteOnline extends BottomSheetDialog{

    /**
     * Separate from DialogSendInviteOffline.InviteMode even though the constants match.
     */
    public enum InviteMode{
        VIDEO,VOICE,OFFLINE
    }

    /**
     * Null until a radio button is checked; confirm refuses while it is empty.
     */
    private String sex;

    InvitePriceAdapter priceAdapter;
    private TextView closeView;
    private RadioGroup sexGroup;
    private SwitchButton anonymousSwitch;
    private Button okButton;
    private TextView titleView;
    private RecyclerView priceRecycler;

    /**
     * initPriceList runs from the constructor and again from setInviteMode, so the tiers shown
     * are always the ones for the mode held.
     */
    private InviteMode inviteMode = InviteMode.VIDEO;
    private OnInviteSubmitListener submitListener;
    private OnChooseParamListener chooseListener;

    /**
     * Points into the current tier list; it is reset to null on a mode change because the old
     * items are replaced.
     */
    InvitePriceBean selectedPrice;

    SendInviteParmsBean parmsBean = new SendInviteParmsBean();

    public DialogSendInviteOnline(Context context){
        super(context, R.style.CustomBootSheet);
        setContentView(R.layout.dialog_send_invite_online);
        initViews();
    }

    private void initViews(){
        closeView = findViewById(R.id.tv_close);
        sexGroup = findViewById(R.id.rg_sex);
        anonymousSwitch = findViewById(R.id.sb_anonymous_invite);
        okButton = findViewById(R.id.btn_ok);
        titleView = findViewById(R.id.tv_title);
        priceRecycler = findViewById(R.id.rv_price);

        initPriceList();

        closeView.setOnClickListener((view)->{
            dismiss();
        });

        // Without a submit listener nothing happens, not even dismiss.
        okButton.setOnClickListener((view)->{
            if(submitListener == null){
                return;
            }

            if(selectedPrice == null){
                ToastUtil.showToast(getContext(),"请选择计费模式");
                return;
            }else {
                // Written before the sex check, so a later failed check still leaves the coin in
                // the bean.
                parmsBean.setCoin(String.valueOf(selectedPrice.getValue()));
            }

            if (StringUtils.isEmpty(sex)){
                ToastUtil.showToast(getContext(),"请选择性别");
                return;
            }else {
                parmsBean.setSex(sex);
            }

            // Reached only after setInviteMode(OFFLINE); in VIDEO or VOICE only price and sex are
            // required.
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

        anonymousSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            parmsBean.setUser_type(isChecked ? 1 : 0);
        });
    }

    private void initPriceList(){
        List<InvitePriceBean> list = new ArrayList<>();
        // Video tiers run from 500 to 100 and voice tiers from 300 to 50. Each value is the string
        // itself, so "200" gives value "200" and label "200闪豆". OFFLINE has no case and leaves the
        // list empty.
        String[] onlineVideoPrice = {"500","400","300","200","100"};
        String[] onlineVoicePrice = {"300","200","150","100","50"};
        switch (inviteMode){
            case VIDEO:
                for (String price : onlineVideoPrice){
                    list.add(new InvitePriceBean(price,price+"闪豆","分钟"));
                }
                break;
            case VOICE:
                for (String price : onlineVoicePrice){
                    list.add(new InvitePriceBean(price,price+"闪豆","分钟"));
                }
                break;
        }
        priceAdapter = new InvitePriceAdapter();
        priceAdapter.setNewData(list);
        // The click handler closes over this call's list, so after a rebuild taps refer to the new
        // items.
        priceAdapter.setOnItemClickListener((adapter, view, position) -> {
            selectedPrice = list.get(position);
            for (InvitePriceBean banner : list){
                banner.setChecked(false);
            }
            selectedPrice.setChecked(true);
            priceAdapter.notifyDataSetChanged();
        });
        priceRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false));
        // No adapter is attached only on the first call, from the constructor, so the 15dp divider
        // is added once and not again on each setInviteMode.
        if (priceRecycler.getAdapter() == null){
            priceRecycler.addItemDecoration(new DividerDecoration(getContext(),LinearLayoutManager.HORIZONTAL, QMUIDisplayHelper.dpToPx(15),0));
        }
        // swapAdapter with true removes and recycles the old item views before the new tiers show.
        priceRecycler.swapAdapter(priceAdapter,true);
    }

    public void setListener(OnInviteSubmitListener submitListener){
        this.submitListener = submitListener;
    }

    public void setOnChooseParamListener(OnChooseParamListener listener){
        this.chooseListener = listener;
    }

    public SendInviteParmsBean getParams(){
        return parmsBean;
    }

    /**
     * Overloads Dialog.setTitle; a String argument lands here and sets the layout's title view.
     */
    public void setTitle(String title) {
        titleView.setText(title);
    }

    /**
     * Sets the mode sent on submit and which checks run, and rebuilds the price list for it.
     */
    public void setInviteMode(InviteMode inviteMode){
        this.inviteMode = inviteMode;
        selectedPrice = null;
        initPriceList();
    }

    public interface OnInviteSubmitListener{
        void onInviteSubmit(InviteMode inviteMode, SendInviteParmsBean parmsBean);
    }

    public interface OnChooseParamListener {
        void onChoose(int tag);
    }
}
