/*
 * Shows a Realm-backed list of comments as rows, each with an optional quoted parent, a date
 * header, Markwon-rendered text, the author's avatar and a nested vertical list of files. bind
 * gets each comment and the one before it, passes both timestamps to dateMessage, records the
 * row's files and hands everything to ViewHolder.bind. When the last row binds, paginationListener
 * is asked to load more. getItemCount tells onListSizeChangeListener about every change in count.
 */
package com.dortevel.android.presentation.adapter.comments

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.data.database.tasks.parseMessage
import com.dortevel.android.databinding.CommentBinding
import com.dortevel.android.presentation.adapter.base.BaseRealmRecyclerViewAdapter
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnListSizeChangeListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.interfaces.OnReplyClickListener
import com.dortevel.components.ext.inTimeFormat
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon
import io.realm.OrderedRealmCollection

class CommentAdapter(
    messages: OrderedRealmCollection<CommentEntity>,
    private val markwon: Markwon,
    private val onReplyClickListener: OnReplyClickListener,
    private val onFileClickListener: OnFileClickListener,
    private val paginationListener: OnPaginationListener,
    private val onListSizeChangeListener: OnListSizeChangeListener,
    private val copyClipboardListener: (String) -> Unit,
) :
    BaseRealmRecyclerViewAdapter<CommentEntity, CommentAdapter.ViewHolder>(messages) {
    /**
     * Keyed by adapter position and filled only as rows bind, so a position that has never been
     * bound has no entry; a rebind overwrites the entry.
     */
    val files = hashMapOf<Int, List<StorageFileEntity>>()
    /**
     * Starts at -1, which no real count can equal, so the first getItemCount call always reports,
     * even when the list is empty (0).
     */
    private var size: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = CommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bind(holder, position)
    }

    private fun bind(holder: ViewHolder, position: Int) {
        // If getItem returns null, nothing is rebound and the holder keeps whatever it showed
        // before.
        getItem(position)?.let { comment ->

            val lastMessage = if (position > 0) getItem(position - 1) else null
            //set date
            val currentMessageDate = dateMessage(
                msgTimeMillis = comment.createdAt?.time,
                previousMsgTimeMillis = lastMessage?.createdAt?.time
            )

            files[position] = comment.fileList

            holder.bind(comment, position, currentMessageDate)
            // This is true only for the last row. With 20 items, binding position 19 calls
            // onLoadMore, and so does every later rebind of that row.
            if (position >= itemCount - 1) {
                this.paginationListener.onLoadMore()
            }
        }
    }

    /**
     * RecyclerView calls this often, so the listener is told only when the count differs from the
     * last one seen.
     */
    override fun getItemCount(): Int {
        val count = super.getItemCount()
        if (size != count) {
            size = count
            onListSizeChangeListener.onListSizeChanged(count)
        }
        return count
    }

    inner class ViewHolder(private val binding: CommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder gets its own FilesAdapter, attached once in init and refilled on every bind.
         */
        private val filesAdapter = FilesAdapter(onFileClickListener)

        init {
            setupFiles()
        }

        fun bind(comment: CommentEntity, position: Int, date: String?) {

            // Holders are recycled, so the reply block is hidden first. Without this, a comment
            // with no parent would show the quote left over from the row's earlier use.
            binding.replyContainer.gone()
            comment.parent?.let { parent ->
                binding.replyContainer.visible()
                binding.userParentName.text = parent.employee?.fullName() ?: ""
                binding.parentComment.visibleIf(!parent.content.isNullOrEmpty())
                binding.parentComment.setText(
                    parent.content?.parseMessage(binding.parentComment.context, markwon),
                    TextView.BufferType.SPANNABLE
                )
            }

            binding.date.visibleIf(!date.isNullOrBlank())
            binding.date.text = date
            binding.time.text = comment.createdAt?.inTimeFormat(binding.root.context) ?: ""
            binding.comment.apply {
                // The placeholder is shown only when the parsed text is blank and there are no
                // files; a file-only comment keeps its empty text.
                val text = comment.content.parseMessage(binding.root.context, markwon)
                if (text.isBlankOrEmpty() && comment.fileList.isEmpty()) {
                    binding.comment.setText(R.string.msg_file_deleted)
                } else {
                    setText(text, TextView.BufferType.SPANNABLE)
                    // LinkMovementMethod makes links in the spannable text clickable. A tap
                    // elsewhere copies the whole shown text through copyClipboardListener.
                    movementMethod = LinkMovementMethod()
                    setOnClickListener {
                        copyClipboardListener(binding.comment.text.toString())
                    }
                }
            }
            binding.isPrivate.visibleIf(comment.isPrivate)
            binding.userName.text = comment.employee?.fullName() ?: ""

            // The URL, the id as a string and the initials (or an empty string) all go to load.
            binding.userAvatar.load(comment.employee?.avatarFile?.url, comment.employee?.id.toString(), comment.employee?.nameInitials() ?: "")

            // Padding is set to zero on every bind, so any padding the row had before is cleared.
            binding.files.rvFiles.setPadding(0, 0, 0, 0)
            setupAdapter(comment, position)
            binding.reply.setOnClickListener {
                onReplyClickListener.onReplyClick(comment)
            }
        }

        fun setupFiles() {
            with(binding.files.rvFiles) {
                val layoutManager = LinearLayoutManager(context)
                layoutManager.orientation = LinearLayoutManager.VERTICAL
                this.layoutManager = layoutManager
                adapter = filesAdapter
                setHasFixedSize(true)
            }
        }

        private fun setupAdapter(message: CommentEntity, position: Int) {
            // The files group is visible only for a non-empty list. The nested adapter then gets
            // the list, the comment id and the row position.
            binding.files.groupFiles.visibleIf(message.fileList.isNullOrEmpty().not())
            filesAdapter.updateAdapter(message.fileList, message.id)
            filesAdapter.messagePosition = position
        }
    }

}
