/*
 * Shows an asset's history as a list of log rows, each with an optional date separator, a time, a
 * markdown comment, attached files and the creator's name and avatar. onBindViewHolder pairs each
 * entry with the one before it to compute the date label, then passes the item and label to
 * ViewHolder.bind. Each ViewHolder owns its own nested FilesAdapter, which is attached to a
 * vertical list once at construction and refilled with the entry's files on every bind. Content
 * callbacks from parseMessage reach onItemLogClick together with the entry's type, and file clicks
 * go to onFileClickListener.
 */
package com.dortevel.android.presentation.ui.assets.detail.history

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.databinding.ItemHistoryLogBinding
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogContent
import com.dortevel.android.domain.entities.assets.AssetLogType
import com.dortevel.android.domain.entities.assets.parseMessage
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon

class AssetHistoryAdapter(
    private val markwon: Markwon,
    private val onFileClickListener: OnFileClickListener,
    val onItemLogClick: (assetLogType: AssetLogType, asetLogContent: AssetLogContent) -> Unit
) : BaseRecyclerAdapter<AssetLog, AssetHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The safe-call chain below means previousItem may be null, and dateMessage then gets a
        // null previous time.
        val previousItem = getPreviousItem(position)

        // The label depends on both timestamps, and bind hides the date view when the label is
        // blank, so this result decides whether a separator appears above the row.
        val dateLabel = dateMessage(
            msgTimeMillis = item.createdAt.millis,
            previousMsgTimeMillis = previousItem?.createdAt?.millis
        )
        holder.bind(item, dateLabel)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemHistoryLogBinding = parent.inflateChild(ItemHistoryLogBinding::inflate)
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Declared before the init block, so it is already assigned when setupFiles attaches it to
         * the list.
         */
        private val filesAdapter = FilesAdapter(onFileClickListener)

        init {
            setupFiles()
        }

        fun bind(item: AssetLog, dateMessage: String) {
            binding.date.apply {
                visibleIf(dateMessage.isNotBlank())
                text = dateMessage
            }
            binding.time.text = item.messageTime
            val markdown = item.content.parseMessage(
                binding.root.context,
                markwon
            ) {
                onItemLogClick(item.type, it)
            }
            binding.apply {
                // When parsing yields nothing and there are no files, the row shows the
                // deleted-file message instead of content.
                if (markdown.isEmpty() && item.fileList.isEmpty()) {
                    comment.setText(R.string.msg_file_deleted)
                } else {
                    // Visibility follows the raw content, not the parsed markdown.
                    comment.visibleIf(item.content.isNotEmpty())
                    // LinkMovementMethod lets clickable spans in the parsed text respond to taps.
                    comment.movementMethod = LinkMovementMethod()
                    comment.setText(markdown, TextView.BufferType.SPANNABLE)
                }
            }

            // The nested list's padding is reset on every bind.
            binding.files.rvFiles.setPadding(0, 0, 0, 0)
            // item.id is narrowed with toInt, which wraps ids outside the Int range.
            setupAdapter(item.fileList, layoutPosition, item.id.toInt())
            binding.userName.text = item.creator.fullName
            binding.userAvatar.load(
                item.creator.avatarFile?.url,
                item.creator.id.toString(),
                item.creator.nameInitials
            )
        }

        fun setupFiles() {
            binding.files.rvFiles.apply {
                val linearLayoutManager = LinearLayoutManager(context)
                linearLayoutManager.orientation = RecyclerView.VERTICAL
                layoutManager = linearLayoutManager
                adapter = filesAdapter
                setHasFixedSize(true)
            }
        }

        private fun setupAdapter(files: List<FileModel>?, position: Int, commentId: Int) {
            // A null list and an empty list both hide the files group.
            binding.files.groupFiles.visibleIf(!files.isNullOrEmpty())

            with(filesAdapter) {
                updateAdapter(files, commentId)
                // The row's layout position is stored on the nested adapter after its files are
                // replaced.
                messagePosition = position
            }
        }
    }
}
