/*
 * Screen shown after a withdrawal: BaseActivity inflates activity_withdraw_success, the three
 * setup hooks do nothing, and the only interaction is rr_back, which closes the screen.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;

public class WithDrawSuccessActivity extends BaseActivity {
    @Bind(R.id.rr_back)
    RelativeLayout rr_back;

    @Override
    public int getContextViewId() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initSet() {

    }

    @Override
    @OnClick({R.id.rr_back})
    public void onClick(View view) {

        // The switch has only the back case, so clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.rr_back:
                finish();
                break;
        }
    }
}
