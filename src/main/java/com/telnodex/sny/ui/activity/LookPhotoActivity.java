/*
 * Shows one album photo with a top-bar button that sets or removes its hidden flag on the server.
 * initView reads the MyAlbumBean from the intent, loads the image and turns the photo's type into
 * the value the next click will send. initData then shows or hides that button according to the
 * intent's code.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.MyAlbumBean;
import com.telnodex.sny.utils.AppUtil;
import com.github.chrisbanes.photoview.PhotoView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class LookPhotoActivity extends BaseActivity {
    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.photo_view)
    PhotoView photo_view;

    //隐藏类型0：显示 1：隐藏
    private int type;
    /**
     * Intent extra: 0 hides the hide button, 1 shows it, and any other value leaves it as created.
     */
    private int code;
    private MyAlbumBean albumBean;
    private Button rightButton;

    @Override
    public int getContextViewId() {
        return R.layout.activity_look_photo;
    }

    @Override
    public void initView() {
        albumBean = (MyAlbumBean) getIntent().getSerializableExtra("albumBean");
        rightButton = tb_layout.addRightTextButton("设为隐藏", R.id.right_btn);
        rightButton.setTextColor(getResources().getColor(R.color.colorTextG3));
        rightButton.setTextSize(14);
        //先刷新界面
        type = albumBean.getType();
        AppUtil.loadImage(albumBean.getImg(), photo_view);
        // After this call, type holds the value to send, not the current one. For example, a photo
        // of type 0 becomes 1 and the button reads set hidden.
        toggleHidden();
        rightButton.setOnClickListener(view -> {
            Log.v("Looktype", type + "");
            updateHideState();

        });
    }


    @Override
    public void initData() {
        code = getIntent().getIntExtra("code", -1);
        if (code == 0) {
            // Uses rightButton, so initView must have run first.
            rightButton.setVisibility(View.GONE);
        } else if (code == 1) {
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initSet() {

    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("照片详情");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
    }


    /**
     * 切换按钮的点击状态
     */

    final void toggleHidden() {
        // Swaps 0 and 1. Any other value is left alone, and the label is then not changed.
        switch (type) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 0;
                break;
            default:
                break;
        }
        switch (type) {
            case 1:
                rightButton.setText("设为隐藏");
                break;
            case 0:
                rightButton.setText("移除隐藏");
                break;
            default:
                break;
        }

    }

    /**
     *  更设置新照片的类型
     */
    private void updateHideState() {
        // Sends the already flipped type along with the user's id and token.
        ServerApi.setImgType(this, userId, userToken, albumBean.getId(),  type, new LookPhotoResultCallback(this));
    }
}
