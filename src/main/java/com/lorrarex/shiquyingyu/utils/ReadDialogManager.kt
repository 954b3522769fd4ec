/*
 * Queues ReadFragment's dialogs and shows them one at a time in priority order. addDialog skips a
 * dialog whose class is already queued; otherwise it enqueues the dialog and tries to show one. A
 * queued dialog is shown only when none is showing and the fragment is resumed and visible.
 * Dialogs added while the fragment is hidden wait until showNext or dismissCurrentDialog runs.
 */
package com.lorrarex.shiquyingyu.utils

import android.os.Build
import android.util.Log
import com.lorrarex.shiquyingyu.Fragment.ReadFragment
import java.util.AbstractQueue
import java.util.PriorityQueue
import java.util.concurrent.PriorityBlockingQueue

/**
 * 处理ReadFragment下pop事件以及优先级
 */
class ReadDialogManager(val readFragment:ReadFragment) {

    companion object {
        val UPDATE_DIALOG = 1
        val READ_ACHIEVEMENT_DIALOG = 2
        val CONSULT_DIALOG = 3
        val UPGRADE_CLASS_DIALOG = 4
        val TEACHER_DIALOG = 5
        val MIRROR_DIALOG = 6
        val REVIEW_DIALOG = 7
        val EXPIRE_DIALOG = 8
        val INTERESTING_STORY_DIALOG = 9
        val FLOW_118_DIALOG = 10
    }

    // 用于存储当前正在显示的 pop
    private var currentDialog: BasePriorityDialog? = null

    // 优先级队列 简单阻塞
    private val dialogQueue: AbstractQueue<BasePriorityDialog> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // The comparator sorts by ascending getPriority, so poll returns the dialog with the
        // smallest priority value first; the order among equal values is unspecified.
        PriorityQueue<BasePriorityDialog> { dialog1, dialog2 ->
            dialog1.getPriority().compareTo(dialog2.getPriority())
        }
    } else {
        // The PriorityQueue constructor that takes only a Comparator needs API 24, so older
        // devices use this queue, which starts with capacity 5 and uses the same ordering.
        PriorityBlockingQueue<BasePriorityDialog>(5) { dialog1, dialog2 ->
            dialog1.getPriority().compareTo(dialog2.getPriority())
        }
    }


    fun addDialog(block: () -> (BasePriorityDialog)) {
    }

    fun addDialog(dialog: BasePriorityDialog) {
        Log.d("ReadDialogManager", "addDialog: ${dialog.javaClass.name}")
        // Duplicates are checked by class name against the queue only, so a dialog of the class
        // currently showing can still be queued.
        if (!dialogQueue.any { it.javaClass.name == dialog.javaClass.name }) {
            Log.v("ReadDialogManager", "do addDialog: ${dialog.javaClass.name}")
            dialogQueue.offer(dialog)
            showHighestPriorityDialog() // 新增后尝试显示最高优先级的Dialog
        }
    }

    fun showNext() {
        showHighestPriorityDialog()
    }

    private fun showHighestPriorityDialog() {
        if (currentDialog?.isShowing() == true) {
            return // 如果当前有Dialog正在显示，则不显示新的
        }

        // When any condition fails, the dialog stays queued and is retried on the next add,
        // showNext or dismissCurrentDialog.
        if (readFragment.isResumed && readFragment.isVisibleToUser() && dialogQueue.isNotEmpty()) {
            currentDialog = dialogQueue.poll()
            currentDialog?.show() // 显示优先级最高的Dialog
        }
    }

    fun dismissCurrentDialog() {
        if (currentDialog?.isShowing() == true) {
            currentDialog?.dismiss() // 关闭当前显示的Dialog
        }
        if (dialogQueue.isNotEmpty())
            showHighestPriorityDialog()
    }
}
