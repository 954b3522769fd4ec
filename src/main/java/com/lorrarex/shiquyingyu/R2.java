package com.lorrarex.shiquyingyu;

/**
 * Holds only compile-time int constants in one nested class. Java inlines constant expressions
 * like these into every class that references them, so changing a value here takes effect
 * elsewhere only after those classes are recompiled.
 */
public final class R2 {
    /**
     * Each field is a constant expression, so it may be used in a switch case label or an
     * annotation element value, where a plain runtime int could not. Two of these names with the
     * same value in one switch would not compile. The 326 values here run without a gap from
     * 0x1f6a to 0x20af, and each appears exactly once.
     */
    public static final class styleable {
        /**
         * Entries are listed by character-code order of the full name, not by value. Uppercase
         * letters sort before '_', and '_' sorts before lowercase. That is why ActionBarLayout_...
         * (0x1f87) comes above ActionBar_... (0x1f6a): 'L' is below '_'. Keep that order when
         * adding a name, or lookups by eye will miss it.
         */
        public static final int ActionBarLayout_android_layout_gravity = 0x00001f87;
        /**
         * The ActionBar_ block takes one contiguous run, 0x1f6a through 0x1f86. That is 0x86 -
         * 0x6a + 1 = 29 values, matching the 29 names below. The next value, 0x1f87, goes to
         * ActionBarLayout_ above. So blocks are numbered in the order of the prefix alone
         * ("ActionBar" before "ActionBarLayout"), even though the listing puts the longer prefix
         * first.
         */
        public static final int ActionBar_background = 0x00001f6a;
        public static final int ActionBar_backgroundSplit = 0x00001f6b;
        public static final int ActionBar_backgroundStacked = 0x00001f6c;
        public static final int ActionBar_contentInsetEnd = 0x00001f6d;
        public static final int ActionBar_contentInsetEndWithActions = 0x00001f6e;
        public static final int ActionBar_contentInsetLeft = 0x00001f6f;
        public static final int ActionBar_contentInsetRight = 0x00001f70;
        public static final int ActionBar_contentInsetStart = 0x00001f71;
        public static final int ActionBar_contentInsetStartWithNavigation = 0x00001f72;
        public static final int ActionBar_customNavigationLayout = 0x00001f73;
        public static final int ActionBar_displayOptions = 0x00001f74;
        public static final int ActionBar_divider = 0x00001f75;
        public static final int ActionBar_elevation = 0x00001f76;
        public static final int ActionBar_height = 0x00001f77;
        public static final int ActionBar_hideOnContentScroll = 0x00001f78;
        public static final int ActionBar_homeAsUpIndicator = 0x00001f79;
        public static final int ActionBar_homeLayout = 0x00001f7a;
        public static final int ActionBar_icon = 0x00001f7b;
        public static final int ActionBar_indeterminateProgressStyle = 0x00001f7c;
        public static final int ActionBar_itemPadding = 0x00001f7d;
        public static final int ActionBar_logo = 0x00001f7e;
        public static final int ActionBar_navigationMode = 0x00001f7f;
        public static final int ActionBar_popupTheme = 0x00001f80;
        public static final int ActionBar_progressBarPadding = 0x00001f81;
        public static final int ActionBar_progressBarStyle = 0x00001f82;
        public static final int ActionBar_subtitle = 0x00001f83;
        public static final int ActionBar_subtitleTextStyle = 0x00001f84;
        public static final int ActionBar_title = 0x00001f85;
        public static final int ActionBar_titleTextStyle = 0x00001f86;
        /**
         * This single-entry block fills the one value between ActionBarLayout_ (0x1f87) and
         * ActionMode_ (0x1f89), so the run stays gapless.
         */
        public static final int ActionMenuItemView_android_minWidth = 0x00001f88;
        public static final int ActionMode_background = 0x00001f89;
        public static final int ActionMode_backgroundSplit = 0x00001f8a;
        public static final int ActionMode_closeItemLayout = 0x00001f8b;
        public static final int ActionMode_height = 0x00001f8c;
        public static final int ActionMode_subtitleTextStyle = 0x00001f8d;
        public static final int ActionMode_titleTextStyle = 0x00001f8e;
        public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 0x00001f8f;
        public static final int ActivityChooserView_initialActivityCount = 0x00001f90;
        /**
         * Within a block, listing order and value order differ. Here action is 0x1f92 but
         * android_name, listed after it, is 0x1f91. Do not infer one name's value from its
         * neighbour's position.
         */
        public static final int ActivityNavigator_action = 0x00001f92;
        public static final int ActivityNavigator_android_name = 0x00001f91;
        public static final int ActivityNavigator_data = 0x00001f93;
        public static final int ActivityNavigator_dataPattern = 0x00001f94;
        public static final int ActivityNavigator_targetPackage = 0x00001f95;
        public static final int AlertDialog_android_layout = 0x00001f96;
        public static final int AlertDialog_buttonIconDimen = 0x00001f97;
        public static final int AlertDialog_buttonPanelSideLayout = 0x00001f98;
        public static final int AlertDialog_listItemLayout = 0x00001f99;
        public static final int AlertDialog_listLayout = 0x00001f9a;
        public static final int AlertDialog_multiChoiceItemLayout = 0x00001f9b;
        public static final int AlertDialog_showTitle = 0x00001f9c;
        public static final int AlertDialog_singleChoiceItemLayout = 0x00001f9d;
        /**
         * The six values of this block span 0x1f9e to 0x1fa3, but in the order dither, visible,
         * variablePadding, constantSize, enterFadeDuration, exitFadeDuration. The alphabetical
         * listing here scrambles that.
         */
        public static final int AnimatedStateListDrawableCompat_android_constantSize = 0x00001fa1;
        public static final int AnimatedStateListDrawableCompat_android_dither = 0x00001f9e;
        public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 0x00001fa2;
        public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 0x00001fa3;
        public static final int AnimatedStateListDrawableCompat_android_variablePadding = 0x00001fa0;
        public static final int AnimatedStateListDrawableCompat_android_visible = 0x00001f9f;
        /**
         * Item (0x1fa4 to 0x1fa5) and Transition (0x1fa6 to 0x1fa9) each follow the Compat block
         * without a gap. In Item, android_id has the lower value although android_drawable is
         * listed first.
         */
        public static final int AnimatedStateListDrawableItem_android_drawable = 0x00001fa5;
        public static final int AnimatedStateListDrawableItem_android_id = 0x00001fa4;
        public static final int AnimatedStateListDrawableTransition_android_drawable = 0x00001fa6;
        public static final int AnimatedStateListDrawableTransition_android_fromId = 0x00001fa8;
        public static final int AnimatedStateListDrawableTransition_android_reversible = 0x00001fa9;
        public static final int AnimatedStateListDrawableTransition_android_toId = 0x00001fa7;
        /**
         * The three AppBarLayout prefixes are numbered AppBarLayout_ (0x1faa to 0x1fb1), then
         * AppBarLayoutStates_ (0x1fb2 to 0x1fb5), then AppBarLayout_Layout_ (0x1fb6 to 0x1fb7).
         * They are listed in the reverse arrangement because 'S' and 'L' sort below 'a'.
         */
        public static final int AppBarLayoutStates_state_collapsed = 0x00001fb2;
        public static final int AppBarLayoutStates_state_collapsible = 0x00001fb3;
        public static final int AppBarLayoutStates_state_liftable = 0x00001fb4;
        public static final int AppBarLayoutStates_state_lifted = 0x00001fb5;
        public static final int AppBarLayout_Layout_layout_scrollFlags = 0x00001fb6;
        public static final int AppBarLayout_Layout_layout_scrollInterpolator = 0x00001fb7;
        /**
         * In this block the android_-prefixed entries hold the lowest values, 0x1faa to 0x1fac,
         * and the other names follow from 0x1fad. Within the android_ group,
         * keyboardNavigationCluster (0x1fac) is above touchscreenBlocksFocus (0x1fab) in value.
         */
        public static final int AppBarLayout_android_background = 0x00001faa;
        public static final int AppBarLayout_android_keyboardNavigationCluster = 0x00001fac;
        public static final int AppBarLayout_android_touchscreenBlocksFocus = 0x00001fab;
        public static final int AppBarLayout_elevation = 0x00001fad;
        public static final int AppBarLayout_expanded = 0x00001fae;
        public static final int AppBarLayout_liftOnScroll = 0x00001faf;
        public static final int AppBarLayout_liftOnScrollTargetViewId = 0x00001fb0;
        public static final int AppBarLayout_statusBarForeground = 0x00001fb1;
        public static final int AppCompatImageView_android_src = 0x00001fb8;
        public static final int AppCompatImageView_srcCompat = 0x00001fb9;
        public static final int AppCompatImageView_tint = 0x00001fba;
        public static final int AppCompatImageView_tintMode = 0x00001fbb;
        public static final int AppCompatSeekBar_android_thumb = 0x00001fbc;
        public static final int AppCompatSeekBar_tickMark = 0x00001fbd;
        public static final int AppCompatSeekBar_tickMarkTint = 0x00001fbe;
        public static final int AppCompatSeekBar_tickMarkTintMode = 0x00001fbf;
        /**
         * The seven values here run 0x1fc0 to 0x1fc6 with textAppearance lowest and drawableEnd
         * highest. The name order puts drawableBottom first, so neither end of the listing marks
         * the block's first or last value.
         */
        public static final int AppCompatTextHelper_android_drawableBottom = 0x00001fc2;
        public static final int AppCompatTextHelper_android_drawableEnd = 0x00001fc6;
        public static final int AppCompatTextHelper_android_drawableLeft = 0x00001fc3;
        public static final int AppCompatTextHelper_android_drawableRight = 0x00001fc4;
        public static final int AppCompatTextHelper_android_drawableStart = 0x00001fc5;
        public static final int AppCompatTextHelper_android_drawableTop = 0x00001fc1;
        public static final int AppCompatTextHelper_android_textAppearance = 0x00001fc0;
        public static final int AppCompatTextView_android_textAppearance = 0x00001fc7;
        public static final int AppCompatTextView_autoSizeMaxTextSize = 0x00001fc8;
        public static final int AppCompatTextView_autoSizeMinTextSize = 0x00001fc9;
        public static final int AppCompatTextView_autoSizePresetSizes = 0x00001fca;
        public static final int AppCompatTextView_autoSizeStepGranularity = 0x00001fcb;
        public static final int AppCompatTextView_autoSizeTextType = 0x00001fcc;
        public static final int AppCompatTextView_drawableBottomCompat = 0x00001fcd;
        public static final int AppCompatTextView_drawableEndCompat = 0x00001fce;
        public static final int AppCompatTextView_drawableLeftCompat = 0x00001fcf;
        public static final int AppCompatTextView_drawableRightCompat = 0x00001fd0;
        public static final int AppCompatTextView_drawableStartCompat = 0x00001fd1;
        public static final int AppCompatTextView_drawableTint = 0x00001fd2;
        public static final int AppCompatTextView_drawableTintMode = 0x00001fd3;
        public static final int AppCompatTextView_drawableTopCompat = 0x00001fd4;
        public static final int AppCompatTextView_firstBaselineToTopHeight = 0x00001fd5;
        public static final int AppCompatTextView_fontFamily = 0x00001fd6;
        public static final int AppCompatTextView_fontVariationSettings = 0x00001fd7;
        public static final int AppCompatTextView_lastBaselineToBottomHeight = 0x00001fd8;
        public static final int AppCompatTextView_lineHeight = 0x00001fd9;
        public static final int AppCompatTextView_textAllCaps = 0x00001fda;
        public static final int AppCompatTextView_textLocale = 0x00001fdb;
        /**
         * The AppCompatTheme_ block starts at 0x1fdc, not here. The two android_ entries further
         * down take 0x1fdc and 0x1fdd, and this first non-android name takes 0x1fde. The block
         * ends at windowNoTitle, 0x205a.
         */
        public static final int AppCompatTheme_actionBarDivider = 0x00001fde;
        public static final int AppCompatTheme_actionBarItemBackground = 0x00001fdf;
        public static final int AppCompatTheme_actionBarPopupTheme = 0x00001fe0;
        public static final int AppCompatTheme_actionBarSize = 0x00001fe1;
        public static final int AppCompatTheme_actionBarSplitStyle = 0x00001fe2;
        public static final int AppCompatTheme_actionBarStyle = 0x00001fe3;
        public static final int AppCompatTheme_actionBarTabBarStyle = 0x00001fe4;
        public static final int AppCompatTheme_actionBarTabStyle = 0x00001fe5;
        public static final int AppCompatTheme_actionBarTabTextStyle = 0x00001fe6;
        public static final int AppCompatTheme_actionBarTheme = 0x00001fe7;
        public static final int AppCompatTheme_actionBarWidgetTheme = 0x00001fe8;
        public static final int AppCompatTheme_actionButtonStyle = 0x00001fe9;
        public static final int AppCompatTheme_actionDropDownStyle = 0x00001fea;
        public static final int AppCompatTheme_actionMenuTextAppearance = 0x00001feb;
        public static final int AppCompatTheme_actionMenuTextColor = 0x00001fec;
        public static final int AppCompatTheme_actionModeBackground = 0x00001fed;
        public static final int AppCompatTheme_actionModeCloseButtonStyle = 0x00001fee;
        public static final int AppCompatTheme_actionModeCloseContentDescription = 0x00001fef;
        public static final int AppCompatTheme_actionModeCloseDrawable = 0x00001ff0;
        public static final int AppCompatTheme_actionModeCopyDrawable = 0x00001ff1;
        public static final int AppCompatTheme_actionModeCutDrawable = 0x00001ff2;
        public static final int AppCompatTheme_actionModeFindDrawable = 0x00001ff3;
        public static final int AppCompatTheme_actionModePasteDrawable = 0x00001ff4;
        public static final int AppCompatTheme_actionModePopupWindowStyle = 0x00001ff5;
        public static final int AppCompatTheme_actionModeSelectAllDrawable = 0x00001ff6;
        public static final int AppCompatTheme_actionModeShareDrawable = 0x00001ff7;
        public static final int AppCompatTheme_actionModeSplitBackground = 0x00001ff8;
        public static final int AppCompatTheme_actionModeStyle = 0x00001ff9;
        public static final int AppCompatTheme_actionModeTheme = 0x00001ffa;
        public static final int AppCompatTheme_actionModeWebSearchDrawable = 0x00001ffb;
        public static final int AppCompatTheme_actionOverflowButtonStyle = 0x00001ffc;
        public static final int AppCompatTheme_actionOverflowMenuStyle = 0x00001ffd;
        public static final int AppCompatTheme_activityChooserViewStyle = 0x00001ffe;
        public static final int AppCompatTheme_alertDialogButtonGroupStyle = 0x00001fff;
        /**
         * Values cross from 0x1fff to 0x2000 here with no skipped number. The run is purely
         * sequential, not aligned to any power of two.
         */
        public static final int AppCompatTheme_alertDialogCenterButtons = 0x00002000;
        public static final int AppCompatTheme_alertDialogStyle = 0x00002001;
        public static final int AppCompatTheme_alertDialogTheme = 0x00002002;
        /**
         * These two sort after alertDialogTheme because 'n' follows 'l'. They still hold the
         * lowest values of the AppCompatTheme_ block, and their order by value is the reverse of
         * their listing.
         */
        public static final int AppCompatTheme_android_windowAnimationStyle = 0x00001fdd;
        public static final int AppCompatTheme_android_windowIsFloating = 0x00001fdc;
        public static final int AppCompatTheme_autoCompleteTextViewStyle = 0x00002003;
        public static final int AppCompatTheme_borderlessButtonStyle = 0x00002004;
        public static final int AppCompatTheme_buttonBarButtonStyle = 0x00002005;
        public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 0x00002006;
        public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 0x00002007;
        public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 0x00002008;
        public static final int AppCompatTheme_buttonBarStyle = 0x00002009;
        public static final int AppCompatTheme_buttonStyle = 0x0000200a;
        public static final int AppCompatTheme_buttonStyleSmall = 0x0000200b;
        public static final int AppCompatTheme_checkboxStyle = 0x0000200c;
        public static final int AppCompatTheme_checkedTextViewStyle = 0x0000200d;
        public static final int AppCompatTheme_colorAccent = 0x0000200e;
        public static final int AppCompatTheme_colorBackgroundFloating = 0x0000200f;
        public static final int AppCompatTheme_colorButtonNormal = 0x00002010;
        public static final int AppCompatTheme_colorControlActivated = 0x00002011;
        public static final int AppCompatTheme_colorControlHighlight = 0x00002012;
        public static final int AppCompatTheme_colorControlNormal = 0x00002013;
        public static final int AppCompatTheme_colorError = 0x00002014;
        public static final int AppCompatTheme_colorPrimary = 0x00002015;
        public static final int AppCompatTheme_colorPrimaryDark = 0x00002016;
        public static final int AppCompatTheme_colorSwitchThumbNormal = 0x00002017;
        public static final int AppCompatTheme_controlBackground = 0x00002018;
        public static final int AppCompatTheme_dialogCornerRadius = 0x00002019;
        public static final int AppCompatTheme_dialogPreferredPadding = 0x0000201a;
        public static final int AppCompatTheme_dialogTheme = 0x0000201b;
        public static final int AppCompatTheme_dividerHorizontal = 0x0000201c;
        public static final int AppCompatTheme_dividerVertical = 0x0000201d;
        public static final int AppCompatTheme_dropDownListViewStyle = 0x0000201e;
        public static final int AppCompatTheme_dropdownListPreferredItemHeight = 0x0000201f;
        public static final int AppCompatTheme_editTextBackground = 0x00002020;
        public static final int AppCompatTheme_editTextColor = 0x00002021;
        public static final int AppCompatTheme_editTextStyle = 0x00002022;
        public static final int AppCompatTheme_homeAsUpIndicator = 0x00002023;
        public static final int AppCompatTheme_imageButtonStyle = 0x00002024;
        public static final int AppCompatTheme_listChoiceBackgroundIndicator = 0x00002025;
        public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 0x00002026;
        public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 0x00002027;
        public static final int AppCompatTheme_listDividerAlertDialog = 0x00002028;
        public static final int AppCompatTheme_listMenuViewStyle = 0x00002029;
        public static final int AppCompatTheme_listPopupWindowStyle = 0x0000202a;
        public static final int AppCompatTheme_listPreferredItemHeight = 0x0000202b;
        public static final int AppCompatTheme_listPreferredItemHeightLarge = 0x0000202c;
        public static final int AppCompatTheme_listPreferredItemHeightSmall = 0x0000202d;
        public static final int AppCompatTheme_listPreferredItemPaddingEnd = 0x0000202e;
        public static final int AppCompatTheme_listPreferredItemPaddingLeft = 0x0000202f;
        public static final int AppCompatTheme_listPreferredItemPaddingRight = 0x00002030;
        public static final int AppCompatTheme_listPreferredItemPaddingStart = 0x00002031;
        public static final int AppCompatTheme_panelBackground = 0x00002032;
        public static final int AppCompatTheme_panelMenuListTheme = 0x00002033;
        public static final int AppCompatTheme_panelMenuListWidth = 0x00002034;
        public static final int AppCompatTheme_popupMenuStyle = 0x00002035;
        public static final int AppCompatTheme_popupWindowStyle = 0x00002036;
        public static final int AppCompatTheme_radioButtonStyle = 0x00002037;
        public static final int AppCompatTheme_ratingBarStyle = 0x00002038;
        public static final int AppCompatTheme_ratingBarStyleIndicator = 0x00002039;
        public static final int AppCompatTheme_ratingBarStyleSmall = 0x0000203a;
        public static final int AppCompatTheme_searchViewStyle = 0x0000203b;
        public static final int AppCompatTheme_seekBarStyle = 0x0000203c;
        public static final int AppCompatTheme_selectableItemBackground = 0x0000203d;
        public static final int AppCompatTheme_selectableItemBackgroundBorderless = 0x0000203e;
        public static final int AppCompatTheme_spinnerDropDownItemStyle = 0x0000203f;
        public static final int AppCompatTheme_spinnerStyle = 0x00002040;
        public static final int AppCompatTheme_switchStyle = 0x00002041;
        public static final int AppCompatTheme_textAppearanceLargePopupMenu = 0x00002042;
        public static final int AppCompatTheme_textAppearanceListItem = 0x00002043;
        public static final int AppCompatTheme_textAppearanceListItemSecondary = 0x00002044;
        public static final int AppCompatTheme_textAppearanceListItemSmall = 0x00002045;
        public static final int AppCompatTheme_textAppearancePopupMenuHeader = 0x00002046;
        public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 0x00002047;
        public static final int AppCompatTheme_textAppearanceSearchResultTitle = 0x00002048;
        public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 0x00002049;
        public static final int AppCompatTheme_textColorAlertDialogListItem = 0x0000204a;
        public static final int AppCompatTheme_textColorSearchUrl = 0x0000204b;
        public static final int AppCompatTheme_toolbarNavigationButtonStyle = 0x0000204c;
        public static final int AppCompatTheme_toolbarStyle = 0x0000204d;
        public static final int AppCompatTheme_tooltipForegroundColor = 0x0000204e;
        public static final int AppCompatTheme_tooltipFrameBackground = 0x0000204f;
        public static final int AppCompatTheme_viewInflaterClass = 0x00002050;
        public static final int AppCompatTheme_windowActionBar = 0x00002051;
        public static final int AppCompatTheme_windowActionBarOverlay = 0x00002052;
        public static final int AppCompatTheme_windowActionModeOverlay = 0x00002053;
        public static final int AppCompatTheme_windowFixedHeightMajor = 0x00002054;
        public static final int AppCompatTheme_windowFixedHeightMinor = 0x00002055;
        public static final int AppCompatTheme_windowFixedWidthMajor = 0x00002056;
        public static final int AppCompatTheme_windowFixedWidthMinor = 0x00002057;
        public static final int AppCompatTheme_windowMinWidthMajor = 0x00002058;
        public static final int AppCompatTheme_windowMinWidthMinor = 0x00002059;
        public static final int AppCompatTheme_windowNoTitle = 0x0000205a;
        /**
         * A new prefix begins at 0x205b, one past AppCompatTheme_windowNoTitle at 0x205a. Each
         * block's first value is the previous block's last plus one.
         */
        public static final int AppUpdate_NumberProgressBar_progress_reached_color = 0x0000205b;
        public static final int AppUpdate_NumberProgressBar_progress_text_color = 0x0000205c;
        public static final int AppUpdate_NumberProgressBar_progress_text_size = 0x0000205d;
        public static final int AppUpdate_NumberProgressBar_progress_unreached_color = 0x0000205e;
        public static final int ArrowDrawable_ad_arrowExtraOffsetX = 0x0000205f;
        public static final int ArrowDrawable_ad_arrowExtraOffsetY = 0x00002060;
        public static final int ArrowDrawable_ad_arrowGravity = 0x00002061;
        public static final int ArrowDrawable_ad_arrowHeight = 0x00002062;
        public static final int ArrowDrawable_ad_bgColor = 0x00002063;
        public static final int ArrowDrawable_ad_radius = 0x00002064;
        public static final int ArrowDrawable_ad_shadowColor = 0x00002065;
        public static final int ArrowDrawable_ad_shadowSize = 0x00002066;
        /**
         * AspectRatioFrameLayout_ has one entry, 0x2067, between ArrowDrawable_ ending at 0x2066
         * and AutofitTextView_ starting at 0x2068.
         */
        public static final int AspectRatioFrameLayout_resize_mode = 0x00002067;
        public static final int AutofitTextView_minTextSize = 0x00002068;
        public static final int AutofitTextView_precision = 0x00002069;
        public static final int AutofitTextView_sizeToFit = 0x0000206a;
        public static final int Badge_backgroundColor = 0x0000206b;
        public static final int Badge_badgeGravity = 0x0000206c;
        public static final int Badge_badgeTextColor = 0x0000206d;
        public static final int Badge_horizontalOffset = 0x0000206e;
        public static final int Badge_maxCharacterCount = 0x0000206f;
        public static final int Badge_number = 0x00002070;
        public static final int Badge_verticalOffset = 0x00002071;
        public static final int BallPulseFooter_srlAnimatingColor = 0x00002072;
        public static final int BallPulseFooter_srlClassicsSpinnerStyle = 0x00002073;
        public static final int BallPulseFooter_srlNormalColor = 0x00002074;
        /**
         * Banner_ spans 0x2075 to 0x2085, 17 values for 17 names. Here alone the listing order and
         * the value order agree through the whole block.
         */
        public static final int Banner_banner_orientation = 0x00002075;
        public static final int Banner_delay_time = 0x00002076;
        public static final int Banner_indicator_gravity = 0x00002077;
        public static final int Banner_indicator_height = 0x00002078;
        public static final int Banner_indicator_margin = 0x00002079;
        public static final int Banner_indicator_marginBottom = 0x0000207a;
        public static final int Banner_indicator_marginLeft = 0x0000207b;
        public static final int Banner_indicator_marginRight = 0x0000207c;
        public static final int Banner_indicator_marginTop = 0x0000207d;
        public static final int Banner_indicator_normal_color = 0x0000207e;
        public static final int Banner_indicator_normal_width = 0x0000207f;
        public static final int Banner_indicator_radius = 0x00002080;
        public static final int Banner_indicator_selected_color = 0x00002081;
        public static final int Banner_indicator_selected_width = 0x00002082;
        public static final int Banner_indicator_space = 0x00002083;
        public static final int Banner_is_auto_loop = 0x00002084;
        public static final int Banner_is_infinite_loop = 0x00002085;
        public static final int BezierRadarHeader_srlAccentColor = 0x00002086;
        public static final int BezierRadarHeader_srlEnableHorizontalDrag = 0x00002087;
        public static final int BezierRadarHeader_srlPrimaryColor = 0x00002088;
        public static final int BottomAppBar_backgroundTint = 0x00002089;
        public static final int BottomAppBar_elevation = 0x0000208a;
        public static final int BottomAppBar_fabAlignmentMode = 0x0000208b;
        public static final int BottomAppBar_fabAnimationMode = 0x0000208c;
        public static final int BottomAppBar_fabCradleMargin = 0x0000208d;
        public static final int BottomAppBar_fabCradleRoundedCornerRadius = 0x0000208e;
        public static final int BottomAppBar_fabCradleVerticalOffset = 0x0000208f;
        public static final int BottomAppBar_hideOnScroll = 0x00002090;
        public static final int BottomAppBar_paddingBottomSystemWindowInsets = 0x00002091;
        public static final int BottomAppBar_paddingLeftSystemWindowInsets = 0x00002092;
        public static final int BottomAppBar_paddingRightSystemWindowInsets = 0x00002093;
        public static final int BottomNavigationView_backgroundTint = 0x00002094;
        public static final int BottomNavigationView_elevation = 0x00002095;
        public static final int BottomNavigationView_itemBackground = 0x00002096;
        public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 0x00002097;
        public static final int BottomNavigationView_itemIconSize = 0x00002098;
        public static final int BottomNavigationView_itemIconTint = 0x00002099;
        public static final int BottomNavigationView_itemRippleColor = 0x0000209a;
        public static final int BottomNavigationView_itemTextAppearanceActive = 0x0000209b;
        public static final int BottomNavigationView_itemTextAppearanceInactive = 0x0000209c;
        public static final int BottomNavigationView_itemTextColor = 0x0000209d;
        public static final int BottomNavigationView_labelVisibilityMode = 0x0000209e;
        public static final int BottomNavigationView_menu = 0x0000209f;
        /**
         * The one android_ entry of this block holds its lowest value, 0x20a0, following the same
         * pattern as AppBarLayout_ and AppCompatTheme_.
         */
        public static final int BottomSheetBehavior_Layout_android_elevation = 0x000020a0;
        public static final int BottomSheetBehavior_Layout_backgroundTint = 0x000020a1;
        public static final int BottomSheetBehavior_Layout_behavior_draggable = 0x000020a2;
        public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 0x000020a3;
        public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 0x000020a4;
        public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 0x000020a5;
        public static final int BottomSheetBehavior_Layout_behavior_hideable = 0x000020a6;
        public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 0x000020a7;
        public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 0x000020a8;
        public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 0x000020a9;
        public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 0x000020aa;
        public static final int BottomSheetBehavior_Layout_shapeAppearance = 0x000020ab;
        public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 0x000020ac;
        public static final int ButtonBarLayout_allowStacking = 0x000020ad;
        /**
         * This is the last block. Its second entry, 0x20af, is the highest value in the class. Any
         * further name given the next value would be 0x20b0, and placing it here alphabetically
         * still requires its own value slot so that no two names share one.
         */
        public static final int CalendarLayout_calendar_content_view_id = 0x000020ae;
        public static final int CalendarLayout_calendar_show_mode = 0x000020af;
    }
}
