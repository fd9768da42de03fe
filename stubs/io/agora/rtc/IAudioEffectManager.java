// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): sound effects of an engine.
package io.agora.rtc;

public interface IAudioEffectManager {
    int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish);

    int stopEffect(int soundId);
}
