/*
 * Groups the fetched skills by cate_name into SkillGroupBean entries held in skillGroupsByKey. It
 * appends every group to skillGroups and hands that list to the adapter. Skills with the same
 * cate_name keep their reply order within the group.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillBean;
import com.telnodex.sny.model.SkillGroupBean;

import java.util.ArrayList;
import java.util.List;

class SkillListCallback2 extends BaseResultCallback<BaseResult<List<SkillBean>>> {
    final SkillListActivity activity;

    SkillListCallback2(final SkillListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<SkillBean>> listBaseResult) {

        // The first skill of a category creates its group; later skills with the same cate_name
        // join that group's childs.
        for (SkillBean skill : listBaseResult.getData()) {
            if (activity.skillGroupsByKey.containsKey(skill.cate_name)) {
                // 已有，加进去
                activity.skillGroupsByKey.get(skill.cate_name).childs.add(skill);
            } else {
                // 新建组
                SkillGroupBean group = new SkillGroupBean();
                group.groupName = skill.cate_name;
                group.childs = new ArrayList<>();
                group.childs.add(skill);
                activity.skillGroupsByKey.put(skill.cate_name, group);
            }
        }

        // Groups are appended to skillGroups without clearing it, in whatever order
        // skillGroupsByKey's key set iterates.
        for (String key : activity.skillGroupsByKey.keySet()) {
            activity.skillGroups.add(activity.skillGroupsByKey.get(key));
        }

        activity.skillAdapter.setNewData(activity.skillGroups);
    }
}
