/*
 * An empty subclass of the Umeng Weibo share callback activity.
 */
package com.pelrorex.tryfits.srjsjl;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {
}
