/*
 * Stores the skill list on InviteNewFragment and pads it to whole rows of five. It then sets
 * quotient to the row count and shows row 0.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillBean;

import java.util.List;

class InviteSkillsCallback extends BaseResultCallback<BaseResult<List<SkillBean>>> {
    final InviteNewFragment fragment;

    InviteSkillsCallback(InviteNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<List<SkillBean>> response) {
        fragment.skillBeans = response.getData();

        // pad the list to a multiple of 5 with items from its start
        int remainder = fragment.skillBeans.size() % 5;
        if (remainder != 0) {
            int size = fragment.skillBeans.size();
            for (int i = 0; i < 5 - remainder; i++) {
                // i % size wraps when the list is shorter than the padding: 2 skills (remainder 2)
                // gain items 0, 1 and 0 to reach 5, so quotient is 1. An empty list is left alone
                // and quotient is 0.
                fragment.skillBeans.add(fragment.skillBeans.get(i % size));
            }
        }
        fragment.quotient = fragment.skillBeans.size() / 5;

        fragment.setIcon(0);
    }
}
