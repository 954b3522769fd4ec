/*
 * Exposes a recording's share info to the UI as read-only LiveData. getShareInfo runs
 * RecordingShareCase inside request, posts a success to the LiveData, and passes a failure message
 * to tipsNetError.
 */
package com.lorrarex.shiquyingyu.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.RecordingShareInfo
import com.lorrarex.shiquyingyu.utils.tipsNetError

/**
 * 录音分享ViewModel
 */
class RecordingShareViewModel : BaseViewModel() {

    /**
     * The case object is created on the first getShareInfo call and then reused.
     */
    private val repository by lazy { RecordingShareCase() }

    // 分享信息
    private val _shareInfo = MutableLiveData<RecordingShareInfo>()
    val shareInfo: LiveData<RecordingShareInfo> = _shareInfo

    /**
     * 获取录音分享信息
     * @param recordingId 录音ID
     */
    fun getShareInfo(recordingId: Int, curveType: Int? = null) {
        request {
            repository.getShareInfo(recordingId, curveType)
                .onSuccess {
                    _shareInfo.postValue(it)
                }
                .onFailure {
                    tipsNetError(it.message)
                }
        }
    }
}
