package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.core.extensions.isBlankOrEmpty
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getAllWorkspaces
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.ChatItemRequestPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayload
import com.dortevel.android.data.network.io.dto.dialogue.messenger.request.JoinChatRoomsRequestPayloadItem
import com.dortevel.android.data.provider.ContactProvider
import com.dortevel.android.domain.entities.contact.ChatChannel
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.contacts.ContactFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.contacts.ContactDetailModel
import com.dortevel.android.domain.models.contacts.ContactsModel
import com.dortevel.android.domain.models.dialogue.channel.ChannelListModel
import com.dortevel.android.domain.models.dialogue.websocket.DialogueWebSocketModel
import com.dortevel.android.presentation.presenter.base.BaseNotificationsStatusSearchPresenter
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope
import javax.inject.Inject

class ContactsAndChatsPresenter @Inject constructor(
    private var contactModel: ContactsModel,
    private var contactDetailModel: ContactDetailModel,
    private val filterManager: ContactFilterManager,
    private val contactProvider: ContactProvider,
    private val channelListModel: ChannelListModel,
    private val dialogueWebSocketModel: DialogueWebSocketModel
) : BaseNotificationsStatusSearchPresenter<ContactsAndChatsView>(),
    WorkspaceManager.ChangeListener,
    BaseFilterManager.ApplyingFilterCallback {

    /**
     * Replaced by the filter manager's map on each apply and cleared when filters are reset.
     */
    private var lastAppliedQueryParams: HashMap<String, String> = HashMap()

    private var contactsChats = mutableListOf<ChatChannel>()
    private val messagesPreview = mutableListOf<SearchChatByMessagePreview>()
    private val contacts = mutableListOf<Contact>()

    private var channels: List<Channel>? = null
    private var isTrash = false

    private var lastOpenedContactId: Int? = null

    /**
     * The last offset the view asked for; 0 means the first page.
     */
    private var offset = 0
    private var shouldLoadMore = false

    init {
        // The callback is set before apply(), so the first apply() already reaches onFilterApplied
        // and loads contacts.
        workspaceManager.subscribe(this)
        filterManager.setApplyingFilterCallback(this)
        filterManager.apply()
        loadChannels()
    }

    override fun onResume() {
        super.onResume()
        // Rejoins the rooms of contacts already loaded when the screen returns, so their socket
        // events keep arriving.
        if (contacts.isNotEmpty()) {
            joinChatRooms(contacts)
        }
        onContactEdited()
    }

    private fun onContactEdited() {
        presenterScope.launch {
            // Nothing to refresh unless a chat was opened from this screen.
            val contactId = lastOpenedContactId ?: return@launch
            contactDetailModel.loadContact(contactId)
                .catch {
                    val throwable = mapError(it)
                    viewState.showErrorMessage(throwable.message)
                }
                .collect { contact ->
                    contactDetailModel.updateContactData(contact)
                    val index = contacts.indexOfFirst { it.id == contact.id }
                    // Only contacts already in the list and having chats are replaced. The contact
                    // stays at the same index so the list does not jump.
                    if (index >= 0 && contact.chats.isNotEmpty()) {
                        // Joins chat room when contact's chat creates and then the contact updates.
                        if (contacts[index].chats.isEmpty()) {
                            joinChatRooms(listOf(contact))
                        }
                        contacts.removeAt(index)
                        contacts.add(index, contact)
                        viewState.updateContacts(contacts, hasChanges = false)
                    }
                }
            // Cleared after the flow ends, errors included, so each opened contact is reloaded
            // once.
            lastOpenedContactId = null
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            dialogueWebSocket.onSuccessEventReceived.collect { event ->
                onSuccessResponseReceived(event)
            }
        }
    }

    override fun onQueryChanged(query: String) {
        searchQuery = query
        // Old search results and chat ids are cleared first so they never mix with the new query.
        messagesPreview.clear()
        filterManager.channelChatsIds.clear()
        // A blank query returns to the filtered contact list; any other text searches chat
        // messages.
        if (query.isBlankOrEmpty()) {
            filterManager.apply()
        } else {
            loadChannelChats()
        }
    }

    fun openFilter() {
        viewState.openFilterScreen(channels?.toTypedArray() ?: emptyArray())
    }

    fun onNewMessageClick() {
        channels?.firstOrNull { it.kind == ChannelKind.EMAIL }?.let { channel ->
            viewState.openNewMessageScreen(channel)
        }
    }

    fun setArgs(isTrash: Boolean) {
        this.isTrash = isTrash
        filterManager.apply()
    }

    override fun onDestroy() {
        // Unsubscribes before super.onDestroy() so no workspace change reaches a destroyed
        // presenter.
        workspaceManager.unsubscribe(this)
        super.onDestroy()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        // A new filter always restarts paging from the first page.
        offset = 0
        viewState.resetOffset()
        lastAppliedQueryParams = query
        loadContacts()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        invalidateFilters()
        filterManager.apply()
        loadContacts()
        loadChannels()
    }

    override fun tryToSearchByQuery(query: String) {
        filterManager.apply()
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        filterManager.apply()
        loadContacts()
    }

    fun checkIsFilterApplied() {
        viewState.setupFilterIndicator(filterManager.isFilterApplied())
    }

    fun onLoadMore(offset: Int) {
        // Ignores a repeat request for the offset already loaded and any request after the last
        // page.
        if (!shouldLoadMore || offset == this.offset) return
        this.offset = offset
        loadContacts(false)
    }

    private fun loadChannels() {
        presenterScope.launch {
            // Loads channels for the current user's channel role in one request, from offset 0 up
            // to 1000 items.
            channelListModel.loadChannels(emptyString(), mapOf("has_channel_role" to currentUserId.toString()), 0, 1000)
                .onStart {
                    viewState.showProgressLoadMore()
                }
                .catch { throwable ->
                    viewState.hideProgressLoadMore()
                    viewState.showErrorMessage(mapError(throwable).message)
                }
                .onCompletion {
                    viewState.hideProgressLoadMore()
                }
                .collect { result ->
                    channels = result
                    filterManager.updateChannels(channels)
                }
        }
    }

    fun onAddOrderClick(contact: Contact, orderKind: OrderKindEntity) {
        if (contact.status == ContactStatus.UNASSEMBLED) {
            viewState.showContactUnassembledDialog()
        } else {
            viewState.openOrderCreationScreen(contact, orderKind)
        }
    }

    fun archiveContact(contact: Contact) {
        presenterScope.launch {
            // Both changes run at once; the reload waits until both have finished.
            awaitAll(
                async { contactDetailModel.changeResponsibleUserInContact(contact, mutableListOf()) },
                async { contactDetailModel.setContactArchived(contact) },
            )
            onContactEdited()
        }
    }

    fun restoreContact(contactId: Int) {
        presenterScope.launch {
            contactDetailModel.restoreContact(contactId)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    viewState.hideProgress()
                }
                .catch { error ->
                    viewState.showErrorMessage(mapError(error).message)
                }
                .collect {
                    val index = contacts.indexOfFirst { contact -> contactId == contact.id }
                    // The restored contact leaves the list shown here; if it is not found, the
                    // list is still redrawn.
                    if (index != -1) contacts.removeAt(index)
                    viewState.updateContacts(contacts, hasChanges = false)
                }
        }
    }

    fun openChannelChat(contact: Contact) {
        lastOpenedContactId = contact.id
        viewState.openChannelChat(contact.id, contact.searchChatPreview)
        // Leaving through a search result resets the query, so the list is back to normal on
        // return.
        if (searchQuery.isNotEmpty()) onQueryChanged(emptyString())
    }

    private fun invalidateFilters() {
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()
        offset = 0
        viewState.resetOffset()
    }

    /**
     * Executed after invoking filter screen, while data loading and when changing current workspace.
     * @param isInit defines was this method invoked while initialisation or not.
     */
    private fun loadContacts(isInit: Boolean = true) {
        presenterScope.launch {
            contactModel.loadContacts(currentWorkspaceId, offset, searchQuery, lastAppliedQueryParams)
                .onStart {
                    if (isInit) {
                        viewState.showProgress()
                    } else {
                        viewState.showProgressLoadMore()
                    }
                }
                .onCompletion {
                    if (isInit) {
                        viewState.hideProgress()
                    } else {
                        viewState.hideProgressLoadMore()
                    }
                }
                .catch { throwable ->
                    viewState.showErrorMessage(mapError(throwable).message)
                    viewState.showEmptyState()
                }
                .collect { contactsList ->
                    if (!isInit) {
                        contacts += contactsList
                        viewState.updateUnreadMessageContacts(contactsChats, lastOpenedContactId)
                        // On load-more, a page shorter than PAGINATION_MAX_COUNT is the last one
                        // and stops further paging. Only the new page goes to the view, which
                        // appends it.
                        if (contactsList.isEmpty() || contactsList.size < PAGINATION_MAX_COUNT) {
                            viewState.updateContacts(contactsList, false)
                            shouldLoadMore = false
                            return@collect
                        }
                        shouldLoadMore = true
                        viewState.updateContacts(contactsList, shouldLoadMore)
                        return@collect
                    }

                    // A first-page load replaces the whole list and joins chat rooms only for
                    // these contacts.
                    contacts.clear()
                    if (contactsList.isEmpty()) {
                        viewState.showEmptyState()
                        viewState.setEmptySearchResults(searchQuery.isNotEmpty())
                    } else {
                        contacts.addAll(contactsList)
                        joinChatRooms(contactsList)

                        viewState.updateUnreadMessageContacts(contactsChats, lastOpenedContactId)
                        viewState.updateContacts(contacts, shouldLoadMore)
                        if (contactsList.size < PAGINATION_MAX_COUNT) {
                            shouldLoadMore = false
                        }
                    }
                }
        }
    }

    private fun loadChannelChats() {
        presenterScope.launch {
            channelListModel.loadChannelChats(searchQuery)
                .onCompletion { viewState.hideProgress() }
                .catch { throwable ->
                    viewState.showErrorMessage(mapError(throwable).message)
                }
                .collect { channelChats ->
                    messagesPreview.clear()
                    messagesPreview += channelChats
                    viewState.updateMessagesPreview(messagesPreview)
                }
        }
    }

    fun onContactPermissionsGranted() {
        val workspacesIds = mutableListOf<Int>()
        // Workspace ids are copied into plain Ints before the coroutine, so no Realm object is
        // used inside it.
        realm.getAllWorkspaces().forEach { workspace ->
            workspacesIds.add(workspace.id)
        }
        presenterScope.launch {
            val phones = contactProvider.loadContactPhones()
            // Workspaces are handled one after another; an error in one is shown and the rest
            // still run.
            workspacesIds.forEach { workspaceId ->
                contactModel.createRecommendedContacts(workspaceId, phones)
                    .onCompletion { viewState.hideProgress() }
                    .catch { throwable ->
                        viewState.showErrorMessage(mapError(throwable).message)
                    }
                    .collect()
            }
        }
    }

    private fun joinChatRooms(contacts: List<Contact>) {
        presenterScope.launch {
            val payload = contacts.map { contact ->
                JoinChatRoomsRequestPayloadItem(
                    contact.id,
                    contact.chats.map { channelKind ->
                        ChatItemRequestPayload(channelKind.channelKind.serverKey, channelKind.uuid!!)
                    },
                )
            }
            dialogueWebSocketModel.joinChatRoomsNew(JoinChatRoomsRequestPayload(payload))
        }
    }

    private fun loadContactByChat(chatUuid: String) {
        presenterScope.launch {
            contactDetailModel.loadContactByChat(chatUuid).collect { contact ->
                if (contacts.firstOrNull { contact.id == it.id } == null) {
                    // A newly found contact goes to the top, and only if it is not already listed.
                    contacts.add(0, contact)
                }
                viewState.updateContacts(contacts, shouldLoadMore)
            }
        }
    }

    private fun onSuccessResponseReceived(event: ChannelChatEvent) {
        presenterScope.launch {
            when (event.response?.type) {
                SendingNewChatMessageResponseModel.TYPE -> {
                    val preview = SearchChatByMessagePreview(
                        event.operationId.orEmpty(),
                        event.response.channelInitiationUuid,
                        event.response.chatUuid,
                        event.response.messageUuid,
                        event.response.body?.text ?: "",
                        event.response.createdAt?.date?.toString()?.asDate?.toDateString() ?: "",
                        event.response.body?.userType != UserType.ENDPOINT,
                        event.response.body?.maxPreviewUsers ?: emptyList(),
                        event.response.channelKind,
                        event.response.fileNamesList,
                    )

                    // Drops any older preview of the same conversation before the new one goes on
                    // top, so each conversation shows once, newest first. A blank
                    // channelInitiationUuid matches nothing, so such previews are never removed by
                    // it.
                    messagesPreview.removeIf { it.channelInitiationUuid == event.response.channelInitiationUuid && event.response.channelInitiationUuid.isNotBlank() }
                    // Also drops a preview tied to the same operation id. Blank ids are skipped,
                    // so previews without an operation id are not all removed together.
                    messagesPreview.removeIf { it.operationUuid.isNotBlank() && it.operationUuid == event.operationId }
                    messagesPreview.add(0, preview)
                    viewState.updateMessagesPreview(messagesPreview)
                }
                ContactUpdatedResponseModel.TYPE -> {
                    if (event.response.data == null) return@launch
                    val chat = contacts.flatMap { it.chats }.find { it.uuid == event.response.data.chatUuid }
                    // The contact opened last is skipped here; onContactEdited reloads it in full
                    // on the next resume.
                    val contact = contacts.filter { it.id != lastOpenedContactId }.find { it.id == chat?.contactId }
                    if (contact == null) {
                        // A chat whose contact is not in the list is fetched only when moderator
                        // is -1; other updates for such chats are ignored.
                        if (event.response.data.moderator != null && event.response.data.moderator == -1) {
                            loadContactByChat(event.response.data.chatUuid)
                        }
                    } else {
                        val updatedContact = request(
                            Contact::class,
                            true,
                            contact,
                            { updateChats(contact, event.response.data) },
                            { queryParams -> addQueryParams(queryParams, contact.attributes) }
                        )
                        // The list may change while the request above is suspended, so the contact
                        // is looked up again and the update is dropped if it is gone.
                        val index = contacts.indexOf(contact)
                        if (index == -1) return@launch
                        contacts[index] = updatedContact
                        viewState.updateContacts(contacts, shouldLoadMore)
                    }
                }
                ChatContactCreatedResponseModel.TYPE -> {
                    // The chat uuid comes from the response data, or from the message body when
                    // the data has none.
                    val chatUuid = event.response.data?.chatUuid ?: event.body.message.data.chatUuid
                    loadContactByChat(chatUuid)
                }
            }
        }
    }
}
