/*
 * Keeps one start time per page name in a static map shared by all callers. A pause logs elapsed
 * milliseconds only for a page that was resumed, and the Context arguments are not read.
 */
package com.waquan.manager;

import android.content.Context;
import android.os.SystemClock;

import com.commonlib.util.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 页面统计：onResume 开始计时，onPause 记录页面停留时长
 */
public class StatisticsManager {

    /**
     * A plain HashMap with no locking; a second onResume for the same name replaces the earlier
     * start time.
     */
    private static final Map<String, Long> pageStartTimes = new HashMap<>();

    public static void onResume(Context context, String pageName) {
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the difference is a
        // true duration.
        pageStartTimes.put(pageName, SystemClock.elapsedRealtime());
    }

    public static void onPause(Context context, String pageName) {
        // remove rather than get, so each start time is logged at most once and a repeated pause
        // logs nothing.
        Long startTime = pageStartTimes.remove(pageName);
        if (startTime != null) {
            LogUtils.d("page " + pageName + " shown " + (SystemClock.elapsedRealtime() - startTime) + "ms");
        }
    }
}
