/*
 * Holds one Class reference of any type in its public type field.
 */
package com.telnodex.sny.event;

public class ClassEvent {

    public Class<?> type;
}
