/*
 * Shows a full-screen background image chosen by the sex value passed in the intent, with a
 * matching top bar title. The back button closes the screen, and the change button only shows a
 * not-available toast.
 */
package com.telnodex.sny.ui.activity;

import android.support.v4.content.ContextCompat;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LookMineBgActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.photo_view)
    PhotoView photo_view;
    //1.男  2.女
    int sex = 1;

    @Override
    public int getContextViewId() {
        return R.layout.activity_look_mine_bg;
    }

    @Override
    public void initView() {
        // A missing extra gives -1, so neither branch matches and the photo view and the title
        // stay empty.
        sex = getIntent().getIntExtra("sex", -1);
        if (sex == 1) {
            //男生的背景
            photo_view.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mine_bg_male));
        } else if (sex == 2) {
            //女生的背景
            photo_view.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_mine_bg_female));
        }
    }

    @Override
    public void initSet() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();

        // Relies on the sex value that initView has already read from the intent.
        if (sex == 1) {
                tb_layout.setTitle("男神背景");
        } else if (sex == 2) {
            tb_layout.setTitle("女神背景");
        }
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        tb_layout.addRightTextButton("更换", R.id.right_btn).setOnClickListener(view -> {
            showToast("暂无此功能");
        });

    }
}
