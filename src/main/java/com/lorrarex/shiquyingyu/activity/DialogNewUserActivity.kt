package com.lorrarex.shiquyingyu.activity

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cn.drarolix.httpframe.ApiService
import cn.drarolix.httpframe.httpapi.API

import com.alibaba.fastjson.JSONObject
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * New-user popup about listening and reading, opened by ReadFragment (request 1002) while the
 * server's listenAndReadPop is 2. Closing tells the server (listenAndRead/closePopup) so it is not
 * offered again, and returns RESULT_OK.
 */
class DialogNewUserActivity : SqBaseActivity() {
    @BindView(R.id.ivClose)
    lateinit var ivClose: ImageView

    @BindView(R.id.ivTop)
    lateinit var ivTop: ImageView

    @BindView(R.id.ivKing)
    lateinit var ivKing: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_new_user)
        ButterKnife.bind(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0
    }

    /**
     * A dialog screen keeps the orientation of the screen below it.
     */
    override fun setOrientation() {}

    @OnClick(R.id.ivClose)
    fun closeClick() {
        ApiService.getInstance(this)
            .getUid(API.HOMEPAGE.CLOSE_POPUP, HashMap<String, String>())
            .enqueue(object : Callback<JSONObject> {
                override fun onResponse(call: Call<JSONObject>, response: Response<JSONObject>) {}
                override fun onFailure(call: Call<JSONObject>, t: Throwable) {}
            })
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onBackPressed() {
        closeClick()
    }
}
