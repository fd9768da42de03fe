// Stand-in for Agora RTC 2.9 (io.agora.rtc:full-sdk): a device stand-in with no audio or video. Engines in one process
// meet in an in-process channel registry and report joins, leaves and first frames to each other's handlers.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.mediaio.IVideoFrameConsumer;
import io.agora.rtc.mediaio.IVideoSink;
import io.agora.rtc.mediaio.IVideoSource;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Settings, audio routing, effects and remote renderers are accepted and have no effect: no sound or
 * picture is carried.
 */
public class RtcEngine {
    /** Result of joining while already in a channel. */
    public static final int ERR_JOIN_CHANNEL_REJECTED = -17;
    /** onUserOffline reason: the user left on purpose. */
    private static final int USER_OFFLINE_QUIT = 0;

    private static final Map<String, List<RtcEngine>> CHANNELS = new HashMap<>();
    private static int lastUid = 10000;

    private final IRtcEngineEventHandler handler;
    private String channel;
    private int uid;
    private long joinedAt;
    private IVideoSource videoSource;
    private boolean sentFirstFrame;

    private final IVideoFrameConsumer consumer = (data, format, width, height, rotation, timestamp) -> {
        List<RtcEngine> peers;
        synchronized (CHANNELS) {
            if (channel == null || sentFirstFrame) {
                return;
            }
            sentFirstFrame = true;
            peers = peers();
        }
        post(this, h -> h.onFirstLocalVideoFrame(width, height, 0));
        int from = uid;
        for (RtcEngine peer : peers) {
            post(peer, h -> h.onFirstRemoteVideoDecoded(from, width, height, 0));
        }
    };

    private final IAudioEffectManager audioEffects = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain,
                              boolean publish) {
            return 0;
        }

        @Override
        public int stopEffect(int soundId) {
            return 0;
        }
    };

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Each call makes a new engine, so two engines in one process can call each other. */
    public static RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("appId is empty");
        }
        return new RtcEngine(handler);
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int setLogFile(String filePath) {
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration configuration) {
        return 0;
    }

    public int enableDualStreamMode(boolean enabled) {
        return 0;
    }

    public int enableVideo() {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffects;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return 0;
    }

    public int setRemoteVideoRenderer(int uid, IVideoSink sink) {
        return 0;
    }

    /** The old source is stopped and disposed; the new one is started at once when in a channel. */
    public int setVideoSource(IVideoSource source) {
        if (videoSource != null) {
            if (channel != null) {
                videoSource.onStop();
            }
            videoSource.onDispose();
        }
        videoSource = source;
        if (source != null) {
            source.onInitialize(consumer);
            if (channel != null) {
                source.onStart();
            }
        }
        return 0;
    }

    /**
     * uid 0 gets a fresh uid. The joiner hears onJoinChannelSuccess and one onUserJoined for each
     * user already there; each of them hears onUserJoined for the joiner.
     */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        List<RtcEngine> peers;
        synchronized (CHANNELS) {
            if (channel != null) {
                return ERR_JOIN_CHANNEL_REJECTED;
            }
            channel = channelName;
            uid = optionalUid != 0 ? optionalUid : ++lastUid;
            joinedAt = SystemClock.elapsedRealtime();
            sentFirstFrame = false;
            peers = peers();
            List<RtcEngine> members = CHANNELS.get(channelName);
            if (members == null) {
                members = new ArrayList<>();
                CHANNELS.put(channelName, members);
            }
            members.add(this);
        }
        int me = uid;
        post(this, h -> h.onJoinChannelSuccess(channelName, me, 0));
        for (RtcEngine peer : peers) {
            int other = peer.uid;
            post(this, h -> h.onUserJoined(other, 0));
            post(peer, h -> h.onUserJoined(me, 0));
        }
        if (videoSource != null) {
            videoSource.onStart();
        }
        return 0;
    }

    /** The leaver hears onLeaveChannel; the users left behind hear onUserOffline. */
    public int leaveChannel() {
        List<RtcEngine> peers;
        String left;
        synchronized (CHANNELS) {
            if (channel == null) {
                return 0;
            }
            peers = peers();
            List<RtcEngine> members = CHANNELS.get(channel);
            members.remove(this);
            if (members.isEmpty()) {
                CHANNELS.remove(channel);
            }
            left = channel;
            channel = null;
        }
        if (videoSource != null) {
            videoSource.onStop();
        }
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        post(this, h -> h.onLeaveChannel(stats));
        int me = uid;
        for (RtcEngine peer : peers) {
            post(peer, h -> h.onUserOffline(me, USER_OFFLINE_QUIT));
        }
        return 0;
    }

    /** The other engines in this engine's channel; call with CHANNELS held. */
    private List<RtcEngine> peers() {
        List<RtcEngine> members = CHANNELS.get(channel);
        List<RtcEngine> others = new ArrayList<>();
        if (members != null) {
            for (RtcEngine member : members) {
                if (member != this) {
                    others.add(member);
                }
            }
        }
        return others;
    }

    private interface Event {
        void deliver(IRtcEngineEventHandler handler);
    }

    /** Callbacks come later on the main thread, never inside the call that caused them. */
    private static void post(RtcEngine engine, Event event) {
        if (engine.handler != null) {
            new Handler(Looper.getMainLooper()).post(() -> event.deliver(engine.handler));
        }
    }
}
