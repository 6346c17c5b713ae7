/*
 * Base fragment for screens that attach files: it passes button, picker and list actions to a
 * presenter and shows the presenter's results in a FileAdapter list. A lazily created
 * PermissionObserver is added to the lifecycle in onCreate and guards the gallery, camera and file
 * pickers behind runtime permission requests. Each onResume builds a new FileManagerObserver whose
 * callbacks feed picked photos, files and storage items back to the presenter. Subclasses supply
 * the presenter and may override the add button, the list container, the provider list and the
 * adapter. Rename and delete prompts come from dialogDelegate, and their buttons call back into
 * the presenter.
 */
package com.dortevel.android.presentation.ui.base

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.presentation.presenter.base.BaseAttachFilesPresenter
import com.dortevel.android.presentation.ui.common.FullScreenPhotoViewerActivity
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.shared.FileAdapter
import com.dortevel.android.presentation.view.base.BaseAttachFilesView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.showKeyboard
import com.dortevel.components.permissions.PermissionObserver

abstract class BaseAttachFilesFragment : BaseFragmentView(), BaseAttachFilesView, FileManagerObserver.Controller {
    private var renameFileDialog: AlertDialog? = null

    open val btnAddFiles: View? = null
    open val filesContainer: RecyclerView? = null

    private var fileManagerObserver: FileManagerObserver? = null

    /**
     * Defaults to every Provider value and is handed to each FileManagerObserver, so a subclass
     * can narrow the offered sources by overriding it.
     */
    open val fileProviders: List<FileManagerObserver.Provider> = FileManagerObserver.Provider.values().toList()
    abstract override val presenter: BaseAttachFilesPresenter<out BaseAttachFilesView>

    open fun onClickCreateTask(file: FileModel) {
        // The file travels to the short task-creation screen as the attachFile of a new TaskData
        // under the "taskData" key.
        findNavController().navigate(R.id.nav_task_create_short, bundleOf("taskData" to TaskData().apply {
            attachFile = file
        }))
    }

    override fun showDeleteConfirmationDialog(
        hasConnections: Boolean,
        file: FileModel,
        entityType: String,
        entityId: Int,
    ) {
        // A file with connections gets a titled move-to-trash prompt; otherwise the title is blank
        // and the plain delete message is shown. Yes passes entity type and id on to
        // presenter.deleteFile.
        val title = if (hasConnections) {
            getString(R.string.dialog_file_move_to_trash_title)
        } else {
            ""
        }
        val description = if (hasConnections) {
            getString(R.string.dialog_file_move_to_trash_message)
        } else {
            getString(R.string.dialog_file_delete)
        }
        dialogDelegate?.showYesNoDialog(
            title,
            description,
            getString(R.string.btn_yes),
            getString(R.string.dialog_btn_cancel),
            { presenter.deleteFile(file, entityType, entityId) },
            { dialogDelegate?.cancelDialog() }
        )
    }

    override fun openRenameDialog(file: FileModel) {
        // Only the last extension is cut, so "report.final.pdf" prefills "report.final"; a title
        // without a dot is kept whole, and a null title prefills an empty field.
        val fileName = file.title?.substringBeforeLast('.')
        renameFileDialog = dialogDelegate?.showInputDialog(
            getString(R.string.title_rename),
            getString(R.string.label_rename_file_hint),
            fileName ?: "",
            getString(R.string.btn_save),
            getString(R.string.dialog_btn_cancel),
            {
                // The dialog is read through the field because this callback runs after the
                // assignment below has stored it.
                val tilInput = renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)
                val inputValue = tilInput?.editText?.text.toString()
                // Empty input keeps the dialog open and sets a required-field error; otherwise the
                // rename is sent and the presenter is asked to close the dialog.
                if (inputValue.isNotEmpty()) {
                    presenter.renameFile(file, inputValue)
                    presenter.closeRenameDialog()
                } else {
                    tilInput?.error = getString(R.string.error_requeired_field)
                }
            },
            {
                presenter.closeRenameDialog()
            }
        )
        // The dialog is shown before the keyboard is requested for its input field.
        renameFileDialog?.run {
            show()
            findViewById<TextInputLayout>(R.id.tilInput)?.editText?.let {
                context.showKeyboard(it)
            }
        }
    }

    override fun closeRenameDialog() {
        renameFileDialog?.dismiss()
    }

    override fun showProgressDialog() {
        super.showProgressDialog()
    }

    override fun hideProgressDialog() {
        super.hideProgressDialog()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A request code only counts when results exist and every permission was granted; an empty
        // grantResults array leads to no action.
        if (requestCode == RC_STORAGE_PERMISSION && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            presenter.onStoragePermissionsGranted()
            return
        }
        if (requestCode == RC_CAMERA_PERMISSION && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            // openCamera requests the camera permission again through permissionObserver before
            // the camera opens.
            openCamera()
        }
    }

    /**
     * Lazy because requireActivity only works once the fragment is attached; the first access
     * happens in onCreate.
     */
    private val permissionObserver: PermissionObserver by lazy {
        PermissionObserver(requireActivity().activityResultRegistry)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(permissionObserver)
    }

    override fun onResume() {
        super.onResume()
        // A new observer is built on every resume, with each result callback bound to the matching
        // presenter method.
        fileManagerObserver = FileManagerObserver(
            requireActivity(), this, fileProviders,
            onTakePhoto = { file ->
                presenter.onTakePhoto(file)
            },
            onFilesSelected = { files -> presenter.onFilesSelected(files) },
            onStorageSelected = { items -> presenter.onStorageFilesSelected(items) }
        )
        fileManagerObserver?.also { lifecycle.addObserver(it) }

        // The adapter is attached here, so items sent to the lazy adapter before the first resume
        // appear once it is attached.
        filesContainer?.adapter = fileAdapter
        btnAddFiles?.setOnClickListener {
            presenter.onAddFilesClick()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only the observer from the latest onResume is removed here.
        fileManagerObserver?.also { lifecycle.removeObserver(it) }
    }

    override fun openAttachFilesDialog(isLoadFromDiskAvailable: Boolean) {
        // Before the first onResume fileManagerObserver is null, so this and the other picker
        // calls do nothing.
        fileManagerObserver?.openAttachFilesDialog(isLoadFromDiskAvailable)
    }

    override fun openImagePicker() {
        // The gallery opens only from the permission observer's callback, after both storage
        // permissions are requested.
        permissionObserver.requestPermission(listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        ) { fileManagerObserver?.openGallery() }
    }

    override fun openCamera() {
        permissionObserver.requestPermission(listOf(
            Manifest.permission.CAMERA,
        )) { fileManagerObserver?.openCamera() }
    }

    override fun openFilePicker() {
        permissionObserver.requestPermission(listOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )) { fileManagerObserver?.openFilePicker() }
    }

    override fun openStoragePicker(selectedIds: ArrayList<Int>) {
        fileManagerObserver?.openStoragePicker(selectedIds)
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        // An empty list goes through setItems, and a non-empty one goes through updateItems.
        if (files.isEmpty()) {
            fileAdapter.setItems(files)
        } else {
            fileAdapter.updateItems(files)
        }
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

    override fun changeVisibilityFilesContainer(visible: Boolean) {
    }

    override fun onGalleryClick() {
        presenter.onGalleryClick()
    }

    override fun onCameraClick() {
        presenter.onCameraClick()
    }

    override fun onFileClick() {
        presenter.onFileClick()
    }

    override fun onStorageClick() {
        presenter.onStorageClick()
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        val intent = FullScreenPhotoViewerActivity.createIntent(requireContext(), urls, selectedUrl)
        startActivity(intent)
    }

    fun openFileAccessSettings(file: FileModel) {
        // The file goes under "attachment", and "attachment_json" is passed explicitly as null.
        findNavController().navigate(R.id.nav_access_storage_fragment, bundleOf("attachment" to file, "attachment_json" to null))
    }

    open val fileAdapter: FileAdapter by lazy {
        // Only the file's id is passed to the presenter when delete is tapped in the list.
        FileAdapter().apply {
            onDeleteFileClicked = { file ->
                presenter.onDeleteFileClick(file.id)
            }
        }
    }

    private companion object {
        /**
         * These codes are matched in onRequestPermissionsResult to choose between the storage and
         * camera follow-ups.
         */
        const val RC_STORAGE_PERMISSION = 2383
        const val RC_CAMERA_PERMISSION = 2384
    }

}
