/*
 * Wires InviteActivity's thirteen view fields to the layout: bind looks each id up with
 * findRequiredView, casts it to the field's type and assigns it, and unbind sets every field back
 * to null. Four views (the back image, the check image, the rule text and the send text) also get
 * a click listener built from this binder and the target, matching the ids the activity's
 * onViewClicked handles. bind has to run after the layout is inflated, and the fields are null
 * again after unbind.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.InviteSlideTabView;
import com.telnodex.sny.widget.SwitchButton;

public class InviteActivity$$ViewBinder<T extends InviteActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is missing, so each of
        // these ids must exist in the layout; the local view is kept so the click listener goes on
        // the same instance stored in the field.
        View view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onViewClicked'");
        target.iv_back = (ImageView) finder.castView(view, R.id.iv_back, "field 'iv_back'");
        view.setOnClickListener(new InviteClickListener(this, target));
        target.iv_bg = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bg, ""), R.id.iv_bg, "");
        // The view_bottom id fills the view_bottom_shadow field with no cast, since the field is a
        // plain View.
        target.view_bottom_shadow = (View) finder.findRequiredView(source, R.id.view_bottom, "field 'view_bottom_shadow'");
        target.slide_tab_view_invite = (InviteSlideTabView) finder.castView((View) finder.findRequiredView(source, R.id.slide_tab_view_invite, "field 'slide_tab_view_invite'"), R.id.slide_tab_view_invite, "field 'slide_tab_view_invite'");
        target.rv_content = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_content, "field 'rv_content'"), R.id.rv_content, "field 'rv_content'");
        target.tv_introduce = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_introduce, "field 'tv_introduce'"), R.id.tv_introduce, "field 'tv_introduce'");
        // The local view is reused here, and each of the four clickable views receives a different
        // listener class.
        view = (View) finder.findRequiredView(source, R.id.cb, "field 'cb' and method 'onViewClicked'");
        target.cb = (ImageView) finder.castView(view, R.id.cb, "field 'cb'");
        view.setOnClickListener(new InviteViewClickListener(this, target));
        target.tv_rule = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule'"), R.id.tv_rule, "field 'tv_rule'");
        view = (View) finder.findRequiredView(source, R.id.tv_rule_right, "field 'tv_rule_right' and method 'onViewClicked'");
        target.tv_rule_right = (TextView) finder.castView(view, R.id.tv_rule_right, "field 'tv_rule_right'");
        view.setOnClickListener(new InviteBinderClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.tv_send_invite, "field 'tv_send_invite' and method 'onViewClicked'");
        target.tv_send_invite = (TextView) finder.castView(view, R.id.tv_send_invite, "field 'tv_send_invite'");
        view.setOnClickListener(new InviteBinderClickListenerCopy(this, target));
        target.cls_isShow_switch = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cls_isShow_switch, "field 'cls_isShow_switch'"), R.id.cls_isShow_switch, "field 'cls_isShow_switch'");
        target.switch_bt = (SwitchButton) finder.castView((View) finder.findRequiredView(source, R.id.switch_bt, "field 'switch_bt'"), R.id.switch_bt, "field 'switch_bt'");
        target.iv_bg_color = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_bg_color, "field 'iv_bg_color'"), R.id.iv_bg_color, "field 'iv_bg_color'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the activity's references to the view hierarchy.
        target.iv_back = null;
        target.iv_bg = null;
        target.view_bottom_shadow = null;
        target.slide_tab_view_invite = null;
        target.rv_content = null;
        target.tv_introduce = null;
        target.cb = null;
        target.tv_rule = null;
        target.tv_rule_right = null;
        target.tv_send_invite = null;
        target.cls_isShow_switch = null;
        target.switch_bt = null;
        target.iv_bg_color = null;
    }
}
