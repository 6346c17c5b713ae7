/*
 * Coordinates the main screen: it keeps workspaces, the self user, storage access, industries,
 * analytics and socket state in sync, and drives the view's drawer, bottom bar, avatar and
 * navigation. Construction starts the network loads and attaches Realm change listeners, so later
 * data changes redraw the view through setupWorkspaceInfo and setupMenu. Loaded workspaces go
 * through onSuccessWorkspace, which replaces the stored set, restores the remembered current
 * workspace and then calls updateView. Each navigation entry point (web link, deep link, push
 * notification) first switches the current workspace and then asks the view to open a screen.
 */
package com.dortevel.android.presentation.ui.main

import com.dortevel.android.R
import com.dortevel.android.analytics.AuthorizationAnalyticsEvent
import com.dortevel.android.analytics.AuthorizationAnalyticsEvent.InviteType
import com.dortevel.android.analytics.TeamAnalyticsEvent
import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.badge.BadgeRealm
import com.dortevel.android.data.database.workspace.JoinRequestEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.database.workspace.WorkspaceUserRealm
import com.dortevel.android.data.datasource.database.getNotViewedNotifications
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.datasource.database.getSelfUsers
import com.dortevel.android.data.datasource.database.saveSelfUser
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.datasource.database.getCurrentWorkspace
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.datasource.database.saveWorkspaces
import com.dortevel.android.data.datasource.database.saveIndustries
import com.dortevel.android.data.manager.DeepLinkAction
import com.dortevel.android.data.manager.socket.GeneralEventReceiver
import com.dortevel.android.data.network.ApiClient
import com.dortevel.android.data.network.io.dto.actions.Joining
import com.dortevel.android.data.network.io.dto.dialogue.channel.ChannelKindResponse
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatItemRequestPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayloadItem
import com.dortevel.android.data.network.io.dto.notifications.DataNotification
import com.dortevel.android.data.network.io.request.storage.StorageAuth
import com.dortevel.android.data.network.services.FCMRequest
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.WebNavigation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.enums.ClientRouter
import com.dortevel.android.domain.enums.DrawerMenuItem
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.enums.authentication.AuthMode
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.contacts.ContactsModel
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.copyFromRealm
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.components.ext.android.runOnUiThread
import com.dortevel.components.notifications.NotificationStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import retrofit2.HttpException
import timber.log.Timber

/**
 * Presenter for MainView that also listens for current-workspace changes and chat events from
 * ChatManager, and feeds its Realm-backed state into the view.
 */
class MainPresenter @Inject constructor(
    private val eventReceiver: GeneralEventReceiver,
    private val contactsModel: ContactsModel,
    private val dialogueWebSocketModel: DialogueWebSocketModel,
    private val apiClient: ApiClient,
) :
    BasePresenter<MainView>(), WorkspaceManager.ChangeListener, ChatManager.OnChannelChatCreated, ChatManager.OnChannelChatNewMessages {

    /**
     * Live Realm result sets; they stay queried for the presenter's lifetime so the doOnChanged
     * listeners attached in init can fire whenever stored data changes.
     */
    private val profiles = realm.getSelfUsers()
    private val workspaces = realm.getAllWorkspaces()
    private val notViewedNotifications = getNotViewedNotifications(realm)
    private val badgeRealm = realm.where(BadgeRealm::class.java).findAll()

    /**
     * Order matters here: loadWorkspaces is asynchronous, so setupWorkspaceInfo first draws from
     * whatever is already stored, and the listeners redraw once fresh data is saved.
     */
    init {
        loadWorkspaces()

        setupWorkspaceInfo()
        // Profile or workspace changes refresh the avatar and title; badge changes only rebuild
        // the drawer menu.
        profiles.doOnChanged { setupWorkspaceInfo() }
        workspaces.doOnChanged { setupWorkspaceInfo() }
        badgeRealm.doOnChanged { setupMenu() }

        loadSelfUser()
        loginToStorage()

        loadCategories()

        configureSocketConnection()
        setupNotViewedNotificationsUpdateListener()

        setupMenu()
        setupBottomBar()

        registerAuthAnalytics()

        // Registers for workspace changes so onCurrentWorkspaceChanged runs; onDestroy removes
        // this registration.
        workspaceManager.subscribe(this)

        // These are single-slot properties, so assigning them replaces any previously set handler.
        chatManager.onChannelChatCreated = this
        chatManager.onChannelChatNewMessages = this

        // Collects chat events for as long as presenterScope lives and hands each one to
        // onSuccessResponseReceived.
        presenterScope.launch {
            dialogueWebSocket.onSuccessEventReceived.collect(object : FlowCollector<ChannelChatEvent> {
                override suspend fun emit(value: ChannelChatEvent) {
                    onSuccessResponseReceived(value)
                }
            })
        }

        // The crash flag is consumed once: it is cleared before the error view is shown, so the
        // view appears a single time per crash.
        if (preferences.isAppCrashed) {
            preferences.isAppCrashed = false
            viewState.showErrorView()
        }

        preferences.currentUserId = getCurrentUserId()

        // True only when the stored self user exists and has a non-empty Google email.
        preferences.currentUserHasGmail = !realm.getSelfUser()?.googleEmail.isNullOrEmpty()

        // Falls back to "BYN" when there is no current workspace, no workspace user, or no
        // currency set.
        preferences.workspaceCurrency = workspaceManager.currentWorkspace?.user?.currency ?: "BYN"
    }

    /**
     * Runs once when the first view attaches, since viewState is needed for the token request.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        viewState.getCurrentFirebaseToken()

        getCurrentUserNotificationsCount()
    }

    /**
     * Archived workspaces do not count; for example two stored workspaces that are both archived
     * give false, which hides workspace-only menu items and the title.
     */
    private fun hasWorkspaces() = getWorkspaces().any { !it.isArchived }

    /**
     * Reads the user id now, before launching, so the count uses the workspace current at call
     * time.
     */
    private fun getCurrentUserNotificationsCount() {
        val currentUserId = workspaceManager.currentWorkspace?.user?.id
        presenterScope.launch { realm.currentUserNotificationsCount(currentUserId, this@MainPresenter) }
    }

    /**
     * Called by WorkspaceManager after a switch; refreshes the header, storage token and menu,
     * then checks the join state for the new workspace.
     */
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        setupWorkspaceInfo()
        loginToStorage()
        setupMenu()
        askToJoin()
    }

    /**
     * Stores the server's join state for the current workspace, using 0 for a missing user id, the
     * current time for a missing creation date, and an empty string for a missing assignee.
     */
    private fun checkJoinRequest(joining: Joining) {
        val entity = JoinRequestEntity(
            getCurrentWorkspaceId(),
            workspaceManager.currentWorkspace?.user?.id ?: 0,
            joining.createdAt ?: Date(),
            joining.value,
            joining.assignee ?: ""
        )
        executeRealmTransaction { insertOrUpdate(entity) }
    }

    /**
     * Needs both a current workspace and a workspace user; without either it returns silently.
     */
    private fun askToJoin() {
        workspaceManager.currentWorkspace ?: return

        val user = workspaceManager.currentWorkspace?.user ?: return

        presenterScope.launch {
            try {
                val joinInfo = restApi.actionService.joining(getCurrentWorkspaceId())

                checkJoinRequest(joinInfo)
                // Only a user whose roles mark them as bench, and who has no join recorded, is
                // sent to the join-department screen, with false passed to the view.
                if (UserPosition.isWorkspaceUserBench(user.roles) && !joinInfo.value) {
                    viewState.openJoinDepartmentActivity(false)
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Unsubscribes before super.onDestroy, and clears the online chat id so the next presenter
     * fetches it again in onSuccessWorkspace.
     */
    override fun onDestroy() {
        workspaceManager.unsubscribe(this)

        eventReceiver.onSocketDisconnected()

        preferences.onlineChatChannelId = null

        super.onDestroy()
    }

    /**
     * Archived workspaces are not switched to; the user is asked to restore them first, and
     * onConfirmRestoreClick does the switch.
     */
    fun onWorkspaceSelected(workspace: WorkspaceRealm) {
        if (workspace.isArchived) {
            viewState.showRestoreConfirmationDialog(workspace)
        } else {
            // updateWorkspace fetches from the server asynchronously, so the title refresh on the
            // next line still uses the stored current workspace; the WorkspaceManager callback
            // refreshes again once the switch completes.
            updateWorkspace(workspace.id)
            updateCurrentWorkspaceInfo()

            // Falls back to user id 0 when the workspace has no user.
            preferences.currentUserId = workspace.user?.id ?: 0
        }
    }

    fun onCurrentWorkspaceClick() = prepareWorkspaceMenu()

    fun openOrdersScreen() = viewState.openOrdersListScreen(getCurrentWorkspaceId())

    fun onLogoutClick() = viewState.showLogoutConfirmationDialog()

    fun onConfirmLogoutClick() = tryToLogout()

    /**
     * Redraws all workspace-dependent parts of the view and renews the storage token; called after
     * workspaces are reloaded.
     */
    fun updateView() {
        setupWorkspaceInfo()
        loginToStorage()
        setupMenu()
        setupBottomBar()
    }

    /**
     * On success the restored workspace id is remembered before reloading, so onSuccessWorkspace
     * picks it as the current workspace.
     */
    fun onConfirmRestoreClick(workspace: WorkspaceRealm) {
        viewState.showProgress()
        restApi.workspaceService().restoreWorkspaceById(workspace.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    viewState.hideProgress()

                    handleError(it)
                },
                onSuccess = {
                    viewState.hideProgress()

                    preferences.currentWorkspaceId = workspace.id

                    loadWorkspaces()
                }
            )
    }

    /**
     * Fetches the self user, converts it off the main thread, and saves it on the main thread,
     * which triggers the profiles listener and redraws the avatar.
     */
    private fun loadSelfUser() {
        subscription.add(
            restApi.authService().getSelfUser()
                .subscribeOn(Schedulers.io())
                .map { SelfUserRealm.fromDto(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = { onGetCurrentUserError(it) },
                    onSuccess = { realm.saveSelfUser(it) }
                )
        )
    }

    private fun setupWorkspaceInfo() {
        setupAvatar()

        updateCurrentWorkspaceInfo()
    }

    /**
     * With no usable workspace the title shows the "not selected" string; otherwise it shows the
     * stored current workspace title, if any, and refreshes the notification count.
     */
    private fun updateCurrentWorkspaceInfo() {
        if (hasWorkspaces()) {
            getCurrentUserNotificationsCount()

            realm.getCurrentWorkspace()?.let {
                viewState.setupCurrentWorkspaceTitle(it.title)
            }
        } else {
            viewState.setupCurrentWorkspaceTitle(App.appContext.getString(R.string.workspace_not_selected))
        }
    }

    /**
     * An individual workspace shows the user's own avatar, any other workspace shows its logo;
     * with no usable workspace both avatar and user are cleared.
     */
    private fun setupAvatar() {
        if (hasWorkspaces()) {
            val workspace = realm.getCurrentWorkspace() ?: return

            realm.getSelfUser()?.let {
                val workspaceLogoUrl = if (workspace.isIndividual) it.avatarFile else workspace.logoFile

                viewState.setupAvatar(workspaceLogoUrl?.url, it)
            }
        } else {
            viewState.setupAvatar(null, null)
        }
    }

    private fun prepareWorkspaceMenu() {
        val workspaces = getWorkspaces()
        // The selection menu is opened only when a self user is stored.
        val selfUser = realm.getSelfUser() ?: return
        viewState.openWorkspaceSelection(workspaces, selfUser)
    }

    /**
     * Returns detached copies sorted by id from highest to lowest, so for ids 3, 9, 5 the order is
     * 9, 5, 3.
     */
    private fun getWorkspaces() = realm.getAllWorkspaces().copyFromRealm()
        .sortedByDescending { it.id }

    /**
     * Flattens the single page of results into individual workspaces, converts each, then collects
     * them back into one list sorted by id from highest to lowest.
     */
    private fun loadWorkspaces() {
        subscription.add(
            restApi.workspaceService().getWorkspaces()
                .subscribeOn(Schedulers.io())
                .flatMap { Observable.fromIterable(it.results) }
                .map { WorkspaceRealm.fromDto(it) }
                .observeOn(AndroidSchedulers.mainThread())
                .toList()
                .subscribeBy(
                    onError = { handleError(it) },
                    onSuccess = {
                        onSuccessWorkspace(it.sortedByDescending { workspace -> workspace.id })
                    }
                )
        )
    }

    /**
     * The server fetch runs on the IO dispatcher; setting the current workspace and onSuccess run
     * back in presenterScope, and onSuccess is skipped when the fetch fails.
     */
    private fun updateWorkspace(workspaceId: Int, onSuccess: () -> Unit = {}) {
        presenterScope.launch {
            try {
                val workspace = withContext(Dispatchers.IO) {
                    WorkspaceRealm.fromDto(restApi.workspaceService().getWorkspaceByIdAsync(workspaceId))
                }
                workspaceManager.setCurrentWorkspace(workspace)
                onSuccess()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Requests only the first page of up to 100 industries, stores them, and records the update
     * time in epoch milliseconds.
     */
    private fun loadCategories() {
        presenterScope.launch {
            try {
                val industries = withContext(Dispatchers.IO) {
                    val industriesCount = 100
                    restApi.industryService().getIndustries(1, industriesCount).results
                }
                realm.saveIndustries(ArrayList(industries))
                preferences.industriesLastUpdate = Date().time
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Replaces the stored workspaces with the loaded list so ones removed on the server disappear,
     * then rebuilds the current selection and the view.
     */
    private fun onSuccessWorkspace(workspaces: List<WorkspaceRealm>) {
        val allWorkspaces = realm.getAllWorkspaces()

        // drop the stored workspaces before saving the loaded ones
        executeRealmTransaction { allWorkspaces.deleteAllFromRealm() }

        realm.saveWorkspaces(workspaces)

        // A stored id of 0 means no workspace was remembered, so the current workspace is left to
        // WorkspaceManager.
        if (preferences.currentWorkspaceId != 0) {
            realm.getWorkspaceById(preferences.currentWorkspaceId)?.let {
                workspaceManager.setCurrentWorkspace(it)
            }
        }

        askToJoin()

        // Only a company workspace with a user can send the user to the profile population screen.
        workspaceManager.currentWorkspace?.let {
            if (!it.isIndividual && it.user != null) {
                checkIfNeedPopulateProfile(it.user!!)
            }
        }

        // The online chat id is fetched only when none is cached.
        if (preferences.onlineChatChannelId.isNullOrEmpty()) {
            getOnlineChatId()
        }

        updateView()
    }

    /**
     * Asks the channels service for channels of kind online-chat in the current workspace and
     * caches the uuid of the first one whose kind matches; failures are only printed.
     */
    private fun getOnlineChatId() {
        presenterScope.launch {
            try {
                val response = apiClient.getChannelsService().loadChannels(
                    workspaceId = workspaceManager.currentWorkspaceId,
                    queryMap = hashMapOf("kind" to "online-chat")
                )

                response.results.firstOrNull {
                    it.kind == ChannelKindResponse.ONLINE_CHAT
                }?.uuid?.let {
                    preferences.onlineChatChannelId = it
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun tryToLogout() = logout { viewState.openStartScreen() }

    /**
     * Either a blank notification email or a blank phone is enough to open the population screen.
     */
    private fun checkIfNeedPopulateProfile(user: WorkspaceUserRealm) {
        if (user.emailNotify.isBlank() || user.phone.isBlank()) {
            viewState.openProfilePopulationScreen(user.id, getCurrentWorkspaceId())
        }
    }

    /**
     * Connects only when the socket is not already connected; the receiver is told about the
     * connection in the connect callback and about the disconnect in onDestroy.
     */
    private fun configureSocketConnection() {
        if (!socketManager.isConnected) {
            socketManager.connect {
                eventReceiver.onSocketConnected()
            }
        }
    }

    /**
     * On any change the counts are read again and matched against the current user; a missing
     * entry counts as 0, which sets the status to no unread notifications.
     */
    private fun setupNotViewedNotificationsUpdateListener() {
        notViewedNotifications.doOnChanged {
            val notViewedMessagesCountEntity = getNotViewedNotifications(realm).firstOrNull { it.receiverId == getCurrentUserId() }

            NotificationStatus.updateState((notViewedMessagesCountEntity?.count ?: 0) > 0)
        }
    }

    /**
     * Two steps: fetch the storage password for the current workspace, then authenticate with the
     * workspace user id and that password and store the access token; without a current workspace
     * or user nothing is requested.
     */
    private fun loginToStorage() {
        val workspace = realm.getCurrentWorkspace() ?: return

        val workspaceId = workspace.id
        val userId = workspace.user?.id ?: return

        presenterScope.launch {
            try {
                val password = restApi.getStorageAttachmentService().password(workspaceId)
                val token = restApi.storageService().auth(StorageAuth(userId, password.password))

                preferences.storageAccessToken = token.accessToken
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Sends the push token to the server; errors are only printed, so a failed send is not retried
     * here.
     */
    fun sendToken(token: String) {
        presenterScope.launch {
            try {
                restApi.fcmService.sendToken(FCMRequest(token))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun joinChatRooms(contacts: List<Contact>) {
        presenterScope.launch {
            dialogueWebSocketModel.joinChatRoomsNew(JoinChatRoomsRequestPayload(contacts.map { contact ->
                JoinChatRoomsRequestPayloadItem(contact.id, contact.chats.map { channelChat ->
                    ChatItemRequestPayload(channelChat.channelKind.serverKey, channelChat.uuid!!)
                })
            }))
        }
    }

    /**
     * The bottom bar layout depends only on whether any non-archived workspace exists.
     */
    private fun setupBottomBar() {
        viewState.setupBottomBar(hasWorkspaces())
    }


    /**
     * Starts from every drawer item and removes ASSETS, TEAM and COMPANY_PROFILE when no usable
     * workspace exists.
     */
    private fun setupMenu() {
        val items = DrawerMenuItem.values().toMutableList()

        if (!hasWorkspaces()) {
            items.remove(DrawerMenuItem.ASSETS)
            items.remove(DrawerMenuItem.TEAM)
            items.remove(DrawerMenuItem.COMPANY_PROFILE)
        }


        viewState.setupDrawerMenu(items)
    }

    /**
     * A link to a workspace that is not stored is ignored; otherwise the app switches to it before
     * opening the screen. Detail routes open only when the link carries the matching id.
     */
    fun handleNavigation(navigation: WebNavigation) {
        val workspace = realm.getWorkspaceById(navigation.workspaceId)
        if (workspace != null) {
            workspaceManager.setCurrentWorkspace(workspace)
        } else return

        // Several routes share one screen: ORDER, MARKETPLACE and ORDER_LIST open the orders list,
        // and PROJECT and PROJECT_PROGRESS open project details.
        when (navigation.route) {
            ClientRouter.PROJECT -> navigation.detailId?.let {
                viewState.openProjectDetailScreen(it, getCurrentWorkspaceId())
            }
            ClientRouter.TASK, ClientRouter.BACKLOG_TASK -> navigation.detailId?.let {
                viewState.openTaskDetailScreen(it, getCurrentWorkspaceId())
            }
            ClientRouter.ORDER -> viewState.openOrdersListScreen(getCurrentWorkspaceId())
            ClientRouter.ORDER_STATUS -> navigation.detailUuid?.let {
                viewState.openOrderStatusDetailScreen(it, getCurrentWorkspaceId())
            }
            ClientRouter.BACKLOG -> navigation.detailId?.let {
                viewState.openBacklogDetailScreen(it, getCurrentWorkspaceId())
            }
            ClientRouter.PROJECTS -> viewState.openProjectsScreen(getCurrentWorkspaceId())
            ClientRouter.MARKETPLACE -> viewState.openOrdersListScreen(getCurrentWorkspaceId())
            ClientRouter.PROJECT_PROGRESS -> navigation.detailId?.let {
                viewState.openProjectDetailScreen(it, getCurrentWorkspaceId())
            }
            ClientRouter.SPRINTS -> navigation.detailId?.let {
                viewState.openSprintsScreen(it, getCurrentWorkspaceId())
            }
            ClientRouter.ORDER_LIST -> viewState.openOrdersListScreen(getCurrentWorkspaceId())
            else -> {}
        }
    }

    /**
     * Picks the linked workspace if it is stored, otherwise the first company workspace, otherwise
     * the first individual one; with no stored workspace the link is dropped.
     */
    fun handleNavigation(navigation: DeepLinkNavigation) {
        val workspacesList = realm.getAllWorkspaces()
        val workspace = navigation.workspaceId?.let { realm.getWorkspaceById(it) }
            ?: workspacesList.firstOrNull { !it.isIndividual }
            ?: workspacesList.firstOrNull { it.isIndividual } ?: return

        workspaceManager.setCurrentWorkspace(workspace)

        when (navigation.action) {
            DeepLinkAction.OPEN_SETTINGS -> viewState.openNoWorkspacesSettingsScreen()
            DeepLinkAction.OPEN_ORDERS,
            DeepLinkAction.SHOW_ALL_ORDERS -> viewState.openOrdersListScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_MARKETPLACE -> viewState.openMarketPLaceScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_PROJECTS -> viewState.openProjectsScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_TEAM -> viewState.openTeamScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_CONTACTS,
            DeepLinkAction.SHOW_CONTACTS -> viewState.openContactsScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_STORAGE -> viewState.openStorageScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_STORAGE_RECYCLE_BIN -> viewState.openStorageBasketScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_PERSONAL_PROFILE,
            DeepLinkAction.SHOW_WORKSPACE -> viewState.openPersonalScreen()
            DeepLinkAction.OPEN_SECURITY_SETTINGS,
            DeepLinkAction.SHOW_SECURITY -> viewState.openInsuranceScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_NOTIFICATIONS_SETTINGS -> viewState.openNotificationSettingsScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_WORKSPACE_REQUISITES -> viewState.openWorkspaceRequisitesScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_WORKSPACE_PRICE_LIST -> viewState.openWorkspacePriceListScreen(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_WORKSPACE_INFO,
            DeepLinkAction.OPEN_WORKSPACE_RATING -> viewState.openWorkspaceProfileScreen(
                getCurrentWorkspaceId(),
                workspaceManager.currentUserId
            )
            DeepLinkAction.CREATE_TASK -> viewState.openTaskCreateScreen(getCurrentWorkspaceId())
            DeepLinkAction.CREATE_ORDER -> viewState.openOrderCreateScreen(getCurrentWorkspaceId())
            DeepLinkAction.CREATE_EMPLOYEE -> viewState.openEmployeeInvitation(getCurrentWorkspaceId())
            DeepLinkAction.OPEN_TASKS -> viewState.openTasksScreen()
            // Screens that need an object only open when the link has one; SHOW_TASK and
            // SHOW_EMPLOYEE also need it to parse as an integer, so "abc" opens nothing.
            DeepLinkAction.SHOW_CHAT_DIALOG -> navigation.objectId?.let {
                viewState.openChannelChatScreen(
                    it,
                    getCurrentWorkspaceId()
                )
            }
            DeepLinkAction.SUPPORT_FORM -> viewState.openSupportScreen()
            DeepLinkAction.SHOW_TASK -> navigation.objectId?.toIntOrNull()?.let {
                viewState.openTaskDetailScreen(it, getCurrentWorkspaceId())
            }
            DeepLinkAction.SHOW_EMPLOYEE -> navigation.objectId?.toIntOrNull()?.let {
                viewState.openProfileScreen(
                    getCurrentWorkspaceId(),
                    it
                )
            }
            DeepLinkAction.SHOW_ORDER -> {
                navigation.objectId?.let {
                    viewState.openOrderStatusDetailScreen(it, getCurrentWorkspaceId())
                }
                    ?: Timber.tag("MainPresenter").d("Event SHOW_ORDER, object ID not found")
            }
            DeepLinkAction.OPEN_WORKSPACE_CHANNELS -> viewState.openChannelsScreen()
            DeepLinkAction.OPEN_SUPPORT -> viewState.openSupportScreen()
            DeepLinkAction.OPEN_ASSETS -> viewState.openAssetsScreen()
            DeepLinkAction.EDIT_EMPLOYEE_INFO -> viewState.openEditEmployeeProfileScreen(
                getCurrentWorkspaceId(),
                getCurrentUserId()
            )
            // Goes through onWorkspaceSelected, so an archived private workspace shows the restore
            // dialog, yet the orders list still opens for its id.
            DeepLinkAction.OPEN_ORDERS_PRIVAT_PERSON -> {
                val privateWorkspace = workspacesList.firstOrNull { it.isIndividual }
                if (privateWorkspace != null) {
                    onWorkspaceSelected(privateWorkspace)
                    viewState.openOrdersListScreen(privateWorkspace.id)
                }
            }

            else -> {}
        }
    }

    /**
     * Without a workspace id the notification is ignored; otherwise the stored workspace with that
     * id is made current before any screen opens.
     */
    fun handleNotification(notification: DataNotification) {
        notification.workspaceId?.let { workspaceId ->
            workspaceManager.setCurrentWorkspace(
                realm.getWorkspaceById(workspaceId)
            )
        } ?: return

        when (notification.screen) {
            DataNotification.Screen.CHAT -> notification.contactId?.let {
                viewState.openChannelChatsScreen(it)
            }
            DataNotification.Screen.ORDER -> viewState.openOrderDetailScreen(
                notification.orderId.toString(),
                getCurrentWorkspaceId()
            )
            // A missing order status id is passed as an empty string.
            DataNotification.Screen.ORDER_STATUS -> viewState.openOrderStatusDetailScreen(
                notification.orderStatusId ?: "",
                getCurrentWorkspaceId()
            )
            DataNotification.Screen.TASK -> {
                // Prefers the task id and falls back to the generic id; with neither, nothing
                // opens.
                val id = notification.taskId ?: notification.id
                id?.let { viewState.openTaskDetailScreen(it, getCurrentWorkspaceId()) }
            }
            DataNotification.Screen.MAIN -> {
            }
            DataNotification.Screen.PROJECT -> notification.projectId?.let {
                viewState.openProjectDetailScreen(it, getCurrentWorkspaceId())
            }
            DataNotification.Screen.ASSET_DETAIL -> notification.assetId?.let {
                viewState.openAssetDetailScreen(it)
            }
        }
    }

    fun tryJoinJoinRequest() {
        viewState.openJoinDepartmentActivity(true)
    }

    fun tryUpdateCurrentWorkspace(needUpdate: Boolean) {
        if (needUpdate) updateWorkspace(getCurrentWorkspaceId())
    }

    /**
     * Server responses 400, 404 or 500 for the self user trigger a relogin; the error is reported
     * in every case.
     */
    private fun onGetCurrentUserError(error: Throwable) {
        if (error is HttpException && error.code() in listOf(400, 404, 500)) {
            onRelogin()
        }
        handleError(error)
    }

    /**
     * The non-null assertions throw when there is no current workspace or workspace user; that
     * exception is caught and reported instead of opening the screen.
     */
    fun onCompanyProfileMenuClick() {
        try {
            viewState.openCompanyProfileScreen(
                profileType = when (workspaceManager.currentWorkspace?.isIndividual) {
                    true -> ProfileType.INDIVIDUAL
                    else -> ProfileType.EMPLOYEE
                },
                isSelfProfile = true,
                workspaceId = workspaceManager.currentWorkspace?.id!!,
                employeeId = workspaceManager.currentWorkspace?.user?.id!!)
        } catch (e: NullPointerException) {
            handleError(e)
        }
    }

    /**
     * A newly created channel chat marks the badge as set.
     */
    override fun onReceived(channelChat: ChannelChat) {
        updateBadge(true)
    }


    /**
     * Each event is handled in its own coroutine in presenterScope.
     */
    internal fun onSuccessResponseReceived(channelChatEvent: ChannelChatEvent) {
        presenterScope.launch {
            realm.handleChannelChatEvent(channelChatEvent, this@MainPresenter)
        }
    }

    private fun updateBadge(newVal: Boolean) {
        executeTransaction { realm -> realm.updateBadge(newVal) }
    }

    /**
     * Posts the work to the UI thread and opens a separate default Realm instance that use closes
     * after the transaction, instead of the presenter's realm field.
     */
    @Deprecated("Realm will be remove from this app. Please don't use it")
    private fun executeTransaction(block: (Realm) -> Unit) {
        App.appContext.runOnUiThread {
            Realm.getDefaultInstance().use { realm -> realm.executeTransaction { block(it) } }
        }
    }

    /**
     * The auth mode is stored as an ordinal and turned back into AuthMode by index.
     */
    private fun registerAuthAnalytics() {
        presenterScope.launch {
            // LOGIN and REGISTRATION each log an event and fall through to the shared reset below;
            // any other mode only resets the flags and returns early.
            when(AuthMode.values()[preferences.authMode]){
                AuthMode.LOGIN -> {
                    analyticsManager.registerEvent(AuthorizationAnalyticsEvent.Login())
                    // Because LOGIN already clears isWorkspaceJoin, the join-request event below
                    // can only be logged after REGISTRATION.
                    preferences.inviteType = InviteType.SIMPLE.ordinal
                    preferences.authMode = AuthMode.NONE.ordinal
                    preferences.isWorkspaceJoin = false
                }
                AuthMode.REGISTRATION -> {
                    // The sign-up event reports "individual" only when the current workspace is
                    // individual; no current workspace counts as "company".
                    val workspaceType = if (workspaceManager.currentWorkspace?.isIndividual == true) {
                        "individual"
                    } else {
                        "company"
                    }
                    analyticsManager.registerEvent(
                        AuthorizationAnalyticsEvent.SignUp(
                            InviteType.values()[preferences.inviteType],
                            workspaceType
                        )
                    )
                }
                else -> {
                    preferences.inviteType = InviteType.SIMPLE.ordinal
                    preferences.authMode = AuthMode.NONE.ordinal
                    preferences.isWorkspaceJoin = false
                    return@launch
                }
            }

            // Logged after the sign-up event, then all three flags are reset so the events are
            // sent once per authentication.
            if (preferences.isWorkspaceJoin) {
                analyticsManager.registerEvent(TeamAnalyticsEvent.JoinRequestSent())
            }
            preferences.inviteType = InviteType.SIMPLE.ordinal
            preferences.authMode = AuthMode.NONE.ordinal
            preferences.isWorkspaceJoin = false
        }
    }

    /**
     * The contacts badge follows the showPush flag of each new-message callback.
     */
    override fun onReceived(config: ChatManager.ChannelChatMessage) {
        viewState.updateContactsBadge(config.showPush)
    }
}
