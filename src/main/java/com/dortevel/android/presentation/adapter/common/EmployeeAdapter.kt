/*
 * Shows a fixed list of project users with avatar, full name and position, and hides each row's
 * delete control. The list is passed to setItems at construction, while binding and the item count
 * read the constructor list directly.
 */
package com.dortevel.android.presentation.adapter.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.databinding.AssignmentBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load

class EmployeeAdapter(
    private val employees: List<ProjectUserEntity>
) : BaseRecyclerAdapter<ProjectUserEntity, EmployeeAdapter.ViewHolder>() {

    init {
        setItems(employees)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val binding = AssignmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(employees[position])
    }

    override fun getItemCount(): Int {
        return employees.size
    }

    inner class ViewHolder(private val binding: AssignmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProjectUserEntity) {
            // The url is null when the user has no avatar file; the id string and the name
            // initials are passed alongside it.
            binding.avatarView.load(item.avatarFile?.url, item.id.toString(), item.nameInitials())
            binding.textViewUserName.text = item.fullName()
            binding.textViewAdditionalInformation.text = item.position
            binding.delete.gone()
        }
    }
}
