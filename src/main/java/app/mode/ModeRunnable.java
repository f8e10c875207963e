package app.mode;

import app.config.AdConfig;

/**
 * Switches the capture mode that a tap on the bubble starts (OverlayTouchListener) and that the
 * result popup reads (TranslationCallback). Kinds 1-5 come from ScreenTranslator restoring the
 * saved choice (5: screen overlay as the default), 6-9 from its radios, 18-21 from the settings
 * panel's radios.
 */
public final class ModeRunnable implements Runnable {
    public final int kind;

    public ModeRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
            case 6:
            case 18:
                setMode(true, false, false, false);
                return;
            case 3:
            case 8:
            case 20:
                setMode(false, false, true, false);
                return;
            case 4:
            case 9:
            case 21:
                setMode(false, false, false, true);
                return;
            default:
                setMode(false, true, false, false);
        }
    }

    private static void setMode(boolean popupDisplay, boolean screenOverlay, boolean fullScreen, boolean copyText) {
        AdConfig.areaSelectMode = popupDisplay;
        AdConfig.screenshotMode = screenOverlay;
        AdConfig.displayCaptureMode = fullScreen;
        AdConfig.altDisplayCaptureMode = copyText;
        AdConfig.isCopyText = copyText;
    }
}
