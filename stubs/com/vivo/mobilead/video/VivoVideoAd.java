// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.video;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

public class VivoVideoAd {
    // How long the placeholder video plays
    private static final long PLAY_TIME = 15000;

    private final VideoAdParams mParams;
    private final VideoAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mReady = false;
    private boolean mCompleted = false;
    private long mStartTime;
    private final Runnable mCompletion = this::complete;

    public VivoVideoAd(Activity activity, VideoAdParams params, VideoAdListener listener) {
        mParams = params;
        mListener = listener;
    }

    public void loadAd() {
        VivoAdManager.getInstance().load(mParams.getPositionId(), why -> {
            mReady = why == null;
            if (mReady) {
                mListener.onAdLoad();
            } else {
                mListener.onAdFailed(why);
            }
        });
    }

    // Plays full screen for PLAY_TIME; the user's click closes it, before or after the end
    public void showAd(Activity activity) {
        if (!mReady) {
            VOpenLog.log("video shown before it loaded");
            return;
        }
        mReady = false;
        mCompleted = false;
        mStartTime = SystemClock.uptimeMillis();
        View view = VivoAdManager.createAdView(activity, "Video", Color.BLACK, this::close);
        activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        mListener.onVideoStart();
        mHandler.postDelayed(mCompletion, PLAY_TIME);
    }

    private void complete() {
        mCompleted = true;
        mListener.onVideoCompletion();
    }

    private void close(View view) {
        mHandler.removeCallbacks(mCompletion);
        VivoAdManager.removeView(view);
        if (mCompleted) {
            mListener.onVideoCloseAfterComplete();
        } else {
            mListener.onVideoClose((int) ((SystemClock.uptimeMillis() - mStartTime) / 1000));
        }
    }
}
