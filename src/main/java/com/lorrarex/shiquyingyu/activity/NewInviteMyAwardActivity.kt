/*
 * Shows the invite campaign's prize lists and lets the user claim a pending prize by giving a
 * shipping address. onCreate starts three collectors, each active only while the activity is at
 * least started. Two collectors feed showAwards with the pending and received lists. The third
 * follows the address submission: it toggles the loading view and ends in either the gift dialog
 * or an error tip. The three loads are requested only after the collectors are set up, and
 * askAddress keeps its dialog in addressDialog so the submission collector can close it on
 * success.
 */
package com.lorrarex.shiquyingyu.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.bean.AwardPending
import com.lorrarex.shiquyingyu.dialog.AddressInfoDialog
import com.lorrarex.shiquyingyu.dialog.InviteGottenGiftDialog
import com.lorrarex.shiquyingyu.utils.GlideLoadUtils
import com.lorrarex.shiquyingyu.utils.tips
import com.lorrarex.shiquyingyu.viewmodel.MyAwardViewModel
import com.lorrarex.shiquyingyu.viewmodel.Resource

import kotlinx.coroutines.flow.collectLatest

/**
 * 我的奖品 of the invite campaign: prizes to receive (type 1) and prizes received (type 2), from
 * MyAwardViewModel. Receiving a prize asks for the shipping address (AddressInfoDialog, filled in
 * with the last one used) and sends it with the prize id; success shows InviteGottenGiftDialog.
 */
class NewInviteMyAwardActivity : SqBaseActivity() {
    private lateinit var viewModel: MyAwardViewModel
    private lateinit var llPending: LinearLayout
    private lateinit var llReceived: LinearLayout
    private lateinit var tvPendingEmpty: TextView
    private lateinit var tvReceivedEmpty: TextView
    /**
     * Kept only so a successful submission can dismiss it; it is replaced each time a receive
     * button is tapped.
     */
    private var addressDialog: AddressInfoDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_invite_my_award)
        viewModel = ViewModelProvider(this).get(MyAwardViewModel::class.java)
        llPending = findViewById(R.id.ll_pending)
        llReceived = findViewById(R.id.ll_received)
        tvPendingEmpty = findViewById(R.id.tv_pending_empty)
        tvReceivedEmpty = findViewById(R.id.tv_received_empty)
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }

        // collectLatest abandons a rendering still in progress when a newer list arrives, and
        // launchWhenStarted suspends collection while the activity is stopped.
        lifecycleScope.launchWhenStarted {
            viewModel.getPendingAwardList().collectLatest { showAwards(llPending, tvPendingEmpty, it, true) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getReceivedAwardList().collectLatest { showAwards(llReceived, tvReceivedEmpty, it, false) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getSummitUserAddress().collectLatest { state ->
                when (state) {
                    is Resource.Loading -> showLoading()
                    is Resource.Success -> {
                        dismissLoading()
                        addressDialog?.dismiss()
                        InviteGottenGiftDialog(this@NewInviteMyAwardActivity).show()
                    }
                    is Resource.Error -> {
                        dismissLoading()
                        tips(state.message)
                    }
                }
            }
        }
        // Type 1 fills the pending list and type 2 the received list; the last used address is
        // loaded so askAddress can prefill the form.
        viewModel.getMyAwardList(1)
        viewModel.getMyAwardList(2)
        viewModel.loadLastUserAddress()
    }

    private fun showAwards(container: LinearLayout, empty: TextView, list: List<AwardPending>, pending: Boolean) {
        // Rows are rebuilt from scratch on every emission, so an empty list leaves only the
        // empty-state text visible.
        container.removeAllViews()
        empty.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        val inflater = LayoutInflater.from(this)
        for (award in list) {
            val row = inflater.inflate(R.layout.item_my_award, container, false)
            GlideLoadUtils.getInstance().glideLoad(this, award.prizeImg, row.findViewById<ImageView>(R.id.iv_prize))
            row.findViewById<TextView>(R.id.tv_prize_name).text = award.prizeName
            // The first matching case wins. A pending prize shows its expected date if it has one,
            // else 待领取. A received prize shows its failure reason ahead of its receive time, and
            // shows 已领取 only when both are empty.
            row.findViewById<TextView>(R.id.tv_prize_state).text = when {
                pending && !award.expectedReceiveDate.isNullOrEmpty() -> "预计可领取：${award.expectedReceiveDate}"
                pending -> "待领取"
                !award.failReason.isNullOrEmpty() -> award.failReason
                !award.receiveTime.isNullOrEmpty() -> "领取时间：${award.receiveTime}"
                else -> "已领取"
            }
            val btnReceive = row.findViewById<Button>(R.id.btn_receive)
            // Only pending rows show the receive button, so its listener can only be reached for
            // pending prizes.
            btnReceive.visibility = if (pending) View.VISIBLE else View.GONE
            btnReceive.setOnClickListener { askAddress(award) }
            container.addView(row)
        }
    }

    private fun askAddress(award: AwardPending) {
        val dialog = AddressInfoDialog(this) { _, prizeId, name, phone, address ->
            if (name.isBlank() || phone.isBlank() || address.isBlank()) {
                tips("请填写完整的收货信息")
            } else {
                viewModel.summitUserAddress(name.trim(), phone.trim(), address.trim(), prizeId)
            }
        }
        dialog.setMessage(award.prizeId, award.activityId)
        // Stored before showing so that the submission collector can dismiss this exact dialog.
        addressDialog = dialog
        dialog.show()
        // filled in with the address given last
        val last = viewModel.getLastUserAddress().value
        // The fields are filled after show(), from whatever address the view model holds at the
        // moment of the tap.
        dialog.findViewById<EditText>(R.id.et_account).setText(last.receiverName)
        dialog.findViewById<EditText>(R.id.et_phone).setText(last.receiverPhone)
        dialog.findViewById<EditText>(R.id.et_address).setText(last.receiverAddress)
    }
}
