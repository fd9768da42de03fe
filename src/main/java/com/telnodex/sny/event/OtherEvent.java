/*
 * Another EventMessage subclass with no members, told apart only by its type.
 */
package com.telnodex.sny.event;

public class OtherEvent extends EventMessage {

}
