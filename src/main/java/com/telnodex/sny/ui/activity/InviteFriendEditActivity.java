/*
 * Runs a two-step editor for an invite image. In step one a four-column grid shows library images,
 * and tapping one records its id and previews it. The first press of the right toolbar button
 * starts step two, which reuses the same RecyclerView for a list of sentence entries, with two
 * tabs: picked sentences or own text. initData starts two ServerApi requests whose callbacks
 * receive this activity. Every later press of the right button submits either the chosen image and
 * sentence ids or the typed content, depending on mode.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.telnodex.sny.R;
import com.telnodex.sny.decoration.DividerDecoration;
import com.telnodex.sny.decoration.GridSpacingDecoration;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.RewardAbstractBean;
import com.telnodex.sny.model.RewardImgBean;
import com.telnodex.sny.ui.adapter.InviteFriendImageLibAdapter;
import com.telnodex.sny.ui.adapter.InviteFriendSoundBiteAdapter;
import com.telnodex.sny.utils.AppUtil;
import com.telnodex.sny.widget.ClearEditText;
import com.telnodex.sny.widget.SoundBiteView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * 编辑图片
 */
public class InviteFriendEditActivity extends BaseActivity {

    /**
     * False until the right button is first pressed; it makes the list swap in showSoundBiteList
     * happen once and turns every later press into a submission.
     */
    private boolean started = false;
    /**
     * -1 means nothing has been picked yet, so no earlier item is unflagged on the first pick.
     */
    private int selectedPosition = -1;//已选择的语音包的postion

    @Bind(R.id.tv_good_sentence)
    TextView tv_good_sentence;
    @Bind(R.id.tv_write_own)
    TextView tv_write_own;
    @Bind(R.id.v_line_gray)
    View v_line_gray;
    @Bind(R.id.v_line_left_orange)
    View v_line_left_orange;
    @Bind(R.id.v_line_right_orange)
    View v_line_right_orange;
    @Bind(R.id.et_content)
    ClearEditText et_content;
    @Bind(R.id.cl_et_content)
    ConstraintLayout cl_et_content;
    @Bind(R.id.input_num)
    TextView input_num;//输入字数

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.rv_list)
    RecyclerView rv_list;
    @Bind(R.id.qmui_iv_image)
    QMUIRadiusImageView qmui_iv_image;
    @Bind(R.id.sbv_view)
    SoundBiteView sbv_view;


    InviteFriendImageLibAdapter imageLibAdapter;
    InviteFriendSoundBiteAdapter soundBiteAdapter;
    private GridSpacingDecoration gridSpacingDecoration;


    /**
     * Stays 0 until a grid image is tapped, and 0 is what mode 1 sends if none was.
     */
    int selectedImageId = 0;
    String content;
    /**
     * Set from the tapped list entry's id; like selectedImageId, it is sent as 0 when nothing was
     * picked.
     */
    private int selectedSentenceId = 0;
    /**
     * Starts at 1, matching the sentence tab that showSoundBiteList underlines first; only
     * onViewClicked changes it.
     */
    private int mode = 1;//1：选择金句 2：自己输入

    @Override
    public int getContextViewId() {
        return R.layout.activity_invite_friend_edit;
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("编辑图片");
        tb_layout.addLeftBackImageButton().setOnClickListener(view -> {
            finish();
        });
        // The button reference is kept so the listener can relabel it on the first press.
        Button rightBtn = tb_layout.addRightTextButton("下一步", R.id.right_btn);
        rightBtn.setOnClickListener(view -> {
            // First press: relabel the button and swap the list, then set started so that later
            // presses go to submitGeneration.
            if (!started) {
                rightBtn.setText("一键生成");
                showSoundBiteList();
                started = true;
            } else {
                submitGeneration();
            }
        });
    }

    /**
     * Handles both tab labels. Each branch sets mode, highlights its own label and underline, and
     * shows its own input (the sentence list or the text editor) while hiding the other.
     */
    @OnClick({R.id.tv_good_sentence, R.id.tv_write_own})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_good_sentence:
                mode = 1;
                tv_good_sentence.setTextColor(getResources().getColor(R.color.cfe772d));
                tv_write_own.setTextColor(getResources().getColor(R.color.c999999));
                v_line_left_orange.setVisibility(View.VISIBLE);
                v_line_right_orange.setVisibility(View.INVISIBLE);
                rv_list.setVisibility(View.VISIBLE);
                cl_et_content.setVisibility(View.GONE);
                break;
            case R.id.tv_write_own:
                mode = 2;
                tv_write_own.setTextColor(getResources().getColor(R.color.cfe772d));
                tv_good_sentence.setTextColor(getResources().getColor(R.color.c999999));
                v_line_right_orange.setVisibility(View.VISIBLE);
                v_line_left_orange.setVisibility(View.INVISIBLE);
                cl_et_content.setVisibility(View.VISIBLE);
                rv_list.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initSet() {
        // The watcher is given this activity so that edits of et_content can reach it.
        et_content.addTextChangedListener(new InviteFriendEditTextWatcher(this));
    }

    @Override
    public void initData() {
        loadSoundBites();
        loadImageLibrary();
    }

    @Override
    public void initView() {
        imageLibAdapter = new InviteFriendImageLibAdapter();
        // Step one lays the image library out four per row.
        rv_list.setLayoutManager(new GridLayoutManager(this, 4));
        // Kept in a field so showSoundBiteList can remove it when the list becomes a single
        // column.
        gridSpacingDecoration = new GridSpacingDecoration(QMUIDisplayHelper.dp2px(this, 5), QMUIDisplayHelper.dp2px(this, 5), 0);
        rv_list.addItemDecoration(gridSpacingDecoration);
        rv_list.setAdapter(imageLibAdapter);
        imageLibAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Tapping an image stores its id for submission and loads its img into the preview;
        // nothing is submitted here.
        imageLibAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //选择图片
            RewardImgBean item = imageLibAdapter.getItem(position);
            selectedImageId = item.id;
            AppUtil.loadImage(item.img, qmui_iv_image);
        });

        // Created now but attached to rv_list only in showSoundBiteList.
        soundBiteAdapter = new InviteFriendSoundBiteAdapter();
    }

    private void loadSoundBites() {
        // Sends the reward image library request with RewardImageListCallback; the callback
        // receives this activity.
        ServerApi.getRewardImgLibrary(this, userId, userToken, new RewardImageListCallback(this));
    }

    /**
     * 点击下一步后显示语音包列表
     */
    private void showSoundBiteList() {
        v_line_gray.setVisibility(View.VISIBLE);
        tv_good_sentence.setVisibility(View.VISIBLE);
        tv_write_own.setVisibility(View.VISIBLE);
        v_line_left_orange.setVisibility(View.VISIBLE);
        v_line_right_orange.setVisibility(View.INVISIBLE);
        // The grid decoration is removed before the divider is added, so the single-column list
        // carries only the divider. Running this twice would add a second divider, which the
        // started flag prevents.
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.removeItemDecoration(gridSpacingDecoration);
        rv_list.addItemDecoration(new DividerDecoration(this, 1, 0));
        rv_list.setAdapter(soundBiteAdapter);
        soundBiteAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        // Picking an entry shows it in sbv_view and moves the selection flag. Example: with entry
        // 2 selected, tapping entry 5 sets item 2's isSelected to false and item 5's to true, and
        // stores item 5's id and position 5. Tapping 5 again clears and resets the same item, so
        // it stays selected.
        soundBiteAdapter.setOnItemClickListener((adapter, view, position) -> {

            //语音包
            sbv_view.setVisibility(View.VISIBLE);
            sbv_view.setData(soundBiteAdapter.getItem(position));

            if (selectedPosition != -1) {
                RewardAbstractBean selected = soundBiteAdapter.getItem(selectedPosition);
                selected.isSelected = false;
            }
            RewardAbstractBean rewardImage = soundBiteAdapter.getItem(position);
            rewardImage.isSelected = true;
            selectedSentenceId = rewardImage.id;
            selectedPosition = position;
            // A full refresh redraws both the previously selected row and the new one.
            soundBiteAdapter.notifyDataSetChanged();

        });

    }

    /**
     * 提交整个编辑页
     */
    private void submitGeneration() {
        // Mode 1 sends the image and sentence ids. Mode 2 sends only the content field, so the
        // picked image id is not part of that request.
        switch (mode) {
            case 1:
                ServerApi.updateRewardImg(this, userId, userToken, selectedImageId, selectedSentenceId, new InviteFriendEditSuccessCallback(this));
                break;
            case 2:
                ServerApi.upAbstract(this, userId, userToken, content, new InviteFriendSaveCallback(this));
                break;
        }
    }

    private void loadImageLibrary() {
        // Sends the reward abstract request with InviteRewardCallback2.
        ServerApi.getRewardAbstract(this, userId, userToken, new InviteRewardCallback2(this));
    }
}
