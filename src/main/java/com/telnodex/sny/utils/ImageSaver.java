package com.telnodex.sny.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a picture to the phone's Pictures folder: SaveImageTask writes it off the UI thread and
 * SaveImageHandler reports the result. The fields hold the one save in progress.
 */
public class ImageSaver {
    static Context context;
    static Handler handler;
    static ProgressDialog progressDialog;
    /**
     * When set, the picture is read from this file instead of bitmap.
     */
    static String filePath;
    static Bitmap bitmap;
    static boolean useWatermark;
    static String resultMessage;

    /**
     * Starts saving bitmap; runs on the UI thread, which gets the result toast.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) throws IOException {
        File dir = picturesDir();
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        ImageSaver.context = context;
        ImageSaver.bitmap = bitmap;
        filePath = null;
        handler = new SaveImageHandler();
        progressDialog = ProgressDialog.show(context, null, "正在保存图片...");
        new Thread(new SaveImageTask()).start();
    }

    static Bitmap decodeBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }

    /**
     * Draws text in the bottom-right corner of a copy of src.
     */
    static Bitmap addWatermark(Bitmap src, String text) {
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(result.getWidth() / 20f);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        float margin = paint.getTextSize() / 2;
        canvas.drawText(text, result.getWidth() - paint.measureText(text) - margin, result.getHeight() - margin, paint);
        return result;
    }

    static void saveBitmap(Bitmap bitmap) throws IOException {
        File file = new File(picturesDir(), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Lets the gallery list the new picture.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    private static File picturesDir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }
}
