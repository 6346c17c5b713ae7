/*
 * Shows attachments from a live Realm collection, with one row per attachment giving its title,
 * creator, date, size and a popup menu. The adapter is created with auto-update on, so rows
 * refresh when the collection changes. onCreateViewHolder inflates a row, and onBindViewHolder
 * fills it. When the last position is bound, onBindViewHolder also asks the pagination listener
 * for more data. Each bind builds a new context menu whose item clicks go to the menu listener
 * given to the constructor.
 */
package com.dortevel.android.presentation.adapter.storage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.databinding.FileAttachmentBinding
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.ui.storage.StorageItemContextMenu
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.view.visibleIf
import io.realm.OrderedRealmCollection
import io.realm.RealmRecyclerViewAdapter

class StorageAdapter(
    data: OrderedRealmCollection<AttachmentEntity>,
    private val menuClickListener: StorageItemContextMenu.OnMenuItemClickListener,
    private val paginationListener: OnPaginationListener
) : RealmRecyclerViewAdapter<AttachmentEntity, StorageAdapter.ViewHolder>(data, true) {

    inner class ViewHolder(private val binding: FileAttachmentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(attachment: AttachmentEntity) {
            binding.apply {
                fileName.text = attachment.title
                // A missing creator sets the text to null, which leaves the field empty.
                creator.text = attachment.creator?.fullName()
                dateCreated.text = binding.root.context.getString(
                    R.string.file_info_date,
                    attachment.createdAt?.inSimpleDateTimeFormat()
                )
                // The size is widened to Long before formatting, and a null size leaves the field
                // without text.
                size.text = attachment.fileSize?.toLong()?.bytesToNormalText()

                // The menu is rebuilt on every bind, and the button is shown only when this
                // attachment's menu holds at least one item.
                val menu = buildContextMenu(attachment)
                binding.menu.visibleIf(menu.menu.size() != 0)
                binding.menu.setOnClickListener { menu.show() }
            }
        }

        private fun buildContextMenu(attachment: AttachmentEntity): PopupMenu {
            return StorageItemContextMenu(
                binding.root.context,
                binding.menu,
                attachment,
                menuClickListener
            ).create()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(
        FileAttachmentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item is skipped, so the holder keeps its old content and no load is requested.
        getItem(position)?.let {
            holder.bind(it)
            // itemCount - 1 is the last index, so with 20 items, binding position 19 calls
            // onLoadMore. This happens every time that row is bound again.
            if (position >= itemCount - 1) {
                paginationListener.onLoadMore()
            }
        }
    }

}
