/*
 * Shows a bottom sheet with a month calendar that marks the pet's daily check-ins. The arrow
 * buttons page one month at a time or jump a whole year. A month-change listener keeps
 * curSelectYear, curSelectMonth and the title in step. When requestData is true, show fetches the
 * check-ins on a background coroutine through CatDevelopModel. It turns each record into per-day
 * calendar schemes, applies them on the main thread, and shows a toast if the fetch fails. When
 * requestData is false, show displays a toast instead.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import com.haibin.calendarview.Calendar
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.CalendarCheckInDTO
import com.lorrarex.shiquyingyu.databinding.DialogPetCalendarBinding
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.CatDevelopModel
import java.text.SimpleDateFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetCalendarSheet(context: Context, val requestData:Boolean = false) :BaseBindingSheet<DialogPetCalendarBinding>(context){
    /**
     * Holds the month on display, seeded from the calendar's current date in onCreate.
     */
    private var curSelectYear: Int = 0
    private var curSelectMonth: Int = 0
    /**
     * The pattern holds only a year and a month, so each parsed date falls on the first day of
     * that month.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM")
    private val model = CatDevelopModel(context)
    override fun getLayoutId(): Int {
       return R.layout.dialog_pet_calendar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.ivRight.setOnClickListener { binding.calendarView.scrollToNext() }
        binding.ivLeft.setOnClickListener { binding.calendarView.scrollToPre() }
        // Both year jumps keep the selected month and land on day 1. Only the forward jump passes
        // the extra true argument.
        binding.ivRightDowble.setOnClickListener { binding.calendarView.scrollToCalendar(curSelectYear + 1, curSelectMonth, 1,true) }
        binding.ivLeftDouble.setOnClickListener { binding.calendarView.scrollToCalendar(curSelectYear - 1, curSelectMonth, 1) }

        // These values are seeded before the listener is registered, so the title is correct even
        // if no month-change event ever fires.
        curSelectYear = binding.calendarView.curYear
        curSelectMonth = binding.calendarView.curMonth
        binding.calendarView.setOnMonthChangeListener { year, month ->
            curSelectYear = year
            curSelectMonth = month
            updateText()
        }
        updateText()
    }

    private fun updateText() {
        binding.tvDate.text = "$curSelectYear" + "年" + "$curSelectMonth" + "月"
    }

    override fun show() {
        super.show()
        if (requestData) {
            requestData()
        } else {
            CustomToast.showToast(context,"暂无打卡数据")
        }

    }

    private fun requestData() {
        // Runs off the main thread. The result is applied only if the sheet is still showing, so
        // data that arrives after it closes is dropped.
        CoroutineScope(Dispatchers.Default).launch {
            val catCheckInDetail = model.fetchTaskCheckInDetail()
            if ( catCheckInDetail.isSuccess ) {
                val  data = catCheckInDetail.getOrThrow()
                if (isShowing)
                    setCalendarData(data.orEmpty())
            }

            // A failed Result skips the success branch and shows its message here. A successful
            // Result yields null, so no toast appears.
            catCheckInDetail.exceptionOrNull()?.let { error ->
                CustomToast.showToast(context,error.message)
            }
        }
    }

    private suspend fun setCalendarData(list: List<CalendarCheckInDTO>) {
        // An empty list leaves any existing marks in place instead of clearing them.
        if (list.isEmpty())
            return
        withContext(Dispatchers.Main) { binding.calendarView.clearMultiSelect() }
        val map = ArrayList<Calendar>()
        list.forEach{ checkIn ->
            val calendarList = ArrayList<Calendar>()
            val (year, month) = extractYearAndMonth(checkIn.checkinDataDate)
            // Each element stands for one consecutive day of that month. Index 0 becomes day 1 and
            // index 4 becomes day 5, and the element's string form becomes that day's scheme.
            checkIn.checkinData.forEachIndexed { index, i ->
                val calendar = Calendar()
                calendar.day = index + 1
                calendar.month = month
                calendar.year = year
                calendar.scheme = i.toString()
                calendarList.add(calendar)
            }
            map.addAll(calendarList)
        }
        withContext(Dispatchers.Main) {
            // Entries are keyed by Calendar.toString(), so if two records land on the same day,
            // the one associated later wins.
            binding.calendarView.setSchemeDate(map.associateBy { it.toString() })
        }

    }

    private fun extractYearAndMonth(dateString: String): Pair<Int, Int> {
        // Parsing a string that does not match the year-month pattern throws ParseException, which
        // escapes to the coroutine in requestData.
        val date = simpleDateFormat.parse(dateString)
        val calendar = java.util.Calendar.getInstance()
        calendar.time = date
        val year = calendar.get(java.util.Calendar.YEAR)
        val month = calendar.get(java.util.Calendar.MONTH) + 1 // 月份从0开始，所以需要加1
        return Pair(year, month)
    }

}
