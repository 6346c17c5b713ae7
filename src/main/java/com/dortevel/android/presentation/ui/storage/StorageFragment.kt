/*
 * Shows a refreshable, paged list of stored attachments and passes user actions to a Moxy
 * presenter, which drives the screen back through the StorageView callbacks. The presenter hands
 * over a RealmResults list through loadData, then calls notifyItems, changeFilesCounter and
 * changeVisibilityEmptyView to keep the list, counter and empty state in step. Context-menu clicks
 * and load-more requests from the adapter come back here and are forwarded to presenter methods.
 * Navigation targets receive ids and names as bundle arguments.
 */
package com.dortevel.android.presentation.ui.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.AttachmentEntity
import com.dortevel.android.databinding.FragmentStorageBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.storage.StorageAdapter
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.presenter.storage.StoragePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.storage.StorageView
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class StorageFragment : BaseFragmentView(), StorageView, StorageItemContextMenu.OnMenuItemClickListener,
    OnPaginationListener {
    companion object {
        private const val RC_STORAGE_PERMISSION = 2383
    }

    @Inject
    lateinit var presenterProvider: Provider<StoragePresenter>

    /**
     * Built on first access from the injected provider, so presenterProvider must already be set
     * by then.
     */
    override val presenter: StoragePresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentStorageBinding>()
    private val binding: FragmentStorageBinding
        get() = bindingHolder.binding

    private var adapter: StorageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is ready before the base
        // lifecycle can reach the presenter; otherwise the lateinit read would throw.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentStorageBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        super.setupView(savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        // Refresh starts only at the top of the list: while canScrollVertically(-1) is true, a
        // downward pull scrolls the list instead.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback { parent, child ->
            return@setOnChildScrollUpCallback binding.attachments.canScrollVertically(-1)
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun scrollToTop() {
        binding.attachments.scrollToPosition(0)
    }

    override fun loadData(files: RealmResults<AttachmentEntity>) {
        // Each call replaces the adapter around the presenter's RealmResults; the fragment is
        // passed twice, as menu-click listener and as pagination listener.
        adapter = StorageAdapter(files, this, this).apply {
            binding.attachments.adapter = this
        }
    }

    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        // Stays null until loadData has run, so earlier calls have no effect.
        adapter?.notifyDataSetChanged()
    }

    override fun openStorageAttachmentHistory(attachmentId: Int) {
        // The key must match the argument name the destination reads.
        val args = bundleOf("attachment_id" to attachmentId)
        findNavController().navigate(R.id.nav_storage_item, args)
    }

    override fun openFileInGoogleDrive(url: String) {
        // If asUri gives null for the string, nothing is opened.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
            ),
        )
    }

    override fun changeFilesCounter(count: Int) {
        binding.tvFilesCount.text = getString(R.string.label_items_count, count)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // Posting defers the change until the view's queued work runs, rather than applying it
        // right away.
        binding.emptyView.post {
            binding.emptyView.visibleIf(visible)
        }
    }

    override fun openEditFileNameDialog(attachmentId: Int) {
        findNavController().navigate(
            R.id.action_nav_storage_to_editFileNameFullscreenDialog,
            bundleOf("attachmentId" to attachmentId)
        )
    }

    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    override fun onDownloadClick(attachment: AttachmentEntity) {
        // The download request reaches the presenter only through the permission-check callback;
        // if the fragment has no activity, nothing happens.
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadClick(attachment)
        }
    }

    override fun onShowHistoryClick(attachment: AttachmentEntity) {
        presenter.onShowHistoryClick(attachment)
    }

    override fun onMoveToTrashClick(attachment: AttachmentEntity) {
        // The trash action maps to the presenter's basket method.
        presenter.onMoveToBasketClick(attachment)
    }

    override fun onRenameClick(attachment: AttachmentEntity) {
        // Renaming goes through the presenter's edit handler, which may then call
        // openEditFileNameDialog.
        presenter.onEditClick(attachment)
    }

    override fun onRestoreClick(attachment: AttachmentEntity) {
        presenter.onRestoreClick(attachment)
    }

    override fun onDeleteClick(attachment: AttachmentEntity) {
        // Permanent deletion maps to onRemoveClick.
        presenter.onRemoveClick(attachment)
    }

    /**
     * The adapter calls this when it needs the next page.
     */
    override fun onLoadMore() {
        presenter.onLoadMore()
    }

}
