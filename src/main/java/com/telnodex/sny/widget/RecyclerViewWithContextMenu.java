/*
 * A RecyclerView that gives Android's context-menu handling an AdapterContextMenuInfo for the
 * child whose menu is requested. Menu handlers can then read the adapter position and item id, as
 * they would with an AdapterView.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

public class RecyclerViewWithContextMenu extends RecyclerView{
    private AdapterView.AdapterContextMenuInfo contextMenuInfo;

    public RecyclerViewWithContextMenu(Context context) {
        super(context);
    }

    public RecyclerViewWithContextMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewWithContextMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        // The info is built before calling super because creating the menu reads it back through
        // getContextMenuInfo. The position can be NO_POSITION and the id NO_ID when the view is
        // not bound or the adapter has no stable ids.
        final int position = getChildAdapterPosition(originalView);
        final long id = getChildItemId(originalView);
        contextMenuInfo =new AdapterView.AdapterContextMenuInfo(originalView,position,id);
        return super.showContextMenuForChild(originalView);
    }
    @Override
    public AdapterView.AdapterContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

}
