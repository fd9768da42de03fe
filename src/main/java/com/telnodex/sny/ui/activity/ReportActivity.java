/*
 * Collects a report and uploads it through ServerApi.sendFeedbackWithFiles. The report holds
 * content, name, mobile, an optional uid, up to three gallery images and one of two type toggles.
 * Picked images come back in onActivityResult under request code 188, the same code the gallery is
 * opened with. The top bar's back and right buttons and both type rows all route through onClick.
 * initData marks userTypeIcon, which initView looks up, so initView has to have run first.
 */
package com.telnodex.sny.ui.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.ui.adapter.FullyGridLayoutManager;
import com.telnodex.sny.ui.adapter.GridImageAdapter;
import com.telnodex.sny.utils.StringUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
	/**
	 * Intent extra key that carries the report type id sent with the feedback.
	 */
	public final static String EXTRA_REPORT_TYPE_ID = "REPORT_TYPE_ID";

	/**
	 * Overwritten in initData by getStringExtra, which returns null when the extra is absent.
	 */
	private String reportTypeId = "";
	private String reportTarget = "";
	private QMUITopBar topBar;
	private Button submitButton;
	private RecyclerView picRecycler;
	private GridImageAdapter picAdapter;
	private RelativeLayout userTypeLayout;
	private RelativeLayout platTypeLayout;
	private ImageView userTypeIcon;
	private ImageView platTypeIcon;
	private MaterialEditText contentEdit, uidEdit, nameEdit, mobileEdit;

	/**
	 * Opens an image-only gallery picker with at most three selections. The result returns to
	 * onActivityResult under request code 188.
	 */
	private GridImageAdapter.onAddPicClickListener addPicListener = () -> PictureSelector.create(ReportActivity.this)
			.openGallery(PictureMimeType.ofImage())
			.maxSelectNum(3)
			.forResult(188);

	/**
	 * Checks the fields in the order content, name, mobile. The first empty one shows its hint as
	 * a toast and stops the submit. uid is never checked, so it may be sent empty.
	 */
	private void submitReport() {
		String content = contentEdit.getText().toString();
		String name = nameEdit.getText().toString();
		String uid = uidEdit.getText().toString();
		String mobile = mobileEdit.getText().toString();

		if (StringUtils.isEmpty(content)) {
			showToast(contentEdit.getHint().toString());
			return;
		}
		if (StringUtils.isEmpty(name)) {
			showToast(nameEdit.getHint().toString());
			return;
		}
		if (StringUtils.isEmpty(mobile)) {
			showToast(mobileEdit.getHint().toString());
			return;
		}

		// Each selected media path becomes a File. With no picks the list stays empty and the
		// request carries no files.
		List<File> fileList = new ArrayList<File>();
		List<LocalMedia> medias = picAdapter.getMedias();
		for (LocalMedia media : medias) {
			fileList.add(new File(media.getPath()));
		}

		// Shows the loading view before the request; ReportSuccessCallback receives the reply.
		showLoading("");
		// 发送数据
		ServerApi.sendFeedbackWithFiles(
				this,
				userId,
				userToken,
				name,
				mobile,
				content,
				reportTypeId,
				reportTarget,
				uid,
				fileList,
				new ReportSuccessCallback(this)
		);
	}

	@Override
	public int getContextViewId() {
		return R.layout.activity_player_info;
	}

	@Override
	public void initData() {
		reportTypeId = openAppSettings().getIntent().getStringExtra(EXTRA_REPORT_TYPE_ID);
		// The user-type row starts out selected.
		selectTypeIcon(userTypeIcon);
	}

	@Override
	public void initView() {
		topBar = (QMUITopBar) findViewById(R.id.inform_topBar);
		contentEdit = (MaterialEditText) findViewById(R.id.edit_text);
		uidEdit = (MaterialEditText) findViewById(R.id.edit_uid);
		nameEdit = (MaterialEditText) findViewById(R.id.edit_name);
		mobileEdit = (MaterialEditText) findViewById(R.id.edit_mobile);
		picRecycler = (RecyclerView) findViewById(R.id.rv_select_pic);
		userTypeLayout = (RelativeLayout) findViewById(R.id.rl_type_user);
		platTypeLayout = (RelativeLayout) findViewById(R.id.rl_type_plat);
		userTypeIcon = (ImageView) findViewById(R.id.iv_type_user_icon);
		platTypeIcon = (ImageView) findViewById(R.id.iv_type_plat_icon);

		topBar.setTitle("");
		topBar.addLeftImageButton(R.drawable.icon_back_black, R.id.left_btn)
				.setOnClickListener(ReportActivity.this);
		submitButton = topBar.addRightTextButton("", R.id.right_btn);
		submitButton.setTextColor(getResources().getColor(R.color.black));
		submitButton.setOnClickListener(ReportActivity.this);

		platTypeLayout.setOnClickListener(ReportActivity.this);
		userTypeLayout.setOnClickListener(ReportActivity.this);

		// Lays out the picks in a three-column grid, matching the adapter's cap of 3 and the
		// picker's maxSelectNum of 3.
		FullyGridLayoutManager manager = new FullyGridLayoutManager(
				this, 3, 1, false);
		picAdapter = new GridImageAdapter(this, addPicListener);
		picAdapter.setMaxSelectNum(3); // 3 files max
		picRecycler.setAdapter(picAdapter);
		picRecycler.setLayoutManager(manager);
	}

	@Override
	public void initSet() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only an OK result for request 188 adds images, so a cancelled pick changes nothing.
		if(resultCode == RESULT_OK) {
			if(requestCode == 188) {
				// The new picks are added to the adapter's existing list rather than replacing it.
				picAdapter.addAll(PictureSelector.obtainMultipleResult(data));
				picAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.left_btn:
				this.finish();
				break;

			// submit
			case R.id.right_btn:
				submitReport();
				break;

			case R.id.rl_type_user:
				reportTarget = "";
				selectTypeIcon(userTypeIcon);
				break;

			case R.id.rl_type_plat:
				reportTarget = "";
				selectTypeIcon(platTypeIcon);
				break;
		}
	}

	/**
	 * Resets both icons to the unselected image, then marks the given one. Exactly one icon shows
	 * as selected.
	 */
	private void selectTypeIcon(ImageView selectIcon) {
		userTypeIcon.setImageResource(R.drawable.noclick_icon);
		platTypeIcon.setImageResource(R.drawable.noclick_icon);
		selectIcon.setImageResource(R.drawable.click_icon);
	}
}
