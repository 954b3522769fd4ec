/*
 * Shows a single rule image whose source comes from the "rulePic" intent extra, and offers a back
 * button. Glide loads the image into the bound ImageView, and the first access to the lazy binding
 * sets the content view.
 */
package com.lorrarex.shiquyingyu.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.databinding.ActivityInviteWithGiftRuleBinding
import kotlin.LazyThreadSafetyMode

class InviteWithGiftRuleActivity : SqBaseActivity()
{
    /**
     * The first access inflates the layout and sets it as the content view. Only onCreate touches
     * this on the main thread, so lazy needs no synchronisation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { DataBindingUtil.setContentView<ActivityInviteWithGiftRuleBinding>(this, R.layout.activity_invite_with_gift_rule) }
    private val rulePic by lazy { binding.rulePic }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Reading rulePic on the next line triggers the binding, so the layout exists before
        // initView runs.
        val img = intent.getStringExtra("rulePic")
        Glide.with(this).load(img).into(rulePic)
        initView()
    }

    private fun initView()
    {
        binding.ivBack.setOnClickListener { finish() }
    }
}
