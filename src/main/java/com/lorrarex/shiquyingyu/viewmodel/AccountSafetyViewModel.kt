/*
 * Exposes the account-safety calls to the UI. Each method launches a coroutine on Dispatchers.IO
 * in viewModelScope, so the blocking requests stay off the main thread and are cancelled with the
 * view model. Successful results are published with postValue, which is required from a background
 * thread, into LiveData fields that observers read. The two face-verify methods hand failures to a
 * caller-supplied errorHandler, while the real-name and ID-card methods show a message through
 * tipsNetError.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.FaceApplyModel
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.utils.tipsNetError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSafetyViewModel : BaseViewModel() {

    private val accountSafetyUserCase: AccountSafetyUserCase =
        AccountSafetyUserCase()

    val verifyIdCardResult = MutableLiveData<String>()

    val certifyIdLiveData = MutableLiveData<FaceApplyModel>()
    val faceVerifyLiveData = MutableLiveData<String>() // 人脸认证结果


    /**
     * errorHandler is invoked on the IO dispatcher thread, not the main thread, so it must not
     * touch views directly.
     */
    fun applyFaceVerify(userId: Int, mateInfo: String,errorHandler: (Throwable) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountSafetyUserCase.applyFaceVerify(userId, mateInfo)
            result.onSuccess {
                // Inside onSuccess, getOrNull() returns the same non-null value that is passed to
                // the lambda.
                certifyIdLiveData.postValue(result.getOrNull())
            }
            result.onFailure (errorHandler)
        }
    }

    fun getFaceVerifyResult(certifyId: String,errorHandler: (Throwable) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountSafetyUserCase.getFaceVerifyResult(certifyId)
            result.onSuccess {
                faceVerifyLiveData.postValue(result.getOrNull())
            }
            result.onFailure (errorHandler)
        }
    }



    fun getAccountRealNameInfo(userId: String ){
        viewModelScope.launch(Dispatchers.IO) {
            val result = accountSafetyUserCase.getAccountRealNameInfo(userId)
            result.onSuccess {
                val data = result.getOrNull()
            }
            result.onFailure {
                tipsNetError(it.message)
            }
        }
    }

    fun verifyIdCardInfo(userId: String,name: String,idCard: String){
        viewModelScope.launch(Dispatchers.IO ) {
            val result = accountSafetyUserCase.verifyIdCard(userId, name, idCard)
            result.onSuccess {
                tips("验证成功")
                // The empty string carries no data; the emission itself signals that the ID card
                // was verified.
                verifyIdCardResult.postValue("")
            }
            result.onFailure {
                tipsNetError(it.message)
                Log.d("cqx====+++++", "失败：verifyIdCardInfo:onFailure ${it.message}")
            }
        }
    }



}
