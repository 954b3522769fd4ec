/*
 * Bottom sheet for picking a listening timer from four duration chips and two switches, with every
 * choice loaded from and saved through SPUtil. The first init reads the stored ordinal and flags,
 * the binding is inflated, and the second init adds the view and wires the listeners. A chip click
 * toggles the choice through setTimeUnit and reports it right away through onDismiss. Dismissing
 * reports again and saves the ordinal, while the switches save as soon as they change.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import cn.drarolix.common.sp.SPUtil
import cn.drarolix.util.YUtils
import com.qmuiteam.qmui.layout.QMUIPriorityLinearLayout
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.databinding.DialogListenTimerBinding

class ListenTimerDialog(context: Context, val onDismiss: (timeUnit: TimeUnit, waitForEnd: Boolean) -> Unit) :
    QMUIBottomSheet(context) {

    private var currentTimeUnit = TimeUnit.NONE

    /**
     * setTimeUnit and getCurrentView index this list by ordinal, so the four timed TimeUnit values
     * must have ordinals 0 to 3 in chip order.
     */
    private val mButtonList: MutableList<TextView> = ArrayList()

    private var waitForEnd = false

    /**
     * Stored inverted: the Chinese switch shows checked when this is false.
     */
    private var noClosureChinese = false

    init {
        // The stored int picks the enum by ordinal, defaulting to 0; an ordinal outside values()
        // throws.
        currentTimeUnit = TimeUnit.values()[SPUtil.getIntValue(context, "listen_time_out", 0)]
        waitForEnd = SPUtil.getBooleanValue(context, "listen_time_out_enabled")
        noClosureChinese = SPUtil.getBooleanValue(context, "listen_switch_chinese")
    }

    /**
     * Property initializers and init blocks run in declaration order, so this binding exists
     * before the second init uses it.
     */
    private val mBinding: DialogListenTimerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_listen_timer, null, false)

    init {
        addContentView(
            mBinding.root,
            QMUIPriorityLinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        )
        setCanceledOnTouchOutside(true)

        setRadius(YUtils.dip2px(context, 24f))

        mBinding.chip5Min.setOnClickListener {
            setTimeUnit(TimeUnit.FIVE_MIN)
            mBinding.chip5Min.isSelected = true
            // Reports at once with the toggled value, so tapping an already chosen chip reports
            // NONE.
            onDismiss(currentTimeUnit, waitForEnd)
        }
        mBinding.chip15Min.setOnClickListener {
            setTimeUnit(TimeUnit.FIFTEEN_MIN)
            onDismiss(currentTimeUnit, waitForEnd)
        }
        mBinding.chip30Min.setOnClickListener {
            setTimeUnit(TimeUnit.THIRTY_MIN)
            onDismiss(currentTimeUnit, waitForEnd)
        }
        mBinding.chip60Min.setOnClickListener {
            setTimeUnit(TimeUnit.ONE_HOUR)
            onDismiss(currentTimeUnit, waitForEnd)
        }

        // 点击后关闭
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Checked states are set before the listeners are attached, so restoring them neither
        // saves again nor shows the toast.
        mBinding.switchEnd.isChecked = waitForEnd
        mBinding.switchChinese.isChecked = !noClosureChinese
        mBinding.switchEnd.setOnCheckedChangeListener { buttonView, isChecked ->
            waitForEnd = isChecked
            SPUtil.setBooleanValue(context, "listen_time_out_enabled", waitForEnd)
        }
        mBinding.switchChinese.setOnCheckedChangeListener { buttonView, isChecked ->
            YUtils.showToast("该设置对下一篇文章生效")
            noClosureChinese = !isChecked
            SPUtil.setBooleanValue(context, "listen_switch_chinese", noClosureChinese)
        }
        mButtonList.add(mBinding.chip5Min)
        mButtonList.add(mBinding.chip15Min)
        mButtonList.add(mBinding.chip30Min)
        mButtonList.add(mBinding.chip60Min)

        // Every dismissal reports the final choice and stores its ordinal, which the first init
        // reads back next time.
        setOnDismissListener {
            onDismiss(currentTimeUnit, waitForEnd)
            SPUtil.setIntValue(context, "listen_time_out", currentTimeUnit.ordinal)
        }

        setTimeUnit(currentTimeUnit)
    }

    /**
     * 选中当前按钮
     */
    private fun setTimeUnit(timeUnit: TimeUnit) {
        // NONE has no chip, so the state is left unchanged.
        if (timeUnit == TimeUnit.NONE) {
            return
        }

        getCurrentView()?.isActivated = false
        // Tapping the chosen chip again clears it: with FIFTEEN_MIN chosen, tapping 15 gives NONE,
        // while tapping 30 deactivates 15 and activates 30.
        if (currentTimeUnit == timeUnit) {
            currentTimeUnit = TimeUnit.NONE
        } else {
            mButtonList[timeUnit.ordinal].isActivated = true
            currentTimeUnit = timeUnit
        }
    }

    /**
     * 获取当前选中的按钮
     */
    private fun getCurrentView() =
        if (currentTimeUnit == TimeUnit.NONE)
            null
        else
            mButtonList[currentTimeUnit.ordinal]

    /**
     * Applies status to the current chip and then clears the choice; the following setTimeUnit
     * call gets NONE and returns at once.
     */
    fun setButtonStatus(status: Boolean) {
        getCurrentView()?.isActivated = status
        currentTimeUnit = TimeUnit.NONE
        setTimeUnit(currentTimeUnit)
    }
}
