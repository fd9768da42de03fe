/*
 * Attaches MessageFragment's layout views to its fields and sets up their click handling. bind
 * looks up each id in source with findRequiredView, casts the view to the field's type with
 * castView and stores it on target. unbind nulls the same ten fields. Only iv_statistics,
 * iv_statistics_close and cl_bottom_opts get listeners, each a separate object built from this
 * binder and the target. The quoted strings name the field or method in ButterKnife's error when
 * an id is absent or has the wrong type, so bind fails at the first bad view.
 */
package com.telnodex.sny.ui.fragment;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      // The view is kept in a local because it is needed twice: once to assign the field and once
      // to register the listener below.
      View statisticsView = (View)finder.findRequiredView(source, R.id.iv_statistics, "field 'iv_statistics' and method 'onViewClicked'");
      target.iv_statistics = (ImageView)finder.castView(statisticsView, R.id.iv_statistics, "field 'iv_statistics'");
      statisticsView.setOnClickListener(new MessageViewClickListener(this, target));
      View statisticsCloseView = (View)finder.findRequiredView(source, R.id.iv_statistics_close, "field 'iv_statistics_close' and method 'onViewClicked'");
      target.iv_statistics_close = (ImageView)finder.castView(statisticsCloseView, R.id.iv_statistics_close, "field 'iv_statistics_close'");
      statisticsCloseView.setOnClickListener(new MessageButtonClickListener(this, target));
      View bottomOptsView = (View)finder.findRequiredView(source, R.id.cl_bottom_opts, "field 'cl_bottom_opts' and method 'onViewClicked'");
      target.cl_bottom_opts = (ConstraintLayout)finder.castView(bottomOptsView, R.id.cl_bottom_opts, "field 'cl_bottom_opts'");
      bottomOptsView.setOnClickListener(new MessageItemClickListener(this, target));
      // Views with no click handling are looked up and cast in one expression. If the layout lacks
      // any of these ids, bind throws before the later fields are set.
      target.rg_cate_type = (RadioGroup)finder.castView((View)finder.findRequiredView(source, R.id.rg_cate_type, "field 'rg_cate_type'"), R.id.rg_cate_type, "field 'rg_cate_type'");
      target.rbt_all = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rbt_all, "field 'rbt_all'"), R.id.rbt_all, "field 'rbt_all'");
      target.rbt_day = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rbt_day, "field 'rbt_day'"), R.id.rbt_day, "field 'rbt_day'");
      target.rbt_week = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rbt_week, "field 'rbt_week'"), R.id.rbt_week, "field 'rbt_week'");
      target.rbt_month = (RadioButton)finder.castView((View)finder.findRequiredView(source, R.id.rbt_month, "field 'rbt_month'"), R.id.rbt_month, "field 'rbt_month'");
      target.tv_order_num = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_num, "field 'tv_order_num'"), R.id.tv_order_num, "field 'tv_order_num'");
      target.tv_order_money = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_order_money, "field 'tv_order_money'"), R.id.tv_order_money, "field 'tv_order_money'");
   }

   @Override
   public void unbind(T target) {
      // Clearing every field bound above drops the fragment's references to the old view tree.
      // After unbind, any use of these fields from the fragment throws NullPointerException.
      target.iv_statistics = null;
      target.iv_statistics_close = null;
      target.cl_bottom_opts = null;
      target.rg_cate_type = null;
      target.rbt_all = null;
      target.rbt_day = null;
      target.rbt_week = null;
      target.rbt_month = null;
      target.tv_order_num = null;
      target.tv_order_money = null;
   }
}
