/*
 * Stateless static helpers that read app and device facts from the given Context or
 * android.os.Build. They also turn the current active connection into one of three display labels:
 * no network, Wi-Fi or mobile.
 */
package com.commonlib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class CommonUtils {

    //应用名称，即清单中的 label
    public static String getAppName(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    //网络状态：WIFI、移动网络 或 无网络
    public static String getNetworkState(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo can return null when nothing is active, so the null test must come
        // first to avoid calling isConnected on null.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return "无网络";
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        } else {
            return "移动网络";
        }
    }
}
