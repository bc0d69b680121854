/*
 * Application entry point that prepares process-wide services before any screen runs. onCreate
 * first initializes Fresco, then loads the music items through MusicItemFactory, builds the Dagger
 * AppComponent around an AppModule holding this application, and finally configures ads. The ad
 * setup fills the shared CommonConfig with app and unit ids for three ad networks, test device ids
 * and an analytics key, and calls Common.initialize last.
 */
package com.tallavel.whitenoise.base;

import android.app.Application;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lafonapps.common.Common;
import com.lafonapps.common.preferences.CommonConfig;
import com.tallavel.whitenoise.injector.componet.AppComponent;
import com.tallavel.whitenoise.injector.componet.DaggerAppComponent;
import com.tallavel.whitenoise.injector.interfaces.IConfigInjector;
import com.tallavel.whitenoise.injector.module.AppModule;
import com.tallavel.whitenoise.utils.MusicItemFactory;

public class BaseApplication extends Application implements IConfigInjector {

    /**
     * Null until initializeInjector runs in onCreate, so getAppComponent returns null before then.
     */
    private AppComponent mAppComponent;

    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        // The factory receives the application context, which stays valid for the whole process.
        MusicItemFactory.getInstance().initMusicItems(this);
        initializeInjector();
        initAd();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void initializeInjector() {
        // The component is built over an AppModule that holds this application, so objects it
        // provides can use the application context.
        this.mAppComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this)).build();
    }

    /**
     * Every field is assigned before Common.initialize(this) on the last line. Fields set to an
     * empty string have no unit id for that network and ad size.
     */
    private void initAd() {
        CommonConfig.sharedCommonConfig.appID4Admob = "YOUR_ADMOB_APP_ID";
        CommonConfig.sharedCommonConfig.bannerAdUnitID4Admob = "YOUR_ADMOB_BANNER_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.nativeAdUnitID4Admob = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.nativeAdUnitID132H4Admob = "";
        CommonConfig.sharedCommonConfig.nativeAdUnitID250H4Admob = "";
        CommonConfig.sharedCommonConfig.splashAdUnitID4Admob = "YOUR_ADMOB_SPLASH_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.interstitialAdUnitID4Admob = "YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID";

        CommonConfig.sharedCommonConfig.appID4XiaoMi = "YOUR_XIAOMI_APP_ID";
        CommonConfig.sharedCommonConfig.bannerAdUnitID4XiaoMi = "YOUR_XIAOMI_BANNER_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.nativeAdUnitID4XiaoMi = "YOUR_XIAOMI_NATIVE_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.nativeAdUnitID132H4XiaoMi = "";
        CommonConfig.sharedCommonConfig.nativeAdUnitID250H4XiaoMi = "";
        CommonConfig.sharedCommonConfig.splashAdUnitID4XiaoMi = "YOUR_XIAOMI_SPLASH_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.interstitialAdUnitID4XiaoMi = "YOUR_XIAOMI_INTERSTITIAL_AD_UNIT_ID";

        CommonConfig.sharedCommonConfig.appID4OPPO = "YOUR_OPPO_APP_ID";
        CommonConfig.sharedCommonConfig.bannerAdUnitID4OPPO = "YOUR_OPPO_BANNER_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.nativeAdUnitID4OPPO = "";
        CommonConfig.sharedCommonConfig.nativeAdUnitID132H4OPPO = "";
        CommonConfig.sharedCommonConfig.nativeAdUnitID250H4OPPO = "";
        CommonConfig.sharedCommonConfig.splashAdUnitID4OPPO = "YOUR_OPPO_SPLASH_AD_UNIT_ID";
        CommonConfig.sharedCommonConfig.interstitialAdUnitID4OPPO = "YOUR_OPPO_INTERSTITIAL_AD_UNIT_ID" ;
        // Stored in the shared config alongside the unit ids.
        CommonConfig.sharedCommonConfig.numberOfTimesToPresentInterstitial = 5;

        // The ids of six test devices, passed through the same shared config.
        CommonConfig.sharedCommonConfig.testDevices = new String[]{"YOUR_TEST_DEVICE_ID_1"
                                            ,"YOUR_TEST_DEVICE_ID_2"
                                            ,"YOUR_TEST_DEVICE_ID_3"
                                            ,"YOUR_TEST_DEVICE_ID_4"
                                            ,"YOUR_TEST_DEVICE_ID_5"
                                            ,"YOUR_TEST_DEVICE_ID_6"};

        CommonConfig.sharedCommonConfig.UmengAppKey = "YOUR_UMENG_APP_KEY";

        Common.initialize(this);
    }

}
