/*
 * Stand-in for the Brightcove Player SDK's EventListener (com.brightcove.player.event),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.event;

/** Receives one event from an {@link EventEmitter}. A Kotlin lambda converts to it. */
public interface EventListener {
    void processEvent(Event event);
}
