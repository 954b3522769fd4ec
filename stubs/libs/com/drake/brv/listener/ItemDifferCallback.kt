/*
 * Stand-in for BRV (com.drake.brv.listener.ItemDifferCallback), written for this project: BRV is not
 * served by Maven Central. Tells BindingAdapter.setDifferModels which models are the same item, whether
 * their content changed, and what payload a change carries. By default models are compared with equals.
 */
package com.drake.brv.listener

interface ItemDifferCallback {
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    fun getChangePayload(oldItem: Any, newItem: Any): Any? = null

    companion object DEFAULT : ItemDifferCallback
}
