/*
 * Copies the income reported by the server into the settings dialog's state field when the answer
 * parses.
 */
package com.telnodex.sny.dialog;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.InComeBean;

class IncomeCallback extends BaseResultCallback<BaseResult<InComeBean>> {
    final HomeSettingsDialog owner;

    IncomeCallback(HomeSettingsDialog owner) {
        this.owner = owner;
    }

    /**
     * Uses the base callback's default success code, unlike the sibling callbacks that override it
     * with 1.
     */
    @Override
    public void onParseSuccess(BaseResult<InComeBean> result) {
        // A null data payload leaves state unchanged.
        if (result.getData() != null) {
            owner.state = result.getData().income;
        }
    }
}
