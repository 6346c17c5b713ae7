/*
 * Shows a list of attachments in which several can be picked at once. The list, the set of
 * selected ids and the selection listener go straight to MultiSelectionAdapter. This class
 * supplies the row layout, the check-mark view, the attachment details for each row and the id
 * that keys each item.
 */
package com.dortevel.android.presentation.adapter.storage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.databinding.LayoutAttachmentSelectionViewBinding
import com.dortevel.android.presentation.adapter.base.MultiSelectionAdapter
import com.dortevel.android.presentation.adapter.base.MultiSelectionViewHolder
import com.dortevel.android.presentation.adapter.base.OnItemSelectionListener
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.ext.inSimpleDateTimeFormat

class StorageMultiSelectionAdapter(
    files: List<AttachmentEntity>,
    selectedIds: MutableSet<Int>,
    listener: OnItemSelectionListener<AttachmentEntity>
) : MultiSelectionAdapter<AttachmentEntity, StorageMultiSelectionAdapter.ViewHolder>(
    files,
    selectedIds,
    listener
) {

    inner class ViewHolder(private val binding: LayoutAttachmentSelectionViewBinding) :
        MultiSelectionViewHolder<AttachmentEntity>(binding.root) {

        /**
         * Gives the base holder this row's check-mark view.
         */
        override fun getCheckMarkView(): View = binding.ivCheckMark

        override fun bind(item: AttachmentEntity, selected: Boolean) {
            // The base bind receives the selection flag first, and the lines below only fill in
            // attachment details.
            super.bind(item, selected)
            binding.apply {
                fileName.text = item.title
                creator.text = item.creator?.fullName()
                dateCreated.text = context.getString(
                    R.string.file_info_date,
                    item.createdAt?.inSimpleDateTimeFormat()
                )
                // The size is converted to Long before formatting, and a null size leaves the
                // field empty.
                size.text = item.fileSize?.toLong()?.bytesToNormalText()
            }
        }
    }

    /**
     * Inflates a row without attaching it to the parent, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutAttachmentSelectionViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The attachment's Int id is returned as its key, which has the same type as the entries of
     * selectedIds.
     */
    override fun getItemId(item: AttachmentEntity): Int {
        return item.id
    }
}
