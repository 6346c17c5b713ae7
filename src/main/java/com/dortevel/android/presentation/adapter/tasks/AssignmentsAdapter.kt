/*
 * Shows employees as rows in a RecyclerView list, each with avatar, full name, position and a
 * delete button whose visibility follows one adapter-wide flag. updateData stores that flag before
 * passing the items to the base adapter's setItems, so bindings after the call read the new value,
 * and a delete click hands the row's employee to onDeleteClick.
 */
package com.dortevel.android.presentation.adapter.tasks

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.AssignmentBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class AssignmentsAdapter(
    private val onDeleteClick: (EmployeeEntity) -> Unit
) : BaseRecyclerAdapter<EmployeeEntity, AssignmentsAdapter.ViewHolder>() {

    /**
     * Read by every row at bind time; assigning it directly does not rebind rows already shown.
     */
    var canDeleteAssignment = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    fun updateData(items: List<EmployeeEntity>, canDeleteAssignment: Boolean) {
        this.canDeleteAssignment = canDeleteAssignment
        super.setItems(items, true)
    }

    /**
     * Inner so bind can read the adapter's flag and callback; the default binding inflates the row
     * layout into the parent.
     */
    inner class ViewHolder(
        viewGroup: ViewGroup,
        private val binding: AssignmentBinding = viewGroup.inflateChild(AssignmentBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(assignment: EmployeeEntity) {
            binding.apply {
                delete.visibleIf(canDeleteAssignment)
                // Set again on every bind so a recycled row deletes the employee it now shows, not
                // an earlier one.
                delete.setOnClickListener { onDeleteClick(assignment) }
                avatarView.load(
                    assignment.avatarFile?.url,
                    assignment.id.toString(),
                    assignment.nameInitials()
                )
                textViewUserName.text = assignment.fullName
                textViewAdditionalInformation.text = assignment.position
            }
        }
    }
}
