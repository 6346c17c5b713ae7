/*
 * Shows a list of EmployeeShort members, each with an avatar, full name, position and a delete
 * button that reports the tapped member through onDeleteClick. A shared canDeleteAssignment flag,
 * read during bind, decides whether the delete button is visible. updateData sets that flag
 * together with the new items.
 */
package com.dortevel.android.presentation.ui.contacts.detail.members

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.AssignmentBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

class ContactMembersAdapter(private val onDeleteClick: (EmployeeShort) -> Unit) :
    BaseRecyclerAdapter<EmployeeShort, ContactMembersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    /**
     * Every holder reads this during bind, so changing it directly affects only rows bound
     * afterwards.
     */
    var canDeleteAssignment = false

    inner class ViewHolder(
        viewGroup: ViewGroup,
        private val binding: AssignmentBinding = viewGroup.inflateChild(AssignmentBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(assignment: EmployeeShort) {
            binding.run {
                delete.visibleIf(canDeleteAssignment)
                // The listener is set again on each bind so it captures the member this recycled
                // holder currently shows.
                delete.setOnClickListener { onDeleteClick(assignment) }
                avatarView.load(assignment.avatarFile?.url, assignment.id.toString(), assignment.nameInitials)

                textViewUserName.text = assignment.fullName
                textViewAdditionalInformation.text = assignment.position
            }
        }
    }

    /**
     * The flag is stored before setItems so rows bound for the new items see the new value.
     */
    fun updateData(items: List<EmployeeShort>, canDeleteAssignment: Boolean) {
        this.canDeleteAssignment = canDeleteAssignment
        setItems(items, true)
    }
}
