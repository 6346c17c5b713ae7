/*
 * Shows a read-only chat history for an order: the Moxy presenter loads messages and pushes them
 * here through updateAdapter, and the adapter calls back into this fragment for paging, list-size
 * changes and file taps. File actions run through one of three paths: a control-block popup, a
 * bottom-sheet dialog for the user's own negotiation files, or a direct presenter call. Before
 * downloading, copying or renaming, the code first runs a storage-permission check with a single
 * request code. The presenter's order status and chat id come from the argument keys written by
 * newInstance, so those keys must stay in step.
 */
package com.dortevel.android.presentation.ui.orders.detail.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.network.io.dto.chat.MessageDto
import com.dortevel.android.databinding.FragmentChatHistoryBinding
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnListSizeChangeListener
import com.dortevel.android.presentation.interfaces.OnNegotiationFileClickListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.specification.domain.entity.StorageEntityType
import moxy.ktx.moxyPresenter

class HistoryRoomFragment : BaseAttachFilesFragment(), HistoryRoomView, OnPaginationListener, OnListSizeChangeListener, OnFileClickListener, OnNegotiationFileClickListener {

    private val args by navArgs<HistoryRoomFragmentArgs>()
    private val binding: FragmentChatHistoryBinding by viewBinding(CreateMethod.INFLATE)

    /**
     * Missing arguments or keys fall back to -1 for both ids. The keys "orderStatusId" and
     * "chat_id" must match the ones newInstance writes.
     */
    override val presenter by moxyPresenter {
        HistoryChatRoomPresenter(
                orderStatusId = arguments?.getInt("orderStatusId", -1) ?: -1,
                chatId = arguments?.getInt("chat_id", -1) ?: -1
        )
    }

    /**
     * Stays null until the first updateAdapter call. That call builds the adapter with this
     * fragment as every listener and attaches it to the RecyclerView.
     */
    private var adapter: HistoryMessageAdapter? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            binding.root

    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    /**
     * On later calls only the items are replaced. Because the adapter is built once, the
     * currentUserId from the first call stays fixed even if a later call passes a different one.
     */
    override fun updateAdapter(messages: List<MessageDto>, currentUserId: Int) {
        adapter?.setItems(
                items = messages,
        ) ?: run {
            adapter = HistoryMessageAdapter(
                    currentUserId = currentUserId,
                    onNegotiationFileClickListener = this,
                    onPaginationListener = this,
                    onListSizeChangeListener = this,
                    onFileClickListener = this
            )
            adapter?.setItems(
                    items = messages,
            )
            binding.rvMessages.apply {
                // With stackFromEnd set to false, a short list is laid out from the top rather
                // than pinned to the bottom.
                layoutManager = LinearLayoutManager(requireContext()).apply { stackFromEnd = false }
                // disable item animations
                itemAnimator = null
                // Fixed size lets the RecyclerView skip relayout of itself when item content
                // changes. This holds only while the view's own size does not depend on the
                // adapter's contents.
                setHasFixedSize(true)
                adapter = this@HistoryRoomFragment.adapter
            }
        }
    }

    override fun changeVisibilityContentView(visible: Boolean) {
        binding.rvMessages.visibleIf(predicate = visible, otherwise = View.INVISIBLE)
    }

    /**
     * Auto-scrolls only when the user is already at the end, unless isAnyway forces it. With 10
     * items after an insert, the old last item sits at position 8. If position 8 is the last fully
     * visible row, the list smooth-scrolls to 9. If the user has scrolled up to row 5, nothing
     * moves.
     */
    override fun scrollToBottom(isAnyway: Boolean) {
        binding.rvMessages.adapter?.let { adapter ->
            val lm = binding.rvMessages.layoutManager
            // This compares against itemCount - 2, the row that was last before the newest item
            // arrived, not against the new last row. If the layout manager is not a
            // LinearLayoutManager, the result is false.
            val isLastMessageVisible =
                    (lm as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 2
            val newMessagePosition = adapter.itemCount - 1

            if (isLastMessageVisible || isAnyway) {
                binding.rvMessages.smoothScrollToPosition(newMessagePosition)
            }
        }
    }

    override fun onLoadMore() {
        presenter.loadMore()
    }

    /**
     * Called by the adapter whenever its list size changes. The size itself is ignored, and only
     * the conditional scroll runs.
     */
    override fun onListSizeChanged(size: Int) {
        scrollToBottom()
    }

    /**
     * The ids are passed as strings in the bundle. The screen is added over the activity's
     * android.R.id.content with a back-stack entry, so Back removes it.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val noGoogleAccountStorageFragment = NoGoogleAccountStorageFragment()
        noGoogleAccountStorageFragment.arguments = bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
        )

        requireActivity().supportFragmentManager.beginTransaction().add(
                android.R.id.content,
                noGoogleAccountStorageFragment
        ).addToBackStack(null).commit()
    }

    //region callback from adapter
    override fun openFileViewer(url: String, file: FileModel) {
        // A non-empty url opens the file in place, with an empty mime type when none is known. An
        // empty url means the file is not available yet, so it is downloaded after the permission
        // check instead.
        when {
            url.isNotEmpty() -> requireContext().openFileViewer(url, file.mimeType ?: "")
            else -> activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) { presenter.onDownloadFileClick(file) }
        }
    }

    override fun onOpenFileClick(file: FileModel) {
        // Only images, PDFs and media go to the presenter's viewer path, and Google files take the
        // Drive path. Any other type does nothing on tap.
        when (file.type) {
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.onOpenFileClick(file)
            }
            FileType.GOOGLE -> {
                presenter.onOpenGoogleDriveFile(file)
            }
            else -> {}
        }
    }

    override fun onFileMenuClick(file: FileModel, anchor: View, entityId: Int?, isMyMessage: Boolean, realmMessageIfNotNull: MessageRealm?) {
        ControlBlock.showControlBlockAttachment(file, anchor) {
            when (it) {
                Field.Copy -> presenter.onAttachmentCopyClick(file)
                Field.Access -> openFileAccessSettings(file)
                Field.Download -> onDownloadFileClick(file)
                Field.CreateTask -> onClickCreateTask(file)
                // The owning entity is reported as an order comment. When the caller has no
                // entityId, the file's own id is used in its place.
                Field.Delete -> presenter.onDeleteOrMoveToTrashClick(file, StorageEntityType.ORDER_COMMENT.serverName, entityId ?: file.id)
                Field.Rename -> openRenameDialog(file)
                Field.SaveOnStorage -> {
                    presenter.saveToStorage(file)
                }
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) { presenter.onDownloadFileClick(file) }
    }

    override fun openFileInGoogleDrive(url: String) {
        url.asUri()?.let { requireContext().openBrowser(it) }
    }

    /**
     * Only the user's own messages get the bottom-sheet dialog. Other messages fall through to the
     * shared control-block menu, where entityId is already replaced by file.id when null.
     */
    override fun onDownloadNegotiationClick(file: StorageFileEntity, anchor: View, isMyMessage: Boolean, entityId: Int?) {
        if (isMyMessage) {
            // System files offer access, task and download. Other files offer copy, rename,
            // download and delete. The numeric ids are reused between the two lists with different
            // meanings, so a click is decoded by the same isSystem check that built the list.
            FieldsBottomDialogFragment.createDialog(null)
                    .setTitle(file.title)
                    .setFields(
                            if (file.isSystem) listOf(
                                    DialogFieldModel(
                                            1,
                                            R.string.lbl_set_up_access,
                                            R.drawable.ic_add_access
                                    ),
                                    DialogFieldModel(
                                            2,
                                            R.string.lbl_create_task,
                                            R.drawable.ic_add_task
                                    ),
                                    DialogFieldModel(
                                            3,
                                            R.string.download_file,
                                            R.drawable.ic_download_gray
                                    )
                            ) else
                                listOf(
                                        DialogFieldModel(
                                                1,
                                                R.string.label_action_copy,
                                                R.drawable.ic_copy
                                        ),
                                        DialogFieldModel(
                                                2,
                                                R.string.title_rename,
                                                R.drawable.ic_edit
                                        ),
                                        DialogFieldModel(
                                                3,
                                                R.string.download_file,
                                                R.drawable.ic_download_gray
                                        ),
                                        DialogFieldModel(
                                                4,
                                                R.string.title_delete,
                                                R.drawable.ic_delete_trash,
                                                R.color.red
                                        )
                                )
                    )
                    .onItemClick { item, _ ->
                        if (file.isSystem) {
                            // System-file actions: 1 opens access settings, 2 creates a task, and
                            // 3 downloads after the permission check.
                            when (item.id) {
                                1 -> openFileAccessSettings(file)
                                2 -> onClickCreateTask(file)
                                3 -> {
                                    activity?.checkStoragePermissions(
                                            RC_STORAGE_PERMISSION
                                    ) { presenter.onDownloadFileClick(file) }
                                }
                            }
                        } else {
                            // Non-system actions: copy, rename and download each wait for the
                            // storage permission, while delete (id 4) goes straight to the
                            // presenter. Delete also uses the order-comment type and the file.id
                            // fallback.
                            when (item.id) {
                                1 -> activity?.checkStoragePermissions(
                                        RC_STORAGE_PERMISSION
                                ) { presenter.onAttachmentCopyClick(file) }
                                2 -> activity?.checkStoragePermissions(
                                        RC_STORAGE_PERMISSION
                                ) { openRenameDialog(file) }
                                3 -> activity?.checkStoragePermissions(
                                        RC_STORAGE_PERMISSION
                                ) { presenter.onDownloadFileClick(file) }
                                4 -> presenter.onDeleteOrMoveToTrashClick(
                                        file,
                                        StorageEntityType.ORDER_COMMENT.serverName,
                                        entityId ?: file.id
                                )
                            }
                        }
                    }
                    .show(childFragmentManager, null)

        } else onFileMenuClick(file, anchor, entityId ?: file.id)

    }

    /**
     * The anchor view is not used. Opening always goes through the presenter, whatever the file
     * type.
     */
    override fun onOpenNegotiationClick(file: StorageFileEntity, anchor: View) {
        presenter.onOpenFileClick(file)
    }
    //endregion

    companion object {
        /**
         * One request code is shared by every storage-permission check in this fragment, so the
         * permission result cannot tell which action asked for it.
         */
        private const val RC_STORAGE_PERMISSION = 2383
        /**
         * Writes the two Int arguments that the presenter factory reads back by the same keys.
         */
        fun newInstance(orderStatusId: Int, chatId: Int) =
                HistoryRoomFragment().apply {
                    arguments = Bundle().apply {
                        putInt("orderStatusId", orderStatusId)
                        putInt("chat_id", chatId)

                    }
                }
    }
}
