/*
 * Stand-in for the AWS Android SDK's AmazonCloudWatchLogsClient (com.amazonaws.services.logs),
 * used because aws-android-sdk-logs is not served by Maven Central. The app only declares a
 * field of this type; the stand-in has no members and sends nothing.
 */
package com.amazonaws.services.logs;

public class AmazonCloudWatchLogsClient {
}
