// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): the picker has no gallery or camera of its
// own. What it returns is the media a test or a try has put in its place with setTestMedia; with none there, the pick
// comes back cancelled. The result reaches the caller's onActivityResult, as a real pick does.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static final String EXTRA_RESULT = "extra_result_media";
    private static final List<LocalMedia> TEST_MEDIA = new ArrayList<>();

    final Activity activity;
    final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity(), fragment);
    }

    /** Test hook: the media on offer to the picker from now on; null or empty offers none. */
    public static void setTestMedia(List<LocalMedia> media) {
        synchronized (TEST_MEDIA) {
            TEST_MEDIA.clear();
            if (media != null) {
                TEST_MEDIA.addAll(media);
            }
        }
    }

    /** The media a pick returned; empty for a cancelled pick. */
    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        Object media = data == null ? null : data.getSerializableExtra(EXTRA_RESULT);
        return media == null ? new ArrayList<>() : (List<LocalMedia>) media;
    }

    /** Opens the camera: one shot of the given kind. */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(this, mimeType, 1);
    }

    /** Opens the gallery for the given kind. */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType, Integer.MAX_VALUE);
    }

    /** The offered media of that kind, at most max of them. */
    static ArrayList<LocalMedia> offered(int mimeType, int max) {
        ArrayList<LocalMedia> picked = new ArrayList<>();
        synchronized (TEST_MEDIA) {
            for (LocalMedia media : TEST_MEDIA) {
                if (picked.size() < max && media.getMimeType() == mimeType) {
                    picked.add(media);
                }
            }
        }
        return picked;
    }
}
