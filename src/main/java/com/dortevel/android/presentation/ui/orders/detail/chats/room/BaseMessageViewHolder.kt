/*
 * Binds one chat message into a list row: the date header, the text or a deleted-file notice, the
 * time, the sender avatar and a nested vertical list of attached files. Each bind first builds a
 * new FilesAdapter from the message event and ownership flag. It then attaches that adapter to the
 * rvFiles list and fills it with the message's files, id and row position. The init block runs the
 * list setup before any adapter exists, so the list gets its adapter only during bind.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.dortevel.android.R
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.chat.PublicFileRealm
import com.dortevel.android.presentation.adapter.base.BaseViewHolder
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.adapter.files.FilesAdapterMessageOptions
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnNegotiationFileClickListener
import com.dortevel.components.ext.inTimeFormat
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

open class BaseMessageViewHolder(
    private val isOwnMessage: Boolean,
    itemView: View,
    val onFileClickListener: OnFileClickListener,
    private val onNegotiationFileClickListener: OnNegotiationFileClickListener,
    private val onPublicContractFileClick: (PublicFileRealm) -> Unit
) : BaseViewHolder(itemView) {

    /**
     * Stays null until the first bind and is replaced on every bind, so each row shows only the
     * current message's files.
     */
    private var filesNegotiationAdapter: FilesAdapter? = null

    init {
        setupRvFiles()
    }

    private var isNegotiation: Boolean? = null

    open fun bind(message: MessageRealm, position: Int, isVisibleAvatar: Boolean, date: String?) {
        filesNegotiationAdapter = FilesAdapter(
            onFileClickListener,
            false,
            FilesAdapterMessageOptions(
                messageEvent = message.event,
                isOwnMessage = isOwnMessage
            )
        )
        itemView.apply {
            filesNegotiationAdapter?.setMessage(message)

            findViewById<TextView>(R.id.tvDate)?.apply {
                // A null or blank date hides the header, and a non-blank one shows it.
                visibleIf(!date.isNullOrBlank())
                text = date
            }

            findViewById<TextView>(R.id.tvMsg)?.apply {
                // Message without text whose attachments were all removed
                if (message.content.isBlankOrEmpty() && message.fileList.isEmpty()) {
                    visible()
                    setText(R.string.msg_file_deleted)
                } else {
                    // With attachments but no text, the text view is hidden and only the file list
                    // carries the message.
                    visibleIf(!message.content.isNullOrEmpty())
                    text = message.content
                }
            }

            findViewById<TextView>(R.id.tvTime).apply {
                // A missing createdAt sets empty text, so a reused row does not keep the previous
                // message's time.
                text = message.createdAt?.let {
                    it.inTimeFormat(itemView.context)
                } ?: ""
            }

            setupUserAvatar(itemView = this, isVisibleAvatar = isVisibleAvatar, message = message)

            // Must come after the adapter is created above, or the list would keep the adapter
            // from the previous bind.
            setupRvFiles()
            setupFiles(itemView = this, message = message, position = position)

        }
    }

    private fun setupUserAvatar(itemView: View, isVisibleAvatar: Boolean, message: MessageRealm) {
        // A message without a user leaves the avatar view unchanged.
        val user = message.user ?: return
        itemView.findViewById<ShapeableImageView>(R.id.ivAvatar)?.apply {
            // A hidden avatar uses INVISIBLE rather than GONE, so it keeps its layout space.
            visibleIf(isVisibleAvatar, View.INVISIBLE)
            load(
                url = user.avatarFile?.url,
                userId = user.id.toString(),
                textPlaceholder = user.nameInitials()
            )
        }
    }

    private fun setupRvFiles() {
        itemView.findViewById<RecyclerView>(R.id.rvFiles)?.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
            layoutManager = linearLayoutManager
            adapter = filesNegotiationAdapter
            // Tells RecyclerView that changes to the adapter's contents do not change the list's
            // own size.
            setHasFixedSize(true)
        }
    }

    private fun setupFiles(itemView: View, message: MessageRealm, position: Int) {
        val rvFiles = itemView.findViewById<RecyclerView>(R.id.rvFiles)
        // Clears any padding the layout gives the files list.
        rvFiles.setPadding(0, 0, 0, 0)
        setupAdapter(itemView = itemView, message = message, position = position)
    }

    private fun setupAdapter(itemView: View, message: MessageRealm, position: Int) {
        itemView.findViewById<LinearLayout>(R.id.layout_attached_files)?.apply {
            // The attachment container is shown only when the message has at least one file.
            visibleIf(!message.fileList.isNullOrEmpty())
        }

        filesNegotiationAdapter?.updateAdapter(
            files = message.fileList,
            entityId = message.id
        )
        filesNegotiationAdapter?.messagePosition = position
    }
}
