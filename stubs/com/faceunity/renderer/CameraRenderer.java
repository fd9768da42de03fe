// Stand-in for the FaceUnity beauty demo module (com.faceunity, nama SDK): the camera preview renderer. A device
// stand-in: no camera is opened, so no frame reaches the listener; surface events and camera switches are reported.
package com.faceunity.renderer;

import android.app.Activity;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraRenderer implements GLSurfaceView.Renderer {

    public interface OnRendererStatusListener {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        int onDrawFrame(byte[] cameraNv21Byte, int cameraTextureId, int cameraWidth, int cameraHeight, float[] mtx,
                        long timeStamp);

        void onSurfaceDestroy();

        void onCameraChange(int currentCameraType, int cameraOrientation);
    }

    private final GLSurfaceView glSurfaceView;
    private final OnRendererStatusListener listener;
    private int cameraFacing = Camera.CameraInfo.CAMERA_FACING_FRONT;

    public CameraRenderer(Activity activity, GLSurfaceView glSurfaceView, OnRendererStatusListener listener) {
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
    }

    public void onCreate() {
    }

    public void onResume() {
        glSurfaceView.onResume();
    }

    public void onPause() {
        glSurfaceView.queueEvent(listener::onSurfaceDestroy);
        glSurfaceView.onPause();
    }

    public void onDestroy() {
    }

    /** Flips between the front and back camera; front cameras are mounted at 270 degrees, back ones at 90. */
    public void changeCamera() {
        cameraFacing = cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        listener.onCameraChange(cameraFacing, cameraFacing == Camera.CameraInfo.CAMERA_FACING_FRONT ? 270 : 90);
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        listener.onSurfaceCreated(gl, config);
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        listener.onSurfaceChanged(gl, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }
}
