/*
 * Runs a BGTimeTaskRunnable through a Handler, either at once or after intervalMillis (1000 by
 * default). Both paths run the single TimedTaskRunnable built with this manager. startTask clears
 * the stopped flag and keeps the first task it is given. stopTask cancels only pending posts.
 */
package com.telnodex.sny.utils;

import android.os.Handler;

public class BGTimedTaskManage {
    public interface BGTimeTaskRunnable {
        void onRunTask();
    }
    long intervalMillis = 1000;
    boolean stopped = false;
    Runnable taskRunnable = new TimedTaskRunnable(this);
    BGTimeTaskRunnable task;
    /**
     * The no-argument Handler binds to the looper of the thread that creates this object. Delayed
     * runs therefore happen on that thread, and that thread must have a looper.
     */
    Handler handler = new Handler();

    public void setTask(BGTimeTaskRunnable task) {
        this.task = task;
    }

    /**
     * Schedules the same way as startTask but leaves the stopped flag and the stored task
     * untouched.
     */
    public void scheduleTask(boolean now){

        if (now) {
            taskRunnable.run();
        } else {
            handler.postDelayed(taskRunnable, intervalMillis);
        }
    }

    public void startTask(BGTimeTaskRunnable task, boolean now) {
        this.stopped = false;
        // A task passed here is stored only if none was set before; to replace an existing task,
        // use setTask.
        if (this.task == null) {
            this.task = task;
        }
        if(now){
            taskRunnable.run();
        }else {
            handler.postDelayed(taskRunnable, intervalMillis);
        }

    }


    public void stopTask(){
        // Removes only pending posts of taskRunnable. It changes neither the stopped flag nor the
        // stored task.
        handler.removeCallbacks(taskRunnable);
    }

    public void setIntervalMillis(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
