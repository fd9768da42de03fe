/*
 * Connects FeedBackActivity's seven bound fields to their views: the horizontal image list, the
 * name, phone and feedback inputs, the photo and count labels, and the top bar. unbind sets the
 * same seven fields back to null.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
    public FeedBackActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup goes through findRequiredView, so a missing id stops binding with an error
        // that names the field. castView then checks that the view matches the field's type.
        target.recyc_add_icon = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.recyc_add_icon, "field 'recyc_add_icon'"), R.id.recyc_add_icon, "field 'recyc_add_icon'");
        target.et_fb_name = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_fb_name, "field 'et_fb_name'"), R.id.et_fb_name, "field 'et_fb_name'");
        target.et_fb_phone = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_fb_phone, "field 'et_fb_phone'"), R.id.et_fb_phone, "field 'et_fb_phone'");
        target.et_feedback = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_feedback, "field 'et_feedback'"), R.id.et_feedback, "field 'et_feedback'");
        target.tv_fb_photo = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fb_photo, "field 'tv_fb_photo'"), R.id.tv_fb_photo, "field 'tv_fb_photo'");
        target.tv_fb_num = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_fb_num, "field 'tv_fb_num'"), R.id.tv_fb_num, "field 'tv_fb_num'");
        target.tb_layout = (QMUITopBarLayout)finder.castView((View)finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field lets the activity drop its view references once it is unbound.
        target.recyc_add_icon = null;
        target.et_fb_name = null;
        target.et_fb_phone = null;
        target.et_feedback = null;
        target.tv_fb_photo = null;
        target.tv_fb_num = null;
        target.tb_layout = null;
    }
}
