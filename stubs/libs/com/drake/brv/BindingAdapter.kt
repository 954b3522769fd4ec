/*
 * Stand-in for BRV (com.drake.brv.BindingAdapter), written for this project: BRV is not served by Maven
 * Central. A RecyclerView adapter over a list of models. addType maps a model class to its row layout,
 * onBind fills a row (BindingViewHolder gives the row's model, its data binding and its views), footers
 * are extra models shown after the list, setChecked/checkedAll keep the set of checked rows (one at most
 * in single mode) and report every change to onChecked, and setDifferModels swaps the list through
 * DiffUtil with the given ItemDifferCallback.
 */
package com.drake.brv

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.listener.ItemDifferCallback

class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> function giving the row layout for a model of that class at a position. */
    private val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private var itemDifferCallback: ItemDifferCallback = ItemDifferCallback.DEFAULT
    private var modelList: MutableList<Any?> = ArrayList()
    private val footerList: MutableList<Any?> = ArrayList()
    private val checkedList: MutableList<Int> = ArrayList()

    // <editor-fold desc="row types and binding">
    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        addType(M::class.javaObjectType) { layout }
    }

    /** [block] gets the model as receiver and the adapter position, and returns the row layout. */
    inline fun <reified M : Any> addType(noinline block: M.(position: Int) -> Int) {
        @Suppress("UNCHECKED_CAST")
        addType(M::class.javaObjectType, block as Any?.(Int) -> Int)
    }

    fun addType(type: Class<*>, block: Any?.(Int) -> Int) {
        typePool[type] = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    override fun getItemViewType(position: Int): Int {
        val model = getModel<Any?>(position)
        val type = model?.javaClass
        val block = type?.let { typePool[it] }
            ?: typePool.entries.firstOrNull { type != null && it.key.isAssignableFrom(type) }?.value
            ?: throw IllegalStateException("No addType for model ${type?.name} at position $position")
        return model.block(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = getModel(position)
        onBind?.invoke(holder)
    }

    override fun getItemCount(): Int = modelList.size + footerList.size
    // </editor-fold>

    // <editor-fold desc="models and footers">
    @set:JvmName("assignModels")
    var models: List<Any?>
        get() = modelList
        set(value) = setModels(value)

    /** Replaces the list; checked rows are cleared, as their positions refer to the old list. */
    @SuppressLint("NotifyDataSetChanged")
    fun setModels(models: List<Any?>?) {
        modelList = if (models == null) ArrayList() else ArrayList(models)
        checkedList.clear()
        notifyDataSetChanged()
    }

    fun setItemDifferCallback(callback: ItemDifferCallback) {
        itemDifferCallback = callback
    }

    /** Replaces the list and notifies only the rows that [ItemDifferCallback] finds changed. */
    fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean = true) {
        val oldList = modelList
        val newList: MutableList<Any?> = if (newModels == null) ArrayList() else ArrayList(newModels)
        val callback = itemDifferCallback
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldList.size
            override fun getNewListSize() = newList.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = oldList[oldPosition]
                val b = newList[newPosition]
                return if (a == null || b == null) a == b else callback.areItemsTheSame(a, b)
            }

            override fun areContentsTheSame(oldPosition: Int, newPosition: Int): Boolean {
                val a = oldList[oldPosition]
                val b = newList[newPosition]
                return if (a == null || b == null) a == b else callback.areContentsTheSame(a, b)
            }

            override fun getChangePayload(oldPosition: Int, newPosition: Int): Any? {
                val a = oldList[oldPosition]
                val b = newList[newPosition]
                return if (a == null || b == null) null else callback.getChangePayload(a, b)
            }
        }, detectMoves)
        modelList = newList
        checkedList.clear()
        // Footers follow the models, so the model positions are the adapter positions.
        result.dispatchUpdatesTo(this)
    }

    /** The model (or footer) at an adapter position. */
    fun <M> getModel(position: Int): M {
        val model = if (position < modelList.size) modelList[position] else footerList[position - modelList.size]
        @Suppress("UNCHECKED_CAST")
        return model as M
    }

    val footerCount: Int
        get() = footerList.size

    @SuppressLint("NotifyDataSetChanged")
    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footerList.size) footerList.size else index
        footerList.add(at, model)
        if (animation) notifyItemInserted(modelList.size + at) else notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearFooter(animation: Boolean = false) {
        if (footerList.isEmpty()) return
        val count = footerList.size
        footerList.clear()
        if (animation) notifyItemRangeRemoved(modelList.size, count) else notifyDataSetChanged()
    }

    fun isFooter(position: Int): Boolean = position >= modelList.size && position < itemCount
    // </editor-fold>

    // <editor-fold desc="checked rows">
    @set:JvmName("assignSingleMode")
    var singleMode: Boolean = false
        set(value) {
            field = value
            // Switching single mode on keeps only the most recently checked row.
            if (value) checkedList.dropLast(1).forEach { setChecked(it, false) }
        }

    fun setSingleMode(singleMode: Boolean) {
        this.singleMode = singleMode
    }

    /** Checked adapter positions, in the order they were checked. */
    val checkedPosition: List<Int>
        get() = checkedList

    val checkedCount: Int
        get() = checkedList.size

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Only model rows can be checked; a change to the state a row already has does nothing. */
    fun setChecked(position: Int, checked: Boolean) {
        if (position !in 0 until modelList.size || checked == checkedList.contains(position)) return
        if (checked && singleMode) {
            checkedList.toList().forEach { setChecked(it, false) }
        }
        if (checked) checkedList.add(position) else checkedList.remove(position)
        onChecked?.invoke(position, checked, modelList.isNotEmpty() && checkedList.size == modelList.size)
    }

    /** Unchecks every row, or checks every row (not in single mode, where at most one row is checked). */
    fun checkedAll(checked: Boolean = true) {
        if (checked) {
            if (singleMode) return
            for (position in modelList.indices) setChecked(position, true)
        } else {
            checkedList.toList().forEach { setChecked(it, false) }
        }
    }
    // </editor-fold>

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /** The model this row was last bound to. */
        @get:JvmName("model")
        var model: Any? = null
            internal set

        /** The row's binding, made on the first getBinding call and kept with the row. */
        var viewBinding: ViewBinding? = null

        val adapter: BindingAdapter
            get() = this@BindingAdapter

        /** Position among the models (there are no header rows before them). */
        val modelPosition: Int
            get() = layoutPosition

        fun <M> getModel(): M {
            @Suppress("UNCHECKED_CAST")
            return model as M
        }

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)
            ?: throw IllegalArgumentException("No view with id 0x${Integer.toHexString(id)} in this row")

        inline fun <reified B : ViewBinding> getBinding(): B {
            val bound = viewBinding
            if (bound is B) return bound
            return bindRow(B::class.java).also { viewBinding = it }
        }

        /**
         * A data-binding row is bound through DataBindingUtil (the app's binder mapper knows it by the
         * layout tag); other binding classes, or a layout the mapper does not know, through the
         * class's static bind(View).
         */
        fun <B : ViewBinding> bindRow(type: Class<B>): B {
            if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                val bound: ViewDataBinding? = DataBindingUtil.getBinding<ViewDataBinding>(itemView) ?: try {
                    DataBindingUtil.bind<ViewDataBinding>(itemView)
                } catch (e: IllegalArgumentException) {
                    null
                }
                if (type.isInstance(bound)) return type.cast(bound)!!
            }
            val bound = type.getMethod("bind", View::class.java).invoke(null, itemView)
                ?: throw IllegalStateException("${type.name}.bind returned null for this row")
            return type.cast(bound)!!
        }
    }
}
