/*
 * Binds a list of ContactLog entries into history rows, each showing an optional date header, a
 * time, the creator's name and avatar, the log content rendered as Markdown, and a nested vertical
 * list of attached files. onBindViewHolder builds the date header from the current and previous
 * items' creation times and passes it to ViewHolder.bind. bind fills the views and feeds the log's
 * files to a FilesAdapter that belongs to that holder.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.databinding.ItemHistoryLogBinding
import com.dortevel.android.domain.entities.comments.parseMessage
import com.dortevel.android.domain.entities.contact.ContactLog
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.inTimeFormat
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon

class ContactHistoryAdapter(
    private val onFileClickListener: OnFileClickListener
) :
    BaseRecyclerAdapter<ContactLog, ContactHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contactLog = getItem(position)
        // The previous item may be null, and then its time is passed to dateMessage as null as
        // well.
        val previousItem = getPreviousItem(position)
        val dateMessage = dateMessage(msgTimeMillis = contactLog.createdAt.time, previousMsgTimeMillis = previousItem?.createdAt?.time)
        holder.bind(contactLog, dateMessage)
    }

    inner class ViewHolder(
        parent: ViewGroup,
        val binding: ItemHistoryLogBinding = parent.inflateChild(ItemHistoryLogBinding::inflate)
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder owns one FilesAdapter, created once and reused on every bind; setupFiles in
         * init attaches it to the nested RecyclerView, so bind only swaps its data.
         */
        private val filesAdapter: FilesAdapter = FilesAdapter(onFileClickListener)

        /**
         * Created lazily on first use, so a holder never bound with content does not build a
         * Markwon instance.
         */
        private val markwon by lazy {
            Markwon.create(binding.root.context)
        }

        init {
            setupFiles()
        }

        fun bind(item: ContactLog, dateMessage: String) {
            binding.apply {

                // A blank header string hides the date view; any other string is shown as the
                // header text.
                date.visibleIf(dateMessage.isNotBlank())
                date.text = dateMessage

                time.text = item.createdAt.inTimeFormat(root.context)

                val message = item.content.parseMessage(root.context)

                // When the parsed content is empty and the log has no files, a fixed placeholder
                // string is shown instead of the rendered content.
                if (message.isEmpty() && item.fileList.isEmpty()) {
                    comment.setText(R.string.msg_file_deleted)
                } else {
                    comment.setText(item.content.parseMessage(comment.context), TextView.BufferType.SPANNABLE)
                    // setMarkdown renders the parsed text as Markdown into the same view,
                    // replacing the spannable text set on the line above.
                    markwon.setMarkdown(comment, item.content.parseMessage(root.context).toString())
                }

                files.rvFiles.setPadding(0, 0, 0, 0)
                // The row's layoutPosition is stored in the files adapter as messagePosition,
                // together with the log id passed in setupAdapter.
                setupAdapter(item, layoutPosition)

                userName.text = item.creator.fullName
                userAvatar.load(item.creator.avatarFile?.url, item.creator.id.toString(), item.creator.nameInitials)
            }
        }

        fun setupFiles() = binding.files.rvFiles.apply {
            layoutManager = LinearLayoutManager(context).also {
                it.orientation = RecyclerView.VERTICAL
            }
            adapter = filesAdapter
            setHasFixedSize(true)
        }

        private fun setupAdapter(comment: ContactLog, position: Int) {
            binding.run {
                // The files group is hidden when the list is null or empty, but updateAdapter
                // still receives the list and the log id.
                files.groupFiles.visibleIf(!comment.fileList.isNullOrEmpty())
                filesAdapter.updateAdapter(comment.fileList, comment.id)
                filesAdapter.messagePosition = position
            }
        }
    }
}
