/*
 * Loads the attachments of one order chat and pushes them to the view, and copies a chosen file
 * under the order's storage type. setArgs must run first: it sets the ids that loadData and the
 * copy action read, then starts the first load.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments

import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.models.orders.OrderModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.StorageEntityType

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import moxy.presenterScope

class OrderAttachmentsPresenter @Inject constructor(
    private val attachmentsModel: OrderModel,
    fileUploader: FileUploader
) : BaseAttachFilesPresenter<OrderAttachmentsView>() {

    override var fileUploader = fileUploader

    /**
     * Both ids stay 0 until setArgs is called.
     */
    private var orderId = 0
    private var chatId = 0
    internal val attachments = arrayListOf<FileModel>()

    fun setArgs(orderId: Int, chatId: Int) {
        this.orderId = orderId
        this.chatId = chatId
        loadData()
    }

    fun refresh() {
       loadData()
    }

    fun onAttachmentCopyClick(file: FileModel) {
        copyAttachment(file, StorageEntityType.ORDER.serverName, orderId, false)
    }

    private fun loadData() {
        presenterScope.launch {
            // onCompletion hides progress on success and on failure, since it runs before catch
            // passes the error to handleError.
            attachmentsModel.getOrderAttachments(currentWorkspaceId, orderId, chatId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { files ->
                    attachments.addAll(files)
                    // Each emitted list goes to the view whole; an empty list sets the count to 0
                    // and shows the empty view.
                    viewState.loadData(files)
                    viewState.setupAttachmentsCount(files.size)
                    viewState.changeVisibilityEmptyView(files.isEmpty())
                }
        }
    }
}
