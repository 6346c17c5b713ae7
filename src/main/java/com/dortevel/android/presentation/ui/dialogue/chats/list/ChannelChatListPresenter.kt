package com.dortevel.android.presentation.ui.dialogue.chats.list

import com.dortevel.android.data.database.badge.BadgeRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.dialogue.chat.Room
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.dialogue.OnDialogueFilterApplyListener
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.dialogue.chat.ChannelChatListModel
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.android.runOnUiThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.PublishSubject
import io.realm.Realm
import io.realm.kotlin.where
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChannelChatListPresenter @Inject constructor(
    private val channelChatListModel: ChannelChatListModel
) :
    BasePresenter<ChannelChatListView>(), OnDialogueFilterApplyListener,
    WorkspaceManager.ChangeListener, BaseFilterManager.ApplyingFilterCallback, ChatManager.OnChannelChatCreated {

    companion object {
        private const val UPDATE_FROM_SOCKETS_DELAY = 2000L
    }

    internal var offset = 0
    internal var shouldLoadMore = false
    private var lastAppliedQueryParams = HashMap<String, String>()
    private val searchPublishSubject: PublishSubject<String> = PublishSubject.create()
    private var searchQuery = ""
    internal var channelChats: MutableList<ChannelChat> = mutableListOf()
    private var chatRooms = mutableSetOf<Room>()

    init {
        setupSearchPublishSubject()
        workspaceManager.subscribe(this)
        channelChatListModel.filterManager.subscribeIsApplyListeners(this)
        chatManager.onChannelChatCreated = this
        channelChatListModel.filterManager.setApplyingFilterCallback(this)
        presenterScope.launch { dialogueWebSocket.onSuccessEventReceived.collect { onSuccessResponseReceived(it) } }
    }

    override fun onFirstViewAttach() {
        channelChatListModel.filterManager.apply()
    }

    override fun onResume() {
        super.onResume()
        viewState.setupSearchQuery(channelChatListModel.filterManager.searchQuery.orEmpty())
        viewState.changeFilterIndicatorVisibility(channelChatListModel.filterManager.isFilterApplied())
    }

    override fun onDestroy() {
        workspaceManager.unsubscribe(this)
        channelChatListModel.filterManager.unsubscribeIsApplyListeners(this)
        super.onDestroy()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        offset = 0
        viewState.resetOffset()
        channelChats.clear()
        lastAppliedQueryParams = query
        loadChannelChats()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        invalidateFilters()
        channelChatListModel.filterManager.apply()
    }

    fun onQueryChanged(query: String) {
        this.searchQuery = query
        searchPublishSubject.onNext(query)
    }

    override fun isFilterApply() {
        viewState.changeFilterIndicatorVisibility(channelChatListModel.filterManager.isFilterApplied())
    }

    fun refresh() {
        offset = 0
        viewState.resetOffset()
        channelChatListModel.filterManager.apply()
    }

    fun loadMore(offset: Int) {
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadChannelChats(false)
        }
    }

    override fun onReceived(channelChat: ChannelChat) {
        presenterScope.launch {
            channelChatListModel.joinChatRoom(channelChat.channel.kind, channelChat.uuid)
                .catch {
                    handleError(it)
                }.onCompletion {
                    channelChats.add(channelChat)
                    viewState.addItem(channelChat)
                    viewState.scrollToTop()
                    viewState.changeVisibilityEmptyView(channelChats.isEmpty())

                    updateBadge()
                }.collect()
        }
    }

    private fun loadChannelChats(isRefresh: Boolean = true) {
        presenterScope.launch {
            channelChatListModel.loadChannelChats(searchQuery, offset, lastAppliedQueryParams)
                .onStart {
                    if (isRefresh) {
                        offset = 0
                        channelChats.clear()
                        viewState.resetOffset()
                        viewState.showProgress()
                    }
                }
                .onCompletion {
                    if (isRefresh) {
                        viewState.scrollToTop()
                        viewState.hideProgress()
                    }
                }
                .catch {
                    handleError(it)
                }
                .collect { wrapper ->
                    // A full page of 25 items means more may follow
                    shouldLoadMore = wrapper.data.size == 25
                    channelChats.addAll(wrapper.data)
                    viewState.changeVisibilityEmptyView(channelChats.isEmpty())
                    viewState.showChannelChats(isRefresh, channelChats)
                }
        }
    }

    private fun invalidateFilters() {
        lastAppliedQueryParams.clear()
        channelChatListModel.filterManager.clearFilter()
        offset = 0
        viewState.resetOffset()
    }

    internal suspend fun onSuccessResponseReceived(event: ChannelChatEvent) {
        when (event) {
            is ChannelChatEvent.JoinChatRoomsEvent -> {
                chatRooms.addAll(event.wrapper.data)

                delay(UPDATE_FROM_SOCKETS_DELAY)

                chatRooms.forEach { room ->
                    channelChats.firstOrNull { chat -> chat.uuid == room.roomUuid }?.update {
                        messageNewCount = room.messageNewCount
                        room.message?.let { msg ->
                            messageTime = msg.messageTime
                            previewMessageBody = msg.text
                            previewMessage = msg.previewMessage(applicationContext)
                        }
                        isOnline = room.isOnline
                    }?.also { chat ->
                        viewState.updateItem(chat)
                    }
                }

                updateBadge()
            }
            is ChannelChatEvent.ChatMessageNewEvent -> {
                channelChats.firstOrNull { it.uuid == event.message.roomUuid }?.update {
                    messageNewCount += if (!event.message.isOwn(currentUserId)) 1 else 0
                    messageTime = event.message.messageTime
                    previewMessageBody = event.message.text
                    previewMessage = event.message.previewMessage(applicationContext)
                }?.also { chat ->
                    viewState.updateItem(chat)
                }
                updateBadge()
            }
             is ChannelChatEvent.NewContactInfoEvent -> {
                channelChats.firstOrNull { it.uuid == event.info.roomUuid }?.update {
                    firstName = event.info.name
                    phone = event.info.phone
                    email = event.info.email
                }?.also { chat ->
                    viewState.updateItem(chat)
                }
            }
            is ChannelChatEvent.ClientStatusChanged -> {
                channelChats.firstOrNull { it.uuid == event.info.roomUuid }?.update {
                    isOnline = event.info.isOnline
                }?.also { chat ->
                    viewState.updateItem(chat)
                }
            }
            is ChannelChatEvent.ReadChatMessagesEvent -> {
                channelChats.firstOrNull { it.uuid == event.data.roomUuid }?.update {
                    messageNewCount = 0
                }?.also { chat ->
                    viewState.updateItem(chat)
                }
                updateBadge()
            }
            else -> Unit
        }
    }

    internal fun updateBadge() {
        executeTransaction { realm ->
            realm.where<BadgeRealm>().findAll().deleteAllFromRealm()
            val hasNewMessages = channelChats.map { chat -> chat.hasNewMessages }.any { it }

            realm.copyToRealm(BadgeRealm(hasNewMessages))
        }
    }

    @Deprecated("Realm will be remove from this app. Please don't use it")
    private fun executeTransaction(block: (Realm) -> Unit) {
        App.appContext.runOnUiThread {
            Realm.getDefaultInstance().executeTransaction {
                block(it)
            }
        }
    }

    private fun tryToSearchByQuery(query: String) {
        channelChatListModel.filterManager.apply()
    }

    private fun setupSearchPublishSubject() {
        searchPublishSubject.run {
            this.debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext {
                    tryToSearchByQuery(it)
                }
        }.subscribeBy(
            onError = { it.printStackTrace() }
        )
    }
}
