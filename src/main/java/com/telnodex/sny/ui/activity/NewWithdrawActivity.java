/*
 * Withdrawal screen that checks an amount, a payout account and a payout name, shows a
 * confirmation dialog with the bean cost and the fee split, and sends the request to the server.
 * onStart requests the app config each time the screen becomes visible, and the server responses
 * go to callback objects that receive this activity. onClick holds all user actions: validating
 * and confirming a submit, the dialog's cancel and ok buttons, and filling in the full available
 * amount. The confirm text depends on allMoney, feeRate and beanRate, which no method in this
 * class assigns.
 */
package com.telnodex.sny.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.ConfigBean;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.math.BigDecimal;

// 提现
public class NewWithdrawActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.qmui_rbt_commit)
    QMUIRoundButton qmui_rbt_commit;
    @Bind(R.id.tv_my_unit)
    TextView tv_my_unit;
    @Bind(R.id.tv_mymoney)
    TextView tv_mymoney;
    @Bind(R.id.et_choosemoney)
    EditText et_choosemoney;
    @Bind(R.id.et_alipayaccount)
    EditText et_alipayaccount;
    @Bind(R.id.et_alipayname)
    EditText et_alipayname;
    @Bind(R.id.tv_all_convert)
    TextView tv_all_convert;
    @Bind(R.id.tv_attention)
    TextView tv_attention;


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so returning from the withdrawal record screen requests the
        // config again.
        loadWithdrawInfo();
    }

    /**
     * Until the server data arrives, balance is 0 and submit stops at the "no amount" check.
     * Tapping tv_all_convert does nothing until allMoney is set.
     */
    BigDecimal allMoney;
    long balance = 0;
    private double cachedAmount = 0;

    @Override
    public int getContextViewId() {
        return R.layout.activity_withdraw;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvents() {
        super.initEvents();
        tb_layout.setTitle("提现");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The right text button opens WithdrawRecordActivity; R.id.right_btn is the id given to
        // the button.
        Button button = tb_layout.addRightTextButton("提现记录", R.id.right_btn);
        button.setTextSize(14);
        button.setTextColor(getResources().getColor(R.color.color_grey_666666));
        button.setOnClickListener(v -> startActivity(new Intent(NewWithdrawActivity.this, WithdrawRecordActivity.class)));
    }

    @Override
    public void initView() {

    }

    private int selectedMode = 1;
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;

    private void loadWithdrawInfo() {//设置提现信息
        // Uses the userId and userToken fields, not UserManager as submitWithdraw does; the
        // response goes to NewWithdrawConfigCallback.
        ServerApi.getAppConfig(this, userId, userToken, new NewWithdrawConfigCallback(this));

    }

    ConfigBean config;

    final void loadBalance() {//初始化余额等等
        // Requests the wealth page info; the response goes to WithdrawWealthCallback.
        ServerApi.getWealthPageInfo(this, userId, userToken, new WithdrawWealthCallback(this));
    }

    /**
     * Boxed Doubles: they must be set before a submit reaches the confirm text, since unboxing a
     * null throws NullPointerException.
     */
    Double feeRate, beanRate;

    private Dialog confirmDialog;

    private void submitWithdraw(String uName, String account, String amount) {
        // The amount arrives as an integer string from the tv_ok branch, for example "200".
        ServerApi.cashIncome(this, UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(), uName, account, amount, new NewWithdrawCashCallback(this));
    }


    @Override
    public void initSet() {

    }

    @OnClick({R.id.qmui_rbt_commit, R.id.tv_all_convert})
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.qmui_rbt_commit://提现提交按钮
                // Checks run in order: amount text, amount parse, account, name, zero balance,
                // minimum, whole number, available funds. The first check that fails shows a toast
                // and returns.
                final String et_choosemoneys = et_choosemoney.getText().toString().trim();
                if (TextUtils.isEmpty(et_choosemoneys)) {
                    ToastUtils.showShort("请输入输入金额");
                    return;
                }
                // Text that does not parse as a double is rejected here.
                Double cashNum;
                try {
                    cashNum = Double.parseDouble(et_choosemoneys);
                } catch (NumberFormatException e) {
                    ToastUtils.showShort("请输入输入金额");
                    return;
                }
                final String et_alipayaccounts = et_alipayaccount.getText().toString().trim();
                if (TextUtils.isEmpty(et_alipayaccounts)) {
                    ToastUtils.showShort("请输入输入账号");
                    return;
                }
                final String et_alipaynames = et_alipayname.getText().toString().trim();
                if (TextUtils.isEmpty(et_alipaynames)) {
                    ToastUtils.showShort("请输入输入姓名");
                    return;
                }
                if (balance == 0) {
                    ToastUtils.showShort("无可提现金额");
                    return;
                }
                if (cashNum < 100) {//小于100块
                    ToastUtils.showShort("单笔提现金额不得小于100元");
                    return;
                }
                // Rejects fractions; for example, 150.5 % 1 = 0.5. The later integer
                // conversions need a whole number.
                if (cashNum % 1 != 0) {//小数点后不为零
                    ToastUtils.showShort("提现金额必须为整数");
                    return;
                }
                // allMoney is dereferenced here, so it must be set by the time balance is
                // non-zero.
                if (cashNum > allMoney.doubleValue()) {//大于allMoney 可提现的金额(元)
                    ToastUtils.showShort("可提现金额不足");
                    return;
                }
                if (et_alipayaccounts.isEmpty()) {
                    ToastUtils.showShort("支付宝账户不得为空");
                    return;
                } else {
                    if (et_alipaynames.isEmpty()) {
                        ToastUtils.showShort("支付宝姓名不得为空");
                        return;
                    } else {
                        // Ids in the dialog layout handed to createActionSheet; the tv_cancle and
                        // tv_ok cases below handle two of them.
                        int[] listeners = {R.id.tv_message, R.id.tv_cancle, R.id.tv_ok};
                        if (confirmDialog != null) {
                            confirmDialog = null;
                        }
                        // The dialog is rebuilt on every submit so its text uses the current
                        // inputs. For example, with cashNum 200, beanRate 3 and feeRate 0.2: 200 *
                        // 100 / 3 = 6666.67, plus 1 gives 7667.67, truncated to 7667 beans. The
                        // fee is 200 * 0.2 = 40.0 and the amount received is 160.0.
                        if (confirmDialog == null)
                            confirmDialog = createActionSheet(R.layout.dialog_show_message,
                                    "确认用" + new BigDecimal(cashNum * 100 / beanRate).add(new BigDecimal(1)).toBigInteger() + "闪豆兑换RMB" + new BigDecimal(cashNum.intValue()) + "元【到账" + new BigDecimal(cashNum.intValue() - cashNum.intValue() * feeRate).setScale(1, BigDecimal.ROUND_HALF_DOWN) + "，扣除税费" + new BigDecimal(cashNum.intValue() * feeRate).setScale(1, BigDecimal.ROUND_DOWN) + "元（提现总额20%）】，转入的支付宝账号：" + et_alipayaccounts + "(" + et_alipaynames + ")" +
                                            "\n" +
                                            "若支付宝账号与姓名不匹配，将无法汇款", listeners);

                        confirmDialog.show();
                    }
                }
                break;
            case R.id.tv_cancle:
                confirmDialog.dismiss();
                break;
            case R.id.tv_ok:
                // The fields are read again rather than carried over from the submit branch; the
                // amount has already passed the whole-number check there.
                confirmDialog.dismiss();
                String account = et_alipayaccount.getText().toString().trim();
                String uName = et_alipayname.getText().toString().trim();
                String cr = et_choosemoney.getText().toString().trim();

                submitWithdraw(uName,
                        account, "" + (int) Double.parseDouble(cr));
                break;
            case R.id.tv_all_convert:
                if (allMoney != null) {
                    // toPlainString avoids exponent notation, so a value such as 1E+3 is written
                    // as "1000" and later parses with Double.parseDouble.
                    et_choosemoney.setText(allMoney.toPlainString());
                }
                break;
        }
    }
}
