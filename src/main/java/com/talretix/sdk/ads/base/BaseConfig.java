/*
 * Base for a per-platform ad configuration: it keeps the activity it was built with, reads
 * platform-specific manifest meta-data through getMetaValue, and declares init plus three
 * lifecycle hooks that SDKMgr forwards to. init hands back an InitReseult bundling the banner,
 * interstitial and video objects a platform created.
 */
package com.talretix.sdk.ads.base;

import android.app.Activity;

import com.talretix.sdk.ads.config.SDKMgr;
import com.talretix.sdk.utils.FireUtils;

public abstract class BaseConfig {

    /**
     * Set by the constructor, so subclass field initializers that call getMetaValue can already
     * use it.
     */
    protected Activity m_activity;
    protected static final String BASE_KEY = "com.talretix.sdk.ads";

    public BaseConfig(Activity activity) {
        m_activity = activity;
    }

    /**
     * Builds BASE_KEY.platform.key, e.g. "BANNER_ID" under VIVO reads the meta-data key
     * "com.talretix.sdk.ads.vivo.BANNER_ID".
     */
    protected String getMetaValue(String key) {
        String a_key = BASE_KEY + "." + SDKMgr.getADPlatformName() + "." + key;
        return FireUtils.readMetaDataFromApplication(m_activity, a_key);
    }

    // 初始化返回
    public static class InitReseult {
        /**
         * Any of the three may be null; VivoConfig passes null for each ad type switched off by
         * SDKMgr's No flags.
         */
        private BaseBanner mBanner;
        private BaseInterstitial mInterstitial;
        private BaseVideo mVideo;

        public InitReseult(BaseBanner mBanner, BaseInterstitial mInterstitial, BaseVideo mVideo) {
            this.mBanner = mBanner;
            this.mInterstitial = mInterstitial;
            this.mVideo = mVideo;
        }

        public BaseVideo getVideo() {
            return mVideo;
        }

        public BaseBanner getBanner() {
            return mBanner;
        }

        public BaseInterstitial getInterstitial() {
            return mInterstitial;
        }
    }

    public abstract InitReseult init();

    public abstract void onResume(Activity activity);

    public abstract void onPause(Activity activity);

    public abstract void onExit(Activity activity);
}
