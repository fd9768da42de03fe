/*
 * Shows a three-column grid of the private photos belonging to the user named in the launch
 * intent, paging them from the server. For the owner it also lets the user add photos from the
 * gallery or view and delete them. launch passes the user id, name and action type. initData reads
 * them and requests the current page, and the adapter shares the photos list. Action type 1 turns
 * a tap into a send confirmation, allowed only for photos with status 1. Uploads run gallery
 * picker, then onActivityResult with request 188, then uploadPhotos. Deletes run
 * PhotoMenuClickListener, then deletePhoto, then PhotoDeleteCallback, which calls loadPhotos
 * again.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.ImagePreviewHelper;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.PrivatePhotoBean;
import com.telnodex.sny.ui.adapter.PrivatePhotoAdapter;
import com.telnodex.sny.utils.DialogUtils;
import com.telnodex.sny.utils.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBar;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PrivatePhotoActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private Button rightButton;
    public static final String EXTRA_USER_ID = "USER_ID";
    public static final String EXTRA_USER_NAME = "USER_NAME";
    public static final String EXTRA_ACTION_TYPE = "ACTION_TYPE";
    /**
     * Page number sent with every list request; it starts at 0 and is changed only by
     * onLoadMoreRequested.
     */
    int page = 0;
    private QMUITopBar topBar;
    private RecyclerView recyclerView;
    PrivatePhotoAdapter adapter;
    /**
     * userId2 is the owner of the listed photos, from the intent; the inherited userId is the
     * viewer, and the two are compared to decide what a tap does.
     */
    private String userId2, userName2;
    private List<LocalMedia> selectedMedia;
    /**
     * The same list object is given to the adapter and read by PhotoMenuClickListener by grid
     * position, so it must stay the list the adapter shows.
     */
    List<PrivatePhotoBean> photos = new ArrayList<>();
    //0表示个人私照界面，1表示选择私照发送照片界面
    private int actionType = 0;

    @Override
    public void initData() {
        actionType = getIntent().getIntExtra(EXTRA_ACTION_TYPE, 0);
        userId2 = getIntent().getStringExtra(EXTRA_USER_ID);
        userName2 = getIntent().getStringExtra(EXTRA_USER_NAME);
        loadPhotos();
    }

    @Override
    public void initSet() {
        //初始化RecyclerView
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PrivatePhotoAdapter(this, photos);
        recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, recyclerView);
        // BaseQuickAdapter turns load-more off when the items do not fill the screen, so a short
        // first page does not trigger onLoadMoreRequested.
        adapter.disableLoadMoreIfNotFullPage();

        //设置RecyclerView的点击事件
        adapter.setOnItemClickListener((adapter, view, position) -> {
            if (actionType == 1) {
                // In send mode, any status other than 1 shows a toast and stops; only a status-1
                // photo reaches the confirm dialog.
                if (StringUtils.toInt((Object) photos.get(position).getStatus()) != 1) {
                    ToastUtils.showShort("请选择审核通过的私照！");
                    return;
                }
                DialogUtils.createConfirmDialog(this, "是否发送?", new FinishOnClickListener(this)).show();
                return;
            }
            String uid = photos.get(position).getUid();
            // A photo whose uid differs from the viewer is only previewed; the viewer's own photo
            // gets a view/delete menu that carries this grid position.
            if (StringUtils.toInt((Object) userId) != StringUtils.toInt((Object) uid)) {
                ImagePreviewHelper.previewImage(this, photos.get(position).getId());
            } else {
                createMenuDialog(new String[]{"查看", "删除"}, new PhotoMenuClickListener(this, position));
            }
        });

        //如果不是本人，去掉添加按钮
        if (StringUtils.toInt((Object) getIntent().getStringExtra(EXTRA_USER_ID)) != StringUtils.toInt((Object) userId)) {
            // The "添加" button is removed when the listed user is not the viewer, so only the owner
            // can reach openPicker.
            topBar.removeAllRightViews();
        }
    }

    /**
     * Opens the image gallery with request code 188, which onActivityResult matches to start the
     * upload.
     */
    private void openPicker() {
        PictureSelector
                .create(this)
                .openGallery(PictureMimeType.ofImage())
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and any request code other than 188 are ignored, so nothing is uploaded.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picked media are kept in selectedMedia because uploadPhotos reads them
                    // from the field, not from a parameter.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    uploadPhotos();
                    break;
            }
        }
    }

    public static void launch(Context context, String userId, String userName, int actionType) {
        Intent intent = new Intent(context, PrivatePhotoActivity.class);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_USER_NAME, userName);
        intent.putExtra(EXTRA_ACTION_TYPE, actionType);
        context.startActivity(intent);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_private_photo;
    }

    @Override
    public void initView() {
        topBar = findViewById(R.id.qmui_top_bar);
        recyclerView = findViewById(R.id.rv_content_list);

        topBar.addLeftImageButton(R.drawable.icon_back_black, R.id.all_backbtn).setOnClickListener(this);
        rightButton = topBar.addRightTextButton("添加", R.id.right_btn);
        topBar.setTitle("私照");
        rightButton.setTextColor(getResources().getColor(R.color.black));
        rightButton.setOnClickListener(this);
    }

    final void loadPhotos() {
        // Sends both the viewer's userId and the listed user's userId2 with the current page;
        // PrivatePhotoCallback handles the reply.
        ServerApi.getPrivatePhotoList(this, userId, userId2, page, new PrivatePhotoCallback(this));
    }

    private void uploadPhotos() {
        showLoading("正在上传中...");
        List<File> files = new ArrayList<>();
        // Each picked item's path becomes a File, and all files go in one upload request with the
        // user's token.
        for (LocalMedia media : selectedMedia) {
            files.add(new File(media.getPath()));
        }
        ServerApi.uploadPrivatePhotos(this, userId, userToken, files, new PrivatePhotoUploadCallback(this));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.all_backbtn:
                finish();
                break;
            case R.id.right_btn:
                openPicker();
                break;
        }
    }

    final void deletePhoto(String id) {
        // The loading view shown here is hidden by PhotoDeleteCallback on success.
        showLoading("正在删除...");
        ServerApi.deletePrivatePhoto(this, userId, userToken, id, new PhotoDeleteCallback(this));
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is raised before the request, so the first load-more after the initial page 0
        // asks for page 1.
        page++;
        loadPhotos();
    }
}
