/*
 * Runs the screen for creating, copying or editing an order, as the Moxy view of
 * OrderCreatePresenter. onCreate injects dependencies and passes the navigation arguments to the
 * presenter: order type, request mode, status id, contact, channel chat, asset and entity type.
 * setupView sends field edits and clicks to the presenter and binds properties of screenState to
 * the views. The presenter then calls back through the OrderCreateView overrides to open selection
 * dialogs, date pickers and navigation. Dialog results go back through presenter methods such as
 * onRelationObjectSelected, onContactSelected and onTagSelected. The address comes from the Places
 * Autocomplete activity through onActivityResult, and attachments go through FilesAdapter, the
 * file control block and a rename dialog held in renameFileDialog.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AutoCompleteTextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentOrderCreateBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.orders.OrderContactType
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.enums.orders.OrderProcessStatus
import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.files.FilesAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.ControllerSelectionDialog
import com.dortevel.android.presentation.ui.common.CurrencySelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.intent.Intents
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.android.presentation.ui.workspaces.WorkspaceSelectionDialog
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.showKeyboard
import com.dortevel.components.ext.inSimpleDateTimeFormat
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.openTimePicker
import com.dortevel.components.ext.view.addChipWithImage
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.addItems
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.hide
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.show
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

/**
 * The layout is declared on the class and bound by view id in the binding delegate below; the
 * fragment is also the click listener for its own files adapter.
 */
@Layout(layoutId = R.layout.fragment_order_create)
class OrderCreateFragment : BaseAttachFilesFragment(), OrderCreateView, OnFileClickListener {

    /**
     * Set by App.appComponent.inject in onCreate; it must be set before the Moxy delegate asks for
     * a presenter.
     */
    @Inject
    lateinit var presenterProvider: Provider<OrderCreatePresenter>

    /**
     * moxyPresenter takes the instance from the provider when a presenter is first needed, so the
     * provider is not read during construction.
     */
    override val presenter: OrderCreatePresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Bound to the root with id fragmentOrderCreateLayout; it is read only from view callbacks and
     * observers, after the view has been created.
     */
    private val binding by viewBinding(FragmentOrderCreateBinding::bind, R.id.fragmentOrderCreateLayout)

    /**
     * Holds the navigation arguments. applyOrder, setupView and the contact dialog read
     * requestMode and orderType directly from here, not only through the presenter.
     */
    private val args by navArgs<OrderCreateFragmentArgs>()

    /**
     * Created on first use with this fragment as OnFileClickListener, so file menu, open and
     * download clicks come back to the overrides at the end of the class.
     */
    private val filesAdapter by lazy { FilesAdapter(this) }
    /**
     * Read through a getter, so binding is read only after the view exists.
     */
    override val btnAddFiles: View get() = binding.btnAddFiles
    /**
     * Holds the current rename dialog so that its own yesAction, closeRenameDialog and the
     * keyboard step can reach the same instance; it is replaced each time openRenameDialog runs.
     */
    private var renameFileDialog: AlertDialog? = null
    /**
     * Set once setupView has pushed the argument contact to the presenter, so a later view setup
     * in the same fragment instance does not push it again.
     */
    private var isArgsContactApplied = false

    /**
     * Passes every navigation argument to the presenter before any view exists and registers the
     * fragment result listeners that other screens answer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is already set if anything
        // called from the base class requests the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // orderStatusId arrives as a string. toIntOrNull turns a value that is not a number into
        // null; for example "15" becomes 15 and "" becomes null.
        presenter.setRequestMode(
            args.orderType,
            args.requestMode,
            args.orderStatusId?.toIntOrNull()
        )
        // The contact is applied only when both the id and the display name are present; an id
        // without a name is ignored.
        if (args.contactId != null && args.contactFullName != null) {
            presenter.setContact(
                args.contactId!!.toInt(),
                args.contactFullName!!
            )
        }
        if (args.channelChat != null) {
            presenter.setChannelChat(args.channelChat!!.toInt())
        }
        if (args.asset != null) presenter.setAsset(args.asset!!)
        presenter.setEntityType(args.entityType)
        // Answer from the contact creation screen: a Contact stored under "contact" is selected at
        // once. A missing value or one of another type is ignored by the safe cast.
        setFragmentResultListener("contact_created") { _, bundle ->
            (bundle.getSerializable("contact") as? Contact)?.let {
                presenter.onContactSelected(it, true)
            }
        }
        // Answer from the company verification flow. A missing "company_is_verify" flag reads as
        // false and nothing is shown. When it is true, a VerificationDialog is shown, and
        // dismissing it with the positive action opens the company verification screen.
        setFragmentResultListener("event_company_verification") { _, bundle ->
            val isVerify = bundle.getBoolean("company_is_verify", false)
            if (isVerify) dialogDelegate?.showFragmentDialog(
                childFragmentManager,
                VerificationDialog.createDialog(
                    getString(R.string.verification_description_1)
                ).setOnPositiveDismiss {
                    openVerificationCompanyDialog()
                }
            )
        }
    }

    /**
     * Writes the localized name of the process status into the status field; the popup menu in
     * setupView lets the user change it.
     */
    override fun setProcessStatus(orderProcessStatus: OrderProcessStatus) {
        binding.tietProcessStatus.setText(getString(orderProcessStatus.stringResId))
    }

    /**
     * Fixes which fields stay visible when some fields cannot be edited. Members and the entity
     * status are always hidden. The controller picker shows only for the owner, and the contact
     * picker and contact type switch show only for a lead order.
     */
    override fun setupNotEditableFields(isOrderLead: Boolean, isUserOwner: Boolean) {
        with(binding) {
            tilMembers.gone()
            controllerSelector.visibleIf(isUserOwner)
            contactSelector.visibleIf(isOrderLead)
            contactTypeSelector.visibleIf(isOrderLead)
            entityStatus.gone()
        }
    }

    /**
     * Fills the relation kind dropdown; picking an item reports it through
     * onResponsibleTypeSelected.
     */
    override fun setupRelationKindSelector(relations: List<RelationKind>) {
        binding.textInputRelationKind.addItems(relations) {
            presenter.onResponsibleTypeSelected(it)
        }
    }

    /**
     * Shows the chosen kind, then points the value field at the matching picker. A kind without a
     * branch here, such as PROJECT, leaves the hint and click handler of the value field as they
     * were.
     */
    override fun setupRelationKindSelected(selectedItem: RelationKind) {
        binding.textInputRelationKind.editText?.setText(selectedItem.titleResId)
        when (selectedItem) {
            RelationKind.CONTACT -> setRelationObject(R.string.choose_kind_of_relation_contact, selectedItem)
            RelationKind.ORDER_STATUS -> setRelationObject(R.string.choose_kind_of_relation_order, selectedItem)
            RelationKind.ASSET -> setRelationObject(R.string.choose_kind_of_relation_asset, selectedItem)
            RelationKind.TASK -> setRelationObject(R.string.choose_kind_of_relation_task, selectedItem)
            else -> {}
        }
    }

    override fun setVisibleRelationValueField(visible: Boolean) {
        binding.textInputRelation.visibleIf(visible)
    }

    /**
     * Replaces the hint and click handler of the value field, so the field always opens the picker
     * for the kind that was set last.
     */
    private fun setRelationObject(@StringRes valueId: Int, relationKind: RelationKind) {
        binding.textInputRelation.apply {
            hint = getString(valueId)
            editText?.setOnClickListener {
                presenter.onRelationObjectClick(relationKind)
            }
        }
    }

    /**
     * The tapped task's id fills both id arguments of Relation and also viewId; each pick or
     * unpick goes to the presenter with the dialog's flag.
     */
    override fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>) {
        TasksSelectionDialog
            .createDialog()
            .setSelectionIds(selectedId)
            .onItemSelected { tak, isRemove ->
                presenter.onRelationObjectSelected(Relation(tak.id, tak.id, RelationKind.TASK, tak.title, null, null).also {
                    it.viewId = tak.id
                }, isRemove)
            }
            .show(childFragmentManager, null)
    }

    override fun openAssetSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        queryMap: HashMap<String, String>,
    ) {
        // Single-choice asset picker filtered by queryMap. The asset id is turned into an Int for
        // both Relation ids and viewId, and the dialog's checked flag is passed on unchanged.
        AssetSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = selectedId,
            queryMap = queryMap
        ).onItemSelected { asset: Asset, checked: Boolean ->
            presenter.onRelationObjectSelected(Relation(
                asset.id.toInt(), asset.id.toInt(), RelationKind.ASSET, asset.title, null, null).also {
                    it.viewId = asset.id.toInt()
            }, checked)
        }.show(childFragmentManager, null)
    }

    override fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        multiSelection: Boolean,
        isRelation: Boolean
    ) {
        // The contact relation uses the contact's initials as its name, the avatar URL or an empty
        // string when there is none, and the company title as the last argument; selected() uses
        // that title to build the chip label.
        ContactSelectionDialog.createDialog(
            workspaceId, multiSelection, selectedId, isRelation
        ).onItemSelected { item, isRemove ->
            presenter.onRelationObjectSelected(Relation(
                item.id, item.id, RelationKind.CONTACT, item.nameInitials, item.avatarFile?.url ?: "",  item.company?.title
            ).also {
                it.viewId = item.id
            }, isRemove)
        }.show(childFragmentManager, null)
    }

    override fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        // Unlike the other pickers, the server id fills both Relation ids while viewId gets the
        // status's own id, so the two numbers can differ.
        OrderStatusesSelectionDialog.createDialog()
            .onItemSelected { orderStatus, isRemove ->
                presenter.onRelationObjectSelected(Relation(
                    orderStatus.serverId,orderStatus.serverId, RelationKind.ORDER_STATUS, orderStatus.title, null
                ).also { it.viewId = orderStatus.id }, isRemove)
            }
            .show(childFragmentManager, null)
    }


    /**
     * Rebuilds the relation chips from the full list; closing a chip sends that Relation back to
     * the presenter with false.
     */
    override fun setupSelectedRelations(relations: List<Relation>) {
        relations.selected(binding.chipGroupRelations) {
            presenter.onRelationObjectSelected(it, false)
        }
    }

    /**
     * Clears the group, then adds one closable chip per element, with a label and optional text
     * and background colours. Only TagEntity supplies colours. An element of any type not listed
     * makes the whole function return, because forEach is inline, so elements after it get no
     * chip.
     */
    private fun <T> Collection<T>.selected(
        chipGroup: ChipGroup,
        action: (T) -> Unit
    ) {
        chipGroup.removeAllViews()
        forEach {
            val triple = when (it) {
                is EmployeeEntity -> Triple(it.fullNameShort(), null, null)
                is ContactEntity -> {
                    // Adds the company in brackets when it has a title; for example a contact
                    // whose fullName() is "A B" at company "C" shows as "A B (C)".
                    if (it.company?.title != null) Triple(
                        it.fullName() + " (${it.company?.title})",
                        null,
                        null
                    ) else Triple(it.fullName(), null, null)
                }
                is Relation -> {
                    when (it.kind) {
                        RelationKind.CONTACT -> if (it.company != null) {
                            Triple("${it.name} (${it.company})", null, null)
                        } else Triple(it.name, null, null)
                        RelationKind.ORDER_STATUS -> Triple(it.name, null, null)
                        RelationKind.ASSET -> Triple(it.name, null, null)
                        RelationKind.TASK -> Triple(it.name, null, null)
                        RelationKind.PROJECT -> Triple(it.name, null, null)
                    }
                }
                is TagEntity -> Triple(it.name, it.color, it.backgroundColor)
                else -> return
            }

            // Closing a chip calls action with the original element, not with its label.
            chipGroup.addClosableChip(
                triple.first,
                textColor = triple.second,
                backgroundColor = triple.third
            ) {
                action.invoke(it)
            }
        }
    }

    /**
     * Wires every input to the presenter, sets the action button text and connects screenState to
     * the views; it runs for each new view.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            filesContainer.adapter = filesAdapter
            tilTitle.editText?.afterTextChanged { presenter.onTitleChanged(it) }

            // Touch handling for the multi-line description inside the scrolling form.
            with (tiedDescription) {
                // The first touch makes the field focusable. While it has focus the parent is
                // asked not to intercept touches, so drags scroll the text instead of the page;
                // ACTION_SCROLL hands scrolling back to the parent. Returning false lets the field
                // still handle the touch itself, for the cursor and the keyboard.
                setOnTouchListener { v, event ->
                    v.isFocusable = true
                    v.isFocusableInTouchMode = true
                    // Set anew on each touch and cleared when focus leaves, so no focus listener
                    // stays attached after editing.
                    v.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            tiedDescription.onFocusChangeListener = null
                        }
                    }
                    if (tiedDescription.hasFocus()) {
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        if (event.action == MotionEvent.ACTION_SCROLL) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    false
                }
                afterTextChanged { presenter.onDescriptionChange(it) }
            }

            tilFullAddress.editText?.afterTextChanged { presenter.onFullAddressChanged(it) }
            // A tap opens the Places Autocomplete activity, seeded with the current text; the
            // result returns in onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
            tilAddress.editText?.setOnClickListener {
                val intent = Intents.AutoCompleteIntent(
                    tilAddress.editText?.text.toString()
                )
                startActivityForResult(intent.createIntent(requireContext()), AUTOCOMPLETE_REQUEST_CODE)
            }
            // Decimal commas become points before the presenter sees the value; for example "12,5"
            // is sent as "12.5".
            tilPrice.editText?.afterTextChanged{ presenter.onCostChanged(it.replace(',', '.')) }
            tilPriceType.editText?.afterTextChanged{ presenter.onPriceTypeChanged(it) }

            dateStartAt.editText?.setOnClickListener {
                presenter.onStartDateClick()
            }

            // The end icon clears the start date through the presenter and does not open the
            // picker.
            dateStartAt.setEndIconOnClickListener {
                presenter.clearDateStart()

            }

            dateFinishAt.editText?.setOnClickListener {
                presenter.onFinishDateClick()
            }

            textInputTags.editText?.setOnClickListener {
                presenter.openTagSelection()
            }

            // A tap on the kind field opens its dropdown at once rather than waiting for typing.
            textInputRelationKind.editText?.setOnClickListener {
                (textInputRelationKind.editText as? AutoCompleteTextView)?.showDropDown()
            }

            // The switch state picks the contact type. The hint then changes to match, any name
            // already shown is cleared because it belongs to the other type, and taps on the field
            // are sent to the contact or the company picker.
            contactTypeSelector.setOnCheckedChangeListener { _, isChecked ->
                val type = OrderContactType.fromBoolean(isChecked)
                presenter.contactTypeSelected(type)

                val hadContact = contactSelector.editText?.text?.isNotEmpty() == true

                contactSelector.hint = getString(type.selectorHintResId)

                if (hadContact) {
                    contactSelector.editText?.setText(null)
                }

                when (type) {
                    OrderContactType.CONTACT -> {
                        contactSelector.editText?.setOnClickListener {
                            presenter.onOpenContactSelectorClick()
                        }
                    }
                    OrderContactType.COMPANY -> {
                        contactSelector.editText?.setOnClickListener {
                            presenter.onOpenCompanySelectorClick()
                        }
                    }
                }
            }

            controllerSelector.editText?.setOnClickListener {
                presenter.onOpenControllerSelectorClick()
            }

            // Default handler until the type switch first changes, which replaces it.
            contactSelector.editText?.setOnClickListener {
                presenter.onOpenContactSelectorClick()
            }

            // Toggles the selected state that marks the extra fields as expanded and tells the
            // presenter. The group of fields that cannot be edited is shown only when expanded and
            // not in edit mode. openMoreInfo reaches the same code through callOnClick.
            editFieldsText.setOnClickListener {
                it.isSelected = !it.isSelected
                presenter.onShowMoreClick(it.isSelected)
                editFieldsText.isSelected = it.isSelected
                groupAdditionalNotEditableFields.visibleIf(it.isSelected && args.requestMode != RequestMode.EDIT)
            }

            tilCurrency.editText?.setOnClickListener {
                presenter.onOpenCurrencySelectorClick()
            }

            // The button text depends on the argument mode: create and copy show the create label,
            // edit shows the save label.
            mbNext.text = when (args.requestMode) {
                RequestMode.CREATE, RequestMode.COPY -> getString(R.string.btn_create)
                RequestMode.EDIT -> getString(R.string.btn_save)
            }
            mbNext.setOneOnClickListener {
                presenter.onNextClick()
            }
        }

        // Each observe ties one property of OrderCreateState to a view update or a presenter call.
        observe(screenState, OrderCreateState::requestMode, ::applyRequestMode)
        observe(screenState, OrderCreateState::orderType, ::applyOrderType)
        observe(screenState, OrderCreateState::orderStatus, ::applyOrder)

        observe(screenState, OrderCreateState::dateEnd) {
            binding.dateFinishAt.editText?.setText(it)
        }

        observe(screenState, OrderCreateState::dateStart) {
            binding.dateStartAt.editText?.setText(it)
        }

        observe(screenState, OrderCreateState::contactFullName) {
            binding.contactSelector.editText?.setText(it)
        }

        observe(screenState, OrderCreateState::controllerFullName) {
            binding.controllerSelector.editText?.setText(it)
        }

        // The offline flag goes back to the presenter, which decides what warning to show through
        // showWarningWindow.
        observe(screenState, OrderCreateState::isContactOffline) {
            presenter.showWarningWindow(it)
        }

        observe(screenState, OrderCreateState::contactType) {
            binding.contactTypeSelector.isChecked = it.toBoolean()

        }

        // A null value applies nothing. Otherwise the pair is split into field and text, and only
        // that field's error is set; other fields keep the error they had.
        observe(screenState, OrderCreateState::fieldError) {
            it?.let { (fieldError, errorText) ->
                when (fieldError) {
                    OrderCreateState.FieldError.TITLE -> binding.tilTitle.error = errorText
                    OrderCreateState.FieldError.ADDRESS -> binding.tilAddress.error = errorText
                    OrderCreateState.FieldError.CONTACT -> binding.contactSelector.error =
                        errorText
                    OrderCreateState.FieldError.CONTROLLER -> binding.controllerSelector.error =
                        errorText
                    OrderCreateState.FieldError.FINISH_DATE -> binding.dateFinishAt.error =
                        errorText
                }
            }
        }

        observe(screenState, OrderCreateState::currency) {
            binding.tilCurrency.editText?.setText(it)
        }

        observe(screenState, OrderCreateState::priceType) {
            binding.tilPriceType.editText?.setText(it)
        }

        // Closing a tag chip reports the tag to the presenter; the group is hidden when the list
        // is empty.
        observe(screenState, OrderCreateState::tags) {
            it.populateChipGroup(binding.chipGroupTags, true) { tag ->
                presenter.onTagRemoved(tag)
            }
            binding.chipGroupTags.visibleIf(it.isNotEmpty())
        }

        // Same condition and values as in onCreate, applied only on the first view setup.
        if (savedInstanceState == null && !isArgsContactApplied && args.contactId != null && args.contactFullName != null) {
            presenter.setContact(
                args.contactId!!.toInt(),
                args.contactFullName!!
            )
            isArgsContactApplied = true
        }

        // The popup offers two statuses. Any other menu id is consumed by returning true, and the
        // status does not change.
        binding.tietProcessStatus.setOnClickListener { view ->
            val menu = PopupMenu(requireContext(), view)
            menu.inflate(R.menu.menu_order_status)
            menu.setOnMenuItemClickListener { item ->
                val status = when(item.itemId) {
                    R.id.menu_item_order_leads -> OrderProcessStatus.Lead
                    R.id.menu_item_order_negotiation -> OrderProcessStatus.Negotiation
                    else -> return@setOnMenuItemClickListener true
                }

                presenter.setOnOrderStatus(status)
                true
            }
            menu.show()
        }

        binding.tilMembers.editText?.setOnClickListener { presenter.openAddAssignmentsDialog() }
    }

    /**
     * Shows or hides the group of additional editable fields.
     */
    override fun setupAdditionalFields(isVisible: Boolean) {
        binding.groupAdditionalFields.visibleIf(isVisible)
    }

    override fun setupNotEditableFieldsVisibility(isVisible: Boolean) {
        binding.groupAdditionalNotEditableFields.visibleIf(isVisible)
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        filesAdapter.updateAdapter(files, null)
    }

    /**
     * Multi-select employee picker limited by the filters "is_active" and "exclude_bench" and by
     * Role.MEMBER, with the current ids preselected. It is shown only when dialogDelegate is
     * present, and the chosen list goes to onAssignmentsSelectionDone.
     */
    override fun openAddAssignmentsDialog(workspaceId: Int, selectionIds: List<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            true,
            ArrayList(selectionIds),
            hashMapOf("is_active" to "true", "exclude_bench" to "true"),
            Role.MEMBER
        ).onMultiSelectionDone{
            presenter.onAssignmentsSelectionDone(it)
        }
            .run { dialogDelegate?.showFragmentDialog(childFragmentManager, this) }
    }

    /**
     * One chip per employee with first name, avatar URL, the id as placeholder and the initials as
     * passed text. A chip's callback removes that employee, and the row is hidden when the list is
     * empty.
     */
    override fun showAllAssignments(assignmentsList: List<EmployeeEntity>) {
        binding.membersItems.apply {
            this.visibleIf(!assignmentsList.isNullOrEmpty())
            removeAllViews()
            assignmentsList?.forEach {
                addChipWithImage(
                    text = it.firstName,
                    imgUrl = it.avatarFile?.url,
                    placeHolder = it.id.toString(),
                    textToPass = it.nameInitials()
                ) {
                    presenter.removeAssignment(it)
                }
            }
        }
    }

    override fun hideNotEditableFieldsVisibility() {
        binding.groupAdditionalNotEditableFields.gone()
    }

    /**
     * Shows or hides the status title, subtitle, entity status and warning together, so the four
     * views always change visibility as one set.
     */
    override fun showLeadSpecificFields() {
        binding.apply {
            show(tvOrderStatusTitle, tvOrderStatusSubTitle, entityStatus, tvWarning)
        }
    }

    override fun hideLeadSpecificFields() {
        binding.apply {
            hide(tvOrderStatusTitle, tvOrderStatusSubTitle, entityStatus, tvWarning)
        }
    }

    override fun openMoreInfo() {
        with(binding) {
            editFieldsText.callOnClick()
        }
    }

    /**
     * The title and the add button label depend on the argument order type: market and contractor
     * orders use executor texts, customer orders use customer texts. The dialog allows adding a
     * new contact and selects a single contact.
     */
    override fun openContactSelectionDialog(workspaceId: Int, contactId: Int) {
        ContactSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = arrayListOf(contactId),
            visibleAddContact = true,
            title = when (args.orderType) {
                OrderType.TO_MARKET, OrderType.TO_CONTRACTOR -> getString(R.string.label_executor)
                OrderType.TO_CUSTOMER -> getString(R.string.label_customer)
            }, buttonAddContactTitle = when (args.orderType) {
                OrderType.TO_MARKET, OrderType.TO_CONTRACTOR -> getString(R.string.order_create_add_contactor)
                OrderType.TO_CUSTOMER -> getString(R.string.order_create_add_customer)
            }
        ).onItemSelected { item, isRemove ->
            presenter.onContactSelected(item, isRemove)
        }.show(childFragmentManager, null)
    }

    override fun openControllerSelectionDialog(
        workspaceId: Int,
        selectedId: Int,
        query: HashMap<String, String>,
    ) {
        // The chosen item is mapped with EmployeeShortDBMapper before it reaches the presenter.
        ControllerSelectionDialog.createDialog(
            workspaceId = workspaceId,
            selectionIds = arrayListOf(selectedId),
            queryMap = query,
        ).onItemSelected { item, isRemove ->
            presenter.onControllerSelected(
                EmployeeShortDBMapper.fromDto(item),
                isRemove
            )
        }.show(childFragmentManager, null)
    }

    override fun openCompanySelectionDialog(workspaceId: Int, selectedId: Int) {
        WorkspaceSelectionDialog
            .createDialog(
                workspaceId = workspaceId,
                selectionIds = arrayListOf(selectedId),
                multiSelectEnabled = false
            ).onCompanySelected { item, isRemove ->
                presenter.onCompanySelected(item, isRemove)
            }.show(childFragmentManager, null)
    }

    /**
     * The workspace id is wrapped as WorkspaceId and the tags are scoped to the ORDER entity type;
     * the current tags are passed in as an array so they start selected.
     */
    override fun openTagSelectionDialog(workspaceId: Long, selectedTags: List<Tag>) {
        TagSelectorBottomSheetDialogFragment.newInstance(
            WorkspaceId(workspaceId),
            EntityType.Type.ORDER.asValueObject(),
            selectedTags.toTypedArray()
        ).setResultListener {
            presenter.onTagSelected(it)
        } .show(childFragmentManager, "TagSelector")
    }

    /**
     * Goes to contact creation; its answer arrives through the "contact_created" listener
     * registered in onCreate.
     */
    override fun openContactCreationDialog(workspaceId: Int) {
        val direction = OrderCreateFragmentDirections.openContactCreate()
        findNavController().navigate(direction)
    }

    /**
     * In edit mode the contact picker, contact type switch, tag field and tag chips are hidden.
     * Other modes leave them as they are, since nothing here shows them again.
     */
    internal fun applyRequestMode(requestMode: RequestMode) {
        if (requestMode.isEdit) {
            with(binding) {
                allGone(
                    contactSelector,
                    contactTypeSelector,
                    textInputTags,
                    chipGroupTags,
                )
            }
        }
    }

    /**
     * A null type is ignored. Market orders keep the layout hint and switch state, contractor
     * orders show the executor hint with the type switch, and customer orders show the customer
     * hint without it.
     */
    internal fun applyOrderType(orderType: OrderType?) {
        orderType ?: return
        with (binding) {
            when (orderType) {
                OrderType.TO_MARKET -> { }
                OrderType.TO_CONTRACTOR -> {
                    contactSelector.setHint(R.string.label_executor)
                    contactTypeSelector.visible()
                }
                OrderType.TO_CUSTOMER -> {
                    contactSelector.setHint(R.string.label_customer)
                    contactTypeSelector.gone()
                }
            }
        }
    }

    /**
     * A null message hides the warning, and any other message shows it as styled text.
     */
    override fun showWarningWindow(message: Spanned?) {
        binding.tvWarning.apply {
            if (message == null) this.gone()
            else {
                this.visible()
                text = message
            }
        }
    }

    /**
     * Copies a loaded order into the form, and stops if the entity or its order is missing. Title,
     * price, price type, currency, description, address, exact address, contact and controller are
     * always filled. Any mode except copy also fills the finish date and expands the extra
     * sections, and only edit fills the start date. For example, in copy mode no date is filled
     * and the sections keep their state.
     */
    internal fun applyOrder(data: OrderMainEntity?) {
        data ?: return
        val order = data.order ?: return

        with (binding) {
            // A missing contact writes an empty string, so text left from before is overwritten.
            contactSelector.editText?.setText(data.contact?.fullNameWithWorkspace() ?: "")
            controllerSelector.editText?.setText(data.controllerFullName)

            tilTitle.editText?.setText(order.title)
            tilPrice.editText?.setText(order.price)
            tilPriceType.editText?.setText(order.priceType)
            tilCurrency.editText?.setText(order.currency)
            tiedDescription.setText(order.description)
            tilAddress.editText?.setText(order.location)

            if (!args.requestMode.isCopy) {
                dateFinishAt.editText?.setText(
                    order.dateEnd?.inSimpleDateTimeFormat() ?: ""
                )
                // Flips the expand marker together with showing both groups, so the toggle button
                // agrees with the expanded sections.
                editFieldsText.isSelected = !editFieldsText.isSelected
                groupAdditionalNotEditableFields.visible()
                groupAdditionalFields.visible()
            }

            if (args.requestMode.isEdit) {
                dateStartAt.editText?.setText(order.dateStart?.inSimpleDateTimeFormat() ?: "")
            }
            tilFullAddress.editText?.setText(order.locationExact)
        }
    }

    /**
     * Opens a date picker starting at the given calendar; the picked values are passed to
     * onSelected.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (Int, Int, Int) -> Unit) {
        calendar.openDatePicker(requireContext(), null, false, onSelected = onSelected)
    }

    /**
     * The time picker always starts from the current time, not from a stored value.
     */
    override fun openDataTimePicker(onTimeSelected: (Int, Int) -> Unit) {
        Calendar.getInstance().openTimePicker(requireContext(), onTimeSelected)
    }

    override fun openMainScreen() {
        findNavController().navigate(R.id.nav_orders)
    }

    override fun showProgress() = showProgressDialog()

    override fun hideProgress() = hideProgressDialog()

    /**
     * Handles only the autocomplete request here. The address is written to the field and reported
     * to the presenter, and an error shows the status message in a snackbar. Each of the three
     * outcomes keeps the soft keyboard hidden afterwards. Error and cancel return early, while
     * success and other request codes go on to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    // The place address is written to the field and also sent to the presenter,
                    // because setText alone does not report it; the field has no text-change
                    // listener.
                    val place = Autocomplete.getPlaceFromIntent(data!!)
                    binding.tilAddress.editText?.setText(place.address.toString())
                    presenter.onAddressChanged(place.address.toString())
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                }
                AutocompleteActivity.RESULT_ERROR -> {
                    val status = Autocomplete.getStatusFromIntent(data!!)
                    snackBarLong(
                        "${getString(R.string.msg_error)}: ${status.statusMessage}"
                    )
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    return
                }
                Activity.RESULT_CANCELED -> {
                    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This screen is popped first, so going back from the details skips the form; both ids are
     * passed as strings.
     */
    override fun openOrderDetailScreen(orderStatusId: Int, workspaceId: Int) {
        findNavController().popBackStack()
        findNavController().navigate(R.id.nav_order_details, bundleOf(
            "orderStatusId" to orderStatusId.toString(),
            "workspaceId" to workspaceId.toString()
        ))
    }

    override fun openChannelChatScreen(channelChat: Int) {
        // Pops back to the dialogue destination but keeps it, then opens the chat above it.
        findNavController().popBackStack(R.id.nav_dialogue, false)
        findNavController()
            .navigate(R.id.nav_chat_detail, bundleOf("channel_chat_id" to channelChat.toString()))
    }

    override fun openMarketplaceOrderDetailScreen(orderId: Int, workspaceId: Int) {
        findNavController().popBackStack()
        findNavController()
            .navigate(R.id.nav_marketplace_order_details, bundleOf("orderId" to orderId.toString(),
                "workspaceId" to workspaceId.toString()))
    }

    /**
     * Besides telling the presenter, the picked code is written straight into the field; a null
     * code becomes an empty string.
     */
    override fun openCurrencySelectionDialog(selectedCurrency: String?) {
        CurrencySelectionDialog(selectedCurrency)
            .onCurrencySelected { currencyEntity, isRemove ->
                presenter.onCurrencySelected(currencyEntity, isRemove)
                binding.tilCurrency.editText?.setText(currencyEntity.code.orEmpty())
            }
            .show(childFragmentManager, null)
    }

    override fun openVerificationCompanyDialog() {
        val direction = OrderCreateFragmentDirections.openVerifyCompany()
        findNavController().navigate(direction)
    }

    /**
     * Opens requisites editing in verification mode for the given workspace.
     */
    override fun openEditRequisites(workspaceId: Int) {
        findNavController().navigate(R.id.nav_edit_requisites, bundleOf(
            "workspaceId" to workspaceId,
            "is_verification" to true
        ))
    }

    /**
     * Menu for an attachment that is not uploaded yet: rename opens the input dialog, delete
     * removes the file through the presenter, and other choices do nothing.
     */
    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        ControlBlock.showControlBlockForNotCreatedAttachment(anchor) {
            when (it) {
                Field.Rename -> openRenameDialog(file)
                Field.Delete -> presenter.removeFile(file)
                else -> {}
            }
        }
    }

    /**
     * Prefills the dialog with the name without its last extension, for example "report.final.pdf"
     * gives "report.final". A name without a dot stays whole, and a missing title gives an empty
     * field.
     */
    override fun openRenameDialog(file: FileModel) {
        // Name without the extension; names without a dot are kept whole
        val fileName = file.title?.substringBeforeLast('.')

        // Save reads the text back from the dialog's own input. Non-empty text renames the file,
        // closes the dialog and refreshes the list through the presenter, while empty text only
        // shows the required-field error.
        renameFileDialog = dialogDelegate?.showInputDialog(
            dialogTitle = getString(R.string.title_rename),
            hint = getString(R.string.label_rename_file_hint),
            oldName = fileName ?: "",
            yes = getString(R.string.btn_save),
            no = getString(R.string.dialog_btn_cancel),
            yesAction = {
                val text =
                    renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)?.editText?.text.toString()
                if (text.isNotEmpty()) {
                    presenter.renameFile(file, text)
                    presenter.closeRenameDialog()
                    presenter.updateFiles()
                } else {
                    renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)?.error =
                        getString(R.string.error_requeired_field)
                }
            },
            noAction = {
                presenter.closeRenameDialog()
            }
        )

        // The input is looked up after show because an AlertDialog builds its content view when it
        // is first shown; the keyboard is then opened on that input.
        renameFileDialog?.show()
        renameFileDialog?.findViewById<TextInputLayout>(R.id.tilInput)?.editText?.let {
            renameFileDialog!!.context.showKeyboard(it)
        }
    }

    /**
     * Dismisses the dialog but keeps the reference; the next openRenameDialog replaces it.
     */
    override fun closeRenameDialog() {
        renameFileDialog?.dismiss()
    }

    override fun onDownloadFileClick(file: FileModel) {
    }

    override fun onOpenFileClick(file: FileModel) {
    }

    companion object {
        /**
         * Request code that onActivityResult matches to recognise the autocomplete result.
         */
        const val AUTOCOMPLETE_REQUEST_CODE = 2456
    }
}
