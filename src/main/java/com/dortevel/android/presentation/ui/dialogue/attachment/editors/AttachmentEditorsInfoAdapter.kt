/*
 * Lists attachment editors in a ListAdapter. DiffCallback matches items by userId and redraws one
 * only when it no longer equals its old value. Each row loads the avatar keyed by userId, with the
 * first character of the name as placeholder.
 */
package com.dortevel.android.presentation.ui.dialogue.attachment.editors

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemAttachmentsEditorBinding
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load

/**
 * People who edited an attachment: avatar and full name.
 */
class AttachmentEditorsInfoAdapter :
    ListAdapter<AttachmentEditorUi, AttachmentEditorsInfoAdapter.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemAttachmentsEditorBinding = parent.inflateChild(ItemAttachmentsEditorBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(editor: AttachmentEditorUi) = binding.run {
            // take(1) gives an empty placeholder for an empty name instead of throwing.
            ivAvatar.load(editor.avatarUrl, editor.userId, editor.fullName.take(1))
            editorNameTv.text = editor.fullName
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<AttachmentEditorUi>() {
        /**
         * Same userId means the same row, even if the name or avatar changed.
         */
        override fun areItemsTheSame(oldItem: AttachmentEditorUi, newItem: AttachmentEditorUi): Boolean =
            oldItem.userId == newItem.userId

        /**
         * Uses equals of AttachmentEditorUi, so any differing field rebinds the row.
         */
        override fun areContentsTheSame(oldItem: AttachmentEditorUi, newItem: AttachmentEditorUi): Boolean =
            oldItem == newItem
    }
}
