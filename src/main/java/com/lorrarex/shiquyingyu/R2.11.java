package com.lorrarex.shiquyingyu;

/**
 * Resource-ID holder class R2 with colour, boolean and attribute resource constants.
 */
public final class R2 {
    /**
     * Each field is a compile-time constant, so it can be used as an annotation element value or a
     * switch case label. Java also copies the literal into every class that reads it, so a changed
     * value only reaches callers once they are recompiled too.
     */
    public static final class attr {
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
    }
    /**
     * None of the shown attr or color fields fall in the range 1847 to 1849. An int from this
     * block therefore never equals one from the other two blocks in this file, even though all
     * three use plain int.
     */
    public static final class bool {
        /**
         * The three bool values are consecutive, so 1849 - 1847 + 1 = 3 fields. Their order
         * follows the same character-code rule as the other blocks, which is why abc_ names come
         * before mtrl_.
         */
        public static final int abc_action_bar_embed_tabs = 1847;
        public static final int abc_config_actionMenuItemAllCaps = 1848;
        public static final int mtrl_btn_textappearance_all_caps = 1849;
    }
    /**
     * The color values run from 1963 to 2347 with no gaps, so 2347 - 1963 + 1 = 385 fields.
     * Inserting a name in sorted position shifts the value of every field after it by one, and
     * classes compiled against the old numbers keep the old literals.
     */
    public static final class color {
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
}
