/*
 * Gives each string resource name an int ID that Android lookups such as Context.getString or
 * Resources.getText accept, so callers name text by constant rather than by literal. The class has
 * only public static final int fields and a private constructor, so there is no instance and no
 * mutable state. Each ID packs three parts into 32 bits: the top byte 0x7f, the type byte 0x12
 * shared by every field here, and a 16-bit entry index in the low half. Fields are listed in
 * ascending ID order, and the names sort by character code, which places Community before abc_ and
 * core_time_style10 before core_time_style2.
 */
package com.sx.distribution;

/**
 * Final and given only a private constructor, so it cannot be subclassed or instantiated and is
 * used only through its static fields. Every field is a compile-time constant, so javac copies the
 * number into each caller's bytecode. Editing a value here without recompiling the callers leaves
 * them holding the old ID.
 */
public final class R$string {
  /**
   * Entry index 0, so its decimal value is 127·2^24 + 18·2^16 = 2130706432 + 1179648 = 2131886080.
   * Uppercase C (0x43) has a lower character code than lowercase a (0x61), which is why this name
   * precedes every abc_ name and takes the first index.
   */
  public static final int Community = 0x7f120000;

  /**
   * The abc_ names run through consecutive indices 0x01 to 0x1b only because they sort together.
   * The int holds no trace of the prefix, so grouping or filtering by prefix must use the field
   * names, not the numeric values.
   */
  public static final int abc_action_bar_home_description = 0x7f120001;

  public static final int abc_action_bar_up_description = 0x7f120002;

  public static final int abc_action_menu_overflow_description = 0x7f120003;

  public static final int abc_action_mode_done = 0x7f120004;

  public static final int abc_activity_chooser_view_see_all = 0x7f120005;

  public static final int abc_activitychooserview_choose_application = 0x7f120006;

  public static final int abc_capital_off = 0x7f120007;

  public static final int abc_capital_on = 0x7f120008;

  /**
   * The nine abc_menu_*_shortcut_label fields take 0x09 through 0x11, and
   * abc_prepend_shortcut_label follows at 0x12 because "m" sorts before "p". Their adjacency comes
   * from name order alone.
   */
  public static final int abc_menu_alt_shortcut_label = 0x7f120009;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f12000a;

  public static final int abc_menu_delete_shortcut_label = 0x7f12000b;

  public static final int abc_menu_enter_shortcut_label = 0x7f12000c;

  public static final int abc_menu_function_shortcut_label = 0x7f12000d;

  public static final int abc_menu_meta_shortcut_label = 0x7f12000e;

  public static final int abc_menu_shift_shortcut_label = 0x7f12000f;

  public static final int abc_menu_space_shortcut_label = 0x7f120010;

  public static final int abc_menu_sym_shortcut_label = 0x7f120011;

  public static final int abc_prepend_shortcut_label = 0x7f120012;

  public static final int abc_search_hint = 0x7f120013;

  public static final int abc_searchview_description_clear = 0x7f120014;

  public static final int abc_searchview_description_query = 0x7f120015;

  public static final int abc_searchview_description_search = 0x7f120016;

  public static final int abc_searchview_description_submit = 0x7f120017;

  public static final int abc_searchview_description_voice = 0x7f120018;

  public static final int abc_shareactionprovider_share_with = 0x7f120019;

  public static final int abc_shareactionprovider_share_with_application = 0x7f12001a;

  public static final int abc_toolbar_collapse_description = 0x7f12001b;

  /**
   * Worked example: 0x7f12001c has entry index 0x1c = 28, so the decimal value is 2131886080 + 28
   * = 2131886108. Logs and stack traces print IDs in decimal. To read one back, subtract
   * 2131886080, and the remainder is the entry index.
   */
  public static final int alltask = 0x7f12001c;

  public static final int androidx_startup = 0x7f12001d;

  public static final int app_name = 0x7f12001e;

  public static final int appbar_scrolling_view_behavior = 0x7f12001f;

  /**
   * The field before this one is 0x7f12001f, but this one is 0x7f120021, so index 0x20 has no
   * field in this class. An entry's index is therefore not its position in the listing. Never
   * derive an ID by adding an offset to a neighbouring field.
   */
  public static final int back = 0x7f120021;

  public static final int bar_string_placeholder = 0x7f120022;

  public static final int bill_detail_income = 0x7f120023;

  public static final int bill_detail_spending = 0x7f120024;

  public static final int bottom_sheet_behavior = 0x7f120025;

  public static final int bottomsheet_action_expand_halfway = 0x7f120026;

  public static final int boxCoins = 0x7f120027;

  public static final int brvah_load_complete = 0x7f120028;

  public static final int brvah_load_end = 0x7f120029;

  public static final int brvah_load_failed = 0x7f12002a;

  public static final int brvah_loading = 0x7f12002b;

  public static final int bubble_reminder = 0x7f12002c;

  public static final int camera_image_error = 0x7f12002d;

  public static final int camera_launch_fail = 0x7f12002e;

  public static final int character_counter_content_description = 0x7f12002f;

  public static final int character_counter_overflowed_content_description = 0x7f120030;

  public static final int character_counter_pattern = 0x7f120031;

  public static final int chip_text = 0x7f120032;

  public static final int clean_search = 0x7f120033;

  public static final int clear_text_end_icon_content_description = 0x7f120034;

  public static final int collect = 0x7f120035;

  /**
   * Resources.getString(int) with one of these IDs returns the text for the device's current
   * configuration. The same constant can therefore yield different text after a locale change.
   * Keep the ID rather than a previously returned String when the text must follow the
   * configuration.
   */
  public static final int common_cancel = 0x7f120036;

  public static final int common_commit = 0x7f120037;

  public static final int common_confirm = 0x7f120038;

  public static final int common_loading = 0x7f120039;

  public static final int common_net_err_param = 0x7f12003a;

  public static final int common_net_err_permission = 0x7f12003b;

  public static final int common_net_err_server = 0x7f12003c;

  public static final int common_net_err_token_expire = 0x7f12003d;

  public static final int common_paste = 0x7f12003e;

  public static final int common_reset = 0x7f12003f;

  public static final int common_sure = 0x7f120040;

  public static final int common_unknown_error = 0x7f120041;

  public static final int common_video_error_not_support = 0x7f120042;

  public static final int common_video_error_supplement = 0x7f120043;

  public static final int common_video_error_unknown = 0x7f120044;

  public static final int complete = 0x7f120045;

  public static final int comprehensiveExchange = 0x7f120046;

  public static final int comprehensiveExchange_ = 0x7f120047;

  public static final int confirm = 0x7f120048;

  public static final int confirm_password = 0x7f120049;

  /**
   * The core_ day names sit at consecutive indices from 0x4a in alphabetical order, not calendar
   * order. For example, core_friday is 0x4b and core_monday is 0x4f. Code that needs a
   * Monday-to-Sunday sequence must list the fields explicitly rather than iterate over the ID
   * range.
   */
  public static final int core_day = 0x7f12004a;

  public static final int core_friday = 0x7f12004b;

  public static final int core_hours_ago = 0x7f12004c;

  public static final int core_just = 0x7f12004d;

  public static final int core_minus_ago = 0x7f12004e;

  public static final int core_monday = 0x7f12004f;

  public static final int core_month = 0x7f120050;

  public static final int core_saturday = 0x7f120051;

  public static final int core_sunday = 0x7f120052;

  public static final int core_thursday = 0x7f120053;

  public static final int core_time_dot_style = 0x7f120054;

  public static final int core_time_dot_with_h_m_style = 0x7f120055;

  public static final int core_time_style = 0x7f120056;

  public static final int core_time_style1 = 0x7f120057;

  /**
   * Names compare character by character, and '1' precedes '2', so the numeric suffixes do not
   * follow the ID order. core_time_style1 is 0x57, core_time_style10 is 0x58 and core_time_style2
   * is 0x59.
   */
  public static final int core_time_style10 = 0x7f120058;

  public static final int core_time_style2 = 0x7f120059;

  public static final int core_time_style3 = 0x7f12005a;

  public static final int core_time_style4 = 0x7f12005b;

  public static final int core_time_style5 = 0x7f12005c;

  public static final int core_time_style6 = 0x7f12005d;

  public static final int core_time_style7 = 0x7f12005e;

  public static final int core_time_style8 = 0x7f12005f;

  public static final int core_time_style9 = 0x7f120060;

  public static final int core_time_style_news = 0x7f120061;

  public static final int core_time_style_news_no_year = 0x7f120062;

  public static final int core_today = 0x7f120063;

  public static final int core_tomorrow = 0x7f120064;

  public static final int core_tuesday = 0x7f120065;

  public static final int core_wednesday = 0x7f120066;

  public static final int core_yesterday = 0x7f120067;

  public static final int core_yesterday_1 = 0x7f120068;

  /**
   * Comes at 0x6c right after core_yesterday_1 at 0x68; no field here uses indices 0x69 to 0x6b.
   */
  public static final int enterCommunity = 0x7f12006c;

  public static final int error_icon_content_description = 0x7f12006d;

  public static final int exposed_dropdown_menu_content_description = 0x7f12006e;

  public static final int fab_transformation_scrim_behavior = 0x7f12006f;

  public static final int fab_transformation_sheet_behavior = 0x7f120070;

  public static final int fans = 0x7f120071;

  public static final int focusOn = 0x7f120072;

  public static final int forget_password = 0x7f120073;

  public static final int game = 0x7f120075;

  /**
   * gameName (0x76) sorts ahead of game_comm_none (0x77) because uppercase N (0x4E) has a lower
   * character code than underscore (0x5F). Where one name is a prefix of another, the shorter name
   * comes first. So comprehensiveExchange precedes comprehensiveExchange_, and game_version
   * precedes game_version_.
   */
  public static final int gameName = 0x7f120076;

  public static final int game_comm_none = 0x7f120077;

  public static final int game_introduce = 0x7f120078;

  public static final int game_version = 0x7f120079;

  public static final int game_version_ = 0x7f12007a;

  public static final int get_verification_code = 0x7f12007b;

  public static final int gift_pack = 0x7f12007c;

  public static final int gold = 0x7f12007d;

  public static final int gold_manage = 0x7f12007e;

  public static final int hello_blank_fragment = 0x7f120080;

  public static final int help_comm_push = 0x7f120081;

  public static final int help_comm_title = 0x7f120082;

  public static final int help_contact = 0x7f120083;

  public static final int help_hint_comme = 0x7f120084;

  public static final int help_hint_qq = 0x7f120085;

  public static final int help_hint_wechart = 0x7f120086;

  public static final int help_more = 0x7f120087;

  public static final int help_qq = 0x7f120088;

  public static final int help_question = 0x7f120089;

  public static final int help_question_photo = 0x7f12008a;

  public static final int help_search = 0x7f12008b;

  public static final int help_wechart = 0x7f12008c;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f12008d;

  public static final int hint_search = 0x7f12008e;

  public static final int hint_search_question = 0x7f12008f;

  /**
   * The hms_ names occupy one unbroken run from 0x90 to 0xac. Because the values strictly ascend,
   * no two names in this class share an ID, and each lookup reaches a distinct entry.
   */
  public static final int hms_abort = 0x7f120090;

  public static final int hms_abort_message = 0x7f120091;

  public static final int hms_apk_not_installed_hints = 0x7f120092;

  public static final int hms_bindfaildlg_message = 0x7f120093;

  public static final int hms_bindfaildlg_title = 0x7f120094;

  public static final int hms_cancel = 0x7f120095;

  public static final int hms_check_failure = 0x7f120096;

  public static final int hms_check_no_update = 0x7f120097;

  public static final int hms_checking = 0x7f120098;

  public static final int hms_confirm = 0x7f120099;

  public static final int hms_download_failure = 0x7f12009a;

  public static final int hms_download_no_space = 0x7f12009b;

  public static final int hms_download_retry = 0x7f12009c;

  public static final int hms_downloading = 0x7f12009d;

  public static final int hms_downloading_loading = 0x7f12009e;

  public static final int hms_downloading_new = 0x7f12009f;

  public static final int hms_gamebox_name = 0x7f1200a0;

  public static final int hms_install = 0x7f1200a1;

  public static final int hms_install_message = 0x7f1200a2;

  public static final int hms_is_spoof = 0x7f1200a3;

  public static final int hms_push_channel = 0x7f1200a4;

  public static final int hms_push_google = 0x7f1200a5;

  public static final int hms_push_vmall = 0x7f1200a6;

  public static final int hms_retry = 0x7f1200a7;

  public static final int hms_spoof_hints = 0x7f1200a8;

  public static final int hms_update = 0x7f1200a9;

  public static final int hms_update_message = 0x7f1200aa;

  public static final int hms_update_message_new = 0x7f1200ab;

  public static final int hms_update_title = 0x7f1200ac;

  public static final int home = 0x7f1200ad;

  public static final int home_exit_hint = 0x7f1200ae;

  public static final int icon_content_description = 0x7f1200b0;

  public static final int ijkplayer_dummy = 0x7f1200b1;

  public static final int image_crop_error_not_support = 0x7f1200b2;

  public static final int item_view_role_description = 0x7f1200b3;

  public static final int jump_over = 0x7f1200b4;

  public static final int login = 0x7f1200b5;

  public static final int login_account_hint = 0x7f1200b6;

  public static final int login_account_register = 0x7f1200b7;

  public static final int login_illustrate_top = 0x7f1200b8;

  public static final int login_password_forget = 0x7f1200b9;

  public static final int login_password_hint = 0x7f1200ba;

  public static final int login_phone = 0x7f1200bb;

  public static final int logoff_attention_content = 0x7f1200bc;

  public static final int logoff_attention_title = 0x7f1200bd;

  public static final int logoff_confirm_content = 0x7f1200be;

  public static final int logoff_confirm_title = 0x7f1200bf;

  public static final int material_clock_display_divider = 0x7f1200c0;

  public static final int material_clock_toggle_content_description = 0x7f1200c1;

  public static final int material_hour_selection = 0x7f1200c2;

  public static final int material_hour_suffix = 0x7f1200c3;

  public static final int material_minute_selection = 0x7f1200c4;

  public static final int material_minute_suffix = 0x7f1200c5;

  public static final int material_motion_easing_accelerated = 0x7f1200c6;

  public static final int material_motion_easing_decelerated = 0x7f1200c7;

  public static final int material_motion_easing_emphasized = 0x7f1200c8;

  public static final int material_motion_easing_linear = 0x7f1200c9;

  public static final int material_motion_easing_standard = 0x7f1200ca;

  public static final int material_slider_range_end = 0x7f1200cb;

  public static final int material_slider_range_start = 0x7f1200cc;

  public static final int material_timepicker_am = 0x7f1200cd;

  public static final int material_timepicker_clock_mode_description = 0x7f1200ce;

  public static final int material_timepicker_hour = 0x7f1200cf;

  public static final int material_timepicker_minute = 0x7f1200d0;

  public static final int material_timepicker_pm = 0x7f1200d1;

  public static final int material_timepicker_select_time = 0x7f1200d2;

  public static final int material_timepicker_text_input_mode_description = 0x7f1200d3;

  /**
   * As static final ints these are valid case labels in a Java switch, for example when choosing
   * behaviour by message ID. Duplicate case values would not compile. The strictly ascending
   * values here keep any pair of fields usable side by side.
   */
  public static final int mduser_verification_cod_hit = 0x7f1200d4;

  public static final int member = 0x7f1200d5;

  public static final int memberIntroduce = 0x7f1200d6;

  public static final int mine_exp_level = 0x7f1200d7;

  public static final int mine_exp_remain = 0x7f1200d8;

  public static final int mine_user_collect = 0x7f1200d9;

  public static final int mine_user_create = 0x7f1200da;

  public static final int mine_user_dynamic = 0x7f1200db;

  public static final int mine_user_expect_you = 0x7f1200dc;

  public static final int mine_user_like = 0x7f1200dd;

  public static final int mine_user_pub = 0x7f1200de;

  public static final int mine_user_register_time = 0x7f1200df;

  public static final int mine_user_used_days = 0x7f1200e0;

  public static final int miracle_coin = 0x7f1200e1;

  public static final int miraclegift = 0x7f1200e2;

  /**
   * Passing an ID to Resources.getString when the running resource table has no such entry throws
   * Resources.NotFoundException. Because the values are inlined into callers, a caller compiled
   * against a different table can reach that exception.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f1200e3;

  public static final int mtrl_chip_close_icon_content_description = 0x7f1200e4;

  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f1200e5;

  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f1200e6;

  public static final int mtrl_picker_a11y_next_month = 0x7f1200e7;

  public static final int mtrl_picker_a11y_prev_month = 0x7f1200e8;

  public static final int mtrl_picker_announce_current_selection = 0x7f1200e9;

  public static final int mtrl_picker_cancel = 0x7f1200ea;

  public static final int mtrl_picker_confirm = 0x7f1200eb;

  public static final int mtrl_picker_date_header_selected = 0x7f1200ec;

  public static final int mtrl_picker_date_header_title = 0x7f1200ed;

  public static final int mtrl_picker_date_header_unselected = 0x7f1200ee;

  public static final int mtrl_picker_day_of_week_column_header = 0x7f1200ef;

  public static final int mtrl_picker_invalid_format = 0x7f1200f0;

  public static final int mtrl_picker_invalid_format_example = 0x7f1200f1;

  public static final int mtrl_picker_invalid_format_use = 0x7f1200f2;

  public static final int mtrl_picker_invalid_range = 0x7f1200f3;

  public static final int mtrl_picker_navigate_to_year_description = 0x7f1200f4;

  public static final int mtrl_picker_out_of_range = 0x7f1200f5;

  public static final int mtrl_picker_range_header_only_end_selected = 0x7f1200f6;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f1200f7;

  public static final int mtrl_picker_range_header_selected = 0x7f1200f8;

  public static final int mtrl_picker_range_header_title = 0x7f1200f9;

  public static final int mtrl_picker_range_header_unselected = 0x7f1200fa;

  public static final int mtrl_picker_save = 0x7f1200fb;

  public static final int mtrl_picker_text_input_date_hint = 0x7f1200fc;

  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f1200fd;

  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f1200fe;

  public static final int mtrl_picker_text_input_day_abbr = 0x7f1200ff;

  public static final int mtrl_picker_text_input_month_abbr = 0x7f120100;

  public static final int mtrl_picker_text_input_year_abbr = 0x7f120101;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f120102;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f120103;

  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f120104;

  public static final int mtrl_picker_toggle_to_year_selection = 0x7f120105;

  public static final int my = 0x7f120106;

  public static final int my_comm_number = 0x7f120107;

  public static final int my_comm_push = 0x7f120108;

  public static final int my_game = 0x7f120109;

  public static final int my_game_all_type = 0x7f12010a;

  public static final int my_game_already_open = 0x7f12010b;

  public static final int my_game_comme_scord = 0x7f12010c;

  public static final int my_game_download = 0x7f12010d;

  public static final int my_game_look = 0x7f12010e;

  public static final int my_game_more = 0x7f12010f;

  public static final int my_game_none = 0x7f120110;

  public static final int my_game_not_open = 0x7f120111;

  public static final int my_game_online = 0x7f120112;

  public static final int my_game_open_service = 0x7f120113;

  public static final int my_game_ranking = 0x7f120114;

  public static final int my_game_start_comme = 0x7f120115;

  public static final int my_game_start_leve = 0x7f120116;

  public static final int my_game_title = 0x7f120117;

  public static final int my_hint_comme = 0x7f120118;

  public static final int my_order_hint_comme = 0x7f120119;

  public static final int my_ordercomm_push = 0x7f12011a;

  public static final int my_shop_comme_scord = 0x7f12011b;

  /**
   * Comes at 0x11e after my_shop_comme_scord at 0x11b; no field here takes 0x11c or 0x11d.
   */
  public static final int new_game = 0x7f12011e;

  public static final int new_password = 0x7f12011f;

  public static final int next_step = 0x7f120120;

  public static final int one_click_login = 0x7f120121;

  public static final int open = 0x7f120123;

  public static final int original_article = 0x7f120124;

  public static final int other_login_way = 0x7f120125;

  public static final int other_phone_number = 0x7f120126;

  public static final int other_user_pub = 0x7f120127;

  public static final int own_coin = 0x7f120128;

  public static final int p_p_content = 0x7f120129;

  public static final int p_p_start = 0x7f12012a;

  public static final int password = 0x7f12012b;

  public static final int password_login = 0x7f12012c;

  public static final int password_text = 0x7f12012d;

  public static final int password_toggle_content_description = 0x7f12012e;

  public static final int path_password_eye = 0x7f12012f;

  public static final int path_password_eye_mask_strike_through = 0x7f120130;

  public static final int path_password_eye_mask_visible = 0x7f120131;

  public static final int path_password_strike_through = 0x7f120132;

  public static final int phone_number = 0x7f120133;

  public static final int picker_sure = 0x7f120134;

  /**
   * getString(int, Object...) formats the looked-up text with the given arguments. These constants
   * do not reveal whether an entry expects arguments. Check the string resource itself before
   * passing any.
   */
  public static final int pickerview_cancel = 0x7f120135;

  public static final int pickerview_day = 0x7f120136;

  public static final int pickerview_hours = 0x7f120137;

  public static final int pickerview_minutes = 0x7f120138;

  public static final int pickerview_month = 0x7f120139;

  public static final int pickerview_seconds = 0x7f12013a;

  public static final int pickerview_submit = 0x7f12013b;

  public static final int pickerview_year = 0x7f12013c;

  public static final int popularRecommendation = 0x7f12013d;

  /**
   * Comes at 0x13f after popularRecommendation at 0x13d; index 0x13e has no field here.
   */
  public static final int privacy_policy = 0x7f12013f;

  public static final int push_cat_body = 0x7f120140;

  public static final int push_cat_head = 0x7f120141;

  public static final int ranking = 0x7f120142;

  public static final int re_select_img = 0x7f120143;

  public static final int re_select_video = 0x7f120144;

  public static final int re_select_video_limit = 0x7f120145;

  public static final int recent_search = 0x7f120146;

  public static final int recentlyViewed = 0x7f120147;

  public static final int recharge = 0x7f120148;

  public static final int recommend = 0x7f120149;

  public static final int reflect = 0x7f12014a;

  public static final int register = 0x7f12014b;

  public static final int register_account = 0x7f12014c;

  public static final int register_account_hint = 0x7f12014d;

  public static final int register_confirm_password = 0x7f12014e;

  public static final int register_confirm_password_hint = 0x7f12014f;

  public static final int register_illustrate_top = 0x7f120150;

  public static final int register_password = 0x7f120151;

  public static final int register_password_hint = 0x7f120152;

  public static final int register_protocol = 0x7f120153;

  public static final int reprint_article = 0x7f120154;

  public static final int retry = 0x7f120155;

  public static final int search = 0x7f120156;

  public static final int search_all = 0x7f120157;

  public static final int search_all_screen = 0x7f120158;

  public static final int search_attr = 0x7f120159;

  public static final int search_download = 0x7f12015a;

  public static final int search_filt_reset = 0x7f12015b;

  public static final int search_g_version = 0x7f12015c;

  public static final int search_game = 0x7f12015d;

  public static final int search_game_title = 0x7f12015e;

  public static final int search_hot = 0x7f12015f;

  public static final int search_menu_title = 0x7f120160;

  public static final int search_sign = 0x7f120161;

  public static final int set_creat = 0x7f120162;

  public static final int set_dynamic = 0x7f120163;

  public static final int set_juris = 0x7f120164;

  public static final int set_sure = 0x7f120165;

  public static final int shop_order = 0x7f120166;

  public static final int shop_title = 0x7f120167;

  public static final int signcalendar = 0x7f120168;

  public static final int slogan = 0x7f120169;

  public static final int social_contract = 0x7f12016b;

  public static final int social_expend = 0x7f12016c;

  public static final int social_text_target = 0x7f12016d;

  public static final int splash_app_name = 0x7f12016e;

  public static final int start_up = 0x7f12016f;

  public static final int status_bar_notification_info_overflow = 0x7f120170;

  public static final int status_layout_error_network = 0x7f120171;

  public static final int status_layout_error_request = 0x7f120172;

  public static final int status_layout_no_data = 0x7f120173;

  public static final int status_layout_retry = 0x7f120174;

  /**
   * Each name is its own entry with its own ID, even when names look alike. sure is 0x7f120175,
   * common_sure is 0x7f120040, picker_sure is 0x7f120134 and set_sure is 0x7f120165. Swapping one
   * constant for another in a caller changes which entry is read.
   */
  public static final int sure = 0x7f120175;

  public static final int task = 0x7f120177;

  public static final int testID = 0x7f120178;

  public static final int testName = 0x7f120179;

  public static final int textInt = 0x7f12017a;

  public static final int text_null = 0x7f12017b;

  public static final int time = 0x7f12017c;

  public static final int timing = 0x7f12017d;

  public static final int title = 0x7f12017e;

  /**
   * title sits at 0x17e, this field at 0x180 and title_home at 0x182. Indices 0x17f and 0x181 have
   * no field in this class, which is another place where listing position and index part.
   */
  public static final int title_community = 0x7f120180;

  public static final int title_home = 0x7f120182;

  public static final int title_information = 0x7f120183;

  public static final int title_mine = 0x7f120184;

  public static final int title_my_game = 0x7f120185;

  public static final int title_play = 0x7f120186;

  public static final int title_task = 0x7f120187;

  public static final int today_sign = 0x7f120188;

  public static final int trade = 0x7f120189;

  public static final int transactionCurrency = 0x7f12018a;

  public static final int tv = 0x7f12018b;

  public static final int tv_heat = 0x7f12018c;

  public static final int tv_title = 0x7f12018d;

  public static final int ucrop_crop = 0x7f12018e;

  public static final int ucrop_error_input_data_is_absent = 0x7f12018f;

  public static final int ucrop_gif_tag = 0x7f120190;

  public static final int ucrop_label_edit_photo = 0x7f120191;

  public static final int ucrop_label_original = 0x7f120192;

  public static final int ucrop_menu_crop = 0x7f120193;

  public static final int ucrop_mutate_exception_hint = 0x7f120194;

  public static final int ucrop_not_crop = 0x7f120195;

  public static final int ucrop_rotate = 0x7f120196;

  public static final int ucrop_scale = 0x7f120197;

  public static final int upload_cover = 0x7f120198;

  public static final int upload_cover_video = 0x7f120199;

  /**
   * Only equality between these IDs carries meaning for lookup. Their relative order reflects name
   * sorting and nothing about the text, so sorting or range checks on the values should not drive
   * behaviour.
   */
  public static final int upsdk_app_dl_installing = 0x7f12019a;

  public static final int upsdk_app_download_info_new = 0x7f12019b;

  public static final int upsdk_app_size = 0x7f12019c;

  public static final int upsdk_app_version = 0x7f12019d;

  public static final int upsdk_cancel = 0x7f12019e;

  public static final int upsdk_checking_update_prompt = 0x7f12019f;

  public static final int upsdk_choice_update = 0x7f1201a0;

  public static final int upsdk_connect_server_fail_prompt_toast = 0x7f1201a1;

  public static final int upsdk_detail = 0x7f1201a2;

  public static final int upsdk_getting_message_fail_prompt_toast = 0x7f1201a3;

  public static final int upsdk_install = 0x7f1201a4;

  public static final int upsdk_no_available_network_prompt_toast = 0x7f1201a5;

  public static final int upsdk_ota_app_name = 0x7f1201a6;

  public static final int upsdk_ota_cancel = 0x7f1201a7;

  public static final int upsdk_ota_force_cancel_new = 0x7f1201a8;

  public static final int upsdk_ota_notify_updatebtn = 0x7f1201a9;

  public static final int upsdk_ota_title = 0x7f1201aa;

  public static final int upsdk_storage_utils = 0x7f1201ab;

  public static final int upsdk_third_app_dl_cancel_download_prompt_ex = 0x7f1201ac;

  public static final int upsdk_third_app_dl_install_failed = 0x7f1201ad;

  public static final int upsdk_third_app_dl_sure_cancel_download = 0x7f1201ae;

  public static final int upsdk_update_check_no_new_version = 0x7f1201af;

  public static final int upsdk_updating = 0x7f1201b0;

  public static final int user_agree_privacy = 0x7f1201b1;

  public static final int user_policy = 0x7f1201b2;

  public static final int verification_cod = 0x7f1201b3;

  public static final int verification_cod_tex = 0x7f1201b4;

  public static final int verification_cod_timing = 0x7f1201b5;

  public static final int yd_tip_close = 0x7f1201b6;

  public static final int yd_tip_init_timeout = 0x7f1201b7;

  public static final int yd_tip_load_failed = 0x7f1201b8;

  public static final int yd_tip_loading = 0x7f1201b9;

  public static final int yd_tip_no_network = 0x7f1201ba;

  /**
   * The highest ID here: 0x7f1201bb has index 0x1bb = 443, so the decimal value is 2131886080 +
   * 443 = 2131886523. The index field holds up to 0xffff, so 443 is far from the limit. The top
   * byte 0x7f is below 0x80, so the sign bit is clear and every ID in this class is a positive
   * int.
   */
  public static final int yd_tip_validate_timeout = 0x7f1201bb;

  /**
   * Private and empty, so the class is reachable only through its static constants. Declaring it
   * also stops the compiler from adding a public default constructor.
   */
  private R$string() {}
}
