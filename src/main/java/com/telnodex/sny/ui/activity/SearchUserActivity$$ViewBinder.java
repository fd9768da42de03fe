/*
 * Connects SearchUserActivity's fields to the views of its inflated layout. bind looks up each id
 * in source through the finder, casts the view to the field's declared type and stores it in the
 * target. It also attaches click listeners to the back and search views. unbind sets every field
 * that bind filled back to null. bind must therefore run before the activity touches these fields,
 * and after unbind they read as null.
 */
package com.telnodex.sny.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;
import com.telnodex.sny.widget.ClearEditText;
import com.qmuiteam.qmui.widget.QMUIFloatLayout;

/**
 * T is bounded by SearchUserActivity so bind can write that class's package-private fields
 * directly; the binder keeps no state of its own, so one instance can serve any number of targets.
 */
public class SearchUserActivity$$ViewBinder<T extends SearchUserActivity> implements ButterKnife.ViewBinder<T> {
    public SearchUserActivity$$ViewBinder() {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when source has no view
        // with this id, and castView fails the same way when the view is not a TextView, so a
        // layout mismatch surfaces at bind time rather than as a null later.
        target.search_user_tv_hot = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_user_tv_hot, "field 'search_user_tv_hot'"), R.id.search_user_tv_hot, "field 'search_user_tv_hot'");
        target.search_user_rv_hot = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.search_user_rv_hot, "field 'search_user_rv_hot'"), R.id.search_user_rv_hot, "field 'search_user_rv_hot'");
        target.search_user_tv_record = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.search_user_tv_record, "field 'search_user_tv_record'"), R.id.search_user_tv_record, "field 'search_user_tv_record'");
        target.search_user_float_view_record = (QMUIFloatLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_user_float_view_record, "field 'search_user_float_view_record'"), R.id.search_user_float_view_record, "field 'search_user_float_view_record'");
        target.search_user_rv_search_result = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.search_user_rv_search_result, "field 'search_user_rv_search_result'"), R.id.search_user_rv_search_result, "field 'search_user_rv_search_result'");
        // 返回键
        View backView = (View) finder.findRequiredView(source, R.id.search_user_v_back, "field 'search_user_v_back' and method 'onViewClicked'");
        target.search_user_v_back = backView;
        // The listener is given both the binder and the target, so a click can reach this activity
        // instance.
        backView.setOnClickListener(new SearchUserClickListener(this, target));
        target.search_user_et_search = (ClearEditText) finder.castView((View) finder.findRequiredView(source, R.id.search_user_et_search, "field 'search_user_et_search'"), R.id.search_user_et_search, "field 'search_user_et_search'");
        // 搜索
        View searchView = (View) finder.findRequiredView(source, R.id.search_user_tv_search, "field 'search_user_tv_search' and method 'onViewClicked'");
        target.search_user_tv_search = (TextView) finder.castView(searchView, R.id.search_user_tv_search, "field 'search_user_tv_search'");
        searchView.setOnClickListener(new SearchUserClickListener2(this, target));
        target.search_user_cl_no_data = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.search_user_cl_no_data, "field 'search_user_cl_no_data'"), R.id.search_user_cl_no_data, "field 'search_user_cl_no_data'");
        target.cl_hot_record = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_hot_record, "field 'cl_hot_record'"), R.id.cl_hot_record, "field 'cl_hot_record'");
        target.cl_search_result = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.cl_search_result, "field 'cl_search_result'"), R.id.cl_search_result, "field 'cl_search_result'");
    }

    @Override
    public void unbind(T target) {
        // Clears each field that bind set; the listeners attached in bind are left on the views
        // themselves.
        target.search_user_tv_hot = null;
        target.search_user_rv_hot = null;
        target.search_user_tv_record = null;
        target.search_user_float_view_record = null;
        target.search_user_rv_search_result = null;
        target.search_user_v_back = null;
        target.search_user_et_search = null;
        target.search_user_tv_search = null;
        target.search_user_cl_no_data = null;
        target.cl_hot_record = null;
        target.cl_search_result = null;
    }
}
