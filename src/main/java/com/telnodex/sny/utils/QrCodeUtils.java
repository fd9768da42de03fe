/*
 * Renders text as a QR code bitmap with ZXing's QRCodeWriter, mapping each cell of the resulting
 * BitMatrix to one of two ARGB colors. The short overload supplies UTF-8, error correction level
 * H, margin 2 and black on white. The full overload adds only the hints that are non-empty. Empty
 * content, a non-positive size or a WriterException yields null instead of a bitmap.
 */
package com.telnodex.sny.utils;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QrCodeUtils {

    @Nullable
    public static Bitmap createQrBitmap(String content, int bw, int bh) {
        // The defaults are UTF-8 text, the highest error correction level H, a margin of 2
        // modules, and black modules on white.
        return createQrBitmap(
                content,
                bw,
                bh,
                "UTF-8",
                "H",
                "2",
                Color.BLACK,
                Color.WHITE);
    }

    /**
     * Returns null for empty content, a zero or negative size or an encoding failure.
     */
    @Nullable
    public static Bitmap createQrBitmap(String content, int bw, int bh,
                                        @Nullable String character_set,
                                        @Nullable String error_correction,
                                        @Nullable String margin,
                                        @ColorInt int color_black,
                                        @ColorInt int color_white) {

        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // Zero and negative sizes are rejected here; a bitmap needs a positive size.
        if (bw <= 0 || bh <= 0) {
            return null;
        }
        try {

            // Hashtable rejects null values, and the emptiness checks below keep nulls out of it.
            Hashtable<EncodeHintType, String> hst = new Hashtable<>();
            if (!TextUtils.isEmpty(character_set)) {
                hst.put(EncodeHintType.CHARACTER_SET, character_set); // Character Set
            }

            if (!TextUtils.isEmpty(error_correction)) {
                // ZXing reads the level and the margin from their string form, so "H" and "2" work
                // as given.
                hst.put(EncodeHintType.ERROR_CORRECTION, error_correction); // Error correction
            }
            if (!TextUtils.isEmpty(margin)) {
                hst.put(EncodeHintType.MARGIN, margin); // Margin
            }

            // generate QR matrix
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, bw, bh, hst);

            // get bitmap
            int[] pixels = new int[bw * bh];
            // QRCodeWriter scales the code to at least the requested bw by bh, so every (x, y)
            // visited here lies inside the matrix.
            for (int y = 0; y < bh; y++) {
                for (int x = 0; x < bw; x++) {
                    if (matrix.get(x, y)) {
                        // Pixels are stored row-major at index y*bw + x; for example, x=3, y=2 in
                        // a 100-wide code is index 203.
                        pixels[y * bw + x] = color_black;
                    } else {
                        pixels[y * bw + x] = color_white;
                    }
                }
            }
            // ARGB_8888 keeps the full color values passed in, alpha included.
            Bitmap bitmap = Bitmap.createBitmap(bw, bh, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, bw, 0, 0, bw, bh);

            return bitmap;

        } catch (WriterException e) {
            // The error is only logged, and the method then falls through to return null.
            e.printStackTrace();
        }
        return null;
    }
}
