// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): a custom renderer for a remote user's video.
package io.agora.rtc.mediaio;

public interface IVideoSink {
}
