/*
 * Screen for editing a one-line signature: the current text arrives as the "sign" intent extra and
 * is shown in the edit field, and the top bar's right button trims the edited text and sends it
 * through ServerApi.updateSignature with a callback built from the activity and the new text.
 */
package com.telnodex.sny.ui.activity;

import android.widget.EditText;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class IntroduceActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.et_introduce)
    EditText et_introduce;

    String sign = "";

    @Override
    public void initData() {

    }

    private void updateSign(String sign) {
        ServerApi.updateSignature(this, userId, sign, new IntroduceSubmitCallback(this, sign));
    }

    @Override
    public void initView() {
        sign = getIntent().getStringExtra("sign");
        et_introduce.setText(sign);
        // Places the caret after the last character so typing continues at the end.
        et_introduce.setSelection(sign.length());
    }

    @Override
    public void initSet() {
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        tb_layout.addRightTextButton("", R.id.right_btn).setOnClickListener(v -> {
            String sign = et_introduce.getText().toString().trim();
            // A blank or whitespace-only entry is refused with a toast and never reaches the
            // server.
            if (sign.isEmpty()) {
                ToastUtils.showShort( "");
                return;
            }
            updateSign(sign);
        });
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_introduce;
    }
}
