/*
 * Holds one public static final int per name, 276 in all, with values rising strictly from
 * 2131230727 to 2131231404 in the same order as the names, which appear in character order with
 * '_' sorting before letters. There is no behavior, no instance state and no call order: callers
 * just read a field by name. Because each field is a constant variable, the Java compiler copies
 * its value into every class that reads it, so a number changed here only takes effect in code
 * recompiled against this class.
 */
package jp.quatedor.momentsdk;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside; every member is reached statically, as in R$drawable.close_button.
 */
public final class R$drawable {
    /**
     * Never called within the class, so no object of this type is ever created; being private, it
     * also keeps the compiler from adding a public default constructor.
     */
    private R$drawable() {
    }

    /**
     * Starts a run of 79 fields, through abc_vector_test, whose values are consecutive: 2131230727
     * up to 2131230805, since 2131230805 - 2131230727 + 1 = 79. Outside such runs the step between
     * neighbours varies, so no value should be computed from another.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    /**
     * The trailing 000 and 015 belong to the names only and are not encoded in the values, which
     * are the adjacent 2131230732 and 2131230733; picking a field by its suffix needs an explicit
     * mapping to that field.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    /**
     * Likewise 00001 and 00012 here bear no relation to the values 2131230740 and 2131230741: the
     * suffixes differ by 11 while the values differ by 1.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_voice_search_api_material = 2131230760;
    public static final int abc_item_background_holo_dark = 2131230761;
    public static final int abc_item_background_holo_light = 2131230762;
    public static final int abc_list_divider_material = 2131230763;
    public static final int abc_list_divider_mtrl_alpha = 2131230764;
    public static final int abc_list_focused_holo = 2131230765;
    public static final int abc_list_longpressed_holo = 2131230766;
    public static final int abc_list_pressed_holo_dark = 2131230767;
    public static final int abc_list_pressed_holo_light = 2131230768;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230769;
    public static final int abc_list_selector_background_transition_holo_light = 2131230770;
    public static final int abc_list_selector_disabled_holo_dark = 2131230771;
    public static final int abc_list_selector_disabled_holo_light = 2131230772;
    public static final int abc_list_selector_holo_dark = 2131230773;
    public static final int abc_list_selector_holo_light = 2131230774;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230775;
    public static final int abc_popup_background_mtrl_mult = 2131230776;
    public static final int abc_ratingbar_indicator_material = 2131230777;
    public static final int abc_ratingbar_material = 2131230778;
    public static final int abc_ratingbar_small_material = 2131230779;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230780;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230782;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230783;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230784;
    public static final int abc_seekbar_thumb_material = 2131230785;
    public static final int abc_seekbar_tick_mark_material = 2131230786;
    public static final int abc_seekbar_track_material = 2131230787;
    public static final int abc_spinner_mtrl_am_alpha = 2131230788;
    public static final int abc_spinner_textfield_background_material = 2131230789;
    public static final int abc_star_black_48dp = 2131230790;
    public static final int abc_star_half_black_48dp = 2131230791;
    public static final int abc_switch_thumb_material = 2131230792;
    public static final int abc_switch_track_mtrl_alpha = 2131230793;
    public static final int abc_tab_indicator_material = 2131230794;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
    public static final int abc_text_cursor_material = 2131230796;
    public static final int abc_text_select_handle_left_mtrl = 2131230797;
    public static final int abc_text_select_handle_middle_mtrl = 2131230798;
    public static final int abc_text_select_handle_right_mtrl = 2131230799;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230800;
    public static final int abc_textfield_default_mtrl_alpha = 2131230801;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_material = 2131230804;
    public static final int abc_vector_test = 2131230805;
    /**
     * Ends the unbroken run: the next field, arrow_left, is 2131230826, 20 above this 2131230806,
     * so adding an offset to one constant to reach another would produce a value that matches no
     * name in this class.
     */
    public static final int add_page_round_button = 2131230806;
    public static final int arrow_left = 2131230826;
    public static final int arrow_left_page_shift = 2131230827;
    public static final int arrow_right = 2131230828;
    public static final int arrow_right_page_shift = 2131230829;
    public static final int arrow_spinner_down = 2131230830;
    /**
     * avd_hide_password and avd_show_password (2131230833, 2131230834) follow arrow_spinner_down
     * at 2131230830 with a step of 3, another place where the numbering skips.
     */
    public static final int avd_hide_password = 2131230833;
    public static final int avd_show_password = 2131230834;
    /**
     * The largest step in the table so far: from avd_show_password at 2131230834 to 2131230887
     * here is 53.
     */
    public static final int bottom_back_arrow_white = 2131230887;
    public static final int bottom_sheet_rounded_background = 2131230903;
    public static final int bottom_sheet_rounded_background_gray = 2131230904;
    /**
     * The four btn_checkbox_ values, 2131230905 to 2131230908, are contiguous, and the next field,
     * btn_radio_off_mtrl, jumps to 2131230913.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230905;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230906;
    public static final int btn_checkbox_unchecked_mtrl = 2131230907;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230908;
    public static final int btn_radio_off_mtrl = 2131230913;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230914;
    public static final int btn_radio_on_mtrl = 2131230915;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230916;
    public static final int calendar_icon = 2131230938;
    public static final int censorship_movie_icon = 2131230939;
    public static final int censorship_no_image = 2131230940;
    /**
     * Because the values are distinct compile-time constants, any subset of these fields can serve
     * as case labels in one switch statement; two fields with equal values would make such a
     * switch fail to compile.
     */
    public static final int close_button = 2131230942;
    public static final int close_button_layer = 2131230943;
    public static final int close_page = 2131230946;
    public static final int color_select_frame = 2131230955;
    public static final int color_select_round = 2131230956;
    public static final int comment_button = 2131230957;
    public static final int custom_seekbar = 2131230977;
    public static final int custom_thumb = 2131230978;
    public static final int date_select_outer_frame = 2131230979;
    /**
     * date_select_outer_frame (2131230979) and this _error field (2131230980) are adjacent only
     * because the names sort next to each other; code should still name each one rather than
     * adding 1 to the first.
     */
    public static final int date_select_outer_frame_error = 2131230980;
    public static final int date_time_green_stroke_button = 2131230981;
    public static final int date_time_green_stroke_solid_button = 2131230982;
    public static final int date_time_green_stroke_solid_mask_button = 2131230983;
    public static final int date_time_lightgreen_stroke_solid_button = 2131230984;
    public static final int date_time_red_stroke_button = 2131230985;
    public static final int design_bottom_navigation_item_background = 2131230986;
    public static final int design_fab_background = 2131230987;
    public static final int design_ic_visibility = 2131230988;
    public static final int design_ic_visibility_off = 2131230989;
    public static final int design_password_eye = 2131230990;
    public static final int design_snackbar_background = 2131230991;
    public static final int edittext_layout = 2131230994;
    /**
     * Begins the second long consecutive run, 79 fields through exo_styled_controls_vr at
     * 2131231080 (2131231080 - 2131231002 + 1 = 79); within it, name order and value order still
     * agree, so exo_ic_ entries sit below exo_icon_ entries because '_' sorts before 'o'.
     */
    public static final int exo_controls_fastforward = 2131231002;
    public static final int exo_controls_fullscreen_enter = 2131231003;
    public static final int exo_controls_fullscreen_exit = 2131231004;
    public static final int exo_controls_next = 2131231005;
    public static final int exo_controls_pause = 2131231006;
    public static final int exo_controls_play = 2131231007;
    public static final int exo_controls_previous = 2131231008;
    public static final int exo_controls_repeat_all = 2131231009;
    public static final int exo_controls_repeat_off = 2131231010;
    public static final int exo_controls_repeat_one = 2131231011;
    public static final int exo_controls_rewind = 2131231012;
    public static final int exo_controls_shuffle_off = 2131231013;
    public static final int exo_controls_shuffle_on = 2131231014;
    public static final int exo_controls_vr = 2131231015;
    public static final int exo_edit_mode_logo = 2131231016;
    public static final int exo_ic_audiotrack = 2131231017;
    public static final int exo_ic_check = 2131231018;
    public static final int exo_ic_chevron_left = 2131231019;
    public static final int exo_ic_chevron_right = 2131231020;
    public static final int exo_ic_default_album_image = 2131231021;
    public static final int exo_ic_forward = 2131231022;
    /**
     * Four fields end in fullscreen_enter, under the prefixes exo_controls_, exo_ic_, exo_icon_
     * and exo_styled_controls_, with values 2131231003, 2131231023, 2131231036 and 2131231062;
     * they are distinct, so swapping the prefix in code changes which value is passed.
     */
    public static final int exo_ic_fullscreen_enter = 2131231023;
    public static final int exo_ic_fullscreen_exit = 2131231024;
    public static final int exo_ic_pause_circle_filled = 2131231025;
    public static final int exo_ic_play_circle_filled = 2131231026;
    public static final int exo_ic_rewind = 2131231027;
    public static final int exo_ic_settings = 2131231028;
    public static final int exo_ic_skip_next = 2131231029;
    public static final int exo_ic_skip_previous = 2131231030;
    public static final int exo_ic_speed = 2131231031;
    public static final int exo_ic_subtitle_off = 2131231032;
    public static final int exo_ic_subtitle_on = 2131231033;
    public static final int exo_icon_circular_play = 2131231034;
    public static final int exo_icon_fastforward = 2131231035;
    public static final int exo_icon_fullscreen_enter = 2131231036;
    public static final int exo_icon_fullscreen_exit = 2131231037;
    public static final int exo_icon_next = 2131231038;
    public static final int exo_icon_pause = 2131231039;
    public static final int exo_icon_play = 2131231040;
    public static final int exo_icon_previous = 2131231041;
    public static final int exo_icon_repeat_all = 2131231042;
    public static final int exo_icon_repeat_off = 2131231043;
    public static final int exo_icon_repeat_one = 2131231044;
    public static final int exo_icon_rewind = 2131231045;
    public static final int exo_icon_shuffle_off = 2131231046;
    public static final int exo_icon_shuffle_on = 2131231047;
    public static final int exo_icon_stop = 2131231048;
    public static final int exo_icon_vr = 2131231049;
    public static final int exo_notification_fastforward = 2131231050;
    public static final int exo_notification_next = 2131231051;
    public static final int exo_notification_pause = 2131231052;
    public static final int exo_notification_play = 2131231053;
    public static final int exo_notification_previous = 2131231054;
    public static final int exo_notification_rewind = 2131231055;
    public static final int exo_notification_small_icon = 2131231056;
    public static final int exo_notification_stop = 2131231057;
    public static final int exo_rounded_rectangle = 2131231058;
    public static final int exo_styled_controls_audiotrack = 2131231059;
    public static final int exo_styled_controls_check = 2131231060;
    public static final int exo_styled_controls_fastforward = 2131231061;
    public static final int exo_styled_controls_fullscreen_enter = 2131231062;
    public static final int exo_styled_controls_fullscreen_exit = 2131231063;
    public static final int exo_styled_controls_next = 2131231064;
    public static final int exo_styled_controls_overflow_hide = 2131231065;
    public static final int exo_styled_controls_overflow_show = 2131231066;
    public static final int exo_styled_controls_pause = 2131231067;
    public static final int exo_styled_controls_play = 2131231068;
    public static final int exo_styled_controls_previous = 2131231069;
    public static final int exo_styled_controls_repeat_all = 2131231070;
    public static final int exo_styled_controls_repeat_off = 2131231071;
    public static final int exo_styled_controls_repeat_one = 2131231072;
    public static final int exo_styled_controls_rewind = 2131231073;
    public static final int exo_styled_controls_settings = 2131231074;
    public static final int exo_styled_controls_shuffle_off = 2131231075;
    public static final int exo_styled_controls_shuffle_on = 2131231076;
    public static final int exo_styled_controls_speed = 2131231077;
    public static final int exo_styled_controls_subtitle_off = 2131231078;
    public static final int exo_styled_controls_subtitle_on = 2131231079;
    public static final int exo_styled_controls_vr = 2131231080;
    /**
     * favorite_button (2131231083) and favorited_button (2131231084) differ by one letter in the
     * name and by one in value; a typo between them still compiles, so each use should be checked
     * for the intended name.
     */
    public static final int favorite_button = 2131231083;
    public static final int favorited_button = 2131231084;
    public static final int ic_arrow_censorship_right = 2131231135;
    public static final int ic_clock_black_24dp = 2131231153;
    public static final int ic_color_check = 2131231154;
    public static final int ic_color_check_black = 2131231155;
    /**
     * ic_color_check, ic_color_check_black and ic_color_check_white run from 2131231154 to
     * 2131231156; code that builds a name by appending a suffix must map it to one of these fields
     * by hand, since the class offers no lookup by string.
     */
    public static final int ic_color_check_white = 2131231156;
    public static final int ic_keyboard_black_24dp = 2131231164;
    public static final int ic_mtrl_checked_circle = 2131231174;
    public static final int ic_mtrl_chip_checked_black = 2131231175;
    public static final int ic_mtrl_chip_checked_circle = 2131231176;
    public static final int ic_mtrl_chip_close_circle = 2131231177;
    public static final int ic_multiple = 2131231178;
    public static final int ic_preview_movie_mute = 2131231186;
    public static final int ic_preview_movie_play = 2131231187;
    public static final int ic_preview_movie_stop = 2131231188;
    /**
     * ic_preview_movie_mute (2131231186) and ic_preview_movie_unmute here (2131231189) are not
     * adjacent, since ic_preview_movie_play and ic_preview_movie_stop sort between them.
     */
    public static final int ic_preview_movie_unmute = 2131231189;
    public static final int image_close = 2131231227;
    public static final int material_cursor_drawable = 2131231256;
    public static final int material_ic_calendar_black_24dp = 2131231257;
    public static final int material_ic_clear_black_24dp = 2131231258;
    public static final int material_ic_edit_black_24dp = 2131231259;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231260;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231261;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231262;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231263;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231264;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231265;
    public static final int mini_comment_button = 2131231277;
    public static final int moment_content_notification_text_background = 2131231282;
    public static final int moment_content_overlay = 2131231283;
    public static final int moment_content_upper_overlay = 2131231284;
    public static final int movie_gradient_background = 2131231285;
    public static final int movie_play = 2131231286;
    public static final int movie_thumbnail = 2131231287;
    public static final int mtrl_dialog_background = 2131231288;
    public static final int mtrl_dropdown_arrow = 2131231289;
    public static final int mtrl_ic_arrow_drop_down = 2131231290;
    public static final int mtrl_ic_arrow_drop_up = 2131231291;
    public static final int mtrl_ic_cancel = 2131231292;
    public static final int mtrl_ic_error = 2131231293;
    public static final int mtrl_popupmenu_background = 2131231294;
    public static final int mtrl_popupmenu_background_dark = 2131231295;
    public static final int mtrl_tabs_default_indicator = 2131231296;
    /**
     * mute_button is 2131231297, while un_mute_button, being ordered by name, sits at the end of
     * the table as 2131231404; the two are 107 apart.
     */
    public static final int mute_button = 2131231297;
    public static final int navigation_back = 2131231300;
    public static final int navigation_empty_icon = 2131231304;
    public static final int notification_action_background = 2131231310;
    public static final int notification_bg = 2131231311;
    /**
     * The six notification_bg names take consecutive values 2131231311 to 2131231316 in pure name
     * order, so notification_bg_low (2131231312) comes before notification_bg_normal (2131231315).
     */
    public static final int notification_bg_low = 2131231312;
    public static final int notification_bg_low_normal = 2131231313;
    public static final int notification_bg_low_pressed = 2131231314;
    public static final int notification_bg_normal = 2131231315;
    public static final int notification_bg_normal_pressed = 2131231316;
    public static final int notification_icon_background = 2131231317;
    public static final int notification_template_icon_bg = 2131231318;
    public static final int notification_template_icon_low_bg = 2131231319;
    public static final int notification_tile_bg = 2131231320;
    public static final int notify_panel_notification_icon_bg = 2131231321;
    /**
     * reaction_button (2131231339) and reactioned_button (2131231340) follow the same pattern as
     * favorite_button and favorited_button: near-identical names with adjacent values.
     */
    public static final int reaction_button = 2131231339;
    public static final int reactioned_button = 2131231340;
    public static final int round_button = 2131231346;
    public static final int shadow_background = 2131231353;
    public static final int test_custom_background = 2131231371;
    public static final int tool_bar_back_arrow = 2131231387;
    public static final int tool_bar_draft_icon = 2131231388;
    /**
     * Each _gray variant directly follows its base name: tool_bar_draft_icon is 2131231388 and
     * this one 2131231389, tool_bar_text_icon is 2131231390 and its _gray form 2131231391.
     */
    public static final int tool_bar_draft_icon_gray = 2131231389;
    public static final int tool_bar_text_icon = 2131231390;
    public static final int tool_bar_text_icon_gray = 2131231391;
    public static final int tool_bar_three_point_leader_green = 2131231392;
    public static final int tool_bar_three_point_leader_white = 2131231393;
    public static final int tooltip_frame_dark = 2131231396;
    public static final int tooltip_frame_light = 2131231397;
    /**
     * Last and highest constant. The 276 fields cover 2131230727 through 2131231404, a span of 678
     * values, so 402 numbers inside that span belong to no name here; a value lying in this range
     * is not proof that some field holds it.
     */
    public static final int un_mute_button = 2131231404;
}
