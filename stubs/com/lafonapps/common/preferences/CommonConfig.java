/*
 * Stand-in for the ad library's shared config: the fields the application fills, nothing more.
 */
package com.lafonapps.common.preferences;

public class CommonConfig {
    public static final CommonConfig sharedCommonConfig = new CommonConfig();

    public String appID4Admob, bannerAdUnitID4Admob, nativeAdUnitID4Admob, nativeAdUnitID132H4Admob,
            nativeAdUnitID250H4Admob, splashAdUnitID4Admob, interstitialAdUnitID4Admob;
    public String appID4XiaoMi, bannerAdUnitID4XiaoMi, nativeAdUnitID4XiaoMi, nativeAdUnitID132H4XiaoMi,
            nativeAdUnitID250H4XiaoMi, splashAdUnitID4XiaoMi, interstitialAdUnitID4XiaoMi;
    public String appID4OPPO, bannerAdUnitID4OPPO, nativeAdUnitID4OPPO, nativeAdUnitID132H4OPPO,
            nativeAdUnitID250H4OPPO, splashAdUnitID4OPPO, interstitialAdUnitID4OPPO;
    public int numberOfTimesToPresentInterstitial;
    public String[] testDevices;
    public String UmengAppKey;
}
