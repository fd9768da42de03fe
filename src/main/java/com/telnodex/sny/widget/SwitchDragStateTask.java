/*
 * Deferred task that calls the switch's pendingDragState, but only when isInAnimating reports no
 * running animation.
 */
package com.telnodex.sny.widget;

class SwitchDragStateTask implements Runnable {
    final SwitchButton switchButton;

    SwitchDragStateTask(SwitchButton switchButton) {
        this.switchButton = switchButton;
    }

    public void run() {
        if (!this.switchButton.isInAnimating()) {
            this.switchButton.pendingDragState();
        }
    }
}
