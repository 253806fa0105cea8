/*
 * Plain settings holder; SDKMgr.setBuilder copies DebugAd, ADPlatform and the three No flags into
 * its own static fields.
 */
package com.talretix.sdk.ads.config;

public class SDKBuilder {
    public static boolean ProtocolAgreed = false;
    // debug or release
    public boolean DebugAd = false;
    // 选择使用的广告平台
    public SDKMgr.ADPlatform ADPlatform = SDKMgr.ADPlatform.VIVO;
    // 不需要的广告类型
    public boolean NoVideo = false;
    public boolean NoBanner = false;
    public boolean NoInterstitial = false;
}
