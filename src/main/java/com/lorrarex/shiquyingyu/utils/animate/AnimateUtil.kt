/*
 * Provides Glide helpers that show a drawable resource in an ImageView with caching turned off.
 * animateSingle passes its arguments unchanged to loadWebPImage. A loadWebPImage with the same
 * name exists in the utils package, so the import decides which one a caller gets.
 */
package com.lorrarex.shiquyingyu.utils.animate

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

fun ImageView.loadWebPImage(
    context: Context, resource: Int,
    listener: RequestListener<Drawable>? = null, resourcePlaceholder: Int = 0
): RequestBuilder<Drawable> {
    val request = Glide.with(context).asDrawable().load(resource)
        .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
        .skipMemoryCache(true)
        .listener(listener)
    // A placeholder of 0 is skipped.
    if (resourcePlaceholder != 0) {
        request.placeholder(resourcePlaceholder)
    }
    // Loading starts here, and callers get back the builder already bound to this view.
    request.into(this)
    return request
}

fun ImageView.animateSingle(
    context: Context, resource: Int,
    listener: RequestListener<Drawable>? = null, resourcePlaceholder: Int = 0
) {
    loadWebPImage(context, resource, listener, resourcePlaceholder)
}

fun ImageView.loadAnimateWebp(context: Context) {
}
