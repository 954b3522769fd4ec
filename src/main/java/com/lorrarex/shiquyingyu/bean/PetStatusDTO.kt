package com.lorrarex.shiquyingyu.bean

/**
 * Level defaults to 1, not 0; backgroundImage may still be null despite its empty-string default.
 */
data class PetStatusDTO (
    //累计金币
    var cumulativeCoins:Int=0,
    //背景图
    var backgroundImage:String?="",
    //累计分数
    var cumulativeScore:Int=0,
    //当前等级多余的分数，可用来升级
    var exceedCurlevelScore:Int=0,
    //升级需要的分数
    var nextLeveNeedScore:Int=0,
    var id:Int=0,
    //等级
    var level:Int=1,
    //宠物状态编号
    var petStatusIds: List<Int> = listOf(),
    //剩下多长时间清洁
    var remainCleanTime:Long=0,
    //剩下多少金币
    var remainCoins:Int=0,
    //剩下多长时间满
    var remainFullTime:Long=0,
)
