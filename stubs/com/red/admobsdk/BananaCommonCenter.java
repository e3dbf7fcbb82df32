// Stand-in for the ad SDK: no network, no ad drawn; an ad is ready once a priority queue is set.
package com.red.admobsdk;

import com.red.redstatisticssdk.main.Statistics;

public class BananaCommonCenter
{
    public static String fbGameAdCfgMul;
    public static String admobPriorCfg = "";
    public static int bannerBottomOffset;
    public static int[] nativeViewPos;
    public static boolean nativeAdShown;

    public static void initFbGameAdCfgMulView(String cfg)
    {
        fbGameAdCfgMul = cfg;
    }

    public static void initAdmobPriorQueue(String cfg)
    {
        admobPriorCfg = cfg;
    }

    public static boolean showAd(String position)
    {
        if (admobPriorCfg.isEmpty())
            return false;
        Statistics.onAdShow();
        return true;
    }

    public static void setBannerBottomOffset(int px)
    {
        bannerBottomOffset = px;
    }

    public static void setNativeViewPos(int sWidth, int sHeight, int refWidth, int refHeight, int navHeight)
    {
        nativeViewPos = new int[] {sWidth, sHeight, refWidth, refHeight, navHeight};
    }

    public static int showNativeAd()
    {
        nativeAdShown = showAd("native");
        return nativeAdShown ? 1 : 0;
    }

    public static void closeNativeAd()
    {
        nativeAdShown = false;
    }
}
