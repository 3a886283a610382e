/*
 * Stand-in for the AWS Android SDK's InputLogEvent (com.amazonaws.services.logs.model),
 * used because aws-android-sdk-logs is not served by Maven Central. Only what this app calls.
 */
package com.amazonaws.services.logs.model;

/** One log line: a message and its time in epoch milliseconds. */
public class InputLogEvent {
    private String message;
    private Long timestamp;

    public InputLogEvent withMessage(String message) {
        this.message = message;
        return this;
    }

    public InputLogEvent withTimestamp(Long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "InputLogEvent(" + timestamp + ", " + message + ")";
    }
}
