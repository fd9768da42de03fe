/*
 * Delivers navigation list replies to NavigationDialog, one callback per request. Each callback
 * holds the stage that was current when its request was made.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.NavigationBean;

import java.util.List;

/**
 * Each response is routed by the dialog's loadStage when its request was made, and is dropped if
 * the stage has changed since: 0 fills the head list, 1 builds sub-category tabs, and 2 fills the
 * navigation list.
 */
class NavigationCallback extends BaseResultCallback<BaseResult<List<NavigationBean>>> {
    NavigationCallback(final NavigationDialog navigationDialog) {
        this.navigationDialog = navigationDialog;
        // The snapshot is taken in the constructor. The dialog must therefore set loadStage before
        // calling loadNavigation for a reply to reach the intended level.
        this.requestStage = navigationDialog.loadStage;
    }

    @Override
    public void onParseSuccess(BaseResult<List<NavigationBean>> result) {
        // A reply is stale when a later action has changed the stage. For example, a head item is
        // tapped (stage 1) and then the head title (stage 0) before the sub-category reply
        // arrives, so that reply is ignored.
        if (navigationDialog.loadStage != requestStage) {
            return;
        }
        if (navigationDialog.loadStage == 0) {
            navigationDialog.headBeans = result.getData();
            navigationDialog.headAdapter.setNewData(navigationDialog.headBeans);
        } else if (navigationDialog.loadStage == 1) {
            // Moving to stage 2 before loadNavigation below makes the follow-up request's callback
            // capture stage 2. Its reply then fills the entry list instead of rebuilding the tabs.
            navigationDialog.loadStage = 2;
            navigationDialog.subBeans = result.getData();
            navigationDialog.tabTitles.clear();
            if (navigationDialog.subBeans.size() > 0) {
                for (NavigationBean bean : navigationDialog.subBeans) {
                    navigationDialog.tabTitles.add(bean.getContent());
                }
                navigationDialog.tabView.initTab(navigationDialog.tabTitles);
                navigationDialog.loadNavigation(navigationDialog.subBeans.get(0).getId());
            } else {
                // With no sub-categories the tabs are reset to an empty list and no entries are
                // requested, while the stage stays at 2.
                navigationDialog.tabView.initTab(navigationDialog.tabTitles);
            }
        } else if (navigationDialog.loadStage == 2) {
            navigationDialog.navList.clear();
            navigationDialog.navList = result.getData();
            navigationDialog.navigationAdapter.setNewData(navigationDialog.navList);
        }

    }

    final NavigationDialog navigationDialog;
    final int requestStage;
}
