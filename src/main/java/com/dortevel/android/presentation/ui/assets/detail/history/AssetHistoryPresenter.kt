/*
 * Drives an asset's history screen: it loads the asset's log entries, sends comments with attached
 * files, and opens, downloads or copies those attachments. setArgs must run first, because it
 * stores the asset id that every later request reads through requireNotNull, and it starts the
 * first log load. Typed text arrives through onMessageChanged and attachments through setFiles.
 * sendComment combines them into one AssetLogAction and resets all three after the flow completes.
 * Mention suggestions block the calling thread until the employee search returns.
 */
package com.dortevel.android.presentation.ui.assets.detail.history

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.R
import com.dortevel.android.analytics.StorageAnalyticsEvent
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.assets.AssetLogAction
import com.dortevel.android.domain.entities.comments.Comment
import com.dortevel.android.domain.models.assets.AssetHistoryModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.mention.Employee
import com.dortevel.specification.domain.entity.StorageEntityType
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class AssetHistoryPresenter @Inject constructor(
    private val assetHistoryModel: AssetHistoryModel,
    private val fileSystemManager: FileSystemManager,
    override var fileUploader: FileUploader
) : BaseAttachFilesPresenter<AssetHistoryView>(), FileUploader.FileUploaderListener {

    /**
     * Null until setArgs runs; any request made before that throws from requireNotNull.
     */
    private var assetId: Long? = null
    /**
     * Mirrors the message field as the user types, and goes back to empty once a send finishes.
     */
    private var comment: String = ""

    override val files = mutableListOf<StorageFileEntity>()
    private var canCreateLog: Boolean = false
    /**
     * Attachment ids gathered for the comment being sent; a new list replaces it when the send
     * finishes.
     */
    private var fileIds: MutableList<Any> = mutableListOf()


    /**
     * files overrides a base-class property, so the same list instance is emptied and refilled
     * rather than reassigned.
     */
    fun setFiles(files: List<StorageFileEntity>) {
        this.files.clear()
        this.files.addAll(files)
    }

    /**
     * Also triggers a full refresh load with a progress indicator.
     */
    fun setArgs(assetId: Long, hasAccess: Boolean) {
        this.assetId = assetId
        this.canCreateLog = hasAccess
        loadLogs()
    }

    /**
     * The analytics event is launched before the base class handles the file picking.
     */
    override fun onAddFilesClick() {
        registerAddFileClick()
        super.onAddFilesClick()
    }

    private fun registerAddFileClick() {
        presenterScope.launch {
            analyticsManager.registerEvent(
                StorageAnalyticsEvent.AttachFileFromComment(
                    mapOf("module_system" to StorageAnalyticsEvent.ModuleType.ASSET.moduleName)
                )
            )
        }
    }

    fun sendComment() {
        // Refuses to send while any attachment is still uploading; a null isLoading counts as not
        // loading.
        if (files.isNotEmpty() && files.any { it.isLoading == true }) {
            viewState.snackBarShort(R.string.msg_wait_upload_files)
            return
        }

        // Uploaded files contribute id and local ones contribute fileId, so a remote file with id
        // 5 plus a local one with fileId 9 gives [5, 9].
        fileIds.addAll(files.filter { !it.local }.map { it.id } + files.filter { it.local }
            .map { it.fileId })

        // Sends when there is text, files, or both; with neither, the call does nothing.
        if (files.isNotEmpty() || comment.isNotEmpty()) {
            presenterScope.launch {
                assetHistoryModel.sendComment(requireNotNull(assetId), AssetLogAction(listOf(Comment(comment)), fileIds))
                    .onCompletion {
                        viewState.clearMessageField()
                        viewState.scrollToBottom(isAnyway = true)
                        clearFiles()
                        fileIds = arrayListOf()
                        comment = ""
                    }
                    .catch { handleError(it) }
                    .collect { viewState.addLogItem(it) }
            }
        }
    }

    /**
     * Only a refresh shows and hides progress and forces a scroll to the bottom; every call shown
     * here uses the default true.
     */
    private fun loadLogs(isRefresh: Boolean = true) {
        presenterScope.launch {
            assetHistoryModel.loadAssetLog(requireNotNull(assetId))
                .onStart { if (isRefresh) viewState.showProgress() }
                .onCompletion {
                    if (isRefresh) {
                        viewState.hideProgress()
                        viewState.scrollToBottom(isAnyway = true)
                    }
                }
                .catch { handleError(it) }
                .collect { response ->
                    viewState.showEmptyView(response.data.isEmpty())
                    viewState.showLogs(
                        isRefresh = isRefresh,
                        logs = response.data.sortedBy { it.createdAt }
                    )
                }
        }
    }

    fun onMessageChanged(comment: String) {
        this.comment = comment
    }

    fun openFileViewer(file: FileModel) {
        val fileId = file.id
        presenterScope.launch {
            try {
                // The attachment URL is fetched on the IO dispatcher, keyed by the asset id
                // converted to Int with entity type ASSET.
                val fileUrl = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        workspaceId = currentWorkspaceId,
                        attachmentId = fileId,
                        entityId = requireNotNull(assetId?.toInt()),
                        entityType = StorageEntityType.ASSET
                    )
                }
                viewState.openFileViewer(fileUrl, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun openGoogleDrive(file: FileModel) {
        val fileId = file.id
        val fileTitle = file.title ?: ""
        // Reads the stored self user; if it is missing or has no Google email, the
        // account-not-found screen opens with the workspace, file id and title, and no URL is
        // requested.
        val googleEmail = realm.getSelfUser()?.googleEmail

        if (googleEmail.isNullOrEmpty()) {
            viewState.openGoogleAccountNotFoundScreen(currentWorkspaceId, fileId, fileTitle)
            return
        }

        presenterScope.launch {
            try {
                val fileUrl = withContext(Dispatchers.IO) {
                    storageModel.getViewUrl(
                        workspaceId = currentWorkspaceId,
                        attachmentId = fileId,
                        entityId = requireNotNull(assetId?.toInt()),
                        entityType = StorageEntityType.ASSET
                    )
                }
                viewState.openGoogleDrive(fileUrl)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onCopyAttachmentClick(file: FileModel) {
        // Copies the attachment under the ASSET entity type, using the current asset id.
        copyAttachment(file, StorageEntityType.ASSET.serverName, requireNotNull(assetId?.toInt()), true)
    }

    /**
     * Once a control-block action on an attachment finishes, the whole log is reloaded as a
     * refresh.
     */
    override fun onControlBlockActionFinished(file: FileModel) {
        loadLogs()
    }

    fun downloadFile(file: FileModel) {
        val fileId = file.id
        val fileTitle = file.title ?: ""
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(
                        workspaceId = currentWorkspaceId,
                        attachmentId = fileId,
                        entityId = requireNotNull(assetId?.toInt()),
                        entityType = StorageEntityType.ASSET
                    )
                }
                // Hands the fetched URL to the file system manager, using the file title, or an
                // empty name when there is none.
                fileSystemManager.downloadFile(url, fileTitle)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    /**
     * Keywords are lowercased with the default locale before the search, and runBlocking holds the
     * caller until the result arrives.
     */
    fun getSuggestions(queryToken: QueryToken): List<Employee> {
        val searchQuery: String = queryToken.keywords.lowercase(Locale.getDefault())
        val list: MutableList<Employee> = mutableListOf()

        val employees = runBlocking {
            searchEmployees(query = searchQuery)
        }

        // A failed search yields null, which leaves the returned list empty.
        employees?.forEach {
            list.add(it)
        }

        return list
    }

    private suspend fun searchEmployees(query: String): List<Employee>? {
        return try {
            val response = restApi.employeeService.getEmployees(
                workspaceId = currentWorkspaceId,
                search = query,
                filterQuery = mapOf("is_active" to "true")
            )
            // Each result becomes an Employee, with a null avatar URL when no avatar file is
            // present.
            response.results.map { Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url) }
        } catch (e: Exception) {
            // The error goes through handleError, and null is returned so that suggestions degrade
            // to an empty list.
            handleError(e)
            null
        }
    }
}
