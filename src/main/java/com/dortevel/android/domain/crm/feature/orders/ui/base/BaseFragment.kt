/*
 * Provides a base fragment that subclasses extend for workspace lookup, injected selector and file
 * services, file attachment handling and keyboard visibility detection. Fields resolved through
 * Koin are fetched when the fragment is constructed. The file manager and permission observer are
 * created and attached to the lifecycle in onCreate. The file manager's handler objects call this
 * fragment's internal methods, which in turn run the optional callbacks that subclasses register
 * through the setters. Opening, downloading and the menu's restore and delete actions run in the
 * view lifecycle scope, and dialogDelegate exists only from onViewCreated on, so those paths need
 * a created view.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.base

import android.Manifest
import android.content.SharedPreferences
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.preference.PreferenceManager
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.components.attachments.AttachmentMenuControlBlock
import com.dortevel.components.attachments.ContextMenuField
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.dialog.DialogDelegate
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.showKeyboard
import com.dortevel.components.permissions.PermissionObserver
import com.dortevel.components.selector.BottomSelectorInterface
import com.dortevel.components.selector.ContactSelectorInterface
import com.dortevel.components.selector.CurrencySelectorInterface
import com.dortevel.components.selector.EmployeeSelectorInterface
import com.dortevel.components.selector.FileManagerObserverInterface
import com.dortevel.components.selector.FileMenuInterface
import com.dortevel.components.utils.BuildConfigAccessorInterface
import com.dortevel.components.utils.DeepLink
import com.dortevel.components.widget.file.OnFileClickListener
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.core.qualifier.named

/**
 * Open so that feature screens can inherit the shared plumbing; implementing OnFileClickListener
 * lets file widgets send open, menu and download clicks straight to this fragment.
 */
open class BaseFragment : Fragment(), OnFileClickListener {

    companion object {
        const val WORKSPACE_ID = "workspace_id"
        const val CURRENT_WORKSPACE_ID = "current_workspace_id"

        /**
         * Request code passed to checkStoragePermissions when a download asks for storage access.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }

    /**
     * Lazy because requireContext throws until the fragment is attached, so the preferences can
     * only be built on first use.
     */
    val preferences: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(requireContext())
    }

    /**
     * Read again on every access, so a change to the stored id shows up at once; it yields 0 when
     * the key has never been written.
     */
    val workspaceId: Int get() = preferences.getInt(CURRENT_WORKSPACE_ID, 0)

    /**
     * Koin resolves this during construction, so Koin must be started, with a definition under
     * this qualifier, before any subclass is instantiated.
     */
    private val fileManagerObserver: FileManagerObserverInterface = get(
        qualifier = named<Qualifiers.FileManagerObserver>()
    )
    internal val fileMenuInterface: FileMenuInterface = get(
        qualifier = named<Qualifiers.FileMenuInterface>()
    )
    val buildConfigAccessorInterface: BuildConfigAccessorInterface = get(
        qualifier = named<Qualifiers.BuildConfigAccessorInterface>()
    )
    val currencySelectorInterface: CurrencySelectorInterface = get(
        qualifier = named<Qualifiers.CurrencySelectionDialog>()
    )
    val contactsSelectionDialog: ContactSelectorInterface = get(
        qualifier = named<Qualifiers.ContactsSelectionDialog>()
    )
    val employeeSelectorInterface: EmployeeSelectorInterface = get(
        qualifier = named<Qualifiers.EmployeeSelectionDialog>()
    )
    val bottomSelectorInterface: BottomSelectorInterface = get(
        qualifier = named<Qualifiers.BottomSelectorInterface>(),
    )

    /**
     * Stays null until onViewCreated and is replaced on each view recreation; only subclasses can
     * assign it.
     */
    var dialogDelegate: DialogDelegate? = null
        protected set

    /**
     * Lazy because requireActivity is only valid once attached; it is first touched in onCreate.
     */
    private val permissionObserver: PermissionObserver by lazy {
        PermissionObserver(requireActivity().activityResultRegistry)
    }

    /**
     * The handlers passed here forward to this fragment, in the order initialize declares them.
     * They read the nullable callback fields at call time, so setters called after creation still
     * take effect, and an unset callback does nothing.
     */
    val filesManager: FileManagerObserverInterface by lazy {
        // The cast throws ClassCastException if the host activity is not a ComponentActivity.
        fileManagerObserver.initialize(
            requireActivity() as ComponentActivity,
            FilesManagerCameraClick(this),
            FilesManagerFileClick(this),
            FilesManagerGalleryClick(this),
            FilesManagerStorageClick(this),
            FilesManagerFilesSelected(this),
            FilesManagerPhotoSelected(this),
            FilesManagerFileLoaded(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading filesManager here runs its lazy initializer, so initialize happens during
        // onCreate; both casts throw if the object does not implement LifecycleObserver.
        lifecycle.addObserver(this.filesManager as LifecycleObserver)
        lifecycle.addObserver(permissionObserver as LifecycleObserver)
    }

    /**
     * Each callback is null until its setter runs, and the forwarding methods below skip null
     * callbacks, so an unregistered event does nothing.
     */
    private var onStorageClick: (() -> Unit)? = null
    private var onFilesSelected: ((List<FileModel>) -> Unit)? = null
    private var onPhotoSelected: ((FileModel) -> Unit)? = null
    /**
     * These three are internal rather than private so that other code in the module can invoke
     * them.
     */
    internal var onFileDelete: ((FileModel) -> Unit)? = null
    internal var onFileRestore: ((FileModel) -> Unit)? = null
    internal var onFileRename: ((String, String) -> Unit)? = null
    private var onFileLoaded: ((FileModel) -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh delegate is bound to the current context each time a view is created.
        dialogDelegate = DialogDelegate(requireContext())
    }

    /**
     * Each setter replaces any earlier handler, so there is only ever one handler per event.
     */
    fun setOnStorageClick(onStorageClick: () -> Unit) {
        this.onStorageClick = onStorageClick
    }

    fun setOnFileSelected(onFilesSelected: (List<FileModel>) -> Unit) {
        this.onFilesSelected = onFilesSelected
    }

    fun setOnPhotoSelected(onPhotoSelected: (FileModel) -> Unit) {
        this.onPhotoSelected = onPhotoSelected
    }

    fun setOnFileDelete(onFileDelete: (FileModel) -> Unit) {
        this.onFileDelete = onFileDelete
    }

    fun setOnFileRestore(onFileRestore: (FileModel) -> Unit) {
        this.onFileRestore = onFileRestore
    }

    fun setOnFileRename(onFileRename: (String, String) -> Unit) {
        this.onFileRename = onFileRename
    }

    fun setOnFileLoaded(onFileLoaded: (FileModel) -> Unit) {
        this.onFileLoaded = onFileLoaded
    }

    /**
     * Launched in the view lifecycle scope, so the open action is cancelled when the view is
     * destroyed; the action object is invoked with the launched coroutine scope.
     */
    override fun onOpenFileClick(
        workspaceId: WorkspaceId,
        file: FileModel,
        entityId: String,
        entityType: StorageEntityType
    ) {
        viewLifecycleOwner.lifecycleScope.launch {
            OpenFileAction(
                file = file,
                fragment = this@BaseFragment,
                workspaceId = workspaceId,
                entityId = entityId,
                entityType = entityType
            )(this)
        }
    }

    override fun onFileMenuClick(
        workspaceId: WorkspaceId,
        file: FileModel,
        isSystemFile: Boolean,
        anchor: View,
        entityId: Int?,
        entityUuid: String?,
        entityType: StorageEntityType
    ) {
        // The options offered depend on whether the file is a system file and whether it is in the
        // trash; the lambda receives the chosen field.
        AttachmentMenuControlBlock.showControlBlockAttachment(isSystemFile, file.isTrash, anchor) { contextMenuField ->
            when (contextMenuField) {
                ContextMenuField.Restore -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        FileMenuRestoreAction(
                            file = file,
                            fragment = this@BaseFragment,
                            workspaceId = workspaceId
                        )(this)
                    }
                }
                ContextMenuField.Delete -> {
                    viewLifecycleOwner.lifecycleScope.launch {
                        FileMenuDeleteConfirmation(
                            file = file,
                            fragment = this@BaseFragment,
                            workspaceId = workspaceId,
                            entityUuid = entityUuid,
                            entityType = entityType
                        )(this)
                    }
                }
                ContextMenuField.Rename -> {
                    // Renaming runs synchronously and shows a dialog rather than launching a
                    // coroutine.
                    openRenameDialog(file, workspaceId, file.isStorageFile)
                }
                ContextMenuField.CreateTask -> {
                    val deepLink = DeepLink.openCreateTaskWithFile(file)
                    findNavController().navigate(deepLink)
                }
                ContextMenuField.Download -> {
                    // Download takes entityUuid as its entity id and requires it to be non-null;
                    // the !! throws otherwise.
                    onDownloadFileClick(workspaceId.value.toInt(), file, entityUuid!!, entityType)
                }
                ContextMenuField.Access -> {
                    val deepLink = DeepLink.openFileAccessFragment(file)
                    findNavController().navigate(deepLink)
                }
                else -> {}
            }
        }
    }

    override fun onDownloadFileClick(
        workspaceId: Int,
        file: FileModel,
        entityId: String,
        entityType: StorageEntityType
    ) {
        // Does nothing when the fragment is detached, because activity is null; the download only
        // starts in the onGranted callback.
        activity?.checkStoragePermissions(
            RC_STORAGE_PERMISSION,
            onGranted = {
                viewLifecycleOwner.lifecycleScope.launch {
                    // Unlike the other actions, this one is started with run() instead of being
                    // invoked with the scope.
                    DownloadFileAction(
                        workspaceId = workspaceId,
                        file = file,
                        fragment = this@BaseFragment,
                        entityId = entityId,
                        entityType = entityType
                    ).run()
                }
            }
        )
    }

    /**
     * Requests storage write and read permission and passes a lambda that opens the gallery
     * through the file manager.
     */
    internal fun onGalleryClick() {
        permissionObserver.requestPermission(
            permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            filesManager.openGallery()
        }
    }

    /**
     * Same flow as onGalleryClick, but it asks only for the camera permission before opening the
     * camera.
     */
    internal fun onCameraClick() {
        permissionObserver.requestPermission(
            permissions = listOf(
                Manifest.permission.CAMERA
            )
        ) {
            filesManager.openCamera()
        }
    }

    /**
     * Forwarding methods like this one are what the FilesManager handler objects call; each passes
     * the value to the registered callback, if any.
     */
    internal fun onPhotoSelected(fileModel: FileModel) {
        onPhotoSelected?.invoke(fileModel)
    }

    internal fun onFileLoaded(fileModel: FileModel) {
        onFileLoaded?.invoke(fileModel)
    }

    /**
     * Uses the same storage permission set as the gallery, then opens the system file picker.
     */
    internal fun onFileClick() {
        permissionObserver.requestPermission(
            permissions = listOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            filesManager.openFilePicker()
        }
    }

    internal fun onFilesSelected(selectedFiles: List<FileModel>) {
        onFilesSelected?.invoke(selectedFiles)
    }

    internal fun onStorageClick() {
        onStorageClick?.invoke()
    }

    /**
     * The file name is prefilled without its last extension, for example "report.final.pdf"
     * becomes "report.final"; a title without a dot is kept whole and a null title gives an empty
     * field.
     */
    fun openRenameDialog(file: FileModel, workspaceId: WorkspaceId, isStorageFile: Boolean) {
        // Title without its extension
        val fName = file.title?.substringBeforeLast('.')

        // Stored in a field so that yesAction, which runs later, can look up the input view in the
        // shown dialog.
        renameFileDialog = DialogDelegate(requireContext()).showInputDialog(
            dialogTitle = getString(R.string.lbl_rename),
            hint = getString(R.string.hint_rename),
            oldName = fName ?: "",
            yes = getString(R.string.yes_btn),
            no = getString(R.string.no_btn),
            yesAction = {
                val textInputLayout = renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)
                val text = textInputLayout?.editText?.text.toString()

                if (text.isNotEmpty()) {
                    // Renaming runs as a coroutine in the view scope; empty input never reaches
                    // renameFile.
                    viewLifecycleOwner.lifecycleScope.launch {
                        renameFile(
                            file = file,
                            inputText = text,
                            workspaceId = workspaceId
                        )
                    }
                } else {
                    // Empty input only sets an error on the input layout.
                    textInputLayout?.error = getString(R.string.error_require_field)
                }
            },
            noAction = {
                renameFileDialog?.dismiss()
            }
        )

        // The dialog is shown before its views are looked up, because an AlertDialog's content
        // views are not available until it is created.
        renameFileDialog?.show()

        val editText = renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)?.editText
        if (editText != null) {
            // Uses the dialog's context so that the keyboard attaches to the dialog window.
            showKeyboard(renameFileDialog!!.context, editText)
        }
    }

    fun showSnackBar(text: String) {
        // requireView throws if the fragment has no view, so call this only while the view exists.
        Snackbar.make(requireView(), text, Snackbar.LENGTH_LONG).show()
    }

    /**
     * Holds the most recently opened rename dialog; each call to openRenameDialog overwrites it.
     */
    internal var renameFileDialog: AlertDialog? = null

    /**
     * To show custom loader
     * **/

    open fun hideProgress() {}

    /**
     * The default implementations do nothing.
     */
    open fun showProgress() {}

    /**
     * Returns false when there is no view. Otherwise the keyboard counts as shown when the root
     * view extends more than 200 pixels below the visible frame: a root of 2000 with a visible
     * bottom of 1200 gives 800, which is true, while a 130-pixel gap gives false.
     */
    protected fun isKeyboardShown(): Boolean {
        view ?: return false
        val visibleBounds = Rect()
        requireView().getWindowVisibleDisplayFrame(visibleBounds)
        val heightDiff = requireView().rootView.height - visibleBounds.bottom
        val marginOfError = 200

        return heightDiff > marginOfError
    }

    /**
     * Each call adds a separate global layout listener with its own state, and does nothing if the
     * view is not created yet.
     */
    protected fun onStateKeyboardListener(onShow: () -> Unit = {}, onHide: () -> Unit = {}) {
        val view = view ?: return
        // Starts as false, so a keyboard already open when the listener is added triggers onShow
        // on the first layout pass.
        var isKeyboardShown = false
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val visibleBounds = Rect()
            view.getWindowVisibleDisplayFrame(visibleBounds)
            val heightDiff = view.rootView.height - visibleBounds.bottom
            val marginOfError = 200
            val shown = heightDiff > marginOfError

            // Layout passes that do not change visibility are ignored, so onShow and onHide fire
            // only on transitions.
            if (shown == isKeyboardShown) {
                return@addOnGlobalLayoutListener
            }

            if (shown) {
                onShow()
            } else {
                onHide()
            }
            isKeyboardShown = shown
        }
    }
}
