/*
 * Maps each drawable name to a fixed int identifier, held as compile-time constants that other
 * code can use to refer to a drawable by number rather than by name. Every value shares the high
 * bits 0x7f08 and, checked down the list, the values rise strictly in the same ASCII order as the
 * names, so no two names share an identifier. The class keeps no mutable state and has no methods,
 * so there is no call order to respect; code only reads its fields.
 */
package com.sx.push;

/**
 * Declared final with a private constructor, so it serves only as a namespace for constants and
 * can be neither subclassed nor instantiated.
 */
public final class R$drawable {
  /**
   * Each field is static final with a constant initializer, which makes it a compile-time
   * constant: javac copies the number itself into every class that reads it. Changing a value here
   * therefore does not reach already compiled callers until they are recompiled, and until then
   * they keep using the old number.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0801d9;

  public static final int abc_action_bar_item_background_material = 0x7f0801da;

  public static final int abc_btn_borderless_material = 0x7f0801db;

  public static final int abc_btn_check_material = 0x7f0801dc;

  public static final int abc_btn_check_material_anim = 0x7f0801dd;

  /**
   * The _000 and _015 pair here, like the radio pair below, sits on consecutive values, because
   * names that share a prefix sort next to each other and the values follow that same order.
   */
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

  /**
   * The values cross from 0x7f0801ff to 0x7f080200 here with no gap; the count simply carries into
   * the next hex digit.
   */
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
   * Last of the contiguous abc_ run, which spans 0x7f0801d9 to 0x7f080227, that is 79 values for
   * 79 names. The next field jumps to 0x7f08026c, leaving 68 numbers between them unused in this
   * class, so the identifiers cannot be treated as a dense range or used as array indices.
   */
  public static final int abc_vector_test = 0x7f080227;

  public static final int avd_hide_password = 0x7f08026c;

  public static final int avd_show_password = 0x7f08026d;

  /**
   * The four checkbox entries run from 0x7f0802fb to 0x7f0802fe, and the radio entries start at
   * 0x7f080300, so 0x7f0802ff is not assigned to any name here.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0802fb;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0802fc;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0802fd;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0802fe;

  public static final int btn_radio_off_mtrl = 0x7f080300;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080301;

  public static final int btn_radio_on_mtrl = 0x7f080302;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080303;

  public static final int design_fab_background = 0x7f08031f;

  public static final int design_ic_visibility = 0x7f080320;

  public static final int design_ic_visibility_off = 0x7f080321;

  public static final int design_password_eye = 0x7f080322;

  public static final int design_snackbar_background = 0x7f080323;

  /**
   * The two ic_ entries lie far apart: 0x7f080494 minus 0x7f0803d3 is 0xc1, or 193, so the
   * numbering between neighbours in this list can jump by hundreds.
   */
  public static final int ic_clock_black_24dp = 0x7f0803d3;

  public static final int ic_keyboard_black_24dp = 0x7f080494;

  public static final int ic_mtrl_checked_circle = 0x7f0804ca;

  public static final int ic_mtrl_chip_checked_black = 0x7f0804cb;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0804cc;

  public static final int ic_mtrl_chip_close_circle = 0x7f0804cd;

  /**
   * The material_ run fills 0x7f080548 to 0x7f080551, which is ten consecutive values for the ten
   * names that follow.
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

  /**
   * The mtrl_ entries run from 0x7f080578 to 0x7f080581 without gaps, and navigation_empty_icon
   * follows immediately at 0x7f080582.
   */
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
   * From 0x7f080583 to 0x7f08058e the values are contiguous, twelve values for twelve names.
   * notify_panel_notification_icon_bg sorts last among them because, comparing notifi with notify,
   * the letter i comes before y.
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

  /**
   * After 0x7f08058e the next value is 0x7f080668, so another gap separates this group from the
   * one above.
   */
  public static final int test_custom_background = 0x7f080668;

  public static final int test_level_drawable = 0x7f080669;

  public static final int tooltip_frame_dark = 0x7f08066a;

  public static final int tooltip_frame_light = 0x7f08066b;

  /**
   * The six names starting with upsdk_ take 0x7f080683 to 0x7f080688 in order.
   * upsdk_third_download_bg comes before upsdk_update_all_button because t sorts before u.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 0x7f080683;

  public static final int upsdk_cancel_bg = 0x7f080684;

  public static final int upsdk_cancel_normal = 0x7f080685;

  public static final int upsdk_cancel_pressed_bg = 0x7f080686;

  public static final int upsdk_third_download_bg = 0x7f080687;

  public static final int upsdk_update_all_button = 0x7f080688;

  /**
   * The private constructor stops other classes from creating instances, and Java then adds no
   * public default constructor.
   */
  private R$drawable() {}
}
