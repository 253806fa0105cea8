/*
 * vivo implementation of the ad configuration. Construction reads four IDs from manifest
 * meta-data, asks for any missing phone-state, storage and wake-lock permissions and turns on
 * hardware acceleration for the activity window. init then starts the vivo SDK with the media ID
 * and builds the video, banner and interstitial objects not switched off in SDKMgr; those objects
 * later fetch their own IDs through the getters here.
 */
package com.talretix.sdk.ads.vivo;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import com.talretix.sdk.ads.base.BaseConfig;
import com.talretix.sdk.ads.config.SDKMgr;
import com.talretix.sdk.utils.SDKLogger;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

import java.util.ArrayList;
import java.util.List;

public class VivoConfig extends BaseConfig {
    /**
     * Suffixes passed to getMetaValue; MEDIA_ID is read from "com.talretix.sdk.ads.vivo.MEDIA_ID".
     */
    private static final String APPID_KEY = "MEDIA_ID";
    private static final String BANNER_KEY = "BANNER_ID";
    private static final String VIDEO_KEY = "VIDEO_ID";
    private static final String INTER_KEY = "INSERT_ID";

    /**
     * Field initializers run after super(activity), so m_activity is set, and they need SDKMgr's
     * platform already chosen; for the video ID the key read is
     * com.talretix.sdk.ads.vivo.VIDEO_ID.
     */
    private final String RELEASE_MEDIAID = getMetaValue(APPID_KEY);
    private final String RELEASE_BANNERID = getMetaValue(BANNER_KEY);
    private final String RELEASE_VIDEOID = getMetaValue(VIDEO_KEY);
    private final String RELEASE_INTERSTITIALID = getMetaValue(INTER_KEY);

    public VivoConfig(Activity activity) {
        super(activity);

        // 先确认权限
        // 动态申请权限，通常是在Activity中
        List<String> permissionList = new ArrayList<>();
        // 检查电话权限
        if (ContextCompat.checkSelfPermission(m_activity, Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.READ_PHONE_STATE);
        }

        // 检查存储权限
        if (ContextCompat.checkSelfPermission(m_activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // 检查唤醒锁权限
        if (ContextCompat.checkSelfPermission(m_activity, Manifest.permission.WAKE_LOCK)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.WAKE_LOCK);
        }

        // Only the permissions not yet granted are requested, in one batch with request code 100;
        // if all three are granted no request is made, and the answer arrives on the activity's
        // permission callback rather than here.
        if (permissionList.size() > 0) {
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);
            ActivityCompat.requestPermissions(m_activity, permissions, 100);
        }
        // 开启硬件加速
        m_activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    @Override
    public InitReseult init() {
        SDKLogger.log("vivo ads init " + SDKMgr.isDebug());
        // 初始化广告平台
        VivoAdManager.getInstance().init(m_activity.getApplication(), RELEASE_MEDIAID);
        // 打印日志
        VOpenLog.setEnableLog(SDKMgr.isDebug());
        // 创建视频广告对象
        VivoVideo videoAd = SDKMgr.NoVideo ? null : new VivoVideo(m_activity);
        // 创建Banner广告对象
        VivoBanner bannerAd = SDKMgr.NoBanner ? null : new VivoBanner(m_activity);
        // 创建插屏广告对象
        VivoInterstitial interstitialAd = SDKMgr.NoInterstitial ? null : new VivoInterstitial(m_activity);
        // Argument order is banner, interstitial, video, unlike the order the objects are created
        // in above.
        return new InitReseult(bannerAd, interstitialAd, videoAd);
    }

    @Override
    public void onResume(Activity activity) {

    }

    @Override
    public void onPause(Activity activity) {

    }

    @Override
    public void onExit(Activity activity) {

    }

    public String getBannerID() {
        return RELEASE_BANNERID;
    }

    public String getVideoID() {
        return RELEASE_VIDEOID;
    }

    public String getInsertID() {
        return RELEASE_INTERSTITIALID;
    }
}
