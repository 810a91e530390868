package com.waquan.manager;

public class PayManager {

    //微信 AppId，与 AppConstants 检查的占位值相同
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
