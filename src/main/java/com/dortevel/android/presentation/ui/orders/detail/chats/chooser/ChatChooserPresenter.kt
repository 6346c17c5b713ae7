package com.dortevel.android.presentation.ui.orders.detail.chats.chooser

import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatEvent
import com.dortevel.android.domain.entities.orders.CreateOrderRelation
import com.dortevel.android.domain.entities.orders.OrderRelation
import com.dortevel.android.domain.entities.ui.ChatType
import com.dortevel.android.domain.manager.socket.ChatManager
import com.dortevel.android.domain.models.orders.OrderRelationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.components.ext.orElse
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class ChatChooserPresenter @Inject constructor(
    private val orderRelationModel: OrderRelationModel
) : BasePresenter<ChatChooserView>(), ChatManager.OnMessageReceived {

    private var orderStatusChatId = 0
    private var orderStatusContactId = 0

    private var orderStatusId = 0L

    private val chatType: List<ChatType> = listOf(
        ChatType(
            kind = ChatType.Kind.MESSAGES,
            hasNewMessages = false,
            channelChat = null
        ),
        ChatType(
            kind = ChatType.Kind.EMAIL,
            hasNewMessages = false,
            channelChat = null
        ),
        ChatType(
            kind = ChatType.Kind.TELEGRAM,
            hasNewMessages = false,
            channelChat = null
        )
    )

    init {
        chatManager.onMessageReceived.add(this)

        presenterScope.launch {
            dialogueWebSocket.onSuccessEventReceived.collect { event -> receiveChannelChatEvent(event) }
        }
    }

    override fun onFirstViewAttach() {
        viewState.applyState(
            ChatChooserView.State.ShowChats(
                chats = chatType
            )
        )
    }

    override fun onDestroy() {
        super.onDestroy()

        chatManager.onMessageReceived.remove(this)
    }

    fun setArgs(
        orderStatusId: Long,
        orderStatusChatId: Int,
        orderStatusContactId: Int
    ) {
        this.orderStatusId = orderStatusId
        this.orderStatusChatId = orderStatusChatId
        this.orderStatusContactId = orderStatusContactId

        loadData()
    }

    fun handleAction(action: ChatChooserView.Action) {
        when (action) {
            ChatChooserView.Action.Refresh -> loadData()
            is ChatChooserView.Action.SetChannelChat -> {
                presenterScope.launch {
                    val chat = chatType.first { it.kind == action.kind }

                    if (!action.isSelected) {
                        createOrUpdateRelation(chat = chat, newChannelChat = action.channelChat)
                    } else {
                        when (chat.channelChat?.id == action.channelChat.id.toLong()) {
                            true -> deleteOrderRelation(chat = chat)
                            false -> createOrUpdateRelation(chat = chat, newChannelChat = action.channelChat)
                        }
                    }
                }
            }
            is ChatChooserView.Action.ChangeChannelChat -> {
                openChannelChatSelectionDialog(
                    chat = action.oldChat.channelChat?.id?.toInt(),
                    kind = action.oldChat.kind
                )
            }
            is ChatChooserView.Action.NavigateTo -> {
                when (action.chat.kind) {
                    ChatType.Kind.MESSAGES -> viewState.applyEvent(
                        ChatChooserView.Event.NavigateToChatScreen
                    )
                    ChatType.Kind.EMAIL,
                    ChatType.Kind.TELEGRAM -> {
                        action.chat.channelChat?.let { channelChat ->
                            viewState.applyEvent(
                                ChatChooserView.Event.NavigateToChanelChatScreen(channelChatId = channelChat.id)
                            )
                        } ?: openChannelChatSelectionDialog(
                            chat = action.chat.channelChat?.id?.toInt(),
                            kind = action.chat.kind
                        )
                    }
                }
            }
        }
    }

    override fun onReceived(message: MessageRealm) {
        if (message.chat == orderStatusChatId) {
            chatType[ORDER_CHAT_INDEX].hasNewMessages = true
            viewState.applyEvent(ChatChooserView.Event.UpdateChatItem(chatType[ORDER_CHAT_INDEX]))
        }
    }

    private fun loadData() {
        presenterScope.launch {
            combine(
                flow = orderRelationModel.retrieveChannelChats(orderStatusId = orderStatusId),
                flow2 = loadOrderChat(workspaceId = currentWorkspaceId),
                transform = { relations, statuses -> relations to statuses }
            )
                .onStart { viewState.applyState(ChatChooserView.State.Loading(show = true)) }
                .onCompletion { viewState.applyState(ChatChooserView.State.Loading(show = false)) }
                .catch { handleError(it) }
                .collect { (relations, statuses) ->
                    relations.forEach { item ->
                        val relation = item as OrderRelation.ChannelChat
                        when (relation.kind) {
                            ChannelKind.EMAIL -> {
                                chatType[EMAIL_CHAT_INDEX].channelChat = relation

                                viewState.applyEvent(
                                    ChatChooserView.Event.UpdateChatItem(chatType[EMAIL_CHAT_INDEX])
                                )
                            }
                            ChannelKind.TELEGRAM -> {
                                chatType[TELEGRAM_CHAT_INDEX].channelChat = relation

                                viewState.applyEvent(
                                    ChatChooserView.Event.UpdateChatItem(chatType[TELEGRAM_CHAT_INDEX])
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    chatType[ORDER_CHAT_INDEX].hasNewMessages = statuses.messageNewCount > 0

                    viewState.applyEvent(
                        ChatChooserView.Event.UpdateChatItem(chatType[ORDER_CHAT_INDEX])
                    )
                }
        }
    }

    private suspend fun loadOrderChat(workspaceId: Int): Flow<ChatResponseRealm> {
        return flow {
            restApi.orderService()
                .loadOrderChat(
                    workspaceId = workspaceId,
                    orderId = orderStatusId.toInt(),
                    chatId = orderStatusChatId
                ).let { emit(ChatResponseRealm.fromDto(it, workspaceId)) }
        }.flowOn(Dispatchers.IO)
    }

    private fun openChannelChatSelectionDialog(
        chat: Int?,
        kind: ChatType.Kind
    ) {
        viewState.applyEvent(
            ChatChooserView.Event.OpenChannelChatSelectionDialog(
                workspaceId = currentWorkspaceId,
                isMultiSelection = false,
                selectionIds = arrayListOf(chat.orElse(0)),
                kind = kind,
                queryMap = hashMapOf(
                    KEY_QUERY_KIND to kind.name.lowercase(Locale.ROOT),
                    KEY_QUERY_CONTACT to orderStatusContactId.toString()
                )
            )
        )
    }

    private fun receiveChannelChatEvent(event: ChannelChatEvent) {
        when (event) {
            is ChannelChatEvent.ChatMessageNewEvent -> {
                val chat = chatType.firstOrNull { it.channelChat?.roomUuid == event.message.roomUuid }

                chat?.let {
                    it.hasNewMessages = true

                    updateChatType(it)
                }
            }
            is ChannelChatEvent.JoinChatRoomsEvent ->
                event.wrapper.data.forEach { room ->
                    val chat = chatType.firstOrNull { it.channelChat?.roomUuid == room.roomUuid }

                    chat?.let {
                        it.hasNewMessages = room.messageNewCount > 0

                        updateChatType(it)
                    }
                }
            else -> {
            }
        }
    }

    private suspend fun createOrUpdateRelation(
        chat: ChatType,
        newChannelChat: ChannelChat
    ) {
        // Updates the existing relation of the chat, otherwise creates a new one
        (chat.channelChat?.let { channelChat ->
            orderRelationModel.updateOrderRelation(
                orderStatusId = orderStatusId,
                relationId = channelChat.relationId,
                action = CreateOrderRelation.ChannelChat(id = newChannelChat.id.toLong())
            )
        } ?: orderRelationModel.createOrderRelation(
            orderStatusId,
            CreateOrderRelation.ChannelChat(id = newChannelChat.id.toLong())
        ))
            .onStart { viewState.applyState(ChatChooserView.State.Loading(show = true)) }
            .onCompletion { viewState.applyState(ChatChooserView.State.Loading(show = false)) }
            .catch { handleError(it) }
            .collect {
                when ((it as OrderRelation.ChannelChat).kind) {
                    ChannelKind.EMAIL -> {
                        chatType[EMAIL_CHAT_INDEX].channelChat = it

                        viewState.applyEvent(
                            ChatChooserView.Event.UpdateChatItem(chatType[EMAIL_CHAT_INDEX])
                        )

                        viewState.applyEvent(ChatChooserView.Event.NavigateToChanelChatScreen(channelChatId = it.id))
                    }
                    ChannelKind.TELEGRAM -> {
                        chatType[TELEGRAM_CHAT_INDEX].channelChat = it

                        viewState.applyEvent(
                            ChatChooserView.Event.UpdateChatItem(chatType[TELEGRAM_CHAT_INDEX])
                        )

                        viewState.applyEvent(ChatChooserView.Event.NavigateToChanelChatScreen(channelChatId = it.id))
                    }
                    else -> {
                    }
                }
            }
    }

    private suspend fun deleteOrderRelation(chat: ChatType) {
        val channelChat = chat.channelChat ?: return

        orderRelationModel.deleteOrderRelation(orderStatusId = orderStatusId, relationId = channelChat.relationId)
            .onStart { viewState.applyState(ChatChooserView.State.Loading(show = true)) }
            .onCompletion { viewState.applyState(ChatChooserView.State.Loading(show = false)) }
            .catch { handleError(it) }
            .collect {
                when (it) {
                    is Failure -> handleError(it.error)
                    is Success -> {
                        chat.channelChat = null

                        updateChatType(chat)
                    }
                }
            }
    }

    private fun updateChatType(chat: ChatType) {
        when (chat.kind) {
            ChatType.Kind.EMAIL -> {
                viewState.applyEvent(
                    ChatChooserView.Event.UpdateChatItem(chatType[EMAIL_CHAT_INDEX])
                )
            }
            ChatType.Kind.TELEGRAM -> {
                viewState.applyEvent(
                    ChatChooserView.Event.UpdateChatItem(chatType[TELEGRAM_CHAT_INDEX])
                )
            }
            else -> {
            }
        }
    }

    private companion object {
        private const val ORDER_CHAT_INDEX = 0
        private const val EMAIL_CHAT_INDEX = 1
        private const val TELEGRAM_CHAT_INDEX = 2

        private const val KEY_QUERY_KIND = "kind"
        private const val KEY_QUERY_CONTACT = "contact"
    }
}
