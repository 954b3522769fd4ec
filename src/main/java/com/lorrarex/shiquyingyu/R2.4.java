package com.lorrarex.shiquyingyu;

/**
 * Every field here is a static final int set from a literal, so Java treats each one as a
 * compile-time constant and copies its value into any class that reads it. If a number changes,
 * every class that uses it must be recompiled, or it keeps the old value.
 */
public final class R2 {

    /**
     * The values in this class start at 7113 and run to 7198 without gaps, 86 names in all. They
     * then jump to 7232. Do not work out counts or ranges by assuming one unbroken sequence.
     */
    public static final class style {
        /**
         * Names are listed alphabetically, but the values do not always follow that order. Do not
         * recover a name from its position in the list, or a position from its value.
         */
        public static final int ActionSheetDialogAnimation = 7113;
        public static final int ActionSheetDialogStyle = 7114;
        public static final int AlertDialog_AppCompat = 7115;
        public static final int AlertDialog_AppCompat_Light = 7116;
        public static final int AndroidThemeColorAccentYellow = 7117;
        public static final int AnimTop2 = 7118;
        public static final int Animation_AppCompat_Dialog = 7119;
        public static final int Animation_AppCompat_DropDownUp = 7120;
        public static final int Animation_AppCompat_Tooltip = 7121;
        public static final int Animation_Design_BottomSheetDialog = 7122;
        public static final int Animation_MaterialComponents_BottomSheetDialog = 7123;
        public static final int AppBaseTheme = 7124;
        public static final int AppConfigTheme = 7125;
        public static final int AppRootTheme = 7126;
        public static final int AppTheme = 7127;
        /**
         * AppTheme1 is listed between AppTheme (7127) and AppTheme_Dialog_Custom (7128), yet it
         * holds 7130. That is one past AppTheme_Launcher (7129), so the text order and the numeric
         * order differ here.
         */
        public static final int AppTheme1 = 7130;
        public static final int AppTheme_Dialog_Custom = 7128;
        public static final int AppTheme_Launcher = 7129;
        public static final int AppUpdate_DialogActivity = 7131;
        public static final int AppUpdate_UpdateDialog = 7132;
        /**
         * This entry holds 7134, while the AutoCompleteTextView_Compat entry listed after it holds
         * 7133. Here the text order and the numeric order run opposite ways.
         */
        public static final int AutoCompleteTextViewBase_Compat = 7134;
        public static final int AutoCompleteTextView_Compat = 7133;
        public static final int BLODText = 7135;
        public static final int Base_AlertDialog_AppCompat = 7136;
        public static final int Base_AlertDialog_AppCompat_Light = 7137;
        public static final int Base_Animation_AppCompat_Dialog = 7138;
        public static final int Base_Animation_AppCompat_DropDownUp = 7139;
        public static final int Base_Animation_AppCompat_Tooltip = 7140;
        public static final int Base_CardView = 7141;
        /**
         * This entry holds 7143, one more than the Base_DialogWindowTitle_AppCompat entry listed
         * below it (7142).
         */
        public static final int Base_DialogWindowTitleBackground_AppCompat = 7143;
        public static final int Base_DialogWindowTitle_AppCompat = 7142;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 7144;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 7145;
        public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 7146;
        public static final int Base_TextAppearance_AppCompat = 7147;
        public static final int Base_TextAppearance_AppCompat_Body1 = 7148;
        public static final int Base_TextAppearance_AppCompat_Body2 = 7149;
        public static final int Base_TextAppearance_AppCompat_Button = 7150;
        public static final int Base_TextAppearance_AppCompat_Caption = 7151;
        public static final int Base_TextAppearance_AppCompat_Display1 = 7152;
        public static final int Base_TextAppearance_AppCompat_Display2 = 7153;
        public static final int Base_TextAppearance_AppCompat_Display3 = 7154;
        public static final int Base_TextAppearance_AppCompat_Display4 = 7155;
        public static final int Base_TextAppearance_AppCompat_Headline = 7156;
        public static final int Base_TextAppearance_AppCompat_Inverse = 7157;
        public static final int Base_TextAppearance_AppCompat_Large = 7158;
        public static final int Base_TextAppearance_AppCompat_Large_Inverse = 7159;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 7160;
        public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 7161;
        public static final int Base_TextAppearance_AppCompat_Medium = 7162;
        public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 7163;
        public static final int Base_TextAppearance_AppCompat_Menu = 7164;
        public static final int Base_TextAppearance_AppCompat_SearchResult = 7165;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 7166;
        public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 7167;
        public static final int Base_TextAppearance_AppCompat_Small = 7168;
        public static final int Base_TextAppearance_AppCompat_Small_Inverse = 7169;
        public static final int Base_TextAppearance_AppCompat_Subhead = 7170;
        public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 7171;
        public static final int Base_TextAppearance_AppCompat_Title = 7172;
        public static final int Base_TextAppearance_AppCompat_Title_Inverse = 7173;
        public static final int Base_TextAppearance_AppCompat_Tooltip = 7174;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 7175;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 7176;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 7177;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 7178;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 7179;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 7180;
        public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 7181;
        public static final int Base_TextAppearance_AppCompat_Widget_Button = 7182;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 7183;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 7184;
        public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 7185;
        public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 7186;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 7187;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 7188;
        public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 7189;
        public static final int Base_TextAppearance_AppCompat_Widget_Switch = 7190;
        public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 7191;
        public static final int Base_TextAppearance_MaterialComponents_Badge = 7192;
        public static final int Base_TextAppearance_MaterialComponents_Button = 7193;
        public static final int Base_TextAppearance_MaterialComponents_Headline6 = 7194;
        public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 7195;
        public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 7196;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 7197;
        public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 7198;
        /**
         * The numbers jump from 7198 to 7232. The eight names from here to the end of this class
         * hold 7232 through 7239.
         */
        public static final int Base_ThemeOverlay_AppCompat = 7232;
        public static final int Base_ThemeOverlay_AppCompat_ActionBar = 7233;
        public static final int Base_ThemeOverlay_AppCompat_Dark = 7234;
        public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 7235;
        public static final int Base_ThemeOverlay_AppCompat_Dialog = 7236;
        public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 7237;
        public static final int Base_ThemeOverlay_AppCompat_Light = 7238;
        public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 7239;
    }

    /**
     * This nested class has 242 names holding 10015 through 10256, every number used exactly once.
     * The list is alphabetical, but within some name groups the values are ordered differently.
     */
    public static final class styleable {

        /**
         * Inside each prefix group, such as TabLayout_ or Toolbar_, the numbers usually rise in
         * listing order. The groups marked below are the exceptions. Code that walks a group in
         * value order must not assume it matches the listing.
         */
        public static final int TabLayout_tabIndicatorFullWidth = 10015;
        public static final int TabLayout_tabIndicatorGravity = 10016;
        public static final int TabLayout_tabIndicatorHeight = 10017;
        public static final int TabLayout_tabInlineLabel = 10018;
        public static final int TabLayout_tabMaxWidth = 10019;
        public static final int TabLayout_tabMinWidth = 10020;
        public static final int TabLayout_tabMode = 10021;
        public static final int TabLayout_tabPadding = 10022;
        public static final int TabLayout_tabPaddingBottom = 10023;
        public static final int TabLayout_tabPaddingEnd = 10024;
        public static final int TabLayout_tabPaddingStart = 10025;
        public static final int TabLayout_tabPaddingTop = 10026;
        public static final int TabLayout_tabRippleColor = 10027;
        public static final int TabLayout_tabSelectedTextColor = 10028;
        public static final int TabLayout_tabTextAppearance = 10029;
        public static final int TabLayout_tabTextColor = 10030;
        public static final int TabLayout_tabUnboundedRipple = 10031;
        public static final int TaurusHeader_thPrimaryColor = 10032;
        /**
         * In the TextAppearance_android_ group the lowest value, 10033, belongs to textSize,
         * listed further down. fontFamily, listed first, holds 10043. Sorted by value, the group
         * runs textSize 10033, typeface 10034, textStyle 10035, textColor 10036, and so on up to
         * textFontWeight 10044.
         */
        public static final int TextAppearance_android_fontFamily = 10043;
        public static final int TextAppearance_android_shadowColor = 10039;
        public static final int TextAppearance_android_shadowDx = 10040;
        public static final int TextAppearance_android_shadowDy = 10041;
        public static final int TextAppearance_android_shadowRadius = 10042;
        public static final int TextAppearance_android_textColor = 10036;
        public static final int TextAppearance_android_textColorHint = 10037;
        public static final int TextAppearance_android_textColorLink = 10038;
        public static final int TextAppearance_android_textFontWeight = 10044;
        public static final int TextAppearance_android_textSize = 10033;
        public static final int TextAppearance_android_textStyle = 10035;
        public static final int TextAppearance_android_typeface = 10034;
        /**
         * The TextAppearance_ names without the android_ part hold 10045 through 10048. They all
         * come after every TextAppearance_android_ value, even though they are listed after those
         * names anyway.
         */
        public static final int TextAppearance_fontFamily = 10045;
        public static final int TextAppearance_fontVariationSettings = 10046;
        public static final int TextAppearance_textAllCaps = 10047;
        public static final int TextAppearance_textLocale = 10048;
        public static final int TextInputEditText_textInputLayoutFocusedRectEnabled = 10049;
        public static final int TextInputLayout_android_enabled = 10050;
        /**
         * android_hint holds 10052 but is listed above android_textColorHint, which holds 10051.
         */
        public static final int TextInputLayout_android_hint = 10052;
        public static final int TextInputLayout_android_textColorHint = 10051;
        public static final int TextInputLayout_boxBackgroundColor = 10053;
        public static final int TextInputLayout_boxBackgroundMode = 10054;
        public static final int TextInputLayout_boxCollapsedPaddingTop = 10055;
        public static final int TextInputLayout_boxCornerRadiusBottomEnd = 10056;
        public static final int TextInputLayout_boxCornerRadiusBottomStart = 10057;
        public static final int TextInputLayout_boxCornerRadiusTopEnd = 10058;
        public static final int TextInputLayout_boxCornerRadiusTopStart = 10059;
        public static final int TextInputLayout_boxStrokeColor = 10060;
        public static final int TextInputLayout_boxStrokeErrorColor = 10061;
        public static final int TextInputLayout_boxStrokeWidth = 10062;
        public static final int TextInputLayout_boxStrokeWidthFocused = 10063;
        public static final int TextInputLayout_counterEnabled = 10064;
        public static final int TextInputLayout_counterMaxLength = 10065;
        public static final int TextInputLayout_counterOverflowTextAppearance = 10066;
        public static final int TextInputLayout_counterOverflowTextColor = 10067;
        public static final int TextInputLayout_counterTextAppearance = 10068;
        public static final int TextInputLayout_counterTextColor = 10069;
        public static final int TextInputLayout_endIconCheckable = 10070;
        public static final int TextInputLayout_endIconContentDescription = 10071;
        public static final int TextInputLayout_endIconDrawable = 10072;
        public static final int TextInputLayout_endIconMode = 10073;
        public static final int TextInputLayout_endIconTint = 10074;
        public static final int TextInputLayout_endIconTintMode = 10075;
        public static final int TextInputLayout_errorContentDescription = 10076;
        public static final int TextInputLayout_errorEnabled = 10077;
        public static final int TextInputLayout_errorIconDrawable = 10078;
        public static final int TextInputLayout_errorIconTint = 10079;
        public static final int TextInputLayout_errorIconTintMode = 10080;
        public static final int TextInputLayout_errorTextAppearance = 10081;
        public static final int TextInputLayout_errorTextColor = 10082;
        public static final int TextInputLayout_helperText = 10083;
        public static final int TextInputLayout_helperTextEnabled = 10084;
        public static final int TextInputLayout_helperTextTextAppearance = 10085;
        public static final int TextInputLayout_helperTextTextColor = 10086;
        public static final int TextInputLayout_hintAnimationEnabled = 10087;
        public static final int TextInputLayout_hintEnabled = 10088;
        public static final int TextInputLayout_hintTextAppearance = 10089;
        public static final int TextInputLayout_hintTextColor = 10090;
        public static final int TextInputLayout_passwordToggleContentDescription = 10091;
        public static final int TextInputLayout_passwordToggleDrawable = 10092;
        public static final int TextInputLayout_passwordToggleEnabled = 10093;
        public static final int TextInputLayout_passwordToggleTint = 10094;
        public static final int TextInputLayout_passwordToggleTintMode = 10095;
        public static final int TextInputLayout_placeholderText = 10096;
        public static final int TextInputLayout_placeholderTextAppearance = 10097;
        public static final int TextInputLayout_placeholderTextColor = 10098;
        public static final int TextInputLayout_prefixText = 10099;
        public static final int TextInputLayout_prefixTextAppearance = 10100;
        public static final int TextInputLayout_prefixTextColor = 10101;
        public static final int TextInputLayout_shapeAppearance = 10102;
        public static final int TextInputLayout_shapeAppearanceOverlay = 10103;
        public static final int TextInputLayout_startIconCheckable = 10104;
        public static final int TextInputLayout_startIconContentDescription = 10105;
        public static final int TextInputLayout_startIconDrawable = 10106;
        public static final int TextInputLayout_startIconTint = 10107;
        public static final int TextInputLayout_startIconTintMode = 10108;
        public static final int TextInputLayout_suffixText = 10109;
        public static final int TextInputLayout_suffixTextAppearance = 10110;
        public static final int TextInputLayout_suffixTextColor = 10111;
        public static final int ThemeEnforcement_android_textAppearance = 10112;
        public static final int ThemeEnforcement_enforceMaterialTheme = 10113;
        public static final int ThemeEnforcement_enforceTextAppearance = 10114;
        public static final int Themes_numberProgressBarStyle = 10115;
        public static final int Toolbar_android_gravity = 10116;
        public static final int Toolbar_android_minHeight = 10117;
        public static final int Toolbar_buttonGravity = 10118;
        public static final int Toolbar_collapseContentDescription = 10119;
        public static final int Toolbar_collapseIcon = 10120;
        public static final int Toolbar_contentInsetEnd = 10121;
        public static final int Toolbar_contentInsetEndWithActions = 10122;
        public static final int Toolbar_contentInsetLeft = 10123;
        public static final int Toolbar_contentInsetRight = 10124;
        public static final int Toolbar_contentInsetStart = 10125;
        public static final int Toolbar_contentInsetStartWithNavigation = 10126;
        public static final int Toolbar_logo = 10127;
        public static final int Toolbar_logoDescription = 10128;
        public static final int Toolbar_maxButtonHeight = 10129;
        public static final int Toolbar_menu = 10130;
        public static final int Toolbar_navigationContentDescription = 10131;
        public static final int Toolbar_navigationIcon = 10132;
        public static final int Toolbar_popupTheme = 10133;
        public static final int Toolbar_subtitle = 10134;
        public static final int Toolbar_subtitleTextAppearance = 10135;
        public static final int Toolbar_subtitleTextColor = 10136;
        public static final int Toolbar_title = 10137;
        public static final int Toolbar_titleMargin = 10138;
        public static final int Toolbar_titleMarginBottom = 10139;
        public static final int Toolbar_titleMarginEnd = 10140;
        public static final int Toolbar_titleMarginStart = 10141;
        public static final int Toolbar_titleMarginTop = 10142;
        public static final int Toolbar_titleMargins = 10143;
        public static final int Toolbar_titleTextAppearance = 10144;
        public static final int Toolbar_titleTextColor = 10145;
        /**
         * The Tooltip_ group runs in a different order by value than by name. textAppearance is
         * lowest at 10146, then padding 10147, layout_margin 10148, minWidth 10149, minHeight
         * 10150 and text 10151. backgroundTint comes last at 10152.
         */
        public static final int Tooltip_android_layout_margin = 10148;
        public static final int Tooltip_android_minHeight = 10150;
        public static final int Tooltip_android_minWidth = 10149;
        public static final int Tooltip_android_padding = 10147;
        public static final int Tooltip_android_text = 10151;
        public static final int Tooltip_android_textAppearance = 10146;
        public static final int Tooltip_backgroundTint = 10152;
        /**
         * The Transform_ group starts by value at transformPivotX (10153) and ends at elevation
         * (10163). elevation is listed first but holds the highest number in the group.
         */
        public static final int Transform_android_elevation = 10163;
        public static final int Transform_android_rotation = 10159;
        public static final int Transform_android_rotationX = 10160;
        public static final int Transform_android_rotationY = 10161;
        public static final int Transform_android_scaleX = 10157;
        public static final int Transform_android_scaleY = 10158;
        public static final int Transform_android_transformPivotX = 10153;
        public static final int Transform_android_transformPivotY = 10154;
        public static final int Transform_android_translationX = 10155;
        public static final int Transform_android_translationY = 10156;
        public static final int Transform_android_translationZ = 10162;
        /**
         * From the Transition_ group onward, values rise in listing order except where noted
         * below.
         */
        public static final int Transition_android_id = 10164;
        public static final int Transition_autoTransition = 10165;
        public static final int Transition_constraintSetEnd = 10166;
        public static final int Transition_constraintSetStart = 10167;
        public static final int Transition_duration = 10168;
        public static final int Transition_layoutDuringTransition = 10169;
        public static final int Transition_motionInterpolator = 10170;
        public static final int Transition_pathMotionArc = 10171;
        public static final int Transition_staggered = 10172;
        public static final int Transition_transitionDisable = 10173;
        public static final int Transition_transitionFlags = 10174;
        public static final int TwoLevelHeader_srlEnablePullToCloseTwoLevel = 10175;
        public static final int TwoLevelHeader_srlEnableTwoLevel = 10176;
        public static final int TwoLevelHeader_srlFloorDuration = 10177;
        public static final int TwoLevelHeader_srlFloorRage = 10178;
        public static final int TwoLevelHeader_srlMaxRage = 10179;
        public static final int TwoLevelHeader_srlRefreshRage = 10180;
        public static final int Variant_constraints = 10181;
        public static final int Variant_region_heightLessThan = 10182;
        public static final int Variant_region_heightMoreThan = 10183;
        public static final int Variant_region_widthLessThan = 10184;
        public static final int Variant_region_widthMoreThan = 10185;
        /**
         * android_focusable holds 10187 and is listed before android_theme, which holds the lower
         * value 10186.
         */
        public static final int View_android_focusable = 10187;
        public static final int View_android_theme = 10186;
        public static final int View_paddingEnd = 10188;
        public static final int View_paddingStart = 10189;
        public static final int View_theme = 10190;
        public static final int ViewBackgroundHelper_android_background = 10191;
        public static final int ViewBackgroundHelper_backgroundTint = 10192;
        public static final int ViewBackgroundHelper_backgroundTintMode = 10193;
        public static final int ViewPager2_android_orientation = 10194;
        public static final int ViewStubCompat_android_id = 10195;
        /**
         * android_inflatedId holds 10197, one more than android_layout (10196) listed after it.
         */
        public static final int ViewStubCompat_android_inflatedId = 10197;
        public static final int ViewStubCompat_android_layout = 10196;
        public static final int WaveLineView_wlvBackgroundColor = 10198;
        public static final int WaveLineView_wlvFineLineWidth = 10199;
        public static final int WaveLineView_wlvLineColor = 10200;
        public static final int WaveLineView_wlvMoveSpeed = 10201;
        public static final int WaveLineView_wlvSamplingSize = 10202;
        public static final int WaveLineView_wlvSensibility = 10203;
        public static final int WaveLineView_wlvThickLineWidth = 10204;
        public static final int WaveSwipeHeader_wshAccentColor = 10205;
        public static final int WaveSwipeHeader_wshPrimaryColor = 10206;
        public static final int WaveSwipeHeader_wshShadowColor = 10207;
        public static final int WaveSwipeHeader_wshShadowRadius = 10208;
        /**
         * android_minHeight holds 10210, one more than android_minWidth (10209) listed after it.
         * The rest of the YcCardView_ group rises from 10211 to 10223.
         */
        public static final int YcCardView_android_minHeight = 10210;
        public static final int YcCardView_android_minWidth = 10209;
        public static final int YcCardView_contentPaddingBottom = 10211;
        public static final int YcCardView_ycCardBackgroundColor = 10212;
        public static final int YcCardView_ycCardCornerRadius = 10213;
        public static final int YcCardView_ycCardElevation = 10214;
        public static final int YcCardView_ycCardMaxElevation = 10215;
        public static final int YcCardView_ycCardPreventCornerOverlap = 10216;
        public static final int YcCardView_ycCardUseCompatPadding = 10217;
        public static final int YcCardView_ycContentPadding = 10218;
        public static final int YcCardView_ycContentPaddingLeft = 10219;
        public static final int YcCardView_ycContentPaddingRight = 10220;
        public static final int YcCardView_ycContentPaddingTop = 10221;
        public static final int YcCardView_ycEndShadowColor = 10222;
        public static final int YcCardView_ycStartShadowColor = 10223;
        /**
         * The lowercase prefixes (download_, dtf_face_round_progressBar_, pickerview_, play_) sort
         * after every capitalized name. Their values continue from 10224 and close the class at
         * 10256.
         */
        public static final int download_download_bg_line_color = 10224;
        public static final int download_download_bg_line_width = 10225;
        public static final int download_download_line_color = 10226;
        public static final int download_download_line_width = 10227;
        public static final int download_download_text_color = 10228;
        public static final int download_download_text_size = 10229;
        public static final int dtf_face_round_progressBar_dtf_face_background_color = 10230;
        public static final int dtf_face_round_progressBar_dtf_face_color_bg_width = 10231;
        public static final int dtf_face_round_progressBar_dtf_face_end_angle = 10232;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_end = 10233;
        public static final int dtf_face_round_progressBar_dtf_face_gradient_color_start = 10234;
        public static final int dtf_face_round_progressBar_dtf_face_max = 10235;
        public static final int dtf_face_round_progressBar_dtf_face_progress_shader = 10236;
        public static final int dtf_face_round_progressBar_dtf_face_round_color = 10237;
        public static final int dtf_face_round_progressBar_dtf_face_round_progress_color = 10238;
        public static final int dtf_face_round_progressBar_dtf_face_round_width = 10239;
        public static final int dtf_face_round_progressBar_dtf_face_start_angle = 10240;
        public static final int dtf_face_round_progressBar_dtf_face_style = 10241;
        public static final int dtf_face_round_progressBar_dtf_face_text_color = 10242;
        public static final int dtf_face_round_progressBar_dtf_face_text_is_displayable = 10243;
        public static final int dtf_face_round_progressBar_dtf_face_text_size = 10244;
        public static final int dtf_face_round_progressBar_dtf_face_use_xml = 10245;
        public static final int pickerview_wheelview_dividerColor = 10246;
        public static final int pickerview_wheelview_dividerWidth = 10247;
        public static final int pickerview_wheelview_gravity = 10248;
        public static final int pickerview_wheelview_lineSpacingMultiplier = 10249;
        public static final int pickerview_wheelview_textColorCenter = 10250;
        public static final int pickerview_wheelview_textColorOut = 10251;
        public static final int pickerview_wheelview_textSize = 10252;
        public static final int play_play_bg_line_color = 10253;
        public static final int play_play_bg_line_width = 10254;
        public static final int play_play_line_color = 10255;
        public static final int play_play_line_width = 10256;

    }

}
