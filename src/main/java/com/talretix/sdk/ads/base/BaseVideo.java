/*
 * A video ad retries up to SDKMgr.VideoReloadCount and reports a reward: a subclass sets
 * mAdResult, and each close hands it on.
 */
package com.talretix.sdk.ads.base;

import android.app.Activity;

import com.talretix.sdk.ads.config.SDKMgr;

public abstract class BaseVideo extends BaseAd {

    // The video was watched to the end: the reward
    protected boolean mAdResult = false;

    public BaseVideo(Activity activity) {
        super(activity);
    }

    @Override
    protected int GetReloadCount() {
        return SDKMgr.VideoReloadCount;
    }

    // Cleared for the next show
    @Override
    protected boolean TakeAdResult() {
        boolean result = mAdResult;
        // Reset so that a later unfinished video reports false.
        mAdResult = false;
        return result;
    }
}
