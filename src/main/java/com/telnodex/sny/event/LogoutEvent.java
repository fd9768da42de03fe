package com.telnodex.sny.event;

/**
 * The user logged out.
 */
public class LogoutEvent {
}
