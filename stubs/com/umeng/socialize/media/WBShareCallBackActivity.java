package com.umeng.socialize.media;

/** Stand-in for the Umeng share SDK's Weibo share callback activity. */
public class WBShareCallBackActivity extends android.app.Activity {
}
