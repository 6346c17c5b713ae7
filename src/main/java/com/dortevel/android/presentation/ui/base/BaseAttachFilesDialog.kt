/*
 * Serves as the base for dialogs that attach files: the presenter asks it to open the camera,
 * gallery, file picker or storage picker, and it hands those requests to a FileManagerObserver
 * whose result callbacks feed the picked files back into the presenter. The observer is built
 * lazily and first touched in onCreate, where it is added to the lifecycle. Subclasses supply
 * btnAddFiles and filesContainer; onViewCreated binds the shared FileAdapter to the container, and
 * the presenter then changes the list through setupFiles, setupFile, deleteFile and
 * updateFileItem. Rename and delete prompts go through the host activity's DialogDelegate.
 */
package com.dortevel.android.presentation.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.ui.common.FullScreenPhotoViewerActivity
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.common.dialog.DialogDelegate
import com.dortevel.android.presentation.ui.shared.FileAdapter
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.checkPermissions
import com.dortevel.components.ext.android.showKeyboard
import java.util.ArrayList

abstract class BaseAttachFilesDialog : BaseDialogView(), BaseAttachFilesView, FileManagerObserver.Controller {

    companion object {
        /**
         * openImagePicker, openCamera and openFilePicker all pass this code, so a full grant under
         * it makes onRequestPermissionsResult call openCamera.
         */
        @Deprecated("Use contracts api")
        private const val RC_CAMERA_PERMISSION = 2384

        /**
         * A full grant under this code is forwarded to presenter.onStoragePermissionsGranted.
         */
        @Deprecated("Use contracts api")
        private const val RC_STORAGE_PERMISSION = 2383
    }

    abstract override val presenter: BaseAttachFilesPresenter<out BaseAttachFilesView>

    private var renameFileDialog: AlertDialog? = null

    /**
     * The safe cast followed by !! throws a NullPointerException when the dialog is detached or
     * the host activity is not a BaseActivityView.
     */
    protected val baseActivity: BaseActivityView
        get() {
            return (activity as? BaseActivityView)!!
        }

    /**
     * When this is null, the rename and delete prompts are not shown, because every use goes
     * through ?.
     */
    protected val dialogDelegate: DialogDelegate?
        get() = baseActivity.dialogDelegate

    //region View's ids
    open val btnAddFiles: View? = null
    /**
     * Both views default to null; onViewCreated skips the adapter binding and the click listener
     * for any view that a subclass leaves null.
     */
    open val filesContainer: RecyclerView? = null
    //endregion

    //region File Manager
    open val  fileProviders: List<FileManagerObserver.Provider> = FileManagerObserver.Provider.values().toList()

    /**
     * Created on first access, which is the addObserver call in onCreate, so requireActivity must
     * succeed by then. Photo, file and storage results are each routed to their own presenter
     * callback.
     */
    private val fileManagerObserver by lazy {
        FileManagerObserver(
            requireActivity() as ComponentActivity,
            this,
            fileProviders,
            onTakePhoto = { uri ->
                presenter.onTakePhoto(uri)
            },
            onFilesSelected = { file ->
                presenter.onFilesSelected(file)
            },
            onStorageSelected = { file ->
                presenter.onStorageFilesSelected(file)
            },
        )
    }

    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        fileManagerObserver.openAttachFilesDialog(isLoadFromDiskAvailable)
    }

    override fun openImagePicker() {
        checkPermissions(
            onGranted = fileManagerObserver::openGallery,
            permissions = arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            requestCode = RC_CAMERA_PERMISSION
        )
    }

    override fun openCamera() {
        checkPermissions(
            onGranted = fileManagerObserver::openCamera,
            permissions = arrayOf(Manifest.permission.CAMERA),
            requestCode = RC_CAMERA_PERMISSION
        )
    }

    override fun openFilePicker() {
        checkPermissions(
            onGranted = fileManagerObserver::openFilePicker,
            permissions = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE ),
            requestCode = RC_CAMERA_PERMISSION
        )
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        fileManagerObserver.openStoragePicker(selectedIds)
    }
    //endregion

    //region Base Adapters
    open val fileAdapter: FileAdapter by lazy {
        // A delete click sends only the file id to the presenter; the row leaves the list only
        // when the presenter calls deleteFile.
        FileAdapter().apply {
            onDeleteFileClicked = { file ->
                presenter.onDeleteFileClick(file.id)
            }
        }
    }
    //endregion

    //region View callbacks
    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        fileAdapter.updateItems(files)
    }

    override fun setupFile(file: StorageFileEntity) {
        fileAdapter.addItem(file)
    }

    override fun deleteFile(id: Int) {
        fileAdapter.deleteFile(id)
    }

    override fun updateFileItem(file: StorageFileEntity) {
        fileAdapter.updateItem(file)
    }

    /**
     * Left empty here, so the container's visibility stays unchanged unless a subclass overrides
     * this.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {}

    override fun openRenameDialog(file: FileModel) {
        // Title without its extension; a title without '.' is kept whole
        val fileName = file.title?.substringBeforeLast('.')
        // The dialog is kept in a field so yesAction can find its input view and closeRenameDialog
        // can dismiss it.
        renameFileDialog = dialogDelegate?.showInputDialog(
            dialogTitle = getString(R.string.title_rename),
            hint = getString(R.string.label_rename_file_hint),
            oldName = fileName ?: "",
            yes = getString(R.string.btn_save),
            no = getString(R.string.dialog_btn_cancel),
            yesAction = {
                val editDialog = renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)
                val editText = editDialog?.editText?.text.toString()
                when {
                    // For example, "report.pdf" is pre-filled as "report", and whatever text the
                    // user types is passed to renameFile as it stands; no extension is added back
                    // here.
                    editText.isNotEmpty() -> {
                        presenter.renameFile(file, editText)
                        presenter.closeRenameDialog()
                    }
                    else -> {
                        // Empty input keeps the dialog open and shows the required-field error on
                        // the input layout.
                        editDialog?.error = getString(R.string.error_requeired_field)
                    }
                }
            },
            noAction = {
                presenter.closeRenameDialog()
            }
        )
        // After showing the dialog, the keyboard is opened on its input field.
        renameFileDialog?.let { dialog ->
            dialog.show()
            dialog.findViewById<TextInputLayout>(R.id.tilInput)?.editText?.let { dialog.context.showKeyboard(it) }
        }

    }

    override fun closeRenameDialog() {
        renameFileDialog?.dismiss()
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        startActivity(FullScreenPhotoViewerActivity.createIntent(requireContext(), urls, selectedUrl))
    }
    //endregion

    //region Callbacks
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A grant counts only when the result array is non-empty and every entry is granted, so an
        // empty array or any denial does nothing.
        if (requestCode == RC_STORAGE_PERMISSION && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            presenter.onStoragePermissionsGranted()
        } else if (requestCode == RC_CAMERA_PERMISSION && grantResults.isNotEmpty()
            && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            // Under the camera request code, the camera is opened again no matter which picker
            // made the request.
            openCamera()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here ties the observer to this dialog's lifecycle; this is also the first
        // access of the lazy property.
        lifecycle.addObserver(fileManagerObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        filesContainer?.adapter = fileAdapter

        btnAddFiles?.setOnClickListener { presenter.onAddFilesClick() }
    }

    /**
     * The Controller callbacks below come from the observer's attach-files choices and are handed
     * to the presenter, which then calls back into the matching open method.
     */
    override fun onFileClick() {
        presenter.onFileClick()
    }

    override fun onCameraClick() {
        presenter.onCameraClick()
    }

    override fun onGalleryClick() {
        presenter.onGalleryClick()
    }

    override fun onStorageClick() {
        presenter.onStorageClick()
    }

    override fun showDeleteConfirmationDialog(hasConnections: Boolean, file: FileModel, entityType: String, entityId: Int) {
        // When hasConnections is false, the move-to-trash title and message are shown; when it is
        // true, the title is empty and the delete message is shown instead. Only yes calls
        // presenter.deleteFile.
        dialogDelegate?.showYesNoDialog(
            title = if (!hasConnections) getString(R.string.dialog_file_move_to_trash_title) else "",
            message = if (!hasConnections) getString(R.string.dialog_file_move_to_trash_message) else getString(R.string.dialog_file_delete),
            yes = getString(R.string.btn_yes),
            no = getString(R.string.dialog_btn_cancel),
            yesAction = {
                presenter.deleteFile(file, entityType, entityId)
            },
            noAction = {
                dialogDelegate?.cancelDialog()
            })
    }
    //endregion
}
