/*
 * Twenty-three int constants, one per name in character order, with values rising from 2131492864
 * to 2131492893. The class cannot be instantiated and has no behavior, so callers only read
 * fields, and because each is a compile-time constant its value is copied into any class that
 * reads it.
 */
package jp.quatedor.momentsdk;

public final class R$integer {
    private R$integer() {
    }

    public static final int abc_config_activityDefaultDur = 2131492864;
    public static final int abc_config_activityShortDur = 2131492865;
    public static final int app_bar_elevation_anim_duration = 2131492866;
    public static final int bottom_sheet_slide_duration = 2131492867;
    public static final int cancel_button_image_alpha = 2131492868;
    public static final int config_tooltipAnimTime = 2131492869;
    /**
     * Despite names that mention durations, line counts or character counts, each field holds a
     * value above 2,131,000,000, such as 2131492870 here, so the field itself is not that count
     * and passing it where a count is expected would use the huge number.
     */
    public static final int design_snackbar_text_max_lines = 2131492870;
    public static final int design_tab_indicator_anim_duration_ms = 2131492871;
    public static final int exo_media_button_opacity_percentage_disabled = 2131492872;
    public static final int exo_media_button_opacity_percentage_enabled = 2131492873;
    public static final int hide_password_duration = 2131492875;
    public static final int mtrl_badge_max_character_count = 2131492879;
    public static final int mtrl_btn_anim_delay_ms = 2131492880;
    public static final int mtrl_btn_anim_duration_ms = 2131492881;
    public static final int mtrl_calendar_header_orientation = 2131492882;
    public static final int mtrl_calendar_selection_text_lines = 2131492883;
    public static final int mtrl_calendar_year_selector_span = 2131492884;
    public static final int mtrl_card_anim_delay_ms = 2131492885;
    public static final int mtrl_card_anim_duration_ms = 2131492886;
    public static final int mtrl_chip_anim_duration = 2131492887;
    public static final int mtrl_tab_indicator_anim_duration_ms = 2131492888;
    public static final int show_password_duration = 2131492892;
    public static final int status_bar_notification_info_maxnum = 2131492893;
}
