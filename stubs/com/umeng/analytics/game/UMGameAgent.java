// Stand-in for UMeng analytics: no server; params holds the online parameters, events are logged.
package com.umeng.analytics.game;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class UMGameAgent
{
    public static final Map<String, String> params = new HashMap<>();

    public static void updateOnlineConfig(Context context, Runnable onReceived)
    {
        onReceived.run();
    }

    public static String getConfigParams(Context context, String key)
    {
        return params.getOrDefault(key, "");
    }

    public static void startLevel(String level)
    {
        Log.v("UMGameAgent", "startLevel " + level);
    }

    public static void failLevel(String level)
    {
        Log.v("UMGameAgent", "failLevel " + level);
    }

    public static void finishLevel(String level)
    {
        Log.v("UMGameAgent", "finishLevel " + level);
    }

    public static void onEvent(Context context, String id)
    {
        Log.v("UMGameAgent", "onEvent " + id);
    }
}
