package com.cyvebex.all;

class RedData$3 implements Runnable
{
    public void run()
    {
        RedData.groupType = CyveBex.um_getIntParams("groupType");
        RedData.groupType_circle = CyveBex.um_getIntParams("groupType_circle");
        CyveBex.mActivity.runOnUiThread(new RedData$3$1(this));
    }
}
