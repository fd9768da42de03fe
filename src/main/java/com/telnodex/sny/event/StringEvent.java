/*
 * EventMessage subclass adding a public text field, null until assigned.
 */
package com.telnodex.sny.event;

public class StringEvent extends EventMessage {

    public String text;
}
