package com.lorrarex.shiquyingyu.bean.cat

/** The AI chat server's configuration (hdAi config); nothing reads its content. */
class AiBotServerConfig
