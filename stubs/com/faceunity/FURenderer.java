// Stand-in for the FaceUnity beauty demo module (com.faceunity, nama SDK): a renderer stand-in with no face tracking or
// beauty processing. Frames pass through unchanged and every beauty control is accepted and ignored.
package com.faceunity;

import android.content.Context;

import com.faceunity.entity.Effect;

public class FURenderer extends OnFUControlListenerWrapper {

    public interface OnFUDebugListener {
        void onFpsChange(double fps, double renderTime);
    }

    public interface OnTrackingStatusChangedListener {
        void onTrackingStatusChanged(int status);
    }

    private FURenderer() {
    }

    public void onSurfaceCreated() {
    }

    public void onSurfaceDestroyed() {
    }

    public void onCameraChange(int cameraFacing, int cameraOrientation) {
    }

    public void setTrackOrientation(int rotation) {
    }

    /** With no texture to draw from, no processed texture comes back: 0. */
    public int onDrawFrame(byte[] img, int width, int height) {
        return 0;
    }

    /** The frame is copied unchanged into readBackImg when it fits, and tex is returned as the output texture. */
    public int onDrawFrame(byte[] img, int tex, int width, int height, byte[] readBackImg, int readBackWidth,
                           int readBackHeight) {
        if (img != null && readBackImg != null && readBackImg.length >= img.length) {
            System.arraycopy(img, 0, readBackImg, 0, img.length);
        }
        return tex;
    }

    /** The options choose how a real renderer tracks and draws; the stand-in has none to set. */
    public static class Builder {

        public Builder(Context context) {
        }

        public Builder maxFaces(int maxFaces) {
            return this;
        }

        public Builder createEGLContext(boolean createEGLContext) {
            return this;
        }

        public Builder needReadBackImage(boolean needReadBackImage) {
            return this;
        }

        public Builder inputTextureType(int textureType) {
            return this;
        }

        public Builder defaultEffect(Effect effect) {
            return this;
        }

        public Builder setOnFUDebugListener(OnFUDebugListener listener) {
            return this;
        }

        public Builder setOnTrackingStatusChangedListener(OnTrackingStatusChangedListener listener) {
            return this;
        }

        public FURenderer build() {
            return new FURenderer();
        }
    }
}
