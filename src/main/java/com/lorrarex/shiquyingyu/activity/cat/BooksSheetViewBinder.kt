/*
 * Binds a bottom-sheet dialog that lists the recommended books of a ReadFormBean, one row per
 * PBInfo, showing cover, new-word count, star level and title. Tapping a cover dismisses the
 * dialog, opens that story through the activity and then finishes the activity. The left and right
 * arrows share one local index, which moves the list one position at a time, and the close icon
 * only dismisses the dialog.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.addType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.PBInfo
import com.lorrarex.shiquyingyu.bean.ReadFormBean
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick

class BooksSheetViewBinder(
    private val books: ReadFormBean,
    private val activity: CatAIChatActivity
) :
    OnBindView<BottomDialog>(R.layout.dialog_dm_chosen_book) {

    override fun onBind(dialog: BottomDialog?, v: View?) {
        val recyclerView: RecyclerView? = v?.findViewById(R.id.rvBook)
        recyclerView?.apply {
            // The list shows recommendArticles, and a null list shows as empty.
            linear().setup {
                addType<PBInfo>(R.layout.item_ai_book_select)
                onBind {
                    val currentItem = getModel<PBInfo>()
                    val img = findView<ImageView>(R.id.book_image)
                    Glide.with(img).load(currentItem.cover).into(img)
                    // The dialog is dismissed before navigating, and the chat activity is finished
                    // after gotoStory so that it leaves the back stack.
                    img.singleClick {
                        dialog?.dismiss()
                        activity.gotoStory(currentItem)
                        activity.finish()
                    }
                    // For example, newWordNum 5 shows "5个生字".
                    findView<TextView>(R.id.tvUnGet).setText("${currentItem.newWordNum}个生字")
                    findView<RatingBar>(R.id.start_rt).setRating(currentItem.level)
                    findView<TextView>(R.id.book_title).setText(currentItem.title)
                }
            }.models = books.recommendArticles ?: emptyList()
        }
        // Position of the book the list is currently scrolled to
        var index = 0
        v?.findViewById<View>(R.id.ic_chosen_left_arrow)?.singleClick {
            recyclerView?.apply {
                val nextIndex = index - 1
                // At index 0 the next index is -1, so the left arrow does nothing.
                if (nextIndex >= 0) {
                    scrollToPosition(nextIndex)
                    index = nextIndex
                }
            }
        }
        v?.findViewById<View>(R.id.ic_chosen_right_arrow)?.singleClick {
            recyclerView?.apply {
                val nextIndex = index + 1
                // The right arrow stops at the last row: with 3 books, index goes 0, 1, 2 and then
                // stays. An empty list never scrolls.
                if (nextIndex >= 0 && nextIndex < bindingAdapter.itemCount) {
                    scrollToPosition(nextIndex)
                    index = nextIndex
                }
            }
        }
        v?.findViewById<View>(R.id.ic_close)?.singleClick {
            dialog?.dismiss()
        }
    }
}
