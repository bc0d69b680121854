/*
 * Subclasses the real application so tests run its start-up.
 */
package com.tallavel.whitenoise;

import com.facebook.soloader.SoLoader;
import com.tallavel.whitenoise.base.BaseApplication;

/**
 * The host's part: Robolectric's app has no native library folder, so SoLoader runs in test mode.
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        // Set before super.onCreate so that test mode is already in force when start-up
        // initializes Fresco.
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
