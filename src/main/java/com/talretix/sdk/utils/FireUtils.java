/*
 * Reads one manifest meta-data value for the app's own package through PackageManager.
 */
package com.talretix.sdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class FireUtils {

    /**
     * The value of key in the app's manifest meta-data, as text whatever type it was stored as
     * (an all-digit ID is stored as a number); null when the key or the meta-data is missing.
     */
    public static String readMetaDataFromApplication(Context context, String key) {
        try {
            // GET_META_DATA is needed; without it metaData is null.
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object value = info.metaData == null ? null : info.metaData.get(key);
            // An Integer 1001 comes back as "1001".
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's own package is not found, the result is null, as for a missing key.
            return null;
        }
    }
}
