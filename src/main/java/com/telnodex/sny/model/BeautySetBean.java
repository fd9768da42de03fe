/*
 * Carries a single public String, content, which is null until assigned.
 */
package com.telnodex.sny.model;

public class BeautySetBean {
    public String content;
}
