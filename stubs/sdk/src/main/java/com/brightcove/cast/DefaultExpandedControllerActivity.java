/*
 * Stand-in for the Brightcove Google Cast plugin's DefaultExpandedControllerActivity (com.brightcove.cast),
 * used because the Brightcove cast plugin is not served by Maven Central. Only what this app calls.
 */
package com.brightcove.cast;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The full-screen cast controller. With no cast session ever available here it only says so;
 * the back button leaves it.
 */
public class DefaultExpandedControllerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView message = new TextView(this);
        message.setGravity(Gravity.CENTER);
        message.setText("No cast device connected");
        setContentView(message);
    }
}
