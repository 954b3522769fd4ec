/*
 * Full-padding dialog that shows a reading medal achievement with a Lottie animation. It reports
 * to an optional callback right after showing and just before closing, passing readMedal each
 * time. Its place in the display order comes from ReadDialogManager.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogReadAchievementBinding
import com.lorrarex.shiquyingyu.utils.ReadDialogManager

class ReadAchievementDialog(
    context: Context,
    private val lifecycleCallback: ReadAchievementDialogCallback? = null,
    private val readMedal: Int,
) : BaseFullPaddingDialog(
    context
) {

    private lateinit var mBinding: DialogReadAchievementBinding


    /**
     * Inflates the binding and wires the close button before setting the content, so mBinding is
     * ready for animationView.
     */
    override fun init() {
        mBinding = DialogReadAchievementBinding.inflate(layoutInflater)
        initView()
        setContentView(mBinding.root)
    }

    override fun show() {
        super.show()
        lifecycleCallback?.onDialogStart(this, readMedal)
    }

    override fun dismiss() {
        // The callback fires while the dialog is still showing, before super.dismiss() closes it.
        lifecycleCallback?.onDialogDismiss(this, readMedal)
        super.dismiss()
    }

    override fun layoutId(): Int {
        return R.layout.dialog_read_achievement
    }

    override fun getPriority() = ReadDialogManager.READ_ACHIEVEMENT_DIALOG


    private fun initView() {
        mBinding.ivCloseDialog.setOnClickListener {
            // Guarding on isShowing keeps repeated taps from calling dismiss again, which would
            // fire onDialogDismiss a second time.
            if (isShowing) {
                this@ReadAchievementDialog.dismiss()
            }
        }
    }

    /**
     * Reading this before init() has run throws, because mBinding is lateinit.
     */
    val animationView: LottieAnimationView
        get() = mBinding.animationView
}
