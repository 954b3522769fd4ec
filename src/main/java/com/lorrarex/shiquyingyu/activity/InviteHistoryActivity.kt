/*
 * Shows the invite reward screen: the cumulative amount passed in through startActivity, the list
 * of invited users, and the bonuses still waiting to be credited. initData shows a loading
 * indicator and starts two independent asynchronous requests. The invite-records callback fills
 * the user adapter and the income text, and it is the only path that hides the indicator. The
 * bonuses callback keeps only status 1 entries and binds them into a second list. Both callbacks
 * return early once the activity is finishing or destroyed, so late responses never touch its
 * views.
 */
package com.lorrarex.shiquyingyu.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.Gson
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.adapter.InvitedUserInfoAdapter
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.bean.InviteBonus
import com.lorrarex.shiquyingyu.bean.InviteRecord
import com.lorrarex.shiquyingyu.databinding.ActivityInviteHistoryBinding
import com.lorrarex.shiquyingyu.databinding.ItemAwaitCreditedBinding
import com.lorrarex.shiquyingyu.dialog.ScanCodeDialogFragment
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.viewmodel.MyAwardViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class InviteHistoryActivity : SqBindActivity<ActivityInviteHistoryBinding, MyAwardViewModel>()
{

    companion object
    {
        // Extra keys shared by startActivity and initData, so the writer and the reader stay in
        // step.
        private const val CUMULATIVE_AMOUNT = "cumulative_amount"
        private const val QR_CODE = "qr_code"
        private const val WEEK_SHARE_IMG = "week_share_img"

        /**
         * 启动邀请记录Activity
         * @param context 上下文
         * @param cumulativeAmount 累计金额
         * @param qrCode 二维码
         */
        fun startActivity(
            context: Context, cumulativeAmount: Double, qrCode: String
        ) {
            // Only the amount and QR code extras are written, and initData reads back only the
            // amount, which defaults to 0.0 when the extra is absent.
            val intent = Intent(context, InviteHistoryActivity::class.java)
            intent.putExtra(CUMULATIVE_AMOUNT, cumulativeAmount)
            intent.putExtra(QR_CODE, qrCode)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        initView(mBinding)
    }

    private fun initView(binding: ActivityInviteHistoryBinding)
    {

        // Pads the root view by the system bar insets so the title bar and lists are not drawn
        // under the status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        binding.titleBar.setBackgroundColor(Color.parseColor("#FFFFFF"))

        // 修改标题文字为"我的奖金"
        findViewById<TextView>(R.id.base_tv_title).text = "我的奖金"

        // 设置返回按钮点击事件
        findViewById<ImageView>(R.id.base_iv_back).setOnClickListener {
            finish()
        }

        binding.icExchangeCash.singleClick{
            ScanCodeDialogFragment.newInstance("https://images.example/web/yqyl/qrCode.png").show(supportFragmentManager,"ScanCodeDialogFragment")
        }
    }

    override fun initData()
    {
        val cumulativeAmount = intent.getDoubleExtra(CUMULATIVE_AMOUNT, 0.0)

        // Hidden only inside the invite-records callback, on success, parse failure, non-success
        // or network failure; the bonuses request runs alongside and never hides it.
        showLoading()

        getInviteRecordList(cumulativeAmount)

        getMyBonuses()

    }

    //获取待入账收益信息
    private fun getMyBonuses()
    {
        val call = ApiService.getInstance(this).getUid("invite/my/bonuses", null)
        call.enqueue(object : Callback<JSONObject?>
        {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>)
            {
                if (isFinishing || isDestroyed) return
                val result = HttpResult(response.body())
                if (result.isSuccess)
                {
                    // The anonymous TypeReference subclass supplies the generic List<InviteBonus>
                    // type that Gson needs to build typed elements, and runCatching turns any
                    // parse exception into a tip instead of a crash.
                    val inviteBonusList = runCatching {
                        Gson().fromJson<List<InviteBonus>?>(
                            result.resultStr, object : TypeReference<List<InviteBonus>>()
                            {}.type
                        )
                    }
                    inviteBonusList.onSuccess {
                        // A null parse result leaves the list empty; otherwise only entries with
                        // status 1 are handed to loadMyBonuses.
                        if (it != null) loadMyBonuses(it.filter { n-> n.status == 1 })
                    }
                    inviteBonusList.onFailure {
                        tips("待入账收入加载失败")
                    }
                }
            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable)
            {
                tips("网络错误，待入账收入加载失败")
            }
        })
    }

    private fun loadMyBonuses(inviteBonuses: List<InviteBonus>)
    {
        // Registers a single row type and its binder, then setModels supplies the rows, so calling
        // this again rebuilds the list from the new models.
        mBinding.rvAwait.linear().setup {
            addType<InviteBonus> { R.layout.item_await_credited }
            onBind {
                val item = getModel<InviteBonus>()
                val binding = getBinding<ItemAwaitCreditedBinding>()

                // Truncates toward zero before display, so an amount of 12.9 shows as 12.
                binding.tvAmount.text = item.actualAmount.toInt().toString()
                // Status 1 shows the day count from getAwaitDay, and status 3 shows the server's
                // invalid reason.
                binding.tvWaitDays.text = when (item.status) {
                    1 -> "还需等待${getAwaitDay(item.expectedArrivalDate)}天"
                    3 -> item.invalidReason
                    else -> "未知状态"
                }
            }
        }.setModels(inviteBonuses)
    }

    /**
     * Both calendars are moved to midnight so only whole calendar days count. A target two days
     * ahead yields 2, today yields 0, and a past date yields a negative number. An unparseable
     * string yields 0.
     */
    fun getAwaitDay(date: String): Int {
        val targetDate = parseDate(date) ?: return 0

        val todayCal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val targetCal = Calendar.getInstance().apply {
            time = targetDate
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        val diff = targetCal.timeInMillis - todayCal.timeInMillis
        // Integer division by one day's milliseconds drops any remainder before the Int
        // conversion.
        return (diff / (1000 * 60 * 60 * 24)).toInt()
    }

    private fun parseDate(dateStr: String): Date? {
        val formats = listOf(
            "yyyy-MM-dd",
            "yyyy-MM-dd HH:mm:ss"
        )

        // Patterns are tried in order and the first successful parse wins. parse(String) may stop
        // before the end of the text, so a string with a time part is usually accepted by the
        // date-only pattern.
        for (format in formats) {
            try {
                val sdf = SimpleDateFormat(format, Locale.getDefault())
                return sdf.parse(dateStr.trim())
            } catch (_: Exception) { }
        }
        return null
    }

    //获取徒弟列表
    private fun getInviteRecordList(cumulativeAmount: Double)
    {
        // The adapter is attached before the request starts, so the list already exists while data
        // loads.
        val adapter = InvitedUserInfoAdapter(this)
        mBinding.rvUserInfo.adapter = adapter
        val call = ApiService.getInstance(this).getUid("invite/records", null)
        call.enqueue(object : Callback<JSONObject?>
        {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>)
            {
                if (isFinishing || isDestroyed) return
                val result = HttpResult(response.body())
                if (result.isSuccess)
                {
                    val invitedUserInfos = runCatching {
                        Gson().fromJson<List<InviteRecord>?>(
                            result.resultStr, object : TypeReference<List<InviteRecord>>()
                            {}.type
                        )
                    }
                    invitedUserInfos.onSuccess {
                        // The income text is set only after the records parse successfully, and
                        // the value is truncated the same way as bonus amounts.
                        mBinding.tvIncome.text = cumulativeAmount.toInt().toString()
                        // A null or empty list shows the no-data view and puts the adapter into
                        // its no-data state; otherwise that view is hidden.
                        if(it==null || it.isEmpty()){
                            setVisible(mBinding.icNoData,true)
                            adapter.setNoData()
                        }else{
                            setVisible(mBinding.icNoData,false)
                            adapter.setUserList(it)
                        }
                    }
                    invitedUserInfos.onFailure {
                        tips("数据解析失败，请稍后再试")
                    }
                    dismissLoading()
                }else{
                    dismissLoading()
                }
            }

            override fun onFailure(call: Call<JSONObject?>, t: Throwable)
            {
                dismissLoading()
            }
        })
    }

    override fun getLayoutId(): Int
    {
        return R.layout.activity_invite_history
    }

}
