/*
 * Bottom sheet that lists the user's coin changes for the latest month. onCreate sets up the list
 * with an empty adapter. Each call to show() then starts a fetch through CatDevelopModel off the
 * main thread. A successful result is handed to the adapter on the main thread, but only while the
 * sheet is still visible. A failure shows the exception message as a toast.
 */
package com.lorrarex.shiquyingyu.dialog

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.BaseRecyclerAdapter
import com.lorrarex.shiquyingyu.base.RecyclerViewHolder
import com.lorrarex.shiquyingyu.bean.CatBehavelogDTO
import com.lorrarex.shiquyingyu.databinding.DialogPetCoinDetailSheetBinding
import com.lorrarex.shiquyingyu.view.CustomToast
import com.lorrarex.shiquyingyu.viewmodel.CatDevelopModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PetCoinDetailSheet(context: Context) : BaseBindingSheet<DialogPetCoinDetailSheetBinding>(context) {
    private val model = CatDevelopModel(context)
    /**
     * Set in onCreate, so it must not be read before the sheet has been created.
     */
    lateinit var adapter: PetCoinDetailAdapter

    override fun getLayoutId(): Int {
        return R.layout.dialog_pet_coin_detail_sheet
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.ivClose.setOnClickListener { dismiss() }
        binding.rvCoinDetail.layoutManager = LinearLayoutManager(context)
        adapter = PetCoinDetailAdapter(context, emptyList())
        binding.rvCoinDetail.adapter = adapter
    }

    override fun show() {
        super.show()
        // Runs after super.show(), because Dialog.show() runs onCreate the first time, so the
        // adapter already exists when results arrive.
        requestData()
    }

    private fun requestData() {
        // A fresh scope not tied to the sheet is made on each show, so the request keeps running
        // after dismiss. The isShowing check below is what keeps a closed sheet from being
        // updated.
        CoroutineScope(Dispatchers.Default).launch {
            model.fetchLatestMonthRecord()
                .onSuccess { list ->
                    // 在主线程中更新 UI
                    if (isShowing) withContext(Dispatchers.Main) {
                        adapter.setData(list)
                    }
                }
                .onFailure { e ->
                    CustomToast.showToast(context, e.message)
                }
        }
    }

    /**
     * The starting list is handed to the base adapter. New results replace it through setData.
     */
    class PetCoinDetailAdapter(context: Context, val list: List<CatBehavelogDTO>) :
        BaseRecyclerAdapter<CatBehavelogDTO>(context, list) {
        override fun bindData(holder: RecyclerViewHolder, position: Int, item: CatBehavelogDTO) {
            // Hyphens become dots, so a "yyyy-MM-dd" date is shown as "yyyy.MM.dd".
            holder.setText(R.id.tvData, item.behaveDate.replace("-", "."))
            holder.setText(R.id.tvTypeName, item.behaveTypeName)
            holder.setText(R.id.tvCoinsChanges, "${item.coinsChanges}")
            // Rows alternate in colour: positions 0, 2, 4 are white and 1, 3, 5 use
            // color_white_50.
            when (position % 2) {
                0 -> {
                    holder.setBackground(R.id.itemView, R.color.white)
                }
                1 -> {
                    holder.setBackground(R.id.itemView, R.color.color_white_50)
                }
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.item_pet_coin_detail
        }
    }
}
