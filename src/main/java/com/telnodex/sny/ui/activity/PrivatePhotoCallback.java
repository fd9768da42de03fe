/*
 * Fills PrivatePhotoActivity's photo list from a private-image reply. The first page (page 0)
 * replaces the list. Later pages are appended and end the adapter's load-more state.
 */
package com.telnodex.sny.ui.activity;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.json.JsonRequestGetPrivateImg;

class PrivatePhotoCallback extends BaseResultCallback<JsonRequestGetPrivateImg> {
	final PrivatePhotoActivity activity;

	PrivatePhotoCallback(PrivatePhotoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onParseSuccess(JsonRequestGetPrivateImg img) {
		if (activity.page > 0) {
			activity.adapter.loadMoreComplete();
		} else {
			// Clearing happens only for page 0, so a refresh does not keep stale photos.
			activity.photos.clear();
		}
		activity.photos.addAll(img.getList());
		activity.adapter.notifyDataSetChanged();
		// An empty page calls loadMoreEnd, so the adapter stops asking for more pages.
		if (img.getList().size() == 0) {
			activity.adapter.loadMoreEnd();
		}
	}

	@Override
	public int getSuccessCode() {
		// Gives 1 to the base callback as the success code for this reply.
		return 1;
	}
}
