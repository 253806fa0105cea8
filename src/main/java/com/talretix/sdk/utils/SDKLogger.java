/*
 * Writes library debug lines under the tag TalretixSDK; LogOut is read at every call.
 */
package com.talretix.sdk.utils;

import android.text.TextUtils;
import android.util.Log;

import com.talretix.sdk.ads.config.SDKMgr;

public class SDKLogger {
    private static final String TAG = "TalretixSDK";

    // One log line of the parts, only while SDKMgr.LogOut is true
    public static void log(String... parts) {
        if (SDKMgr.LogOut) {
            // The parts are joined by single spaces: ("one", "two") logs "one two".
            Log.d(TAG, TextUtils.join(" ", parts));
        }
    }
}
