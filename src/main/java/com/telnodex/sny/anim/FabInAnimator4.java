package com.telnodex.sny.anim;

/**
 * Entry of skill button 4, coming from 30 degrees.
 */
public class FabInAnimator4 extends FabInAnimator {
    public FabInAnimator4() {
        super(30);
    }
}
