/*
 * Shows an About screen: a top bar with a title and a back button that closes the activity, a line
 * with the app name, and content requested in initData through ServerApi.getAboutUs, whose reply
 * is handled by an AboutUseInfoCallback built around this activity.
 */
package com.telnodex.sny.ui.activity;

import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.blankj.utilcode.util.b_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class AboutUseActivity extends BaseActivity {
    @Bind(R.id.tv_app_info)
    TextView tv_app_info;

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.tv_about_desc)
    TextView tv_about_desc;
    @Bind(R.id.about_phoneNum)
    TextView about_phoneNum;
    @Bind(R.id.about_email)
    TextView about_email;
    @Bind(R.id.about_url)
    TextView about_url;


    @Override
    public void initSet() {

    }

    @Override
    public void initData() {
        // Passes this activity both as the request context and to the callback, which handles the
        // response.
        ServerApi.getAboutUs(this,new AboutUseInfoCallback(this));
    }

    @Override
    public void initView() {
        // getText returns a CharSequence, so + joins its string form with the value of b_2.j()
        // wrapped in parentheses.
        tv_app_info.setText(getResources().getText(R.string.app_name)+"("+ b_2.j()+")");
    }
    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("关于我们");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
    }
    @Override
    public int getContextViewId() {
        return R.layout.activity_about_use_layout;
    }

}
