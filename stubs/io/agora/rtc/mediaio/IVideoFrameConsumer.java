// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): the engine side that a custom video source pushes frames into.
package io.agora.rtc.mediaio;

public interface IVideoFrameConsumer {
    void consumeByteArrayFrame(byte[] data, int format, int width, int height, int rotation, long timestamp);
}
