/*
 * Pins the number AppConfig.getSchemeType returns for each link. The empty string and an ordinary
 * web link share 3. On the app scheme the path after the host matters: the ticket root gives 2 and
 * its mypage path gives 0.
 */
package app.helper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Test
    public void eachKindOfLinkGetsItsSchemeType() {
        assertEquals(3, AppConfig.getSchemeType(""));
        assertEquals(3, AppConfig.getSchemeType("https://artist.example/news"));
        assertEquals(2, AppConfig.getSchemeType("artist.app://ticket/"));
        assertEquals(0, AppConfig.getSchemeType("artist.app://ticket/mypage"));
        assertEquals(1, AppConfig.getSchemeType("artist.app://web/https://artist.example/news"));
        assertEquals(4, AppConfig.getSchemeType("artist.app://mailset"));
        assertEquals(5, AppConfig.getSchemeType("artist.app://login?next=home"));
    }
}
