/*
 * Backs a workspace notifications screen: it loads pages of received notifications from the
 * server, keeps them in Realm and the in-memory `notifications` list, and routes each tap to a
 * matching screen. coldStart must run first, because loading uses `workspaceId` and the Realm
 * listener and the cleanup step filter by `receiverId`. A full load clears the list and the
 * receiver's stored notifications before asking for offset 0, while load-more appends the page at
 * the current offset. Read and unread changes go through the socket manager, accept and reject go
 * through the action REST service, and each applies a Realm transaction before updating the view.
 * A Realm listener created at construction prepends newly received items and is removed in
 * onDestroy.
 */
package com.dortevel.android.presentation.presenter.notifications

import com.dortevel.android.R
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.notifications.NotViewedNotificationCountRealm
import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.data.datasource.database.getAllNotifications
import com.dortevel.android.data.datasource.database.getNotViewedNotificationsByReceiverId
import com.dortevel.android.data.datasource.database.getNotificationsByReceiverId
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.datasource.database.saveNotifications
import com.dortevel.android.data.network.io.dto.actions.AcceptRequest
import com.dortevel.android.domain.enums.NotificationType
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.notifications.NotificationSection
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.WorkspaceNotificationsView
import com.dortevel.components.contracts.FileType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.RealmResults
import io.realm.exceptions.RealmException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

/**
 * storageModel resolves view and download URLs for the attachments of file notifications.
 */
class WorkspaceNotificationsPresenter @Inject constructor(private val storageModel: StorageModel, internal val contactDetailModel: ContactDetailModel) : BasePresenter<WorkspaceNotificationsView>() {

    /**
     * Stays 0 until coldStart; the Realm listener and deleteOldNotifications both select by it.
     */
    var receiverId = 0
    private var workspaceId = 0
    private var notViewedNotification: RealmResults<NotViewedNotificationCountRealm>? = null
    /**
     * True only when the last request returned a full page of 25, so it gates onLoadMore.
     */
    private var shouldLoadMore = false
    /**
     * Offset sent to the server. onLoadMore takes it from the view, and every full load resets it
     * to 0.
     */
    var offset = 0
    /**
     * The one list the view renders: full loads clear it, pages append to it, and the Realm
     * listener inserts at index 0.
     */
    val notifications = mutableListOf<NotificationRealm>()
    var notificationSection = NotificationSection.ALL
    /**
     * Live query over every stored notification, created with the presenter, so its listener
     * exists before coldStart sets receiverId.
     */
    private val notificationsFromRealm = getRealm().getAllNotifications()

    init {
        // Newly received notifications of the current receiver go to the top of the list
        notificationsFromRealm.doOnChanged {
            // The whole result set is scanned on each change, so an item still flagged
            // isNewReceived is inserted again on every change. The distinctBy below passes the
            // view only the first entry per id.
            notificationsFromRealm.filter { it.isNewReceived && receiverId == it.receiverId }.forEach { notificationRealm ->
                notifications.add(0, notificationRealm)
            }
            // This call sends currentWorkspaceId, whereas the load path sends the field set in
            // coldStart.
            viewState.loadData(currentWorkspaceId, notifications.distinctBy { it.id }, false)
        }
    }

    /**
     * The ids are stored before any view call, because loadData and deleteOldNotifications read
     * them. The view first gets the current list, possibly empty, then the selector with all
     * sections, then the empty-state flag, and then a full load starts.
     */
    fun coldStart(receiverId: Int, workspaceId: Int) {
        this.receiverId = receiverId
        this.workspaceId = workspaceId
        this.notViewedNotification = getRealm().getNotViewedNotificationsByReceiverId(receiverId)
        viewState.loadData(workspaceId, notifications, false)
        viewState.setupNotificationSectionSelector(NotificationSection.values().toMutableList(), notificationSection)
        setupEmptyView()
        loadData()
    }

    /**
     * Each coroutine catch in this presenter comes here, so any failed request also shows the
     * error view.
     */
    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    /**
     * Retry always runs a full reload from offset 0, not a repeat of the page that failed.
     */
    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadData()
    }

    /**
     * Toggles the viewed state. An unviewed item is marked read alone (readAll false), and a
     * viewed one is marked unread.
     */
    fun markAsViewNotification(notification: NotificationRealm) {
        if (!notification.isViewed) {
            tryToMarkAsReadNotifications( false, notification)
        } else {
            tryToMarkAsNotReadNotifications(notification)
        }
    }

    fun onAcceptNotificationClick(notification: NotificationRealm) {
        acceptNotification(notification, workspaceId, true)
    }

    fun onRejectNotificationClick(notification: NotificationRealm) {
        acceptNotification(notification, workspaceId, false)
    }

    /**
     * The read request is sent without waiting for its callback, so the details screen and the
     * workspace switch happen right away. changeWorkspace does nothing when the id matches the
     * current one.
     */
    fun onNotificationClick(notification: NotificationRealm) {
        if (!notification.isViewed) {
            tryToMarkAsReadNotifications( false, notification)
        }
        openNotificationDetails(notification)
        val workspaceId = notification.info?.workspaceId ?: currentWorkspaceId
        changeWorkspace(workspaceId)
    }

    /**
     * Example: the first page returns 25, so shouldLoadMore is true. The view reports 25, which
     * differs from 0, so the offset becomes 25 and page two is requested. A repeated report of 25
     * is ignored. A first page of 12 blocks any further pages.
     */
    fun onLoadMore(offset: Int) {
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadData(true)
        }
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        loadData()
    }

    /**
     * Read-all is sent with the id of the first listed notification and readAll true. With an
     * empty list nothing is sent.
     */
    fun onReviewAllClick() {
        notifications.firstOrNull()?.let { tryToMarkAsReadNotifications(true, it) }
    }

    fun onFilterClick() {
        viewState.openNotificationSectionSelector()
    }

    /**
     * On a full load the list is cleared and the empty list is pushed to the view. The receiver's
     * stored notifications are deleted before the request, so Realm is rebuilt from the server
     * response.
     */
    private fun loadData(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            notifications.clear()
            offset = 0
            viewState.resetOffset()
            viewState.showProgress()
            viewState.loadData(workspaceId, notifications, isLoadMore)
            deleteOldNotifications()
        }
        presenterScope.launch {
            try {
                // The request runs on the IO dispatcher with a page size of 25. The rest of the
                // block resumes in presenterScope.
                val response = withContext(Dispatchers.IO) {
                    restApi.notificationService.getReceivedNotifications(
                            workspaceId,
                            notificationSection.serverKey,
                            offset,
                            25
                    )
                }
                // The new results are appended before Realm is written, so the save below stores
                // the whole in-memory list, not just this page.
                notifications.addAll(response.results.map { NotificationRealm.fromDto(it) })
                val count = response.results.size
                if (!isLoadMore) {
                    viewState.scrollToTop()
                    viewState.hideProgress()
                }
                // The response goes into one Realm transaction first, and then the accumulated
                // list is saved.
                executeRealmTransaction(loadDataRealmTransaction(response))
                getRealm().saveNotifications(notifications)
                updateVisibilityContentView()
                updateVisibilityEmptyView()
                // a full page means more notifications may follow
                shouldLoadMore = count == 25
                viewState.loadData(workspaceId, notifications, isLoadMore)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * A notification without an action sends 1 as its action id. Only the success path is
     * subscribed, and onAcceptNotification hides the progress dialog shown here.
     */
    private fun acceptNotification(notification: NotificationRealm, workspaceId: Int, accept: Boolean) {
        viewState.showProgressDialog()
        restApi.actionService
                .acceptAction(workspaceId,
                        notification.action?.id ?: 1,
                        AcceptRequest(accept))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy {
                    onAcceptNotification(notification, accept)
                }
    }

    private fun updateVisibilityContentView() {
        viewState.changeVisibilityContentView(notifications.isNotEmpty())
    }

    /**
     * Removes every stored notification of the receiver. A RealmException is only printed, and the
     * load goes on.
     */
    private fun deleteOldNotifications() {
        try {
            executeRealmTransaction {
                getNotificationsByReceiverId(receiverId).deleteAllFromRealm()
            }
        } catch (e: RealmException) {
            println(e.stackTrace)
        }
    }

    private fun setupEmptyView() {
        updateVisibilityEmptyView()
    }

    /**
     * The empty view shows exactly when the list is empty, the reverse of
     * updateVisibilityContentView.
     */
    private fun updateVisibilityEmptyView() {
        viewState.changeVisibilityEmptyView(notifications.isEmpty())
    }

    /**
     * The screen is chosen from the type derived from templateUid. The workspace comes from the
     * notification's info and falls back to the current one.
     */
    private fun openNotificationDetails(notification: NotificationRealm) {
        val workspaceId = notification.info?.workspaceId ?: currentWorkspaceId
        val type = NotificationType.notificationType(notification.templateUid)
        when (type) {
            NotificationType.TASKS_LIST -> {
                viewState.openTasksScreen()
            }
            NotificationType.ORDERS_LIST -> {
                viewState.openOrdersScreen()
            }
            NotificationType.CHAT -> {
                // A chat with no contact yet (a new companion) is found in the dialogues list.
                notification.info?.contactId?.let {
                    viewState.openChannelChatDetailsScreen(it)
                } ?: viewState.openDialoguesScreen()
            }
            // A project notification without info shows the not-found message instead of opening a
            // screen.
            NotificationType.PROJECT -> {
                notification.info?.let {
                    viewState.openProjectDetailsScreen(it.projectId, workspaceId)
                } ?: run {
                    viewState.snackBarLong(R.string.not_found)
                }
            }
            // The workspace is stored in preferences before the status screen opens. Without a
            // status id only the not-found message appears.
            NotificationType.ORDER_STATUSES -> {
                notification.info?.statusId?.let { statusId ->
                    preferences.currentWorkspaceId = workspaceId
                    viewState.openOrderStatusDetailsScreen(statusId,workspaceId)
                } ?: run {
                    viewState.snackBarLong(R.string.not_found)
                }
            }
            NotificationType.ORDERS -> {
                notification.info?.let {
                    viewState.openOrderDetailsScreen(orderId = it.orderId, workspaceId = workspaceId)
                } ?: run {
                    viewState.snackBarLong(R.string.not_found)
                }
            }
            NotificationType.FEEDBACK -> {
                val info = notification.info
                if (info != null) {
                    info.orderId
                    val feedbackInfo = notification.info
                    if (feedbackInfo != null) {
                        feedbackInfo.toEmployee
                    } else {
                        viewState.snackBarLong(R.string.not_found)
                    }
                } else {
                    viewState.snackBarLong(R.string.not_found)
                }
            }
            NotificationType.TASK -> {
                notification.info?.let {
                    viewState.openTaskDetailsScreen(taskId = it.taskId)
                } ?: run {
                    viewState.snackBarLong(R.string.not_found)
                }
            }
            NotificationType.COMPANY_ADDITION -> {
                viewState.openCompanyAdditionScreen()
            }
            // Only switches workspace. onNotificationClick then calls changeWorkspace again, which
            // does nothing once the ids match.
            NotificationType.CHANGE_WORKSPACE -> {
                notification.info?.let {
                    changeWorkspace(it.workspaceId)
                }
            }
            NotificationType.JOIN_DEPARTMENT -> {
                viewState.openJoinDepartmentScreen()
            }
            NotificationType.TEAM_INVITEE -> {
                viewState.openTeamInviteeScreen()
            }
            NotificationType.CHANGE_ADMIN -> {
                viewState.openChangeAdminScreen()
            }
            // The workspace switch depends on info, but the team screen opens in either case.
            NotificationType.TEAM, NotificationType.PROFILE -> {
                notification.info?.let {
                    changeWorkspace(it.workspaceId)
                }
                viewState.openTeamScreen()
            }
            NotificationType.EDIT_PROFILE -> {
                // If there is no current workspace, or it is not individual, the employee profile
                // type is used.
                val profileType = if (workspaceManager.currentWorkspace?.isIndividual == true) ProfileType.INDIVIDUAL else ProfileType.EMPLOYEE
                viewState.openEditProfile(
                        profileType,
                        workspaceId,
                        currentUserId
                )
            }
            // With a contact id the contact screen opens directly. Otherwise
            // OpenNotificationDetailsAction is invoked in presenterScope with this notification
            // and presenter.
            NotificationType.CONTACTS -> {
                val contactId = notification.info?.contactId
                if (contactId != null) {
                    viewState.openContactDetailsScreen(contactId)
                } else {
                    presenterScope.launch {
                        OpenNotificationDetailsAction(notification, this@WorkspaceNotificationsPresenter)()
                    }
                }
            }
            NotificationType.ASSET_DETAIL -> {
                notification.info?.let {
                    viewState.openAssetDetailScreen(it.assetId)
                }
            }
            NotificationType.ASSETS -> {
                notification.info?.let {
                    it.assetId
                    viewState.openAssetsScreen()
                }
            }
            // The branch is picked from the attachment's mime type. Google files are opened with
            // an empty file name. Image, PDF and media files go to the viewer. Archives first ask
            // the view to check storage permissions. Any other type, or missing info, does
            // nothing.
            NotificationType.FILE -> {
                notification.info?.let { info ->
                    val fileType = FileType.getByContentType(info.mimeType)
                    when (fileType) {
                        FileType.GOOGLE -> {
                            openGoogleFile(info.attachmentId, emptyString(), fileType.isGoogleFiles())
                        }
                        FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                            openNotGoogleFileTypes(info.attachmentId, info.mimeType)
                        }
                        FileType.ARCHIVE -> {
                            viewState.checkStoragePermissions(info.attachmentId)
                        }
                        else -> {
                        }
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * A Google file needs a non-empty Google email on the self user. Otherwise the view gets the
     * account-not-found screen with the workspace, file id and name. When isGoogleFiles is false
     * the check is skipped.
     */
    private fun openGoogleFile(fileId: Int, fileName: String, isGoogleFiles: Boolean) {
        val selfUser = getRealm().getSelfUser()
        val hasGoogleEmail = !selfUser?.googleEmail.isNullOrEmpty()
        if (!isGoogleFiles || hasGoogleEmail) {
            presenterScope.launch {
                try {
                    val fileUrl = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(currentWorkspaceId, fileId)
                    }
                    viewState.openFileInGoogleDrive(fileUrl)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        } else {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, fileName)
        }
    }

    /**
     * The download URL is resolved on IO, and the viewer then opens it together with the original
     * mime type.
     */
    private fun openNotGoogleFileTypes(fileId: Int, mimeType: String) {
        presenterScope.launch {
            try {
                val fileUrl = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, fileId)
                }
                viewState.openFileViewer(fileUrl, mimeType)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * The try covers only resolving the URL and creating the call. enqueue runs the download
     * asynchronously, so its outcome reaches downloadFileCallback rather than handleError.
     */
    fun downloadFile(fileId: Int) {
        presenterScope.launch {
            try {
                val fileUrl = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, fileId)
                }
                val call = storageModel.downloadAttachmentByUrl(fileUrl)
                call.enqueue(downloadFileCallback())
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * The socket callback's three arguments are ignored. Once the callback is invoked, the read
     * state is updated and a message is shown.
     */
    private fun tryToMarkAsReadNotifications(readAll: Boolean, notification: NotificationRealm) {
        socketManager.readNotification(applicationContext, notification.id, workspaceId, readAll) { _, _, _ ->
            onSuccessReadingNotifications(notification, readAll)
        }
    }

    private fun tryToMarkAsNotReadNotifications(notification: NotificationRealm) {
        socketManager.unreadNotification(applicationContext, notification.id) {
            onSuccessUnreadNotifications(notification)
        }
    }

    private fun onSuccessUnreadNotifications(notification: NotificationRealm) {
        markAsUnreadNotifications(notification)
    }

    /**
     * Realm is updated before the snackbar. The text is plural for read-all and singular for a
     * single item.
     */
    private fun onSuccessReadingNotifications(notification: NotificationRealm, readAll: Boolean) {
        markAsReadNotifications(notification, readAll)
        showMsgSuccessViewedNotifications(readAll)
    }

    /**
     * The accepted state is written to Realm before any alert. Action types outside the six listed
     * strings show no alert, and a notification without an action type skips the alert step. After
     * that the item is refreshed and the progress dialog is hidden.
     */
    private fun onAcceptNotification(notification: NotificationRealm, isAccept: Boolean) {
        executeRealmTransaction(acceptNotificationTransaction(notification, isAccept))
        notification.action?.type?.let {
            when (it) {
                "employee-join", "admin-change" -> {
                    viewState.showAlert(R.string.message_change_department_process)
                }
                "employee-dismiss", "employee-bench" -> {
                    viewState.showAlert(R.string.message_dismiss_process)
                }
                "owner-become", "owner-change" -> {
                    viewState.showAlert(R.string.message_change_department_process)
                }
            }
        }
        // template of a join request
        if (notification.templateUid == 73) {
            registerJoinAnswerEvent(isAccept)
        }
        viewState.updateItem(notification)
        viewState.hideProgressDialog()
    }

    /**
     * The transaction receives this presenter as well as the notification and the readAll flag.
     */
    private fun markAsReadNotifications(notification: NotificationRealm, readAll: Boolean) {
        executeRealmTransaction(markAsReadTransaction(readAll, this, notification))
    }

    private fun markAsUnreadNotifications(notification: NotificationRealm) {
        executeRealmTransaction(markAsUnreadTransaction(notification, this))
        viewState.updateItem(notification)
        viewState.snackBarShort("Отмечено непрочитанным")
    }

    private fun showMsgSuccessViewedNotifications(readAll: Boolean) {
        viewState.snackBarShort(if (readAll) R.string.msg_notifications_viewed else R.string.msg_notification_viewed)
    }

    /**
     * A workspace already in Realm becomes current at once. An unknown one is fetched over the
     * network, and only a successful fetch changes the current workspace.
     */
    private fun changeWorkspace(workspaceId: Int) {
        if (currentWorkspaceId != workspaceId) {
            val workspace = getRealm().getWorkspaceById(workspaceId)
            if (workspace != null) {
                workspaceManager.currentWorkspace = workspace
            } else {
                updateWorkspace(workspaceId)
            }
        }
    }

    /**
     * A new section triggers a full reload from offset 0 with that section's server key.
     */
    fun onNotificationSectionsSelected(notificationSection: NotificationSection) {
        this.notificationSection = notificationSection
        loadData()
    }

    /**
     * The analytics event is sent in a coroutine. The returned Job is not used by the caller here.
     */
    private fun registerJoinAnswerEvent(isAccepted: Boolean): Job = presenterScope.launch {
        if (isAccepted) {
            analyticsManager.registerEvent(TeamAnalyticsEvent.JoinRequestAccepted())
        } else {
            analyticsManager.registerEvent(TeamAnalyticsEvent.JoinRequestRejected())
        }
    }

    /**
     * The fetch runs on IO, and the result is assigned as current workspace when the coroutine
     * resumes. onSuccess runs only after that assignment. A failure goes to handleError, so the
     * error view appears.
     */
    private fun updateWorkspace(workspaceId: Int, onSuccess: () -> Unit = EmptyUpdateWorkspaceAction) {
        presenterScope.launch {
            try {
                workspaceManager
                        .currentWorkspace = withContext(Dispatchers.IO) {
                    FetchWorkspaceAction(this@WorkspaceNotificationsPresenter, workspaceId)()
                }
                onSuccess()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Removing the listeners stops Realm changes from reaching a destroyed view through the init
     * listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        notificationsFromRealm.removeAllChangeListeners()
    }
}
