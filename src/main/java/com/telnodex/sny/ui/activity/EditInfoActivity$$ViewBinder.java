/*
 * Connects EditInfoActivity's view fields to the inflated layout and wires their clicks, in the
 * form ButterKnife's ViewBinder expects. bind looks up each required view by resource id in
 * source, casts it to the field's declared type and stores it on target. Seven of those views also
 * get a click listener built from this binder and the target. unbind clears the same twenty-one
 * fields, so bind has to run first, and unbind once the views are no longer in use.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

/**
 * The type bound lets one binder assign the package-visible fields of EditInfoActivity and of any
 * subclass of it.
 */
public class EditInfoActivity$$ViewBinder<T extends EditInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with a message naming the quoted field when source has no view
        // with that id, so every line here depends on the layout containing its id. castView then
        // casts the view to the field's type, for example civ_user_avatar must be a
        // CustomImageView, and it fails with the same kind of message if the class differs.
        target.civ_avatar = finder.castView(finder.findRequiredView(source, R.id.civ_user_avatar, "field 'civ_avatar'"), R.id.civ_user_avatar, "field 'civ_avatar'");
        // A view that also takes a click handler is held in a local first, because that one
        // instance is both stored on target and given a listener. Its description names both the
        // field and method 'onClick'.
        View view = (View) finder.findRequiredView(source, R.id.tv_edit_info_constellation_e, "field 'tv_edit_info_constellation_e' and method 'onClick'");
        target.tv_edit_info_constellation_e = finder.castView(view, R.id.tv_edit_info_constellation_e, "field 'tv_edit_info_constellation_e'");
        // Each listener receives this binder and the target. The seven ids wired this way are the
        // same seven listed in the activity's @OnClick annotation, where onClick dispatches on the
        // view id.
        view.setOnClickListener(new EditInfoBinderClickListener(this, target));
        target.et_edit_info_introduce = finder.castView(finder.findRequiredView(source, R.id.et_edit_info_introduce, "field 'et_edit_info_introduce'"), R.id.et_edit_info_introduce, "field 'et_edit_info_introduce'");
        View view2 = (View) finder.findRequiredView(source, R.id.tv_edit_info_changeHobby, "field 'tv_edit_info_changeHobby' and method 'onClick'");
        target.tv_edit_info_changeHobby = finder.castView(view2, R.id.tv_edit_info_changeHobby, "field 'tv_edit_info_changeHobby'");
        view2.setOnClickListener(new EditInfoBinderClickListener2(this, target));
        View view3 = (View) finder.findRequiredView(source, R.id.tv_edit_info_city, "field 'tv_edit_info_city' and method 'onClick'");
        target.tv_edit_info_city = finder.castView(view3, R.id.tv_edit_info_city, "field 'tv_edit_info_city'");
        view3.setOnClickListener(new EditInfoClickListener(this, target));
        View view4 = (View) finder.findRequiredView(source, R.id.tv_edit_info_sex_e, "field 'tv_edit_info_sex_e' and method 'onClick'");
        target.tv_edit_info_sex_e = finder.castView(view4, R.id.tv_edit_info_sex_e, "field 'tv_edit_info_sex_e'");
        view4.setOnClickListener(new EditInfoPhotoClickListener(this, target));
        target.et_edit_info_name = finder.castView(finder.findRequiredView(source, R.id.et_edit_info_name, "field 'et_edit_info_name'"), R.id.et_edit_info_name, "field 'et_edit_info_name'");
        View view6 = (View) finder.findRequiredView(source, R.id.et_edit_info_cm, "field 'et_edit_info_cm' and method 'onClick'");
        target.et_edit_info_cm = finder.castView(view6, R.id.et_edit_info_cm, "field 'et_edit_info_cm'");
        view6.setOnClickListener(new EditInfoNameClickListener(this, target));
        // The five picture slots are bound without listeners here. The activity attaches click
        // handlers to them and to the avatar in its own initView.
        target.civ_img01 = finder.castView(finder.findRequiredView(source, R.id.civ_img01, "field 'civ_img01'"), R.id.civ_img01, "field 'civ_img01'");
        target.civ_img02 = finder.castView(finder.findRequiredView(source, R.id.civ_img02, "field 'civ_img02'"), R.id.civ_img02, "field 'civ_img02'");
        target.civ_img03 = finder.castView(finder.findRequiredView(source, R.id.civ_img03, "field 'civ_img03'"), R.id.civ_img03, "field 'civ_img03'");
        target.civ_img04 = finder.castView(finder.findRequiredView(source, R.id.civ_img04, "field 'civ_img04'"), R.id.civ_img04, "field 'civ_img04'");
        target.civ_img05 = finder.castView(finder.findRequiredView(source, R.id.civ_img05, "field 'civ_img05'"), R.id.civ_img05, "field 'civ_img05'");
        target.tb_layout = finder.castView(finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
        target.et_edit_info_wx = finder.castView(finder.findRequiredView(source, R.id.et_edit_info_wx, "field 'et_edit_info_wx'"), R.id.et_edit_info_wx, "field 'et_edit_info_wx'");
        target.tv_edit_info_myself = finder.castView(finder.findRequiredView(source, R.id.tv_edit_info_myself, "field 'tv_edit_info_myself'"), R.id.tv_edit_info_myself, "field 'tv_edit_info_myself'");
        View view7 = (View) finder.findRequiredView(source, R.id.tv_edit_info_compile, "field 'tv_edit_info_compile' and method 'onClick'");
        target.tv_edit_info_compile = finder.castView(view7, R.id.tv_edit_info_compile, "field 'tv_edit_info_compile'");
        view7.setOnClickListener(new EditInfoSexClickListener(this, target));
        target.cl_edit_info = finder.castView(finder.findRequiredView(source, R.id.cl_edit_info, "field 'cl_edit_info'"), R.id.cl_edit_info, "field 'cl_edit_info'");
        target.rv_edit_hobbies = finder.castView(finder.findRequiredView(source, R.id.rv_edit_hobbies, "field 'rv_edit_hobbies'"), R.id.rv_edit_hobbies, "field 'rv_edit_hobbies'");
        target.tv_video_num = finder.castView(finder.findRequiredView(source, R.id.tv_video_num, "field 'tv_video_num'"), R.id.tv_video_num, "field 'tv_video_num'");
        View view8 = (View) finder.findRequiredView(source, R.id.tv_edit_info_age_e, "field 'tv_edit_info_age_e' and method 'onClick'");
        target.tv_edit_info_age_e = finder.castView(view8, R.id.tv_edit_info_age_e, "field 'tv_edit_info_age_e'");
        // The age view is the last one bound, so once bind returns every field cleared in unbind
        // is non-null.
        view8.setOnClickListener(new EditInfoAreaClickListener(this, target));
    }

    /**
     * Only the field references are dropped. The click listeners set in bind stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        target.civ_avatar = null;
        target.tv_edit_info_constellation_e = null;
        target.et_edit_info_introduce = null;
        target.tv_edit_info_changeHobby = null;
        target.tv_edit_info_city = null;
        target.tv_edit_info_sex_e = null;
        target.et_edit_info_name = null;
        target.et_edit_info_cm = null;
        target.civ_img01 = null;
        target.civ_img02 = null;
        target.civ_img03 = null;
        target.civ_img04 = null;
        target.civ_img05 = null;
        target.tb_layout = null;
        target.et_edit_info_wx = null;
        target.tv_edit_info_myself = null;
        target.tv_edit_info_compile = null;
        target.cl_edit_info = null;
        target.rv_edit_hobbies = null;
        target.tv_video_num = null;
        target.tv_edit_info_age_e = null;
    }
}
