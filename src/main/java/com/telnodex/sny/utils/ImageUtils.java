package com.telnodex.sny.utils;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class ImageUtils {

    /**
     * Writes the bitmap as "name.jpg" at the root of external storage; null when it cannot be
     * written.
     */
    public static File saveToExternalStorage(Bitmap bitmap, String name) {
        File file = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
