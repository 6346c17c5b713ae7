/*
 * Drives one order's chat screen: it loads chats and messages from the REST API into Realm, joins
 * the live socket chat through chatManager, and turns the view's taps into chat commands
 * (complete, reject, move, restore documents) plus analytics events. Control runs init → loadChat
 * → onSuccessLoadData, which fills chatResponse, messages, orderStatus and user, then starts
 * loadData and configureSocket. A socket status change runs updateOrderStatusInLocalDb, which
 * saves the fresh order and calls loadData again. Most handlers read the shared fields
 * orderStatus, chatResponse, changeDocumentsSent and canAddNegotiation, so they give empty or
 * default results until init has run and the first load has finished.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import androidx.lifecycle.MutableLiveData
import com.dortevel.android.R
import com.dortevel.android.analytics.AnalyticEventValue
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.analytics.OrderAnalyticsEvent.OrderAdditionalFields
import com.dortevel.android.analytics.OrderAnalyticsEvent.OrderMembers
import com.dortevel.android.analytics.OrderAnalyticsEvent.OrderStatus
import com.dortevel.android.analytics.OrderAnalyticsEvent.OrderType
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.chat.PublicFileRealm
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.order.UserEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.network.error_handling.handleNetworkError
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.orders.OrderChatCommand
import com.dortevel.android.domain.entities.orders.buildChatCommands
import com.dortevel.android.domain.entities.orders.OrderRejectType
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.models.orders.OrderWorkLogModel
import com.dortevel.android.domain.models.verification.VerificationCheckModel
import com.dortevel.android.domain.repository.chats.ChatRepository
import com.dortevel.android.domain.repository.chats.MessageRepository
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.utils.MessageCommandHelper
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.android.runOnUiThread
import com.dortevel.components.resourceable.OrdersStatus
import com.dortevel.specification.domain.entity.StorageEntityType
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.json.JSONObject
import java.util.Date
import javax.inject.Inject

/**
 * Registers itself with chatManager as both the incoming-message listener and the order-status
 * listener. Every view update goes through the Moxy viewState, and coroutines run in
 * presenterScope, so they stop with the presenter.
 */
class ChatRoomPresenter @Inject constructor(
    internal val orderRepository: OrdersRepository,
    private val chatRepository: ChatRepository,
    private val messageRepository: MessageRepository,
    private val orderWorkLogModel: OrderWorkLogModel,
    internal val fileSystemManager: FileSystemManager,
    private val verificationCheckModel: VerificationCheckModel,
    fileUploader: FileUploader
) : BaseAttachFilesPresenter<ChatRoomView>(), ChatManager.OnMessageReceived,
    FileUploader.FileUploaderListener, ChatManager.OnOrderStatusChanged {

    companion object {
        /**
         * Page size for message paging: a page holding exactly this many messages means more may
         * exist on the server.
         */
        private const val PAGE_LIMIT = 50
    }

    /**
     * Live Realm results for this chat, set in onSuccessLoadData; messageTime and the mark-as-read
     * call read it, so both see rows saved later.
     */
    internal var messages: RealmResults<MessageRealm>? = null
    /**
     * When true, setupCommands offers only the default command set. It is set by a successful
     * restore command or by a page containing an unanswered ORDER_RESTORE event, and cleared by
     * onPositiveClick.
     */
    internal var changeDocumentsSent = false
    override var fileUploader: FileUploader = fileUploader
    /**
     * Counterpart's user id; it stays 0 when the chat has no counterpart, and that value is still
     * passed to joinToChat and leaveChat.
     */
    private var userId = 0
    /**
     * Both ids stay 0 until init, so REST calls made before init use 0.
     */
    internal var orderStatusId: Int = 0
    internal var chatId = 0
    internal var orderStatus: OrderMainEntity? = null
    private var message: String = String()
    private var chatResponse: ChatResponseRealm? = null

    /**
     * Read once when the presenter is built; onOpenFileClick reads a fresh copy for the Google
     * email check.
     */
    internal val selfUser = realm.getSelfUser()
    internal var user: UserEntity? = null

    /**
     * Taken from the chat response; loadMessages compares each message id with it to choose the
     * read marker passed to MessageRealm.fromDto.
     */
    private var counterpartMessageRecentId = 0
    private var isContractorSelected = false

    private var clickedMessageRealm: MessageRealm? = null
    /**
     * Server offset of the next page; it grows by each page's size and returns to 0 in loadData
     * and onAddNegotiationClick.
     */
    private var pageOffset = 0
    /**
     * Set only when the last page came back full, so onLoadMore stops after a short page.
     */
    private var shouldLoadMoreMessages = false

    /**
     * Filled asynchronously by changeVisibilityBtnAddNegotiation and read by setupCommands for the
     * NEGOTIATION command set.
     */
    private var canAddNegotiation = false

    /**
     * The coroutine started by setTimeLastSeenAt; each new call cancels the previous one, and so
     * does onDestroy.
     */
    private var timerJob: Job? = null

    var chatTyping = chatManager.isTyping

    /**
     * Exposed to the view through setupObserver; _lastSeenAt keeps the latest raw value that the
     * coroutine then pushes.
     */
    var lastSeenAt: MutableLiveData<Long?> = MutableLiveData(null)
    internal var _lastSeenAt: Long? = null


    /**
     * Runs at construction, before init, so socket messages and status changes can arrive before
     * chatId is set.
     */
    init {
        chatManager.onMessageReceived.add(this)
        chatManager.onOrderStatusChanged = this
    }

    /**
     * Socket status-change callback: the status string is ignored, and the order is fetched again
     * from the server on the main dispatcher.
     */
    override fun onChanged(status: String) {
        presenterScope.launch(context = Dispatchers.Main) {
            updateOrderStatusInLocalDb()
        }
    }

    /**
     * Entry point from the view: stores the ids, hides content, disables sending until text or
     * files appear, then starts the chain that begins with loadChat.
     */
    fun init(orderStatusId: Int, chatId: Int) {
        this.orderStatusId = orderStatusId
        this.chatId = chatId

        viewState.changeVisibilityContentView(false)
        viewState.activateBtnSend(false)
        loadChat()
    }

    /**
     * Leaves the socket chat with the counterpart id and removes this presenter from the message
     * listeners before the base class tears down.
     */
    override fun onDestroy() {
        chatManager.leaveChat(userId)

        timerJob?.cancel()

        chatManager.onMessageReceived.remove(this)
        super.onDestroy()
    }

    fun openContractorProfileScreen() {
        // Returns quietly when the order status is not stored locally or has no contact id.
        val orderStatus = orderRepository.getOrderStatusById(orderStatusId) ?: return
        orderStatus.contact?.id?.let {
            viewState.openContractorProfile(orderStatus.contact?.id!!)
        }
    }

    /**
     * Saves the attachment to workspace storage under the order. requireNotNull throws when the
     * order id is still unknown, and after a successful save onControlBlockActionFinished removes
     * the file row from the clicked message.
     */
    override fun saveToStorage(file: FileModel) {
        presenterScope.launch {
            storageModel.saveToStorage(
                getCurrentWorkspaceId(),
                file.id,
                StorageEntityType.ORDER.serverName,
                orderStatusId,
                requireNotNull(orderStatus?.order?.id)
            )
                .onStart { viewState.showProgressDialog() }
                .onCompletion { viewState.hideProgressDialog() }
                .catch { handleError(it) }
                .collect { onControlBlockActionFinished(file) }
        }
    }

    /**
     * Fetches all chats on the IO dispatcher, replaces every locally stored chat with the
     * response, then reads back this chat's data. Any failure goes to handleError, and the
     * progress view is hidden in every case.
     */
    private fun loadChat() {
        presenterScope.launch {
            try {
                viewState.showProgress()
                val chats = withContext(Dispatchers.IO) {
                    loadChatChats()
                }
                // Deleting before saving keeps chats that are missing from the new response out of
                // Realm.
                realm.executeTransaction {
                    chatRepository.getAllChats()
                        .deleteAllFromRealm()
                }
                chatRepository.saveChatsResponse(chats)
                onSuccessLoadData()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * Reads the freshly saved chat, messages and order from local storage, fills the toolbar,
     * marks the newest message read, shows the lead banner, and only then loads messages from the
     * server and connects the socket.
     */
    private fun onSuccessLoadData() {
        presenterScope.launch {
            chatResponse = chatRepository.getChatById(chatId)

            messages = messageRepository.getMessagesByChatId(chatId)

            orderStatus = orderRepository.getOrderStatusById(orderStatusId)

            counterpartMessageRecentId = chatResponse?.counterpartMessageRecentId ?: 0
            user = chatResponse?.chat?.counterpart

            // With no counterpart, the toolbar falls back to the order's contact, with an empty
            // avatar URL and the contact's placeholder. Without a contact, the toolbar is left
            // unchanged.
            if (user == null) {
                val contact = orderRepository.getOrderStatusById(orderStatusId)?.contact
                if (contact != null) viewState.setToolbarInfo(
                    username = contact.fullName(),
                    userWorkspace = contact.workspaceTitle
                        ?: applicationContext.getString(R.string.label_individual),
                    userAvatarUrl = "",
                    userId = contact.id.toString(),
                    userAvatarPlaceholder = contact.placeholder
                )
            } else {

                userId = user!!.userId

                // Whenever the Realm user object changes, its last-seen time is pushed to the view
                // again.
                user!!.doOnChanged { setTimeLastSeenAt(user?.lastSeenAt?.time) }

                viewState.setToolbarInfo(
                    username = user!!.fullName(),
                    userWorkspace = user!!.workspaceTitle,
                    userAvatarUrl = user!!.avatarFile?.url ?: "",
                    userId = user!!.id.toString(),
                    userAvatarPlaceholder = user!!.nameInitials()
                )

                setTimeLastSeenAt(user!!.lastSeenAt?.time)
                viewState.setupObserver(lastSeenAt)
            }

            // Uses the id of the last element in the results, and only when the chat already has
            // messages; the !! fails if no workspace is current.
            if (!messages.isNullOrEmpty()) {
                chatManager.markAsReadMessage(
                    currentChatId = chatId,
                    workspaceId = workspaceManager.getCurrentWorkspace()!!.id,
                    messageId = messages!![messages!!.size - 1]!!.id
                )
            }

            // The banner shows for lead orders and for extended orders; only lead orders get the
            // lead-specific text.
            val isWarningLeadOrder = isTopWarningBannerShow()

            viewState.showLeadWithoutCustomerBanner(isWarningLeadOrder)

            if (isWarningLeadOrder) {
                val message = getCustomerBannerText()
                viewState.setCustomerBannerText(message)
            }

            loadData()
            configureSocket()
        }
    }

    /**
     * Returns true when the order is a lead or when its order is extended. A missing orderStatus
     * gives false.
     */
    private fun isTopWarningBannerShow(): Boolean {

        if (orderStatus?.isLead == true)
            return true

        return if (orderStatus != null) orderStatus?.order?.isExtended == true else false
    }

    private fun getCustomerBannerText(): String {

        // Lead orders use msg_lead_warning_chat; extended, non-lead orders use
        // chat_room_lead_without_customer.
        val resId = if (orderStatus?.isLead == true)
            R.string.msg_lead_warning_chat
        else
            R.string.chat_room_lead_without_customer

        return applicationContext.getString(resId)
    }

    /**
     * Posts the time right away and sets it again on the main dispatcher in a new coroutine,
     * cancelling any earlier one first. A null time is posted as null.
     */
    internal fun setTimeLastSeenAt(time: Long?) {
        timerJob?.cancel()
        _lastSeenAt = time
        lastSeenAt.postValue(time)

        timerJob = presenterScope.launch {
            withContext(Dispatchers.Main) {
                lastSeenAt.value = _lastSeenAt
            }
        }
    }

    /**
     * When already connected, only the self id is refreshed before joining; otherwise the join
     * waits for the connect callback.
     */
    private fun configureSocket() {
        if (chatManager.isConnected) {
            chatManager.setSelfUserId(selfUser?.id)
            chatManager.joinToChat(chatId, userId)
        } else {
            chatManager.connect(selfUser?.id) {
                chatManager.joinToChat(chatId, userId)
            }
        }
    }

    /**
     * After the base retry handling, the first page of messages is fetched again.
     */
    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadData()
    }

    /**
     * Pages further back through history; errors go to the base class handler, and nothing happens
     * after a short page.
     */
    fun onLoadMore() {
        if (!shouldLoadMoreMessages) {
            return
        }

        loadMessages()
            .subscribeBy(onError = { super.handleError(it) })
    }

    /**
     * Chooses the action for a positive reply: ORDER_MOVE accepts the move; ORDER_DONE from an
     * unverified profile opens verification first; ORDER_DONE with no logged work asks for time
     * before answering; anything else answers at once.
     */
    fun onPositiveClick(messageRealm: MessageRealm, messageText: String) {
        changeDocumentsSent = false
        if (messageRealm.event?.type == MessageCommandHelper.EventType.ORDER_MOVE) {
            onClickAcceptMoveLeadOrder()
        } else if (messageRealm.event?.type == MessageCommandHelper.EventType.ORDER_DONE &&
            !verificationCheckModel.isProfileVerified()) {
            viewState.openVerificationDialog(messageRealm, messageText)
        } else {
            // A workLog of 0 makes the time-entry modal run first, and the answer is sent from its
            // callback.
            if (messageRealm.event?.type == MessageCommandHelper.EventType.ORDER_DONE && orderStatus?.workLog == 0) {
                viewState.modalTimeIn { sendPositiveAnswer(messageRealm, messageText) }
            } else {
                sendPositiveAnswer(messageRealm, messageText)
            }
        }
    }

    /**
     * ORDER_MOVE events cancel the user's own move request. Other events send the negative text,
     * and on success the event is marked not accepted in a Realm transaction run on the UI thread.
     */
    fun onNegativeClick(messageRealm: MessageRealm, messageText: String) {
        if (messageRealm.event?.type == MessageCommandHelper.EventType.ORDER_MOVE) {
            onClickSelfCancelMyMoveOrder()
        } else {
            chatManager.sendCommandMessage(
                chatId = chatId,
                workspaceId = getCurrentWorkspaceId(),
                message = messageText,
                onSuccess = {
                    runOnUiThread {
                        executeRealmTransaction { messageRealm.event?.isAccepted = false }
                    }
                }
            )
        }
    }

    /**
     * Every text change sends a typing signal. Sending is enabled while files are attached or the
     * trimmed text is not blank.
     */
    fun onMessageChanged(message: String) {
        this.message = message
        chatManager.setChatTyping(chatId = chatId)
        viewState.activateBtnSend(files.isNotEmpty() || message.isNotBlank())
    }

    /**
     * Files still loading block sending first; the permission check comes second, and a missing
     * permission counts as no permission.
     */
    fun onSendClick() {
        val canSentOrderChatMessage = orderStatus?.permissions?.canSentOrderChatMessage ?: false
        // A file counts as loading unless isLoading is exactly false, so a null state blocks
        // sending too.
        val filesIsUploading = files.isNotEmpty() && files.any { it.isLoading != false }

        when {
            filesIsUploading -> {
                viewState.snackBarShort("Дождитесь загрузки файлов")
            }
            canSentOrderChatMessage -> {
                // The message is built locally with the trimmed text, the attached files and a
                // time from messageTime, then handed to the socket; the fields and files are
                // cleared right after, without waiting for delivery.
                val message = messageRepository.prepareMessage(
                    chatId = chatId,
                    workspaceId = getCurrentWorkspaceId(),
                    selfUser = selfUser,
                    message = message.trim(),
                    created = messageTime(),
                    files = files
                )

                chatManager.sendMessage(message)
                // The file flag reflects the prepared message's own file list, not the presenter's
                // list, which is cleared on the next line.
                registerAddOrderCommentEvent(message.fileList.isNotEmpty())
                clearFiles()
                viewState.clearMessageField()
                viewState.scrollToBottom(true)
            }
            else -> {
                viewState.snackBarShort("У вас нет прав для отправки сообщения!")
            }
        }
    }

    /**
     * Keeps send enabled while the files container is visible, even with blank text.
     */
    fun onVisibilityFilesContainerChanged(visible: Boolean) {
        viewState.activateBtnSend(visible || message.isNotBlank())
    }

    /**
     * Sends the reject command without a success callback, unlike onConfirmRejectOrder, which
     * refreshes the order after sending.
     */
    fun rejectOrder(rejectType: OrderRejectType, rejectText: String) {
        val commandOrderReject =
            MessageCommandHelper.rejectOrder(rejectType, rejectText)

        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = commandOrderReject
        )
    }

    private fun loadData() {
        // Order of steps: loadMessages saves the page, then the fetched local ids go to
        // deleteOldMessages, then the list is rendered. The page is the first one, so that the
        // messages kept are the newest; a reload after a status change starts there again.
        pageOffset = 0
        loadMessages()
            .doOnSuccess { messageRepository.deleteOldMessages(chatId, it.map { message -> message.localId }) }
            .doOnSuccess { onSuccessLoadMessage() }
            .subscribeBy(onError = { handleError(it) })
    }

    /**
     * Fetches one page at pageOffset on the IO scheduler, turns each DTO into a MessageRealm, and
     * saves the page on the main thread before the Single emits.
     */
    private fun loadMessages(): Single<List<MessageRealm>> {
        return restApi.orderService().getMessagesByChatIdOld(
            workspaceId = getCurrentWorkspaceId(),
            orderId = orderStatusId,
            chatId = chatId,
            offset = pageOffset,
            limit = PAGE_LIMIT
        )
            .subscribeOn(Schedulers.io())
            .flatMapObservable { Observable.fromIterable(it.results) }
            .map {
                // Example: with counterpartMessageRecentId 40, message 41 gets 1 and messages 40
                // or lower get 2.
                val readId = if (counterpartMessageRecentId < it.id) 1 else 2
                // The inner expression repeats the outer test, so this only ever sets the flag to
                // true; a page without such an event leaves it as it was.
                if (it.event?.type == MessageCommandHelper.EventType.ORDER_RESTORE.key && it.event!!.isAccepted == null) {
                    changeDocumentsSent = it.event!!.type == MessageCommandHelper.EventType.ORDER_RESTORE.key &&
                            it.event!!.isAccepted == null
                }
                MessageRealm.fromDto(it, readId)
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { onSuccessLoadMessages(it) }
    }

    /**
     * Example: a full page of 50 at offset 0 moves the offset to 50 and allows more loading; a
     * page of 30 after that moves it to 80 and stops paging.
     */
    private fun onSuccessLoadMessages(messages: List<MessageRealm>) {
        messageRepository.saveMessages(messages)
        viewState.updateOldItem(messages.size)
        shouldLoadMoreMessages = messages.size == PAGE_LIMIT
        pageOffset += messages.size
    }

    /**
     * Returns the later of now and one second after the newest stored message. Example: a newest
     * message at 12:00:00 with a clock reading 11:59:59 gives 12:00:01, which keeps the new
     * message sorted after it.
     */
    private fun messageTime(): Date {
        val lastMessage = messages?.maxByOrNull { it.createdAt?.time ?: 0L }
        var messageTime = lastMessage?.createdAt?.time?.plus(1000)?.let(::Date)

        val currentTime = Date()
        if (messageTime == null || messageTime <= currentTime) {
            messageTime = currentTime
        }

        return messageTime
    }

    /**
     * An empty file list is pushed to the view again on resume. The negotiation button state is
     * recomputed, because it depends on the server's message list.
     */
    override fun onResume() {
        super.onResume()

        if (files.isEmpty()) viewState.setupFiles(files)

        changeVisibilityBtnAddNegotiation()
    }

    /**
     * Returns when the order status is not stored locally; otherwise it opens the public contract
     * page of the file's workspace, using 0 for a missing workspace id.
     */
    fun onPublicFileClick(publicFile: PublicFileRealm) {
        val orderStatus = orderRepository.getOrderStatusById(orderStatusId) ?: return
        viewState.openContractorProfilePublicContractPage(publicFile.workspaceId ?: 0, 0)
    }

    /**
     * Shows the list backed by the live messages, then shows the input area only when the order
     * allows chat messages; a missing permission hides it.
     */
    private fun onSuccessLoadMessage() {
        viewState.hideProgress()
        viewState.changeVisibilityContentView(true)
        viewState.loadData(
            messages = messages,
            orderStatus = orderStatus,
            userId = selfUser?.id
        )

        changeVisibilityBtnAddNegotiation()

        viewState.changeVisibilityInputMessageContainer(
            visible = orderStatus?.permissions?.canSentOrderChatMessage ?: false
        )
    }

    fun setClickedMessage(message: MessageRealm?) {
        clickedMessageRealm = message
    }

    /**
     * Removes the matching file row from the message chosen through setClickedMessage; without a
     * chosen message, it does nothing.
     */
    override fun onControlBlockActionFinished(file: FileModel) {
        clickedMessageRealm?.let {
            executeRealmTransaction {
                it.fileList?.firstOrNull { entity -> entity.id == file.id }?.deleteFromRealm()
            }
        }
    }

    /**
     * Errors from the download are caught here, so a failed download only reaches handleError.
     */
    fun onDownloadFileClick(file: FileModel) {
        val fileId = file.id
        val fileTitle = file.title ?: ""
        presenterScope.launch {
            try {
                downloadFileClick(file, fileTitle, fileId)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onOpenNegotiationClick(file: StorageFileEntity) {
        onOpenFileClick(file)
    }

    /**
     * Image, PDF and media files open in the viewer using a URL fetched on the IO dispatcher;
     * other types besides GOOGLE are ignored.
     */
    fun onOpenFileClick(file: FileModel) {
        val fileId = file.id
        when (file.type) {
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenterScope.launch {
                    try {
                        val url = withContext(Dispatchers.IO) {
                            fetchOrderFileViewUrl(fileId)
                        }
                        viewState.openFileViewer(url, file)
                    } catch (e: Exception) {
                        handleError(e)
                    }
                }

            }
            FileType.GOOGLE -> {
                val fileTitle = file.title ?: ""

                val selfUser = realm.getSelfUser()

                // Without a linked Google email, the account-missing screen opens instead of
                // fetching a URL.
                if (selfUser?.googleEmail.isNullOrEmpty()) {
                    viewState.openGoogleAccountNotFound(getCurrentWorkspaceId(), fileId, fileTitle)
                } else {

                    presenterScope.launch {
                        try {
                            val url = withContext(Dispatchers.IO) {
                                fetchOrderFileViewUrl(fileId)
                            }
                            viewState.openFileInGoogleDrive(url)
                        } catch (e: Exception) {
                            handleError(e)
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Ids are positions inside each list, so the same id means a different action: 2 is download
     * for ordinary files but create-task for system files.
     */
    fun onFileMenuClick(file: FileModel) {
        val baseData = listOf(
            DialogFieldModel(1, R.string.save_on_storage),
            DialogFieldModel(
                2,
                R.string.download_file,
                R.drawable.ic_download_gray
            )
        )

        val systemData = listOf(
            DialogFieldModel(
                1,
                R.string.lbl_set_up_access,
                R.drawable.ic_add_access
            ),
            DialogFieldModel(
                2,
                R.string.lbl_create_task,
                R.drawable.ic_add_task
            ),
            DialogFieldModel(
                3,
                R.string.download_file,
                R.drawable.ic_download_gray
            )
        )

        viewState.openFileActionsDialog(
            file = file,
            fields = if (file.isSystem) {
                systemData
            } else {
                baseData
            }
        )
    }

    fun onAttachmentCopyClick(file: FileModel) {
        copyAttachment(file, StorageEntityType.ORDER.serverName, chatId, true)
    }

    /**
     * Resets paging to the first page. canSendContract is false for bench positions and also when
     * the workspace, user or position is missing, because null == false is false.
     */
    fun onAddNegotiationClick(isNewNegotiation: Boolean = false) {
        pageOffset = 0
        viewState.onChangeNegotiationClick(
            isNewNegotiation = isNewNegotiation,
            canSendContract = workspaceManager.getCurrentWorkspace()?.user?.position?.isBench() == false
        )
    }

    fun onButtonContractorClick() {
        viewState.showChooserContractorDialog()
    }

    /**
     * Failures go through onError, which also hides the progress dialog and uses the network error
     * handler instead of handleError.
     */
    fun onChooseContractorClick() {
        presenterScope.launch {
            try {
                viewState.showProgress()
                withContext(Dispatchers.IO) {
                    chooseContractorResult()
                }
                onSuccessChooseContractor()
            } catch (e: Exception) {
                onError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * Does nothing until the chat has a counterpart. The typing label is hidden when the typing
     * user is the current workspace user.
     */
    fun onChatTyping(user: ChatManager.UserTyping) {
        chatResponse?.chat?.counterpart?.let { counterpart ->
            when {
                user.isTyping -> {
                    val isNeedUpdateName =  user.userId != workspaceManager.getCurrentWorkspace()?.user?.userId
                    viewState.onChatTyping(fullName = counterpart.fullName(), visible = isNeedUpdateName)
                }
                else -> {
                    viewState.clearChatTyping()
                }
            }
        }
    }

    override fun onAddFilesClick() {
        registerAddFileClick()
        super.onAddFilesClick()
    }

    /**
     * Logs the attach-file event with the order module name, on the presenter scope, before the
     * base class opens the picker.
     */
    private fun registerAddFileClick() {
        presenterScope.launch {
            analyticsManager.registerEvent(
                StorageAnalyticsEvent.AttachFileFromComment(
                    parameters = mapOf(
                        "module_system" to StorageAnalyticsEvent.ModuleType.ORDER.moduleName
                    )
                )
            )
        }
    }

    /**
     * Завершить заказ
     */
    fun completeOrder(isFeedbackExists: Boolean = false) {
        // Existing feedback or an already completed order opens the completion dialog; no logged
        // work asks for time first; otherwise the completion is sent at once.
        if (isFeedbackExists) openCompletionDialog()
        else {
            when {
                orderStatus?.statusOrder?.isCompleted() == true -> openCompletionDialog()
                orderStatus?.workLog == 0 -> viewState.modalTimeIn {
                    // With no arguments, Kotlin resolves this call to the private overload below,
                    // because it needs no default values, so the flow does not loop.
                    completeOrder()
                }
                else -> completeOrder()
            }
        }
    }

    /**
     * Only verified profiles send the completion command. For online orders where the current user
     * is the customer, the completion dialog opens immediately, without waiting for the command to
     * succeed.
     */
    private fun completeOrder() {
        val profileIsVerified = verificationCheckModel.isProfileVerified()

        if (profileIsVerified) {
            chatManager.sendCommandMessage(
                chatId = chatId,
                workspaceId = getCurrentWorkspaceId(),
                message = MessageCommandHelper.completeOrder()
            )
            if (orderStatus?.order?.isOffline == false
                && orderStatus?.customer?.id == workspaceManager.getCurrentWorkspace()?.user?.id) {
                openCompletionDialog()
            }
        } else viewState.openVerificationDialog()
    }

    /**
     * Builds the command menu from the order status. The showComplete flag needs an online,
     * non-extended order, the convert permission (missing counts as false) and the current user as
     * contractor.
     */
    fun setupCommands(): List<OrderChatCommand> {
        val isContractor =
            orderStatus?.contractor?.id == workspaceManager.getCurrentWorkspace()?.user?.id
        val showComplete =
            orderStatus?.order?.isOffline == false && orderStatus?.order?.isExtended == false && orderStatus?.permissions?.canCreateConvertOrderRequest ?: false && isContractor
        val isCustomer =
            orderStatus?.customer?.id == workspaceManager.getCurrentWorkspace()?.user?.id

        // After a restore request is sent or seen, only the default commands are offered, whatever
        // the status is.
        return if (changeDocumentsSent) {
            buildChatCommands()
        } else when (orderStatus?.statusOrder) {
            OrdersStatus.NEGOTIATION -> {
                // Starts a fresh recompute, but the canAddNegotiation read just below is the value
                // left by an earlier run, since the recompute is launched and not awaited.
                changeVisibilityBtnAddNegotiation()
                buildChatCommands(
                    showAddNegotiation = canAddNegotiation,
                    showChangeNegotiation = true,
                    showLeadWithoutCustomer = showComplete
                )
            }
            OrdersStatus.CLOSING -> {
                buildChatCommands(
                    showLeadWithoutCustomer = showComplete
                )
            }
            OrdersStatus.ACTIVE -> {
                buildChatCommands(
                    showDeclineOrder = true,
                    showCompleteOrder = true,
                    showChangeNegotiation = true,
                    showLeadWithoutCustomer = showComplete
                )
            }
            // Exactly one of the change-feedback and send-feedback commands appears; a missing
            // flag counts as no feedback.
            OrdersStatus.COMPLETED -> {
                buildChatCommands(
                    showChangeDocuments = true,
                    showChangeFeedback = orderStatus?.isFeedbackExists.orElse(false),
                    showSendFeedback = !orderStatus?.isFeedbackExists.orElse(false)
                )
            }
            OrdersStatus.LEAD -> {
                buildChatCommands(
                    showReject = true,
                    showOrderConfirmed = true
                )
            }
            else -> buildChatCommands()
        }
    }

    /**
     * Sets isContractorSelected and shows the selected snackbar; it only runs after
     * chooseContractorResult returned without throwing.
     */
    private fun onSuccessChooseContractor() {
        isContractorSelected = true
        viewState.hideProgressDialog()
        viewState.snackBarShort(R.string.error_tasker_selected)
    }

    /**
     * Hides both progress indicators before passing the error to the shared network error handler
     * with this presenter.
     */
    private fun onError(throwable: Throwable) {
        viewState.hideProgress()
        viewState.hideProgressDialog()
        handleNetworkError(throwable)
    }

    private fun handleNetworkError(throwable: Throwable) {
        handleNetworkError(applicationContext, throwable, this)
    }

    /**
     * Skipped until the chat is loaded. Otherwise it fetches the message list and sets
     * canAddNegotiation asynchronously; errors go through onError.
     */
    private fun changeVisibilityBtnAddNegotiation() {
        if (chatResponse == null) return

        presenterScope.launch {
            try {

                val previousMessages = withContext(Dispatchers.IO) {
                    restApi.orderService().getMessagesByChatId(getCurrentWorkspaceId(), orderStatusId, chatId)
                }

                // Looks at the first returned message: an empty list gives false, and a missing or
                // null accepted flag counts as changed.
                val statusChanged =
                    if (previousMessages.results.isEmpty()) false else (previousMessages.results[0].event?.isAccepted ?: true)
                val isContractor =
                    orderStatus?.contractor?.id == workspaceManager.getCurrentWorkspace()?.user?.id
                val isCustomer =
                    orderStatus?.customer?.id == workspaceManager.getCurrentWorkspace()?.user?.id
                val isController =
                    orderStatus?.controller?.id == workspaceManager.getCurrentWorkspace()?.user?.id
                val isOfflineOrder = orderStatus?.order?.isOffline ?: false
                val hasRole = isContractor || isCustomer || isController

                // Allowed only while negotiating with no change pending, and then either for the
                // contractor or, on offline orders, for any of contractor, customer or controller.
                canAddNegotiation = (orderStatus?.statusOrder?.isNegotiation() == true && isContractor && !statusChanged) ||
                        (orderStatus?.statusOrder?.isNegotiation() == true && isOfflineOrder && !statusChanged && hasRole)
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    /**
     * On failure, the first nonFieldErrors entry is passed to onError; callbacks run on the UI
     * thread.
     */
    fun sendSmsToCustomer(phoneNumber: String, onSuccess: () -> Unit, onError: (String) -> Unit) {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val response = withContext(Dispatchers.IO) {
                    sendCustomerNotify(phoneNumber)
                }

                if (response.isSuccessful) {
                    viewState.snackBarLong(R.string.msg_sms_sent)
                    runOnUiThread {
                        onSuccess()
                    }
                } else {
                    // An empty or non-JSON body makes the JSONObject constructor throw, and an
                    // empty array makes getString throw; either way the catch sends it to
                    // handleError instead of onError.
                    val responseJson = response.errorBody()?.string() ?: ""
                    val nonFieldErrors = JSONObject(responseJson).optJSONArray("nonFieldErrors")
                    val errorMessage = nonFieldErrors?.getString(0) ?: ""

                    runOnUiThread {
                        onError(errorMessage)
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * A successful response replaces orderStatus and runs onSuccess on the UI thread, then shows
     * the banner. A body that does not map calls nothing, and a JSON parse failure on error goes
     * to handleError.
     */
    fun onLeadOrderWithoutCustomerClick(onSuccess: () -> Unit, onError: (String) -> Unit) {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchLeadOrderConversion()
                }
                if (response.isSuccessful) {
                    response.body()?.let {
                        OrderMainEntity.map(it)?.let { order ->
                            runOnUiThread {
                                orderStatus = order
                                onSuccess()
                            }
                            viewState.showLeadWithoutCustomerBanner(true)
                        }
                    }
                } else {
                    val nonFieldErrors =
                        JSONObject(response.errorBody()?.string() ?: "").optJSONArray("nonFieldErrors")
                    onError(nonFieldErrors?.getString(0) ?: "")
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    /**
     * On success, the answered message and this presenter go to SendPositiveAnswerAction, which
     * runs on the UI thread.
     */
    private fun sendPositiveAnswer(messageRealm: MessageRealm, messageText: String) {
        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = messageText,
            onSuccess = {
                runOnUiThread(SendPositiveAnswerAction(messageRealm, this))
            }
        )
    }

    /**
     * Needs a loaded counterpart; the role shown is the full name for individuals and the
     * workspace title otherwise, and a missing order id is sent as 0.
     */
    fun openCompletionDialog() {
        chatResponse?.chat?.counterpart?.let { counterpart ->
            val role = if (counterpart.isIndividual) counterpart.fullName() else counterpart.workspaceTitle
            viewState.openCompletionFragment(
                counterpart.id,
                orderStatus?.order?.id ?: 0,
                role,
                orderStatus?.isFeedbackExists ?: false
            )
        }
    }

    fun onSaveWorkLogClick(hour: Int, minute: Int, comment: String?, onSuccess: () -> Unit) {
        // Captures the current orderStatus so the whole call uses one snapshot; nothing happens
        // without one.
        val orderStatus = orderStatus ?: return
        presenterScope.launch {
            orderWorkLogModel.createWorkLog(
                workspaceId = getCurrentWorkspaceId(),
                orderStatusId = orderStatus.id,
                hour = hour,
                minutes = minute,
                description = comment.orEmpty()
            )
                .onStart { viewState.showProgressDialog() }
                .onCompletion { viewState.hideProgressDialog() }
                .catch { handleError(it) }
                .collect {
                    // Runs for each emission of the work-log flow, logging the edit before the
                    // caller's callback.
                    registerEditOrderEvent()
                    onSuccess()
                }
        }
    }

    fun openLeadWithoutCustomerDialog() {
        viewState.openLeadWithoutCustomerDialog(orderStatus?.customer?.phone ?: "")
    }

    fun openChangeDocumentsDialog() {
        viewState.openChangeDocumentsDialog()
    }

    /**
     * The flag is set only when the server accepts the command, after which setupCommands falls
     * back to default commands.
     */
    fun onChangeDocumentsClicked() {
        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = MessageCommandHelper.restoreOrder(),
            onSuccess = { changeDocumentsSent = true }
        )
    }

    /**
     * needShowRead is passed as hasFile. Statuses outside the five mapped ones, including a null
     * status, are reported as NEGOTIATION.
     */
    private fun registerAddOrderCommentEvent(needShowRead: Boolean) {
        presenterScope.launch {
            analyticsManager.registerEvent(
                OrderAnalyticsEvent.AddOrderComment(
                    orderType = if (orderStatus?.isCustomer == true)
                        OrderType.INCOMING
                    else
                        OrderType.OUTGOING,
                    orderStatus = when (orderStatus?.statusOrder) {
                        OrdersStatus.NEGOTIATION -> OrderStatus.NEGOTIATION
                        OrdersStatus.ACTIVE -> OrderStatus.PROGRESS
                        OrdersStatus.CLOSING -> OrderStatus.CLOSING
                        OrdersStatus.COMPLETED -> OrderStatus.COMPLETED
                        OrdersStatus.DECLINED -> OrderStatus.REJECTED
                        else -> OrderStatus.NEGOTIATION
                    },
                    hasFile = needShowRead
                )
            )
        }
    }

    /**
     * Fetches a fresh order for the event payload. A thrown error goes to handleError; an
     * unsuccessful response stops silently; in both cases onSuccess is not called.
     */
    internal fun registerFinishOrderEvent(onSuccess: (() -> Unit)? = null) {
        presenterScope.launch {
            val response = try {
                withContext(Dispatchers.IO) {
                    fetchOrderStatus()
                }
            } catch (e: Exception) {
                handleError(e)
                return@launch
            }

            if (!response.isSuccessful) return@launch

            val order = response.body()?.let { OrderMainEntity.map(it) }
            analyticsManager.registerEvent(
                OrderAnalyticsEvent.FinishOrder(
                    orderType = if (order?.isCustomer == true)
                        OrderType.INCOMING
                    else
                        OrderType.OUTGOING,
                    orderMembers = when {
                        // MIX is reached only when isOffline is null, for example when the order
                        // did not map; an extended order with isOffline false reports ONLINE.
                        order?.order?.isOffline == true -> OrderMembers.OFFLINE
                        order?.order?.isOffline == false -> OrderMembers.ONLINE
                        order?.order?.isExtended == true -> OrderMembers.MIX
                        else -> OrderMembers.ONLINE
                    },
                    orderStatus = when (order?.statusOrder) {
                        OrdersStatus.NEGOTIATION -> OrderStatus.NEGOTIATION
                        OrdersStatus.ACTIVE -> OrderStatus.PROGRESS
                        OrdersStatus.CLOSING -> OrderStatus.CLOSING
                        OrdersStatus.COMPLETED -> OrderStatus.COMPLETED
                        OrdersStatus.DECLINED -> OrderStatus.REJECTED
                        else -> OrderStatus.NEGOTIATION
                    }
                )
            )
            onSuccess?.invoke()
        }
    }

    /**
     * Uses the cached orderStatus rather than a fresh fetch, and always reports the actual-labour
     * field as edited.
     */
    internal fun registerEditOrderEvent() {
        presenterScope.launch {
            analyticsManager.registerEvent(
                OrderAnalyticsEvent.EditOrder(
                    orderType = if (orderStatus?.isCustomer == true)
                        OrderType.INCOMING
                    else
                        OrderType.OUTGOING,
                    orderMembers = when {
                        orderStatus?.order?.isOffline == true -> OrderMembers.OFFLINE
                        orderStatus?.order?.isOffline == false -> OrderMembers.ONLINE
                        orderStatus?.order?.isExtended == true -> OrderMembers.MIX
                        else -> OrderMembers.ONLINE
                    },
                    orderStatus = when (orderStatus?.statusOrder) {
                        OrdersStatus.NEGOTIATION -> OrderStatus.NEGOTIATION
                        OrdersStatus.ACTIVE -> OrderStatus.PROGRESS
                        OrdersStatus.CLOSING -> OrderStatus.CLOSING
                        OrdersStatus.COMPLETED -> OrderStatus.COMPLETED
                        OrdersStatus.DECLINED -> OrderStatus.REJECTED
                        else -> OrderStatus.NEGOTIATION
                    },
                    fields = mapOf(
                        OrderAdditionalFields.FACT_LABOR.eventName to AnalyticEventValue.EDIT.eventValue
                    )
                )
            )
        }
    }

    /**
     * Marks every incoming socket message read in this chat; the !! fails if no workspace is
     * current.
     */
    override fun onReceived(message: MessageRealm) {
        chatManager.markAsReadMessage(
            currentChatId = chatId,
            workspaceId = workspaceManager.getCurrentWorkspace()!!.id,
            messageId = message.id
        )
    }

    fun activateBtnSend() {
        viewState.activateBtnSend(files.isNotEmpty())
    }

    fun onClickLeadReject() {
        viewState.showReasonRejectDialog()
    }

    /**
     * On success, the snackbar text is chosen by getSuccessMoveOrderMessage and shown on the UI
     * thread through the application context.
     */
    fun onClickLeadConfirm() {
        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = MessageCommandHelper.moveOrder(),
            onSuccess = {
                App.getAppContext().runOnUiThread {
                    viewState.snackBarShort(getSuccessMoveOrderMessage())
                }
            }
        )
    }

    internal fun getSuccessMoveOrderMessage(): String {
        // A controller who is someone other than the self user means the move waits for approval.
        // Example: controller id 7 with self id 3 gives the request-sent text, and no controller
        // gives the changed text.
        val isRequestMoveOrder = orderStatus?.controller != null && orderStatus?.controller?.id != selfUser?.id

        val message = if (isRequestMoveOrder) {
            applicationContext.getString(R.string.msg_order_type_request_sent)
        } else {
            applicationContext.getString(R.string.msg_order_type_changed)
        }
        return message
    }

    /**
     * Sends the move command's positive answer; the snackbar always says the order type changed.
     */
    private fun onClickAcceptMoveLeadOrder() {
        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = MessageCommandHelper.EventType.ORDER_MOVE.positiveAnswer,
            onSuccess = {
                viewState.snackBarShort(applicationContext.getString(R.string.msg_order_type_changed))
            }
        )
    }

    /**
     * The chain runs in order: reject command, fresh order fetch with the finish event, then a
     * local save and reload of the first message page.
     */
    fun onConfirmRejectOrder(rejectType: OrderRejectType, rejectText: String) {
        val commandOrderReject =
            MessageCommandHelper.rejectOrder(rejectType, rejectText)

        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = commandOrderReject,
            onSuccess = {
                registerFinishOrderEvent(onSuccess = {
                    updateOrderStatusInLocalDb()
                })
            }
        )
    }

    /**
     * Withdraws this user's move request; the success snackbar reuses the request-sent text.
     */
    fun onClickSelfCancelMyMoveOrder() {
        chatManager.sendCommandMessage(
            chatId = chatId,
            workspaceId = getCurrentWorkspaceId(),
            message = MessageCommandHelper.cancelMoveOrder(),
            onSuccess = {
                viewState.snackBarShort(R.string.msg_order_type_request_sent)
            }
        )
    }

    /**
     * Fetches the order, saves it through orderRepository and reloads messages from the first
     * page; unsuccessful or unmappable responses change nothing, and thrown errors go to
     * handleError.
     */
    internal fun updateOrderStatusInLocalDb(){
        presenterScope.launch {
            try {
                val response = withContext(Dispatchers.IO) {
                    fetchOrderStatus()
                }

                if (response.isSuccessful) {
                    response.body()?.let {
                        OrderMainEntity.map(it)?.let { order ->
                            orderRepository.saveOrderStatus(order)
                            loadData()
                        }
                    }
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
