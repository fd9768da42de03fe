/*
 * Holds one public GifModel field, gif, which is null until assigned.
 */
package com.telnodex.sny.event;

import com.telnodex.sny.model.GifModel;

public class GifEvent {

    public GifModel gif;
}
