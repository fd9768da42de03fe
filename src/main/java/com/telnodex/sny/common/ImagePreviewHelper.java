/*
 * Requests a chat room's private photo with the logged-in user's id and token. PicSelectCallback
 * then opens the preview or a prompt.
 */
package com.telnodex.sny.common;

import android.content.Context;

import com.telnodex.sny.base.session.UserManager;
import com.telnodex.sny.common.api.ServerApi;

public class ImagePreviewHelper {
    public static void previewImage(final Context context, final String chatRoomId) {
        ServerApi.selectPrivatePhoto(context, UserManager.getInstance().getUserId(), UserManager.getInstance().getToken(), chatRoomId, new PicSelectCallback(context, chatRoomId));
    }
}
