package com.telnodex.sny.anim;

/**
 * Entry of skill button 3, coming from 330 degrees.
 */
public class FabInAnimator3 extends FabInAnimator {
    public FabInAnimator3() {
        super(330);
    }
}
