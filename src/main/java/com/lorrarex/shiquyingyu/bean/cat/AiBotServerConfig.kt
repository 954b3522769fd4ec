package com.lorrarex.shiquyingyu.bean.cat

/** The AI chat server's configuration (aliIntelligentSpeech/getConfig): the speech service's app key. */
class AiBotServerConfig {
    var appKey: String = ""
}
