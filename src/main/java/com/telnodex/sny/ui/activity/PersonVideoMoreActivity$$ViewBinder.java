/*
 * Binds the top bar, the grid list and the refresh container of the more-media screen to the
 * target's fields. bind throws if any of the three ids is missing from the layout, and unbind sets
 * those three fields back to null.
 */
package com.telnodex.sny.ui.activity;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class PersonVideoMoreActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.PersonVideoMoreActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        target.rl_p_more_video = finder.castView(finder.findRequiredView(source, R.id.rl_p_more_video, "field 'rl_p_more_video'"), R.id.rl_p_more_video, "field 'rl_p_more_video'");
        target.srl_view = finder.castView(finder.findRequiredView(source, R.id.srl_view, "field 'srl_view'"), R.id.srl_view, "field 'srl_view'");
    }

    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.rl_p_more_video = null;
        target.srl_view = null;
    }

}
