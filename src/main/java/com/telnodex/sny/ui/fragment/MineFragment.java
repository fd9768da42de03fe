/*
 * Shows the user's profile header and a set of entries that open other screens through
 * ActivityLauncher. Views are looked up in initView. Each onResume and each StringEvent fetch
 * user-center data through requestUserData, while a signed-out user gets a placeholder UserBean
 * rendered directly by refreshUserData. Clicks arrive in onClick, where every handled entry runs
 * only after VisitorUtil.checkVisitor accepts, and several also after
 * RegPerfectUtil.checkRegPerfect. A picture-selector result in onActivityResult is compressed and
 * uploaded as the avatar.
 */
package com.telnodex.sny.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseFragment;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.utils.StringUtils;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.dialog.HomeSettingsDialog;
import com.telnodex.sny.event.StringEvent;
import com.telnodex.sny.model.UserBean;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.utils.IdentityUtil;
import com.telnodex.sny.utils.RegPerfectUtil;
import com.telnodex.sny.utils.VisitorUtil;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment {

    QMUIRadiusImageView iv_user;
    TextView tv_user_name;
    TextView tv_user_id;
    ImageView iv_user_status;
    ImageView iv_sex;
    TextView tv_my_coin;
    ImageView iv_my_service;
    ImageView iv_my_money;
    ImageView iv_my_recommend;
    ImageView iv_my_vip;
    QMUITopBarLayout tb_layout;
    ImageView iv_head_bg;
    QMUIRoundButton qmui_rbt_change;
    QMUIRoundButton qmui_rbt_recharge;
    QMUIRadiusImageView qmui_iv_sex;

    View v_my_lock;
    View v_mine_personinfo;
    View v_mine_money;
    View v_system_setting;
    View v_work_coalition;
    View v_fair_setting;
    /**
     * Passed unchanged to openLookMineBg; nothing below assigns it, so it stays 1.
     */
    int sex = 1;

    private void getLock() {
        // v_my_lock is disabled before the request, so further taps are ignored until something
        // enables it again. MineLockCallback receives this fragment.
        v_my_lock.setEnabled(false);
        ServerApi.getLock(MineFragment.this, uId, uToken, new MineLockCallback(this));
    }

    final void refreshUserData(UserBean user) {
        // Needs the views from initView and a non-null user. When signed in, the avatar loads only
        // if getAvatar is non-empty, after toAbsoluteUrl, so an empty avatar keeps whatever
        // iv_user already shows; the ID shows uId. When signed out, the bundled default head is
        // loaded through Glide with the application instance, and the ID reads the literal text
        // ID:null.
        if (UserManager.getInstance().isLogin()) {
            if (StringUtils.isNotEmpty(user.getAvatar())) {
                AppUtil.loadImage(AppUtil.toAbsoluteUrl(user.getAvatar()), iv_user);
            }
            tv_user_id.setText("ID:" + uId);
        } else {
            Glide.with(App.getInstance())
                    .load(R.drawable.ic_default_head)
                    .into(iv_user);
            tv_user_id.setText("ID:null");
        }
        // These lines run in both branches, so the placeholder bean from onResume also fills the
        // name, coin and status.
        tv_user_name.setText(user.getUser_nickname());
        tv_my_coin.setText(user.getCoin() + "");
        // Status "0" picks the offline icon, "1" the online icon, and anything else, including
        // null, the busy icon. Comparing from the constant side keeps a null status from throwing.
        if ("0".equals(user.getStatus())) {
            iv_user_status.setImageResource(R.drawable.ic_offline);
        } else if ("1".equals(user.getStatus())) {
            iv_user_status.setImageResource(R.drawable.ic_online);
        } else {
            iv_user_status.setImageResource(R.drawable.ic_busy);
        }
        // Sex 1 selects the nan drawables for both views; every other value selects the nv
        // drawables.
        if (user.getSex() == 1) {
            qmui_iv_sex.setBackground(getResources().getDrawable(R.drawable.iv_mine_nan));
            iv_sex.setImageResource(R.drawable.ic_nan);
        } else {

            qmui_iv_sex.setBackground(getResources().getDrawable(R.drawable.iv_mine_nv));
            iv_sex.setImageResource(R.drawable.ic_nv);
        }
    }

    final void requestUserData() {
        // Sends the inherited uId and uToken. The result goes to MineUserInfoCallback, which is
        // given this fragment.
        ServerApi.getUserCenterInfo(this, uId, uToken, new MineUserInfoCallback(this));
    }


    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(View rootView) {
        iv_user = rootView.findViewById(R.id.iv_user);
        tv_user_name = rootView.findViewById(R.id.tv_user_name);
        tv_user_id = rootView.findViewById(R.id.tv_user_id);
        iv_my_service = rootView.findViewById(R.id.iv_my_service);
        iv_my_money = rootView.findViewById(R.id.iv_my_money);
        iv_my_recommend = rootView.findViewById(R.id.iv_my_recommend);
        v_my_lock = rootView.findViewById(R.id.v_my_lock);
        iv_my_vip = rootView.findViewById(R.id.iv_my_vip);
        tb_layout = rootView.findViewById(R.id.tb_layout);
        v_system_setting = rootView.findViewById(R.id.v_system_setting);
        v_work_coalition = rootView.findViewById(R.id.v_work_coalition);
        v_mine_personinfo = rootView.findViewById(R.id.v_mine_personinfo);
        qmui_rbt_change = rootView.findViewById(R.id.qmui_rbt_change);
        qmui_rbt_recharge = rootView.findViewById(R.id.qmui_rbt_recharge);
        iv_user_status = rootView.findViewById(R.id.iv_user_status);
        tv_my_coin = rootView.findViewById(R.id.tv_my_coin);
        qmui_iv_sex = rootView.findViewById(R.id.qmui_iv_sex);
        iv_sex = rootView.findViewById(R.id.iv_sex);
        iv_head_bg = rootView.findViewById(R.id.iv_head_bg);
        v_mine_money = rootView.findViewById(R.id.v_mine_money);
        v_fair_setting = rootView.findViewById(R.id.v_fair_setting);


        tb_layout.setTitle("我的");
        // Right views are cleared first, so running initView again does not add a second settings
        // button.
        tb_layout.removeAllRightViews();
        Button btn = tb_layout.addRightTextButton("接单设置", R.id.right_btn);
        btn.setOnClickListener(v -> {
            // The settings dialog opens only after three nested checks pass in order: visitor,
            // registration completeness, then identity. The identity check carries its own prompt
            // texts.
            VisitorUtil.checkVisitor(() -> {
                RegPerfectUtil.checkRegPerfect(() -> {
                    IdentityUtil.checkIdentity(() -> {
                        HomeSettingsDialog popupMenu = new HomeSettingsDialog(getContext());
                        popupMenu.show();
                    }, "去完善", "请完善身份验证后使用该功能");

                }, "", "");
            });
        });
        btn.setTextColor(getResources().getColor(R.color.color_grey_666666));
        btn.setTextSize(14);
    }

    private void uploadImage(File file) {
        // The picked file is compressed by CompressHelper and only the result is sent. This upload
        // passes uId but not uToken.
        File compressedFile = CompressHelper.getDefault(getContext()).compressToFile(file);
        ServerApi.uploadAvatar(this, uId, compressedFile, new UploadImageCallback(MineFragment.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled picks are ignored. Only request code 188 is
        // handled, and only the first selected item is used, through its compressed path. An empty
        // result list would throw IndexOutOfBoundsException.
        if (resultCode == -1) {
            if (requestCode == 188) {
                List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
                uploadImage(new File(select.get(0).getCompressPath()));
            }
        }
    }


    @OnClick({R.id.iv_my_recommend, R.id.iv_my_service, R.id.iv_my_money, R.id.v_my_lock, R.id.iv_my_vip, R.id.iv_head_bg, R.id.v_system_setting, R.id.v_work_coalition
            , R.id.v_mine_personinfo, R.id.qmui_rbt_change, R.id.qmui_rbt_recharge, R.id.v_mine_money, R.id.v_fair_setting,
            R.id.iv_user, R.id.tv_user_name, R.id.tv_user_id, R.id.qmui_iv_sex
    })
    @Override
    public void onClick(View v) {
        // Every handled id first passes VisitorUtil.checkVisitor. The service, money, recommend,
        // lock, vip, recharge, mine-money and fair-setting entries also pass
        // RegPerfectUtil.checkRegPerfect, called with empty strings. The head background,
        // settings, work coalition and personal-info entries skip that second check.
        switch (v.getId()) {
            case R.id.iv_my_service:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openAddService(getContext());
                    }, "", "");
                });

                break;
            case R.id.iv_my_money:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openAccount(getContext());
                    }, "", "");
                });

                break;
            case R.id.iv_my_recommend:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openInviteHome(getContext());
                    }, "", "");
                });
                break;
            case R.id.v_my_lock:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        getLock();
                    }, "", "");
                });
                break;
            case R.id.iv_my_vip:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openAddVip(getContext());
                    }, "", "");
                });
                break;
            case R.id.iv_head_bg:
                VisitorUtil.checkVisitor(() -> {
                    ActivityLauncher.openLookMineBg(getContext(), sex);
                });

                break;

            case R.id.v_system_setting:
                VisitorUtil.checkVisitor(() -> {
                    ActivityLauncher.openSettings(getContext());
                });
                break;
            case R.id.v_work_coalition:
                VisitorUtil.checkVisitor(() -> {
                    ActivityLauncher.openReportType(getContext());
                });

                break;
            case R.id.v_mine_personinfo:
                VisitorUtil.checkVisitor(() -> {
                    ActivityLauncher.openPersonalInfo(getContext(), uId, 1);
                });

                break;
            // Same action as v_mine_personinfo: openPersonalInfo for uId with argument 1.
            case R.id.qmui_rbt_change:
                VisitorUtil.checkVisitor(() -> {
                    ActivityLauncher.openPersonalInfo(getContext(), uId, 1);
                });
                break;
            case R.id.qmui_rbt_recharge:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openRecharge(getContext());
                    }, "", "");
                });
                break;
            // Same destination and checks as iv_my_money.
            case R.id.v_mine_money:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openAccount(getContext());
                    }, "", "");
                });

                break;
            case R.id.v_fair_setting:
                VisitorUtil.checkVisitor(() -> {
                    RegPerfectUtil.checkRegPerfect(() -> {
                        ActivityLauncher.openFuBeauty(getContext());

                    }, "", "");
                });

                break;
            // All four header views fall through to one case that opens openPersonalInfoById for
            // uId.
            case R.id.iv_user:
            case R.id.qmui_iv_sex:
            case R.id.tv_user_id:
            case R.id.tv_user_name:
                VisitorUtil.checkVisitor(() -> {
                    ActivityLauncher.openPersonalInfoById(getContext(), uId);
                });

                break;
            default:
                break;
        }

    }

    @Override
    protected View onCreateView() {
        // Only inflates, with a null parent. No ButterKnife.bind call is made here; the views are
        // found in initView instead.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_mine, null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventInfoResult(StringEvent stringEvent) {
        // The event is serialised with fastjson only for the log line. Any StringEvent triggers a
        // refetch on the main thread.
        log("EditInfoResult" + JSON.toJSONString(stringEvent));
        requestUserData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The data is refreshed on every resume. When signed out, no request is sent: a
        // placeholder with status "0" and coin "0" is rendered instead, which shows the offline
        // icon, coin 0 and the default head.
        if (UserManager.getInstance().isLogin()) {
            requestUserData();
        } else {
            UserBean mUserBean = new UserBean();
            mUserBean.setUser_nickname("姓名");
            mUserBean.setStatus("0");
            mUserBean.setCoin("0");
            refreshUserData(mUserBean);
        }
    }


}
