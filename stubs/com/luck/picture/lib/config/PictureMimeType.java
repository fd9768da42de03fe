// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): PictureMimeType, media
// kinds.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private static final int IMAGE = 1;
    private static final int VIDEO = 2;
    private static final int AUDIO = 3;

    /** Audio. */
    public static int ofAudio() {
        return AUDIO;
    }

    /** Images. */
    public static int ofImage() {
        return IMAGE;
    }

    /** Videos. */
    public static int ofVideo() {
        return VIDEO;
    }

    /** The kind of a MIME type such as "video/mp4"; anything neither video nor audio counts as an image. */
    public static int isPictureType(String pictureType) {
        if (pictureType != null && pictureType.startsWith("video")) {
            return VIDEO;
        }
        if (pictureType != null && pictureType.startsWith("audio")) {
            return AUDIO;
        }
        return IMAGE;
    }
}
