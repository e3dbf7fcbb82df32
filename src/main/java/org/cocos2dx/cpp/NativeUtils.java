/*
 * Static bridge methods that each forward one game request to the static CyveBex API: ad display,
 * in-app purchase, level start, fail and finish tracking, remote config lookup, dialogs and native
 * ad layout. Most of them log their name under the sdkbridge tag first. The level methods report
 * the same level to two trackers, a string id to the um_ calls and the ints to the statistics_
 * calls. setApp keeps an AppActivity in a static field.
 */
package org.cocos2dx.cpp;

import android.util.Log;

import com.cyvebex.all.CyveBex;

import org.cocos2dx.lib.Cocos2dxActivity;

public class NativeUtils
{
    /**
     * Holds the last activity given to setApp and stays null until then.
     */
    private static AppActivity app=null ;




    public static void setApp(AppActivity curApp)
    {
        app = curApp ;
    }
    public static String getPackageName() {
        // Reads the package name through Cocos2dxActivity's static context, so no AppActivity is
        // needed.
        return Cocos2dxActivity.getContext().getPackageName();
    }




    public static void Java_BuyGoogle(int iapId)
    {
        CyveBex.pay(iapId);
    }

    /**
     * 调广告
     *
     * @param adIdentifier 广告位ID
     * @return CyveBex.showAdReturnIsButtonValid 的结果
     */
    public static boolean Java_ShowAdForPosition(String adIdentifier)
    {
        Log.v("sdkbridge", "调广告了,广告位是:" + adIdentifier);
        return CyveBex.showAdReturnIsButtonValid(adIdentifier);
    }

    /**
     * 友盟开始关卡
     * @param levelType 关卡type
     * @param levelId 关卡ID
     */
    public static void Java_StartLevel(int levelType, int levelId){
        // levelId+"" turns the int id into its decimal string for the um_ call, so 12 becomes
        // "12", while the statistics call gets the raw ints.
        CyveBex.um_startLevel(levelId+"");
        CyveBex.statistics_levelStart(levelType, levelId);
    }
    /**
     * 友盟关卡失败
     * @param levelType 关卡type
     * @param levelId 关卡ID
     */
    public static void Java_FailLevel(int levelType, int levelId){
        Log.v("sdkbridge", "关卡失败,关卡id:"+levelId);
        CyveBex.um_failLevel(levelId+"");
        // The two trailing zeros fill statistics_levelFail's extra arguments, which this bridge
        // does not receive.
        CyveBex.statistics_levelFail(levelType, levelId, 0, 0);
    }
    /**
     * 友盟关卡成功
     * @param levelType 关卡type
     * @param levelId 关卡ID
     */
    public static void Java_FinishLevel(int levelType, int levelId, int moves, int score){
        Log.v("sdkbridge", "关卡成功,关卡id:"+levelId);
        // moves and score go only to statistics_levelFinish; the um_ call gets just the id, and
        // the last three arguments are fixed at zero.
        CyveBex.um_finishLevel(levelId+"");
        CyveBex.statistics_levelFinish(levelType, levelId, moves, score, 0, 0, 0);
    }
    public static String Java_getUMConfigByKey(String umKey){
        return CyveBex.um_getConfigParams(umKey);
    }

    public static void Java_setBannerOffset(int offset){
        // 640 and 960 are passed as a fixed reference size along with the offset.
        CyveBex.setBananaADViewBottomOffset(offset, 640, 960);
    }

    public static void Java_FloorTestUrl(){

    }
    public static boolean Java_isMaxVersion(){
        Log.v("sdkbridge", "Java_isMaxVersion");
        return CyveBex.isMaxVersion();
    }
    public static void Java_showUpdateVersionDialog(){
        Log.v("sdkbridge", "Java_showUpdateVersionDialog");
        CyveBex.showUpdateVersionDialog();
    }
    public static void Java_showAdDeclare(){
        Log.v("sdkbridge", "showAdDeclare");
        CyveBex.showAdDeclare();
    }

    public static boolean Java_IsNetwork(){
        Log.v("sdkbridge", "Java_IsNetwork");
        return CyveBex.isNetwork();
    }

    public static void Java_showEvaluateDialog() {
        Log.v("sdkbridge", "Java_showEvaluateDialog");
        CyveBex.showEvaluateDialog();
    }

    public static void Java_onEvent(String eventId) {
        Log.v("sdkbridge", "Java_onEvent");
        CyveBex.onEvent(eventId);
    }

    public static String Java_getUmAppKey() {
        Log.v("sdkbridge", "Java_getUmAppKey");
        return CyveBex.getUmAppKey();
    }

    public static void Java_setNativeViewPos(int sWidth, int sHeight, int refWidth, int refHeight, int navHeight){
        CyveBex.setNativeViewPos(sWidth, sHeight, refWidth, refHeight, navHeight);
    }

    public static int Java_ShowNativeAd(){
        Log.v("sdkbridge", "Java_ShowNativeAd");
        return CyveBex.showAdNativeAd();
    }

    public static void Java_CloseNativeAd(){
        Log.v("sdkbridge", "Java_ShowNativeAd");
        CyveBex.closeAdNativeAd();
    }

    public static void Java_showFacebookJiaDui() {
        Log.v("sdkbridge", "Java_showFacebookJiaDui");
        CyveBex.showFacebookJiaDui();
    }

    /**
     * Declared native, so its body must come from a loaded native library, and calling it
     * otherwise throws UnsatisfiedLinkError.
     */
    private static native void CPPJsNotiFun(String channel, String payload);
}
