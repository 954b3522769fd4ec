/*
 * Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this project: the SDK and its face service are not available here.
 * Receives the answer of a verify call.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}
