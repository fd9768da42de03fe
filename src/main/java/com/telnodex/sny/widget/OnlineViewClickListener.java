/*
 * Forwards clicks on a bound view to OnlineView.onViewClicked, after the repeat-click filtering
 * that DebouncingOnClickListener applies before doClick is reached.
 */
package com.telnodex.sny.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnlineViewClickListener
  extends DebouncingOnClickListener
{
  private final OnlineView$$ViewBinder binder;
  private final OnlineView onlineView;
  
  OnlineViewClickListener(OnlineView$$ViewBinder binder, OnlineView onlineView)
  {
    super();
    this.binder = binder;
    this.onlineView = onlineView;
  }
  
  /**
   * Passes the clicked view through, so a single handler can tell the bound views apart.
   */
  public void doClick(View view)
  {
    this.onlineView.onViewClicked(view);
  }
}
