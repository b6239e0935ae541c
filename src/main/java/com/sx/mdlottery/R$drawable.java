/*
 * Maps each drawable resource name to the fixed int ID that the Android resource system uses to
 * find that drawable at runtime, so code can pass a named constant to calls such as getDrawable or
 * setImageResource instead of a raw number. Nothing here runs: the class holds only static final
 * int fields and a private constructor, so there is no shared state and no call order to keep.
 * Every value shares the upper sixteen bits 0x7f08, and the values rise as the names go down in
 * alphabetical order. Lookups depend on each value matching the resource table packaged with the
 * app, not on a field's position in this list.
 */
package com.sx.mdlottery;

/**
 * Final with a private constructor, so it has no instances and no subclasses, and its fields are
 * read statically. Each field is a compile-time constant, so javac copies the number itself into
 * every class that uses it rather than reading this class at runtime. Editing a value here
 * therefore changes nothing in classes already compiled until they are rebuilt. A value that no
 * longer matches the packaged resources makes a lookup show the wrong image or fail.
 */
public final class R$drawable {
  /**
   * The abc_ run holds 79 names with consecutive values, from 0x7f0801d9 up to 0x7f080227 on
   * abc_vector_test: 0x227 - 0x1d9 = 0x4e = 78 steps, so 79 values. In decimal, as logs print it,
   * 0x7f0801d9 is 2131230720 + 473 = 2131231193. Since the top byte 0x7f is below 0x80, every
   * value here is a positive, nonzero int.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0801d9;

  public static final int abc_action_bar_item_background_material = 0x7f0801da;

  public static final int abc_btn_borderless_material = 0x7f0801db;

  public static final int abc_btn_check_material = 0x7f0801dc;

  public static final int abc_btn_check_material_anim = 0x7f0801dd;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0801de;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0801df;

  public static final int abc_btn_colored_material = 0x7f0801e0;

  public static final int abc_btn_default_mtrl_shape = 0x7f0801e1;

  public static final int abc_btn_radio_material = 0x7f0801e2;

  public static final int abc_btn_radio_material_anim = 0x7f0801e3;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0801e4;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0801e5;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0801e6;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0801e7;

  public static final int abc_cab_background_internal_bg = 0x7f0801e8;

  public static final int abc_cab_background_top_material = 0x7f0801e9;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0801ea;

  public static final int abc_control_background_material = 0x7f0801eb;

  public static final int abc_dialog_material_background = 0x7f0801ec;

  public static final int abc_edit_text_material = 0x7f0801ed;

  public static final int abc_ic_ab_back_material = 0x7f0801ee;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0801ef;

  public static final int abc_ic_clear_material = 0x7f0801f0;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0801f1;

  public static final int abc_ic_go_search_api_material = 0x7f0801f2;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0801f3;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0801f4;

  public static final int abc_ic_menu_overflow_material = 0x7f0801f5;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0801f6;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0801f7;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0801f8;

  public static final int abc_ic_search_api_material = 0x7f0801f9;

  public static final int abc_ic_voice_search_api_material = 0x7f0801fa;

  public static final int abc_item_background_holo_dark = 0x7f0801fb;

  public static final int abc_item_background_holo_light = 0x7f0801fc;

  public static final int abc_list_divider_material = 0x7f0801fd;

  public static final int abc_list_divider_mtrl_alpha = 0x7f0801fe;

  public static final int abc_list_focused_holo = 0x7f0801ff;

  public static final int abc_list_longpressed_holo = 0x7f080200;

  public static final int abc_list_pressed_holo_dark = 0x7f080201;

  public static final int abc_list_pressed_holo_light = 0x7f080202;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080203;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080204;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080205;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080206;

  public static final int abc_list_selector_holo_dark = 0x7f080207;

  public static final int abc_list_selector_holo_light = 0x7f080208;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080209;

  public static final int abc_popup_background_mtrl_mult = 0x7f08020a;

  public static final int abc_ratingbar_indicator_material = 0x7f08020b;

  public static final int abc_ratingbar_material = 0x7f08020c;

  public static final int abc_ratingbar_small_material = 0x7f08020d;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08020e;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08020f;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080210;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080211;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080212;

  public static final int abc_seekbar_thumb_material = 0x7f080213;

  public static final int abc_seekbar_tick_mark_material = 0x7f080214;

  public static final int abc_seekbar_track_material = 0x7f080215;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080216;

  public static final int abc_spinner_textfield_background_material = 0x7f080217;

  public static final int abc_star_black_48dp = 0x7f080218;

  public static final int abc_star_half_black_48dp = 0x7f080219;

  public static final int abc_switch_thumb_material = 0x7f08021a;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08021b;

  public static final int abc_tab_indicator_material = 0x7f08021c;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08021d;

  public static final int abc_text_cursor_material = 0x7f08021e;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08021f;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080220;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080221;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080222;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080223;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080224;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080225;

  public static final int abc_textfield_search_material = 0x7f080226;

  /**
   * The next value, on avd_hide_password, jumps from 0x7f080227 to 0x7f08026c, a step of 0x45 =
   * 69. Values are therefore not consecutive across the whole class. Adding 1 to one constant
   * gives the next name only inside a run where that has been checked.
   */
  public static final int abc_vector_test = 0x7f080227;

  public static final int avd_hide_password = 0x7f08026c;

  public static final int avd_show_password = 0x7f08026d;

  /**
   * bar_drawable_placeholder at 0x7f08026e is followed by bg_assistance_name at 0x7f080273, a step
   * of 5. Neighbouring names alone say nothing about how far apart their values are.
   */
  public static final int bar_drawable_placeholder = 0x7f08026e;

  public static final int bg_assistance_name = 0x7f080273;

  public static final int bg_btn_save_qrcode = 0x7f080275;

  public static final int bg_custom_dialog = 0x7f080280;

  public static final int bg_custom_dialog_btn = 0x7f080281;

  public static final int bg_dialog_birthday_top = 0x7f080282;

  public static final int bg_dialog_new_user = 0x7f080284;

  public static final int bg_dialog_new_user_front = 0x7f080285;

  public static final int bg_dialog_new_user_front_small = 0x7f080286;

  public static final int bg_dialog_new_user_small = 0x7f080287;

  public static final int bg_dialog_old_user = 0x7f080288;

  public static final int bg_dialog_order_three_finish_and_success = 0x7f080289;

  /**
   * The bg_extract_ names form one consecutive run of 22 values, 0x7f0802cd to 0x7f0802e2 (0x15 =
   * 21 steps). bg_extract_box comes before bg_extract_box_btn only because the shorter string
   * sorts first.
   */
  public static final int bg_extract_bottom = 0x7f0802cd;

  public static final int bg_extract_box = 0x7f0802ce;

  public static final int bg_extract_box_btn = 0x7f0802cf;

  public static final int bg_extract_box_dialog_large = 0x7f0802d0;

  public static final int bg_extract_box_dialog_small = 0x7f0802d1;

  public static final int bg_extract_box_my_yb = 0x7f0802d2;

  public static final int bg_extract_box_preview = 0x7f0802d3;

  public static final int bg_extract_box_record = 0x7f0802d4;

  public static final int bg_extract_box_reward_cover = 0x7f0802d5;

  public static final int bg_extract_by_coin_all = 0x7f0802d6;

  public static final int bg_extract_by_coin_card = 0x7f0802d7;

  public static final int bg_extract_by_coin_card_in = 0x7f0802d8;

  public static final int bg_extract_by_coin_dialog = 0x7f0802d9;

  public static final int bg_extract_by_coin_join = 0x7f0802da;

  public static final int bg_extract_by_coin_time = 0x7f0802db;

  public static final int bg_extract_by_coin_title = 0x7f0802dc;

  public static final int bg_extract_by_coin_top = 0x7f0802dd;

  public static final int bg_extract_by_coin_users_limit = 0x7f0802de;

  public static final int bg_extract_page = 0x7f0802df;

  public static final int bg_extract_reward = 0x7f0802e0;

  public static final int bg_extract_reward_list = 0x7f0802e1;

  public static final int bg_extract_zero = 0x7f0802e2;

  /**
   * bg_preload_default_placeholder, 0x7f0802ef, is an ordinary drawable ID like the rest. Nothing
   * in this class sets it apart as a default; any such use comes from the code that reads it.
   */
  public static final int bg_preload_default_placeholder = 0x7f0802ef;

  public static final int bridge_ic_dialog_close = 0x7f0802f3;

  public static final int bridge_ic_share_link = 0x7f0802f4;

  public static final int bridge_ic_share_poster = 0x7f0802f5;

  public static final int bridge_ic_share_qq = 0x7f0802f6;

  public static final int bridge_ic_share_qq_zone = 0x7f0802f7;

  public static final int bridge_ic_share_wechat = 0x7f0802f8;

  public static final int bridge_ic_share_wechat_circle = 0x7f0802f9;

  /**
   * The four checkbox names run consecutively from 0x7f0802fb to 0x7f0802fe. The first radio name
   * then sits at 0x7f080300, one value past the next integer, so even names of one family are not
   * always adjacent in value.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0802fb;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802fc;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802fd;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802fe;

  public static final int btn_radio_off_mtrl = 0x7f080300;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080301;

  public static final int btn_radio_on_mtrl = 0x7f080302;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080303;

  public static final int common_toast_background = 0x7f08031d;

  public static final int design_fab_background = 0x7f08031f;

  public static final int design_ic_visibility = 0x7f080320;

  public static final int design_ic_visibility_off = 0x7f080321;

  public static final int design_password_eye = 0x7f080322;

  public static final int design_snackbar_background = 0x7f080323;

  public static final int dialog_sec_kill_new_user = 0x7f080324;

  /**
   * The four home_ic_ values, 0x388, 0x38c, 0x399 and 0x3a5 under 0x7f08, lie far apart even
   * though the names are next to each other here.
   */
  public static final int home_ic_3d = 0x7f080388;

  public static final int home_ic_choiceness = 0x7f08038c;

  public static final int home_ic_some_product = 0x7f080399;

  public static final int home_icon_reward_score_logo = 0x7f0803a5;

  public static final int ic_arrow_down = 0x7f0803c1;

  public static final int ic_back_black = 0x7f0803c2;

  public static final int ic_back_image_preview = 0x7f0803c4;

  public static final int ic_back_white = 0x7f0803c5;

  public static final int ic_base_back = 0x7f0803c7;

  public static final int ic_base_back_white = 0x7f0803c8;

  public static final int ic_birthday_double = 0x7f0803c9;

  public static final int ic_bottom_dialog_close = 0x7f0803cc;

  public static final int ic_camera = 0x7f0803d0;

  public static final int ic_clock_black_24dp = 0x7f0803d3;

  public static final int ic_close = 0x7f0803d4;

  public static final int ic_close_or_fail = 0x7f0803d5;

  public static final int ic_closure_white = 0x7f0803d8;

  public static final int ic_collect_normal = 0x7f0803dc;

  public static final int ic_collect_selected = 0x7f0803dd;

  /**
   * Alphabetical order, not meaning, places this name: ic_collect_normal 0x7f0803dc,
   * ic_collect_selected 0x7f0803dd, ic_collect_selector 0x7f0803de and ic_collect_sold_out
   * 0x7f0803df follow the spelling of their suffixes.
   */
  public static final int ic_collect_selector = 0x7f0803de;

  public static final int ic_collect_sold_out = 0x7f0803df;

  public static final int ic_collection_back = 0x7f0803e0;

  public static final int ic_common_selected = 0x7f0803e4;

  public static final int ic_common_unselect = 0x7f0803e5;

  public static final int ic_common_unselect_w = 0x7f0803e6;

  public static final int ic_custom_dialog_know = 0x7f0803eb;

  public static final int ic_default_head = 0x7f0803ec;

  public static final int ic_default_head_square = 0x7f0803ed;

  public static final int ic_default_no_text = 0x7f0803ee;

  public static final int ic_delete_black_bg = 0x7f0803ef;

  public static final int ic_delete_white = 0x7f0803f0;

  public static final int ic_dialog_close = 0x7f0803f2;

  /**
   * ic_dialog_close2, 0x7f0803f3, is a separate ID one above ic_dialog_close, 0x7f0803f2. The
   * trailing digit only makes a distinct name, and either constant names its own drawable.
   */
  public static final int ic_dialog_close2 = 0x7f0803f3;

  public static final int ic_dialog_turntable = 0x7f0803f4;

  public static final int ic_down_picture = 0x7f0803f6;

  public static final int ic_empty = 0x7f0803f7;

  public static final int ic_empty_address = 0x7f0803f8;

  /**
   * The ic_extract_box_ names form one consecutive run of 15 values, 0x7f080458 to 0x7f080466 (0xe
   * = 14 steps), and the ic_extract_by_coin_ run follows right after it.
   */
  public static final int ic_extract_box_btn_buy = 0x7f080458;

  public static final int ic_extract_box_btn_received = 0x7f080459;

  public static final int ic_extract_box_btn_recycled = 0x7f08045a;

  public static final int ic_extract_box_btn_wait_confirm = 0x7f08045b;

  public static final int ic_extract_box_btn_wait_receive = 0x7f08045c;

  public static final int ic_extract_box_get_reward_title = 0x7f08045d;

  public static final int ic_extract_box_pay = 0x7f08045e;

  public static final int ic_extract_box_preview_left = 0x7f08045f;

  public static final int ic_extract_box_preview_left_disable = 0x7f080460;

  public static final int ic_extract_box_preview_right = 0x7f080461;

  public static final int ic_extract_box_preview_right_disable = 0x7f080462;

  public static final int ic_extract_box_text_by_yb = 0x7f080463;

  public static final int ic_extract_box_text_confirm_get = 0x7f080464;

  public static final int ic_extract_box_text_get = 0x7f080465;

  public static final int ic_extract_box_text_pay = 0x7f080466;

  /**
   * The ic_extract_by_coin_ run holds 8 consecutive values, 0x7f080467 to 0x7f08046e. It carries
   * on directly from ic_extract_box_text_pay at 0x7f080466, so together the two prefixes cover 23
   * adjacent values.
   */
  public static final int ic_extract_by_coin_empty = 0x7f080467;

  public static final int ic_extract_by_coin_join_finish = 0x7f080468;

  public static final int ic_extract_by_coin_join_success = 0x7f080469;

  public static final int ic_extract_by_coin_my_coin = 0x7f08046a;

  public static final int ic_extract_by_coin_remind_join = 0x7f08046b;

  public static final int ic_extract_by_coin_right_arrow = 0x7f08046c;

  public static final int ic_extract_by_coin_rule = 0x7f08046d;

  public static final int ic_extract_by_coin_wait_tag = 0x7f08046e;

  public static final int ic_full_screen = 0x7f08047c;

  public static final int ic_group_record_empty = 0x7f080480;

  public static final int ic_group_welfare_empty = 0x7f080484;

  public static final int ic_keyboard_black_24dp = 0x7f080494;

  public static final int ic_limited_time_more = 0x7f080499;

  public static final int ic_message = 0x7f08049f;

  public static final int ic_mine_card = 0x7f0804a1;

  public static final int ic_mine_distribution = 0x7f0804a6;

  public static final int ic_mine_my_invoice = 0x7f0804aa;

  public static final int ic_mine_score = 0x7f0804b1;

  public static final int ic_mine_task = 0x7f0804b9;

  public static final int ic_mine_yuanbao = 0x7f0804c1;

  public static final int ic_more_black = 0x7f0804c4;

  public static final int ic_more_grey = 0x7f0804c5;

  public static final int ic_more_order_log = 0x7f0804c7;

  public static final int ic_more_order_log_dark = 0x7f0804c8;

  public static final int ic_more_user_cover = 0x7f0804c9;

  public static final int ic_mtrl_checked_circle = 0x7f0804ca;

  public static final int ic_mtrl_chip_checked_black = 0x7f0804cb;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0804cc;

  public static final int ic_mtrl_chip_close_circle = 0x7f0804cd;

  public static final int ic_off_screen = 0x7f0804d0;

  public static final int ic_play = 0x7f0804d8;

  public static final int ic_scan_back = 0x7f0804e8;

  public static final int ic_search = 0x7f0804ea;

  public static final int ic_search_simple = 0x7f0804eb;

  public static final int ic_selected = 0x7f0804ed;

  public static final int ic_state_pause = 0x7f0804f7;

  public static final int ic_state_play = 0x7f0804f8;

  public static final int ic_success = 0x7f0804fb;

  public static final int ic_text_second = 0x7f080504;

  public static final int ic_tips = 0x7f080506;

  public static final int ic_title_new_user = 0x7f080507;

  public static final int ic_titlebar_icon = 0x7f080508;

  public static final int ic_triangle = 0x7f080509;

  public static final int ic_unselected = 0x7f08050a;

  public static final int ic_update_bg = 0x7f08050b;

  /**
   * The five ic_user_level names are consecutive, 0x7f08050c to 0x7f080510, so level n maps to
   * ic_user_level1 + (n - 1): for n = 3, 0x50c + 2 = 0x50e, which is ic_user_level3. The formula
   * has no guard for out-of-range input. For n = 6 it yields 0x7f080511, the value of
   * ic_user_new_coin, not a level drawable.
   */
  public static final int ic_user_level1 = 0x7f08050c;

  public static final int ic_user_level2 = 0x7f08050d;

  public static final int ic_user_level3 = 0x7f08050e;

  public static final int ic_user_level4 = 0x7f08050f;

  public static final int ic_user_level5 = 0x7f080510;

  public static final int ic_user_new_coin = 0x7f080511;

  public static final int ic_user_new_turntable = 0x7f080512;

  public static final int ic_web_back_black = 0x7f080516;

  /**
   * icon_mall_maintenance_empty, 0x7f08053c, sorts after ic_web_back_black, 0x7f080516, because
   * "icon" follows "ic_" once the underscore is compared with the letter "o". Underscore sorts
   * before lowercase letters.
   */
  public static final int icon_mall_maintenance_empty = 0x7f08053c;

  public static final int img_friends_circle = 0x7f08053d;

  public static final int img_qq = 0x7f08053e;

  public static final int img_qq_space = 0x7f08053f;

  public static final int img_wx = 0x7f080540;

  public static final int input_delete_ic = 0x7f080541;

  public static final int line_new_user = 0x7f080542;

  /**
   * The material_ names form a consecutive run of 10 values, 0x7f080548 to 0x7f080551. The arrow
   * names within it sort by their direction word, so left, next, previous and right keep the order
   * of their spelling.
   */
  public static final int material_cursor_drawable = 0x7f080548;

  public static final int material_ic_calendar_black_24dp = 0x7f080549;

  public static final int material_ic_clear_black_24dp = 0x7f08054a;

  public static final int material_ic_edit_black_24dp = 0x7f08054b;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08054c;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08054d;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f08054e;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f08054f;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080550;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080551;

  public static final int message_ic_empty_message = 0x7f080553;

  public static final int mtrl_dialog_background = 0x7f080578;

  public static final int mtrl_dropdown_arrow = 0x7f080579;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08057a;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08057b;

  public static final int mtrl_ic_cancel = 0x7f08057c;

  public static final int mtrl_ic_error = 0x7f08057d;

  public static final int mtrl_navigation_bar_item_background = 0x7f08057e;

  public static final int mtrl_popupmenu_background = 0x7f08057f;

  public static final int mtrl_popupmenu_background_dark = 0x7f080580;

  public static final int mtrl_tabs_default_indicator = 0x7f080581;

  public static final int navigation_empty_icon = 0x7f080582;

  /**
   * The notification names and notify_panel_notification_icon_bg form a consecutive run of 12
   * values, 0x7f080583 to 0x7f08058e (0xb = 11 steps).
   */
  public static final int notification_action_background = 0x7f080583;

  public static final int notification_bg = 0x7f080584;

  public static final int notification_bg_low = 0x7f080585;

  public static final int notification_bg_low_normal = 0x7f080586;

  public static final int notification_bg_low_pressed = 0x7f080587;

  public static final int notification_bg_normal = 0x7f080588;

  public static final int notification_bg_normal_pressed = 0x7f080589;

  public static final int notification_icon_background = 0x7f08058a;

  public static final int notification_template_icon_bg = 0x7f08058b;

  public static final int notification_template_icon_low_bg = 0x7f08058c;

  public static final int notification_tile_bg = 0x7f08058d;

  public static final int notify_panel_notification_icon_bg = 0x7f08058e;

  public static final int picker_icon_close = 0x7f08058f;

  public static final int progress_bar = 0x7f080590;

  public static final int progress_gradient_bg = 0x7f080592;

  public static final int rating_star_fill_ic = 0x7f080593;

  public static final int rating_star_half_ic = 0x7f080594;

  public static final int rating_star_off_ic = 0x7f080595;

  /**
   * refresh_00 through refresh_39 are 40 consecutive values, 0x7f080596 to 0x7f0805bd. The
   * two-digit zero-padded suffix makes alphabetical and numeric order agree, so refresh_00 + n
   * gives refresh_n for n from 0 to 39: for n = 39, 0x596 + 0x27 = 0x5bd. For n = 40 the same sum
   * lands on refresh_level_list.
   */
  public static final int refresh_00 = 0x7f080596;

  public static final int refresh_01 = 0x7f080597;

  public static final int refresh_02 = 0x7f080598;

  public static final int refresh_03 = 0x7f080599;

  public static final int refresh_04 = 0x7f08059a;

  public static final int refresh_05 = 0x7f08059b;

  public static final int refresh_06 = 0x7f08059c;

  public static final int refresh_07 = 0x7f08059d;

  public static final int refresh_08 = 0x7f08059e;

  public static final int refresh_09 = 0x7f08059f;

  public static final int refresh_10 = 0x7f0805a0;

  public static final int refresh_11 = 0x7f0805a1;

  public static final int refresh_12 = 0x7f0805a2;

  public static final int refresh_13 = 0x7f0805a3;

  public static final int refresh_14 = 0x7f0805a4;

  public static final int refresh_15 = 0x7f0805a5;

  public static final int refresh_16 = 0x7f0805a6;

  public static final int refresh_17 = 0x7f0805a7;

  public static final int refresh_18 = 0x7f0805a8;

  public static final int refresh_19 = 0x7f0805a9;

  public static final int refresh_20 = 0x7f0805aa;

  public static final int refresh_21 = 0x7f0805ab;

  public static final int refresh_22 = 0x7f0805ac;

  public static final int refresh_23 = 0x7f0805ad;

  public static final int refresh_24 = 0x7f0805ae;

  public static final int refresh_25 = 0x7f0805af;

  public static final int refresh_26 = 0x7f0805b0;

  public static final int refresh_27 = 0x7f0805b1;

  public static final int refresh_28 = 0x7f0805b2;

  public static final int refresh_29 = 0x7f0805b3;

  public static final int refresh_30 = 0x7f0805b4;

  public static final int refresh_31 = 0x7f0805b5;

  public static final int refresh_32 = 0x7f0805b6;

  public static final int refresh_33 = 0x7f0805b7;

  public static final int refresh_34 = 0x7f0805b8;

  public static final int refresh_35 = 0x7f0805b9;

  public static final int refresh_36 = 0x7f0805ba;

  public static final int refresh_37 = 0x7f0805bb;

  public static final int refresh_38 = 0x7f0805bc;

  public static final int refresh_39 = 0x7f0805bd;

  /**
   * refresh_level_list is 0x7f0805be, exactly refresh_39 + 1. It sorts after every refresh_NN name
   * because the letter "l" follows the digits.
   */
  public static final int refresh_level_list = 0x7f0805be;

  public static final int search_ic_sort_arrow = 0x7f0805c2;

  public static final int select_comment = 0x7f0805c4;

  /**
   * The left and right preview selectors are adjacent, 0x7f0805d0 and 0x7f0805d1. The matching
   * ic_extract_box_preview_ names sit far earlier, near 0x7f08045f, because their prefix sorts
   * differently.
   */
  public static final int selector_extract_box_preview_left = 0x7f0805d0;

  public static final int selector_extract_box_preview_right = 0x7f0805d1;

  public static final int selector_ic_check_num = 0x7f0805d3;

  public static final int selector_ic_play_state = 0x7f0805d4;

  /**
   * The shape_ names span 0x7f0805e2 to 0x7f080631 with uneven steps, for example 0x5e4 to 0x5e7
   * and 0x60b to 0x61c. A name cannot be reached from its neighbour by counting.
   */
  public static final int shape_bg_sure_btn = 0x7f0805e2;

  public static final int shape_bottom_dialog_bg = 0x7f0805e3;

  public static final int shape_bottom_dialog_bg_black = 0x7f0805e4;

  public static final int shape_button_gradient_yellow = 0x7f0805e7;

  public static final int shape_button_r33_bg = 0x7f0805e8;

  public static final int shape_check_box = 0x7f0805eb;

  public static final int shape_checked_box = 0x7f0805ec;

  public static final int shape_circle_bg1 = 0x7f0805ed;

  public static final int shape_collect_card_collect_button_bg = 0x7f0805f0;

  public static final int shape_collect_card_receive_button_bg = 0x7f0805f1;

  public static final int shape_controller_bottom_gradient = 0x7f0805f6;

  public static final int shape_controller_right_gradient = 0x7f0805f7;

  public static final int shape_controller_top_gradient = 0x7f0805f8;

  public static final int shape_default_head = 0x7f0805fa;

  public static final int shape_dialog_edittext_bg = 0x7f0805fb;

  public static final int shape_dialog_white_r8 = 0x7f0805fc;

  public static final int shape_dialog_white_r8_bottom = 0x7f0805fd;

  public static final int shape_edit_video_select_bg = 0x7f0805ff;

  public static final int shape_oval_main3 = 0x7f080608;

  public static final int shape_r4_gray_bg = 0x7f08060b;

  public static final int shape_solid_bg1_r4 = 0x7f08061c;

  public static final int shape_solid_bg1_r8 = 0x7f08061d;

  public static final int shape_solid_card1_r16 = 0x7f08061e;

  public static final int shape_solid_card1_r8 = 0x7f08061f;

  public static final int shape_solid_card2_r16 = 0x7f080620;

  public static final int shape_solid_card2_r8 = 0x7f080621;

  public static final int shape_solid_card3_r16 = 0x7f080622;

  public static final int shape_top_r18_bg = 0x7f080624;

  public static final int shape_top_r18_bg1 = 0x7f080625;

  public static final int shape_top_shade = 0x7f080626;

  public static final int shape_white_bottom_corner_16 = 0x7f08062c;

  public static final int shape_white_bottom_corner_r8 = 0x7f08062d;

  public static final int shape_white_corner_4 = 0x7f08062e;

  public static final int shape_white_corner_6 = 0x7f08062f;

  public static final int shape_white_top_corner_16 = 0x7f080630;

  public static final int shape_white_top_corner_r8 = 0x7f080631;

  public static final int shop_ic_address_location = 0x7f080635;

  public static final int shop_ic_discount = 0x7f08063b;

  public static final int shop_ic_more_arrow = 0x7f080649;

  public static final int shop_ic_product_hot = 0x7f08064f;

  public static final int sp_r23_black = 0x7f080663;

  public static final int sp_top_r18_bg = 0x7f080664;

  public static final int sp_white_top_r16 = 0x7f080665;

  public static final int tab_layout_indicator = 0x7f080666;

  /**
   * test_custom_background and test_level_drawable are ordinary entries, 0x7f080668 and
   * 0x7f080669. Any code may read them like every other field, and nothing in this class limits
   * them to tests.
   */
  public static final int test_custom_background = 0x7f080668;

  public static final int test_level_drawable = 0x7f080669;

  public static final int tooltip_frame_dark = 0x7f08066a;

  public static final int tooltip_frame_light = 0x7f08066b;

  public static final int transparent_selector = 0x7f08066c;

  /**
   * The ucrop_ names form a consecutive run of 21 values, 0x7f08066d to 0x7f080681 (0x14 = 20
   * steps). Names with a _unselected suffix sort directly after their base name, as with
   * ucrop_ic_crop 0x670 + 1.
   */
  public static final int ucrop_crop = 0x7f08066d;

  public static final int ucrop_gallery_bg = 0x7f08066e;

  public static final int ucrop_gallery_current = 0x7f08066f;

  public static final int ucrop_ic_angle = 0x7f080670;

  public static final int ucrop_ic_crop = 0x7f080671;

  public static final int ucrop_ic_crop_unselected = 0x7f080672;

  public static final int ucrop_ic_cross = 0x7f080673;

  public static final int ucrop_ic_done = 0x7f080674;

  public static final int ucrop_ic_next = 0x7f080675;

  public static final int ucrop_ic_reset = 0x7f080676;

  public static final int ucrop_ic_rotate = 0x7f080677;

  public static final int ucrop_ic_rotate_unselected = 0x7f080678;

  public static final int ucrop_ic_scale = 0x7f080679;

  public static final int ucrop_ic_scale_unselected = 0x7f08067a;

  public static final int ucrop_rotate = 0x7f08067b;

  public static final int ucrop_scale = 0x7f08067c;

  public static final int ucrop_shadow_upside = 0x7f08067d;

  public static final int ucrop_vector_ic_crop = 0x7f08067e;

  public static final int ucrop_vector_loader = 0x7f08067f;

  public static final int ucrop_vector_loader_animated = 0x7f080680;

  public static final int ucrop_wrapper_controls_shape = 0x7f080681;

  /**
   * update_progress_bar, 0x7f080682, falls between the ucrop_ and upsdk_ runs. In alphabetical
   * order "uc" comes before "up", and "upd" comes before "ups".
   */
  public static final int update_progress_bar = 0x7f080682;

  /**
   * The upsdk_ names are 6 consecutive values, 0x7f080683 to 0x7f080688, and the video_ run
   * follows at 0x7f080689.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080683;

  public static final int upsdk_cancel_bg = 0x7f080684;

  public static final int upsdk_cancel_normal = 0x7f080685;

  public static final int upsdk_cancel_pressed_bg = 0x7f080686;

  public static final int upsdk_third_download_bg = 0x7f080687;

  public static final int upsdk_update_all_button = 0x7f080688;

  /**
   * The video_ names form a consecutive run of 13 values, 0x7f080689 to 0x7f080695. Within a
   * family such as brightness, the order high, low, medium follows the spelling, not the level.
   */
  public static final int video_brightness_high_ic = 0x7f080689;

  public static final int video_brightness_low_ic = 0x7f08068a;

  public static final int video_brightness_medium_ic = 0x7f08068b;

  public static final int video_lock_close_ic = 0x7f08068c;

  public static final int video_lock_open_ic = 0x7f08068d;

  public static final int video_progress_ball_bg = 0x7f08068e;

  public static final int video_progress_bg = 0x7f08068f;

  public static final int video_schedule_forward_ic = 0x7f080690;

  public static final int video_schedule_rewind_ic = 0x7f080691;

  public static final int video_volume_high_ic = 0x7f080692;

  public static final int video_volume_low_ic = 0x7f080693;

  public static final int video_volume_medium_ic = 0x7f080694;

  public static final int video_volume_mute_ic = 0x7f080695;

  /**
   * yd_a1 to yd_a27 are 27 consecutive values, 0x7f08069c to 0x7f0806b6, but they sort as strings,
   * not numbers. yd_a1 + 1 = 0x7f08069d is yd_a10, not yd_a2. Turning a number n into its yd_aN ID
   * therefore needs a lookup by name or an explicit table, not the sum yd_a1 + (n - 1).
   */
  public static final int yd_a1 = 0x7f08069c;

  public static final int yd_a10 = 0x7f08069d;

  public static final int yd_a11 = 0x7f08069e;

  public static final int yd_a12 = 0x7f08069f;

  public static final int yd_a13 = 0x7f0806a0;

  public static final int yd_a14 = 0x7f0806a1;

  public static final int yd_a15 = 0x7f0806a2;

  public static final int yd_a16 = 0x7f0806a3;

  public static final int yd_a17 = 0x7f0806a4;

  public static final int yd_a18 = 0x7f0806a5;

  public static final int yd_a19 = 0x7f0806a6;

  /**
   * yd_a2, 0x7f0806a7, comes directly after yd_a19, 0x7f0806a6, which shows the string ordering of
   * the numeric suffixes.
   */
  public static final int yd_a2 = 0x7f0806a7;

  public static final int yd_a20 = 0x7f0806a8;

  public static final int yd_a21 = 0x7f0806a9;

  public static final int yd_a22 = 0x7f0806aa;

  public static final int yd_a23 = 0x7f0806ab;

  public static final int yd_a24 = 0x7f0806ac;

  public static final int yd_a25 = 0x7f0806ad;

  public static final int yd_a26 = 0x7f0806ae;

  public static final int yd_a27 = 0x7f0806af;

  public static final int yd_a3 = 0x7f0806b0;

  public static final int yd_a4 = 0x7f0806b1;

  public static final int yd_a5 = 0x7f0806b2;

  public static final int yd_a6 = 0x7f0806b3;

  public static final int yd_a7 = 0x7f0806b4;

  public static final int yd_a8 = 0x7f0806b5;

  public static final int yd_a9 = 0x7f0806b6;

  /**
   * The last four names carry the run on to 0x7f0806ba for yd_rectangle, which is 2131230720 +
   * 1722 = 2131232442 in decimal.
   */
  public static final int yd_captcha_anim_loading = 0x7f0806b7;

  public static final int yd_ic_close = 0x7f0806b8;

  public static final int yd_ic_error = 0x7f0806b9;

  public static final int yd_rectangle = 0x7f0806ba;

  /**
   * The private constructor blocks the default public one, so no code can create an instance; the
   * class exists only as a holder for its static constants.
   */
  private R$drawable() {}
}
