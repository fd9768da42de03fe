/*
 * Shows one InviteData entry as a text row with a left marker for the active step. setData stores
 * the entry and the current step, then redraws at once. setView highlights the row, showing the
 * marker and darker grey text, only when the entry's step equals that current step. refresh
 * updates just the text after the entry's content changes and keeps the existing highlight.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnodex.sny.R;
import com.telnodex.sny.model.InviteData;

public class InviteSelectViewItem extends AppView {
    private InviteData data;
    private int mstep;

    public InviteSelectViewItem(@NonNull Context context) {
        super(context);
    }

    public InviteSelectViewItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InviteSelectViewItem(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_invite_common_item;
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
    }

    public void setData(InviteData data, int mstep) {
        this.data = data;
        this.mstep = mstep;
        setView();
    }

    public InviteData getData() {
        return data;
    }

    /**
     * Reads data, so it must follow setData: an entry with step 2 shown while mstep is 2 gets the
     * marker and 666666 text, but with mstep 3 it gets no marker and 999999 text.
     */
    public void setView() {
        TextView tv_text = findViewById(R.id.tv_text);
        ImageView iv_left = findViewById(R.id.iv_left);
        ImageView iv_right = findViewById(R.id.iv_right);
        tv_text.setText(data.getText());
        if (data.getStep() == mstep) {
            iv_left.setVisibility(VISIBLE);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey_666666));
        } else {
            // GONE rather than INVISIBLE frees the marker's space, so the text moves left on
            // inactive rows.
            iv_left.setVisibility(GONE);
            tv_text.setTextColor(ContextCompat.getColor(getContext(), R.color.color_grey_999999));
        }
    }

    /**
     * Does not recheck the step; call setData again if the active step changed.
     */
    public void refresh() {
        TextView view = findViewById(R.id.tv_text);
        view.setText(data.getText());
    }
}
