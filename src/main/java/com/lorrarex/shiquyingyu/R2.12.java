package com.lorrarex.shiquyingyu;

// Resource identifier constants; the nested attr class holds those for attributes.
public final class R2 {
  /**
   * Every field is a static final int set from a constant expression, so javac copies the value
   * into each class that reads it. That lets these names serve as switch case labels and
   * annotation arguments. It also means changing a value here does not reach classes already
   * compiled against the old one until they are rebuilt.
   */
  public static final class attr {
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
}
