/*
 * Drives the order detail screen. loadRequestDetails fetches the order on the IO dispatcher, maps
 * the body to OrderMainEntity, saves it through the repository and reads the stored record back. A
 * doOnChanged callback on that record re-runs updateView, which pushes the order, files, context
 * menu and chat indicator to the view. User actions such as delete, controller change, favorite,
 * work log and file open/download each start their own coroutine or Rx chain and send failures to
 * handleError. Most actions read the shared orderStatus, which stays null until the first
 * successful load, so actions before that fall back to defaults or do nothing.
 */
package com.dortevel.android.presentation.ui.orders.detail

import com.dortevel.android.R
import com.dortevel.android.analytics.OrderAnalyticsEvent
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.analytics.toChangeEventValue
import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.datasource.database.getEmployeeById
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.network.io.dto.orders.FavoriteSetRequest
import com.dortevel.android.data.network.io.request.orders.OrderUpdateItemRequest
import com.dortevel.android.data.network.io.request.orders.OrderUpdateRequest
import com.dortevel.android.data.network.io.request.orders.RelationType
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.models.orders.OrderWorkLogModel
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.inSimpleTimeFormat
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.toServerDateTime
import com.dortevel.components.permissions.Role
import com.dortevel.components.resourceable.OrdersStatus
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope
import javax.inject.Inject
import kotlin.io.use

class OrderDetailsPresenter @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val orderWorkLogModel: OrderWorkLogModel,
    private val fileSystemManager: FileSystemManager,
    override var fileUploader: FileUploader,
) : BaseAttachFilesPresenter<OrderDetailsView>(), ChatManager.OnMessageReceived {

    /**
     * Chat loaded after a successful order load; hasNewMassage reuses it instead of loading the
     * chat again.
     */
    private var chat: ChatResponseRealm? = null
    /**
     * Stays 0 until setupOrderId is called, so loads and actions before that use order 0.
     */
    internal var orderId: Int = 0
    /**
     * Id of the nested order in the last successful response body, passed to the view together
     * with the file list.
     */
    private var orderResponseId: Int? = null
    /**
     * Null until the first successful load; handleError uses that null state to choose the
     * full-screen error view.
     */
    internal var orderStatus: OrderMainEntity? = null

    /**
     * Computed once at construction from currentEmployee, so a role change later in the
     * presenter's life is not reflected.
     */
    private val isCurrentUserOwner: Boolean

    init {
        isCurrentUserOwner = currentEmployee?.role?.position == UserPosition.OWNER
        // Registers for chat messages, paired with the removal in onDestroy so a destroyed
        // presenter stops receiving them.
        chatManager.onMessageReceived.add(this)
    }

    /**
     * Entry point for the screen: sets the id that every later request and navigation uses, then
     * starts the first load.
     */
    fun setupOrderId(orderId: Int) {
        this.orderId = orderId
        loadRequestDetails()
    }

    override fun onDestroy() {
        // Detaches the record listener so updateView is not triggered on a destroyed view.
        removeOrderStatusListener()
        super.onDestroy()
        chatManager.onMessageReceived.remove(this)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        // The full error view appears only when nothing has loaded yet; later failures leave the
        // already shown order in place.
        if (orderStatus == null) viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadRequestDetails()
    }

    fun onRefresh() {
        loadRequestDetails()
    }

    /**
     * Does nothing when the order has no chatId. It uses the cached chat or loads one on IO, then
     * flags new messages when messageNewCount is above zero, e.g. 3 gives true and 0 gives false.
     */
    private fun hasNewMassage() {
        val chatId = orderStatus?.chatId ?: return

        presenterScope.launch {
            try {
                val chat = chat ?: withContext(Dispatchers.IO) {
                    loadNewMessageChat(this@OrderDetailsPresenter, chatId)
                }
                viewState.applyOrderChatNewMessage(chat.messageNewCount > 0)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onEditClick() = viewState.openOrderCreateScreen(orderId, RequestMode.EDIT)

    fun onCopyClick() = viewState.openOrderCreateScreen(orderId, RequestMode.COPY)

    fun onAttachmentCopyClick(file: FileModel) {
        copyAttachment(
            file,
            StorageEntityType.ORDER.serverName,
            orderId,
            false
        )
    }

    /**
     * Leads and ordinary orders get different confirmation dialogs; a null orderStatus counts as
     * not a lead.
     */
    fun onClickDelete() {
        if (orderStatus?.isLead == true) {
            viewState.showLeadDeleteConfirmDialog()
        } else {
            viewState.showOrderDeleteConfirmDialog()
        }
    }

    fun onDeleteClick() {
        // Deletion is blocked whenever logged work exists, e.g. a workLogTotal of 3 shows the
        // snackbar. A null orderStatus also compares as not equal to 0 and is blocked, so only a
        // loaded order with exactly 0 proceeds.
        if (orderStatus?.workLogTotal != 0) {
            viewState.snackBarLong(R.string.msg_decline_delete_order_lead)
            return
        }
        viewState.showProgress()
        val currentWorkspace = workspaceManager.getCurrentWorkspace()
        if (currentWorkspace != null) {
            val workspaceId = currentWorkspace.id
            val orderId = orderStatus?.id.orElse(-1)
            presenterScope.launch {
                try {
                    withContext(Dispatchers.IO) {
                        deleteOrderRequest(workspaceId, orderId)
                    }
                    // Progress is hidden before leaving for the orders list; on failure
                    // handleError takes over instead.
                    viewState.hideProgress()
                    viewState.openOrdersScreen()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onChangeAssigneeClick(isCustomer: Boolean, role: Role) {
        // RESPONSIBLE and CONTROLLER get their own dialog titles; every other role falls back to
        // the generic employee label.
        val title = when (role) {
            Role.RESPONSIBLE -> R.string.label_contractor_contact
            Role.CONTROLLER -> R.string.lbl_change_controller
            else -> R.string.label_employee
        }
        viewState.openEmployeeSelectionDialog(
            currentWorkspaceId,
            isCustomer,
            role,
            currentUserId,
            title
        )
    }

    fun onAssigneeChange(employee: EmployeeEntity, isCustomer: Boolean) {
        viewState.showProgress()
        // Only shows progress here; the request, reload and hiding of progress are left to the
        // onAssigneeChange overload that receives this presenter.
        presenterScope.launch { onAssigneeChange(this@OrderDetailsPresenter, isCustomer, employee) }
    }

    fun onAttachmentsCountClick() {
        registerOpenedAttachmentsScreenEvent()
        // requireNotNull throws if the order is not loaded yet or has no chat, so this click is
        // only valid after a load that produced a chatId.
        viewState.openAttachmentsScreen(orderId, requireNotNull(orderStatus?.chatId))
    }

    private fun registerOpenedAttachmentsScreenEvent() {
        presenterScope.launch {
            analyticsManager.registerEvent(StorageAnalyticsEvent.OrderAttachmentsScreenOpened())
        }
    }

    /**
     * Resends the whole order built from the cached orderStatus with only the controller replaced,
     * then reloads so the screen shows the server's state.
     */
    fun onControllerChange(employee: EmployeeEntity) {
        viewState.showProgress()
        val orderUpdateRequest = getOrderUpdateRequest(employee)
        presenterScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    updateOrder(this@OrderDetailsPresenter, orderUpdateRequest)
                }
                loadRequestDetails()
                viewState.hideProgress()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Keeps the current responsible employee and sets the chosen employee as controller.
     */
    private fun getOrderUpdateRequest(employee: EmployeeEntity): OrderUpdateRequest {
        val orderUpdateItemRequest = getOrderUpdateItemRequest()
        val responsible = orderStatus?.employee?.id
        val controller = employee.id
        return OrderUpdateRequest(orderUpdateItemRequest, responsible, controller)
    }

    /**
     * Every field comes from the cached orderStatus, so a field missing locally is sent as null.
     * Dates are reformatted for the server, and a price string such as "12.5" becomes 12.5f while
     * "" or "abc" becomes null.
     */
    private fun getOrderUpdateItemRequest(): OrderUpdateItemRequest {
        val title = orderStatus?.order?.title
        val description = orderStatus?.order?.description
        val dateFinishPlan =
            orderStatus?.dateEnd?.run { toServerDateTime(inSimpleTimeFormat().toString()) }
        val workspaceId = currentWorkspaceId
        val currency = orderStatus?.currency
        val location = orderStatus?.location
        val locationExact = orderStatus?.locationExact
        val dateStartPlan =
            orderStatus?.dateStart?.run { toServerDateTime(inSimpleTimeFormat().toString()) }
        val files = getFileList()
        val price = orderStatus?.order?.price?.toFloatOrNull()
        // The price type is only sent alongside a parsed price; with no price it is dropped.
        val priceType = if (price != null) orderStatus?.order?.priceType else null
        return OrderUpdateItemRequest(
            title = title,
            description = description,
            dateEnd = dateFinishPlan,
            workspaceId = workspaceId,
            currency = currency,
            location = location,
            locationExact = locationExact,
            dateStart = dateStartPlan,
            fileList = files,
            price = price,
            priceType = priceType
        )
    }

    /**
     * Already uploaded files contribute their id and local ones their fileId, with server entries
     * first. For example, server 7, local 12 and server 9 produce [7, 9, 12], and an empty list
     * produces an empty result.
     */
    private fun getFileList(): List<Any> {
        val fileList = mutableListOf<Any>()
        if (files.isNotEmpty()) {
            val serverFiles = files.filter { !it.local }.map { it.id }
            val localFiles = files.filter { it.local }.map { it.fileId }
            fileList.addAll(serverFiles + localFiles)
        }
        return fileList
    }

    /**
     * isRecent opens the list of chats; otherwise the single order chat opens only when a chatId
     * is known, with contact id 0 if none.
     */
    fun onChatClick(isRecent: Boolean = false) {
        if (isRecent) {
            viewState.openChatsScreen(orderId, currentWorkspaceId)
        } else {
            orderStatus?.chatId?.let {
                viewState.openChatScreen(orderId, it, orderStatus?.contact?.id.orElse(0))
            }
        }
    }

    /**
     * Returns null when preferences disable conversion, and also when no employee with that id is
     * found locally.
     */
    fun getEmployeeCurrency(userId: Int): String? = if (!preferences.currencyWithoutConvert) {
        getEmployeeById(
            realm,
            userId
        )?.currency
    } else {
        null
    }

    fun onFavoriteIndicatorClick() {
        // Toggles the current flag; an unloaded order or a null flag counts as not favorite, so
        // the click sets favorite to true.
        val newFavorite = orderStatus?.isFavorite != true
        // The request runs on the io scheduler and results are delivered on the main thread, where
        // analytics and the local write happen.
        restApi.orderService()
            .favoriteSet(currentWorkspaceId, orderId, FavoriteSetRequest().also {
                it.id = orderId
                it.favorite = newFavorite
            })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { handleError(it) },
                onSuccess = { response ->
                    registerEvent(
                        mapOf(
                            OrderAnalyticsEvent.OrderAdditionalFields.FAVORITE.eventName to
                                newFavorite.toChangeEventValue()
                        )
                    )
                    Realm.getDefaultInstance().use {
                        // Opens its own default Realm, closed by use, and applies the server
                        // response to the stored favorite state inside a transaction.
                        it.executeTransaction(FavoriteStatusTransaction(this, response))
                    }
                }
            )
    }

    /**
     * Runs after every load and again on each change of the stored record, so every step here must
     * be safe to repeat.
     */
    private fun updateView() {
        val userId = workspaceManager.getCurrentWorkspace()?.user?.id ?: 0
        viewState.setupOrderDetail(
            orderStatus,
            userId,
            currentWorkspaceId
        )
        // Files are seeded from the order only when the list is empty, so repeated updates do not
        // append duplicates, and a non-empty list is not resynced.
        if (files.isEmpty()) {
            orderStatus?.order?.fileList?.forEach { files.add(it) }
            viewState.setupFilesWithOrderId(files, orderResponseId)
        }
        val statusOrder = orderStatus?.statusOrder
        // Example for the rule below: a declined non-lead order with archive permission cannot be
        // deleted, while a lead with delete permission can be deleted even when declined.
        val isDeclined = statusOrder == OrdersStatus.DECLINED
        // A lead with delete permission can be deleted; otherwise archiving rules apply
        val canDelete = (orderStatus?.isLead == true &&
            orderStatus?.permissions?.canDeleteOrder == true) ||
            (!isDeclined && orderStatus?.permissions?.canArchiveOrder == true)
        viewState.hideNotEditableViews(isCurrentUserOwner)
        val favoriteIntTitle =
            when {
                orderStatus?.isFavorite == true -> R.string.label_action_remove_favorite
                else -> R.string.label_action_add_favorite
            }
        // Starts its own coroutine, so the rest of the view setup does not wait for the chat
        // check.
        hasNewMassage()
        viewState.setupContextMenu(
            OrderContextMenu(
                canEditOrder = isCanEditOrder(),
                canDeleteOrder = canDelete,
                deleteOrderTitleResId = if (canDelete) R.string.title_delete else null,
                canSetFavorite = true,
                setFavoriteTitleResId = favoriteIntTitle,
                canAddTask = true,
            )
        )
        val isLead = orderStatus?.isLead ?: false
        viewState.changeWarningVisibility(isLead)
        fetchOrderRelations()
        orderStatus?.let {
            // A lead with no price set has the negotiable price hidden.
            if (it.order?.price == null && it.statusOrder?.isLead() == true) {
                viewState.hideNegotiablePriceForLead()
            }
        }
    }

    /**
     * Requests the order relations and selects those of type ASSET; any failure goes through
     * handleError.
     */
    private fun fetchOrderRelations() {
        presenterScope.launch {
            try {
                val request = ordersRepository.getOrderRelations(orderId, currentWorkspaceId)
                val assetsRelation =
                    request?.results?.filter { it.type == RelationType.ASSET }.orEmpty()
                if (assetsRelation.isNotEmpty()) {
                    assetsRelation.first().relation.name
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun isCanEditOrder(): Boolean {
        return orderStatus?.permissions?.canUpdateOrder ?: false
    }

    /**
     * A 404 or 403 response shows a dedicated error, while other unsuccessful codes only end the
     * progress. An unverified workspace with an online order, where isOffline is false and not
     * null, opens the verification dialog and stops. Otherwise the entity is stored and bound,
     * then the chat is loaded and cached.
     */
    private fun loadRequestDetails() {
        viewState.showProgress()
        presenterScope.launch {
            try {
                val response = withContext(Dispatchers.IO) { fetchOrderStatus(this@OrderDetailsPresenter) }
                if (!response.isSuccessful) {
                    when (response.code()) {
                        404 -> viewState.showNotFoundError()
                        403 -> viewState.showPermissionDeniedError()
                    }
                    return@launch
                }
                val entity = response.body()?.let { body ->
                    OrderMainEntity.map(body)
                }
                orderResponseId = response.body()?.order?.id
                val workspace = workspaceManager.getCurrentWorkspace()
                if (workspace != null && !workspace.isVerified && entity?.order?.isOffline == false) {
                    viewState.openVerifyCompanyDialog()
                    viewState.hideProgress()
                    return@launch
                }

                // A null body makes entity null, so this throws; the catch below then routes it to
                // handleError.
                onSuccessLoadRequestDetails(entity!!)

                if (entity.chatId != null) {
                    chat = withContext(Dispatchers.IO) { loadRequestChat(this@OrderDetailsPresenter, entity) }
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                // Runs on every path, including the early returns, so progress never stays visible
                // after a load ends.
                viewState.hideProgress()
            }
        }
    }

    /**
     * The screen binds to the stored record read back by orderId rather than to the mapped entity,
     * so later changes to it re-run updateView. The previous record's listeners are removed first
     * so a stale record cannot trigger updates too.
     */
    private fun onSuccessLoadRequestDetails(request: OrderMainEntity) {
        ordersRepository.saveOrderStatus(request)
        val orderStatusById = ordersRepository.getOrderStatusById(orderId)
        removeOrderStatusListener()
        orderStatusById?.doOnChanged { updateView() }
        this@OrderDetailsPresenter.orderStatus = orderStatusById
        updateView()
        viewState.hideProgress()
    }

    private fun removeOrderStatusListener() {
        // Records that are no longer valid, for example deleted ones, are skipped, because Realm
        // rejects calls on invalid objects.
        orderStatus?.takeIf { it.isValid }?.removeAllChangeListeners()
    }

    /**
     * Resolves a view URL on IO, then opens it in the viewer with the file model.
     */
    fun getFileUrl(file: FileModel) {
        val fileId = file.id
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { fileViewUrl(fileId) }
                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onFileClick(fileId: Int, fileName: String, isGoogleFiles: Boolean) {
        val user = getSelfUser(realm)
        val hasGoogleEmail = !user?.googleEmail.isNullOrEmpty()
        // Google files need a Google email on the current user; without one, the account-not-found
        // screen opens instead of fetching a URL.
        if (isGoogleFiles && !hasGoogleEmail) {
            viewState.openGoogleAccountNotFoundScreen(currentWorkspaceId, fileId, fileName)
        } else {
            presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) { fileViewUrl(fileId) }

                    viewState.openFileInGoogleDrive(url)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    /**
     * Reloads the whole order after a control block action so the file list and details match the
     * server.
     */
    override fun onControlBlockActionFinished(file: FileModel) {
        loadRequestDetails()
    }

    /**
     * Resolves the download URL on IO, then hands it and the file name to the file system manager.
     */
    fun onDownloadFileClick(fileId: Int, fileName: String) {
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { downloadFileUrl(fileId) }
                fileSystemManager.downloadFile(url, fileName)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onToTaskClick() {
        val orderId = orderStatus?.id
        val orderTitle = orderStatus?.order?.title
        val icon = orderStatus?.order?.icon
        // Values are passed as they are, so before a load the tasks screen receives nulls.
        viewState.openTasksScreen(orderId, orderTitle, icon)
    }

    fun onAddTaskClick() {
        // Before a load, defaults of 0, an empty title and an empty icon are used.
        val parentId = orderStatus?.id ?: 0
        val templateId = orderStatus?.order?.id ?: 0
        val title = orderStatus?.order?.title ?: ""
        val icon = orderStatus?.order?.icon
        viewState.openTaskCreateScreen(parentId, templateId, title, icon.orEmpty())
    }

    fun onToChatHistoryClick() {
        orderStatus?.chatId?.let {
            viewState.openOrderHistoryScreen(orderId, it)
        }
    }

    fun onSaveWorkLogClick(
        hour: Int,
        minute: Int,
        comment: String?,
    ) {
        // Nothing is saved until the order has loaded.
        val orderId = orderStatus?.id ?: return

        presenterScope.launch {
            orderWorkLogModel.createWorkLog(
                currentWorkspaceId,
                orderId,
                hour,
                minute,
                comment.orEmpty()
            ).onStart {
                // onStart shows progress and onCompletion hides it after both success and failure.
                // Errors are routed to handleWorkLogError, null results are dropped and the rest
                // go to WorkLogCollector.
                showWorkLogProgress()
            }.onCompletion {
                hideWorkLogProgress()
            }.catch {
                handleWorkLogError(it)
            }.filterNotNull().collect(WorkLogCollector(this@OrderDetailsPresenter))
        }
    }

    /**
     * Sends an edit event that describes the order's direction, members and status together with
     * the changed fields.
     */
    internal fun registerEvent(fields: Map<String, String>) {
        presenterScope.launch {
            val type = if (orderStatus?.isCustomer == true) {
                OrderAnalyticsEvent.OrderType.INCOMING
            } else {
                OrderAnalyticsEvent.OrderType.OUTGOING
            }
            // isOffline decides first, so the MIX branch is reached only when isOffline is null.
            // For example, null with isExtended true gives MIX, and both null give ONLINE.
            val members = when {
                orderStatus?.order?.isOffline == true -> OrderAnalyticsEvent.OrderMembers.OFFLINE
                orderStatus?.order?.isOffline == false -> OrderAnalyticsEvent.OrderMembers.ONLINE
                orderStatus?.order?.isExtended == true -> OrderAnalyticsEvent.OrderMembers.MIX
                else -> OrderAnalyticsEvent.OrderMembers.ONLINE
            }
            // ACTIVE maps to PROGRESS and DECLINED to REJECTED; any other or missing status is
            // reported as NEGOTIATION.
            val status = when (orderStatus?.statusOrder) {
                OrdersStatus.NEGOTIATION -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
                OrdersStatus.ACTIVE -> OrderAnalyticsEvent.OrderStatus.PROGRESS
                OrdersStatus.CLOSING -> OrderAnalyticsEvent.OrderStatus.CLOSING
                OrdersStatus.COMPLETED -> OrderAnalyticsEvent.OrderStatus.COMPLETED
                OrdersStatus.DECLINED -> OrderAnalyticsEvent.OrderStatus.REJECTED
                else -> OrderAnalyticsEvent.OrderStatus.NEGOTIATION
            }
            analyticsManager.registerEvent(
                OrderAnalyticsEvent.EditOrder(type, members, status, fields)
            )
        }
    }

    override fun onReceived(message: MessageRealm) {
        // Only messages from this order's chat turn on the new-message indicator; messages from
        // other chats are ignored.
        if (message.chat == orderStatus?.chatId) {
            viewState.applyOrderChatNewMessage(true)
        }
    }

    fun openRelationsScreen() {
        viewState.openRelationScreen(currentWorkspaceId, orderId, EntityType.Type.ORDER)
    }
}
