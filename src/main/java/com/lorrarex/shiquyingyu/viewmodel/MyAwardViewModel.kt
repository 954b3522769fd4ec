/*
 * Holds the award screen state: pending and received prize lists, the user's last address, and a
 * stream of address-submission outcomes, all loaded through MyAwardCase inside BaseViewModel's
 * request blocks. The mutable flows are private and reach callers only as read-only StateFlow or
 * SharedFlow through getter methods. Submitting an address first moves the prize from the pending
 * list to the received list in memory, and only then calls the server. If the server call fails,
 * both lists are reloaded by type 1 and type 2. Because the local move looks the prize up in the
 * pending list, getMyAwardList(1) must have filled that list before summitUserAddress is called.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.util.Log
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.ApiResponse
import com.lorrarex.shiquyingyu.bean.AwardPending
import com.lorrarex.shiquyingyu.bean.LastUserAddress
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class MyAwardViewModel : BaseViewModel() {
    private var isTestMode = false

    /**
     * The repository is created on first use inside a request block.
     */
    private val repository: MyAwardCase by lazy { MyAwardCase() }

    // 内部可变的各种数据流
    // 从ViewModel外部只有只读接口暴露（StateFlow/SharedFlow） 这种模式可以防止外部代码意外修改你的应用程序状态
    private val _pendingAwardList = MutableStateFlow<List<AwardPending>>(emptyList())
    private val pendingAwardList = _pendingAwardList.asStateFlow()//外部只能读取

    private val _receivedAwardList = MutableStateFlow<List<AwardPending>>(emptyList())
    private val receivedAwardList = _receivedAwardList.asStateFlow()

    /**
     * Holds an empty LastUserAddress until loadLastUserAddress succeeds.
     */
    private val _lastUserAddress = MutableStateFlow(LastUserAddress())
    private val lastUserAddress = _lastUserAddress.asStateFlow()

    /**
     * Created with no replay, so an outcome emitted while nobody is collecting is lost. The UI
     * must start collecting before it calls summitUserAddress.
     */
    private val _summitUserAddress = MutableSharedFlow<Resource<ApiResponse>>()
    private val summitUserAddress = _summitUserAddress.asSharedFlow()


    fun getPendingAwardList(): StateFlow<List<AwardPending>> = this.pendingAwardList
    fun getReceivedAwardList(): StateFlow<List<AwardPending>> = this.receivedAwardList
    fun getLastUserAddress(): StateFlow<LastUserAddress> = this.lastUserAddress
    fun getSummitUserAddress(): SharedFlow<Resource<ApiResponse>> = this.summitUserAddress

    /**
     * On success, only type 1 or type 2 updates a list. A null type or any other value leaves both
     * lists unchanged.
     */
    fun getMyAwardList(type: Int? = null) {
        request {
            val result = repository.getBaseInfo(type = type)
            //当前请求返回的awardPendingList可能为null
            result.onSuccess { awardPendingList ->
                val list = awardPendingList ?: emptyList()
                // 根据当前请求的type更新相应的状态流（_pendingAwardList或_receivedAwardList）
                // type=1: 获取待处理奖励列表,type=2: 获取已领取/已处理奖励列表
                when (type) {
                    1 -> _pendingAwardList.value = list
                    2 -> _receivedAwardList.value = list
                }
            }
            // Both lists are cleared on failure, even when only one type was requested.
            result.onFailure {
                Log.d(
                    "TAG",
                    "getMyAwardList: $it"
                )
                // 在请求失败时，清空流状态，防止UI显示过期数据
                _pendingAwardList.value = emptyList()
                _receivedAwardList.value = emptyList()
            }
        }
    }

    /**
     * 提交奖励领取地址。
     *
     * @param receiverName 接收者姓名
     * @param receiverPhone 接收者电话
     * @param receiverAddress 接收者地址
     * @param invitePrizeReceiveId 奖励ID
     */
    fun summitUserAddress(
        receiverName: String,
        receiverPhone: String,
        receiverAddress: String,
        invitePrizeReceiveId: Int
    ) {
        request {

            // Loading is always emitted first, before either Error or Success.
            _summitUserAddress.emit(Resource.Loading())
            // performOptimisticUpdate 会尝试在本地内存中乐观地更新UI（例如，从待领取列表中移除该奖励，添加到已领取列表）
            val success = performOptimisticUpdate(invitePrizeReceiveId)
            // The move fails when the prize is not in the pending list, for example before that
            // list has loaded. In that case the server is never called.
            if (!success) {
                _summitUserAddress.emit(
                    Resource.Error("奖励信息异常，请刷新后重试")
                )
                return@request
            }

            // The local move has already been applied when this call starts.
            val result = repository.summitUserLastAddress(
                receiverName,
                receiverPhone,
                receiverAddress,
                invitePrizeReceiveId
            )
            //提交成功时发送成功信号
            if (result.isSuccess) {
                // Emits a fresh ApiResponse rather than the value the server returned.
                _summitUserAddress.emit(Resource.Success(ApiResponse()))
            } else {
                // 提交失败（例如，后端返回错误），修复UI
                //1. 从后端重新拉取两个列表，以确保最终状态与服务器一致
                getMyAwardList(1) //待领取
                // Reloading both types replaces the optimistic move with the server's lists.
                getMyAwardList(2) // 已领取
                //2.发送失败信号
                val exception = result.exceptionOrNull()
                // Falls back to a fixed message when the exception is missing or has a null
                // message, such as an AppException whose msg was null.
                val errorMsg =
                    exception?.message ?: "提交失败，请稍后重试"
                // 推送Error状态，让UI可以显示具体的错误信息
                _summitUserAddress.emit(
                    Resource.Error(errorMsg)
                )
            }
        }
    }

    /**
     * 优化更新 - 更新UI以进行乐观更新
     *
     * @param prizeId 奖品ID
     * @return 如果更新成功返回True，否则返回false
     */
    private fun performOptimisticUpdate(prizeId: Int): Boolean {
        // Works on copies, so each StateFlow gets a new list instance instead of a list changed in
        // place.
        val currentPending = _pendingAwardList.value.toMutableList()
        val currentReceived = _receivedAwardList.value.toMutableList()

        // Only the first match by prizeId moves. For example, with pending prizeIds [5, 7] and
        // prizeId 7, index 1 is removed.
        val prizeIndex = currentPending.indexOfFirst { it.prizeId == prizeId }
        if (prizeIndex == -1) {
            println("Optimistic update failed: Prize $prizeId not found in pending list")
            return false
        }

        val prizeToMove = currentPending[prizeIndex]

        // 从待领取列表中删除，然后以新状态（3）添加到已领取列表
        currentPending.removeAt(prizeIndex)
        // Inserted at index 0 with status 3, so it appears at the top of the received list.
        currentReceived.add(0, prizeToMove.copy(status = 3)) // 将其添加到顶部
        // 立即更新两个StateFlow以刷新UI
        _pendingAwardList.value = currentPending
        _receivedAwardList.value = currentReceived
        println("Optimistic update: moved prize $prizeId from pending to received")
        return true
    }

    /**
     * 在必要时按外部方法强制状态更新
     */
    fun updateAwardLists(pending: List<AwardPending>, received: List<AwardPending>) {
        // Replaces both lists directly, with no network call and no check that the lists agree.
        _pendingAwardList.value = pending
        _receivedAwardList.value = received
    }

    fun loadLastUserAddress() {
        request {
            // Failures are ignored here, so the address keeps its previous value.
            repository.getUserLastAddress().getOrNull()?.let { _lastUserAddress.value = it }
        }
    }

}
