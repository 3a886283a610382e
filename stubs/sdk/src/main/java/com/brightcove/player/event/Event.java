/*
 * Stand-in for the Brightcove Player SDK's Event (com.brightcove.player.event),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.event;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** One emitted event: its type (an {@link EventType} string) and its properties. */
public class Event {
    private final String type;
    private final Map<String, Object> properties;

    public Event(String type, Map<String, Object> properties) {
        this.type = type;
        this.properties = properties == null
                ? Collections.<String, Object>emptyMap()
                : Collections.unmodifiableMap(new HashMap<>(properties));
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
