/*
 * Hands a custom-scheme link to AppConfig.openUrl and finishes in onCreate, so the activity never
 * stays on screen.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.helper.AppConfig;

/**
 * Opens a custom-scheme link (action mrsgreenapple.app.CUSTOM_SCHEME with the link in the extra
 * mrsgreenapple.app.custom_scheme.launch, or a link of the registered scheme) through
 * AppConfig.openUrl, and closes.
 */
public class CustomSchemeActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String scheme = getIntent().getStringExtra("mrsgreenapple.app.custom_scheme.launch");
        if (scheme == null && getIntent().getData() != null) {
            scheme = getIntent().getData().toString();
        }
        // The extra wins over the intent's data URI. When neither is present, openUrl receives an
        // empty string.
        AppConfig.openUrl(this, scheme == null ? "" : scheme, true);
        finish();
    }
}
