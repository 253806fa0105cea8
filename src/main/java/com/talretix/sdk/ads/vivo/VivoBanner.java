/*
 * vivo banner ad implementing the base banner hooks. RequestAd builds a unified banner ad from the
 * banner ID in VivoConfig and starts loading; the listener stores the ready view and reports
 * success, failure or close back to the base class. ShowAd attaches the stored view to the
 * activity and HideAd detaches it again.
 */
package com.talretix.sdk.ads.vivo;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.talretix.sdk.ads.base.BaseBanner;
import com.talretix.sdk.ads.config.SDKMgr;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoBanner extends BaseBanner {

    UnifiedVivoBannerAd mBannerAd;
    View mView;

    public VivoBanner(Activity activity) {
        super(activity);
        // 先初始化
        mRetryHandler.sendEmptyMessageDelayed(0, RETRY_DELAY);
    }

    @Override
    protected void RequestAd() {
        AdParams.Builder builder = new AdParams.Builder(SDKMgr.getConfig(VivoConfig.class).getBannerID());
        // 可选步骤：设置Banner广告轮播时间
        builder.setRefreshIntervalSeconds(30);
        mBannerAd = new UnifiedVivoBannerAd(mActivity, builder.build(), new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                mView = view;
                OnAdLoadSuccess();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                OnAdLoadFailed(vivoAdError.toString());
                // The view is cleared only after the failure is reported, so a later ShowAd finds
                // no view to add.
                mView = null;
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClick() {

            }

            @Override
            public void onAdClose() {
                OnBaseAdClosed();
                mView = null;
            }
        });
        mBannerAd.loadAd();
    }

    @Override
    protected void ShowAd() {
        if (mBannerAd != null) {
            // Cleared even when no view is ready yet; with mView null nothing is added to the
            // activity.
            WaitShow = false;
            if (mView != null) {
                // 将广告视图添加到activity中
                mActivity.addContentView(mView, getBannerLayoutParams());
            }
        }
    }

    @Override
    protected void HideAd() {
        // Takes the view off the screen and keeps it loaded, so the next Show() adds it again.
        if (mView != null && mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
            OnAdLoadSuccess();
        }
    }
}
