/*
 * Shows the storage basket's list of attachments, sends user actions to a Moxy presenter, and
 * displays whatever the presenter sends back through StorageView. Dagger fills in the presenter
 * provider, and the moxyPresenter delegate calls it to create the presenter. loadData receives
 * RealmResults and wraps them in an adapter. Context-menu clicks and pagination from that adapter
 * come back here and are passed on to the presenter. The navigation methods open the history,
 * rename and missing-Google-account screens with their arguments in a bundle.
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
import com.dortevel.android.presentation.presenter.storage.StorageBasketPresenter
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

class StorageBasketFragment : BaseFragmentView(),
  StorageView,
  StorageItemContextMenu.OnMenuItemClickListener,
  OnPaginationListener {

  @Inject
  lateinit var presenterProvider: Provider<StorageBasketPresenter>
  override val presenter: StorageBasketPresenter by moxyPresenter { presenterProvider.get() }

  private val bindingHolder = ViewBindingHolder<FragmentStorageBinding>()
  private val binding: FragmentStorageBinding
    get() = bindingHolder.binding

  private lateinit var adapter: StorageAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so that presenterProvider is already set if anything in
    // the base onCreate reaches the presenter delegate, since reading an unset lateinit would
    // throw.
    App.appComponent.inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    return bindingHolder.createView(viewLifecycleOwner) {
      FragmentStorageBinding.inflate(inflater, container, false)
    }
  }

  override fun setupView(savedInstanceState: Bundle?) {
    super.setupView(savedInstanceState)
    // Pull-to-refresh and updateData both lead to presenter.onRefresh, and showProgress and
    // hideProgress turn this same refresh spinner on and off.
    binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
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
    // Each call builds a new adapter. The fragment passes itself twice, once as the context-menu
    // listener and once as the pagination listener.
    adapter = StorageAdapter(files, this, this)
    binding.attachments.adapter = adapter
  }

  override fun updateData() {
    presenter.onRefresh()
  }

  override fun notifyItems() {
    // notifyItems can arrive before loadData has ever run, and this check stops it from throwing
    // on the unset adapter.
    if (::adapter.isInitialized) {
      adapter.notifyDataSetChanged()
    }
  }

  override fun openStorageAttachmentHistory(attachmentId: Int) {
    // The argument keys differ between destinations: "attachment_id" here, "attachmentId" for
    // rename, and string-typed ids for the no-account screen. Each receiving screen must read the
    // same key and type.
    val args = bundleOf("attachment_id" to attachmentId)
    findNavController().navigate(R.id.nav_storage_item, args)
  }

  override fun openFileInGoogleDrive(url: String) {
    // If asUri returns null for the url, nothing is opened.
    url.asUri()?.let { requireContext().openBrowser(it) }
  }

  override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
    findNavController()
      .navigate(
        R.id.nav_no_google_account,
        bundleOf(
          "workspaceId" to workspaceId.toString(),
          "fileId" to fileId.toString(),
          "fileName" to fileName,
        )
      )
  }

  override fun changeFilesCounter(count: Int) {
    binding.tvFilesCount.text = getString(R.string.label_items_count, count)
  }

  override fun changeVisibilityEmptyView(visible: Boolean) {
    // post puts the visibility change on the view's message queue, so it runs later and not during
    // this call.
    binding.emptyView.post {
      binding.emptyView.visibleIf(visible)
    }
  }

  fun onQueryChanged(query: String) {
    presenter.onQueryChanged(query)
  }

  override fun onDownloadClick(attachment: AttachmentEntity) {
    // The download is passed to the presenter only inside the permission-check callback. When the
    // fragment has no activity, the click does nothing.
    activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
      presenter.onDownloadClick(attachment)
    }
  }

  override fun onShowHistoryClick(attachment: AttachmentEntity) {
    presenter.onShowHistoryClick(attachment)
  }

  override fun onMoveToTrashClick(attachment: AttachmentEntity) {
    // In the presenter the menu's trash action is called onMoveToBasketClick, and delete is called
    // onRemoveClick.
    presenter.onMoveToBasketClick(attachment)
  }

  override fun onRestoreClick(attachment: AttachmentEntity) {
    presenter.onRestoreClick(attachment)
  }

  override fun onDeleteClick(attachment: AttachmentEntity) {
    presenter.onRemoveClick(attachment)
  }

  override fun openEditFileNameDialog(attachmentId: Int) {
    findNavController()
      .navigate(
        R.id.action_nav_storage_to_editFileNameFullscreenDialog,
        bundleOf("attachmentId" to attachmentId)
      )
  }

  override fun onRenameClick(attachment: AttachmentEntity) {
    presenter.onEditClick(attachment)
  }

  override fun onLoadMore() {
    presenter.onLoadMore()
  }

  companion object {
    /**
     * This request code marks the storage permission request made in onDownloadClick.
     */
    private const val RC_STORAGE_PERMISSION = 2383
  }
}
