/*
 * Shows filter options of which one can be selected, on top of OneSelectedAdapter, which holds the
 * items and the selected id. An item's id is its hashCode, used both to find the selected row's
 * index and to decide whether a row is checked. Each row's label is resolved from a Resourceable
 * title or from one of two property references. Picking a row reports it to the listener as
 * selected.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.databinding.ItemFilterSingleBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.contracts.Resourceable
import com.dortevel.components.ext.view.visible
import kotlin.reflect.KProperty1

class FilterSelectionAdapter<T>(
    items: List<T>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<T>,
    private val identifyProperty: KProperty1<T, String>? = null,
    private val identifyResourceProperty: KProperty1<T, Int>? = null
) : OneSelectedAdapter<T>(items, selectedId) {


    inner class ViewHolder(private val binding: ItemFilterSingleBinding) : OneSelectViewHolder<T>(binding.root) {

        init {
            binding.root.visible()
        }

        override fun getCheckMarkView(): View
            = binding.root

        override fun bind(item: T, selected: Boolean) {
            try
            {
                super.bind(item, selected)
                // The Resourceable title wins, then the string property, then the string-resource
                // id property; the fixed fallback text appears only when none applies.
                binding.root.text = when {
                    item is Resourceable -> binding.root.context.getString(item.titleResId)
                    identifyProperty != null -> identifyProperty.get(item)
                    identifyResourceProperty != null -> binding.root.context.getString(identifyResourceProperty.get(item))
                    else -> "Cannot parse value"
                }
            }
            catch (ex: Exception)
            {
                // Any failure while resolving the label, such as an unknown resource id, is shown
                // as the row text.
                binding.root.text = ex.localizedMessage.toString()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Returns the position of the first item whose hashCode equals id, or -1 when id is null or
     * nothing matches.
     */
    override fun foundIndexByItemId(id: Int?): Int {
        items.forEachIndexed { i, item ->
            if (id != null && getItemId(item) == id) {
                return i
            }
        }
        return -1
    }

    override fun isItemSelected(item: T): Boolean {

        // A null selectedId never matches, since getItemId always returns an Int.
        return getItemId(item) == selectedId
    }

    override fun getItemId(item: T): Int {
        return item?.hashCode() ?: 0
    }

    override fun onItemSelected(item: T, selected: Boolean) {
        // The listener is always told true, whatever selected value is passed in.
        listener.onItemClick(item, true)
    }


}
