/*
 * Runs the chat room screen for one order as a Moxy view: it forwards taps, text edits, file
 * events and pagination to ChatRoomPresenter, and applies the presenter's callbacks to the layout,
 * dialogs and navigation. The presenter is created from an injected provider and is initialised in
 * onCreate with the order status id and chat id from the navigation arguments. Messages arrive as
 * RealmResults through loadData and are shown by a MessageAdapter. Several small listener objects
 * receive this fragment so they can call back into it. A bottom sheet holds the order commands,
 * and its button visibility is rebuilt from presenter.setupCommands each time the command button
 * is tapped.
 */
package com.dortevel.android.presentation.ui.orders.detail.chats.room

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.FragmentChatRoomBinding
import com.dortevel.android.domain.entities.orders.OrderChatCommand
import com.dortevel.android.domain.entities.orders.OrderRejectType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnNegotiationFileClickListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.FieldsBottomDialogFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.main.MainActivity
import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderLeadWithoutCustomerDialog
import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderRejectDialog
import com.dortevel.android.presentation.ui.orders.detail.chats.dialog.OrderRejectReasonDialog
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.android.presentation.utils.MessageCommandHelper
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.isVisible
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.widget.worklogpicker.WorkLogPicker
import io.realm.RealmResults
import java.io.File
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_chat_room)
class ChatRoomFragment : BaseAttachFilesFragment(), ChatRoomView,
        OnPaginationListener, OnFileClickListener, OnNegotiationFileClickListener {

    companion object {
        /**
         * Request code passed to checkStoragePermissions before a file with no viewer URL is
         * downloaded.
         */
        private const val RC_STORAGE_PERMISSION = 2383
    }

    /**
     * Set by App.appComponent.inject in onCreate. It is lateinit, so it must be injected before
     * anything resolves presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<ChatRoomPresenter>

    /**
     * Moxy keeps the presenter instance, and the provider is called only when Moxy needs a new
     * one.
     */
    override val presenter: ChatRoomPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Built lazily on first use, after injection. The bare this arguments hand over the fragment
     * itself, which implements the pagination, file and negotiation-file listener interfaces. The
     * wrapper objects each take the fragment so their clicks can reach it.
     */
    private val adapter by lazy {
        MessageAdapter(
            ChatRoomAdapterScrollToBottom(this),
            this,
            ChatRoomAdapterPositiveClick(this),
            ChatRoomAdapterEventClick(this),
            ChatRoomAdapterOpenContractorProfile(this),
            this,
            this,
            ChatRoomAdapterPublicFileClick(this),
            ChatRoomAdapterSelfCancelClick(this)
        )
    }

    /**
     * The binding is looked up from the view with the root id fragment_chat_room_layout, so it is
     * only usable while the view exists.
     */
    private val binding: FragmentChatRoomBinding by viewBinding(FragmentChatRoomBinding::bind, R.id.fragment_chat_room_layout)

    private val args: ChatRoomFragmentArgs by navArgs()

    /**
     * Gives the base attach-files fragment the list that shows pending attachments.
     */
    override val filesContainer: RecyclerView get() = binding.filesContainer

    override val btnAddFiles: View get() = binding.inputContainer.btnAttach

    /**
     * Injection runs before super.onCreate so the presenter provider is ready when the Moxy
     * delegate asks for the presenter. The presenter is then given both navigation arguments
     * before any view callbacks run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        presenter.init(args.orderStatusId, args.chatId)
    }

    /**
     * Wires every control to a presenter call. The message list layout manager uses stackFromEnd,
     * so a short history sits at the bottom next to the input. The item animator is removed, so
     * adapter updates redraw without change animations.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding.toolbarContainer.buttonBack.setOnClickListener {
            (activity as? MainActivity)?.onBackPressed()
        }
        binding.toolbarContainer.ivAvatar.setOnClickListener {
            presenter.openContractorProfileScreen()
        }
        binding.inputContainer.etMsg.hint = "Сообщение"
        binding.rvMessages.layoutManager = LinearLayoutManager(requireContext()).apply {
            stackFromEnd = true
        }
        binding.rvMessages.itemAnimator = null
        binding.rvMessages.setHasFixedSize(true)
        binding.rvMessages.adapter = adapter


        // Every text edit goes to the presenter, which decides whether the send button is active.
        binding.inputContainer.etMsg.afterTextChanged(
            afterTextChanged = {
                presenter.onMessageChanged(it)
            }
        )
        binding.inputContainer.btnSend.setOnClickListener {
            presenter.onSendClick()
        }
        binding.dialogContainer.btnChooseContractor.setOnClickListener {
            presenter.onButtonContractorClick()
        }
        binding.dialogContainer.btnAddNegotiation.setOnClickListener {
            presenter.onAddNegotiationClick(true)
        }
        // The mention button is always hidden on this screen.
        binding.inputContainer.btnMention.gone()

        setupCommand()
        // Typing events are observed with the fragment as lifecycle owner and passed back to the
        // presenter, which then calls onChatTyping or clearChatTyping.
        presenter.chatTyping.observe(this) {
            presenter.onChatTyping(it)
        }
    }

    override fun setToolbarInfo(
        username: String,
        userWorkspace: String,
        userAvatarUrl: String,
        userId: String,
        userAvatarPlaceholder: String,
    ) {
        binding.toolbarContainer.tvUserName.text = username
        binding.toolbarContainer.tvUserCompanyName.text = userWorkspace
        binding.toolbarContainer.ivAvatar.load(
            userAvatarUrl,
            userId,
            userAvatarPlaceholder,
        )
    }

    /**
     * The connection indicator is visible only while the value is null. Any timestamp hides it.
     */
    override fun setLastSeenAt(lastSeenAt: Long?) {
        binding.toolbarContainer.userConnectionState.visibleIf(lastSeenAt == null)
    }

    /**
     * Called by the presenter with its live value. Each emission, including the current one, goes
     * through setLastSeenAt for as long as the fragment's lifecycle is active.
     */
    override fun setupObserver(lastSeenAt: MutableLiveData<Long?>) {
        lastSeenAt.observe(this, ::setLastSeenAt)
    }

    /**
     * After the base class adds the file, the presenter recalculates the send button and is told
     * the files container is now showing.
     */
    override fun setupFile(file: StorageFileEntity) {
        super.setupFile(file)
        presenter.activateBtnSend()
        presenter.onVisibilityFilesContainerChanged(true)
    }

    /**
     * Keeps the presenter's record of the files container in step with what the base class shows.
     */
    override fun changeVisibilityFilesContainer(visible: Boolean) {
        super.changeVisibilityFilesContainer(visible)
        presenter.onVisibilityFilesContainerChanged(visible)
    }

    override fun setupMessage(message: String) {
        binding.inputContainer.etMsg.setText(message)
    }

    override fun clearMessageField() {
        binding.inputContainer.etMsg.setText("")
    }

    /**
     * Only the yes answer triggers onChooseContractorClick. Dismissing the dialog does nothing.
     */
    override fun showChooserContractorDialog() {
        dialogDelegate?.showYesNoDialog(
            title = getString(R.string.chat_room_choose_contractor_dialog_title),
            message = getString(R.string.chat_room_choose_contractor_dialog_message),
            no = getString(R.string.chat_room_choose_contractor_dialog_no_button),
            yesAction = {
                presenter.onChooseContractorClick()
            }
        )
    }

    /**
     * The label text is updated even when visible is false, so a hidden label still holds the last
     * typist's name.
     */
    override fun onChatTyping(fullName: String, visible: Boolean) {
        binding.tvTyping.visibleIf(visible)
        binding.tvTyping.text = "$fullName печатает..."
    }

    override fun clearChatTyping() {
        if (binding.tvTyping.isVisible()) {
            binding.tvTyping.gone()
        }
    }

    override fun changeVisibilityBtnChooseContractor(visible: Boolean) {
        binding.dialogContainer.btnChooseContractor.visibleIf(visible)
    }

    override fun changeVisibilityBtnAddNegotiation(visible: Boolean) {
        binding.dialogContainer.btnAddNegotiation.visibleIf(visible)
    }

    override fun showLeadWithoutCustomerBanner(visible: Boolean) {
        binding.textViewExtendedOrder.visibleIf(visible)
    }

    override fun setCustomerBannerText(text: String) {
        binding.textViewExtendedOrder.text = text
    }

    /**
     * Both ids are converted to strings because the destination reads them from the bundle as
     * string arguments under these keys.
     */
    override fun openOrderDetailsScreen(orderStatusId: Int, workspaceId: Int) {
        findNavController().navigate(
            R.id.nav_order_details,
            bundleOf(
                "orderStatusId" to orderStatusId.toString(),
                "workspaceId" to workspaceId.toString(),
            )
        )
    }

    /**
     * The negotiation screen title depends on isNewNegotiation. The chat id and order status id
     * come from this screen's own navigation arguments.
     */
    override fun onChangeNegotiationClick(isNewNegotiation: Boolean, canSendContract: Boolean) {
        findNavController().navigate(
            ChatRoomFragmentDirections.actionNavChatToNavOrderNegotiation(
                if (isNewNegotiation) {
                    getString(R.string.order_negotiation_new_title)
                } else {
                    getString(R.string.order_negotiation_change_title)
                },
                args.chatId,
                args.orderStatusId,
                canSendContract,
            )
        )
    }

    /**
     * The file title is used as the dialog title when present, otherwise a generic title string.
     * ChatRoomFileActionsClick receives the file and the fragment to act on the chosen field.
     */
    override fun openFileActionsDialog(file: FileModel, fields: List<DialogFieldModel>) {
        FieldsBottomDialogFragment
            .createDialog(null)
            .setTitle(file.title ?: getString(R.string.dialog_file_title))
            .setFields(fields)
            .onItemClick(ChatRoomFileActionsClick(file, this))
            .show(childFragmentManager, null)
    }

    /**
     * Ids are passed as strings to the global no-Google-account storage destination along with the
     * file name.
     */
    override fun openGoogleAccountNotFound(
        workspaceId: Int,
        fileId: Int,
        fileName: String,
    ) {
        val action = ChatRoomFragmentDirections.navGlobalToNavNoGoogleAccountStorage(
            workspaceId.toString(),
            fileId.toString(),
            fileName,
        )
        findNavController().navigate(action)
    }

    /**
     * If the URL cannot be turned into a Uri, nothing opens and no error is shown.
     */
    override fun openFileInGoogleDrive(url: String) {
        val uri = url.asUri() ?: return
        requireContext().openBrowser(uri)
    }

    /**
     * The message list and input are hidden with View.INVISIBLE, so they keep their space while
     * content loads. The choose-contractor button follows the same visibility.
     */
    override fun changeVisibilityContentView(visible: Boolean) {
        binding.rvMessages.visibleIf(visible, View.INVISIBLE)
        binding.inputContainer.root.visibleIf(visible, View.INVISIBLE)
        changeVisibilityBtnChooseContractor(visible)
    }

    override fun changeVisibilityInputMessageContainer(visible: Boolean) {
        binding.inputContainer.root.visibleIf(visible)
    }

    /**
     * The list only follows new messages if the user is already at the bottom. Example: with
     * itemCount 10, it scrolls to position 9 only when position 8 was the last fully visible row,
     * or when isAnyway is true.
     */
    override fun scrollToBottom(isAnyway: Boolean) {
        val adapter = binding.rvMessages.adapter ?: return
        val layoutManager = binding.rvMessages.layoutManager as? LinearLayoutManager

        val messagePosition = adapter.itemCount - 2
        if (layoutManager?.findLastCompletelyVisibleItemPosition() == messagePosition ||
            isAnyway) {
            binding.rvMessages.smoothScrollToPosition(adapter.itemCount - 1)
        }
    }

    /**
     * The send and command buttons share the slot: when sending is possible only send shows,
     * otherwise only the command button shows. The send button's alpha of 0.3 when inactive
     * matters only if it is shown.
     */
    override fun activateBtnSend(activate: Boolean) {
        binding.inputContainer.btnSend.visibleIf(activate)
        binding.inputContainer.btnCommand.visibleIf(!activate)
        with(binding.inputContainer.btnSend) {
            isEnabled = activate
            alpha = if (activate) 1.0f else 0.3f
        }
    }

    /**
     * Every command button first calls the presenter, or opens a dialog, and then collapses the
     * sheet. The state callback below then hides the sheet layout and resets the command button
     * tint.
     */
    override fun setupCommand() {
        val bottomSheetBehavior =
            BottomSheetBehavior.from(binding.dialogContainer.layoutCommandBottomSheet)
        binding.dialogContainer.btnChangeCondition.setOnClickListener {
            presenter.onAddNegotiationClick()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The reject dialog's positive listener reads rejectType and rejectText from the dialog
        // when it is clicked, not when the dialog is built.
        binding.dialogContainer.btnDismissOrder.setOnClickListener {
            val dialog = (OrderRejectDialog.OrderRejectBuilder()
                .title(getString(R.string.order_reject_title))
                .description(getString(R.string.order_reject_description))
                .build() as OrderRejectDialog)
                .apply {
                    addOnPositiveButtonClickListener {
                        presenter.rejectOrder(rejectType, rejectText)
                    }
                }
            dialog.show(childFragmentManager, null)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnCompleteOrder.setOnClickListener {
            presenter.completeOrder()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // Sending feedback and completing the order make the same presenter call. Only the
        // change-feedback button passes true.
        binding.dialogContainer.btnFeedbackOrder.setOnClickListener {
            presenter.completeOrder()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnFeedbackOrderChange.setOnClickListener {
            presenter.completeOrder(true)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnLeadWithoutCustomer.setOnClickListener {
            presenter.openLeadWithoutCustomerDialog()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnChangeDocuments.setOnClickListener {
            presenter.openChangeDocumentsDialog()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnLeadReject.setOnClickListener {
            presenter.onClickLeadReject()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnOrderConfirmed.setOnClickListener {
            presenter.onClickLeadConfirm()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }

        // Commands are re-fetched from the presenter on every tap so button visibility matches the
        // current order state. Tapping when the sheet is not collapsed, including while it
        // settles, collapses it.
        binding.inputContainer.btnCommand.setOnClickListener {
            this.applyOrderChatCommands(presenter.setupCommands())
            if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                binding.dialogContainer.layoutCommandBottomSheet.visible()
            } else {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            // Only the expanded, collapsed and hidden states are handled. Dragging and settling
            // leave the sheet and tint as they are.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.dialogContainer.layoutCommandBottomSheet.visible()
                        binding.inputContainer.btnCommand.setColorFilter(Color.parseColor("#16969C"))
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.inputContainer.btnCommand.setColorFilter(Color.parseColor("#898C90"))
                        binding.dialogContainer.layoutCommandBottomSheet.gone()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.dialogContainer.layoutCommandBottomSheet.gone()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }


    /**
     * The screen title depends on whether feedback already exists, and that flag is also passed on
     * to the completion screen.
     */
    override fun openCompletionFragment(
        toEmployee: Int,
        orderId: Int,
        contractorFullName: String,
        isFeedbackExists: Boolean,
    ) {
        findNavController().navigate(
            ChatRoomFragmentDirections.actionNavChatToNavOrderCompletion(
                if (isFeedbackExists) {
                    getString(R.string.feedback_order_change)
                } else {
                    getString(R.string.feedback_order)
                },
                toEmployee,
                orderId,
                contractorFullName,
                isFeedbackExists
            )
        )
    }

    /**
     * The answer sent to the presenter joins the event type's negativeAnswer and the typed reason
     * with one space. For example, negativeAnswer "No" and reason "busy" give "No busy".
     */
    internal fun openRejectReasonDialog(
        messageRealm: MessageRealm,
        eventType: MessageCommandHelper.EventType,
    ) {
        val dialog = (OrderRejectReasonDialog.OrderRejectReasonBuilder()
            .title(requireContext().getString(R.string.order_reject_reason_title))
            .build() as OrderRejectReasonDialog)
            .apply {
                addOnPositiveButtonClickListener {
                    presenter.onNegativeClick(
                        messageRealm,
                        "${eventType.negativeAnswer} $rejectText"
                    )
                }
            }
        dialogDelegate?.showFragmentDialog(childFragmentManager, dialog)
    }

    /**
     * Hour, minute and comment are read from the picker when the positive button is clicked.
     * onSuccess is handed to the presenter, which decides when to call it after saving.
     */
    override fun modalTimeIn(onSuccess: () -> Unit) {
        val picker = WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_order_description)
            .build()
        picker.addOnPositiveButtonClickListener {
            presenter.onSaveWorkLogClick(
                picker.hour,
                picker.minute,
                picker.comment,
                onSuccess
            )
        }
        picker.show(childFragmentManager, null)
    }

    override fun openContractorProfile(contactId: Int) {
        val action = ChatRoomFragmentDirections.openContactDetailScreen(contactId)
        findNavController().navigate(action)
    }

    override fun openContractorProfilePublicContractPage(workspaceId: Int, employeeId: Int) {
    }

    /**
     * Delegates straight to the adapter, which handles the count of older items.
     */
    override fun updateOldItem(count: Int) {
        adapter.updateOldItem(count)
    }

    /**
     * The order status and user id are set on the adapter before updateData, so rows bound by that
     * update already see them. A null user id becomes -1.
     */
    override fun loadData(
        messages: RealmResults<MessageRealm>?,
        orderStatus: OrderMainEntity?,
        userId: Int?,
    ) {
        adapter.orderStatus = orderStatus
        adapter.selfUserId = userId ?: -1
        adapter.updateData(messages)
    }

    /**
     * After the base class replaces the file list, the presenter recalculates the send button.
     * deleteFile does the same after a removal.
     */
    override fun setupFiles(files: List<StorageFileEntity>) {
        super.setupFiles(files)
        presenter.activateBtnSend()
    }

    override fun deleteFile(id: Int) {
        super.deleteFile(id)
        presenter.activateBtnSend()
    }

    /**
     * Each command shows or hides exactly one sheet button from its show flag. A button whose
     * command is not in the list keeps its previous visibility.
     */
    private fun applyOrderChatCommands(commands: List<OrderChatCommand>) {
        with(binding.dialogContainer) {
            commands.forEach { command ->
                when (command) {
                    is OrderChatCommand.AddNegotiation ->
                        btnAddNegotiation.visibleIf(command.show)
                    is OrderChatCommand.ChangeDocuments ->
                        btnChangeDocuments.visibleIf(command.show)
                    is OrderChatCommand.ChangeFeedback ->
                        btnFeedbackOrderChange.visibleIf(command.show)
                    is OrderChatCommand.ChangeNegotiation ->
                        btnChangeCondition.visibleIf(command.show)
                    is OrderChatCommand.ChooseContractor ->
                        btnChooseContractor.visibleIf(command.show)
                    is OrderChatCommand.CompleteOrder ->
                        btnCompleteOrder.visibleIf(command.show)
                    is OrderChatCommand.DeclineOrder ->
                        btnDismissOrder.visibleIf(command.show)
                    is OrderChatCommand.LeadWithoutCustomer ->
                        btnLeadWithoutCustomer.visibleIf(command.show)
                    is OrderChatCommand.SendFeedback ->
                        btnFeedbackOrder.visibleIf(command.show)
                    is OrderChatCommand.ConfirmOrder ->
                        btnOrderConfirmed.visibleIf(command.show)
                    is OrderChatCommand.RejectOrder ->
                        btnLeadReject.visibleIf(command.show)
                }
            }
        }
    }

    /**
     * The file is shared through FileProvider with the authority com.dortevel.android.provider,
     * which must match a provider declared for the app. The read-grant flag lets the chosen viewer
     * open the content Uri.
     */
    override fun openFileViewer(file: File) {
        Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            data = FileProvider.getUriForFile(
                requireContext(), "com.dortevel.android.provider", file
            )
            startActivity(Intent.createChooser(this, getString(R.string.chooser_title)))
        }
    }

    /**
     * A non-empty URL opens directly in a viewer, with an empty MIME type when the file has none.
     * An empty URL starts a download instead, but only after storage permission is granted.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType ?: "")
        } else {
            activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file)
            }
        }
    }

    override fun openLeadWithoutCustomerDialog(phoneNumber: String) {
        val dialog = OrderLeadWithoutCustomerDialog.createDialog(phoneNumber).apply {
            // The dialog shows progress while each request runs, and its handlers close it or
            // show the error.
            onSendSmsClicked = ChatRoomLeadSmsSendClick(this, this@ChatRoomFragment)
            onLeadOrderWithoutCustomerClicked = ChatRoomLeadWithoutCustomerClick(this, this@ChatRoomFragment)
        }
        dialogDelegate?.showFragmentDialog(childFragmentManager, dialog)
    }

    /**
     * The dialog uses custom yes and no labels. Only yes sends the change-documents request to the
     * presenter.
     */
    override fun openChangeDocumentsDialog() {
        dialogDelegate?.showYesNoDialog(
            title = getString(R.string.order_chat_command_change_documents_title),
            message = getString(R.string.order_chat_command_change_documents_description),
            yes = getString(R.string.order_chat_command_send_request),
            no = getString(R.string.order_chat_command_reject),
            yesAction = {
                presenter.onChangeDocumentsClicked()
            }
        )
    }

    /**
     * The message and text may both be null. ChatRoomVerificationHandler receives them and runs
     * when the verification dialog is dismissed positively.
     */
    override fun openVerificationDialog(messageRealm: MessageRealm?, messageText: String?) {
        dialogDelegate?.showFragmentDialog(
            childFragmentManager,
            VerificationDialog
                .createDialog(getString(R.string.verification_description_2))
                .setOnPositiveDismiss(ChatRoomVerificationHandler(messageRealm, messageText, this))
        )
    }

    override fun onOpenFileClick(file: FileModel) {
        presenter.onOpenFileClick(file)
    }

    /**
     * Shows an attachment popup anchored to the tapped view. ChatRoomFileMenuClick gets the
     * optional Realm message, the fragment, the file and the entity id.
     */
    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?,
    ) {
        ControlBlock.showMessageAttachmentBlock(
            anchor,
            file,
            isMyMessage,
            ChatRoomFileMenuClick(realmMessageIfNotNull, this, file, entityId)
        )
    }

    override fun onDownloadFileClick(file: FileModel) {
        presenter.onDownloadFileClick(file)
    }

    /**
     * For the user's own messages the presenter handles the file menu. For other messages a local
     * popup is shown, with a missing entity id replaced by 0.
     */
    override fun onDownloadNegotiationClick(
        file: StorageFileEntity,
        anchor: View,
        isMyMessage: Boolean,
        entityId: Int?
    ) {
        if (isMyMessage) {
            presenter.onFileMenuClick(file)
        } else {
            onFileMenuClick(file, anchor, entityId ?: 0)
        }
    }

    override fun onOpenNegotiationClick(file: StorageFileEntity, anchor: View) {
        presenter.onOpenNegotiationClick(file)
    }

    /**
     * Pagination requests from the adapter are passed straight to the presenter.
     */
    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    /**
     * Maps the view interface's progress calls onto the base fragment's progress dialog.
     */
    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    /**
     * Unlike the reject dialog in setupCommand, this reason dialog always sends
     * OrderRejectType.OTHER together with the typed text.
     */
    override fun showReasonRejectDialog() {
        val dialog = (OrderRejectReasonDialog.OrderRejectReasonBuilder()
            .title(requireContext().getString(R.string.order_reject_reason_title))
            .build() as OrderRejectReasonDialog)
            .apply {
                addOnPositiveButtonClickListener {
                    presenter.onConfirmRejectOrder(
                        OrderRejectType.OTHER,
                        rejectText
                    )
                }
            }
        dialogDelegate?.showFragmentDialog(childFragmentManager, dialog)
    }
}
