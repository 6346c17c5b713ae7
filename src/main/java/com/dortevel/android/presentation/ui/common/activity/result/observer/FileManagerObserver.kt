/*
 * Lets the user attach files to an activity: a bottom sheet offers gallery, camera, file and
 * storage sources, and each source launches an activity-result request registered in onCreate.
 * Picked Uris are turned into local Files by filePath, and camera output is copied into a fresh
 * temp file. Storage selections come back as StorageItems. When onFileLoaded is set, results are
 * also converted and uploaded through FileManagerObserverResult on the owner's lifecycleScope, and
 * each uploaded FileModel is reported. onCreate must run, by adding this as a lifecycle observer,
 * before any open method, since the launchers are lateinit.
 */
package com.dortevel.android.presentation.ui.common.activity.result.observer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.content.ContentUris
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.savedstate.SavedStateRegistryOwner

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dortevel.android.R
import com.dortevel.android.domain.manager.files.FileManagerObserverResult
import com.dortevel.android.presentation.ui.common.activity.result.contract.TakePicture
import com.dortevel.android.presentation.ui.storage.StorageSelectionActivity
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.selector.FileManagerObserverInterface
import com.dortevel.components.widget.file.CommonFileEntity

import java.io.ByteArrayOutputStream
import java.io.File

import kotlinx.coroutines.launch

/**
 * Built directly, an instance reports raw Files and StorageItems through the constructor lambdas;
 * initialize instead builds a second instance whose click and FileModel hooks are set. The
 * optional controller hears of each click before the dialog closes.
 */
class FileManagerObserver(
    private var activity: ComponentActivity? = null,
    private val controller: Controller? = null,
    private val providers: List<Provider> = Provider.values().toList(),
    private val onTakePhoto: (photo: File) -> Unit = {},
    private val onFilesSelected: (files: List<File>) -> Unit = {},
    private val onStorageSelected: (storageItems: List<StorageSelectionActivity.StorageItem>) -> Unit = {}
) : DefaultLifecycleObserver, FileManagerObserverInterface {

    // Converts picked Files and photos into FileModels and uploads them, for both the photo and
    // the multi-pick paths.
    internal val fileManagerObserverResult = FileManagerObserverResult()
    // Receives converted or storage-mapped FileModels before any upload starts; only initialize
    // sets it.
    private var onFilesSelectionDone: ((files: List<FileModel>) -> Unit)? = null
    internal var onPhotoSelected: ((photo: FileModel) -> Unit)? = null
    // A non-null onFileLoaded is what switches on conversion and upload in the result callbacks.
    internal var onFileLoaded: ((file: FileModel) -> Unit)? = null
    // Click hooks run after the controller call and after the dialog is dismissed.
    private var onFileClick: (() -> Unit)? = null
    private var onCameraClick: (() -> Unit)? = null
    private var onGalleryClick: (() -> Unit)? = null
    private var onStorageClick: (() -> Unit)? = null

    // Each access creates a new temporary image file
    private val pictureFile: File
        get() {
            // Falls back to the internal cache when there is no external cache; the millisecond
            // clock in the prefix plus createTempFile's generated part keep names apart.
            val dir = activity?.externalCacheDir ?: activity?.cacheDir
            return File.createTempFile(IMAGE_PREFIX + System.currentTimeMillis(), IMAGE_SUFFIX, dir)
        }

    // Assigned in onCreate; calling an open method before that throws
    // UninitializedPropertyAccessException.
    private lateinit var takePicture: ActivityResultLauncher<Uri>
    private lateinit var pickContent: ActivityResultLauncher<String>
    private lateinit var startForResult: ActivityResultLauncher<Intent>

    // The authority must match a FileProvider declared for the app, or getUriForFile throws
    // IllegalArgumentException; each call creates a new empty temp file as the camera target.
    private fun getFileUri(): Uri = FileProvider.getUriForFile(activity!!, "com.dortevel.android.provider", pictureFile)

    override fun onCreate(owner: LifecycleOwner) {
        // activity must be non-null here, or this throws.
        val registry = activity!!.activityResultRegistry

        // Fixed keys let the registry route a pending result back to the callback registered under
        // the same key after the activity is recreated. The camera's output Uri is kept in the
        // owner's saved state, so the contract its new instance registers then still reports the
        // photo.
        val takePictureContract = TakePicture()
        (owner as SavedStateRegistryOwner).savedStateRegistry.run {
            // Restores the Uri saved before recreation, or null on a first start; consuming it
            // also removes it from the registry.
            takePictureContract.outputUri = consumeRestoredStateForKey(TAKE_PICTURE_KEY)?.getParcelable(TAKE_PICTURE_KEY)
            // Unregistering first avoids the IllegalArgumentException that
            // registerSavedStateProvider throws when the key is already taken, as after a second
            // onCreate on the same registry.
            unregisterSavedStateProvider(TAKE_PICTURE_KEY)
            registerSavedStateProvider(TAKE_PICTURE_KEY) { bundleOf(TAKE_PICTURE_KEY to takePictureContract.outputUri) }
        }
        // A null Uri means there is nothing to copy, and no callback runs.
        takePicture = registry.register(TAKE_PICTURE_KEY, takePictureContract) { uri ->
            uri?.also {
                // The camera wrote to the FileProvider Uri, and its bytes are copied into another
                // new temp file, so the File given to onTakePhoto is not the one handed to the
                // camera.
                activity?.contentResolver!!.openInputStream(uri)?.use { inputUri ->
                    val photoFile = pictureFile
                    photoFile.outputStream().use {
                        inputUri.copyTo(it)
                        it.flush()
                    }

                    // An empty copy is dropped with no callback at all.
                    if (photoFile.readBytes().isNotEmpty()) {
                        onTakePhoto(photoFile)

                        // Conversion and upload are tied to the owner's lifecycle and are
                        // cancelled when it is destroyed; only an observer made by initialize
                        // uploads here, the others hand the photo on through onTakePhoto alone.
                        if (onFileLoaded != null) owner.lifecycleScope.launch {
                            // onPhotoSelected gets the converted entity before upload starts.
                            val photo = fileManagerObserverResult.createStorageFileFromImage(photoFile)
                            onPhotoSelected?.invoke(photo)

                            val files = listOf(photo)
                            val filesResult = fileManagerObserverResult.uploadFiles(files)

                            // There is one onFileLoaded call per returned entity; if uploadFiles
                            // returns none, nothing is reported.
                            filesResult.forEach { file ->
                                onFileLoaded?.invoke(file)
                            }
                        }
                    }
                }
            }
        }

        // GetMultipleContents gives an empty list when the user backs out; that still ends in
        // onFilesSelected with an empty list.
        pickContent = registry.register(PICK_IMAGES_KEY, ActivityResultContracts.GetMultipleContents()) { uriList ->
            handleFilesSelected(uriList, owner)
        }

        // Any result code other than RESULT_OK, or data with no storage files, is ignored.
        startForResult = registry.register(START_FOR_RESULT_KEY, ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                StorageSelectionActivity.getStorageFiles(result.data)?.let { files ->
                    onStorageSelected(files)
                    // Storage items are marked isStorageFile and go only to onFilesSelectionDone;
                    // they are not uploaded.
                    onFilesSelectionDone?.invoke(files.map { it.mapToCommonFileEntity(true) })
                }
            }
        }
    }

    // Null isSystem and isTrash become false, fileSize is converted to Long, and the second
    // positional argument is passed as null.
    private fun StorageSelectionActivity.StorageItem.mapToCommonFileEntity(isStorageFile: Boolean) =
        CommonFileEntity(
            id = id,
            null,
            title = title,
            fileId = fileId,
            fileSize = fileSize?.toLong(),
            mimeType = mimeType,
            createdAt = createdAt,
            isSystem = isSystem ?: false,
            canSaveCopy = true,
            isTrash = isTrash ?: false,
            isStorageFile = isStorageFile
        )

    // Each listed provider makes its button visible, and buttons for providers not in the list are
    // left as the layout sets them. STORAGE is shown only when isLoadFromDiskAvailable is true.
    fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        val dialog = BottomSheetDialog(activity!!)
        val view = View.inflate(activity, R.layout.dialog_picker_add_files, null)
        dialog.setContentView(view)

        providers.forEach { provider ->
            when (provider) {
                Provider.GALLERY ->
                    dialog.findViewById<TextView>(R.id.btnGallery)?.apply {
                        visible()
                        // A click only notifies; nothing here launches a picker, so the controller
                        // or the click hook has to call the matching open method.
                        setOnClickListener {
                            controller?.onGalleryClick()
                            dialog.dismiss()
                            onGalleryClick?.invoke()
                        }
                    }
                Provider.CAMERA ->
                    dialog.findViewById<TextView>(R.id.btnCamera)?.apply {
                        visible()
                        setOnClickListener {
                            controller?.onCameraClick()
                            dialog.dismiss()
                            onCameraClick?.invoke()
                        }
                    }
                Provider.FILES ->
                    dialog.findViewById<TextView>(R.id.btnFile)?.apply {
                        visible()
                        setOnClickListener {
                            controller?.onFileClick()
                            dialog.dismiss()
                            onFileClick?.invoke()
                        }
                    }
                Provider.STORAGE ->
                    dialog.findViewById<TextView>(R.id.btnStorage)?.apply {
                        visibleIf(isLoadFromDiskAvailable)
                        setOnClickListener {
                            controller?.onStorageClick()
                            dialog.dismiss()
                            onStorageClick?.invoke()
                        }
                    }
            }
        }

        dialog.show()
    }

    override fun openGallery() = pickContent.launch(PICK_CONTENT_IMAGE)

    // Each launch targets a new temp file through getFileUri.
    override fun openCamera() = takePicture.launch(getFileUri())

    override fun openFilePicker() = pickContent.launch(PICK_CONTENT_DOCS)

    // activity must be non-null; selectedIds are passed to StorageSelectionActivity.start
    // unchanged.
    override fun openStoragePicker(selectedIds: ArrayList<Int>) = startForResult.launch(StorageSelectionActivity.start(activity!!, selectedIds))

    private fun handleFilesSelected(uriList: List<Uri>, owner: LifecycleOwner) {
        // Uris that filePath cannot resolve are dropped, so files may be shorter than uriList.
        val files: List<File> = uriList.mapNotNull { uri -> filePath(uri, activity!!)?.let { File(it) } }

        // Only an observer made by initialize uploads here; the others upload what onFilesSelected gets.
        if (onFileLoaded != null) owner.lifecycleScope.launch {
            val filesConverted = fileManagerObserverResult.convertToStorageFiles(files)
            onFilesSelectionDone?.invoke(filesConverted)
            val filesResult = fileManagerObserverResult.uploadFiles(filesConverted)

            filesResult.forEach { file ->
                onFileLoaded?.invoke(file)
            }

        }

        // Runs right away with the raw Files, before the launched conversion finishes.
        onFilesSelected(files)
    }

    // Resolves a picked Uri to a local path, copying the content into app storage where no path is available
    private fun filePath(uri: Uri, context: Context): String? {
        // uriResult may be swapped for a MediaStore or downloads collection Uri; selection and
        // selectionArgs then pick the row inside it.
        var uriResult: Uri = uri
        val uriResultIsDocumentUri = when {
            DocumentsContract.isDocumentUri(context.applicationContext, uri) -> true
            else -> false
        }

        var selection: String? = null
        var selectionArgs: Array<String>? = null

        // Only document Uris from the three known authorities are rewritten; any other Uri falls
        // through to the scheme handling below unchanged.
        if (uriResultIsDocumentUri) {
            when {
                MEDIA_URI == uri.authority -> {
                    // For example, the id image:42 splits into image and 42, so the Images
                    // collection is queried with _id=? bound to 42.
                    val ids = DocumentsContract.getDocumentId(uri).split(":").toTypedArray()
                    when (ids[0]) {
                        MEDIA_DOCUMENT_IMAGE_TYPE -> uriResult = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        MEDIA_DOCUMENT_VIDEO_TYPE -> uriResult = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        MEDIA_DOCUMENT_AUDIO_TYPE -> uriResult = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        // Documents have no MediaStore collection here, so the bytes are copied
                        // into filesDir under the display name and that path is returned.
                        MEDIA_DOCUMENT_DOC_TYPE -> {
                            val byteArray = getBytes(context, uri.toString())
                            val fFirename = fileName(uri, context)
                            val mediaDocumentFile = writeBytesToFileToFile(byteArray, fFirename ?: "")
                            return mediaDocumentFile?.path
                        }
                    }

                    selection = "_id=?"
                    selectionArgs = arrayOf(ids[1])
                }
                EXTERNAL_STORAGE_URI == uri.authority -> {
                    val ids = DocumentsContract.getDocumentId(uri).split(":").toTypedArray()
                    // For example, the id primary:Download/a.pdf gives the external storage
                    // directory plus /Download/a.pdf; the volume part before the colon is not
                    // used.
                    return Environment.getExternalStorageDirectory().toString() + "/" + ids[1]
                }
                DOWNLOADS_URI == uri.authority -> {
                    val documentId = DocumentsContract.getDocumentId(uri)

                    when {
                        documentId.startsWith(DOCUMENT_RAW_PREFIX) ->
                            if (File(documentId.filter { it.isDigit() }).exists())
                                return documentId

                        // The content is copied into the cache dir under its display name, and any
                        // failure during the copy returns null; if no name can be read, control
                        // falls through to the content query below.
                        documentId.startsWith(MSF_PREFIX) -> {
                            val contentResolver = context.contentResolver
                            val nameOfFile = fileName(uri, activity!!)

                            if (nameOfFile != null) {
                                // File(name).name keeps only the last segment, so a/b.pdf becomes
                                // b.pdf.
                                val cacheFile = File(context.externalCacheDir ?: context.cacheDir, File(nameOfFile).name)

                                return runCatching {
                                    contentResolver.openInputStream(uri)?.use { input ->
                                        cacheFile.outputStream().use { cache ->
                                            input.copyTo(cache)
                                            cache.flush()
                                        }

                                        cacheFile.path
                                    }
                                }.getOrNull()
                            }
                        }
                        else ->
                            uriResult = ContentUris.withAppendedId(
                                Uri.parse(CONTENT_DOWNLOADS_URI),
                                documentId.toLong()
                            )
                    }
                }
            }
        }

        val scheme = uriResult.scheme

        // Content Uris are queried for the DATA column; no row, a missing column or any exception
        // gives null.
        if (scheme.equals("content", ignoreCase = true)) {
            if (uriResult.authority == GOOGLE_PHOTOS_URI)
                // For this authority the last path segment is returned as the path, without a
                // query.
                return uriResult.lastPathSegment

            return runCatching {
                context.contentResolver?.query(
                    uriResult,
                    arrayOf(MediaStore.Images.Media.DATA),
                    selection,
                    selectionArgs,
                    null
                )?.use { cursor ->
                    val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                    return@use if (cursor.moveToFirst()) cursor.getString(dataIndex) else null
                }
            }.getOrNull()

        } else if (scheme.equals("file", ignoreCase = true)) {
            // file Uris already carry the path.
            return uriResult.path
        }

        // Any other scheme, or none, gives null.
        return null
    }

    // Reads the whole stream into memory; a null string gives null, and if openInputStream returns
    // null the result is an empty array.
    private fun getBytes(context: Context, uri: String?): ByteArray? {
        val mediaDocumentUri = uri?.let { Uri.parse(it) } ?: return null
        return ByteArrayOutputStream().use { ouput ->
            context.contentResolver.openInputStream(mediaDocumentUri)?.use { input ->
                input.copyTo(ouput)
            }

            ouput.toByteArray()
        }
    }

    // A null array writes nothing and returns null; otherwise any file of the same name in
    // filesDir is overwritten.
    private fun writeBytesToFileToFile(array: ByteArray?, fileName: String): File? {
        if (array == null) return null

        val path = "${activity!!.filesDir.path}/${File(fileName).name}"
        val outputFile = File(path)

        outputFile.writeBytes(array)

        return outputFile
    }

    // Content Uris read DISPLAY_NAME from the first row, and any failure, including an empty
    // cursor or a missing column, yields null; other Uris use the last path element.
    private fun fileName(uri: Uri, context: Context): String? = when {
        uri.scheme == "content" -> {
            runCatching {
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    cursor.moveToFirst()
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }.getOrNull()
        }
        else -> uri.path?.let { File(it).name }
    }

    override fun showDialog(isLoadFromDiskAvailable: Boolean) = openAttachFilesDialog(isLoadFromDiskAvailable)

    // Does not configure this instance. It returns a new observer bound to the given activity,
    // with default providers, no controller and no-op File callbacks, and with its click and
    // FileModel hooks set. That observer still has to be added to a lifecycle for its onCreate to
    // run.
    override fun initialize(
        activity: ComponentActivity,
        onCameraClick: () -> Unit,
        onFileClick: () -> Unit,
        onGalleryClick: () -> Unit,
        onStorageClick: () -> Unit,
        onFilesSelected: (files: List<FileModel>) -> Unit,
        onPhotoSelected: (photo: FileModel) -> Unit,
        onFileLoaded: (file: FileModel) -> Unit
    ): FileManagerObserver {

        val fileManagerObserver = FileManagerObserver(activity = activity).apply {
            this.onFileClick = onFileClick
            this.onCameraClick = onCameraClick
            this.onGalleryClick = onGalleryClick
            this.onStorageClick = onStorageClick
            this.onFilesSelectionDone = onFilesSelected
            this.onPhotoSelected = onPhotoSelected
            this.onFileLoaded = onFileLoaded
        }

        return fileManagerObserver
    }

    companion object {
        private const val MSF_PREFIX = "msf"
        private const val MEDIA_DOCUMENT_AUDIO_TYPE = "audio"
        private const val MEDIA_DOCUMENT_VIDEO_TYPE = "video"
        private const val MEDIA_DOCUMENT_IMAGE_TYPE = "image"
        private const val MEDIA_DOCUMENT_DOC_TYPE = "document"
        private const val GOOGLE_PHOTOS_URI = "com.google.android.apps.photos.content"
        private const val CONTENT_DOWNLOADS_URI = "content://downloads/public_downloads"
        private const val DOWNLOADS_URI = "com.android.providers.downloads.documents"
        private const val EXTERNAL_STORAGE_URI = "com.android.externalstorage.documents"
        private const val MEDIA_URI = "com.android.providers.media.documents"
        private const val DOCUMENT_RAW_PREFIX = "raw"
        /**
         * Registry keys must stay the same across recreation so that pending results and the saved
         * camera Uri find their callbacks.
         */
        private const val TAKE_PICTURE_KEY = "fileManager.take_picture"
        private const val PICK_IMAGES_KEY = "fileManager.pick_images"
        private const val START_FOR_RESULT_KEY = "fileManager.start_for_result"
        private const val PICK_CONTENT_IMAGE = "image/*"
        private const val PICK_CONTENT_DOCS = "application/*"
        /**
         * 25 MiB, that is 25 * 1024 * 1024 = 26,214,400 bytes, computed as Int and then widened to
         * Long.
         */
        const val MAX_SIZE_FILE = (25 * 1024 * 1024).toLong()
        private const val IMAGE_PREFIX = "JPEG_"
        private const val IMAGE_SUFFIX = ".jpg"
        const val TAG = "FileManager"
    }

    enum class Provider {
        GALLERY,
        CAMERA,
        FILES,
        STORAGE;

        companion object {

            /**
             * All providers except STORAGE.
             */
            val nativeFileProviders: List<Provider>
                get() = listOf(GALLERY, CAMERA, FILES)
        }
    }

    // Notified before the dialog is dismissed and before the matching click hook runs.
    interface Controller {
        fun onFileClick()
        fun onCameraClick()
        fun onGalleryClick()
        fun onStorageClick()
    }
}
