/*
 * Plays one resource through a fresh SoundPool on each loadSound call, starting playback once
 * loading completes. loadSound sets playing, rebuilds the pool at the current music volume, and
 * loads the resource; the load-complete listener then plays it only while playing is still true.
 * stopSound clears playing, so a load that finishes later does not start the sound. setLoop
 * affects only playback that starts after it is called.
 */
package com.telnodex.sny.utils;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

public class SoundPlayer {

    //播放音频的最大音频流数目
    private static final int MAX_STREAMS = 5;

    //音频流类型：音乐
    private static final int STREAM_TYPE = AudioManager.STREAM_MUSIC;

    private Context context;

    //声音池
    private SoundPool soundPool;

    //load() 返回的音频id
    private int soundId;

    private AudioManager audioManager;

    /*循环模式 0为不循环，-1为永不停止循环，值为大于0的整型表示循环次数
     */
    private int loop;

    private float volume;//音频音量

    private int resId;
    private boolean playing = false;

    /**
     * context must be an Activity, because initSoundPool casts it to set the volume control
     * stream.
     */
    public SoundPlayer(Context context) {
        loop = 0;
        this.context = context;
    }

    //初始化SoundPool:
    private void initSoundPool() {
        //初始化音频管理器：
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        //获取当前音量
        float currentVolume = audioManager.getStreamVolume(STREAM_TYPE);

        //获取最大音量
        float maxVolume = audioManager.getStreamMaxVolume(STREAM_TYPE);

        //计算得到音量值
        volume = currentVolume / maxVolume;

        //音量键调节该音频流的音量
        ((Activity) context).setVolumeControlStream(STREAM_TYPE);

        // Releasing the previous pool frees its samples, so the old soundId no longer refers to
        // anything.
        if (soundPool != null) {
            soundPool.release();
        }
        // AudioAttributes and SoundPool.Builder need API 21; older devices fall back to the
        // stream-type constructor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttrib = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build();
            SoundPool.Builder builder = new SoundPool.Builder();
            builder.setAudioAttributes(audioAttrib).setMaxStreams(MAX_STREAMS);

            soundPool = builder.build();
        }
        else {
            soundPool = new SoundPool(MAX_STREAMS, STREAM_TYPE, 0);
        }
        // Fires after the asynchronous load; playback waits for it because playing an unloaded
        // sample does nothing.
        soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> {
            if (playing) {
                playSound();
            }
        });

        soundId = soundPool.load(context, resId, 1);
    }

    private void playSound() {
        soundPool.play(soundId, volume, volume, 1, loop, 1);
        playing = true;
    }

    public void loadSound(int resId) {
        this.resId = resId;
        playing = true;
        initSoundPool();
    }

    /**
     * Throws NullPointerException if called before loadSound, since soundPool is only created
     * there.
     */
    public void stopSound(){
        soundPool.stop(soundId);
        playing = false;
    }

    public void setLoop(int loop) {
        this.loop = loop;
    }
}
