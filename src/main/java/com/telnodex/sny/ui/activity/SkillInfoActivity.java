/*
 * Shows one skill and lets the user pick a price and publish it to their profile or, when opened
 * as deletable, delete it. initData reads the skill id, requests the detail through
 * SkillDetailCallback and, in deletable mode, adds a delete button in the top bar that asks for
 * confirmation. Tapping the price row lists the priceList names in a menu and records the chosen
 * coin. The commit button sends the skill id and the selected coin to createUserSkill, but only
 * once skillDetail is set.
 */
package com.telnodex.sny.ui.activity;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.DialogConfirm;
import com.telnodex.sny.model.SkillDetailBean;
import com.telnodex.sny.model.SkillPriceBean;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class SkillInfoActivity extends BaseActivity {

    public static final String KEY_SKILL_ID = "key_skill_id";
    public static final String KEY_DELETEABLE = "key_deleteable";
    /**
     * Only the value 1 turns on delete mode; the extra defaults to 0.
     */
    private int deletable = 0;
    SkillDetailBean skillDetail;
    /**
     * Empty until a price is chosen, so a commit before any choice sends an empty coin value.
     */
    String selectedCoin = "";
    String skillId = "";

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    @Bind(R.id.v_bottom)
    View v_bottom;
    @Bind(R.id.iv_skill_icon)
    ImageView iv_skill_icon;
    @Bind(R.id.tv_name)
    TextView tv_name;
    @Bind(R.id.tv_describe)
    TextView tv_describe;
    @Bind(R.id.tv_price)
    TextView tv_price;
    @Bind(R.id.qmui_rbt_commit)
    QMUIRoundButton qmui_rbt_commit;

    List<SkillPriceBean> priceList = new ArrayList<>();

    @Override
    public int getContextViewId() {
        return R.layout.activity_skill_info;
    }

    @Override
    public void initData() {
        // getStringExtra returns null when the extra is absent, and that null is passed on to the
        // detail request.
        skillId = getIntent().getStringExtra(KEY_SKILL_ID);
        deletable = getIntent().getIntExtra(KEY_DELETEABLE,0);
        loadSkillDetail(skillId);
        if(deletable ==1){
            Button btn_delete = tb_layout.addRightTextButton("删除服务",R.id.right_btn);
            btn_delete.setTextColor(getResources().getColor(R.color.btn_delete));
            btn_delete.setTextSize(14f);
            // In delete mode the commit button reads "确定" (confirm) instead of its layout text.
            qmui_rbt_commit.setText("确定");

            btn_delete.setOnClickListener(view  -> {
                DialogConfirm dialogConfirm = new DialogConfirm(this);
                dialogConfirm.setContent("确认删除此项服务");
                dialogConfirm.setOnConfirmListener(new SkillSubmitListener(this));
                dialogConfirm.show();
            });
        }
    }

    private void loadSkillDetail(String skillId) {
        ServerApi.getSkillDetail(this, skillId,
                new SkillDetailCallback(SkillInfoActivity.this));
    }

    final void deleteSkill(String skillId){
        // userId is inherited from BaseActivity, not declared in this class.
        ServerApi.deleteUserSkill(this,userId,skillId,
                new SkillInfoCallback(SkillInfoActivity.this));
    }

    final void loadSkillPrice(String skillId){
        ServerApi.getSkillPrices(this,skillId,
                new SkillPriceCallback(SkillInfoActivity.this));
    }

    @Override
    public void initSet() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("选择服务");
        tb_layout.addLeftBackImageButton().setOnClickListener(view  -> finish());
    }

    @Override
    @OnClick({R.id.v_bottom, R.id.qmui_rbt_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.v_bottom:
                if (priceList.size() > 0) {
                    // Example: two prices produce a two-item menu, and picking item 1 stores the
                    // coin of priceList.get(1) and shows its name in tv_price; the which index
                    // lines up with priceList because the array is built in list order.
                    String rechargeMoney[] = new String[priceList.size()];
                    for (int i = 0; i < priceList.size(); i++) {
                        rechargeMoney[i] = priceList.get(i).getName();
                    }
                    createMenuDialog(rechargeMoney
                            , (DialogInterface dialog, int which) -> {
                        selectedCoin = priceList.get(which).getCoin();
                        tv_price.setText(priceList.get(which).getName());
                    });
                }
                break;
            case R.id.qmui_rbt_commit:
                commitOrder();
                break;
        }
    }

    private void commitOrder() {
        if (skillDetail == null) {
            return;
        }
        // userToken, like userId, comes from BaseActivity.
        ServerApi.createUserSkill(this, userId, skillDetail.getId(),selectedCoin, userToken,new PublishSkillCallback(this));
    }


}
