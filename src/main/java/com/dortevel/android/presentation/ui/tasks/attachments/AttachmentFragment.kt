/*
 * Shows one category of a task's attachments as a list and turns user actions into presenter
 * calls. The task id and category position come from the arguments that newInstance sets, and both
 * the presenter and the adapter read them. Taps on a row are routed by file type to the
 * presenter's open actions, while row menu choices go through onFileMenuClick. The overridden
 * AttachmentsFragmentView methods are how the presenter drives the screen: refilling the list,
 * opening viewers or the browser, and showing the no-Google-account screen.
 */
package com.dortevel.android.presentation.ui.tasks.attachments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.AttachmentFragmentBinding
import com.dortevel.android.presentation.adapter.tasks.AttachmentAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.FullScreenPhotoViewerActivity
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.AttachmentsFragmentView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.specification.domain.entity.StorageEntityType

import moxy.ktx.moxyPresenter

class AttachmentFragment : BaseAttachFilesFragment(), AttachmentsFragmentView, OnFileClickListener {

    /**
     * The binding is read through the holder, so it is only usable once onCreateView has created
     * the view.
     */
    private val bindingHolder = ViewBindingHolder<AttachmentFragmentBinding>()
    private val binding get() = bindingHolder.binding

    /**
     * Missing arguments or keys fall back to 0, which loadData would treat as the MEDIA category.
     */
    override val presenter: AttachmentsFragmentPresenter by moxyPresenter {
        AttachmentsFragmentPresenter(
            arguments?.getInt("taskId", 0) ?: 0,
            arguments?.getInt("position", 0) ?: 0)
    }

    /**
     * Lazy, so the arguments and the presenter are only read on first use in setupView, not when
     * the fragment is constructed.
     */
    private val adapter: AttachmentAdapter by lazy {
        val onClickAdapter = { file: StorageFileEntity ->
            when (file.type) {
                FileType.IMAGE, FileType.PDF, FileType.MEDIA -> presenter.onOpenFileClick(file)
                FileType.GOOGLE -> presenter.onOpenGoogleDriveFile(file)
                else -> Unit
            }
        }
        AttachmentAdapter(
            onClickAdapter,
            this,
            arguments?.getInt("taskId", 0) ?: 0
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with attachToRoot false because the fragment manager attaches the
        // returned view.
        return bindingHolder.createView(viewLifecycleOwner) { AttachmentFragmentBinding.inflate(inflater, container, false) }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.attachments.layoutManager = LinearLayoutManager(requireContext())
        binding.attachments.adapter = adapter
    }

    /**
     * The empty-state label is shown only for an empty list, but its text is set every time, so it
     * is already right when it appears.
     */
    override fun loadData(attachments: List<StorageFileEntity>, position: Int) = with(binding) {
        textViewEmpty.visibleIf(attachments.isEmpty())
        // Position indexes AttachmentType.values() and must be 0 to 2; for example, 1 selects
        // FILES and the files-not-found text, while any other value throws an index exception.
        textViewEmpty.text = when (AttachmentType.values()[position]) {
            AttachmentType.MEDIA -> getString(R.string.attachments_media_not_found)
            AttachmentType.FILES -> getString(R.string.attachments_files_not_found)
            AttachmentType.LINKS -> getString(R.string.attachments_link_not_found)
        }
        adapter.setItems(attachments)
    }

    override fun notifyItems() {
        // Rebinds every row with no diffing; setItems is assumed to have already replaced the
        // data.
        adapter.notifyDataSetChanged()
    }

    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        startActivity(FullScreenPhotoViewerActivity.createIntent(requireContext(), urls, selectedUrl))
    }

    override fun openFileViewer(url: String, file: StorageFileEntity) {
        // A non-empty url opens directly with the file's MIME type; an empty one starts a
        // download, but only after storage permission is granted.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType)
        } else {
            activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file)
            }
        }
    }

    override fun openFileInGoogleDrive(url: String) {
        // If the url cannot be turned into a Uri, nothing happens.
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // Adding over android.R.id.content covers the whole activity, and the back-stack entry
        // lets Back remove the screen; the ids are passed as strings.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                NoGoogleAccountStorageFragment().apply {
                    arguments = bundleOf(
                        "workspaceId" to workspaceId.toString(),
                        "fileId" to fileId.toString(),
                        "fileName" to fileName,
                    )
                })
            .addToBackStack(null)
            .commit()
    }

    override fun onOpenFileClick(file: FileModel) {}

    override fun onDownloadFileClick(file: FileModel) {}

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isOpponentAttachment: Boolean,
        realmMessageIfNotNull: MessageRealm?,
    ) {
        // Download applies only to StorageFileEntity files, so other FileModel types are skipped.
        // Delete uses the task entity type and the given entityId, falling back to the file's own
        // id. Any field not listed does nothing.
        ControlBlock.showControlBlockTaskAttachmentsScreen(
            file, anchor) { field ->
            when (field) {
                Field.Download -> (file as? StorageFileEntity)?.let { entity ->
                    activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) { presenter.onDownloadFileClick(entity) }
                }
                Field.Delete -> presenter.onDeleteOrMoveToTrashClick(file, StorageEntityType.TASK.serverName, entityId ?: file.id)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                Field.CreateTask -> onClickCreateTask(file)
                Field.Copy -> presenter.onAttachmentCopyClick(file)
                Field.Rename -> openRenameDialog(file)
                Field.Access -> openFileAccessSettings(file)
                else -> {}
            }

        }
    }

    companion object {
        /**
         * Request code passed to checkStoragePermissions for both download paths.
         */
        private const val RC_STORAGE_PERMISSION = 2383

        /**
         * Stores the task id and position under the keys the presenter and adapter read back.
         */
        fun newInstance(taskId: Int, position: Int) = AttachmentFragment().apply {
            arguments = bundleOf(
                "taskId" to taskId,
                "position" to position,
            )
        }
    }
}
