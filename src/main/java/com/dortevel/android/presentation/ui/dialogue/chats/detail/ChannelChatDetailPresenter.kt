/*
 * Presenter for a contact's chat screen. It loads the contact and the workspace channels, builds
 * the list of chat options the user can write to, and sends messages, comments and email replies
 * over the dialogue socket. Shared state links the steps: loadChatInfo fills contact and channels,
 * then setupContactInfo picks a default option through onChannelSelected. That selection loads
 * channelChat, and the send path reads selectedChannel, contact, userMessage, mentions and
 * orderId. Mentions, attachments, contact create/edit/restore/archive, responsible assignment and
 * the Realm badge are handled here too, mostly as flows collected in presenterScope.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.badge.BadgeRealm
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.network.error_handling.HttpError
import com.dortevel.android.data.network.io.dto.dialogue.chat.GetChatMessagesPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatItemRequestPayload
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.DataWrapper
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.entities.comments.Mention
import com.dortevel.android.domain.entities.contact.ChatChannel
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageAction
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageFromKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageKind
import com.dortevel.android.domain.entities.dialogue.chat.ChatSelectionOption
import com.dortevel.android.domain.entities.dialogue.chat.DestinationChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.DestinationChatMessageType
import com.dortevel.android.domain.entities.dialogue.chat.FileAction
import com.dortevel.android.domain.entities.dialogue.chat.Sender
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.entities.vo.Phone
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatDetailModel
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel
import com.dortevel.android.domain.models.verification.VerificationCheckModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.runOnUiThread
import com.dortevel.components.mention.Employee
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.specification.domain.entity.StorageEntityType
import io.realm.Realm
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import timber.log.Timber

class ChannelChatDetailPresenter @Inject constructor(
    private val channelChatDetailModel: ChannelChatDetailModel,
    private val dialogueWebSocketModel: DialogueWebSocketModel,
    private val fileSystemManager: FileSystemManager,
    override var fileUploader: FileUploader,
    private val verificationCheckModel: VerificationCheckModel,
    val contactDetailModel: ContactDetailModel,
    val channelListModel: ChannelListModel
) : BaseAttachFilesPresenter<ChannelChatDetailView>(), FileUploader.FileUploaderListener {


    /**
     * Workspace channels known to this screen. getContactChats keeps only options whose
     * channelUuid matches one of these uuids, and setupContactInfo appends to it before choosing
     * the default option.
     */
    val channels = mutableListOf<Channel>()
    /**
     * Option the next message goes to. It is assigned only in onChannelSelected and read by the
     * send path and by the email subject logic.
     */
    var selectedChannel: ChatSelectionOption? = null
    /**
     * True when exactly one active email channel exists and the contact has exactly one email
     * address. Its negation is passed to the view as the flag for offering a channel choice.
     */
    var isOnlyEmailAndOnlyChannel: Boolean = false
    /**
     * Public flag read by onLoadMoreMentions; while false, scrolling the suggestion list requests
     * no further pages.
     */
    var shouldLoadMoreMentions: Boolean = false
    var contact: Contact? = null
    /**
     * Sender channel chosen in onEmailDataSelected when no existing chat matches. createChannel
     * dereferences it with !!, so it must be set before an email chat is created.
     */
    private var emailSenderChannel: Channel? = null
    private var queryToken: QueryToken? = null
    /**
     * Paging offset passed to loadEmployees. onLoadMoreMentions moves it forward and resetOffset
     * sets it back to 0.
     */
    private var mentionsOffset: Int = 0
    /**
     * Holds the single Comment built from the latest text in messageChanged. After a send it is
     * replaced with a new list.
     */
    private var userMessage = mutableListOf<Comment>()
    /**
     * Employees picked in the suggestion list. A non-empty list marks the outgoing message as
     * private, and the list is replaced after each send.
     */
    private var mentions = mutableListOf<Mention>()
    /**
     * Stored trimmed. It is sent only when the selected option is an email chat.
     */
    private var messageSubject = ""
    /**
     * True when the selected chat has no responsible or the current user is the responsible. It is
     * also set after changeResponsible succeeds.
     */
    private var isCurrentUserIsResponsible = false
    private var isChatArchived = false
    private var messageIsPrivate = false
    /**
     * Full record of the selected chat, loaded in onChannelSelected. Contact actions, attachment
     * copying and info/feedback requests need it.
     */
    internal var channelChat: ChannelChat? = null
    /**
     * When non-empty, outgoing messages are addressed to this order instead of the contact.
     */
    private var orderId: String? = null
    /**
     * Loaded chat messages across all of the contact's rooms. Subject prefill, read receipts, the
     * send fallback and attachment lookup all search this list by roomUuid.
     */
    var messages: MutableList<ChannelChatMessage> = mutableListOf()

    /**
     * Listens for socket events while the screen collects this (the fragment does so while
     * resumed). Each event is handled in its own coroutine.
     */
    suspend fun observeChatState() {
        dialogueWebSocket.onSuccessEventReceived.collect(ChannelChatDetailPresenterEventCollector(this))
    }

    /**
     * The contact counts as online exactly when an employee is attached to it.
     */
    private fun isContactOnline(): Boolean {
        return contact?.employee != null
    }

    /**
     * Builds the options in a fixed order: Telegram, email, widget, online chat (only when
     * online), one email option with no chat, and at most one comment option. Example: the contact
     * is offline, its chats are Telegram t1 on channel A and online chat o1, and channels holds A.
     * The result is [t1 message, email placeholder, o1 comment]. The o1 message option is left out
     * because the contact is offline.
     */
    fun getContactChats(): List<ChatSelectionOption> {
        val contact = contact ?: return emptyList()
        val chats = contact.chats ?: return emptyList()
        val telegramChats: List<ChatSelectionOption> = chats
            .filter { it.channelKind == ChannelKind.TELEGRAM }
            .map { ChatSelectionOption(it, ChannelChatMessageKind.MESSAGE, it.channelKind) }
        val emailChats = chats
            .filter { it.channelKind == ChannelKind.EMAIL }
            .map { ChatSelectionOption(it, ChannelChatMessageKind.MESSAGE, it.channelKind) }
        // Placeholder with a null channel. It lets the user write an email even when the contact
        // has no email chat yet.
        val emailChannel = listOf(ChatSelectionOption(null, ChannelChatMessageKind.MESSAGE, ChannelKind.EMAIL))
        val widgetChats = chats
            .filter { it.channelKind == ChannelKind.WIDGET }
            .map { ChatSelectionOption(it, ChannelChatMessageKind.MESSAGE, it.channelKind) }
        val onlineChats = chats
            .filter { it.channelKind == ChannelKind.ONLINE_CHAT }
            .map { ChatSelectionOption(it, ChannelChatMessageKind.MESSAGE, it.channelKind) }
        // Only one comment option is offered, built on the first online chat; none without one.
        val comments = chats
            .filter { it.channelKind == ChannelKind.ONLINE_CHAT }
            .map { ChatSelectionOption(it, ChannelChatMessageKind.COMMENT, it.channelKind) }
            .take(1)
        val chatList = if (isContactOnline()) {
            telegramChats + emailChats + widgetChats + onlineChats + emailChannel + comments
        } else {
            telegramChats + emailChats + widgetChats + emailChannel + comments
        }
        // Online-chat options, including the comment, pass whatever channels holds. Other options
        // need a known channel uuid, except the placeholder, which passes because its channel is
        // null and its kind is EMAIL.
        return chatList.filter {
            it.kind == ChannelKind.ONLINE_CHAT
                    || channels.map { channel -> channel.uuid }.contains(it.channel?.channelUuid)
                    || it.channel == null && it.kind == ChannelKind.EMAIL
        }
    }

    /**
     * loadSuggestions does nothing until a token has been set here.
     */
    fun setQueryToken(queryToken: QueryToken) {
        this.queryToken = queryToken
    }

    override fun onResume() {
        super.onResume()
        // Reloads the contact each time the screen resumes. Before the first load no id is known
        // and refreshContact returns without a request.
        refreshContact()
    }

    fun onContextMenuClick() {
        contact?.let { viewState.openContextMenu(it) }
    }

    /**
     * Passes an empty channel array, so setupContactInfo works only with the channels already
     * held. The refresh also runs the default selection again in setupContactInfo.
     */
    internal fun refreshContact() {
        presenterScope.launch {
            val id = contact?.id ?: return@launch
            contactDetailModel.loadContact(id)
                .catch { error -> handleContactError(error) }
                .collect { refreshedContact ->
                    setupContactInfo(refreshedContact, emptyArray())
                }
        }
    }

    /**
     * A null chat is stored, but the view and the responsible/archived flags are left unchanged.
     */
    private fun setChannelChat(channelChat: ChannelChat?) {
        this.channelChat = channelChat
        channelChat?.let {
            isCurrentUserIsResponsible = when {
                // A chat with no responsible is treated as owned by the current user.
                it.responsible == null -> true
                currentUserId == it.responsible?.id -> true
                else -> false
            }
            isChatArchived = it.status.isArchived()
            viewState.setupChannelChat(it)
        }
    }

    fun onLoadMoreMentions(offset: Int) {
        // A repeated offset is ignored, so one scroll position never requests the same page twice.
        if (shouldLoadMoreMentions && offset != mentionsOffset) {
            mentionsOffset = offset
            loadSuggestions(isRefresh = false)
        }
    }

    /**
     * Takes only the first contact emitted. On failure the error is logged and handled, and a null
     * contact is passed on. The channel list is still requested in either case. The search preview
     * is attached before setupContactInfo, so the view gets it together with the contact.
     */
    fun loadChatInfo(contactId: Int, searchMessage: SearchChatByMessagePreview?) {
        presenterScope.launch {
            withContext(Dispatchers.Default) {
                loadContact(contactId)
            }
                .onStart {
                    showContactProgress()
                }
                .catch { error ->
                    Timber.e(error)
                    handleContactError(error)
                }
                .firstOrNull()
                .also { contact -> contact?.searchChatPreview = searchMessage }
                .let { contact ->
                    withContext(Dispatchers.Default) {
                        channelChatDetailModel.loadChatChannels()
                    }.firstOrNull()
                        .let { channels: DataWrapper<Channel>? ->
                            setupContactInfo(
                                contact,
                                channels?.data?.toTypedArray() ?: emptyArray()
                            )
                        }
                }
        }
    }

    /**
     * Requires contact.chats to be non-null, and each chat uuid to be non-null when chats exist.
     * Example: one active email channel and one contact email set isOnlyEmailAndOnlyChannel to
     * true, so the view is told not to offer a choice. A null contact is stored, and nothing else
     * happens.
     */
    private fun setupContactInfo(contact: Contact?, channels: Array<out Channel>) {
        this.contact = contact
        contact?.let { contact ->
            val knownChannels = (this.channels + channels).distinctBy { it.uuid }
            val hasEmailChannel = knownChannels.any { it.kind == ChannelKind.EMAIL }
            isOnlyEmailAndOnlyChannel = (
                    knownChannels.filter { channel -> channel.kind == ChannelKind.EMAIL && channel.isActive }.size == 1
                            && contact.emails.size == 1)
            viewState.setupContactInfo(contact, hasEmailChannel, !isOnlyEmailAndOnlyChannel)
            val hasActiveChats = contact.chats!!.isNotEmpty()
            if (hasActiveChats) {
                presenterScope.launch {
                    // Requests the messages of all the contact's rooms in one payload.
                    dialogueWebSocketModel.getChatMessages(
                        GetChatMessagesPayload(
                            contact.id,
                            contact.chats!!.map {
                                ChatItemRequestPayload(it.channelKind.serverKey, it.uuid!!)
                            }
                        )
                    )
                }
            } else {
                // With no chats there is nothing to request, so the empty-state view is shown.
                viewState.changeVisibilityNoChatMessagesView(isVisible = true)
            }
            // Must run before onChannelSelected below, because getContactChats filters options
            // against this.channels.
            this.channels.apply {
                addAll(channels)
            }
            // Prefers an online-chat message option, which exists only for an online contact, then
            // the comment option. With neither, null is passed and no option is selected.
            onChannelSelected(
                getContactChats().firstOrNull {
                    it.channel?.channelKind == ChannelKind.ONLINE_CHAT && !it.isComment()
                } ?: getContactChats().firstOrNull { it.isComment() }
            )
        }
    }

    fun onEditClick() {
        contact?.let {
            viewState.openEditScreen(it.id, it.status)
        }
    }

    fun onAddOrderClick(orderKind: OrderKindEntity) {
        contact?.let { contact ->
            if (contact.status == ContactStatus.UNASSEMBLED) {
                viewState.showContactUnassembledDialog()
            } else {
                viewState.openOrderCreationScreen(contact, orderKind)
            }
        }
    }

    fun onAddTaskClick() {
        contact?.let {
            // The contact is used both as the relation's id and as its parent id.
            val subject = Relation(
                it.id, it.id,
                RelationKind.CONTACT, it.fullName, null
            )
            val taskData = TaskData(
                actionMode = TaskActionMode.CREATE,
                location = TaskLocationMode.TASK,
                relation = subject
            )
            viewState.openTaskCreateFragment(taskData)
        }
    }

    fun archiveContact() {
        presenterScope.launch {
            ChannelChatDetailPresenterArchiveRoutine(this@ChannelChatDetailPresenter).run()
        }
    }

    fun restoreContact() {
        presenterScope.launch {
            contact?.let { contact ->
                contactDetailModel.restoreContact(contact.id)
                    .onStart { startRestoreProgress() }
                    .onCompletion { finishRestoreProgress() }
                    .catch { error -> onRestoreError(error) }
                    .collect(ChannelChatDetailPresenterRestoreCollector(this@ChannelChatDetailPresenter))
            }
        }
    }

    /**
     * Sends the request for the given room directly. The parameterless requestContactInfo below
     * uses channelChat instead and assigns a responsible first.
     */
    fun onRequestContactInfoClick(appId: ChannelKind, roomUuid: String) {
        presenterScope.launch {
            dialogueWebSocketModel.requestContactInfo(appId, roomUuid)
        }
    }

    fun onRequestFeedbackClick(appId: ChannelKind, roomUuid: String) {
        presenterScope.launch {
            dialogueWebSocketModel.requestFeedback(appId, roomUuid)
        }
    }

    /**
     * The buffer always holds just the latest full text. The send button is enabled only for
     * non-blank text.
     */
    fun messageChanged(message: String) {
        userMessage.clear()
        userMessage.add(Comment(message))
        viewState.activateBtnSend(message.isNotBlank())
    }

    fun subjectChanged(subject: String) {
        messageSubject = subject.trim()
    }

    fun showScrollToEndButton(activate: Boolean) {
        viewState.showScrollToEndButton(activate)
    }

    fun onSelectChannelTypeClicked(isSelected: Boolean) {
        // Unlike setupContactInfo, this counts only the channels already held in channels.
        isOnlyEmailAndOnlyChannel = channels.filter {
            it.kind == ChannelKind.EMAIL && it.isActive
        }.size == 1 && contact?.emails?.size == 1
        viewState.changeChannelTypeSelectorVisibility(
            isSelected,
            getContactChats(),
            !isOnlyEmailAndOnlyChannel
        )
    }

    fun onChannelSelected(channel: ChatSelectionOption?) {
        // A null option is ignored and the current selection stays.
        channel?.let {
            viewState.onChannelSelected(channel)
            selectedChannel = channel
            // The selected chat's own record (its companion, status and responsible) follows the
            // selection; a record that arrives after another chat was selected is dropped.
            channel.channel?.uuid?.let { uuid ->
                presenterScope.launch {
                    // With no uuid, as with the placeholder or a new email address, no chat record
                    // is loaded and channelChat keeps its previous value.
                    channelChatDetailModel.loadChannelChat(null, uuid)
                        .catch { error -> handleError(error) }
                        .collect { if (selectedChannel?.channel?.uuid == it.uuid) setChannelChat(it) }
                }
            }
            // The subject field is shown only for email message options. It is prefilled with the
            // subject of the latest email or upservice message in that room that has one, or left
            // empty.
            if (channel.channel?.channelKind == ChannelKind.EMAIL &&
                selectedChannel?.messageKind != null &&
                !selectedChannel?.messageKind!!.isComment()
            ) {
                viewState.showMessageSubjectInput(messages.filter {
                    (it.isFrom == ChannelChatMessageFromKind.EMAIL || it.isFrom == ChannelChatMessageFromKind.UPSERVICE)
                            && it.subject != null
                }.lastOrNull {
                    it.roomUuid == channel.channel?.uuid
                }?.subject
                    ?: emptyString())
            } else {
                viewState.hideMessageSubjectInput()
            }
        }
    }

    /**
     * Requires contact, the selected address and emailSenderChannel to be set, which the
     * onEmailDataSelected path provides. Start, error and result handling are passed to separate
     * handler objects.
     */
    private fun createChannel() {
        presenterScope.launch {
            contactDetailModel.createContactEmailChat(
                contactId = contact?.id!!,
                contactEmail = Email(selectedChannel?.channel?.email!!),
                channelId = emailSenderChannel?.id!!,
            )
                .onStart { CreateChannelOnStart(this@ChannelChatDetailPresenter)(this) }
                .catch { error -> CreateChannelOnError(this@ChannelChatDetailPresenter)(this, error) }
                .collect(CreateChannelContactCollector(this@ChannelChatDetailPresenter))
        }
    }

    fun onSendMessageClick() {
        selectedChannel?.let { option ->
            when (option.kind) {
                ChannelKind.ONLINE_CHAT, ChannelKind.TELEGRAM,
                ChannelKind.WIDGET -> sendMessage()
                // An email option whose address and source pair matches none of the contact's
                // email options needs a chat created first. The placeholder has null on both
                // sides, so it matches itself and goes straight to sendMessage.
                ChannelKind.EMAIL -> {
                    if (!getContactChats().filter { it.kind == ChannelKind.EMAIL }.any {
                            it.channel?.email == selectedChannel?.channel?.email
                                    && it.channel?.channelSource == selectedChannel?.channel?.channelSource
                        }
                    ) {
                        createChannel()
                    } else {
                        sendMessage()
                    }
                }
                else -> Unit
            }
        }
    }

    internal fun sendMessage() {
        // Sending is blocked while any attachment is still uploading.
        if (files.isNotEmpty() && files.any { it.isLoading == true }) {
            viewState.snackBarShort("Дождитесь загрузки файлов")
            return
        }
        // Falls back to an empty sender name when no workspace user is available.
        val user = workspaceManager.getCurrentWorkspace()?.user?.fullName() ?: ""
        val isPrivate = mentions.isNotEmpty()
        messageIsPrivate = isPrivate
        // With no chat on the selected option, as with the placeholder, the chat of the room
        // holding the last loaded message is used. If neither is found, nothing is sent and no
        // feedback is shown.
        val chatChannel: ChatChannel? =
            selectedChannel?.channel ?: contact?.chats?.firstOrNull {
                it.uuid == messages.lastOrNull()?.roomUuid
            }
        val isEmailSelected = selectedChannel?.channel?.channelKind == ChannelKind.EMAIL
        val channel = chatChannel
        if (channel != null) {
            with(viewState) {
                changeSendButtonIcon(true)
            }
            presenterScope.launch {
                // changeResponsible starts its own coroutine, so the send below does not wait for
                // the assignment.
                if (contact?.responsible == null) {
                    changeResponsible(workspaceManager.getCurrentUserId())
                }
                // An order destination takes precedence over the contact
                val destinationChatMessage: DestinationChatMessage = orderId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { DestinationChatMessage(it, DestinationChatMessageType.ORDER) }
                    ?: DestinationChatMessage(contact?.id!!, DestinationChatMessageType.CONTACT)
                dialogueWebSocket.sendMessage(
                    appId = channel.channelKind,
                    chatMessageAction = ChannelChatMessageAction(
                        roomUuid = channel.uuid!!,
                        text = userMessage,
                        sender = Sender(user),
                        destination = destinationChatMessage,
                        fileList = files.map { file ->
                            FileAction(file.fileId, file.mimeType, file.title)
                        }, payload = currentUserId, kind = when {
                            // A comment option produces a comment even though its channel is an
                            // online chat.
                            this@ChannelChatDetailPresenter.selectedChannel?.isComment() == true -> {
                                ChannelChatMessageKind.COMMENT
                            }
                            else -> ChannelChatMessageKind.MESSAGE
                        },
                        subject = when {
                            isEmailSelected -> messageSubject
                            else -> null
                        }
                    )
                )
                // Reassigning leaves the old list objects untouched, and attachments in files are
                // not cleared here.
                userMessage = mutableListOf()
                mentions = mutableListOf()
                messageIsPrivate = false
            }
        }
    }

    fun openCompanionDetail() {
        contact?.let { viewState.openCompanionDetail(it) }
    }

    /**
     * Appends without de-duplicating. The list lives until the next send.
     */
    fun selectMention(employee: Employee) {
        mentions.add(Mention(employee.id, employee.fullName()))
    }


    fun resetOffset() {
        mentionsOffset = 0
    }

    /**
     * Keywords are lowercased and the current mentionsOffset is used. Without a query token
     * nothing is loaded.
     */
    fun loadSuggestions(isRefresh: Boolean) {
        queryToken?.let { token ->
            presenterScope.launch {
                channelChatDetailModel.loadEmployees(
                    token.keywords.lowercase(),
                    mentionsOffset
                )
                    .collect(ChannelChatDetailPresenterSuggestionsCollector(this@ChannelChatDetailPresenter, token, isRefresh))
            }
        }
    }

    fun mentionAdded(isAdded: Boolean) {
        // Overwrites the privacy flag directly. sendMessage recomputes it from mentions.
        messageIsPrivate = isAdded
    }

    fun showNewMessageIcon(activate: Boolean) {
        viewState.showNewMessageIcon(activate)
    }

    fun onComposeEmailClicked(actionMode: ChatEmailFormActionMode) {
        // Uses the first email channel held. contact must be non-null when such a channel exists.
        channels.firstOrNull {
            it.kind == ChannelKind.EMAIL
        }?.let { channel ->
            viewState.openComposeEmailScreen(actionMode, channel, contact!!)
        }
    }

    fun onEmailDataSelected(from: Channel, to: Email) {
        // Looks for an existing option with the same source and address. If none exists, an option
        // with a uuid-less chat is built and the sender channel is remembered. onSendMessageClick
        // then finds no match for it and creates the chat before sending.
        val chatOption = getContactChats().firstOrNull {
            it.channel?.channelSource == from.source
                    && it.channel!!.email == to.value
        }
        if (chatOption != null) {
            onChannelSelected(chatOption)
        } else {
            emailSenderChannel = from
            onChannelSelected(
                ChatSelectionOption(
                    ChatChannel(
                        email = to.value,
                        channelSource = from.source,
                        channelKind = ChannelKind.EMAIL,
                        channelIsActive = true,
                    ), ChannelChatMessageKind.MESSAGE, ChannelKind.EMAIL
                )
            )
        }
    }

    /**
     * Each socket event is applied in its own coroutine, so events are not applied one after
     * another.
     */
    internal fun onSuccessResponseReceived(event: ChannelChatEvent) {
        presenterScope.launch {
            applySuccessResponse(event)
        }
    }

    fun readChatMessage() {
        presenterScope.launch {
            val contact = contact ?: return@launch
            // For every chat of the contact, marks the latest loaded message of that room as read.
            // Rooms with no loaded message are skipped.
            contact.chats?.let { chats ->
                chats.forEach { chat ->
                    messages.lastOrNull { it.roomUuid == chat.uuid }?.let { message ->
                        dialogueWebSocket.readMessage(
                            chat.channelKind,
                            chat.uuid!!,
                            message.uuid
                        )
                    }
                }
            }
        }
    }

    fun openFile(file: FileModel) {
        // Resolves the file to its message, then the room, then the chat's channelUuid. If any
        // step finds nothing, the file is not opened.
        val chatFile = messages.flatMap { it.fileList }.firstOrNull { it.fileId == file.fileId }
        val roomUuid = messages.firstOrNull { it.fileList.contains(chatFile) }?.roomUuid
        val channelUuid = contact?.chats?.firstOrNull { it.uuid == roomUuid }?.channelUuid
        if (channelUuid != null) {
            loadAttachmentUrl(file, channelUuid) { url ->
                viewState.openFileViewer(url, file)
            }
        }
    }

    fun downloadFile(file: FileModel) {
        val chatFile = messages.flatMap { it.fileList }.firstOrNull { it.fileId == file.fileId }
        val roomUuid = messages.firstOrNull { it.fileList.contains(chatFile) }?.roomUuid
        val channelUuid = contact?.chats?.firstOrNull { it.uuid == roomUuid }?.channelUuid
        if (channelUuid != null) {
            loadAttachmentUrl(file, channelUuid) { url ->
                fileSystemManager.downloadFile(url, file.title ?: "")
            }
        }
    }

    /**
     * Requires the loaded chat to have a channel id.
     */
    fun onCopyAttachmentClick(file: FileModel) {
        copyAttachment(
            file,
            StorageEntityType.CHANNEL.serverName,
            channelChat?.channel?.id
                ?: throw IllegalArgumentException("Required value was null."),
            inComment = true
        )
    }

    private fun loadAttachmentUrl(
        file: FileModel, channelUuid: String,
        collect: (String) -> Unit
    ) {
        // Progress is shown for the request. Errors are only logged, so the callback simply never
        // runs.
        presenterScope.launch {
            channelChatDetailModel.loadAttachmentUrl(
                channelUuid = channelUuid,
                fileId = file.fileId ?: throw IllegalArgumentException("Required value was null.")
            ).onStart {
                viewState.showProgress()
            }.onCompletion {
                viewState.hideProgress()
            }.catch { error ->
                Timber.e(error)
                error.printStackTrace()
            }.collect(ChannelChatDetailPresenterAttachmentUrlCollector(collect))
        }
    }

    /**
     * Assigns the current user as responsible first when the contact has none. Requires the chat's
     * channel and its kind to be non-null.
     */
    fun requestContactInfo() {
        channelChat?.let {
            presenterScope.launch {
                if (contact?.responsible == null) {
                    changeResponsible(workspaceManager.getCurrentUserId())
                }
                dialogueWebSocket.requestContactInfo(it.channel!!.kind!!, it.uuid)
            }
        }
    }

    fun requestFeedback() {
        channelChat?.let {
            presenterScope.launch {
                if (contact?.responsible == null) {
                    changeResponsible(workspaceManager.getCurrentUserId())
                }
                dialogueWebSocket.requestFeedback(it.channel!!.kind!!, it.uuid)
            }
        }
    }

    fun getOrCreateContact(
        isNeedCheckProfileVerified: Boolean = false, andThen: (
            channelChatId: Int,
            contactId: Int,
            fullName: String
        ) -> Unit
    ) {

        // The block runs when the profile is verified or when verification is not required.
        withCheckProfile(isNeedCheckProfileVerified) {
            // With a linked contact the callback runs at once. Otherwise a contact is created only
            // when both email and phone are present.
            channelChat?.contact?.let { contact ->
                andThen(channelChat!!.id, contact.id, contact.fullName)
            } ?: if (!channelChat?.email.isNullOrEmpty() && !channelChat?.phone.isNullOrEmpty()) {
                handleContactAction(
                    ContactCreateAction.CreateContactIndividual(
                        phones = channelChat?.phone?.let { phone -> if (phone.isNotEmpty()) listOf(Phone(phone)) else null },
                        emails = channelChat?.email?.let { email -> if (email.isNotEmpty()) listOf(Email(email)) else null },
                        firstName = channelChat?.firstName
                    )
                ) {
                    viewState.snackBarSuccessLong(R.string.channel_chat_contact_save_success)
                    // After creation the callback runs only if channelChat has a contact by then.
                    channelChat?.contact?.let { contact ->
                        andThen(channelChat!!.id, contact.id, contact.fullName)
                    }
                }
            } else {
                viewState.snackBarLong(R.string.channel_chat_contact_info_required)
            }
        }
    }

    override fun onHttpError(error: HttpError) {
        // A 409 response opens company verification. Any other error goes to the base handling.
        if (error.code == "409") {
            viewState.openVerifyCompany()
        } else {
            super.onHttpError(error)
        }
    }

    /**
     * Empty phone or email strings become null lists. Requires the chat to have a linked contact.
     */
    fun editContact(firstName: String?, phone: String?, email: String?) {
        handleContactAction(
            ContactCreateAction.EditOfflineContact(
                contactId = channelChat?.contact?.id ?: throw IllegalArgumentException("Required value was null."),
                firstName = firstName,
                phones = phone?.let { if (it.isNotEmpty()) listOf(Phone(it)) else null },
                emails = email?.let { if (it.isNotEmpty()) listOf(Email(it)) else null }
            )
        ) {
            viewState.snackBarSuccessLong(R.string.channel_chat_contact_update_success)
        }
    }

    /**
     * Requires channelChat to be loaded. Failures show the error text and are logged.
     */
    private fun handleContactAction(action: ContactCreateAction, onCompletion: () -> Unit) {
        presenterScope.launch {
            channelChatDetailModel.handleContactAction(
                channelChatId = channelChat?.id ?: throw IllegalArgumentException("Required value was null."),
                action = action
            ).onStart {
                viewState.showProgress()
            }.onCompletion { cause ->
                viewState.hideProgress()
                // `onCompletion` fires after both success and failure, so the callback runs only
                // when there was no failure.
                if (cause == null) onCompletion.invoke()
            }.catch { error ->
                viewState.snackBarLong(error.localizedMessage ?: "")
                Timber.e(error)
            }.collect(ChannelChatContactCollector(this@ChannelChatDetailPresenter))
        }
    }

    private fun withCheckProfile(isNeedCheckProfileVerified: Boolean = false, block: () -> Unit) {
        if (verificationCheckModel.isProfileVerified() || !isNeedCheckProfileVerified) {
            block()
        } else {
            viewState.showProfileVerificationDialog()
        }
    }

    /**
     * Skips the request when the contact has no company. On success the current user is marked
     * responsible, and every caller here passes the current user's id.
     */
    private fun changeResponsible(employeeId: Int) {
        contact?.let {
            presenterScope.launch {
                channelChatDetailModel.setContactResponsible(
                    contactId = it.id,
                    companyId = it.company?.id
                        ?: return@launch,
                    employeeId = employeeId
                )
                    .onStart {
                        viewState.showProgress()
                    }
                    .onCompletion {
                        viewState.hideProgress()
                    }
                    .catch { error ->
                        error.printStackTrace()
                        val errorMessage = error.localizedMessage
                        errorMessage?.let {
                            viewState.snackBarLong(it)
                        }
                    }
                    .collect { responsible ->
                        ChangeResponsibleContactCollector(this@ChannelChatDetailPresenter).emit(responsible)
                        isCurrentUserIsResponsible = true
                    }
            }
        }
    }

    /**
     * Deletes all badge rows, then writes one only when notifications are enabled for the chat's
     * contact. At most one badge row remains.
     */
    internal fun updateBadge() {
        executeTransaction { realm ->
            realm.where(BadgeRealm::class.java)
                .findAll()
                .deleteAllFromRealm()

            channelChat?.let { channelChat ->
                if (channelChat.contact?.isNotifyEnabled == true) {
                    val badge = BadgeRealm(hasNewDialoguesMessages = channelChat.hasNewMessages)
                    realm.copyToRealm(badge)
                }
            }
        }
    }

    @Deprecated("Realm will be remove from this app. Please don't use it")
    private fun executeTransaction(block: (Realm) -> Unit) {
        // The transaction is posted to the UI thread, and the Realm instance is closed by use
        // afterwards.
        App.appContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm ->
                realm.executeTransaction { block(it) }
            }
        }
    }

    override fun onAddFilesClick() {
        // Records the analytics event before the base class handles the click.
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick() {
        presenterScope.launch {
            analyticsManager.registerEvent(
                StorageAnalyticsEvent.AttachFileFromComment(
                    mapOf("module_system" to StorageAnalyticsEvent.ModuleType.DIALOGUE.moduleName)
                )
            )
        }
    }

    fun setOrderId(orderId: String) {
        this.orderId = orderId
    }

}
