/*
 * Builds the engine's init ticket as a fastjson object with keys app_key, token, debug_path and
 * workspace, serialised to a JSON string.
 */
package com.lorrarex.shiquyingyu.tts

import com.alibaba.fastjson.JSONObject

/**
 * 语音引擎的鉴权参数
 */
object Auth {

    /**
     * 引擎初始化用的 JSON 参数串：应用 key、访问令牌、日志目录和资源目录
     */
    fun getTtsTicket(appKey: String, token: String, debugPath: String, workPath: String): String {
        val ticket = JSONObject()
        ticket["app_key"] = appKey
        ticket["token"] = token
        ticket["debug_path"] = debugPath
        ticket["workspace"] = workPath
        return ticket.toJSONString()
    }
}
