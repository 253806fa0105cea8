/*
 * vivo video ad built on the base video hooks. RequestAd builds a video ad from VivoConfig's video
 * ID and loads it; the listener reports load success or failure, and each way the video ends
 * (closed early, closed after completion, playback error) calls OnBaseAdClosed. Only closing after
 * completion sets the inherited mAdResult to true.
 */
package com.talretix.sdk.ads.vivo;

import android.app.Activity;

import com.talretix.sdk.ads.base.BaseVideo;
import com.talretix.sdk.ads.config.SDKMgr;
import com.talretix.sdk.utils.SDKLogger;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class VivoVideo extends BaseVideo {

    VivoVideoAd mVideo;

    public VivoVideo(Activity activity) {
        super(activity);
        // 先初始化
        mRetryHandler.sendEmptyMessageDelayed(0, RETRY_DELAY);
    }

    @Override
    protected void RequestAd() {
        // vivo视频广告构造参数为VideoAdParams
        VideoAdParams.Builder builder = new VideoAdParams.Builder(SDKMgr.getConfig(VivoConfig.class).getVideoID());
        // 创建视频广告对象
        mVideo = new VivoVideoAd(mActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                OnAdLoadSuccess();
            }

            @Override
            public void onAdFailed(String reason) {
                OnAdLoadFailed(reason);
            }

            @Override
            public void onVideoStart() {
                SDKLogger.log("onVideoStart");
            }

            @Override
            public void onVideoCompletion() {
                SDKLogger.log("onVideoCompletion");
            }

            @Override
            public void onVideoClose(int i) {
                SDKLogger.log("onVideoClose");
                // Closing early leaves mAdResult unchanged, unlike onVideoCloseAfterComplete.
                OnBaseAdClosed();
            }

            @Override
            public void onVideoCloseAfterComplete() {
                SDKLogger.log("onVideoCloseAfterComplete");
                // Set before OnBaseAdClosed so the base class already sees true when it handles
                // the close.
                mAdResult = true;
                // 用户完播触发激励
                OnBaseAdClosed();
            }

            @Override
            public void onVideoError(String reason) {
                SDKLogger.log("onVideoError", reason);
                OnBaseAdClosed();
            }

            @Override
            public void onRequestLimit() {

            }

            @Override
            public void onNetError(String reason) {
                // Only logged: no failure or close is reported for network errors or frequency
                // notices.
                SDKLogger.log("onNetError", reason);
            }

            @Override
            public void onFrequency() {
                SDKLogger.log("onFrequency");
            }
        });

        // 加载广告
        mVideo.loadAd();
    }
    @Override
    protected void ShowAd() {
        if( mVideo != null ) {
            mVideo.showAd(mActivity);
        }
    }

    @Override
    public boolean IsAvailable() {
        return super.IsAvailable();
    }

    @Override
    protected void HideAd() {

    }
}
