/*
 * Shows a prompt screen. Its message and confirm label come from the intent extras "text" and
 * "ensure". The "code" extra picks where confirm leads: 0 opens fill-user-info and 1 opens ID
 * check. Cancel, the background and confirm all close the screen.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.utils.StringUtils;

public class RemindActivity extends BaseActivity {
    @Bind(R.id.tv_text)
    TextView tv_text;
    @Bind(R.id.tv_cancel)
    TextView tv_cancel;
    @Bind(R.id.tv_ensure)
    TextView tv_ensure;
    @Bind(R.id.v_bg)
    View v_bg;
    private String text;
    private String ensure;
    private int code=0;

    @Override
    public int getContextViewId() {
        return R.layout.activity_remind;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        ensure=getIntent().getStringExtra("ensure");
        text=getIntent().getStringExtra("text");
        // A missing "code" extra gives 0, so confirm then opens fill-user-info.
        code=getIntent().getIntExtra("code",0);

        // An empty or missing extra leaves the layout's own text in place.
        if(!StringUtils.isEmpty(text)){
            tv_text.setText(text);
        }
        if (!StringUtils.isEmpty(ensure)){
            tv_ensure.setText(ensure);
        }

    }

    @Override
    public void initSet() {
        tv_cancel.setOnClickListener(view->{
            finish();
        });
        tv_ensure.setOnClickListener(view -> {
            // Any code other than 0 or 1 opens nothing, but the screen still finishes below.
            switch (code){
                case 0:
                    ActivityLauncher.openFillUserInfo(this);
                    break;
                case 1:
                    ActivityLauncher.openIdCheck(this);
                    break;
            }
            finish();
        });
        v_bg.setOnClickListener(view -> {
            finish();
        });

    }
}
