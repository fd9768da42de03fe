package com.telnodex.sny.anim;

/**
 * Entry of skill button 1, coming from 210 degrees.
 */
public class FabInAnimator1 extends FabInAnimator {
    public FabInAnimator1() {
        super(210);
    }
}
