/*
 * Shows the user's added skills in a four-column grid and lets them set per-minute video and voice
 * call prices. initData requests the skill list and the user's settings. initView wires the list,
 * its empty view and the two change-price links, then requests the online coin list. Each price
 * link first requests the user's income, opens its picker and, once an option is picked, saves it
 * with type "1" for video or "2" for voice and shows it in the matching label.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.dialog.PickerViewCoin;
import com.telnodex.sny.model.SetPriceBean;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.model.UserSetListBean;
import com.telnodex.sny.ui.adapter.AddSkillAdapter;
import com.telnodex.sny.widget.EmptyView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.ArrayList;
import java.util.List;

public class AddServiceActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.qmui_rbt_additem)
    QMUIRoundButton qmui_rbt_additem;
    @Bind(R.id.iv_video)
    ImageView iv_video;
    @Bind(R.id.iv_voice)
    ImageView iv_voice;
    @Bind(R.id.tv_video_change_price)
    TextView tv_video_change_price;
    @Bind(R.id.tv_voice_change_price)
    TextView tv_voice_change_price;
    @Bind(R.id.tv_video_coin)
    TextView tv_video_coin;
    @Bind(R.id.tv_voice_coin)
    TextView tv_voice_coin;
    private UserSetListBean skillSetBean;
    AddSkillAdapter skillAdapter;
    List<String> skillNames = new ArrayList<>();
    int pendingPriceType = 0;
    PickerViewCoin videoPricePicker, voicePricePicker;
    List<SetPriceBean> priceList = new ArrayList<>();


    /**
     * 开始加载已添加的技能
     */
    void loadSkills() {
        ServerApi.getUserSkills(this, userId, userToken, new SkillListCallback(this));
    }


    private void loadUserSet() {
        ServerApi.getOnlineCoins(this, new CoinListCallback(this));
    }

    /**
     * 开始加载用户设置(设置价格用)
     */
    private void loadServicePrices() {
        ServerApi.getUserSetList(this, userToken, userId, new AddServiceCallback(this));
    }

    /**
     * The type string tells the server which price to change; the callers pass "1" for video and
     * "2" for voice.
     */
    private void savePrice(String price, String type) {
        ServerApi.changeVideoLineMoney(this, userId, userToken, price, type, new AddServiceSuccessCallback(this));

    }

    /**
     * 跳转到创建技能
     */
    private void openAddSkill() {
        ActivityLauncher.openService(this, "1");
    }

    /**
     * Requests the user's income through IncomeCallback; both price links call it before opening
     * their pickers.
     */
    protected void notifyActivityDestroyed() {
        //获取用户收益
        ServerApi.getUserIncome(this, userId, userToken, new IncomeCallback(this));
    }

    @OnClick({R.id.qmui_rbt_additem})
    @Override
    public void onClick(View view) {
        // Only the add button is routed here, through the binder's listener, and it opens the
        // create-service screen.
        switch (view.getId()) {
            case R.id.qmui_rbt_additem:
                openAddSkill();
                break;
        }
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_add_service;
    }

    @Override
    public void initSet() {
    }

    @Override
    public void initData() {
        loadSkills();
        loadServicePrices();
    }

    @Override
    public void initView() {
        // Built once; later initView calls reuse the existing adapter and decoration, so the
        // spacing is not added twice.
        if (skillAdapter == null) {
            skillAdapter = new AddSkillAdapter();
            rv_list.setLayoutManager(new GridLayoutManager(this, 4));
            rv_list.addItemDecoration(new GridSpacingDecoration(QMUIDisplayHelper.dp2px(this, 20)));
            EmptyView emptyView = new EmptyView(getContext());
            emptyView.setEmptyMessage("您还未添加任务服务");
            emptyView.setEmptyImageResId(R.drawable.no_add_service);
            skillAdapter.setEmptyView(emptyView);
            skillAdapter.isUseEmpty(false);
            rv_list.setAdapter(skillAdapter);
            skillAdapter.setOnItemClickListener((adapter, view, position) -> {
                SkillBean item = skillAdapter.getItem(position);
                // Opens editing for the tapped skill, passing its id and name along with the fixed
                // value 1.
                ActivityLauncher.openEditServiceInfo(getContext(), userId, 1, item.skill_id, item.name);
            });
        }

        //设置视频价格
        tv_video_change_price.setOnClickListener(view -> {
            notifyActivityDestroyed();
            videoPricePicker.show();
            // The label updates right after the save request is sent, not after the server
            // answers; e.g. option "10" shows "10闪豆/分钟".
            videoPricePicker.setOptionsClickListener(option1 -> {
                savePrice(option1, "1");
                tv_video_coin.setText(option1 + "闪豆/分钟");
            });

        });
        //设置语音价格
        tv_voice_change_price.setOnClickListener(view -> {
            notifyActivityDestroyed();
            voicePricePicker.show();
            voicePricePicker.setOptionsClickListener(options1 -> {
                savePrice(options1, "2");
                tv_voice_coin.setText(options1 + "闪豆/分钟");
            });

        });
        // Requests the online coin list at the end of initView, after both price links are wired.
        loadUserSet();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the skills when the user comes back, e.g. from the add or edit screens opened
        // above.
        loadSkills();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("我的服务");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The right button opens IDCheckActivity; its text colour and size are set after it is
        // created.
        Button rightButton = tb_layout.addRightTextButton("身份认证", R.id.right_btn);
        rightButton.setOnClickListener(v -> {
            Intent intent = new Intent(this,IDCheckActivity.class);
            startActivity(intent);
        });
        rightButton.setTextColor(getResources().getColor(R.color.colorTextG4));
        rightButton.setTextSize(14);
    }

}
