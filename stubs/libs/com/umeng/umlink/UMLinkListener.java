/*
 * Stand-in for umeng U-Link (com.umeng.umlink), written for this project: it is not served by Maven Central.
 * Receives a handled link: its path and parameters, an install-time link, or an error.
 */
package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> linkParams);

    void onInstall(HashMap<String, String> linkParams, Uri clipBoardUrl);

    void onError(String msg);
}
