/*
 * Handles an image upload reply for EditServiceInfoActivity. It clears the picture selector's
 * cache directory, then uses the returned image path. When isMain is true the path becomes the
 * main image. Otherwise it is appended to the photo list and the adapter refreshes.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.SkillPhotoBean;
import com.telnodex.sny.model.UpImageBean;
import com.luck.picture.lib.tools.PictureFileUtils;

class UploadImageCallback extends BaseResultCallback<BaseResult<UpImageBean>> {
	final EditServiceInfoActivity activity;
	final boolean isMain;

	UploadImageCallback(EditServiceInfoActivity activity, boolean isMain) {
		this.activity = activity;
		this.isMain = isMain;
	}

	@Override
	public void onParseSuccess(BaseResult<UpImageBean> result) {
		PictureFileUtils.deleteCacheDirFile(this.activity.getContext());
		if (isMain)
			activity.serviceCategory = result.getData().getImg();
		else {
			activity.photos.add(new SkillPhotoBean(1, result.getData().getImg()));
			// Each added photo hands the whole list back to the adapter as its new data.
			activity.adapter.setNewData(activity.photos);
		}
	}
}
