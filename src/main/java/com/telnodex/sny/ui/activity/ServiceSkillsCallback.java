/*
 * Groups a flat list of skills into categories for the service screen. serviceMap finds a category
 * by cate_id and serviceLists keeps display order; serviceLists then goes to the adapter.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.ServiceItem;
import com.telnodex.sny.model.ServiceList;
import com.telnodex.sny.model.SkillBean;

import java.util.List;

class ServiceSkillsCallback extends BaseResultCallback<BaseResult<List<SkillBean>>> {

    final ServiceActivity activity;

    ServiceSkillsCallback(ServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onParseSuccess(BaseResult<List<SkillBean>> data) {
        for (SkillBean skillBean : data.getData()) {
            // Skills with cate_ids 3, 5, 3 yield two groups, 3 then 5, with group 3 holding two
            // items. Groups appear in order of each category's first appearance.
            if (activity.serviceMap.containsKey(skillBean.cate_id)) {
                activity.serviceMap.get(skillBean.cate_id).getSublist().add(new ServiceItem(skillBean.id, skillBean.name, skillBean.icon, ""));
            } else {
                ServiceList serviceList = new ServiceList();
                serviceList.setId(skillBean.cate_id);
                serviceList.setName(skillBean.cate_name);
                serviceList.getSublist().add(new ServiceItem(skillBean.id, skillBean.name, skillBean.icon, ""));
                activity.serviceMap.put(skillBean.cate_id, serviceList);
                // Neither collection is cleared here, so a later reply adds to the groups already
                // built.
                activity.serviceLists.add(activity.serviceMap.get(skillBean.cate_id));
            }
        }
        activity.serviceAdapter.setNewData(activity.serviceLists);
    }
}
