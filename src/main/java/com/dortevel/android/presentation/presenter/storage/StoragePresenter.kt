/*
 * Drives a storage file list: the view is bound to a live Realm query of attachments not in trash,
 * and every change to that query re-sends the counter, the empty state and an item refresh. Pages
 * are requested through storageModel.getAttachments, and offset and shouldLoadMore track paging.
 * Search, applied filters, workspace switches and pull-to-refresh all restart from the first page,
 * while load-more continues from the stored offset. File actions run in presenterScope against the
 * current workspace and send failures to handleError. Construction registers the presenter with
 * the filter and workspace managers, and onDestroy detaches the workspace and Realm listeners.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.R
import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.storage.StorageFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.storage.StorageView
import com.dortevel.components.contracts.FileType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import javax.inject.Inject

class StoragePresenter @Inject constructor(
    private val storageModel: StorageModel,
    private val filterManager: StorageFilterManager
) : BaseSearchPresenter<StorageView>(), WorkspaceManager.ChangeListener, BaseFilterManager.ApplyingFilterCallback {

    /**
     * Realm updates these results in place, so the view is handed this same collection and the
     * listener set in onFirstViewAttach sees every change.
     */
    private val attachments = realm.where(AttachmentEntity::class.java).equalTo("isTrash", false).findAll()
    /**
     * Total taken from the second element of the last response, kept so updateView can re-send it
     * when Realm changes.
     */
    private var filesCount = 0
    /**
     * Count of items received since the last refresh, used as the start of the next page; after
     * two pages of 25 it is 50.
     */
    private var offset = 0
    /**
     * Set only by loadData from the size of the last page, so after a short page onLoadMore makes
     * no further request.
     */
    private var shouldLoadMore = false
    /**
     * Sent with every load; replaced by onFilterApplied and emptied on a workspace change.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Rows already stored are shown at once, with a counter of 0 until the first response
        // arrives.
        viewState.loadData(attachments)
        viewState.changeFilesCounter(filesCount)
        attachments.doOnChanged { updateView() }
        loadData()
    }

    init {
        // Runs before any view attaches, so filter and workspace changes reload the list from then
        // on.
        filterManager.setApplyingFilterCallback(this)
        workspaceManager.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
        attachments.removeAllChangeListeners()
    }

    override fun tryToSearchByQuery(query: String) {
        loadData()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Both the stored parameters and the manager's filter are reset, so the new workspace's
        // first page is unfiltered.
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()
        loadData()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        // Stored so later pages and refreshes reuse the same filter.
        lastAppliedQueryParams = query
        loadData()
    }

    fun onRefresh() {
        loadData()
    }

    fun onLoadMore() {
        if (shouldLoadMore) {
            loadData(false)
        }
    }

    fun onDownloadClick(attachment: AttachmentEntity) {
        workspaceManager.currentWorkspace?.let { workspace ->
            val workspaceId = workspace.id
            val fileId = attachment.id
            // A substring match of the attachment's mimeType against each entry in
            // FileType.googleTypes.
            val isGoogleHasType = FileType.googleTypes.any { attachment.mimeType.contains(it) }
            val title = attachment.title ?: ""
            // True only when a self user exists and has a non-empty googleEmail.
            val isSupportedGoogleTypes = !realm.getSelfUser()?.googleEmail.isNullOrEmpty()

            // A Google-type file without a linked account opens a prompt and makes no network
            // call.
            if (isGoogleHasType && !isSupportedGoogleTypes) {
                viewState.openGoogleAccountNotFound(getCurrentWorkspaceId(), fileId, title)
                return
            }

            presenterScope.launch {
                try {
                    if (isGoogleHasType) {
                        val fileUrl = withContext(Dispatchers.IO) { storageModel.getViewUrl(workspaceId, fileId) }
                        viewState.openFileInGoogleDrive(fileUrl)
                    } else {
                        withContext(Dispatchers.IO) { storageModel.downloadAttachment(workspaceId, fileId) }
                    }
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    fun onShowHistoryClick(attachment: AttachmentEntity) {
        viewState.openStorageAttachmentHistory(attachment.id)
    }

    fun onMoveToBasketClick(attachment: AttachmentEntity) {
        workspaceManager.currentWorkspace?.let { workspace ->
            val workspaceId = workspace.id
            val attachmentId = attachment.id
            presenterScope.launch {
                viewState.showProgress()
                try {
                    // collect() runs the flow to its end, so the snackbar appears only if the move
                    // finished without an exception.
                    storageModel.moveToBasketAttachment(workspaceId, attachmentId).collect()
                    viewState.snackBarShort(R.string.msg_file_move_to_trash)
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    fun onRestoreClick(attachment: AttachmentEntity) {
        workspaceManager.currentWorkspace?.let { workspace ->
            val workspaceId = workspace.id
            val attachmentId = attachment.id
            presenterScope.launch {
                viewState.showProgress()
                try {
                    storageModel.restoreAttachment(workspaceId, attachmentId)
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    fun onRemoveClick(attachment: AttachmentEntity) {
        workspaceManager.currentWorkspace?.let { workspace ->
            val workspaceId = workspace.id
            val attachmentId = attachment.id
            presenterScope.launch {
                viewState.showProgress()
                try {
                    viewState.snackBarShort(R.string.msg_file_deleted)
                } catch (e: Exception) {
                    handleError(e)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    fun onEditClick(attachment: AttachmentEntity) = viewState.openEditFileNameDialog(attachment.id)

    private fun loadData(isRefresh: Boolean = true) {
        workspaceManager.currentWorkspace?.let { workspace ->
            val workspaceId = workspace.id
            // Only a refresh resets paging and shows progress; load-more keeps the offset and
            // shows no spinner.
            if (isRefresh) {
                offset = 0
                viewState.showProgress()
            }

            presenterScope.launch {
                try {
                    // The pair's first element is the page of attachments and its second is the
                    // total file count.
                    val response = storageModel.getAttachments(workspaceId, offset, isRefresh, false, searchQuery, lastAppliedQueryParams)
                    filesCount = response.second.toInt()
                    val attachments = response.first

                    if (isRefresh) {
                        viewState.scrollToTop()
                        viewState.hideProgress()
                    }

                    viewState.changeFilesCounter(filesCount)
                    // A load-more page can never show the empty view, even if it is empty.
                    viewState.changeVisibilityEmptyView(isRefresh && attachments.isEmpty())

                    offset += attachments.size
                    // A full page of 25 items means more may follow
                    shouldLoadMore = attachments.size == 25
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }

    private fun updateView() {
        viewState.changeFilesCounter(filesCount)
        // Here emptiness comes from the live results, not from the last page received.
        viewState.changeVisibilityEmptyView(attachments.isEmpty())
        viewState.notifyItems()
    }
}
