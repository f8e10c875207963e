package com.unity3d.ads;

/**
 * Integer resource IDs, with one nested class per resource type. Each value packs package, type
 * and entry as 0xPPTTEEEE. For example, attr.adSize 2130903080 is 0x7F030028: package 0x7F, type
 * 0x03, entry 0x28. The fields are static but not final, so they are not compile-time constants
 * and cannot be used as switch case labels.
 */
public final class R {

    /**
     * The private constructors here and in every nested class keep these holders from being
     * instantiated.
     */
    private R() {}

    /**
     * Attribute IDs, all sharing the 0x7F03 prefix and running from 2130903080 to 2130904352.
     * Styleable arrays that name these attributes must hold the same numbers.
     */
    public static final class attr {
        private attr() {}

        public static int adSize = 2130903080;

        public static int adSizes = 2130903081;

        public static int adUnitId = 2130903082;

        public static int alpha = 2130903089;

        public static int buttonSize = 2130903193;

        public static int circleCrop = 2130903254;

        public static int colorScheme = 2130903328;

        public static int coordinatorLayoutStyle = 2130903376;

        public static int font = 2130903585;

        public static int fontProviderAuthority = 2130903587;

        public static int fontProviderCerts = 2130903588;

        public static int fontProviderFetchStrategy = 2130903590;

        public static int fontProviderFetchTimeout = 2130903591;

        public static int fontProviderPackage = 2130903592;

        public static int fontProviderQuery = 2130903593;

        public static int fontProviderSystemFontFamily = 2130903594;

        public static int fontStyle = 2130903595;

        public static int fontVariationSettings = 2130903596;

        public static int fontWeight = 2130903597;

        public static int imageAspectRatio = 2130903652;

        public static int imageAspectRatioAdjust = 2130903653;

        public static int keylines = 2130903707;

        public static int lStar = 2130903708;

        public static int layout_anchor = 2130903719;

        public static int layout_anchorGravity = 2130903720;

        public static int layout_behavior = 2130903721;

        public static int layout_dodgeInsetEdges = 2130903770;

        public static int layout_insetEdge = 2130903780;

        public static int layout_keyline = 2130903781;

        public static int nestedScrollViewStyle = 2130903985;

        public static int queryPatterns = 2130904045;

        public static int scopeUris = 2130904069;

        public static int shortcutMatchRequired = 2130904094;

        public static int statusBarBackground = 2130904150;

        public static int ttcIndex = 2130904352;
    }

    /**
     * Each field names a boolean resource, not its value; read the value through
     * Resources.getBoolean.
     */
    public static final class bool {
        private bool() {}

        public static int enable_system_alarm_service_default = 2130968578;

        public static int enable_system_foreground_service_default = 2130968579;

        public static int enable_system_job_service_default = 2130968580;

        public static int workmanager_test_configuration = 2130968582;
    }

    /**
     * These ints are resource IDs, not ARGB colors, so they must be resolved through
     * Context.getColor before being given to a Paint.
     */
    public static final class color {
        private color() {}

        public static int androidx_core_ripple_material_light = 2131034139;

        public static int androidx_core_secondary_text_default_material_light = 2131034140;

        public static int browser_actions_bg_grey = 2131034157;

        public static int browser_actions_divider_color = 2131034158;

        public static int browser_actions_text_color = 2131034159;

        public static int browser_actions_title_color = 2131034160;

        public static int common_google_signin_btn_text_dark = 2131034171;

        public static int common_google_signin_btn_text_dark_default = 2131034172;

        public static int common_google_signin_btn_text_dark_disabled = 2131034173;

        public static int common_google_signin_btn_text_dark_focused = 2131034174;

        public static int common_google_signin_btn_text_dark_pressed = 2131034175;

        public static int common_google_signin_btn_text_light = 2131034176;

        public static int common_google_signin_btn_text_light_default = 2131034177;

        public static int common_google_signin_btn_text_light_disabled = 2131034178;

        public static int common_google_signin_btn_text_light_focused = 2131034179;

        public static int common_google_signin_btn_text_light_pressed = 2131034180;

        public static int common_google_signin_btn_tint = 2131034181;

        public static int notification_action_color_filter = 2131034888;

        public static int notification_icon_bg_color = 2131034889;

        public static int ripple_material_light = 2131034900;

        public static int secondary_text_default_material_light = 2131034902;
    }

    /**
     * Dimension IDs. Resolve them with Resources.getDimension or getDimensionPixelSize to get a
     * size for the current screen density.
     */
    public static final class dimen {
        private dimen() {}

        public static int browser_actions_context_menu_max_width = 2131100490;

        public static int browser_actions_context_menu_min_padding = 2131100491;

        public static int compat_button_inset_horizontal_material = 2131100496;

        public static int compat_button_inset_vertical_material = 2131100497;

        public static int compat_button_padding_horizontal_material = 2131100498;

        public static int compat_button_padding_vertical_material = 2131100499;

        public static int compat_control_corner_material = 2131100500;

        public static int compat_notification_large_icon_max_height = 2131100501;

        public static int compat_notification_large_icon_max_width = 2131100502;

        public static int notification_action_icon_size = 2131101195;

        public static int notification_action_text_size = 2131101196;

        public static int notification_big_circle_margin = 2131101197;

        public static int notification_content_margin_start = 2131101198;

        public static int notification_large_icon_height = 2131101199;

        public static int notification_large_icon_width = 2131101200;

        public static int notification_main_column_padding_top = 2131101201;

        public static int notification_media_narrow_margin = 2131101202;

        public static int notification_right_icon_size = 2131101203;

        public static int notification_right_side_padding_top = 2131101204;

        public static int notification_small_icon_background_padding = 2131101205;

        public static int notification_small_icon_size_as_large = 2131101206;

        public static int notification_subtext_size = 2131101207;

        public static int notification_top_pad = 2131101208;

        public static int notification_top_pad_large_text = 2131101209;
    }

    public static final class drawable {
        private drawable() {}

        public static int admob_close_button_black_circle_white_cross = 2131165308;

        public static int admob_close_button_white_circle_black_cross = 2131165309;

        public static int common_full_open_on_phone = 2131165336;

        public static int common_google_signin_btn_icon_dark = 2131165337;

        public static int common_google_signin_btn_icon_dark_focused = 2131165338;

        public static int common_google_signin_btn_icon_dark_normal = 2131165339;

        public static int common_google_signin_btn_icon_dark_normal_background = 2131165340;

        public static int common_google_signin_btn_icon_disabled = 2131165341;

        public static int common_google_signin_btn_icon_light = 2131165342;

        public static int common_google_signin_btn_icon_light_focused = 2131165343;

        public static int common_google_signin_btn_icon_light_normal = 2131165344;

        public static int common_google_signin_btn_icon_light_normal_background = 2131165345;

        public static int common_google_signin_btn_text_dark = 2131165346;

        public static int common_google_signin_btn_text_dark_focused = 2131165347;

        public static int common_google_signin_btn_text_dark_normal = 2131165348;

        public static int common_google_signin_btn_text_dark_normal_background = 2131165349;

        public static int common_google_signin_btn_text_disabled = 2131165350;

        public static int common_google_signin_btn_text_light = 2131165351;

        public static int common_google_signin_btn_text_light_focused = 2131165352;

        public static int common_google_signin_btn_text_light_normal = 2131165353;

        public static int common_google_signin_btn_text_light_normal_background = 2131165354;

        public static int googleg_disabled_color_18 = 2131165369;

        public static int googleg_standard_color_18 = 2131165370;

        public static int notification_action_background = 2131165493;

        public static int notification_bg = 2131165494;

        public static int notification_bg_low = 2131165495;

        public static int notification_bg_low_normal = 2131165496;

        public static int notification_bg_low_pressed = 2131165497;

        public static int notification_bg_normal = 2131165498;

        public static int notification_bg_normal_pressed = 2131165499;

        public static int notification_icon_background = 2131165500;

        public static int notification_template_icon_bg = 2131165502;

        public static int notification_template_icon_low_bg = 2131165503;

        public static int notification_tile_bg = 2131165504;

        public static int notify_panel_notification_icon_bg = 2131165505;
    }

    /**
     * IDs rise in the string order of the names, not the numeric order of a suffix.
     * accessibility_custom_action_1 is 2131296278, _10 is 2131296279, and _2 is 2131296289.
     */
    public static final class id {
        private id() {}

        public static int accessibility_action_clickable_span = 2131296276;

        public static int accessibility_custom_action_0 = 2131296277;

        public static int accessibility_custom_action_1 = 2131296278;

        public static int accessibility_custom_action_10 = 2131296279;

        public static int accessibility_custom_action_11 = 2131296280;

        public static int accessibility_custom_action_12 = 2131296281;

        public static int accessibility_custom_action_13 = 2131296282;

        public static int accessibility_custom_action_14 = 2131296283;

        public static int accessibility_custom_action_15 = 2131296284;

        public static int accessibility_custom_action_16 = 2131296285;

        public static int accessibility_custom_action_17 = 2131296286;

        public static int accessibility_custom_action_18 = 2131296287;

        public static int accessibility_custom_action_19 = 2131296288;

        public static int accessibility_custom_action_2 = 2131296289;

        public static int accessibility_custom_action_20 = 2131296290;

        public static int accessibility_custom_action_21 = 2131296291;

        public static int accessibility_custom_action_22 = 2131296292;

        public static int accessibility_custom_action_23 = 2131296293;

        public static int accessibility_custom_action_24 = 2131296294;

        public static int accessibility_custom_action_25 = 2131296295;

        public static int accessibility_custom_action_26 = 2131296296;

        public static int accessibility_custom_action_27 = 2131296297;

        public static int accessibility_custom_action_28 = 2131296298;

        public static int accessibility_custom_action_29 = 2131296299;

        public static int accessibility_custom_action_3 = 2131296300;

        public static int accessibility_custom_action_30 = 2131296301;

        public static int accessibility_custom_action_31 = 2131296302;

        public static int accessibility_custom_action_4 = 2131296303;

        public static int accessibility_custom_action_5 = 2131296304;

        public static int accessibility_custom_action_6 = 2131296305;

        public static int accessibility_custom_action_7 = 2131296306;

        public static int accessibility_custom_action_8 = 2131296307;

        public static int accessibility_custom_action_9 = 2131296308;

        public static int action_container = 2131296319;

        public static int action_divider = 2131296321;

        public static int action_image = 2131296322;

        public static int action_text = 2131296328;

        public static int actions = 2131296329;

        public static int adjust_height = 2131296346;

        public static int adjust_width = 2131296347;

        public static int async = 2131296361;

        public static int auto = 2131296362;

        public static int blocking = 2131296374;

        public static int bottom = 2131296375;

        public static int browser_actions_header_text = 2131296380;

        public static int browser_actions_menu_item_icon = 2131296381;

        public static int browser_actions_menu_item_text = 2131296382;

        public static int browser_actions_menu_items = 2131296383;

        public static int browser_actions_menu_view = 2131296384;

        public static int chronometer = 2131296407;

        public static int dark = 2131296452;

        public static int dialog_button = 2131296466;

        public static int end = 2131296496;

        public static int forever = 2131296522;

        public static int icon = 2131296717;

        public static int icon_group = 2131296718;

        public static int icon_only = 2131296719;

        public static int info = 2131296729;

        public static int italic = 2131296732;

        public static int left = 2131296758;

        public static int light = 2131296761;

        public static int line1 = 2131296762;

        public static int line3 = 2131296763;

        public static int none = 2131296854;

        public static int normal = 2131296855;

        public static int notification_background = 2131296857;

        public static int notification_main_column = 2131296858;

        public static int notification_main_column_container = 2131296859;

        public static int right = 2131296926;

        public static int right_icon = 2131296928;

        public static int right_side = 2131296929;

        public static int standard = 2131296990;

        public static int start = 2131296991;

        public static int tag_accessibility_actions = 2131297009;

        public static int tag_accessibility_clickable_spans = 2131297010;

        public static int tag_accessibility_heading = 2131297011;

        public static int tag_accessibility_pane_title = 2131297012;

        public static int tag_on_apply_window_listener = 2131297013;

        public static int tag_on_receive_content_listener = 2131297014;

        public static int tag_on_receive_content_mime_types = 2131297015;

        public static int tag_screen_reader_focusable = 2131297016;

        public static int tag_state_description = 2131297017;

        public static int tag_transition_group = 2131297018;

        public static int tag_unhandled_key_event_manager = 2131297019;

        public static int tag_unhandled_key_listeners = 2131297020;

        public static int tag_window_insets_animation_callback = 2131297021;

        public static int text = 2131297022;

        public static int text2 = 2131297023;

        public static int time = 2131297038;

        public static int title = 2131297039;

        public static int top = 2131297059;

        public static int view_tree_lifecycle_owner = 2131297150;

        public static int wide = 2131297162;
    }

    /**
     * google_play_services_version holds the ID of an integer resource, not a version number; read
     * the number with Resources.getInteger.
     */
    public static final class integer {
        private integer() {}

        public static int google_play_services_version = 2131361800;

        public static int status_bar_notification_info_maxnum = 2131361860;
    }

    /**
     * Layout IDs, passed to LayoutInflater.inflate.
     */
    public static final class layout {
        private layout() {}

        public static int browser_actions_context_menu_page = 2131492904;

        public static int browser_actions_context_menu_row = 2131492905;

        public static int custom_dialog = 2131492908;

        public static int notification_action = 2131492989;

        public static int notification_action_tombstone = 2131492990;

        public static int notification_template_custom_big = 2131492991;

        public static int notification_template_icon_group = 2131492992;

        public static int notification_template_part_chronometer = 2131492993;

        public static int notification_template_part_time = 2131492994;
    }

    /**
     * String IDs, resolved with getString. s1 to s7 take consecutive IDs, 2131886377 to
     * 2131886383.
     */
    public static final class string {
        private string() {}

        public static int androidx_startup = 2131886119;

        public static int common_google_play_services_enable_button = 2131886150;

        public static int common_google_play_services_enable_text = 2131886151;

        public static int common_google_play_services_enable_title = 2131886152;

        public static int common_google_play_services_install_button = 2131886153;

        public static int common_google_play_services_install_text = 2131886154;

        public static int common_google_play_services_install_title = 2131886155;

        public static int common_google_play_services_notification_channel_name = 2131886156;

        public static int common_google_play_services_notification_ticker = 2131886157;

        public static int common_google_play_services_unknown_issue = 2131886158;

        public static int common_google_play_services_unsupported_text = 2131886159;

        public static int common_google_play_services_update_button = 2131886160;

        public static int common_google_play_services_update_text = 2131886161;

        public static int common_google_play_services_update_title = 2131886162;

        public static int common_google_play_services_updating_text = 2131886163;

        public static int common_google_play_services_wear_update_text = 2131886164;

        public static int common_open_on_phone = 2131886165;

        public static int common_signin_button_text = 2131886166;

        public static int common_signin_button_text_long = 2131886167;

        public static int offline_notification_title = 2131886355;

        public static int offline_opt_in_confirm = 2131886357;

        public static int offline_opt_in_decline = 2131886358;

        public static int offline_opt_in_message = 2131886359;

        public static int offline_opt_in_title = 2131886360;

        public static int s1 = 2131886377;

        public static int s2 = 2131886378;

        public static int s3 = 2131886379;

        public static int s4 = 2131886380;

        public static int s5 = 2131886381;

        public static int s6 = 2131886382;

        public static int s7 = 2131886383;

        public static int status_bar_notification_info_overflow = 2131886406;
    }

    public static final class style {
        private style() {}

        public static int TextAppearance_Compat_Notification = 2131952070;

        public static int TextAppearance_Compat_Notification_Info = 2131952071;

        public static int TextAppearance_Compat_Notification_Line2 = 2131952072;

        public static int TextAppearance_Compat_Notification_Time = 2131952073;

        public static int TextAppearance_Compat_Notification_Title = 2131952074;

        public static int Theme_IAPTheme = 2131952170;

        public static int Widget_Compat_NotificationActionContainer = 2131952441;

        public static int Widget_Compat_NotificationActionText = 2131952442;

        public static int Widget_Support_CoordinatorLayout = 2131952751;
    }

    /**
     * Each int[] lists attribute IDs in ascending order, and each Name_attr constant is that
     * attribute's position in its array. TypedArray values from obtainStyledAttributes are read by
     * these positions, so reordering an array without renumbering its indexes reads the wrong
     * attribute.
     */
    public static final class styleable {
        private styleable() {}

        /**
         * Indexes 0, 1 and 2 below pick adSize, adSizes and adUnitId from this array.
         */
        public static int[] AdsAttrs = {
            2130903080 /* adSize */, 
            2130903081 /* adSizes */, 
            2130903082 /* adUnitId */
        };

        public static int AdsAttrs_adSize = 0;

        public static int AdsAttrs_adSizes = 1;

        public static int AdsAttrs_adUnitId = 2;

        public static int[] Capability = {
            2130904045 /* queryPatterns */, 
            2130904094 /* shortcutMatchRequired */
        };

        public static int Capability_queryPatterns = 0;

        public static int Capability_shortcutMatchRequired = 1;

        /**
         * Framework attributes use package 0x01 (16843173 is 0x010101A5), so they sort ahead of
         * app attributes. That puts android:color at index 0, app alpha at 3 and app lStar at 4.
         */
        public static int[] ColorStateListItem = {
            16843173 /* android:color */, 
            16843551 /* android:alpha */, 
            16844359 /* android:lStar */, 
            2130903089 /* alpha */, 
            2130903708 /* lStar */
        };

        /**
         * The index constants are listed by name, not position, so ColorStateListItem_alpha is 3
         * even though it comes first here.
         */
        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int[] CoordinatorLayout = {
            2130903707 /* keylines */, 
            2130904150 /* statusBarBackground */
        };

        /**
         * This array is separate from CoordinatorLayout. Its indexes, such as layout_anchor at 1,
         * apply only to a TypedArray obtained with this array.
         */
        public static int[] CoordinatorLayout_Layout = {
            16842931 /* android:layout_gravity */, 
            2130903719 /* layout_anchor */, 
            2130903720 /* layout_anchorGravity */, 
            2130903721 /* layout_behavior */, 
            2130903770 /* layout_dodgeInsetEdges */, 
            2130903780 /* layout_insetEdge */, 
            2130903781 /* layout_keyline */
        };

        public static int CoordinatorLayout_Layout_android_layout_gravity = 0;

        public static int CoordinatorLayout_Layout_layout_anchor = 1;

        public static int CoordinatorLayout_Layout_layout_anchorGravity = 2;

        public static int CoordinatorLayout_Layout_layout_behavior = 3;

        public static int CoordinatorLayout_Layout_layout_dodgeInsetEdges = 4;

        public static int CoordinatorLayout_Layout_layout_insetEdge = 5;

        public static int CoordinatorLayout_Layout_layout_keyline = 6;

        public static int CoordinatorLayout_keylines = 0;

        public static int CoordinatorLayout_statusBarBackground = 1;

        /**
         * fontProviderFallbackQuery, 2130903589, sits between fontProviderCerts and
         * fontProviderFetchStrategy, so every later index is one higher:
         * FontFamily_fontProviderFetchStrategy is 3.
         */
        public static int[] FontFamily = {
            2130903587 /* fontProviderAuthority */, 
            2130903588 /* fontProviderCerts */, 
            2130903589 /* fontProviderFallbackQuery */, 
            2130903590 /* fontProviderFetchStrategy */, 
            2130903591 /* fontProviderFetchTimeout */, 
            2130903592 /* fontProviderPackage */, 
            2130903593 /* fontProviderQuery */, 
            2130903594 /* fontProviderSystemFontFamily */
        };

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFallbackQuery = 2;

        public static int FontFamily_fontProviderFetchStrategy = 3;

        public static int FontFamily_fontProviderFetchTimeout = 4;

        public static int FontFamily_fontProviderPackage = 5;

        public static int FontFamily_fontProviderQuery = 6;

        public static int FontFamily_fontProviderSystemFontFamily = 7;

        /**
         * Each font attribute appears in both the android: and the app namespace.
         * FontFamilyFont_fontWeight 8 selects 2130903597, matching attr.fontWeight, while
         * FontFamilyFont_android_fontWeight 1 selects 16844083.
         */
        public static int[] FontFamilyFont = {
            16844082 /* android:font */, 
            16844083 /* android:fontWeight */, 
            16844095 /* android:fontStyle */, 
            16844143 /* android:ttcIndex */, 
            16844144 /* android:fontVariationSettings */, 
            2130903585 /* font */, 
            2130903595 /* fontStyle */, 
            2130903596 /* fontVariationSettings */, 
            2130903597 /* fontWeight */, 
            2130904352 /* ttcIndex */
        };

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        /**
         * Only framework attributes appear here, so the indexes follow framework ID order; for
         * example, android:startX, 16844048, is index 8.
         */
        public static int[] GradientColor = {
            16843165 /* android:startColor */, 
            16843166 /* android:endColor */, 
            16843169 /* android:type */, 
            16843170 /* android:centerX */, 
            16843171 /* android:centerY */, 
            16843172 /* android:gradientRadius */, 
            16843265 /* android:tileMode */, 
            16843275 /* android:centerColor */, 
            16844048 /* android:startX */, 
            16844049 /* android:startY */, 
            16844050 /* android:endX */, 
            16844051 /* android:endY */
        };

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int[] GradientColorItem = {
            16843173 /* android:color */, 
            16844052 /* android:offset */
        };

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        /**
         * LoadingImageView and SignInButton each index three app attributes in ascending ID order,
         * from 0 to 2.
         */
        public static int[] LoadingImageView = {
            2130903254 /* circleCrop */, 
            2130903652 /* imageAspectRatio */, 
            2130903653 /* imageAspectRatioAdjust */
        };

        public static int LoadingImageView_circleCrop = 0;

        public static int LoadingImageView_imageAspectRatio = 1;

        public static int LoadingImageView_imageAspectRatioAdjust = 2;

        public static int[] SignInButton = {
            2130903193 /* buttonSize */, 
            2130903328 /* colorScheme */, 
            2130904069 /* scopeUris */
        };

        public static int SignInButton_buttonSize = 0;

        public static int SignInButton_colorScheme = 1;

        public static int SignInButton_scopeUris = 2;
    }

    /**
     * 2132082688 is 0x7F150000, entry 0 of its type.
     */
    public static final class xml {
        private xml() {}

        public static int ad_services_config = 2132082688;
    }
}
