/*
 * Stand-in for the Alibaba NUI speech SDK (com.alibaba.idst.nui), written for this project: the SDK and its native engine are not available here.
 * The engine modes and log levels callers pass to NativeNui.
 */
package com.alibaba.idst.nui;

public final class Constants {
    private Constants() {
    }

    public enum ModeType {
        MODE_TTS
    }

    public enum LogLevel {
        LOG_LEVEL_VERBOSE
    }
}
