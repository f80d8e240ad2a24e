/*
 * Holds a payment result's error code, message and openId, printable as one line.
 */
package com.caiyi.sports.fitness.data.eventData;

public class WxPayEvent {
    public int errCode;
    public String errStr;
    public String openId;

    @Override
    public String toString() {
        return "errCode=" + errCode + ", errStr=" + errStr + ", openId=" + openId;
    }
}
