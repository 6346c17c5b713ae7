/*
 * Lists employees in rows showing an avatar, full name and position, each row with a delete
 * button. updateData replaces the list through the base adapter's setItems. onBindViewHolder reads
 * the item at the position and passes it to ViewHolder.bind. The bound employee is handed to the
 * onDeleteClick callback when that row's delete button is pressed. The callback owns the removal;
 * the adapter only reports which employee was chosen.
 */
package com.dortevel.android.presentation.adapter.order

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.AssignmentBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load

class OrderAssignmentsAdapter(
        private val onDeleteClick: (assignment: EmployeeShort) -> Unit)
    : BaseRecyclerAdapter<EmployeeShort, OrderAssignmentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val assignment = getItem(position)

        holder.bind(assignment)
    }

    fun updateData(items: List<EmployeeShort>) {
        super.setItems(items, true)
    }

    inner class ViewHolder(
            viewGroup: ViewGroup,
            private val binding: AssignmentBinding = viewGroup.inflateChild(AssignmentBinding::inflate)) : RecyclerView.ViewHolder(binding.root) {

        fun bind(assignment: EmployeeShort) {

            // The listener is reassigned on each bind so a recycled row reports the employee it
            // currently shows, not an earlier one.
            binding.delete.setOnClickListener { onDeleteClick(assignment) }
            binding.avatarView.load(
                    url = assignment.avatarFile?.url,
                    userId = "${assignment.id}",
                    textPlaceholder = assignment.nameInitials)
            binding.textViewUserName.text = assignment.fullName
            binding.textViewAdditionalInformation.text = assignment.position
        }
    }
}
