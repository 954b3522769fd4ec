/*
 * Displays the name and ID-card number handed over in the launching intent, closing when the back
 * icon is tapped; nothing here calls the view model.
 */
package com.lorrarex.shiquyingyu.activity.account

import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBindActivity
import com.lorrarex.shiquyingyu.databinding.ActivityAccountSafetyBinding
import com.lorrarex.shiquyingyu.viewmodel.AccountSafetyViewModel

/**
 * @ Description: 账号安全
 */
class AccountSafetyActivity : SqBindActivity<ActivityAccountSafetyBinding, AccountSafetyViewModel>() {

    override fun getLayoutId(): Int = R.layout.activity_account_safety

    override fun initData() {
        // Missing extras fall back to empty strings, leaving the fields blank.
        val idCard = intent.getStringExtra("idCard") ?: ""
        val idCardName = intent.getStringExtra("idCardName") ?: ""
        mBinding.tvName.text = idCardName
        mBinding.tvCard.text = idCard
        bindEvent()
    }

    private fun bindEvent() {
        mBinding.ivBack.setOnClickListener {
            finish()
        }
    }
}
