/*
 * Shows a list of invite records in a RecyclerView. setUserList and setNoData replace the
 * adapter's own list and redraw every row, and each bound row reads its record from that list by
 * position. A row shows the invitee's last four phone digits, an avatar loaded with Glide, the
 * status text and a status image that appears only when the record supplies one.
 */
package com.lorrarex.shiquyingyu.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.bean.InviteRecord
import com.lorrarex.shiquyingyu.databinding.ItemUserInvitedInfoBinding
import com.lorrarex.shiquyingyu.utils.juzheng.setVisible

class InvitedUserInfoAdapter(private val context: Context) :
    RecyclerView.Adapter<InvitedUserInfoAdapter.InvitedUserInfoViewHolder>() {

    private val userList: MutableList<InviteRecord> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitedUserInfoViewHolder {
        // Inflated without a parent, so the item root's layout width and height attributes are not
        // resolved against the RecyclerView.
        val inflate = View.inflate(context, R.layout.item_user_invited_info, null)
        return InvitedUserInfoViewHolder(ItemUserInvitedInfoBinding.bind(inflate))
    }

    override fun getItemCount() = userList.size

    override fun onBindViewHolder(holder: InvitedUserInfoViewHolder, position: Int) =
        holder.bindData(position)

    @SuppressLint("NotifyDataSetChanged")
    fun setUserList(list: List<InviteRecord>) {
        // The given records are copied into the adapter's own list, so adding to or removing from
        // the caller's list later does not change what is shown.
        this.userList.clear()
        this.userList.addAll(list)
        notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun setNoData() {
        userList.clear()
        notifyDataSetChanged()
    }

    inner class InvitedUserInfoViewHolder(private val binding: ItemUserInvitedInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(position: Int) {
            // Only the tail is shown: "13800001234" gives "1234", and a number shorter than four
            // characters is shown whole.
            binding.tvUserPhoneTail.text = userList[position].inviteePhone.takeLast(4)
            Glide.with(context)
                .load(userList[position].inviteeHeadUrl)
                .into(binding.icUserAvatar)
            binding.tvUserState.text = userList[position].inviteStatusText
            val drawable = userList[position].getStatusImage(context)
            // Visibility is set on every bind, so a recycled row whose record has no status image
            // does not keep the previous record's icon.
            binding.icUserState.setVisible(drawable != null)
            drawable?.let {
                binding.icUserState.setImageDrawable(drawable)
            }
        }

    }
}
