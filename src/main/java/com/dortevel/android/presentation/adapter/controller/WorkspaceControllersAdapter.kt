/*
 * Lists employees shown as controllers of a workspace, each row with an avatar, full name,
 * position and a delete button. The list is replaced through updateData, and deletion is left to
 * the onDeleteClick callback given at construction.
 */
package com.dortevel.android.presentation.adapter.controller

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.databinding.ItemControllerBinding
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load

class WorkspaceControllersAdapter(
    private val onDeleteClick: (controller: EmployeeEntity) -> Unit
) : BaseRecyclerAdapter<EmployeeEntity, WorkspaceControllersAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    fun updateData(items: List<EmployeeEntity>) {
        setItems(items, notify = true)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemControllerBinding = parent.inflateChild(ItemControllerBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {
        
        fun bind(controller: EmployeeEntity) {
            binding.apply {
                // The listener is set again on every bind, so a recycled row reports the
                // controller it shows now.
                delete.setOnClickListener {
                    onDeleteClick(controller)
                }

                // With no avatar file the url is null, and the name initials act as the text
                // placeholder.
                avatarView.load(
                    url = controller.avatarFile?.url,
                    userId = controller.id.toString(),
                    textPlaceholder = controller.nameInitials())

                textViewUserName.text = controller.fullName
                textViewAdditionalInformation.text = controller.position
            }
        }
    }
}
