/*
 * Loads the cat's info, sends feed and shower actions, and looks up year-VIP status through the
 * model, each inside a request block. Results reach the screen in four ways: the whole UI state
 * and the current cat state go through state flows, one-off outcomes go through a shared flow of
 * events, and the year-VIP result goes through LiveData. A successful feed or shower calls
 * fetchCatInfo again, so the screen shows fresh data from the server. Failures from feed and
 * shower go through handleError, which turns the server's error code into a specific event.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import cn.drarolix.httpframe.AppException
import cn.drarolix.util.log.LogUtil
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.YearVipDTO
import com.lorrarex.shiquyingyu.view.CustomToast
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class CatDevelopViewModel(val context: Context) : BaseViewModel() {

    private val TAG = "CAT"
    private val model = CatDevelopModel(context)
    private val _uiState = MutableStateFlow(CatDevelopUIState())
    val uiState: StateFlow<CatDevelopUIState> = _uiState

    private val _catState = MutableStateFlow<CatState>(CatState.None)
    val catState: StateFlow<CatState> = _catState

    /**
     * There is no replay or buffer, so an event emitted while nothing is collecting is dropped
     * rather than kept for a later collector.
     */
    private val _event = MutableSharedFlow<CatDevelopEvent>()
    val event: SharedFlow<CatDevelopEvent> = _event

    val yearVipLiveData = MutableLiveData<YearVipDTO>()


    fun fetchCatInfo() {
        request {
            val res = model.fetchCatInfo()
            // Success and failure are checked separately, and a Result holds exactly one of them,
            // so only one branch runs.
            if (res.isSuccess) {
                val dto = res.getOrThrow()
                updateUIState {
                    // The old state is ignored and replaced whole by one built from the new data.
                    CatDevelopUIState(
                        dto,
                        dto.petInfo
                    )
                }
                // Only the first status id sets the cat state; for example, ids [4, 5] give
                // Hungry. An empty list leaves the current cat state as it was.
                dto.petInfo.petStatusIds.firstOrNull()?.let {
                    updateCatState(CatState.getStateByPriority(it))
                }
            }
            res.exceptionOrNull()?.let {
                _event.emit(CatDevelopEvent.Error(it.message, it))
            }
        }
    }

    fun postFeeding(id:Int) {
        request {
            val res = model.postFeeding(id)
            if (res.isSuccess) {
                val dto = res.getOrThrow()
                // Fetches the info again so the page shows the state after feeding, then emits Eat
                // for the view's one-off reaction.
                fetchCatInfo()
                _event.emit(CatDevelopEvent.Eat)
            }
            res.exceptionOrNull()?.let {
                handleError(it, CatDevelopEvent.FeedWarn)
            }
        }
    }

    fun postShower(id:Int) {
        request {
            val res = model.postShower(id)
            if (res.isSuccess) {
                val dto = res.getOrThrow()
                // Same flow as feeding, but a server code 2 maps to ShowerWarn instead of
                // FeedWarn.
                fetchCatInfo()
                _event.emit(CatDevelopEvent.Shower)
            }
            res.exceptionOrNull()?.let {
                handleError(it, CatDevelopEvent.ShowerWarn)
            }
        }
    }


    // Server code 1: not enough coins, code 2: action-specific warning
    private suspend fun handleError(it: Throwable, warnEvent: CatDevelopEvent) {
        // Any other code, and any error that is not an AppException, becomes a generic Error event
        // carrying the message and the throwable.
        if (it is AppException) {
            when (it.code) {
                1 -> _event.emit(CatDevelopEvent.CoinNoEnough)
                2 -> _event.emit(warnEvent)
                else -> _event.emit(CatDevelopEvent.Error(it.message, it))
            }
        } else {
            _event.emit(CatDevelopEvent.Error(it.message, it))
        }
    }

    private fun updateUIState(function: (CatDevelopUIState) -> CatDevelopUIState) {
        _uiState.update(function)
    }

    /**
     * This is public, so the view can also set the cat state directly, not only through
     * fetchCatInfo.
     */
    fun updateCatState(catState: CatState) {
        _catState.update { catState }
    }

    override fun onCleared() {
        super.onCleared()

    }

    var index = 0
    /**
     * Each call steps through the priority numbers, starting from None at index 0; once index
     * passes 8, every later call gives None.
     */
    fun testState() {
        val state = CatState.getStateByPriority(index)
        LogUtil.w(TAG,"state == ${state} ${index}")
        updateCatState(state ?: CatState.DefaultNoVip)
        index++
    }

    fun getIsYearVip(){
        request {
            val res = model.isYearVip()
            if (res.isSuccess) {
                val dto = res.getOrThrow()
               // postValue works from any thread; observers get the latest value on the main
               // thread.
               yearVipLiveData.postValue(dto)
            }

            res.exceptionOrNull()?.let {
                // Unlike the other requests, this failure shows a toast straight away instead of
                // emitting an event.
                CustomToast.showToast(context, it.message)
            }
        }
    }
}
