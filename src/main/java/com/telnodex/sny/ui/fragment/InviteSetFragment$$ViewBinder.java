/*
 * Binds InviteSetFragment's fl field to the view with that id in source, failing if the view is
 * absent, and sets the field back to null on unbind.
 */
package com.telnodex.sny.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telnodex.sny.R;

public class InviteSetFragment$$ViewBinder<T extends InviteSetFragment>
		implements ButterKnife.ViewBinder<T>
{


	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{


		target.fl = finder.castView((View) finder.findRequiredView(source, R.id.fl, "field 'fl'"), R.id.fl, "field 'fl'");

	}


	@Override
	public void unbind(T target)
	{


		target.fl = null;

	}
}
