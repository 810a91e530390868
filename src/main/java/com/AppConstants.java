/*
 * Holds process-wide configuration as public static fields on top of CommonConstants, plus two
 * helpers: isPositiveAmount checks an amount string against fixed texts, and buildDeviceInfo
 * assembles a multi-line diagnostic report. The static fields and nested holder classes have no
 * logic of their own. Any code can read or overwrite them at any time, so a reader gets whatever
 * value was last assigned. ColorInfo is a small name/value pair that cannot change once built.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    /**
     * Mutable global switches and keys: debug, crash reporting and ads start enabled, every other
     * flag starts false, and cityCode and appKey start empty.
     */
    public static boolean debugEnabled = true;
    public static String cityCode = "";
    public static boolean updateChecked = false;
    public static String appKey = "";
    public static boolean loginRequired = false;
    public static boolean pushEnabled = false;
    public static boolean statisticsEnabled = false;
    public static boolean payEnabled = false;
    public static boolean crashReportEnabled = true;
    public static boolean adEnabled = true;


    //用户当前位置
    public static class UserLocation {

        /**
         * Starts as empty strings and coordinates of 0 until code assigns real values.
         */
        public static String city = "";
        public static String address = "";
        public static double latitude = 0;//纬度
        public static double longitude = 0;//经度
    }

    public static class LiveType {
    }


    //腾讯广告相关配置
    public static class TencentAd {
        /**
         * All switches start false and all position IDs start empty.
         */
        public static boolean testMode = false;
        public static boolean splashEnabled = false;

        public static String appId = "";
        public static String splashPosId = "";
        public static String bannerPosId = "";
        public static String interstitialPosId = "";
        public static String rewardPosId = "";
        public static String nativePosId = "";

        public static boolean bannerEnabled = false;
        public static boolean interstitialEnabled = false;
        public static boolean rewardEnabled = false;
        public static boolean nativeEnabled = false;
        public static boolean feedEnabled = false;
        public static boolean drawEnabled = false;
        public static boolean expressEnabled = false;
    }

    //判断金额是否不为0
    public static boolean isPositiveAmount(String amount) {
        // Input is normalised and trimmed first, so "   " returns false just like "". The checks
        // compare text, not numeric value: " 0 " returns false, while "0.0", "00" or "-1" return
        // true.
        amount = StringUtils.nullToEmpty(amount).trim();
        if ("".equals(amount)) {
            return false;
        } else if (amount.equals("0")) {
            return false;
        } else if (amount.equals("0.00")) {
            return false;
        } else {
            return true;
        }
    }

    public static class ColorInfo {
        /**
         * Both fields are set only in the constructor and have no setters, so an instance never
         * changes after creation.
         */
        private String colorName;
        private String colorValue;

        public ColorInfo(String colorName, String colorValue) {
            this.colorName = colorName;
            this.colorValue = colorValue;
        }

        public String getColorName() {
            return colorName;
        }

        public String getColorValue() {
            return colorValue;
        }

    }


    /**
     * 设备信息
     */
    public static String buildDeviceInfo(Context context, boolean showFullInfo) {

        // Starts empty, but both branches of the QQ check below assign it, so the empty value
        // never reaches the report.
        String shareKeyStatus = "";
        StringBuilder deviceInfo = new StringBuilder();

        // Each entry is a label followed by "\n", and the two version entries are fixed text
        // rather than values read at run time.
        deviceInfo.append("应用名称：" + CommonUtils.getAppName(context));
        deviceInfo.append("\n");
        deviceInfo.append("后台版本：v2.3.5.20200902");
        deviceInfo.append("\n");
        deviceInfo.append("版本名称：2.1.25");
        deviceInfo.append("\n");
        deviceInfo.append("手机品牌：" + CommonUtils.getPhoneBrand());
        deviceInfo.append("\n");
        deviceInfo.append("手机型号：" + CommonUtils.getPhoneModel());
        deviceInfo.append("\n");
        // The three device IDs are joined with commas into one entry.
        deviceInfo.append("设备编号：" + CommonConstant.firstDeviceId
                + "," + CommonConstant.secondDeviceId
                + "," + CommonConstant.thirdDeviceId);
        deviceInfo.append("\n");
        deviceInfo.append("系统版本：" + CommonUtils.getSystemVersion());
        deviceInfo.append("\n");
        // showFullInfo only adds the server domain entry; every other entry appears either way.
        if (showFullInfo) {
            deviceInfo.append("线上域名：https://api.example");
            deviceInfo.append("\n");
        }
        deviceInfo.append("包名：" + CommonUtils.getPackageName(context));
        deviceInfo.append("\n");
        deviceInfo.append("网络状态：" + CommonUtils.getNetworkState(context));
        deviceInfo.append("\n");

        // The QQ check sets shareKeyStatus first. The WeChat check below can only lower it to 未配置,
        // so 已配置 needs both checks to pass.
        if (TextUtils.isEmpty("YOUR_QQ_APP_ID")
                || TextUtils.equals("YOUR_QQ_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_QQ_APP_KEY")
                || TextUtils.equals("YOUR_QQ_APP_KEY", "Unconfigured")) {
            shareKeyStatus = "未配置";
        } else {
            shareKeyStatus = "已配置";
        }

        // 微信未配置时也显示为未配置
        if (TextUtils.isEmpty("YOUR_WX_APP_ID")
                || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET")
                || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            shareKeyStatus = "未配置";
        }

        // The label names QQ, but shareKeyStatus reflects both the QQ and the WeChat checks.
        deviceInfo.append("QQ分享Key：" + shareKeyStatus);
        deviceInfo.append("\n");

        // This entry is fixed text and ignores the WeChat check above. It is also the only entry
        // with no trailing "\n", so the report does not end with an empty line.
        deviceInfo.append("微信Key：" + "已配置");

        return deviceInfo.toString();
    }

}
