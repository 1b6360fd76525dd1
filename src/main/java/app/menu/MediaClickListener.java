/*
 * Handles taps on three external profile buttons of the official menu screen. The index given at
 * construction picks the profile: 0 and 1 pick the first two, and every other value falls to the
 * third. Each branch sends an analytics event whose label is the destination URL, then asks the
 * fragment to open that same URL.
 */
package app.menu;

import android.view.View;

import java.util.Objects;

import analytics.Analytics;

public final class MediaClickListener implements View.OnClickListener {
    public final OfficialMenuFragment fragment;

            public MediaClickListener(OfficialMenuFragment fragment, int index) {
                   this.index = index;
                    this.fragment = fragment;
                }

    @Override
    public final void onClick(View view) {
                String url;
                OfficialMenuFragment fragment;
                switch (this.index) {
                    case 0:
                        fragment = this.fragment;
                        // A null fragment throws here, before the analytics event is sent, so no
                        // event is logged for a tap that cannot open anything.
                        Objects.requireNonNull(fragment);
                        Analytics.sendEvent("officialmenuscreen", "twitter", "https://twitter.com/SampleArtistNews");
                        url = "https://twitter.com/SampleArtistNews";
                        fragment.openMenuUrl(url);
                        break;
                    case 1:
                        fragment = this.fragment;

                        Objects.requireNonNull(fragment);
                        Analytics.sendEvent("officialmenuscreen", "tiktok", "https://www.tiktok.com/@sampleartist");
                        url = "https://www.tiktok.com/@sampleartist";
                        fragment.openMenuUrl(url);
                        break;
                    default:
                        fragment = this.fragment;

                        Objects.requireNonNull(fragment);
                        Analytics.sendEvent("officialmenuscreen", "youtube", "https://www.youtube.com/channel/UCsampleartistchannel00");
                        url = "https://www.youtube.com/channel/UCsampleartistchannel00";
                        fragment.openMenuUrl(url);
                        break;
                }
    }
    /**
     * Fixed per button, so a given button always opens the same page.
     */
    public final int index;
    }
