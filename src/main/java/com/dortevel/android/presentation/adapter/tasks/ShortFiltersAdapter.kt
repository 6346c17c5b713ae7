/*
 * Single-choice list of short filters built from Item objects, where each item's code acts as its
 * id for lookup, selection checks and getItemId. OneSelectedAdapter holds the items and
 * selectedId, and this class supplies those comparisons and forwards selections to
 * OnShortFilterClickListener.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dortevel.android.databinding.ItemShortFilterBinding
import com.dortevel.android.domain.entities.Item
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.android.presentation.interfaces.OnShortFilterClickListener
import android.view.View

class ShortFiltersAdapter(
    items: List<Item>,
    selectedId: Int?,
    private val listener: OnShortFilterClickListener
) : OneSelectedAdapter<Item>(
    items = items,
    selectedId = selectedId,
) {
    override fun foundIndexByItemId(id: Int?): Int {
        // A null id makes the predicate false for every item, so the result is -1; otherwise the
        // first item whose code matches wins when codes repeat.
        return items.indexOfFirst { id != null && it.code == id }
    }

    override fun isItemSelected(item: Item): Boolean {
        // Because code is a non-null Int, a null selectedId matches no item.
        return item.code == selectedId
    }

    override fun getItemId(item: Item): Int {
        return item.code
    }

    override fun onItemSelected(item: Item, selected: Boolean) {
        listener.onFilterSelected(item, selected = true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OneSelectViewHolder<Item> {
        val binding = ItemShortFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemShortFilterBinding) :
        OneSelectViewHolder<Item>(binding.root, false) {

        /**
         * The title TextView doubles as the check-mark view handed to the base view holder.
         */
        override fun getCheckMarkView(): View = binding.tvTitle

        override fun bind(item: Item, selected: Boolean) {
            super.bind(item, selected)
            with(binding) {
                // item.title is a string resource id, resolved to text here.
                tvTitle.text = context.getString(item.title)
            }
        }
    }
}
