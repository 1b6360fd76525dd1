/*
 * Handles taps on three more external profile buttons, in the same way as MediaClickListener. The
 * index picks the destination, 0 and 1 explicitly and any other value the third, and an analytics
 * event labelled with the URL is sent before the fragment opens that URL.
 */
package app.menu;

import android.view.View;

import java.util.Objects;

import analytics.Analytics;

public final class SnsClickListener implements View.OnClickListener {
    public final int index;
    public final OfficialMenuFragment fragment;

    public SnsClickListener(OfficialMenuFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        OfficialMenuFragment fragment;
        String url;
        // The index is fixed at construction, so each button always opens the same page.
        switch (this.index) {
            case 0:
                fragment = this.fragment;
                // Throws on a null fragment before sending the event, so a tap that cannot open a
                // page logs nothing.
                Objects.requireNonNull(fragment);
                Analytics.sendEvent("officialmenuscreen", "line", "https://line.me/R/ti/p/@sampleartist?from=page&openQrModal=true&searchId=sampleartist");
                url = "https://line.me/R/ti/p/@sampleartist?from=page&openQrModal=true&searchId=sampleartist";
                fragment.openMenuUrl(url);
                break;
            case 1:
                fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Analytics.sendEvent("officialmenuscreen", "instagram", "https://www.instagram.com/sampleartist/?hl=ja");
                url = "https://www.instagram.com/sampleartist/?hl=ja";
                fragment.openMenuUrl(url);
                break;
            default:

                fragment = this.fragment;
                Objects.requireNonNull(fragment);
                Analytics.sendEvent("officialmenuscreen", "facebook", "https://www.facebook.com/SampleArtistPage/");
                url = "https://www.facebook.com/SampleArtistPage/";
                fragment.openMenuUrl(url);
                break;
        }
    }
}
