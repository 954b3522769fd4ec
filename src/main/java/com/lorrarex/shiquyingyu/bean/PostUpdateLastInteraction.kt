/*
 * Serializable pair of a story id and an interaction type code.
 */
package com.lorrarex.shiquyingyu.bean

import java.io.Serializable

data class PostUpdateLastInteraction(
    val storyId: Long,
    val interactionType: Int
):Serializable
