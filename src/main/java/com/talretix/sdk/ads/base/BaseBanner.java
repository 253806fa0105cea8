/*
 * Gives the banner its retry limit from SDKMgr.BannerReloadCount, read at every failure, and the
 * layout its view is placed with. The gravity counts only in a FrameLayout parent, such as the
 * Activity's content view.
 */
package com.talretix.sdk.ads.base;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talretix.sdk.ads.config.SDKMgr;

public abstract class BaseBanner extends BaseAd {

    public BaseBanner(Activity activity) {
        super(activity);
    }

    @Override
    protected int GetReloadCount() {
        return SDKMgr.BannerReloadCount;
    }

    // Full width, its own height, at the bottom centre
    protected FrameLayout.LayoutParams getBannerLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }
}
