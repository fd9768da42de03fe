// Stand-in for the KSY player (ksyun libksyplayer): a device stand-in with no decoder. It goes through the player's
// states and reports them: prepareAsync reports onPrepared, and a started media plays as if it had no length, so
// onCompletion follows unless it loops. Nothing is drawn.
package com.ksyun.media.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.IOException;

public class KSYTextureView extends FrameLayout implements IMediaPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean prepared;
    private boolean looping;
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;

    private final Runnable prepareTask = () -> {
        prepared = true;
        if (preparedListener != null) {
            preparedListener.onPrepared(this);
        }
    };

    private final Runnable completeTask = () -> {
        if (completionListener != null) {
            completionListener.onCompletion(this);
        }
    };

    public KSYTextureView(Context context) {
        super(context);
    }

    public KSYTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDataSource(String path) throws IOException {
        if (path == null || path.isEmpty()) {
            throw new IOException("no data source");
        }
        dataSource = path;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setVideoScalingMode(int mode) {
    }

    public void prepareAsync() {
        if (dataSource == null) {
            throw new IllegalStateException("prepareAsync before setDataSource");
        }
        handler.removeCallbacks(prepareTask);
        handler.post(prepareTask);
    }

    /** Ignored until prepared, as a player does. */
    public void start() {
        if (prepared && !looping) {
            handler.removeCallbacks(completeTask);
            handler.post(completeTask);
        }
    }

    public void pause() {
        handler.removeCallbacks(completeTask);
    }

    public void stop() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(completeTask);
        prepared = false;
    }

    public void reset() {
        stop();
        dataSource = null;
    }

    public void release() {
        reset();
        preparedListener = null;
        completionListener = null;
    }

    /** Playback goes on in the background; with no sound there is nothing to mute. */
    public void runInBackground(boolean mute) {
    }

    public void runInForeground() {
    }
}
