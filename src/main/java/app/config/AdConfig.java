/*
 * Process-wide mutable settings with no synchronization or persistence in this class. Any value a
 * screen changes lasts only until the process ends, and then every field returns to the default
 * shown here. The fields fall into groups: capture-mode flags, feature gates, premium-screen
 * options, ad unit ids, per-screen ad switches, interstitial counters with their intervals, and
 * the two parallel language arrays.
 */
package app.config;

/**
 * The app's static settings: which ads show where and how often, the capture mode of the screen
 * translator, the purchase screen's options, and the translation languages. Every screen reads
 * and writes these fields directly; they hold plain defaults until something changes them.
 */
public final class AdConfig {

    // Splash state
    public static boolean interstitialActive = false;

    // Screen translator capture mode, as chosen on its screen
    public static boolean popupDisplaySelected = false;
    /**
     * These selection flags default to false, so no capture mode counts as chosen until a screen
     * sets one.
     */
    public static boolean screenOverlaySelected = false;
    public static boolean translateFullScreenSelected = false;
    public static boolean copyTextSelected = false;
    public static boolean popupDisplayMode = false;
    public static boolean screenOverlayMode = false;
    public static boolean fullScreenMode = false;
    public static boolean copyTextMode = false;
    public static boolean isPopupDisplay = false;
    public static boolean isScreenOverlay = false;
    public static boolean isTranslateFullScreen = false;
    public static boolean isCopyText = false;
    /**
     * ModeRunnable sets these four fields and isCopyText together, setting exactly one of the four
     * to true for each choice. Before it first runs, all of them are false.
     */
    public static boolean areaSelectMode = false;
    public static boolean screenshotMode = false;
    public static boolean displayCaptureMode = false;
    public static boolean altDisplayCaptureMode = false;

    // Gates
    public static boolean showLoaderDialog = true;
    /**
     * Only showLoaderDialog and showCancelToast start true in this group; every other gate starts
     * false.
     */
    public static boolean hideAds = false;
    public static boolean hideNativeAd = false;
    public static boolean skipAds = false;
    public static boolean skipConnectionCheck = false;
    public static boolean adsDisabled = false;
    public static boolean adsRemoved = false;
    public static boolean isPremium = false;
    public static boolean showCancelToast = true;

    // Premium screen
    public static boolean purchaseScreenEnabled = true;
    /**
     * Subscriptions and lifetime purchases both start enabled, and the purchase screen is not
     * shown on start by default.
     */
    public static boolean showPurchaseOnStart = false;
    public static boolean subscriptionsEnabled = true;
    public static boolean lifetimeEnabled = true;
    public static boolean savingsVisible = false;
    public static boolean subscriptionSelected = false;
    public static boolean subscriptionOnly = false;

    // Ad unit ids (the Google Mobile Ads sample units)
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    /**
     * All four ids are fixed strings, and any screen can replace them at run time because they are
     * not final.
     */
    public static String nativeAdUnitId = "ca-app-pub-3940256099942544/2247696110";
    public static String bannerAdUnitId = "ca-app-pub-3940256099942544/9214589741";
    public static String appOpenAdUnitId = "ca-app-pub-3940256099942544/9257395921";

    // Ads per screen
    public static boolean mainNativeAdEnabled = true;
    /**
     * Each screen has its own native-ad switch and banner switch, and every one starts enabled.
     */
    public static boolean mainBannerEnabled = true;
    public static boolean nativeAdSettings = true;
    public static boolean bannerAdSettings = true;
    public static boolean onboardingNativeAdEnabled = true;
    public static boolean onboardingBannerEnabled = true;
    public static boolean nativeAdsEnabled = true;
    public static boolean bannerAdsEnabled = true;
    public static boolean nativeAdScreenTranslate = true;
    public static boolean bannerAdScreenTranslate = true;
    public static boolean nativeAdEnabled = true;
    public static boolean bannerAdEnabled = true;
    public static boolean appOpenAdEnabled = true;
    public static boolean appOpenAdSuppressed = false;

    // Interstitials: each gated action shows an ad when its count is a multiple of interval + 1
    public static boolean interstitialEnabled = true;
    /**
     * Each action has its own counter that starts at 0 and its own interval that defaults to 2.
     * Under the rule stated above, interval 2 means a count must be a multiple of 3, so counts 3,
     * 6, 9 and so on qualify.
     */
    public static int interstitialCounter = 0;
    public static int interstitialInterval = 2;
    public static boolean screenTranslateInterstitialEnabled = true;
    public static int screenTranslateClickCount = 0;
    public static int screenTranslateAdInterval = 2;
    public static boolean homeTranslateAdsEnabled = true;
    public static int homeTranslateClickCount = 0;
    public static int homeTranslateAdInterval = 2;
    public static boolean textTranslateAdsEnabled = true;
    public static int textTranslateClickCount = 0;
    public static int textTranslateAdInterval = 2;
    public static boolean translateAdEnabled = true;
    public static int translateAdCount = 0;
    public static int translateAdInterval = 2;
    public static boolean galleryAdEnabled = true;
    public static int galleryAdCount = 0;
    public static int galleryAdInterval = 2;
    public static boolean cameraAdEnabled = true;
    public static int cameraAdCount = 0;
    public static int cameraAdInterval = 2;
    public static boolean voiceAdEnabled = true;
    public static int voiceAdCount = 0;
    public static int voiceAdInterval = 2;

    // Translation languages: display names and their codes, in the same order; "Auto Detect"
    // first, for the source side only. 102 entries: the result lists take entries 1 to 101.
    public static String[] languageNames = {
            "Auto Detect", "Afrikaans", "Albanian", "Amharic", "Arabic", "Armenian", "Azerbaijani",
            "Basque", "Belarusian", "Bengali", "Bosnian", "Bulgarian", "Catalan", "Cebuano",
            "Chichewa", "Chinese (Simplified)", "Chinese (Traditional)", "Corsican", "Croatian",
            "Czech", "Danish", "Dutch", "English", "Esperanto", "Estonian", "Filipino", "Finnish",
            "French", "Frisian", "Galician", "Georgian", "German", "Greek", "Gujarati",
            "Haitian Creole", "Hausa", "Hebrew", "Hindi", "Hungarian", "Icelandic", "Igbo",
            "Indonesian", "Irish", "Italian", "Japanese", "Javanese", "Kannada", "Kazakh", "Khmer",
            "Korean", "Kurdish", "Kyrgyz", "Lao", "Latin", "Latvian", "Lithuanian", "Luxembourgish",
            "Macedonian", "Malagasy", "Malay", "Malayalam", "Maltese", "Maori", "Marathi",
            "Mongolian", "Myanmar (Burmese)", "Nepali", "Norwegian", "Pashto", "Persian", "Polish",
            "Portuguese", "Punjabi", "Romanian", "Russian", "Scots Gaelic", "Serbian", "Sesotho",
            "Shona", "Sindhi", "Sinhala", "Slovak", "Slovenian", "Somali", "Spanish", "Sundanese",
            "Swahili", "Swedish", "Tajik", "Tamil", "Telugu", "Thai", "Turkish", "Ukrainian",
            "Urdu", "Uzbek", "Vietnamese", "Welsh", "Xhosa", "Yiddish", "Yoruba", "Zulu"
    };
    /**
     * Index i here is the code for languageNames[i], so the two arrays must keep the same length
     * and order. For example, index 22 pairs "English" with "en", and index 0 pairs "Auto Detect"
     * with "auto".
     */
    public static String[] languageCodes = {
            "auto", "af", "sq", "am", "ar", "hy", "az", "eu", "be", "bn", "bs", "bg", "ca", "ceb",
            "ny", "zh-CN", "zh-TW", "co", "hr", "cs", "da", "nl", "en", "eo", "et", "tl", "fi",
            "fr", "fy", "gl", "ka", "de", "el", "gu", "ht", "ha", "iw", "hi", "hu", "is", "ig",
            "id", "ga", "it", "ja", "jw", "kn", "kk", "km", "ko", "ku", "ky", "lo", "la", "lv",
            "lt", "lb", "mk", "mg", "ms", "ml", "mt", "mi", "mr", "mn", "my", "ne", "no", "ps",
            "fa", "pl", "pt", "pa", "ro", "ru", "gd", "sr", "st", "sn", "sd", "si", "sk", "sl",
            "so", "es", "su", "sw", "sv", "tg", "ta", "te", "th", "tr", "uk", "ur", "uz", "vi",
            "cy", "xh", "yi", "yo", "zu"
    };
}
