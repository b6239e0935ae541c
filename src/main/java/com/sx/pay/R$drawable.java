/*
 * Maps each drawable resource name to an int constant, so other code can refer to a drawable by a
 * named field instead of a bare number. The class holds only public static final fields and a
 * private constructor, and nothing is computed or stored at run time. Names run in ASCII order,
 * and values rise strictly from one line to the next. No two names share an ID, and the gaps
 * between some groups mean the set of values is not one continuous range.
 */
package com.sx.pay;

/**
 * drawable 资源 ID 常量
 */
public final class R$drawable {
    /**
     * Together with the final class modifier, this private constructor means no instance or
     * subclass can exist, so fields are only read statically, as in R$drawable.ic_success.
     */
    private R$drawable() {}

    /**
     * Each field is a compile-time constant, so javac copies its number into every class that
     * reads it, and the field can be used as a switch case label. A changed value here reaches
     * already compiled callers only after they are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131231193;
    public static final int abc_action_bar_item_background_material = 2131231194;
    public static final int abc_btn_borderless_material = 2131231195;
    public static final int abc_btn_check_material = 2131231196;
    public static final int abc_btn_check_material_anim = 2131231197;
    /**
     * Names that differ only in a numeric suffix, like this 000 and 015 pair, are separate fields
     * with adjacent IDs, 2131231198 and 2131231199. The suffix is part of the name and has no
     * arithmetic link to the value.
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
     * Value order follows the name as text, not the suffix as a number: 00001 and 00012 sort as
     * strings and receive 2131231206 and 2131231207.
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
     * The abc_ group ends here at 2131231271, covering 79 consecutive values that start at
     * 2131231193, one per line with no holes.
     */
    public static final int abc_vector_test = 2131231271;
    /**
     * The jump from 2131231271 to 2131231340 leaves 68 values that belong to no field in this
     * class, so code cannot reach the next constant by adding one.
     */
    public static final int avd_hide_password = 2131231340;
    public static final int avd_show_password = 2131231341;
    public static final int bar_drawable_placeholder = 2131231342;
    /**
     * Here the gap is larger: bar_drawable_placeholder is 2131231342 and this field is 129 values
     * later, at 2131231471.
     */
    public static final int bg_preload_default_placeholder = 2131231471;
    public static final int btn_checkbox_checked_mtrl = 2131231483;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231484;
    public static final int btn_checkbox_unchecked_mtrl = 2131231485;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231486;
    /**
     * 2131231487 is skipped between the last btn_checkbox field and this one, so even inside one
     * name prefix the IDs can have holes.
     */
    public static final int btn_radio_off_mtrl = 2131231488;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231489;
    public static final int btn_radio_on_mtrl = 2131231490;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231491;
    /**
     * common_toast_background is 2131231517 and design_fab_background is 2131231519, so a single
     * value is skipped between two neighbouring prefixes.
     */
    public static final int common_toast_background = 2131231517;
    public static final int design_fab_background = 2131231519;
    public static final int design_ic_visibility = 2131231520;
    public static final int design_ic_visibility_off = 2131231521;
    public static final int design_password_eye = 2131231522;
    public static final int design_snackbar_background = 2131231523;
    /**
     * After design_snackbar_background at 2131231523, the next value is 2131231682. The ic_ group
     * has holes of its own, such as 2131231682 to 2131231685 for the white back icon and
     * 2131231892 to 2131231946 before the mtrl icons.
     */
    public static final int ic_back_black = 2131231682;
    public static final int ic_back_white = 2131231685;
    public static final int ic_clock_black_24dp = 2131231699;
    public static final int ic_close_or_fail = 2131231701;
    public static final int ic_keyboard_black_24dp = 2131231892;
    public static final int ic_mtrl_checked_circle = 2131231946;
    public static final int ic_mtrl_chip_checked_black = 2131231947;
    public static final int ic_mtrl_chip_checked_circle = 2131231948;
    public static final int ic_mtrl_chip_close_circle = 2131231949;
    public static final int ic_success = 2131231995;
    public static final int ic_tips = 2131232006;
    public static final int ic_titlebar_icon = 2131232008;
    public static final int ic_web_back_black = 2131232022;
    public static final int input_delete_ic = 2131232065;
    /**
     * The material_ fields form an unbroken run from 2131232072 to 2131232081, ten names and ten
     * values.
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
    /**
     * mtrl_ fields resume at 2131232120, 39 values after material_ic_menu_arrow_up_black_24dp.
     * From here, the run is unbroken through notify_panel_notification_icon_bg at 2131232142.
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
    /**
     * Between picker_icon_close at 2131232143 and this field, three values are left unused. The
     * three rating_star fields then take consecutive IDs.
     */
    public static final int rating_star_fill_ic = 2131232147;
    public static final int rating_star_half_ic = 2131232148;
    public static final int rating_star_off_ic = 2131232149;
    /**
     * The sp_ group starts at 2131232355, 206 values past rating_star_off_ic at 2131232149. Its
     * three names are kept exactly as written.
     */
    public static final int sp_r23_black = 2131232355;
    public static final int sp_top_r18_bg = 2131232356;
    public static final int sp_white_top_r16 = 2131232357;
    /**
     * The test_ fields are public constants like the rest, so any code in the program can read
     * them. They start at 2131232360 after a gap of two values.
     */
    public static final int test_custom_background = 2131232360;
    public static final int test_level_drawable = 2131232361;
    public static final int tooltip_frame_dark = 2131232362;
    public static final int tooltip_frame_light = 2131232363;
    public static final int transparent_selector = 2131232364;
    /**
     * The 27 yd_a fields fill the unbroken range 2131232412 to 2131232438, one value each, in text
     * order of their names.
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
     * Worked example of the text order: yd_a1 is 2131232412, and yd_a10 through yd_a19 take the
     * next ten values up to 2131232422, so yd_a2 only lands at 2131232423. The digit in a name
     * does not predict its position.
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
    /**
     * The same rule gives yd_a3 the value 2131232432, because yd_a20 through yd_a27 first take the
     * eight values 2131232424 to 2131232431.
     */
    public static final int yd_a3 = 2131232432;
    public static final int yd_a4 = 2131232433;
    public static final int yd_a5 = 2131232434;
    public static final int yd_a6 = 2131232435;
    public static final int yd_a7 = 2131232436;
    public static final int yd_a8 = 2131232437;
    public static final int yd_a9 = 2131232438;
    /**
     * The yd_ group continues after yd_a9 at 2131232438 with no break, and its remaining four
     * fields run up to 2131232442.
     */
    public static final int yd_captcha_anim_loading = 2131232439;
    public static final int yd_ic_close = 2131232440;
    public static final int yd_ic_error = 2131232441;
    /**
     * This field holds the largest value in the class, 2131232442. The smallest is
     * abc_ab_share_pack_mtrl_alpha at 2131231193, so every constant lies between the two, yet many
     * numbers in that span belong to no field here.
     */
    public static final int yd_rectangle = 2131232442;
}
