package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import android.text.Html
import androidx.databinding.DataBindingUtil
import cn.drarolix.httpframe.ApiService
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogAddTeacherBinding
import com.lorrarex.shiquyingyu.utils.BasePriorityDialog
import com.lorrarex.shiquyingyu.utils.ReadDialogManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Asks a new learner to add their teacher on WeChat: how long until the class opens, the day of
 * activation, the teacher's QR code and an add button that calls the listener. Showing the dialog
 * and tapping add are logged to the server with the screen that opened it (source).
 */
class AddTeacherDialog(
    context: Context,
    private val day: Int,
    private val date: String?,
    private val hoursToStart: Int,
    private val teacherQrCode: String?,
    private val source: String
) : BasePriorityDialog(context) {

    private lateinit var binding: DialogAddTeacherBinding
    private var onAddTeacherClickListener: OnAddTeacherClickListener? = null

    fun setOnAddTeacherClickListener(listener: OnAddTeacherClickListener) {
        onAddTeacherClickListener = listener
    }

    override fun getPriority(): Int = ReadDialogManager.TEACHER_DIALOG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_add_teacher, null, false)
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)

        // Under a day the hours are shown; otherwise whole days, rounded up (25 hours is 2 days).
        val timeText = if (hoursToStart >= 24) {
            val days = Math.ceil(hoursToStart / 24.0).toInt()
            "<font color=\"#FB1F1F\">${days}天</font><font color=\"#1D3152\">后开营</font>"
        } else {
            "<font color=\"#1D3152\">距离开营不足</font><font color=\"#FB1F1F\">${hoursToStart}小时</font>"
        }
        binding.tvTime.text = Html.fromHtml(timeText)
        binding.tvDate.text = "激活第${day}天  ${date ?: ""}"
        Glide.with(context).load(teacherQrCode).into(binding.ivQrCode)

        binding.ivAddTeacher.setOnClickListener {
            log("logs/teacher-add")
            onAddTeacherClickListener?.onAddTeacherClick()
        }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun show() {
        super.show()
        log("logs/teacher-popup")
    }

    /**
     * Fire-and-forget; the reply is not needed.
     */
    private fun log(path: String) {
        val params = HashMap<String, String>()
        params["source"] = source
        ApiService.getInstance(context).getUid(path, params).enqueue(object : Callback<JSONObject> {
            override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {}
            override fun onFailure(call: Call<JSONObject>, t: Throwable) {}
        })
    }
}
