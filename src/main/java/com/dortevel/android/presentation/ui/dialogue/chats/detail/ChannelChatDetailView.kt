/*
 * Declares the commands a presenter sends to the channel chat screen, using Moxy view-state
 * strategies. Commands marked AddToEndSingle keep only their latest call in the view state and
 * replay it when a view attaches again, so contact details, visibility flags and the subject input
 * come back after recreation. Commands marked OneExecution reach the attached view once and are
 * not replayed, which suits navigation, dialogs and one-off deliveries of messages.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.ChatSelectionOption
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.mention.Employee
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Extends BaseAttachFilesView, so the same view also receives the attachment commands declared
 * there.
 */
interface ChannelChatDetailView : BaseAttachFilesView {

    @AddToEndSingle
    fun changeCompanionConnectionState(isOnline: Boolean)

    /**
     * Both flags travel with the contact, so a replay after recreation restores them together with
     * it.
     */
    @AddToEndSingle
    fun setupContactInfo(
        contact: Contact,
        isComposeEmailVisible: Boolean,
        shouldOpenComposeEmailScreen: Boolean
    )

    @OneExecution
    fun setupNewContactInfo(contact: Contact)

    @AddToEndSingle
    fun setupChannelChat(channelChat: ChannelChat)

    @AddToEndSingle
    fun switchPrivateMessageAlertVisibility(isVisible: Boolean)

    @AddToEndSingle
    fun switchOnlyPrivateMessageAlertVisibility(isVisible: Boolean)

    @AddToEndSingle
    fun changeVisibilityNoChatMessagesView(isVisible: Boolean)

    @AddToEndSingle
    fun changeVisibilityNoChatsView(isVisible: Boolean)

    /**
     * Not replayed, so a recreated view shows no message list until the presenter calls this
     * again.
     */
    @OneExecution
    fun showMessages(
        userId: Int,
        messages: List<ChannelChatMessage>,
        clientMessageRecentUuid: String?,
        contact: Contact?
    )

    @OneExecution
    fun changeSendButtonIcon(isLoading: Boolean)

    @AddToEndSingle
    fun activateBtnSend(activate: Boolean)

    @AddToEndSingle
    fun showMessageSubjectInput(lastMessageSubject: String)

    @AddToEndSingle
    fun hideMessageSubjectInput()

    @AddToEndSingle
    fun showScrollToEndButton(activate: Boolean)

    /**
     * The selector is not restored after recreation, while the last onChannelSelected call is.
     */
    @OneExecution
    fun changeChannelTypeSelectorVisibility(
        isVisible: Boolean,
        contactChats: List<ChatSelectionOption>,
        shouldOpenComposeEmailScreen: Boolean
    )

    @AddToEndSingle
    fun onChannelSelected(selectedChat: ChatSelectionOption)

    @AddToEndSingle
    fun showNewMessageIcon(activate: Boolean)

    @OneExecution
    fun openComposeEmailScreen(
        actionMode: ChatEmailFormActionMode,
        defaultChannel: Channel,
        contact: Contact
    )

    @AddToEndSingle
    fun setupMessage(message: String)

    @OneExecution
    fun showNewMessage(message: ChannelChatMessage, isMyMessage: Boolean)

    @OneExecution
    fun clearMessageField()

    /**
     * Takes no arguments, so the view state holds at most one pending scroll, and it runs again on
     * every reattach.
     */
    @AddToEndSingle
    fun scrollToBottom()

    @OneExecution
    fun openCompanionDetail(contact: Contact)

    @OneExecution
    fun openFileInGoogleDrive(url: String)

    @OneExecution
    fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String)

    @OneExecution
    fun openFileViewer(url: String, file: FileModel)

    @OneExecution
    fun showProfileVerificationDialog()

    /**
     * Only the latest uuid is kept; a second call with another uuid replaces the first in the
     * replay.
     */
    @AddToEndSingle
    fun updateItem(clientMessageRecentUuid: String)

    @OneExecution
    fun openTaskCreateFragment(taskData: TaskData)

    @AddToEndSingle
    fun setDefaultSubject(subject: String)

    @OneExecution
    fun openVerifyCompany()

    /**
     * Suggestions for a query token are delivered once and are lost if no view is attached.
     */
    @OneExecution
    fun onReceivedSuggestions(
        queryToken: QueryToken,
        suggestions: List<Employee>,
        isRefresh: Boolean
    )

    @OneExecution
    fun onUpdatedContactReceived(newContact: Contact)

    @OneExecution
    fun openEditScreen(contactId: Int, contactStatus: ContactStatus)

    @OneExecution
    fun openContextMenu(contact: Contact)

    @OneExecution
    fun showContactUnassembledDialog()

    /**
     * Navigation runs once, so the order screen does not open again when the view returns.
     */
    @OneExecution
    fun openOrderCreationScreen(contact: Contact, orderKind: OrderKindEntity)
}
