/*
 * Lists the employees who have access to an asset, each row with avatar, name, position and a
 * delete button that reports the employee's id to the callback. ListAdapter diffs submitted lists
 * with DiffCallback, matching rows by id and rebinding when the items differ.
 */
package com.dortevel.android.presentation.ui.assets.access

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemAssetAccessObjectBinding
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load

class AssetAccessAdapter(
    private val onDeleteClick: (Int) -> Unit,
) : ListAdapter<EmployeeShort, AssetAccessAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemAssetAccessObjectBinding = parent.inflateChild(ItemAssetAccessObjectBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(employee: EmployeeShort) = binding.run {
            avatarView.load(employee.avatarFile?.url, employee.id.toString(), employee.nameInitials)
            textViewUserName.text = employee.fullName
            textViewAdditionalInformation.text = employee.position
            // A new listener is set on each bind, so a recycled row deletes the employee it now
            // shows, not the one it showed before.
            delete.setOnClickListener { onDeleteClick(employee.id) }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<EmployeeShort>() {
        override fun areItemsTheSame(oldItem: EmployeeShort, newItem: EmployeeShort): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: EmployeeShort, newItem: EmployeeShort): Boolean =
            oldItem == newItem
    }
}
