/*
 * Backs a RecyclerView list with at most one selected row, remembered as selectedId. A tap reaches
 * onSingleItemSelected, which sends an unselect payload to the previous row's position, stores the
 * new id, calls the subclass hook and records the tapped index. The payload path only clears the
 * old row's mark instead of rebinding it. Subclasses map ids to positions and decide which item
 * counts as selected.
 */
package com.dortevel.android.presentation.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.presentation.interfaces.OnSingleSelectionListener
import com.dortevel.components.adapter.BaseRecyclerViewAdapter
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setEndMargin
import com.dortevel.components.ext.view.setStartMargin
import com.dortevel.components.selector.UserSelectableView

abstract class OneSelectedAdapter<M>(
    protected var items: List<M>,
    protected var selectedId: Int?
) : BaseRecyclerViewAdapter<OneSelectViewHolder<M>>(),
    OnSingleSelectionListener<M> {

    /**
     * Stays -1 until the first selection; indexOf also gives -1 when the item is not in items.
     */
    private var lastSelectedItemIndex = -1

    override fun onBindViewHolder(holder: OneSelectViewHolder<M>, position: Int, payloads: MutableList<Any>) {
        // Any payload equal to the unselect marker wins over the other payloads; otherwise the
        // full bind runs.
        if (payloads.find { it == PAYLOAD_UNSELECT_ITEM } != null) {
            holder.unselectItem(items[position])
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onBindViewHolder(holder: OneSelectViewHolder<M>, position: Int) {
        items[position].apply { holder.bind(this, isItemSelected(this), this@OneSelectedAdapter) }
    }

    /**
     * Returns null instead of throwing for a position outside items.
     */
    protected fun getItem(position: Int): M? =
        try {
            items[position]
        } catch (exception: Exception) {
            exception.printStackTrace()
            null
        }

    override fun getItemCount(): Int = items.size

    /**
     * Example: ids 5 and 7 at positions 0 and 1, with selectedId 5. Tapping the second row
     * unselects the position from foundIndexByItemId(5), sets selectedId to 7, calls
     * onItemSelected and sets lastSelectedItemIndex to 1.
     */
    override fun onSingleItemSelected(item: M, selected: Boolean) {
        unselectItem(selectedId, getItemId(item))
        onItemSelected(item, selected)
        lastSelectedItemIndex = items.indexOf(item)
    }

    fun updateAdapter(items: List<M>) {
        this.items = items
        notifyDataSetChanged()
    }

    private fun unselectItem(oldSelectedId: Int?, newSelectedId: Int?) {
        // When the old id is 0, the stored index is used instead of asking the subclass for the
        // position.
        val position = if (oldSelectedId == 0 && oldSelectedId != null) lastSelectedItemIndex else foundIndexByItemId(oldSelectedId)
        notifyItemChanged(position, PAYLOAD_UNSELECT_ITEM)
        selectedId = newSelectedId
    }

    abstract fun getItemId(item: M): Int

    abstract fun foundIndexByItemId(id: Int?): Int

    abstract fun isItemSelected(item: M): Boolean

    abstract fun onItemSelected(item: M, selected: Boolean)

    protected fun buildView(context: Context): View =
        (UserSelectableView(context, isMultiSelection = false))
            .apply {
                layoutParams =
                    RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                setStartMargin(dpToPxInt(12))
                setEndMargin(dpToPxInt(12))
                setBottomMargin(dpToPxInt(8))
            }

    companion object {

        private const val PAYLOAD_UNSELECT_ITEM = "unselect_item"
    }
}
