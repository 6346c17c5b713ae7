/*
 * Shows one task's acquaintance sheet: its steps in one list, its attachments in another, and the
 * initiator name taken from the navigation arguments. On each resume it asks the presenter to sync
 * the sheet by task id, and the presenter answers through setupSteps. File taps and file-menu
 * choices reach this fragment through OnFileClickListener and are passed on to the presenter. The
 * presenter then calls back showFileViewer, openFileViewer, openFileInGoogleDrive or
 * openGoogleAccountNotFound to open a viewer, the browser or another screen.
 */
package com.dortevel.android.presentation.ui.tasks.acquaintance

import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.databinding.FragmentTaskListAcquaintanceBinding
import com.dortevel.android.domain.entities.tasks.AcquaintanceSheet
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.view.visible
import com.dortevel.specification.domain.entity.StorageEntityType
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_task_list_acquaintance)
class TaskListAcquaintanceFragment : BaseAttachFilesFragment(), TaskListAcquaintanceView, OnFileClickListener {

    /**
     * moxyPresenter calls get() on this provider when it builds the presenter, so injection must
     * happen before that.
     */
    @Inject
    lateinit var presenterProvider: Provider<TaskListAcquaintancePresenter>

    override val presenter: TaskListAcquaintancePresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * The binding is looked up from the root view by id, so it is only usable while the fragment
     * has a view.
     */
    private val viewBinding: FragmentTaskListAcquaintanceBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentTaskListAcquaintanceBinding.bind(
            fragment.requireView().findViewById(R.id.fragmentTaskListAcquaintanceLayout)
        )
    }

    /**
     * Both adapters are lazy fields of the fragment, so the same instances are reattached when the
     * view is recreated.
     */
    private val filesAdapter: FilesAdapter by lazy { FilesAdapter(this) }
    private val adapter: TaskListAcquaintanceAdapter by lazy { TaskListAcquaintanceAdapter() }

    private val args: TaskListAcquaintanceFragmentArgs by navArgs()
    /**
     * Stored as a Long, but file calls narrow it back with toInt(), and the files adapter is given
     * the raw argument instead.
     */
    private val taskId: Long by lazy { args.taskId.toLong() }
    private val initiatorName: String by lazy { args.initiatorName }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate makes sure presenterProvider is set before anything in
        // the base class can reach the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this flag, onCreateOptionsMenu is not called and the download item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Syncing on every resume reloads the sheet after returning from a viewer, the browser or
        // another screen.
        presenter.syncTaskListAcquaintance(taskId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            taskListFilesRecyclerView.adapter = filesAdapter
            taskListAcquaintanceRecyclerView.adapter = adapter
            taskAcquaintanceInitiator.text = initiatorName
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.task_list_agreement_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // This item downloads the whole task content by id, unlike the per-file download in
            // the file menu.
            R.id.download -> {
                presenter.onDownloadContentClick(taskId)
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Called by the presenter with the synced sheet; the steps list is always replaced, even when
     * there are no attachments.
     */
    override fun setupSteps(acquaintanceSheet: AcquaintanceSheet) {
        adapter.setItems(acquaintanceSheet.steps)
        // With null or empty attachments, the title and file list are hidden.
        if (!acquaintanceSheet.attachments.isNullOrEmpty()) {
            viewBinding.run {
                taskListAcquaintanceTitle.visible()
                taskListFilesRecyclerView.visible()
                // The files adapter gets args.taskId as it arrived, not the converted taskId.
                filesAdapter.updateAdapter(acquaintanceSheet.attachments, args.taskId)
            }
        } else {
            viewBinding.run {
                taskListAcquaintanceTitle.visibility = View.GONE
                taskListFilesRecyclerView.visibility = View.GONE
            }
        }
    }

    override fun showFileViewer(uri: Uri, mimeType: String) {
        // The trailing lambda shows an error dialog. dialogDelegate is nullable, and when it is
        // null no dialog appears.
        requireContext().openFileViewer(uri, mimeType) {
            dialogDelegate?.showOkDialog(
                getString(R.string.something_went_wrong),
                getString(R.string.file_viewer_error)
            )
        }
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // A non-empty url opens straight away, with an empty mime type if the file has none. An
        // empty url first goes through the storage permission check, then the presenter downloads
        // the file.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType ?: "")
        } else {
            requireActivity().checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(taskId.toInt(), file)
            }
        }
    }

    override fun openFileInGoogleDrive(url: String) {
        // If asUri returns null, nothing is opened and the call does nothing.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // The ids are sent as strings under these keys, so the destination has to read them back
        // as strings.
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName,
            )
        )
    }

    override fun onOpenFileClick(file: FileModel) {
        when (file.type) {
            // Image, PDF and media files go through the presenter's open flow, and Google files go
            // through the Drive flow.
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.onOpenFileClick(taskId.toInt(), file)
            }
            FileType.GOOGLE -> {
                presenter.onOpenGoogleDriveFile(taskId.toInt(), file)
            }
            else -> {}
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        // Copy, delete and save-to-storage go to the presenter. Access, rename and create-task use
        // helpers from the base fragment, and download goes through the permission check below.
        ControlBlock.showControlBlockAttachment(file, anchor) { field ->
            when (field) {
                Field.Copy -> {
                    presenter.onAttachmentCopyClick(file, taskId.toInt())
                }
                Field.Access -> {
                    openFileAccessSettings(file)
                }
                Field.Download -> {
                    onDownloadFileClick(file)
                }
                Field.CreateTask -> {
                    onClickCreateTask(file)
                }
                Field.Delete -> {
                    presenter.onDeleteOrMoveToTrashClick(
                        file = file,
                        entityType = StorageEntityType.TASK.serverName,
                        entityId = entityId ?: file.id
                    )
                }
                Field.Rename -> {
                    openRenameDialog(file)
                }
                Field.SaveOnStorage -> {
                    presenter.saveToStorage(file)
                }
                else -> Unit
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        // The presenter call runs only inside the permission callback, with RC_STORAGE_PERMISSION
        // as the request code.
        requireActivity().checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadFileClick(taskId.toInt(), file)
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    companion object {
        /**
         * The same request code is used by both storage permission checks in this fragment.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }
}
