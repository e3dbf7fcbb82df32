/*
 * Robolectric tests that call the NativeUtils bridge functions and check what reaches the SDK
 * stubs. Each test puts online parameters into UMGameAgent.params and launches AppActivity, so
 * CyveBex.init and the group-type callback run with them. It then inspects stub fields, log lines
 * under the stubs' tags, toasts, dialogs and started intents.
 */
package org.cocos2dx.cpp;

import static com.umeng.analytics.game.UMGameAgent.params;
import static org.cocos2dx.cpp.NativeUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.text.format.DateUtils;
import com.cyvebex.all.CyveBex;
import com.red.admobsdk.BananaCommonCenter;
import com.red.redstatisticssdk.main.Statistics;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NativeUtilsTest
{
    @Before
    public void reset()
    {
        // The stubs keep static state across tests, so params and counters are reset before each
        // one.
        params.clear();
        // Each fbGameAdCfgMulNN key holds its own number and the plain key holds "other", so the
        // value that reaches the ad stub shows which key was chosen.
        for (int i = 11; i <= 44; i++)
            params.put("fbGameAdCfgMul" + i, "" + i);
        params.put("fbGameAdCfgMul", "other");
        BananaCommonCenter.admobPriorCfg = "";
        Statistics.adShowNum = 0;
    }

    AppActivity start()
    {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    String logs(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).toList().toString();
    }

    @Test
    public void startKeepsActivity()
    {
        assertSame(start(), CyveBex.mActivity);
        assertEquals("org.cocos2dx.cpp", getPackageName());
    }

    @Test
    public void adConfigByTestGroup()
    {
        // Each case lists the expected key, groupType, groupType_circle, ad show count,
        // interstitial click count and days since install. "-" and "x" cannot be parsed, so the
        // loader stores them as 0.
        String[] cases = {"11 1 - 0 1 0", "11 1 - 100 4 0", "12 1 - 40 3 0", "13 1 - 100 15 0", "14 1 - 100 20 0",
                "21 2 - 9 0 0", "22 2 - 10 0 0", "23 2 - 49 0 0", "24 2 - 50 0 0",
                "31 3 - 0 0 15", "32 3 - 0 0 7", "33 3 - 0 0 3", "34 3 - 0 0 2",
                "41 4 5 0 0 0", "42 4 4 0 0 0", "43 4 2 0 0 0", "44 4 x 0 0 0", "other x - 0 0 0"};
        params.put("admobPriorCfg", "admob");
        for (String c : cases)
        {
            String[] v = c.split(" ");
            params.put("groupType", v[1]);
            params.put("groupType_circle", v[2]);
            Statistics.adShowNum = Integer.parseInt(v[3]);
            Statistics.interstitialAdClickNum = Integer.parseInt(v[4]);
            // Backdates the first install by the case's day count.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("org.cocos2dx.cpp")
                    .firstInstallTime = System.currentTimeMillis() - DateUtils.DAY_IN_MILLIS * Integer.parseInt(v[5]);
            // Each start builds a fresh activity, which reruns init and the group-type callback
            // with this case's values.
            start();
            assertEquals(c, v[0], BananaCommonCenter.fbGameAdCfgMul);
        }
        // The online admobPriorCfg value reaches the ad stub's priority queue.
        assertEquals("admob", BananaCommonCenter.admobPriorCfg);
    }

    @Test
    public void adsNeedPriorQueue()
    {
        start();
        Java_setBannerOffset(96); // 470 pixels high
        // The offset is scaled to the 470-pixel screen with integer division, which gives 47.
        assertEquals(47, BananaCommonCenter.bannerBottomOffset);
        // No priority queue has been set yet, so the stub refuses to show an ad.
        assertFalse(Java_ShowAdForPosition("pass"));
        Java_setNativeViewPos(640, 960, 720, 1280, 48);
        assertArrayEquals(new int[] {640, 960, 720, 1280, 48}, BananaCommonCenter.nativeViewPos);
        assertEquals(0, Java_ShowNativeAd());
        params.put("admobPriorCfg", "admob");
        // Restarting lets init pass the new admobPriorCfg on. After that, the position ad and the
        // native ad each count one show, hence 2.
        start();
        assertTrue(Java_ShowAdForPosition("pass"));
        assertEquals(1, Java_ShowNativeAd());
        assertEquals(2, Statistics.getAdShowNum());
        Java_CloseNativeAd();
        assertFalse(BananaCommonCenter.nativeAdShown);
    }

    @Test
    public void appAndDeviceState()
    {
        params.put("maxVersion", "1");
        AppActivity app = start();
        assertEquals("1", Java_getUMConfigByKey("maxVersion"));
        assertEquals("", Java_getUMConfigByKey("unset"));
        assertEquals("local_umeng_appkey", Java_getUmAppKey());
        // The results for maxVersion 1, for 2 and for the removed key show that the installed
        // versionCode is 1 and that a missing parameter counts as 0.
        assertTrue(Java_isMaxVersion());
        params.put("maxVersion", "2");
        assertFalse(Java_isMaxVersion());
        params.remove("maxVersion");
        assertTrue(Java_isMaxVersion());
        assertTrue(Java_IsNetwork());
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertFalse(Java_IsNetwork());
        Java_BuyGoogle(1);
        // The billing stub reports failure unless paid is set.
        assertEquals("Purchase failed", ShadowToast.getTextOfLatestToast());
        Java_StartLevel(2, 7);
        Java_FailLevel(2, 7);
        Java_FinishLevel(2, 7, 15, 900);
        Java_onEvent("shop");
        assertEquals("[startLevel 7, failLevel 7, finishLevel 7, onEvent shop]", logs("UMGameAgent"));
        assertEquals("[levelStart 2 7, levelFail 2 7 0 0, levelFinish 2 7 15 900 0 0 0]", logs("Statistics"));
    }

    @Test
    public void dialogsAndLinks()
    {
        AppActivity app = start();
        for (Runnable dialog : new Runnable[] {NativeUtils::Java_showUpdateVersionDialog, NativeUtils::Java_showEvaluateDialog})
        {
            dialog.run();
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs pending main-thread work so the button's intent is recorded before it is read.
            ShadowLooper.idleMainLooper();
            assertEquals("market://details?id=org.cocos2dx.cpp", shadowOf(app).getNextStartedActivity().getDataString());
        }
        Java_showAdDeclare();
        assertEquals("OK", ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
        params.put("facebookJiaDui", "https://facebook.com/game");
        Java_showFacebookJiaDui();
        assertEquals("https://facebook.com/game", shadowOf(app).getNextStartedActivity().getDataString());
        // From here, starting an activity that no app handles throws ActivityNotFoundException, so
        // the second Java_showFacebookJiaDui call is only logged.
        shadowOf(app.getApplication()).checkActivities(true);
        Java_showFacebookJiaDui();
        assertEquals(1, ShadowLog.getLogsForTag("CyveBex").size());
    }
}
