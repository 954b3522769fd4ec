/*
 * Collects a name and ID-card number for the user id from the intent and sends them to the view
 * model. When verifyIdCardResult fires, the needFace extra decides whether to hand over to
 * FaceVerifyActivity or to toast success and close.
 */
package com.lorrarex.shiquyingyu.activity.account

import android.content.Intent
import cn.drarolix.util.YUtils
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.databinding.ActivityIdCardBindBinding
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.AccountSafetyViewModel

/**
 * @ Description: 绑定身份证
 */
class IdCardBindActivity : SqBindActivity<ActivityIdCardBindBinding, AccountSafetyViewModel>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_id_card_bind
    }

    /**
     * Read once from the intent in initData; it picks the path taken after the ID check succeeds.
     */
    private var needFace = false

    private var userid = -1

    override fun initData() {
        userid = intent.getIntExtra("userId", -1)
        needFace = intent.getBooleanExtra("needFace", false)
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        mBinding.btnConfirm.setOnClickListener {
            // Checks run in the order user id, name, ID number, and the first one that fails
            // toasts and stops the request; inputs are not trimmed, so whitespace-only text
            // passes.
            if (userid == -1) {
                YUtils.showToast("无效的用户信息")
                return@setOnClickListener
            }
            val name = mBinding.etName.text?.toString()
            if (name.isNullOrEmpty()) {
                YUtils.showToast("请输入姓名")
                return@setOnClickListener
            }
            val idCard = mBinding.etCard.text?.toString()
            if (idCard.isNullOrEmpty()) {
                YUtils.showToast("请输入身份证号")
                return@setOnClickListener
            }
            mViewModel.verifyIdCardInfo(
                userid.toString(),
                name,
                idCard
            )
        }
    }

    override fun initObserver() {
        mViewModel.verifyIdCardResult.observe(this){
            if (needFace) {
                requestFaceVerify()
            } else {
                CustomToast.showToast(
                    QDApplication.getContext(),
                    "认证成功，请重新登录",
                    2000
                )
                finish()
            }
        }
    }

    private fun requestFaceVerify() {
        // Reuses this activity's own intent, so its extras, needFace included, travel to
        // FaceVerifyActivity; assigning flags replaces any flags the intent already had, and this
        // screen finishes once the face screen is started.
        intent.putExtra("userId", userid)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK//给启动模式添加标记
        intent.setClass(this, FaceVerifyActivity::class.java)
        startActivity(intent)
        finish()
    }
}
