package com.lorrarex.shiquyingyu;

/**
 * Holds only compile-time int constants in one nested class. Java inlines constant expressions
 * like these into every class that references them, so changing a value here takes effect
 * elsewhere only after those classes are recompiled.
 */
public final class R2 {
    // Parts merged from R2.2.java ... R2.12.java:
    /*
     * Styleable resource-ID constants for several custom views, such as the calendar,
     * card, chip, refresh header and footer, and constraint layout components.
     */
    /**
     * Every field below is a public static final int with a literal value, which Java treats as a
     * compile-time constant. Callers in other classes copy the number into their own class files.
     * Changing a value here does not reach code that was built earlier and is not rebuilt.
     */
    /**
     * Every field here is a static final int set from a literal, so Java treats each one as a
     * compile-time constant and copies its value into any class that reads it. If a number changes,
     * every class that uses it must be recompiled, or it keeps the old value.
     */
    /**
     * Holds only constant fields with no state or behaviour, so every value here is fixed at the
     * moment a class that reads it is compiled.
     */
    /**
     * Holds only static final int constants grouped by resource kind, with no instances or behaviour.
     * Each field is a constant expression, so the compiler copies its number into every class that
     * reads it. Changing a number here without rebuilding those classes leaves them holding the old
     * value.
     */
    /**
     * Every field here is a static final int set from a literal, so each is a compile-time constant.
     * The value is copied into any class that uses it, and a class compiled against an old value keeps
     * that old value until it is recompiled. Because they are constants, these fields can also serve
     * as switch case labels and as annotation values.
     */
    /**
     * Every member below is a static final int set from a literal, so each one is a compile-time
     * constant. Any class that reads one gets the number copied into its own class file. After a value
     * here changes, every class that uses it must be recompiled, or it keeps the old number. Reading
     * one of these fields does not load or initialise the nested class that declares it.
     */
    /**
     * Holds the nested dimen resource constants, which map dimension resource
     * names to their numeric identifiers.
     */
    /**
     * Every field below is a static final int set from a literal, so it is a compile-time constant.
     * Java copies its value into each class that reads it. After any value here changes, every class
     * that uses it must be recompiled, or it keeps the old number. Because they are constants, these
     * fields may also serve as switch case labels and annotation arguments.
     */
    /**
     * Resource-ID holder class R2 with colour, boolean and attribute resource constants.
     */
    // Resource identifier constants; the nested attr class holds those for attributes.
    public static final class styleable {
        /**
        * Each field is a constant expression, so it may be used in a switch case label or an
        * annotation element value, where a plain runtime int could not. Two of these names with the
        * same value in one switch would not compile. The 326 values here run without a gap from
        * 0x1f6a to 0x20af, and each appears exactly once.
        */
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
        /**
        * Every field is a static final int set from a literal, so it is a compile-time constant. The
        * compiler copies the number into each class that reads it. If a value here changes, every class
        * that reads it must be recompiled, or it keeps the old number. Because they are constants, the
        * fields can also serve as switch case labels and annotation arguments.
        */
        /**
        * The values from 8368 to 8437 rise by one per line in the order shown. A constant inserted in
        * the middle would need a number outside that run, since every number inside it is already
        * taken.
        */
        public static final int CalendarLayout_default_status=8368;
        public static final int CalendarLayout_gesture_mode=8369;
        public static final int CalendarView_calendar_height=8370;
        public static final int CalendarView_calendar_match_parent=8371;
        public static final int CalendarView_calendar_padding=8372;
        public static final int CalendarView_calendar_padding_left=8373;
        public static final int CalendarView_calendar_padding_right=8374;
        public static final int CalendarView_current_day_lunar_text_color=8375;
        public static final int CalendarView_current_day_text_color=8376;
        public static final int CalendarView_current_month_lunar_text_color=8377;
        public static final int CalendarView_current_month_text_color=8378;
        public static final int CalendarView_day_text_size=8379;
        public static final int CalendarView_lunar_text_size=8380;
        public static final int CalendarView_max_multi_select_size=8381;
        public static final int CalendarView_max_select_range=8382;
        public static final int CalendarView_max_year=8383;
        public static final int CalendarView_max_year_day=8384;
        public static final int CalendarView_max_year_month=8385;
        public static final int CalendarView_min_select_range=8386;
        public static final int CalendarView_min_year=8387;
        public static final int CalendarView_min_year_day=8388;
        public static final int CalendarView_min_year_month=8389;
        public static final int CalendarView_month_view=8390;
        public static final int CalendarView_month_view_auto_select_day=8391;
        public static final int CalendarView_month_view_scrollable=8392;
        public static final int CalendarView_month_view_show_mode=8393;
        public static final int CalendarView_other_month_lunar_text_color=8394;
        public static final int CalendarView_other_month_text_color=8395;
        public static final int CalendarView_scheme_lunar_text_color=8396;
        public static final int CalendarView_scheme_month_text_color=8397;
        public static final int CalendarView_scheme_text=8398;
        public static final int CalendarView_scheme_text_color=8399;
        public static final int CalendarView_scheme_theme_color=8400;
        public static final int CalendarView_select_mode=8401;
        public static final int CalendarView_selected_lunar_text_color=8402;
        public static final int CalendarView_selected_text_color=8403;
        public static final int CalendarView_selected_theme_color=8404;
        public static final int CalendarView_week_background=8405;
        public static final int CalendarView_week_bar_height=8406;
        public static final int CalendarView_week_bar_view=8407;
        public static final int CalendarView_week_line_background=8408;
        public static final int CalendarView_week_line_margin=8409;
        public static final int CalendarView_week_start_with=8410;
        public static final int CalendarView_week_text_color=8411;
        public static final int CalendarView_week_text_size=8412;
        public static final int CalendarView_week_view=8413;
        public static final int CalendarView_week_view_scrollable=8414;
        public static final int CalendarView_year_view=8415;
        public static final int CalendarView_year_view_background=8416;
        public static final int CalendarView_year_view_current_day_text_color=8417;
        public static final int CalendarView_year_view_day_text_color=8418;
        public static final int CalendarView_year_view_day_text_size=8419;
        public static final int CalendarView_year_view_month_height=8420;
        public static final int CalendarView_year_view_month_padding_bottom=8421;
        public static final int CalendarView_year_view_month_padding_left=8422;
        public static final int CalendarView_year_view_month_padding_right=8423;
        public static final int CalendarView_year_view_month_padding_top=8424;
        public static final int CalendarView_year_view_month_text_color=8425;
        public static final int CalendarView_year_view_month_text_size=8426;
        public static final int CalendarView_year_view_padding=8427;
        public static final int CalendarView_year_view_padding_left=8428;
        public static final int CalendarView_year_view_padding_right=8429;
        public static final int CalendarView_year_view_scheme_color=8430;
        public static final int CalendarView_year_view_scrollable=8431;
        public static final int CalendarView_year_view_select_text_color=8432;
        public static final int CalendarView_year_view_week_height=8433;
        public static final int CalendarView_year_view_week_text_color=8434;
        public static final int CalendarView_year_view_week_text_size=8435;
        public static final int Capability_queryPatterns=8436;
        public static final int Capability_shortcutMatchRequired=8437;
        /**
        * Here the listed order and the numeric order differ. android_minWidth has 8438 and
        * android_minHeight has 8439, although minHeight is listed first. A later constant in this
        * group cannot be assumed to hold a larger value.
        */
        public static final int CardView_android_minHeight=8439;
        public static final int CardView_android_minWidth=8438;
        public static final int CardView_cardBackgroundColor=8440;
        public static final int CardView_cardCornerRadius=8441;
        public static final int CardView_cardElevation=8442;
        public static final int CardView_cardMaxElevation=8443;
        public static final int CardView_cardPreventCornerOverlap=8444;
        public static final int CardView_cardUseCompatPadding=8445;
        public static final int CardView_contentPadding=8446;
        public static final int CardView_contentPaddingBottom=8447;
        public static final int CardView_contentPaddingLeft=8448;
        public static final int CardView_contentPaddingRight=8449;
        public static final int CardView_contentPaddingTop=8450;
        /**
        * The six Chip android_ constants hold 8451 to 8456, but not in listed order.
        * android_textAppearance is the lowest (8451) and android_checkable the highest (8456). The
        * Chip constants that follow resume at 8457 in listed order.
        */
        public static final int Chip_android_checkable=8456;
        public static final int Chip_android_ellipsize=8453;
        public static final int Chip_android_maxWidth=8454;
        public static final int Chip_android_text=8455;
        public static final int Chip_android_textAppearance=8451;
        public static final int Chip_android_textColor=8452;
        public static final int Chip_checkedIcon=8457;
        public static final int Chip_checkedIconEnabled=8458;
        public static final int Chip_checkedIconTint=8459;
        public static final int Chip_checkedIconVisible=8460;
        public static final int Chip_chipBackgroundColor=8461;
        public static final int Chip_chipCornerRadius=8462;
        public static final int Chip_chipEndPadding=8463;
        public static final int Chip_chipIcon=8464;
        public static final int Chip_chipIconEnabled=8465;
        public static final int Chip_chipIconSize=8466;
        public static final int Chip_chipIconTint=8467;
        public static final int Chip_chipIconVisible=8468;
        public static final int Chip_chipMinHeight=8469;
        public static final int Chip_chipMinTouchTargetSize=8470;
        public static final int Chip_chipStartPadding=8471;
        public static final int Chip_chipStrokeColor=8472;
        public static final int Chip_chipStrokeWidth=8473;
        public static final int Chip_chipSurfaceColor=8474;
        public static final int Chip_closeIcon=8475;
        public static final int Chip_closeIconEnabled=8476;
        public static final int Chip_closeIconEndPadding=8477;
        public static final int Chip_closeIconSize=8478;
        public static final int Chip_closeIconStartPadding=8479;
        public static final int Chip_closeIconTint=8480;
        public static final int Chip_closeIconVisible=8481;
        public static final int Chip_ensureMinTouchTargetSize=8482;
        public static final int Chip_hideMotionSpec=8483;
        public static final int Chip_iconEndPadding=8484;
        public static final int Chip_iconStartPadding=8485;
        public static final int Chip_rippleColor=8486;
        public static final int Chip_shapeAppearance=8487;
        public static final int Chip_shapeAppearanceOverlay=8488;
        public static final int Chip_showMotionSpec=8489;
        public static final int Chip_textEndPadding=8490;
        public static final int Chip_textStartPadding=8491;
        public static final int ChipGroup_checkedChip=8492;
        public static final int ChipGroup_chipSpacing=8493;
        public static final int ChipGroup_chipSpacingHorizontal=8494;
        public static final int ChipGroup_chipSpacingVertical=8495;
        public static final int ChipGroup_selectionRequired=8496;
        public static final int ChipGroup_singleLine=8497;
        public static final int ChipGroup_singleSelection=8498;
        public static final int CircleImageView_civ_border_color=8499;
        public static final int CircleImageView_civ_border_overlay=8500;
        public static final int CircleImageView_civ_border_width=8501;
        public static final int CircleImageView_civ_fill_color=8502;
        /**
        * The footer and header groups share many suffixes, such as srlAccentColor, srlPrimaryColor
        * and srlFinishDuration. Each copy still has its own number; srlAccentColor is 8503 for the
        * footer and 8521 for the header. A footer constant cannot stand in for the header one with
        * the same suffix.
        */
        public static final int ClassicsFooter_srlAccentColor=8503;
        public static final int ClassicsFooter_srlClassicsSpinnerStyle=8504;
        public static final int ClassicsFooter_srlDrawableArrow=8505;
        public static final int ClassicsFooter_srlDrawableArrowSize=8506;
        public static final int ClassicsFooter_srlDrawableMarginRight=8507;
        public static final int ClassicsFooter_srlDrawableProgress=8508;
        public static final int ClassicsFooter_srlDrawableProgressSize=8509;
        public static final int ClassicsFooter_srlDrawableSize=8510;
        public static final int ClassicsFooter_srlFinishDuration=8511;
        public static final int ClassicsFooter_srlPrimaryColor=8512;
        public static final int ClassicsFooter_srlTextFailed=8513;
        public static final int ClassicsFooter_srlTextFinish=8514;
        public static final int ClassicsFooter_srlTextLoading=8515;
        public static final int ClassicsFooter_srlTextNothing=8516;
        public static final int ClassicsFooter_srlTextPulling=8517;
        public static final int ClassicsFooter_srlTextRefreshing=8518;
        public static final int ClassicsFooter_srlTextRelease=8519;
        public static final int ClassicsFooter_srlTextSizeTitle=8520;
        /**
        * The header group runs from 8521 to 8542 in listed order, directly after the footer's last
        * value, 8520.
        */
        public static final int ClassicsHeader_srlAccentColor=8521;
        public static final int ClassicsHeader_srlClassicsSpinnerStyle=8522;
        public static final int ClassicsHeader_srlDrawableArrow=8523;
        public static final int ClassicsHeader_srlDrawableArrowSize=8524;
        public static final int ClassicsHeader_srlDrawableMarginRight=8525;
        public static final int ClassicsHeader_srlDrawableProgress=8526;
        public static final int ClassicsHeader_srlDrawableProgressSize=8527;
        public static final int ClassicsHeader_srlDrawableSize=8528;
        public static final int ClassicsHeader_srlEnableLastTime=8529;
        public static final int ClassicsHeader_srlFinishDuration=8530;
        public static final int ClassicsHeader_srlPrimaryColor=8531;
        public static final int ClassicsHeader_srlTextFailed=8532;
        public static final int ClassicsHeader_srlTextFinish=8533;
        public static final int ClassicsHeader_srlTextLoading=8534;
        public static final int ClassicsHeader_srlTextPulling=8535;
        public static final int ClassicsHeader_srlTextRefreshing=8536;
        public static final int ClassicsHeader_srlTextRelease=8537;
        public static final int ClassicsHeader_srlTextSecondary=8538;
        public static final int ClassicsHeader_srlTextSizeTime=8539;
        public static final int ClassicsHeader_srlTextSizeTitle=8540;
        public static final int ClassicsHeader_srlTextTimeMarginTop=8541;
        public static final int ClassicsHeader_srlTextUpdate=8542;
        /**
        * These two Layout_ constants are listed before the rest of the group but hold the group's top
        * values, 8560 and 8561. The other CollapsingToolbarLayout constants below take 8543 to 8559.
        */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=8560;
        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=8561;
        public static final int CollapsingToolbarLayout_collapsedTitleGravity=8543;
        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=8544;
        public static final int CollapsingToolbarLayout_contentScrim=8545;
        public static final int CollapsingToolbarLayout_expandedTitleGravity=8546;
        public static final int CollapsingToolbarLayout_expandedTitleMargin=8547;
        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=8548;
        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=8549;
        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=8550;
        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=8551;
        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=8552;
        public static final int CollapsingToolbarLayout_maxLines=8553;
        public static final int CollapsingToolbarLayout_scrimAnimationDuration=8554;
        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=8555;
        public static final int CollapsingToolbarLayout_statusBarScrim=8556;
        public static final int CollapsingToolbarLayout_title=8557;
        public static final int CollapsingToolbarLayout_titleEnabled=8558;
        public static final int CollapsingToolbarLayout_toolbarId=8559;
        /**
        * android_alpha is 8563 and android_color is 8562, so the first name listed does not hold the
        * lower number. The group's plain alpha constant is 8564; it is separate from android_alpha
        * and the two are not interchangeable.
        */
        public static final int ColorStateListItem_android_alpha=8563;
        public static final int ColorStateListItem_android_color=8562;
        public static final int ColorStateListItem_alpha=8564;
        public static final int ColorTextView_ctvBackground=8565;
        public static final int ColorTextView_ctvCornerSize=8566;
        public static final int ColorTextView_ctvText=8567;
        public static final int ColorTextView_ctvTextColor=8568;
        public static final int ColorTextView_ctvTextSize=8569;
        /**
        * This group ends at 8573. The next constant listed starts at 8684, so the numbers from 8574
        * to 8683 are not held by any field in this class.
        */
        public static final int CompoundButton_android_button=8570;
        public static final int CompoundButton_buttonCompat=8571;
        public static final int CompoundButton_buttonTint=8572;
        public static final int CompoundButton_buttonTintMode=8573;
        /**
        * The fourteen android_ constants fill 8684 to 8697 with no number missing, but not in listed
        * order. For example, android_paddingBottom is 8689 while android_paddingLeft is 8686, and
        * android_elevation takes the last number, 8697. From barrierAllowsGoneWidgets at 8698 onward,
        * the values again rise by one per line.
        */
        public static final int ConstraintLayout_Layout_android_orientation=8684;
        public static final int ConstraintLayout_Layout_android_padding=8685;
        public static final int ConstraintLayout_Layout_android_paddingBottom=8689;
        public static final int ConstraintLayout_Layout_android_paddingEnd=8696;
        public static final int ConstraintLayout_Layout_android_paddingLeft=8686;
        public static final int ConstraintLayout_Layout_android_paddingRight=8688;
        public static final int ConstraintLayout_Layout_android_paddingStart=8695;
        public static final int ConstraintLayout_Layout_android_paddingTop=8687;
        public static final int ConstraintLayout_Layout_android_visibility=8690;
        public static final int ConstraintLayout_Layout_android_maxWidth=8691;
        public static final int ConstraintLayout_Layout_android_maxHeight=8692;
        public static final int ConstraintLayout_Layout_android_minWidth=8693;
        public static final int ConstraintLayout_Layout_android_minHeight=8694;
        public static final int ConstraintLayout_Layout_android_elevation=8697;
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=8698;
        public static final int ConstraintLayout_Layout_barrierDirection=8699;
        public static final int ConstraintLayout_Layout_barrierMargin=8700;
        public static final int ConstraintLayout_Layout_chainUseRtl=8701;
        public static final int ConstraintLayout_Layout_constraintSet=8702;
        public static final int ConstraintLayout_Layout_constraint_referenced_ids=8703;
        public static final int ConstraintLayout_Layout_constraint_referenced_tags=8704;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias=8705;
        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle=8706;
        public static final int ConstraintLayout_Layout_flow_firstVerticalBias=8707;
        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle=8708;
        public static final int ConstraintLayout_Layout_flow_horizontalAlign=8709;
        public static final int ConstraintLayout_Layout_flow_horizontalBias=8710;
        public static final int ConstraintLayout_Layout_flow_horizontalGap=8711;
        public static final int ConstraintLayout_Layout_flow_horizontalStyle=8712;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias=8713;
        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle=8714;
        public static final int ConstraintLayout_Layout_flow_lastVerticalBias=8715;
        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle=8716;
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap=8717;
        public static final int ConstraintLayout_Layout_flow_verticalAlign=8718;
        public static final int ConstraintLayout_Layout_flow_verticalBias=8719;
        public static final int ConstraintLayout_Layout_flow_verticalGap=8720;
        public static final int ConstraintLayout_Layout_flow_verticalStyle=8721;
        public static final int ConstraintLayout_Layout_flow_wrapMode=8722;
        public static final int ConstraintLayout_Layout_layoutDescription=8723;
        public static final int ConstraintLayout_Layout_layout_constrainedHeight=8724;
        public static final int ConstraintLayout_Layout_layout_constrainedWidth=8725;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=8726;
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=8727;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=8728;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf=8729;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf=8730;
        public static final int ConstraintLayout_Layout_layout_constraintCircle=8731;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle=8732;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius=8733;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio=8734;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf=8735;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf=8736;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin=8737;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end=8738;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent=8739;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default=8740;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max=8741;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min=8742;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent=8743;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias=8744;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle=8745;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight=8746;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator=8747;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf=8748;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf=8749;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator=8750;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf=8751;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf=8752;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf=8753;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf=8754;
        public static final int ConstraintLayout_Layout_layout_constraintTag=8755;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator=8756;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf=8757;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf=8758;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias=8759;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle=8760;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight=8761;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default=8762;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max=8763;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min=8764;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent=8765;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX=8766;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY=8767;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom=8768;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd=8769;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft=8770;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight=8771;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart=8772;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop=8773;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel=8774;
        /**
        * The two placeholder constants continue straight on from the Layout_ group, at 8775 and 8776,
        * even though their names use a different prefix.
        */
        public static final int ConstraintLayout_placeholder_content=8775;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility=8776;
        /**
        * ConstraintSet repeats many attribute names that also appear under ConstraintLayout_Layout,
        * such as android_orientation, android_maxWidth and android_elevation, but with different
        * numbers. android_orientation is 8777 here and 8684 under ConstraintLayout_Layout. The prefix
        * decides which number is meant.
        */
        public static final int ConstraintSet_android_orientation=8777;
        public static final int ConstraintSet_android_id=8778;
        /**
        * The numbers jump from 8778 to 8780 here. No field in this class holds 8779, so the values
        * after this point are not the previous value plus one.
        */
        public static final int ConstraintSet_android_layout_width=8780;
        public static final int ConstraintSet_android_layout_height=8781;
        public static final int ConstraintSet_android_layout_marginLeft=8782;
        public static final int ConstraintSet_android_layout_marginTop=8783;
        public static final int ConstraintSet_android_layout_marginRight=8784;
        public static final int ConstraintSet_android_layout_marginBottom=8785;
        public static final int ConstraintSet_android_maxWidth=8786;
        public static final int ConstraintSet_android_maxHeight=8787;
        public static final int ConstraintSet_android_minWidth=8788;
        public static final int ConstraintSet_android_minHeight=8789;
        public static final int ConstraintSet_android_pivotX=8790;
        public static final int ConstraintSet_android_pivotY=8791;
        public static final int ConstraintSet_android_alpha=8792;
        public static final int ConstraintSet_android_transformPivotX=8793;
        public static final int ConstraintSet_android_transformPivotY=8794;
        public static final int ConstraintSet_android_translationX=8795;
        public static final int ConstraintSet_android_translationY=8796;
        public static final int ConstraintSet_android_scaleX=8797;
        public static final int ConstraintSet_android_scaleY=8798;
        public static final int ConstraintSet_android_rotation=8799;
        public static final int ConstraintSet_android_rotationX=8800;
        public static final int ConstraintSet_android_rotationY=8801;
        public static final int ConstraintSet_android_layout_marginStart=8802;
        public static final int ConstraintSet_android_layout_marginEnd=8803;
        /**
        * In this group android_translationZ (8804) and android_elevation (8805) come after
        * android_layout_marginStart and android_layout_marginEnd. The translation and margin
        * constants therefore do not sit in one numeric block.
        */
        public static final int ConstraintSet_android_translationZ=8804;
        public static final int ConstraintSet_android_elevation=8805;
        /**
        * The default constructor is not hidden, so this holder can be instantiated, but an instance
        * carries no state. Because each value is a constant expression, it can serve as a switch case
        * label or an annotation element. Two fields with the same value used as labels in one switch
        * would not compile. Within this class every value is distinct, and any new entry has to keep
        * that.
        */
        /**
        * This is the only ConstraintSet entry below 8806. The numbers 8780 through 8805 are not taken
        * in this class, and neither are 8684 through 8778. The other ConstraintSet entries run
        * without gaps from 8806 to 8888, one per line, in the same order as their names.
        */
        public static final int ConstraintSet_android_visibility = 8779;
        /**
        * Constraint and ConstraintSet entries with the same suffix sit at different offsets, so one
        * cannot be derived from the other by adding a fixed number. For example, animate_relativeTo
        * is 8601 here against 8806, an offset of 205. drawPath is 8608 against 8814, an offset of
        * 206. android_visibility is 8576 against 8779, an offset of 203.
        */
        public static final int ConstraintSet_animate_relativeTo = 8806;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 8807;
        public static final int ConstraintSet_barrierDirection = 8808;
        public static final int ConstraintSet_barrierMargin = 8809;
        public static final int ConstraintSet_chainUseRtl = 8810;
        public static final int ConstraintSet_constraint_referenced_ids = 8811;
        public static final int ConstraintSet_constraint_referenced_tags = 8812;
        /**
        * This entry has no Constraint counterpart. It takes 8813 and pushes every later ConstraintSet
        * suffix one step further from its Constraint twin. That is where the offset moves from 205 to
        * 206.
        */
        public static final int ConstraintSet_deriveConstraintsFrom = 8813;
        public static final int ConstraintSet_drawPath = 8814;
        public static final int ConstraintSet_flow_firstHorizontalBias = 8815;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 8816;
        public static final int ConstraintSet_flow_firstVerticalBias = 8817;
        public static final int ConstraintSet_flow_firstVerticalStyle = 8818;
        public static final int ConstraintSet_flow_horizontalAlign = 8819;
        public static final int ConstraintSet_flow_horizontalBias = 8820;
        public static final int ConstraintSet_flow_horizontalGap = 8821;
        public static final int ConstraintSet_flow_horizontalStyle = 8822;
        public static final int ConstraintSet_flow_lastHorizontalBias = 8823;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 8824;
        public static final int ConstraintSet_flow_lastVerticalBias = 8825;
        public static final int ConstraintSet_flow_lastVerticalStyle = 8826;
        public static final int ConstraintSet_flow_maxElementsWrap = 8827;
        public static final int ConstraintSet_flow_verticalAlign = 8828;
        public static final int ConstraintSet_flow_verticalBias = 8829;
        public static final int ConstraintSet_flow_verticalGap = 8830;
        public static final int ConstraintSet_flow_verticalStyle = 8831;
        public static final int ConstraintSet_flow_wrapMode = 8832;
        public static final int ConstraintSet_layout_constrainedHeight = 8833;
        public static final int ConstraintSet_layout_constrainedWidth = 8834;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 8835;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 8836;
        public static final int ConstraintSet_layout_constraintBottom_creator = 8837;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 8838;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 8839;
        public static final int ConstraintSet_layout_constraintCircle = 8840;
        public static final int ConstraintSet_layout_constraintCircleAngle = 8841;
        public static final int ConstraintSet_layout_constraintCircleRadius = 8842;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 8843;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 8844;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 8845;
        public static final int ConstraintSet_layout_constraintGuide_begin = 8846;
        public static final int ConstraintSet_layout_constraintGuide_end = 8847;
        public static final int ConstraintSet_layout_constraintGuide_percent = 8848;
        public static final int ConstraintSet_layout_constraintHeight_default = 8849;
        public static final int ConstraintSet_layout_constraintHeight_max = 8850;
        public static final int ConstraintSet_layout_constraintHeight_min = 8851;
        public static final int ConstraintSet_layout_constraintHeight_percent = 8852;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 8853;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 8854;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 8855;
        public static final int ConstraintSet_layout_constraintLeft_creator = 8856;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 8857;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 8858;
        public static final int ConstraintSet_layout_constraintRight_creator = 8859;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 8860;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 8861;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 8862;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 8863;
        public static final int ConstraintSet_layout_constraintTag = 8864;
        public static final int ConstraintSet_layout_constraintTop_creator = 8865;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 8866;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 8867;
        public static final int ConstraintSet_layout_constraintVertical_bias = 8868;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 8869;
        public static final int ConstraintSet_layout_constraintVertical_weight = 8870;
        public static final int ConstraintSet_layout_constraintWidth_default = 8871;
        public static final int ConstraintSet_layout_constraintWidth_max = 8872;
        public static final int ConstraintSet_layout_constraintWidth_min = 8873;
        public static final int ConstraintSet_layout_constraintWidth_percent = 8874;
        public static final int ConstraintSet_layout_editor_absoluteX = 8875;
        public static final int ConstraintSet_layout_editor_absoluteY = 8876;
        public static final int ConstraintSet_layout_goneMarginBottom = 8877;
        public static final int ConstraintSet_layout_goneMarginEnd = 8878;
        public static final int ConstraintSet_layout_goneMarginLeft = 8879;
        public static final int ConstraintSet_layout_goneMarginRight = 8880;
        public static final int ConstraintSet_layout_goneMarginStart = 8881;
        public static final int ConstraintSet_layout_goneMarginTop = 8882;
        public static final int ConstraintSet_motionProgress = 8883;
        public static final int ConstraintSet_motionStagger = 8884;
        public static final int ConstraintSet_pathMotionArc = 8885;
        public static final int ConstraintSet_pivotAnchor = 8886;
        public static final int ConstraintSet_transitionEasing = 8887;
        public static final int ConstraintSet_transitionPathRotate = 8888;
        /**
        * The Constraint entries fill 8574 through 8683 with no gaps, 110 values for 110 fields. The
        * android_ subset holds 8574 through 8600. Inside that subset the fields are sorted by name,
        * not by value. For example, alpha is 8587 while id is 8575 and orientation, the lowest, is
        * 8574. Code that walks these fields in declaration order will not see ascending numbers.
        */
        public static final int Constraint_android_alpha = 8587;
        public static final int Constraint_android_elevation = 8600;
        public static final int Constraint_android_id = 8575;
        public static final int Constraint_android_layout_height = 8578;
        public static final int Constraint_android_layout_marginBottom = 8582;
        public static final int Constraint_android_layout_marginEnd = 8598;
        public static final int Constraint_android_layout_marginLeft = 8579;
        public static final int Constraint_android_layout_marginRight = 8581;
        public static final int Constraint_android_layout_marginStart = 8597;
        public static final int Constraint_android_layout_marginTop = 8580;
        public static final int Constraint_android_layout_width = 8577;
        public static final int Constraint_android_maxHeight = 8584;
        public static final int Constraint_android_maxWidth = 8583;
        public static final int Constraint_android_minHeight = 8586;
        public static final int Constraint_android_minWidth = 8585;
        public static final int Constraint_android_orientation = 8574;
        public static final int Constraint_android_rotation = 8594;
        public static final int Constraint_android_rotationX = 8595;
        public static final int Constraint_android_rotationY = 8596;
        public static final int Constraint_android_scaleX = 8592;
        public static final int Constraint_android_scaleY = 8593;
        public static final int Constraint_android_transformPivotX = 8588;
        public static final int Constraint_android_transformPivotY = 8589;
        public static final int Constraint_android_translationX = 8590;
        public static final int Constraint_android_translationY = 8591;
        public static final int Constraint_android_translationZ = 8599;
        public static final int Constraint_android_visibility = 8576;
        /**
        * From here to the end of the Constraint group, name order and value order agree, rising by
        * one per line from 8601.
        */
        public static final int Constraint_animate_relativeTo = 8601;
        public static final int Constraint_barrierAllowsGoneWidgets = 8602;
        public static final int Constraint_barrierDirection = 8603;
        public static final int Constraint_barrierMargin = 8604;
        public static final int Constraint_chainUseRtl = 8605;
        public static final int Constraint_constraint_referenced_ids = 8606;
        public static final int Constraint_constraint_referenced_tags = 8607;
        public static final int Constraint_drawPath = 8608;
        public static final int Constraint_flow_firstHorizontalBias = 8609;
        public static final int Constraint_flow_firstHorizontalStyle = 8610;
        public static final int Constraint_flow_firstVerticalBias = 8611;
        public static final int Constraint_flow_firstVerticalStyle = 8612;
        public static final int Constraint_flow_horizontalAlign = 8613;
        public static final int Constraint_flow_horizontalBias = 8614;
        public static final int Constraint_flow_horizontalGap = 8615;
        public static final int Constraint_flow_horizontalStyle = 8616;
        public static final int Constraint_flow_lastHorizontalBias = 8617;
        public static final int Constraint_flow_lastHorizontalStyle = 8618;
        public static final int Constraint_flow_lastVerticalBias = 8619;
        public static final int Constraint_flow_lastVerticalStyle = 8620;
        public static final int Constraint_flow_maxElementsWrap = 8621;
        public static final int Constraint_flow_verticalAlign = 8622;
        public static final int Constraint_flow_verticalBias = 8623;
        public static final int Constraint_flow_verticalGap = 8624;
        public static final int Constraint_flow_verticalStyle = 8625;
        public static final int Constraint_flow_wrapMode = 8626;
        public static final int Constraint_layout_constrainedHeight = 8627;
        public static final int Constraint_layout_constrainedWidth = 8628;
        public static final int Constraint_layout_constraintBaseline_creator = 8629;
        public static final int Constraint_layout_constraintBaseline_toBaselineOf = 8630;
        public static final int Constraint_layout_constraintBottom_creator = 8631;
        public static final int Constraint_layout_constraintBottom_toBottomOf = 8632;
        public static final int Constraint_layout_constraintBottom_toTopOf = 8633;
        public static final int Constraint_layout_constraintCircle = 8634;
        public static final int Constraint_layout_constraintCircleAngle = 8635;
        public static final int Constraint_layout_constraintCircleRadius = 8636;
        public static final int Constraint_layout_constraintDimensionRatio = 8637;
        public static final int Constraint_layout_constraintEnd_toEndOf = 8638;
        public static final int Constraint_layout_constraintEnd_toStartOf = 8639;
        public static final int Constraint_layout_constraintGuide_begin = 8640;
        public static final int Constraint_layout_constraintGuide_end = 8641;
        public static final int Constraint_layout_constraintGuide_percent = 8642;
        public static final int Constraint_layout_constraintHeight_default = 8643;
        public static final int Constraint_layout_constraintHeight_max = 8644;
        public static final int Constraint_layout_constraintHeight_min = 8645;
        public static final int Constraint_layout_constraintHeight_percent = 8646;
        public static final int Constraint_layout_constraintHorizontal_bias = 8647;
        public static final int Constraint_layout_constraintHorizontal_chainStyle = 8648;
        public static final int Constraint_layout_constraintHorizontal_weight = 8649;
        public static final int Constraint_layout_constraintLeft_creator = 8650;
        public static final int Constraint_layout_constraintLeft_toLeftOf = 8651;
        public static final int Constraint_layout_constraintLeft_toRightOf = 8652;
        public static final int Constraint_layout_constraintRight_creator = 8653;
        public static final int Constraint_layout_constraintRight_toLeftOf = 8654;
        public static final int Constraint_layout_constraintRight_toRightOf = 8655;
        public static final int Constraint_layout_constraintStart_toEndOf = 8656;
        public static final int Constraint_layout_constraintStart_toStartOf = 8657;
        public static final int Constraint_layout_constraintTag = 8658;
        public static final int Constraint_layout_constraintTop_creator = 8659;
        public static final int Constraint_layout_constraintTop_toBottomOf = 8660;
        public static final int Constraint_layout_constraintTop_toTopOf = 8661;
        public static final int Constraint_layout_constraintVertical_bias = 8662;
        public static final int Constraint_layout_constraintVertical_chainStyle = 8663;
        public static final int Constraint_layout_constraintVertical_weight = 8664;
        public static final int Constraint_layout_constraintWidth_default = 8665;
        public static final int Constraint_layout_constraintWidth_max = 8666;
        public static final int Constraint_layout_constraintWidth_min = 8667;
        public static final int Constraint_layout_constraintWidth_percent = 8668;
        public static final int Constraint_layout_editor_absoluteX = 8669;
        public static final int Constraint_layout_editor_absoluteY = 8670;
        public static final int Constraint_layout_goneMarginBottom = 8671;
        public static final int Constraint_layout_goneMarginEnd = 8672;
        public static final int Constraint_layout_goneMarginLeft = 8673;
        public static final int Constraint_layout_goneMarginRight = 8674;
        public static final int Constraint_layout_goneMarginStart = 8675;
        public static final int Constraint_layout_goneMarginTop = 8676;
        public static final int Constraint_motionProgress = 8677;
        public static final int Constraint_motionStagger = 8678;
        public static final int Constraint_pathMotionArc = 8679;
        public static final int Constraint_pivotAnchor = 8680;
        public static final int Constraint_transitionEasing = 8681;
        public static final int Constraint_transitionPathRotate = 8682;
        /**
        * This is the highest Constraint value. It has no ConstraintSet counterpart, which is why that
        * group ends at transitionPathRotate instead.
        */
        public static final int Constraint_visibilityMode = 8683;
        /**
        * The nested Layout entries come first by name but take the higher numbers 8891 through 8897.
        * The two plain CoordinatorLayout entries below hold 8889 and 8890. Sorting these fields by
        * value gives a different order from sorting them by name.
        */
        public static final int CoordinatorLayout_Layout_android_layout_gravity = 8891;
        public static final int CoordinatorLayout_Layout_layout_anchor = 8892;
        public static final int CoordinatorLayout_Layout_layout_anchorGravity = 8893;
        public static final int CoordinatorLayout_Layout_layout_behavior = 8894;
        public static final int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 8895;
        public static final int CoordinatorLayout_Layout_layout_insetEdge = 8896;
        public static final int CoordinatorLayout_Layout_layout_keyline = 8897;
        public static final int CoordinatorLayout_keylines = 8889;
        public static final int CoordinatorLayout_statusBarBackground = 8890;
        /**
        * From 8889 up to the last field, the values form one unbroken run. Each name prefix takes a
        * contiguous block. For example, CropImageView takes 8898 through 8903 and CustomAttribute
        * takes 8904 through 8912.
        */
        public static final int CropImageView_cropBorderColor = 8898;
        public static final int CropImageView_cropBorderWidth = 8899;
        public static final int CropImageView_cropFocusHeight = 8900;
        public static final int CropImageView_cropFocusWidth = 8901;
        public static final int CropImageView_cropMaskColor = 8902;
        public static final int CropImageView_cropStyle = 8903;
        public static final int CustomAttribute_attributeName = 8904;
        public static final int CustomAttribute_customBoolean = 8905;
        public static final int CustomAttribute_customColorDrawableValue = 8906;
        public static final int CustomAttribute_customColorValue = 8907;
        public static final int CustomAttribute_customDimension = 8908;
        public static final int CustomAttribute_customFloatValue = 8909;
        public static final int CustomAttribute_customIntegerValue = 8910;
        public static final int CustomAttribute_customPixelDimension = 8911;
        public static final int CustomAttribute_customStringValue = 8912;
        public static final int Custom_Round_Image_View_left_bottom_radius = 8913;
        public static final int Custom_Round_Image_View_left_top_radius = 8914;
        public static final int Custom_Round_Image_View_radius = 8915;
        public static final int Custom_Round_Image_View_right_bottom_radius = 8916;
        public static final int Custom_Round_Image_View_right_top_radius = 8917;
        public static final int DefaultTimeBar_ad_marker_color = 8918;
        public static final int DefaultTimeBar_ad_marker_width = 8919;
        public static final int DefaultTimeBar_bar_height = 8920;
        public static final int DefaultTimeBar_buffered_color = 8921;
        public static final int DefaultTimeBar_played_ad_marker_color = 8922;
        public static final int DefaultTimeBar_played_color = 8923;
        public static final int DefaultTimeBar_scrubber_color = 8924;
        public static final int DefaultTimeBar_scrubber_disabled_size = 8925;
        public static final int DefaultTimeBar_scrubber_dragged_size = 8926;
        public static final int DefaultTimeBar_scrubber_drawable = 8927;
        public static final int DefaultTimeBar_scrubber_enabled_size = 8928;
        public static final int DefaultTimeBar_touch_target_height = 8929;
        public static final int DefaultTimeBar_unplayed_color = 8930;
        public static final int DialogFragmentNavigator_android_name = 8931;
        public static final int DialogXBaseRelativeLayout_autoSafeArea = 8932;
        public static final int DialogXBaseRelativeLayout_baseFocusable = 8933;
        public static final int DialogXBaseRelativeLayout_interceptBack = 8934;
        public static final int DialogXMaxLayout_interceptTouch = 8935;
        public static final int DialogXMaxLayout_lockWidth = 8936;
        public static final int DialogXMaxLayout_maxLayoutHeight = 8937;
        public static final int DialogXMaxLayout_maxLayoutWidth = 8938;
        public static final int DialogXMaxLayout_minLayoutHeight = 8939;
        public static final int DialogXMaxLayout_minLayoutWidth = 8940;
        public static final int DrawerArrowToggle_arrowHeadLength = 8941;
        public static final int DrawerArrowToggle_arrowShaftLength = 8942;
        public static final int DrawerArrowToggle_barLength = 8943;
        public static final int DrawerArrowToggle_color = 8944;
        public static final int DrawerArrowToggle_drawableSize = 8945;
        public static final int DrawerArrowToggle_gapBetweenBars = 8946;
        public static final int DrawerArrowToggle_spinBars = 8947;
        public static final int DrawerArrowToggle_thickness = 8948;
        public static final int DropBoxHeader_dhDrawable1 = 8949;
        public static final int DropBoxHeader_dhDrawable2 = 8950;
        public static final int DropBoxHeader_dhDrawable3 = 8951;
        public static final int DtfCircleHoleView_holeHCenter = 8952;
        public static final int DtfCircleHoleView_holeHeight = 8953;
        public static final int DtfCircleHoleView_holeLeft = 8954;
        public static final int DtfCircleHoleView_holeTop = 8955;
        public static final int DtfCircleHoleView_holeVCenter = 8956;
        public static final int DtfCircleHoleView_holeWidth = 8957;
        public static final int DtfCircleHoleView_useXml = 8958;
        public static final int DtfVoiceView_android_gravity = 8959;
        public static final int DtfVoiceView_duration = 8960;
        public static final int DtfVoiceView_lineColor = 8961;
        public static final int DtfVoiceView_lineSpace = 8962;
        public static final int DtfVoiceView_lineType = 8963;
        public static final int DtfVoiceView_lineWidth = 8964;
        public static final int DtfVoiceView_voiceMode = 8965;
        /**
        * As with CoordinatorLayout, the Behavior_Layout entries are listed first but numbered last in
        * their group. They take 8971 and 8972, after the plain entries 8966 through 8970. Two
        * prefixes share the elevation suffix with different numbers: 8966 here and 8977 for
        * FloatingActionButton. Matching on the suffix alone would mix them up.
        */
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoHide = 8971;
        public static final int ExtendedFloatingActionButton_Behavior_Layout_behavior_autoShrink = 8972;
        public static final int ExtendedFloatingActionButton_elevation = 8966;
        public static final int ExtendedFloatingActionButton_extendMotionSpec = 8967;
        public static final int ExtendedFloatingActionButton_hideMotionSpec = 8968;
        public static final int ExtendedFloatingActionButton_showMotionSpec = 8969;
        public static final int ExtendedFloatingActionButton_shrinkMotionSpec = 8970;
        /**
        * This is the highest value of the FloatingActionButton group, even though it is declared
        * first. The rest of the group runs from 8973 to 8989.
        */
        public static final int FloatingActionButton_Behavior_Layout_behavior_autoHide = 8990;
        public static final int FloatingActionButton_android_enabled = 8973;
        public static final int FloatingActionButton_backgroundTint = 8974;
        public static final int FloatingActionButton_backgroundTintMode = 8975;
        public static final int FloatingActionButton_borderWidth = 8976;
        public static final int FloatingActionButton_elevation = 8977;
        public static final int FloatingActionButton_ensureMinTouchTargetSize = 8978;
        public static final int FloatingActionButton_fabCustomSize = 8979;
        public static final int FloatingActionButton_fabSize = 8980;
        public static final int FloatingActionButton_hideMotionSpec = 8981;
        public static final int FloatingActionButton_hoveredFocusedTranslationZ = 8982;
        public static final int FloatingActionButton_maxImageSize = 8983;
        public static final int FloatingActionButton_pressedTranslationZ = 8984;
        public static final int FloatingActionButton_rippleColor = 8985;
        public static final int FloatingActionButton_shapeAppearance = 8986;
        public static final int FloatingActionButton_shapeAppearanceOverlay = 8987;
        public static final int FloatingActionButton_showMotionSpec = 8988;
        public static final int FloatingActionButton_useCompatPadding = 8989;
        /**
        * The LayoutParams entries take 8997 through 8999, after the plain FlowLayout entries 8991
        * through 8996.
        */
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 8997;
        public static final int FlowLayout_LayoutParams_layout_newLine = 8998;
        public static final int FlowLayout_LayoutParams_layout_verticalSpacing = 8999;
        public static final int FlowLayout_debugDraw = 8991;
        public static final int FlowLayout_horizontalSpacing = 8992;
        public static final int FlowLayout_itemSpacing = 8993;
        public static final int FlowLayout_lineSpacing = 8994;
        public static final int FlowLayout_orientation = 8995;
        public static final int FlowLayout_verticalSpacing = 8996;
        /**
        * Two things about this group are easy to misread. First, these android_ entries are sorted by
        * name, not by value. The value order is font 9007, fontWeight 9008, fontStyle 9009, ttcIndex
        * 9010 and fontVariationSettings 9011. Second, each android_ name has a same-suffix twin
        * without the prefix, numbered 9012 through 9016. The two must not be swapped.
        */
        public static final int FontFamilyFont_android_font = 9007;
        public static final int FontFamilyFont_android_fontStyle = 9009;
        public static final int FontFamilyFont_android_fontVariationSettings = 9011;
        public static final int FontFamilyFont_android_fontWeight = 9008;
        public static final int FontFamilyFont_android_ttcIndex = 9010;
        public static final int FontFamilyFont_font = 9012;
        public static final int FontFamilyFont_fontStyle = 9013;
        public static final int FontFamilyFont_fontVariationSettings = 9014;
        public static final int FontFamilyFont_fontWeight = 9015;
        public static final int FontFamilyFont_ttcIndex = 9016;
        /**
        * FontFamily takes 9000 through 9006 and sits directly below FontFamilyFont, which starts at
        * 9007, even though it is declared after it.
        */
        public static final int FontFamily_fontProviderAuthority = 9000;
        public static final int FontFamily_fontProviderCerts = 9001;
        public static final int FontFamily_fontProviderFetchStrategy = 9002;
        public static final int FontFamily_fontProviderFetchTimeout = 9003;
        public static final int FontFamily_fontProviderPackage = 9004;
        public static final int FontFamily_fontProviderQuery = 9005;
        public static final int FontFamily_fontProviderSystemFontFamily = 9006;
        public static final int ForegroundLinearLayout_android_foreground = 9017;
        public static final int ForegroundLinearLayout_android_foregroundGravity = 9018;
        public static final int ForegroundLinearLayout_foregroundInsidePadding = 9019;
        /**
        * Name order and value order differ here as well: name is 9020, id is 9021 and tag is 9022.
        * The android_name suffix appears under several prefixes with separate values, namely 8931,
        * 9020, 9023 and 9025.
        */
        public static final int Fragment_android_id = 9021;
        public static final int Fragment_android_name = 9020;
        public static final int Fragment_android_tag = 9022;
        public static final int FragmentContainerView_android_name = 9023;
        public static final int FragmentContainerView_android_tag = 9024;
        public static final int FragmentNavigator_android_name = 9025;
        /**
        * This is the highest value in the class. A new entry that continues the run would take 9027
        * unless one of the open numbers below 8806 is used.
        */
        public static final int FunGameHitBlockHeader_fghBallSpeed = 9026;
        /**
        * This nested class has 242 names holding 10015 through 10256, every number used exactly once.
        * The list is alphabetical, but within some name groups the values are ordered differently.
        */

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
    public static final class style {
        /**
        * The values in this class start at 7113 and run to 7198 without gaps, 86 names in all. They
        * then jump to 7232. Do not work out counts or ranges by assuming one unbroken sequence.
        */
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
        /** Integer identifiers for style resources. */
        /**
        * Each field is a compile-time constant, so javac copies the number into every class that
        * reads it. Changing a value here has no effect on callers that were already built until
        * they are recompiled too. Because these are constant expressions, they can also be used
        * as switch case labels and annotation arguments, where a non-final field would be
        * rejected. All values lie between 7536 and 7831, and no two fields share one, so an ID
        * read back at runtime matches exactly one name in this class.
        */
        public static final int QMUI_Loading=7536;
        public static final int QMUI_Loading_White=7537;
        public static final int QMUI_NoActionBar=7538;
        public static final int QMUI_PullRefreshLayout=7539;
        public static final int QMUI_QQFaceView=7540;
        public static final int QMUI_RadiusImageView=7541;
        public static final int QMUI_RoundButton=7542;
        public static final int QMUI_Slider=7543;
        public static final int QMUI_SliderThumb=7544;
        public static final int QMUI_TabSegment=7545;
        public static final int QMUI_TabSegment_SignCount=7546;
        public static final int QMUI_TipDialog=7547;
        public static final int QMUI_TipNew=7548;
        public static final int QMUI_TipPoint=7549;
        public static final int QMUI_TopBar=7550;
        /**
        * No field here holds 7551 through 7557, since the numbering jumps from 7550 to 7558. Code
        * must not assume a run of these IDs is contiguous, and must not derive one ID by adding
        * an offset to another.
        */
        public static final int RadingStyle=7558;
        public static final int RadingStylePicture=7559;
        public static final int RadioButton=7560;
        public static final int ReleaseDialogTheme=7561;
        public static final int ReleaseMessageContentStyle=7562;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat=7563;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem=7564;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon=7565;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem=7566;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup=7567;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut=7568;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow=7569;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text=7570;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title=7571;
        /**
        * Declaration order is not numeric order. This field is 7577, while the five fields
        * declared after it take 7572 to 7576. Look values up by name, never by their position in
        * this list.
        */
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon=7577;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown=7572;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1=7573;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2=7574;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query=7575;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text=7576;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton=7578;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow=7579;
        public static final int SQDialogActivity=7580;
        public static final int ShapeAppearance_MaterialComponents=7581;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent=7582;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent=7583;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent=7584;
        public static final int ShapeAppearance_MaterialComponents_Test=7585;
        public static final int ShapeAppearance_MaterialComponents_Tooltip=7586;
        public static final int ShapeAppearanceOverlay=7587;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize=7588;
        public static final int ShapeAppearanceOverlay_BottomRightCut=7589;
        public static final int ShapeAppearanceOverlay_Cut=7590;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize=7591;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet=7592;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip=7593;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton=7594;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton=7595;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=7596;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen=7597;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year=7598;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox=7599;
        public static final int ShapeAppearanceOverlay_TopLeftCut=7600;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize=7601;
        public static final int SmartRefreshStyle=7602;
        public static final int SuperCheckboxTheme=7603;
        public static final int SwipeBackLayout=7604;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day=7605;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar=7606;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar=7607;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day=7608;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected=7609;
        public static final int TestStyleWithLineHeight=7610;
        public static final int TestStyleWithLineHeightAppearance=7611;
        public static final int TestStyleWithThemeLineHeightAttribute=7612;
        public static final int TestStyleWithoutLineHeight=7613;
        public static final int TestThemeWithLineHeight=7614;
        public static final int TestThemeWithLineHeightDisabled=7615;
        public static final int TextAppearance_AppCompat=7616;
        public static final int TextAppearance_AppCompat_Body1=7617;
        public static final int TextAppearance_AppCompat_Body2=7618;
        public static final int TextAppearance_AppCompat_Button=7619;
        public static final int TextAppearance_AppCompat_Caption=7620;
        public static final int TextAppearance_AppCompat_Display1=7621;
        public static final int TextAppearance_AppCompat_Display2=7622;
        public static final int TextAppearance_AppCompat_Display3=7623;
        public static final int TextAppearance_AppCompat_Display4=7624;
        public static final int TextAppearance_AppCompat_Headline=7625;
        public static final int TextAppearance_AppCompat_Inverse=7626;
        public static final int TextAppearance_AppCompat_Large=7627;
        public static final int TextAppearance_AppCompat_Large_Inverse=7628;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle=7629;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title=7630;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large=7631;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small=7632;
        public static final int TextAppearance_AppCompat_Medium=7633;
        public static final int TextAppearance_AppCompat_Medium_Inverse=7634;
        public static final int TextAppearance_AppCompat_Menu=7635;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle=7636;
        public static final int TextAppearance_AppCompat_SearchResult_Title=7637;
        public static final int TextAppearance_AppCompat_Small=7638;
        public static final int TextAppearance_AppCompat_Small_Inverse=7639;
        public static final int TextAppearance_AppCompat_Subhead=7640;
        public static final int TextAppearance_AppCompat_Subhead_Inverse=7641;
        public static final int TextAppearance_AppCompat_Title=7642;
        public static final int TextAppearance_AppCompat_Title_Inverse=7643;
        public static final int TextAppearance_AppCompat_Tooltip=7644;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu=7645;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle=7646;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse=7647;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title=7648;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse=7649;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle=7650;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse=7651;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title=7652;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse=7653;
        public static final int TextAppearance_AppCompat_Widget_Button=7654;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored=7655;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored=7656;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse=7657;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem=7658;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header=7659;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large=7660;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small=7661;
        public static final int TextAppearance_AppCompat_Widget_Switch=7662;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem=7663;
        public static final int TextAppearance_Compat_Notification=7664;
        public static final int TextAppearance_Compat_Notification_Info=7665;
        public static final int TextAppearance_Compat_Notification_Info_Media=7666;
        public static final int TextAppearance_Compat_Notification_Line2=7667;
        public static final int TextAppearance_Compat_Notification_Line2_Media=7668;
        public static final int TextAppearance_Compat_Notification_Media=7669;
        public static final int TextAppearance_Compat_Notification_Time=7670;
        public static final int TextAppearance_Compat_Notification_Time_Media=7671;
        public static final int TextAppearance_Compat_Notification_Title=7672;
        public static final int TextAppearance_Compat_Notification_Title_Media=7673;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded=7674;
        public static final int TextAppearance_Design_Counter=7675;
        public static final int TextAppearance_Design_Counter_Overflow=7676;
        public static final int TextAppearance_Design_Error=7677;
        public static final int TextAppearance_Design_HelperText=7678;
        public static final int TextAppearance_Design_Hint=7679;
        public static final int TextAppearance_Design_Placeholder=7680;
        public static final int TextAppearance_Design_Prefix=7681;
        public static final int TextAppearance_Design_Snackbar_Message=7682;
        public static final int TextAppearance_Design_Suffix=7683;
        public static final int TextAppearance_Design_Tab=7684;
        public static final int TextAppearance_MaterialComponents_Badge=7685;
        public static final int TextAppearance_MaterialComponents_Body1=7686;
        public static final int TextAppearance_MaterialComponents_Body2=7687;
        public static final int TextAppearance_MaterialComponents_Button=7688;
        public static final int TextAppearance_MaterialComponents_Caption=7689;
        public static final int TextAppearance_MaterialComponents_Chip=7690;
        public static final int TextAppearance_MaterialComponents_Headline1=7691;
        public static final int TextAppearance_MaterialComponents_Headline2=7692;
        public static final int TextAppearance_MaterialComponents_Headline3=7693;
        public static final int TextAppearance_MaterialComponents_Headline4=7694;
        public static final int TextAppearance_MaterialComponents_Headline5=7695;
        public static final int TextAppearance_MaterialComponents_Headline6=7696;
        public static final int TextAppearance_MaterialComponents_Overline=7697;
        public static final int TextAppearance_MaterialComponents_Subtitle1=7698;
        public static final int TextAppearance_MaterialComponents_Subtitle2=7699;
        public static final int TextAppearance_MaterialComponents_Tooltip=7700;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item=7701;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle=7702;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title=7703;
        public static final int TextAppearanceBase=7704;
        public static final int TextView_Compat=7705;
        public static final int Theme_AppCompat=7706;
        public static final int Theme_AppCompat_CompactMenu=7707;
        public static final int Theme_AppCompat_DayNight=7708;
        public static final int Theme_AppCompat_DayNight_Dialog=7710;
        public static final int Theme_AppCompat_DayNight_Dialog_Alert=7711;
        public static final int Theme_AppCompat_DayNight_Dialog_MinWidth=7712;
        public static final int Theme_AppCompat_DayNight_DialogWhenLarge=7713;
        /**
        * The same applies here: this field is 7709, lower than the four Dialog fields declared
        * above it (7710 to 7713).
        */
        public static final int Theme_AppCompat_DayNight_DarkActionBar=7709;
        public static final int Theme_AppCompat_DayNight_NoActionBar=7714;
        public static final int Theme_AppCompat_Dialog=7715;
        public static final int Theme_AppCompat_Dialog_Alert=7716;
        public static final int Theme_AppCompat_Dialog_MinWidth=7717;
        public static final int Theme_AppCompat_DialogWhenLarge=7718;
        public static final int Theme_AppCompat_Empty=7719;
        public static final int Theme_AppCompat_Light=7720;
        public static final int Theme_AppCompat_Light_Dialog=7722;
        public static final int Theme_AppCompat_Light_Dialog_Alert=7723;
        public static final int Theme_AppCompat_Light_Dialog_MinWidth=7724;
        public static final int Theme_AppCompat_Light_DialogWhenLarge=7725;
        /**
        * This field is 7721, lower than the four Light Dialog fields declared above it (7722 to
        * 7725). Reordering or inserting fields by eye would not tell you which numbers are free.
        */
        public static final int Theme_AppCompat_Light_DarkActionBar=7721;
        public static final int Theme_AppCompat_Light_NoActionBar=7726;
        public static final int Theme_AppCompat_NoActionBar=7727;
        public static final int Theme_Design=7728;
        public static final int Theme_Design_BottomSheetDialog=7729;
        public static final int Theme_Design_Light=7730;
        public static final int Theme_Design_Light_BottomSheetDialog=7731;
        public static final int Theme_Design_Light_NoActionBar=7732;
        public static final int Theme_Design_NoActionBar=7733;
        public static final int Theme_MaterialComponents=7734;
        public static final int Theme_MaterialComponents_BottomSheetDialog=7735;
        public static final int Theme_MaterialComponents_Bridge=7736;
        public static final int Theme_MaterialComponents_CompactMenu=7737;
        public static final int Theme_MaterialComponents_DayNight=7738;
        public static final int Theme_MaterialComponents_DayNight_BottomSheetDialog=7739;
        public static final int Theme_MaterialComponents_DayNight_Bridge=7740;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar=7741;
        public static final int Theme_MaterialComponents_DayNight_DarkActionBar_Bridge=7742;
        public static final int Theme_MaterialComponents_DayNight_Dialog=7743;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert=7744;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Alert_Bridge=7745;
        public static final int Theme_MaterialComponents_DayNight_Dialog_Bridge=7746;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize=7747;
        public static final int Theme_MaterialComponents_DayNight_Dialog_FixedSize_Bridge=7748;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth=7749;
        public static final int Theme_MaterialComponents_DayNight_Dialog_MinWidth_Bridge=7750;
        public static final int Theme_MaterialComponents_DayNight_DialogWhenLarge=7751;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar=7752;
        public static final int Theme_MaterialComponents_DayNight_NoActionBar_Bridge=7753;
        public static final int Theme_MaterialComponents_Dialog=7754;
        public static final int Theme_MaterialComponents_Dialog_Alert=7755;
        public static final int Theme_MaterialComponents_Dialog_Alert_Bridge=7756;
        public static final int Theme_MaterialComponents_Dialog_Bridge=7757;
        public static final int Theme_MaterialComponents_Dialog_FixedSize=7758;
        public static final int Theme_MaterialComponents_Dialog_FixedSize_Bridge=7759;
        public static final int Theme_MaterialComponents_Dialog_MinWidth=7760;
        public static final int Theme_MaterialComponents_Dialog_MinWidth_Bridge=7761;
        public static final int Theme_MaterialComponents_DialogWhenLarge=7762;
        public static final int Theme_MaterialComponents_Light=7763;
        public static final int Theme_MaterialComponents_Light_BarSize=7764;
        public static final int Theme_MaterialComponents_Light_BottomSheetDialog=7765;
        public static final int Theme_MaterialComponents_Light_Bridge=7766;
        public static final int Theme_MaterialComponents_Light_DarkActionBar=7767;
        public static final int Theme_MaterialComponents_Light_DarkActionBar_Bridge=7768;
        public static final int Theme_MaterialComponents_Light_Dialog=7769;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert=7770;
        public static final int Theme_MaterialComponents_Light_Dialog_Alert_Bridge=7771;
        public static final int Theme_MaterialComponents_Light_Dialog_Bridge=7772;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize=7773;
        public static final int Theme_MaterialComponents_Light_Dialog_FixedSize_Bridge=7774;
        public static final int Theme_MaterialComponents_Light_Dialog_MinWidth=7775;
        /**
        * Another gap: 7776 through 7783 belong to no field here. The last Theme_ value (7775) and
        * the first ThemeOverlay_ value (7784) therefore have eight unused numbers between them.
        */
        public static final int ThemeOverlay_AppCompat=7784;
        public static final int ThemeOverlay_AppCompat_ActionBar=7785;
        public static final int ThemeOverlay_AppCompat_Dark=7786;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar=7787;
        public static final int ThemeOverlay_AppCompat_DayNight=7788;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar=7789;
        public static final int ThemeOverlay_AppCompat_Dialog=7790;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert=7791;
        public static final int ThemeOverlay_AppCompat_Light=7792;
        public static final int ThemeOverlay_Design_TextInputEditText=7793;
        public static final int ThemeOverlay_MaterialComponents=7794;
        public static final int ThemeOverlay_MaterialComponents_ActionBar=7795;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary=7796;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface=7797;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView=7798;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox=7799;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_FilledBox_Dense=7800;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox=7801;
        public static final int ThemeOverlay_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense=7802;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Primary=7803;
        public static final int ThemeOverlay_MaterialComponents_BottomAppBar_Surface=7804;
        public static final int ThemeOverlay_MaterialComponents_BottomSheetDialog=7805;
        public static final int ThemeOverlay_MaterialComponents_Dark=7806;
        public static final int ThemeOverlay_MaterialComponents_Dark_ActionBar=7807;
        public static final int ThemeOverlay_MaterialComponents_DayNight_BottomSheetDialog=7808;
        public static final int ThemeOverlay_MaterialComponents_Dialog=7809;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert=7810;
        public static final int ThemeOverlay_MaterialComponents_Dialog_Alert_Framework=7811;
        public static final int ThemeOverlay_MaterialComponents_Light=7812;
        public static final int ThemeOverlay_MaterialComponents_Light_BottomSheetDialog=7813;
        public static final int ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework=7814;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog=7815;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Centered=7816;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date=7817;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Calendar=7818;
        /**
        * This field is 7820 but is declared before the 7819 field on the next line. The shorter
        * name holds the smaller number, so neither line position nor name length alone predicts
        * the value.
        */
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text_Day=7820;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Header_Text=7819;
        public static final int ThemeOverlay_MaterialComponents_MaterialAlertDialog_Picker_Date_Spinner=7821;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar=7822;
        public static final int ThemeOverlay_MaterialComponents_MaterialCalendar_Fullscreen=7823;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText=7824;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox=7825;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_FilledBox_Dense=7826;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox=7827;
        public static final int ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox_Dense=7828;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Primary=7829;
        public static final int ThemeOverlay_MaterialComponents_Toolbar_Surface=7830;
        public static final int ThemeOverlayColorAccentRed=7831;
        /**
        * Style ids run from 7776 to 8041 and must not overlap the string ids, which run from 6632 to
        * 6751. If two names share a number, a switch that lists both no longer compiles (duplicate
        * case label), and a lookup by number cannot tell them apart.
        */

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
    public static final class string {
        /**
        * String ids run from 6632 to 6751 with no gaps, one number per name in declaration order. The
        * whole block lies below the style range, so no string id equals any style id.
        */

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
        /**
        * The names in this class are in alphabetical order, and the values rise by exactly one per
        * entry in that order. If a name were inserted in the middle while this run stayed unbroken,
        * every later value would shift. Callers that were compiled earlier would then hold mismatched
        * numbers.
        */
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
    public static final class menu {
        /**
        * The nested classes split the ids by the kind of resource their names suggest. Code reaches
        * each id through the nested class, for example R2.menu.menu_main and R2.string.ok. Two nested
        * classes may therefore reuse the same field name without clashing.
        */
        /**
        * The menu ids are 6629 and 6630. The plurals id that follows uses 6631, so these two nested
        * classes share one unbroken run of three values.
        */
        public static final int bottom_nav_menu = 6629;
        public static final int menu_main = 6630;
    }
    public static final class plurals {
        /**
        * This class holds a single entry. Its value, 6631, directly follows the last menu id, 6630.
        */
        /**
        * This is the only plurals constant. A switch over plurals ids therefore has just this one
        * case to match.
        */
        public static final int mtrl_badge_content_description = 6631;
    }
    public static final class integer {
        /**
        * This class holds 26 values, one for each number from 6184 to 6209, with no gaps. Names are
        * in ASCII order and the values rise in that same order.
        */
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
    public static final class id {
        /**
        * This class holds 9 values, one for each number from 4396 to 4404. It sits well apart from
        * the 6184–6628 run that integer and layout share. Names are in ASCII order, where every
        * uppercase letter sorts before every lowercase letter.
        */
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
    public static final class layout {
        /**
        * This class holds 419 values, one for each number from 6210 to 6628 (6628 − 6210 + 1 = 419).
        * The run carries on directly from integer's last value, 6209. Names are in ASCII order and
        * the values rise with them, with no gaps.
        */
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
    public static final class dimen {
        /**
        * Every constant in this class is a compile-time constant, so referencing classes keep a copy
        * of the number and must be rebuilt whenever a value here changes. The numbers follow the
        * ascending character order of the names, not their declaration order. Inserting or renaming
        * one resource therefore moves every value whose name sorts after it, and all of them must
        * change together. Keep each value distinct: two equal constants could not both be case labels
        * in one switch, and a lookup by number could not tell them apart.
        */
        /**
        * Declaration order here is not value order. dp_0 (2514) and dp_0_1 (2515) are declared
        * much further down, yet they come before this constant's 2516.
        */
        public static final int dp_0_5 = 2516;
        /**
        * Names sort character by character, so dp_1 is 2517 and is directly followed by dp_10 at
        * 2518 and dp_100 at 2519, while dp_2 only comes at 2632.
        */
        public static final int dp_1 = 2517;
        /**
        * An underscore sorts after every digit, so dp_1_5 comes after dp_199 (2630) and takes
        * 2631, just before dp_2 at 2632.
        */
        public static final int dp_1_5 = 2631;
        public static final int dp_2 = 2632;
        public static final int dp_2_5 = 2743;
        public static final int dp_3 = 2744;
        public static final int dp_3_5 = 2818;
        public static final int dp_4 = 2819;
        public static final int dp_4_5 = 2834;
        public static final int dp_5 = 2835;
        public static final int dp_6 = 2847;
        public static final int dp_7 = 2860;
        public static final int dp_7_5 = 2872;
        public static final int dp_8 = 2873;
        public static final int dp_9 = 2884;
        /**
        * The digits in a name have no arithmetic link to its value. Comparing these ints says
        * nothing about size order: dp_2 is 2632 while dp_100 is 2519, so code must resolve the
        * resource before doing any math or comparison.
        */
        public static final int dp_10 = 2518;
        public static final int dp_11 = 2530;
        public static final int dp_12 = 2541;
        public static final int dp_13 = 2552;
        public static final int dp_14 = 2564;
        public static final int dp_15 = 2575;
        public static final int dp_16 = 2586;
        public static final int dp_17 = 2597;
        public static final int dp_18 = 2608;
        public static final int dp_19 = 2619;
        public static final int dp_20 = 2633;
        public static final int dp_21 = 2644;
        public static final int dp_22 = 2655;
        public static final int dp_23 = 2666;
        public static final int dp_24 = 2677;
        public static final int dp_25 = 2688;
        public static final int dp_26 = 2699;
        public static final int dp_27 = 2710;
        public static final int dp_28 = 2721;
        public static final int dp_29 = 2732;
        public static final int dp_30 = 2745;
        public static final int dp_31 = 2756;
        public static final int dp_32 = 2767;
        public static final int dp_33 = 2778;
        public static final int dp_34 = 2789;
        public static final int dp_35 = 2800;
        public static final int dp_36 = 2811;
        public static final int dp_37 = 2814;
        public static final int dp_38 = 2816;
        public static final int dp_39 = 2817;
        public static final int dp_40 = 2820;
        public static final int dp_41 = 2822;
        public static final int dp_42 = 2824;
        public static final int dp_43 = 2826;
        public static final int dp_44 = 2827;
        public static final int dp_45 = 2828;
        public static final int dp_46 = 2829;
        public static final int dp_47 = 2830;
        public static final int dp_48 = 2832;
        public static final int dp_49 = 2833;
        public static final int dp_50 = 2836;
        public static final int dp_51 = 2838;
        public static final int dp_52 = 2839;
        public static final int dp_53 = 2840;
        public static final int dp_54 = 2841;
        public static final int dp_55 = 2842;
        public static final int dp_56 = 2843;
        public static final int dp_57 = 2844;
        public static final int dp_58 = 2845;
        public static final int dp_59 = 2846;
        public static final int dp_60 = 2848;
        public static final int dp_61 = 2850;
        public static final int dp_62 = 2851;
        public static final int dp_63 = 2852;
        public static final int dp_64 = 2853;
        public static final int dp_65 = 2855;
        public static final int dp_66 = 2856;
        public static final int dp_67 = 2857;
        public static final int dp_68 = 2858;
        public static final int dp_69 = 2859;
        public static final int dp_70 = 2861;
        public static final int dp_71 = 2862;
        public static final int dp_72 = 2863;
        public static final int dp_73 = 2865;
        public static final int dp_74 = 2866;
        public static final int dp_75 = 2867;
        public static final int dp_76 = 2868;
        public static final int dp_77 = 2869;
        public static final int dp_78 = 2870;
        public static final int dp_79 = 2871;
        public static final int dp_80 = 2874;
        public static final int dp_81 = 2875;
        public static final int dp_82 = 2876;
        public static final int dp_83 = 2877;
        public static final int dp_84 = 2878;
        public static final int dp_85 = 2879;
        public static final int dp_86 = 2880;
        public static final int dp_87 = 2881;
        public static final int dp_88 = 2882;
        public static final int dp_89 = 2883;
        public static final int dp_90 = 2885;
        public static final int dp_91 = 2886;
        public static final int dp_92 = 2887;
        public static final int dp_93 = 2888;
        public static final int dp_94 = 2889;
        public static final int dp_95 = 2890;
        public static final int dp_96 = 2891;
        public static final int dp_97 = 2892;
        public static final int dp_98 = 2893;
        public static final int dp_99 = 2894;
        /**
        * From here the three-digit names fill the slots after their two-digit prefix. For
        * example, dp_100 through dp_109 take 2519 to 2529, and dp_11 follows at 2530. dp_104_5
        * takes 2524 because '_' sorts after '4' but before '5' at the next character.
        */
        public static final int dp_100 = 2519;
        public static final int dp_101 = 2520;
        public static final int dp_102 = 2521;
        public static final int dp_103 = 2522;
        public static final int dp_104 = 2523;
        public static final int dp_104_5 = 2524;
        public static final int dp_105 = 2525;
        public static final int dp_106 = 2526;
        public static final int dp_107 = 2527;
        public static final int dp_108 = 2528;
        public static final int dp_109 = 2529;
        public static final int dp_110 = 2531;
        public static final int dp_111 = 2532;
        public static final int dp_112 = 2533;
        public static final int dp_113 = 2534;
        public static final int dp_114 = 2535;
        public static final int dp_115 = 2536;
        public static final int dp_116 = 2537;
        public static final int dp_117 = 2538;
        public static final int dp_118 = 2539;
        public static final int dp_119 = 2540;
        public static final int dp_120 = 2542;
        public static final int dp_121 = 2543;
        public static final int dp_122 = 2544;
        public static final int dp_123 = 2545;
        public static final int dp_124 = 2546;
        public static final int dp_125 = 2547;
        public static final int dp_126 = 2548;
        public static final int dp_127 = 2549;
        public static final int dp_128 = 2550;
        public static final int dp_129 = 2551;
        public static final int dp_130 = 2553;
        public static final int dp_131 = 2554;
        public static final int dp_132 = 2555;
        public static final int dp_133 = 2556;
        public static final int dp_134 = 2557;
        public static final int dp_134_5 = 2558;
        public static final int dp_135 = 2559;
        public static final int dp_136 = 2560;
        public static final int dp_137 = 2561;
        public static final int dp_138 = 2562;
        public static final int dp_139 = 2563;
        public static final int dp_140 = 2565;
        public static final int dp_141 = 2566;
        public static final int dp_142 = 2567;
        public static final int dp_143 = 2568;
        public static final int dp_144 = 2569;
        public static final int dp_145 = 2570;
        public static final int dp_146 = 2571;
        public static final int dp_147 = 2572;
        public static final int dp_148 = 2573;
        public static final int dp_149 = 2574;
        public static final int dp_150 = 2576;
        public static final int dp_151 = 2577;
        public static final int dp_152 = 2578;
        public static final int dp_153 = 2579;
        public static final int dp_154 = 2580;
        public static final int dp_155 = 2581;
        public static final int dp_156 = 2582;
        public static final int dp_157 = 2583;
        public static final int dp_158 = 2584;
        public static final int dp_159 = 2585;
        public static final int dp_160 = 2587;
        public static final int dp_161 = 2588;
        public static final int dp_162 = 2589;
        public static final int dp_163 = 2590;
        public static final int dp_164 = 2591;
        public static final int dp_165 = 2592;
        public static final int dp_166 = 2593;
        public static final int dp_167 = 2594;
        public static final int dp_168 = 2595;
        public static final int dp_169 = 2596;
        public static final int dp_170 = 2598;
        public static final int dp_171 = 2599;
        public static final int dp_172 = 2600;
        public static final int dp_173 = 2601;
        public static final int dp_174 = 2602;
        public static final int dp_175 = 2603;
        public static final int dp_176 = 2604;
        public static final int dp_177 = 2605;
        public static final int dp_178 = 2606;
        public static final int dp_179 = 2607;
        public static final int dp_180 = 2609;
        public static final int dp_181 = 2610;
        public static final int dp_182 = 2611;
        public static final int dp_183 = 2612;
        public static final int dp_184 = 2613;
        public static final int dp_185 = 2614;
        public static final int dp_186 = 2615;
        public static final int dp_187 = 2616;
        public static final int dp_188 = 2617;
        public static final int dp_189 = 2618;
        public static final int dp_190 = 2620;
        public static final int dp_191 = 2621;
        public static final int dp_191_25 = 2622;
        public static final int dp_192 = 2623;
        public static final int dp_193 = 2624;
        public static final int dp_194 = 2625;
        public static final int dp_195 = 2626;
        public static final int dp_196 = 2627;
        public static final int dp_197 = 2628;
        public static final int dp_198 = 2629;
        public static final int dp_199 = 2630;
        public static final int dp_200 = 2634;
        public static final int dp_201 = 2635;
        public static final int dp_202 = 2636;
        public static final int dp_203 = 2637;
        public static final int dp_204 = 2638;
        public static final int dp_205 = 2639;
        public static final int dp_206 = 2640;
        public static final int dp_207 = 2641;
        public static final int dp_208 = 2642;
        public static final int dp_209 = 2643;
        public static final int dp_210 = 2645;
        public static final int dp_211 = 2646;
        public static final int dp_212 = 2647;
        public static final int dp_213 = 2648;
        public static final int dp_214 = 2649;
        public static final int dp_215 = 2650;
        public static final int dp_216 = 2651;
        public static final int dp_217 = 2652;
        public static final int dp_218 = 2653;
        public static final int dp_219 = 2654;
        public static final int dp_220 = 2656;
        public static final int dp_221 = 2657;
        public static final int dp_222 = 2658;
        public static final int dp_223 = 2659;
        public static final int dp_224 = 2660;
        public static final int dp_225 = 2661;
        public static final int dp_226 = 2662;
        public static final int dp_227 = 2663;
        public static final int dp_228 = 2664;
        public static final int dp_229 = 2665;
        public static final int dp_230 = 2667;
        public static final int dp_231 = 2668;
        public static final int dp_232 = 2669;
        public static final int dp_233 = 2670;
        public static final int dp_234 = 2671;
        public static final int dp_235 = 2672;
        public static final int dp_236 = 2673;
        public static final int dp_237 = 2674;
        public static final int dp_238 = 2675;
        public static final int dp_239 = 2676;
        public static final int dp_240 = 2678;
        public static final int dp_241 = 2679;
        public static final int dp_242 = 2680;
        public static final int dp_243 = 2681;
        public static final int dp_244 = 2682;
        public static final int dp_245 = 2683;
        public static final int dp_246 = 2684;
        public static final int dp_247 = 2685;
        public static final int dp_248 = 2686;
        public static final int dp_249 = 2687;
        public static final int dp_250 = 2689;
        public static final int dp_251 = 2690;
        public static final int dp_252 = 2691;
        public static final int dp_253 = 2692;
        public static final int dp_254 = 2693;
        public static final int dp_255 = 2694;
        public static final int dp_256 = 2695;
        public static final int dp_257 = 2696;
        public static final int dp_258 = 2697;
        public static final int dp_259 = 2698;
        public static final int dp_260 = 2700;
        public static final int dp_261 = 2701;
        public static final int dp_262 = 2702;
        public static final int dp_263 = 2703;
        public static final int dp_264 = 2704;
        public static final int dp_265 = 2705;
        public static final int dp_266 = 2706;
        public static final int dp_267 = 2707;
        public static final int dp_268 = 2708;
        public static final int dp_269 = 2709;
        public static final int dp_270 = 2711;
        public static final int dp_271 = 2712;
        public static final int dp_272 = 2713;
        public static final int dp_273 = 2714;
        public static final int dp_274 = 2715;
        public static final int dp_275 = 2716;
        public static final int dp_276 = 2717;
        public static final int dp_277 = 2718;
        public static final int dp_278 = 2719;
        public static final int dp_279 = 2720;
        public static final int dp_280 = 2722;
        public static final int dp_281 = 2723;
        public static final int dp_282 = 2724;
        public static final int dp_283 = 2725;
        public static final int dp_284 = 2726;
        public static final int dp_285 = 2727;
        public static final int dp_286 = 2728;
        public static final int dp_287 = 2729;
        public static final int dp_288 = 2730;
        public static final int dp_289 = 2731;
        public static final int dp_290 = 2733;
        public static final int dp_291 = 2734;
        public static final int dp_292 = 2735;
        public static final int dp_293 = 2736;
        public static final int dp_294 = 2737;
        public static final int dp_295 = 2738;
        public static final int dp_296 = 2739;
        public static final int dp_297 = 2740;
        public static final int dp_298 = 2741;
        public static final int dp_299 = 2742;
        public static final int dp_300 = 2746;
        public static final int dp_301 = 2747;
        public static final int dp_302 = 2748;
        public static final int dp_303 = 2749;
        public static final int dp_304 = 2750;
        public static final int dp_305 = 2751;
        public static final int dp_306 = 2752;
        public static final int dp_307 = 2753;
        public static final int dp_308 = 2754;
        public static final int dp_309 = 2755;
        public static final int dp_310 = 2757;
        public static final int dp_311 = 2758;
        public static final int dp_312 = 2759;
        public static final int dp_313 = 2760;
        public static final int dp_314 = 2761;
        public static final int dp_315 = 2762;
        public static final int dp_316 = 2763;
        public static final int dp_317 = 2764;
        public static final int dp_318 = 2765;
        public static final int dp_319 = 2766;
        public static final int dp_320 = 2768;
        public static final int dp_321 = 2769;
        public static final int dp_322 = 2770;
        public static final int dp_323 = 2771;
        public static final int dp_324 = 2772;
        public static final int dp_325 = 2773;
        public static final int dp_326 = 2774;
        public static final int dp_327 = 2775;
        public static final int dp_328 = 2776;
        public static final int dp_329 = 2777;
        public static final int dp_330 = 2779;
        public static final int dp_331 = 2780;
        public static final int dp_332 = 2781;
        public static final int dp_333 = 2782;
        public static final int dp_334 = 2783;
        public static final int dp_335 = 2784;
        public static final int dp_336 = 2785;
        public static final int dp_337 = 2786;
        public static final int dp_338 = 2787;
        public static final int dp_339 = 2788;
        public static final int dp_340 = 2790;
        public static final int dp_341 = 2791;
        public static final int dp_342 = 2792;
        public static final int dp_343 = 2793;
        public static final int dp_344 = 2794;
        public static final int dp_345 = 2795;
        public static final int dp_346 = 2796;
        public static final int dp_347 = 2797;
        public static final int dp_348 = 2798;
        public static final int dp_349 = 2799;
        public static final int dp_350 = 2801;
        public static final int dp_351 = 2802;
        public static final int dp_352 = 2803;
        public static final int dp_353 = 2804;
        public static final int dp_354 = 2805;
        public static final int dp_355 = 2806;
        public static final int dp_356 = 2807;
        public static final int dp_357 = 2808;
        public static final int dp_358 = 2809;
        public static final int dp_359 = 2810;
        public static final int dp_360 = 2812;
        /**
        * dp_365 (2813) falls between dp_360 (2812) and dp_37 (2814), so the wider steps near the
        * end of the list are not a separate range. They share the same interleaved sequence as
        * the shorter names.
        */
        public static final int dp_365 = 2813;
        public static final int dp_370 = 2815;
        public static final int dp_400 = 2821;
        public static final int dp_410 = 2823;
        public static final int dp_422 = 2825;
        public static final int dp_472 = 2831;
        public static final int dp_500 = 2837;
        public static final int dp_600 = 2849;
        public static final int dp_640 = 2854;
        public static final int dp_720 = 2864;
        /**
        * This is declared late but holds the lowest value in the dp_ block. Moving the line
        * changes nothing; only the name decides where its number falls.
        */
        public static final int dp_0 = 2514;
        public static final int dp_0_1 = 2515;
        /**
        * The dp_m_ names sort after every digit-led dp_ name, so this block starts at 2895, right
        * after dp_99 at 2894. Inside the block, dp_m_10 (2896) and dp_m_12 (2897) come before
        * dp_m_2 (2898).
        */
        public static final int dp_m_1 = 2895;
        public static final int dp_m_2 = 2898;
        public static final int dp_m_5 = 2901;
        public static final int dp_m_8 = 2903;
        public static final int dp_m_10 = 2896;
        public static final int dp_m_12 = 2897;
        public static final int dp_m_20 = 2899;
        public static final int dp_m_30 = 2900;
        public static final int dp_m_60 = 2902;
        /**
        * The non-dp_ names share one number space with the dp_ names. default_dimension (2460)
        * sorts before "dp", so it sits below the dp_ block, even though it is declared after it.
        */
        public static final int default_dimension = 2460;
        /**
        * exo_ (2930, 2931) and fastscroll_ (2932, 2933) hold the highest values here, because
        * their names sort after every dtf_ name.
        */
        public static final int exo_media_button_height = 2930;
        public static final int exo_media_button_width = 2931;
        /**
        * Within this prefix the values follow the names, not this declaration order.
        * column_marginBottom is 2448, then square_desc_marginTop 2449, square_length 2450 and
        * square_margin 2451.
        */
        public static final int colorHelper_square_margin = 2451;
        public static final int colorHelper_square_desc_marginTop = 2449;
        public static final int colorHelper_square_length = 2450;
        public static final int colorHelper_column_marginBottom = 2448;
        public static final int deviceHelper_column_marginBottom = 2511;
        public static final int default_label_top_padding = 2464;
        public static final int default_label_bottom_padding = 2461;
        public static final int default_label_title_size = 2463;
        public static final int default_label_content_size = 2462;
        /**
        * "dr" sorts after "dp", so this prefix continues right after dp_m_8 at 2903. Any new dp_
        * name would push 2904 and everything above it up by one.
        */
        public static final int drawableHelper_column_marginBottom = 2904;
        public static final int drawableHelper_common_shape_size = 2905;
        public static final int drawableHelper_item_marginHorizontal = 2906;
        public static final int brightness_icon = 2443;
        public static final int dtf_face_message_code_alpha = 2921;
        /**
        * The dtf_ values run from 2907 to 2929 in name order. dtf_comm_ sorts before
        * dtf_container_ because 'm' precedes 'n', and dtf_fab_ (2918 to 2920) precedes
        * dtf_face_message_code_alpha (2921).
        */
        public static final int dtf_comm_action_bar_height = 2909;
        public static final int dtf_comm_title_font_size = 2914;
        public static final int dtf_comm_normal_font_size = 2910;
        public static final int dtf_comm_normal_mid_font_size = 2911;
        public static final int dtf_comm_normal_small_font_size = 2913;
        /**
        * small2 gets 2912, one below small at 2913, because '2' sorts before '_'. A new name in
        * this family has to be placed by that same character order.
        */
        public static final int dtf_comm_normal_small2_font_size = 2912;
        public static final int dtf_fab_margin = 2919;
        public static final int dtf_container_height = 2915;
        public static final int dtf_container_width = 2917;
        public static final int dtf_round_width = 2922;
        public static final int dtf_back_progress_width = 2908;
        public static final int dtf_back_progress_height = 2907;
        public static final int dtf_container_margin_top = 2916;
        public static final int dtf_fab_height = 2918;
        public static final int dtf_fab_width = 2920;
        public static final int dtf_toyger_loading_padding_top = 2926;
        /**
        * toger sorts after near_far, so this constant takes the last dtf_ slot, 2929, although it
        * is declared before the near_far entries.
        */
        public static final int dtf_toyger_toger_main_scan_frame_margin_top = 2929;
        public static final int dtf_toyger_near_far_main_scan_margin_top = 2927;
        public static final int dtf_toyger_near_far_tip_margin_top = 2928;
        public static final int dtf_toyger_circle_tips_margin_top = 2925;
        public static final int dtf_toyger_circle_surfaceview_width = 2924;
        public static final int dtf_toyger_circle_surfaceview_height = 2923;
        public static final int common_content_spacing = 2452;
        public static final int compat_button_inset_horizontal_material = 2453;
        public static final int compat_button_inset_vertical_material = 2454;
        public static final int compat_button_padding_horizontal_material = 2455;
        public static final int compat_button_padding_vertical_material = 2456;
        public static final int compat_control_corner_material = 2457;
        public static final int compat_notification_large_icon_max_height = 2458;
        public static final int compat_notification_large_icon_max_width = 2459;
        /**
        * cardview_ sorts after card_ because 'v' follows '_' in this comparison. That gives
        * card_common_margin_left 2444 and the cardview_ entries 2445 to 2447.
        */
        public static final int card_common_margin_left = 2444;
        public static final int cardview_compat_inset_shadow = 2445;
        public static final int cardview_default_elevation = 2446;
        public static final int cardview_default_radius = 2447;
        public static final int fastscroll_default_thickness = 2932;
        public static final int fastscroll_margin = 2933;
        /**
        * 2417 is the lowest value in this class, and the abc_ entries run upward from it in name
        * order, through abc_text_size_title_material_toolbar at 2440.
        */
        public static final int abc_seekbar_track_progress_height_material = 2417;
        public static final int abc_select_dialog_padding_start_material = 2418;
        public static final int abc_star_big = 2419;
        public static final int abc_star_medium = 2420;
        public static final int abc_star_small = 2421;
        public static final int abc_switch_padding = 2422;
        public static final int abc_text_size_body_1_material = 2423;
        public static final int abc_text_size_body_2_material = 2424;
        public static final int abc_text_size_button_material = 2425;
        public static final int abc_text_size_caption_material = 2426;
        public static final int abc_text_size_display_1_material = 2427;
        public static final int abc_text_size_display_2_material = 2428;
        public static final int abc_text_size_display_3_material = 2429;
        public static final int abc_text_size_display_4_material = 2430;
        public static final int abc_text_size_headline_material = 2431;
        public static final int abc_text_size_large_material = 2432;
        public static final int abc_text_size_medium_material = 2433;
        public static final int abc_text_size_menu_header_material = 2434;
        public static final int abc_text_size_menu_material = 2435;
        public static final int abc_text_size_small_material = 2436;
        public static final int abc_text_size_subhead_material = 2437;
        public static final int abc_text_size_subtitle_material_toolbar = 2438;
        public static final int abc_text_size_title_material = 2439;
        public static final int abc_text_size_title_material_toolbar = 2440;
        public static final int appcompat_dialog_background_inset = 2442;
        /**
        * The design_ block fills 2465 to 2510 without interruption.
        * deviceHelper_column_marginBottom (2511) and the disabled_ pair (2512, 2513) follow,
        * because "des" < "dev" < "dis".
        */
        public static final int design_appbar_elevation = 2465;
        public static final int design_bottom_navigation_active_item_max_width = 2466;
        public static final int design_bottom_navigation_active_item_min_width = 2467;
        public static final int design_bottom_navigation_active_text_size = 2468;
        public static final int design_bottom_navigation_elevation = 2469;
        public static final int design_bottom_navigation_height = 2470;
        public static final int design_bottom_navigation_icon_size = 2471;
        public static final int design_bottom_navigation_item_max_width = 2472;
        public static final int design_bottom_navigation_item_min_width = 2473;
        public static final int design_bottom_navigation_margin = 2474;
        public static final int design_bottom_navigation_shadow_height = 2475;
        public static final int design_bottom_navigation_text_size = 2476;
        public static final int design_bottom_sheet_elevation = 2477;
        public static final int design_bottom_sheet_modal_elevation = 2478;
        public static final int design_bottom_sheet_peek_height_min = 2479;
        public static final int design_fab_border_width = 2480;
        public static final int design_fab_elevation = 2481;
        public static final int design_fab_image_size = 2482;
        public static final int design_fab_size_mini = 2483;
        public static final int design_fab_size_normal = 2484;
        public static final int design_fab_translation_z_hovered_focused = 2485;
        public static final int design_fab_translation_z_pressed = 2486;
        public static final int design_navigation_elevation = 2487;
        public static final int design_navigation_icon_padding = 2488;
        public static final int design_navigation_icon_size = 2489;
        public static final int design_navigation_item_horizontal_padding = 2490;
        public static final int design_navigation_item_icon_padding = 2491;
        public static final int design_navigation_max_width = 2492;
        public static final int design_navigation_padding_bottom = 2493;
        public static final int design_navigation_separator_vertical_padding = 2494;
        public static final int design_snackbar_action_inline_max_width = 2495;
        public static final int design_snackbar_action_text_color_alpha = 2496;
        public static final int design_snackbar_background_corner_radius = 2497;
        public static final int design_snackbar_elevation = 2498;
        public static final int design_snackbar_extra_spacing_horizontal = 2499;
        public static final int design_snackbar_max_width = 2500;
        public static final int design_snackbar_min_width = 2501;
        public static final int design_snackbar_padding_horizontal = 2502;
        public static final int design_snackbar_padding_vertical = 2503;
        public static final int design_snackbar_padding_vertical_2lines = 2504;
        public static final int design_snackbar_text_size = 2505;
        public static final int design_tab_max_width = 2506;
        public static final int design_tab_scrollable_min_width = 2507;
        public static final int design_tab_text_size = 2508;
        public static final int design_tab_text_size_2line = 2509;
        public static final int design_textinput_caption_translate_y = 2510;
        public static final int disabled_alpha_material_dark = 2512;
        public static final int disabled_alpha_material_light = 2513;
        /**
        * This is declared last, but its name puts it between the abc_ entries, which end at 2440,
        * and appcompat_dialog_background_inset at 2442.
        */
        public static final int action_bar_size = 2441;
        /**
        * Values run without gaps from 2934 to 3215, one per name, so this class holds 282 ids. They
        * follow the same character-code order as the colors, and each value is the name's position
        * plus 2934.
        */
        public static final int fastscroll_minimum_range = 2934;
        /**
        * "font_22" comes before the spelled-out sizes because digits sort before letters. Among
        * the rest, capitalised names such as "font_Eighteen" come before lower-case ones such as
        * "font_fourteen".
        */
        public static final int font_22 = 2935;
        public static final int font_Eighteen = 2936;
        public static final int font_Sixteen = 2937;
        public static final int font_Twenty = 2938;
        public static final int font_TwentyFour = 2939;
        public static final int font_fourteen = 2940;
        public static final int font_ten = 2941;
        public static final int font_twelve = 2942;
        public static final int highlight_alpha_material_colored = 2943;
        public static final int highlight_alpha_material_dark = 2944;
        public static final int highlight_alpha_material_light = 2945;
        public static final int hint_alpha_material_dark = 2946;
        public static final int hint_alpha_material_light = 2947;
        public static final int hint_pressed_alpha_material_dark = 2948;
        public static final int hint_pressed_alpha_material_light = 2949;
        public static final int home_tab_height = 2950;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2951;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2952;
        public static final int item_touch_helper_swipe_escape_velocity = 2953;
        public static final int jz_start_button_w_h_fullscreen = 2954;
        public static final int jz_start_button_w_h_normal = 2955;
        public static final int list_divider_height = 2956;
        public static final int list_divider_height_negative = 2957;
        public static final int margin_size_60 = 2958;
        public static final int material_emphasis_disabled = 2959;
        public static final int material_emphasis_high_type = 2960;
        public static final int material_emphasis_medium = 2961;
        public static final int material_text_view_test_line_height = 2962;
        public static final int material_text_view_test_line_height_override = 2963;
        public static final int mtrl_alert_dialog_background_inset_bottom = 2964;
        public static final int mtrl_alert_dialog_background_inset_end = 2965;
        public static final int mtrl_alert_dialog_background_inset_start = 2966;
        public static final int mtrl_alert_dialog_background_inset_top = 2967;
        public static final int mtrl_alert_dialog_picker_background_inset = 2968;
        public static final int mtrl_badge_horizontal_edge_offset = 2969;
        public static final int mtrl_badge_long_text_horizontal_padding = 2970;
        public static final int mtrl_badge_radius = 2971;
        public static final int mtrl_badge_text_horizontal_edge_offset = 2972;
        public static final int mtrl_badge_text_size = 2973;
        public static final int mtrl_badge_with_text_radius = 2974;
        public static final int mtrl_bottomappbar_fabOffsetEndMode = 2975;
        public static final int mtrl_bottomappbar_fab_bottom_margin = 2976;
        public static final int mtrl_bottomappbar_fab_cradle_margin = 2977;
        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 2978;
        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 2979;
        public static final int mtrl_bottomappbar_height = 2980;
        public static final int mtrl_btn_corner_radius = 2981;
        public static final int mtrl_btn_dialog_btn_min_width = 2982;
        public static final int mtrl_btn_disabled_elevation = 2983;
        public static final int mtrl_btn_disabled_z = 2984;
        public static final int mtrl_btn_elevation = 2985;
        public static final int mtrl_btn_focused_z = 2986;
        public static final int mtrl_btn_hovered_z = 2987;
        public static final int mtrl_btn_icon_btn_padding_left = 2988;
        public static final int mtrl_btn_icon_padding = 2989;
        public static final int mtrl_btn_inset = 2990;
        public static final int mtrl_btn_letter_spacing = 2991;
        public static final int mtrl_btn_padding_bottom = 2992;
        public static final int mtrl_btn_padding_left = 2993;
        public static final int mtrl_btn_padding_right = 2994;
        public static final int mtrl_btn_padding_top = 2995;
        public static final int mtrl_btn_pressed_z = 2996;
        public static final int mtrl_btn_stroke_size = 2997;
        public static final int mtrl_btn_text_btn_icon_padding = 2998;
        public static final int mtrl_btn_text_btn_padding_left = 2999;
        public static final int mtrl_btn_text_btn_padding_right = 3000;
        public static final int mtrl_btn_text_size = 3001;
        public static final int mtrl_btn_z = 3002;
        public static final int mtrl_calendar_action_height = 3003;
        public static final int mtrl_calendar_action_padding = 3004;
        public static final int mtrl_calendar_bottom_padding = 3005;
        public static final int mtrl_calendar_content_padding = 3006;
        public static final int mtrl_calendar_day_corner = 3007;
        public static final int mtrl_calendar_day_height = 3008;
        public static final int mtrl_calendar_day_horizontal_padding = 3009;
        public static final int mtrl_calendar_day_today_stroke = 3010;
        public static final int mtrl_calendar_day_vertical_padding = 3011;
        public static final int mtrl_calendar_day_width = 3012;
        public static final int mtrl_calendar_days_of_week_height = 3013;
        public static final int mtrl_calendar_dialog_background_inset = 3014;
        public static final int mtrl_calendar_header_content_padding = 3015;
        public static final int mtrl_calendar_header_content_padding_fullscreen = 3016;
        public static final int mtrl_calendar_header_divider_thickness = 3017;
        public static final int mtrl_calendar_header_height = 3018;
        public static final int mtrl_calendar_header_height_fullscreen = 3019;
        public static final int mtrl_calendar_header_selection_line_height = 3020;
        public static final int mtrl_calendar_header_text_padding = 3021;
        public static final int mtrl_calendar_header_toggle_margin_bottom = 3022;
        public static final int mtrl_calendar_header_toggle_margin_top = 3023;
        public static final int mtrl_calendar_landscape_header_width = 3024;
        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 3025;
        public static final int mtrl_calendar_month_horizontal_padding = 3026;
        public static final int mtrl_calendar_month_vertical_padding = 3027;
        public static final int mtrl_calendar_navigation_bottom_padding = 3028;
        public static final int mtrl_calendar_navigation_height = 3029;
        public static final int mtrl_calendar_navigation_top_padding = 3030;
        public static final int mtrl_calendar_pre_l_text_clip_padding = 3031;
        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 3032;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 3033;
        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 3034;
        public static final int mtrl_calendar_selection_text_baseline_to_top = 3035;
        public static final int mtrl_calendar_text_input_padding_top = 3036;
        public static final int mtrl_calendar_title_baseline_to_top = 3037;
        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 3038;
        public static final int mtrl_calendar_year_corner = 3039;
        public static final int mtrl_calendar_year_height = 3040;
        public static final int mtrl_calendar_year_horizontal_padding = 3041;
        public static final int mtrl_calendar_year_vertical_padding = 3042;
        public static final int mtrl_calendar_year_width = 3043;
        public static final int mtrl_card_checked_icon_margin = 3044;
        public static final int mtrl_card_checked_icon_size = 3045;
        public static final int mtrl_card_corner_radius = 3046;
        public static final int mtrl_card_dragged_z = 3047;
        public static final int mtrl_card_elevation = 3048;
        public static final int mtrl_card_spacing = 3049;
        public static final int mtrl_chip_pressed_translation_z = 3050;
        public static final int mtrl_chip_text_size = 3051;
        public static final int mtrl_edittext_rectangle_top_offset = 3052;
        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 3053;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 3054;
        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 3055;
        public static final int mtrl_extended_fab_bottom_padding = 3056;
        public static final int mtrl_extended_fab_corner_radius = 3057;
        public static final int mtrl_extended_fab_disabled_elevation = 3058;
        public static final int mtrl_extended_fab_disabled_translation_z = 3059;
        public static final int mtrl_extended_fab_elevation = 3060;
        public static final int mtrl_extended_fab_end_padding = 3061;
        public static final int mtrl_extended_fab_end_padding_icon = 3062;
        public static final int mtrl_extended_fab_icon_size = 3063;
        public static final int mtrl_extended_fab_icon_text_spacing = 3064;
        public static final int mtrl_extended_fab_min_height = 3065;
        public static final int mtrl_extended_fab_min_width = 3066;
        public static final int mtrl_extended_fab_start_padding = 3067;
        public static final int mtrl_extended_fab_start_padding_icon = 3068;
        public static final int mtrl_extended_fab_top_padding = 3069;
        public static final int mtrl_extended_fab_translation_z_base = 3070;
        public static final int mtrl_extended_fab_translation_z_hovered_focused = 3071;
        public static final int mtrl_extended_fab_translation_z_pressed = 3072;
        public static final int mtrl_fab_elevation = 3073;
        public static final int mtrl_fab_min_touch_target = 3074;
        public static final int mtrl_fab_translation_z_hovered_focused = 3075;
        public static final int mtrl_fab_translation_z_pressed = 3076;
        public static final int mtrl_high_ripple_default_alpha = 3077;
        public static final int mtrl_high_ripple_focused_alpha = 3078;
        public static final int mtrl_high_ripple_hovered_alpha = 3079;
        public static final int mtrl_high_ripple_pressed_alpha = 3080;
        public static final int mtrl_large_touch_target = 3081;
        public static final int mtrl_low_ripple_default_alpha = 3082;
        public static final int mtrl_low_ripple_focused_alpha = 3083;
        public static final int mtrl_low_ripple_hovered_alpha = 3084;
        public static final int mtrl_low_ripple_pressed_alpha = 3085;
        public static final int mtrl_min_touch_target_size = 3086;
        public static final int mtrl_navigation_elevation = 3087;
        public static final int mtrl_navigation_item_horizontal_padding = 3088;
        public static final int mtrl_navigation_item_icon_padding = 3089;
        public static final int mtrl_navigation_item_icon_size = 3090;
        public static final int mtrl_navigation_item_shape_horizontal_margin = 3091;
        public static final int mtrl_navigation_item_shape_vertical_margin = 3092;
        public static final int mtrl_shape_corner_size_large_component = 3093;
        public static final int mtrl_shape_corner_size_medium_component = 3094;
        public static final int mtrl_shape_corner_size_small_component = 3095;
        public static final int mtrl_slider_halo_radius = 3096;
        public static final int mtrl_slider_label_padding = 3097;
        public static final int mtrl_slider_label_radius = 3098;
        public static final int mtrl_slider_label_square_side = 3099;
        public static final int mtrl_slider_thumb_elevation = 3100;
        public static final int mtrl_slider_thumb_radius = 3101;
        public static final int mtrl_slider_track_height = 3102;
        public static final int mtrl_slider_track_side_padding = 3103;
        public static final int mtrl_slider_track_top = 3104;
        public static final int mtrl_slider_widget_height = 3105;
        public static final int mtrl_snackbar_action_text_color_alpha = 3106;
        public static final int mtrl_snackbar_background_corner_radius = 3107;
        public static final int mtrl_snackbar_background_overlay_color_alpha = 3108;
        public static final int mtrl_snackbar_margin = 3109;
        public static final int mtrl_switch_thumb_elevation = 3110;
        public static final int mtrl_textinput_box_corner_radius_medium = 3111;
        public static final int mtrl_textinput_box_corner_radius_small = 3112;
        public static final int mtrl_textinput_box_label_cutout_padding = 3113;
        public static final int mtrl_textinput_box_stroke_width_default = 3114;
        public static final int mtrl_textinput_box_stroke_width_focused = 3115;
        public static final int mtrl_textinput_counter_margin_start = 3116;
        public static final int mtrl_textinput_end_icon_margin_start = 3117;
        public static final int mtrl_textinput_outline_box_expanded_padding = 3118;
        public static final int mtrl_textinput_start_icon_margin_end = 3119;
        public static final int mtrl_toolbar_default_height = 3120;
        public static final int mtrl_tooltip_arrowSize = 3121;
        public static final int mtrl_tooltip_cornerSize = 3122;
        public static final int mtrl_tooltip_minHeight = 3123;
        public static final int mtrl_tooltip_minWidth = 3124;
        public static final int mtrl_tooltip_padding = 3125;
        public static final int mtrl_transition_shared_axis_slide_distance = 3126;
        public static final int notification_action_icon_size = 3127;
        public static final int notification_action_text_size = 3128;
        public static final int notification_big_circle_margin = 3129;
        public static final int notification_content_margin_start = 3130;
        public static final int notification_large_icon_height = 3131;
        public static final int notification_large_icon_width = 3132;
        public static final int notification_main_column_padding_top = 3133;
        public static final int notification_media_narrow_margin = 3134;
        public static final int notification_right_icon_size = 3135;
        public static final int notification_right_side_padding_top = 3136;
        public static final int notification_small_icon_background_padding = 3137;
        public static final int notification_small_icon_size_as_large = 3138;
        public static final int notification_subtext_size = 3139;
        public static final int notification_top_pad = 3140;
        public static final int notification_top_pad_large_text = 3141;
        public static final int pickerview_textsize = 3142;
        public static final int pickerview_topbar_btn_textsize = 3143;
        public static final int pickerview_topbar_height = 3144;
        public static final int pickerview_topbar_padding = 3145;
        public static final int pickerview_topbar_title_textsize = 3146;
        public static final int qmui_btn_border_width = 3147;
        public static final int qmui_btn_text_size = 3148;
        public static final int qmui_content_padding_horizontal = 3149;
        public static final int qmui_content_spacing_horizontal = 3150;
        public static final int qmui_dialog_radius = 3151;
        public static final int qmui_group_list_section_header_footer_padding_vertical = 3152;
        /**
        * These two names differ only in "textSize" versus "text_size", and each has its own
        * value. Capital "S" sorts before "_", so the camel-case name takes the lower number, 3153
        * against 3154.
        */
        public static final int qmui_group_list_section_header_footer_textSize = 3153;
        public static final int qmui_group_list_section_header_footer_text_size = 3154;
        public static final int qmui_list_divider_height = 3155;
        /**
        * The "_negative" name is a separate entry with its own value, 3156. It sorts right after
        * its base name because that name is its prefix.
        */
        public static final int qmui_list_divider_height_negative = 3156;
        public static final int qmui_list_item_height = 3157;
        public static final int qmui_list_item_height_higher = 3158;
        public static final int qmui_list_item_inset_left = 3159;
        public static final int qmui_switch_size = 3160;
        public static final int qmui_tab_segment_indicator_height = 3161;
        public static final int qmui_tab_segment_text_size = 3162;
        public static final int qmui_tab_sign_count_view_minSize = 3163;
        public static final int qmui_tab_sign_count_view_minSize_with_text = 3164;
        public static final int qmui_tips_point_size = 3165;
        public static final int radio_button_conner_radius = 3166;
        public static final int radio_button_stroke_border = 3167;
        public static final int seek_bar_image = 3168;
        public static final int shadow_width = 3169;
        public static final int slidingmenu_offset = 3170;
        /**
        * The sp_ names are ordered as text, so two-digit sizes come first. "sp_10" is 3171, while
        * "sp_6" through "sp_9" come last at 3196 to 3199.
        */
        public static final int sp_10 = 3171;
        public static final int sp_11 = 3172;
        public static final int sp_12 = 3173;
        public static final int sp_13 = 3174;
        public static final int sp_14 = 3175;
        public static final int sp_15 = 3176;
        public static final int sp_16 = 3177;
        public static final int sp_17 = 3178;
        public static final int sp_18 = 3179;
        public static final int sp_19 = 3180;
        public static final int sp_20 = 3181;
        public static final int sp_21 = 3182;
        public static final int sp_22 = 3183;
        public static final int sp_23 = 3184;
        public static final int sp_24 = 3185;
        public static final int sp_25 = 3186;
        /**
        * No sp_ names exist between 25 and 28 or between 42 and 48, so the values step from 3186
        * to 3187 and from 3194 to 3195 with no gap. A value's distance from sp_10 does not give
        * its size.
        */
        public static final int sp_28 = 3187;
        public static final int sp_30 = 3188;
        public static final int sp_32 = 3189;
        public static final int sp_34 = 3190;
        public static final int sp_36 = 3191;
        public static final int sp_38 = 3192;
        public static final int sp_40 = 3193;
        public static final int sp_42 = 3194;
        public static final int sp_48 = 3195;
        /**
        * "sp_6" follows "sp_48" because "6" sorts after "4" as a character. A new "sp_5" would
        * sort between "sp_48" and "sp_6" and take 3196, which moves every later value up.
        */
        public static final int sp_6 = 3196;
        public static final int sp_7 = 3197;
        public static final int sp_8 = 3198;
        public static final int sp_9 = 3199;
        public static final int spanUtils_column_marginBottom = 3200;
        public static final int spanUtils_common_textSize = 3201;
        /**
        * The "test_" prefix does not move this name out of order. It sorts by character code like
        * every other entry, between "spanUtils_" and "tooltip_".
        */
        public static final int test_mtrl_calendar_day_cornerSize = 3202;
        public static final int tooltip_corner_radius = 3203;
        public static final int tooltip_horizontal_padding = 3204;
        public static final int tooltip_margin = 3205;
        public static final int tooltip_precise_anchor_extra_offset = 3206;
        public static final int tooltip_precise_anchor_threshold = 3207;
        public static final int tooltip_vertical_padding = 3208;
        public static final int tooltip_y_offset_non_touch = 3209;
        public static final int tooltip_y_offset_touch = 3210;
        public static final int video_progress_dialog_margin_top = 3211;
        public static final int video_volume_dialog_margin_left = 3212;
        public static final int yc_cardview_compat_inset_shadow = 3213;
        public static final int yc_cardview_default_elevation = 3214;
        /**
        * This is the last dimen value, 3215. Positions 2934 to 3215 cover every name in this
        * class exactly once.
        */
        public static final int yc_cardview_default_radius = 3215;
    }
    public static final class color {
        /**
        * Values run without gaps from 1850 to 1962, one per name, so this class holds 113 ids. Names
        * are in plain character-code order, and each value is the name's position plus 1850. A name
        * added in the middle keeps that rule only if every later value moves up by one.
        */
        /**
        * This name comes first because capital letters sort before lower-case ones in
        * character-code order. That is why it precedes every name starting with "abc".
        */
        public static final int Light_gray = 1850;
        public static final int abc_background_cache_hint_selector_material_dark = 1851;
        public static final int abc_background_cache_hint_selector_material_light = 1852;
        public static final int abc_btn_colored_borderless_text_material = 1853;
        public static final int abc_btn_colored_text_material = 1854;
        public static final int abc_color_highlight_material = 1855;
        public static final int abc_decor_view_status_guard = 1856;
        public static final int abc_decor_view_status_guard_light = 1857;
        public static final int abc_hint_foreground_material_dark = 1858;
        public static final int abc_hint_foreground_material_light = 1859;
        public static final int abc_primary_text_disable_only_material_dark = 1860;
        public static final int abc_primary_text_disable_only_material_light = 1861;
        public static final int abc_primary_text_material_dark = 1862;
        public static final int abc_primary_text_material_light = 1863;
        public static final int abc_search_url_text = 1864;
        public static final int abc_search_url_text_normal = 1865;
        public static final int abc_search_url_text_pressed = 1866;
        public static final int abc_search_url_text_selected = 1867;
        public static final int abc_secondary_text_material_dark = 1868;
        public static final int abc_secondary_text_material_light = 1869;
        public static final int abc_tint_btn_checkable = 1870;
        public static final int abc_tint_default = 1871;
        public static final int abc_tint_edittext = 1872;
        public static final int abc_tint_seek_thumb = 1873;
        public static final int abc_tint_spinner = 1874;
        public static final int abc_tint_switch_track = 1875;
        public static final int accent_material_dark = 1876;
        public static final int accent_material_light = 1877;
        public static final int advertising_content_color = 1878;
        public static final int advertising_title_color = 1879;
        public static final int androidx_core_ripple_material_light = 1880;
        public static final int androidx_core_secondary_text_default_material_light = 1881;
        public static final int app_color_blue = 1882;
        public static final int app_color_blue_2 = 1883;
        public static final int app_color_blue_2_disabled = 1884;
        public static final int app_color_blue_2_pressed = 1885;
        public static final int app_color_blue_3 = 1886;
        public static final int app_color_blue_3_disabled = 1887;
        public static final int app_color_blue_3_pressed = 1888;
        /**
        * The blue variants are in character-code order, not grouped by meaning. Digits sort
        * before letters, so "app_color_blue_3_pressed" (1888) comes before
        * "app_color_blue_disabled" (1889).
        */
        public static final int app_color_blue_disabled = 1889;
        public static final int app_color_blue_pressed = 1890;
        public static final int app_color_description = 1891;
        public static final int app_color_theme_1 = 1892;
        public static final int app_color_theme_2 = 1893;
        public static final int app_color_theme_3 = 1894;
        public static final int app_color_theme_4 = 1895;
        public static final int app_color_theme_5 = 1896;
        public static final int app_color_theme_6 = 1897;
        public static final int app_color_theme_7 = 1898;
        public static final int app_color_theme_8 = 1899;
        public static final int app_color_theme_9 = 1900;
        public static final int app_update_progress = 1901;
        public static final int background_floating_material_dark = 1902;
        public static final int background_floating_material_light = 1903;
        public static final int background_material_dark = 1904;
        public static final int background_material_light = 1905;
        public static final int bar_divider = 1906;
        public static final int black = 1907;
        /**
        * Numeric suffixes sort as text, not as numbers. "black5" (1913) falls between "black40"
        * and "black50", not before "black10".
        */
        public static final int black10 = 1908;
        public static final int black20 = 1909;
        public static final int black25 = 1910;
        public static final int black30 = 1911;
        public static final int black40 = 1912;
        public static final int black5 = 1913;
        public static final int black50 = 1914;
        public static final int black60 = 1915;
        public static final int black70 = 1916;
        public static final int black75 = 1917;
        public static final int black80 = 1918;
        public static final int black90 = 1919;
        public static final int black_color_g = 1920;
        public static final int blue = 1921;
        public static final int blue_bg = 1922;
        public static final int bottom_container_bg = 1923;
        public static final int boy = 1924;
        public static final int bright_foreground_disabled_material_dark = 1925;
        public static final int bright_foreground_disabled_material_light = 1926;
        public static final int bright_foreground_inverse_material_dark = 1927;
        public static final int bright_foreground_inverse_material_light = 1928;
        public static final int bright_foreground_material_dark = 1929;
        public static final int bright_foreground_material_light = 1930;
        public static final int btn_filled_blue_bg_disabled = 1931;
        public static final int btn_filled_blue_bg_normal = 1932;
        public static final int btn_filled_blue_bg_pressed = 1933;
        public static final int btn_ghost_blue_border_disabled = 1934;
        public static final int btn_ghost_blue_border_normal = 1935;
        public static final int btn_ghost_blue_border_pressed = 1936;
        public static final int btn_ghost_blue_text_disabled = 1937;
        public static final int btn_ghost_blue_text_normal = 1938;
        public static final int btn_ghost_blue_text_pressed = 1939;
        public static final int button_material_dark = 1940;
        public static final int button_material_light = 1941;
        public static final int cardview_dark_background = 1942;
        public static final int cardview_light_background = 1943;
        public static final int cardview_shadow_end_color = 1944;
        public static final int cardview_shadow_start_color = 1945;
        public static final int checkbox_themeable_attribute_color = 1946;
        /**
        * Capital letters sort before "_" here. So "colorAccent", "colorHelper_..." and
        * "colorPrimary..." all come before the "color_" names that start at 1953.
        */
        public static final int colorAccent = 1947;
        public static final int colorHelper_square_alpha_background = 1948;
        public static final int colorHelper_square_from_ratio_background = 1949;
        public static final int colorHelper_square_to_ratio_background = 1950;
        public static final int colorPrimary = 1951;
        public static final int colorPrimaryDark = 1952;
        public static final int color_00A2FF = 1953;
        public static final int color_01b693 = 1954;
        public static final int color_020302 = 1955;
        public static final int color_0C90FB = 1956;
        public static final int color_28A3FE = 1957;
        /**
        * "color_333" and "color_333333" are separate names with separate values, 1958 and 1959.
        * The shorter name sorts first because it is a prefix of the longer one.
        */
        public static final int color_333 = 1958;
        public static final int color_333333 = 1959;
        public static final int color_37 = 1960;
        public static final int color_39 = 1961;
        /**
        * This is the last color value, 1962. The dimen values below start at 2934, so no int in
        * this file belongs to both nested classes.
        */
        public static final int color_42B7FF = 1962;
        /**
        * The color values run from 1963 to 2347 with no gaps, so 2347 - 1963 + 1 = 385 fields.
        * Inserting a name in sorted position shifts the value of every field after it by one, and
        * classes compiled against the old numbers keep the old literals.
        */
        /**
        * Digits sort before letters here, so names whose suffix starts with a digit come first.
        * Capital-letter suffixes come next and lowercase suffixes last. For example,
        * color_FFA3481E_20 (1980) comes before color_e7e7e7 (1981) even though "e" and "E" are
        * the same letter.
        */
        public static final int color_478AFF = 1963;
        public static final int color_48484A = 1964;
        public static final int color_4f4f4f = 1965;
        public static final int color_50fff1ec = 1966;
        public static final int color_5ebdf7 = 1967;
        public static final int color_636366 = 1968;
        public static final int color_73D1FF = 1969;
        public static final int color_999 = 1970;
        public static final int color_9d4321_10 = 1971;
        public static final int color_AEAEB2 = 1972;
        public static final int color_D8D8D8 = 1973;
        public static final int color_EAF0FA = 1974;
        public static final int color_EFF2F5 = 1975;
        public static final int color_F2F2F2 = 1976;
        public static final int color_FF2B2B = 1977;
        public static final int color_FFA3481E = 1978;
        public static final int color_FFA3481E_10 = 1979;
        public static final int color_FFA3481E_20 = 1980;
        /**
        * This is the first lowercase hex-style suffix after the capitalised ones. A new name with
        * a lowercase suffix belongs in this run, not beside the capitalised name of the same
        * letters.
        */
        public static final int color_e7e7e7 = 1981;
        public static final int color_e9f2f7 = 1982;
        public static final int color_eee = 1983;
        public static final int color_f74e00 = 1984;
        public static final int color_f8f8f8 = 1985;
        public static final int color_ff5d00 = 1986;
        public static final int color_ff9d4321 = 1987;
        public static final int color_ff9d4321_20 = 1988;
        public static final int color_ffa16b = 1989;
        public static final int color_fff1ec = 1990;
        public static final int color_fffe9e26 = 1991;
        public static final int color_ffff8d00 = 1992;
        public static final int color_ffff8d00_20 = 1993;
        /**
        * Letters after "f" sort after every hex-style suffix. color_pet_week_text therefore
        * follows color_ffff8d00_20 (1993) and takes 1994.
        */
        public static final int color_pet_week_text = 1994;
        public static final int color_transparent00 = 1995;
        public static final int color_transparent2e = 1996;
        public static final int color_white = 1997;
        public static final int color_white_50 = 1998;
        /**
        * The prefix color_ ends at 1998. From here on, ordering is by the whole field name, so
        * community_ follows color_white_50 because "m" sorts after "l".
        */
        public static final int community_progresser_bgcolor = 1999;
        public static final int corner7_ff2b2b = 2000;
        public static final int create_time_color = 2001;
        public static final int custom_dark_666666 = 2002;
        public static final int custom_yellow_ffb004 = 2003;
        public static final int dark = 2004;
        public static final int darkgrey = 2005;
        public static final int design_bottom_navigation_shadow_color = 2006;
        public static final int design_box_stroke_color = 2007;
        public static final int design_dark_default_color_background = 2008;
        public static final int design_dark_default_color_error = 2009;
        public static final int design_dark_default_color_on_background = 2010;
        public static final int design_dark_default_color_on_error = 2011;
        public static final int design_dark_default_color_on_primary = 2012;
        public static final int design_dark_default_color_on_secondary = 2013;
        public static final int design_dark_default_color_on_surface = 2014;
        public static final int design_dark_default_color_primary = 2015;
        public static final int design_dark_default_color_primary_dark = 2016;
        public static final int design_dark_default_color_primary_variant = 2017;
        public static final int design_dark_default_color_secondary = 2018;
        public static final int design_dark_default_color_secondary_variant = 2019;
        public static final int design_dark_default_color_surface = 2020;
        public static final int design_default_color_background = 2021;
        public static final int design_default_color_error = 2022;
        public static final int design_default_color_on_background = 2023;
        public static final int design_default_color_on_error = 2024;
        public static final int design_default_color_on_primary = 2025;
        public static final int design_default_color_on_secondary = 2026;
        public static final int design_default_color_on_surface = 2027;
        public static final int design_default_color_primary = 2028;
        public static final int design_default_color_primary_dark = 2029;
        public static final int design_default_color_primary_variant = 2030;
        public static final int design_default_color_secondary = 2031;
        public static final int design_default_color_secondary_variant = 2032;
        public static final int design_default_color_surface = 2033;
        public static final int design_error = 2034;
        public static final int design_fab_shadow_end_color = 2035;
        public static final int design_fab_shadow_mid_color = 2036;
        public static final int design_fab_shadow_start_color = 2037;
        public static final int design_fab_stroke_end_inner_color = 2038;
        public static final int design_fab_stroke_end_outer_color = 2039;
        public static final int design_fab_stroke_top_inner_color = 2040;
        public static final int design_fab_stroke_top_outer_color = 2041;
        public static final int design_icon_tint = 2042;
        public static final int design_snackbar_background_color = 2043;
        public static final int dialogxColorBlue = 2044;
        public static final int dialogxMaterialDarkDialogBkgColor = 2045;
        public static final int dialogxPopButtonBlueDark = 2046;
        public static final int dialogxWaitBkgDark = 2047;
        public static final int dialogxWaitBkgLight = 2048;
        public static final int dim_foreground_disabled_material_dark = 2049;
        public static final int dim_foreground_disabled_material_light = 2050;
        public static final int dim_foreground_material_dark = 2051;
        public static final int dim_foreground_material_light = 2052;
        public static final int divider_color = 2053;
        public static final int dtf_color_333 = 2054;
        public static final int dtf_color_d9d = 2055;
        public static final int dtf_color_f8f = 2056;
        public static final int dtf_color_fa6 = 2057;
        public static final int dtf_color_fb5 = 2058;
        public static final int dtf_color_ff6 = 2059;
        public static final int dtf_dialog_cancel_color = 2060;
        public static final int dtf_dialog_confirm_color = 2061;
        public static final int dtf_dialog_msg_color = 2062;
        public static final int dtf_dialog_title_color = 2063;
        public static final int dtf_face_liveness_color = 2064;
        public static final int dtf_face_message_code_bg_color = 2065;
        public static final int dtf_face_message_code_color = 2066;
        public static final int dtf_face_notice_bg_color = 2067;
        public static final int dtf_face_notice_txt_color = 2068;
        public static final int dtf_face_submit_txt_color = 2069;
        public static final int dtf_guide_permission_toast_bg = 2070;
        public static final int dtf_guide_permission_toast_msg_color = 2071;
        public static final int dtf_guide_permission_toast_title_color = 2072;
        public static final int dtf_toyger_circle_background = 2073;
        public static final int dtf_toyger_circle_gradient_color_end = 2074;
        public static final int dtf_toyger_circle_gradient_color_start = 2075;
        public static final int dtf_toyger_circle_pattern_border = 2076;
        public static final int dtf_toyger_circle_progress_background = 2077;
        public static final int dtf_toyger_circle_top_tip = 2078;
        public static final int dtf_toyger_message_box_color_black = 2079;
        public static final int dtf_toyger_message_box_color_blue = 2080;
        public static final int dtf_zan_main_color = 2081;
        /**
        * A field named empty still holds a distinct value, 2082, like every other field. Code
        * that reads it gets that number, not a zero or missing value.
        */
        public static final int empty = 2082;
        public static final int emui_color_gray_1 = 2083;
        public static final int emui_color_gray_10 = 2084;
        public static final int emui_color_gray_7 = 2085;
        public static final int error_color_material_dark = 2086;
        public static final int error_color_material_light = 2087;
        public static final int exo_edit_mode_background_color = 2088;
        public static final int exo_error_message_background_color = 2089;
        public static final int foreground_material_dark = 2090;
        public static final int foreground_material_light = 2091;
        public static final int girl = 2092;
        public static final int gray = 2093;
        public static final int gray_line = 2094;
        public static final int gray_qian = 2095;
        public static final int green = 2096;
        public static final int grey = 2097;
        public static final int grey_black_3 = 2098;
        public static final int grey_black_6 = 2099;
        public static final int grey_black_9 = 2100;
        public static final int grey_black_six = 2101;
        public static final int head_border_color = 2102;
        public static final int highlighted_text_material_dark = 2103;
        public static final int highlighted_text_material_light = 2104;
        public static final int launcher_blue = 2105;
        public static final int light_black = 2106;
        public static final int light_blue = 2107;
        public static final int light_white = 2108;
        public static final int lightgrey = 2109;
        public static final int lightransparent = 2110;
        public static final int main_bg_color = 2111;
        public static final int main_bottom = 2112;
        public static final int main_button_text = 2113;
        public static final int material_blue_grey_800 = 2114;
        public static final int material_blue_grey_900 = 2115;
        public static final int material_blue_grey_950 = 2116;
        public static final int material_deep_teal_200 = 2117;
        public static final int material_deep_teal_500 = 2118;
        public static final int material_grey_100 = 2119;
        public static final int material_grey_300 = 2120;
        public static final int material_grey_50 = 2121;
        public static final int material_grey_600 = 2122;
        public static final int material_grey_800 = 2123;
        public static final int material_grey_850 = 2124;
        public static final int material_grey_900 = 2125;
        public static final int material_on_background_disabled = 2126;
        public static final int material_on_background_emphasis_high_type = 2127;
        public static final int material_on_background_emphasis_medium = 2128;
        public static final int material_on_primary_disabled = 2129;
        public static final int material_on_primary_emphasis_high_type = 2130;
        public static final int material_on_primary_emphasis_medium = 2131;
        public static final int material_on_surface_disabled = 2132;
        public static final int material_on_surface_emphasis_high_type = 2133;
        public static final int material_on_surface_emphasis_medium = 2134;
        public static final int material_on_surface_stroke = 2135;
        public static final int material_slider_active_tick_marks_color = 2136;
        public static final int material_slider_active_track_color = 2137;
        public static final int material_slider_halo_color = 2138;
        public static final int material_slider_inactive_tick_marks_color = 2139;
        public static final int material_slider_inactive_track_color = 2140;
        public static final int material_slider_thumb_color = 2141;
        public static final int mm_actbtn_text = 2142;
        public static final int mm_btn_text = 2143;
        public static final int mm_choice_text_color = 2144;
        public static final int mm_hyper_text = 2145;
        public static final int mm_list_textcolor_one = 2146;
        public static final int mm_list_textcolor_time = 2147;
        public static final int mm_list_textcolor_two = 2148;
        public static final int mm_pref_summary = 2149;
        public static final int mm_pref_title = 2150;
        public static final int mm_style_one_btn_text = 2151;
        public static final int mm_style_two_btn_text = 2152;
        public static final int mm_title_btn_text = 2153;
        public static final int mtrl_bottom_nav_colored_item_tint = 2154;
        public static final int mtrl_bottom_nav_colored_ripple_color = 2155;
        public static final int mtrl_bottom_nav_item_tint = 2156;
        public static final int mtrl_bottom_nav_ripple_color = 2157;
        public static final int mtrl_btn_bg_color_selector = 2158;
        public static final int mtrl_btn_ripple_color = 2159;
        public static final int mtrl_btn_stroke_color_selector = 2160;
        public static final int mtrl_btn_text_btn_bg_color_selector = 2161;
        public static final int mtrl_btn_text_btn_ripple_color = 2162;
        public static final int mtrl_btn_text_color_disabled = 2163;
        public static final int mtrl_btn_text_color_selector = 2164;
        public static final int mtrl_btn_transparent_bg_color = 2165;
        public static final int mtrl_calendar_item_stroke_color = 2166;
        public static final int mtrl_calendar_selected_range = 2167;
        public static final int mtrl_card_view_foreground = 2168;
        public static final int mtrl_card_view_ripple = 2169;
        public static final int mtrl_chip_background_color = 2170;
        public static final int mtrl_chip_close_icon_tint = 2171;
        public static final int mtrl_chip_ripple_color = 2172;
        public static final int mtrl_chip_surface_color = 2173;
        public static final int mtrl_chip_text_color = 2174;
        public static final int mtrl_choice_chip_background_color = 2175;
        public static final int mtrl_choice_chip_ripple_color = 2176;
        public static final int mtrl_choice_chip_text_color = 2177;
        public static final int mtrl_error = 2178;
        public static final int mtrl_fab_bg_color_selector = 2179;
        public static final int mtrl_fab_icon_text_color_selector = 2180;
        public static final int mtrl_fab_ripple_color = 2181;
        public static final int mtrl_filled_background_color = 2182;
        public static final int mtrl_filled_icon_tint = 2183;
        public static final int mtrl_filled_stroke_color = 2184;
        public static final int mtrl_indicator_text_color = 2185;
        public static final int mtrl_navigation_item_background_color = 2186;
        public static final int mtrl_navigation_item_icon_tint = 2187;
        public static final int mtrl_navigation_item_text_color = 2188;
        public static final int mtrl_on_primary_text_btn_text_color_selector = 2189;
        public static final int mtrl_outlined_icon_tint = 2190;
        public static final int mtrl_outlined_stroke_color = 2191;
        public static final int mtrl_popupmenu_overlay_color = 2192;
        public static final int mtrl_scrim_color = 2193;
        public static final int mtrl_tabs_colored_ripple_color = 2194;
        public static final int mtrl_tabs_icon_color_selector = 2195;
        public static final int mtrl_tabs_icon_color_selector_colored = 2196;
        public static final int mtrl_tabs_legacy_text_color_selector = 2197;
        public static final int mtrl_tabs_ripple_color = 2198;
        public static final int mtrl_text_btn_text_color_selector = 2199;
        public static final int mtrl_textinput_default_box_stroke_color = 2200;
        public static final int mtrl_textinput_disabled_color = 2201;
        public static final int mtrl_textinput_filled_box_default_background_color = 2202;
        public static final int mtrl_textinput_focused_box_stroke_color = 2203;
        public static final int mtrl_textinput_hovered_box_stroke_color = 2204;
        /**
        * Names are compared character by character, so navpage (2205) comes before new_orange
        * (2206) because "a" sorts before "e" at the second position.
        */
        public static final int navpage = 2205;
        public static final int new_orange = 2206;
        public static final int notification_action_color_filter = 2207;
        public static final int notification_icon_bg_color = 2208;
        public static final int notification_material_background_media_default_color = 2209;
        public static final int old_bar_color = 2210;
        public static final int orange = 2211;
        public static final int pickerview_bgColor_default = 2212;
        public static final int pickerview_bgColor_overlay = 2213;
        public static final int pickerview_bg_topbar = 2214;
        public static final int pickerview_timebtn_nor = 2215;
        public static final int pickerview_timebtn_pre = 2216;
        public static final int pickerview_topbar_title = 2217;
        public static final int pickerview_wheelview_textcolor_center = 2218;
        public static final int pickerview_wheelview_textcolor_divider = 2219;
        public static final int pickerview_wheelview_textcolor_out = 2220;
        public static final int pink = 2221;
        public static final int primary_dark_material_dark = 2222;
        public static final int primary_dark_material_light = 2223;
        public static final int primary_material_dark = 2224;
        public static final int primary_material_light = 2225;
        public static final int primary_text_default_material_dark = 2226;
        public static final int primary_text_default_material_light = 2227;
        public static final int primary_text_disabled_material_dark = 2228;
        public static final int primary_text_disabled_material_light = 2229;
        public static final int protocel_blue = 2230;
        public static final int qmui_btn_blue_bg = 2231;
        public static final int qmui_btn_blue_border = 2232;
        public static final int qmui_btn_blue_text = 2233;
        public static final int qmui_config_color_10_pure_black = 2234;
        public static final int qmui_config_color_10_white = 2235;
        public static final int qmui_config_color_15_pure_black = 2236;
        public static final int qmui_config_color_15_white = 2237;
        public static final int qmui_config_color_25_pure_black = 2238;
        public static final int qmui_config_color_25_white = 2239;
        public static final int qmui_config_color_50_blue = 2240;
        public static final int qmui_config_color_50_pure_black = 2241;
        public static final int qmui_config_color_50_white = 2242;
        public static final int qmui_config_color_60_pure_black = 2243;
        public static final int qmui_config_color_75_pure_black = 2244;
        public static final int qmui_config_color_75_white = 2245;
        public static final int qmui_config_color_background = 2246;
        public static final int qmui_config_color_background_pressed = 2247;
        public static final int qmui_config_color_black = 2248;
        public static final int qmui_config_color_blue = 2249;
        public static final int qmui_config_color_gray_1 = 2250;
        public static final int qmui_config_color_gray_2 = 2251;
        public static final int qmui_config_color_gray_3 = 2252;
        public static final int qmui_config_color_gray_4 = 2253;
        public static final int qmui_config_color_gray_5 = 2254;
        public static final int qmui_config_color_gray_6 = 2255;
        public static final int qmui_config_color_gray_7 = 2256;
        public static final int qmui_config_color_gray_8 = 2257;
        public static final int qmui_config_color_gray_9 = 2258;
        public static final int qmui_config_color_link = 2259;
        public static final int qmui_config_color_pressed = 2260;
        public static final int qmui_config_color_pure_black = 2261;
        public static final int qmui_config_color_red = 2262;
        public static final int qmui_config_color_separator = 2263;
        public static final int qmui_config_color_separator_darken = 2264;
        public static final int qmui_config_color_transparent = 2265;
        public static final int qmui_config_color_white = 2266;
        public static final int qmui_drawable_color_list_pressed = 2267;
        public static final int qmui_drawable_color_list_separator = 2268;
        public static final int qmui_s_link_color = 2269;
        public static final int qmui_s_list_item_text_color = 2270;
        public static final int qmui_s_switch_text_color = 2271;
        public static final int qmui_s_transparent = 2272;
        public static final int qmui_topbar_text_color = 2273;
        public static final int radio_button_selected_color = 2274;
        public static final int radio_button_unselected_color = 2275;
        public static final int radiobutton_themeable_attribute_color = 2276;
        public static final int radiusImageView_border_color = 2277;
        public static final int radiusImageView_selected_border_color = 2278;
        public static final int radiusImageView_selected_mask_color = 2279;
        public static final int red = 2280;
        public static final int ripple_material_dark = 2281;
        public static final int ripple_material_light = 2282;
        public static final int s_app_color_blue_2 = 2283;
        public static final int s_app_color_blue_3 = 2284;
        public static final int s_app_color_blue_to_red = 2285;
        public static final int s_app_color_gray = 2286;
        public static final int s_app_color_gray_dark = 2287;
        public static final int s_btn_blue = 2288;
        public static final int s_btn_gray = 2289;
        public static final int s_topbar_btn_color = 2290;
        public static final int screen_sharing_cancel = 2291;
        public static final int search_btn_bg = 2292;
        public static final int secondary_text_default_material_dark = 2293;
        public static final int secondary_text_default_material_light = 2294;
        public static final int secondary_text_disabled_material_dark = 2295;
        public static final int secondary_text_disabled_material_light = 2296;
        public static final int select_city_red = 2297;
        public static final int selector_button_text = 2298;
        public static final int selector_week_text_color = 2299;
        public static final int semitransparent = 2300;
        public static final int status_bar = 2301;
        public static final int style_color = 2302;
        public static final int switch_thumb_disabled_material_dark = 2303;
        public static final int switch_thumb_disabled_material_light = 2304;
        public static final int switch_thumb_material_dark = 2305;
        public static final int switch_thumb_material_light = 2306;
        public static final int switch_thumb_normal_material_dark = 2307;
        public static final int switch_thumb_normal_material_light = 2308;
        public static final int tab_panel_bg = 2309;
        public static final int tab_panel_divider = 2310;
        public static final int test_mtrl_calendar_day = 2311;
        public static final int test_mtrl_calendar_day_selected = 2312;
        public static final int text_selector = 2313;
        public static final int text_tag_selector = 2314;
        public static final int theme_body = 2315;
        public static final int title_bg = 2316;
        public static final int toasterro = 2317;
        public static final int tooltip_background_dark = 2318;
        public static final int tooltip_background_light = 2319;
        public static final int top_bar = 2320;
        public static final int toyger_btn_txt_color = 2321;
        public static final int toyger_circle_progress_foreground = 2322;
        public static final int translucent_bg = 2323;
        public static final int transparent = 2324;
        public static final int transparent0 = 2325;
        public static final int transparent2 = 2326;
        public static final int transparent5 = 2327;
        public static final int transparent7 = 2328;
        public static final int transparent9 = 2329;
        public static final int tv_color = 2330;
        /**
        * white and the numbered white fields that follow share a prefix. Sorting compares their
        * digits as characters, not as numbers, so white5 (2337) falls between white40 (2336) and
        * white50 (2338), not before white10.
        */
        public static final int white = 2331;
        public static final int white10 = 2332;
        public static final int white20 = 2333;
        public static final int white25 = 2334;
        public static final int white30 = 2335;
        public static final int white40 = 2336;
        public static final int white5 = 2337;
        public static final int white50 = 2338;
        public static final int white60 = 2339;
        public static final int white70 = 2340;
        public static final int white75 = 2341;
        public static final int white80 = 2342;
        public static final int white90 = 2343;
        /**
        * These are the last four fields. The final value, 2347, is the top of the color range, so
        * a field added after yc_cardview_shadow_start_color would take 2348.
        */
        public static final int yc_cardview_dark_background = 2344;
        public static final int yc_cardview_light_background = 2345;
        public static final int yc_cardview_shadow_end_color = 2346;
        public static final int yc_cardview_shadow_start_color = 2347;
    }
    public static final class attr {
        /**
        * Each field is a compile-time constant, so it can be used as an annotation element value or a
        * switch case label. Java also copies the literal into every class that reads it, so a changed
        * value only reaches callers once they are recompiled too.
        */
        /**
        * The attr values run from 127 to 171 with no gaps, one per field, so 171 - 127 + 1 = 45
        * entries. Adding, removing or renaming a field out of order breaks this one-step run.
        */
        public static final int QMUIButtonStyle = 127;
        public static final int QMUICommonListItemViewStyle = 128;
        public static final int QMUIGroupListSectionViewStyle = 129;
        public static final int QMUILoadingStyle = 130;
        public static final int QMUIPullRefreshLayoutStyle = 131;
        public static final int QMUIQQFaceStyle = 132;
        public static final int QMUIRadiusImageViewStyle = 133;
        public static final int QMUISliderStyle = 134;
        public static final int QMUISliderThumbStyle = 135;
        public static final int QMUITabSegmentStyle = 136;
        public static final int QMUITipNewStyle = 137;
        public static final int QMUITipPointStyle = 138;
        public static final int QMUITopBarStyle = 139;
        /**
        * Fields are ordered by character code, so names starting with capital letters come before
        * all lowercase ones. SwipeBackLayoutStyle therefore sits between QMUITopBarStyle (139)
        * and action (141) and takes 140.
        */
        public static final int SwipeBackLayoutStyle = 140;
        /**
        * The numbering does not restart where the first letter changes case. It carries on from
        * 140, so the attr block stays one unbroken sequence.
        */
        public static final int action = 141;
        public static final int actionBarDivider = 142;
        public static final int actionBarItemBackground = 143;
        public static final int actionBarPopupTheme = 144;
        public static final int actionBarSize = 145;
        public static final int actionBarSplitStyle = 146;
        public static final int actionBarStyle = 147;
        public static final int actionBarTabBarStyle = 148;
        public static final int actionBarTabStyle = 149;
        public static final int actionBarTabTextStyle = 150;
        public static final int actionBarTheme = 151;
        public static final int actionBarWidgetTheme = 152;
        public static final int actionButtonStyle = 153;
        public static final int actionDropDownStyle = 154;
        public static final int actionLayout = 155;
        public static final int actionMenuTextAppearance = 156;
        public static final int actionMenuTextColor = 157;
        public static final int actionModeBackground = 158;
        public static final int actionModeCloseButtonStyle = 159;
        public static final int actionModeCloseContentDescription = 160;
        public static final int actionModeCloseDrawable = 161;
        public static final int actionModeCopyDrawable = 162;
        public static final int actionModeCutDrawable = 163;
        public static final int actionModeFindDrawable = 164;
        public static final int actionModePasteDrawable = 165;
        public static final int actionModePopupWindowStyle = 166;
        public static final int actionModeSelectAllDrawable = 167;
        public static final int actionModeShareDrawable = 168;
        public static final int actionModeSplitBackground = 169;
        public static final int actionModeStyle = 170;
        public static final int actionModeTheme = 171;
        /**
        * Every field is a static final int set from a constant expression, so javac copies the value
        * into each class that reads it. That lets these names serve as switch case labels and
        * annotation arguments. It also means changing a value here does not reach classes already
        * compiled against the old one until they are rebuilt.
        */
        /**
        * Numbering starts at 0x467 (1127) and rises by exactly one per line, with no gaps or repeats,
        * up to 0x5dd (1501) on the last entry, which makes 1501 - 1127 + 1 = 375 constants. Values
        * follow the names in character-code order, so adding a name in the middle moves every later
        * value up by one.
        */
        public static final int qmui_dialog_menu_item_height=0x00000467;
        public static final int qmui_dialog_menu_item_mark_drawable=0x00000468;
        public static final int qmui_dialog_menu_item_style=0x00000469;
        public static final int qmui_dialog_message_content_style=0x0000046a;
        public static final int qmui_dialog_min_width=0x0000046b;
        public static final int qmui_dialog_negative_action_text_color=0x0000046c;
        public static final int qmui_dialog_padding_horizontal=0x0000046d;
        public static final int qmui_dialog_positive_action_text_color=0x0000046e;
        public static final int qmui_dialog_radius=0x0000046f;
        public static final int qmui_dialog_title_style=0x00000470;
        public static final int qmui_empty_view_btn_height=0x00000471;
        public static final int qmui_empty_view_btn_margin_hor=0x00000472;
        public static final int qmui_empty_view_btn_normal_margin_top=0x00000473;
        public static final int qmui_empty_view_btn_text_size=0x00000474;
        public static final int qmui_empty_view_loading_size=0x00000475;
        public static final int qmui_empty_view_sub_title_margin_hor=0x00000476;
        public static final int qmui_empty_view_sub_title_normal_margin_top=0x00000477;
        public static final int qmui_empty_view_sub_title_text_size=0x00000478;
        public static final int qmui_empty_view_title_margin_hor=0x00000479;
        public static final int qmui_empty_view_title_normal_margin_top=0x0000047a;
        public static final int qmui_empty_view_title_text_size=0x0000047b;
        public static final int qmui_equal_target_refresh_offset_to_refresh_view_height=0x0000047c;
        public static final int qmui_expandedTitleGravity=0x0000047d;
        public static final int qmui_expandedTitleMargin=0x0000047e;
        public static final int qmui_expandedTitleMarginBottom=0x0000047f;
        public static final int qmui_expandedTitleMarginEnd=0x00000480;
        public static final int qmui_expandedTitleMarginStart=0x00000481;
        public static final int qmui_expandedTitleMarginTop=0x00000482;
        public static final int qmui_expandedTitleTextAppearance=0x00000483;
        public static final int qmui_followTopBarCommonSkin=0x00000484;
        /**
        * This value (0x485) and qmui_shadowAlpha (0x4ca) are separate constants despite the similar
        * names. Reading one never yields the other's id.
        */
        public static final int qmui_general_shadow_alpha=0x00000485;
        public static final int qmui_general_shadow_elevation=0x00000486;
        public static final int qmui_hideRadiusSide=0x00000487;
        /**
        * Names are ordered by character code, not case-folded, and 'R' (0x52) sorts before '_'
        * (0x5f). That is why qmui_isRadiusAdjustBounds gets 0x488 ahead of qmui_is_circle at 0x489,
        * although a dictionary sort would put them the other way round.
        */
        public static final int qmui_isRadiusAdjustBounds=0x00000488;
        public static final int qmui_is_circle=0x00000489;
        public static final int qmui_is_oval=0x0000048a;
        public static final int qmui_is_touch_select_mode_enabled=0x0000048b;
        public static final int qmui_layout_collapseMode=0x0000048c;
        public static final int qmui_layout_collapseParallaxMultiplier=0x0000048d;
        public static final int qmui_layout_miniContentProtectionSize=0x0000048e;
        public static final int qmui_layout_priority=0x0000048f;
        public static final int qmui_leftDividerColor=0x00000490;
        public static final int qmui_leftDividerInsetBottom=0x00000491;
        public static final int qmui_leftDividerInsetTop=0x00000492;
        public static final int qmui_leftDividerWidth=0x00000493;
        public static final int qmui_linkBackgroundColor=0x00000494;
        public static final int qmui_linkColor=0x00000495;
        public static final int qmui_linkTextColor=0x00000496;
        public static final int qmui_list_item_height=0x00000497;
        public static final int qmui_list_item_height_higher=0x00000498;
        public static final int qmui_loading_size=0x00000499;
        public static final int qmui_loading_view_size=0x0000049a;
        public static final int qmui_maxNumber=0x0000049b;
        public static final int qmui_maxTextSize=0x0000049c;
        public static final int qmui_max_value=0x0000049d;
        public static final int qmui_minTextSize=0x0000049e;
        public static final int qmui_more_action_bg_color=0x0000049f;
        public static final int qmui_more_action_color=0x000004a0;
        public static final int qmui_more_action_text=0x000004a1;
        public static final int qmui_orientation=0x000004a2;
        public static final int qmui_outerNormalColor=0x000004a3;
        public static final int qmui_outlineExcludePadding=0x000004a4;
        public static final int qmui_outlineInsetBottom=0x000004a5;
        public static final int qmui_outlineInsetLeft=0x000004a6;
        public static final int qmui_outlineInsetRight=0x000004a7;
        public static final int qmui_outlineInsetTop=0x000004a8;
        public static final int qmui_paddingBottomWhenNotContent=0x000004a9;
        public static final int qmui_paddingTopWhenNotTitle=0x000004aa;
        public static final int qmui_popup_arrow_height=0x000004ab;
        public static final int qmui_popup_arrow_width=0x000004ac;
        public static final int qmui_popup_border_width=0x000004ad;
        public static final int qmui_popup_radius=0x000004ae;
        public static final int qmui_popup_shadow_alpha=0x000004af;
        public static final int qmui_popup_shadow_elevation=0x000004b0;
        public static final int qmui_popup_shadow_inset=0x000004b1;
        public static final int qmui_progress_color=0x000004b2;
        public static final int qmui_quick_action_item_middle_space=0x000004b3;
        public static final int qmui_quick_action_item_padding_hor=0x000004b4;
        public static final int qmui_quick_action_item_padding_ver=0x000004b5;
        public static final int qmui_quick_action_more_arrow_width=0x000004b6;
        public static final int qmui_quick_action_padding_hor=0x000004b7;
        public static final int qmui_radius=0x000004b8;
        public static final int qmui_radiusBottomLeft=0x000004b9;
        public static final int qmui_radiusBottomRight=0x000004ba;
        public static final int qmui_radiusTopLeft=0x000004bb;
        public static final int qmui_radiusTopRight=0x000004bc;
        public static final int qmui_refresh_end_offset=0x000004bd;
        public static final int qmui_refresh_init_offset=0x000004be;
        public static final int qmui_rightDividerColor=0x000004bf;
        public static final int qmui_rightDividerInsetBottom=0x000004c0;
        public static final int qmui_rightDividerInsetTop=0x000004c1;
        public static final int qmui_rightDividerWidth=0x000004c2;
        public static final int qmui_round_btn_border_width=0x000004c3;
        public static final int qmui_round_btn_text_size=0x000004c4;
        /**
        * This is a different constant from the unprefixed scrimAnimationDuration at 0x5ad. The two
        * ids differ by 0x5ad - 0x4c5 = 0xe8 (232), and code keyed to one will not match the other.
        */
        public static final int qmui_scrimAnimationDuration=0x000004c5;
        /**
        * This is a different constant from the unprefixed scrimVisibleHeightTrigger at 0x5af.
        * Matching on 0x4c6 will not catch that one.
        */
        public static final int qmui_scrimVisibleHeightTrigger=0x000004c6;
        public static final int qmui_selected_border_color=0x000004c7;
        public static final int qmui_selected_border_width=0x000004c8;
        public static final int qmui_selected_mask_color=0x000004c9;
        public static final int qmui_shadowAlpha=0x000004ca;
        public static final int qmui_shadowElevation=0x000004cb;
        public static final int qmui_showBorderOnlyBeforeL=0x000004cc;
        public static final int qmui_show_loading=0x000004cd;
        public static final int qmui_skin_alpha=0x000004ce;
        public static final int qmui_skin_background=0x000004cf;
        public static final int qmui_skin_bg_tint_color=0x000004d0;
        public static final int qmui_skin_border=0x000004d1;
        public static final int qmui_skin_def_bottom_sheet_bg=0x000004d2;
        public static final int qmui_skin_def_bottom_sheet_cancel_bg=0x000004d3;
        public static final int qmui_skin_def_bottom_sheet_cancel_text_color=0x000004d4;
        public static final int qmui_skin_def_bottom_sheet_list_item_bg=0x000004d5;
        public static final int qmui_skin_def_bottom_sheet_list_mark=0x000004d6;
        public static final int qmui_skin_def_bottom_sheet_list_red_point_color=0x000004d7;
        public static final int qmui_skin_def_bottom_sheet_separator_color=0x000004d8;
        public static final int qmui_skin_def_bottom_sheet_title_text_color=0x000004d9;
        public static final int qmui_skin_def_dialog_bg=0x000004da;
        public static final int qmui_skin_def_dialog_edit_bottom_line_color=0x000004db;
        public static final int qmui_skin_def_dialog_edit_text_color=0x000004dc;
        public static final int qmui_skin_def_dialog_edit_text_hint_color=0x000004dd;
        public static final int qmui_skin_def_dialog_mark_drawable=0x000004de;
        public static final int qmui_skin_def_dialog_menu_item_text_color=0x000004df;
        public static final int qmui_skin_def_dialog_message_text_color=0x000004e0;
        public static final int qmui_skin_def_dialog_title_text_color=0x000004e1;
        public static final int qmui_skin_def_s_dialog_check_drawable=0x000004e2;
        public static final int qmui_skin_def_s_dialog_menu_item_bg=0x000004e3;
        public static final int qmui_skin_def_tip_dialog_bg=0x000004e4;
        public static final int qmui_skin_def_tip_dialog_icon_error_src=0x000004e5;
        public static final int qmui_skin_def_tip_dialog_icon_info_src=0x000004e6;
        public static final int qmui_skin_def_tip_dialog_icon_success_src=0x000004e7;
        public static final int qmui_skin_def_tip_dialog_loading_color=0x000004e8;
        public static final int qmui_skin_def_tip_dialog_text_color=0x000004e9;
        public static final int qmui_skin_more_bg_color=0x000004ea;
        public static final int qmui_skin_more_text_color=0x000004eb;
        public static final int qmui_skin_progress_color=0x000004ec;
        public static final int qmui_skin_second_text_color=0x000004ed;
        public static final int qmui_skin_separator_bottom=0x000004ee;
        public static final int qmui_skin_separator_left=0x000004ef;
        public static final int qmui_skin_separator_right=0x000004f0;
        public static final int qmui_skin_separator_top=0x000004f1;
        public static final int qmui_skin_src=0x000004f2;
        public static final int qmui_skin_support_activity_background=0x000004f3;
        public static final int qmui_skin_support_bottom_sheet_bg=0x000004f4;
        public static final int qmui_skin_support_bottom_sheet_cancel_bg=0x000004f5;
        public static final int qmui_skin_support_bottom_sheet_cancel_text_color=0x000004f6;
        public static final int qmui_skin_support_bottom_sheet_grid_item_text_color=0x000004f7;
        public static final int qmui_skin_support_bottom_sheet_list_item_bg=0x000004f8;
        public static final int qmui_skin_support_bottom_sheet_list_item_text_color=0x000004f9;
        public static final int qmui_skin_support_bottom_sheet_list_mark=0x000004fa;
        public static final int qmui_skin_support_bottom_sheet_list_red_point_color=0x000004fb;
        public static final int qmui_skin_support_bottom_sheet_separator_color=0x000004fc;
        public static final int qmui_skin_support_bottom_sheet_title_text_color=0x000004fd;
        public static final int qmui_skin_support_color_background=0x000004fe;
        public static final int qmui_skin_support_color_background_pressed=0x000004ff;
        public static final int qmui_skin_support_color_separator=0x00000500;
        public static final int qmui_skin_support_color_separator_darken=0x00000501;
        public static final int qmui_skin_support_common_list_chevron_color=0x00000502;
        public static final int qmui_skin_support_common_list_detail_color=0x00000503;
        public static final int qmui_skin_support_common_list_icon_tint_color=0x00000504;
        public static final int qmui_skin_support_common_list_new_drawable=0x00000505;
        public static final int qmui_skin_support_common_list_red_point_tint_color=0x00000506;
        public static final int qmui_skin_support_common_list_separator_color=0x00000507;
        public static final int qmui_skin_support_common_list_title_color=0x00000508;
        public static final int qmui_skin_support_dialog_action_bg=0x00000509;
        public static final int qmui_skin_support_dialog_action_divider_color=0x0000050a;
        public static final int qmui_skin_support_dialog_action_text_color=0x0000050b;
        public static final int qmui_skin_support_dialog_bg=0x0000050c;
        public static final int qmui_skin_support_dialog_edit_bottom_line_color=0x0000050d;
        public static final int qmui_skin_support_dialog_edit_text_color=0x0000050e;
        public static final int qmui_skin_support_dialog_edit_text_hint_color=0x0000050f;
        public static final int qmui_skin_support_dialog_mark_drawable=0x00000510;
        public static final int qmui_skin_support_dialog_menu_item_text_color=0x00000511;
        public static final int qmui_skin_support_dialog_message_text_color=0x00000512;
        public static final int qmui_skin_support_dialog_negative_action_text_color=0x00000513;
        public static final int qmui_skin_support_dialog_positive_action_text_color=0x00000514;
        public static final int qmui_skin_support_dialog_title_text_color=0x00000515;
        public static final int qmui_skin_support_empty_view_btn_bg_color=0x00000516;
        public static final int qmui_skin_support_empty_view_btn_border_color=0x00000517;
        public static final int qmui_skin_support_empty_view_btn_text_color=0x00000518;
        public static final int qmui_skin_support_empty_view_loading_color=0x00000519;
        public static final int qmui_skin_support_empty_view_sub_title_color=0x0000051a;
        public static final int qmui_skin_support_empty_view_title_color=0x0000051b;
        public static final int qmui_skin_support_icon_mark=0x0000051c;
        public static final int qmui_skin_support_loading_color=0x0000051d;
        public static final int qmui_skin_support_popup_bg=0x0000051e;
        public static final int qmui_skin_support_popup_border_color=0x0000051f;
        public static final int qmui_skin_support_popup_close_icon=0x00000520;
        public static final int qmui_skin_support_pull_refresh_view_color=0x00000521;
        public static final int qmui_skin_support_quick_action_item_tint_color=0x00000522;
        public static final int qmui_skin_support_quick_action_more_left_arrow=0x00000523;
        public static final int qmui_skin_support_quick_action_more_right_arrow=0x00000524;
        public static final int qmui_skin_support_quick_action_more_tint_color=0x00000525;
        public static final int qmui_skin_support_round_btn_bg_color=0x00000526;
        public static final int qmui_skin_support_round_btn_border_color=0x00000527;
        public static final int qmui_skin_support_round_btn_text_color=0x00000528;
        public static final int qmui_skin_support_s_checkbox=0x00000529;
        public static final int qmui_skin_support_s_common_list_bg=0x0000052a;
        public static final int qmui_skin_support_s_dialog_check_drawable=0x0000052b;
        public static final int qmui_skin_support_s_dialog_menu_item_bg=0x0000052c;
        public static final int qmui_skin_support_s_list_item_bg_1=0x0000052d;
        public static final int qmui_skin_support_s_list_item_bg_2=0x0000052e;
        public static final int qmui_skin_support_slider_bar_bg_color=0x0000052f;
        public static final int qmui_skin_support_slider_bar_progress_color=0x00000530;
        public static final int qmui_skin_support_slider_thumb_bg_color=0x00000531;
        public static final int qmui_skin_support_slider_thumb_border_color=0x00000532;
        public static final int qmui_skin_support_tab_bg=0x00000533;
        public static final int qmui_skin_support_tab_normal_color=0x00000534;
        public static final int qmui_skin_support_tab_selected_color=0x00000535;
        public static final int qmui_skin_support_tab_separator_color=0x00000536;
        public static final int qmui_skin_support_tab_sign_count_view_bg_color=0x00000537;
        public static final int qmui_skin_support_tab_sign_count_view_text_color=0x00000538;
        public static final int qmui_skin_support_tip_dialog_bg=0x00000539;
        public static final int qmui_skin_support_tip_dialog_icon_error_src=0x0000053a;
        public static final int qmui_skin_support_tip_dialog_icon_info_src=0x0000053b;
        public static final int qmui_skin_support_tip_dialog_icon_success_src=0x0000053c;
        public static final int qmui_skin_support_tip_dialog_loading_color=0x0000053d;
        public static final int qmui_skin_support_tip_dialog_text_color=0x0000053e;
        public static final int qmui_skin_support_topbar_bg=0x0000053f;
        public static final int qmui_skin_support_topbar_image_tint_color=0x00000540;
        public static final int qmui_skin_support_topbar_separator_color=0x00000541;
        public static final int qmui_skin_support_topbar_subtitle_color=0x00000542;
        public static final int qmui_skin_support_topbar_text_btn_color_state_list=0x00000543;
        public static final int qmui_skin_support_topbar_title_color=0x00000544;
        public static final int qmui_skin_text_color=0x00000545;
        public static final int qmui_skin_tint_color=0x00000546;
        public static final int qmui_skin_underline=0x00000547;
        public static final int qmui_slider_bar_height=0x00000548;
        public static final int qmui_slider_bar_normal_color=0x00000549;
        public static final int qmui_slider_bar_padding_hor_for_thumb_shadow=0x0000054a;
        public static final int qmui_slider_bar_padding_ver_for_thumb_shadow=0x0000054b;
        public static final int qmui_slider_bar_progress_color=0x0000054c;
        public static final int qmui_slider_bar_thumb_size_size=0x0000054d;
        public static final int qmui_slider_bar_thumb_style_attr=0x0000054e;
        public static final int qmui_slider_bar_tick_count=0x0000054f;
        public static final int qmui_slider_bar_use_clip_children_by_developer=0x00000550;
        public static final int qmui_special_drawable_padding=0x00000551;
        public static final int qmui_statusBarScrim=0x00000552;
        public static final int qmui_stroke_round_cap=0x00000553;
        public static final int qmui_stroke_width=0x00000554;
        public static final int qmui_tab_has_indicator=0x00000555;
        public static final int qmui_tab_icon_position=0x00000556;
        public static final int qmui_tab_indicator_height=0x00000557;
        public static final int qmui_tab_indicator_top=0x00000558;
        public static final int qmui_tab_indicator_with_follow_content=0x00000559;
        public static final int qmui_tab_mode=0x0000055a;
        public static final int qmui_tab_normal_text_size=0x0000055b;
        public static final int qmui_tab_selected_text_size=0x0000055c;
        public static final int qmui_tab_sign_count_view=0x0000055d;
        /**
        * A name that is a prefix of another sorts first. qmui_tab_sign_count_view_minSize takes
        * 0x55e, and the longer ..._minSize_with_text follows at 0x55f.
        */
        public static final int qmui_tab_sign_count_view_minSize=0x0000055e;
        public static final int qmui_tab_sign_count_view_minSize_with_text=0x0000055f;
        public static final int qmui_tab_sign_count_view_padding_horizontal=0x00000560;
        public static final int qmui_tab_space=0x00000561;
        public static final int qmui_target_init_offset=0x00000562;
        public static final int qmui_target_refresh_offset=0x00000563;
        public static final int qmui_tip_dialog_loading_size=0x00000564;
        public static final int qmui_tip_dialog_max_width=0x00000565;
        public static final int qmui_tip_dialog_min_height=0x00000566;
        public static final int qmui_tip_dialog_min_width=0x00000567;
        public static final int qmui_tip_dialog_padding_horizontal=0x00000568;
        public static final int qmui_tip_dialog_padding_vertical=0x00000569;
        public static final int qmui_tip_dialog_radius=0x0000056a;
        public static final int qmui_tip_dialog_text_margin_top=0x0000056b;
        public static final int qmui_tip_dialog_text_size=0x0000056c;
        /**
        * qmui_title (0x56d) precedes qmui_titleEnabled (0x56e), which precedes qmui_title_text
        * (0x56f). A bare prefix sorts first, and 'E' (0x45) sorts before '_' (0x5f).
        */
        public static final int qmui_title=0x0000056d;
        public static final int qmui_titleEnabled=0x0000056e;
        public static final int qmui_title_text=0x0000056f;
        /**
        * Uppercase letters sort before lowercase ones here. qmui_topBarId (0x570) and
        * qmui_topDividerColor (0x571) come before qmui_topbar_height (0x575), even though "topBar"
        * and "topbar" read the same ignoring case.
        */
        public static final int qmui_topBarId=0x00000570;
        public static final int qmui_topDividerColor=0x00000571;
        public static final int qmui_topDividerHeight=0x00000572;
        public static final int qmui_topDividerInsetLeft=0x00000573;
        public static final int qmui_topDividerInsetRight=0x00000574;
        public static final int qmui_topbar_height=0x00000575;
        public static final int qmui_topbar_image_btn_height=0x00000576;
        public static final int qmui_topbar_image_btn_width=0x00000577;
        public static final int qmui_topbar_left_back_drawable_id=0x00000578;
        public static final int qmui_topbar_subtitle_color=0x00000579;
        public static final int qmui_topbar_subtitle_text_size=0x0000057a;
        public static final int qmui_topbar_text_btn_color_state_list=0x0000057b;
        public static final int qmui_topbar_text_btn_padding_horizontal=0x0000057c;
        public static final int qmui_topbar_text_btn_text_size=0x0000057d;
        public static final int qmui_topbar_title_color=0x0000057e;
        public static final int qmui_topbar_title_container_padding_horizontal=0x0000057f;
        /**
        * qmui_topbar_title_gravity takes 0x580, and each longer name sharing the qmui_topbar_title_
        * prefix follows in character order. A new sibling name inserted here would shift qmui_type
        * and every later value.
        */
        public static final int qmui_topbar_title_gravity=0x00000580;
        public static final int qmui_topbar_title_margin_horizontal_when_no_btn_aside=0x00000581;
        public static final int qmui_topbar_title_text_size=0x00000582;
        public static final int qmui_topbar_title_text_size_with_subtitle=0x00000583;
        public static final int qmui_type=0x00000584;
        public static final int qmui_useThemeGeneralShadowElevation=0x00000585;
        public static final int qmui_value=0x00000586;
        /**
        * Unprefixed names continue the same run right after the last qmui_ entry (0x586 for
        * qmui_value). "qm" sorts before "qu", so the prefix does not form a separate numbering range.
        */
        public static final int queryBackground=0x00000587;
        public static final int queryHint=0x00000588;
        public static final int queryPatterns=0x00000589;
        public static final int radioButtonStyle=0x0000058a;
        /**
        * This unprefixed radius (0x58b) is separate from qmui_radius (0x4b8) and from the
        * corner-specific qmui_radius* constants.
        */
        public static final int radius=0x0000058b;
        public static final int rangeFillColor=0x0000058c;
        public static final int ratingBarStyle=0x0000058d;
        public static final int ratingBarStyleIndicator=0x0000058e;
        public static final int ratingBarStyleSmall=0x0000058f;
        public static final int realtimeBlurRadius=0x00000590;
        public static final int realtimeDownsampleFactor=0x00000591;
        public static final int realtimeOverlayColor=0x00000592;
        public static final int realtimeRadius=0x00000593;
        public static final int recyclerViewStyle=0x00000594;
        public static final int region_heightLessThan=0x00000595;
        public static final int region_heightMoreThan=0x00000596;
        public static final int region_widthLessThan=0x00000597;
        public static final int region_widthMoreThan=0x00000598;
        public static final int repeat_toggle_modes=0x00000599;
        public static final int resize_mode=0x0000059a;
        public static final int reverseLayout=0x0000059b;
        public static final int rewind_increment=0x0000059c;
        public static final int rightColor=0x0000059d;
        /**
        * Snake-case right_bottom_radius (0x59e) and right_top_radius (0x59f) are ordered by their
        * full character sequence. 'b' before 't' puts bottom first.
        */
        public static final int right_bottom_radius=0x0000059e;
        public static final int right_top_radius=0x0000059f;
        public static final int rippleColor=0x000005a0;
        public static final int round=0x000005a1;
        public static final int roundPercent=0x000005a2;
        public static final int saturation=0x000005a3;
        public static final int sc_border_width=0x000005a4;
        public static final int sc_checked_text_color=0x000005a5;
        public static final int sc_corner_radius=0x000005a6;
        public static final int sc_tint_color=0x000005a7;
        public static final int scheme_lunar_text_color=0x000005a8;
        public static final int scheme_month_text_color=0x000005a9;
        public static final int scheme_text=0x000005aa;
        public static final int scheme_text_color=0x000005ab;
        public static final int scheme_theme_color=0x000005ac;
        /**
        * scrimAnimationDuration, scrimBackground and scrimVisibleHeightTrigger take 0x5ad through
        * 0x5af. They have no numeric relation to the qmui_-prefixed scrim constants at 0x4c5 and
        * 0x4c6.
        */
        public static final int scrimAnimationDuration=0x000005ad;
        public static final int scrimBackground=0x000005ae;
        public static final int scrimVisibleHeightTrigger=0x000005af;
        public static final int scrubber_color=0x000005b0;
        public static final int scrubber_disabled_size=0x000005b1;
        public static final int scrubber_dragged_size=0x000005b2;
        public static final int scrubber_drawable=0x000005b3;
        public static final int scrubber_enabled_size=0x000005b4;
        public static final int searchHintIcon=0x000005b5;
        public static final int searchIcon=0x000005b6;
        public static final int searchViewStyle=0x000005b7;
        public static final int seekBarStyle=0x000005b8;
        public static final int select_mode=0x000005b9;
        /**
        * selectableItemBackground (0x5ba) precedes selectableItemBackgroundBorderless (0x5bb) because
        * a name that is a prefix of another sorts first.
        */
        public static final int selectableItemBackground=0x000005ba;
        public static final int selectableItemBackgroundBorderless=0x000005bb;
        public static final int selected_lunar_text_color=0x000005bc;
        public static final int selected_text_color=0x000005bd;
        public static final int selected_theme_color=0x000005be;
        public static final int selectionRequired=0x000005bf;
        public static final int setChecked=0x000005c0;
        public static final int shadow_bottom=0x000005c1;
        public static final int shadow_left=0x000005c2;
        public static final int shadow_right=0x000005c3;
        public static final int shadow_top=0x000005c4;
        /**
        * shapeAppearance (0x5c5) comes before every longer shapeAppearance* name. Within the family,
        * 'L' < 'M' < 'O' < 'S' sets the order of the next four values.
        */
        public static final int shapeAppearance=0x000005c5;
        public static final int shapeAppearanceLargeComponent=0x000005c6;
        public static final int shapeAppearanceMediumComponent=0x000005c7;
        public static final int shapeAppearanceOverlay=0x000005c8;
        public static final int shapeAppearanceSmallComponent=0x000005c9;
        public static final int shhDropHeight=0x000005ca;
        public static final int shhEnableFadeAnimation=0x000005cb;
        public static final int shhLineWidth=0x000005cc;
        public static final int shhText=0x000005cd;
        public static final int shortcutMatchRequired=0x000005ce;
        public static final int showAsAction=0x000005cf;
        public static final int showDividers=0x000005d0;
        public static final int showMotionSpec=0x000005d1;
        public static final int showPaths=0x000005d2;
        public static final int showText=0x000005d3;
        public static final int showTitle=0x000005d4;
        /**
        * show_buffering (0x5d5) sorts after showTitle (0x5d4) because '_' (0x5f) is greater than
        * every uppercase letter.
        */
        public static final int show_buffering=0x000005d5;
        public static final int show_shuffle_button=0x000005d6;
        public static final int show_timeout=0x000005d7;
        public static final int shrinkMotionSpec=0x000005d8;
        public static final int shutter_background_color=0x000005d9;
        public static final int singleChoiceItemLayout=0x000005da;
        public static final int singleLine=0x000005db;
        public static final int singleSelection=0x000005dc;
        /**
        * This is the highest value in the run, 0x5dd (1501). A name sorting after sizePercent would
        * continue at 0x5de. Any name sorting earlier shifts this and every value after its slot,
        * including values already copied into compiled callers.
        */
        public static final int sizePercent=0x000005dd;
    }
    public static final class bool {
        /**
        * None of the shown attr or color fields fall in the range 1847 to 1849. An int from this
        * block therefore never equals one from the other two blocks in this file, even though all
        * three use plain int.
        */
        /**
        * The three bool values are consecutive, so 1849 - 1847 + 1 = 3 fields. Their order
        * follows the same character-code rule as the other blocks, which is why abc_ names come
        * before mtrl_.
        */
        public static final int abc_action_bar_embed_tabs = 1847;
        public static final int abc_config_actionMenuItemAllCaps = 1848;
        public static final int mtrl_btn_textappearance_all_caps = 1849;
    }
}
