// Stand-in for Google Play billing: no store; unpaid unless a test sets paid.
package com.android.vending.billing;

import android.app.Activity;

public class GooglePlayBilling
{
    public static boolean paid;

    public static boolean purchase(Activity activity, int iapId)
    {
        return paid;
    }
}
