/*
 * Drives the invite screen by calling InviteActivityCase and exposing the results as LiveData.
 * Activity details load behind a blocking GIF wait dialog that closes on either outcome, with
 * failures shown as a network tip. Winner entries load silently and are turned into display items;
 * failures there post nothing.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.graphics.Color
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.BaseViewModel
import com.lorrarex.shiquyingyu.bean.GiftCollectionInfo
import com.lorrarex.shiquyingyu.bean.InviteActivityDetail
import com.lorrarex.shiquyingyu.utils.tipsNetError

class InviteViewModel : BaseViewModel() {

    /**
     * Created lazily on first request, so the repository is not built until a load starts.
     */
    private val repository by lazy { InviteActivityCase() }

    /**
     * Holds the most recently built wait dialog so dismissWaitDialog can close it.
     */
    private var waitDialog: CustomDialog? = null

    private val _activityDetail: MutableLiveData<InviteActivityDetail> = MutableLiveData()
    val activityDetail: LiveData<InviteActivityDetail> = _activityDetail

    private val _latestBonusPrizeList: MutableLiveData<List<GiftCollectionInfo>> = MutableLiveData()
    val latestBonusPrizeList: LiveData<List<GiftCollectionInfo>> = _latestBonusPrizeList

    /**
     * 获取活动详情
     */
    fun getActivityDetailInfo() {
        // The dialog is shown before the request starts, and both the success and failure branches
        // below dismiss it.
        showWaitDialog()
        request {
            repository.getDetailInfo().let {
                if (it.isSuccess) {
                    dismissWaitDialog()
                    // postValue is safe from any thread and delivers on the main thread.
                    _activityDetail.postValue(it.getOrThrow())
                }
                it.exceptionOrNull()?.let {
                    dismissWaitDialog()
                    tipsNetError(it.message)
                }
            }
        }
    }

    /**
     * 获取中奖信息
     */
    fun getLatestBonusAndPrize() {
        // No wait dialog here, and a failed Result is ignored, so the list keeps its previous
        // value.
        request {
            repository.getLatestBonusAndPrize().let {
                if (it.isSuccess) {
                    // Each winner becomes a head image plus text; phone "138****1234" and item
                    // "Coupon" give "138****1234 获得：Coupon".
                    val data = it.getOrThrow()?.map { e ->
                        GiftCollectionInfo(
                            e.headImgUrl,
                            "${e.phone} 获得：${e.itemName}"
                        )
                    }
                    // A null list from the repository is posted as an empty list, so observers
                    // never receive null.
                    _latestBonusPrizeList.postValue(
                        data ?: listOf()
                    )
                }
            }
        }
    }

    private fun showWaitDialog() {
        // Binds the same layout and GIF as AiChatWaitDialogBinder.
        waitDialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.layout_ai_loading_tip) {
            override fun onBind(dialog: CustomDialog?, v: View?) {
                val imageView = v?.findViewById<ImageView>(R.id.loading_image)
                imageView?.post {
                    Glide.with(QDApplication.getContext())
                        .setDefaultRequestOptions(
                            RequestOptions()
                                .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                        )
                        .load(R.drawable.loading_gif)
                        .skipMemoryCache(true)
                        .into(imageView)
                }
            }
        })
        // The mask colour is black at alpha 0x80, about half opacity, dimming the screen behind
        // the dialog.
        waitDialog?.show()?.setMaskColor(Color.parseColor("#80000000"))
    }

    private fun dismissWaitDialog() {
        // Does nothing if no dialog was ever shown.
        waitDialog?.dismiss()
    }

}
