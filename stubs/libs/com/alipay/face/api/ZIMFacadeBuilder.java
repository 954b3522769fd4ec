/*
 * Stand-in for the Alipay ZIM face-verification SDK (com.alipay.face.api), written for this project: the SDK and its face service are not available here.
 * Makes the ZIMFacade that runs a verification.
 */
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}
