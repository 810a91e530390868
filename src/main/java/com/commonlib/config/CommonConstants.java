/*
 * Holds three mutable static device identifiers, each an empty string until something assigns it.
 */
package com.commonlib.config;

public class CommonConstants {

    //设备编号，应用取得后赋值
    public static class CommonConstant {
        public static String firstDeviceId = "";
        public static String secondDeviceId = "";
        public static String thirdDeviceId = "";
    }
}
