/*
 * Does all its work in onCreate and sets no content view, so it never draws a screen of its own.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.helper.AppConfig;

/**
 * The target of a tapped push notification: hands its URL (extra INTENT_EXTRA_NOTIFICATION_URL,
 * possibly empty) to AppConfig.openUrl, and closes.
 */
public class PushActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("INTENT_EXTRA_NOTIFICATION_URL");
        // A null extra becomes empty text, so openUrl never receives null from here.
        AppConfig.openUrl(this, url == null ? "" : url, false);
        finish();
    }
}
