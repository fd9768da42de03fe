// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): a custom local video source, driven by the engine.
package io.agora.rtc.mediaio;

public interface IVideoSource {
    boolean onInitialize(IVideoFrameConsumer consumer);

    boolean onStart();

    void onStop();

    void onDispose();

    int getBufferType();
}
