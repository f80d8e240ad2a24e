/*
 * An empty subclass of the Umeng WeChat callback activity.
 */
package com.pelrorex.tryfits.srjsjl.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
