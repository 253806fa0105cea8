// Stand-in for the vivo ad SDK (no registry serves it), written from this project's calls: README.md
package com.vivo.mobilead.util;

import android.util.Log;

public class VOpenLog {
    private static boolean sEnabled = false;

    public static void setEnableLog(boolean enable) {
        sEnabled = enable;
    }

    // Stand-in only: the stand-in's own log lines
    public static void log(String message) {
        if (sEnabled) {
            Log.d("VivoAdStandIn", message);
        }
    }
}
