/*
 * Three consecutive int constants from 2131820544, all above every R$layout value.
 */
package jp.quatedor.momentsdk;

public final class R$plurals {
  public static final int exo_controls_fastforward_by_amount_description = 2131820544;

  public static final int exo_controls_rewind_by_amount_description = 2131820545;

  public static final int mtrl_badge_content_description = 2131820546;

  private R$plurals() {}
}
