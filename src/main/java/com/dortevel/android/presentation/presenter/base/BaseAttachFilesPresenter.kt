/*
 * Gathers attachments picked from the gallery, camera, file picker or in-app storage into the
 * shared mutable `files` list and pushes that list to the view after each change. Local files can
 * also be sent through `fileUploader`. Its `onStart` and `onComplete` callbacks find entries by
 * `fileId` and toggle `isLoading`. Server-side actions (rename, copy, connection check, delete)
 * each collect a `storageModel` flow in `presenterScope`, with progress shown around it and errors
 * passed to `handleError`. The presenter registers itself as uploader listener on first view
 * attach and unregisters on destroy, so subclasses must set `fileUploader` before the view
 * attaches.
 */
package com.dortevel.android.presentation.presenter.base

import android.webkit.MimeTypeMap
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.service.storage.FileUploader
import com.dortevel.android.domain.models.storage.StorageModel
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.bytesToNormalText
import com.dortevel.utils.getRandomId
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope
import timber.log.Timber

abstract class BaseAttachFilesPresenter<V : BaseAttachFilesView> : BasePresenter<V>(),
    FileUploader.FileUploaderListener {

    /**
     * Injected dependency: it must be assigned before any storage action runs, or the lateinit
     * access throws.
     */
    @Inject
    lateinit var storageModel: StorageModel

    /**
     * Current list of selected items
     */
    open val files = mutableListOf<StorageFileEntity>()

    /**
     * TRUE - use local files upload to storage.
     */
    protected var isUploadToDiskNeed = true

    /**
     * TRUE - show action button
     */
    open var isPossibleUploadFromDisk = true

    /**
     * Instance of file uploader for uploading files to server
     */
    abstract var fileUploader: FileUploader

    /**
     * Set to true only by `onFileClick`; the gallery, camera and storage entries reset it.
     * `onStoragePermissionsGranted` reads it to reopen the picker that asked for permission.
     */
    private var isOpenFilePicker = false


    /**
     * `onCompletion` comes before `catch`, so the progress is hidden and the rename dialog closed
     * on both success and failure. `onControlBlockActionFinished` runs once per emitted value.
     */
    open fun renameFile(file: FileModel, newFileName: String) {
        presenterScope.launch {
            storageModel.editFileName(workspaceId = currentWorkspaceId, attachmentId = file.id, fileName = newFileName)
                .onStart { viewState.showProgress() }
                .onCompletion {
                    viewState.hideProgress()
                    viewState.closeRenameDialog()
                }
                .catch { handleError(it) }
                .collect { onControlBlockActionFinished(file) }
        }
    }

    /**
     * Empty hook that subclasses override to react after a rename, copy or delete has succeeded.
     */
    open fun onControlBlockActionFinished(file: FileModel) {}

    /**
     * Same flow pattern as `renameFile`, but no dialog needs closing.
     */
    fun copyAttachment(file: FileModel, entityType: String, entityId: Int, inComment: Boolean) {
        presenterScope.launch {
            storageModel.copyAttachment(
                workspaceId = currentWorkspaceId,
                attachmentId = file.id,
                entityType = entityType,
                entityId = entityId,
                inComment = inComment
            )
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { onControlBlockActionFinished(file) }
        }
    }

    /**
     * Empty by default, so saving does nothing unless a subclass overrides it.
     */
    open fun saveToStorage(file: FileModel) {}

    fun closeRenameDialog() {
        viewState.closeRenameDialog()
    }

    fun updateFiles() {
        viewState.setupFiles(files)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Callbacks from the uploader reach this presenter only while it is registered here.
        fileUploader.listener = this
    }

    override fun onDestroy() {
        // Cleared before the base teardown, so uploader callbacks no longer reach this presenter.
        fileUploader.listener = null

        super.onDestroy()
    }

    open fun onAddFilesClick() {
        viewState.openAttachFilesDialog(isPossibleUploadFromDisk)
    }

    fun onGalleryClick() {
        isOpenFilePicker = false

        viewState.openImagePicker()
    }

    fun onCameraClick() {
        isOpenFilePicker = false

        viewState.openCamera()
    }

    fun onImagesSelected(images: List<File>) {
        convertToStorageFiles(images)
    }

    /**
     * Unlike the picker path, camera photos go straight to the list without `validateFileSize`.
     * The upload is launched only when `isUploadToDiskNeed` is set.
     */
    fun onTakePhoto(file: File) {
        val storageFile = createStorageFileFromImage(file)

        if (isUploadToDiskNeed) {
            loadFile(file = storageFile)
        }

        Timber.tag(TAG).d("File from camera: ${storageFile.title}")

        files.add(storageFile)
        viewState.setupFile(storageFile)
        viewState.setupFiles(files)
    }

    fun onFilesSelected(files: List<File>) {
        convertToStorageFiles(files)
    }

    fun onFileClick() {
        isOpenFilePicker = true

        viewState.openFilePicker()
    }

    /**
     * Only asks the server whether the file has connections and hands the result to the
     * confirmation dialog. The actual removal happens later in `deleteFile`.
     */
    open fun onDeleteOrMoveToTrashClick(file: FileModel, entityType: String, entityId: Int) {
        presenterScope.launch {
            storageModel.checkIfFileHasConnections(workspaceId = currentWorkspaceId, attachmentId = file.id)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { viewState.showDeleteConfirmationDialog(it, file, entityType, entityId) }
        }
    }

    fun deleteFile(file: FileModel, entityType: String, entityId: Int) {
        presenterScope.launch {
            storageModel.removeAttachment(currentWorkspaceId, file.id, entityType, entityId)
                .onStart { viewState.showProgress() }
                .onCompletion { viewState.hideProgress() }
                .catch { handleError(it) }
                .collect { onControlBlockActionFinished(file) }
        }
    }

    /**
     * Removes the entry only on the client, with no server call. Every entry with the matching id
     * goes, and the container is hidden once the list is empty.
     */
    fun onDeleteFileClick(fileId: Int) {
        viewState.deleteFile(fileId)

        files.removeAll { it.id == fileId }

        viewState.setupFiles(files)
        viewState.changeVisibilityFilesContainer(files.isNotEmpty())
    }

    /**
     * Storage items already live on the server, so they start with `isLoading` false. Null title
     * or fileId become empty strings and a null size becomes 0.
     */
    fun onStorageFilesSelected(files: List<StorageSelectionActivity.StorageItem>) {
        val storageFiles = files.map { storageItem ->
            StorageFileEntity(
                id = storageItem.id,
                title = storageItem.title.orEmpty(),
                fileId = storageItem.fileId.orEmpty(),
                fileSize = storageItem.fileSize?.toLong() ?: 0,
                mimeType = storageItem.mimeType.orEmpty(),
                fromStorage = true,
                url = null,
            ).also { it.isLoading = false }
        }
        Timber.tag(TAG).d("File from storage: ${storageFiles.joinToString { it.title }}")

        this.files.addAll(storageFiles)
        viewState.setupFiles(this.files)
    }

    /**
     * Passes the ids of entries already taken from storage, so the picker receives the current
     * selection.
     */
    fun onStorageClick() {
        isOpenFilePicker = false

        viewState.openStoragePicker(files.filter { it.fromStorage }
            .map { it.id }
            .toTypedArray()
            .toCollection(ArrayList()))
    }

    /**
     * Example: after `onFileClick` the flag is true and the file picker reopens; after gallery,
     * camera or storage it is false and the image picker opens.
     */
    fun onStoragePermissionsGranted() {
        if (isOpenFilePicker) {
            viewState.openFilePicker()
        } else {
            viewState.openImagePicker()
        }
    }

    /**
     * Only image entries that have a url are listed. Storage items have a null url and are left
     * out, while local files carry their path as url.
     */
    fun onImageClick(url: String) {
        viewState.openFullScreenImageScreen(ArrayList(files.filter { it.type.isImage() }
            .mapNotNull { it.url }), url)
    }

    /**
     * The view removes each item by id before the list is emptied, since the ids are read from
     * `files`.
     */
    fun clearFiles() {
        files.forEach { viewState.deleteFile(it.id) }
        files.clear()

        viewState.changeVisibilityFilesContainer(false)
    }

    /**
     * Each file is read fully into memory just to get its size. An empty list returns at once.
     * Only the largest file is checked, so one oversized file rejects the whole batch: 10 MB plus
     * 30 MB adds nothing and shows the snackbar.
     */
    private fun convertToStorageFiles(files: List<File>) {
        try {
            val biggestFile =
                files.maxByOrNull { it.readBytes().size } ?: return

            validateFileSize(
                fileSize = biggestFile.readBytes().size.toLong(),
                onValid = {
                    val storageFiles = files.map { file ->
                        StorageFileEntity(
                            id = getRandomId().hashCode(),
                                title = file.name,
                            fileId = getRandomId(),
                                fileSize = file.readBytes().size.toLong(),
                            mimeType = file.getMimeType(
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                            ),
                            local = true,
                            fromStorage = false,
                            // The uploader reads the local file from url.
                            url = file.path
                        ).also { it.isLoading = true }
                    }

                    if (isUploadToDiskNeed) {
                        // Each upload is started in its own coroutine.
                        storageFiles.forEach { file ->
                            loadFile(file = file)
                        }
                    }

                    this.files.addAll(storageFiles)
                    viewState.setupFiles(this.files)
                }
            )
        } catch (exception: FileNotFoundException) {
            // `readBytes` throws before `addAll`, so a missing file leaves `files` unchanged.
            exception.printStackTrace()
        }
    }

    /**
     * Any exception from `uploadFile` goes to `handleError` instead of cancelling
     * `presenterScope`.
     */
    internal fun loadFile(file: StorageFileEntity) {
        presenterScope.launch {
            try {
                fileUploader.uploadFile(file)
            } catch (exception: Exception) {
                handleError(exception)
            }
        }
    }

    /**
     * Unknown fileIds are ignored. This updates the view on the calling thread, whereas
     * `onComplete` posts through `runOnUiThread`.
     */
    override fun onStart(fileId: String) {
        files.find { it.fileId == fileId }?.let { fileEntity ->
            fileEntity.isLoading = true

            viewState.updateFileItem(fileEntity)
        }
    }

    override fun onComplete(fileId: String) {
        runOnUiThread {
            files.find { it.fileId == fileId }?.let { fileEntity ->
                fileEntity.isLoading = false

                viewState.updateFileItem(fileEntity)
            }
        }
    }

    // Files larger than 25 MB are rejected
    private fun validateFileSize(fileSize: Long, onValid: () -> Unit) {
        // 26214400 = 25 × 1024 × 1024 bytes. The comparison is strict, so a file of exactly that
        // size passes.
        if (fileSize > 26214400L) {
            val message = applicationContext.getString(
                R.string.format_msg_max_size_file,
                26214400L.bytesToNormalText()
            )
            viewState.snackBarLong(message)
        } else {
            onValid()
        }
    }

    private fun createStorageFileFromImage(file: File) = StorageFileEntity(
        id = getRandomId().hashCode(),
        title = file.name,
        fileId = getRandomId(),
        fileSize = file.readBytes().size.toLong(),
        mimeType = file.getMimeType(),
        local = true,
        fromStorage = false,
        url = file.path
    ).also { it.isLoading = true }

    /**
     * Example: "photo.JPG" gives extension "JPG", lowercased to "jpg", which maps to "image/jpeg".
     * A name with no extension, or one the map does not know, returns the fallback instead.
     */
    fun File.getMimeType(fallback: String = DEFAULT_FALLBACK): String {

        val url = this.toString()
        val extension = MimeTypeMap.getFileExtensionFromUrl(url)

        if (extension != null) {
            val mimeTypeMap = MimeTypeMap.getSingleton()
            val mime = mimeTypeMap.getMimeTypeFromExtension(
                extension.lowercase(
                    Locale.getDefault()
                )
            )
            if (mime != null) {
                return mime
            }
        }

        return fallback
    }

    private fun String.extensionFile(): String = this.substringAfterLast(DELIMITER)

    companion object {
        // Tag for the Timber debug logs about added files.
        private const val TAG = "ATTACH_PRESENTER"
        private const val DELIMITER = "."
        // Used by `createStorageFileFromImage`; the picker path passes its own document fallback
        // instead.
        private const val DEFAULT_FALLBACK = "image/*"
    }
}
