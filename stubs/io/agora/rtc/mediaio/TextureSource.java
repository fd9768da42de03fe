// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): base of a custom video source; maps the engine's calls to capturer steps.
package io.agora.rtc.mediaio;

import io.agora.rtc.gl.EglBase;

import java.lang.ref.WeakReference;

public abstract class TextureSource implements IVideoSource {
    protected WeakReference<IVideoFrameConsumer> mConsumer;
    protected int mWidth;
    protected int mHeight;
    protected int mPixelFormat;
    private final EglBase.Context eglContext;

    /**
     * Only stores the context and size; the SDK's TextureSource also creates a surface texture and
     * GL thread here.
     */
    public TextureSource(EglBase.Context sharedContext, int width, int height) {
        eglContext = sharedContext;
        mWidth = width;
        mHeight = height;
    }

    public EglBase.Context getEglContext() {
        return eglContext;
    }

    protected abstract boolean onCapturerOpened();

    protected abstract boolean onCapturerStarted();

    protected abstract void onCapturerStopped();

    protected abstract void onCapturerClosed();

    @Override
    public boolean onInitialize(IVideoFrameConsumer consumer) {
        mConsumer = new WeakReference<>(consumer);
        return onCapturerOpened();
    }

    @Override
    public boolean onStart() {
        return onCapturerStarted();
    }

    @Override
    public void onStop() {
        onCapturerStopped();
    }

    @Override
    public void onDispose() {
        mConsumer = null;
        onCapturerClosed();
    }
}
