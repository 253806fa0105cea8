// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.unified.base;

public class VivoAdError {
    private final String mMessage;

    public VivoAdError(String message) {
        mMessage = message;
    }

    @Override
    public String toString() {
        return "VivoAdError: " + mMessage;
    }
}
