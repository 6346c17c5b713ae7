/*
 * Renders an order's chat history as a list in which each row shows an optional date header, the
 * message text, its time, the author's name and avatar, and either one negotiation file card or a
 * nested list of files. The adapter's bind works out the date header and avatar visibility by
 * comparing each message with the one at the previous position, then hands both to the holder's
 * bind. getItemCount reports each change in list size to a listener, and binding position 3 asks
 * for more data.
 */
package com.dortevel.android.presentation.ui.orders.detail.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.dateMessage
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.databinding.ItemHistoryMessageBinding
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnListSizeChangeListener
import com.dortevel.android.presentation.interfaces.OnNegotiationFileClickListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.android.presentation.utils.MessageCommandHelper
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.components.ext.inTimeFormat
import com.dortevel.components.ext.isEqualsDate
import com.dortevel.components.ext.toCalendar
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf

class HistoryMessageAdapter(
    private val currentUserId: Int,
    private val onListSizeChangeListener: OnListSizeChangeListener,
    private val onPaginationListener: OnPaginationListener,
    private val onNegotiationFileClickListener: OnNegotiationFileClickListener,
    private val onFileClickListener: OnFileClickListener
) : BaseRecyclerAdapter<MessageDto, HistoryMessageAdapter.ViewHolder>() {

    /**
     * Starts at -1 so the first getItemCount call, even for an empty list (count 0), differs from
     * it and notifies the listener once; after that only real changes notify.
     */
    private var size = -1

    inner class ViewHolder(
        private val binding: ItemHistoryMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder owns one FilesAdapter, built once and reused for every message bound to it;
         * setupRvFiles in init attaches it to the nested list.
         */
        private val filesAdapter = FilesAdapter(onFileClickListener)

        init {
            setupRvFiles()
        }

        fun bind(message: MessageDto, isVisibleAvatar: Boolean, date: String?) {
            with(binding) {
                // The date comes from the adapter's bind and is null or blank when no header is
                // needed, which hides tvDate.
                tvDate.visibleIf(!date.isNullOrBlank())
                tvDate.text = date
                
                tvMsg.visibleIf(!message.content.isNullOrEmpty())
                tvMsg.text = message.content
                
                // A message without createdAt shows an empty time.
                tvTime.text = message.createdAt?.inTimeFormat(root.context) ?: ""
                
                setupUserAvatar(this, isVisibleAvatar, message)
                setupFiles(this, message)

                tvUserName.visibleIf(isVisibleAvatar)
                // With no employee this text is a single space; the name is shown only where the
                // avatar is.
                tvUserName.text = "${message.employee?.firstName.orEmpty()} ${message.employee?.lastName.orEmpty()}"
            }
        }

        private fun setupUserAvatar(
            binding: ItemHistoryMessageBinding,
            isVisibleAvatar: Boolean,
            message: MessageDto
        ) {
            // A message without an employee returns here, so neither call on ivAvatar runs for it.
            val employee = message.employee ?: return
            with(binding) {
                // View.INVISIBLE is passed as the alternative to visible.
                ivAvatar.visibleIf(isVisibleAvatar, View.INVISIBLE)
                ivAvatar.load(employee.avatarFile?.url, employee.id.toString(), employee.firstName.orEmpty())
            }
        }

        private fun setupRvFiles() = with(binding.groupFiles.rvFiles) {
            layoutManager = LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }
            adapter = filesAdapter
            setHasFixedSize(true)
        }

        private fun setupFiles(binding: ItemHistoryMessageBinding, message: MessageDto) {
            val files = message.fileList?.map { fileDto ->
                StorageFileEntity.fromDto(fileDto)
            }

            // Both file areas are hidden first, so a recycled holder never keeps the previous
            // message's files; at most one branch below shows one of them.
            binding.fileNegotiation.root.gone()
            binding.groupFiles.root.gone()
            // A negotiation event with at least one file gets the card, and only the first file is
            // shown; every other message uses the nested list.
            if (message.event?.type == MessageCommandHelper.EventType.ORDER_NEGOTIATE.key && !files.isNullOrEmpty()) {
                val file = files.first()
                binding.fileNegotiation.root.visible()
                binding.fileNegotiation.tvFileName.text = file.title
                binding.fileNegotiation.tvSize.text = file.fileSize!!.bytesToNormalText()
                // isAccepted has three states: true marks accepted, false rejected, and null
                // ignored.
                when (message.event?.isAccepted) {
                    true -> binding.fileNegotiation.ivAcceptNegotiation.setAccepted(true)
                    false -> binding.fileNegotiation.ivAcceptNegotiation.setRejected(true)
                    null -> binding.fileNegotiation.ivAcceptNegotiation.setIgnored(true)
                }
                binding.fileNegotiation.root.background = ContextCompat.getDrawable(
                    binding.root.context, R.drawable.bg_white_rounded_stroke_gray_5dp)
                binding.fileNegotiation.llFileContainer.setOnClickListener {
                    onNegotiationFileClickListener.onOpenNegotiationClick(file, it)
                }
                binding.fileNegotiation.llFileMenu.setOnClickListener {
                    // Ownership is checked when the menu is clicked by comparing the author's
                    // employee id with currentUserId; a missing employee gives false.
                    val isOwner = message.employee?.id == currentUserId
                    onNegotiationFileClickListener.onDownloadNegotiationClick(
                        file, itemView, isOwner, message.id
                    )
                }
            } else {
                // updateAdapter runs even when files is null or empty, while the list container is
                // shown only when files exist.
                binding.groupFiles.root.visibleIf(!files.isNullOrEmpty())
                filesAdapter.updateAdapter(files, message.id)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemHistoryMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HistoryMessageAdapter.ViewHolder, position: Int) {
        bind(holder, position)
        // The check runs on every bind of position 3, including rebinds after scrolling.
        if (position == 3) {
            onPaginationListener.onLoadMore()
        }
    }

    override fun getItemCount(): Int {
        // RecyclerView calls this often; comparing with the cached size keeps the listener to one
        // call per change.
        val count = super.getItemCount()
        if (size != count) {
            size = count
            onListSizeChangeListener.onListSizeChanged(count)
        }
        return count
    }

    private fun bind(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The first item has no predecessor, so dateMessage gets a null previous timestamp.
        val predecessor =
            if (position > 0) getItem(position - 1) else null
        val predecessorTimestamp = predecessor?.createdAt?.time
        val date = dateMessage(
            msgTimeMillis = item.createdAt?.time,
            previousMsgTimeMillis = predecessorTimestamp,
            format = "d MMMM yyyy"
        )

        holder.bind(item, isVisibleUserAvatar(date, item, predecessor), date)
    }

    // Avatar is shown when a date header precedes the message, the author changes,
    // or the same author's previous message was on another day.
    private fun isVisibleUserAvatar(
        date: String?,
        item: MessageDto,
        previousItem: MessageDto?
    ): Boolean {
        // Whenever a date header is shown, the avatar is shown too.
        if (date.isNullOrBlank().not()) return true

        // This compares employee userId, not the employee id used for ownership; two messages with
        // no employee count as the same user.
        val isSameUserId = item.employee?.userId == previousItem?.employee?.userId
        // If the message has no createdAt the chain yields null, which is not false, so the dates
        // count as the same day.
        val isOtherDateForMessages = item.createdAt?.toCalendar()?.isEqualsDate(
            value = previousItem?.createdAt?.toCalendar()
        ) == false

        // For example, the same author on the same day with no header gives false, and the avatar
        // is hidden.
        return !isSameUserId || isOtherDateForMessages
    }
}
