/*
 * Drives a training-goods purchase screen by loading a landing page, then the goods it names, and
 * then creating an order whose payment request the UI observes. Construction starts the chain: the
 * landing page's goodsId is kept as a string key and passed to loadGoodsInfo, which stores the
 * goods' numeric id for createOrder. The two ids are shared state, so createOrder only places an
 * order once a goods id is known. The pay and retention dialogs load on demand. Every call runs
 * inside request and posts its result to LiveData, with failures posting a message to
 * errorMessage.
 */
package com.lorrarex.shiquyingyu.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.Goods
import com.lorrarex.shiquyingyu.bean.LandingPageDetailBean
import com.lorrarex.shiquyingyu.bean.PayBean
import com.lorrarex.shiquyingyu.bean.RetentionRichTextBean
import com.tencent.mm.opensdk.modelpay.PayReq

class NewTrainingMarketViewModel : BaseViewModel() {

    private val useCase = NewTrainingMarketUseCase()

    val goodsInfo = MutableLiveData<Goods>()
    val payRequestData = MutableLiveData<PayReq>()
    val payDialogData = MutableLiveData<PayBean>()
    val errorMessage = MutableLiveData<String>()
    val pageDetail = MutableLiveData<LandingPageDetailBean>()
    val retentionDialogText = MutableLiveData<String>()

    /**
     * Starts at 186, so createOrder sends that id until loadGoodsInfo replaces it with the loaded
     * goods' id.
     */
    private var currentGoodsId: Int = 186
    private var currentGoodsKey: String? = null

    init {
        loadLandingPageData()
    }

    private fun loadLandingPageData() {
        request {
            useCase.getLandingPageDetail().fold(
                { data ->
                    pageDetail.postValue(data)
                    currentGoodsKey = data.goodsId
                    // When the landing page carries no goods key, goods loading is skipped and the
                    // goods id keeps its earlier value.
                    if (currentGoodsKey != null) {
                        loadGoodsInfo(currentGoodsKey!!)
                    }
                },
                {
                    // A failure with no message falls back to a fixed network error text, as in
                    // every other handler here.
                    errorMessage.postValue(it.message ?: "网络错误，加载失败")
                }
            )
        }
    }

    private fun loadGoodsInfo(goodsKey: String) {
        request {
            useCase.getGoodsInfo(goodsKey).fold(
                { data ->
                    goodsInfo.postValue(data)
                    currentGoodsId = data.id
                },
                {
                    errorMessage.postValue(it.message ?: "网络错误，加载失败")
                }
            )
        }
    }

    fun createOrder() {
        // Only a goods id of 0 from loadGoodsInfo leads here, since the starting 186 passes; the
        // goods are reloaded and no order is made on this call.
        if (currentGoodsId == 0) {
            currentGoodsKey?.let { loadGoodsInfo(it) }
            return
        }
        request {
            useCase.createOrder(currentGoodsId).fold(
                { data ->
                    payRequestData.postValue(data)
                },
                {
                    errorMessage.postValue(it.message ?: "网络错误，加载失败")
                }
            )
        }
    }

    fun loadPayDialogData(type: String, goodType: Int) {
        request {
            useCase.getPayDialogData(type).fold(
                { data ->
                    data.paySuccess = type == "success"
                    payDialogData.postValue(data)
                },
                {
                    errorMessage.postValue(it.message ?: "网络错误，加载失败")
                }
            )
        }
    }

    fun loadRetentionDialogData() {
        request {
            useCase.getRetentionPageData().fold(
                { data ->
                    retentionDialogText.postValue(data.retentionRichText ?: "")
                },
                {
                    // A failure posts the same empty text as a missing rich text, so observers
                    // cannot tell the two apart.
                    retentionDialogText.postValue("")
                }
            )
        }
    }
}
