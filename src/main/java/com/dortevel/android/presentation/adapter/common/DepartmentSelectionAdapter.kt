/*
 * Shows departments in a single-selection list with a radio button on each row. The adapter keeps
 * the base class's selectedId, finds rows by department id, and forwards each selection change to
 * the listener. canUnselect is handed to every view holder it creates.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.employee.DepartmentEntity
import com.dortevel.android.databinding.ItemDepartmentSelectionViewBinding
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.android.presentation.adapter.base.OneSelectViewHolder
import com.dortevel.android.presentation.adapter.base.OneSelectedAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible

class DepartmentSelectionAdapter(
    departments: List<DepartmentEntity>,
    selectedId: Int?,
    private val listener: OnItemSelectionListener<DepartmentEntity>,
    private val canUnselect: Boolean = false
) : OneSelectedAdapter<DepartmentEntity>(departments, selectedId) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OneSelectViewHolder<DepartmentEntity> {
        return ViewHolder(parent)
    }

    /**
     * Linear scan that returns the first index whose department id equals id, or -1 when none
     * does; for ids [4, 7, 9], 7 gives 1, and a null id never matches, so it gives -1.
     */
    override fun foundIndexByItemId(id: Int?): Int {
        items.forEachIndexed { index, itemId ->
            if (id == itemId.id) {
                return index
            }
        }
        return -1
    }

    override fun isItemSelected(item: DepartmentEntity): Boolean {
        // A null selectedId matches no department, so then no row shows as selected.
        return item.id == selectedId
    }

    override fun getItemId(item: DepartmentEntity): Int {
        return item.id
    }

    override fun onItemSelected(item: DepartmentEntity, selected: Boolean) {
        listener.onItemClick(item, selected)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemDepartmentSelectionViewBinding = parent.inflateChild(
            ItemDepartmentSelectionViewBinding::inflate
        )
    ) : OneSelectViewHolder<DepartmentEntity>(binding.root, canUnselect) {

        override fun getCheckMarkView(): View
            = binding.radioButton

        /**
         * The layout holds both a radio button and a checkbox; this single-select row shows only
         * the radio button, and that is set once when the holder is created.
         */
        init {
            binding.radioButton.visible()
            binding.checkBox.gone()
        }

        override fun bind(item: DepartmentEntity, selected: Boolean) {
            super.bind(item, selected)
            binding.tvName.text = item.name
        }
    }
}
