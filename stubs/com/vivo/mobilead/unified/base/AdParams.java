// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.unified.base;

public class AdParams {
    private final String mPositionId;

    private AdParams(String positionId) {
        mPositionId = positionId;
    }

    public String getPositionId() {
        return mPositionId;
    }

    public static class Builder {
        private final String mPositionId;

        public Builder(String positionId) {
            mPositionId = positionId;
        }

        // The stand-in shows one banner and does not rotate it
        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public AdParams build() {
            return new AdParams(mPositionId);
        }
    }
}
