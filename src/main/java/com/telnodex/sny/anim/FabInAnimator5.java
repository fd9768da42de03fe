package com.telnodex.sny.anim;

/**
 * Entry of skill button 5, coming from 90 degrees.
 */
public class FabInAnimator5 extends FabInAnimator {
    public FabInAnimator5() {
        super(90);
    }
}
