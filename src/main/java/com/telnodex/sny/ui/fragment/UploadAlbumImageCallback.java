/*
 * After an album image upload succeeds, shows a success toast, clears the picture cache directory
 * via PictureFileUtils and reloads the user's albums on PersonalVideoFragment.
 */
package com.telnodex.sny.ui.fragment;

import com.telnodex.sny.base.callback.BaseResultCallback;
import com.telnodex.sny.base.model.BaseResult;
import com.telnodex.sny.model.UpImageBean;
import com.luck.picture.lib.tools.PictureFileUtils;

class UploadAlbumImageCallback extends BaseResultCallback<BaseResult<UpImageBean>> {
    final PersonalVideoFragment fragment;

    UploadAlbumImageCallback(PersonalVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onParseSuccess(BaseResult<UpImageBean> response) {
        fragment.showToastMsg(fragment.getContext(), "上传成功");
        // The cache is cleared only in this success handler, before the album list is requested
        // again.
        PictureFileUtils.deleteCacheDirFile(fragment.getContext());
        fragment.requestTargetMyAlbumData();
    }
}
