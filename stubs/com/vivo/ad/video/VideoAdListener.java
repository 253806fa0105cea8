// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.ad.video;

public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int playedSeconds);

    void onVideoCloseAfterComplete();

    void onVideoError(String reason);

    void onRequestLimit();

    void onNetError(String reason);

    void onFrequency();
}
