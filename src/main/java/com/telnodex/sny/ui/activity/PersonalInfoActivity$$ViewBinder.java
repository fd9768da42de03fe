/*
 * Copies the views of the profile screen's layout into the matching fields of
 * PersonalInfoActivity, and later clears them. bind looks up each view by resource id in source,
 * casts it to the field's declared type and stores it on the activity. unbind sets the same fields
 * back to null so the activity stops holding view references. bind needs the content view to be
 * set first, or the first lookup fails. Any field added to or removed from one method must change
 * in the other as well.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.widget.shadowlayout.ShadowConstraintLayout;

import butterknife.ButterKnife;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.HeadFloatView;
import com.qmuiteam.qmui.widget.QMUIAppBarLayout;
import com.qmuiteam.qmui.widget.QMUICollapsingTopBarLayout;
import com.qmuiteam.qmui.widget.QMUITopBar;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.revealanimation.RevealAnimationLayout;

public class PersonalInfoActivity$$ViewBinder<T extends PersonalInfoActivity>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T activity, Object source)
  {
    // findRequiredView throws if no view with the id exists in source, and castView throws if the
    // view is not the cast type. Both put the quoted "field '...'" text in the error message, so
    // that text should keep naming the field.
    activity.vp_info = ((QMUIViewPager)finder.castView(finder.findRequiredView(source, R.id.vp_info, "field 'vp_info'"), R.id.vp_info, "field 'vp_info'"));
    activity.banner_view = ((BGABanner)finder.castView(finder.findRequiredView(source, R.id.banner_view, "field 'banner_view'"), R.id.banner_view, "field 'banner_view'"));
    activity.cl_chat_message = ((ShadowConstraintLayout)finder.castView(finder.findRequiredView(source, R.id.cl_chat_message, "field 'cl_chat_message'"), R.id.cl_chat_message, "field 'cl_chat_message'"));
    activity.cl_chatO2O = ((ShadowConstraintLayout)finder.castView(finder.findRequiredView(source, R.id.cl_chatO2O, "field 'cl_chatO2O'"), R.id.cl_chatO2O, "field 'cl_chatO2O'"));
    activity.cl_chat_voice = ((ShadowConstraintLayout)finder.castView(finder.findRequiredView(source, R.id.cl_chat_voice, "field 'cl_chat_voice'"), R.id.cl_chat_voice, "field 'cl_chat_voice'"));
    activity.cl_bottom_opts = ((ConstraintLayout)finder.castView(finder.findRequiredView(source, R.id.cl_bottom_opts, "field 'cl_bottom_opts'"), R.id.cl_bottom_opts, "field 'cl_bottom_opts'"));
    activity.qmui_topbar = ((QMUITopBar)finder.castView(finder.findRequiredView(source, R.id.qmui_topbar, "field 'qmui_topbar'"), R.id.qmui_topbar, "field 'qmui_topbar'"));
    activity.hfv_float_view = ((HeadFloatView)finder.castView(finder.findRequiredView(source, R.id.hfv_float_view, "field 'hfv_float_view'"), R.id.hfv_float_view, "field 'hfv_float_view'"));
    activity.tv_attention = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_attention, "field 'tv_attention'"), R.id.tv_attention, "field 'tv_attention'"));
    // The cast is to TextView because the activity declares this field as TextView. The layout
    // element with this id must therefore be a TextView.
    activity.iv_p_info_top_age = ((TextView)finder.castView(finder.findRequiredView(source, R.id.iv_p_info_top_age, "field 'iv_p_info_top_age'"), R.id.iv_p_info_top_age, "field 'iv_p_info_top_age'"));
    activity.tv_p_info_top_address = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_p_info_top_address, "field 'tv_p_info_top_address'"), R.id.tv_p_info_top_address, "field 'tv_p_info_top_address'"));
    activity.tv_person_head_attention_num = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_person_head_attention_num, "field 'tv_person_head_attention_num'"), R.id.tv_person_head_attention_num, "field 'tv_person_head_attention_num'"));
    activity.tv_person_head_fans_num = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_person_head_fans_num, "field 'tv_person_head_fans_num'"), R.id.tv_person_head_fans_num, "field 'tv_person_head_fans_num'"));
    activity.tv_p_info_name = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_p_info_name, "field 'tv_p_info_name'"), R.id.tv_p_info_name, "field 'tv_p_info_name'"));
    activity.iv_p_info_top_sex = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_p_info_top_sex, "field 'iv_p_info_top_sex'"), R.id.iv_p_info_top_sex, "field 'iv_p_info_top_sex'"));
    activity.qmui_appbar_layout = ((QMUIAppBarLayout)finder.castView(finder.findRequiredView(source, R.id.qmui_appbar_layout, "field 'qmui_appbar_layout'"), R.id.qmui_appbar_layout, "field 'qmui_appbar_layout'"));
    activity.qmui_ctbl_person = ((QMUICollapsingTopBarLayout)finder.castView(finder.findRequiredView(source, R.id.qmui_ctbl_person, "field 'qmui_ctbl_person'"), R.id.qmui_ctbl_person, "field 'qmui_ctbl_person'"));
    activity.ll_person_info_age = ((LinearLayout)finder.castView(finder.findRequiredView(source, R.id.ll_person_info_age, "field 'll_person_info_age'"), R.id.ll_person_info_age, "field 'll_person_info_age'"));
    activity.tv_p_info_voice_price = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_p_info_voice_price, "field 'tv_p_info_voice_price'"), R.id.tv_p_info_voice_price, "field 'tv_p_info_voice_price'"));
    activity.iv_p_info_voice = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_p_info_voice, "field 'iv_p_info_voice'"), R.id.iv_p_info_voice, "field 'iv_p_info_voice'"));
    activity.tv_p_info_video_price = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_p_info_video_price, "field 'tv_p_info_video_price'"), R.id.tv_p_info_video_price, "field 'tv_p_info_video_price'"));
    activity.iv_p_info_video = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_p_info_video, "field 'iv_p_info_video'"), R.id.iv_p_info_video, "field 'iv_p_info_video'"));
    activity.iv_p_info_status = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_p_info_status, "field 'iv_p_info_status'"), R.id.iv_p_info_status, "field 'iv_p_info_status'"));
    // The activity sets an animation listener on this layout and starts its reveal in initView, so
    // this field must be bound by then.
    activity.ral_root = ((RevealAnimationLayout)finder.castView(finder.findRequiredView(source, R.id.ral_root, "field 'ral_root'"), R.id.ral_root, "field 'ral_root'"));
    activity.tv_p_info_id = ((TextView)finder.castView(finder.findRequiredView(source, R.id.tv_p_info_id, "field 'tv_p_info_id'"), R.id.tv_p_info_id, "field 'tv_p_info_id'"));
    activity.iv_share = ((ImageView)finder.castView(finder.findRequiredView(source, R.id.iv_share, "field 'iv_share'"), R.id.iv_share, "field 'iv_share'"));
  }

  @Override
  public void unbind(T activity)
  {
    activity.vp_info = null;
    activity.banner_view = null;
    activity.cl_chat_message = null;
    activity.cl_chatO2O = null;
    activity.cl_chat_voice = null;
    activity.cl_bottom_opts = null;
    activity.qmui_topbar = null;
    activity.hfv_float_view = null;
    activity.tv_attention = null;
    activity.iv_p_info_top_age = null;
    activity.tv_p_info_top_address = null;
    activity.tv_person_head_attention_num = null;
    activity.tv_person_head_fans_num = null;
    activity.tv_p_info_name = null;
    activity.iv_p_info_top_sex = null;
    activity.qmui_appbar_layout = null;
    activity.qmui_ctbl_person = null;
    activity.ll_person_info_age = null;
    activity.tv_p_info_voice_price = null;
    activity.iv_p_info_voice = null;
    activity.tv_p_info_video_price = null;
    activity.iv_p_info_video = null;
    activity.iv_p_info_status = null;
    activity.ral_root = null;
    activity.tv_p_info_id = null;
    activity.iv_share = null;
  }
}
