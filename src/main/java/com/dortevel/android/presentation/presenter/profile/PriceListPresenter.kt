/*
 * Loads a workspace's price list from the REST API into Realm and drives PriceListView from the
 * Realm query results. On first attach the view gets the live latestPriceList, and a load then
 * runs; another runs on every onResume. Each load maps the response, deletes the stored rows
 * inside a transaction, then saves the new ones, so the list reaches the view through the stored
 * rows and the callback registered in init. Workspace changes re-check whether the public contract
 * section is shown, and downloads fetch a URL on the IO dispatcher before opening a viewer.
 */
package com.dortevel.android.presentation.presenter.profile

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.workspace.PriceListEntity
import com.dortevel.android.data.datasource.database.getLatestPriceList
import com.dortevel.android.data.datasource.database.getWorkspaceById
import com.dortevel.android.data.datasource.database.savePriceLists
import com.dortevel.android.domain.enums.UserPosition
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.profile.PriceListView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class PriceListPresenter(private val workspaceId: Int, private val isCompany: Boolean) : BasePresenter<PriceListView>() {

    /**
     * Null when no workspace with this id is stored; each use below guards for null.
     */
    private val workspace = realm.getWorkspaceById(workspaceId)
    /**
     * Kept for the presenter's lifetime; loadData hands this same object to the view, so deleting
     * and saving rows is what changes the list it shows.
     */
    private val latestPriceList = realm.getLatestPriceList(workspaceId)

    init {
        // Called once here so the contract section is set up even if the workspace never changes.
        changeVisibilityPublicContract()
        latestPriceList.doOnChanged { updateView() }
        workspace?.doOnChanged { changeVisibilityPublicContract() }
    }

    override fun onResume() {
        super.onResume()
        loadLastPriceList()
    }

    private fun updateView() {
        viewState.notifyItems()
        viewState.changeVisibilityEmptyView(latestPriceList.isEmpty())
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadData(latestPriceList)
        loadLastPriceList()
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        viewState.showErrorView()
    }

    private fun loadLastPriceList() = presenterScope.launch {
        try {
            viewState.showProgress()

            val response = withContext(Dispatchers.IO) {
                restApi.workspaceService().loadPriceList(workspaceId)
            }
            // Mapping runs before the delete, so an exception here leaves the stored list
            // untouched.
            val priceList = response.results.map { PriceListEntity.map(it) }

            // Drop the cached price list before the fresh one is stored
            executeRealmTransaction {
                realm.getLatestPriceList(workspaceId).deleteAllFromRealm()
            }

            viewState.changeVisibilityEmptyView(priceList.isEmpty())
            realm.savePriceLists(priceList)
        } catch (e: Exception) {
            handleError(e)
        } finally {
            viewState.hideProgress()
        }
    }

    /**
     * A null workspace gives false for both flags, a null file and an empty title.
     */
    private fun changeVisibilityPublicContract() = viewState.setupVisibilityPublicContract(
        predicate = isCompany && workspace?.publicContractFile != null,
        currentWorkspace = workspace != null && workspace.id == currentWorkspaceId,
        currentUserOnBench = UserPosition.isWorkspaceUserBench(workspaceManager.currentWorkspace?.user?.roles.orEmpty()),
        file = workspace?.publicContractFile,
        workspaceTitle = workspace?.title.orEmpty()
    )

    fun downloadFile(file: StorageFileEntity) {
        val fileId = file.id
        val fileMimeType = file.mimeType

        presenterScope.launch {
            viewState.showProgress()

            try {
                // The URL is requested for currentWorkspaceId, not for this presenter's
                // workspaceId.
                val downloadUrl = withContext(Dispatchers.IO) {
                    restApi.storageAttachmentService.getDownloadUrl(currentWorkspaceId, fileId).url
                }

                viewState.openFileViewer(downloadUrl, fileMimeType)
                viewState.hideProgress()
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }
}
