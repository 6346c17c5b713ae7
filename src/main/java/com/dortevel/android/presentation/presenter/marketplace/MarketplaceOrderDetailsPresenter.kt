/*
 * Shows one marketplace order: it renders the locally stored copy at once, then fetches a fresh
 * copy from the server on the IO dispatcher, saves it and renders again. setOrderIdAndWid must be
 * called first, because the fetch and the send-response action read the ids it stores. Every
 * render goes through updateView, which derives the toolbar, details, response button and file
 * list from the current order. The file actions resolve a URL in the background and hand it to the
 * view, and a failure in any launched call goes to handleError.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.R
import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.domain.repository.marketplace.MarketplaceRepository
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.marketplace.MarketplaceOrderDetailsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import javax.inject.Inject

class MarketplaceOrderDetailsPresenter @Inject constructor(
    private val marketplaceRepository: MarketplaceRepository,
    private val storageModel: StorageModel
) : BasePresenter<MarketplaceOrderDetailsView>() {

    /**
     * Null until the local lookup or the server fetch supplies an order; a null order renders as
     * archived, with no response button.
     */
    private var order: MarketplaceOrderEntity? = null
    private var orderId: Int = 0
    private var workspaceId: Int = 0
    /**
     * Filled only once, from the first order that has files, so later order updates do not replace
     * the list already shown.
     */
    private val files = mutableListOf<StorageFileEntity>()

    fun setOrderIdAndWid(orderId: Int, workspaceId: Int) {
        this.orderId = orderId
        this.workspaceId = workspaceId
        // The local copy comes first so the screen has content before the network returns; the
        // change listener is attached only if that copy exists.
        this.order = marketplaceRepository.getLocalOrderById(orderId)
        updateView()
        this.order?.doOnChanged {
            updateView()
        }
        loadRequestDetails()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadRequestDetails()
    }

    fun onSendResponseClick() {
        val user = realm.getSelfUser()
        if (user?.agreementAcceptedAt != null) {
            viewState.openOrderCreationResponseActivity(orderId = orderId)
        } else {
            viewState.openAcceptAgreementDialog()
        }
    }

    private fun updateView() {
        // A missing order or a null flag counts as archived: for example, order == null gives
        // true, which hides the response button.
        val isArchived = order?.isArchived != false
        val title = applicationContext.getString(R.string.status_order_archived)
        viewState.setupToolbarTitle(title)
        viewState.setupToolbarSubTitle(order?.customer?.workspaceTitle ?: "")
        viewState.setupDetails(order)
        // A response is possible only for an active, not yet answered order of another workspace by a non-bench user
        viewState.setupSendRequest(!isArchived && order?.isResponded == false
                && order?.customer?.workspaceId != currentWorkspaceId
                && !UserPosition.isWorkspaceUserBench(workspaceManager.getCurrentWorkspace()?.user?.roles ?: emptyList())
        )

        if (files.isEmpty()) {
            order?.fileList?.map { files.add(it) }
            viewState.setupFiles(files)
        }
    }

    private fun loadRequestDetails() {
        // The progress indicator is hidden only on success; on failure handleError takes over, and
        // the repeat click restarts this load.
        viewState.showProgress()
        presenterScope.launch {
            try {
                order = withContext(Dispatchers.IO) {
                    marketplaceRepository.getMarketplaceOrderById(workspaceId = workspaceId, id = orderId)
                }
                onSuccessLoadRequestDetails(order!!)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun onSuccessLoadRequestDetails(request: MarketplaceOrderEntity) {
        // The fetched order is saved before rendering, so the local copy matches what the screen
        // shows.
        marketplaceRepository.saveOrder(request)
        updateView()
        viewState.hideProgress()
    }

    fun getFileUrl(file: StorageFileEntity) {
        val id = file.id
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) { storageModel.downloadAttachment(currentWorkspaceId, id) }
                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onFileClick(file: StorageFileEntity) {
        val id = file.id
        // A Google file needs a linked Google email; without one, the view asks for the account
        // instead of requesting a view URL.
        val googleFileState = file.type?.isGoogleFiles() == true
        val title = file.title
        val isGoogleAccountExist = !realm.getSelfUser()?.googleEmail.isNullOrEmpty()

        if (googleFileState && !isGoogleAccountExist) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, id, title)
        } else {
            presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) { storageModel.getViewUrl(currentWorkspaceId, id) }
                    viewState.openFileInGoogleDrive(url)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    fun onDownloadFileClick(file: StorageFileEntity) {
        val id = file.id
        val title = file.title
        presenterScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, id)
                }
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }


}
