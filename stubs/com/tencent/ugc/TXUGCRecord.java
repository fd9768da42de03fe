// Stand-in for Tencent LiteAV (LiteAVSDK_UGC, com.tencent.ugc): the camera recorder. A device, so no
// camera or encoder: it keeps the recording state and time, reports progress on the main thread, stops at
// maxDuration, and on stop reports a result with an output video path and a cover image it writes.
package com.tencent.ugc;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class TXUGCRecord {
    private static TXUGCRecord instance;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TXUGCPartsManager partsManager = new TXUGCPartsManager();
    private TXRecordCommon.ITXVideoRecordListener listener;
    private TXRecordCommon.TXUGCSimpleConfig config;
    private TXCloudVideoView preview;
    private TextView previewLabel;
    private boolean front;
    private boolean recording;
    private long startedAt;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - startedAt;
            if (listener != null) {
                listener.onRecordProgress(elapsed);
            }
            if (config.maxDuration > 0 && elapsed >= config.maxDuration) {
                stopRecord();
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    private TXUGCRecord(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized TXUGCRecord getInstance(Context context) {
        if (instance == null) {
            instance = new TXUGCRecord(context);
        }
        return instance;
    }

    public void setVideoRecordListener(TXRecordCommon.ITXVideoRecordListener listener) {
        this.listener = listener;
    }

    public int startCameraSimplePreview(TXRecordCommon.TXUGCSimpleConfig config, TXCloudVideoView view) {
        stopCameraPreview();
        this.config = config;
        this.preview = view;
        this.front = config.isFront;
        previewLabel = new TextView(view.getContext());
        previewLabel.setTextColor(0xFFCCCCCC);
        view.addView(previewLabel, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        showCamera();
        return 0;
    }

    public void stopCameraPreview() {
        if (recording) {
            stopRecord();
        }
        if (preview != null) {
            preview.removeView(previewLabel);
        }
        preview = null;
        previewLabel = null;
    }

    public boolean switchCamera(boolean isFront) {
        front = isFront;
        showCamera();
        return true;
    }

    /** 0 when recording starts; -1 without a preview, -2 when already recording. */
    public int startRecord() {
        if (preview == null) {
            return -1;
        }
        if (recording) {
            return -2;
        }
        recording = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(tick, 100);
        return 0;
    }

    /** Ends the take and reports it to the listener set at this moment; -1 when not recording. */
    public int stopRecord() {
        if (!recording) {
            return -1;
        }
        recording = false;
        handler.removeCallbacks(tick);
        long duration = SystemClock.uptimeMillis() - startedAt;
        partsManager.addPart(duration);
        final TXRecordCommon.ITXVideoRecordListener target = listener;
        if (target == null) {
            return 0;
        }
        final TXRecordCommon.TXRecordResult result = new TXRecordCommon.TXRecordResult();
        if (duration < config.minDuration) {
            result.retCode = -1;
            result.descMsg = "shorter than minDuration";
        } else {
            writeOutput(result);
        }
        handler.post(() -> target.onRecordComplete(result));
        return 0;
    }

    public TXUGCPartsManager getPartsManager() {
        return partsManager;
    }

    public void release() {
        stopCameraPreview();
        partsManager.deleteAllParts();
        listener = null;
    }

    private void showCamera() {
        if (previewLabel != null) {
            previewLabel.setText(front ? "front camera" : "back camera");
        }
    }

    private void writeOutput(TXRecordCommon.TXRecordResult result) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        dir.mkdirs();
        String name = "TXUGC_" + System.currentTimeMillis();
        File video = new File(dir, name + ".mp4");
        File cover = new File(dir, name + ".jpg");
        try {
            // The .mp4 written here is an empty file, whereas the real recorder writes the encoded
            // camera video to videoPath, so code that plays, uploads or measures the result gets
            // no video data from this stub.
            new FileOutputStream(video).close();
            // The cover is a plain dark 360 by 640 frame, not a picture taken from a recording as
            // the real SDK gives, since this stub captures nothing.
            Bitmap frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xFF202020);
            try (FileOutputStream out = new FileOutputStream(cover)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
            result.retCode = 0;
            result.descMsg = "record success";
            result.videoPath = video.getAbsolutePath();
            result.coverPath = cover.getAbsolutePath();
        } catch (IOException e) {
            result.retCode = -2;
            result.descMsg = "cannot write " + dir + ": " + e.getMessage();
        }
    }
}
