/*
 * Image helpers that read a GL texture back into a bitmap through a temporary framebuffer, decode
 * a file downsampled and rotated by its EXIF orientation, and convert ARGB pixels to NV21 bytes.
 * readTexturePixels needs a current GL context on the calling thread. It restores the caller's
 * viewport and unbinds its objects before returning, and it hands the pixel buffer to
 * ReadPixelsTask on an AsyncTask thread. bitmapToNv21 recycles the bitmap it receives.
 */
package com.telnodex.sny.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.opengl.GLES20;
import android.os.AsyncTask;

import com.faceunity.gles.ProgramTexture2d;

import java.io.IOException;
import java.nio.IntBuffer;

public abstract class BitmapUtil {

    public static void readTexturePixels(int textureId, float[] mvpMatrix, float[] texMatrix, int mCurrentWidth, int mCurrentHeight, OnReadBitmapListener onReadBitmapListener) {

        // Holds one int per pixel: RGBA with unsigned bytes is 4 bytes per pixel, so width*height
        // ints fit exactly.
        IntBuffer intBuffer = IntBuffer.allocate(mCurrentWidth * mCurrentHeight);

        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        // Passing null data allocates an empty texture of the requested size to serve as the
        // render target.
        GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0,
                GLES20.GL_RGBA, mCurrentWidth, mCurrentHeight,
                0, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);

        int[] buffer = new int[1];
        GLES20.glGenFramebuffers(1, buffer, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture[0]);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, buffer[0]);
        // Attaching the texture as color attachment 0 makes the draw below render into it instead
        // of the previously bound framebuffer.
        GLES20.glFramebufferTexture2D(GLES20.GL_FRAMEBUFFER,
                GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D,
                texture[0], 0);

        int[] params = new int[4];
        // The current viewport is saved here and restored after the read, so the surrounding
        // rendering is not left at the capture size.
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, params, 0);
        GLES20.glViewport(0, 0, mCurrentWidth, mCurrentHeight);

        ProgramTexture2d texture2d = new ProgramTexture2d();
        // Draws the source texture with the given matrices into the attached texture, producing
        // the frame that is read next.
        texture2d.drawFrame(textureId, mvpMatrix, texMatrix);

        // Reads from the bound framebuffer, starting at the lower-left corner, so rows arrive
        // bottom first as GL orders them.
        GLES20.glReadPixels(0, 0, mCurrentWidth, mCurrentHeight, GLES20.GL_RGBA,
                GLES20.GL_UNSIGNED_BYTE, intBuffer);
        GLES20.glFinish();
        // The conversion to a bitmap happens off the GL thread, and the listener is handed to
        // ReadPixelsTask with the buffer.
        AsyncTask.execute(new ReadPixelsTask(mCurrentWidth, mCurrentHeight, intBuffer, onReadBitmapListener));


        GLES20.glViewport(params[0], params[1], params[2], params[3]);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        // The temporary framebuffer and texture can be deleted here because glReadPixels has
        // already copied the pixels into intBuffer.
        GLES20.glDeleteFramebuffers(1, buffer, 0);
        GLES20.glDeleteTextures(1, texture, 0);
    }

    public interface OnReadBitmapListener {
        void onReadBitmapListener(Bitmap bmp);

    }

    public static Bitmap decodeScaledBitmap(String file, int targetSize) {

        //图片旋转角度的问题
        int rotateCamera = 0;

        try {
            ExifInterface exifInterface = new ExifInterface(file);
            // Only the three rotation tags are mapped; mirrored, normal or undefined orientations
            // leave rotateCamera at 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                rotateCamera = 90;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                rotateCamera = 180;
            } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                rotateCamera = 270;
            }
        } catch (IOException ex) {
            // A file whose EXIF data cannot be read is decoded without rotation.
            rotateCamera = 0;
        }

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true; // obtain size
        // With inJustDecodeBounds set, the decoder fills outWidth and outHeight and returns no
        // pixels, so dummy is null here.
        Bitmap dummy = BitmapFactory.decodeFile(file, options);
        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        options.inSampleSize = 1;
        // The sample size comes from the shorter side. A 4000x3000 image with targetSize 1000
        // gives 3000/1000 = 3, which the decoder rounds down to a power of 2, so 2. A shorter side
        // at or below targetSize keeps 1.
        if (outWidth > outHeight) {
            if (outHeight > targetSize) {
                options.inSampleSize = (outHeight / targetSize);
            }
        } else {
            if (outWidth > targetSize) {
                options.inSampleSize = (outWidth / targetSize);
            }
        }
        options.inJustDecodeBounds = false;

        dummy = BitmapFactory.decodeFile(file, options);

        // createBitmap with a rotation matrix returns a new bitmap; for 90 and 270 degrees its
        // width and height are swapped.
        if (rotateCamera == 90 || rotateCamera == 180 || rotateCamera == 270) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateCamera);
            dummy = Bitmap.createBitmap(dummy, 0, 0, dummy.getWidth(), dummy.getHeight(), matrix, true);
        }

        return dummy;
    }

    public static byte[] bitmapToNv21(int inputWidth, int inputHeight, Bitmap scaled) {
        int[] argb = new int[inputWidth * inputHeight];

        // Reads inputWidth*inputHeight pixels row by row with stride inputWidth, so the bitmap
        // must be at least that large.
        scaled.getPixels(argb, 0, inputWidth, 0, 0, inputWidth, inputHeight);

        // NV21 is a full-size Y plane followed by interleaved VU at a quarter size for each
        // channel. For 4x2 pixels that is 8 + 4 = 12 bytes, which equals 4*2*3/2.
        byte[] yuv = new byte[inputWidth * inputHeight * 3 / 2];
        argbToNv21(yuv, argb, inputWidth, inputHeight);

        // The input bitmap is recycled here, so the caller must not use it afterwards.
        scaled.recycle();
        return yuv;
    }

    public static void argbToNv21(byte[] nv21, int[] argb, int width, int height) {
        final int frameSize = width * height;
        int yIndex = 0;
        // Chroma bytes start right after the width*height Y bytes.
        int uvIndex = frameSize;

        int a, R, G, B, Y, U, V;
        int index = 0;
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {

                a = (argb[index] & 0xff000000) >> 24;
                R = (argb[index] & 0xff0000) >> 16;
                G = (argb[index] & 0xff00) >> 8;
                B = (argb[index] & 0xff) >> 0;

                // Integer BT.601 limited-range coefficients. For white (255,255,255), Y =
                // ((220*255+128)>>8)+16 = 235, and U and V are both 128 because their coefficients
                // sum to 0.
                Y = ((66 * R + 129 * G + 25 * B + 128) >> 8) + 16;
                U = ((-38 * R - 74 * G + 112 * B + 128) >> 8) + 128;
                V = ((112 * R - 94 * G - 18 * B + 128) >> 8) + 128;

                // Each result is clamped to 0..255 before it is narrowed to a byte.
                nv21[yIndex++] = (byte) ((Y < 0) ? 0 : ((Y > 255) ? 255 : Y));

                // On even rows where the running pixel index is even, one V byte then one U byte
                // is written, the VU order that NV21 uses.
                if (j % 2 == 0 && index % 2 == 0) {
                    nv21[uvIndex++] = (byte) ((V < 0) ? 0 : ((V > 255) ? 255 : V));
                    nv21[uvIndex++] = (byte) ((U < 0) ? 0 : ((U > 255) ? 255 : U));
                }
                index++;
            }
        }
    }
}
