/*
 * Supplies group rows to a list or drop-down and narrows them by a typed constraint. The Filter
 * builds a new list from the untouched originalList in performFiltering. publishResults then swaps
 * that list into filteredList and notifies observers. getCount, getItem and row rendering all read
 * filteredList, so the visible set changes only after that swap. Normal and drop-down rows share
 * one inflate-or-reuse path that caches the binding in the row's tag.
 */
package com.lorrarex.shiquyingyu.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

import com.lorrarex.shiquyingyu.bean.InnerSelectGroup
import com.lorrarex.shiquyingyu.databinding.ItemInnerGroupBinding

import java.util.Locale

class InnerShareGroupAdapter(context: Context, private val mResource: Int, groups: List<InnerSelectGroup>) : ArrayAdapter<InnerSelectGroup>(context, mResource, groups) {

    /**
     * Every filter pass starts from this full list, so clearing the constraint brings back all
     * groups.
     */
    private val originalList = groups

    /**
     * A separate copy holding the rows currently shown; it starts with every group and is replaced
     * as a whole by publishResults.
     */
    private var filteredList = groups.toMutableList()

    override fun getCount(): Int = filteredList.size

    override fun getItem(position: Int): InnerSelectGroup? = filteredList[position]

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // The constraint and each name are lowercased with Locale.ROOT, so matching
                // ignores case the same way on any device locale. A null constraint counts as
                // empty. Example: "ENG" matches "English Club".
                val filterString = constraint?.toString()?.lowercase(Locale.ROOT) ?: ""

                val results = FilterResults()
                val list = if (filterString.isEmpty()) {
                    originalList.toMutableList()
                } else {
                    originalList.filter { item ->
                        item.groupName.lowercase(Locale.ROOT).contains(filterString)
                    }.toMutableList()
                }

                results.values = list
                results.count = list.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // If the results carry no list, the adapter shows no rows instead of keeping the
                // previous ones.
                filteredList = (results?.values as? MutableList<InnerSelectGroup>) ?: mutableListOf()
                this@InnerShareGroupAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createItemView(position, convertView, parent)
    }

    /**
     * Inflates only when there is no convertView and stores the binding in the root's tag, so a
     * recycled row reuses its binding. This requires every convertView passed in to have come from
     * this method.
     */
    private fun createItemView(position: Int, convertView: View?, parent: ViewGroup): View {

           val binding: ItemInnerGroupBinding
            if (convertView == null){
                binding = ItemInnerGroupBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                binding.root.setTag(binding)
            }else{
                binding = convertView.tag as ItemInnerGroupBinding
            }
            // Text is set only for positions inside filteredList; any other position returns the
            // row with the text it already had.
            if (position <= filteredList.size -1){
                binding.tvGroupName.text = filteredList[position].groupName
            }
            return binding.root
    }
}
