/*
 * Forwards each click that passes Butter Knife's debouncing to SkillInfoActivity's onClick, and
 * holds the binder and activity given at construction.
 */
package com.telnodex.sny.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SkillInfoTapListener extends DebouncingOnClickListener {
  final SkillInfoActivity$$ViewBinder binder;
  final SkillInfoActivity activity;

  SkillInfoTapListener(SkillInfoActivity$$ViewBinder binder,
      SkillInfoActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClick(p0);
  }
}
