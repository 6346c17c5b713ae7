/*
 * Shows the files attached to one asset in a swipe-to-refresh list and sends taps on them either
 * to the presenter or to system viewers. The fragment injects itself, gets its presenter through
 * Moxy from the injected provider, and hands it the asset id from the navigation args in
 * setupView. The presenter then calls back through the view methods to fill the adapter, show or
 * hide the empty view and drive the refresh spinner. A file tap picks its path by MIME type. Each
 * menu field maps to a presenter call, a navigation step or a download that first goes through the
 * storage-permission check.
 */
package com.dortevel.android.presentation.ui.assets.detail.attachments

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.databinding.FragmentAssetAttachmentsBinding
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
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.utils.DeepLink
import com.dortevel.specification.domain.entity.StorageEntityType

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_asset_attachments)
class AssetAttachmentsFragment : BaseAttachFilesFragment(), AssetAttachmentsView, OnFileClickListener {

    private companion object {
        /**
         * Request code handed to checkStoragePermissions before any download starts.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }

    @Inject
    lateinit var presenterProvider: Provider<AssetAttachmentsPresenter>

    // Binds to the layout's root view found by id
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentAssetAttachmentsBinding.bind(requireView().findViewById(R.id.fragment_asset_attachments_layout))
    }

    private val filesAdapter by lazy { FilesAdapter(this) }

    override val presenter by moxyPresenter { presenterProvider.get() }

    private val args by navArgs<AssetAttachmentsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set when the Moxy
        // delegate asks it for a presenter during creation.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {

        // The asset id reaches the presenter before the refresh listener is wired, so a pull to
        // refresh has an asset to reload.
        presenter.setArgs(args.assetId)

        with(binding) {
            filesRecycler.adapter = filesAdapter
            swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }
        }
    }

    /**
     * The adapter receives the asset id converted to an Int along with the new file list.
     */
    override fun loadData(attachments: List<FileModel>) = filesAdapter.updateAdapter(attachments, args.assetId.toInt())

    override fun showProgress() {
        // The base progress handling runs first, and then the swipe spinner is set so the two stay
        // in step; hideProgress mirrors this.
        super.showProgress()
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        binding.emptyView.visibleIf(isVisible)
    }

    /**
     * All ids travel in the bundle as strings, so workspaceId 3 and fileId 42 arrive as "3" and
     * "42".
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf("workspaceId" to workspaceId.toString(), "fileId" to fileId.toString(), "fileName" to fileName)
        )
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // An empty url falls back to the download path, which asks for storage permission first.
        if (url.isNotEmpty()) requireContext().openFileViewer(url, file.mimeType.orEmpty())
        else onDownloadFileClick(file)
    }

    override fun openFileInGoogleDrive(url: String) {
        // If asUri gives null, no browser is opened.
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    override fun onOpenFileClick(file: FileModel) {
        // A null mimeType is matched as an empty string. Any type other than GOOGLE, IMAGE, PDF or
        // MEDIA does nothing on tap.
        when (val fileType = FileType.getByContentType(file.mimeType.orEmpty())) {
            FileType.GOOGLE -> presenter.onFileClick(file.id, file.title.orEmpty(), fileType.isGoogleFiles())
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> presenter.getFileUrl(file)
            else -> Unit
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?,
    ) {
        ControlBlock.showControlBlockAttachment(file, anchor) { field ->
            when (field) {
                Field.Copy -> presenter.onCopyAttachmentClick(file)
                Field.Access -> findNavController().navigate(DeepLink.openFileAccessFragment(file))
                Field.Download -> onDownloadFileClick(file)
                Field.CreateTask -> onClickCreateTask(file)
                // With a null entityId the file's own id is sent instead: an entityId of null and
                // a file.id of 7 send 7.
                Field.Delete -> presenter.onDeleteOrMoveToTrashClick(
                    file,
                    StorageEntityType.ASSET.serverName,
                    entityId ?: file.id
                )
                Field.Rename -> openRenameDialog(file)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                else -> Unit
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        // With no attached activity nothing happens. The presenter call runs only inside the
        // callback passed to checkStoragePermissions.
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadFileClick(
                file.id,
                file.title.orEmpty()
            )
        }
    }
}
