package com.lorrarex.shiquyingyu;

/**
 * Holds only constant fields with no state or behaviour, so every value here is fixed at the
 * moment a class that reads it is compiled.
 */
public final class R2 {
    /** Integer identifiers for style resources. */
    public static final class style {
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
    }
}
