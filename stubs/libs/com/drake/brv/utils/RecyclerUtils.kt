/*
 * Stand-in for BRV (com.drake.brv.utils), written for this project: BRV is not served by Maven Central.
 * RecyclerView extensions: linear/grid set the layout manager, divider/dividerSpace add a DefaultDecoration,
 * setup makes a BindingAdapter, lets the block configure it and attaches it, bindingAdapter reads it back.
 */
package com.drake.brv.utils

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.annotaion.DividerOrientation

fun RecyclerView.linear(
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = LinearLayoutManager(context, orientation, reverseLayout)
    return this
}

fun RecyclerView.grid(
    spanCount: Int = 1,
    @RecyclerView.Orientation orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
): RecyclerView {
    layoutManager = GridLayoutManager(context, spanCount, orientation, reverseLayout)
    return this
}

fun RecyclerView.divider(block: DefaultDecoration.() -> Unit): RecyclerView {
    addItemDecoration(DefaultDecoration(context).apply(block))
    return this
}

/** A transparent gap of [space] px between rows (or, in a grid with VERTICAL, between columns). */
fun RecyclerView.dividerSpace(
    space: Int,
    orientation: DividerOrientation = DividerOrientation.HORIZONTAL
): RecyclerView = divider {
    setDivider(space)
    this.orientation = orientation
}

fun RecyclerView.setup(block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter {
    val adapter = BindingAdapter()
    adapter.block(this)
    this.adapter = adapter
    return adapter
}

val RecyclerView.bindingAdapter: BindingAdapter
    get() = adapter as? BindingAdapter
        ?: throw NullPointerException("This RecyclerView has no BindingAdapter; call setup first")

/** Same as the BindingAdapter member of this name, for callers that import it from here. */
@Suppress("EXTENSION_SHADOWED_BY_MEMBER")
inline fun <reified M : Any> BindingAdapter.addType(@LayoutRes layout: Int) = addType<M>(layout)
