/*
 * Holds a fixed table of named int constants that act as drawable resource identifiers in the
 * shape of an Android R class, with no logic, no mutable state and no required call order. Every
 * field is a public static final int set from an integer literal, and the names run in ASCII order
 * with the values rising strictly alongside them. Some stretches of names map to consecutive
 * numbers while others leave gaps, so distance between names says nothing reliable about distance
 * between values. The private constructor and the final modifier together make the class a pure
 * holder that can be neither instantiated nor extended.
 */
package com.sx.bridge;

/**
 * Each field is a constant variable under Java rules, because it is static, final, primitive and
 * initialised from a literal. The compiler therefore copies the number into any other class that
 * reads the field instead of loading it at run time. If a value here changes, a class compiled
 * earlier keeps the old number until it is rebuilt too. The class carries no lookup from value
 * back to name, so mapping a number back to a name means searching these declarations.
 */
public final class R$drawable {
  /**
   * The abc_ entries from here down to abc_vector_test form one dense run of 79 values, 2131231193
   * through 2131231271, each exactly one above the field before it. Inside this run, an entry's
   * position in the list equals its value minus 2131231193.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131231193;

  public static final int abc_action_bar_item_background_material = 2131231194;

  public static final int abc_btn_borderless_material = 2131231195;

  public static final int abc_btn_check_material = 2131231196;

  public static final int abc_btn_check_material_anim = 2131231197;

  /**
   * The 000 and 015 suffixes do not act as numeric offsets. abc_btn_check_to_on_mtrl_000 is
   * 2131231198 and abc_btn_check_to_on_mtrl_015 is 2131231199, only one apart. The same holds for
   * the radio pair just below, at 2131231204 and 2131231205.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131231198;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131231199;

  public static final int abc_btn_colored_material = 2131231200;

  public static final int abc_btn_default_mtrl_shape = 2131231201;

  public static final int abc_btn_radio_material = 2131231202;

  public static final int abc_btn_radio_material_anim = 2131231203;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131231204;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131231205;

  /**
   * The suffixes 00001 and 00012 likewise give no distance. The two values, 2131231206 and
   * 2131231207, are adjacent, because numbering follows name order and not the digits inside a
   * name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131231206;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131231207;

  public static final int abc_cab_background_internal_bg = 2131231208;

  public static final int abc_cab_background_top_material = 2131231209;

  public static final int abc_cab_background_top_mtrl_alpha = 2131231210;

  public static final int abc_control_background_material = 2131231211;

  public static final int abc_dialog_material_background = 2131231212;

  public static final int abc_edit_text_material = 2131231213;

  public static final int abc_ic_ab_back_material = 2131231214;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131231215;

  public static final int abc_ic_clear_material = 2131231216;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131231217;

  public static final int abc_ic_go_search_api_material = 2131231218;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131231219;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131231220;

  public static final int abc_ic_menu_overflow_material = 2131231221;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131231222;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131231223;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131231224;

  public static final int abc_ic_search_api_material = 2131231225;

  public static final int abc_ic_voice_search_api_material = 2131231226;

  public static final int abc_item_background_holo_dark = 2131231227;

  public static final int abc_item_background_holo_light = 2131231228;

  public static final int abc_list_divider_material = 2131231229;

  public static final int abc_list_divider_mtrl_alpha = 2131231230;

  public static final int abc_list_focused_holo = 2131231231;

  public static final int abc_list_longpressed_holo = 2131231232;

  public static final int abc_list_pressed_holo_dark = 2131231233;

  public static final int abc_list_pressed_holo_light = 2131231234;

  public static final int abc_list_selector_background_transition_holo_dark = 2131231235;

  public static final int abc_list_selector_background_transition_holo_light = 2131231236;

  public static final int abc_list_selector_disabled_holo_dark = 2131231237;

  public static final int abc_list_selector_disabled_holo_light = 2131231238;

  public static final int abc_list_selector_holo_dark = 2131231239;

  public static final int abc_list_selector_holo_light = 2131231240;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131231241;

  public static final int abc_popup_background_mtrl_mult = 2131231242;

  public static final int abc_ratingbar_indicator_material = 2131231243;

  public static final int abc_ratingbar_material = 2131231244;

  public static final int abc_ratingbar_small_material = 2131231245;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131231246;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231247;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231248;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131231249;

  public static final int abc_scrubber_track_mtrl_alpha = 2131231250;

  public static final int abc_seekbar_thumb_material = 2131231251;

  public static final int abc_seekbar_tick_mark_material = 2131231252;

  public static final int abc_seekbar_track_material = 2131231253;

  public static final int abc_spinner_mtrl_am_alpha = 2131231254;

  public static final int abc_spinner_textfield_background_material = 2131231255;

  public static final int abc_star_black_48dp = 2131231256;

  public static final int abc_star_half_black_48dp = 2131231257;

  public static final int abc_switch_thumb_material = 2131231258;

  public static final int abc_switch_track_mtrl_alpha = 2131231259;

  public static final int abc_tab_indicator_material = 2131231260;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231261;

  public static final int abc_text_cursor_material = 2131231262;

  public static final int abc_text_select_handle_left_mtrl = 2131231263;

  public static final int abc_text_select_handle_middle_mtrl = 2131231264;

  public static final int abc_text_select_handle_right_mtrl = 2131231265;

  public static final int abc_textfield_activated_mtrl_alpha = 2131231266;

  public static final int abc_textfield_default_mtrl_alpha = 2131231267;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231268;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231269;

  public static final int abc_textfield_search_material = 2131231270;

  /**
   * This is the last value in the dense abc_ run. The next declared field does not continue at
   * 2131231272.
   */
  public static final int abc_vector_test = 2131231271;

  /**
   * The value jumps here from 2131231271 to 2131231340, a gap of 69. Adding one to abc_vector_test
   * does not give avd_hide_password, so neighbouring names must never be treated as neighbouring
   * numbers.
   */
  public static final int avd_hide_password = 2131231340;

  public static final int avd_show_password = 2131231341;

  public static final int bar_drawable_placeholder = 2131231342;

  /**
   * The bg_ entries are sparse. bar_drawable_placeholder is 2131231342 and bg_assistance_name is
   * 2131231347, five apart, while bg_btn_save_qrcode sits two further on at 2131231349.
   */
  public static final int bg_assistance_name = 2131231347;

  public static final int bg_btn_save_qrcode = 2131231349;

  public static final int bg_custom_dialog = 2131231360;

  public static final int bg_custom_dialog_btn = 2131231361;

  public static final int bg_dialog_birthday_top = 2131231362;

  public static final int bg_dialog_new_user = 2131231364;

  public static final int bg_dialog_new_user_front = 2131231365;

  public static final int bg_dialog_new_user_front_small = 2131231366;

  public static final int bg_dialog_new_user_small = 2131231367;

  public static final int bg_dialog_old_user = 2131231368;

  public static final int bg_dialog_order_three_finish_and_success = 2131231369;

  /**
   * After bg_dialog_order_three_finish_and_success at 2131231369, the next value is 2131231448, a
   * gap of 79. A missing value between two declared fields is not a field of this class.
   */
  public static final int bg_extract_by_coin_card_in = 2131231448;

  public static final int bg_extract_zero = 2131231458;

  public static final int bg_preload_default_placeholder = 2131231471;

  /**
   * The seven bridge_ic_ entries are consecutive, 2131231475 through 2131231481, in ASCII name
   * order. For that reason bridge_ic_share_qq at 2131231478 comes before bridge_ic_share_qq_zone
   * at 2131231479, because the shorter name sorts first.
   */
  public static final int bridge_ic_dialog_close = 2131231475;

  public static final int bridge_ic_share_link = 2131231476;

  public static final int bridge_ic_share_poster = 2131231477;

  public static final int bridge_ic_share_qq = 2131231478;

  public static final int bridge_ic_share_qq_zone = 2131231479;

  public static final int bridge_ic_share_wechat = 2131231480;

  public static final int bridge_ic_share_wechat_circle = 2131231481;

  /**
   * The four btn_checkbox_ values run 2131231483 through 2131231486. btn_radio_off_mtrl then
   * starts at 2131231488, so 2131231487 belongs to no field here.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231483;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231484;

  public static final int btn_checkbox_unchecked_mtrl = 2131231485;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231486;

  public static final int btn_radio_off_mtrl = 2131231488;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231489;

  public static final int btn_radio_on_mtrl = 2131231490;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231491;

  public static final int common_toast_background = 2131231517;

  public static final int design_fab_background = 2131231519;

  public static final int design_ic_visibility = 2131231520;

  public static final int design_ic_visibility_off = 2131231521;

  public static final int design_password_eye = 2131231522;

  public static final int design_snackbar_background = 2131231523;

  public static final int dialog_sec_kill_new_user = 2131231524;

  /**
   * The three home_ic_ values are far apart: 2131231624, 2131231628 and 2131231641. home_ic_3d
   * sorts first because the digit 3 comes before any letter in ASCII.
   */
  public static final int home_ic_3d = 2131231624;

  public static final int home_ic_choiceness = 2131231628;

  public static final int home_ic_some_product = 2131231641;

  public static final int home_icon_reward_score_logo = 2131231653;

  /**
   * The ic_ group is the longest stretch in the table, and most of it is not dense. Values like
   * ic_back_black at 2131231682 and ic_back_image_preview at 2131231684 skip numbers, so a value
   * can be checked only against its own declaration.
   */
  public static final int ic_arrow_down = 2131231681;

  public static final int ic_back_black = 2131231682;

  public static final int ic_back_image_preview = 2131231684;

  public static final int ic_back_white = 2131231685;

  public static final int ic_base_back = 2131231687;

  public static final int ic_base_back_white = 2131231688;

  /**
   * ic_birthday_double at 2131231689 is followed by ic_bottom_dialog_close at 2131231692. Gaps of
   * this size recur all through the ic_ group.
   */
  public static final int ic_birthday_double = 2131231689;

  public static final int ic_bottom_dialog_close = 2131231692;

  public static final int ic_camera = 2131231696;

  public static final int ic_clock_black_24dp = 2131231699;

  public static final int ic_close = 2131231700;

  public static final int ic_close_or_fail = 2131231701;

  public static final int ic_closure_white = 2131231704;

  public static final int ic_collect_normal = 2131231708;

  public static final int ic_collect_selected = 2131231709;

  public static final int ic_collect_selector = 2131231710;

  public static final int ic_collect_sold_out = 2131231711;

  public static final int ic_collection_back = 2131231712;

  public static final int ic_common_selected = 2131231716;

  public static final int ic_common_unselect = 2131231717;

  public static final int ic_common_unselect_w = 2131231718;

  public static final int ic_custom_dialog_know = 2131231723;

  public static final int ic_default_head = 2131231724;

  public static final int ic_default_head_square = 2131231725;

  public static final int ic_default_no_text = 2131231726;

  public static final int ic_delete_black_bg = 2131231727;

  public static final int ic_delete_white = 2131231728;

  /**
   * ic_dialog_close at 2131231730 and ic_dialog_close2 at 2131231731 are adjacent. The shorter
   * name sorts first, and the trailing 2 does not add two to the value.
   */
  public static final int ic_dialog_close = 2131231730;

  public static final int ic_dialog_close2 = 2131231731;

  public static final int ic_dialog_turntable = 2131231732;

  public static final int ic_down_picture = 2131231734;

  public static final int ic_empty = 2131231735;

  public static final int ic_empty_address = 2131231736;

  /**
   * The largest jump in the ic_ group falls here: from ic_empty_address at 2131231736 to
   * ic_full_screen at 2131231868, a gap of 132.
   */
  public static final int ic_full_screen = 2131231868;

  public static final int ic_group_record_empty = 2131231872;

  public static final int ic_group_welfare_empty = 2131231876;

  public static final int ic_keyboard_black_24dp = 2131231892;

  public static final int ic_limited_time_more = 2131231897;

  public static final int ic_message = 2131231903;

  public static final int ic_mine_card = 2131231905;

  public static final int ic_mine_distribution = 2131231910;

  public static final int ic_mine_my_invoice = 2131231914;

  public static final int ic_mine_score = 2131231921;

  public static final int ic_mine_task = 2131231929;

  public static final int ic_mine_yuanbao = 2131231937;

  public static final int ic_more_black = 2131231940;

  public static final int ic_more_grey = 2131231941;

  public static final int ic_more_order_log = 2131231943;

  public static final int ic_more_order_log_dark = 2131231944;

  public static final int ic_more_user_cover = 2131231945;

  public static final int ic_mtrl_checked_circle = 2131231946;

  public static final int ic_mtrl_chip_checked_black = 2131231947;

  public static final int ic_mtrl_chip_checked_circle = 2131231948;

  public static final int ic_mtrl_chip_close_circle = 2131231949;

  public static final int ic_off_screen = 2131231952;

  public static final int ic_play = 2131231960;

  public static final int ic_scan_back = 2131231976;

  public static final int ic_search = 2131231978;

  public static final int ic_search_simple = 2131231979;

  public static final int ic_selected = 2131231981;

  public static final int ic_state_pause = 2131231991;

  public static final int ic_state_play = 2131231992;

  public static final int ic_success = 2131231995;

  public static final int ic_text_second = 2131232004;

  public static final int ic_tips = 2131232006;

  public static final int ic_title_new_user = 2131232007;

  public static final int ic_titlebar_icon = 2131232008;

  public static final int ic_triangle = 2131232009;

  public static final int ic_unselected = 2131232010;

  public static final int ic_update_bg = 2131232011;

  /**
   * The five ic_user_level entries are consecutive, so in these values ic_user_level1 plus n minus
   * 1 equals level n for n from 1 to 5. For example, ic_user_level4 is 2131232012 plus 3, which is
   * 2131232015. That arithmetic holds only while the declared numbers stay as they are.
   */
  public static final int ic_user_level1 = 2131232012;

  public static final int ic_user_level2 = 2131232013;

  public static final int ic_user_level3 = 2131232014;

  public static final int ic_user_level4 = 2131232015;

  public static final int ic_user_level5 = 2131232016;

  public static final int ic_user_new_coin = 2131232017;

  public static final int ic_user_new_turntable = 2131232018;

  public static final int ic_web_back_black = 2131232022;

  /**
   * The ic_ names all sort before the icon_ names, because an underscore sorts before the letter
   * o. Between ic_web_back_black at 2131232022 and icon_mall_maintenance_empty at 2131232060 there
   * is a gap of 38.
   */
  public static final int icon_mall_maintenance_empty = 2131232060;

  public static final int img_friends_circle = 2131232061;

  public static final int img_qq = 2131232062;

  public static final int img_qq_space = 2131232063;

  public static final int img_wx = 2131232064;

  public static final int input_delete_ic = 2131232065;

  public static final int line_new_user = 2131232066;

  /**
   * The material_ entries form a dense run of ten values, 2131232072 through 2131232081, starting
   * with material_cursor_drawable and continuing with the nine material_ic_ names.
   */
  public static final int material_cursor_drawable = 2131232072;

  public static final int material_ic_calendar_black_24dp = 2131232073;

  public static final int material_ic_clear_black_24dp = 2131232074;

  public static final int material_ic_edit_black_24dp = 2131232075;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232076;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232077;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232078;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232079;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232080;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232081;

  public static final int message_ic_empty_message = 2131232083;

  /**
   * The mtrl_ entries form a dense run of ten values, 2131232120 through 2131232129.
   * navigation_empty_icon continues it at 2131232130, and the notification_ run follows straight
   * after.
   */
  public static final int mtrl_dialog_background = 2131232120;

  public static final int mtrl_dropdown_arrow = 2131232121;

  public static final int mtrl_ic_arrow_drop_down = 2131232122;

  public static final int mtrl_ic_arrow_drop_up = 2131232123;

  public static final int mtrl_ic_cancel = 2131232124;

  public static final int mtrl_ic_error = 2131232125;

  public static final int mtrl_navigation_bar_item_background = 2131232126;

  public static final int mtrl_popupmenu_background = 2131232127;

  public static final int mtrl_popupmenu_background_dark = 2131232128;

  public static final int mtrl_tabs_default_indicator = 2131232129;

  public static final int navigation_empty_icon = 2131232130;

  /**
   * The notification_ entries run without gaps from 2131232131 through 2131232141, eleven values
   * in all. notify_panel_notification_icon_bg takes the next number, 2131232142.
   */
  public static final int notification_action_background = 2131232131;

  public static final int notification_bg = 2131232132;

  public static final int notification_bg_low = 2131232133;

  public static final int notification_bg_low_normal = 2131232134;

  public static final int notification_bg_low_pressed = 2131232135;

  public static final int notification_bg_normal = 2131232136;

  public static final int notification_bg_normal_pressed = 2131232137;

  public static final int notification_icon_background = 2131232138;

  public static final int notification_template_icon_bg = 2131232139;

  public static final int notification_template_icon_low_bg = 2131232140;

  public static final int notification_tile_bg = 2131232141;

  public static final int notify_panel_notification_icon_bg = 2131232142;

  public static final int picker_icon_close = 2131232143;

  public static final int progress_bar = 2131232144;

  public static final int progress_gradient_bg = 2131232146;

  /**
   * The three rating_star_ values are consecutive, 2131232147 through 2131232149, ordered fill,
   * half, off by name rather than by any fill level.
   */
  public static final int rating_star_fill_ic = 2131232147;

  public static final int rating_star_half_ic = 2131232148;

  public static final int rating_star_off_ic = 2131232149;

  /**
   * The refresh_ frames use two-digit, zero-padded suffixes, so name order matches numeric order.
   * The forty values, refresh_00 through refresh_39, are consecutive from 2131232150 to
   * 2131232189. In these values refresh_00 plus 7 gives 2131232157, which is refresh_07.
   */
  public static final int refresh_00 = 2131232150;

  public static final int refresh_01 = 2131232151;

  public static final int refresh_02 = 2131232152;

  public static final int refresh_03 = 2131232153;

  public static final int refresh_04 = 2131232154;

  public static final int refresh_05 = 2131232155;

  public static final int refresh_06 = 2131232156;

  public static final int refresh_07 = 2131232157;

  public static final int refresh_08 = 2131232158;

  public static final int refresh_09 = 2131232159;

  public static final int refresh_10 = 2131232160;

  public static final int refresh_11 = 2131232161;

  public static final int refresh_12 = 2131232162;

  public static final int refresh_13 = 2131232163;

  public static final int refresh_14 = 2131232164;

  public static final int refresh_15 = 2131232165;

  public static final int refresh_16 = 2131232166;

  public static final int refresh_17 = 2131232167;

  public static final int refresh_18 = 2131232168;

  public static final int refresh_19 = 2131232169;

  public static final int refresh_20 = 2131232170;

  public static final int refresh_21 = 2131232171;

  public static final int refresh_22 = 2131232172;

  public static final int refresh_23 = 2131232173;

  public static final int refresh_24 = 2131232174;

  public static final int refresh_25 = 2131232175;

  public static final int refresh_26 = 2131232176;

  public static final int refresh_27 = 2131232177;

  public static final int refresh_28 = 2131232178;

  public static final int refresh_29 = 2131232179;

  public static final int refresh_30 = 2131232180;

  public static final int refresh_31 = 2131232181;

  public static final int refresh_32 = 2131232182;

  public static final int refresh_33 = 2131232183;

  public static final int refresh_34 = 2131232184;

  public static final int refresh_35 = 2131232185;

  public static final int refresh_36 = 2131232186;

  public static final int refresh_37 = 2131232187;

  public static final int refresh_38 = 2131232188;

  public static final int refresh_39 = 2131232189;

  /**
   * refresh_level_list takes 2131232190, one above refresh_39. It is the next number after the
   * frame run and is not a fortieth frame index.
   */
  public static final int refresh_level_list = 2131232190;

  public static final int search_ic_sort_arrow = 2131232194;

  /**
   * select_comment at 2131232196 is followed by selector_ic_check_num at 2131232211, a gap of 15,
   * even though the names share the prefix select.
   */
  public static final int select_comment = 2131232196;

  public static final int selector_ic_check_num = 2131232211;

  public static final int selector_ic_play_state = 2131232212;

  /**
   * The shape_ entries span 2131232226 through 2131232305 with frequent gaps. shape_button_r33_bg
   * at 2131232232 is followed by shape_check_box at 2131232235, for example.
   */
  public static final int shape_bg_sure_btn = 2131232226;

  public static final int shape_bottom_dialog_bg = 2131232227;

  public static final int shape_bottom_dialog_bg_black = 2131232228;

  public static final int shape_button_gradient_yellow = 2131232231;

  public static final int shape_button_r33_bg = 2131232232;

  public static final int shape_check_box = 2131232235;

  public static final int shape_checked_box = 2131232236;

  public static final int shape_circle_bg1 = 2131232237;

  public static final int shape_collect_card_collect_button_bg = 2131232240;

  public static final int shape_collect_card_receive_button_bg = 2131232241;

  public static final int shape_controller_bottom_gradient = 2131232246;

  public static final int shape_controller_right_gradient = 2131232247;

  public static final int shape_controller_top_gradient = 2131232248;

  public static final int shape_default_head = 2131232250;

  public static final int shape_dialog_edittext_bg = 2131232251;

  public static final int shape_dialog_white_r8 = 2131232252;

  public static final int shape_dialog_white_r8_bottom = 2131232253;

  public static final int shape_edit_video_select_bg = 2131232255;

  public static final int shape_oval_main3 = 2131232264;

  public static final int shape_r4_gray_bg = 2131232267;

  /**
   * The seven shape_solid_ entries are consecutive, 2131232284 through 2131232290. In ASCII order,
   * bg1 names come before card1, card2 and card3 names, and r16 comes before r8 because the
   * character 1 sorts before 8.
   */
  public static final int shape_solid_bg1_r4 = 2131232284;

  public static final int shape_solid_bg1_r8 = 2131232285;

  public static final int shape_solid_card1_r16 = 2131232286;

  public static final int shape_solid_card1_r8 = 2131232287;

  public static final int shape_solid_card2_r16 = 2131232288;

  public static final int shape_solid_card2_r8 = 2131232289;

  public static final int shape_solid_card3_r16 = 2131232290;

  /**
   * shape_top_r18_bg at 2131232292 comes before shape_top_r18_bg1 at 2131232293 because the
   * shorter name sorts first. shape_top_shade follows at 2131232294 because r sorts before s.
   */
  public static final int shape_top_r18_bg = 2131232292;

  public static final int shape_top_r18_bg1 = 2131232293;

  public static final int shape_top_shade = 2131232294;

  public static final int shape_white_bottom_corner_16 = 2131232300;

  public static final int shape_white_bottom_corner_r8 = 2131232301;

  public static final int shape_white_corner_4 = 2131232302;

  public static final int shape_white_corner_6 = 2131232303;

  public static final int shape_white_top_corner_16 = 2131232304;

  public static final int shape_white_top_corner_r8 = 2131232305;

  /**
   * The four shop_ values are sparse: 2131232309, 2131232315, 2131232329 and 2131232335. The gap
   * to sp_r23_black at 2131232355 is 20.
   */
  public static final int shop_ic_address_location = 2131232309;

  public static final int shop_ic_discount = 2131232315;

  public static final int shop_ic_more_arrow = 2131232329;

  public static final int shop_ic_product_hot = 2131232335;

  public static final int sp_r23_black = 2131232355;

  public static final int sp_top_r18_bg = 2131232356;

  public static final int sp_white_top_r16 = 2131232357;

  public static final int tab_layout_indicator = 2131232358;

  public static final int test_custom_background = 2131232360;

  public static final int test_level_drawable = 2131232361;

  public static final int tooltip_frame_dark = 2131232362;

  public static final int tooltip_frame_light = 2131232363;

  public static final int transparent_selector = 2131232364;

  /**
   * The ucrop_ entries form one dense run of 21 values, 2131232365 through 2131232385.
   * update_progress_bar continues at 2131232386, immediately after ucrop_wrapper_controls_shape.
   */
  public static final int ucrop_crop = 2131232365;

  public static final int ucrop_gallery_bg = 2131232366;

  public static final int ucrop_gallery_current = 2131232367;

  public static final int ucrop_ic_angle = 2131232368;

  public static final int ucrop_ic_crop = 2131232369;

  public static final int ucrop_ic_crop_unselected = 2131232370;

  public static final int ucrop_ic_cross = 2131232371;

  public static final int ucrop_ic_done = 2131232372;

  public static final int ucrop_ic_next = 2131232373;

  public static final int ucrop_ic_reset = 2131232374;

  public static final int ucrop_ic_rotate = 2131232375;

  public static final int ucrop_ic_rotate_unselected = 2131232376;

  public static final int ucrop_ic_scale = 2131232377;

  public static final int ucrop_ic_scale_unselected = 2131232378;

  public static final int ucrop_rotate = 2131232379;

  public static final int ucrop_scale = 2131232380;

  public static final int ucrop_shadow_upside = 2131232381;

  public static final int ucrop_vector_ic_crop = 2131232382;

  public static final int ucrop_vector_loader = 2131232383;

  public static final int ucrop_vector_loader_animated = 2131232384;

  public static final int ucrop_wrapper_controls_shape = 2131232385;

  public static final int update_progress_bar = 2131232386;

  /**
   * The six upsdk_ values are consecutive, 2131232387 through 2131232392, and lead directly into
   * the video_ run at 2131232393.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 2131232387;

  public static final int upsdk_cancel_bg = 2131232388;

  public static final int upsdk_cancel_normal = 2131232389;

  public static final int upsdk_cancel_pressed_bg = 2131232390;

  public static final int upsdk_third_download_bg = 2131232391;

  public static final int upsdk_update_all_button = 2131232392;

  /**
   * The thirteen video_ entries are consecutive, 2131232393 through 2131232405. Within each
   * family, high, low and medium appear in ASCII order, and mute follows them for volume.
   */
  public static final int video_brightness_high_ic = 2131232393;

  public static final int video_brightness_low_ic = 2131232394;

  public static final int video_brightness_medium_ic = 2131232395;

  public static final int video_lock_close_ic = 2131232396;

  public static final int video_lock_open_ic = 2131232397;

  public static final int video_progress_ball_bg = 2131232398;

  public static final int video_progress_bg = 2131232399;

  public static final int video_schedule_forward_ic = 2131232400;

  public static final int video_schedule_rewind_ic = 2131232401;

  public static final int video_volume_high_ic = 2131232402;

  public static final int video_volume_low_ic = 2131232403;

  public static final int video_volume_medium_ic = 2131232404;

  public static final int video_volume_mute_ic = 2131232405;

  /**
   * After video_volume_mute_ic at 2131232405, the value jumps by 7 to 2131232412. The yd_a names
   * then sort as text rather than as numbers: yd_a1 is 2131232412, yd_a10 is 2131232413 and yd_a19
   * is 2131232422.
   */
  public static final int yd_a1 = 2131232412;

  public static final int yd_a10 = 2131232413;

  public static final int yd_a11 = 2131232414;

  public static final int yd_a12 = 2131232415;

  public static final int yd_a13 = 2131232416;

  public static final int yd_a14 = 2131232417;

  public static final int yd_a15 = 2131232418;

  public static final int yd_a16 = 2131232419;

  public static final int yd_a17 = 2131232420;

  public static final int yd_a18 = 2131232421;

  public static final int yd_a19 = 2131232422;

  /**
   * Because the order is textual, yd_a2 is 2131232423, which is yd_a1 plus 11 and not plus 1. The
   * suffix digit cannot be added to yd_a1 to reach a given entry. Across the 27 entries from
   * 2131232412 to 2131232438, only yd_a1 through yd_a19 step by one in the expected numeric
   * sequence.
   */
  public static final int yd_a2 = 2131232423;

  public static final int yd_a20 = 2131232424;

  public static final int yd_a21 = 2131232425;

  public static final int yd_a22 = 2131232426;

  public static final int yd_a23 = 2131232427;

  public static final int yd_a24 = 2131232428;

  public static final int yd_a25 = 2131232429;

  public static final int yd_a26 = 2131232430;

  public static final int yd_a27 = 2131232431;

  public static final int yd_a3 = 2131232432;

  public static final int yd_a4 = 2131232433;

  public static final int yd_a5 = 2131232434;

  public static final int yd_a6 = 2131232435;

  public static final int yd_a7 = 2131232436;

  public static final int yd_a8 = 2131232437;

  public static final int yd_a9 = 2131232438;

  /**
   * The remaining yd_ entries continue the dense run from yd_a9 at 2131232438. They take
   * 2131232439 through 2131232442, and yd_rectangle, at 2131232442, is the highest value in the
   * table.
   */
  public static final int yd_captcha_anim_loading = 2131232439;

  public static final int yd_ic_close = 2131232440;

  public static final int yd_ic_error = 2131232441;

  public static final int yd_rectangle = 2131232442;

  /**
   * With a private constructor and no other constructor, no code outside this class can create an
   * instance. Every field is static, so an instance would hold nothing of its own.
   */
  private R$drawable() {}
}
