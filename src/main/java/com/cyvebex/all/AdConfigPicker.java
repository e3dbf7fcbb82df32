/*
 * Picks one ad config string by the user's test group, passes it to
 * BananaCommonCenter.initFbGameAdCfgMulView, then passes the admobPriorCfg string to
 * initAdmobPriorQueue. Each branch only chooses which key CyveBex.um_getConfigParams reads. The
 * rule comes from static RedData.groupType, and the groups read Statistics counts, Tool
 * install-date checks or RedData.groupType_circle.
 */
package com.cyvebex.all;

import com.red.admobsdk.BananaCommonCenter;
import com.red.redstatisticssdk.main.Statistics;

/**
 * Runnable built by GroupTypeLoader; it only picks an ad config by test group, then loads the admob
 * priority queue.
 */
class AdConfigPicker implements Runnable
{
    final GroupTypeLoader outer;

    AdConfigPicker(GroupTypeLoader outer)
    {
        this.outer = outer;
    }

    public void run()
    {
        // Exceptions are dropped silently, so a throw in the first init call skips the admob queue
        // setup.
        try
        {
            // pick the ad config for the user's test group
            if (RedData.groupType == 1)
            {
                // Group 1 buckets the float click-to-show ratio: 3 clicks over 40 shows is 0.075,
                // which is at least 0.05 but under 0.12, so fbGameAdCfgMul12 is used.
                float adShowNum = Statistics.getAdShowNum();
                float clickNum = Statistics.getInterstitialAdClickNum();
                // Zero shows is caught first, because float division by zero gives Infinity or
                // NaN, which fails every < test and would land on fbGameAdCfgMul14.
                if (adShowNum == 0) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul11"));
                } else {
                    if (clickNum/adShowNum < 0.05) {
                        BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul11"));
                    } else if (clickNum/adShowNum < 0.12) {
                        BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul12"));
                    } else if (clickNum/adShowNum < 0.2) {
                        BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul13"));
                    } else {
                        BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul14"));
                    }
                }
            } else if (RedData.groupType == 2) {
                // Group 2 uses the show count alone: under 10, under 20, under 50, else the last
                // key, so 25 shows picks fbGameAdCfgMul23.
                float showNum = Statistics.getAdShowNum();
                if (showNum < 10) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul21"));
                } else if (showNum < 20) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul22"));
                } else if (showNum < 50) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul23"));
                } else {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul24"));
                }
            } else if (RedData.groupType == 3) {
                // Thresholds run from 15 down to 3 and the first true result wins, so this order
                // decides the key.
                if (Tool.isDueForInstallDate(CyveBex.mActivity, 15)) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul31"));
                } else if (Tool.isDueForInstallDate(CyveBex.mActivity, 7)) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul32"));
                } else if (Tool.isDueForInstallDate(CyveBex.mActivity, 3)) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul33"));
                } else {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul34"));
                }
            } else if (RedData.groupType == 4) {
                // Only circle values 5, 4 and 2 have their own keys, and any other value falls to
                // fbGameAdCfgMul44.
                if (RedData.groupType_circle == 5) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul41"));
                } else if (RedData.groupType_circle == 4) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul42"));
                } else if (RedData.groupType_circle == 2) {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul43"));
                } else {
                    BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul44"));
                }
            } else {
                // A groupType outside 1 to 4 uses the unsuffixed key.
                BananaCommonCenter.initFbGameAdCfgMulView(CyveBex.um_getConfigParams("fbGameAdCfgMul"));
            }
            BananaCommonCenter.initAdmobPriorQueue(CyveBex.um_getConfigParams("admobPriorCfg"));
        } catch (Exception e) {}
    }
}
