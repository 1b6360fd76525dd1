package scheme;

import java.util.Arrays;
import java.util.List;

/**
 * The app's registered link prefixes, as parallel lists: entry i of every list belongs to the scheme
 * schemes.get(i) (AppConfig.findSchemeIndex gives i, AppConfig.getSchemeType the kind of link).
 * The tree holds no values for them. The one scheme here, "artist.app://", is the one the members
 * site is told to come back to (AppConfig's mail-setting link passes artist_app_scheme=artist.app);
 * the paths under it are this build's own.
 */
public final class SchemeRegistry {

    /** Every registered scheme prefix. */
    public static final List<String> schemes = Arrays.asList("artist.app://");

    /** A ticket link: the ticket page follows the prefix. */
    public static final List<String> ticketSchemes = Arrays.asList("artist.app://ticket/");

    /** A web link: the URL to show follows the prefix, which is stripped before showing it. */
    public static final List<String> pushSchemes = Arrays.asList("artist.app://web/");

    /** The mail-address setting page. */
    public static final List<String> mailSchemes = Arrays.asList("artist.app://mailset");

    /** The login screen. */
    public static final List<String> loginSchemes = Arrays.asList("artist.app://login");

    /**
     * Links of the members site that end its login or registration: with "?url=" they start the
     * ticket login with the SNS uid that follows the keyword; on their own they lead back to my page.
     */
    public static final List<String> keywords = Arrays.asList("artist.app://sns_login/");
}
