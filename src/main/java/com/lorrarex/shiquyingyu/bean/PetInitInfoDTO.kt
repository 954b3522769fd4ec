/*
 * Bundles the pet's status with level-up energy, check-in state and daily reading-task progress;
 * every field has a default, so it can be built empty.
 */
package com.lorrarex.shiquyingyu.bean

data class PetInitInfoDTO(
    //当前宠物信息
    var petInfo:PetStatusDTO=PetStatusDTO(),
    //升级需要的能量
    var nextLeveNeedScore:Int=0,
    //签到状态
    var didCheckin: Boolean=false,
    //一周签到情况
    var peerweekCheckinData: List<Int> =emptyList(),
    //今日阅读时长
    var todyReadingTime:Int=0,
    //阅读任务是否已完成
    var completeReadTask:Boolean=false,
    //需要阅读多少时长
    var readtaskNeedTime:Int=10,
)
