/*
 * A news strip that keeps the three most recently added lines as TextViews and hands them to an
 * UPMarqueeView to cycle through.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TopNewsView extends AppView {
    private UPMarqueeView mv_view;
    List<View> views = new ArrayList<>();

    public TopNewsView(@NonNull Context context) {
        super(context);
    }

    public TopNewsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TopNewsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_top_news;
    }

    /**
     * Uses mv_view, which onBaseInit looks up. With three lines held, a fourth drops the oldest,
     * so the list is a window of the latest three.
     */
    public void addNewsData(String data) {
        TextView textView = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_top_news, null);
        textView.setText(data);
        if (views.size() >= 3) {
            views.remove(0);
        }
        views.add(textView);
        // Detaches the kept TextViews from the marquee so they can be added again without already
        // having a parent.
        mv_view.removeAllViews();
        updateView();
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        mv_view = (UPMarqueeView) findViewById(R.id.mv_view);
    }

    /**
     * Rebuilds the marquee from the whole list, which restarts flipping.
     */
    protected void updateView() {
        LogUtils.i("TopNewsView->" + views.size());
        if (views != null)
            mv_view.setViews(views);
    }
}
