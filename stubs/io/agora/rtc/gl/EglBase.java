// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): the EGL context handle that video sources and sinks share.
package io.agora.rtc.gl;

public abstract class EglBase {

    public interface Context {
    }
}
