/*
 * Gives each named string resource a fixed int identifier, kept in one class that other code only
 * reads through its static fields. Every field is a static final int, and the class is final with
 * a private constructor, so it acts as a namespace of numbers and never holds state. Fields run in
 * ASCII order of their names, and their values rise strictly in that same order from 2131886080 to
 * 2131886523, so no two names share a value. Gaps in the numbering mean one ID cannot be worked
 * out from a neighbouring ID by adding one.
 */
package com.sx.pay;

/**
 * Each field is initialised with an int literal, which makes it a constant variable in Java terms:
 * the compiler copies the number into every class that reads the field. A value changed here
 * therefore reaches those classes only after they are recompiled as well, and until then they keep
 * using the old number.
 */
public final class R$string {
    /**
     * The constructor is private and empty, so no code outside the class can create an instance;
     * an instance would add nothing, since every member is static.
     */
    private R$string() {
    }

    /**
     * Uppercase letters sort before lowercase ones in ASCII, which is why this capitalised name
     * comes ahead of the lowercase abc_ block. It also carries the smallest value in the class,
     * 2131886080, and each of the next 27 fields is exactly one higher than the one before, ending
     * at 2131886107.
     */
    public static final int Community = 2131886080;
    public static final int abc_action_bar_home_description = 2131886081;
    public static final int abc_action_bar_up_description = 2131886082;
    public static final int abc_action_menu_overflow_description = 2131886083;
    public static final int abc_action_mode_done = 2131886084;
    public static final int abc_activity_chooser_view_see_all = 2131886085;
    public static final int abc_activitychooserview_choose_application = 2131886086;
    public static final int abc_capital_off = 2131886087;
    public static final int abc_capital_on = 2131886088;
    public static final int abc_menu_alt_shortcut_label = 2131886089;
    public static final int abc_menu_ctrl_shortcut_label = 2131886090;
    public static final int abc_menu_delete_shortcut_label = 2131886091;
    public static final int abc_menu_enter_shortcut_label = 2131886092;
    public static final int abc_menu_function_shortcut_label = 2131886093;
    public static final int abc_menu_meta_shortcut_label = 2131886094;
    public static final int abc_menu_shift_shortcut_label = 2131886095;
    public static final int abc_menu_space_shortcut_label = 2131886096;
    public static final int abc_menu_sym_shortcut_label = 2131886097;
    public static final int abc_prepend_shortcut_label = 2131886098;
    public static final int abc_search_hint = 2131886099;
    public static final int abc_searchview_description_clear = 2131886100;
    public static final int abc_searchview_description_query = 2131886101;
    public static final int abc_searchview_description_search = 2131886102;
    public static final int abc_searchview_description_submit = 2131886103;
    public static final int abc_searchview_description_voice = 2131886104;
    public static final int abc_shareactionprovider_share_with = 2131886105;
    public static final int abc_shareactionprovider_share_with_application = 2131886106;
    public static final int abc_toolbar_collapse_description = 2131886107;
    public static final int alltask = 2131886108;
    public static final int androidx_startup = 2131886109;
    /**
     * Because these fields are compile-time constants, they can serve as case labels in a switch.
     * A switch fails to compile if two labels share a value, and the strictly rising values rule
     * that out for any mix of fields from this class.
     */
    public static final int app_name = 2131886110;
    public static final int appbar_scrolling_view_behavior = 2131886111;
    /**
     * Value 2131886113 follows 2131886111 on the line above and skips 2131886112. Because skips
     * like this occur, code must reach a string through its field name and never by adding an
     * offset to another field's value.
     */
    public static final int back = 2131886113;
    public static final int bar_string_placeholder = 2131886114;
    public static final int bill_detail_income = 2131886115;
    public static final int bill_detail_spending = 2131886116;
    public static final int bottom_sheet_behavior = 2131886117;
    public static final int bottomsheet_action_expand_halfway = 2131886118;
    public static final int boxCoins = 2131886119;
    public static final int brvah_load_complete = 2131886120;
    public static final int brvah_load_end = 2131886121;
    public static final int brvah_load_failed = 2131886122;
    public static final int brvah_loading = 2131886123;
    public static final int bubble_reminder = 2131886124;
    /**
     * Here the numbering jumps by three, from 2131886124 on bubble_reminder to 2131886127. Gaps
     * vary in size as well as in place, so a table keyed by these IDs must store the values
     * themselves rather than positions counted from the first field.
     */
    public static final int character_counter_content_description = 2131886127;
    public static final int character_counter_overflowed_content_description = 2131886128;
    public static final int character_counter_pattern = 2131886129;
    public static final int chip_text = 2131886130;
    public static final int clean_search = 2131886131;
    public static final int clear_text_end_icon_content_description = 2131886132;
    public static final int collect = 2131886133;
    /**
     * A shared prefix keeps the common_ names side by side, because ASCII order groups them
     * whatever word follows the underscore. The first eleven of them also take consecutive values,
     * from 2131886134 for common_cancel to 2131886144 for common_sure.
     */
    public static final int common_cancel = 2131886134;
    public static final int common_commit = 2131886135;
    public static final int common_confirm = 2131886136;
    public static final int common_loading = 2131886137;
    public static final int common_net_err_param = 2131886138;
    public static final int common_net_err_permission = 2131886139;
    public static final int common_net_err_server = 2131886140;
    public static final int common_net_err_token_expire = 2131886141;
    public static final int common_paste = 2131886142;
    public static final int common_reset = 2131886143;
    public static final int common_sure = 2131886144;
    /**
     * The value 2131886145 is skipped just before this field, so the common_ names do not form one
     * unbroken range. A plain range check on an ID cannot tell whether it belongs to this group.
     */
    public static final int common_video_error_not_support = 2131886146;
    public static final int common_video_error_supplement = 2131886147;
    public static final int common_video_error_unknown = 2131886148;
    public static final int complete = 2131886149;
    public static final int comprehensiveExchange = 2131886150;
    /**
     * The trailing underscore makes this a separate name from the one above. As a longer string
     * with the same prefix, it sorts directly after that name and takes the next value: 2131886151
     * against 2131886150. The two are therefore distinct resources despite the near-identical
     * spelling.
     */
    public static final int comprehensiveExchange_ = 2131886151;
    public static final int confirm = 2131886152;
    public static final int confirm_password = 2131886153;
    public static final int core_day = 2131886154;
    public static final int core_friday = 2131886155;
    public static final int core_hours_ago = 2131886156;
    public static final int core_just = 2131886157;
    public static final int core_minus_ago = 2131886158;
    public static final int core_monday = 2131886159;
    public static final int core_month = 2131886160;
    public static final int core_saturday = 2131886161;
    public static final int core_sunday = 2131886162;
    public static final int core_thursday = 2131886163;
    public static final int core_time_dot_style = 2131886164;
    public static final int core_time_dot_with_h_m_style = 2131886165;
    public static final int core_time_style = 2131886166;
    public static final int core_time_style1 = 2131886167;
    /**
     * Sorting is by character, not by number, so style10 lands between style1 and style2 and takes
     * 2131886168. The values follow the text order 1, 10, 2, 3 rather than the numeric order of
     * the suffixes, so the suffix does not predict the ID.
     */
    public static final int core_time_style10 = 2131886168;
    public static final int core_time_style2 = 2131886169;
    public static final int core_time_style3 = 2131886170;
    public static final int core_time_style4 = 2131886171;
    public static final int core_time_style5 = 2131886172;
    public static final int core_time_style6 = 2131886173;
    public static final int core_time_style7 = 2131886174;
    public static final int core_time_style8 = 2131886175;
    public static final int core_time_style9 = 2131886176;
    /**
     * The underscore, code 95, is higher than the digit 9, code 57, so the _news names come after
     * every numbered core_time_style field. They continue the same run with 2131886177 and
     * 2131886178.
     */
    public static final int core_time_style_news = 2131886177;
    public static final int core_time_style_news_no_year = 2131886178;
    public static final int core_today = 2131886179;
    public static final int core_tomorrow = 2131886180;
    public static final int core_tuesday = 2131886181;
    public static final int core_wednesday = 2131886182;
    public static final int core_yesterday = 2131886183;
    public static final int core_yesterday_1 = 2131886184;
    /**
     * After 2131886184 on core_yesterday_1, the next three values are not used by any field here,
     * and numbering picks up again at 2131886188 for this name.
     */
    public static final int enterCommunity = 2131886188;
    public static final int error_icon_content_description = 2131886189;
    public static final int exposed_dropdown_menu_content_description = 2131886190;
    public static final int fab_transformation_scrim_behavior = 2131886191;
    public static final int fab_transformation_sheet_behavior = 2131886192;
    public static final int fans = 2131886193;
    public static final int focusOn = 2131886194;
    public static final int forget_password = 2131886195;
    public static final int game = 2131886197;
    public static final int gameName = 2131886198;
    public static final int game_comm_none = 2131886199;
    public static final int game_introduce = 2131886200;
    public static final int game_version = 2131886201;
    public static final int game_version_ = 2131886202;
    public static final int get_verification_code = 2131886203;
    public static final int gift_pack = 2131886204;
    public static final int gold = 2131886205;
    public static final int gold_manage = 2131886206;
    public static final int hello_blank_fragment = 2131886208;
    public static final int help_comm_push = 2131886209;
    public static final int help_comm_title = 2131886210;
    public static final int help_contact = 2131886211;
    public static final int help_hint_comme = 2131886212;
    public static final int help_hint_qq = 2131886213;
    public static final int help_hint_wechart = 2131886214;
    public static final int help_more = 2131886215;
    public static final int help_qq = 2131886216;
    public static final int help_question = 2131886217;
    public static final int help_question_photo = 2131886218;
    public static final int help_search = 2131886219;
    public static final int help_wechart = 2131886220;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886221;
    public static final int hint_search = 2131886222;
    public static final int hint_search_question = 2131886223;
    /**
     * The widest gap in the class falls here. hint_search_question holds 2131886223 and home holds
     * 2131886253, so the 29 values in between belong to no field of this class.
     */
    public static final int home = 2131886253;
    public static final int home_exit_hint = 2131886254;
    public static final int icon_content_description = 2131886256;
    /**
     * Two values, 2131886257 and 2131886258, are skipped before this field, just after a single
     * skip of 2131886255 two lines up. Small gaps can cluster, so a run of consecutive values
     * cannot be assumed even across three adjacent fields.
     */
    public static final int item_view_role_description = 2131886259;
    public static final int jump_over = 2131886260;
    public static final int login = 2131886261;
    public static final int login_account_hint = 2131886262;
    public static final int login_account_register = 2131886263;
    public static final int login_illustrate_top = 2131886264;
    public static final int login_password_forget = 2131886265;
    public static final int login_password_hint = 2131886266;
    public static final int login_phone = 2131886267;
    public static final int logoff_attention_content = 2131886268;
    public static final int logoff_attention_title = 2131886269;
    public static final int logoff_confirm_content = 2131886270;
    public static final int logoff_confirm_title = 2131886271;
    public static final int material_clock_display_divider = 2131886272;
    public static final int material_clock_toggle_content_description = 2131886273;
    public static final int material_hour_selection = 2131886274;
    public static final int material_hour_suffix = 2131886275;
    public static final int material_minute_selection = 2131886276;
    public static final int material_minute_suffix = 2131886277;
    public static final int material_motion_easing_accelerated = 2131886278;
    public static final int material_motion_easing_decelerated = 2131886279;
    public static final int material_motion_easing_emphasized = 2131886280;
    public static final int material_motion_easing_linear = 2131886281;
    public static final int material_motion_easing_standard = 2131886282;
    public static final int material_slider_range_end = 2131886283;
    public static final int material_slider_range_start = 2131886284;
    public static final int material_timepicker_am = 2131886285;
    public static final int material_timepicker_clock_mode_description = 2131886286;
    public static final int material_timepicker_hour = 2131886287;
    public static final int material_timepicker_minute = 2131886288;
    public static final int material_timepicker_pm = 2131886289;
    public static final int material_timepicker_select_time = 2131886290;
    public static final int material_timepicker_text_input_mode_description = 2131886291;
    public static final int mduser_verification_cod_hit = 2131886292;
    public static final int member = 2131886293;
    public static final int memberIntroduce = 2131886294;
    public static final int mine_exp_level = 2131886295;
    public static final int mine_exp_remain = 2131886296;
    public static final int mine_user_collect = 2131886297;
    public static final int mine_user_create = 2131886298;
    public static final int mine_user_dynamic = 2131886299;
    public static final int mine_user_expect_you = 2131886300;
    public static final int mine_user_like = 2131886301;
    public static final int mine_user_pub = 2131886302;
    public static final int mine_user_register_time = 2131886303;
    public static final int mine_user_used_days = 2131886304;
    public static final int miracle_coin = 2131886305;
    public static final int miraclegift = 2131886306;
    public static final int mtrl_badge_numberless_content_description = 2131886307;
    public static final int mtrl_chip_close_icon_content_description = 2131886308;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131886309;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131886310;
    public static final int mtrl_picker_a11y_next_month = 2131886311;
    public static final int mtrl_picker_a11y_prev_month = 2131886312;
    public static final int mtrl_picker_announce_current_selection = 2131886313;
    public static final int mtrl_picker_cancel = 2131886314;
    public static final int mtrl_picker_confirm = 2131886315;
    public static final int mtrl_picker_date_header_selected = 2131886316;
    public static final int mtrl_picker_date_header_title = 2131886317;
    public static final int mtrl_picker_date_header_unselected = 2131886318;
    public static final int mtrl_picker_day_of_week_column_header = 2131886319;
    public static final int mtrl_picker_invalid_format = 2131886320;
    public static final int mtrl_picker_invalid_format_example = 2131886321;
    public static final int mtrl_picker_invalid_format_use = 2131886322;
    public static final int mtrl_picker_invalid_range = 2131886323;
    public static final int mtrl_picker_navigate_to_year_description = 2131886324;
    public static final int mtrl_picker_out_of_range = 2131886325;
    public static final int mtrl_picker_range_header_only_end_selected = 2131886326;
    public static final int mtrl_picker_range_header_only_start_selected = 2131886327;
    public static final int mtrl_picker_range_header_selected = 2131886328;
    public static final int mtrl_picker_range_header_title = 2131886329;
    public static final int mtrl_picker_range_header_unselected = 2131886330;
    public static final int mtrl_picker_save = 2131886331;
    public static final int mtrl_picker_text_input_date_hint = 2131886332;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131886333;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131886334;
    public static final int mtrl_picker_text_input_day_abbr = 2131886335;
    public static final int mtrl_picker_text_input_month_abbr = 2131886336;
    public static final int mtrl_picker_text_input_year_abbr = 2131886337;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131886338;
    public static final int mtrl_picker_toggle_to_day_selection = 2131886339;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131886340;
    public static final int mtrl_picker_toggle_to_year_selection = 2131886341;
    public static final int my = 2131886342;
    public static final int my_comm_number = 2131886343;
    public static final int my_comm_push = 2131886344;
    public static final int my_game = 2131886345;
    public static final int my_game_all_type = 2131886346;
    public static final int my_game_already_open = 2131886347;
    public static final int my_game_comme_scord = 2131886348;
    public static final int my_game_download = 2131886349;
    public static final int my_game_look = 2131886350;
    public static final int my_game_more = 2131886351;
    public static final int my_game_none = 2131886352;
    public static final int my_game_not_open = 2131886353;
    public static final int my_game_online = 2131886354;
    public static final int my_game_open_service = 2131886355;
    public static final int my_game_ranking = 2131886356;
    public static final int my_game_start_comme = 2131886357;
    public static final int my_game_start_leve = 2131886358;
    public static final int my_game_title = 2131886359;
    public static final int my_hint_comme = 2131886360;
    public static final int my_order_hint_comme = 2131886361;
    public static final int my_ordercomm_push = 2131886362;
    public static final int my_shop_comme_scord = 2131886363;
    /**
     * The jump from 2131886363 to 2131886366 passes over two values. The my_ names above therefore
     * end a run, and the new_ names start a fresh one.
     */
    public static final int new_game = 2131886366;
    public static final int new_password = 2131886367;
    public static final int next_step = 2131886368;
    public static final int one_click_login = 2131886369;
    public static final int open = 2131886371;
    public static final int original_article = 2131886372;
    public static final int other_login_way = 2131886373;
    public static final int other_phone_number = 2131886374;
    public static final int other_user_pub = 2131886375;
    public static final int own_coin = 2131886376;
    public static final int p_p_content = 2131886377;
    public static final int p_p_start = 2131886378;
    public static final int password = 2131886379;
    public static final int password_login = 2131886380;
    public static final int password_text = 2131886381;
    public static final int password_toggle_content_description = 2131886382;
    public static final int path_password_eye = 2131886383;
    public static final int path_password_eye_mask_strike_through = 2131886384;
    public static final int path_password_eye_mask_visible = 2131886385;
    public static final int path_password_strike_through = 2131886386;
    public static final int phone_number = 2131886387;
    public static final int picker_sure = 2131886388;
    public static final int pickerview_cancel = 2131886389;
    public static final int pickerview_day = 2131886390;
    public static final int pickerview_hours = 2131886391;
    public static final int pickerview_minutes = 2131886392;
    public static final int pickerview_month = 2131886393;
    public static final int pickerview_seconds = 2131886394;
    public static final int pickerview_submit = 2131886395;
    public static final int pickerview_year = 2131886396;
    /**
     * This name follows pickerview_year because the second letters differ, o after i. Once that
     * first difference is found, the rest of the name, including the capital R, plays no part in
     * the order.
     */
    public static final int popularRecommendation = 2131886397;
    public static final int privacy_policy = 2131886399;
    /**
     * Values 2131886400 and 2131886401 go unused between privacy_policy at 2131886399 and ranking
     * at 2131886402.
     */
    public static final int ranking = 2131886402;
    public static final int re_select_img = 2131886403;
    public static final int re_select_video = 2131886404;
    public static final int re_select_video_limit = 2131886405;
    public static final int recent_search = 2131886406;
    /**
     * recent_search sorts before this field because the underscore, code 95, is lower than the
     * letter l, code 108. Underscore names and camel-case names therefore mix by character code
     * rather than by word.
     */
    public static final int recentlyViewed = 2131886407;
    public static final int recharge = 2131886408;
    public static final int recommend = 2131886409;
    public static final int reflect = 2131886410;
    public static final int register = 2131886411;
    public static final int register_account = 2131886412;
    public static final int register_account_hint = 2131886413;
    public static final int register_confirm_password = 2131886414;
    public static final int register_confirm_password_hint = 2131886415;
    public static final int register_illustrate_top = 2131886416;
    public static final int register_password = 2131886417;
    public static final int register_password_hint = 2131886418;
    public static final int register_protocol = 2131886419;
    public static final int reprint_article = 2131886420;
    public static final int retry = 2131886421;
    public static final int search = 2131886422;
    public static final int search_all = 2131886423;
    public static final int search_all_screen = 2131886424;
    public static final int search_attr = 2131886425;
    public static final int search_download = 2131886426;
    public static final int search_filt_reset = 2131886427;
    public static final int search_g_version = 2131886428;
    public static final int search_game = 2131886429;
    public static final int search_game_title = 2131886430;
    public static final int search_hot = 2131886431;
    public static final int search_menu_title = 2131886432;
    public static final int search_sign = 2131886433;
    public static final int set_creat = 2131886434;
    public static final int set_dynamic = 2131886435;
    public static final int set_juris = 2131886436;
    public static final int set_sure = 2131886437;
    public static final int shop_order = 2131886438;
    public static final int shop_title = 2131886439;
    public static final int signcalendar = 2131886440;
    public static final int slogan = 2131886441;
    public static final int social_contract = 2131886443;
    public static final int social_expend = 2131886444;
    public static final int social_text_target = 2131886445;
    public static final int splash_app_name = 2131886446;
    public static final int start_up = 2131886447;
    public static final int status_bar_notification_info_overflow = 2131886448;
    public static final int status_layout_error_network = 2131886449;
    public static final int status_layout_error_request = 2131886450;
    public static final int status_layout_no_data = 2131886451;
    public static final int status_layout_retry = 2131886452;
    public static final int sure = 2131886453;
    public static final int task = 2131886455;
    public static final int testID = 2131886456;
    public static final int testName = 2131886457;
    /**
     * Capital I, code 73, is lower than the underscore, code 95, so textInt comes before
     * text_null. This is the reverse of the recent_search case, where the underscore won against a
     * lowercase letter.
     */
    public static final int textInt = 2131886458;
    public static final int text_null = 2131886459;
    public static final int time = 2131886460;
    public static final int timing = 2131886461;
    public static final int title = 2131886462;
    /**
     * Single values are skipped on each side of this field: 2131886463 before it and 2131886465
     * after it. The title_ names are therefore spaced two apart here rather than one.
     */
    public static final int title_community = 2131886464;
    public static final int title_home = 2131886466;
    public static final int title_information = 2131886467;
    public static final int title_mine = 2131886468;
    public static final int title_my_game = 2131886469;
    public static final int title_play = 2131886470;
    public static final int title_task = 2131886471;
    public static final int today_sign = 2131886472;
    public static final int trade = 2131886473;
    public static final int transactionCurrency = 2131886474;
    public static final int tv = 2131886475;
    public static final int tv_heat = 2131886476;
    public static final int tv_title = 2131886477;
    /**
     * The numbering leaps from 2131886477 on tv_title to 2131886488 here, passing over ten values,
     * so upload_cover starts a new run.
     */
    public static final int upload_cover = 2131886488;
    public static final int upload_cover_video = 2131886489;
    /**
     * A further gap of 23 values separates upload_cover_video at 2131886489 from this field at
     * 2131886513. It is the second largest gap in the class, after the one before home.
     */
    public static final int user_agree_privacy = 2131886513;
    public static final int user_policy = 2131886514;
    public static final int verification_cod = 2131886515;
    public static final int verification_cod_tex = 2131886516;
    public static final int verification_cod_timing = 2131886517;
    /**
     * The yd_tip_ names close the class as six consecutive values from 2131886518, grouped
     * together by their shared prefix.
     */
    public static final int yd_tip_close = 2131886518;
    public static final int yd_tip_init_timeout = 2131886519;
    public static final int yd_tip_load_failed = 2131886520;
    public static final int yd_tip_loading = 2131886521;
    public static final int yd_tip_no_network = 2131886522;
    /**
     * This last field holds 2131886523, the highest value here. Every ID in the xml constants
     * class is larger still, so the two sets of numbers do not overlap, and one int value points
     * to at most one field across both classes.
     */
    public static final int yd_tip_validate_timeout = 2131886523;
}
