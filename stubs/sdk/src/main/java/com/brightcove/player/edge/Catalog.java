/*
 * Stand-in for the Brightcove Player SDK's Catalog (com.brightcove.player.edge),
 * used because the Brightcove player is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.player.edge;

import android.os.Handler;
import android.os.Looper;

import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.model.Video;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

/**
 * Looks videos up by id, as the SDK asks Brightcove's playback API: GET
 * /playback/v1/accounts/{account}/videos/{id}, whose "duration" (ms) gives the video its length.
 * The stand-in backend answers that path for every title it holds; where the system property
 * {@code bioskop.backend} is set, the lookup goes there. A video the lookup can't tell gets
 * {@link Video#DEFAULT_DURATION_MS}. There is no media: any non-blank id is found. The answer comes
 * later on the main thread, as a real lookup would, so listeners registered after the call still
 * see the events that follow.
 */
public class Catalog {
    private final EventEmitter eventEmitter;
    private final String accountId;
    private final String policyKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Catalog(EventEmitter eventEmitter, String accountId, String policyKey) {
        this.eventEmitter = eventEmitter;
        this.accountId = accountId;
        this.policyKey = policyKey;
    }

    public void findVideoByID(final String videoId, final VideoListener listener) {
        if (videoId == null || videoId.trim().isEmpty()) {
            mainHandler.post(() -> listener.onError("Video not found: empty video id"));
            return;
        }
        new Thread(() -> {
            long duration = durationOf(videoId);
            mainHandler.post(() -> listener.onVideo(new Video(videoId, duration)));
        }, "catalog-lookup").start();
    }

    private long durationOf(String videoId) {
        String base = System.getProperty("bioskop.backend", "https://edge.api.brightcove.com");
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    base + "/playback/v1/accounts/" + accountId + "/videos/" + videoId).openConnection();
            connection.setConnectTimeout(5_000);
            connection.setReadTimeout(5_000);
            connection.setRequestProperty("Accept", "application/json;pk=" + policyKey);
            if (connection.getResponseCode() != 200) return Video.DEFAULT_DURATION_MS;
            try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
                String body = in.useDelimiter("\\A").next();
                long duration = new JSONObject(body).optLong("duration", 0);
                return duration > 0 ? duration : Video.DEFAULT_DURATION_MS;
            }
        } catch (IOException | JSONException e) {
            return Video.DEFAULT_DURATION_MS;
        }
    }
}
