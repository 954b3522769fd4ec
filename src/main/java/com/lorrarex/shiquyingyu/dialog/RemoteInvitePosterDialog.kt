/*
 * Shows an invite poster with a Glide-loaded cover and a QR code built from qrCodeUrl, and shares
 * a snapshot of the poster to WeChat. The invite button opens a grid bottom sheet whose two items
 * call shareWxImg for chat or Moments. shareWxImg logs tracking events, draws the poster frame
 * into a bitmap and passes it to SQShareToWxUtils. Each dismiss() also calls
 * convertVipTipEvent.onCancel().
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogRemoteInvitePosterBinding
import com.lorrarex.shiquyingyu.utils.SQShareToWxUtils
import com.lorrarex.shiquyingyu.utils.TrackingPointUtils
import com.lorrarex.shiquyingyu.utils.ZXingUtils
import com.lorrarex.shiquyingyu.utils.juzheng.getDp
import com.lorrarex.shiquyingyu.utils.juzheng.gone
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick
import com.lorrarex.shiquyingyu.utils.juzheng.visible

class RemoteInvitePosterDialog(
    mContext: Context,
    val coverUrl: String,
    val qrCodeUrl: String,
    val pageSource: Int,
    val activityId: Int,
    val posterId: Int,
    val convertVipTipEvent: ConvertVipTipDialog.ConvertVipTipEvent
) : BaseDialog(mContext) {

    /**
     * Assigned in init(); show() and shareWxImg both read it, so init() must have run first.
     */
    private lateinit var binding: DialogRemoteInvitePosterBinding

    override fun init() {
        binding = DialogRemoteInvitePosterBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun show() {
        // Listeners, cover and QR code are set up after super.show() on every call, so each show
        // rebinds them and regenerates the QR bitmap.
        super.show()
        binding.ivClose.singleClick {
            dismiss()
        }

        Glide.with(binding.ivCover)
            .load(coverUrl)
            .into(binding.ivCover)
        // The QR bitmap is 60dp square, drawn black on white.
        val qrCodeBitmap = ZXingUtils.createQRCodeBitmap(
            qrCodeUrl,
            getDp(60),
            getDp(60),
            "UTF-8",
            "L",
            "1",
            Color.BLACK, Color.WHITE
        )
        binding.ivQrCode.setImageBitmap(qrCodeBitmap)
        binding.ivInviteBtn.singleClick {
            showSimpleBottomSheetGrid()
        }
    }

    // type 为埋点类型：1 分享到微信，0 分享到朋友圈
    private fun shareWxImg(isCircle: Boolean, type: Int) {
        // pageSource 0 is logged as 0 and any other value as 2. The id field joins both ids, so
        // activityId 5 and posterId 9 give "5_9".
        TrackingPointUtils.logSourceWeeklySharing(
            context, if (pageSource == 0) {
                0
            } else {
                2
            }, "${activityId}_$posterId"
        )
        // Hiding these two buttons before drawing keeps them out of the captured image. They are
        // made visible again at the end.
        binding.ivInviteBtn.gone()
        binding.ivClose.gone()
        // The snapshot has a fixed 228 by 406 dp size, independent of frCover's real size, so
        // anything drawn beyond that area is not captured.
        val bitmap = Bitmap.createBitmap(getDp(228), getDp(406), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        binding.frCover.draw(canvas)
        val result = SQShareToWxUtils.shareImageToWx(
            context,
            bitmap,
            if (isCircle) 1 else 0
        )
        // The Boolean from the share call picks the last argument, 1 on success and 0 on failure.
        if (result) {
            TrackingPointUtils.logInvWithGifts(
                context,
                pageSource,
                type,
                1
            )
        } else {
            TrackingPointUtils.logInvWithGifts(
                context,
                pageSource,
                type,
                0
            )
        }

        binding.ivInviteBtn.visible()
        binding.ivClose.visible()
    }

    private fun showSimpleBottomSheetGrid() {
        //底部弹出框
        val builder = QMUIBottomSheet.BottomGridSheetBuilder(context)
        builder.addItem(
            R.drawable.umeng_socialize_wechat,
            "分享到微信",
            0,
            QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
        )
        builder.addItem(
            R.drawable.umeng_socialize_wxcircle,
            "分享到朋友圈",
            1,
            QMUIBottomSheet.BottomGridSheetBuilder.FIRST_LINE
        )
        val mSheet: QMUIBottomSheet = builder.setAddCancelBtn(true)
            .setOnSheetItemClickListener { dialog, itemView ->
                dialog.dismiss()
                // Item 0 shares to chat with tracking type 1, and item 1 shares to Moments with
                // type 0.
                when (itemView.tag as Int) {
                    0 -> {
                        shareWxImg(false, 1)
                    }
                    1 -> {
                        shareWxImg(true, 0)
                    }
                }
            }
            .build()

        mSheet.setOnDismissListener { }
        // 弹窗已关闭时不再弹出分享面板
        if (!isShowing) {
            return
        }
        mSheet.show()
    }

    override fun dismiss() {
        super.dismiss()
        // Fires after every dismissal, including the close button, whether or not a share
        // happened.
        convertVipTipEvent.onCancel()
    }

    override fun layoutId() = R.layout.dialog_remote_invite_poster
}
