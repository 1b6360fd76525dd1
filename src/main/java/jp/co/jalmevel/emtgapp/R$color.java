/*
 * Holds the integer IDs that name color resources, one public static final int per color. Callers
 * pass these IDs to Android's Resources or ContextCompat lookups to get an actual color or color
 * state list. The class has no state and no methods, so there is no call order to follow, and each
 * constant is fixed when compiled. Values start at 0x7f060000, and each later field is exactly one
 * greater than the one before, ending at 0x7f0601e3, so the 484 IDs form one unbroken range. Names
 * are listed in character-code order, and the IDs rise in that same order.
 */
package jp.co.jalmevel.emtgapp;

/**
 * The class is final and has a private constructor, so it can be neither subclassed nor
 * instantiated; it serves only as a namespace for static constants. Every field is a static final
 * int set from a literal, so Java treats it as a compile-time constant and copies the number into
 * each class that reads it. A class compiled against one set of values keeps those numbers until
 * it is recompiled, so every class that reads these fields must be rebuilt whenever any value
 * changes.
 */
public final class R$color {
  /**
   * An ID is a handle, not a color. Pass it to Resources.getColor or ContextCompat.getColor to
   * read the color, or to getColorStateList to get the full state set. If it goes straight to a
   * method that takes an ARGB int, such as setTextColor(int), the ID's own bits are painted
   * instead. For example, 0x7f060000 read as ARGB has alpha 0x7f, about half transparent, over RGB
   * 0x060000. Looking up an ID that is not in the packaged resource table throws
   * Resources.NotFoundException.
   */
  public static final int Bk1 = 0x7f060000;

  /**
   * Logs and debuggers often print these IDs in decimal. Bk1 is 0x7f060000 = 127 × 16777216 + 6 ×
   * 65536 = 2130706432 + 393216 = 2131099648, and each later field adds its zero-based position,
   * so this one is 2131099649. The top byte 0x7f is below 0x80, so the sign bit is clear and every
   * value here is positive; signed and unsigned comparisons therefore order them the same way.
   */
  public static final int Bk1Alpha90Per = 0x7f060001;

  /**
   * Names are ordered by comparing them character by character, and a name that is a prefix of a
   * longer one comes first. So Bk1 (0x7f060000) comes before Bk1Alpha90Per (0x7f060001).
   * Bk1Alpha90Per comes before Bk2 (0x7f060002) because they differ at the third character, where
   * '1' sorts before '2'.
   */
  public static final int Bk2 = 0x7f060002;

  /**
   * No ID here is zero, so 0 stays free to mean "no color resource", as the platform's
   * Resources.ID_NULL does. A field or argument that holds 0 instead of one of these values
   * therefore never aliases a real entry.
   */
  public static final int Bk5Alpha12Per = 0x7f060003;

  public static final int Bk5Alpha25Per = 0x7f060004;

  public static final int Bk5Alpha42Per = 0x7f060005;

  public static final int Bl2Alpha50Per = 0x7f060006;

  /**
   * Gr1 sits at position 7 (0x7f060007) because the seven Bk and Bl names fill positions 0 to 6.
   * 'B' (0x42) sorts before 'G' (0x47), whatever follows it.
   */
  public static final int Gr1 = 0x7f060007;

  public static final int Gr1Alpha75Per = 0x7f060008;

  public static final int Gr2 = 0x7f060009;

  public static final int Gr2Alpha24Per = 0x7f06000a;

  public static final int Gr2Alpha50Per = 0x7f06000b;

  public static final int Gr2Alpha80Per = 0x7f06000c;

  public static final int Gr3 = 0x7f06000d;

  /**
   * This is the first lowercase name, at 0x7f06000e = position 14. It follows all fourteen names
   * that begin with an uppercase letter, because uppercase letters (0x41 to 0x5A) come before
   * lowercase ones (0x61 to 0x7A) in character-code order. The uppercase block therefore fills
   * positions 0 to 13.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f06000e;

  public static final int abc_background_cache_hint_selector_material_light = 0x7f06000f;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060010;

  public static final int abc_btn_colored_text_material = 0x7f060011;

  public static final int abc_color_highlight_material = 0x7f060012;

  public static final int abc_decor_view_status_guard = 0x7f060013;

  public static final int abc_decor_view_status_guard_light = 0x7f060014;

  public static final int abc_hint_foreground_material_dark = 0x7f060015;

  public static final int abc_hint_foreground_material_light = 0x7f060016;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f060017;

  public static final int abc_primary_text_disable_only_material_light = 0x7f060018;

  /**
   * In dark/light pairs such as this one, accent_material_dark/accent_material_light and
   * abc_background_cache_hint_selector_material_dark/_light, the _light ID is the _dark ID plus
   * one. That is because "dark" sorts before "light" at their first letter, 'd' before 'l'.
   */
  public static final int abc_primary_text_material_dark = 0x7f060019;

  public static final int abc_primary_text_material_light = 0x7f06001a;

  public static final int abc_search_url_text = 0x7f06001b;

  public static final int abc_search_url_text_normal = 0x7f06001c;

  public static final int abc_search_url_text_pressed = 0x7f06001d;

  public static final int abc_search_url_text_selected = 0x7f06001e;

  public static final int abc_secondary_text_material_dark = 0x7f06001f;

  public static final int abc_secondary_text_material_light = 0x7f060020;

  public static final int abc_tint_btn_checkable = 0x7f060021;

  public static final int abc_tint_default = 0x7f060022;

  public static final int abc_tint_edittext = 0x7f060023;

  public static final int abc_tint_seek_thumb = 0x7f060024;

  public static final int abc_tint_spinner = 0x7f060025;

  public static final int abc_tint_switch_track = 0x7f060026;

  public static final int accent_material_dark = 0x7f060027;

  public static final int accent_material_light = 0x7f060028;

  public static final int androidx_core_ripple_material_light = 0x7f060029;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f06002a;

  /**
   * The artist names fill 0x7f06002b to 0x7f060030 in text order. artist_dark comes before
   * artist_dgreen ('a' before 'g' at the second letter of the suffix). artist_lgreen, artist_light
   * and artist_ltgray follow in that order because their second letters compare 'g' < 'i' < 't'.
   */
  public static final int artist_dark = 0x7f06002b;

  public static final int artist_dgreen = 0x7f06002c;

  public static final int artist_lgreen = 0x7f06002d;

  public static final int artist_light = 0x7f06002e;

  public static final int artist_ltgray = 0x7f06002f;

  public static final int artist_schedule = 0x7f060030;

  public static final int background_floating_material_dark = 0x7f060031;

  public static final int background_floating_material_light = 0x7f060032;

  public static final int background_material_dark = 0x7f060033;

  public static final int background_material_light = 0x7f060034;

  /**
   * The End name (0x7f060035) comes before the Start name (0x7f060036) because 'E' sorts before
   * 'S'. The same holds for home_header_layout_gradation_end_color (0x7f0600e2) and
   * home_header_layout_gradation_start_color (0x7f0600e3), so an end ID preceding its start ID
   * reflects only text order.
   */
  public static final int baseTextGradationBackgroundEndColor = 0x7f060035;

  public static final int baseTextGradationBackgroundStartColor = 0x7f060036;

  public static final int baseTextWhiteColor = 0x7f060037;

  public static final int black = 0x7f060038;

  public static final int black300 = 0x7f060039;

  public static final int black400 = 0x7f06003a;

  public static final int black500 = 0x7f06003b;

  /**
   * black500 (0x7f06003b) comes before black_tix (0x7f06003c) because digits (0x30 to 0x39) sort
   * before the underscore (0x5F).
   */
  public static final int black_tix = 0x7f06003c;

  public static final int blog_content_nickname_background_color = 0x7f06003d;

  public static final int blog_header_layout_sort_background_color = 0x7f06003e;

  public static final int blog_header_layout_sort_category_close_icon_tint_color = 0x7f06003f;

  public static final int blog_header_layout_sort_category_list_text_color = 0x7f060040;

  public static final int blog_header_layout_sort_category_open_icon_tint_color = 0x7f060041;

  public static final int blog_header_layout_sort_title_text_color = 0x7f060042;

  /**
   * The six bottomSheet names (0x7f060043 to 0x7f060048) all come before bottom_nav_bar_color
   * (0x7f060049). After "bottom" the next characters are 'S' (0x53) and '_' (0x5F), and uppercase
   * sorts before the underscore.
   */
  public static final int bottomSheetCancelTextColor = 0x7f060043;

  public static final int bottomSheetDeleteBackgroundColor = 0x7f060044;

  public static final int bottomSheetDeleteTextColor = 0x7f060045;

  public static final int bottomSheetMessageBackgroundColor = 0x7f060046;

  public static final int bottomSheetMessageLineColor = 0x7f060047;

  public static final int bottomSheetMessageTextColor = 0x7f060048;

  public static final int bottom_nav_bar_color = 0x7f060049;

  public static final int bottom_nav_bar_selected_color = 0x7f06004a;

  public static final int bright_foreground_disabled_material_dark = 0x7f06004b;

  public static final int bright_foreground_disabled_material_light = 0x7f06004c;

  public static final int bright_foreground_inverse_material_dark = 0x7f06004d;

  public static final int bright_foreground_inverse_material_light = 0x7f06004e;

  public static final int bright_foreground_material_dark = 0x7f06004f;

  public static final int bright_foreground_material_light = 0x7f060050;

  public static final int browser_actions_bg_grey = 0x7f060051;

  public static final int browser_actions_divider_color = 0x7f060052;

  public static final int browser_actions_text_color = 0x7f060053;

  public static final int browser_actions_title_color = 0x7f060054;

  public static final int button_material_dark = 0x7f060055;

  public static final int button_material_light = 0x7f060056;

  public static final int cardview_dark_background = 0x7f060057;

  public static final int cardview_light_background = 0x7f060058;

  public static final int cardview_shadow_end_color = 0x7f060059;

  public static final int cardview_shadow_start_color = 0x7f06005a;

  public static final int censorshipCensoredTextBackgroundColor = 0x7f06005b;

  public static final int censorshipCensoredTextColor = 0x7f06005c;

  public static final int censorshipPassedTextColor = 0x7f06005d;

  public static final int censorshipTextColor = 0x7f06005e;

  public static final int checkbox_themeable_attribute_color = 0x7f06005f;

  /**
   * colorAccent, colorBottomBar, colorPrimary and colorPrimaryDark (0x7f060060 to 0x7f060063) all
   * come before color_background_child_top_1 (0x7f060064). The reason is the same: an uppercase
   * letter after "color" sorts before '_'.
   */
  public static final int colorAccent = 0x7f060060;

  public static final int colorBottomBar = 0x7f060061;

  public static final int colorPrimary = 0x7f060062;

  public static final int colorPrimaryDark = 0x7f060063;

  public static final int color_background_child_top_1 = 0x7f060064;

  public static final int color_background_child_top_2 = 0x7f060065;

  public static final int color_black_alpha25 = 0x7f060066;

  public static final int color_black_alpha50 = 0x7f060067;

  public static final int color_black_alpha60 = 0x7f060068;

  public static final int color_category_default = 0x7f060069;

  public static final int color_category_tour = 0x7f06006a;

  public static final int color_fragment_bg = 0x7f06006b;

  public static final int color_gray = 0x7f06006c;

  public static final int color_home_schedule_item = 0x7f06006d;

  public static final int color_light_gray = 0x7f06006e;

  public static final int color_menu_bottom_mask = 0x7f06006f;

  public static final int color_menu_bottom_text = 0x7f060070;

  public static final int color_menu_item_overlay = 0x7f060071;

  public static final int color_news_category_info = 0x7f060072;

  public static final int color_news_category_live = 0x7f060073;

  public static final int color_news_category_magazine = 0x7f060074;

  public static final int color_news_category_other = 0x7f060075;

  public static final int color_news_category_radio = 0x7f060076;

  public static final int color_news_category_release = 0x7f060077;

  public static final int color_news_category_tour = 0x7f060078;

  public static final int color_news_category_tv = 0x7f060079;

  public static final int color_news_category_web = 0x7f06007a;

  public static final int color_schedule_bg_dropdown = 0x7f06007b;

  public static final int color_schedule_divider = 0x7f06007c;

  public static final int color_schedule_text_date = 0x7f06007d;

  public static final int color_separator = 0x7f06007e;

  public static final int color_state_back_button_text = 0x7f06007f;

  public static final int color_state_black = 0x7f060080;

  public static final int color_state_bottom_bar_item_text = 0x7f060081;

  public static final int color_state_white = 0x7f060082;

  public static final int color_white = 0x7f060083;

  /**
   * common_black_tix (0x7f060084) follows color_white (0x7f060083) because the names differ at the
   * third character, 'l' (0x6C) before 'm' (0x6D). Whatever comes later in either name does not
   * matter.
   */
  public static final int common_black_tix = 0x7f060084;

  public static final int common_google_signin_btn_text_dark = 0x7f060085;

  public static final int common_google_signin_btn_text_dark_default = 0x7f060086;

  public static final int common_google_signin_btn_text_dark_disabled = 0x7f060087;

  public static final int common_google_signin_btn_text_dark_focused = 0x7f060088;

  public static final int common_google_signin_btn_text_dark_pressed = 0x7f060089;

  public static final int common_google_signin_btn_text_light = 0x7f06008a;

  public static final int common_google_signin_btn_text_light_default = 0x7f06008b;

  public static final int common_google_signin_btn_text_light_disabled = 0x7f06008c;

  public static final int common_google_signin_btn_text_light_focused = 0x7f06008d;

  public static final int common_google_signin_btn_text_light_pressed = 0x7f06008e;

  public static final int common_google_signin_btn_tint = 0x7f06008f;

  public static final int contentBorderLineColor = 0x7f060090;

  public static final int content_item_empty_background_color = 0x7f060091;

  public static final int content_loading_progress_bar_color = 0x7f060092;

  public static final int dark_gray_tix = 0x7f060093;

  public static final int dark_pink = 0x7f060094;

  /**
   * day_of_week_saturday (0x7f060095) comes before day_of_week_sunday (0x7f060096) only because
   * 'a' sorts before 'u'. The IDs carry no notion of weekday order.
   */
  public static final int day_of_week_saturday = 0x7f060095;

  public static final int day_of_week_sunday = 0x7f060096;

  public static final int default_color_tix = 0x7f060097;

  public static final int default_schedule = 0x7f060098;

  public static final int design_bottom_navigation_shadow_color = 0x7f060099;

  public static final int design_box_stroke_color = 0x7f06009a;

  /**
   * The thirteen design_dark_default_color names (0x7f06009b to 0x7f0600a7) and the thirteen
   * design_default_color names (0x7f0600a8 to 0x7f0600b4) use the same suffixes in the same order.
   * So within these values, each design_default_color_X equals design_dark_default_color_X + 13.
   * For example, background goes 0x7f06009b + 0xd = 0x7f0600a8, and surface goes 0x7f0600a7 + 0xd
   * = 0x7f0600b4.
   */
  public static final int design_dark_default_color_background = 0x7f06009b;

  public static final int design_dark_default_color_error = 0x7f06009c;

  public static final int design_dark_default_color_on_background = 0x7f06009d;

  public static final int design_dark_default_color_on_error = 0x7f06009e;

  public static final int design_dark_default_color_on_primary = 0x7f06009f;

  public static final int design_dark_default_color_on_secondary = 0x7f0600a0;

  public static final int design_dark_default_color_on_surface = 0x7f0600a1;

  public static final int design_dark_default_color_primary = 0x7f0600a2;

  public static final int design_dark_default_color_primary_dark = 0x7f0600a3;

  public static final int design_dark_default_color_primary_variant = 0x7f0600a4;

  public static final int design_dark_default_color_secondary = 0x7f0600a5;

  public static final int design_dark_default_color_secondary_variant = 0x7f0600a6;

  public static final int design_dark_default_color_surface = 0x7f0600a7;

  public static final int design_default_color_background = 0x7f0600a8;

  public static final int design_default_color_error = 0x7f0600a9;

  public static final int design_default_color_on_background = 0x7f0600aa;

  public static final int design_default_color_on_error = 0x7f0600ab;

  public static final int design_default_color_on_primary = 0x7f0600ac;

  public static final int design_default_color_on_secondary = 0x7f0600ad;

  public static final int design_default_color_on_surface = 0x7f0600ae;

  public static final int design_default_color_primary = 0x7f0600af;

  public static final int design_default_color_primary_dark = 0x7f0600b0;

  public static final int design_default_color_primary_variant = 0x7f0600b1;

  public static final int design_default_color_secondary = 0x7f0600b2;

  public static final int design_default_color_secondary_variant = 0x7f0600b3;

  public static final int design_default_color_surface = 0x7f0600b4;

  public static final int design_error = 0x7f0600b5;

  public static final int design_fab_shadow_end_color = 0x7f0600b6;

  public static final int design_fab_shadow_mid_color = 0x7f0600b7;

  public static final int design_fab_shadow_start_color = 0x7f0600b8;

  public static final int design_fab_stroke_end_inner_color = 0x7f0600b9;

  public static final int design_fab_stroke_end_outer_color = 0x7f0600ba;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600bb;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600bc;

  public static final int design_icon_tint = 0x7f0600bd;

  public static final int design_snackbar_background_color = 0x7f0600be;

  public static final int dialogButtonNoBlackTextColor = 0x7f0600bf;

  public static final int dialogButtonNoTextGreenColor = 0x7f0600c0;

  public static final int dialogButtonNoTextLightBlueColor = 0x7f0600c1;

  public static final int dialogButtonYesBlackTextColor = 0x7f0600c2;

  public static final int dialogButtonYesRedTextColor = 0x7f0600c3;

  public static final int dialogButtonYesWhiteTextColor = 0x7f0600c4;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600c5;

  public static final int dim_foreground_disabled_material_light = 0x7f0600c6;

  public static final int dim_foreground_material_dark = 0x7f0600c7;

  public static final int dim_foreground_material_light = 0x7f0600c8;

  public static final int error_color_material_dark = 0x7f0600c9;

  public static final int error_color_material_light = 0x7f0600ca;

  public static final int exo_black_opacity_60 = 0x7f0600cb;

  public static final int exo_black_opacity_70 = 0x7f0600cc;

  public static final int exo_bottom_bar_background = 0x7f0600cd;

  public static final int exo_edit_mode_background_color = 0x7f0600ce;

  public static final int exo_error_message_background_color = 0x7f0600cf;

  public static final int exo_styled_error_message_background = 0x7f0600d0;

  public static final int exo_white = 0x7f0600d1;

  public static final int exo_white_opacity_70 = 0x7f0600d2;

  public static final int fc_home_item_background_color = 0x7f0600d3;

  public static final int footer_dark_gray_color_tix = 0x7f0600d4;

  public static final int footer_light_gray_color_tix = 0x7f0600d5;

  public static final int foreground_material_dark = 0x7f0600d6;

  public static final int foreground_material_light = 0x7f0600d7;

  /**
   * The six gate_pass_swiping names run from 0x7f0600d8 to 0x7f0600dd with no gap. Within these
   * values, gate_pass_swiping_0 + n equals gate_pass_swiping_n for n from 0 to 5. For example,
   * 0x7f0600d8 + 3 = 0x7f0600db, the value of gate_pass_swiping_3.
   */
  public static final int gate_pass_swiping_0 = 0x7f0600d8;

  public static final int gate_pass_swiping_1 = 0x7f0600d9;

  public static final int gate_pass_swiping_2 = 0x7f0600da;

  public static final int gate_pass_swiping_3 = 0x7f0600db;

  public static final int gate_pass_swiping_4 = 0x7f0600dc;

  public static final int gate_pass_swiping_5 = 0x7f0600dd;

  public static final int highlighted_text_material_dark = 0x7f0600de;

  public static final int highlighted_text_material_light = 0x7f0600df;

  public static final int home_header_layout_background_color = 0x7f0600e0;

  public static final int home_header_layout_center_item_text_color = 0x7f0600e1;

  public static final int home_header_layout_gradation_end_color = 0x7f0600e2;

  public static final int home_header_layout_gradation_start_color = 0x7f0600e3;

  public static final int home_header_layout_left_item_text_color = 0x7f0600e4;

  public static final int home_header_layout_right_item_text_color = 0x7f0600e5;

  public static final int home_item_background_color = 0x7f0600e6;

  public static final int home_item_members_only_text_color = 0x7f0600e7;

  public static final int home_next_live_color = 0x7f0600e8;

  public static final int ic_launcher_background = 0x7f0600e9;

  public static final int ic_web_arrow_disable_color = 0x7f0600ea;

  public static final int ic_web_arrow_enable_color = 0x7f0600eb;

  public static final int item_black_color = 0x7f0600ec;

  public static final int item_pink_color = 0x7f0600ed;

  public static final int item_red_color = 0x7f0600ee;

  public static final int item_white_color = 0x7f0600ef;

  public static final int label_gray_tix = 0x7f0600f0;

  public static final int lang_border = 0x7f0600f1;

  public static final int lang_selected = 0x7f0600f2;

  public static final int lang_selected_text = 0x7f0600f3;

  public static final int lang_text = 0x7f0600f4;

  public static final int light_blue = 0x7f0600f5;

  public static final int light_gray_color2_tix = 0x7f0600f6;

  public static final int light_gray_color_tix = 0x7f0600f7;

  public static final int list_text_black_tix = 0x7f0600f8;

  /**
   * The mask names are ordered as text, not as numbers. mask0 (0x7f0600f9), mask15 (0x7f0600fa)
   * and mask60 (0x7f0600fb) follow each other because at the fifth character '0' < '1' < '6'. Here
   * the text order and the numeric order happen to agree.
   */
  public static final int mask0_black_tix = 0x7f0600f9;

  public static final int mask15_default_color_tix = 0x7f0600fa;

  public static final int mask60_black_tix = 0x7f0600fb;

  public static final int mask70_black_tix = 0x7f0600fc;

  public static final int mask80_black_tix = 0x7f0600fd;

  public static final int mask90_black_tix = 0x7f0600fe;

  public static final int material_blue_grey_800 = 0x7f0600ff;

  public static final int material_blue_grey_900 = 0x7f060100;

  public static final int material_blue_grey_950 = 0x7f060101;

  public static final int material_cursor_color = 0x7f060102;

  public static final int material_deep_teal_200 = 0x7f060103;

  public static final int material_deep_teal_500 = 0x7f060104;

  public static final int material_grey_100 = 0x7f060105;

  public static final int material_grey_300 = 0x7f060106;

  /**
   * Unlike the mask names, text order breaks numeric order here. material_grey_50 (0x7f060107)
   * lands after material_grey_300 (0x7f060106) and before material_grey_600 (0x7f060108), because
   * its first digit '5' falls between '3' and '6'. A larger number in a name does not mean a
   * larger ID.
   */
  public static final int material_grey_50 = 0x7f060107;

  public static final int material_grey_600 = 0x7f060108;

  public static final int material_grey_800 = 0x7f060109;

  public static final int material_grey_850 = 0x7f06010a;

  public static final int material_grey_900 = 0x7f06010b;

  public static final int material_on_background_disabled = 0x7f06010c;

  public static final int material_on_background_emphasis_high_type = 0x7f06010d;

  public static final int material_on_background_emphasis_medium = 0x7f06010e;

  public static final int material_on_primary_disabled = 0x7f06010f;

  public static final int material_on_primary_emphasis_high_type = 0x7f060110;

  public static final int material_on_primary_emphasis_medium = 0x7f060111;

  public static final int material_on_surface_disabled = 0x7f060112;

  public static final int material_on_surface_emphasis_high_type = 0x7f060113;

  public static final int material_on_surface_emphasis_medium = 0x7f060114;

  public static final int material_on_surface_stroke = 0x7f060115;

  public static final int material_slider_active_tick_marks_color = 0x7f060116;

  public static final int material_slider_active_track_color = 0x7f060117;

  public static final int material_slider_halo_color = 0x7f060118;

  public static final int material_slider_inactive_tick_marks_color = 0x7f060119;

  public static final int material_slider_inactive_track_color = 0x7f06011a;

  public static final int material_slider_thumb_color = 0x7f06011b;

  public static final int material_timepicker_button_background = 0x7f06011c;

  public static final int material_timepicker_button_stroke = 0x7f06011d;

  public static final int material_timepicker_clock_text_color = 0x7f06011e;

  public static final int material_timepicker_clockface = 0x7f06011f;

  public static final int material_timepicker_modebutton_tint = 0x7f060120;

  public static final int members_only_content_gradation_end_color = 0x7f060121;

  public static final int members_only_content_gradation_start_color = 0x7f060122;

  public static final int menu_background_color = 0x7f060123;

  public static final int menu_background_primary_gradation_end_color = 0x7f060124;

  public static final int menu_background_primary_gradation_start_color = 0x7f060125;

  public static final int menu_background_secondary_gradation_center_color = 0x7f060126;

  public static final int menu_background_secondary_gradation_end_color = 0x7f060127;

  public static final int menu_background_secondary_gradation_start_color = 0x7f060128;

  public static final int menu_link_item_text_primary_color = 0x7f060129;

  public static final int menu_link_item_text_secondary_color = 0x7f06012a;

  public static final int menu_main_item_category_text_color = 0x7f06012b;

  public static final int menu_main_item_members_only_text_color = 0x7f06012c;

  public static final int menu_main_item_new_arrivals_triangle_color = 0x7f06012d;

  public static final int menu_other_item_text_color = 0x7f06012e;

  /**
   * menu_tab_text_color (0x7f06012f) comes before menu_tab_text_color_hilight (0x7f060130) because
   * a name that is a prefix of another sorts first.
   */
  public static final int menu_tab_text_color = 0x7f06012f;

  public static final int menu_tab_text_color_hilight = 0x7f060130;

  public static final int momentArtistCommentActiveBackground = 0x7f060131;

  public static final int momentCommentListBottomBorder = 0x7f060132;

  public static final int momentCommentListDialogBackground = 0x7f060133;

  public static final int momentCommentListScrollbar = 0x7f060134;

  public static final int momentContentText = 0x7f060135;

  public static final int momentFooterActiveBackground = 0x7f060136;

  public static final int momentFooterBorder = 0x7f060137;

  public static final int momentFooterText = 0x7f060138;

  public static final int momentFooterTextActiveBackground = 0x7f060139;

  public static final int momentHeaderLabel = 0x7f06013a;

  public static final int momentProgressBarActiveColor = 0x7f06013b;

  /**
   * momentProgressBarDeActiveColor (0x7f06013c) is the last of the moment names that go on with an
   * uppercase letter. moment_content_favorited_button (0x7f06013d) starts the underscore group, so
   * every "moment" + uppercase name (from 0x7f060131) comes before every "moment_" name.
   */
  public static final int momentProgressBarDeActiveColor = 0x7f06013c;

  public static final int moment_content_favorited_button = 0x7f06013d;

  public static final int moment_content_header_text = 0x7f06013e;

  public static final int moment_content_header_text_second = 0x7f06013f;

  public static final int moment_content_text = 0x7f060140;

  public static final int moment_hiloto_icon = 0x7f060141;

  public static final int moment_icon_default = 0x7f060142;

  public static final int moment_icon_read = 0x7f060143;

  public static final int moment_motoki_icon = 0x7f060144;

  public static final int moment_ryoka_icon = 0x7f060145;

  public static final int moment_staff_icon = 0x7f060146;

  public static final int moment_top_header_background = 0x7f060147;

  public static final int moment_top_header_label = 0x7f060148;

  public static final int moment_top_member_text = 0x7f060149;

  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f06014a;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f06014b;

  public static final int mtrl_bottom_nav_item_tint = 0x7f06014c;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f06014d;

  public static final int mtrl_btn_bg_color_selector = 0x7f06014e;

  public static final int mtrl_btn_ripple_color = 0x7f06014f;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060150;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060151;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060152;

  public static final int mtrl_btn_text_color_disabled = 0x7f060153;

  public static final int mtrl_btn_text_color_selector = 0x7f060154;

  public static final int mtrl_btn_transparent_bg_color = 0x7f060155;

  public static final int mtrl_calendar_item_stroke_color = 0x7f060156;

  public static final int mtrl_calendar_selected_range = 0x7f060157;

  public static final int mtrl_card_view_foreground = 0x7f060158;

  public static final int mtrl_card_view_ripple = 0x7f060159;

  public static final int mtrl_chip_background_color = 0x7f06015a;

  public static final int mtrl_chip_close_icon_tint = 0x7f06015b;

  public static final int mtrl_chip_surface_color = 0x7f06015c;

  public static final int mtrl_chip_text_color = 0x7f06015d;

  public static final int mtrl_choice_chip_background_color = 0x7f06015e;

  public static final int mtrl_choice_chip_ripple_color = 0x7f06015f;

  public static final int mtrl_choice_chip_text_color = 0x7f060160;

  public static final int mtrl_error = 0x7f060161;

  public static final int mtrl_fab_bg_color_selector = 0x7f060162;

  public static final int mtrl_fab_icon_text_color_selector = 0x7f060163;

  public static final int mtrl_fab_ripple_color = 0x7f060164;

  public static final int mtrl_filled_background_color = 0x7f060165;

  public static final int mtrl_filled_icon_tint = 0x7f060166;

  public static final int mtrl_filled_stroke_color = 0x7f060167;

  public static final int mtrl_indicator_text_color = 0x7f060168;

  public static final int mtrl_navigation_item_background_color = 0x7f060169;

  public static final int mtrl_navigation_item_icon_tint = 0x7f06016a;

  public static final int mtrl_navigation_item_text_color = 0x7f06016b;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06016c;

  public static final int mtrl_on_surface_ripple_color = 0x7f06016d;

  public static final int mtrl_outlined_icon_tint = 0x7f06016e;

  public static final int mtrl_outlined_stroke_color = 0x7f06016f;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060170;

  public static final int mtrl_scrim_color = 0x7f060171;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060172;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060173;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060174;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060175;

  public static final int mtrl_tabs_ripple_color = 0x7f060176;

  public static final int mtrl_text_btn_text_color_selector = 0x7f060177;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f060178;

  public static final int mtrl_textinput_disabled_color = 0x7f060179;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06017a;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06017b;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06017c;

  public static final int navigation_bar_divider_color = 0x7f06017d;

  public static final int navigation_bar_item_icon_color = 0x7f06017e;

  public static final int navigation_bar_item_text_color = 0x7f06017f;

  public static final int navigation_bar_select_color = 0x7f060180;

  public static final int navigation_bar_unselect_color = 0x7f060181;

  public static final int notice_icon_color = 0x7f060182;

  public static final int notice_icon_off_image_color = 0x7f060183;

  public static final int notice_icon_on_image_color = 0x7f060184;

  public static final int notice_icon_title_text_color = 0x7f060185;

  public static final int notification_action_color_filter = 0x7f060186;

  public static final int notification_icon_bg_color = 0x7f060187;

  public static final int notification_material_background_media_default_color = 0x7f060188;

  public static final int old_default_color_tix = 0x7f060189;

  public static final int photo_detail_fullscreen_background_color = 0x7f06018a;

  public static final int photo_detail_fullscreen_caption_shadow_color = 0x7f06018b;

  public static final int photo_detail_fullscreen_caption_text_color = 0x7f06018c;

  public static final int photo_detail_item_background_color = 0x7f06018d;

  public static final int photo_divider_color = 0x7f06018e;

  public static final int pink = 0x7f06018f;

  /**
   * postDateTimeErrorTextColor (0x7f060190) comes before postDateTimeTextColor (0x7f060191). The
   * names match through "postDateTime", and then 'E' sorts before 'T'.
   */
  public static final int postDateTimeErrorTextColor = 0x7f060190;

  public static final int postDateTimeTextColor = 0x7f060191;

  public static final int postInputHintColor = 0x7f060192;

  public static final int postMediaBaseLayoutBackgroundColor = 0x7f060193;

  public static final int postMediaDurationTimeTextColor = 0x7f060194;

  public static final int postMediaListBackgroundColor = 0x7f060195;

  public static final int postMediaPagerTextColor = 0x7f060196;

  public static final int postScrollBackgroundColor = 0x7f060197;

  public static final int postSendButtonGreenTextColor = 0x7f060198;

  public static final int postSendButtonRedTextColor = 0x7f060199;

  public static final int postSendButtonWhiteTextColor = 0x7f06019a;

  public static final int postTextColor = 0x7f06019b;

  public static final int postTextColorTitleBlackTextColor = 0x7f06019c;

  public static final int postToolbarBackgroundColor = 0x7f06019d;

  public static final int postToolbarTextColor = 0x7f06019e;

  public static final int postToolbarTextGrayColor = 0x7f06019f;

  public static final int preference_fallback_accent_color = 0x7f0601a0;

  public static final int previewMediaBackgroundBlackColor = 0x7f0601a1;

  public static final int previewMediaTextColor = 0x7f0601a2;

  public static final int previewMovieWhiteTextColor = 0x7f0601a3;

  public static final int primary_dark_material_dark = 0x7f0601a4;

  public static final int primary_dark_material_light = 0x7f0601a5;

  public static final int primary_material_dark = 0x7f0601a6;

  public static final int primary_material_light = 0x7f0601a7;

  /**
   * The four primary_text names alternate _dark and _light. The two default names come first
   * (0x7f0601a8, 0x7f0601a9) and the two disabled ones follow (0x7f0601aa, 0x7f0601ab), because
   * "de" sorts before "di".
   */
  public static final int primary_text_default_material_dark = 0x7f0601a8;

  public static final int primary_text_default_material_light = 0x7f0601a9;

  public static final int primary_text_disabled_material_dark = 0x7f0601aa;

  public static final int primary_text_disabled_material_light = 0x7f0601ab;

  public static final int qr_layout_background_color = 0x7f0601ac;

  public static final int qr_sheet_pink_tix = 0x7f0601ad;

  public static final int radiobutton_themeable_attribute_color = 0x7f0601ae;

  public static final int ripple_material_dark = 0x7f0601af;

  public static final int ripple_material_light = 0x7f0601b0;

  public static final int seafoam_blue = 0x7f0601b1;

  public static final int secondary_text_default_material_dark = 0x7f0601b2;

  public static final int secondary_text_default_material_light = 0x7f0601b3;

  public static final int secondary_text_disabled_material_dark = 0x7f0601b4;

  public static final int secondary_text_disabled_material_light = 0x7f0601b5;

  public static final int selector_gray_tix = 0x7f0601b6;

  public static final int shows_item_background_primary_color = 0x7f0601b7;

  public static final int shows_item_background_secondary_color = 0x7f0601b8;

  public static final int smart_ticket_bg_gray_tix = 0x7f0601b9;

  public static final int smart_ticket_gray_tix = 0x7f0601ba;

  public static final int splash_background_color_dark = 0x7f0601bb;

  public static final int splash_background_color_light = 0x7f0601bc;

  public static final int swipe_ended_tix = 0x7f0601bd;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601be;

  public static final int switch_thumb_disabled_material_light = 0x7f0601bf;

  public static final int switch_thumb_material_dark = 0x7f0601c0;

  public static final int switch_thumb_material_light = 0x7f0601c1;

  public static final int switch_thumb_normal_material_dark = 0x7f0601c2;

  public static final int switch_thumb_normal_material_light = 0x7f0601c3;

  public static final int test_mtrl_calendar_day = 0x7f0601c4;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601c5;

  public static final int text_ticket_count_tix = 0x7f0601c6;

  public static final int text_ticket_show_tix = 0x7f0601c7;

  public static final int thumbnail_background_default = 0x7f0601c8;

  public static final int thumbnail_overlay_color = 0x7f0601c9;

  public static final int ticket_list_default = 0x7f0601ca;

  public static final int ticket_list_gray_color_tix = 0x7f0601cb;

  public static final int tooltip_background_dark = 0x7f0601cc;

  public static final int tooltip_background_light = 0x7f0601cd;

  public static final int topBackground = 0x7f0601ce;

  public static final int topIconDefaultBorder = 0x7f0601cf;

  /**
   * transparent (0x7f0601d0) comes before transparent_white_tix (0x7f0601d1), again because a name
   * that is a prefix of another sorts first.
   */
  public static final int transparent = 0x7f0601d0;

  public static final int transparent_white_tix = 0x7f0601d1;

  public static final int unselected_color_tix = 0x7f0601d2;

  public static final int vaccine_black2_tix = 0x7f0601d3;

  public static final int vaccine_black_tix = 0x7f0601d4;

  public static final int vaccine_unlock_tix = 0x7f0601d5;

  /**
   * white (0x7f0601d6) is followed by white_selected, white_tix and white_unselected (0x7f0601d7
   * to 0x7f0601d9). The three longer names are ordered by the first character where they differ:
   * 's' < 't' < 'u'.
   */
  public static final int white = 0x7f0601d6;

  public static final int white_selected = 0x7f0601d7;

  public static final int white_tix = 0x7f0601d8;

  public static final int white_unselected = 0x7f0601d9;

  /**
   * The last ten names share one prefix and fill 0x7f0601da to 0x7f0601e3. The four with "custom"
   * after the prefix (0x7f0601da to 0x7f0601dd) come before the rest because 'c' sorts before 'p',
   * 'r', 's', 't' and 'v'.
   */
  public static final int zxing_custom_possible_result_points = 0x7f0601da;

  public static final int zxing_custom_result_view = 0x7f0601db;

  public static final int zxing_custom_viewfinder_laser = 0x7f0601dc;

  public static final int zxing_custom_viewfinder_mask = 0x7f0601dd;

  public static final int zxing_possible_result_points = 0x7f0601de;

  public static final int zxing_result_view = 0x7f0601df;

  public static final int zxing_status_text = 0x7f0601e0;

  public static final int zxing_transparent = 0x7f0601e1;

  public static final int zxing_viewfinder_laser = 0x7f0601e2;

  /**
   * This is the last and largest ID. 0x7f0601e3 minus the first ID, 0x7f060000, is 0x1e3 = 483, so
   * counting Bk1 as position zero the class holds 484 constants. In decimal this one is 2131099648
   * + 483 = 2131100131, and each decimal value from 2131099648 to 2131100131 matches exactly one
   * field here.
   */
  public static final int zxing_viewfinder_mask = 0x7f0601e3;

  /**
   * The constructor is empty and private so that no code outside the class can create an instance.
   * An instance would hold nothing, since every member is static, so all access goes through the
   * class name.
   */
  private R$color() {}
}
