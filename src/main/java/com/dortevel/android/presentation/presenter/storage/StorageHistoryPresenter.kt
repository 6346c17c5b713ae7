/*
 * Shows the version history of one attachment and runs the download, restore and remove actions
 * for its versions. setAttachmentId must run first: it stores the id, binds the view once to a
 * live Realm query of that attachment's versions, and starts the first network load. Paging state
 * (offset, shouldLoadMore) is updated as each page of versions arrives. Refreshes reset it, and so
 * do workspace switches and restores. The Realm change listener re-renders the list whenever
 * stored versions change.
 */
package com.dortevel.android.presentation.presenter.storage

import com.dortevel.android.R
import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.storage.StorageVersionModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.storage.StorageHistoryView
import com.dortevel.components.contracts.FileType
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class StorageHistoryPresenter @Inject constructor(
    private val versionModel: StorageVersionModel,
    private val fileSystemManager: FileSystemManager,
) : BasePresenter<StorageHistoryView>(), WorkspaceManager.ChangeListener {

    /**
     * Stays 0 until setAttachmentId runs, and every versionModel call sends it.
     */
    private var attachmentId: Int = 0
    /**
     * Assigned only in setAttachmentId, and onDestroy reads it, so setAttachmentId must be called
     * before the presenter is destroyed.
     */
    private lateinit var versions: RealmResults<AttachmentVersionEntity>
    /**
     * Number of versions fetched since the last refresh, passed as the paging start.
     */
    private var offset = 0
    /**
     * Becomes true only when the last page held exactly 25 items.
     */
    private var shouldLoadMore = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing routes workspace switches to onCurrentWorkspaceChanged, which reloads from
        // offset 0.
        workspaceManager.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
        // Removes the listener added by doOnChanged so updateView no longer fires for this
        // presenter.
        versions.removeAllChangeListeners()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        loadData()
    }

    fun setAttachmentId(attachmentId: Int) {
        this.attachmentId = attachmentId

        versions = realm.where(AttachmentVersionEntity::class.java)
            .equalTo("attachmentId", this.attachmentId)
            .findAll()
        // The view gets the live results once; later changes reach it through notifyItems in
        // updateView, not a new list.
        viewState.loadData(versions)
        versions.doOnChanged { updateView() }

        loadData()
    }

    fun onRefresh() {
        loadData()
    }

    fun onLoadMore() {
        // For example, after a first page of 25 the next load starts at offset 25; after a page of
        // 12 further calls do nothing.
        if (shouldLoadMore) {
            loadData(isRefresh = false)
        }
    }

    fun onDownloadClick(version: AttachmentVersionEntity) {
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return
        val versionId = version.id
        // True when the attachment's mime type contains any entry of FileType.googleTypes; such
        // versions are opened by a view URL instead of being downloaded.
        val externalInfo = FileType.googleTypes.any { version.attachment?.mimeType?.contains(it) == true }
        val fileName = version.attachment?.title.orEmpty()
        val selfUser = realm.getSelfUser()

        // Google-typed versions need a self user with a Google email; without one the view shows
        // the account prompt and no request is made.
        if (externalInfo && selfUser?.googleEmail.isNullOrEmpty()) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, attachmentId, versionId, fileName)
            return
        }

        presenterScope.launch {
            try {
                if (externalInfo) {
                    // The request runs on the IO dispatcher, and its result comes back on
                    // presenterScope's context for the view call.
                    val viewExternal = withContext(Dispatchers.IO) {
                        versionModel.getVersionViewUrl(
                            workspaceId, attachmentId, versionId
                        )
                    }
                    viewState.openFileInGoogleDrive(viewExternal)
                } else {
                    val url = withContext(Dispatchers.IO) {
                        versionModel.getVersionDownloadUrl(
                            workspaceId, attachmentId, versionId
                        )
                    }
                    fileSystemManager.downloadFile(url, fileName)
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onRestoreClick(version: AttachmentVersionEntity) {
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return
        val versionId = version.id
        presenterScope.launch {
            viewState.showProgress()
            try {
                versionModel.setActual(workspaceId, attachmentId, versionId)
                // After the version becomes actual, the list reloads from offset 0.
                loadData()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onRemoveClick(version: AttachmentVersionEntity) {
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return
        val versionId = version.id
        presenterScope.launch {
            viewState.showProgress()
            try {
                // Unlike restore, no reload follows, so the list changes only if the Realm results
                // change.
                versionModel.deleteVersion(workspaceId, attachmentId, versionId)
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    private fun loadData(isRefresh: Boolean = true) {
        // With no current workspace nothing loads and the offset is left as it was.
        val workspaceId = workspaceManager.currentWorkspace?.id ?: return
        if (isRefresh) {
            offset = 0
            viewState.showProgress()
        }

        presenterScope.launch {
            try {
                val result = versionModel.getAttachmentVersions(
                    workspaceId,
                    attachmentId,
                    offset,
                    isRefresh
                )

                if (isRefresh) {
                    viewState.scrollToTop()
                    viewState.hideProgress()
                }

                viewState.changeVisibilityEmptyView(result.isEmpty())
                // Pages of 25, 25 and 7 give offsets 25, 50 and 57, and shouldLoadMore becomes
                // true, true, then false.
                offset += result.size
                // A full page of 25 items means more may follow
                shouldLoadMore = result.size == 25
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    private fun updateView() {
        // Called from the Realm change listener; it checks the whole stored result set, not just
        // the last page.
        viewState.changeVisibilityEmptyView(versions.isEmpty())
        viewState.notifyItems()
    }

    fun onClickItemAttachmentVersion(
        attachmentVersionEntity: AttachmentVersionEntity,
        dateCreatedTitle: String
    ) {
        // The editors dialog opens only for versions with two or more editors.
        if (attachmentVersionEntity.editors.isEmpty() || attachmentVersionEntity.editors.size == 1) {
            return
        }
        // The title is the localized label, a space, then the date text supplied by the caller.
        val titleDialog = "${applicationContext.getString(R.string.lbl_editors_version)} $dateCreatedTitle"
        viewState.openAttachmentEditorsDialog(titleDialog, getEditors(attachmentVersionEntity))
    }

    private fun getEditors(attachmentVersionEntity: AttachmentVersionEntity): ArrayList<AttachmentEditorUi> {
        // Each editor maps to its image URL and full name, plus the current system user id as a
        // string.
        return ArrayList(attachmentVersionEntity.editors.map { editor ->
            AttachmentEditorUi(
                editor.imageUrl,
                editor.fullName(),
                currentSystemUserId.toString()
            )
        })
    }
}
