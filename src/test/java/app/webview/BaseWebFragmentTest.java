/*
 * Tests BaseWebFragment.shouldOpenInBrowser, which both decides and acts. When it returns true it
 * has already started an ACTION_VIEW activity for the URL, and when it returns false nothing is
 * started. The white list, the URL's query, the transition mode and the
 * AppIdentity.INSTANCE.urlsEnabled flag all take part. The query rewriting of AppIdentity.buildUrl
 * is checked as well.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helper.AppIdentity;
import app.helper.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class BaseWebFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private boolean opensBrowser(List<String> whiteList, String url, int transitionMode) {
        // The List.of list is copied into an ArrayList before it is handed over.
        return BaseWebFragment.shouldOpenInBrowser(app, new ArrayList<>(whiteList), Uri.parse(url), transitionMode);
    }

    @Test
    public void aListedPageStaysInTheAppAndAnyOtherOpensTheBrowser() {
        // The entry is a regular expression, with escaped dots and a trailing .* that covers every
        // path.
        List<String> list = List.of("https://artist\\.example/.*");
        assertFalse(opensBrowser(list, "https://artist.example/news", 0));
        assertNull(shadowOf(app).getNextStartedActivity());

        assertTrue(opensBrowser(list, "https://elsewhere.example/page", 0));
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://elsewhere.example/page", browser.getDataString());

        // The page asks for the browser, or the link's mode forces it.
        assertTrue(opensBrowser(list, "https://artist.example/news?_normalbrowse_=1", 0));
        assertTrue(opensBrowser(list, "https://artist.example/news", 3));
        // The app's own link schemes are never sent out.
        assertFalse(opensBrowser(list, "artist.app://login", 0));
    }

    @Test
    public void aPlainEntryIsAHostUnlessTheServerTurnsOnPrefixMatching() {
        List<String> list = List.of("shop.example", "https://members.example/");
        // urlsEnabled is shared static state on the singleton. With false, a plain entry matches
        // the host, so the full-URL entry matches nothing.
        AppIdentity.INSTANCE.urlsEnabled = false;
        assertFalse(opensBrowser(list, "https://shop.example/item", 0));
        assertTrue(opensBrowser(list, "https://members.example/regist", 0));

        // With true, the members entry is a prefix of the page, while the bare host is not a
        // prefix of any https address.
        AppIdentity.INSTANCE.urlsEnabled = true;
        assertFalse(opensBrowser(list, "https://members.example/regist", 0));
        assertTrue(opensBrowser(list, "https://shop.example/item", 0));
        // Set back to false so later cases see the default.
        AppIdentity.INSTANCE.urlsEnabled = false;
    }

    @Test
    public void pageUrlsCarryTheAppMarkerAndTheLanguageBeforeTheFragment() {
        PreferenceStore.setLangCode(app, "zh-cn");
        // Trace: the marker and the language go into the query ahead of #top, and the stored zh-cn
        // becomes zh-CHS.
        assertEquals("https://artist.example/news?app&lang=zh-CHS#top", AppIdentity.buildUrl("https://artist.example/news#top", app));
        PreferenceStore.setLangCode(app, "en");
        // An existing query is extended with &app&lang=en instead of a new one being started.
        assertEquals("https://artist.example/news?id=3&app&lang=en", AppIdentity.buildUrl("https://artist.example/news?id=3", app));
        // With a null context no language is read, so only the marker is added.
        assertEquals("https://artist.example/news?app", AppIdentity.buildUrl("https://artist.example/news", null));
    }
}
