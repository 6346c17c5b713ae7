/*
 * Binds Contact items kept by BaseRecyclerAdapter to chat rows. The constructor listeners are
 * passed to each row's tap and to the context menu built on the menu button. currentUserId is read
 * on every bind, so a new value affects only rows bound after it is set.
 */
package com.dortevel.android.presentation.ui.chats

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.databinding.ItemChatViewBinding
import com.dortevel.android.domain.entities.comments.parseMessage
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.presentation.ui.common.adapter.BaseRecyclerAdapter
import com.dortevel.android.presentation.utils.buildContactContextMenu
import com.dortevel.components.ext.android.inflateChild
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visibleIf
import io.noties.markwon.Markwon

/**
 * Contacts with their chats: the last message (or the message found by a search) as preview,
 * its time, the unread count, the contact's status and responsible. A tap opens the chat; the
 * menu button offers the contact actions.
 */
class ContactsAndChatsAdapter(
    private val markwon: Markwon,
    private val onNewMessageClickListener: (Contact) -> Unit,
    private val onContactArchiveListener: (Contact) -> Unit,
    private val onContactRestoreListener: (contactId: Int) -> Unit,
    private val onAddOutgoingOrderListener: (Contact) -> Unit,
    private val onAddIncomingOrderListener: (Contact) -> Unit,
    private val onAddTaskListener: (contactId: Int, displayName: String) -> Unit,
    private val onEditItemListener: (contactId: Int, status: ContactStatus) -> Unit,
) : BaseRecyclerAdapter<Contact, ContactsAndChatsAdapter.ViewHolder>() {

    /**
     * Own messages count as read, so they never raise the unread marker.
     */
    var currentUserId: Int = 0

    /**
     * Each holder inflates its own ItemChatViewBinding through the default constructor argument.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        parent: ViewGroup,
        private val binding: ItemChatViewBinding = parent.inflateChild(ItemChatViewBinding::inflate),
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Holders are reused, so bind sets the row's views again for each contact. The
         * responsible's avatar and name are the exception: they are written only when there is
         * one, and hidden otherwise.
         */
        fun bind(contact: Contact) = with(binding) {
            avatarView.load(contact.avatarFile?.url, contact.id.toString(), contact.placeholder)
            textViewCompanionFullName.text = contact.fullName

            val message = contact.chatPreview?.message
            val searchText = contact.searchChatPreview?.text
            // A search match takes the place of the last message. Both go through parseMessage
            // with markwon, and with neither the text is empty.
            textViewMessage.text = when {
                searchText != null -> searchText.parseMessage(root.context, markwon)
                message != null -> message.text.parseMessage(root.context, markwon)
                else -> ""
            }
            // The time always comes from the last message, even when the preview shows a search
            // match.
            textViewMessageTime.text = message?.messageTime.orEmpty()

            // Example: the last message is the user's own and newMessageCount is 3, so unread is 0
            // and the badge hides. With no chat preview, unread is also 0.
            val unread = if (message?.isOwn(currentUserId) == true) 0 else contact.chatPreview?.newMessageCount ?: 0
            textViewNewMessageCount.text = unread.toString()
            // The count and its badge image show only when unread is above 0.
            textViewNewMessageCount.visibleIf(unread > 0)
            imageViewNewMessageCount.visibleIf(unread > 0)

            textViewChannelChatStatus.setText(contact.status.titleResId)
            textViewChannelChatStatus.setTextColor(root.context.getColor(contact.status.titleResColor))

            val responsible = contact.responsible
            responsibleLayout.root.visibleIf(responsible != null)
            if (responsible != null) {
                responsibleLayout.avatarView.load(responsible.avatarFile?.url, responsible.id.toString(), responsible.nameInitials)
                responsibleLayout.userNameTextView.text = responsible.fullName
            }
            progressBar.gone()

            // Listeners are set again on each bind, so they capture the contact now bound.
            root.setOnClickListener { onNewMessageClickListener(contact) }
            // The menu is built anew on each tap, anchored to the button.
            btnMenu.setOnClickListener { anchor ->
                buildContactContextMenu(
                    contact,
                    anchor.context,
                    anchor,
                    onArchiveClick = onContactArchiveListener,
                    onRestoreClick = onContactRestoreListener,
                    onAddOutgoingOrderClick = onAddOutgoingOrderListener,
                    onAddIncomingOrderClick = onAddIncomingOrderListener,
                    onAddTaskClick = onAddTaskListener,
                    onEditClick = onEditItemListener,
                ).show()
            }
        }
    }
}
