/*
 * On first creation it copies the activity's "intent_extra_url" extra into the fragment's
 * "initial_url_string" argument and places ModalTicketFragment over the whole content area.
 */
package jp.co.jalmevel.emtgapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.webview.ModalTicketFragment;

/**
 * Shows a ticket link (extra "intent_extra_url") in ModalTicketFragment, whose close knob finishes
 * this activity.
 */
public class TicketModalActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is skipped when state is restored, because the fragment manager brings back the
        // earlier fragment with its arguments.
        if (savedInstanceState == null) {
            ModalTicketFragment fragment = new ModalTicketFragment();
            Bundle args = new Bundle();
            args.putString("initial_url_string", getIntent().getStringExtra("intent_extra_url"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commit();
        }
    }
}
