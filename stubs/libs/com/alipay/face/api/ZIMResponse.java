/*
 * Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this project: the SDK and its face service are not available here.
 * The answer of a verify call: a code and the reason.
 */
package com.alipay.face.api;

public class ZIMResponse {
    /** Code of a verification that did not take place, as there is no face service. */
    public static final int CODE_NOT_VERIFIED = 2006;

    public int code;
    public String reason;
    public String msg;
}
