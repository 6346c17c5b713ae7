/*
 * Shows the details of one order as a Moxy view. The presenter loads the order whose id comes from
 * the navigation arguments and sends results back through the OrderDetailsView callbacks. Those
 * callbacks fill in the status, dates, price, participants, files and options menu, or show the
 * not-found and permission-denied layouts. Clicks, menu items, file menus and pickers are passed
 * to the presenter, which then calls one of the open* methods to navigate. Menu permissions are
 * kept in a LiveData and read only when the options menu is prepared, so they take effect after
 * invalidateOptionsMenu starts a new prepare pass.
 */
package com.dortevel.android.presentation.ui.orders.detail

import android.os.Bundle
import android.text.SpannableString
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.airbnb.paris.extensions.style
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.databinding.FragmentOrderDetailBinding
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.orders.OrderRole
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.feature.relations.ui.list.RelationsListFragment
import com.dortevel.android.feature.tags.ui.section.TagSectionFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.FullScreenPhotoViewerActivity
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.colorCompat
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.openMapsWithAddress
import com.dortevel.components.ext.android.showConfirmAlert
import com.dortevel.components.ext.android.showYesNoDialog
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.orElse
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.createChipDrawableFromStyle
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setCompoundDrawablesCompat
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.components.resourceable.OrdersStatus
import com.dortevel.components.resourceable.OrdersSubStatus
import com.dortevel.components.widget.worklogpicker.WorkLogPicker
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.utils.getRandomId
import java.util.ArrayList
import javax.inject.Inject
import javax.inject.Provider
import kotlin.Deprecated
import kotlin.ReplaceWith
import moxy.ktx.moxyPresenter

/**
 * Fragment acting as the order-details view. It also implements the file-click callback, because
 * FilesAdapter is built with this fragment and reports open and menu taps back here.
 */
@Deprecated(
    message = "This is Legacy class",
    replaceWith = ReplaceWith("com.dortevel.android.domain.crm.feature.orders.ui.details.OrderDetailsFragment")
)
@Layout(layoutId = R.layout.fragment_order_detail)
class OrderDetailsFragment : BaseAttachFilesFragment(), OrderDetailsView, OnFileClickListener {

    companion object {
        /**
         * Request code given to checkStoragePermissions before a file without a direct URL is
         * downloaded.
         */
        private const val RC_STORAGE_PERMISSION = 2383
    }

    /**
     * Set by App.appComponent.inject in onCreate, so it must be injected before the presenter
     * delegate first asks the provider for an instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<OrderDetailsPresenter>

    @Inject
    lateinit var workspaceManager: WorkspaceManager

    /**
     * Moxy asks the provider only when it has no retained presenter for this view, so the same
     * presenter can outlive a recreated fragment.
     */
    override val presenter: OrderDetailsPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Bound against the view with the fragment_order_detail_layout id, so it is usable only while
     * the fragment's view exists.
     */
    private val binding by viewBinding(FragmentOrderDetailBinding::bind, R.id.fragment_order_detail_layout)

    /**
     * orderStatusId arrives as a string. Loading parses it with toIntOrNull and falls back to 0,
     * the tag section uses toLongOrNull, and the navigation handlers use Integer.parseInt, which
     * throws NumberFormatException on non-numeric text.
     */
    private val args by navArgs<OrderDetailsFragmentArgs>()

    /**
     * Last menu permissions pushed by the presenter. While this is null, onPrepareOptionsMenu
     * leaves the inflated items as they are.
     */
    private val orderContextMenu = MutableLiveData<OrderContextMenu>()

    /**
     * Created on first use, with this fragment as the file click listener.
     */
    private val filesAdapter: FilesAdapter by lazy { FilesAdapter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider and workspaceManager are set
        // before any base-class code can reach them.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Without this, the options-menu callbacks below are not called for this fragment.
        setHasOptionsMenu(true)

        // Receives the company-verification result. A verified company reloads the order;
        // otherwise the back stack is popped up to and including the details destination, so the
        // user leaves this screen.
        setFragmentResultListener("event_company_verification") { _, bundle ->
            if (bundle.getBoolean("company_is_verify", false)) {
                // A non-numeric id such as "abc" becomes 0 here instead of throwing.
                presenter.setupOrderId(args.orderStatusId.toIntOrNull() ?: 0)
            } else {
                findNavController().popBackStack(R.id.nav_order_details, true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means the screen shows fresh data after returning from edit,
        // chat, task or journal screens.
        presenter.setupOrderId(args.orderStatusId.toIntOrNull() ?: 0)
    }

    /**
     * Shows or hides the extended-order warning label.
     */
    override fun changeWarningVisibility(isVisible: Boolean) = with(binding) {
        tvExtendedOrder.visibleIf(isVisible)
    }

    /**
     * Wires the click handlers and embeds the tag section. The order content itself is filled in
     * later by setupOrderDetail.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
            filesRecycler.adapter = filesAdapter
            orderTasks.setOnClickListener { presenter.onToTaskClick() }
            orderHistory.setOnClickListener { presenter.onToChatHistoryClick() }
            orderWorkLogJournal.setOnClickListener {
                // Integer.parseInt throws if orderStatusId is not a plain integer.
                OrderDetailsFragmentDirections.actionToNavOrdersWorkLog(Integer.parseInt(args.orderStatusId)).also {
                    findNavController().navigate(it)
                }
            }
            orderWorkLogClickable.setOnClickListener { openCreateWorkLogPicker() }

            // The tag section child gets the current workspace, the order id (0L when it is not a
            // long) and the ORDER entity type. replace keeps a single fragment in the container if
            // this code runs again.
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.fragment_container_view_tag,
                    TagSectionFragment::class.java,
                    bundleOf(
                        "workspace_id" to WorkspaceId(workspaceManager.currentWorkspaceId),
                        "entity_id" to EntityId(args.orderStatusId.toLongOrNull().orElse(0L)),
                        "entity_type" to EntityType.Type.ORDER.asValueObject()
                    )
                )
                .commit()
        }
    }

    /**
     * Only the owner gets the controller change button here. setupOrderDetail later sets the same
     * button from isControllerCanBeChange, so whichever call runs last wins.
     */
    override fun hideNotEditableViews(isCurrentUserOwner: Boolean) {
        binding.controller.buttonChangeUser.visibleIf(isCurrentUserOwner)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.order_action_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)

        // Turns the delete title red. The item's toString gives its title text, which is made
        // spannable and recolored.
        val deleteMenuItem = menu.findItem(R.id.delete)
        val string = deleteMenuItem.toString().makeSpannableString()
        deleteMenuItem.title = string.makeAnotherColor(requireContext().colorCompat(R.color.red))
    }

    /**
     * Runs after each invalidateOptionsMenu and applies the latest presenter flags. The findItem
     * results are null-checked, so items missing from the menu are skipped.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        orderContextMenu.value?.let {
            menu.findItem(R.id.edit)?.isVisible = it.canEditOrder
            menu.findItem(R.id.delete)?.let { deleteMenuItem ->
                deleteMenuItem.isVisible = it.canDeleteOrder

                // The presenter may replace the delete title, for example with lead-specific
                // wording. The new title is built from that resource.
                it.deleteOrderTitleResId?.let { titleResId ->
                    deleteMenuItem.title = SpannableString(getString(titleResId)).apply {
                        makeAnotherColor(ContextCompat.getColor(requireContext(), R.color.red))
                    }
                }
            }
            menu.findItem(R.id.make_copy)?.isVisible = it.canMakeCopy
            menu.findItem(R.id.favorite)?.let { favoriteMenuItem ->
                favoriteMenuItem.setTitle(it.setFavoriteTitleResId)
                favoriteMenuItem.isVisible = it.canSetFavorite
            }
            menu.findItem(R.id.add_task)?.isVisible = it.canAddTask
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Each handled item returns true to consume the tap; unknown ids go to the base
     * implementation.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.edit -> {
            presenter.onEditClick()
            true
        }
        R.id.make_copy -> {
            presenter.onCopyClick()
            true
        }
        R.id.delete -> {
            presenter.onClickDelete()
            true
        }
        R.id.favorite -> {
            presenter.onFavoriteIndicatorClick()
            true
        }
        R.id.add_task -> {
            presenter.onAddTaskClick()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Lead-specific confirmation. Only the positive button calls presenter.onDeleteClick; cancel
     * does nothing.
     */
    override fun showLeadDeleteConfirmDialog() {
        requireContext().showYesNoDialog(
            getString(R.string.msg_delete_order_lead_title),
            getString(R.string.msg_delete_order_lead_subtitle),
            getString(R.string.btn_yes),
            getString(R.string.dialog_btn_cancel),
            { presenter.onDeleteClick() }
        )
    }

    /**
     * Generic confirmation for non-lead orders; confirming also goes to presenter.onDeleteClick.
     */
    override fun showOrderDeleteConfirmDialog() {
        requireContext().showConfirmAlert { presenter.onDeleteClick() }
    }

    /**
     * Hands the files and owning order id to the adapter and hides the list when it is empty.
     */
    override fun setupFilesWithOrderId(
        files: List<StorageFileEntity>,
        orderId: Int?
    ) = with(binding) {
        filesAdapter.updateAdapter(files, orderId)
        filesRecycler.visibleIf(files.isNotEmpty())
    }

    /**
     * Reuses the order-create screen in the given mode. The title comes from the mode's resource
     * and the order id is passed as a string.
     */
    override fun openOrderCreateScreen(
        orderId: Int,
        mode: RequestMode
    ) {
        OrderDetailsFragmentDirections
            .actionNavOrderDetailsToNavOrderCreate(getString(mode.titleResId), mode)
            .apply { setOrderStatusId(orderId.toString()) }
            .also { findNavController().navigate(it) }
    }

    /**
     * Stores the menu state, then asks the activity to rebuild the options menu so
     * onPrepareOptionsMenu can read it.
     */
    override fun setupContextMenu(orderContextMenu: OrderContextMenu) {
        this@OrderDetailsFragment.orderContextMenu.postValue(orderContextMenu)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Shows the relations list as a dialog in the child fragment manager, tagged "RelationsList";
     * the ids are passed as strings or names.
     */
    override fun openRelationScreen(
        workspaceId: Int,
        orderId: Int,
        entityType: EntityType.Type
    ) {
        RelationsListFragment.newInstance(workspaceId, orderId.toString(), entityType.name)
            .show(childFragmentManager, "RelationsList")
    }

    /**
     * Main rendering pass. A null entity returns at once and leaves the screen unchanged.
     * Otherwise the error layouts are hidden, the content is shown, and each section is filled
     * from the entity, the viewer's user id and the current workspace.
     */
    override fun setupOrderDetail(
        orderEntity: OrderMainEntity?,
        userId: Int,
        currentWorkspaceId: Int
    ) = with(binding) {
        if (orderEntity == null) {
            return@with
        }
        swipeRefreshLayout.visible()
        permissionDeniedLayout.errorView.gone()
        notFoundLayout.errorView.gone()

        allVisible(tvStatus, timeline, tvLocation)

        orderId.text = getString(R.string.orders_id, orderEntity.order?.id)
        with(tvStatus) {
            // statusOrder is required at this point; the !! throws if it is null.
            text = context.getString(orderEntity.statusOrder!!.titleResId)
            setChipDrawable(requireContext().createChipDrawableFromStyle(orderEntity.statusOrder!!.chipStyle))
            // The chip style resource drives both the chip drawable and, through Paris, the text
            // view's styling.
            style(orderEntity.statusOrder!!.chipStyle)
        }
        title.text = orderEntity.order?.title
        imageViewFavorite.visibleIf(orderEntity.isFavorite)
        categoryName.text = orderEntity.order?.categoryNameFirst

        val colorPrimaryColor = requireContext().getColorFromAttr(R.attr.textColorPrimary)

        // The end date turns to the error color for expired orders; the start date always keeps
        // the primary text color.
        val dateColor = if (orderEntity.isExpired) {
            requireContext().getColorFromAttr(R.attr.colorError)
        } else {
            colorPrimaryColor
        }

        // With a start date, the two-date template is used. Without one, only the end-date
        // template is used, and a missing end date becomes an empty colored span.
        timeline.text = if (!orderEntity.startDate.isNullOrEmpty()) {
            requireContext().getStringSpanned(
                R.string.orders_detail_timeline,
                (orderEntity.startDate ?: "")
                    .makeAnotherColor(colorPrimaryColor),
                (orderEntity.endDate ?: "")
                    .makeAnotherColor(dateColor)
            )
        } else {
            requireContext().getStringSpanned(
                R.string.orders_detail_date_end,
                (orderEntity.endDate ?: "").makeAnotherColor(dateColor)
            )
        }
        // Visibility checks the raw location, while the text and the maps lookup use
        // displayedLocation.
        tvLocation.visibleIf(!orderEntity.location.isNullOrBlank())
        with(tvLocation) {
            text = orderEntity.displayedLocation
            setOnClickListener { this@OrderDetailsFragment.openMapsWithAddress(text.toString()) }
        }
        description.text = orderEntity.order?.description
        // Visibility changes only when a description exists; a null description leaves the view as
        // it was.
        orderEntity.order?.description?.let {
            description.visibleIf(it.isNotEmpty())
        }

        val currency = presenter.getEmployeeCurrency(userId)
        userPrice.text = "${orderEntity.userPrice} ${presenter.getEmployeeCurrency(userId)}"
        priceTypeEnd.text = orderEntity.priceType
        priceTypeButton.text = orderEntity.priceType

        // With a price, the price plus currency is shown and the price-type label is placed either
        // inline or as a separate button. Example: root 360px with widths 120, 100 and 80 sums to
        // 300, which fits, so the label goes inline. The widths come from the last layout pass.
        if (!orderEntity.price.isNullOrEmpty()) {
            price.text = orderEntity.priceCurrency

            userPrice.visible()
            if (requireView().width >= price.width + userPrice.width + priceTypeEnd.width) {
                priceTypeEnd.visible()
                priceTypeButton.gone()
            } else {
                priceTypeEnd.gone()
                priceTypeButton.visible()
            }
        } else {
            // Without a price, the negotiable text is shown and all price extras are hidden.
            price.text = getString(R.string.price_negotiable)
            allGone(priceTypeEnd, priceTypeButton, userPrice)
        }
        // Overrides the earlier visible() call: the user price is shown only when both the amount
        // and the employee currency are non-empty.
        userPrice.visibleIf(!orderEntity.userPrice.isNullOrEmpty() && !currency.isNullOrEmpty())

        // Fills the customer, contractor and controller blocks in enum order, one setUser call per
        // role.
        OrderRole.values().forEach {
            setUser(binding, orderEntity, orderEntity.isCustomer, it)
        }

        // Offline takes priority over extended, and the default icon is used otherwise. The !!
        // throws if order is null or either flag is null.
        val orderIconResId = if (orderEntity.order?.isOffline!!) {
            R.drawable.ic_order_icon_one
        } else {
            if (orderEntity.order?.isExtended!!) {
                R.drawable.ic_order_icon_three
            } else {
                R.drawable.ic_order_icon
            }
        }
        orderIcon.setImageResource(orderIconResId)

        // With the permission, a customer-side viewer can change the author from the customer
        // block; anyone else can change the responsible person from the contractor block.
        if (orderEntity.permissions?.canChangeOrderAssignee == true) {
            if (orderEntity.isCustomer) {
                customer.buttonChangeUser.visible()
                customer.buttonChangeUser.setOnClickListener {
                    presenter.onChangeAssigneeClick(true, Role.AUTHOR)
                }
            } else {
                contractor.buttonChangeUser.visible()
                contractor.buttonChangeUser.setOnClickListener {
                    presenter.onChangeAssigneeClick(false, Role.RESPONSIBLE)
                }
            }
        }
        // See isControllerCanBeChange: either the permission or being the controller is enough,
        // but a null permission or a missing controller hides the button.
        controller.buttonChangeUser.visibleIf(isControllerCanBeChange(orderEntity, userId))
        controller.buttonChangeUser.setOnClickListener {
            presenter.onChangeAssigneeClick(false, Role.CONTROLLER)
        }
        // History and chat both depend on a chat id. History is hidden without one, while the chat
        // entry is only ever switched on here.
        allVisibleIf(orderHistory, orderHistoryDivider, predicate = orderEntity.chatId != null)
        if (orderEntity.chatId != null) {
            allVisible(orderChat, orderChatDivider)
            orderChat.setText(R.string.move_to_chat)
            orderChat.setOnClickListener { presenter.onChatClick() }
        }

        // The task and work-log entries appear only for these statuses; for any other status they
        // stay as the layout defines them.
        when (orderEntity.statusOrder) {
            OrdersStatus.LEAD,
            OrdersStatus.ACTIVE,
            OrdersStatus.CLOSING,
            OrdersStatus.COMPLETED,
            OrdersStatus.DECLINED,
            OrdersStatus.NEGOTIATION -> allVisible(
                orderTasks,
                orderTasksDivider,
                orderWorkLog,
                orderWorkLogValue,
                orderWorkLogDivider,
                orderWorkLogJournal,
                orderWorkLogJournalDivider
            )
            else -> Unit
        }

        // Archive reason: closing and completed-accepted or completed-rejected show fixed strings,
        // declined shows the order's own reason text, and every other case hides the label.
        when (orderEntity.statusOrder) {
            OrdersStatus.CLOSING -> {
                orderArchiveReason.visible()
                orderArchiveReason.text = getString(R.string.label_orderstatus_closing)
            }
            OrdersStatus.COMPLETED -> {
                when (orderEntity.subStatusOrder) {
                    OrdersSubStatus.COMPLETED_ACCEPTED -> {
                        orderArchiveReason.visible()
                        orderArchiveReason.text =
                            getString(R.string.label_orderstatus_completed_accepted)
                    }
                    OrdersSubStatus.COMPLETED_REJECTED -> {
                        orderArchiveReason.visible()
                        orderArchiveReason.text =
                            getString(R.string.label_orderstatus_completed_rejected)
                    }
                    else -> orderArchiveReason.gone()
                }
            }
            OrdersStatus.DECLINED -> {
                orderArchiveReason.visible()
                orderArchiveReason.text = orderEntity.reason
            }
            else -> orderArchiveReason.gone()
        }

        // True when the viewer is the order's contractor; the transaction journal receives this
        // flag.
        val isUserContractor = orderEntity.contractor?.id == userId
        // Results count as available for active or closing orders and for completed orders
        // accepted by the customer.
        val isTaskResult = when (orderEntity.statusOrder) {
            OrdersStatus.ACTIVE, OrdersStatus.CLOSING -> true
            OrdersStatus.COMPLETED -> orderEntity.subStatusOrder == OrdersSubStatus.COMPLETED_ACCEPTED
            else -> false
        }

        orderWorkLogValue.text = getString(R.string.hours, orderEntity.worklogAsHour)

        // The payment section needs three things: the view-status permission, a contractor from
        // the current workspace, and an available result.
        val isOrderSumAvailable =
            (orderEntity.permissions?.canViewOrderStatus == true &&
                    orderEntity.contractor?.workspaceId == currentWorkspaceId &&
                    isTaskResult)

        allVisibleIf(
            totalPaid,
            orderPaymentHistoryDivider,
            orderPaymentHistory,
            orderPaymentHistoryClickable,
            predicate = isOrderSumAvailable
        )
        tvMembersCount.setOnClickListener {
            val actionToAssignment =
                OrderDetailsFragmentDirections.actionNavOrderDetailsToNavAssignments(
                    orderEntity.id,
                    EntityType.Type.ORDER
                )
            findNavController().navigate(actionToAssignment)
        }
        tvAttachmentsCount.setOnClickListener {
            presenter.onAttachmentsCountClick()
        }
        textViewRelationCount.setOnClickListener {
            presenter.openRelationsScreen()
        }

        if (isOrderSumAvailable) {
            val paid = orderEntity.paid.toDouble()
            orderPaymentHistoryClickable.setOnClickListener {
                // The journal needs a chat id, so a tap on an order without a chat does nothing.
                orderEntity.chatId?.let { chatId ->
                    val actionToJournal =
                        OrderDetailsFragmentDirections
                            .actionNavOrderDetailsToNavOrdersTransactionJournal(
                                chatId,
                                orderEntity.id,
                                isUserContractor, orderEntity.currency
                            )
                    findNavController().navigate(actionToJournal)
                }
            }
            // Takes the first number found in the price text. For example "1500.50 USD" gives
            // 1500.5, and an empty price falls back to "0.00", giving 0.0. The pattern needs at
            // least two digits, so "5" finds no match and becomes 0.
            val userPrice = orderEntity.price.let { if (it.isNullOrEmpty()) "0.00" else it }
            val regex = Regex("\\d+\\.?\\d+")

            val value = (regex.find(userPrice)?.value ?: "0").toDouble()

            // A paid amount above the parsed price shows the paid-in-full label. An equal or lower
            // amount shows the paid value followed by the currency, e.g. paid 1600 against 1500.5
            // shows the label.
            totalPaid.text = if (paid > value) {
                getString(R.string.label_order_pay_full)
            } else {
                "${orderEntity.paid} ${orderEntity.currency}"
            }
            // The adapter is refreshed from the order's own file list only on this path, keyed by
            // the parsed argument id or 0.
            filesAdapter.updateAdapter(orderEntity.order?.fileList, args.orderStatusId.toIntOrNull() ?: 0)
        }
    }

    /**
     * Integer.parseInt throws here as well if the argument id is not numeric.
     */
    override fun openAttachmentsScreen(orderId: Int, chatId: Int) {
        val actionAttachmentsSection = OrderDetailsFragmentDirections.actionNavOrderDetailsToNavOrderAttachments(orderId, chatId, Integer.parseInt(args.orderStatusId))
        findNavController().navigate(actionAttachmentsSection)
    }

    /**
     * Returns false when the permission flag is null or there is no controller. Otherwise it
     * returns true when the permission is granted or the viewer is the controller, e.g. permission
     * false with controller 7 and user 7 gives true.
     */
    private fun isControllerCanBeChange(orderEntity: OrderMainEntity, currentUserId: Int): Boolean {
        val canChangeOrderAssignee = orderEntity.permissions?.canChangeOrderAssignee ?: return false
        val isController = orderEntity.controller?.id ?: return false

        return canChangeOrderAssignee || isController == currentUserId
    }

    /**
     * Opens a single-selection employee picker limited by the query map to active employees not on
     * the bench. The chosen person goes to EmployeeSelectionCallback along with the role and
     * customer flag.
     */
    override fun openEmployeeSelectionDialog(
        workspaceId: Int,
        isCustomer: Boolean,
        role: Role,
        currentUserId: Int,
        dialogTitle: Int
    ) {
        val employeeSelectionDialog = EmployeeSelectionDialog
            .createDialog(
                workspaceId = workspaceId,
                isMultiSelection = false,
                selectionIds = arrayListOf(),
                role = role,
                customTitle = getString(dialogTitle)
            )
            .onItemSelected(EmployeeSelectionCallback(role, this, isCustomer))
            .setQueryMap(
                hashMapOf(
                    "is_active" to "true",
                    "exclude_bench" to "true"
                )
            )
        employeeSelectionDialog.show(childFragmentManager, null)
    }

    override fun openFileInGoogleDrive(url: String) {
        // Opens the browser only when the URL converts to a Uri.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    /**
     * Hides the price view, including the negotiable text, for leads.
     */
    override fun hideNegotiablePriceForLead() {
        binding.price.gone()
    }

    /**
     * The workspace and file ids are passed on as strings.
     */
    override fun openGoogleAccountNotFoundScreen(workspaceId: Int, fileId: Int, fileName: String) {
        val actionNewScreen = OrderDetailsFragmentDirections.actionNavOrderDetailsToNavNoGoogleAccount(
            workspaceId.toString(), fileId.toString(), fileName
        )
        findNavController().navigate(actionNewScreen)
    }

    /**
     * Navigates to the order's task list with the id, title and icon set on the action.
     */
    override fun openTasksScreen(id: Int?, title: String?, icon: String?) {
        val actionToTasks = OrderDetailsFragmentDirections.actionNavOrderDetailsToNavTasks().apply {
            setOrderStatusId(id.toString())
            setOrderStatusTitle(title)
            setOrderStatusIcon(icon)
        }
        findNavController().navigate(actionToTasks)
    }

    /**
     * Opens task creation already linked to this order. The order id serves as the relation id,
     * the object id and the order status id; the view id is passed separately.
     */
    override fun openTaskCreateScreen(orderId: Int, orderViewId: Int, orderTitle: String, orderIcon: String) {
        val actionToTaskCreate = OrderDetailsFragmentDirections.actionNavOrderDetailsToNavTaskCreate(
            TaskData(
                actionMode = TaskActionMode.CREATE,
                location = TaskLocationMode.ORDER,
                relation = Relation(
                    id = orderId,
                    objectId = orderId,
                    name = orderTitle,
                    iconUrl = orderIcon,
                    kind = RelationKind.ORDER_STATUS
                ),
                orderStatusId = orderId.toString(),
                orderStatusViewId = orderViewId.toString(),
                orderStatusTitle = orderTitle,
                orderStatusIcon = orderIcon
            )
        )

        findNavController().navigate(actionToTaskCreate)
    }

    /**
     * A non-empty URL opens the viewer directly with the file's MIME type. An empty URL means the
     * file must be downloaded first, which waits for storage permission.
     */
    override fun openFileViewer(url: String, file: FileModel) {
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType.orEmpty())
        } else {
            activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file.id, file.title.orEmpty())
            }
        }
    }

    override fun openOrdersScreen() {
        val actionOrders = OrderDetailsFragmentDirections.actionNavOrderDetailsToNavOrders()
        findNavController().navigate(actionOrders)
    }

    override fun openChatsScreen(orderId: Int, workspaceId: Int) {
        val actionChatList =
            OrderDetailsFragmentDirections.actionNavOrderDetailsToNavChats(orderId, workspaceId)

        findNavController().navigate(actionChatList)
    }

    override fun openChatScreen(orderId: Int, chatId: Int, contactId: Int) {
        val actionChat =
            OrderDetailsFragmentDirections.actionNavOrderDetailsToNavChat(orderId, chatId)

        findNavController().navigate(actionChat)
    }

    /**
     * The history screen takes the chat id first, then the order id.
     */
    override fun openOrderHistoryScreen(orderStatusId: Int, chatId: Int) {
        val actionOrderHistory =
            OrderDetailsFragmentDirections.actionNavOrderDetailsToNavOrderHistory(
                chatId,
                orderStatusId
            )

        findNavController().navigate(actionOrderHistory)
    }

    /**
     * Opens images in a separate full-screen activity with all URLs and the selected one.
     */
    override fun openFullScreenImageScreen(urls: ArrayList<String>, selectedUrl: String) {
        startActivity(FullScreenPhotoViewerActivity.createIntent(requireContext(), urls, selectedUrl))
    }

    /**
     * Only switches the new-message badge on; false leaves its current state.
     */
    override fun applyOrderChatNewMessage(hasNewMessage: Boolean) {
        if (hasNewMessage) {
            binding.orderChatNewMessage.visibility = View.VISIBLE
        }
    }

    /**
     * The content and both error layouts are mutually exclusive; setupOrderDetail switches back to
     * the content.
     */
    override fun showNotFoundError() {
        binding.swipeRefreshLayout.gone()
        binding.permissionDeniedLayout.errorView.gone()
        binding.notFoundLayout.errorView.visible()
    }

    override fun showPermissionDeniedError() {
        binding.swipeRefreshLayout.gone()
        binding.notFoundLayout.errorView.gone()
        binding.permissionDeniedLayout.errorView.visible()
    }

    /**
     * Keeps the swipe spinner in step with the base class progress state.
     */
    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
        super.showProgress()
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
        super.hideProgress()
    }

    /**
     * Fills one participant block. The role picks the user plus that block's avatar, name, rating
     * and verified views; the controller has no verified badge. With no user, it falls back to the
     * order's contact when one exists.
     */
    private fun setUser(
        binding: FragmentOrderDetailBinding,
        orderStatus: OrderMainEntity,
        isCustomer: Boolean,
        orderRole: OrderRole
    ) = with(binding) {
        val user = when (orderRole) {
            OrderRole.CUSTOMER -> orderStatus.customer
            OrderRole.CONTRACTOR -> orderStatus.contractor
            OrderRole.CONTROLLER -> orderStatus.controller
        }

        val userImage = when (orderRole) {
            OrderRole.CUSTOMER -> customer.avatarView
            OrderRole.CONTRACTOR -> contractor.avatarView
            OrderRole.CONTROLLER -> controller.avatarView
        }

        val userVerified = when (orderRole) {
            OrderRole.CUSTOMER -> customer.imageViewVerified
            OrderRole.CONTRACTOR -> contractor.imageViewVerified
            OrderRole.CONTROLLER -> null
        }

        val userName = when (orderRole) {
            OrderRole.CUSTOMER -> customer.userNameTextView
            OrderRole.CONTRACTOR -> contractor.userNameTextView
            OrderRole.CONTROLLER -> controller.userNameTextView
        }

        val workspaceRating = when (orderRole) {
            OrderRole.CUSTOMER -> customer.userWorkspaceRating
            OrderRole.CONTRACTOR -> contractor.userWorkspaceRating
            OrderRole.CONTROLLER -> controller.userWorkspaceRating
        }

        when (orderRole) {
            OrderRole.CUSTOMER -> {
                customer.userRoleTextView.setText(R.string.label_customer)
                // The block is first shown only when a user exists; the contact fallback below may
                // show it again.
                customer.root.visibleIf(user != null)
            }
            OrderRole.CONTRACTOR -> {
                contractor.userRoleTextView.setText(R.string.label_contractor_contact)
                contractor.root.visibleIf(user != null)
            }
            OrderRole.CONTROLLER -> {
                controller.userRoleTextView.setText(R.string.label_controller)
                controller.root.visibleIf(user != null)
            }
        }

        if (user != null) {
            userImage.load(user.avatarFile?.url, user.id.toString(), user.nameInitials())
            when (orderRole) {
                // The verified badge belongs to the other party: a customer viewer sees the
                // contractor's badge, and anyone else sees the customer's.
                OrderRole.CUSTOMER -> if (!isCustomer) {
                    userVerified?.visibleIf(user.isPhoneVerified)
                }
                OrderRole.CONTRACTOR -> if (isCustomer) {
                    userVerified?.visibleIf(user.isPhoneVerified)
                }
                else -> Unit
            }
            userName.text = user.fullName()

            // Non-individual users show the workspace customer rating, while individuals show
            // their personal customer rating.
            val (workspaceRatingUser, ratingValue) = if (user.isIndividual.not()) {
                Pair(user.workspaceCustomerRating(), user.workspaceRatingCustomer)
            } else {
                Pair(user.customerRating(), user.ratingCustomer)
            }

            workspaceRating.root.visible()
            with(workspaceRating) {
                userCompanyTextView.text = user.workspaceTitle
                userRatingTextView.text = workspaceRatingUser

                // Above 1.0 gets the good icon, below 0.0 the bad icon, and null the neutral one.
                // Values from 0.0 to 1.0, e.g. 0.5, keep whatever drawable the view already has.
                ratingValue?.let { rating ->
                    if (rating > 1.0) {
                        userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating)
                    }
                    if (rating < 0.0) {
                        userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating_bad)
                    }
                } ?: userRatingTextView.setCompoundDrawablesCompat(R.drawable.ic_rating_neutral)
            }
        } else {
            // With neither a user nor a contact, the block stays hidden from the earlier
            // visibleIf.
            val contact = orderStatus.contact ?: return@with
            // Only the customer and contractor blocks are shown for a contact; the controller
            // block stays hidden even though its views are filled.
            if (orderRole == OrderRole.CUSTOMER) {
                customer.root.visible()
            } else if (orderRole == OrderRole.CONTRACTOR) {
                contractor.root.visible()
            }

            // The contact fallback shows name and workspace with a placeholder avatar and hides
            // the rating text.
            userImage.load(getRandomId(), contact.id.toString(), contact.placeholder)
            userName.text = contact.fullName()
            workspaceRating.root.visible()
            workspaceRating.userCompanyTextView.text = contact.workspaceTitle
            workspaceRating.userRatingTextView.gone()
        }
    }

    /**
     * Google files go through presenter.onFileClick. Images, PDFs and media ask the presenter for
     * a URL, which returns via openFileViewer or the full-screen viewer. Any other type is
     * ignored.
     */
    override fun onOpenFileClick(file: FileModel) {
        val fileType = FileType.getByContentType(file.mimeType.orEmpty())
        when (fileType) {
            FileType.GOOGLE -> {
                presenter.onFileClick(
                    fileId = file.id,
                    fileName = file.title.orEmpty(),
                    isGoogleFiles = fileType.isGoogleFiles()
                )
            }
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.getFileUrl(file)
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
        // Each control-block choice maps to a presenter call or a base-class dialog.
        ControlBlock.showControlBlockAttachment(file, anchor) { field ->
            when (field) {
                Field.Copy -> presenter.onAttachmentCopyClick(file)
                Field.Access -> openFileAccessSettings(file)
                Field.Download -> onDownloadFileClick(file)
                Field.CreateTask -> onClickCreateTask(file)
                Field.Delete -> {
                    presenter.onDeleteOrMoveToTrashClick(
                        file = file,
                        entityType = StorageEntityType.ORDER.serverName,
                        entityId = entityId ?: file.id
                    )
                }
                Field.Rename -> openRenameDialog(file)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                else -> Unit
            }
        }
    }

    /**
     * The download starts only after storage permission is confirmed for this request code.
     */
    override fun onDownloadFileClick(file: FileModel) {
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadFileClick(fileId = file.id, fileName = file.title.orEmpty())
        }
    }

    override fun openVerifyCompanyDialog() {
        val actionVerifyCompany =
            OrderDetailsFragmentDirections.actionNavOrderDetailsToNavVerifyCompany()
        findNavController().navigate(actionVerifyCompany)
    }

    /**
     * Collects hours, minutes and a comment. Only the positive button sends them to the presenter,
     * which saves the work log.
     */
    private fun openCreateWorkLogPicker() {
        val picker = WorkLogPicker.Builder()
            .setDescription(R.string.work_log_picker_order_description)
            .build()
        picker.addOnPositiveButtonClickListener {
            presenter.onSaveWorkLogClick(picker.hour, picker.minute, picker.comment)
        }
        picker.show(childFragmentManager, null)
    }
}
