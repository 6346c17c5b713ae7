/*
 * Shows the attachments of one order as a pull-to-refresh list, driven by a Moxy presenter
 * obtained from an injected provider. The fragment injects itself, then setupView hands the
 * navigation arguments to the presenter and wires the adapter and refresh gesture. From then on
 * the presenter pushes the count, the list, progress and the empty state back through the view
 * methods. Tapping a file's menu opens a control block whose chosen field is routed either to a
 * presenter call or to an action inherited from the base fragment.
 */
package com.dortevel.android.presentation.ui.orders.detail.attachments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.databinding.FragmentOrderAttachmentsBinding
import com.dortevel.android.domain.entities.common.FileEntity
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.specification.domain.entity.StorageEntityType
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_order_attachments)
class OrderAttachmentsFragment : BaseAttachFilesFragment(), OrderAttachmentsView, OnFileClickListener {

    @Inject
    lateinit var presenterProvider: Provider<OrderAttachmentsPresenter>
    // Binds to the layout root found by id inside the fragment's view
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentOrderAttachmentsBinding.bind(
            requireView().findViewById(R.id.fragment_order_attachments_layout)
        )
    }
    /**
     * Created on first use and kept for the fragment's lifetime, with this fragment as the file
     * click listener.
     */
    private val filesAdapter: FilesAdapter by lazy {
        FilesAdapter(this)
    }

    override val presenter: OrderAttachmentsPresenter by moxyPresenter { presenterProvider.get() }
    private val args: OrderAttachmentsFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The presenter delegate reads presenterProvider when it creates the presenter, which can
        // happen inside super.onCreate, so injection has to come first.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // Gives the presenter the order and chat ids before a refresh can be triggered.
        presenter.setArgs(args.orderId, args.chatId)
        binding.filesRecycler.adapter = filesAdapter
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.refresh()
        }
    }

    override fun setupAttachmentsCount(count: Int) {
        // A count of 0 hides the label; a count of 3, for example, shows it with the string
        // resource filled in with "3".
        binding.attachmentsCount.visibleIf(count > 0)
        val description = getString(
            R.string.all_orders,
            count.toString()
        )
        binding.attachmentsCount.text = description
    }

    override fun loadData(attachments: List<FileEntity>) {
        // The order status from the navigation arguments is passed along with the list on every
        // update.
        filesAdapter.updateAdapter(attachments, args.orderStatusId)
    }

    override fun showProgress() {
        super.showProgress()
        // Keeps the swipe spinner in step with the base fragment's progress indicator;
        // hideProgress clears it the same way.
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        binding.emptyView.visibleIf(isVisible)
    }

    override fun onDownloadFileClick(file: FileModel) {}

    override fun onOpenFileClick(file: FileModel) {}

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        // The lambda runs with the field the user picked and captures this file and its entity id.
        ControlBlock.showControlBlockOrderAttachmentsScreen(file, anchor) { field ->
            when (field) {
                Field.Copy -> presenter.onAttachmentCopyClick(file)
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
                    // Deletes using the order comment entity type and the entity id from the
                    // adapter, falling back to the file's own id when that is null.
                    presenter.onDeleteOrMoveToTrashClick(
                        file,
                        StorageEntityType.ORDER_COMMENT.serverName,
                        entityId ?: file.id
                    )
                }
                Field.Rename -> {
                    openRenameDialog(file)
                }
                // Any field not listed above is ignored.
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                else -> {
                }
            }
        }
    }
}
