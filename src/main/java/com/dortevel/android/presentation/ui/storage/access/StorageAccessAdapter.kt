/*
 * Shows a list of RetrieveAttachmentUi entries in a RecyclerView through ListAdapter, which diffs
 * each submitted list with DiffCallback and rebinds only the rows that changed. Each row shows an
 * avatar, title, subtitle and role label. The role view's click reaches the constructor callback
 * only when the row's id differs from currentUserId.
 */
package com.dortevel.android.presentation.ui.storage.access

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemStorageAccessObjectBinding
import com.dortevel.android.domain.entities.storage.RetrieveAttachmentUi
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load

/**
 * People with access to a file, each with their role. Tapping another person's role hands its id,
 * the tapped view and the current role to onRoleClick; the current user's own role is not editable.
 */
class StorageAccessAdapter(
    private val currentUserId: Int,
    private val onRoleClick: (id: Int, anchor: View, oldRole: String) -> Unit,
) : ListAdapter<RetrieveAttachmentUi, StorageAccessAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemStorageAccessObjectBinding = parent.inflateChild(ItemStorageAccessObjectBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RetrieveAttachmentUi) = binding.run {
            // The avatar loader gets the id as text and the title's first character, or an empty
            // string when the title is empty.
            avatarViewContact.load(item.avatarUrl, item.id.toString(), item.title.take(1))
            textViewContactFullName.text = item.title
            textViewContactWorkspaceTitle.text = item.subtitle
            imageViewCross.setText(item.roleStringRes)
            // Rows are rebound as views are recycled, so the enabled flag and the listener are
            // both set on every bind. Setting the listener to null keeps a recycled row from
            // keeping another person's click handler.
            val editable = item.id != currentUserId
            imageViewCross.isEnabled = editable
            imageViewCross.setOnClickListener(
                if (editable) View.OnClickListener { onRoleClick(item.id, it, item.role) } else null
            )
        }
    }

    /**
     * Example: a resubmitted list where only one entry's role changed keeps every row in place and
     * rebinds just that entry, provided its equals reports the change.
     */
    private class DiffCallback : DiffUtil.ItemCallback<RetrieveAttachmentUi>() {
        /**
         * Rows are matched by id alone. Whether a matched row must be rebound is then decided by
         * equals in areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: RetrieveAttachmentUi, newItem: RetrieveAttachmentUi): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RetrieveAttachmentUi, newItem: RetrieveAttachmentUi): Boolean =
            oldItem == newItem
    }
}
