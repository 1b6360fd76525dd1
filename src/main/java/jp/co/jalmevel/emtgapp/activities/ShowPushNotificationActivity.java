/*
 * createIntent packs the link into the "url" extra, and onCreate reads that same extra back and
 * mounts a ModalWebFragment over the whole content area. The fragment is configured only through
 * BaseWebFragment.createArguments, and this activity keeps no state of its own.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.ModalWebFragment;
import app.webview.BaseWebFragment;

/**
 * Shows the page of a push or mail link in a modal web view (extra "url").
 */
public class ShowPushNotificationActivity extends AppCompatActivity {

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, ShowPushNotificationActivity.class);
        intent.putExtra("url", url);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs only on a fresh start, because after recreation the fragment manager restores
        // the earlier fragment, and replacing it would throw away the page already shown.
        if (savedInstanceState == null) {
            ModalWebFragment fragment = new ModalWebFragment();
            fragment.setArguments(BaseWebFragment.createArguments(getIntent().getStringExtra("url"), null, true, 1, null));
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
