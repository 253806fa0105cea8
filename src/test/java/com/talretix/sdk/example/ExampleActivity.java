/*
 * A host Activity for the tests. onCreate configures SDKMgr for the VIVO platform with debug ads
 * and keeps the ads that init returns. Resume, pause and destroy are passed on to SDKMgr.
 */
package com.talretix.sdk.example;

import android.app.Activity;
import android.os.Bundle;

import com.talretix.sdk.ads.base.BaseConfig;
import com.talretix.sdk.ads.config.SDKBuilder;
import com.talretix.sdk.ads.config.SDKMgr;

/**
 * The app's side: how an Activity starts the library and hands it its lifecycle.
 */
public class ExampleActivity extends Activity {

    /**
     * Set in onCreate; an ad type the builder switched off is null in it.
     */
    public BaseConfig.InitReseult mAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKBuilder builder = new SDKBuilder();
        builder.DebugAd = true;
        builder.ADPlatform = SDKMgr.ADPlatform.VIVO;
        // Must come before init, which gives null when no builder is set.
        SDKMgr.setBuilder(this, builder);
        // The banner, the interstitial and the video; each loads 3 s from now
        mAds = SDKMgr.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKMgr.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKMgr.onPause(this);
    }

    @Override
    protected void onDestroy() {
        SDKMgr.onExit(this);
        super.onDestroy();
    }
}
