package com.lorrarex.shiquyingyu;

/**
 * Holds the nested dimen resource constants, which map dimension resource
 * names to their numeric identifiers.
 */
public final class R2 {

    /**
     * Every constant in this class is a compile-time constant, so referencing classes keep a copy
     * of the number and must be rebuilt whenever a value here changes. The numbers follow the
     * ascending character order of the names, not their declaration order. Inserting or renaming
     * one resource therefore moves every value whose name sorts after it, and all of them must
     * change together. Keep each value distinct: two equal constants could not both be case labels
     * in one switch, and a lookup by number could not tell them apart.
     */
    public static final class dimen {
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
    }
}
