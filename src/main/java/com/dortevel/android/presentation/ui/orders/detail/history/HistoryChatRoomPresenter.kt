/*
 * Loads the read-only message history of one chat for an order status and lets the user open,
 * download or copy its attachments. Messages come from the order service in pages of up to
 * PAGE_LIMIT: the first load happens on first view attach, and `loadMore` fetches again only after
 * a full page. `pageOffset` moves forward by the number of messages received and goes back to zero
 * after a control block action. Every network or storage call runs on Dispatchers.IO inside
 * presenterScope, and any exception goes to `handleError`, which also shows the error view.
 */
package com.dortevel.android.presentation.ui.orders.detail.history

import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import moxy.presenterScope

class HistoryChatRoomPresenter(
    private val orderStatusId: Int,
    private val chatId: Int
) : BaseAttachFilesPresenter<HistoryRoomView>() {

    init {
        App.appComponent.inject(this)
        // Content stays hidden until the first successful load, which makes it visible again in
        // `onSuccessLoadMessages`.
        viewState.changeVisibilityContentView(false)
    }

    @Inject
    override lateinit var fileUploader: FileUploader

    /**
     * Holds only the most recent page and is replaced on each load; the adapter also gets just
     * that page.
     */
    lateinit private var messages: List<MessageDto>

    private var pageOffset = 0
    /**
     * Starts false, so `loadMore` does nothing until a page has returned exactly PAGE_LIMIT
     * messages.
     */
    private var shouldLoadMoreMessages = false

    companion object {
        private const val PAGE_LIMIT = 50
    }

    override fun onFirstViewAttach() {
        loadMessages()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // `pageOffset` only advances on success, so a retry asks for the same page that failed.
        loadMessages()
    }

    fun loadMore() {
        if (shouldLoadMoreMessages) loadMessages()
    }

    override fun onControlBlockActionFinished(file: FileModel) {
        // Going back to offset zero makes the reload fetch the first page again rather than the
        // page after the last one loaded.
        pageOffset = 0
        loadMessages()
    }

    fun onOpenFileClick(file: FileModel) {
        val id = file.id
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        id,
                        orderStatusId,
                        StorageEntityType.ORDER
                    )
                }
                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onOpenGoogleDriveFile(file: FileModel) {
        val id = file.id
        // A null title becomes an empty string for the account-not-found view.
        val title = file.title ?: ""
        val googleEmail = getSelfUser(getRealm())?.googleEmail
        // With no Google email on the stored self user, the view shows the missing-account flow
        // and no view URL is requested.
        if (googleEmail.isNullOrEmpty()) {
            viewState.openGoogleAccountNotFound(
                currentWorkspaceId,
                id,
                title
            )
        } else {
            presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(
                            currentWorkspaceId,
                            id,
                            orderStatusId,
                            StorageEntityType.ORDER
                        )
                    }
                    viewState.openFileInGoogleDrive(url)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onAttachmentCopyClick(file: FileModel) {
        copyAttachment(
            file,
            StorageEntityType.ORDER.serverName,
            orderStatusId,
            inComment = false
        )
    }

    fun onDownloadFileClick(file: FileModel) {
        val id = file.id
        val title = file.title
        presenterScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        currentWorkspaceId,
                        id,
                        orderStatusId,
                        StorageEntityType.ORDER
                    )

                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun loadMessages() {
        presenterScope.launch {
            try {
                val historyMessagesResponse = withContext(Dispatchers.IO) {
                    restApi.orderService().getMessagesByChatId(
                        currentWorkspaceId,
                        orderStatusId,
                        chatId,
                        pageOffset,
                        PAGE_LIMIT,
                        null,
                        true
                    )
                }
                // The page's results are reversed before display.
                onSuccessLoadMessages(
                    historyMessagesResponse.results.reversed()
                )
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun onSuccessLoadMessages(messages: List<MessageDto>) {
        this.messages = messages
        // A full page means more messages may follow
        shouldLoadMoreMessages = this.messages.size == PAGE_LIMIT
        pageOffset += this.messages.size
        viewState.hideProgress()
        viewState.changeVisibilityContentView(true)
        viewState.updateAdapter(this.messages, currentUserId)
    }
}
