/*
 * Keeps one app-wide SoundPool that maps event ids to loaded sample ids and plays one stream at a
 * time. Callers register sounds with loadSound before playing them. playSound stops the last
 * stream, scales volume by the current level of the chosen stream type, and records the new stream
 * id in a static field shared by all callers.
 */
package com.telnodex.sny.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.Log;

import java.util.HashMap;

/**
 * 初始化SoundPool，并加入特定音频的id队列
 * 同一时间只播放一个音频流，播放新的音频前会先停止当前的音频流。
 */
public class SoundManager {

    //指定播放声音的多媒体类型
    public static final int STREAM_MUSIC = AudioManager.STREAM_MUSIC;


    //优先级
    public static final int PRIORITY = 2;
    //音频不循环
    public static final int NO_LOOP = 0;
    //表示音频流id的初始化值
    public static final int INVALID_ID = -1;

    public static final String TAG = "SoundUtils";
    //当前播放的音频流id
    private static int currentStreamId = -1;
    private Context context;
    private SoundPool soundPool;

    //事件id与音频id的对应关系
    private HashMap<Integer, Integer> soundMap;


    //用于计算音量的音频流类型
    private int streamType = STREAM_MUSIC;

    private static SoundManager instance;

    /**
     * Only the first call's context and stream type are used; later calls return that instance and
     * ignore their arguments.
     */
    public static SoundManager getInstance(Context context, int streamType) {
        if (instance == null) {
            instance = new SoundManager(context.getApplicationContext(), streamType);
        }


        return instance;
    }

    private SoundManager(Context context, int streamType) {
        this.context = context;
        this.streamType = streamType;
        // The pool always plays on STREAM_MUSIC; streamType only changes which volume level is
        // read in playSound.
        soundPool = new SoundPool(5, STREAM_MUSIC, 0);//创建SoundPool对象
        soundMap = new HashMap();//这里是用来存放每个音频对应的id
    }

    /**
     * 加载音频到声音池中，并以eventId保存load()返回的音频id
     */
    public void loadSound(int eventId, int soundId) {
        // Loading again under the same eventId replaces its mapping, and the old sample stays in
        // the pool.
        soundMap.put(eventId, soundPool.load(context, soundId, 1));
    }

    /**
     * 通过id播放声音，先停止当前播放的音频流
     * 返回播放的音频流ID，播放失败返回0
     */
    public int playSound(int soundId, int loop) {
        // Volume scaling example: level 7 of a maximum 15 gives about 0.47 for both left and
        // right.
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

//最大音量
        float audioMaxVolume = audioManager.getStreamMaxVolume(streamType);
//当前音量
        float volumnCurrent = audioManager.getStreamVolume(streamType);
//音量百分比
        float volumnRatio = volumnCurrent / audioMaxVolume;


        if (currentStreamId != INVALID_ID) {
            stopSound();
        }
        // soundId here is the eventId key; an unregistered key makes get return null, and unboxing
        // it throws NullPointerException. play returns 0 on failure, and that 0 is stored.
        currentStreamId = soundPool.play(soundMap.get(soundId), volumnRatio, volumnRatio, 1, loop, 1);

        return currentStreamId;
    }


    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }


    /**
     * currentStreamId is left as is, so the next playSound stops the same stream again.
     */
    public void stopSound() {
        if (soundPool != null) {

            soundPool.stop(currentStreamId);
            Log.e(TAG, "stopSound:!=null " + currentStreamId);
        }

        Log.e(TAG, "stopSound: " + currentStreamId);
    }


}
