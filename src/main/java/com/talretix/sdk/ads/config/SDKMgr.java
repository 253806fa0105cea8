/*
 * Static entry point that owns the single active platform config. setBuilder must run first: it
 * copies the builder's flags, records the platform, then creates the matching config. init, the
 * lifecycle forwards and getConfig all read that shared config. Before setBuilder, init returns
 * null and the lifecycle calls do nothing.
 */
package com.talretix.sdk.ads.config;

import android.app.Activity;

import com.talretix.sdk.ads.base.BaseConfig;
import com.talretix.sdk.ads.vivo.VivoConfig;

public class SDKMgr {

    public static final String Version = "1.0.0";

    // 广告平台枚举
    public enum ADPlatform {
        VIVO
    }

    // 不需要的广告类型
    public static boolean NoVideo = false;
    public static boolean NoBanner = false;
    public static boolean NoInterstitial = false;

    // 是否调试模式
    private static boolean DebugAd = true;

    // 当前广告平台
    private static ADPlatform m_ADPlatform;

    // 当前的SDK配置信息
    private static BaseConfig m_Config;

    // 打印日志
    public static boolean LogOut = true;

    // 广告失败重试次数
    public static int VideoReloadCount = 5;
    public static int BannerReloadCount = 5;
    public static int InterstitialReloadCount = 5;

    // 设置SDKBuilder
    public static void setBuilder(Activity activity, SDKBuilder builder) {
        DebugAd = builder.DebugAd;

        NoVideo = builder.NoVideo;
        NoBanner = builder.NoBanner;
        NoInterstitial = builder.NoInterstitial;

        // Set before the config is built because VivoConfig's field initializers call
        // getMetaValue, which reads the platform name.
        m_ADPlatform = builder.ADPlatform;

        switch (builder.ADPlatform) {
            case VIVO:
                m_Config = new VivoConfig(activity);
                break;
        }
    }

    // 初始化广告平台
    public static BaseConfig.InitReseult init() {
        if (m_Config == null) {
            return null;
        }
        return m_Config.init();
    }

    // 获取调试模式
    public static boolean isDebug() {
        return DebugAd;
    }

    // 获取广告平台
    public static ADPlatform getADPlatform() {
        return m_ADPlatform;
    }

    public static String getADPlatformName() {
        // Switching on a null platform throws NullPointerException, so this needs setBuilder to
        // have run.
        switch (m_ADPlatform) {
            case VIVO:
                return "vivo";
            default:
                return "";
        }
    }

    // 获取当前平台信息
    public static <T extends BaseConfig> T getConfig(Class<T> c) {
        // Class.cast returns null when no config exists and throws ClassCastException if the
        // active config is not of type c.
        return c.cast(m_Config);
    }

    public static void onResume(Activity activity) {
        if (m_Config != null) {
            m_Config.onResume(activity);
        }
    }

    public static void onPause(Activity activity) {
        if (m_Config != null) {
            m_Config.onPause(activity);
        }
    }

    public static void onExit(Activity activity) {
        if (m_Config != null) {
            m_Config.onExit(activity);
        }
    }
}
