/*
 * Shows a task's agreement sheet: its approval steps in one list and its attachments in another,
 * with the initiator's name taken from the navigation arguments. A Moxy presenter supplies the
 * data. Each onResume asks it to sync the sheet by id, and it calls back into setupSteps, the
 * progress methods and the file-opening methods. File clicks and file-menu actions are sent to the
 * presenter according to the file type or the chosen menu field. Downloads are requested inside a
 * storage-permission check.
 */
package com.dortevel.android.presentation.ui.tasks.agreements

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
import com.dortevel.android.databinding.FragmentTaskListAgreementBinding
import com.dortevel.android.domain.entities.tasks.AgreementSheet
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
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.specification.domain.entity.StorageEntityType
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_task_list_agreement)
class TaskListAgreementFragment : BaseAttachFilesFragment(), TaskListAgreementView, OnFileClickListener {

    @Inject
    lateinit var presenterProvider: Provider<TaskListAgreementPresenter>

    /**
     * The presenter comes from presenterProvider, so the provider must be injected before this
     * delegate first calls get().
     */
    override val presenter: TaskListAgreementPresenter by moxyPresenter { presenterProvider.get() }

    // Binds the layout rooted at fragmentTaskListAgreementLayout
    private val viewBinding: FragmentTaskListAgreementBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentTaskListAgreementBinding.bind(
            requireView().findViewById<View>(R.id.fragmentTaskListAgreementLayout)
        )
    }

    private val filesAdapter by lazy { FilesAdapter(this) }

    private val adapter by lazy { TaskListAgreementAdapter() }

    /**
     * The arguments are read and converted lazily on first use, and each converted value is then
     * reused for every sync, open and download call.
     */
    private val args: TaskListAgreementFragmentArgs by navArgs()

    private val agreementSheetId by lazy { args.agreementSheetId.toLong() }

    /**
     * Kept as Long but narrowed with toInt() at every presenter call, so ids beyond the Int range
     * would not reach the presenter unchanged.
     */
    private val taskId by lazy { args.taskId.toLong() }

    private val initiatorName by lazy { args.initiatorName }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is already set when the
        // base fragment's onCreate reaches the presenter delegate.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked and the download item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Syncing here instead of in onCreate refetches the sheet each time the fragment returns
        // to the foreground, for example after an external viewer closes.
        presenter.syncTaskListAgreement(agreementSheetId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // The adapters are attached only after the view exists, because viewBinding resolves
            // through requireView().
            taskListFilesRecyclerView.adapter = filesAdapter
            taskListAgreementRecyclerView.adapter = adapter
            taskAgreementInitiator.text = initiatorName
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.task_list_agreement_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the download item is handled here. True is returned whether or not the permission
        // check runs the lambda.
        return if (item.itemId == R.id.download) {
            requireActivity().checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadContentClick(agreementSheetId)
            }
            true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    override fun setupSteps(agreementSheet: AgreementSheet) {
        with(viewBinding) {
            // Each sync replaces the step list with the latest agreementSheet.steps.
            adapter.setItems(agreementSheet.steps)
            // With null or empty attachments, the title and file list are hidden.
            if (!agreementSheet.attachments.isNullOrEmpty()) {
                arrayOf(
                    taskListAgreementTitle,
                    taskListFilesRecyclerView
                ).forEach { it.visible() }
                // The files adapter gets the raw args.taskId, not the converted taskId field.
                filesAdapter.updateAdapter(agreementSheet.attachments, args.taskId)
            } else {
                arrayOf(
                    taskListAgreementTitle,
                    taskListFilesRecyclerView
                ).forEach { it.gone() }
            }
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    override fun showFileViewer(uri: Uri, mimeType: String) {
        // The lambda shows an error dialog. If dialogDelegate is null, no dialog is shown.
        requireContext().openFileViewer(uri, mimeType) {
            dialogDelegate?.showOkDialog(
                getString(R.string.something_went_wrong),
                getString(R.string.file_viewer_error)
            )
        }
    }

    override fun onOpenFileClick(file: FileModel) {
        // IMAGE, PDF and MEDIA files open through the presenter, GOOGLE files go through the Drive
        // path, and every other type is ignored.
        when (file.type) {
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.onOpenFileClick(taskId.toInt(), file)
            }
            FileType.GOOGLE -> {
                presenter.onOpenGoogleDriveFile(taskId.toInt(), file)
            }
            else -> Unit
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        ControlBlock.showControlBlockAttachment(file, anchor) { field ->
            when (field) {
                Field.Delete -> {
                    // The entity type is always the TASK server name. A null entityId falls back
                    // to file.id.
                    presenter.onDeleteOrMoveToTrashClick(
                        file,
                        StorageEntityType.TASK.serverName,
                        entityId ?: file.id
                    )
                }
                Field.Rename -> openRenameDialog(file)
                Field.Download -> onDownloadFileClick(file)
                Field.Copy -> presenter.onAttachmentCopyClick(file, taskId.toInt())
                Field.Access -> openFileAccessSettings(file)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                Field.CreateTask -> onClickCreateTask(file)
                else -> Unit
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        requireActivity().checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadFileClick(taskId.toInt(), file)
        }
    }

    override fun openFileInGoogleDrive(url: String) {
        // If the URL does not convert to a Uri, nothing is opened.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // A non-empty URL is opened directly, with an empty string used when mimeType is null. An
        // empty URL falls back to a permission-gated download of the file.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType ?: "")
        } else {
            requireActivity().checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(taskId.toInt(), file)
            }
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // The ids are converted to strings before they go into the bundle under the destination's
        // argument keys.
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
            )
        )
    }

    companion object {
        /**
         * This is the request code passed to all three storage-permission checks in this fragment.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }
}
