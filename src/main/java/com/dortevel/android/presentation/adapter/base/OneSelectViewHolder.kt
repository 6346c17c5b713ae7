/*
 * Row holder for single-selection lists that mirrors a selected flag on a check-mark view and
 * reports taps to an OnSingleSelectionListener.
 */
package com.dortevel.android.presentation.adapter.base

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.CallSuper
import com.dortevel.android.presentation.interfaces.OnSingleSelectionListener

abstract class OneSelectViewHolder<M>(
    itemView: View,
    private val canUnselect: Boolean = false
) : BaseViewHolder(itemView) {

    private var listener: OnSingleSelectionListener<M>? = null
    private var isSelected = false

    fun bind(item: M, selected: Boolean, listener: OnSingleSelectionListener<M>) {
        this.listener = listener
        bind(item, selected)
    }

    @CallSuper
    open fun bind(item: M, selected: Boolean) {
        changeSelection(item, selected)
        itemView.setOnClickListener {
            // Without canUnselect, a tap on an already selected row is ignored, so the row stays
            // selected like a radio button.
            if (!isSelected || canUnselect) {
                isSelected = !isSelected
                changeSelection(item, isSelected)
                listener?.onSingleItemSelected(item, isSelected)
            }
        }
    }

    /**
     * Reached through the adapter's unselect payload: it clears the mark and the flag but keeps
     * the click listener from the last bind.
     */
    fun unselectItem(item: M) {
        changeSelection(item, false)
    }

    protected abstract fun getCheckMarkView(): View

    @CallSuper
    open fun changeSelection(item: M, selected: Boolean) {
        getCheckMarkView().apply {
            // Inside apply this isSelected is the View's own property; the holder's flag is set
            // after the block.
            if (this is CompoundButton) isChecked = selected
            else isSelected = selected
        }
        isSelected = selected
    }
}
