/*
 * Lets the user pick hobby tags from a three-column grid and save them. initData asks the server
 * for the tag list through TagRecommendCallback. The adapter built in initView reports each tag
 * click, and the click handler rebuilds selectedHobbies and the comma-joined hobbyNames from the
 * chosen flags. The save button only reads hobbyNames, so it sends whatever the last click left
 * there.
 */
package com.telnodex.sny.ui.activity;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.telnodex.sny.R;
import com.telnodex.sny.base.BaseActivity;
import com.telnodex.sny.common.api.ServerApi;
import com.telnodex.sny.model.TargetUserBean;
import com.telnodex.sny.ui.adapter.HobbyAdapter;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class AddHobbyActivity extends BaseActivity {

    @Bind(R.id.tb_layout)
    QMUITopBarLayout tb_layout;
    @Bind(R.id.recyc_hobby)
    RecyclerView recyc_hobby;

    ArrayList<TargetUserBean.Tag> oldHobbies;
    HobbyAdapter hobbyAdapter;
    /**
     * Comma-joined names of the chosen tags, rebuilt on every tag click; the empty string means
     * nothing is chosen and blocks saving.
     */
    private String hobbyNames = "";

    /**
     * Cleared and refilled on each click with fresh Tag objects that carry only the names.
     */
    ArrayList<TargetUserBean.Tag> selectedHobbies = new ArrayList<>();

    private void loadHobbies() {
        ServerApi.getHobbies(this, new TagRecommendCallback(this));
    }

    private void saveHobbies() {
        // Sends all chosen names as one joined string, e.g. "Music,Film".
        ServerApi.updateUserTags(this, userId, hobbyNames, new AddHobbyResultCallback(this));
    }

    @Override
    public int getContextViewId() {
        return R.layout.activity_add_hobby;
    }

    @Override
    public void initSet() {
    }

    @Override
    public void initData() {
        loadHobbies();
    }

    @Override
    public void initView() {
        oldHobbies= (ArrayList<TargetUserBean.Tag>) getIntent().getSerializableExtra("oldHobby");
        // The guard keeps a second initView call from replacing the adapter and losing the current
        // choices.
        if (hobbyAdapter == null) {
            hobbyAdapter = new HobbyAdapter(new ArrayList<>(), this, () -> {
                //标签单击
                List<TargetUserBean.Tag> oldData = hobbyAdapter.getTags();
                ArrayList<TargetUserBean.Tag> newTags = new ArrayList<>();
                selectedHobbies.clear();
                for (int i = 0; i < oldData.size(); i++) {
                    if (oldData.get(i).isChoosed()) {
                        newTags.add(oldData.get(i));
                        selectedHobbies.add(new TargetUserBean.Tag(oldData.get(i).getName()));
                    }
                }
                // Joins names in adapter order: with tags A, B, C and only A and C chosen, the
                // loop yields "A,C"; with none chosen the string goes back to empty.
                if (newTags.size() > 0) {
                    String hobbyNameTem = newTags.get(0).getName();
                    for (int i = 1; i < newTags.size(); i++) {
                        hobbyNameTem = hobbyNameTem + "," + newTags.get(i).getName();
                    }
                    hobbyNames = hobbyNameTem;
                } else {
                    hobbyNames = "";
                }
            });
            recyc_hobby.setLayoutManager(new GridLayoutManager(this, 3));
            recyc_hobby.setAdapter(hobbyAdapter);
        }
    }

    @Override
    protected void initEvents() {
        super.initEvents();
        tb_layout.setTitle("兴趣爱好");
        tb_layout.addLeftBackImageButton().setOnClickListener(v -> finish());
        tb_layout.addRightTextButton("保存", R.id.right_btn)
                .setOnClickListener(v -> {
                    // An empty selection only shows a toast and never reaches the server.
                    if (hobbyNames.isEmpty()) {
                        ToastUtils.showShort("请选择爱好");
                        return;
                    }
                    saveHobbies();
                });
    }

    @Override
    public Context getContext() {
        return this;
    }
}
