/*
 * Copies view references from the fragment's layout into the matching fields of a
 * PersonalInfoFragment, and clears them again. bind looks up each id in source through the
 * ButterKnife Finder, casts the view to the field's declared type and assigns it. unbind sets the
 * same fields back to null. The two methods must stay in step: every field that bind assigns is
 * cleared in unbind, in the same order, and each id here matches the @Bind annotation on that
 * field in PersonalInfoFragment. bind must run before the fragment reads any of these fields.
 */
package com.telnodex.sny.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

/**
 * The type parameter T lets one binder serve PersonalInfoFragment or any subclass, since it only
 * touches fields declared there. Those fields are package-private, and this class can reach them
 * because it is in the same package.
 */
public class PersonalInfoFragment$$ViewBinder<T extends PersonalInfoFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Every assignment follows one pattern. findRequiredView looks up the id in source, and
        // castView converts the view to the field's type. ButterKnife uses the quoted "field
        // '...'" text in the error it raises when the view is missing or has the wrong type, so
        // that text must name the field being assigned.
        target.rv_person_info_hobbies = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_person_info_hobbies, "field 'rv_person_info_hobbies'"), R.id.rv_person_info_hobbies, "field 'rv_person_info_hobbies'");
        target.tv_p_info_v_height_t = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_v_height_t, "field 'tv_p_info_v_height_t'"), R.id.tv_p_info_v_height_t, "field 'tv_p_info_v_height_t'");
        target.tv_person_info_f_text_signature = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_info_f_text_signature, "field 'tv_person_info_f_text_signature'"), R.id.tv_person_info_f_text_signature, "field 'tv_person_info_f_text_signature'");
        // Field names and ids differ here. tv_constellate is filled from tv_p_info_v_xz_t and
        // tv_address1 from tv_p_info_v_site_t, so searching the layout for the field name will not
        // find these views.
        target.tv_constellate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_v_xz_t, "field 'tv_constellate'"), R.id.tv_p_info_v_xz_t, "field 'tv_constellate'");
        target.tv_address1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_v_site_t, "field 'tv_address1'"), R.id.tv_p_info_v_site_t, "field 'tv_address1'");
        target.rv_p_info_f_skill = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_p_info_f_skill, "field 'rv_p_info_f_skill'"), R.id.rv_p_info_f_skill, "field 'rv_p_info_f_skill'");
        // tv_wx takes id tv_p_info_v_wx_t, while tv_wx_lable takes tv_p_info_v_wx. The fragment
        // writes getWeichat() into tv_wx and the label wording into tv_wx_lable, so swapping these
        // two ids would put the value in the label's place.
        target.tv_wx = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_v_wx_t, "field 'tv_wx'"), R.id.tv_p_info_v_wx_t, "field 'tv_wx'");
        target.tv_wx_lable = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_v_wx, "field 'tv_wx_lable'"), R.id.tv_p_info_v_wx, "field 'tv_wx_lable'");
        target.tv_p_info_v_wx_look = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_v_wx_look, "field 'tv_p_info_v_wx_look'"), R.id.tv_p_info_v_wx_look, "field 'tv_p_info_v_wx_look'");
        // cl_personal_redact is the container that the fragment shows for the user's own profile
        // and hides for anyone else's.
        target.cl_personal_redact = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_redact, "field 'cl_personal_redact'"), R.id.cl_personal_redact, "field 'cl_personal_redact'");
        target.cl_personal_info_skill_null = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_skill_null, "field 'cl_personal_info_skill_null'"), R.id.cl_personal_info_skill_null, "field 'cl_personal_info_skill_null'");
        // Despite its cl_ prefix, this field is cast to RelativeLayout, not ConstraintLayout. The
        // cast must match the element type in the layout, or castView fails when bind runs.
        target.cl_personal_info_skill = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_skill, "field 'cl_personal_info_skill'"), R.id.cl_personal_info_skill, "field 'cl_personal_info_skill'");
        // From here to the introduce pair, each section has a content panel and a "_null"
        // placeholder panel. refreshView makes one of each pair visible and the other gone.
        target.cl_personal_info_info_null = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_info_null, "field 'cl_personal_info_info_null'"), R.id.cl_personal_info_info_null, "field 'cl_personal_info_info_null'");
        target.cl_personal_info_info = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_info, "field 'cl_personal_info_info'"), R.id.cl_personal_info_info, "field 'cl_personal_info_info'");
        target.cl_personal_info_hobbies_null = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_hobbies_null, "field 'cl_personal_info_hobbies_null'"), R.id.cl_personal_info_hobbies_null, "field 'cl_personal_info_hobbies_null'");
        target.cl_personal_info_hobbies = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_hobbies, "field 'cl_personal_info_hobbies'"), R.id.cl_personal_info_hobbies, "field 'cl_personal_info_hobbies'");
        target.cl_personal_info_introduce_null = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_introduce_null, "field 'cl_personal_info_introduce_null'"), R.id.cl_personal_info_introduce_null, "field 'cl_personal_info_introduce_null'");
        target.cl_personal_info_introduce = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_personal_info_introduce, "field 'cl_personal_info_introduce'"), R.id.cl_personal_info_introduce, "field 'cl_personal_info_introduce'");
        // These are the title and text views inside the placeholder panels. They get different
        // wording for the user's own profile and for someone else's.
        target.tv_p_info_f_info_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_f_info_title, "field 'tv_p_info_f_info_title'"), R.id.tv_p_info_f_info_title, "field 'tv_p_info_f_info_title'");
        target.tv_p_info_f_info_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_f_info_text, "field 'tv_p_info_f_info_text'"), R.id.tv_p_info_f_info_text, "field 'tv_p_info_f_info_text'");
        target.tv_p_info_f_intro_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_f_intro_title, "field 'tv_p_info_f_intro_title'"), R.id.tv_p_info_f_intro_title, "field 'tv_p_info_f_intro_title'");
        target.tv_p_info_f_intro_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_f_intro_text, "field 'tv_p_info_f_intro_text'"), R.id.tv_p_info_f_intro_text, "field 'tv_p_info_f_intro_text'");
        target.tv_p_info_f_like_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_f_like_title, "field 'tv_p_info_f_like_title'"), R.id.tv_p_info_f_like_title, "field 'tv_p_info_f_like_title'");
        target.tv_p_info_f_like_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_p_info_f_like_text, "field 'tv_p_info_f_like_text'"), R.id.tv_p_info_f_like_text, "field 'tv_p_info_f_like_text'");
        target.tv_person_info_f_skill_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_info_f_skill_title, "field 'tv_person_info_f_skill_title'"), R.id.tv_person_info_f_skill_title, "field 'tv_person_info_f_skill_title'");
        target.tv_person_info_f_skill_text = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_info_f_skill_text, "field 'tv_person_info_f_skill_text'"), R.id.tv_person_info_f_skill_text, "field 'tv_person_info_f_skill_text'");
        // tv_person_f_redact is the view whose click opens the profile editor.
        target.tv_person_f_redact = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_person_f_redact, "field 'tv_person_f_redact'"), R.id.tv_person_f_redact, "field 'tv_person_f_redact'");
    }

    @Override
    public void unbind(T target) {
        target.rv_person_info_hobbies = null;
        target.tv_p_info_v_height_t = null;
        target.tv_person_info_f_text_signature = null;
        target.tv_constellate = null;
        target.tv_address1 = null;
        target.rv_p_info_f_skill = null;
        target.tv_wx = null;
        target.tv_wx_lable = null;
        target.tv_p_info_v_wx_look = null;
        target.cl_personal_redact = null;
        target.cl_personal_info_skill_null = null;
        target.cl_personal_info_skill = null;
        target.cl_personal_info_info_null = null;
        target.cl_personal_info_info = null;
        target.cl_personal_info_hobbies_null = null;
        target.cl_personal_info_hobbies = null;
        target.cl_personal_info_introduce_null = null;
        target.cl_personal_info_introduce = null;
        target.tv_p_info_f_info_title = null;
        target.tv_p_info_f_info_text = null;
        target.tv_p_info_f_intro_title = null;
        target.tv_p_info_f_intro_text = null;
        target.tv_p_info_f_like_title = null;
        target.tv_p_info_f_like_text = null;
        target.tv_person_info_f_skill_title = null;
        target.tv_person_info_f_skill_text = null;
        target.tv_person_f_redact = null;
    }
}
