/*
 * Binds ChannelChat items to rows of a RecyclerView, taking items from the base adapter through
 * getItem and reporting taps through the two callbacks the owner passes in. Items count as the
 * same chat when their ids match. Each bind sets the row's texts, avatars, badge, status,
 * responsible block and both click listeners, so a recycled row doesn't keep the values of the
 * chat it showed before.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemChannelChatViewBinding
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf

/**
 * Channel chats with the companion, the channel kind, the last message and its time, the unread
 * count, the chat status and the responsible. A tap on the row opens the chat's companion or
 * contact; a tap on the message preview opens the chat screen.
 */
class ChannelChatListAdapter(
    private val onChannelChatClicked: (ChannelChat) -> Unit,
    private val onMessageClicked: (ChannelChat) -> Unit,
) : BaseRecyclerAdapter<ChannelChat, ChannelChatListAdapter.ViewHolder>() {

    /**
     * The check reads only id, so two instances with equal ids match even when their message,
     * count or status differ.
     */
    init {
        // Pages and socket updates bring other instances of the same chat.
        identityChecker = { first, second -> first.id == second.id }
    }

    /**
     * Each new holder inflates its own row binding into parent through the default constructor
     * argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemChannelChatViewBinding = parent.inflateChild(ItemChannelChatViewBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(channelChat: ChannelChat) = with(binding) {
            // The avatar splits by position into url, id and initial, so their order must match
            // load's parameters.
            val (imageUrl, imageId, imageInitial) = channelChat.avatar
            avatarView.load(imageUrl, imageId, imageInitial)
            textViewCompanionFullName.text = channelChat.fullName
            imageViewKind.setImageResource(channelChat.channelKind.drawableResId)

            // Null preview or time become empty text rather than leaving a recycled row's old
            // text.
            textViewMessage.text = channelChat.previewMessage.orEmpty()
            textViewMessageTime.text = channelChat.messageTime.orEmpty()
            // The count is written even when zero, but it and its badge show only when
            // hasNewMessages is true.
            textViewNewMessageCount.text = channelChat.messageNewCount.toString()
            textViewNewMessageCount.visibleIf(channelChat.hasNewMessages)
            imageViewNewMessageCount.visibleIf(channelChat.hasNewMessages)

            textViewChannelChatStatus.setText(channelChat.status.titleResId)
            textViewChannelChatStatus.setTextColor(root.context.getColor(channelChat.status.textColor))

            val responsible = channelChat.responsible
            // With no responsible the block is hidden and its inner views aren't rewritten.
            responsibleLayout.root.visibleIf(responsible != null)
            if (responsible != null) {
                // The responsible's numeric id, as a string, is the avatar's image id.
                responsibleLayout.avatarView.load(responsible.avatarFile?.url, responsible.id.toString(), responsible.nameInitials)
                responsibleLayout.userNameTextView.text = responsible.fullName
            }
            progressBar.gone()

            // Listeners are set again on each bind so a tap reports the chat now bound, not an
            // earlier one.
            root.setOnClickListener { onChannelChatClicked(channelChat) }
            textViewMessage.setOnClickListener { onMessageClicked(channelChat) }
        }
    }
}
