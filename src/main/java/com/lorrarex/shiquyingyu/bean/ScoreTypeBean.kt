package com.lorrarex.shiquyingyu.bean

import com.google.gson.annotations.SerializedName

/**
 *
 *  @description 测评分数类型实体类
type    类型
fluency    流利度
rhythm 节奏
integrity 完整度
pronunciation    发音准确度
delay 测评延时
 */
data class ScoreTypeBean(
    @field:SerializedName("type")
    var type: Int,
    @field:SerializedName("fluency")
    var fluency: Float,
    @field:SerializedName("rhythm")  //@field注解：将当前的注解作用在某个属性对应的字段上。
    var rhythm: Float,
    @field:SerializedName("integrity")
    var integrity: Float,
    @field:SerializedName("pronunciation")
    var pronunciation: Float,
    @field:SerializedName("delay")
    var delay: Float,
)
