/*
 * Presenter for a combined contacts and chats screen that holds the loaded contacts,
 * message-search previews and channels, and pages contacts by offset. The init block subscribes to
 * workspace changes, registers itself as the filter manager's callback, applies the filter and
 * loads channels. onFilterApplied resets paging and reloads contacts. A non-blank search query
 * switches to a channel-chat search instead. Results and errors of each flow go to handler and
 * collector classes that receive this presenter, which is why much of its state is internal.
 */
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
    internal var contactDetailModel: ContactDetailModel,
    internal val filterManager: ContactFilterManager,
    private val contactProvider: ContactProvider,
    private val channelListModel: ChannelListModel,
    private val dialogueWebSocketModel: DialogueWebSocketModel
) : BaseNotificationsStatusSearchPresenter<ContactsAndChatsView>(),
    WorkspaceManager.ChangeListener,
    BaseFilterManager.ApplyingFilterCallback {

    /**
     * Stored by reference, not copied, so the is_archived entry added in trash mode is written
     * into the map the filter manager passed in, and it stays there for later loads.
     */
    private var lastAppliedQueryParams: HashMap<String, String> = HashMap()

    /**
     * These lists are filled by the collector classes; messagesPreview is cleared on every query
     * change.
     */
    internal var contactsChats = mutableListOf<ChatChannel>()
    internal val messagesPreview = mutableListOf<SearchChatByMessagePreview>()
    internal val contacts = mutableListOf<Contact>()

    /**
     * Null until the first channel load emits; openFilter then passes an empty array, and
     * onNewMessageClick does nothing.
     */
    internal var channels: List<Channel>? = null
    private var isTrash = false

    /**
     * Set when a chat is opened; onContactEdited reloads only this contact and then clears the id,
     * so it is reloaded once per opening.
     */
    internal var lastOpenedContactId: Int? = null

    /**
     * Last requested page offset; onLoadMore ignores a repeat of the same value, so a second
     * request for offset 20 does not load twice.
     */
    internal var offset = 0
    internal var shouldLoadMore = false

    /**
     * The callback is registered before apply(), so any callback that apply() makes already
     * reaches this presenter.
     */
    init {
        workspaceManager.subscribe(this)
        filterManager.setApplyingFilterCallback(this)
        filterManager.apply()
        loadChannels()
    }

    override fun onResume() {
        super.onResume()
        // Rejoins the chat rooms of the already loaded contacts; skipped before the first page
        // arrives.
        if (contacts.isNotEmpty()) {
            joinChatRooms(contacts)
        }
        onContactEdited()
    }

    internal fun onContactEdited() {
        presenterScope.launch {
            // Returns without loading when no contact was opened; the id is cleared only after
            // collect finishes.
            val contactId = lastOpenedContactId ?: return@launch
            contactDetailModel.loadContact(contactId)
                .catch(OnContactEditedOnError(this@ContactsAndChatsPresenter))
                .collect(OnContactEditedCollector(this@ContactsAndChatsPresenter))
            lastOpenedContactId = null
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        presenterScope.launch {
            // Lives as long as presenterScope, forwarding every successful websocket event to
            // onSuccessResponseReceived.
            dialogueWebSocket.onSuccessEventReceived.collect { event ->
                onSuccessResponseReceived(event)
            }
        }
    }

    override fun onQueryChanged(query: String) {
        searchQuery = query
        // Previews and matched chat ids from the previous query are dropped first; a blank query
        // returns to the filtered contact list, any other text runs a channel-chat search.
        messagesPreview.clear()
        filterManager.channelChatsIds.clear()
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
        // Uses only the first EMAIL channel; does nothing if there is none.
        channels?.firstOrNull { it.kind == ChannelKind.EMAIL }?.let { channel ->
            viewState.openNewMessageScreen(channel)
        }
    }

    fun setArgs(isTrash: Boolean) {
        // Reapplies the filter so the list reloads with or without the is_archived parameter.
        this.isTrash = isTrash
        filterManager.apply()
    }

    override fun onDestroy() {
        workspaceManager.unsubscribe(this)
        super.onDestroy()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        // Any applied filter restarts paging at offset 0 in both presenter and view before
        // loading.
        offset = 0
        viewState.resetOffset()
        lastAppliedQueryParams = query
        loadContacts()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Clears the stored filter and paging first, so nothing from the old workspace is sent
        // with the new workspace's contact and channel loads.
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
        // Loads only while shouldLoadMore is true and the offset changed; isInit false marks the
        // result as an appended page.
        if (!shouldLoadMore || offset == this.offset) return
        this.offset = offset
        loadContacts(false)
    }

    private fun loadChannels() {
        presenterScope.launch {
            // Requests channels with has_channel_role set to the current user's id.
            channelListModel.loadChannels(emptyString(), mapOf("has_channel_role" to currentUserId.toString()), 0, 1000)
                .onStart(LoadChannelsOnStart(this@ContactsAndChatsPresenter))
                .catch(LoadChannelsOnError(this@ContactsAndChatsPresenter))
                .onCompletion(LoadChannelsOnComplete(this@ContactsAndChatsPresenter))
                .collect { result ->
                    LoadChannelsCollector(this@ContactsAndChatsPresenter).emit(result)
                    // Passes the channels field, as updated by the collector, to the filter
                    // manager, so the filter screen offers the loaded channels.
                    filterManager.updateChannels(channels)
                }
        }
    }

    fun onAddOrderClick(contact: Contact, orderKind: OrderKindEntity) {
        // Unassembled contacts cannot get an order; the view shows a dialog instead.
        if (contact.status == ContactStatus.UNASSEMBLED) {
            viewState.showContactUnassembledDialog()
        } else {
            viewState.openOrderCreationScreen(contact, orderKind)
        }
    }

    fun archiveContact(contact: Contact) {
        presenterScope.launch {
            // Responsible change and archiving run concurrently; onContactEdited runs only after
            // both finish, and if either throws, awaitAll rethrows and it is skipped.
            awaitAll(
                async { ChangeResponsibleCoroutine(contact, this@ContactsAndChatsPresenter).run() },
                async { ArchiveContactFlowCollection(this@ContactsAndChatsPresenter, contact).run() },
            )
            onContactEdited()
        }
    }

    fun restoreContact(contactId: Int) {
        presenterScope.launch {
            // onCompletion sits before catch, so the completion handler also runs when restoring
            // fails.
            contactDetailModel.restoreContact(contactId)
                .onStart { RestoreContactStartHandler(this@ContactsAndChatsPresenter)() }
                .onCompletion { RestoreContactCompleteHandler(this@ContactsAndChatsPresenter)() }
                .catch { error -> RestoreContactErrorHandler(this@ContactsAndChatsPresenter)(error) }
                .collect(RestoreContactResultCollector(this@ContactsAndChatsPresenter, contactId))
        }
    }

    fun openChannelChat(contact: Contact) {
        lastOpenedContactId = contact.id
        viewState.openChannelChat(contact.id, contact.searchChatPreview)
        // Opening a chat during a search clears the query, which drops previews and reapplies the
        // filter.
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
            // Added on each load in trash mode and never removed here except by invalidateFilters.
            if (isTrash) lastAppliedQueryParams["is_archived"] = true.toString()
            // isInit lets the handlers tell a first page (true) from a loaded-more page (false).
            contactModel.loadContacts(currentWorkspaceId, offset, searchQuery, lastAppliedQueryParams)
                .onStart(LoadContactsOnStart(this@ContactsAndChatsPresenter, isInit))
                .onCompletion(LoadContactsOnComplete(this@ContactsAndChatsPresenter, isInit))
                .catch(LoadContactsOnError(this@ContactsAndChatsPresenter))
                .collect(LoadContactsCollector(this@ContactsAndChatsPresenter, isInit))
        }
    }

    private fun loadChannelChats() {
        presenterScope.launch {
            // onCompletion hides progress on both success and failure.
            channelListModel.loadChannelChats(searchQuery)
                .onCompletion { viewState.hideProgress() }
                .catch { throwable -> ChannelChatsErrorHandler(this@ContactsAndChatsPresenter).run(throwable) }
                .collect(ChannelChatsCollector(this@ContactsAndChatsPresenter))
        }
    }

    fun onContactPermissionsGranted() {
        val workspacesIds = mutableListOf<Int>()
        // Workspace ids are copied into a plain list before the coroutine starts.
        realm.getAllWorkspaces().forEach { workspace ->
            workspacesIds.add(workspace.id)
        }
        presenterScope.launch {
            // Phones are read once and reused for every workspace.
            val phones = contactProvider.loadContactPhones()
            // Workspaces are processed one after another; catch handles each failure, so the loop
            // continues and progress is hidden after every workspace.
            workspacesIds.forEach { workspaceId ->
                contactModel.createRecommendedContacts(workspaceId, phones)
                    .onCompletion { viewState.hideProgress() }
                    .catch(OnContactPermissionsGrantedOnError(this@ContactsAndChatsPresenter))
                    .collect()
            }
        }
    }

    internal fun joinChatRooms(contacts: List<Contact>) {
        presenterScope.launch {
            // Every chat of every contact must have a uuid; a null one throws and stops the join
            // request.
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

    internal fun loadContactByChat(chatUuid: String) {
        presenterScope.launch {
            contactDetailModel.loadContactByChat(chatUuid).collect(LoadContactByChatCollector(this@ContactsAndChatsPresenter))
        }
    }

    internal fun onSuccessResponseReceived(event: ChannelChatEvent) {
        presenterScope.launch {
            // Each event runs in its own coroutine, so a slow handler does not hold up collection
            // of the next event.
            ChatEventHandler(event, this@ContactsAndChatsPresenter)()
        }
    }
}
