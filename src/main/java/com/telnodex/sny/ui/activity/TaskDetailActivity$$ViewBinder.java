/*
 * Fills the thirteen view fields of a TaskDetailActivity from its layout when bind runs and sets
 * all of them back to null in unbind. Each field takes the same two steps: findRequiredView looks
 * the id up in source, then castView casts the found view to the field's declared type.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class TaskDetailActivity$$ViewBinder<T extends TaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the castView on the next
    // line.
    View view;
    // If an id is missing from the layout, findRequiredView fails naming the quoted field, so a
    // layout change must keep all thirteen ids.
    view = finder.findRequiredView(source, R.id.tb_layout, "field 'tb_layout'");
    target.tb_layout = finder.castView(view, R.id.tb_layout, "field 'tb_layout'");
    // The same castView call serves qmui_head as a QMUIRadiusImageView and the remaining fields as
    // TextView, following each field's type.
    view = finder.findRequiredView(source, R.id.qmui_head, "field 'qmui_head'");
    target.qmui_head = finder.castView(view, R.id.qmui_head, "field 'qmui_head'");
    view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tv_nick_name'");
    target.tv_nick_name = finder.castView(view, R.id.tv_nick_name, "field 'tv_nick_name'");
    view = finder.findRequiredView(source, R.id.tv_city, "field 'tv_city'");
    target.tv_city = finder.castView(view, R.id.tv_city, "field 'tv_city'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tv_price'");
    target.tv_price = finder.castView(view, R.id.tv_price, "field 'tv_price'");
    view = finder.findRequiredView(source, R.id.tv_way, "field 'tv_way'");
    target.tv_way = finder.castView(view, R.id.tv_way, "field 'tv_way'");
    view = finder.findRequiredView(source, R.id.tv_age, "field 'tv_age'");
    target.tv_age = finder.castView(view, R.id.tv_age, "field 'tv_age'");
    view = finder.findRequiredView(source, R.id.tv_location, "field 'tv_location'");
    target.tv_location = finder.castView(view, R.id.tv_location, "field 'tv_location'");
    view = finder.findRequiredView(source, R.id.tv_distance, "field 'tv_distance'");
    target.tv_distance = finder.castView(view, R.id.tv_distance, "field 'tv_distance'");
    view = finder.findRequiredView(source, R.id.tv_people_num, "field 'tv_people_num'");
    target.tv_people_num = finder.castView(view, R.id.tv_people_num, "field 'tv_people_num'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_left_time, "field 'tv_left_time'");
    target.tv_left_time = finder.castView(view, R.id.tv_left_time, "field 'tv_left_time'");
    // TaskDetailActivity.initView sets a click listener on tv_deal_bill, so bind has to run before
    // initView.
    view = finder.findRequiredView(source, R.id.tv_deal_bill, "field 'tv_deal_bill'");
    target.tv_deal_bill = finder.castView(view, R.id.tv_deal_bill, "field 'tv_deal_bill'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field drops the activity's references to its views; any field read after
    // unbind is null.
    target.tb_layout = null;
    target.qmui_head = null;
    target.tv_nick_name = null;
    target.tv_city = null;
    target.tv_price = null;
    target.tv_way = null;
    target.tv_age = null;
    target.tv_location = null;
    target.tv_distance = null;
    target.tv_people_num = null;
    target.tv_time = null;
    target.tv_left_time = null;
    target.tv_deal_bill = null;
  }
}
