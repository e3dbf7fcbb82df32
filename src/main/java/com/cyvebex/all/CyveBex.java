/*
 * Static bridge the game calls for analytics, online configuration, ads, billing, network and
 * version checks, and store or notice dialogs. init must run first: it stores the activity in the
 * shared static mActivity, which most methods read, and asks UMeng for online config with
 * GroupTypeLoader as the callback. Calls are forwarded to the UMeng, statistics, ad and billing
 * SDKs, and anything that shows UI is posted with runOnUiThread.
 */
package com.cyvebex.all;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

import com.android.vending.billing.GooglePlayBilling;
import com.red.admobsdk.BananaCommonCenter;
import com.red.redstatisticssdk.main.Statistics;
import com.umeng.analytics.game.UMGameAgent;

public class CyveBex
{
    /**
     * Null until init runs, so methods that dereference it, such as the dialogs, isNetwork and
     * isMaxVersion, throw NullPointerException before then.
     */
    public static Activity mActivity;

    public static void init(Activity activity)
    {
        mActivity = activity;
        // The activity is stored first because the GroupTypeLoader callback reads mActivity and
        // config values through this class.
        UMGameAgent.updateOnlineConfig(activity, new GroupTypeLoader());
    }

    public static String um_getConfigParams(String key)
    {
        return UMGameAgent.getConfigParams(mActivity, key);
    }

    /**
     * Any value Integer.parseInt rejects, such as null or "x", reads as 0 instead of throwing.
     */
    static int um_getIntParams(String key)
    {
        try
        {
            return Integer.parseInt(um_getConfigParams(key));
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }

    public static void um_startLevel(String level)
    {
        UMGameAgent.startLevel(level);
    }

    public static void um_failLevel(String level)
    {
        UMGameAgent.failLevel(level);
    }

    public static void um_finishLevel(String level)
    {
        UMGameAgent.finishLevel(level);
    }

    public static void onEvent(String id)
    {
        UMGameAgent.onEvent(mActivity, id);
    }

    public static String getUmAppKey()
    {
        try
        {
            return mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_APPKEY");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // If this app's own package info cannot be found, the key is empty.
            return "";
        }
    }

    public static void statistics_levelStart(int type, int id)
    {
        Statistics.levelStart(type, id);
    }

    public static void statistics_levelFail(int type, int id, int a, int b)
    {
        Statistics.levelFail(type, id, a, b);
    }

    public static void statistics_levelFinish(int type, int id, int moves, int score, int a, int b, int c)
    {
        Statistics.levelFinish(type, id, moves, score, a, b, c);
    }

    public static boolean showAdReturnIsButtonValid(String position)
    {
        return BananaCommonCenter.showAd(position);
    }

    public static void setBananaADViewBottomOffset(int offset, int refWidth, int refHeight)
    {
        // Scales the offset from the reference height to the real screen height, multiplying
        // before the integer division: 96 at reference 960 on a 470-pixel screen gives 45120 / 960
        // = 47. A refHeight of 0 throws ArithmeticException.
        BananaCommonCenter.setBannerBottomOffset(offset * mActivity.getResources().getDisplayMetrics().heightPixels / refHeight);
    }

    public static void setNativeViewPos(int sWidth, int sHeight, int refWidth, int refHeight, int navHeight)
    {
        BananaCommonCenter.setNativeViewPos(sWidth, sHeight, refWidth, refHeight, navHeight);
    }

    public static int showAdNativeAd()
    {
        return BananaCommonCenter.showNativeAd();
    }

    public static void closeAdNativeAd()
    {
        BananaCommonCenter.closeNativeAd();
    }

    public static void pay(int iapId)
    {
        // The purchase call and its result toast both run on the UI thread.
        mActivity.runOnUiThread(() -> Toast.makeText(mActivity,
                GooglePlayBilling.purchase(mActivity, iapId) ? "Purchase succeeded" : "Purchase failed", Toast.LENGTH_SHORT).show());
    }

    public static boolean isNetwork()
    {
        NetworkInfo info = mActivity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // With no active network the info is null, which reports offline.
        return info != null && info.isConnected();
    }

    public static boolean isMaxVersion()
    {
        try
        {
            // True when the installed versionCode reaches the online maxVersion: versionCode 1
            // gives true for 1 and false for 2, and a missing or non-numeric parameter reads as 0,
            // so it gives true. A failed package lookup also gives true.
            return mActivity.getPackageManager().getPackageInfo(mActivity.getPackageName(), 0).versionCode >= um_getIntParams("maxVersion");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return true;
        }
    }

    public static void showUpdateVersionDialog()
    {
        showStoreDialog("A new version is out.", "Update");
    }

    public static void showEvaluateDialog()
    {
        showStoreDialog("Rate this game?", "Rate");
    }

    private static void showStoreDialog(String message, String button)
    {
        // The positive button opens this app's store page through open, and Later only closes the
        // dialog.
        mActivity.runOnUiThread(() -> new AlertDialog.Builder(mActivity).setMessage(message)
                .setPositiveButton(button, (dialog, which) -> open("market://details?id=" + mActivity.getPackageName()))
                .setNegativeButton("Later", null).show());
    }

    public static void showAdDeclare()
    {
        mActivity.runOnUiThread(() -> new AlertDialog.Builder(mActivity).setMessage("This game shows ads.").setPositiveButton("OK", null).show());
    }

    public static void showFacebookJiaDui()
    {
        open(um_getConfigParams("facebookJiaDui"));
    }

    private static void open(String url)
    {
        // Only a missing handler for the URL is caught and logged under the tag CyveBex; other
        // exceptions from startActivity propagate.
        try
        {
            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
        catch (ActivityNotFoundException e)
        {
            Log.e("CyveBex", "cannot open " + url, e);
        }
    }
}
