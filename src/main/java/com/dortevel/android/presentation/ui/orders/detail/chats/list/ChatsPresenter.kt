/*
 * Loads an order's chats. setArgs stores the order status and workspace ids, sets the subtitle if
 * known and starts a load; onRefresh repeats the load, and onChatClick opens a chat with the
 * stored status id. setArgs must come first, since both ids stay 0 until it runs and every load
 * uses them.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.list

import com.dortevel.android.data.database.chat.ChatResponseRealm
import com.dortevel.android.domain.repository.chats.ChatRepository
import com.dortevel.android.domain.repository.orders.OrdersRepository
import com.dortevel.android.presentation.presenter.base.BasePresenter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * Lists the chats of one order. The chats are fetched from the server, saved through the chat
 * repository and handed to the view; the subtitle is the order's title.
 */
class ChatsPresenter @Inject constructor(
    private val ordersRepository: OrdersRepository,
    private val chatRepository: ChatRepository
) : BasePresenter<ChatsView>() {

    private var orderStatusId = 0
    private var workspaceId = 0

    fun setArgs(orderStatusId: Int, workspaceId: Int) {
        this.orderStatusId = orderStatusId
        this.workspaceId = workspaceId
        // The subtitle is set only when the repository finds the status and its order has a title.
        ordersRepository.getOrderStatusById(orderStatusId)?.order?.title?.let {
            viewState.setupSubTitle(it)
        }
        loadChats()
    }

    fun onRefresh() {
        loadChats()
    }

    fun onChatClick(chatId: Int) {
        viewState.openChatScreen(orderStatusId, chatId)
    }

    private fun loadChats() {
        presenterScope.launch {
            // The fetch and mapping run on IO. Progress shows on start and hides on completion,
            // after either success or failure. catch only covers the fetch and mapping above it,
            // not the save and view call in collect.
            flow {
                emit(
                    restApi.orderService()
                        .getChatsOrder(workspaceId, orderStatusId)
                        .results
                        .map { ChatResponseRealm.fromDto(it, workspaceId) }
                )
            }
                .flowOn(Dispatchers.IO)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { chats ->
                    chatRepository.saveChatsResponse(chats)
                    viewState.loadChats(chats)
                }
        }
    }
}
