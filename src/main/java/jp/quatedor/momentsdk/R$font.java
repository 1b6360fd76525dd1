/*
 * Five name-keyed int constants rising from 2131296256 to 2131296262; the step before
 * roboto_medium_numbers is 3, not 1.
 */
package jp.quatedor.momentsdk;

public final class R$font {
    private R$font() {
    }

    public static final int century_gothic = 2131296256;
    public static final int century_gothic_bold = 2131296257;
    public static final int line_seed_jp_a_otf = 2131296258;
    public static final int line_seed_jp_a_otf_bd = 2131296259;
    public static final int roboto_medium_numbers = 2131296262;
}
