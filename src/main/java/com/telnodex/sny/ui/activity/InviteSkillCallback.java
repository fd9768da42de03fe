/*
 * Fills InviteActivity from the skill list reply. It stores the skills, appends each name to
 * optionNames, and picks the index whose id equals sourceId. It then shows that skill's
 * description, loads its image into iv_bg with a default drawable for loading, error and null
 * cases, and builds the tab strip on that index.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.App;
import com.telnodex.sny.R;
import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

class InviteSkillCallback extends BaseResultCallback<BaseResult<List<SkillBean>>> {
    final InviteActivity activity;

    InviteSkillCallback(final InviteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<SkillBean>> list) {
        activity.skills = list.getData();
        // Names are appended to whatever optionNames already holds. If several ids match sourceId,
        // the last one wins. If none match, pageIndex and selectedTab keep their earlier values,
        // which must still index into skills for the lines below.
        for (int i = 0; i < list.getData().size(); i++) {
            activity.optionNames.add(list.getData().get(i).getName());
            if (activity.sourceId.equals(list.getData().get(i).getId())) {
                activity.pageIndex = i;
                activity.selectedTab = i;
            }
        }
        // 更换描述
        activity. tv_introduce.setText(activity.skills.get(activity.pageIndex).getDescribe());
        // 更换背景图
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_invite_default)
                .error(R.drawable.bg_invite_default)
                .fallback(R.drawable.bg_invite_default);
        // The image request is tied to the application instance rather than to the activity.
        Glide.with(App.getInstance())
                .load(AppUtil.toAbsoluteUrl(activity.skills.get(activity.pageIndex).getImg()))
                .apply(options)
                .into(activity.iv_bg);

        // 更换tabs
        activity.slide_tab_view_invite.initTab(activity.optionNames, activity.pageIndex);
        activity.slide_tab_view_invite.setShowInditaor(false);
        // The scroll to the chosen tab is posted to run 100 ms after initTab, not immediately.
        activity.slide_tab_view_invite.postDelayed(() -> {
            activity.slide_tab_view_invite.scrollToChild(activity.pageIndex, 0);
        }, 100);
    }
}
