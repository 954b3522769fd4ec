/*
 * Fills the bottom-sheet layout with three parts: a BRV list of the recommended books, a pair of
 * arrows and a close button. The arrows share the local index and scroll the list to it. The index
 * is created inside onBind, so every bind of the sheet starts again from the first book.
 */
package com.lorrarex.shiquyingyu.activity.cat

import android.view.View
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.PBInfo
import com.lorrarex.shiquyingyu.bean.ReadFormBean
import com.lorrarex.shiquyingyu.utils.juzheng.singleClick

/**
 * Bottom sheet of recommended picture books (the same sheet as BooksSheetViewBinder): the arrows
 * step through the books, tapping a cover closes the sheet and hands the book to onPick.
 */
class ReaderPBBottomDialog(
    private val books: ReadFormBean,
    private val onPick: (PBInfo) -> Unit
) : OnBindView<BottomDialog>(R.layout.dialog_dm_chosen_book) {

    /**
     * Each view lookup goes through v?, so a null view leaves the sheet unbound without failing.
     */
    override fun onBind(dialog: BottomDialog?, v: View?) {
        val recyclerView: RecyclerView? = v?.findViewById(R.id.rvBook)
        recyclerView?.apply {
            linear().setup {
                addType<PBInfo>(R.layout.item_ai_book_select)
                onBind {
                    val book = getModel<PBInfo>()
                    val img = findView<ImageView>(R.id.book_image)
                    Glide.with(img).load(book.cover).into(img)
                    img.singleClick {
                        // The sheet is closed before the book is handed on, so onPick runs with
                        // the sheet already dismissed.
                        dialog?.dismiss()
                        onPick(book)
                    }
                    findView<TextView>(R.id.tvUnGet).text = "${book.newWordNum}个生字"
                    findView<RatingBar>(R.id.start_rt).rating = book.level
                    findView<TextView>(R.id.book_title).text = book.title
                }
            }.models = books.recommendArticles ?: emptyList()
        }
        // Index of the book the arrows have scrolled to.
        var index = 0
        v?.findViewById<View>(R.id.ic_chosen_left_arrow)?.singleClick {
            // At index 0 the tap does nothing, so the list never scrolls to a negative position.
            if (index - 1 >= 0) {
                index -= 1
                recyclerView?.scrollToPosition(index)
            }
        }
        v?.findViewById<View>(R.id.ic_chosen_right_arrow)?.singleClick {
            // The count is read at tap time and is 0 when no adapter is set. For example, with 3
            // books the index stops at 2, and further taps are ignored.
            val count = recyclerView?.bindingAdapter?.itemCount ?: 0
            if (index + 1 < count) {
                index += 1
                recyclerView?.scrollToPosition(index)
            }
        }
        v?.findViewById<View>(R.id.ic_close)?.singleClick {
            dialog?.dismiss()
        }
    }
}
