package com.umeng.socialize.weixin.view;

/** Stand-in for the Umeng share SDK's WeChat callback activity. */
public class WXCallbackActivity extends android.app.Activity {
}
