package com.telnodex.sny.anim;

/**
 * Entry of skill button 6, coming from 150 degrees.
 */
public class FabInAnimator6 extends FabInAnimator {
    public FabInAnimator6() {
        super(150);
    }
}
