// Stand-in for nanchen CompressHelper (com.nanchen.android:CompressHelper): writes a scaled-down JPEG copy of an image file.
package com.nanchen.compresshelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The copy fits in 720 x 960 pixels (either way round), at JPEG quality 80, in the app's cache
 * folder under the source's name with a .jpg extension. A file that is no image comes back
 * unchanged.
 */
public class CompressHelper {
    private static final int MAX_SHORT_SIDE = 720;
    private static final int MAX_LONG_SIDE = 960;
    private static final int QUALITY = 80;
    private static volatile CompressHelper instance;

    private final Context context;

    private CompressHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static CompressHelper getDefault(Context context) {
        if (instance == null) {
            synchronized (CompressHelper.class) {
                if (instance == null) {
                    instance = new CompressHelper(context);
                }
            }
        }
        return instance;
    }

    public File compressToFile(File file) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return file;
        }
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        int longSide = Math.max(bounds.outWidth, bounds.outHeight);
        float scale = Math.min(1f, Math.min(MAX_SHORT_SIDE / (float) shortSide, MAX_LONG_SIDE / (float) longSide));

        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = 1;
        while (longSide / (decode.inSampleSize * 2) >= longSide * scale) {
            decode.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decode);
        if (bitmap == null) {
            return file;
        }
        int width = Math.max(1, Math.round(bounds.outWidth * scale));
        int height = Math.max(1, Math.round(bounds.outHeight * scale));
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            if (scaled != bitmap) bitmap.recycle();
            bitmap = scaled;
        }

        String name = file.getName();
        int dot = name.lastIndexOf('.');
        File out = new File(context.getCacheDir(), (dot > 0 ? name.substring(0, dot) : name) + ".jpg");
        if (out.getAbsolutePath().equals(file.getAbsolutePath())) {
            out = new File(context.getCacheDir(), "compressed_" + out.getName());
        }
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } catch (IOException e) {
            return file;
        } finally {
            bitmap.recycle();
        }
        return out;
    }
}
