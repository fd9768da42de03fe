/*
 * Connects InviteNewFragment's view fields to the views in a laid-out hierarchy, and clears them
 * again. bind looks up each of the 22 ids in source through the ButterKnife finder and stores each
 * result straight into the target's field, so those fields must be reachable from this package.
 * unbind sets the same 22 fields to null. A caller binds once the layout exists and unbinds when
 * the views are no longer wanted; after that, every field is null until the next bind.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

/**
 * T is limited to InviteNewFragment or a subclass, so each field write is checked against that
 * class's fields.
 */
public class InviteNewFragment$$ViewBinder<T extends InviteNewFragment>
		implements ButterKnife.ViewBinder<T>
{


	/**
	 * When source lacks an id, findRequiredView fails with an error that names the quoted field
	 * description, and fields later in this method stay unassigned. castView converts the found
	 * View to the field's declared type, so the same call fills RelativeLayout, TextView,
	 * FloatingActionButton and ImageView fields.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{


		target.rl_invite1 = finder.castView((View) finder.findRequiredView(source, R.id.rl_invite1, "field 'rl_invite1'"), R.id.rl_invite1, "field 'rl_invite1'");

		target.rl_invite2 = finder.castView((View) finder.findRequiredView(source, R.id.rl_invite2, "field 'rl_invite2'"), R.id.rl_invite2, "field 'rl_invite2'");

		target.rl_invite3 = finder.castView((View) finder.findRequiredView(source, R.id.rl_invite3, "field 'rl_invite3'"), R.id.rl_invite3, "field 'rl_invite3'");

		target.rl_invite4 = finder.castView((View) finder.findRequiredView(source, R.id.rl_invite4, "field 'rl_invite4'"), R.id.rl_invite4, "field 'rl_invite4'");

		target.rl_invite5 = finder.castView((View) finder.findRequiredView(source, R.id.rl_invite5, "field 'rl_invite5'"), R.id.rl_invite5, "field 'rl_invite5'");

		target.rl_invite6 = finder.castView((View) finder.findRequiredView(source, R.id.rl_invite6, "field 'rl_invite6'"), R.id.rl_invite6, "field 'rl_invite6'");

		target.tv_invite1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite1, "field 'tv_invite1'"), R.id.tv_invite1, "field 'tv_invite1'");

		target.tv_invite2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite2, "field 'tv_invite2'"), R.id.tv_invite2, "field 'tv_invite2'");

		target.tv_invite3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite3, "field 'tv_invite3'"), R.id.tv_invite3, "field 'tv_invite3'");

		target.tv_invite4 = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite4, "field 'tv_invite4'"), R.id.tv_invite4, "field 'tv_invite4'");

		target.tv_invite5 = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite5, "field 'tv_invite5'"), R.id.tv_invite5, "field 'tv_invite5'");

		target.tv_invite6 = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite6, "field 'tv_invite6'"), R.id.tv_invite6, "field 'tv_invite6'");

		target.tv_task_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_task_num, "field 'tv_task_num'"), R.id.tv_task_num, "field 'tv_task_num'");

		target.tv_invite_setting = finder.castView((View) finder.findRequiredView(source, R.id.tv_invite_setting, "field 'tv_invite_setting'"), R.id.tv_invite_setting, "field 'tv_invite_setting'");

		target.fab_1 = finder.castView((View) finder.findRequiredView(source, R.id.fab_1, "field 'fab_1'"), R.id.fab_1, "field 'fab_1'");

		target.fab_2 = finder.castView((View) finder.findRequiredView(source, R.id.fab_2, "field 'fab_2'"), R.id.fab_2, "field 'fab_2'");

		target.fab_3 = finder.castView((View) finder.findRequiredView(source, R.id.fab_3, "field 'fab_3'"), R.id.fab_3, "field 'fab_3'");

		target.fab_4 = finder.castView((View) finder.findRequiredView(source, R.id.fab_4, "field 'fab_4'"), R.id.fab_4, "field 'fab_4'");

		target.fab_5 = finder.castView((View) finder.findRequiredView(source, R.id.fab_5, "field 'fab_5'"), R.id.fab_5, "field 'fab_5'");

		target.fab_more = finder.castView((View) finder.findRequiredView(source, R.id.fab_more, "field 'fab_more'"), R.id.fab_more, "field 'fab_more'");

		target.iv_refresh = finder.castView((View) finder.findRequiredView(source, R.id.iv_refresh, "field 'iv_refresh'"), R.id.iv_refresh, "field 'iv_refresh'");

		// v_task is declared as a plain View, so the found view is stored without castView.
		target.v_task = (View) finder.findRequiredView(source, R.id.v_task, "field 'v_task'");

	}


	/**
	 * Dropping each reference lets the views be released while the fragment object lives on.
	 * Reading any of these fields after unbind and before the next bind gives null.
	 */
	@Override
	public void unbind(T target)
	{


		target.rl_invite1 = null;

		target.rl_invite2 = null;

		target.rl_invite3 = null;

		target.rl_invite4 = null;

		target.rl_invite5 = null;

		target.rl_invite6 = null;

		target.tv_invite1 = null;

		target.tv_invite2 = null;

		target.tv_invite3 = null;

		target.tv_invite4 = null;

		target.tv_invite5 = null;

		target.tv_invite6 = null;

		target.tv_task_num = null;

		target.tv_invite_setting = null;

		target.fab_1 = null;

		target.fab_2 = null;

		target.fab_3 = null;

		target.fab_4 = null;

		target.fab_5 = null;

		target.fab_more = null;

		target.iv_refresh = null;

		target.v_task = null;

	}
}
