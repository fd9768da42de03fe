/*
 * A view that inflates view_end_chat and exposes the Chronometer found in it; startTimer restarts
 * the count from zero and stopTimer halts it.
 */
package com.telnodex.sny.widget;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.Chronometer;

import com.telnodex.sny.R;

public class ChatEndView extends AppView {
    private Chronometer ch_timer;

    public ChatEndView(@NonNull Context context) {
        super(context);
    }

    public ChatEndView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatEndView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onBaseInit() {
        super.onBaseInit();
        // Runs during the AppView constructor, so the layout must contain ch_timer, or the timer
        // methods will fail on a null reference.
        ch_timer=findViewById(R.id.ch_timer);
    }

    @Override
    protected int onCreateContentView() {
        return R.layout.view_end_chat;
    }

    public Chronometer getChronometer() {
        return ch_timer;
    }

    public void  startTimer(){
        // Setting the base to the current elapsed realtime makes the display count up from 00:00.
        ch_timer.setBase(SystemClock.elapsedRealtime());
        ch_timer.start();
    }

    public void stopTimer(){
        ch_timer.stop();
    }
}
