// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

public class UnifiedVivoInterstitialAd {
    private final Activity mActivity;
    private final UnifiedVivoInterstitialAdListener mListener;
    private final AdParams mParams;
    private boolean mReady = false;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        mActivity = activity;
        mListener = listener;
        mParams = params;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(mParams.getPositionId(), why -> {
            mReady = why == null;
            if (mReady) {
                mListener.onAdReady();
            } else {
                mListener.onAdFailed(new VivoAdError(why));
            }
        });
    }

    // Full screen until the user's click closes it
    public void showAd() {
        if (!mReady) {
            VOpenLog.log("interstitial shown before it loaded");
            return;
        }
        mReady = false;
        View view = VivoAdManager.createAdView(mActivity, "Ad", Color.DKGRAY, (View v) -> {
            VivoAdManager.removeView(v);
            mListener.onAdClose();
        });
        mActivity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mListener.onAdShow();
    }
}
