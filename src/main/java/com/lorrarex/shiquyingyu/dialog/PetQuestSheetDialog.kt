/*
 * Bottom sheet that shows the fixed rules text for the pet cat activity: feeding, bathing,
 * reading, earning coins and experience, and who may take part. The close icon and the confirm
 * button each only dismiss the sheet.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogPetQuestSheet2Binding

class PetQuestSheetDialog(context: Context) : BaseBindingSheet<DialogPetQuestSheet2Binding>(context) {

    override fun getLayoutId(): Int {
        return R.layout.dialog_pet_quest_sheet2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // trimIndent removes only the smallest indent shared by all non-blank lines, so nested
        // bullet lines keep their extra indent. It also drops the blank first and last lines.
        val content = """
        1. 养神气猫：
            养神气猫需要每天对神气猫进行喂养、洗澡、一起阅读。喂养、洗澡、阅读全部完成后即可完成今日打卡。
            打卡完成后可以增加神气猫的经验值进行等级升级，帮助神气猫成长。
        2. 养神气猫方式：
            ● 喂养：
                神气猫需要喂养才能填饱肚子。为了不让神气猫饿肚子，可以完成每天的“阅读十分钟”打卡任务获取猫币来给神气猫喂食。
             ● 洗澡：
                神气猫很爱干净的！为了能让神气猫保持干净，可以为神气猫洗澡，完成每天的“阅读十分钟”打卡任务获取猫币就可以给神气猫洗澡啦~
            ● 阅读：
                用户可通过与神气猫一起阅读有趣绘本完成阅读任务，让神气猫不那么无聊。
        3. 获取猫币和经验值：
            ● 猫币获得：
                完成每日“阅读十分钟”任务可获得猫币奖励。
                连续打卡一周不间断也可以获得额外的猫币奖励。
            ● 经验值获得：
                用户每天完成养神气猫（喂养、洗澡、阅读）后即可完成打卡，打卡成功可获得经验值奖励，用来进行等级升级。
        4. 参与条件
            ● 活动参与用户必须为示例学堂平台注册用户，登陆后即可参与。
    """.trimIndent()
        // The safe call is there because the binding types this view as nullable. A layout variant
        // without tvContent simply shows no text.
        binding.tvContent?.text = content
        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.btConfirm.setOnClickListener {
            dismiss()
        }
    }

}
