/*
 * Maps layout names to fixed int identifiers through public static final fields, so callers refer
 * to a layout by field name and receive its number. Each initializer is a constant expression,
 * which makes every field a compile-time constant. Its value is copied into each class that reads
 * it and can serve as a switch case label. A changed value reaches those callers only when they
 * are recompiled. There is no state beyond these constants and no call order to respect.
 */
package jp.quatedor.momentsdk;

/**
 * Final with a private constructor, so it is neither subclassed nor instantiated, and all access
 * goes through the static fields. Values rise strictly in declaration order, from 2131623936 here
 * to 2131624260 at the end. No two fields share a value, so a lookup keyed by value maps back to
 * exactly one name.
 */
public final class R$layout {
  /**
   * This run of 28 fields down to abc_tooltip is consecutive: 2131623936 plus 27 gives 2131623963.
   * That holds only for these values, so code should name each field rather than derive one
   * identifier by adding an offset to another.
   */
  public static final int abc_action_bar_title_item = 2131623936;

  public static final int abc_action_bar_up_container = 2131623937;

  public static final int abc_action_menu_item_layout = 2131623938;

  public static final int abc_action_menu_layout = 2131623939;

  public static final int abc_action_mode_bar = 2131623940;

  public static final int abc_action_mode_close_item_material = 2131623941;

  public static final int abc_activity_chooser_view = 2131623942;

  public static final int abc_activity_chooser_view_list_item = 2131623943;

  public static final int abc_alert_dialog_button_bar_material = 2131623944;

  public static final int abc_alert_dialog_material = 2131623945;

  public static final int abc_alert_dialog_title_material = 2131623946;

  public static final int abc_cascading_menu_item_layout = 2131623947;

  public static final int abc_dialog_title_material = 2131623948;

  public static final int abc_expanded_menu_layout = 2131623949;

  public static final int abc_list_menu_item_checkbox = 2131623950;

  public static final int abc_list_menu_item_icon = 2131623951;

  public static final int abc_list_menu_item_layout = 2131623952;

  public static final int abc_list_menu_item_radio = 2131623953;

  public static final int abc_popup_menu_header_item_layout = 2131623954;

  public static final int abc_popup_menu_item_layout = 2131623955;

  public static final int abc_screen_content_include = 2131623956;

  public static final int abc_screen_simple = 2131623957;

  public static final int abc_screen_simple_overlay_action_mode = 2131623958;

  public static final int abc_screen_toolbar = 2131623959;

  public static final int abc_search_dropdown_item_icons_2line = 2131623960;

  public static final int abc_search_view = 2131623961;

  public static final int abc_select_dialog_material = 2131623962;

  public static final int abc_tooltip = 2131623963;

  /**
   * The run breaks here: abc_tooltip is 2131623963 and this value is 2131623983, a step of 20. An
   * offset counted from the neighbouring field would land on a number that no field in this class
   * holds.
   */
  public static final int custom_dialog = 2131623983;

  /**
   * Resumes three above custom_dialog at 2131623986 and stays consecutive through
   * dialog_date_time_picker at 2131624001, sixteen fields in all.
   */
  public static final int design_bottom_navigation_item = 2131623986;

  public static final int design_bottom_sheet_dialog = 2131623987;

  public static final int design_layout_snackbar = 2131623988;

  public static final int design_layout_snackbar_include = 2131623989;

  public static final int design_layout_tab_icon = 2131623990;

  public static final int design_layout_tab_text = 2131623991;

  public static final int design_menu_item_action_area = 2131623992;

  public static final int design_navigation_item = 2131623993;

  public static final int design_navigation_item_header = 2131623994;

  public static final int design_navigation_item_separator = 2131623995;

  public static final int design_navigation_item_subheader = 2131623996;

  public static final int design_navigation_menu = 2131623997;

  public static final int design_navigation_menu_item = 2131623998;

  public static final int design_text_input_end_icon = 2131623999;

  public static final int design_text_input_start_icon = 2131624000;

  public static final int dialog_date_time_picker = 2131624001;

  /**
   * Another gap of four, from 2131624001 to 2131624005; the eleven fields from here through
   * exo_track_selection_dialog then run consecutively to 2131624015.
   */
  public static final int exo_list_divider = 2131624005;

  public static final int exo_player_control_view = 2131624006;

  public static final int exo_player_view = 2131624007;

  public static final int exo_styled_player_control_ffwd_button = 2131624008;

  public static final int exo_styled_player_control_rewind_button = 2131624009;

  public static final int exo_styled_player_control_view = 2131624010;

  public static final int exo_styled_player_view = 2131624011;

  public static final int exo_styled_settings_list = 2131624012;

  public static final int exo_styled_settings_list_item = 2131624013;

  public static final int exo_styled_sub_settings_list_item = 2131624014;

  public static final int exo_track_selection_dialog = 2131624015;

  /**
   * The fragment_ fields are not consecutive. Steps of 5, 2 and 7, then 1 seven times, then 7 and
   * 15 lead from 2131624017 to 2131624060, so neither their count nor their position gives their
   * values.
   */
  public static final int fragment_all_moments = 2131624017;

  public static final int fragment_icon = 2131624022;

  public static final int fragment_main = 2131624024;

  public static final int fragment_moment = 2131624031;

  public static final int fragment_moment_artist_comment = 2131624032;

  public static final int fragment_moment_comment_list_dialog = 2131624033;

  public static final int fragment_moment_content = 2131624034;

  public static final int fragment_moment_footer = 2131624035;

  public static final int fragment_moment_header = 2131624036;

  public static final int fragment_moment_reaction = 2131624037;

  public static final int fragment_moments = 2131624038;

  public static final int fragment_preview_footer = 2131624045;

  public static final int fragment_top = 2131624060;

  /**
   * Fourteen consecutive values, 2131624105 through 2131624118 at
   * material_timepicker_textinput_display.
   */
  public static final int material_chip_input_combo = 2131624105;

  public static final int material_clock_display = 2131624106;

  public static final int material_clock_display_divider = 2131624107;

  public static final int material_clock_period_toggle = 2131624108;

  public static final int material_clock_period_toggle_land = 2131624109;

  public static final int material_clockface_textview = 2131624110;

  public static final int material_clockface_view = 2131624111;

  public static final int material_radial_view_group = 2131624112;

  public static final int material_textinput_timepicker = 2131624113;

  public static final int material_time_chip = 2131624114;

  public static final int material_time_input = 2131624115;

  public static final int material_timepicker = 2131624116;

  public static final int material_timepicker_dialog = 2131624117;

  public static final int material_timepicker_textinput_display = 2131624118;

  /**
   * From here the values run without a gap through the sixteen moment_ fields (2131624145 to
   * 2131624160) and on into the 28 mtrl_ fields (2131624161 to 2131624188), 44 consecutive
   * identifiers.
   */
  public static final int moment_comment_list_dialog_item = 2131624145;

  public static final int moment_custom_tool_bar = 2131624146;

  public static final int moment_delete_confirmation_bottom_sheet = 2131624147;

  public static final int moment_post_account_and_date = 2131624148;

  public static final int moment_post_add_page = 2131624149;

  public static final int moment_post_authority_send_switch = 2131624150;

  public static final int moment_post_censorship_list_fragment = 2131624151;

  public static final int moment_post_censorship_list_item = 2131624152;

  public static final int moment_post_media_fragment = 2131624153;

  public static final int moment_post_media_page = 2131624154;

  public static final int moment_post_media_preview = 2131624155;

  public static final int moment_post_text_fragment = 2131624156;

  public static final int moment_preview_fragment = 2131624157;

  public static final int moment_staff_bottom_item = 2131624158;

  public static final int moment_staff_bottom_sheet = 2131624159;

  public static final int moment_staff_spinner = 2131624160;

  /**
   * Follows directly from moment_staff_spinner at 2131624160, so the boundary between the two name
   * groups is not marked by any jump in value.
   */
  public static final int mtrl_alert_dialog = 2131624161;

  public static final int mtrl_alert_dialog_actions = 2131624162;

  public static final int mtrl_alert_dialog_title = 2131624163;

  public static final int mtrl_alert_select_dialog_item = 2131624164;

  public static final int mtrl_alert_select_dialog_multichoice = 2131624165;

  public static final int mtrl_alert_select_dialog_singlechoice = 2131624166;

  public static final int mtrl_calendar_day = 2131624167;

  public static final int mtrl_calendar_day_of_week = 2131624168;

  public static final int mtrl_calendar_days_of_week = 2131624169;

  public static final int mtrl_calendar_horizontal = 2131624170;

  public static final int mtrl_calendar_month = 2131624171;

  public static final int mtrl_calendar_month_labeled = 2131624172;

  public static final int mtrl_calendar_month_navigation = 2131624173;

  public static final int mtrl_calendar_months = 2131624174;

  public static final int mtrl_calendar_vertical = 2131624175;

  public static final int mtrl_calendar_year = 2131624176;

  public static final int mtrl_layout_snackbar = 2131624177;

  public static final int mtrl_layout_snackbar_include = 2131624178;

  public static final int mtrl_picker_actions = 2131624179;

  public static final int mtrl_picker_dialog = 2131624180;

  public static final int mtrl_picker_fullscreen = 2131624181;

  public static final int mtrl_picker_header_dialog = 2131624182;

  public static final int mtrl_picker_header_fullscreen = 2131624183;

  public static final int mtrl_picker_header_selection_text = 2131624184;

  public static final int mtrl_picker_header_title_text = 2131624185;

  public static final int mtrl_picker_header_toggle = 2131624186;

  public static final int mtrl_picker_text_input_date = 2131624187;

  public static final int mtrl_picker_text_input_date_range = 2131624188;

  /**
   * Skips 2131624189, then runs through fifteen consecutive values to
   * notification_template_part_time at 2131624204.
   */
  public static final int notification_action = 2131624190;

  public static final int notification_action_tombstone = 2131624191;

  public static final int notification_media_action = 2131624192;

  public static final int notification_media_cancel_action = 2131624193;

  public static final int notification_template_big_media = 2131624194;

  public static final int notification_template_big_media_custom = 2131624195;

  public static final int notification_template_big_media_narrow = 2131624196;

  public static final int notification_template_big_media_narrow_custom = 2131624197;

  public static final int notification_template_custom_big = 2131624198;

  public static final int notification_template_icon_group = 2131624199;

  public static final int notification_template_lines_media = 2131624200;

  public static final int notification_template_media = 2131624201;

  public static final int notification_template_media_custom = 2131624202;

  public static final int notification_template_part_chronometer = 2131624203;

  public static final int notification_template_part_time = 2131624204;

  /**
   * Stands alone at 2131624213, nine above the previous field and 28 below
   * select_dialog_item_material at 2131624241.
   */
  public static final int post_color_palette = 2131624213;

  public static final int select_dialog_item_material = 2131624241;

  public static final int select_dialog_multichoice_material = 2131624242;

  public static final int select_dialog_singlechoice_material = 2131624243;

  public static final int support_simple_spinner_dropdown_item = 2131624246;

  /**
   * Nine consecutive values, 2131624247 through test_toolbar_surface at 2131624255, followed
   * directly by the five text_view_ fields.
   */
  public static final int test_action_chip = 2131624247;

  public static final int test_chip_zero_corner_radius = 2131624248;

  public static final int test_design_checkbox = 2131624249;

  public static final int test_design_radiobutton = 2131624250;

  public static final int test_reflow_chipgroup = 2131624251;

  public static final int test_toolbar = 2131624252;

  public static final int test_toolbar_custom_background = 2131624253;

  public static final int test_toolbar_elevation = 2131624254;

  public static final int test_toolbar_surface = 2131624255;

  public static final int text_view_with_line_height_from_appearance = 2131624256;

  public static final int text_view_with_line_height_from_layout = 2131624257;

  public static final int text_view_with_line_height_from_style = 2131624258;

  public static final int text_view_with_theme_line_height = 2131624259;

  /**
   * The largest value in the class, 2131624260, still sits 15,859,387 below Integer.MAX_VALUE.
   * Every field here is therefore a positive int, and ordering comparisons between them need no
   * unsigned handling.
   */
  public static final int text_view_without_line_height = 2131624260;

  /**
   * Private and empty, so no instance can be made; the class serves only as a holder for its
   * constants.
   */
  private R$layout() {}
}
