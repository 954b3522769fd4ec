/*
 * Provides a developer screen that stores a user id under the preference key devSid, toggles a
 * boolean flag under IS_FLY_TEST, and looks up a user id from a phone number or id. Both values go
 * through SPUtil. onCreate binds the views before initView reads the preferences into them.
 * initListener then wires the buttons and checkbox that write the preferences back. The network
 * lookup in getSid only fills the edit field, so the user still has to press save to store its
 * result.
 */
package com.lorrarex.shiquyingyu.activity

import android.media.audiofx.LoudnessEnhancer
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import cn.drarolix.common.sp.SPUtil
import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.HttpResult
import cn.drarolix.util.YUtils

import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DevActivity : SqBaseActivity() {

    @JvmField
    @BindView(R.id.tvUserId)
    var tvUserId: TextView? = null

    @JvmField
    @BindView(R.id.etUserId)
    var etUserId: EditText? = null

    @JvmField
    @BindView(R.id.ivBack)
    var ivBack: View? = null

    @JvmField
    @BindView(R.id.btnSave)
    var btnSave: View? = null

    @JvmField
    @BindView(R.id.btnClean)
    var btnClean: View? = null

    private var loudnessEnhancer: LoudnessEnhancer? = null

    var count = 1F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev)
        // Binding must come after setContentView because ButterKnife finds the views in the
        // inflated layout. initView and initListener depend on that order.
        ButterKnife.bind(this)
        initView()
        initListener()
    }

    private fun initView() {
        val devSid = SPUtil.getStringValue(this, "devSid")
        // An empty stored id, such as the one the clean button writes, leaves the label at its
        // layout text.
        if (!TextUtils.isEmpty(devSid)) {
            tvUserId!!.text = devSid
        }
        val isFlyTest = SPUtil.getBooleanValue(this, "IS_FLY_TEST")
        // The checkbox state and label are set before initListener attaches the change listener,
        // so this initial check does not write the flag back.
        findViewById<CheckBox>(R.id.cbSwitch).isChecked = isFlyTest
        if (isFlyTest) {
            findViewById<CheckBox>(R.id.cbSwitch).text = "当前为讯飞测评"
        } else {
            findViewById<CheckBox>(R.id.cbSwitch).text = "当前为声通测评"
        }
    }

    private fun initListener() {
        ivBack!!.setOnClickListener(View.OnClickListener {
            finish()
        })
        btnSave!!.setOnClickListener {
            // Save stores whatever is typed, including an empty string, which initView then treats
            // the same as a cleared id.
            val sid = etUserId!!.text.toString()
            tvUserId!!.text = sid
            SPUtil.setStringValue(this, "devSid", sid)
        }
        btnClean!!.setOnClickListener(View.OnClickListener {
            SPUtil.setStringValue(this, "devSid", "")
            tvUserId!!.text = ""
            YUtils.showToast(this, "清除成功")
        })
        findViewById<Button>(R.id.btnGet).setOnClickListener(View.OnClickListener {
            getSid()
        })
        // Each toggle stores the flag at once and swaps in the same label text that initView uses
        // for that state.
        findViewById<CheckBox>(R.id.cbSwitch).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SPUtil.setBooleanValue(this, "IS_FLY_TEST", true)
                findViewById<CheckBox>(R.id.cbSwitch).text = "当前为讯飞测评"
            } else {
                SPUtil.setBooleanValue(this, "IS_FLY_TEST", false)
                findViewById<CheckBox>(R.id.cbSwitch).text = "当前为声通测评"
            }
        }
    }

    private fun getSid() {
        val phone = findViewById<EditText>(R.id.etPhone).text.toString()
        // An empty phone field sends no request.
        if (TextUtils.isEmpty(phone)) {
            return
        }
        val param = HashMap<String, String>()
        param["str"] = phone
        // The phone text is sent as the single query parameter str. The call is enqueued, so its
        // callbacks come back later on the main thread.
        val call: Call<JSONObject?> = ApiService.getInstance(this)
            .get("user/getUserSIDByPhoneORId", param)
        call.enqueue(object : Callback<JSONObject?> {
            override fun onResponse(call: Call<JSONObject?>, response: Response<JSONObject?>?) {
                // A null body is handed to HttpResult unchanged. An unsuccessful result leaves the
                // edit field as it was and shows no message.
                val httpResult = HttpResult(response?.body())
                if (httpResult.isSuccess) {
                    val data = httpResult.resultStr
                    // The id goes only into the edit field, not the preference.
                    etUserId?.text = Editable.Factory.getInstance().newEditable(data)
                }
            }

            // Network failures show a message, and the input keeps its text.
            override fun onFailure(call: Call<JSONObject?>, t: Throwable) {
                YUtils.showToast(this@DevActivity, "获取失败")
            }
        })
    }
}
