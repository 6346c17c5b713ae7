/*
 * Row holder for multi-selection lists: it keeps its own checked flag, mirrors it on a check-mark
 * view and reports each tap to the listener given at bind time.
 */
package com.dortevel.android.presentation.adapter.base

import android.view.View
import android.widget.CompoundButton
import androidx.annotation.CallSuper

abstract class MultiSelectionViewHolder<M>(itemView: View) : BaseViewHolder(itemView) {

    private var listener: OnItemSelectionListener<M>? = null
    var selected = false

    fun bind(item: M, selected: Boolean, listener: OnItemSelectionListener<M>) {
        this.listener = listener
        bind(item, selected)
    }

    @CallSuper
    protected open fun bind(item: M, selected: Boolean) {
        changeSelection(selected)
        itemView.setOnClickListener {
            // Toggles from the holder's current flag, so a tap on a checked row unchecks it.
            this.selected = !this.selected
            changeSelection(this.selected)
            listener?.onItemClick(item, this.selected)
        }
    }

    protected abstract fun getCheckMarkView(): View

    @CallSuper
    open fun changeSelection(selected: Boolean) {
        getCheckMarkView().apply {
            // A CompoundButton uses its checked state; any other view uses its View.isSelected,
            // which is the apply receiver here.
            if (this is CompoundButton) isChecked = selected
            else isSelected = selected
        }
        this.selected = selected
    }
}
