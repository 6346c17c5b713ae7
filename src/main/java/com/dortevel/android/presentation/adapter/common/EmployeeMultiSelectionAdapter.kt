/*
 * Shows employees in a multi-selection list topped by a select-all header once the list has
 * entries. Position 0 is the header and every later position p shows employee p - 1, so view
 * types, binding and the item count all apply that one-row offset. Both row kinds work on the
 * shared selectedIds set. The header rewrites that set wholesale, notifies the listener once per
 * employee and then redraws every row.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.View
import android.view.ViewGroup
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.databinding.ItemSelectAllBinding
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.selector.UserSelectableView

class EmployeeMultiSelectionAdapter(
    private val employees: List<EmployeeEntity>,
    private val selectedIds: MutableSet<Int>,
    private val listener: OnItemSelectionListener<EmployeeEntity>
) : MultiSelectionAdapter<EmployeeEntity, MultiSelectionViewHolder<EmployeeEntity>>(
    employees,
    selectedIds,
    listener
) {

    enum class ViewType {
        HEADER,
        CONTENT
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ViewType.HEADER.ordinal else ViewType.CONTENT.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MultiSelectionViewHolder<EmployeeEntity> {
        // viewType is an ordinal from getItemViewType, so it maps back to a constant through the
        // enum's declaration order.
        val viewTypeEnum = ViewType.values()[viewType]
        return when (viewTypeEnum) {
            ViewType.HEADER -> SelectAllViewHolder(parent)
            // ContentViewHolder casts its view to UserSelectableView, so buildView must return
            // one.
            ViewType.CONTENT -> ContentViewHolder(buildView(parent.context))
        }
    }

    override fun onBindViewHolder(holder: MultiSelectionViewHolder<EmployeeEntity>, position: Int) {
        // The header is handed employee 0, though its two-argument bind reads neither argument;
        // content row 3 binds employee 2.
        when (holder) {
            is SelectAllViewHolder -> getItem(position)
            is ContentViewHolder -> getItem(position - 1)
            else -> throw IllegalStateException("Unknown ViewHolder")
        }.also { item ->
            holder.bind(item, selectedIds.contains(getItemId(item)), this)
        }
    }

    override fun getItemId(item: EmployeeEntity): Int {
        return item.id
    }

    // One extra row for the select-all header when the list isn't empty
    override fun getItemCount(): Int {
        return if (super.getItemCount() > 0) {
            super.getItemCount() + 1
        } else {
            super.getItemCount()
        }
    }

    inner class SelectAllViewHolder(
        parent: ViewGroup,
        private val binding: ItemSelectAllBinding = parent.inflateChild(
            ItemSelectAllBinding::inflate
        )
    ) : MultiSelectionViewHolder<EmployeeEntity>(binding.root) {

        override fun getCheckMarkView(): View {
            return binding.checkBox
        }

        override fun bind(item: EmployeeEntity, selected: Boolean) {
            // The header shows as checked when the counts match, for example 5 employees and 5
            // selected ids.
            changeSelection(employees.size == selectedIds.size)
            binding.root.setOnClickListener {
                this.selected = !this.selected
                changeSelection(this.selected)
                // Clearing first leaves the set empty on deselect and holding exactly every
                // employee id on select.
                selectedIds.clear()
                employees.forEach { employee ->
                    if (this.selected) {
                        selectedIds.add(employee.id)
                    } else {
                        selectedIds.clear()
                    }
                    // The listener hears about every employee with the new state, including ones
                    // that were already in that state.
                    listener.onItemClick(employee, this.selected)
                }
                // A full refresh is used because every content row's check state may have changed.
                notifyDataSetChanged()
            }
        }
    }

    inner class ContentViewHolder(itemView: View) :
        MultiSelectionViewHolder<EmployeeEntity>(itemView) {

        override fun getCheckMarkView(): View {
            return (itemView as UserSelectableView).checkMarkView
        }

        override fun bind(item: EmployeeEntity, selected: Boolean) {
            super.bind(item, selected)
            (itemView as UserSelectableView).apply {
                setAvatar(item.avatarFile?.url, item.id.toString(), item.nameInitials())
                setName(item.fullNameShort())
                // Additional information is set only when the position is non-null.
                item.position?.let { setAdditionalInformation(it) }
            }
        }
    }
}
