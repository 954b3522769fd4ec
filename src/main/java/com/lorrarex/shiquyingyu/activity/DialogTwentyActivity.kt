/*
 * Shows a full-screen dialog-style screen that plays a bundled audio clip when it is created and
 * stops playback when it is destroyed. On tablets, onCreate swaps the three bound images for their
 * pad drawables, and the close image finishes the screen.
 */
package com.lorrarex.shiquyingyu.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import cn.drarolix.util.SoundUtils

import com.lorrarex.shiquyingyu.R
import com.lorrarex.shiquyingyu.base.SqBaseActivity
import com.lorrarex.shiquyingyu.utils.DispUtil

class DialogTwentyActivity : SqBaseActivity() {
    @BindView(R.id.ivKing)
    lateinit var ivKing: ImageView

    @BindView(R.id.ivRead)
    lateinit var ivRead: ImageView

    @BindView(R.id.ivClose)
    lateinit var ivClose: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dialog_twenty)
        ButterKnife.bind(this)
        // The layout extends under the status bar, and a color of 0 makes the bar fully
        // transparent.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = 0

        SoundUtils.getInstance().playMp3(R.raw.audio_twenty)

        if (DispUtil.isTablet(this)) {
            ivKing.setImageResource(R.drawable.icon_dialog_twenty_king_pad)
            ivRead.setImageResource(R.drawable.icon_dialog_twenty_read_pad)
            ivClose.setImageResource(R.drawable.icon_know_png_pad)
        }
    }

    /**
     * The empty body means SqBaseActivity's orientation handling does not run for this screen.
     */
    override fun setOrientation() {}

    @OnClick(R.id.ivClose)
    fun closeClick() {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        SoundUtils.getInstance().stop()
    }
}
