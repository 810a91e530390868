/*
 * Robolectric tests for AppConstants, covering amount validation and the device info text. That
 * text combines the app label, version strings, Build fields, the static device IDs, network state
 * and share-key status, with an optional domain line.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {

    /**
     * The Robolectric application supplies the app label Draradex and package com.draradex.app
     * that the expected text contains.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void isPositiveAmountRejectsEmptyAndZeroAmounts() {
        // Null, blank, zero, space-padded zero and zero with decimals must all be rejected; only a
        // value above zero, here 12.5, is accepted.
        assertFalse(AppConstants.isPositiveAmount(null));
        assertFalse(AppConstants.isPositiveAmount("  "));
        assertFalse(AppConstants.isPositiveAmount("0"));
        assertFalse(AppConstants.isPositiveAmount(" 0 "));
        assertFalse(AppConstants.isPositiveAmount("0.00"));
        assertTrue(AppConstants.isPositiveAmount("12.5"));
    }

    @Test
    public void fullDeviceInfoListsEveryLine() {
        // These static IDs stay set for later tests in the same run. The expected line joins them
        // with commas in first, second, third order.
        AppConstants.CommonConstant.firstDeviceId = "imei";
        AppConstants.CommonConstant.secondDeviceId = "oaid";
        AppConstants.CommonConstant.thirdDeviceId = "android";

        // With true the text has twelve newline-separated lines, the last one without a trailing
        // newline. No network is set, so the mobile label comes from Robolectric's default active
        // connection.
        assertEquals("应用名称：Draradex\n"
                + "后台版本：v2.3.5.20200902\n"
                + "版本名称：2.1.25\n"
                + "手机品牌：" + Build.BRAND + "\n"
                + "手机型号：" + Build.MODEL + "\n"
                + "设备编号：imei,oaid,android\n"
                + "系统版本：" + Build.VERSION.RELEASE + "\n"
                + "线上域名：https://api.example\n"
                + "包名：com.draradex.app\n"
                + "网络状态：移动网络\n"
                + "QQ分享Key：已配置\n"
                + "微信Key：已配置", AppConstants.buildDeviceInfo(context, true));
    }

    @Test
    public void shortDeviceInfoLeavesOutDomainAndFollowsNetwork() {
        ConnectivityManager manager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Replaces the active network with a connected Wi-Fi one, which the text must then report
        // as WIFI.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED));
        String info = AppConstants.buildDeviceInfo(context, false);
        assertFalse(info.contains("线上域名"));
        // With false the domain line is left out, so the package line sits directly above the
        // network line; the surrounding newlines make the match exact.
        assertTrue(info.contains("\n包名：com.draradex.app\n网络状态：WIFI\n"));

        // A null active network must read as no network.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertTrue(AppConstants.buildDeviceInfo(context, false).contains("\n网络状态：无网络\n"));
    }
}
