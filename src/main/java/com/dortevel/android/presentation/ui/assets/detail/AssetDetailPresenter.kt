/*
 * Drives the asset detail screen. It keeps the current asset id and loaded asset, and it loads,
 * deletes and reassigns the asset through flows from the detail model, pushing each result to the
 * view state. Each flow shows progress on start, hides it on completion and passes exceptions to
 * handleError. Loads and responsible updates both go through setAsset, so the stored asset and the
 * view stay in step. File actions fetch a URL on the IO dispatcher and then hand it to the view or
 * the file system manager, while the calendar action turns the asset's records into a date-keyed
 * event map.
 */
package com.dortevel.android.presentation.ui.assets.detail

import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.manager.FileSystemManager
import com.dortevel.android.data.mapper.assets.AssetCalendarMapper
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.employee.EmployeeShort
import com.dortevel.android.domain.models.assets.AssetDetailModel
import com.dortevel.android.domain.models.calendar.CalendarAssetsModel
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.components.contracts.FileModel
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.utils.DateMapper
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope
import org.joda.time.LocalDate

class AssetDetailPresenter @Inject constructor(private val assetDetailModel: AssetDetailModel,
                                               private val fileSystemManager: FileSystemManager,
                                               private val calendarModel: CalendarAssetsModel,
                                               override var fileUploader: FileUploader) : BaseAttachFilesPresenter<AssetDetailView>() {

    /**
     * Set by setAssetId. loadAsset and the file actions return early when it is null, and they
     * narrow it to Int for storage calls.
     */
    private var assetId: Long? = 0
    /**
     * Last asset shown. Click handlers guarded by asset?.let or an early return do nothing while
     * it is null.
     */
    private var asset: Asset? = null

    /**
     * This is where load and responsible-update results end up, so the stored asset and the
     * displayed one always match.
     */
    fun setAsset(value: Asset?) {
        asset = value
        viewState.showAsset(asset)
    }

    /**
     * Setting the id starts a load straight away.
     */
    fun setAssetId(assetId: Long) {
        this.assetId = assetId
        loadAsset()
    }

    fun refreshAsset() {
        loadAsset()
    }

    fun onEditClick() {
        asset?.let {
            viewState.onEditClick(asset!!.id)
        }
    }

    fun onAssetAccessClick() {
        asset?.let {
            viewState.openAssetAccessScreen(asset!!.id, asset!!.responsible.id)
        }
    }

    fun onAddRelationClick(relationType: AssetRelationType) {
        asset?.let {
            viewState.onAddRelationClick(asset!!, relationType)
        }
    }

    fun onCopyAttachmentClick(file: FileModel) {
        // requireNotNull throws IllegalArgumentException if no id is set.
        copyAttachment(file, StorageEntityType.ASSET.serverName, requireNotNull(assetId?.toInt()), false)
    }

    fun openRelations() {
        // Falls back to 0 when no id is set.
        viewState.openRelationScreen(currentWorkspaceId, assetId?.toInt() ?: 0, EntityType.Type.ASSET)
    }

    fun openOrderCreationScreen() {
        viewState.openOrderCreationScreen(currentWorkspaceId, asset?.id!!.toInt(), asset?.title!!)
    }

    fun onDeleteClick() {
        asset?.let {
            viewState.onDeleteClick(it.title)
        }
    }

    fun deleteAsset() {
        // A local copy gives the coroutine a fixed non-null asset even if the field is replaced
        // later.
        val asset = asset ?: return

        presenterScope.launch {
            assetDetailModel.deleteAsset(asset.id)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect { result ->
                        when {
                            // On Failure the error message is shown. On Success the view is told
                            // of the deletion and then navigates back.
                            result is Failure -> viewState.snackBarLong(result.error.message)
                            result is Success -> {
                                viewState.notifyAssetDeleted()
                                viewState.goBack()
                            }
                        }
                    }
        }
    }

    fun onResponsibleSelected(employee: EmployeeShort, selected: Boolean) {
        val asset = asset
        // Only a selection triggers an update, and deselecting an employee does nothing.
        if (asset != null && selected) {
            presenterScope.launch {
                assetDetailModel.updateResponsible(asset.id, employee.id)
                        .onStart { viewState.showProgress() }
                        .onCompletion { viewState.hideProgress() }
                        .catch { handleError(it) }
                        .collect {
                            // The asset returned by the update replaces the stored one before
                            // listeners are notified.
                            setAsset(it)
                            viewState.notifyAssetUpdated()
                        }
            }
        }
    }

    fun onChangeResponsibleClick() {
        // Pre-selects the current responsible employee, or id 0 when there is none.
        viewState.openEmployeeSelectionDialog(currentWorkspaceId, arrayListOf(asset?.responsible?.id
                ?: 0))
    }

    fun loadAsset() {
        val  assetId = assetId ?: return

        presenterScope.launch {
            assetDetailModel.loadAsset(assetId)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect { setAsset(it) }
        }
    }

    fun getFileUrl(file: FileModel) {
        val assetId = assetId ?: return
        presenterScope.launch {
            try {
                // The URL is fetched on the IO dispatcher, and the viewer is opened once
                // withContext returns. Any exception goes to handleError.
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, file.id, assetId.toInt(), StorageEntityType.TASK)

                }
                viewState.openFileViewer(url, file)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onFileClick(fileId: Int, fileName: String, isGoogleFiles: Boolean) {
        val assetId = assetId ?: return
        val user = realm.getSelfUser()
        // A null user, or a null or empty email, counts as having no Google account.
        val isGoogleAccountExists = !user?.googleEmail.isNullOrEmpty()

        // Google files can only be opened with a linked account. Without one, the view shows the
        // not-found screen with the file's id and name.
        if (isGoogleFiles && !isGoogleAccountExists) {
            viewState.openGoogleAccountNotFound(currentWorkspaceId, fileId, fileName)
        } else {
            presenterScope.launch {
                try {
                    val url = withContext(Dispatchers.IO) {
                        storageModel.getViewUrl(currentWorkspaceId, fileId, assetId.toInt(), StorageEntityType.ASSET)
                    }
                    viewState.openFileInGoogleDrive(url)
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }
    }


    fun onDownloadFileClick(fileId: Int, fileName: String) {
        val assetId = assetId ?: return
        presenterScope.launch {
            try {
                val url = withContext(Dispatchers.IO) {
                    storageModel.downloadAttachment(currentWorkspaceId, fileId, assetId.toInt(), StorageEntityType.ASSET)
                }
                // The download starts after withContext returns, so it runs on the presenter
                // scope's dispatcher rather than IO.
                fileSystemManager.downloadFile(url, fileName)
            } catch (e: Exception) {
                handleError(e)
            }
        }
    }

    fun onClickOpenCalendar(){
        val asset = asset ?: return
        presenterScope.launch {
            openCalendar(asset)
        }
    }

    private suspend fun openCalendar(asset: Asset) {
        val events = getEvents(asset)
        viewState.openCalendarView(events)

    }

    /**
     * Records are keyed by start day, so a later record on the same day overwrites an earlier one.
     * For example, entries starting at 09:00 and 14:00 on one day leave only the one that comes
     * last in the list.
     */
    private suspend fun getEvents(asset: Asset): HashMap<LocalDate, EventInfo> {
        val data = HashMap<LocalDate, EventInfo>()

        val records = calendarModel.loadAssetsRecords(currentWorkspaceId, asset)

        records.forEach {
            // The time part is parsed with the pattern and then dropped by LocalDate.
            val date = LocalDate(DateMapper.parse(it.dateStart, "yyyy-MM-dd'T'HH:mm:ss"))
            val event = AssetCalendarMapper.fromBusiness(it)

            data[date] = event
        }

        return data
    }
}
