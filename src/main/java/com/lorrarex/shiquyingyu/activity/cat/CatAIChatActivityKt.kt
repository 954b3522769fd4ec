/*
 * Fills the chat screen's book header with the cover, star rating and title, and a null info
 * leaves these views unchanged.
 */
package com.lorrarex.shiquyingyu.activity.cat

import com.bumptech.glide.Glide
import com.lorrarex.shiquyingyu.bean.cat.AiArticleInfo

fun CatAIChatActivity.showArticleView(info: AiArticleInfo?) {
    info?.apply {
        Glide.with(mBinding.pictureBookImage).load(cover)
            .into(mBinding.pictureBookImage)
        mBinding.startRt.setRating(info.starCount)
        mBinding.tvBookName.text = title
    }
}
