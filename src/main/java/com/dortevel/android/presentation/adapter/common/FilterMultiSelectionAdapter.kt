/*
 * Shows filter options with multiple selection, with a "select all" row at position 0 ahead of the
 * base adapter's items. Each item is identified by its hashCode, stored in the
 * constructor-supplied selectedIds set. Content rows read their checked state from that set, using
 * a position shifted back by one. Tapping the header rewrites selectedIds and selectedItems for
 * every item and reports each item to the listener. It then rebinds the whole list so every row
 * redraws from the new state.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.R
import com.dortevel.android.databinding.ItemFilterBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.contracts.Resourceable
import com.dortevel.components.databinding.ItemSelectAllViewBinding
import com.dortevel.components.ext.android.inflateChild
import kotlin.reflect.KProperty1

/**
 * A label comes from a Resourceable title first, then from identifyProperty, then from
 * identifyResourceProperty.
 */
class FilterMultiSelectionAdapter<T>(
    private val items: List<T>,
    private val selectedIds: MutableSet<Int>,
    private val listener: OnItemSelectionListener<T>,
    private val identifyProperty: KProperty1<T, String>? = null,
    private val identifyResourceProperty: KProperty1<T, Int>? = null
): MultiSelectionAdapter<T, MultiSelectionViewHolder<T>>(items, selectedIds, listener)
{
    /**
     * The ordinals are the view-type ints (HEADER 0, CONTENT 1), and onCreateViewHolder maps the
     * int back by ordinal.
     */
    enum class ViewType
    {
        HEADER,
        CONTENT
    }

    /**
     * Filled only by the header's select-all click, in item order, and emptied when it deselects;
     * its size feeds the header flag in onBindViewHolder.
     */
    val selectedItems = mutableListOf<T>()
    override fun getItemViewType(position: Int): Int
    {
        return if (position == 0) ViewType.HEADER.ordinal else ViewType.CONTENT.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectionViewHolder<T> {
        val type = ViewType.values()[viewType]
        return when (type) {
            ViewType.HEADER -> SelectAllViewHolder(parent)
            ViewType.CONTENT -> ContentViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: MultiSelectionViewHolder<T>, position: Int) {
        when(holder)
        {
            is SelectAllViewHolder ->
                holder.bind(getItem(position),
                    !(selectedIds.size < items.size && selectedItems.size < items.size), this)
            is ContentViewHolder ->
            {
                // Position 0 is taken by the "select all" header
                val item = getItem(position - 1)
                // With 3 items, adapter position 2 binds item index 1, checked when that item's
                // hashCode is in selectedIds.
                holder.bind(item, selectedIds.contains(getItemId(item)), this)
            }
            else -> error("Unknown ViewHolder")
        }
    }

    // One extra row for the "select all" header when there are items
    override fun getItemCount(): Int {
        // For example, 3 items give a count of 4, while an empty list gives 0 and so no header.
        return if (super.getItemCount() > 0) super.getItemCount() + 1
        else super.getItemCount()
    }
    /**
     * A null item maps to 0, and items with equal hashCodes share one entry in selectedIds.
     */
    override fun getItemId(item: T): Int {
        return item?.hashCode() ?: 0
    }

    inner class SelectAllViewHolder(
        parent: ViewGroup,
        private val binding: ItemSelectAllViewBinding = parent.inflateChild(ItemSelectAllViewBinding::inflate)
    ) : MultiSelectionViewHolder<T>(binding.root) {

        override fun getCheckMarkView(): View
            = binding.root

        override fun bind(item: T, selected: Boolean) {
            // The check mark follows whether selectedIds holds as many ids as there are items, for
            // example 3 of 3.
            changeSelection(items.size == selectedIds.size)
            with(binding.root) {
                setText(R.string.common_select_all_title_variant)
                setOnClickListener {
                    this@SelectAllViewHolder.selected = !this@SelectAllViewHolder.selected
                    changeSelection(this@SelectAllViewHolder.selected)
                    // Emptying both collections first means selecting rebuilds them from items
                    // alone, and deselecting leaves them empty.
                    selectedIds.clear()
                    selectedItems.clear()
                    for (element in items) {
                        if (this@SelectAllViewHolder.selected)
                        selectedIds.add(element?.hashCode() ?: 0)
                        else  selectedIds.clear()
                        if (this@SelectAllViewHolder.selected)
                            selectedItems.add(element)
                        else  selectedItems.clear()
                        // The listener is called once per item with the new state, so 3 items
                        // produce 3 callbacks.
                        listener.onItemClick(element, this@SelectAllViewHolder.selected)
                    }

                    // Rebinding every row redraws the content check marks from the updated
                    // selectedIds and recomputes the header.
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ContentViewHolder(
        parent: ViewGroup,
        private val binding: ItemFilterBinding = parent.inflateChild(ItemFilterBinding::inflate)
    ) : MultiSelectionViewHolder<T>(binding.root) {

        override fun getCheckMarkView(): View
            = binding.root

        override fun bind(item: T, selected: Boolean) {
            try
            {
                super.bind(item, selected)
                binding.root.text = when {
                    item is Resourceable -> binding.root.context.getString(item.titleResId)
                    identifyProperty != null -> identifyProperty.get(item)
                    identifyResourceProperty != null -> binding.root.context.getString(identifyResourceProperty.get(item))
                    else -> "Cannot parse value"
                }
            }
            catch (ex: Exception)
            {
                // An exception thrown while resolving the label, such as a missing string
                // resource, becomes the row text instead of escaping bind.
                binding.root.text = ex.localizedMessage.toString()
            }
        }
    }
}
