/*
 * Connects the invite-friend screen's ten widgets to the activity's fields and detaches them
 * again; these include the top bar, the shared container, the image list and the sound-bite view.
 * bind asks the Finder for each view by resource id in the source, casts it to the field's
 * declared type and stores it on the target. The quoted field text is what the Finder uses in its
 * error if a view is missing or has another type. unbind clears the same ten fields to null in the
 * same order.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.SoundBiteView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class InviteFriendActivity$$ViewBinder<T extends InviteFriendActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tb_layout = (QMUITopBarLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.tb_layout, "field 'tb_layout'"), R.id.tb_layout, "field 'tb_layout'");

        // qmui_ll_container is the view the activity renders to a bitmap when sharing, so this id
        // must name the layout section that should appear in the shared image.
        target.qmui_ll_container = (QMUILinearLayout) finder.castView((View) finder.findRequiredView(source,
                R.id.qmui_ll_container, "field 'qmui_ll_container'"), R.id.qmui_ll_container, "field 'qmui_ll_container'");

        target.btn_invite_friend = (Button) finder.castView((View) finder.findRequiredView(source,
                R.id.btn_invite_friend, "field 'btn_invite_friend'"), R.id.btn_invite_friend, "field 'btn_invite_friend'");

        target.rv_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source,
                R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");

        target.qmui_iv_qr = (QMUIRadiusImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.qmui_iv_qr, "field 'qmui_iv_qr'"), R.id.qmui_iv_qr, "field 'qmui_iv_qr'");

        target.qmui_iv_image = (QMUIRadiusImageView) finder.castView((View) finder.findRequiredView(source,
                R.id.qmui_iv_image, "field 'qmui_iv_image'"), R.id.qmui_iv_image, "field 'qmui_iv_image'");

        target.tv_invite = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_invite, "field 'tv_invite'"), R.id.tv_invite, "field 'tv_invite'");

        target.tv_invite_code = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_invite_code, "field 'tv_invite_code'"), R.id.tv_invite_code, "field 'tv_invite_code'");

        target.tv_new_person = (TextView) finder.castView((View) finder.findRequiredView(source,
                R.id.tv_new_person, "field 'tv_new_person'"), R.id.tv_new_person, "field 'tv_new_person'");

        target.sbv_view = (SoundBiteView) finder.castView((View) finder.findRequiredView(source,
                R.id.sbv_view, "field 'sbv_view'"), R.id.sbv_view, "field 'sbv_view'");
    }

    /**
     * Each field set in bind is nulled here, so a widget added to bind needs its own line in both
     * methods.
     */
    @Override
    public void unbind(T target) {
        target.tb_layout = null;
        target.qmui_ll_container = null;
        target.btn_invite_friend = null;
        target.rv_list = null;
        target.qmui_iv_qr = null;
        target.qmui_iv_image = null;
        target.tv_invite = null;
        target.tv_invite_code = null;
        target.tv_new_person = null;
        target.sbv_view = null;
    }
}
