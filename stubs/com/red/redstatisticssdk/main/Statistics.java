// Stand-in for the statistics SDK: no server; counts ad shows, logs levels.
package com.red.redstatisticssdk.main;

import android.util.Log;

public class Statistics
{
    public static int adShowNum;
    public static int interstitialAdClickNum;

    public static int getAdShowNum()
    {
        return adShowNum;
    }

    public static int getInterstitialAdClickNum()
    {
        return interstitialAdClickNum;
    }

    public static void onAdShow()
    {
        adShowNum++;
    }

    public static void levelStart(int type, int id)
    {
        Log.v("Statistics", "levelStart " + type + " " + id);
    }

    public static void levelFail(int type, int id, int a, int b)
    {
        Log.v("Statistics", "levelFail " + type + " " + id + " " + a + " " + b);
    }

    public static void levelFinish(int type, int id, int moves, int score, int a, int b, int c)
    {
        Log.v("Statistics", "levelFinish " + type + " " + id + " " + moves + " " + score + " " + a + " " + b + " " + c);
    }
}
