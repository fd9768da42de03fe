/*
 * Saves an image through ImageSaver's static state. If filePath is set it decodes from that path,
 * otherwise it uses the stored bitmap. It adds a watermark if requested, saves, and records a
 * success or failure message. It then notifies ImageSaver.handler so the result is shown.
 */
package com.telnodex.sny.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.io.IOException;

final class SaveImageTask implements Runnable {
    @Override
    public void run() {
        try {
            //获取源bitmap位图对象
            if (!TextUtils.isEmpty(ImageSaver.filePath)) {
                // A non-empty filePath takes precedence, and the decoded bitmap replaces whatever
                // ImageSaver.bitmap held.
                ImageSaver.bitmap = ImageSaver.decodeBitmap(ImageSaver.filePath);
            }

            if (ImageSaver.useWatermark) {
                //添加水印并获取新的bitmap
                Bitmap newBmp = ImageSaver.addWatermark(ImageSaver.bitmap, "潮星球");

                //保存处理过的图片
                ImageSaver.saveBitmap(newBmp);
            } else {
                ImageSaver.saveBitmap(ImageSaver.bitmap);
            }

            ImageSaver.resultMessage = "图片保存成功！";
        } catch (IOException e) {
            ImageSaver.resultMessage = "图片保存失败！";
            e.printStackTrace();
        } catch (Exception e) {
            // Any other exception gets the same failure message, so control still reaches the
            // notification below.
            ImageSaver.resultMessage = "图片保存失败！";
            e.printStackTrace();
        }

        // Sent after success or after any caught exception, so SaveImageHandler dismisses the
        // dialog in both cases.
        ImageSaver.handler.sendMessage(ImageSaver.handler.obtainMessage());
    }
}
