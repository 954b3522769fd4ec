package com.lorrarex.shiquyingyu;

/**
 * Holds only static final int constants grouped by resource kind, with no instances or behaviour.
 * Each field is a constant expression, so the compiler copies its number into every class that
 * reads it. Changing a number here without rebuilding those classes leaves them holding the old
 * value.
 */
public final class R2 {

    /**
     * Style ids run from 7776 to 8041 and must not overlap the string ids, which run from 6632 to
     * 6751. If two names share a number, a switch that lists both no longer compiles (duplicate
     * case label), and a lookup by number cannot tell them apart.
     */
    public static final class style {

        /**
         * 7777 is not used. The numbering skips from this entry straight to the next one, so code
         * that steps through the Theme ids by adding one would land on a number with no name.
         */
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth_Bridge=7776;

        public static final int Theme_MaterialComponents_Light_LargeTouch=7778;

        public static final int Theme_MaterialComponents_Light_NoActionBar=7779;

        public static final int Theme_MaterialComponents_Light_NoActionBar_Bridge=7780;

        public static final int Theme_MaterialComponents_NoActionBar=7781;

        public static final int Theme_MaterialComponents_NoActionBar_Bridge=7782;

        /**
         * After 7783 the values jump to 7832. No constant in this class takes 7784 to 7831, so
         * that range must not be assumed to belong to the surrounding names.
         */
        public static final int Theme_UMDefault=7783;

        /**
         * From here to the end of the class, every value is exactly one more than the one before.
         * For example, Widget_AppCompat_ActionBar is 7832, and the next entry,
         * Widget_AppCompat_ActionBar_Solid, is 7833.
         */
        public static final int Widget_AppCompat_ActionBar=7832;

        public static final int Widget_AppCompat_ActionBar_Solid=7833;

        public static final int Widget_AppCompat_ActionBar_TabBar=7834;

        public static final int Widget_AppCompat_ActionBar_TabText=7835;

        public static final int Widget_AppCompat_ActionBar_TabView=7836;

        public static final int Widget_AppCompat_ActionButton=7837;

        public static final int Widget_AppCompat_ActionButton_CloseMode=7838;

        public static final int Widget_AppCompat_ActionButton_Overflow=7839;

        public static final int Widget_AppCompat_ActionMode=7840;

        public static final int Widget_AppCompat_ActivityChooserView=7841;

        public static final int Widget_AppCompat_AutoCompleteTextView=7842;

        public static final int Widget_AppCompat_Button=7843;

        public static final int Widget_AppCompat_Button_Borderless=7844;

        public static final int Widget_AppCompat_Button_Borderless_Colored=7845;

        public static final int Widget_AppCompat_Button_ButtonBar_AlertDialog=7846;

        public static final int Widget_AppCompat_Button_Colored=7847;

        public static final int Widget_AppCompat_Button_Small=7848;

        public static final int Widget_AppCompat_ButtonBar=7849;

        public static final int Widget_AppCompat_ButtonBar_AlertDialog=7850;

        public static final int Widget_AppCompat_CompoundButton_CheckBox=7851;

        public static final int Widget_AppCompat_CompoundButton_RadioButton=7852;

        public static final int Widget_AppCompat_CompoundButton_Switch=7853;

        public static final int Widget_AppCompat_DrawerArrowToggle=7854;

        public static final int Widget_AppCompat_DropDownItem_Spinner=7855;

        public static final int Widget_AppCompat_EditText=7856;

        public static final int Widget_AppCompat_ImageButton=7857;

        public static final int Widget_AppCompat_Light_ActionBar=7858;

        public static final int Widget_AppCompat_Light_ActionBar_Solid=7859;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse=7860;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar=7861;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse=7862;

        public static final int Widget_AppCompat_Light_ActionBar_TabText=7863;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse=7864;

        public static final int Widget_AppCompat_Light_ActionBar_TabView=7865;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse=7866;

        public static final int Widget_AppCompat_Light_ActionButton=7867;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode=7868;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow=7869;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse=7870;

        public static final int Widget_AppCompat_Light_ActivityChooserView=7871;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView=7872;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner=7873;

        public static final int Widget_AppCompat_Light_ListPopupWindow=7874;

        public static final int Widget_AppCompat_Light_ListView_DropDown=7875;

        public static final int Widget_AppCompat_Light_PopupMenu=7876;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow=7877;

        public static final int Widget_AppCompat_Light_SearchView=7878;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar=7879;

        public static final int Widget_AppCompat_ListMenuView=7880;

        public static final int Widget_AppCompat_ListPopupWindow=7881;

        public static final int Widget_AppCompat_ListView=7882;

        public static final int Widget_AppCompat_ListView_DropDown=7883;

        public static final int Widget_AppCompat_ListView_Menu=7884;

        public static final int Widget_AppCompat_PopupMenu=7885;

        public static final int Widget_AppCompat_PopupMenu_Overflow=7886;

        public static final int Widget_AppCompat_PopupWindow=7887;

        public static final int Widget_AppCompat_ProgressBar=7888;

        public static final int Widget_AppCompat_ProgressBar_Horizontal=7889;

        public static final int Widget_AppCompat_RatingBar=7890;

        public static final int Widget_AppCompat_RatingBar_Indicator=7891;

        public static final int Widget_AppCompat_RatingBar_Small=7892;

        public static final int Widget_AppCompat_SearchView=7893;

        public static final int Widget_AppCompat_SearchView_ActionBar=7894;

        public static final int Widget_AppCompat_SeekBar=7895;

        public static final int Widget_AppCompat_SeekBar_Discrete=7896;

        public static final int Widget_AppCompat_Spinner=7897;

        public static final int Widget_AppCompat_Spinner_DropDown=7898;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar=7899;

        public static final int Widget_AppCompat_Spinner_Underlined=7900;

        public static final int Widget_AppCompat_TextView=7901;

        public static final int Widget_AppCompat_TextView_SpinnerItem=7902;

        public static final int Widget_AppCompat_Toolbar=7903;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation=7904;

        public static final int Widget_Compat_NotificationActionContainer=7905;

        public static final int Widget_Compat_NotificationActionText=7906;

        public static final int Widget_Design_AppBarLayout=7907;

        public static final int Widget_Design_BottomNavigationView=7908;

        public static final int Widget_Design_BottomSheet_Modal=7909;

        public static final int Widget_Design_CollapsingToolbar=7910;

        public static final int Widget_Design_FloatingActionButton=7911;

        public static final int Widget_Design_NavigationView=7912;

        public static final int Widget_Design_ScrimInsetsFrameLayout=7913;

        public static final int Widget_Design_Snackbar=7914;

        public static final int Widget_Design_TabLayout=7915;

        public static final int Widget_Design_TextInputEditText=7916;

        public static final int Widget_Design_TextInputLayout=7917;

        public static final int Widget_MaterialComponents_ActionBar_Primary=7918;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface=7919;

        public static final int Widget_MaterialComponents_ActionBar_Solid=7920;

        public static final int Widget_MaterialComponents_ActionBar_Surface=7921;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary=7922;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface=7923;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface=7924;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox=7925;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=7926;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox=7927;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=7928;

        public static final int Widget_MaterialComponents_Badge=7929;

        public static final int Widget_MaterialComponents_BottomAppBar=7930;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored=7931;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface=7932;

        public static final int Widget_MaterialComponents_BottomNavigationView=7933;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored=7934;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface=7935;

        public static final int Widget_MaterialComponents_BottomSheet=7936;

        public static final int Widget_MaterialComponents_BottomSheet_Modal=7937;

        public static final int Widget_MaterialComponents_Button=7938;

        public static final int Widget_MaterialComponents_Button_Icon=7939;

        public static final int Widget_MaterialComponents_Button_OutlinedButton=7940;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon=7941;

        public static final int Widget_MaterialComponents_Button_TextButton=7942;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog=7943;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush=7944;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon=7945;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon=7946;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar=7947;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton=7948;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon=7949;

        public static final int Widget_MaterialComponents_CardView=7950;

        public static final int Widget_MaterialComponents_CheckedTextView=7951;

        public static final int Widget_MaterialComponents_Chip_Action=7952;

        public static final int Widget_MaterialComponents_Chip_Choice=7953;

        public static final int Widget_MaterialComponents_Chip_Entry=7954;

        public static final int Widget_MaterialComponents_Chip_Filter=7955;

        public static final int Widget_MaterialComponents_ChipGroup=7956;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox=7957;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton=7958;

        public static final int Widget_MaterialComponents_CompoundButton_Switch=7959;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton=7960;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon=7961;

        public static final int Widget_MaterialComponents_FloatingActionButton=7962;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid=7963;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup=7964;

        public static final int Widget_MaterialComponents_MaterialCalendar=7965;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day=7966;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid=7967;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected=7968;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today=7969;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView=7970;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen=7971;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton=7972;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider=7973;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout=7974;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection=7975;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen=7976;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle=7977;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton=7978;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item=7979;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year=7980;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected=7981;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today=7982;

        public static final int Widget_MaterialComponents_NavigationView=7983;

        public static final int Widget_MaterialComponents_PopupMenu=7984;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu=7985;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow=7986;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow=7987;

        public static final int Widget_MaterialComponents_ShapeableImageView=7988;

        public static final int Widget_MaterialComponents_Slider=7989;

        public static final int Widget_MaterialComponents_Snackbar=7990;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth=7991;

        public static final int Widget_MaterialComponents_Snackbar_TextView=7992;

        public static final int Widget_MaterialComponents_TabLayout=7993;

        public static final int Widget_MaterialComponents_TabLayout_Colored=7994;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface=7995;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox=7996;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense=7997;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox=7998;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense=7999;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox=8000;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense=8001;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu=8002;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu=8003;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox=8004;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense=8005;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu=8006;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu=8007;

        public static final int Widget_MaterialComponents_TextView=8008;

        public static final int Widget_MaterialComponents_Toolbar=8009;

        public static final int Widget_MaterialComponents_Toolbar_Primary=8010;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface=8011;

        public static final int Widget_MaterialComponents_Toolbar_Surface=8012;

        public static final int Widget_MaterialComponents_Tooltip=8013;

        public static final int Widget_Support_CoordinatorLayout=8014;

        public static final int YcCardView=8015;

        public static final int YcCardView_Dark=8016;

        public static final int YcCardView_Light=8017;

        /**
         * The three app_skin entries take the consecutive values 8018, 8019 and 8020. Code that
         * picks one of them by an offset from app_skin_blue would rely on that order and spacing.
         */
        public static final int app_skin_blue=8018;

        public static final int app_skin_dark=8019;

        public static final int app_skin_white=8020;

        public static final int blank_dialog=8021;

        public static final int bottomSheetStyleWrapper=8022;

        public static final int button_wrapper_style=8023;

        public static final int circle_image=8024;

        public static final int custom_dialog2=8025;

        public static final int dialog=8026;

        public static final int jz_popup_toast_anim=8027;

        public static final int jz_style_dialog_progress=8028;

        public static final int mypopwindow_anim_style=8029;

        public static final int noBgFullScreen=8030;

        public static final int picker_view_scale_anim=8031;

        public static final int picker_view_slide_anim=8032;

        public static final int popupwindow_anim_style=8033;

        public static final int round_image_34=8034;

        public static final int switch_text_color_white=8035;

        public static final int translucentTheme=8036;

        public static final int umeng_socialize_popup_dialog=8037;

        public static final int video_popup_toast_anim=8038;

        public static final int video_style_dialog_progress=8039;

        public static final int video_vertical_progressBar=8040;

        /**
         * 8041 is the highest style id here, so the next free style number above the range is
         * 8042.
         */
        public static final int week_text_style=8041;
    }

    /**
     * String ids run from 6632 to 6751 with no gaps, one number per name in declaration order. The
     * whole block lies below the style range, so no string id equals any style id.
     */
    public static final class string {

        /**
         * The abc entries occupy 6632 to 6658, which is 27 consecutive values.
         */
        public static final int abc_action_bar_home_description=6632;

        public static final int abc_action_bar_up_description=6633;

        public static final int abc_action_menu_overflow_description=6634;

        public static final int abc_action_mode_done=6635;

        public static final int abc_activity_chooser_view_see_all=6636;

        public static final int abc_activitychooserview_choose_application=6637;

        public static final int abc_capital_off=6638;

        public static final int abc_capital_on=6639;

        public static final int abc_menu_alt_shortcut_label=6640;

        public static final int abc_menu_ctrl_shortcut_label=6641;

        public static final int abc_menu_delete_shortcut_label=6642;

        public static final int abc_menu_enter_shortcut_label=6643;

        public static final int abc_menu_function_shortcut_label=6644;

        public static final int abc_menu_meta_shortcut_label=6645;

        public static final int abc_menu_shift_shortcut_label=6646;

        public static final int abc_menu_space_shortcut_label=6647;

        public static final int abc_menu_sym_shortcut_label=6648;

        public static final int abc_prepend_shortcut_label=6649;

        public static final int abc_search_hint=6650;

        public static final int abc_searchview_description_clear=6651;

        public static final int abc_searchview_description_query=6652;

        public static final int abc_searchview_description_search=6653;

        public static final int abc_searchview_description_submit=6654;

        public static final int abc_searchview_description_voice=6655;

        public static final int abc_shareactionprovider_share_with=6656;

        public static final int abc_shareactionprovider_share_with_application=6657;

        public static final int abc_toolbar_collapse_description=6658;

        /**
         * After the abc block, numbering continues at 6659 without a gap.
         */
        public static final int action_settings=6659;

        public static final int all_images=6660;

        public static final int app_back=6661;

        public static final int app_cancel=6662;

        public static final int app_continue=6663;

        public static final int app_delete=6664;

        public static final int app_edit=6665;

        public static final int app_find=6666;

        public static final int app_finish=6667;

        public static final int app_name=6668;

        public static final int app_nextstep=6669;

        public static final int app_ok=6670;

        public static final int app_prevstep=6671;

        public static final int app_save=6672;

        public static final int app_send=6673;

        public static final int app_set=6674;

        public static final int app_share=6675;

        public static final int app_tip=6676;

        public static final int app_update_background_downloading=6677;

        public static final int app_update_cancel=6678;

        public static final int app_update_click_hint=6679;

        public static final int app_update_close=6680;

        public static final int app_update_continue_downloading=6681;

        public static final int app_update_dialog_new=6682;

        public static final int app_update_dialog_new_size=6683;

        public static final int app_update_download_completed=6684;

        public static final int app_update_download_error=6685;

        public static final int app_update_latest_version=6686;

        public static final int app_update_start_download=6687;

        public static final int app_update_start_download_hint=6688;

        public static final int app_update_start_downloading=6689;

        public static final int app_update_update=6690;

        public static final int app_upgrade_tip_title=6691;

        public static final int appbar_scrolling_view_behavior=6692;

        public static final int applet_seccode_fail_tip=6693;

        public static final int applet_seccode_tip=6694;

        public static final int applet_secimg_change=6695;

        public static final int applet_secimg_title=6696;

        public static final int auth=6697;

        public static final int banner_adapter_null_error=6698;

        public static final int banner_adapter_use_error=6699;

        public static final int bottom_sheet_behavior=6700;

        public static final int cancel=6701;

        public static final int cancel_auth=6702;

        public static final int character_counter_content_description=6703;

        public static final int character_counter_overflowed_content_description=6704;

        public static final int character_counter_pattern=6705;

        public static final int check_pay=6706;

        public static final int check_subscribe_message=6707;

        public static final int check_timeline_supported=6708;

        public static final int chip_text=6709;

        public static final int clear_text_end_icon_content_description=6710;

        public static final int click_to_restart=6711;

        public static final int common_example=6712;

        public static final int complete=6713;

        public static final int cv_app_name=6714;

        /**
         * The dtf entries run from 6715 to 6751 as one unbroken block of 37 values. They end at
         * the last string id declared in this class.
         */
        public static final int dtf_action_next_step=6715;

        public static final int dtf_audio_permission_open_hint=6716;

        public static final int dtf_bad_brightness=6717;

        public static final int dtf_bad_eye_openness=6718;

        public static final int dtf_bad_pitch=6719;

        public static final int dtf_bad_quality=6720;

        public static final int dtf_bad_yaw=6721;

        public static final int dtf_blink_openness=6722;

        public static final int dtf_calibrate_too_close=6723;

        public static final int dtf_calibrate_too_far=6724;

        public static final int dtf_camera_permission_open_hint=6725;

        public static final int dtf_distance_too_close=6726;

        public static final int dtf_distance_too_far=6727;

        public static final int dtf_face_comm_tips_text=6728;

        public static final int dtf_face_init_text=6729;

        public static final int dtf_face_message_box_title_failed=6730;

        public static final int dtf_face_name=6731;

        public static final int dtf_face_not_in_center=6732;

        public static final int dtf_face_not_in_position=6733;

        public static final int dtf_face_photinus_comm_tips_text=6734;

        public static final int dtf_face_processing=6735;

        public static final int dtf_face_too_more=6736;

        public static final int dtf_has_hat=6737;

        public static final int dtf_has_occlusion=6738;

        public static final int dtf_is_blur=6739;

        public static final int dtf_is_moving=6740;

        public static final int dtf_left_yaw_guide=6741;

        public static final int dtf_message_box_btn_cancel_tip=6742;

        public static final int dtf_message_box_btn_confirm=6743;

        public static final int dtf_message_box_btn_exit=6744;

        public static final int dtf_message_box_btn_i_know=6745;

        public static final int dtf_message_box_btn_ok_tip=6746;

        public static final int dtf_message_box_btn_retry=6747;

        public static final int dtf_message_box_btn_retry_exit=6748;

        public static final int dtf_message_box_btn_retry_ok=6749;

        public static final int dtf_message_box_message_btn_retry_ok_time_out=6750;

        /**
         * 6751 is the highest string id here, so the next free string number is 6752. That is
         * still well below the first style id, 7776.
         */
        public static final int dtf_message_box_message_exit_tip=6751;
    }
}
