/*
 * Declares a constants-only class in which each public static final int names one drawable
 * resource ID; there are no methods and no state beyond these values. Other code reads a field by
 * name and passes the int on, so nothing here computes, checks or looks anything up. Every
 * initializer is a constant expression, so Java copies the value into each class that reads it,
 * and a changed value reaches those classes only when they are recompiled. The values rise
 * strictly with the field names in lexicographic order, from 0x7f0801d9 to 0x7f0806ba, and no two
 * fields share a value.
 */
package com.sx.mdescort;

/**
 * Marked final so no subclass can add or hide fields. Together with the private constructor at the
 * end, this makes the class a pure namespace that is reached only as R$drawable.fieldName. Because
 * every field is a constant variable, a field can serve as a switch case label, and two fields can
 * be told apart with == on their values.
 */
public final class R$drawable {
  /**
   * Every value in this class shares the high 16 bits 0x7f08 and differs only in the low 16 bits.
   * The high byte 0x7f is below 0x80, so each value is a positive int. Worked example: 0x7f0801d9
   * equals 127·16777216 + 8·65536 + 473, which is 2131231193 in decimal. That decimal form is what
   * appears if the value is logged or printed.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0801d9;

  public static final int abc_action_bar_item_background_material = 0x7f0801da;

  public static final int abc_btn_borderless_material = 0x7f0801db;

  public static final int abc_btn_check_material = 0x7f0801dc;

  public static final int abc_btn_check_material_anim = 0x7f0801dd;

  /**
   * A numeric suffix in a name is only text and has no tie to the value. The _000 and _015 entries
   * are adjacent, at 0x7f0801de and 0x7f0801df, even though their suffixes differ by 15. No
   * arithmetic on a suffix can produce an ID, so a caller must name each field directly.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0801de;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0801df;

  public static final int abc_btn_colored_material = 0x7f0801e0;

  public static final int abc_btn_default_mtrl_shape = 0x7f0801e1;

  public static final int abc_btn_radio_material = 0x7f0801e2;

  public static final int abc_btn_radio_material_anim = 0x7f0801e3;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0801e4;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0801e5;

  /**
   * The same rule applies here. _00001 is 0x7f0801e6 and _00012 is 0x7f0801e7, one apart, while
   * the suffixes are eleven apart. A value's position comes only from where its name sorts among
   * all the names in the class.
   */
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

  /**
   * The dark and light variants sit next to each other, with dark first because "dark" sorts
   * before "light". Examples are 0x7f0801fb and 0x7f0801fc here, and 0x7f080201 and 0x7f080202
   * below. Code that switches between the two has to choose the field explicitly. Adding 1 to the
   * dark value lands on light only because these two names happen to be neighbours.
   */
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
   * This value, 0x7f080227, closes the abc_ run, and the next name starts at 0x7f080228. The run
   * is contiguous: 0x227 − 0x1d9 = 78, so it covers 79 values, one for each field from the first
   * line down to here.
   */
  public static final int abc_vector_test = 0x7f080227;

  /**
   * These eight values run without a gap from 0x7f080228 to 0x7f08022f. At each level the left
   * entry comes just before the right one. So level n left is 0x7f080228 + 2n and level n right is
   * one more. Worked example: level 2 right is 0x7f080228 + 5 = 0x7f08022d, which matches the
   * field below. Any change to the spacing breaks code that depends on this formula.
   */
  public static final int anim_attack_level_0_left = 0x7f080228;

  public static final int anim_attack_level_0_right = 0x7f080229;

  public static final int anim_attack_level_1_left = 0x7f08022a;

  public static final int anim_attack_level_1_right = 0x7f08022b;

  public static final int anim_attack_level_2_left = 0x7f08022c;

  public static final int anim_attack_level_2_right = 0x7f08022d;

  public static final int anim_attack_level_3_left = 0x7f08022e;

  public static final int anim_attack_level_3_right = 0x7f08022f;

  /**
   * Names that look related are not grouped by value. This entry sits at 0x7f080230, next to the
   * other anim_ names, while the icon_eq_secure_ entries sit far away at 0x7f080520 and above.
   * That is because order follows the whole name, not a shared word inside it.
   */
  public static final int anim_eq_secure = 0x7f080230;

  /**
   * The base name and _1 through _6 take seven values in a row, 0x7f080231 to 0x7f080237. Here _n
   * equals the base value plus n, because single-digit suffixes sort in numeric order. Worked
   * example: _4 is 0x7f080231 + 4 = 0x7f080235.
   */
  public static final int anim_escort_cart_chassis = 0x7f080231;

  public static final int anim_escort_cart_chassis_1 = 0x7f080232;

  public static final int anim_escort_cart_chassis_2 = 0x7f080233;

  public static final int anim_escort_cart_chassis_3 = 0x7f080234;

  public static final int anim_escort_cart_chassis_4 = 0x7f080235;

  public static final int anim_escort_cart_chassis_5 = 0x7f080236;

  public static final int anim_escort_cart_chassis_6 = 0x7f080237;

  /**
   * The go entries use even suffixes from 0 to 18 and sort as text: go0, go10, go12, go14, go16,
   * go18, go2, go4, go6, go8. That fills 0x7f080239 to 0x7f080242 in that order. So go2 is
   * 0x7f08023f, six above go0, not one. A frame list built by looping over suffixes must map each
   * suffix to its field explicitly.
   */
  public static final int anim_escort_go = 0x7f080238;

  public static final int anim_escort_go0 = 0x7f080239;

  public static final int anim_escort_go10 = 0x7f08023a;

  public static final int anim_escort_go12 = 0x7f08023b;

  public static final int anim_escort_go14 = 0x7f08023c;

  public static final int anim_escort_go16 = 0x7f08023d;

  public static final int anim_escort_go18 = 0x7f08023e;

  public static final int anim_escort_go2 = 0x7f08023f;

  public static final int anim_escort_go4 = 0x7f080240;

  public static final int anim_escort_go6 = 0x7f080241;

  public static final int anim_escort_go8 = 0x7f080242;

  /**
   * The base name, then msg1, msg10, msg11 and msg2 to msg9, fill twelve values in a row,
   * 0x7f080243 to 0x7f08024e. Since msg10 and msg11 sort between msg1 and msg2, msg2 is
   * 0x7f080247, not base + 2.
   */
  public static final int anim_escort_msg = 0x7f080243;

  public static final int anim_escort_msg1 = 0x7f080244;

  public static final int anim_escort_msg10 = 0x7f080245;

  public static final int anim_escort_msg11 = 0x7f080246;

  public static final int anim_escort_msg2 = 0x7f080247;

  public static final int anim_escort_msg3 = 0x7f080248;

  public static final int anim_escort_msg4 = 0x7f080249;

  public static final int anim_escort_msg5 = 0x7f08024a;

  public static final int anim_escort_msg6 = 0x7f08024b;

  public static final int anim_escort_msg7 = 0x7f08024c;

  public static final int anim_escort_msg8 = 0x7f08024d;

  public static final int anim_escort_msg9 = 0x7f08024e;

  public static final int anim_escort_piece = 0x7f08024f;

  /**
   * The base name plus select1 to select15 take sixteen values in a row, 0x7f080250 to 0x7f08025f.
   * Text sorting puts select10 through select15 at 0x7f080252 to 0x7f080257, so select2 only comes
   * at 0x7f080258.
   */
  public static final int anim_escort_select = 0x7f080250;

  public static final int anim_escort_select1 = 0x7f080251;

  public static final int anim_escort_select10 = 0x7f080252;

  public static final int anim_escort_select11 = 0x7f080253;

  public static final int anim_escort_select12 = 0x7f080254;

  public static final int anim_escort_select13 = 0x7f080255;

  public static final int anim_escort_select14 = 0x7f080256;

  public static final int anim_escort_select15 = 0x7f080257;

  public static final int anim_escort_select2 = 0x7f080258;

  public static final int anim_escort_select3 = 0x7f080259;

  public static final int anim_escort_select4 = 0x7f08025a;

  public static final int anim_escort_select5 = 0x7f08025b;

  public static final int anim_escort_select6 = 0x7f08025c;

  public static final int anim_escort_select7 = 0x7f08025d;

  public static final int anim_escort_select8 = 0x7f08025e;

  public static final int anim_escort_select9 = 0x7f08025f;

  /**
   * The values across the class have gaps. The select run ends at 0x7f08025f and this field is
   * 0x7f08026c, thirteen higher. A loop from the first value to the last would pass through
   * integers that no field here holds. Only the field names are reliable handles.
   */
  public static final int avd_hide_password = 0x7f08026c;

  public static final int avd_show_password = 0x7f08026d;

  public static final int bar_drawable_placeholder = 0x7f08026e;

  /**
   * The bg_ run has small gaps: 0x7f080275 is followed by 0x7f080279, and 0x7f080279 by
   * 0x7f080280. The names still sort in the same order as their values, which is what lets the
   * class stay ascending across every block.
   */
  public static final int bg_assistance_name = 0x7f080273;

  public static final int bg_blood_progress = 0x7f080274;

  public static final int bg_btn_save_qrcode = 0x7f080275;

  public static final int bg_coin_value = 0x7f080279;

  public static final int bg_custom_dialog = 0x7f080280;

  public static final int bg_custom_dialog_btn = 0x7f080281;

  public static final int bg_dialog_birthday_top = 0x7f080282;

  public static final int bg_dialog_escort_magic_shield = 0x7f080283;

  public static final int bg_dialog_new_user = 0x7f080284;

  public static final int bg_dialog_new_user_front = 0x7f080285;

  public static final int bg_dialog_new_user_front_small = 0x7f080286;

  public static final int bg_dialog_new_user_small = 0x7f080287;

  public static final int bg_dialog_old_user = 0x7f080288;

  public static final int bg_dialog_order_three_finish_and_success = 0x7f080289;

  public static final int bg_escort_attack_history_name = 0x7f08028a;

  public static final int bg_escort_cart_action = 0x7f08028b;

  public static final int bg_escort_cart_detail_reward = 0x7f08028c;

  public static final int bg_escort_dialog = 0x7f08028d;

  public static final int bg_escort_dialog_bottom = 0x7f08028e;

  public static final int bg_escort_dialog_get_escort = 0x7f08028f;

  public static final int bg_escort_dialog_top1 = 0x7f080290;

  public static final int bg_escort_dialog_top2 = 0x7f080291;

  public static final int bg_escort_enter_btn = 0x7f080292;

  public static final int bg_escort_exchange_material = 0x7f080293;

  public static final int bg_escort_experience_divide = 0x7f080294;

  public static final int bg_escort_failed = 0x7f080295;

  public static final int bg_escort_failed_title = 0x7f080296;

  public static final int bg_escort_guide_start = 0x7f080297;

  public static final int bg_escort_guide_start_btn = 0x7f080298;

  public static final int bg_escort_head_status = 0x7f080299;

  public static final int bg_escort_hijack_bottom = 0x7f08029a;

  public static final int bg_escort_hijack_title = 0x7f08029b;

  public static final int bg_escort_hijack_turntable = 0x7f08029c;

  public static final int bg_escort_hijack_user = 0x7f08029d;

  public static final int bg_escort_home = 0x7f08029e;

  public static final int bg_escort_home_coin = 0x7f08029f;

  public static final int bg_escort_home_top = 0x7f0802a0;

  public static final int bg_escort_level_tag = 0x7f0802a1;

  public static final int bg_escort_login_btn = 0x7f0802a2;

  public static final int bg_escort_map_car_name = 0x7f0802a3;

  public static final int bg_escort_map_car_status = 0x7f0802a4;

  public static final int bg_escort_map_end_menu = 0x7f0802a5;

  public static final int bg_escort_map_no_cart_hint = 0x7f0802a6;

  public static final int bg_escort_map_user = 0x7f0802a7;

  public static final int bg_escort_material_desc = 0x7f0802a8;

  public static final int bg_escort_material_item_title = 0x7f0802a9;

  public static final int bg_escort_message_received_btn = 0x7f0802aa;

  public static final int bg_escort_msg_get_reward = 0x7f0802ab;

  public static final int bg_escort_msg_get_reward_unable = 0x7f0802ac;

  public static final int bg_escort_msg_unread = 0x7f0802ad;

  public static final int bg_escort_navigation = 0x7f0802ae;

  public static final int bg_escort_none = 0x7f0802af;

  public static final int bg_escort_piece_reword = 0x7f0802b0;

  public static final int bg_escort_piece_title = 0x7f0802b1;

  public static final int bg_escort_rank = 0x7f0802b2;

  public static final int bg_escort_rank_divide = 0x7f0802b3;

  public static final int bg_escort_rank_head = 0x7f0802b4;

  public static final int bg_escort_rank_tab_selected = 0x7f0802b5;

  public static final int bg_escort_rank_tab_unselect = 0x7f0802b6;

  public static final int bg_escort_rank_times = 0x7f0802b7;

  public static final int bg_escort_rank_title = 0x7f0802b8;

  public static final int bg_escort_right_menu = 0x7f0802b9;

  public static final int bg_escort_rule = 0x7f0802ba;

  public static final int bg_escort_rule_bottom = 0x7f0802bb;

  public static final int bg_escort_rule_top = 0x7f0802bc;

  public static final int bg_escort_seekbar = 0x7f0802bd;

  public static final int bg_escort_seekbar_progress = 0x7f0802be;

  public static final int bg_escort_select_confirm_btn = 0x7f0802bf;

  public static final int bg_escort_select_reward_black = 0x7f0802c0;

  public static final int bg_escort_select_reward_red = 0x7f0802c1;

  public static final int bg_escort_success = 0x7f0802c2;

  public static final int bg_escort_success_title = 0x7f0802c3;

  public static final int bg_escort_thumbnail = 0x7f0802c4;

  public static final int bg_escort_thumbnail_selected = 0x7f0802c5;

  public static final int bg_escort_title = 0x7f0802c6;

  public static final int bg_escort_titlebar = 0x7f0802c7;

  public static final int bg_escort_toast = 0x7f0802c8;

  public static final int bg_escort_turntable = 0x7f0802c9;

  public static final int bg_escort_welcome_attacked_count = 0x7f0802ca;

  public static final int bg_escort_welcome_title = 0x7f0802cb;

  public static final int bg_esport_login = 0x7f0802cc;

  /**
   * Another gap: the entry before is 0x7f0802cc and this one is 0x7f0802d8, twelve apart. The next
   * field, at 0x7f0802e2, is ten further on. Code should never assume the entry after a given
   * field is one higher.
   */
  public static final int bg_extract_by_coin_card_in = 0x7f0802d8;

  public static final int bg_extract_zero = 0x7f0802e2;

  public static final int bg_fill_reward_item = 0x7f0802e3;

  public static final int bg_get_reward_btn = 0x7f0802e4;

  public static final int bg_knapsack_bottom = 0x7f0802e6;

  public static final int bg_knapsack_material_item = 0x7f0802e7;

  public static final int bg_knapsack_tab_selected = 0x7f0802e8;

  public static final int bg_knapsack_tab_unselect = 0x7f0802e9;

  public static final int bg_piece_item_num = 0x7f0802ee;

  public static final int bg_preload_default_placeholder = 0x7f0802ef;

  public static final int bg_reward_item = 0x7f0802f1;

  /**
   * These seven share entries fill 0x7f0802f3 to 0x7f0802f9 with no gaps, ordered by the text
   * after the common prefix: close, link, poster, then the rest. The close icon lies inside this
   * contiguous run even though its name does not say share.
   */
  public static final int bridge_ic_dialog_close = 0x7f0802f3;

  public static final int bridge_ic_share_link = 0x7f0802f4;

  public static final int bridge_ic_share_poster = 0x7f0802f5;

  public static final int bridge_ic_share_qq = 0x7f0802f6;

  public static final int bridge_ic_share_qq_zone = 0x7f0802f7;

  public static final int bridge_ic_share_wechat = 0x7f0802f8;

  public static final int bridge_ic_share_wechat_circle = 0x7f0802f9;

  /**
   * The checkbox entries take 0x7f0802fb to 0x7f0802fe, and the radio entries take 0x7f080300 to
   * 0x7f080303. In each set, the static state comes just before its matching transition entry.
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

  public static final int escort_icon_cloud_left = 0x7f08036e;

  public static final int escort_icon_cloud_loading = 0x7f08036f;

  public static final int escort_icon_cloud_right = 0x7f080370;

  /**
   * Four variants in a row, 0x7f080372 to 0x7f080375, in text order: common, max, none, strong.
   * That order follows the alphabet, not any strength. Code that picks one from a numeric level
   * needs its own table and cannot add an offset to the first value.
   */
  public static final int gif_escort_attack_common = 0x7f080372;

  public static final int gif_escort_attack_max = 0x7f080373;

  public static final int gif_escort_attack_none = 0x7f080374;

  public static final int gif_escort_attack_strong = 0x7f080375;

  /**
   * Each corner's full-size and _small entries are adjacent, with _small one higher. Examples:
   * bottom_left 0x7f080377 and bottom_left_small 0x7f080378, top_right 0x7f08037d and
   * top_right_small 0x7f08037e. The arrow entry just before them, 0x7f080376, is not part of that
   * pairing.
   */
  public static final int guide_icon_arrow = 0x7f080376;

  public static final int guide_icon_hollow_out_bottom_left = 0x7f080377;

  public static final int guide_icon_hollow_out_bottom_left_small = 0x7f080378;

  public static final int guide_icon_hollow_out_bottom_right = 0x7f080379;

  public static final int guide_icon_hollow_out_bottom_right_small = 0x7f08037a;

  public static final int guide_icon_hollow_out_top_left = 0x7f08037b;

  public static final int guide_icon_hollow_out_top_left_small = 0x7f08037c;

  public static final int guide_icon_hollow_out_top_right = 0x7f08037d;

  public static final int guide_icon_hollow_out_top_right_small = 0x7f08037e;

  public static final int home_ic_3d = 0x7f080388;

  public static final int home_ic_choiceness = 0x7f08038c;

  public static final int home_ic_some_product = 0x7f080399;

  public static final int home_icon_reward_score_logo = 0x7f0803a5;

  public static final int ic_arrow_down = 0x7f0803c1;

  public static final int ic_back_black = 0x7f0803c2;

  public static final int ic_back_escort = 0x7f0803c3;

  public static final int ic_back_image_preview = 0x7f0803c4;

  public static final int ic_back_white = 0x7f0803c5;

  public static final int ic_base_back = 0x7f0803c7;

  public static final int ic_base_back_white = 0x7f0803c8;

  public static final int ic_birthday_double = 0x7f0803c9;

  public static final int ic_blood_progress_bg = 0x7f0803cb;

  public static final int ic_bottom_dialog_close = 0x7f0803cc;

  public static final int ic_camera = 0x7f0803d0;

  public static final int ic_clock_black_24dp = 0x7f0803d3;

  public static final int ic_close = 0x7f0803d4;

  public static final int ic_close_or_fail = 0x7f0803d5;

  public static final int ic_closure_white = 0x7f0803d8;

  public static final int ic_coin_mall = 0x7f0803d9;

  public static final int ic_collect_normal = 0x7f0803dc;

  public static final int ic_collect_selected = 0x7f0803dd;

  /**
   * normal, selected, selector and sold_out are four separate values, 0x7f0803dc to 0x7f0803df.
   * The selector entry has its own ID, distinct from both normal and selected, so code that sets
   * one of these by hand has to use the field it actually means.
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

  public static final int ic_dialog_close2 = 0x7f0803f3;

  public static final int ic_dialog_turntable = 0x7f0803f4;

  public static final int ic_down_picture = 0x7f0803f6;

  public static final int ic_empty = 0x7f0803f7;

  public static final int ic_empty_address = 0x7f0803f8;

  public static final int ic_eq_secure_disable = 0x7f0803fc;

  public static final int ic_escort_attack = 0x7f0803fd;

  public static final int ic_escort_attack_history = 0x7f0803fe;

  public static final int ic_escort_attack_history_revenge = 0x7f0803ff;

  public static final int ic_escort_attacked = 0x7f080400;

  public static final int ic_escort_attacked_history = 0x7f080401;

  public static final int ic_escort_dialog_close1 = 0x7f080402;

  public static final int ic_escort_dialog_close2 = 0x7f080403;

  public static final int ic_escort_exchange_plus = 0x7f080404;

  public static final int ic_escort_exchange_plus_unable = 0x7f080405;

  public static final int ic_escort_exchange_reduce = 0x7f080406;

  public static final int ic_escort_exchange_reduce_unable = 0x7f080407;

  public static final int ic_escort_experience = 0x7f080408;

  public static final int ic_escort_experience_failed = 0x7f080409;

  public static final int ic_escort_experience_success = 0x7f08040a;

  public static final int ic_escort_finish_reward_text = 0x7f08040b;

  public static final int ic_escort_go = 0x7f08040c;

  public static final int ic_escort_guide_close = 0x7f08040d;

  public static final int ic_escort_hijack = 0x7f08040e;

  public static final int ic_escort_hijack_anim_jump = 0x7f08040f;

  public static final int ic_escort_hijack_attack = 0x7f080410;

  public static final int ic_escort_hijack_attack_pressed = 0x7f080411;

  public static final int ic_escort_hijack_magic_shield = 0x7f080412;

  public static final int ic_escort_hijack_next = 0x7f080413;

  public static final int ic_escort_hijack_random_stone = 0x7f080414;

  public static final int ic_escort_hijack_rule = 0x7f080415;

  public static final int ic_escort_hijack_success_reward_text = 0x7f080416;

  public static final int ic_escort_home = 0x7f080417;

  public static final int ic_escort_home_jb = 0x7f080418;

  public static final int ic_escort_home_people = 0x7f080419;

  public static final int ic_escort_home_people_left = 0x7f08041a;

  public static final int ic_escort_home_selected = 0x7f08041b;

  public static final int ic_escort_home_yb = 0x7f08041c;

  public static final int ic_escort_jb = 0x7f08041d;

  public static final int ic_escort_knapsack = 0x7f08041e;

  public static final int ic_escort_map = 0x7f08041f;

  public static final int ic_escort_map_go = 0x7f080420;

  public static final int ic_escort_map_selected = 0x7f080421;

  public static final int ic_escort_material_desc_close = 0x7f080422;

  public static final int ic_escort_msg = 0x7f080423;

  public static final int ic_escort_order_high = 0x7f080424;

  public static final int ic_escort_order_low = 0x7f080425;

  public static final int ic_escort_order_special = 0x7f080426;

  /**
   * Twenty numbered piece entries fill 0x7f080428 to 0x7f08043b in a row. Their suffixes sort as
   * text, so _10 comes right after _1, and _4 sits at 0x7f080432 between _34 and _40. A suffix
   * cannot be turned into an offset, so code going from a number to an icon needs an explicit
   * lookup.
   */
  public static final int ic_escort_piece = 0x7f080427;

  public static final int ic_escort_piece_1 = 0x7f080428;

  public static final int ic_escort_piece_10 = 0x7f080429;

  public static final int ic_escort_piece_13 = 0x7f08042a;

  public static final int ic_escort_piece_16 = 0x7f08042b;

  public static final int ic_escort_piece_19 = 0x7f08042c;

  public static final int ic_escort_piece_22 = 0x7f08042d;

  public static final int ic_escort_piece_25 = 0x7f08042e;

  public static final int ic_escort_piece_28 = 0x7f08042f;

  public static final int ic_escort_piece_31 = 0x7f080430;

  public static final int ic_escort_piece_34 = 0x7f080431;

  public static final int ic_escort_piece_4 = 0x7f080432;

  public static final int ic_escort_piece_40 = 0x7f080433;

  public static final int ic_escort_piece_43 = 0x7f080434;

  public static final int ic_escort_piece_46 = 0x7f080435;

  public static final int ic_escort_piece_49 = 0x7f080436;

  public static final int ic_escort_piece_52 = 0x7f080437;

  public static final int ic_escort_piece_55 = 0x7f080438;

  public static final int ic_escort_piece_58 = 0x7f080439;

  public static final int ic_escort_piece_60 = 0x7f08043a;

  public static final int ic_escort_piece_7 = 0x7f08043b;

  /**
   * The named piece entries, all, empty, move_left and move_right, continue the same run at
   * 0x7f08043c to 0x7f08043f, so that whole prefix block spans 24 values with no gaps.
   */
  public static final int ic_escort_piece_all = 0x7f08043c;

  public static final int ic_escort_piece_empty = 0x7f08043d;

  public static final int ic_escort_piece_move_left = 0x7f08043e;

  public static final int ic_escort_piece_move_right = 0x7f08043f;

  public static final int ic_escort_protect_car = 0x7f080440;

  public static final int ic_escort_random_stone = 0x7f080441;

  public static final int ic_escort_rank = 0x7f080442;

  public static final int ic_escort_revenge = 0x7f080443;

  public static final int ic_escort_rule_title = 0x7f080444;

  public static final int ic_escort_seekbar_thumb = 0x7f080445;

  public static final int ic_escort_select_cover = 0x7f080447;

  public static final int ic_escort_select_high = 0x7f080448;

  public static final int ic_escort_select_low = 0x7f080449;

  public static final int ic_escort_select_special = 0x7f08044a;

  public static final int ic_escort_shield = 0x7f08044b;

  public static final int ic_escort_stop_car = 0x7f08044c;

  public static final int ic_escort_success_reward_text = 0x7f08044d;

  public static final int ic_escort_turntable = 0x7f08044e;

  public static final int ic_escort_unlogin_hint = 0x7f08044f;

  public static final int ic_escort_user_ending = 0x7f080451;

  public static final int ic_escort_user_magic_shield = 0x7f080452;

  public static final int ic_escort_yb = 0x7f080453;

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
   * Five values in a row, 0x7f08050c to 0x7f080510. Single digits sort in numeric order, so level
   * n equals 0x7f08050b + n here. Worked example: level4 is 0x7f08050b + 4 = 0x7f08050f. That
   * holds only while the suffixes stay single digits.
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
   * Fourteen values in a row, 0x7f080520 to 0x7f08052d, in text order: 1, 10 to 14, then 2 to 9.
   * So _2 is 0x7f080526, six above _1. A loop over 1..14 has to map each number to its field and
   * cannot add n − 1 to the first value.
   */
  public static final int icon_eq_secure_1 = 0x7f080520;

  public static final int icon_eq_secure_10 = 0x7f080521;

  public static final int icon_eq_secure_11 = 0x7f080522;

  public static final int icon_eq_secure_12 = 0x7f080523;

  public static final int icon_eq_secure_13 = 0x7f080524;

  public static final int icon_eq_secure_14 = 0x7f080525;

  public static final int icon_eq_secure_2 = 0x7f080526;

  public static final int icon_eq_secure_3 = 0x7f080527;

  public static final int icon_eq_secure_4 = 0x7f080528;

  public static final int icon_eq_secure_5 = 0x7f080529;

  public static final int icon_eq_secure_6 = 0x7f08052a;

  public static final int icon_eq_secure_7 = 0x7f08052b;

  public static final int icon_eq_secure_8 = 0x7f08052c;

  public static final int icon_eq_secure_9 = 0x7f08052d;

  public static final int icon_escort_cart_forward_guide_left = 0x7f08052e;

  public static final int icon_escort_cart_forward_guide_right = 0x7f08052f;

  /**
   * Each cart grade is followed directly by its _dead variant: high 0x7f080530 and 0x7f080531,
   * lower 0x7f080532 and 0x7f080533, superfine 0x7f080537 and 0x7f080538. The three merchant
   * entries between them, 0x7f080534 to 0x7f080536, separate lower from superfine.
   */
  public static final int icon_escort_cart_high = 0x7f080530;

  public static final int icon_escort_cart_high_dead = 0x7f080531;

  public static final int icon_escort_cart_lower = 0x7f080532;

  public static final int icon_escort_cart_lower_dead = 0x7f080533;

  public static final int icon_escort_cart_merchant_high = 0x7f080534;

  public static final int icon_escort_cart_merchant_lower = 0x7f080535;

  public static final int icon_escort_cart_merchant_superfine = 0x7f080536;

  public static final int icon_escort_cart_superfine = 0x7f080537;

  public static final int icon_escort_cart_superfine_dead = 0x7f080538;

  public static final int icon_mall_maintenance_empty = 0x7f08053c;

  public static final int img_friends_circle = 0x7f08053d;

  public static final int img_qq = 0x7f08053e;

  public static final int img_qq_space = 0x7f08053f;

  public static final int img_wx = 0x7f080540;

  public static final int input_delete_ic = 0x7f080541;

  public static final int line_new_user = 0x7f080542;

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

  /**
   * The seekbar drawables are spread across the class: bg_escort_seekbar is 0x7f0802bd, its
   * progress entry 0x7f0802be, the thumb 0x7f080445, and this field 0x7f080591. Parts of one
   * widget have to be set field by field, because their values are not grouped.
   */
  public static final int progress_escort_seekbar = 0x7f080591;

  public static final int progress_gradient_bg = 0x7f080592;

  public static final int rating_star_fill_ic = 0x7f080593;

  public static final int rating_star_half_ic = 0x7f080594;

  public static final int rating_star_off_ic = 0x7f080595;

  /**
   * Forty frames in a row, 0x7f080596 to 0x7f0805bd. Zero-padded two-digit suffixes make text
   * order match number order, so refresh_NN equals 0x7f080596 + NN. Worked example: refresh_25 is
   * 0x7f080596 + 0x19 = 0x7f0805af, which matches. Any change to the padding or the spacing breaks
   * code built on this formula.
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
   * This entry comes straight after the last frame: refresh_39 is 0x7f0805bd and this is
   * 0x7f0805be, because "level" sorts after any two-digit suffix. A range that reads refresh_00 +
   * 40 would therefore land on this field, not on a frame.
   */
  public static final int refresh_level_list = 0x7f0805be;

  public static final int search_ic_sort_arrow = 0x7f0805c2;

  public static final int select_comment = 0x7f0805c4;

  /**
   * Four values in a row, 0x7f0805cc to 0x7f0805cf, for hijack_attack, home, knapsack_tab and map.
   * The ic_ and bg_ entries they relate to carry their own separate IDs elsewhere in the class.
   */
  public static final int selector_escort_hijack_attack = 0x7f0805cc;

  public static final int selector_escort_home = 0x7f0805cd;

  public static final int selector_escort_knapsack_tab = 0x7f0805ce;

  public static final int selector_escort_map = 0x7f0805cf;

  public static final int selector_ic_check_num = 0x7f0805d3;

  public static final int selector_ic_play_state = 0x7f0805d4;

  public static final int shape_bg_sure_btn = 0x7f0805e2;

  public static final int shape_bottom_dialog_bg = 0x7f0805e3;

  public static final int shape_bottom_dialog_bg_black = 0x7f0805e4;

  public static final int shape_button_gradient_yellow = 0x7f0805e7;

  public static final int shape_button_r33_bg = 0x7f0805e8;

  /**
   * check_box at 0x7f0805eb and checked_box at 0x7f0805ec are separate values. The names differ by
   * only two letters, so a mixup swaps the two images and the compiler cannot catch it.
   */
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

  /**
   * The corner-radius variants order by text: card1_r16 0x7f08061e comes before card1_r8
   * 0x7f08061f because "1" sorts before "8". So the larger radius does not have the larger ID.
   */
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

  public static final int test_custom_background = 0x7f080668;

  public static final int test_level_drawable = 0x7f080669;

  public static final int tooltip_frame_dark = 0x7f08066a;

  public static final int tooltip_frame_light = 0x7f08066b;

  public static final int transparent_selector = 0x7f08066c;

  /**
   * Twenty-one entries sharing this prefix fill 0x7f08066d to 0x7f080681 with no gaps: 0x681 −
   * 0x66d = 20, plus one.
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

  public static final int update_progress_bar = 0x7f080682;

  /**
   * Six values in a row, 0x7f080683 to 0x7f080688. The entry just before, update_progress_bar at
   * 0x7f080682, has a different prefix and is outside this run.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080683;

  public static final int upsdk_cancel_bg = 0x7f080684;

  public static final int upsdk_cancel_normal = 0x7f080685;

  public static final int upsdk_cancel_pressed_bg = 0x7f080686;

  public static final int upsdk_third_download_bg = 0x7f080687;

  public static final int upsdk_update_all_button = 0x7f080688;

  /**
   * Thirteen values, 0x7f080689 to 0x7f080695. Within brightness and volume, text order puts high,
   * low, medium (and mute) in that sequence, not in order of size. Code that maps a level to an
   * icon must list the fields explicitly instead of adding a step to the first one.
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
   * Twenty-seven values in a row, 0x7f08069c to 0x7f0806b6. Text order gives a1, a10 to a19, a2,
   * a20 to a27, then a3 to a9. So a2 is 0x7f0806a7, eleven above a1, and a3 is 0x7f0806b0. A
   * numbered sequence has to be mapped field by field.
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
   * This entry follows yd_a9 at 0x7f0806b7 because "c" sorts after "a". The last four yd_ entries
   * take 0x7f0806b7 to 0x7f0806ba.
   */
  public static final int yd_captcha_anim_loading = 0x7f0806b7;

  public static final int yd_ic_close = 0x7f0806b8;

  public static final int yd_ic_error = 0x7f0806b9;

  /**
   * This is the highest value, 0x7f0806ba, or 2131232442 in decimal. From the first field,
   * 0x7f0801d9, the range covers 1250 integers but holds only 682 fields. So most integers inside
   * the range do not match any constant here.
   */
  public static final int yd_rectangle = 0x7f0806ba;

  /**
   * The private constructor stops any code outside the class from creating an instance. Every
   * field is static, so an instance would carry nothing extra.
   */
  private R$drawable() {}
}
