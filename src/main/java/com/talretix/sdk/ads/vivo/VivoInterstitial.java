/*
 * vivo interstitial ad built on the base interstitial hooks. RequestAd creates a unified
 * interstitial ad from VivoConfig's insert ID and loads it, with the listener reporting ready,
 * failure and close to the base class; ShowAd then displays the loaded ad.
 */
package com.talretix.sdk.ads.vivo;

import android.app.Activity;

import com.talretix.sdk.ads.base.BaseInterstitial;
import com.talretix.sdk.ads.config.SDKMgr;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VivoInterstitial extends BaseInterstitial {

    UnifiedVivoInterstitialAd mInterstitialAd;

    public VivoInterstitial(Activity activity) {
        super(activity);
        // 先初始化
        mRetryHandler.sendEmptyMessageDelayed(0, RETRY_DELAY);
    }

    @Override
    protected void RequestAd() {
        // 插屏广告代码位id，必要参数
        AdParams.Builder builder = new AdParams.Builder(SDKMgr.getConfig(VivoConfig.class).getInsertID());
        // 创建插屏广告对象
        mInterstitialAd =  new UnifiedVivoInterstitialAd(mActivity, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                OnAdLoadSuccess();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                OnAdLoadFailed(vivoAdError.toString());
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
            }
        }, builder.build());
        // 加载广告
        mInterstitialAd.loadAd();
    }

    @Override
    protected void ShowAd() {
        if( mInterstitialAd != null ) {
            mInterstitialAd.showAd();
        }
    }

    @Override
    protected void HideAd() {

    }


}
