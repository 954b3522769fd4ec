package com.lorrarex.shiquyingyu;

/**
 * Every field below is a public static final int with a literal value, which Java treats as a
 * compile-time constant. Callers in other classes copy the number into their own class files.
 * Changing a value here does not reach code that was built earlier and is not rebuilt.
 */
public final class R2 {
  /**
   * The default constructor is not hidden, so this holder can be instantiated, but an instance
   * carries no state. Because each value is a constant expression, it can serve as a switch case
   * label or an annotation element. Two fields with the same value used as labels in one switch
   * would not compile. Within this class every value is distinct, and any new entry has to keep
   * that.
   */
  public static final class styleable {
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
  }
}
