package com.telnodex.sny.utils;

import android.graphics.Bitmap;

import java.nio.IntBuffer;

/**
 * Turns pixels read back from GL (RGBA, bottom row first) into a bitmap the right way up and
 * hands it to the listener.
 */
class ReadPixelsTask implements Runnable {
    final int width;
    final int height;
    final IntBuffer pixels;
    final BitmapUtil.OnReadBitmapListener listener;

    ReadPixelsTask(int width, int height, IntBuffer pixels, BitmapUtil.OnReadBitmapListener listener) {
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.listener = listener;
    }

    @Override
    public void run() {
        int[] source = pixels.array();
        int[] flipped = new int[width * height];
        for (int row = 0; row < height; row++) {
            System.arraycopy(source, row * width, flipped, (height - 1 - row) * width, width);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(IntBuffer.wrap(flipped));
        listener.onReadBitmapListener(bitmap);
    }
}
