/*
 * Shows a contact's history log with a comment editor and file attachments, as a Moxy view whose
 * presenter is built through an injected Provider. User actions such as typing, sending, scrolling
 * for more, tapping files and picking menu items go to the presenter. The presenter answers
 * through applyState, which updates the log list, empty view, errors and loading, and through
 * applyEvent, which handles one-off actions like appending an item, clearing the editor,
 * scrolling, navigating and opening files. The paging offset in paginationListener is shared
 * between the scroll listener and the load-more callback, and it is reset when the view is
 * destroyed and on the ResetOffset event.
 */
package com.dortevel.android.presentation.ui.contacts.detail.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.databinding.FragmentContactHistoryBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.specification.domain.entity.StorageEntityType
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import kotlinx.coroutines.launch

@Layout(R.layout.fragment_contact_history)
class ContactHistoryFragment :
    BaseAttachFilesFragment(),
    ContactHistoryView,
    OnFileClickListener {

    companion object {
        /**
         * Request code for the storage-permission check that runs before any download, used by
         * both the download menu item and the viewer fallback.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }

    @Inject
    lateinit var presenterProvider: Provider<ContactHistoryPresenter>
    /**
     * The factory lambda defers presenterProvider.get() until the presenter is first needed, so
     * the Provider must already be injected by then.
     */
    override val presenter: ContactHistoryPresenter by moxyPresenter { presenterProvider.get() }

    private val binding: FragmentContactHistoryBinding by viewBinding(
        FragmentContactHistoryBinding::bind,
        R.id.fragment_contact_history_layout
    )
    private val args by navArgs<ContactHistoryFragmentArgs>()

    /**
     * Lazy on the fragment rather than the view, so one adapter instance is kept when the view is
     * recreated.
     */
    private val adapter by lazy { ContactHistoryAdapter(this) }
    override val filesContainer: RecyclerView get() = binding.filesContainer
    override val btnAddFiles: View get() = binding.btnAttach

    /**
     * The offset it tracks is forwarded to presenter.onLoadMore, so resetting it makes paging
     * start over from the first page.
     */
    val paginationListener by lazy { PaginationListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate and the presenter access below, otherwise the lateinit
        // presenterProvider is still unset and throws.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Gives the presenter the contact and access flag from navigation arguments on each
        // fragment creation.
        presenter.setArgs(args.contactId, args.hasAccess)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the view lifecycle; repeatOnLifecycle runs the block each time the view
        // reaches RESUMED and cancels it when the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Clears the paging offset so a recreated view does not continue from a stale page
        // position.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(paginationListener)

        binding.editor.onTextChanged {
            presenter.onMessageChanged(it)
        }

        binding.btnSend.setOnClickListener { presenter.sendComment() }
    }

    override fun applyState(state: ContactHistoryView.State) {
        when (state) {
            is ContactHistoryView.State.ShowLogs -> {
                when {
                    // A refresh replaces the whole list, while any other page is appended after
                    // the items already shown.
                    state.isRefresh -> {
                        adapter.setItems(state.logs)
                    }
                    !state.isRefresh -> {
                        adapter.addItems(state.logs)
                    }
                }
            }
            is ContactHistoryView.State.ShowEmptyView -> binding.emptyView.visibleIf(state.isVisible)
            is ContactHistoryView.State.Error -> snackBarLong(state.message)
            is ContactHistoryView.State.Loading -> showLoadingIf(state.show)
        }
    }

    override fun applyEvent(event: ContactHistoryView.Event) {
        when (event) {
            is ContactHistoryView.Event.AddLogItem -> adapter.addItem(event.log)
            is ContactHistoryView.Event.OpenFileViewer -> openFileViewer(event.url, event.file)
            ContactHistoryView.Event.ClearMessageField -> binding.editor.setText("")
            is ContactHistoryView.Event.ScrollToBottom -> scrollToBottom(event.isAnyway)
            ContactHistoryView.Event.GoBack -> mainActivity?.onBackPressed()
            // Sent by the presenter when the log is reloaded, so the next scroll-triggered load
            // starts from offset zero again.
            ContactHistoryView.Event.ResetOffset -> paginationListener.resetOffset()
            is ContactHistoryView.Event.OpenGoogleDrive -> openFileInGoogleDrive(event.url)
            is ContactHistoryView.Event.OpenGoogleAccountNotFoundScreen ->
                openGoogleAccountNotFound(event.workspaceId, event.fileId, event.fileName)
        }
    }

    override fun onOpenFileClick(file: FileModel) {
        when (file.type) {
            // Only images, PDFs and media go to the viewer and Google files go to Drive, while
            // every other type does nothing on tap.
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> presenter.openFileViewer(file)
            FileType.GOOGLE -> presenter.openGoogleDrive(file)
            else -> {
            }
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        ControlBlock.showControlBlockAttachment(
            file = file,
            anchor = anchor,
            onMenuItemClick = { field ->
                when (field) {
                    Field.Download -> onDownloadFileClick(file)
                    Field.Rename -> {
                        openRenameDialog(file)
                    }
                    Field.Delete -> {
                        // Deletes under the contact-comment entity type and uses the file's own id
                        // when the caller passes no entityId.
                        presenter.onDeleteOrMoveToTrashClick(
                            file,
                            StorageEntityType.CONTACT_COMMENT.serverName,
                            entityId ?: file.id
                        )
                    }
                    Field.CreateTask -> {
                        onClickCreateTask(file)
                    }
                    Field.Copy -> {
                        presenter.onCopyAttachmentClick(file)
                    }
                    Field.Access -> {
                        openFileAccessSettings(file)
                    }
                    Field.SaveOnStorage -> presenter.saveToStorage(file)
                    else -> {
                    }
                }
            }
        )
    }

    override fun onDownloadFileClick(file: FileModel) {
        // Nothing happens when the fragment is detached, and the download starts only from the
        // permission check's callback.
        activity?.let {
            it.checkStoragePermissions(RC_STORAGE_PERMISSION) { presenter.downloadFile(file) }
        }
    }

    private fun openFileInGoogleDrive(url: String) {
        // If the URL cannot be turned into a Uri, no browser is opened.
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    private fun openGoogleAccountNotFound(
        workspaceId: Int,
        fileId: Int,
        fileName: String
    ) {
        // Ids are passed as strings in the bundle, so the destination must read them as string
        // arguments.
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
            )
        )
    }

    private fun openFileViewer(url: String, file: FileModel) {
        // A non-empty URL opens the viewer with the file's MIME type, or with an empty type when
        // it is null. An empty URL falls back to a permission-checked download of the file.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType ?: "")
        } else {
            activity?.let {
                it.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                    presenter.downloadFile(file)
                }
            }
        }
    }

    // Scrolls only when the list is already at its second-to-last item, unless forced.
    private fun scrollToBottom(isAnyway: Boolean) {
        // A layout manager of any other type gives null here, and then only a forced scroll can
        // happen.
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        if (adapter.itemCount == 0) return
        val lastPosition = adapter.itemCount - 1
        // For example, with 10 items lastPosition is 9. The list scrolls only if item 8 was the
        // last fully visible one, meaning the user sat at the old bottom before an item was
        // appended. Otherwise it scrolls only when isAnyway is true.
        if ((layoutManager != null &&
                layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 2) ||
            isAnyway
        ) {
            binding.recyclerView.smoothScrollToPosition(lastPosition)
        }
    }

    private fun showLoadingIf(show: Boolean) {
        // Maps the Loading state onto the base class's progress dialog.
        if (show) super.showProgressDialog() else super.hideProgressDialog()
    }
}
