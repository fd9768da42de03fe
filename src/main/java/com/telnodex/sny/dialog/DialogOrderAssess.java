/*
 * Bottom sheet for rating an order. Three radio buttons (bad, good, very good) choose which group
 * of UserAssessBean tags appears in a three-column grid, and the user toggles tags on and off.
 * Commit sends the checked tag texts and the remark to ServerApi.getAppraise with the current
 * user's id and token. assessType chooses the group shown first. All clicks on the radios, cancel
 * and commit go through the single onClick switch.
 */
package com.telnodex.sny.dialog;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.telnodex.sny.R;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.model.UserAssessBean;
import com.telnodex.sny.ui.adapter.provider.DialogOrderAssessAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class DialogOrderAssess extends QMUIBottomSheet implements View.OnClickListener{

    RecyclerView recyclerView;
    TextView cancelText, shareText;

    QMUIRoundButton commitButton;
    RadioButton badRadio, goodRadio, veryGoodRadio;
    UserAssessBean selectedAssess;
    String remark;
    private ICheckEnd checkEndListener;
    /**
     * Shared between the grid click handler and the radio cases. It is rebuilt from the checked
     * tags on each toggle and cleared whenever the group changes, so it only ever holds tags from
     * the group on screen.
     */
    List<String> selectedContents = new ArrayList<>();
    DialogOrderAssessAdapter adapter;

    private List<UserAssessBean> assessList;

    /**
     * 1 stands for very good, 2 for good and 3 for bad. This mapping is shared by the grid filter
     * and by the radio that starts out checked.
     */
    private int assessType = 1;


    public DialogOrderAssess(Context context, List<UserAssessBean> assessList, int assessType) {
        super(context);
        this.assessList = assessList;
        this.assessType = assessType;
        setContentView(R.layout.dialog_order_assess);
        initViews();
    }

    private void initViews() {

        recyclerView = findViewById(R.id.rv_list);
        cancelText = findViewById(R.id.tv_cancel);
        shareText = findViewById(R.id.tv_share);
        badRadio = findViewById(R.id.rbt_bad);
        goodRadio = findViewById(R.id.rbt_good);
        veryGoodRadio = findViewById(R.id.rbt_verygood);
        commitButton = findViewById(R.id.qmui_rbt_commit);

        cancelText.setOnClickListener(this);
        shareText.setOnClickListener(this);
        badRadio.setOnClickListener(this);
        goodRadio.setOnClickListener(this);
        veryGoodRadio.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        // initViews runs once from the constructor, so the grid and adapter are set up here on
        // that first call.
        if(adapter==null) {
            adapter = new DialogOrderAssessAdapter();
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dpToPx(8), QMUIDisplayHelper.dpToPx(8)));
            recyclerView.setAdapter(adapter);
            List<UserAssessBean> tmp = new ArrayList<>();
            // Only beans whose type matches assessType are shown. The full assessList is kept so
            // the radio cases can filter it again.
            for(UserAssessBean bean : assessList){
                if(bean.getType() == assessType){
                    tmp.add(bean);
                }
            }
            adapter.setNewData(tmp);
            // Flips the tapped bean's checked flag and then rescans every item. For example,
            // checking the first and third tags leaves selectedContents holding exactly those two
            // contents, in grid order.
            adapter.setOnItemClickListener((quickAdapter, view, position) -> {
                UserAssessBean bean = (UserAssessBean)adapter.getData().get(position);
                boolean isChecked = bean.isChecked();
                adapter.getItem(position).setChecked(!isChecked);
                adapter.notifyDataSetChanged();
                selectedContents.clear();
                for(UserAssessBean userAssessBean: (List<UserAssessBean>)adapter.getData()){
                    if(userAssessBean.isChecked()){
                        selectedContents.add(userAssessBean.getContent());
                    }
                }
            });
        }

        // The radio is checked in code to match the group already loaded. Checking it this way
        // does not run the onClick filtering, so the grid keeps the list built above.
        if(assessType ==3) {
            badRadio.setChecked(true);
        }else if(assessType ==2){
            goodRadio.setChecked(true);
        }else if(assessType ==1){
            veryGoodRadio.setChecked(true);
        }
    }

    /**
     * Sends the request without waiting for its result; OrderAssessCallback gets this dialog and
     * handles the response.
     */
    private void commitAssess() {
        ServerApi.getAppraise(this, UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(), selectedContents, remark, new OrderAssessCallback(this));
    }

    public void setRemark(String remark){
        this.remark = remark;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.rbt_bad:
                // Clears the checked flag on each bean in the group before showing it, so
                // switching groups always starts with nothing selected. This matches the
                // selectedContents.clear() call below.
                List<UserAssessBean> tmp = new ArrayList<>();
                for(UserAssessBean bean : assessList){
                    if(bean.getType() == 3){
                        bean.setChecked(false);
                        tmp.add(bean);
                    }
                }
                selectedContents.clear();
                adapter.setNewData(tmp);
                break;
            case R.id.rbt_good:
               List<UserAssessBean> t = new ArrayList<>();
                for(UserAssessBean bean : assessList){
                    if(bean.getType() == 2){
                        bean.setChecked(false);
                        t.add(bean);
                    }
                }
                selectedContents.clear();
                adapter.setNewData(t);
                break;
            case R.id.rbt_verygood:
                List<UserAssessBean> t2 = new ArrayList<>();
                for(UserAssessBean bean : assessList){
                    if(bean.getType() == 1){
                        bean.setChecked(false);
                        t2.add(bean);
                    }
                }
                selectedContents.clear();
                adapter.setNewData(t2);
                break;
            // The toast and dismiss happen at once after the request is sent, before any server
            // reply arrives.
            case R.id.qmui_rbt_commit:
                commitAssess();
                Toast.makeText(getContext(), "评价完成", Toast.LENGTH_SHORT).show();
                dismiss();
                break;
        }
    }

    public void setCheckEndListener(ICheckEnd listener){
        this.checkEndListener = listener;
    }

    public interface ICheckEnd{
        void onICheckend(List<String> selectedContents);
    }

}
