/*
 * A mutable holder with public fields and no logic. Boxed fields start null, meaning not set, and
 * the two booleans start false. reactionEmojis starts as an empty list, so it is the one reference
 * field readers need not null-check.
 */
package session;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment SDK's session: the signed-in user and the member whose moments are open, the
 * category of the moment list, and the settings the host app gives the moment screens.
 */
public final class SessionData {
    public Integer userId;
    public Integer memberId;
    /** Category id and sub-category flag of the moment list. */
    public Integer olcapo;
    public Integer clcapo;
    public boolean isCommentEnabled;
    public boolean isReactionEnabled;
    public Integer inputMode;
    public Integer periodOverTextResId;
    public String commentListUrl;
    public String prefsName;
    /** Colour and drawable resource ids, kept as numbers. */
    public Long favoriteColor;
    public Long backgroundRes;
    public Long textColor;
    public Long backgroundColor;
    public Integer homeId;
    /** Font file (under assets/font) of text moments and artist comments. */
    public String fontFileName;
    /** Text and background colours of text moments. */
    public Integer baseTextTextColor;
    public Integer baseTextBackground1Color;
    public Integer baseTextBackground2Color;
    public List<String> reactionEmojis = new ArrayList<>();
}
