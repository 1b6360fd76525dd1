/*
 * Event with no fields, so subscribers can tell it apart only by its class.
 */
package events;

public final class PlainEvent implements Event {}
