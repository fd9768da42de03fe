/*
 * Clickable filter chip whose label, background and text colour come from a FilterTypeViewBean.
 * setValue stores the bean and redraws. setChecked flips the bean's isChecked and redraws. A click
 * hands the bean and this view to the registered listener, which decides what should change.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.FilterTypeViewBean;

public class FilterTypeView extends AppView {
    private TextView tv_name;
    private OnFilterTypeClickListener onFilterTypeClickListener;
    private FilterTypeViewBean filterTypeViewBean;

    @Override
    protected int onCreateContentView() {
        return R.layout.item_filter_type;
    }

    public FilterTypeView(@NonNull Context context) {
        super(context);
    }

    public FilterTypeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        tv_name = (TextView) findViewById(R.id.tv_name);
        // The whole view is the click target, and clicks are routed to onClick below.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click does not toggle the chip by itself; only setChecked or setValue change what is
        // shown.
        super.onClick(v);
        if (onFilterTypeClickListener != null) {
            onFilterTypeClickListener.onFilterTypeClick(filterTypeViewBean,this);
        }
    }

    public void setValue(FilterTypeViewBean filterTypeViewBean) {
        this.filterTypeViewBean = filterTypeViewBean;
        refreshValue();
    }

    /**
     * Picks one of two display sets by isChecked. Checked shows mCheckedDisplayValue with
     * select_bg and the select text colour; unchecked shows mDefaultValue with normal_bg and the
     * normal colour.
     */
    private void refreshValue() {
        if (filterTypeViewBean.isChecked) {
            tv_name.setText(filterTypeViewBean.mCheckedDisplayValue);
            tv_name.setBackgroundResource(filterTypeViewBean.select_bg);
            tv_name.setTextColor(filterTypeViewBean.getSelect_text_color());
        }else {
            tv_name.setText(filterTypeViewBean.mDefaultValue);
            tv_name.setBackgroundResource(filterTypeViewBean.normal_bg);
            tv_name.setTextColor(filterTypeViewBean.getNormal_text_color());
        }
    }

    public void setOnFilterTypeClickListener(OnFilterTypeClickListener onFilterTypeClickListener) {
        this.onFilterTypeClickListener = onFilterTypeClickListener;
    }

    public void setChecked(boolean checked){
        // Writes into the bean object itself, so any other holder of the same bean sees the
        // change. It throws a NullPointerException if setValue has not been called yet.
        filterTypeViewBean.isChecked = checked;
        refreshValue();
    }
    public interface OnFilterTypeClickListener {
        void onFilterTypeClick(FilterTypeViewBean filterTypeViewBean, View view);
    }
}
