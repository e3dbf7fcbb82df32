/*
 * Online-config callback: stores both group params in RedData, then posts AdConfigPicker to the UI
 * thread.
 */
package com.cyvebex.all;

class GroupTypeLoader implements Runnable
{
    public void run()
    {
        RedData.groupType = CyveBex.um_getIntParams("groupType");
        RedData.groupType_circle = CyveBex.um_getIntParams("groupType_circle");
        CyveBex.mActivity.runOnUiThread(new AdConfigPicker(this));
    }
}
