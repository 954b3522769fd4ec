package com.lorrarex.shiquyingyu;

/**
 * Every field here is a static final int set from a literal, so each is a compile-time constant.
 * The value is copied into any class that uses it, and a class compiled against an old value keeps
 * that old value until it is recompiled. Because they are constants, these fields can also serve
 * as switch case labels and as annotation values.
 */
public final class R2 {
  /**
   * The nested classes split the ids by the kind of resource their names suggest. Code reaches
   * each id through the nested class, for example R2.menu.menu_main and R2.string.ok. Two nested
   * classes may therefore reuse the same field name without clashing.
   */
  public static final class menu {
    /**
     * The menu ids are 6629 and 6630. The plurals id that follows uses 6631, so these two nested
     * classes share one unbroken run of three values.
     */
    public static final int bottom_nav_menu = 6629;
    public static final int menu_main = 6630;
  }

  /**
   * This class holds a single entry. Its value, 6631, directly follows the last menu id, 6630.
   */
  public static final class plurals {
    /**
     * This is the only plurals constant. A switch over plurals ids therefore has just this one
     * case to match.
     */
    public static final int mtrl_badge_content_description = 6631;
  }

  /**
   * The names in this class are in alphabetical order, and the values rise by exactly one per
   * entry in that order. If a name were inserted in the middle while this run stayed unbroken,
   * every later value would shift. Callers that were compiled earlier would then hold mismatched
   * numbers.
   */
  public static final class string {
    /**
     * This is the first string id, 6752, and its neighbour takes 6753. The block runs without a
     * gap to 7112, which gives 7112 - 6752 + 1 = 361 string constants.
     */
    public static final int dtf_message_box_message_network = 6752;
    public static final int dtf_message_box_message_not_support = 6753;
    public static final int dtf_message_box_message_operation_fail = 6754;
    public static final int dtf_message_box_message_operation_time_out = 6755;
    public static final int dtf_message_box_message_reopen = 6756;
    public static final int dtf_message_box_message_retry_face_scan = 6757;
    public static final int dtf_message_box_message_retry_face_scan_time_out = 6758;
    public static final int dtf_message_box_message_sys_error = 6759;
    public static final int dtf_message_box_message_verify = 6760;
    public static final int dtf_message_box_title_camera_open_fail = 6761;
    public static final int dtf_message_box_title_exit_tip = 6762;
    public static final int dtf_message_box_title_network = 6763;
    public static final int dtf_message_box_title_not_support = 6764;
    public static final int dtf_message_box_title_operation_fail = 6765;
    public static final int dtf_message_box_title_operation_time_out = 6766;
    public static final int dtf_message_box_title_retry_face_scan = 6767;
    public static final int dtf_message_box_title_retry_face_scan_time_out = 6768;
    public static final int dtf_message_box_title_sys_error = 6769;
    public static final int dtf_message_box_title_verify = 6770;
    public static final int dtf_multi_lan_download_url = 6771;
    public static final int dtf_nearfar_collect = 6772;
    public static final int dtf_no_face = 6773;
    public static final int dtf_permission_audio = 6774;
    public static final int dtf_permission_camera = 6775;
    public static final int dtf_permission_content = 6776;
    public static final int dtf_permission_screen_record = 6777;
    public static final int dtf_permission_sdk_name = 6778;
    public static final int dtf_permission_setting = 6779;
    public static final int dtf_permission_setting_refuse = 6780;
    public static final int dtf_permission_title = 6781;
    public static final int dtf_permission_warm_tip = 6782;
    public static final int dtf_right_yaw_guide = 6783;
    public static final int dtf_stack_time = 6784;
    public static final int dtf_static_message_left_yaw_liveness = 6785;
    public static final int dtf_static_message_quality_tips = 6786;
    public static final int dtf_static_message_right_yaw_liveness = 6787;
    public static final int dtf_tantan_top_tip_text = 6788;
    public static final int dtf_target_too_close = 6789;
    public static final int dtf_target_too_far = 6790;
    public static final int dtf_topText_do_photinus = 6791;
    public static final int dtf_wish_code_mode_tips = 6792;
    public static final int dtf_wish_dlg_cancel = 6793;
    public static final int dtf_wish_dlg_default_error = 6794;
    public static final int dtf_wish_dlg_exit = 6795;
    public static final int dtf_wish_dlg_exit_cancel = 6796;
    public static final int dtf_wish_dlg_exit_msg = 6797;
    public static final int dtf_wish_dlg_exit_title = 6798;
    public static final int dtf_wish_dlg_long_time = 6799;
    public static final int dtf_wish_dlg_low_volume = 6800;
    public static final int dtf_wish_dlg_no_face = 6801;
    public static final int dtf_wish_dlg_no_lip_movement = 6802;
    public static final int dtf_wish_dlg_resource_occupy = 6803;
    public static final int dtf_wish_dlg_retry = 6804;
    public static final int dtf_wish_dlg_short_time = 6805;
    public static final int dtf_wish_dlg_timeout = 6806;
    public static final int dtf_wish_follow_mode_tips = 6807;
    public static final int dtf_wish_hold_record = 6808;
    public static final int dtf_wish_message_box_message_permission_not_granted = 6809;
    public static final int dtf_wish_message_box_message_screen_not_support = 6810;
    public static final int dtf_wish_message_box_message_space_not_enough = 6811;
    public static final int dtf_wish_message_box_message_system_not_support = 6812;
    public static final int dtf_wish_message_box_title_failed = 6813;
    public static final int dtf_wish_message_box_title_sys_not_support = 6814;
    public static final int dtf_wish_message_box_title_time_out = 6815;
    public static final int dtf_wish_qa_mode_tips = 6816;
    public static final int dtf_wish_record_tips = 6817;
    public static final int dtf_wish_recording = 6818;
    public static final int dtf_wish_step_num_one_text = 6819;
    public static final int dtf_wish_step_num_three_text = 6820;
    public static final int dtf_wish_step_num_two_text = 6821;
    public static final int dtf_wish_voice_quiet_tips = 6822;
    public static final int dtf_wish_voice_record_tips = 6823;
    public static final int enter = 6824;
    public static final int errcode_cancel = 6825;
    public static final int errcode_deny = 6826;
    public static final int errcode_success = 6827;
    public static final int errcode_unknown = 6828;
    public static final int errcode_unsupported = 6829;
    public static final int error_icon_content_description = 6830;
    /**
     * The exo_ ids form one unbroken run from 6831 to 6870. Any range test over them depends on no
     * name outside that prefix sorting into the middle of the run.
     */
    public static final int exo_controls_fastforward_description = 6831;
    public static final int exo_controls_fullscreen_description = 6832;
    public static final int exo_controls_hide = 6833;
    public static final int exo_controls_next_description = 6834;
    public static final int exo_controls_pause_description = 6835;
    public static final int exo_controls_play_description = 6836;
    public static final int exo_controls_previous_description = 6837;
    public static final int exo_controls_repeat_all_description = 6838;
    public static final int exo_controls_repeat_off_description = 6839;
    public static final int exo_controls_repeat_one_description = 6840;
    public static final int exo_controls_rewind_description = 6841;
    public static final int exo_controls_show = 6842;
    public static final int exo_controls_shuffle_off_description = 6843;
    public static final int exo_controls_shuffle_on_description = 6844;
    public static final int exo_controls_stop_description = 6845;
    public static final int exo_controls_vr_description = 6846;
    public static final int exo_download_completed = 6847;
    public static final int exo_download_description = 6848;
    public static final int exo_download_downloading = 6849;
    public static final int exo_download_failed = 6850;
    public static final int exo_download_notification_channel_name = 6851;
    public static final int exo_download_removing = 6852;
    public static final int exo_item_list = 6853;
    public static final int exo_track_bitrate = 6854;
    public static final int exo_track_mono = 6855;
    public static final int exo_track_resolution = 6856;
    public static final int exo_track_role_alternate = 6857;
    public static final int exo_track_role_closed_captions = 6858;
    public static final int exo_track_role_commentary = 6859;
    public static final int exo_track_role_supplementary = 6860;
    public static final int exo_track_selection_auto = 6861;
    public static final int exo_track_selection_none = 6862;
    public static final int exo_track_selection_title_audio = 6863;
    public static final int exo_track_selection_title_text = 6864;
    public static final int exo_track_selection_title_video = 6865;
    public static final int exo_track_stereo = 6866;
    public static final int exo_track_surround = 6867;
    public static final int exo_track_surround_5_point_1 = 6868;
    public static final int exo_track_surround_7_point_1 = 6869;
    public static final int exo_track_unknown = 6870;
    public static final int exposed_dropdown_menu_content_description = 6871;
    public static final int fab_transformation_scrim_behavior = 6872;
    public static final int fab_transformation_sheet_behavior = 6873;
    public static final int face_guide_url = 6874;
    public static final int fgh_mask_bottom = 6875;
    public static final int fgh_mask_top_pull = 6876;
    public static final int fgh_mask_top_release = 6877;
    public static final int fgh_text_game_over = 6878;
    public static final int fgh_text_loading = 6879;
    public static final int fgh_text_loading_failed = 6880;
    public static final int fgh_text_loading_finish = 6881;
    public static final int first_fragment_label = 6882;
    /**
     * The fmt_ entries are also placed alphabetically rather than by time of day. fmt_afternoon is
     * 6883 and fmt_morning is 6893, so comparing these values says nothing about the time they
     * describe.
     */
    public static final int fmt_afternoon = 6883;
    public static final int fmt_date = 6884;
    public static final int fmt_datetime = 6885;
    public static final int fmt_dawn = 6886;
    public static final int fmt_evening = 6887;
    public static final int fmt_iap_err = 6888;
    public static final int fmt_in60min = 6889;
    public static final int fmt_justnow = 6890;
    public static final int fmt_longdate = 6891;
    public static final int fmt_longtime = 6892;
    public static final int fmt_morning = 6893;
    public static final int fmt_noon = 6894;
    public static final int fmt_patime = 6895;
    public static final int fmt_pre_yesterday = 6896;
    public static final int folder_image_count = 6897;
    public static final int fri = 6898;
    public static final int get_access_token_fail = 6899;
    public static final int get_access_token_succ = 6900;
    public static final int get_from_wx_title = 6901;
    public static final int get_prepayid_fail = 6902;
    public static final int get_prepayid_succ = 6903;
    public static final int get_token_from_weixin = 6904;
    public static final int get_userInfo_from_weixin = 6905;
    public static final int getting_access_token = 6906;
    public static final int getting_prepayid = 6907;
    public static final int go_to_read = 6908;
    public static final int goto_send = 6909;
    public static final int headimg = 6910;
    public static final int hello = 6911;
    public static final int hello_first_fragment = 6912;
    public static final int hello_second_fragment = 6913;
    public static final int hide_bottom_view_on_scroll_behavior = 6914;
    public static final int hms_apk_not_installed_hints = 6915;
    public static final int hms_bindfaildlg_message = 6916;
    public static final int hms_bindfaildlg_title = 6917;
    public static final int hms_confirm = 6918;
    public static final int hms_is_spoof = 6919;
    public static final int hms_push_channel = 6920;
    public static final int hms_push_google = 6921;
    public static final int hms_push_vmall = 6922;
    public static final int hms_spoof_hints = 6923;
    public static final int icon_content_description = 6924;
    public static final int ijkplayer_dummy = 6925;
    public static final int indicator_color_error = 6926;
    public static final int indicator_null_error = 6927;
    public static final int input_mini_program_appid = 6928;
    public static final int input_package_value = 6929;
    public static final int input_reqkey = 6930;
    public static final int input_sign = 6931;
    public static final int is_timeline = 6932;
    public static final int item_view_role_description = 6933;
    public static final int jump_ad = 6934;
    public static final int jump_to_offline_pay = 6935;
    public static final int know = 6936;
    public static final int known_staff = 6937;
    public static final int launch_wx = 6938;
    public static final int load_done = 6939;
    public static final int load_fail = 6940;
    public static final int load_succeed = 6941;
    public static final int loading = 6942;
    public static final int material_slider_range_end = 6943;
    public static final int material_slider_range_start = 6944;
    public static final int mon = 6945;
    public static final int mtrl_badge_numberless_content_description = 6946;
    public static final int mtrl_chip_close_icon_content_description = 6947;
    public static final int mtrl_exceed_max_badge_number_content_description = 6948;
    public static final int mtrl_exceed_max_badge_number_suffix = 6949;
    public static final int mtrl_picker_a11y_next_month = 6950;
    public static final int mtrl_picker_a11y_prev_month = 6951;
    public static final int mtrl_picker_announce_current_selection = 6952;
    public static final int mtrl_picker_cancel = 6953;
    public static final int mtrl_picker_confirm = 6954;
    public static final int mtrl_picker_date_header_selected = 6955;
    public static final int mtrl_picker_date_header_title = 6956;
    public static final int mtrl_picker_date_header_unselected = 6957;
    public static final int mtrl_picker_day_of_week_column_header = 6958;
    public static final int mtrl_picker_invalid_format = 6959;
    public static final int mtrl_picker_invalid_format_example = 6960;
    public static final int mtrl_picker_invalid_format_use = 6961;
    public static final int mtrl_picker_invalid_range = 6962;
    public static final int mtrl_picker_navigate_to_year_description = 6963;
    public static final int mtrl_picker_out_of_range = 6964;
    public static final int mtrl_picker_range_header_only_end_selected = 6965;
    public static final int mtrl_picker_range_header_only_start_selected = 6966;
    public static final int mtrl_picker_range_header_selected = 6967;
    public static final int mtrl_picker_range_header_title = 6968;
    public static final int mtrl_picker_range_header_unselected = 6969;
    public static final int mtrl_picker_save = 6970;
    public static final int mtrl_picker_text_input_date_hint = 6971;
    public static final int mtrl_picker_text_input_date_range_end_hint = 6972;
    public static final int mtrl_picker_text_input_date_range_start_hint = 6973;
    public static final int mtrl_picker_text_input_day_abbr = 6974;
    public static final int mtrl_picker_text_input_month_abbr = 6975;
    public static final int mtrl_picker_text_input_year_abbr = 6976;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 6977;
    public static final int mtrl_picker_toggle_to_day_selection = 6978;
    public static final int mtrl_picker_toggle_to_text_input_mode = 6979;
    public static final int mtrl_picker_toggle_to_year_selection = 6980;
    public static final int nav_app_bar_navigate_up_description = 6981;
    public static final int nav_app_bar_open_drawer_description = 6982;
    /**
     * No two constants in this class share a value. If two ever became equal, a switch that used
     * both as case labels would fail to compile because of a duplicate label.
     */
    public static final int next = 6983;
    public static final int no_net = 6984;
    public static final int no_url = 6985;
    public static final int ok = 6986;
    public static final int origin = 6987;
    public static final int origin_size = 6988;
    public static final int password_toggle_content_description = 6989;
    public static final int path_password_eye = 6990;
    public static final int path_password_eye_mask_strike_through = 6991;
    public static final int path_password_eye_mask_visible = 6992;
    public static final int path_password_strike_through = 6993;
    public static final int pay_by_wx = 6994;
    public static final int pay_by_wxap = 6995;
    public static final int pay_result_callback_msg = 6996;
    public static final int pay_result_tip = 6997;
    public static final int paying = 6998;
    public static final int pet_coin_format = 6999;
    public static final int pet_decrease_coin_format = 7000;
    public static final int pet_experience_format = 7001;
    public static final int pet_increase_time_format = 7002;
    public static final int pet_lv_format = 7003;
    public static final int pet_rule = 7004;
    public static final int photo_crop = 7005;
    /**
     * The pickerview_ units are placed alphabetically as well, running pickerview_cancel 7006
     * through pickerview_year 7013. Because of that, stepping from year to month to day does not
     * give consecutive ids.
     */
    public static final int pickerview_cancel = 7006;
    public static final int pickerview_day = 7007;
    public static final int pickerview_hours = 7008;
    public static final int pickerview_minutes = 7009;
    public static final int pickerview_month = 7010;
    public static final int pickerview_seconds = 7011;
    public static final int pickerview_submit = 7012;
    public static final int pickerview_year = 7013;
    public static final int preview_count = 7014;
    public static final int preview_image_count = 7015;
    public static final int previous = 7016;
    public static final int pull_to_refresh = 7017;
    public static final int pullup_to_load = 7018;
    public static final int push_cat_body = 7019;
    public static final int push_cat_head = 7020;
    public static final int qmui_cancel = 7021;
    public static final int qmui_tool_fixellipsize = 7022;
    public static final int qrcode_scanned = 7023;
    public static final int qrcode_wait_for_scan = 7024;
    public static final int receive = 7025;
    public static final int refresh_fail = 7026;
    public static final int refresh_succeed = 7027;
    public static final int refreshing = 7028;
    public static final int reg = 7029;
    public static final int register_as_weixin_app_sender = 7030;
    public static final int release_to_load = 7031;
    public static final int release_to_refresh = 7032;
    public static final int replay = 7033;
    public static final int result_json_decode_err = 7034;
    public static final int result_network_err = 7035;
    public static final int result_normal_err = 7036;
    public static final int result_succ = 7037;
    public static final int result_timeout_err = 7038;
    public static final int result_user_cancel = 7039;
    /**
     * The short day names (mon, tue, wed, thu, fri, sat, sun) are placed by alphabetical order,
     * not by weekday. Their values therefore do not follow the order of the week. For example, fri
     * is 6898 and mon is 6945, so code must not compute one day's id from another's.
     */
    public static final int sat = 7040;
    public static final int search_menu_title = 7041;
    public static final int second_fragment_label = 7042;
    public static final int select_complete = 7043;
    public static final int select_limit = 7044;
    public static final int select_picture_cancel = 7045;
    public static final int select_picture_photograph = 7046;
    public static final int select_picture_select_from_album = 7047;
    public static final int send_img = 7048;
    public static final int send_img_file_not_exist = 7049;
    public static final int send_music = 7050;
    public static final int send_pic = 7051;
    public static final int send_text = 7052;
    public static final int send_text_default = 7053;
    public static final int send_to_wx_title = 7054;
    public static final int send_video = 7055;
    public static final int send_webpage = 7056;
    public static final int share_appdata_to_weixin = 7057;
    public static final int share_music_to_weixin = 7058;
    public static final int share_pic_to_weixin = 7059;
    public static final int share_text_default = 7060;
    public static final int share_text_to_weixin = 7061;
    public static final int share_url_to_weixin = 7062;
    public static final int share_video_to_weixin = 7063;
    public static final int shipped_ffmpeg_version = 7064;
    public static final int show_from_wx_tip = 7065;
    public static final int show_from_wx_title = 7066;
    public static final int srl_component_falsify = 7067;
    public static final int srl_content_empty = 7068;
    public static final int srl_footer_failed = 7069;
    public static final int srl_footer_finish = 7070;
    public static final int srl_footer_loading = 7071;
    public static final int srl_footer_nothing = 7072;
    public static final int srl_footer_pulling = 7073;
    public static final int srl_footer_refreshing = 7074;
    public static final int srl_footer_release = 7075;
    public static final int srl_header_failed = 7076;
    public static final int srl_header_finish = 7077;
    public static final int srl_header_loading = 7078;
    public static final int srl_header_pulling = 7079;
    public static final int srl_header_refreshing = 7080;
    public static final int srl_header_release = 7081;
    public static final int srl_header_secondary = 7082;
    public static final int srl_header_update = 7083;
    public static final int status_bar_notification_info_overflow = 7084;
    public static final int string_msg_remind = 7085;
    public static final int subscribe_message = 7086;
    public static final int subscribe_mini_program = 7087;
    public static final int sun = 7088;
    public static final int system_default_channel = 7089;
    public static final int target_scene = 7090;
    public static final int target_scene_favorite = 7091;
    public static final int target_scene_session = 7092;
    public static final int target_scene_timeline = 7093;
    public static final int thu = 7094;
    public static final int tips_not_wifi = 7095;
    public static final int tips_not_wifi_cancel = 7096;
    public static final int tips_not_wifi_confirm = 7097;
    public static final int title_activity_audio_book = 7098;
    public static final int title_me = 7099;
    public static final int title_read = 7100;
    public static final int tue = 7101;
    /**
     * The umeng_socialize_ ids run from 7102 to 7107 and are bounded by tue (7101) and
     * unregister_from_weixin (7108). A new name that sorts between them would break this run
     * apart.
     */
    public static final int umeng_socialize_sharetodouban = 7102;
    public static final int umeng_socialize_sharetolinkin = 7103;
    public static final int umeng_socialize_sharetorenren = 7104;
    public static final int umeng_socialize_sharetosina = 7105;
    public static final int umeng_socialize_sharetotencent = 7106;
    public static final int umeng_socialize_sharetotwitter = 7107;
    public static final int unregister_from_weixin = 7108;
    public static final int verify_password_null_tip = 7109;
    public static final int video_loading_faild = 7110;
    public static final int wed = 7111;
    /**
     * This is the last string id, 7112. Nothing is stored beyond it, so a new constant placed
     * after this one would take 7113 if the run is kept unbroken.
     */
    public static final int week_point_format = 7112;
  }

}
