package com.telnodex.sny.utils;

/**
 * Runs the manager's task, then posts itself again after the interval until the manager is
 * stopped, so the task repeats.
 */
class TimedTaskRunnable implements Runnable {
    final BGTimedTaskManage manage;

    TimedTaskRunnable(BGTimedTaskManage manage) {
        this.manage = manage;
    }

    @Override
    public void run() {
        if (manage.stopped) return;
        if (manage.task != null) manage.task.onRunTask();
        manage.handler.removeCallbacks(this);
        manage.handler.postDelayed(this, manage.intervalMillis);
    }
}
