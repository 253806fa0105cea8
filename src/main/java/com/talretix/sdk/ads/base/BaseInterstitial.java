/*
 * An interstitial is a BaseAd whose retry limit is SDKMgr.InterstitialReloadCount, read again at
 * every failed load.
 */
package com.talretix.sdk.ads.base;

import android.app.Activity;

import com.talretix.sdk.ads.config.SDKMgr;

public abstract class BaseInterstitial extends BaseAd {

    public BaseInterstitial(Activity activity) {
        super(activity);
    }

    @Override
    protected int GetReloadCount() {
        return SDKMgr.InterstitialReloadCount;
    }
}
