/*
 * Receives WeChat SDK callbacks for this app and turns each payment response into a WxPayEvent
 * posted on the default EventBus. onCreate builds the API handle and hands it the launching
 * intent. onNewIntent does the same for intents that reach the existing instance, so responses
 * land in onResp. Mini-program launch responses are only logged. onResp finishes the activity in
 * every branch, including a null response.
 */
package com.pelrorex.tryfits.srjsjl.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.caiyi.sports.fitness.data.eventData.WxPayEvent;
import com.pelrorex.tryfits.common.utils.LogUtils;
import com.pelrorex.tryfits.srjsjl.R;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;
    /**
     * Used to create the API handle and appended to each response log line.
     */
    String wxAppId = "YOUR_WX_APP_ID";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpayentry_main_layout);

        api = WXAPIFactory.createWXAPI(this, wxAppId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one rather than the
        // launching intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp != null) {
            WxPayEvent payResultEvent = new WxPayEvent();
            payResultEvent.errCode = resp.errCode;
            payResultEvent.errStr = resp.errStr;
            payResultEvent.openId = resp.openId;
            // Only payment responses are posted; for other types the event is built but only
            // logged.
            if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
                EventBus.getDefault().post(payResultEvent);
            } else if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
                // The cast is safe here because the type check has matched a mini-program launch
                // response.
                WXLaunchMiniProgram.Resp launchMiniProgramResp = (WXLaunchMiniProgram.Resp) resp;
                String extMsg = launchMiniProgramResp.extMsg;
                LogUtils.log(TAG, extMsg);
            }
            LogUtils.log(TAG, payResultEvent.toString() + " wxAppId = " + wxAppId);
        } else {
            LogUtils.log(TAG, "WXPayEntryActivity = resp为空 ");
        }
        finish();
    }
}
