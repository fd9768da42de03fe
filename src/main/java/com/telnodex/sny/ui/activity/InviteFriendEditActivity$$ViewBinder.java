/*
 * Binds the edit screen's views to the fields of an InviteFriendEditActivity. bind looks up each
 * view by id in source, casts it to the field's type and stores it on target, and unbind clears
 * those same twelve fields. The two tab labels also get click listeners that forward to
 * target.onViewClicked, which then switches on the clicked view's id. Every field the activity
 * reads stays null until bind has run.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.telnodex.sny.R;

public class InviteFriendEditActivity$$ViewBinder<T extends com.telnodex.sny.ui.activity.InviteFriendEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the layout lacks the id,
    // so each string only labels that error.
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    // castView converts the found View to the field's declared type, and the same id and label are
    // passed again for its own error report.
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    view = finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'");
    target.rv_list = finder.castView(view, R.id.rv_list, "field 'rv_list'");
    view = finder.findRequiredView(source, R.id.qmui_iv_image, "field 'qmui_iv_image'");
    target.qmui_iv_image = finder.castView(view, R.id.qmui_iv_image, "field 'qmui_iv_image'");
    view = finder.findRequiredView(source, R.id.sbv_view, "field 'sbv_view'");
    target.sbv_view = finder.castView(view, R.id.sbv_view, "field 'sbv_view'");
    // The label names the method too, because this one view backs both a field and the
    // onViewClicked handler.
    view = finder.findRequiredView(source, R.id.tv_good_sentence, "field 'tv_good_sentence' and method 'onViewClicked'");
    target.tv_good_sentence = finder.castView(view, R.id.tv_good_sentence, "field 'tv_good_sentence'");
    // DebouncingOnClickListener drops a rapid repeat click, so a double tap on the label runs
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_write_own, "field 'tv_write_own' and method 'onViewClicked'");
    target.tv_write_own = finder.castView(view, R.id.tv_write_own, "field 'tv_write_own'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three line views are plain View fields, so the found view is assigned directly without a
    // cast.
    target.v_line_gray = finder.findRequiredView(source, R.id.v_line_gray, "field 'v_line_gray'");
    target.v_line_left_orange = finder.findRequiredView(source, R.id.v_line_left_orange, "field 'v_line_left_orange'");
    target.v_line_right_orange = finder.findRequiredView(source, R.id.v_line_right_orange, "field 'v_line_right_orange'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'et_content'");
    target.et_content = finder.castView(view, R.id.et_content, "field 'et_content'");
    view = finder.findRequiredView(source, R.id.cl_et_content, "field 'cl_et_content'");
    target.cl_et_content = finder.castView(view, R.id.cl_et_content, "field 'cl_et_content'");
    view = finder.findRequiredView(source, R.id.input_num, "field 'input_num'");
    target.input_num = finder.castView(view, R.id.input_num, "field 'input_num'");
  }

  @Override
  public void unbind(T target) {
    // Only the field references are cleared here; the click listeners set in bind stay attached to
    // the views.
    target.tb_layout = null;
    target.rv_list = null;
    target.qmui_iv_image = null;
    target.sbv_view = null;
    target.tv_good_sentence = null;
    target.tv_write_own = null;
    target.v_line_gray = null;
    target.v_line_left_orange = null;
    target.v_line_right_orange = null;
    target.et_content = null;
    target.cl_et_content = null;
    target.input_num = null;
  }
}
