/*
 * Shows a two-button prompt: cancel closes the screen, and ensure asks PermissionPageOpener to
 * open a settings page and then closes. initView has to run before initSet, because initSet
 * attaches listeners to the views that initView looks up.
 */
package com.telnodex.sny.ui.activity;

import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.permission.PermissionPageOpener;

public class PermissionSettingsActivity extends BaseActivity {

    private TextView ensureView;
    private TextView cancelView;

    @Override
    public void initView() {
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        ensureView = (TextView) findViewById(R.id.tv_ensure);
    }

    @Override
    public void initSet() {
        cancelView.setOnClickListener(view -> finish());
        // The opener's reflection exceptions are only printed. finish still runs, so the screen
        // closes whether or not the settings page opened.
        ensureView.setOnClickListener(view -> {
            try {
                PermissionPageOpener.openSettingsPage(this);
            } catch (NoSuchFieldException e1) {
                e1.printStackTrace();
            } catch (IllegalAccessException e1) {
                e1.printStackTrace();
            }
            finish();
        });
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_permission_settings;
    }

    @Override
    public void initData() {
    }
}
