/*
 * Checks under Robolectric that the WeChat payment callback screen posts one bus event per payment
 * response, skipping other response types, and then finishes, and that both share callback screens
 * start and are exported.
 */
package com.pelrorex.tryfits.srjsjl;

import static com.tencent.mm.opensdk.constants.ConstantsAPI.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.os.Bundle;

import com.caiyi.sports.fitness.data.eventData.WxPayEvent;
import com.pelrorex.tryfits.srjsjl.wxapi.*;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackActivitiesTest {

    /**
     * Records each posted payment event as errCode, errStr and openId joined by spaces, in arrival
     * order.
     */
    private final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(WxPayEvent event) {
        events.add(event.errCode + " " + event.errStr + " " + event.openId);
    }

    // As WeChat sends it, with the extras the SDK checks.
    private static Intent fromWeChat(BaseResp resp, int errCode) {
        resp.errCode = errCode;
        resp.errStr = "e";
        resp.openId = "o";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        return new Intent().putExtras(extras).putExtra(Token.WX_TOKEN_KEY, Token.WX_TOKEN_VALUE_MSG)
                .putExtra(APP_PACKAGE, "com.tencent.mm").putExtra(CHECK_SUM, b.a(null, 0, "com.tencent.mm"));
    }

    @Test
    public void payResultsReachTheBus() {
        // Registration comes before building the screen, because events are posted while it
        // handles its intents.
        EventBus.getDefault().register(this);
        // Delivers a payment with code 0, then a mini-program response, then a payment with code
        // -2; only the two payments should post.
        var screen = Robolectric.buildActivity(WXPayEntryActivity.class, fromWeChat(new PayResp(), 0)).setup()
                .newIntent(fromWeChat(new WXLaunchMiniProgram.Resp(), 0)).newIntent(fromWeChat(new PayResp(), -2)).get();
        assertEquals(List.of("0 e o", "-2 e o"), events);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void shareCallbacksStart() throws Exception {
        for (var type : List.of(WXEntryActivity.class, WBShareActivity.class)) {
            var screen = Robolectric.buildActivity(type).setup().get();
            // Each screen must be exported so apps outside this package can launch it.
            assertTrue(screen.getPackageManager().getActivityInfo(screen.getComponentName(), 0).exported);
        }
    }
}
