/*
 * Robolectric tests that start WXPayEntryActivity with intents built the way the WeChat SDK
 * delivers responses. They check which PayResultMsg events reach the default EventBus and whether
 * the screen finishes. Pay error codes 0, -1 and -2 become results 1, 0 and -1 and close the
 * screen, while other codes and non-pay responses do neither. A last test checks the page-time log
 * written on pause.
 */
package com.draradex.app.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.waquan.entity.eventbusBean.PayResultMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WXPayEntryActivityTest {

    /**
     * Each event is collected as "result message". JUnit makes a new test instance per test, so
     * each test starts with an empty list.
     */
    private final List<String> posted = new ArrayList<>();

    @Subscribe
    public void onPayResult(PayResultMsg msg) {
        posted.add(msg.getPayResult() + " " + msg.getMsg());
    }

    @Before
    public void register() {
        // Registering on the default bus is what lets events posted by the activity reach
        // onPayResult.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        // Unregistering stops an old test instance from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    // Opens the screen as WeChat does: the SDK's own sender writes the intent, WeChat adds its token.
    private ActivityController<WXPayEntryActivity> open(BaseResp resp) {
        // setup drives the activity through create, start and resume, so the intent is handled and
        // the page timer started before the test goes on.
        return Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(resp)).setup();
    }

    private Intent fromWeChat(BaseResp resp) {
        // send builds the intent the SDK addresses to the target class. Robolectric records it
        // instead of launching it, and getNextStartedActivity reads it back.
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = "com.draradex.app";
        args.targetClassName = "com.draradex.app.wxapi.WXPayEntryActivity";
        args.bundle = new Bundle();
        // toBundle writes the response's type, error code and error text into the bundle the
        // activity parses.
        resp.toBundle(args.bundle);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(MMessageActV2.send(app, args));
        return shadowOf(app).getNextStartedActivity()
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token");
    }

    private PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        // All pay responses carry this text, but only the failure event shows it. Success and
        // cancel post fixed texts, as the expected list shows.
        resp.errStr = "签名错误";
        return resp;
    }

    @Test
    public void payAnswersArePostedAndCloseTheScreen() {
        // Traced: code 0 gives 1 with 支付成功, -1 gives 0 with the response's own text, and -2 gives
        // -1 with 支付取消. Each one finishes the activity.
        assertTrue(open(pay(0)).get().isFinishing());
        assertTrue(open(pay(-1)).get().isFinishing());
        assertTrue(open(pay(-2)).get().isFinishing());
        assertEquals(List.of("1 支付成功", "0 签名错误", "-1 支付取消"), posted);
    }

    @Test
    public void otherAnswersPostNothingAndKeepTheScreen() {
        // Code -5 is not one of the three handled codes, and an auth response is not a pay
        // response, so neither posts an event nor finishes.
        assertFalse(open(pay(-5)).get().isFinishing());
        assertFalse(open(new SendAuth.Resp()).get().isFinishing());
        assertEquals(List.of(), posted);
    }

    @Test
    public void newIntentIsHandledByTheOpenScreen() {
        // The first intent carries -5 and leaves the screen open; only the second, delivered
        // through onNewIntent, posts the cancel event and finishes it.
        ActivityController<WXPayEntryActivity> controller = open(pay(-5));
        controller.newIntent(fromWeChat(pay(-2)));
        assertTrue(controller.get().isFinishing());
        assertEquals(List.of("-1 支付取消"), posted);
    }

    @Test
    public void resumeThenPauseLogsTimeOnPage() {
        ActivityController<WXPayEntryActivity> controller = open(pay(-5));
        // Under Robolectric this advances the simulated clock that elapsedRealtime reads, so no
        // real time passes.
        SystemClock.sleep(1500);
        controller.pause();
        // The last entry under the LogUtils tag must be the line written when the activity pauses,
        // using WXPayEntryActivity as the page name.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtils");
        String line = logs.get(logs.size() - 1).msg;
        assertTrue(line, line.matches("page WXPayEntryActivity shown \\d+ms"));
        // The page name contains no digits, so deleting every non-digit leaves just the elapsed
        // milliseconds, which must be at least the 1500 slept.
        assertTrue(line, Long.parseLong(line.replaceAll("\\D", "")) >= 1500);
    }
}
