/*
 * Status-bar helper that works on an activity's window; each call overwrites the earlier setting.
 */
package com.tallavel.whitenoise.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class Utils {

    /**
     * Colours the status bar: transparent or black, with dark or light icons.
     */
    public static void setStatusBar(Activity activity, boolean transparent, boolean darkIcons) {
        Window window = activity.getWindow();
        window.setStatusBarColor(transparent ? Color.TRANSPARENT : Color.BLACK);
        // Passing 0 clears every system UI flag, not just the light-status-bar one, because
        // setSystemUiVisibility replaces the whole set.
        window.getDecorView().setSystemUiVisibility(darkIcons ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0);
    }
}
