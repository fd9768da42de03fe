// Stand-in for PictureSelector 2.x (com.github.LuckSiege:PictureSelector): LocalMedia, one picked
// file. The stand-in picker neither crops nor compresses, so the cropped and compressed paths are
// the file itself.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final long duration;
    private final int mimeType;
    private final String pictureType;

    /** mimeType is a PictureMimeType kind; pictureType the MIME type, e.g. "image/jpeg". */
    public LocalMedia(String path, long duration, int mimeType, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.mimeType = mimeType;
        this.pictureType = pictureType;
    }

    /** Compressed path. */
    public String getCompressPath() {
        return path;
    }

    /** Cropped path. */
    public String getCutPath() {
        return path;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }

    /** Media kind. */
    public int getMimeType() {
        return mimeType;
    }

    /** Path of the picked file. */
    public String getPath() {
        return path;
    }

    /** MIME type. */
    public String getPictureType() {
        return pictureType;
    }

    /** Whether it was compressed. */
    public boolean isCompressed() {
        return false;
    }

    /** Whether it was cropped. */
    public boolean isCut() {
        return false;
    }
}
