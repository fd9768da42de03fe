/*
 * Handles the lock query for MineFragment. If StringUtils.isEmpty reports the returned lock value
 * empty, it opens the lock screen with argument 1; otherwise it opens the lock settings. getData
 * must be non-null for this check.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.common.ActivityLauncher;
import com.telnodex.sny.model.LockBean;
import com.telnodex.sny.utils.StringUtils;

class MineLockCallback
		extends BaseResultCallback<BaseResult<LockBean>>
{
	
	final MineFragment fragment;
	
	MineLockCallback(MineFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onAfter(BaseResult<LockBean> t, Exception e)
	{
		super.onAfter(t, e);
		// v_my_lock is enabled here whatever result or exception onAfter receives.
		fragment.v_my_lock.setEnabled(true);
	}
	
	@Override
	public void onParseSuccess(BaseResult<LockBean> lockBeanBaseResult)
	{
		if (StringUtils.isEmpty(lockBeanBaseResult.getData().lock)) {
			ActivityLauncher.openLock(fragment.getContext(), 1);
		} else {
			ActivityLauncher.openLockSettings(fragment.getContext());
		}
	}
}
