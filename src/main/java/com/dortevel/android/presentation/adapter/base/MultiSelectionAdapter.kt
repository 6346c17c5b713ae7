/*
 * Backs a RecyclerView list where any number of rows can be checked, tracking selection as a set
 * of Int ids rather than positions. Each bind hands the holder its checked state and this adapter
 * as listener; a tap returns through onItemClick, which updates the id set before forwarding to
 * the outer listener.
 */
package com.dortevel.android.presentation.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.UserSelectableView

abstract class MultiSelectionAdapter<M, VH : MultiSelectionViewHolder<M>>(
    private var items: List<M>,
    private var selectedIds: MutableSet<Int>,
    private val listener: OnItemSelectionListener<M>
) : BaseRecyclerViewAdapter<VH>(), OnItemSelectionListener<M> {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = getItem(position)
        // The checked state comes from the id set, not from the holder, so a recycled holder shows
        // the mark of its new row.
        holder.bind(item, selectedIds.contains(getItemId(item)), this)
    }

    override fun onItemClick(item: M, selected: Boolean) {
        if (selected) selectedIds.add(getItemId(item))
        else selectedIds.removeAll { it == getItemId(item) }
        listener.onItemClick(item, selected)
    }

    /**
     * With clearPreviousItems false the new items are appended: 3 existing plus 2 new gives 5
     * rows. A null selectedIds keeps the current set.
     */
    fun updateAdapter(items: List<M>, selectedIds: MutableSet<Int>? = null, clearPreviousItems: Boolean = true) {
        if (clearPreviousItems) this.items = items
        else this.items += items
        if (selectedIds != null) this.selectedIds = selectedIds
        notifyDataSetChanged()
    }

    /**
     * Same update as updateAdapter, but RecyclerView is not told, so the caller must notify it
     * before the list is laid out again.
     */
    fun updateAdapterWithoutNotify(items: List<M>, selectedIds: MutableSet<Int>? = null, clearPreviousItems: Boolean = true) {
        if (clearPreviousItems) this.items = items
        else this.items += items
        if (selectedIds != null) this.selectedIds = selectedIds
    }

    protected open fun getItem(position: Int): M = items[position]

    protected open fun buildView(context: Context): View =
        (UserSelectableView(context, isMultiSelection = true))
            .apply {
                layoutParams =
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                setStartMargin(dpToPxInt(12))
                setEndMargin(dpToPxInt(12))
                setBottomMargin(dpToPxInt(8))
            }

    /**
     * Ids should differ per item, since rows with equal ids share one checked state.
     */
    abstract fun getItemId(item: M): Int
}
