/*
 * Connects camera rendering to the video call. Each camera frame goes through the activity's face
 * renderer into a new output buffer. While capturing is set, that buffer goes to the activity's
 * frame consumer as NV21 at camera size. Surface creation and destruction are passed to the
 * renderer, and camera changes update both the renderer and activity.peerUid.
 */
package com.telnodex.sny.ui.activity;

import android.util.Log;

import com.faceunity.renderer.CameraRenderer;

import io.agora.rtc.mediaio.MediaIO;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class VideoCallRendererListener implements CameraRenderer.OnRendererStatusListener {
    final VideoCallActivity activity;

    VideoCallRendererListener(VideoCallActivity videoCallActivity) {
        this.activity = videoCallActivity;
    }

    @Override
    public void onCameraChange(int CameraFacing, int CameraOrientation) {
        this.activity.furenderer.onCameraChange(CameraFacing, CameraOrientation);
        // The orientation stored in peerUid is what onDrawFrame passes as the rotation argument of
        // consumeByteArrayFrame.
        this.activity.peerUid = CameraOrientation;
    }

    @Override
    public int onDrawFrame(byte[] yuv, int textureId, int cameraWidth, int cameraHeight, float[] mtx, long timeStamp) {
        // A new buffer the size of the input frame is allocated for every frame. Output is
        // requested at the camera width and height.
        byte[] outputFrame = new byte[yuv.length];
        int onDrawFrame = this.activity.furenderer.onDrawFrame(yuv, textureId, cameraWidth, cameraHeight, outputFrame, cameraWidth, cameraHeight);
        if (this.activity.capturing) {
            // Frames are stamped with the current wall-clock time, not the camera timeStamp
            // parameter.
            this.activity.videoFrameConsumer.consumeByteArrayFrame(outputFrame, MediaIO.PixelFormat.NV21.intValue(), cameraWidth, cameraHeight, this.activity.peerUid, System.currentTimeMillis());
        }
        // The renderer's return value goes back to CameraRenderer whether or not the frame was
        // pushed.
        return onDrawFrame;
    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        Log.i("VideoCallActivity", "onSurfaceChanged: " + gl10 + " " + width + " " + height);
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig config) {
        Log.i("VideoCallActivity", "onSurfaceCreated: " + gl10 + " " + config);
        this.activity.furenderer.onSurfaceCreated();
    }

    @Override
    public void onSurfaceDestroy() {
        Log.i("VideoCallActivity", "onSurfaceDestroy");
        this.activity.furenderer.onSurfaceDestroyed();
    }
}
