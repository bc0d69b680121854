/*
 * Stand-in for the maker's ad library, which is not to be had here: it keeps the config the
 * application hands it and shows no ad.
 */
package com.lafonapps.common;

import android.app.Application;
import android.view.ViewGroup;

import com.lafonapps.common.preferences.CommonConfig;

public class Common {
    /**
     * The config as handed over by initialize; null before.
     */
    public static CommonConfig config;

    public static void initialize(Application application) {
        config = CommonConfig.sharedCommonConfig;
    }

    /**
     * Receives a screen's banner slot; this stand-in puts no ad in it.
     */
    public static void showBanner(ViewGroup container) {
    }
}
