package com.lorrarex.shiquyingyu;

/*
 * Styleable resource-ID constants for several custom views, such as the calendar,
 * card, chip, refresh header and footer, and constraint layout components.
 */
public final class R2 {
  /**
   * Every field is a static final int set from a literal, so it is a compile-time constant. The
   * compiler copies the number into each class that reads it. If a value here changes, every class
   * that reads it must be recompiled, or it keeps the old number. Because they are constants, the
   * fields can also serve as switch case labels and annotation arguments.
   */
  public static final class styleable {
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
  }
}
