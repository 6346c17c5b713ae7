/*
 * Drives an email compose form. It collects a sender channel, a contact and one of that contact's
 * emails, a subject, the message words and extra recipients, and pushes each change to viewState
 * so the view mirrors the presenter's state. setupArgs fills in the mode, the default channel and
 * the contact. onDoneClick validates everything first. In COMPOSE_EMAIL mode it reuses a matching
 * contact chat, or creates one through contactDetailModel, then sends the message over
 * dialogueWebSocket; in FILL_DATA mode it returns the chosen contact, channel and email to the
 * chat screen.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.email

import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.contact.ChatChannel
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageKind
import com.dortevel.android.domain.entities.dialogue.chat.FileAction
import com.dortevel.android.domain.entities.dialogue.chat.Recipient
import com.dortevel.android.domain.entities.dialogue.chat.Sender
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

import moxy.presenterScope

class ChatEmailFormPresenter @Inject constructor(
    private val contactDetailModel: ContactDetailModel,
    fileUploader: FileUploader,
) : BaseAttachFilesPresenter<ChatEmailFormView>() {
    internal var contact: Contact? = null
    private var contactEmail: Email? = null

    override var fileUploader: FileUploader = fileUploader

    private var senderChannel: Channel? = null

    private var emailMessage: MutableList<Comment> = mutableListOf()

    private var recipients: MutableList<Pair<Contact, String>> = mutableListOf()

    /**
     * The setter tells the view about every change, including the one made by setupArgs.
     */
    private var mode: ChatEmailFormActionMode = ChatEmailFormActionMode.COMPOSE_EMAIL
        set(value) {
            field = value
            viewState.onModeChange(value)
        }

    private fun setSenderChannel(value: Channel?) {
        senderChannel = value
        viewState.onChannelSelected(value)
    }

    private fun setContact(value: Contact?) {
        contact = value
        viewState.onContactSelected(value)

        // A contact with exactly one email gets it auto-selected; any other count, or a null
        // contact, clears the selection. So switching from a one-email contact to a two-email
        // contact leaves no stale email, and the user must pick one.
        if (value?.emails?.size == 1) {
            onContactEmailSelected(value.emails.first())
        } else {
            onContactEmailSelected(null)
        }
    }

    private fun setContactEmail(value: Email?) {
        contactEmail = value

        // The remove icon is shown only when the current contact has exactly one email.
        val showEmailRemoveIcon = contact?.emails?.size == 1

        viewState.onContactEmailSelected(value, showEmailRemoveIcon)
    }

    private var emailSubject: String = ""

    fun onSubjectChanged(newSubject: String) {
        emailSubject = newSubject
    }

    fun onMessageChanged(newMessage: String) {
        emailMessage.clear()
        // After trimming, the text is split on single spaces and each piece becomes a Comment. "hi
        // there" yields "hi", "" and "there", and an empty message yields one entry built from the
        // empty string.
        for (comment in newMessage.trim().split(" ")) {
            emailMessage.add(Comment.fromString(comment, emptyList()))
        }
    }

    fun setupArgs(mode: ChatEmailFormActionMode, defaultChannel: Channel, contact: Contact?) {
        this.mode = mode

        setSenderChannel(defaultChannel)
        setContact(contact)
    }

    fun onChannelSelectorClick() {
        val selectedIds = mutableListOf<Int>()
        senderChannel?.let {
            selectedIds.add(it.id)
        }

        // Restricts the selection dialog to channels that are not archived, are active and are of
        // email kind; all values are passed as strings.
        val params = hashMapOf(
            "is_archived" to false.toString(),
            "is_active" to true.toString(),
            "kind" to ChannelKind.EMAIL.serverKey
        )
        viewState.openChannelSelectionDialog(currentWorkspaceId, ArrayList(selectedIds), params)
    }

    fun onChannelSelected(channel: Channel?) = setSenderChannel(channel)

    fun onContactSelected(contact: Contact?) = setContact(contact)

    fun onContactSelectorClick() {
        val selectedIds = mutableListOf<Int>()
        contact?.let {
            selectedIds.add(it.id)
        }

        viewState.openContactSelectionDialog(currentWorkspaceId, ArrayList(selectedIds))
    }

    fun onContactEmailClick() {
        contact?.let {
            viewState.openEmailSelectionDialog(it.emails, contactEmail)
        }
    }

    fun onRecipientsClick() {
        val currentWorkspaceId = currentWorkspaceId
        // Shadows the field, turning each recipient contact into its id for the dialog.
        val recipients: MutableList<Pair<Int, String>> = recipients.map {
            Pair(it.first.id, it.second)
        }.toMutableList()

        viewState.openRecipientsSelectionDialog(currentWorkspaceId, recipients)
    }

    fun onContactEmailSelected(email: Email?) = setContactEmail(email)

    /**
     * Checks run in a fixed order and only the first failure is shown; showError(null) clears any
     * previous error before returning true.
     */
    private fun validate(): Boolean {
        if (senderChannel == null) {
            viewState.showError(ValidationException.EMPTY_CHANNEL)
        } else if (contact == null) {
            viewState.showError(ValidationException.EMPTY_CONTACT)
        } else if (contact?.emails?.isEmpty() == true) {
            viewState.showError(ValidationException.EMPTY_CONTACT_CHATS)
        } else if (contactEmail == null) {
            viewState.showError(ValidationException.EMPTY_CONTACT_EMAIL)
        } else if ((emailMessage.firstOrNull()?.text?.isBlankOrEmpty() == true || emailMessage.isEmpty()) &&
            mode == ChatEmailFormActionMode.COMPOSE_EMAIL
        ) {
            viewState.showError(ValidationException.EMPTY_MESSAGE)
        } else {
            viewState.showError(null)

            return true
        }

        return false
    }

    /**
     * Called only after validate succeeded, which is what the !! on contact, email and channel
     * depend on. Errors from the flow go to handleError.
     */
    private fun createChannel() {
        presenterScope.launch {
            contactDetailModel.createContactEmailChat(
                contact?.id!!,
                contactEmail!!,
                senderChannel?.id!!
            )
                .catch { error -> handleError(error) }
                .collect { contact ->
                    val chat = contact.chats.firstOrNull {
                        // Unlike the lookup in onDoneClick, this match ignores the channel source
                        // and checks only the email and the EMAIL kind.
                        it.email == contactEmail?.value && it.channelKind == ChannelKind.EMAIL
                    }

                    if (chat != null) {
                        sendMessage(chat)
                    }
                }
        }
    }

    fun sendMessage(channel: ChatChannel) {
        presenterScope.launch {
            val kind: ChannelKind = channel.channelKind
            // A chat with a null uuid throws here, inside the launched coroutine.
            val uuid: String = channel.uuid!!

            val sender = Sender(
                fullName = workspaceManager.currentWorkspace?.user?.fullName() ?: "",
                avatarUrl = currentEmployee?.avatarFile?.url,
            )

            val action = ChannelChatMessageAction(
                roomUuid = uuid,
                text = emailMessage,
                sender = sender,
                payload = currentUserId,
                fileList = files.map { FileAction(it.fileId, it.mimeType, it.title) },
                kind = ChannelChatMessageKind.MESSAGE,
                subject = emailSubject,
                recipients = recipients.map { Recipient(it.first.fullName, it.second) }
            )

            dialogueWebSocket.sendMessage(
                appId = kind,
                chatMessageAction = action
            )

            // Collection keeps running after the send until presenterScope is cancelled.
            // onMessageSent fires for each new message-kind event whose room matches this chat's
            // uuid.
            dialogueWebSocket.onSuccessEventReceived.collect { event ->
                if (event is ChannelChatEvent.ChatMessageNewEvent) {
                    val message = event.message

                    if (message.kind.isMessage() && message.roomUuid == channel.uuid) {
                        viewState.onMessageSent(contact!!)
                    }
                }
            }
        }
    }

    fun onDoneClick() {
        if (!validate()) return

        viewState.showProgress()

        when (mode) {
            ChatEmailFormActionMode.COMPOSE_EMAIL -> {
                // An existing chat is reused only if its email, its source and its EMAIL kind all
                // match the current selection.
                val channel = contact!!.chats.firstOrNull {
                    it.email == contactEmail?.value &&
                        it.source == senderChannel?.source &&
                        it.channelKind == ChannelKind.EMAIL
                }

                if (channel != null) sendMessage(channel) else createChannel()
            }

            ChatEmailFormActionMode.FILL_DATA -> {
                viewState.returnDataToChatScreen(
                    contact?.id!!,
                    senderChannel!!,
                    contactEmail!!
                )
            }
        }
    }

    fun onRecipientSelected(contactEmail: Pair<Contact, String>) {
        // Toggles the recipient: an equal contact/address pair is removed if present, otherwise
        // the pair is appended. The view always receives the full updated list.
        val isRemoved = recipients.removeIf { contactEmail.first == it.first && contactEmail.second == it.second }

        if (!isRemoved) {
            recipients.add(contactEmail)
        }

        viewState.onRecipientSelected(recipients)
    }

    /**
     * Error kinds passed to showError, listed in the order validate checks them.
     */
    enum class ValidationException {
        EMPTY_CHANNEL,
        EMPTY_CONTACT,
        EMPTY_CONTACT_CHATS,
        EMPTY_CONTACT_EMAIL,
        EMPTY_MESSAGE
    }
}
