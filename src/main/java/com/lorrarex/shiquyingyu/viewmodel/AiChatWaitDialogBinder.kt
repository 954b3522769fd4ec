/*
 * Binds the shared loading layout by playing an animated GIF in its image view through Glide.
 */
package com.lorrarex.shiquyingyu.viewmodel

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.lorrarex.shiquyingyu.QDApplication
import com.lorrarex.shiquyingyu.R

class AiChatWaitDialogBinder : OnBindView<CustomDialog>(R.layout.layout_ai_loading_tip) {
    override fun onBind(dialog: CustomDialog?, v: View?) {
        val imageView = v?.findViewById<ImageView>(R.id.loading_image)
        // The load is posted to the view's queue rather than run during binding; the GIF decodes
        // as ARGB_8888 and skips the memory cache, so each show decodes it again; a missing image
        // view means nothing loads.
        imageView?.post {
            Glide.with(QDApplication.getContext())
                .setDefaultRequestOptions(
                    RequestOptions()
                        .set(GifOptions.DECODE_FORMAT, DecodeFormat.PREFER_ARGB_8888)
                )
                .load(R.drawable.loading_gif)
                .skipMemoryCache(true)
                .into(imageView)
        }
    }
}
