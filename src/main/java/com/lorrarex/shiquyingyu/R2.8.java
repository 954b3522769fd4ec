package com.lorrarex.shiquyingyu;

/**
 * Every member below is a static final int set from a literal, so each one is a compile-time
 * constant. Any class that reads one gets the number copied into its own class file. After a value
 * here changes, every class that uses it must be recompiled, or it keeps the old number. Reading
 * one of these fields does not load or initialise the nested class that declares it.
 */
public final class R2 {

	/**
	 * This class holds 26 values, one for each number from 6184 to 6209, with no gaps. Names are
	 * in ASCII order and the values rise in that same order.
	 */
	public static final class integer {
		/**
		 * This is the lowest value in this class. The first value in layout continues from the
		 * last value here.
		 */
		public static final int abc_config_activityDefaultDur = 6184;
		/**
		 * "activityDefaultDur" comes before "activityShortDur" because 'D' sorts before 'S', so it
		 * takes the lower number.
		 */
		public static final int abc_config_activityShortDur = 6185;
		public static final int animation_default_duration = 6186;
		public static final int app_bar_elevation_anim_duration = 6187;
		public static final int bottom_sheet_slide_duration = 6188;
		public static final int cancel_button_image_alpha = 6189;
		public static final int config_navAnimTime = 6190;
		public static final int config_tooltipAnimTime = 6191;
		public static final int design_snackbar_text_max_lines = 6192;
		public static final int design_tab_indicator_anim_duration_ms = 6193;
		public static final int exo_media_button_opacity_percentage_disabled = 6194;
		public static final int exo_media_button_opacity_percentage_enabled = 6195;
		public static final int hide_password_duration = 6196;
		public static final int mtrl_badge_max_character_count = 6197;
		public static final int mtrl_btn_anim_delay_ms = 6198;
		public static final int mtrl_btn_anim_duration_ms = 6199;
		public static final int mtrl_calendar_header_orientation = 6200;
		public static final int mtrl_calendar_selection_text_lines = 6201;
		public static final int mtrl_calendar_year_selector_span = 6202;
		public static final int mtrl_card_anim_delay_ms = 6203;
		public static final int mtrl_card_anim_duration_ms = 6204;
		public static final int mtrl_chip_anim_duration = 6205;
		public static final int mtrl_tab_indicator_anim_duration_ms = 6206;
		public static final int qmui_anim_duration = 6207;
		public static final int show_password_duration = 6208;
		/**
		 * This is the highest value in integer, 6209. Layout starts at 6210. An entry added here
		 * would reach a number layout already uses unless every layout value moved up by one.
		 */
		public static final int status_bar_notification_info_maxnum = 6209;
	}

	/**
	 * This class holds 9 values, one for each number from 4396 to 4404. It sits well apart from
	 * the 6184–6628 run that integer and layout share. Names are in ASCII order, where every
	 * uppercase letter sorts before every lowercase letter.
	 */
	public static final class id {
		/**
		 * This is the lowest id value. Its name comes first in ASCII order.
		 */
		public static final int ALT = 4396;
		public static final int BOTTOM_END = 4397;
		public static final int BOTTOM_START = 4398;
		/**
		 * "BOTTOM_START" comes before "BookEntry_btn" because 'O' (0x4F) sorts before 'o' (0x6F).
		 * Case-insensitive sorting would reverse these two names and shift their numbers.
		 */
		public static final int BookEntry_btn = 4399;
		public static final int CTRL = 4400;
		public static final int FUNCTION = 4401;
		/**
		 * "FUNCTION" comes before "FirstFragment" for the same reason: 'U' is uppercase and 'i' is
		 * lowercase. FirstFragment therefore gets 4402 and FUNCTION gets 4401.
		 */
		public static final int FirstFragment = 4402;
		public static final int FixedBehind = 4403;
		/**
		 * This is the highest id value, 4404. A name that sorts between existing ones takes the
		 * next slot, and every later value moves up by one. Classes compiled against the old
		 * numbers then hold values that belong to different names.
		 */
		public static final int FixedFront = 4404;
	}

	/**
	 * This class holds 419 values, one for each number from 6210 to 6628 (6628 − 6210 + 1 = 419).
	 * The run carries on directly from integer's last value, 6209. Names are in ASCII order and
	 * the values rise with them, with no gaps.
	 */
	public static final class layout {
		/**
		 * This is the lowest layout value, 6210: one more than integer's highest value, 6209.
		 */
		public static final int abc_action_bar_title_item = 6210;
		public static final int abc_action_bar_up_container = 6211;
		public static final int abc_action_menu_item_layout = 6212;
		public static final int abc_action_menu_layout = 6213;
		public static final int abc_action_mode_bar = 6214;
		public static final int abc_action_mode_close_item_material = 6215;
		public static final int abc_activity_chooser_view = 6216;
		public static final int abc_activity_chooser_view_list_item = 6217;
		public static final int abc_alert_dialog_button_bar_material = 6218;
		public static final int abc_alert_dialog_material = 6219;
		public static final int abc_alert_dialog_title_material = 6220;
		public static final int abc_cascading_menu_item_layout = 6221;
		public static final int abc_dialog_title_material = 6222;
		public static final int abc_expanded_menu_layout = 6223;
		public static final int abc_list_menu_item_checkbox = 6224;
		public static final int abc_list_menu_item_icon = 6225;
		public static final int abc_list_menu_item_layout = 6226;
		public static final int abc_list_menu_item_radio = 6227;
		public static final int abc_popup_menu_header_item_layout = 6228;
		public static final int abc_popup_menu_item_layout = 6229;
		public static final int abc_screen_content_include = 6230;
		public static final int abc_screen_simple = 6231;
		public static final int abc_screen_simple_overlay_action_mode = 6232;
		public static final int abc_screen_toolbar = 6233;
		public static final int abc_search_dropdown_item_icons_2line = 6234;
		public static final int abc_search_view = 6235;
		public static final int abc_select_dialog_material = 6236;
		public static final int abc_tooltip = 6237;
		/**
		 * Names that start with "activity_" follow the "abc_" names because 'c' sorts after 'b'.
		 * The values keep rising across that boundary.
		 */
		public static final int activity_about = 6238;
		public static final int activity_account = 6239;
		public static final int activity_account_login = 6240;
		public static final int activity_account_safety = 6241;
		public static final int activity_appearance = 6242;
		/**
		 * A name that is a prefix of a longer name sorts first. For example, "activity_appearance"
		 * gets 6242 and "activity_appearance_deatil_main" gets 6243.
		 */
		public static final int activity_appearance_deatil_main = 6243;
		public static final int activity_appwebview = 6244;
		public static final int activity_audio = 6245;
		/**
		 * "activity_audio" takes 6245 before its longer forms. "activity_audio_complete",
		 * "activity_audio_continue" and "activity_audio_start" follow in ASCII order at 6246, 6247
		 * and 6248.
		 */
		public static final int activity_audio_complete = 6246;
		public static final int activity_audio_continue = 6247;
		public static final int activity_audio_start = 6248;
		public static final int activity_baby_grow = 6249;
		public static final int activity_babyinfo = 6250;
		public static final int activity_book = 6251;
		public static final int activity_book_entry = 6252;
		public static final int activity_cat_develop = 6253;
		public static final int activity_click_know_word = 6254;
		public static final int activity_collect = 6255;
		public static final int activity_common_web = 6256;
		public static final int activity_community_fragment = 6257;
		public static final int activity_contactus = 6258;
		public static final int activity_convert_vip = 6259;
		public static final int activity_cookie = 6260;
		public static final int activity_country_code = 6261;
		public static final int activity_dev = 6262;
		public static final int activity_deviceinfo = 6263;
		public static final int activity_dialog_interesting_story = 6264;
		public static final int activity_dialog_new_user = 6265;
		public static final int activity_dialog_twenty = 6266;
		public static final int activity_endisable_service = 6267;
		public static final int activity_face_verify = 6268;
		public static final int activity_feedback = 6269;
		public static final int activity_fun_stories = 6270;
		public static final int activity_fun_stories_video = 6271;
		public static final int activity_history_read = 6272;
		public static final int activity_home_buy_vip_dialog = 6273;
		public static final int activity_id_card_bind = 6274;
		public static final int activity_image_crop = 6275;
		public static final int activity_image_grid = 6276;
		public static final int activity_image_preview = 6277;
		public static final int activity_know_word = 6278;
		public static final int activity_know_word_test = 6279;
		public static final int activity_know_words_report = 6280;
		public static final int activity_know_words_report_share = 6281;
		public static final int activity_leading = 6282;
		public static final int activity_level = 6283;
		public static final int activity_listen = 6284;
		public static final int activity_listen_select_picture = 6285;
		public static final int activity_login_index = 6286;
		public static final int activity_login_phone = 6287;
		public static final int activity_logout = 6288;
		public static final int activity_lottery = 6289;
		public static final int activity_main = 6290;
		public static final int activity_mipush = 6291;
		public static final int activity_more = 6292;
		public static final int activity_mycoin = 6293;
		public static final int activity_new_video_play = 6294;
		public static final int activity_picture = 6295;
		public static final int activity_picture_and_word = 6296;
		public static final int activity_picture_book_fragment = 6297;
		public static final int activity_picture_select = 6298;
		public static final int activity_play = 6299;
		public static final int activity_play_select_word = 6300;
		public static final int activity_play_share = 6301;
		public static final int activity_read_achievement = 6302;
		public static final int activity_read_report = 6303;
		public static final int activity_read_report_share = 6304;
		public static final int activity_recording = 6305;
		public static final int activity_recording_speak = 6306;
		public static final int activity_records = 6307;
		public static final int activity_register = 6308;
		public static final int activity_reply_list = 6309;
		public static final int activity_review = 6310;
		public static final int activity_review_no_word = 6311;
		public static final int activity_review_word = 6312;
		public static final int activity_scenario_video_dialog = 6313;
		public static final int activity_setting = 6314;
		public static final int activity_shard_info_appwebview = 6315;
		public static final int activity_share = 6316;
		public static final int activity_show_pay_qr_code = 6317;
		public static final int activity_show_qr_code = 6318;
		public static final int activity_speak = 6319;
		public static final int activity_speaking = 6320;
		public static final int activity_test_audio = 6321;
		public static final int activity_test_question = 6322;
		public static final int activity_today_no_word = 6323;
		public static final int activity_today_words = 6324;
		public static final int activity_training = 6325;
		public static final int activity_version_update = 6326;
		public static final int activity_vip = 6327;
		public static final int activity_word_select_picture = 6328;
		public static final int activity_word_speaking = 6329;
		public static final int adapter_camera_item = 6330;
		public static final int adapter_folder_list_item = 6331;
		public static final int adapter_image_list_item = 6332;
		public static final int alert_dialog_menu_layout = 6333;
		public static final int alert_dialog_menu_list_layout = 6334;
		public static final int alert_dialog_menu_list_layout_cancel = 6335;
		public static final int alert_dialog_menu_list_layout_special = 6336;
		public static final int alert_dialog_menu_list_layout_title = 6337;
		public static final int app_update_dialog_update = 6338;
		public static final int appearance_footer_view = 6339;
		public static final int base_title_bar = 6340;
		public static final int callback_empty = 6341;
		public static final int content_main = 6342;
		public static final int custom_dialog = 6343;
		public static final int custom_marker_view = 6344;
		public static final int cv_layout_calendar_view = 6345;
		public static final int cv_week_bar = 6346;
		public static final int design_bottom_navigation_item = 6347;
		public static final int design_bottom_sheet_dialog = 6348;
		public static final int design_layout_snackbar = 6349;
		public static final int design_layout_snackbar_include = 6350;
		public static final int design_layout_tab_icon = 6351;
		public static final int design_layout_tab_text = 6352;
		public static final int design_menu_item_action_area = 6353;
		public static final int design_navigation_item = 6354;
		public static final int design_navigation_item_header = 6355;
		public static final int design_navigation_item_separator = 6356;
		public static final int design_navigation_item_subheader = 6357;
		public static final int design_navigation_menu = 6358;
		public static final int design_navigation_menu_item = 6359;
		public static final int design_text_input_end_icon = 6360;
		public static final int design_text_input_start_icon = 6361;
		public static final int dialog_activate_teacher = 6362;
		public static final int dialog_activity = 6363;
		public static final int dialog_add_teacher = 6364;
		public static final int dialog_alert_eye = 6365;
		public static final int dialog_chou = 6366;
		public static final int dialog_class_alert = 6367;
		public static final int dialog_clear_account = 6368;
		public static final int dialog_community_introduce = 6369;
		/**
		 * Digits sort before letters and sort by character, not by numeric value. So
		 * "dialog_confirm_advance_quit1" (6370) and "dialog_confirm_advance_quit2" (6371) come
		 * before "dialog_confirm_quit_test".
		 */
		public static final int dialog_confirm_advance_quit1 = 6370;
		public static final int dialog_confirm_advance_quit2 = 6371;
		public static final int dialog_confirm_quit_test = 6372;
		public static final int dialog_confirm_retest = 6373;
		public static final int dialog_convert_vip = 6374;
		public static final int dialog_convert_vip_add_teacher = 6375;
		public static final int dialog_convert_vip_tip = 6376;
		public static final int dialog_custom = 6377;
		public static final int dialog_download = 6378;
		public static final int dialog_fun_stories_common = 6379;
		public static final int dialog_fun_stories_recording = 6380;
		public static final int dialog_game_review = 6381;
		public static final int dialog_gong_xi = 6382;
		public static final int dialog_have_no = 6383;
		public static final int dialog_jisuan = 6384;
		public static final int dialog_konw_word_alert = 6385;
		public static final int dialog_limit = 6386;
		public static final int dialog_listen_timer = 6387;
		public static final int dialog_loadding_alert = 6388;
		public static final int dialog_loadinng = 6389;
		public static final int dialog_lock = 6390;
		public static final int dialog_msg_exit = 6391;
		public static final int dialog_msg_remind = 6392;
		public static final int dialog_new_jisuan = 6393;
		public static final int dialog_no_new_word_alert = 6394;
		public static final int dialog_one_chance = 6395;
		public static final int dialog_pet_action_pop = 6396;
		public static final int dialog_pet_calendar = 6397;
		public static final int dialog_pet_coin = 6398;
		public static final int dialog_pet_coin_detail_sheet = 6399;
		/**
		 * "dialog_pet_quest_sheet2" comes after "dialog_pet_coin_detail_sheet" because 'q' sorts
		 * after 'c'. The trailing digit plays no part in that ordering.
		 */
		public static final int dialog_pet_quest_sheet2 = 6400;
		public static final int dialog_pin_tu = 6401;
		public static final int dialog_private = 6402;
		public static final int dialog_private_alert = 6403;
		public static final int dialog_protocol = 6404;
		public static final int dialog_read_achievement = 6405;
		public static final int dialog_recoding = 6406;
		public static final int dialog_record_konw_word_alert = 6407;
		public static final int dialog_relogin = 6408;
		public static final int dialog_select_photo = 6409;
		public static final int dialog_shi_zi_alert = 6410;
		public static final int dialog_up_class = 6411;
		public static final int dialog_up_class_verification_code = 6412;
		public static final int dialog_update_recover = 6413;
		public static final int dialog_verify_layout = 6414;
		public static final int dialog_vip_alert = 6415;
		public static final int dialog_vip_due_alert = 6416;
		public static final int dialog_wen = 6417;
		public static final int dialog_word_alert = 6418;
		public static final int dtf_activity_toyger = 6419;
		public static final int dtf_activity_toyger_near_far = 6420;
		public static final int dtf_activity_toyger_suitable = 6421;
		public static final int dtf_comm_alert_layout = 6422;
		public static final int dtf_custom_toast = 6423;
		public static final int dtf_fragment_face_loading = 6424;
		public static final int dtf_layout_loading = 6425;
		public static final int dtf_layout_wish = 6426;
		public static final int exo_list_divider = 6427;
		public static final int exo_playback_control_view = 6428;
		public static final int exo_player_control_view = 6429;
		public static final int exo_player_view = 6430;
		public static final int exo_simple_player_view = 6431;
		public static final int exo_track_selection_dialog = 6432;
		public static final int fragment_first = 6433;
		public static final int fragment_home = 6434;
		public static final int fragment_me = 6435;
		public static final int fragment_read = 6436;
		public static final int fragment_second = 6437;
		public static final int fragment_section_layout = 6438;
		public static final int fragment_webview_explorer = 6439;
		public static final int get_from_wx = 6440;
		public static final int gold_right_bar = 6441;
		public static final int group_area_code = 6442;
		public static final int home_item_layout = 6443;
		public static final int home_layout = 6444;
		public static final int hwpush_trans_activity = 6445;
		public static final int image_button = 6446;
		/**
		 * This name starts with "include_" and sorts after "image_button" because 'n' sorts after
		 * 'm'. It sorts before "include_pickerview_topbar" because 'l' sorts before 'p'.
		 */
		public static final int include_line_horizontal_05dp_f8f8f8 = 6447;
		public static final int include_pickerview_topbar = 6448;
		public static final int include_top_bar = 6449;
		public static final int item_account_manage = 6450;
		public static final int item_appearance = 6451;
		public static final int item_area_code = 6452;
		public static final int item_community = 6453;
		public static final int item_community_first = 6454;
		public static final int item_dialogx_material_bottom_menu_normal_text = 6455;
		public static final int item_dialogx_material_context_menu_normal_text = 6456;
		public static final int item_fun_stories_detail = 6457;
		public static final int item_fun_stories_quarter = 6458;
		public static final int item_gong = 6459;
		public static final int item_inner_group = 6460;
		public static final int item_left_reply_cell = 6461;
		public static final int item_more = 6462;
		public static final int item_more_gv = 6463;
		public static final int item_order = 6464;
		public static final int item_pet_coin_detail = 6465;
		public static final int item_picture_book_left = 6466;
		public static final int item_picture_book_right = 6467;
		public static final int item_read = 6468;
		public static final int item_read_achievement = 6469;
		public static final int item_read_achievement_header = 6470;
		public static final int item_read_top = 6471;
		public static final int item_recommand = 6472;
		public static final int item_record = 6473;
		public static final int item_replaceholder = 6474;
		public static final int item_reply_cell = 6475;
		public static final int item_right_reply_cell = 6476;
		public static final int item_vip = 6477;
		public static final int item_week_bar = 6478;
		public static final int item_word_know = 6479;
		public static final int jz_dialog_brightness = 6480;
		public static final int jz_dialog_progress = 6481;
		public static final int jz_dialog_volume = 6482;
		public static final int jz_layout_clarity = 6483;
		public static final int jz_layout_clarity_item = 6484;
		public static final int jz_layout_standard = 6485;
		public static final int layout_basepickerview = 6486;
		public static final int layout_dialogx_bottom_material = 6487;
		public static final int layout_dialogx_bottom_material_dark = 6488;
		public static final int layout_dialogx_custom = 6489;
		public static final int layout_dialogx_empty = 6490;
		public static final int layout_dialogx_fullscreen = 6491;
		public static final int layout_dialogx_fullscreen_dark = 6492;
		public static final int layout_dialogx_material = 6493;
		public static final int layout_dialogx_material_dark = 6494;
		public static final int layout_dialogx_popmenu_material = 6495;
		public static final int layout_dialogx_popmenu_material_dark = 6496;
		public static final int layout_dialogx_popnotification_material = 6497;
		public static final int layout_dialogx_popnotification_material_dark = 6498;
		public static final int layout_dialogx_poptip_material = 6499;
		public static final int layout_dialogx_poptip_material_dark = 6500;
		public static final int layout_dialogx_wait = 6501;
		public static final int layout_notice = 6502;
		public static final int layout_read_process = 6503;
		public static final int layout_read_process_view = 6504;
		public static final int layout_toast = 6505;
		public static final int load_more = 6506;
		/**
		 * "main" has no prefix and sorts between the "load_" and "mm_" names by its first letters.
		 * It gets 6507.
		 */
		public static final int main = 6507;
		public static final int mm_activity = 6508;
		public static final int mm_example_ui = 6509;
		public static final int mm_preference = 6510;
		public static final int mm_preference_catalog = 6511;
		public static final int mm_preference_checkbox = 6512;
		public static final int mm_preference_child = 6513;
		public static final int mm_preference_content_choice = 6514;
		public static final int mm_preference_content_domainmail = 6515;
		public static final int mm_preference_content_domainmaillist = 6516;
		public static final int mm_preference_content_keyvalue = 6517;
		public static final int mm_preference_dialog_edittext = 6518;
		public static final int mm_preference_image = 6519;
		public static final int mm_preference_info = 6520;
		public static final int mm_preference_list_content = 6521;
		public static final int mm_preference_null = 6522;
		public static final int mm_preference_screen = 6523;
		public static final int mm_preference_self_vuser = 6524;
		public static final int mm_preference_submenu = 6525;
		public static final int mm_preference_widget_empty = 6526;
		public static final int mm_title = 6527;
		public static final int mtrl_alert_dialog = 6528;
		public static final int mtrl_alert_dialog_actions = 6529;
		public static final int mtrl_alert_dialog_title = 6530;
		public static final int mtrl_alert_select_dialog_item = 6531;
		public static final int mtrl_alert_select_dialog_multichoice = 6532;
		public static final int mtrl_alert_select_dialog_singlechoice = 6533;
		public static final int mtrl_calendar_day = 6534;
		public static final int mtrl_calendar_day_of_week = 6535;
		public static final int mtrl_calendar_days_of_week = 6536;
		public static final int mtrl_calendar_horizontal = 6537;
		public static final int mtrl_calendar_month = 6538;
		public static final int mtrl_calendar_month_labeled = 6539;
		public static final int mtrl_calendar_month_navigation = 6540;
		public static final int mtrl_calendar_months = 6541;
		public static final int mtrl_calendar_vertical = 6542;
		public static final int mtrl_calendar_year = 6543;
		public static final int mtrl_layout_snackbar = 6544;
		public static final int mtrl_layout_snackbar_include = 6545;
		public static final int mtrl_picker_actions = 6546;
		public static final int mtrl_picker_dialog = 6547;
		public static final int mtrl_picker_fullscreen = 6548;
		public static final int mtrl_picker_header_dialog = 6549;
		public static final int mtrl_picker_header_fullscreen = 6550;
		public static final int mtrl_picker_header_selection_text = 6551;
		public static final int mtrl_picker_header_title_text = 6552;
		public static final int mtrl_picker_header_toggle = 6553;
		public static final int mtrl_picker_text_input_date = 6554;
		public static final int mtrl_picker_text_input_date_range = 6555;
		public static final int notification_action = 6556;
		public static final int notification_action_tombstone = 6557;
		public static final int notification_media_action = 6558;
		public static final int notification_media_cancel_action = 6559;
		public static final int notification_template_big_media = 6560;
		public static final int notification_template_big_media_custom = 6561;
		public static final int notification_template_big_media_narrow = 6562;
		public static final int notification_template_big_media_narrow_custom = 6563;
		public static final int notification_template_custom_big = 6564;
		public static final int notification_template_icon_group = 6565;
		public static final int notification_template_lines_media = 6566;
		public static final int notification_template_media = 6567;
		public static final int notification_template_media_custom = 6568;
		public static final int notification_template_part_chronometer = 6569;
		public static final int notification_template_part_time = 6570;
		public static final int pay_result = 6571;
		public static final int pickerview_options = 6572;
		public static final int pickerview_time = 6573;
		public static final int pop_folder = 6574;
		public static final int popw_select_group = 6575;
		public static final int qmui_bottom_sheet_dialog = 6576;
		public static final int qmui_common_list_item = 6577;
		public static final int qmui_common_list_item_tip_new_layout = 6578;
		public static final int qmui_empty_view = 6579;
		public static final int qmui_group_list_section_layout = 6580;
		public static final int refresh_head = 6581;
		public static final int security_image = 6582;
		public static final int select_dialog_item_material = 6583;
		public static final int select_dialog_multichoice_material = 6584;
		public static final int select_dialog_singlechoice_material = 6585;
		public static final int send_to_wx = 6586;
		public static final int sendrequest_dialog = 6587;
		public static final int show_from_wx = 6588;
		public static final int socialize_share_menu_item = 6589;
		public static final int srl_classics_footer = 6590;
		public static final int srl_classics_header = 6591;
		public static final int subscribe_message = 6592;
		public static final int subscribe_mini_program_msg = 6593;
		public static final int support_simple_spinner_dropdown_item = 6594;
		public static final int test_action_chip = 6595;
		public static final int test_chip_zero_corner_radius = 6596;
		public static final int test_design_checkbox = 6597;
		public static final int test_design_radiobutton = 6598;
		public static final int test_reflow_chipgroup = 6599;
		public static final int test_toolbar = 6600;
		public static final int test_toolbar_custom_background = 6601;
		public static final int test_toolbar_elevation = 6602;
		public static final int test_toolbar_surface = 6603;
		public static final int text_view_with_line_height_from_appearance = 6604;
		public static final int text_view_with_line_height_from_layout = 6605;
		public static final int text_view_with_line_height_from_style = 6606;
		public static final int text_view_with_theme_line_height = 6607;
		public static final int text_view_without_line_height = 6608;
		public static final int umeng_socialize_oauth_dialog = 6609;
		public static final int umeng_socialize_share = 6610;
		public static final int upush_notification_banner_layout = 6611;
		public static final int user_info_ui = 6612;
		public static final int video_brightness = 6613;
		public static final int video_layout_ad = 6614;
		public static final int video_layout_custom = 6615;
		public static final int video_layout_normal = 6616;
		public static final int video_layout_sample_ad = 6617;
		public static final int video_layout_standard = 6618;
		public static final int video_progress_dialog = 6619;
		public static final int video_volume_dialog = 6620;
		public static final int view_base_title = 6621;
		public static final int view_fun_stories_exo_playback_control = 6622;
		public static final int view_share_know_words_report = 6623;
		public static final int view_share_read_achievement = 6624;
		public static final int view_single_sign_in = 6625;
		public static final int view_stub_notice = 6626;
		public static final int view_week_check_in = 6627;
		/**
		 * This is the highest value across all three classes, 6628. A name added at the end of
		 * layout would take 6629. A name added anywhere else in layout would move every value
		 * after it up by one.
		 */
		public static final int webalert = 6628;
	}
}
