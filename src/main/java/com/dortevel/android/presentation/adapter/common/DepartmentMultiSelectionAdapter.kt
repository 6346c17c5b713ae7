/*
 * Shows departments in a multi-selection list, handing the list, a shared mutable set of selected
 * ids and a selection listener to the base adapter. Each row is a single bound view that acts both
 * as the check-mark view and as the label that shows the department name.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.databinding.ViewMultiSelectionBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.android.inflateChild

class DepartmentMultiSelectionAdapter(
    private val departments: List<DepartmentEntity>,
    private val selectedIds: MutableSet<Int>,
    private val listener: OnItemSelectionListener<DepartmentEntity>
) : MultiSelectionAdapter<DepartmentEntity, MultiSelectionViewHolder<DepartmentEntity>>(
    departments,
    selectedIds,
    listener
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiSelectionViewHolder<DepartmentEntity> {
        return ContentViewHolder(parent)
    }

    /**
     * The department id is the key matched against the integers held in selectedIds.
     */
    override fun getItemId(item: DepartmentEntity): Int {
        return item.id
    }

    inner class ContentViewHolder(
        parent: ViewGroup,
        private val binding: ViewMultiSelectionBinding = parent.inflateChild(
            ViewMultiSelectionBinding::inflate
        )
    ) : MultiSelectionViewHolder<DepartmentEntity>(binding.root) {

        /**
         * The row root doubles as the check-mark view, so the same view that shows the name also
         * reflects the selection state.
         */
        override fun getCheckMarkView(): View {
            return binding.root
        }

        override fun bind(item: DepartmentEntity, selected: Boolean) {
            super.bind(item, selected)
            binding.root.text = item.name
        }
    }
}
