/*
 * Reports whether at least the given number of days have passed since the app was first installed,
 * comparing wall-clock milliseconds. A failed lookup of the app's own package throws.
 */
package com.cyvebex.all;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.DateUtils;

public class Tool
{
    public static boolean isDueForInstallDate(Context context, int days) throws PackageManager.NameNotFoundException
    {
        long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        return System.currentTimeMillis() - installed >= DateUtils.DAY_IN_MILLIS * days;
    }
}
