/*
 * Runs the load, show and close cycle every ad type shares. RequestAd must end in OnAdLoadSuccess
 * or OnAdLoadFailed. A failure queues another RequestAd RETRY_DELAY later, up to GetReloadCount
 * times in a row. Show shows a loaded ad at once, or sets WaitShow so the next success shows it. A
 * close reports TakeAdResult to the listener and starts the next load.
 */
package com.talretix.sdk.ads.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talretix.sdk.utils.SDKLogger;

/**
 * What the banner, the interstitial and the video share: loading, retries, showing and the close.
 */
public abstract class BaseAd {

    // 首次加载前的等待，以及加载失败后重试的间隔
    protected static final long RETRY_DELAY = 3000;

    /**
     * Told at each close whether the ad earned the reward.
     */
    public interface AdListener {
        void OnAdClosed(boolean rewarded);
    }

    protected Activity mActivity;
    // Show() came before the ad was loaded; it is shown as soon as the load succeeds
    protected boolean WaitShow = false;
    // Every message runs RequestAd on the main looper
    protected final Handler mRetryHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            RequestAd();
        }
    };

    private boolean mLoaded = false;
    /**
     * Counts failures since the last success. With a reload count of 2, a first load and two
     * retries fail, then nothing more is queued.
     */
    private int mRetryCount = 0;
    private AdListener mListener;

    public BaseAd(Activity activity) {
        mActivity = activity;
    }

    protected abstract void RequestAd();

    protected abstract void ShowAd();

    protected abstract void HideAd();

    // SDKMgr's reload count for this ad type
    protected abstract int GetReloadCount();

    // Whether the ad that closed earned the reward
    protected boolean TakeAdResult() {
        return false;
    }

    public void SetAdListener(AdListener listener) {
        mListener = listener;
    }

    public void Show() {
        if (IsAvailable()) {
            WaitShow = false;
            // Cleared before ShowAd, so a second Show waits for the next load instead of showing
            // the same ad again.
            mLoaded = false;
            ShowAd();
        } else {
            WaitShow = true;
        }
    }

    public void Hide() {
        // Without this, a load that lands after Hide would put the ad back on screen.
        WaitShow = false;
        HideAd();
    }

    // A loaded ad waits to be shown
    public boolean IsAvailable() {
        return mLoaded;
    }

    protected void OnAdLoadSuccess() {
        mRetryCount = 0;
        mLoaded = true;
        if (WaitShow) {
            Show();
        }
    }

    protected void OnAdLoadFailed(String reason) {
        SDKLogger.log(getClass().getSimpleName(), "load failed:", reason);
        mLoaded = false;
        if (mRetryCount < GetReloadCount()) {
            mRetryCount++;
            mRetryHandler.sendEmptyMessageDelayed(0, RETRY_DELAY);
        }
    }

    protected void OnBaseAdClosed() {
        // Taken before the listener runs; BaseVideo's version also clears its flag.
        boolean rewarded = TakeAdResult();
        if (mListener != null) {
            mListener.OnAdClosed(rewarded);
        }
        // 加载下一个广告
        mRetryHandler.sendEmptyMessage(0);
    }
}
