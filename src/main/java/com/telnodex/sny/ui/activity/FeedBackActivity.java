/*
 * Collects a feedback form with a name, a phone number, text and up to four images, and sends it
 * to the server. The image row starts with one add tile. Tapping it opens a single-image gallery
 * picker, and the chosen file is compressed and uploaded. addImage adds an image path both to the
 * row and to imageUrls. The top bar's submit button checks the three text fields and sends them
 * together with imageUrls.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.model.FBImgBean;
import com.telnodex.sny.ui.adapter.AddFeedBackImgAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.nanchen.compresshelper.CompressHelper;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedBackActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    private AddFeedBackImgAdapter imgAdapter;
    @Bind(R.id.et_fb_name)
    EditText et_fb_name;
    @Bind(R.id.et_fb_phone)
    EditText et_fb_phone;
    @Bind(R.id.et_feedback)
    EditText et_feedback;
    @Bind(R.id.tv_fb_photo)
    TextView tv_fb_photo;
    @Bind(R.id.tv_fb_num)
    TextView tv_fb_num;
    @Bind(R.id.recyc_add_icon)
    RecyclerView recyc_add_icon;
    private int imageCount = 0;
    // type 0 is the add button, type 1 is an uploaded image
    private List<FBImgBean> imgBeans = new ArrayList<>();

    /**
     * Maximum number of row entries, counting the add tile. addImage trims the row back to this
     * size.
     */
    private int maxImages = 4;
    /**
     * URLs of the image entries only. addImage rebuilds this list, and it is sent with the
     * feedback.
     */
    private List<String> imageUrls = new ArrayList<>();

    private void submit() {
        // Fields are checked in the order name, phone, feedback, and the first empty one shows a
        // toast and stops the submit. Because the input is trimmed, whitespace-only input counts
        // as empty.
        String trim = et_fb_name.getText().toString().trim();
        String trim1 = et_fb_phone.getText().toString().trim();
        String trim2 = et_feedback.getText().toString().trim();
        if (trim.isEmpty()) {
            ToastUtils.showShort("姓名不能为空");
            return;
        }
        if (trim1.isEmpty()) {
            ToastUtils.showShort("联系电话不能为空");
            return;
        }
        if (trim2.isEmpty()) {
            ToastUtils.showShort("问题和意见不能为空");
            return;
        }
        showLoading("正在上传");
        sendFeedback(trim, trim1, trim2);
    }

    private void openPicker() {
        // Request code 188 must match the check in onActivityResult, and maxSelectNum(1) allows
        // one image per pick.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .c(true)
                .b(true)
                .e(true)
                .q(false)
                .r(true)
                .g(false)
                .f(50)
                .h(1)
                .e(true)
                .m(true)
                .forResult(188);
    }


    final void addImage(String imgpath) {
        // The adapter gets this fresh list, which is kept separate from imgBeans.
        List<FBImgBean> fbImgBeans = new ArrayList<>();
        FBImgBean fbImgBean = new FBImgBean();
        fbImgBean.setType(1);
        fbImgBean.setUrl(imgpath);
        imgBeans.add(fbImgBean);
        Log.e("图片长度", "长度：" + imgBeans.size());

        // imageUrls is rebuilt from every type 1 entry, and imgNum counts them before any
        // trimming.
        imageUrls.clear();
        int imgNum = 0;
        for (int i = 0; i < imgBeans.size(); i++) {
            if (imgBeans.get(i).getType() == 1) {
                imgNum = imgNum + 1;
                imageUrls.add(imgBeans.get(i).getUrl());
            }
        }

        //超过4张  需要处理
        if (imgBeans.size() > maxImages) {
            // With the add tile plus four images the list has five entries, so subList(1, 5) drops
            // index 0, which is the add tile. That leaves four images and no tile for adding more,
            // and the label reads 4/4.
            imgBeans = imgBeans.subList(1, 5);
        }

        tv_fb_photo.setText("上传图片(" + imgNum + "/4)：");
        fbImgBeans.addAll(imgBeans);

        imgAdapter.setNewData(fbImgBeans);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful returns for request 188 are handled. Since one image is picked, only the
        // first result is used, through its compressed path.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> mLocalMedia = PictureSelector.obtainMultipleResult(data);
                LocalMedia localMedia = mLocalMedia.get(0);
                File file = new File(localMedia.getCompressPath());
                //上传到服务器
                uploadImage(file);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initSet() {

    }

    @Override
    public void initView() {

        // The add tile (type 0) goes in first. addImage appends after it, so it stays at index 0
        // until it is trimmed away.
        FBImgBean fbImgBean = new FBImgBean();
        fbImgBean.setType(0);
        imgBeans.add(fbImgBean);
        imgAdapter = new AddFeedBackImgAdapter();
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyc_add_icon.setLayoutManager(manager);
        recyc_add_icon.addItemDecoration(new DividerDecoration(getContext(), 0, QMUIDisplayHelper.dpToPx(5), 0));

        // position indexes imgBeans. Taps on image entries are ignored, and only the add tile
        // opens the picker.
        imgAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            switch (view1.getId()) {
                case R.id.iv_image:
                    FBImgBean fbImgBean1 = imgBeans.get(position);
                    if (fbImgBean1.getType() == 1) {
                        return;
                    } else {
                        //添加照片
                        openPicker();
                    }
                    break;
            }
        });
        recyc_add_icon.setAdapter(imgAdapter);

        imgAdapter.setNewData(imgBeans);

        et_feedback.addTextChangedListener(new FeedbackTextWatcher(this));
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("意见反馈");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> finish());
        // Submit runs the checks in submit before anything is sent.
        tb_layout.addRightTextButton("提交", R.id.right_btn)
                .setOnClickListener(view1 -> submit());

    }

    /**
     * The compressed copy is uploaded rather than the picked file, and FeedbackImageUploadCallback
     * receives the reply.
     */
    private void uploadImage(File file) {
        //通过nanchen包压缩
        ServerApi.uploadAppImage(this, CompressHelper.getDefault(getContext()).compressToFile(file), new FeedbackImageUploadCallback(this));
    }

    private void sendFeedback(String name, String phone, String description) {
        // imageUrls is sent as it stands, so the request includes only images added through
        // addImage before submit.
        ServerApi.sendFeedback(this, userId, userToken, name, phone, description, imageUrls,
                new FeedbackSubmitCallback(this));
    }

}
