/*
 * A horizontal layout that inflates a data-bound week strip and feeds it seven fixed day entries,
 * Monday first, each with its own point value. setWeekData writes incoming states onto those same
 * entries, flags today's entry from the device calendar, and reassigns the list to the binding.
 * Init calls it once with every state set to 10.
 */
package com.lorrarex.shiquyingyu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import cn.drarolix.util.log.LogUtil
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.ViewWeekCheckInBinding
import java.util.Calendar

class WeekCheckInView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val mWeeks: List<WeekCheckInData> = listOf(
        WeekCheckInData("周一", 0, 5),
        WeekCheckInData("周二", 0, 10),
        WeekCheckInData("周三", 0, 10),
        WeekCheckInData("周四", 0, 10),
        WeekCheckInData("周五", 0, 15),
        WeekCheckInData("周六", 0, 20),
        WeekCheckInData("周日", 0, 30),
    )

    private val mBinding: ViewWeekCheckInBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_week_check_in, this, true)

    /**
     * This block relies on mWeeks and mBinding being initialised above it, because setWeekData
     * writes to both.
     */
    init {
        setWeekData(listOf(10, 10, 10, 10, 10, 10, 10))

        if (isInEditMode) {
            // 编辑模式下填充数据以便预览UI
            mBinding.weekList = mWeeks
        }
    }

    fun setWeekData(data: List<Int>?) {
        if (data.isNullOrEmpty()) return

        val currentDayOfWeek = getCurrentDayOfWeek()

        LogUtil.d("today", "today = $currentDayOfWeek")
        // 列表从周一开始，周日（0）对应最后一项
        val todayIndex = (currentDayOfWeek + 6) % 7
        // zip stops at the shorter list, so fewer than seven states leave the later days unchanged
        // and any extra values are ignored. For example, on Wednesday day 3 gives (3 + 6) % 7 = 2,
        // the third entry.
        data.zip(mWeeks).forEachIndexed { index, (state, weekData) ->
            weekData.state = state
            weekData.isToday = index == todayIndex
        }
        mBinding.weekList = mWeeks
    }

    /**
     * 周日 0，周一 1 …… 周六 6
     */
    fun getCurrentDayOfWeek(): Int {
        val calendar = Calendar.getInstance()
        //默认就是周日  周日放在第一天
        calendar.firstDayOfWeek = Calendar.MONDAY
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday whatever firstDayOfWeek is, so the
        // result is 0 to 6.
        return calendar.get(Calendar.DAY_OF_WEEK) - 1
    }
}
