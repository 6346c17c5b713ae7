/*
 * Shows the version history of one attachment in a swipe-to-refresh list and acts as the Moxy view
 * for a presenter built from an injected provider. The attachment id is read from the
 * "attachment_id" argument and handed to the presenter once the view exists. The presenter then
 * calls back to load Realm results, toggle progress and the empty view, and open a dialog, the
 * browser or the no-account screen. Row clicks, context-menu actions and pagination requests flow
 * back to the presenter through the listener interfaces this class implements.
 */
package com.dortevel.android.presentation.ui.storage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.storage.version.AttachmentVersionEntity
import com.dortevel.android.databinding.FragmentStorageVersionsBinding
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.storage.StorageHistoryAdapter
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.presenter.storage.StorageHistoryPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.dialogue.attachment.editors.AttachmentEditorsInfoDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.storage.StorageHistoryView
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmResults
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class StorageHistoryFragment : BaseFragmentView(),
    StorageHistoryView,
    OnPaginationListener,
    StorageHistoryItemContextMenu.OnMenuItemClickListener {

    /**
     * Filled by App.appComponent.inject in onCreate; it must be set before the presenter delegate
     * is first read.
     */
    @Inject
    lateinit var presenterProvider: Provider<StorageHistoryPresenter>
    override val presenter: StorageHistoryPresenter by moxyPresenter { presenterProvider.get() }

    private val bindingHolder = ViewBindingHolder<FragmentStorageVersionsBinding>()
    private val binding get() = bindingHolder.binding

    private var adapter: StorageHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set when the base
        // fragment's creation reads the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The holder is handed viewLifecycleOwner along with the inflate lambda, and binding is
        // read through it afterwards.
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentStorageVersionsBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bundle.getInt already returns 0 for an absent key, so the elvis only covers a null
        // arguments bundle; both cases end with id 0.
        presenter.setAttachmentId(arguments?.getInt("attachment_id") ?: 0)
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
    }

    /**
     * Unlike hideProgress, this does not call the base implementation.
     */
    override fun showProgress() = binding.swipeRefreshLayout.setRefreshing(true)

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.setRefreshing(false)
    }

    override fun openAttachmentEditorsDialog(title: String, editors: ArrayList<AttachmentEditorUi>) {
        AttachmentEditorsInfoDialog.createDialog(title, editors).show(parentFragmentManager, null)
    }

    override fun scrollToTop() {
        binding.versions.scrollToPosition(0)
    }

    /**
     * Each call builds a new adapter over the given results and replaces the old one. A row click
     * forwards the version and its date title to the presenter. The fragment is passed twice as
     * the remaining listeners, for pagination and the item menu.
     */
    override fun loadData(versions: RealmResults<AttachmentVersionEntity>) {
        adapter = StorageHistoryAdapter(
            versions,
            { version, dateCreatedTitle ->
                presenter.onClickItemAttachmentVersion(version, dateCreatedTitle)
            },
            this,
            this
        )
        binding.versions.adapter = adapter
    }

    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        // Does nothing while loadData has not yet created an adapter.
        adapter?.notifyDataSetChanged()
    }

    override fun openFileInGoogleDrive(url: String) {
        // If the string does not convert to a Uri, nothing is opened.
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    /**
     * The ids are put into the navigation arguments as strings, not ints.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, attachmentId: Int, fileId: Int, fileName: String) {
        findNavController().navigate(
            R.id.nav_no_google_account, bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName,
            )
        )
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // The visibility change is posted to the view, so it runs later on the UI thread rather
        // than inside the caller.
        binding.emptyView.post {
            binding.emptyView.visibleIf(visible)
        }
    }

    override fun onDownloadClick(version: AttachmentVersionEntity) {
        // presenter.onDownloadClick runs only inside the callback given to
        // checkStoragePermissions, and not at all when the fragment has no activity.
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadClick(version)
        }
    }

    override fun onRestoreClick(version: AttachmentVersionEntity) {
        presenter.onRestoreClick(version)
    }

    override fun onDeleteClick(version: AttachmentVersionEntity) {
        // Delete maps to the presenter's remove handler; the menu has already asked the user to
        // confirm.
        presenter.onRemoveClick(version)
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    companion object {
        /**
         * Request code passed with the storage permission check.
         */
        private const val RC_STORAGE_PERMISSION = 2383
    }
}
