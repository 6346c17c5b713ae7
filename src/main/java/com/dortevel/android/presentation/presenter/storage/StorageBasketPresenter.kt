/*
 * Drives a screen that lists attachments flagged as trash. A live Realm query of trashed
 * attachments is given to the view once, and any change to its rows refreshes the counter, the
 * empty view and the item list. loadData asks storageModel for a page and keeps the total count,
 * the paging offset and whether another page may follow. Search, workspace change, filter
 * application and refresh all restart paging from zero, while onLoadMore continues from the stored
 * offset. Per-item actions run in presenterScope and send failures to handleError.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.storage.StorageBasketManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.storage.StorageView
import com.dortevel.components.contracts.FileType
import io.realm.kotlin.where
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class StorageBasketPresenter @Inject constructor(
    val storageModel: StorageModel,
    private val filterManager: StorageBasketManager
) : BaseSearchPresenter<StorageView>(),
    WorkspaceManager.ChangeListener,
    BaseFilterManager.ApplyingFilterCallback {

    /**
     * The total reported by the server with the last page (pair.second), not the number of rows
     * loaded so far.
     */
    private var filesCount = 0
    /**
     * Counts the items fetched since the last refresh and is sent as the start of the next page.
     */
    private var offset = 0
    /**
     * Set only when the last page held exactly 25 items, e.g. 25 allows another request and 12
     * stops paging.
     */
    private var shouldLoadMore = false

    /**
     * Replaced as a whole by onFilterApplied and emptied on workspace change, then sent with every
     * page request.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()
    /**
     * The view renders these auto-updating results directly, so the loaded page contents reach the
     * screen only through this query.
     */
    private val attachments = realm.where<AttachmentEntity>()
        .equalTo("isTrash", true)
        .findAll()

    /**
     * Registering here lets filter and workspace events reach loadData even before a view
     * attaches.
     */
    init {
        filterManager.setApplyingFilterCallback(this)
        workspaceManager.subscribe(this)
    }

    /**
     * Cached rows and the last known count are shown before the listener is added and the first
     * fetch starts.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadData(attachments)
        viewState.changeFilesCounter(filesCount)
        attachments.doOnChanged { updateView() }

        loadData()
    }

    /**
     * Both unsubscriptions stop callbacks from reaching the view state after the presenter is
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
        attachments.removeAllChangeListeners()
    }

    /**
     * loadData reads the inherited searchQuery, not this parameter.
     */
    override fun tryToSearchByQuery(query: String) {
        loadData()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        // Cleared before reloading so the new workspace's first page is not filtered by the
        // previous workspace's parameters.
        lastAppliedQueryParams.clear()
        filterManager.clearFilter()

        loadData()
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        lastAppliedQueryParams = query
        loadData()
    }

    fun onRefresh() {
        loadData()
    }

    fun onLoadMore() {
        // Ignored while a page shorter than 25 was the last one received.
        if (shouldLoadMore)
            loadData(false)
    }

    fun onDownloadClick(attachment: AttachmentEntity) {
        val currentWorkspaceId = workspaceManager.currentWorkspace?.id ?: return
        val currentAttachmentId = attachment.id

        // A Google file is any attachment whose mime type contains one of FileType.googleTypes.
        val isGoogleFile = FileType.googleTypes.any { attachment.mimeType.contains(it) }
        val name = attachment.title ?: ""
        val selfUser = realm.getSelfUser()
        // A missing self user and an empty email both count as having no Google account.
        val hasGoogleEmail = selfUser?.googleEmail?.isNotEmpty() ?: false

        //check if user has google account
        if (isGoogleFile && !hasGoogleEmail) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, currentAttachmentId, name)
            return
        }

        // Google files open through a view URL fetched on the IO dispatcher, and the rest are
        // downloaded there; the finally block hides progress either way.
        presenterScope.launch {
            try {
                //open google file in google drive or download/open file
                if (isGoogleFile) {
                    val url = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(currentWorkspaceId, currentAttachmentId)
                    }
                    viewState.openFileInGoogleDrive(url)
                } else
                    withContext(Dispatchers.IO) {
                        storageModel.downloadAttachment(currentWorkspaceId, currentAttachmentId)
                    }
            } catch (exp: Exception) {
                handleError(exp)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onShowHistoryClick(attachment: AttachmentEntity) {
        viewState.openStorageAttachmentHistory(attachment.id)
    }

    fun onMoveToBasketClick(attachment: AttachmentEntity) {
        val currentWorkspaceId = workspaceManager.currentWorkspace?.id ?: return
        val currentAttachmentId = attachment.id

        // Progress is shown inside the coroutine, and finally hides it even when handleError runs.
        presenterScope.launch {
            viewState.showProgress()

            try {
                storageModel.moveToBasketAttachment(currentWorkspaceId, currentAttachmentId)
            } catch (exp: Exception) {
                handleError(exp)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onRestoreClick(attachment: AttachmentEntity) {
        val currentWorkspaceId = workspaceManager.currentWorkspace?.id ?: return
        val currentAttachmentId = attachment.id

        presenterScope.launch {
            viewState.showProgress()

            try {
                storageModel.restoreAttachment(currentWorkspaceId, currentAttachmentId)
            } catch (exp: Exception) {
                handleError(exp)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onRemoveClick(attachment: AttachmentEntity) {
        val currentWorkspaceId = workspaceManager.currentWorkspace?.id ?: return
        val currentAttachmentId = attachment.id

        presenterScope.launch {
            viewState.showProgress()

            try {
                //TODO remove attachment
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onEditClick(attachment: AttachmentEntity) {
        viewState.openEditFileNameDialog(attachment.id)
    }

    /**
     * With isRefresh true the offset goes back to zero and progress is shown; false continues from
     * the current offset.
     */
    private fun loadData(isRefresh: Boolean = true) {
        val currentWorkspaceId = workspaceManager.currentWorkspace?.id ?: return
        if (isRefresh) {
            offset = 0
            viewState.showProgress()
        }

        presenterScope.launch {
            try {
                val pair = storageModel.getAttachments(
                    currentWorkspaceId,
                    offset,
                    isRefresh,
                    true,
                    searchQuery,
                    lastAppliedQueryParams
                )
                // The pair holds the fetched page first and the total count second.
                filesCount = pair.second.toInt()
                val attachments = pair.first

                if (isRefresh) {
                    viewState.scrollToTop()
                    viewState.hideProgress()
                }

                viewState.changeFilesCounter(filesCount)
                viewState.changeVisibilityEmptyView(attachments.isEmpty())

                // E.g. two full pages move the offset from 0 to 25 to 50.
                offset += attachments.size
                shouldLoadMore = attachments.size == 25

            } catch (exp: Exception) {
                handleError(exp)
            }
        }
    }

    /**
     * Runs on each change to the Realm results and reuses the count from the last load, while the
     * empty state comes from the live rows.
     */
    private fun updateView() {
        viewState.changeFilesCounter(filesCount)
        viewState.changeVisibilityEmptyView(attachments.isEmpty())
        viewState.notifyItems()
    }
}
