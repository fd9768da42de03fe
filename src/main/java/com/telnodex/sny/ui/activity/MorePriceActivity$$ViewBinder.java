/*
 * ButterKnife binder for MorePriceActivity: bind finds the list and income views by id in the
 * source, casts them and stores them on the target's fields, and unbind sets both fields back to
 * null.
 */
package com.telnodex.sny.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class MorePriceActivity$$ViewBinder<T extends MorePriceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.rv_list = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_list, "field 'rv_list'"), R.id.rv_list, "field 'rv_list'");
        target.tv_income = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_income, "field 'tv_income'"), R.id.tv_income, "field 'tv_income'");
    }

    @Override
    public void unbind(T target) {
        target.rv_list = null;
        target.tv_income = null;
    }
}
