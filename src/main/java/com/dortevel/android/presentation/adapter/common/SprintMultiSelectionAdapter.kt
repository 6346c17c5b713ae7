/*
 * Shows sprints as a multi-select list by handing the sprint list, the mutable set of selected ids
 * and the listener to MultiSelectionAdapter. This subclass only supplies view creation and an id
 * per item. Each row is one inflated ViewMultiSelectionBinding whose root view serves as both the
 * check-mark view and the label.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.databinding.ViewMultiSelectionBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.android.inflateChild

class SprintMultiSelectionAdapter(
    sprints: List<SprintEntity>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<SprintEntity>
) :
    MultiSelectionAdapter<SprintEntity, SprintMultiSelectionAdapter.ViewHolder>(
        sprints,
        selectedIds,
        listener
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The sprint's own id is the id this adapter reports to the base class for each item.
     */
    override fun getItemId(item: SprintEntity): Int {
        return item.id
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ViewMultiSelectionBinding = parent.inflateChild(
            ViewMultiSelectionBinding::inflate,
            false
        )
    ) : MultiSelectionViewHolder<SprintEntity>(binding.root) {

        override fun getCheckMarkView(): View = binding.root

        /**
         * super.bind is left to handle the selected flag; this override only adds the sprint title
         * to the same root view.
         */
        override fun bind(item: SprintEntity, selected: Boolean) {
            super.bind(item, selected)
            binding.root.text = item.title
        }
    }
}
