/*
 * Stand-in for umeng U-Link (com.umeng.umlink), written for this project: it is not served by Maven Central.
 * handleUMLinkURI reads a link the app was opened with: its path and its query parameters go to
 * UMLinkListener.onLink. There is no umeng link service here, so a link is taken as it is (short links are
 * not resolved); a missing or opaque URI is reported through onError.
 */
package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public final class MobclickLink {
    private MobclickLink() {
    }

    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (listener == null) {
            return;
        }
        if (uri == null || uri.isOpaque()) {
            listener.onError("not a hierarchical link: " + uri);
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            String value = uri.getQueryParameter(name);
            params.put(name, value == null ? "" : value);
        }
        String path = uri.getPath();
        listener.onLink(path == null ? "" : path, params);
    }
}
