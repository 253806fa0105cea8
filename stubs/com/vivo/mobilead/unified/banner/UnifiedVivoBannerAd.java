// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity mActivity;
    private final AdParams mParams;
    private final UnifiedVivoBannerAdListener mListener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        mActivity = activity;
        mParams = params;
        mListener = listener;
    }

    // The view handed to onAdReady; a click on it stands for the user's close
    public void loadAd() {
        VivoAdManager.getInstance().load(mParams.getPositionId(), why -> {
            if (why != null) {
                mListener.onAdFailed(new VivoAdError(why));
                return;
            }
            mListener.onAdReady(VivoAdManager.createAdView(mActivity, "Ad", Color.rgb(21, 101, 192),
                    (View view) -> {
                        VivoAdManager.removeView(view);
                        mListener.onAdClose();
                    }));
        });
    }
}
