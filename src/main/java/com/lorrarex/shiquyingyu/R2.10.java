package com.lorrarex.shiquyingyu;

/**
 * Every field below is a static final int set from a literal, so it is a compile-time constant.
 * Java copies its value into each class that reads it. After any value here changes, every class
 * that uses it must be recompiled, or it keeps the old number. Because they are constants, these
 * fields may also serve as switch case labels and annotation arguments.
 */
public final class R2 {

    /**
     * Values run without gaps from 1850 to 1962, one per name, so this class holds 113 ids. Names
     * are in plain character-code order, and each value is the name's position plus 1850. A name
     * added in the middle keeps that rule only if every later value moves up by one.
     */
    public static final class color {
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
    }

    /**
     * Values run without gaps from 2934 to 3215, one per name, so this class holds 282 ids. They
     * follow the same character-code order as the colors, and each value is the name's position
     * plus 2934.
     */
    public static final class dimen {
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
}
