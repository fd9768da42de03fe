/*
 * Lets the user file a complaint about an order: a required text description plus up to three
 * gallery images, sent through ServerApi.complainRealityOrder with the order_id taken from the
 * intent. initSet sets up the top bar and image grid through views that initView looks up, so
 * initView has to run first. Picked images come back through onActivityResult under request code
 * 188 and are appended to the grid adapter. On submit, the adapter's media list is turned into
 * files.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.FullyGridLayoutManager;
import com.telnodex.sny.ui.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplaintOrderActivity extends BaseActivity {
    private QMUITopBarLayout z;
    private MaterialEditText A;
    private TextView B;
    private RecyclerView C;
    private GridImageAdapter D;
    private String E;
    /**
     * Opens the image-only gallery picker with a limit of three selections. The result returns to
     * onActivityResult under request code 188.
     */
    private GridImageAdapter.onAddPicClickListener F = () -> PictureSelector.create(ComplaintOrderActivity.this)
        .openGallery(PictureMimeType.ofImage()).maxSelectNum(3)
        .forResult(188);

    @Override
    public void initData() {

    }

    /**
     * Files are built from each media path before the text check. An empty description only shows
     * a toast and sends nothing, whatever images are attached.
     */
    private void submitComplaint() {
        String content = A.getText().toString();
        List<File> files = new ArrayList<>();
        for (LocalMedia media : D.getMedias()) {
            files.add(new File(media.getPath()));
        }
        if (TextUtils.isEmpty(content)) {
            showToast("描述内容不得为空");
            return;
        }
        ServerApi.complainRealityOrder(this, userId, userToken, E, content, files,
            new ComplaintSubmitCallback(this));
    }

    @Override
    public void initSet() {
        z.setTitle("投诉");
        z.addLeftImageButton(R.drawable.icon_back_black, R.id.left_btn).setOnClickListener(
            (v) -> finish());

        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3,
            OrientationHelper.VERTICAL, false);

        D = new GridImageAdapter(this, F);
        // Kept equal to the picker limit of three set in F.
        D.setMaxSelectNum(3);
        C.setAdapter(D);
        C.setLayoutManager(manager);
    }

    @Override
    public void initView() {
        E = getIntent().getStringExtra("order_id");
        A = (MaterialEditText) findViewById(R.id.edit_text);
        C = (RecyclerView) findViewById(R.id.rv_select_pic);
        z = (QMUITopBarLayout) findViewById(R.id.tb_layout);
        B = (TextView) findViewById(R.id.tv_submit);
        B.setOnClickListener(v -> submitComplaint());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are needed: a cancelled picker or any other request code leaves the grid
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == 188) {
            D.addAll(PictureSelector.obtainMultipleResult(data));
            D.notifyDataSetChanged();
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_complaint_order;
    }
}
