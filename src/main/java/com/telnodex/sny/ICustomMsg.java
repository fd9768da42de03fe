package com.telnodex.sny;

/**
 * A custom IM message that can describe itself in the conversation list.
 */
public interface ICustomMsg {
    String getSummary();
}
