package com.telnodex.sny.anim;

/**
 * Entry of skill button 2, coming from 270 degrees.
 */
public class FabInAnimator2 extends FabInAnimator {
    public FabInAnimator2() {
        super(270);
    }
}
