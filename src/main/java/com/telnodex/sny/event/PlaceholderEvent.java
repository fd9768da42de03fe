/*
 * Declares no fields or methods; an instance carries nothing but its type.
 */
package com.telnodex.sny.event;

public class PlaceholderEvent {

}
