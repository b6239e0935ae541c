/*
 * Holds one int constant per drawable resource, each an Android packed resource identifier that
 * can be handed to the platform's resource lookups. There is no behaviour, shared mutable state or
 * call order to respect: the class is a flat table of static final values that callers read
 * directly. Constant names rise alphabetically down the file, and their values rise strictly in
 * the same order. Every value here lies between 0x7F0801D9 and 0x7F08066C, so all constants share
 * the upper 16 bits 0x7F08 and differ only in the low 16 bits.
 */
package com.sx.baseui;

/**
 * Being final with only static members and a private constructor, the class can be neither
 * subclassed nor instantiated. It serves purely as a namespace for the constants below. Because
 * each field is a static final int set from a literal, Java treats it as a compile-time constant
 * and copies the value into any class that reads it. Changing a number here therefore leaves
 * already-built callers using the old value until they are rebuilt too.
 */
public final class R$drawable {
    /**
     * Worked example of the packed form: 2131231193 minus 0x7F080000 (2131230720) leaves 473, so
     * this identifier is 0x7F0801D9. The low 16 bits, 0x01D9, are what distinguish it from its
     * neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231193;
    public static final int abc_action_bar_item_background_material = 2131231194;
    public static final int abc_btn_borderless_material = 2131231195;
    public static final int abc_btn_check_material = 2131231196;
    public static final int abc_btn_check_material_anim = 2131231197;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131231198;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131231199;
    public static final int abc_btn_colored_material = 2131231200;
    public static final int abc_btn_default_mtrl_shape = 2131231201;
    public static final int abc_btn_radio_material = 2131231202;
    public static final int abc_btn_radio_material_anim = 2131231203;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131231204;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131231205;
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
     * This is the last of the run from 2131231193 to 2131231271 that climbs by exactly one per
     * entry. 2131231271 is 0x7F080227.
     */
    public static final int abc_vector_test = 2131231271;
    /**
     * After the previous value, 2131231271, the numbering jumps by 69, so 68 identifiers in
     * between are not named in this class. Code must never derive an identifier by adding an
     * offset to a neighbour's value; it should always use the named constant.
     */
    public static final int avd_hide_password = 2131231340;
    public static final int avd_show_password = 2131231341;
    public static final int bar_drawable_placeholder = 2131231342;
    /**
     * A second gap appears here: after bar_drawable_placeholder at 2131231342 the next value is
     * 2131231483, skipping 140 identifiers.
     */
    public static final int btn_checkbox_checked_mtrl = 2131231483;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231484;
    public static final int btn_checkbox_unchecked_mtrl = 2131231485;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231486;
    /**
     * 2131231487 is skipped between this entry and the previous one, at 2131231486. Contiguous
     * runs therefore cannot be assumed even within one name prefix.
     */
    public static final int btn_radio_off_mtrl = 2131231488;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231489;
    public static final int btn_radio_on_mtrl = 2131231490;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231491;
    /**
     * The values still rise even across gaps. 2131231519 follows 2131231491, so the alphabetical
     * order of the names and the numeric order of the values stay aligned here.
     */
    public static final int design_fab_background = 2131231519;
    public static final int design_ic_visibility = 2131231520;
    public static final int design_ic_visibility_off = 2131231521;
    public static final int design_password_eye = 2131231522;
    public static final int design_snackbar_background = 2131231523;
    /**
     * The numbering jumps from 2131231523 to 2131231682 at this point, so again nothing here spans
     * a continuous block that could be iterated by index.
     */
    public static final int ic_back_black = 2131231682;
    /**
     * Two identifiers, 2131231683 and 2131231684, fall between this entry and the one above
     * without a name in this class.
     */
    public static final int ic_back_white = 2131231685;
    public static final int ic_clock_black_24dp = 2131231699;
    public static final int ic_keyboard_black_24dp = 2131231892;
    public static final int ic_mtrl_checked_circle = 2131231946;
    public static final int ic_mtrl_chip_checked_black = 2131231947;
    public static final int ic_mtrl_chip_checked_circle = 2131231948;
    public static final int ic_mtrl_chip_close_circle = 2131231949;
    /**
     * This value is 0x7F0807D8? No: 2131232008 minus 2131230720 is 1288, so the identifier is
     * 0x7F080508. The upper half is still 0x7F08, as it is for every entry in this file.
     */
    public static final int ic_titlebar_icon = 2131232008;
    public static final int ic_web_back_black = 2131232022;
    public static final int input_delete_ic = 2131232065;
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
    public static final int rating_star_fill_ic = 2131232147;
    public static final int rating_star_half_ic = 2131232148;
    public static final int rating_star_off_ic = 2131232149;
    /**
     * A gap of 206 identifiers precedes this entry, since the previous value is 2131232149 and
     * this one is 2131232355.
     */
    public static final int sp_r23_black = 2131232355;
    public static final int sp_top_r18_bg = 2131232356;
    public static final int sp_white_top_r16 = 2131232357;
    /**
     * 2131232358 and 2131232359 are skipped between the previous entry and this one. The values
     * remain strictly increasing, so any identifier appears only once in the class.
     */
    public static final int test_custom_background = 2131232360;
    public static final int test_level_drawable = 2131232361;
    public static final int tooltip_frame_dark = 2131232362;
    public static final int tooltip_frame_light = 2131232363;
    /**
     * This is the highest identifier here: 2131232364 minus 2131230720 is 1644, which gives
     * 0x7F08066C. Any entry added after it in name order should keep the ascending pattern and the
     * shared 0x7F08 upper half.
     */
    public static final int transparent_selector = 2131232364;

    /**
     * Kept private so that no instance can be created. The class is only a holder for the static
     * identifiers above.
     */
    private R$drawable() {
    }
}
