/*
 * Shows the details of one order and lets the current user act on it. The order uid comes from the
 * fragment arguments and keys a Koin view model, and each state the view model emits goes to
 * OrderDetailsStateCollector. updateView takes an order with its signatory, responsible and
 * contractor and fills the header, dates, location, price, status chip and people cards. It then
 * chooses the online or the offline workflow buttons, depending on whether the contractor has an
 * employee. Button clicks call view model actions or open the shared markdown bottom sheet,
 * employee selectors, invite dialogs or other screens. canEditOrder links each render to the
 * options menu, and onResume reloads the order whenever the screen becomes active.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.airbnb.paris.extensions.style
import com.google.android.material.appbar.MaterialToolbar
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderDetailsBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.domain.crm.feature.orders.ui.ext.chipStyle
import com.dortevel.android.domain.crm.feature.orders.ui.ext.titleResId
import com.dortevel.android.feature.relations.ui.list.RelationsListFragment
import com.dortevel.android.feature.tags.ui.section.TagSectionFragment
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.bold
import com.dortevel.components.ext.getStringSpanned
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.parseServerDateToString
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.view.allGone
import com.dortevel.components.ext.view.allVisible
import com.dortevel.components.ext.view.allVisibleIf
import com.dortevel.components.ext.view.createChipDrawableFromStyle
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.permissions.Role
import com.dortevel.components.selector.ContactInviteFlowDialogInterface
import com.dortevel.components.utils.DeepLink
import com.dortevel.components.widget.markdownBottomSheetDialog.MarkdownBottomSheetDialog
import com.dortevel.components.widget.markdownBottomSheetDialog.MarkdownBottomSheetDialogDelegate
import com.dortevel.feature.orders.create.domain.entity.EmployeeEntity
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderLockedKind
import com.dortevel.feature.orders.create.domain.entity.OrderRequestExecutor
import com.dortevel.feature.orders.create.domain.entity.OrderRequestKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.ui.creation.OrderActionMode
import com.dortevel.feature.orders.create.ui.details.LastOrderSpecificationAction
import com.dortevel.feature.orders.create.ui.details.OrderDetailsViewModel
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.contact.ContactEntity
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier

/**
 * Several members are internal, so helper classes in the same module that receive this fragment
 * can reach them, such as OrderDetailsStateCollector, MarkdownSuggestionsDelegate and the
 * selection actions. workspaceId, preferences, dialogDelegate, employeeSelectorInterface and the
 * file callbacks come from BaseFragment.
 */
class OrderDetailsFragment : BaseFragment() {
    companion object {
        /**
         * The same key is used to write the uid in bundleOf and to read it in orderUid, so
         * changing one without the other makes orderUid throw on first access.
         */
        private const val ORDER_UID = "order_uid"
        /**
         * Destination id that callers use to navigate here, together with the arguments built by
         * bundleOf below.
         */
        val navigation: Int = R.id.nav_feature_orders_details
        /**
         * Builds the arguments this fragment needs. The inner call takes a Pair, not a String, so
         * it resolves to the androidx bundleOf and not to this function. For example,
         * bundleOf("a1b2") gives a Bundle whose order_uid entry is "a1b2".
         */
        fun bundleOf(
            orderUuid: String
        ): Bundle = bundleOf(ORDER_UID to orderUuid)
    }

    /**
     * Holds the inflated view binding. It is set in onCreateView and read through binding.
     */
    private var _binding: FragmentOrderDetailsBinding? = null
    /**
     * Non-null accessor. It throws a NullPointerException if used before onCreateView has assigned
     * _binding.
     */
    internal val binding: FragmentOrderDetailsBinding get() = _binding!!
    /**
     * Created in onViewCreated. updateView calls it with a safe call, so a render before creation
     * skips setting the entity info.
     */
    internal var orderFilesAdapter: OrderFilesAdapter? = null
    /**
     * Second adapter, built with the SPECIFICATION option and bound to the specification files
     * list.
     */
    internal var orderSpecificationFilesAdapter: OrderFilesAdapter? = null
    /**
     * Resolved from Koin by type qualifier when the fragment is constructed. Only the contractor's
     * invite button uses it.
     */
    internal val contactInviteDialog: ContactInviteFlowDialogInterface =
        get(TypeQualifier(Qualifiers.ContactInviteFlowDialogInterface::class))
    /**
     * Lazy, so the arguments are read on first use and not at construction. The first access is
     * usually the view model parameters. A missing order_uid entry throws IllegalArgumentException
     * there.
     */
    private val orderUid: String by lazy {
        arguments?.getString(ORDER_UID)
            ?: throw IllegalArgumentException("Required value was null.")
    }
    /**
     * Read once from preferences. It defaults to 0 when the key is absent, so the role checks
     * below treat the user as signatory or responsible only if an order carries that id.
     */
    internal val currentUserId: Int by lazy {
        preferences.getInt("current_user_id", 0)
    }
    /**
     * Controls the edit menu item. It is true only for orders in leads that the user may update.
     * Each change prepares the menu again, and onPrepareOptionsMenu reads the value then.
     */
    private val canEditOrder: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The view model is created on first access with the workspace and order uid. This forces
     * orderUid, so the arguments must already be present.
     */
    internal val viewModel: OrderDetailsViewModel by viewModel {
        parametersOf(WorkspaceId(workspaceId), orderUid)
    }

    /**
     * Resolved from the theme of the binding's context, so it can only be read after onCreateView.
     * Both the description and the bottom sheet use it to color mentions.
     */
    internal val mentionColor by lazy {
        binding.root.context.getColorFromAttr(
            R.attr.textColorPrimaryVariant
        )
    }
    /**
     * One Markwon instance is shared by the description and the bottom sheet. With these plugins,
     * single line breaks become new lines, bare URLs become links, links respond to taps through
     * LinkMovementMethod, and strikethrough syntax is rendered.
     */
    internal val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    /**
     * Read from the build config accessor on every access. Only the copy-link menu item uses it.
     */
    private val appUrl: String get() = buildConfigAccessorInterface.appUrl

    /**
     * Created on first use with the markdown sheet as its custom view, in a wrap-content bottom
     * sheet. Both reject dialogs reuse this single instance, which is why each opener sets the
     * title and the positive listener again.
     */
    private val materialDialog: MaterialDialog by lazy {
        MaterialDialog(
            requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)
        ).customView(
            view = markdownBottomSheetDialog,
            horizontalPadding = false,
            noVerticalPadding = false,
            scrollable = false
        )
    }

    /**
     * The negative button closes the sheet. Mention suggestions typed in it are asked from the view
     * model.
     */
    internal val markdownBottomSheetDialog: MarkdownBottomSheetDialog by lazy {
        MarkdownBottomSheetDialog(
            context = requireContext(),
            markwon = markwon,
            mentionColor = mentionColor
        ).apply {
            // Only the label is set here. The positive click handler is installed by whichever
            // reject dialog opens the sheet.
            positiveButton(text = getString(R.string.btn_send))
            negativeButton(text = getString(R.string.title_canceled))
            // Closing only hides the shared dialog, so the next opening reuses the same sheet.
            setOnNegativeButtonClickListener {
                this@OrderDetailsFragment.hideDialog()
            }
            setMarkdownBottomSheetDialogDelegate(MarkdownSuggestionsDelegate(this@OrderDetailsFragment))
        }
    }

    /**
     * The three file callbacks from BaseFragment all reload the attachments, so the file lists
     * match the server after a rename, a delete or a restore.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnFileRename { _, _ -> viewModel.getOrderAttachments() }
        setOnFileDelete { viewModel.getOrderAttachments() }
        setOnFileRestore { viewModel.getOrderAttachments() }
        // Without this call the framework would not call onCreateOptionsMenu and
        // onPrepareOptionsMenu for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, so the system attaches the returned root to the
        // container.
        _binding = FragmentOrderDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle; the collector renders every field of the state.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect(OrderDetailsStateCollector(this@OrderDetailsFragment, this))
        }
        // The toolbar's menu is prepared again whenever the edit permission changes.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each new value of canEditOrder invalidates the activity menu, which triggers
            // onPrepareOptionsMenu. The first collection fires once with the initial false.
            canEditOrder.collect { requireActivity().invalidateOptionsMenu() }
        }

        // This targets the framework action bar, which may be null. onResume sets the title
        // separately on the toolbar view.
        requireActivity().actionBar?.setTitle(getString(R.string.order))

        with(binding) {
            // Adapter for the order's own files. This fragment receives the file clicks for both
            // lists.
            orderFilesAdapter = OrderFilesAdapter(
                workspaceId = WorkspaceId(workspaceId),
                onFileClickListener = this@OrderDetailsFragment
            )
            rvFiles.adapter = orderFilesAdapter

            // Adapter for the specification files. It is filled in the same way but was built with
            // the SPECIFICATION option.
            orderSpecificationFilesAdapter = OrderFilesAdapter(
                workspaceId = WorkspaceId(workspaceId),
                onFileClickListener = this@OrderDetailsFragment,
                adapterOptions = OrderFilesAdapter.Companion.AdapterOptions.SPECIFICATION
            )
            rvSpecificationFiles.adapter = orderSpecificationFilesAdapter

            // Adds vertical dividers between specification files, drawn with bg_empty_divider. The
            // !! fails at once if that drawable cannot be loaded.
            val decoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val divider =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_empty_divider)!!
            decoration.setDrawable(divider)
            rvSpecificationFiles.addItemDecoration(decoration)

            // A pull reloads the order. The spinner is stopped by hideProgress, which BaseFragment
            // presumably calls when loading ends.
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.loadOrder()
            }

            // Both count labels act as links: relations open as a dialog and documents through
            // navigation.
            textViewRelationCount.setOnClickListener {
                this@OrderDetailsFragment.openRelationScreen()
            }

            textViewDocumentsCount.setOnClickListener {
                this@OrderDetailsFragment.openDocumentsScreen()
            }

            // These texts can hold HTML built in the workflow setup, and LinkMovementMethod makes
            // any links in them respond to taps.
            tvOrderLocked.movementMethod = LinkMovementMethod()
            tvRejectOrderReason.movementMethod = LinkMovementMethod()
        }
    }

    /**
     * Shows the relations list as a dialog in the child fragment manager under the tag
     * RelationsList. It passes the workspace, the order uid and ORDER_STATUS as the entity type
     * name.
     */
    private fun openRelationScreen() {
        RelationsListFragment.newInstance(
            workspaceId,
            orderUid,
            EntityType.Type.ORDER_STATUS.name
        ).show(childFragmentManager, "RelationsList")
    }

    /**
     * Reads the last state. Before an order has loaded, the tap does nothing. The next screen gets
     * the numeric id, the uuid and the contract id, which may be null.
     */
    private fun openDocumentsScreen() {
        viewModel.state.value.order?.let { order ->
            findNavController().navigate(
                R.id.nav_feature_order_documents,
                bundleOf(
                    "order_id" to order.orderId,
                    "order_uuid" to order.id,
                    "order_contract_id" to order.contractId
                )
            )
        }
    }

    /**
     * The order is loaded on every resume and not once in onViewCreated, so coming back from the
     * tasks, documents, completion or edit screens shows fresh data.
     */
    override fun onResume() {
        super.onResume()
        (requireActivity().findViewById<MaterialToolbar>(R.id.toolbar))
            .title = getString(R.string.order)
        viewModel.loadOrder()
    }

    /**
     * Renders one order. It is safe to call again and again: every listener is set anew on each
     * call, so later renders replace earlier handlers. Most views are only shown here and not
     * hidden again, so a field that becomes null keeps its last content.
     */
    internal fun updateView(
        order: OrderEntity,
        orderSignatory: EmployeeEntity?,
        orderResponsible: EmployeeEntity?,
        orderContractor: ContactEntity?
    ) {
        // Example: canUpdateOrder true with state LEADS gives true and shows the edit item. The
        // same permission in IN_PROGRESS gives false.
        canEditOrder.value = order.permissions.canUpdateOrder
                && order.state == OrderStateEntity.LEADS

        // A local copy of the binding, so the getter and its !! are not evaluated again for each
        // access below.
        val binding = binding

        // A LEADS or AGREEMENT order without a signatory blocks the screen. Yes opens a mandatory
        // selector limited by the three filters, and No or cancel leaves the screen. The check
        // runs on every render, so the prompt appears again on each call while the signatory stays
        // null.
        if (orderSignatory == null && (order.state == OrderStateEntity.LEADS || order.state == OrderStateEntity.AGREEMENT)) {
            dialogDelegate?.showYesNoDialog(
                getString(R.string.label_attention),
                getString(R.string.label_order_empty_signatory_description),
                getString(R.string.label_order_empty_signatory_yes_btn),
                getString(R.string.label_order_empty_signatory_no_btn),
                yesAction = {
                    openEmployeeSelectionDialog(
                        isOptional = false,
                        selectionType = Role.SIGNATORY,
                        onSelect = ChangeSignatoryHandler(viewModel),
                        params = hashMapOf(
                            "is_active" to "true",
                            "exclude_bench" to "true",
                            "workspace_controllers" to "true"
                        )
                    )
                },
                noAction = {
                    findNavController().popBackStack()
                },
                onCancel = {
                    findNavController().popBackStack()
                })
        }

        // Update file adapters
        orderFilesAdapter?.setEntityInfo(
            id = order.orderId,
            uuid = order.id,
            type = StorageEntityType.ORDER
        )
        // Both adapters get the same order id, uuid and ORDER storage type, so both lists load
        // files of this order.
        orderSpecificationFilesAdapter?.setEntityInfo(
            id = order.orderId,
            uuid = order.id,
            type = StorageEntityType.ORDER
        )

        // The order layout is only made visible once an order is rendered.
        binding.layoutOrder.visible()
        with(binding) {
            //Icon
            orderIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (orderContractor?.employee != null) R.drawable.ic_order_two else R.drawable.ic_order_icon_one
                )
            )

            // Title
            title.text = order.title
            // Red marks an expired order and black one that has not expired. The deadline below
            // uses the same rule.
            title.setTextColor(getViewColorIfExpired(order.isExpired))

            //Order Id
            orderId.text = "ID ${order.orderId}"

            // Show specification info section
            binding.btnShowSpecInfo.setOnClickListener {
                // Toggles the selection of the clicked view, which is btnShowSpecInfo itself. The
                // selection then drives both the label and the panel.
                it.isSelected = !it.isSelected
                binding.btnShowSpecInfo.isSelected = it.isSelected
                btnShowSpecInfo.text = if (it.isSelected) getString(R.string.label_hide_conditions) else getString(R.string.label_show_conditions)
                // Example: the first tap sets selected to true, shows llSpecificationInfo and
                // changes the label to hide. A second tap reverses both.
                llSpecificationInfo.visibleIf(it.isSelected)
            }

            // Description
            markwon.setParsedMarkdown(
                description,
                markwon.toMarkdownWithMentions(
                    order.content ?: "",
                    mentionColor
                )
            )
            // The description is shown only when the content is neither null nor empty.
            description.visibleIf(!order.content.isNullOrEmpty())

            // Created At
            order.createdAt?.let {
                // Shown only when createdAt is present. If the date fails to parse, the value
                // becomes an empty string, but the label is still shown.
                createdAt.visible()
                val createdAtDate = it.parseServerDateToString() ?: ""
                // Only the date part is recolored black, and getStringSpanned places that colored
                // span inside the label_created_at template.
                createdAtDate.makeAnotherColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                ).also { stringWithColor ->
                    requireContext().getStringSpanned(
                        R.string.label_created_at,
                        stringWithColor
                    ).also { createdAtText ->
                        createdAt.text = createdAtText
                    }
                }
            }

            // Deadline At
            order.deadLineAt?.let {
                deadlineAt.visible()
                // The deadline value uses the expiry color, so an expired order shows a red date
                // inside a normal label.
                val dateTo: String = it.parseServerDateToString() ?: ""
                dateTo.makeAnotherColor(
                    getViewColorIfExpired(
                        order.isExpired
                    )
                ).also { stringWithColor ->
                    requireContext().getStringSpanned(
                        R.string.label_deadline_at,
                        stringWithColor
                    ).also { deadlineAtText ->
                        deadlineAt.text = deadlineAtText
                    }
                }
            }

            // Start At
            order.dateStartAt?.let {
                // Start date, shown only when present and formatted like the creation date.
                startAt.visible()
                val dateFrom: String = it.parseServerDateToString() ?: ""
                dateFrom.makeAnotherColor(
                    ContextCompat.getColor(requireContext(), R.color.black)
                ).also { stringWithColor ->
                    requireContext().getStringSpanned(
                        R.string.label_start_at,
                        stringWithColor
                    ).also { startAtText ->
                        startAt.text = startAtText
                    }
                }
            }

            // Location
            order.location?.let { location ->
                binding.location.text =
                    order.location + " " + (if (order.locationExact != null) "," + order.locationExact else "")
                binding.location.visible()
                // The geo URI with coordinates 0,0 and a q parameter asks a maps app to search for
                // the location text.
                binding.location.setOnClickListener {
                    val uri = "geo:0,0?q=${location}"
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                    startActivity(intent)
                }
            }

            // Price
            order.formatterPrice?.let { formatterPrice ->
                arrayOf<View>(binding.price, binding.currency).allVisibleIf(formatterPrice != "0")

                // Example: "1 500" with currency "USD" sets and shows both values. With currency
                // null, only the price text is set. A price of "0" leaves both hidden.
                if (formatterPrice != "0") {
                    binding.price.text = formatterPrice
                    binding.price.visible()
                    order.currency?.let {
                        binding.currency.text = it
                        binding.currency.visible()
                    }
                }
            } ?: run {
                // A null formatted price hides both the price and the currency.
                arrayOf<View>(binding.price, binding.currency).allGone()
            }

            // Status
            val statusResId =
                if (order.state == OrderStateEntity.LEADS && order.kind == OrderKindEntity.INCOMING) {
                    // Only incoming orders in LEADS get the negotiation label. Other states, and
                    // LEADS orders of other kinds, use the state's own title.
                    R.string.chip_order_negotiation
                } else order.state.titleResId
            // The chip drawable and the text style both come from the same chipStyle, so the
            // background and the text follow the state together.
            tvStatus.setChipDrawable(
                requireContext().createChipDrawableFromStyle(
                    order.state.chipStyle
                )
            )
            tvStatus.style(order.state.chipStyle)
            tvStatus.text = getString(statusResId)

            // Signatory
            orderSignatory?.let {
                // The signatory card is filled only when a signatory is present.
                signatory.run {
                    root.visible()
                    userRoleTextView.text = getString(R.string.label_signatory)
                    // The name is formatted from the first and last name through label_full_name.
                    userNameTextView.text = getString(
                        R.string.label_full_name,
                        it.firstName,
                        it.lastName
                    )
                    // The workspace rating row is hidden on all three people cards.
                    userWorkspaceRating.root.gone()
                    // Comparing with true treats a null verification flag as not verified.
                    imageViewVerified.visibleIf(it.isPhoneVerified == true)
                    // When no avatar file exists, an empty URL is passed, together with the user
                    // id string and the initials.
                    avatarView.load(
                        it.avatarFile?.urlBuilder ?: "",
                        it.userId.toString(),
                        it.nameInitials()
                    )
                    // Example: canChangeSignatory true in IN_PROGRESS shows the button. The same
                    // permission in COMPLETED or CANCELLED hides it.
                    buttonChangeUser.visibleIf(
                        order.permissions.canChangeSignatory
                                && order.state != OrderStateEntity.COMPLETED
                                && order.state != OrderStateEntity.CANCELLED
                    )
                    buttonChangeUser.setOnClickListener {
                        openEmployeeSelectionDialog(
                            isOptional = true,
                            selectionType = Role.SIGNATORY,
                            onSelect = ChangeSignatoryHandler(viewModel)
                        )
                    }
                    // A tap first asks for confirmation. SignatorySelectionAction runs only after
                    // Yes.
                    buttonChangeUser.setOnClickListener {
                        dialogDelegate?.showYesNoDialog(
                            getString(R.string.label_attention),
                            getString(R.string.label_change_signatory_message),
                            getString(R.string.btn_change_employee),
                            getString(R.string.btn_cancel_employee_selection),
                            yesAction = SignatorySelectionAction(this@OrderDetailsFragment))
                    }
                    // Tapping the card opens that employee's profile through a deep link built
                    // from the employee id.
                    root.setOnClickListener { _ ->
                        val uri = DeepLink.openProfileFragment(it.id)
                        findNavController().navigate(uri)
                    }
                }
            }

            // Responsible
            orderResponsible?.let {
                // The responsible card follows the same rules as the signatory card, with the
                // responsible permission and actions.
                responsible.run {
                    root.visible()
                    userRoleTextView.text = getString(R.string.label_responsible)
                    userNameTextView.text = getString(
                        R.string.label_full_name,
                        it.firstName,
                        it.lastName
                    )
                    userWorkspaceRating.root.gone()
                    imageViewVerified.visibleIf(it.isPhoneVerified == true)
                    avatarView.load(
                        it.avatarFile?.urlBuilder ?: "",
                        it.userId.toString(),
                        it.nameInitials()
                    )
                    // Example: canChangeResponsible true in REVIEW shows the change button. The
                    // same permission in COMPLETED or CANCELLED hides it.
                    buttonChangeUser.visibleIf(
                        order.permissions.canChangeResponsible
                                && order.state != OrderStateEntity.COMPLETED
                                && order.state != OrderStateEntity.CANCELLED
                    )
                    // Confirmation first, then ResponsibleSelectionAction after Yes.
                    buttonChangeUser.setOnClickListener {
                        dialogDelegate?.showYesNoDialog(
                            getString(R.string.label_attention),
                            getString(R.string.label_change_responsible_message),
                            getString(R.string.btn_change_employee),
                            getString(R.string.btn_cancel_employee_selection),
                            yesAction = ResponsibleSelectionAction(this@OrderDetailsFragment))
                    }
                    // Opens the responsible employee's profile by deep link.
                    root.setOnClickListener { _ ->
                        val uri = DeepLink.openProfileFragment(it.id)
                        findNavController().navigate(uri)
                    }
                }
            }

            // Contractor
            orderContractor?.let {
                // The contractor is a contact and not an employee, so its card differs: a null
                // last name becomes empty, and the tap opens the contact details.
                contractor.run {
                    root.visible()
                    userRoleTextView.text = getString(R.string.label_contractor)
                    userNameTextView.text = getString(
                        R.string.label_full_name,
                        orderContractor.firstName,
                        it.lastName ?: ""
                    )
                    userWorkspaceRating.root.gone()
                    // A contractor with an employee account gets its real avatar. Other contacts
                    // get a random avatar chosen from the contact id.
                    if (it.employee != null) {
                        avatarView.load(
                            orderContractor.avatarFile?.urlBuilder,
                            orderContractor.id.toString(),
                            orderContractor.nameInitials()
                        )
                    } else {
                        avatarView.randomAvatar(orderContractor.id)
                    }
                    imageViewVerified.visibleIf(it.isPhoneVerified == true)
                    // Inviting is offered only to contacts without an employee account, the same
                    // condition that selects the offline workflow below.
                    buttonInviteUser.visibleIf(orderContractor.employee == null)
                    buttonInviteUser.setOnClickListener {
                        // The callbacks are, in order: invite by email, invite by SMS, invite by
                        // a link that is copied.
                        contactInviteDialog.showDialog(
                            parentFragmentManager,
                            orderContractor,
                            { showInviteUserDialog(InviteUseFlow.EMAIL, orderContractor) },
                            { showInviteUserDialog(InviteUseFlow.SMS, orderContractor) },
                            InviteByLinkAction(this@OrderDetailsFragment, orderContractor)
                        )
                    }
                    // Opens the contact details of this contractor by deep link.
                    root.setOnClickListener { _ ->
                        val uri = DeepLink.openContactDetails(it.id)
                        findNavController().navigate(uri)
                    }
                }
            }

            // Chat
            binding.tvChat.setOnClickListener {
                // A chat needs a contractor, so without one the tap does nothing. The !! throws if
                // the order has no uuid.
                orderContractor?.let {
                    val uri = DeepLink.openChat(it.id, order.id!!)
                    findNavController().navigate(uri)
                }
            }

            // Tasks
            binding.tvTasks.setOnClickListener {
                // Opens the order's tasks. The !! throws if the order has no uuid.
                findNavController().navigate(
                    R.id.nav_feature_order_tasks,
                    bundleOf("order_uuid" to (order.id!!))
                )
            }

            // Tags
            childFragmentManager.beginTransaction().apply {
                // replace puts a new TagSectionFragment into the container on every render. There
                // is never more than one instance, but its state is rebuilt each time.
                replace(
                    R.id.fragment_container_view_tag,
                    TagSectionFragment::class.java,
                    bundleOf(
                        "workspace_id" to WorkspaceId(workspaceId),
                        "entity_id" to EntityId(orderUid),
                        "entity_type" to EntityType.Type.ORDER.asValueObject()
                    )
                )
            }.commit()

            // Workflow state
            if (orderContractor?.employee != null)
                setupButtonsForOnlineOrder(
                    order = order,
                    userId = currentUserId,
                    contractorTitle = orderContractor.companyTitle ?: orderContractor.nameInitials()
                )
            else setupButtonsForOfflineOrder(
                order = order,
                userId = currentUserId
            )
            // The reopen button always calls the view model. Its visibility is not set in this
            // method.
            binding.btnReopenScheduledAct.setOnClickListener {
                viewModel.reopenOrderAct()
            }
        }
    }

    /**
     * Sets the action buttons for an order whose contractor is an employee. Roles come from
     * comparing the order's ids with the current user, and one user can be both signatory and
     * responsible. Each state branch writes only some of the views, so views it leaves untouched
     * keep what an earlier render set.
     */
    private fun setupButtonsForOnlineOrder(order: OrderEntity, userId: Int, contractorTitle: String) {
        val isSignatory = order.signatoryId == userId
        val isResponsible = order.responsibleId == userId
        binding.apply {
            when (order.state) {
                OrderStateEntity.LEADS -> {
                    // In LEADS, a pending request turns the main button into an approval and the
                    // decline button into a rejection of that request.
                    val hasRequest = order.request != null
                    // Example: the responsible user on an unlocked order sees Approve when a
                    // request exists, or Accept otherwise, which opens the specification screen.
                    btnChangeOrderStatus.visibleIf(isResponsible && !order.isLocked)
                    btnChangeOrderStatus.text =
                        if (hasRequest) getString(R.string.btn_approve) else getString(R.string.btn_accept_order)
                    btnChangeOrderStatus.setOnClickListener {
                        if (hasRequest) viewModel.acceptOrderRequest() else openOrderSpecificationScreen(order)
                    }

                    btnDecline.visibleIf(isResponsible && !order.isLocked)
                    btnDecline.text =
                        if (order.request != null) getString(R.string.btn_decline) else getString(R.string.btn_cancel)
                    // With a request, the rejection sheet calls rejectOrderRequest. Without one,
                    // it calls rejectOrder. Both require a non-empty reason.
                    btnDecline.setOnClickListener {
                        if (hasRequest) openRejectOrderRequestDialog() else openRejectOrderDialog()
                    }

                    // && binds tighter than ||. Example: an unlocked order viewed by a signatory
                    // who is not responsible and has no request shows the panel, and a locked
                    // order always shows it.
                    llOrderLocked.visibleIf(
                        order.isLocked || isSignatory && !isResponsible && order.request == null
                    )
                    // The first true case wins: locked, then waiting for approval with the
                    // contractor name in bold, then waiting for the responsible. A user with none
                    // of these gets an empty text.
                    tvOrderLocked.text = when {
                        order.isLocked -> getString(R.string.label_order_locked)
                        // The spanned template is turned into a plain string and parsed as legacy
                        // HTML. Only markup inside that string survives, not the spans.
                        order.request != null -> HtmlCompat.fromHtml(
                            requireContext().getStringSpanned(
                                R.string.label_order_locked_waiting_to_approve,
                                contractorTitle.bold()
                            ).toString(),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                        isSignatory -> getString(R.string.label_waiting_to_responsible)
                        else -> ""
                    }
                    // Changing the order is never offered in LEADS.
                    btnChangeOrder.gone()
                }
                // In AGREEMENT, the request's executor decides who may approve. Without a request,
                // the main button is hidden.
                OrderStateEntity.AGREEMENT -> {
                    btnChangeOrder.gone()
                    val executor = order.request?.executor
                    if (executor != null) {
                        when (executor) {
                            OrderRequestExecutor.RESPONSIBLE -> {
                                btnChangeOrderStatus.visibleIf(isResponsible && !order.isLocked)
                                btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }
                            }
                            // Only the signatory branch sets the Approve label here.
                            OrderRequestExecutor.SIGNATORY -> {
                                btnChangeOrderStatus.visibleIf(isSignatory && !order.isLocked)
                                btnChangeOrderStatus.text = getString(R.string.btn_approve)
                                btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }
                            }
                            else -> {}
                        }
                    } else {
                        btnChangeOrderStatus.gone()
                    }

                    // A missing request counts as not cancellable.
                    val canCancelRequest = order.request?.canCancelRequest ?: false
                    // Example: unlocked, the user is not the contractor and the request is
                    // cancellable, so the button shows. The signatory also sees it when the
                    // signatory is the executor.
                    btnDecline.visibleIf(
                        !order.isLocked && (order.contractorId != userId && canCancelRequest
                                || order.request?.executor == OrderRequestExecutor.SIGNATORY && isSignatory)
                    )
                    // The responsible user withdraws the request directly. Anyone else gets the
                    // rejection sheet.
                    if (isResponsible) {
                        btnDecline.text = getString(R.string.btn_cancel_order_request)
                        btnDecline.setOnClickListener { viewModel.cancelOrderRequest() }
                    } else {
                        btnDecline.text = getString(R.string.btn_decline)
                        btnDecline.setOnClickListener { openRejectOrderRequestDialog() }
                    }
                    llOrderLocked.gone()
                }
                // IN_PROGRESS has four separate passes: the main button, the decline button, the
                // locked panel and the specification documents. Each reads the lock state and the
                // request.
                OrderStateEntity.IN_PROGRESS -> {
                    viewModel.state.value.actualSpecification?.scheduler

                    // Change status button visibility
                    if (!order.isLocked) {
                        val request = order.request
                        if (request != null) {
                            when (request.kind) {
                                OrderRequestKindEntity.APPROVING_ACT -> when (request.executor) {
                                    OrderRequestExecutor.RESPONSIBLE -> btnChangeOrderStatus.visibleIf(isResponsible)
                                    OrderRequestExecutor.SIGNATORY -> btnChangeOrderStatus.visibleIf(isSignatory)
                                    else -> btnChangeOrderStatus.gone()
                                }
                                // Rejecting, cancelling and specification-change requests are
                                // approved by the responsible user only.
                                OrderRequestKindEntity.APPROVING_REJECTING_ORDER,
                                OrderRequestKindEntity.APPROVING_CANCELING_ORDER,
                                OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION ->
                                    btnChangeOrderStatus.visibleIf(isResponsible)
                                OrderRequestKindEntity.APPROVING_SCHEDULING_ACT -> when (request.executor) {
                                    OrderRequestExecutor.RESPONSIBLE -> btnChangeOrderStatus.visibleIf(isResponsible)
                                    OrderRequestExecutor.SIGNATORY -> btnChangeOrderStatus.visibleIf(isSignatory)
                                    else -> btnChangeOrderStatus.gone()
                                }
                                else -> {}
                            }
                        } else {
                            btnChangeOrderStatus.visibleIf(isResponsible)
                        }
                    } else {
                        btnChangeOrderStatus.gone()
                    }
                    // Without a request the main button completes the order. With a request it
                    // accepts that request.
                    if (order.request == null) {
                        btnChangeOrderStatus.text = getString(R.string.btn_order_done)
                        btnChangeOrderStatus.setOnClickListener { openOrderCompletionFragment(order) }
                    } else {
                        btnChangeOrderStatus.text = getString(R.string.btn_approve)
                        btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }
                    }

                    // Editing the specification is offered only to the responsible user on an
                    // unlocked order without a pending request.
                    btnChangeOrder.visibleIf(isResponsible && !order.isLocked && order.request == null)
                    btnChangeOrder.setOnClickListener { openOrderSpecificationScreen(order) }

                    // Decline button visibility
                    if (!order.isLocked) {
                        val request = order.request
                        if (request != null) {
                            when (request.kind) {
                                OrderRequestKindEntity.APPROVING_ACT -> when (request.executor) {
                                    OrderRequestExecutor.RESPONSIBLE -> btnDecline.visibleIf(isResponsible)
                                    OrderRequestExecutor.SIGNATORY -> btnDecline.visibleIf(isSignatory)
                                    else -> btnDecline.gone()
                                }
                                OrderRequestKindEntity.APPROVING_REJECTING_ORDER,
                                OrderRequestKindEntity.APPROVING_CANCELING_ORDER,
                                OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION ->
                                    btnDecline.visibleIf(isResponsible)
                                OrderRequestKindEntity.APPROVING_SCHEDULING_ACT -> when (request.executor) {
                                    OrderRequestExecutor.RESPONSIBLE -> btnDecline.visibleIf(isResponsible)
                                    OrderRequestExecutor.SIGNATORY -> btnDecline.visibleIf(
                                        isSignatory || isResponsible && request.canCancelRequest == true
                                    )
                                    else -> btnDecline.gone()
                                }
                                else -> {}
                            }
                        } else {
                            btnDecline.visibleIf(isResponsible)
                        }
                    } else {
                        // On a locked order, only the responsible user who may cancel the pending
                        // request sees the button.
                        btnDecline.visibleIf(isResponsible && order.request?.canCancelRequest == true)
                    }

                    // Decline button text and action
                    val request = order.request
                    // On a locked order with a request, the button withdraws it. Otherwise it
                    // opens the rejection sheet, labelled by executor and role.
                    if (request != null) {
                        if (order.isLocked) {
                            btnDecline.text = getString(R.string.btn_cancel_order_request)
                            btnDecline.setOnClickListener { viewModel.cancelOrderRequest() }
                        } else {
                            when (request.executor) {
                                OrderRequestExecutor.RESPONSIBLE ->
                                    btnDecline.text = getString(R.string.btn_decline)
                                // Example: for a signatory-run request, the signatory sees Decline
                                // and anyone else sees the decline-act label.
                                OrderRequestExecutor.SIGNATORY ->
                                    btnDecline.text =
                                        if (isSignatory) getString(R.string.btn_decline) else getString(R.string.btn_decline_act)
                                else -> {}
                            }
                            btnDecline.setOnClickListener { openRejectOrderRequestDialog() }
                        }
                    } else {
                        // Without a request, the button cancels the order through the reject-order
                        // sheet.
                        btnDecline.text = getString(R.string.cancel_order_title)
                        btnDecline.setOnClickListener { openRejectOrderDialog() }
                    }

                    // Locked order info
                    if (order.isLocked) {
                        // The lock kind chooses the message. APPROVING_CANCELING_ORDER only sets
                        // visibility, so the panel shows whatever text an earlier render left.
                        when (order.lockedKind) {
                            OrderLockedKind.APPROVING_ACT -> {
                                // For a pending act approval, the panel is shown only when this
                                // order carries no request of its own.
                                llOrderLocked.visibleIf(order.request == null)
                                tvOrderLocked.text =
                                    getString(R.string.label_waiting_to_contractor_approve_order_completion)
                            }
                            OrderLockedKind.APPROVING_CANCELING_ORDER -> llOrderLocked.visibleIf(isResponsible)
                            OrderLockedKind.APPROVING_CHANGING_SPECIFICATION -> {
                                llOrderLocked.visible()
                                tvOrderLocked.text =
                                    getString(R.string.label_order_locked_changing_specification)
                            }
                            OrderLockedKind.APPROVING_SCHEDULING_ACT -> {
                                llOrderLocked.visible()
                                tvOrderLocked.text = HtmlCompat.fromHtml(
                                    requireContext().getStringSpanned(
                                        R.string.label_waiting_to_other_contractor_to_accept_scheduled_act,
                                        contractorTitle.bold()
                                    ).toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                            else -> llOrderLocked.gone()
                        }
                    } else {
                        val requestKind = order.request?.kind
                        // Example: an unlocked order with a rejecting or cancelling request shows
                        // the panel to the responsible user. A signatory who is not responsible
                        // sees it when there is no request.
                        llOrderLocked.visibleIf(
                            (requestKind == OrderRequestKindEntity.APPROVING_REJECTING_ORDER
                                    || requestKind == OrderRequestKindEntity.APPROVING_CANCELING_ORDER) && isResponsible
                                    || isSignatory && !isResponsible && order.request == null
                        )
                        if (isSignatory && !isResponsible) {
                            tvOrderLocked.text = getString(R.string.label_waiting_to_responsible)
                        }
                    }

                    // Specification documents
                    val kind = order.request?.kind
                    // The documents section appears only for act, specification-change and
                    // scheduling-act requests.
                    llSpecificationDocs.visibleIf(
                        kind == OrderRequestKindEntity.APPROVING_ACT
                                || kind == OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION
                                || kind == OrderRequestKindEntity.APPROVING_SCHEDULING_ACT
                    )
                    when (kind) {
                        OrderRequestKindEntity.APPROVING_ACT ->
                            tvSpecificationDocsTitle.text =
                                getString(R.string.label_waiting_to_second_responsible_approve_review)
                        OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION ->
                            tvSpecificationDocsTitle.text =
                                getString(R.string.label_waiting_to_second_responsible_approve_agreement)
                        OrderRequestKindEntity.APPROVING_SCHEDULING_ACT -> {
                            // Without a scheduler in the current specification, a scheduling act
                            // is shown like a normal review. With one, the executor chooses the
                            // waiting message.
                            if (viewModel.state.value.actualSpecification?.scheduler == null) {
                                tvSpecificationDocsTitle.text =
                                    getString(R.string.label_waiting_to_second_responsible_approve_review)
                            } else {
                                when (order.request?.executor) {
                                    OrderRequestExecutor.RESPONSIBLE ->
                                        tvSpecificationDocsTitle.text =
                                            getString(R.string.label_waiting_to_responsible_to_accept_scheduled_act)
                                    OrderRequestExecutor.SIGNATORY ->
                                        tvSpecificationDocsTitle.text =
                                            getString(R.string.label_waiting_to_second_signatory_to_accept_scheduled_act)
                                    else -> {}
                                }
                            }
                        }
                        else -> {}
                    }

                    // The specification info toggle exists only for specification-change requests.
                    // In all other cases both the toggle and its panel are hidden.
                    if (order.request?.kind == OrderRequestKindEntity.APPROVING_CHANGING_SPECIFICATION) {
                        arrayOf<View>(btnShowSpecInfo).allVisible()
                    } else {
                        arrayOf<View>(btnShowSpecInfo, llSpecificationInfo).allGone()
                    }
                }
                // In REVIEW, the signatory accepts or rejects completion and the responsible user
                // may withdraw the request.
                OrderStateEntity.REVIEW -> {
                    val executor = order.request?.executor
                    if (executor != null) {
                        when (executor) {
                            OrderRequestExecutor.RESPONSIBLE -> {
                                btnChangeOrderStatus.visibleIf(isResponsible && !order.isLocked)
                                btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }
                            }
                            // Only the signatory branch sets the accept-completion label.
                            OrderRequestExecutor.SIGNATORY -> {
                                btnChangeOrderStatus.visibleIf(isSignatory && !order.isLocked)
                                btnChangeOrderStatus.text = getString(R.string.btn_accept_order_completion)
                                btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }
                            }
                            else -> {}
                        }
                    } else {
                        btnChangeOrderStatus.gone()
                    }

                    if (!order.isLocked) {
                        val request = order.request
                        if (request != null) {
                            when (request.executor) {
                                OrderRequestExecutor.RESPONSIBLE -> btnDecline.visibleIf(isResponsible)
                                // Example: for a signatory-run request, the signatory always sees
                                // the button, and a responsible user sees it only when the request
                                // is cancellable.
                                OrderRequestExecutor.SIGNATORY -> btnDecline.visibleIf(
                                    request.canCancelRequest == true && isResponsible || isSignatory
                                )
                                else -> {}
                            }
                        }
                    } else {
                        btnDecline.gone()
                    }
                    // The signatory check comes first, so a user holding both roles gets the
                    // rejection sheet and not the withdrawal.
                    if (isSignatory) {
                        btnDecline.text = getString(R.string.btn_reject_order_completion)
                        btnDecline.setOnClickListener { openRejectOrderRequestDialog() }
                    } else if (isResponsible) {
                        btnDecline.text = getString(R.string.btn_cancel_order_request)
                        btnDecline.setOnClickListener { viewModel.cancelOrderRequest() }
                    }

                    // Unlocked, the documents title names the executor. Locked, it names the
                    // contractor in bold HTML.
                    llSpecificationDocs.visible()
                    if (!order.isLocked) {
                        val request = order.request
                        if (request != null) {
                            when (request.executor) {
                                OrderRequestExecutor.RESPONSIBLE ->
                                    tvSpecificationDocsTitle.text =
                                        getString(R.string.label_waiting_to_second_responsible_approve_review)
                                OrderRequestExecutor.SIGNATORY ->
                                    tvSpecificationDocsTitle.text =
                                        getString(R.string.label_waiting_to_second_signatory_approve_review)
                                else -> {}
                            }
                        }
                    } else {
                        tvSpecificationDocsTitle.text = HtmlCompat.fromHtml(
                            requireContext().getStringSpanned(
                                R.string.label_order_locked_waiting_to_approve_completion,
                                contractorTitle.bold()
                            ).toString(),
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                    }
                    // Editing, specification info and the locked panel never appear in REVIEW.
                    arrayOf<View>(btnShowSpecInfo, llSpecificationInfo, btnChangeOrder, llOrderLocked).allGone()
                }
                // A completed order only lets the responsible user return it to work.
                OrderStateEntity.COMPLETED -> {
                    arrayOf<View>(btnChangeOrderStatus, llSpecificationDocs, btnChangeOrder).allGone()
                    btnDecline.visibleIf(order.responsibleId == userId)
                    btnDecline.text = getString(R.string.btn_return_order_to_work)
                    btnDecline.setOnClickListener { viewModel.returnOrder() }
                }
                // A cancelled order offers no actions at all.
                OrderStateEntity.CANCELLED -> {
                    arrayOf<View>(
                        btnChangeOrderStatus,
                        llSpecificationDocs,
                        btnDecline,
                        btnChangeOrder,
                        llOrderLocked
                    ).allGone()
                }
            }
        }
    }

    /**
     * Sets the action buttons for an order whose contractor has no employee account. This flow
     * never reads the lock state, so only the roles and any pending request decide what appears.
     */
    private fun setupButtonsForOfflineOrder(order: OrderEntity, userId: Int) {
        val isSignatory = order.signatoryId == userId
        val isResponsible = order.responsibleId == userId
        binding.apply {
            when (order.state) {
                OrderStateEntity.LEADS -> {
                    btnChangeOrderStatus.visibleIf(order.responsibleId == userId)
                    btnChangeOrderStatus.setText(R.string.btn_accept_order)
                    btnChangeOrderStatus.setOnClickListener { openOrderSpecificationScreen(order) }

                    btnDecline.visibleIf(order.responsibleId == userId)
                    btnDecline.setText(R.string.btn_cancel)
                    btnDecline.setOnClickListener { openRejectOrderDialog() }

                    // The waiting text is set unconditionally, but it is shown only to a signatory
                    // who is not the responsible user.
                    llOrderLocked.visibleIf(isSignatory && !isResponsible)
                    tvOrderLocked.text = getString(R.string.label_waiting_to_responsible)
                    arrayOf<View>(btnChangeOrder, llSpecificationDocs).allGone()
                }
                OrderStateEntity.AGREEMENT -> {
                    llSpecificationDocs.visible()
                    btnChangeOrder.gone()
                    llOrderLocked.gone()
                    tvSpecificationDocsTitle.text =
                        getString(R.string.label_waiting_to_signatory_approve_agreement)

                    // In offline AGREEMENT, the signatory or the contractor may approve.
                    btnChangeOrderStatus.visibleIf(
                        order.signatoryId == userId || order.contractorId == userId
                    )
                    btnChangeOrderStatus.setText(R.string.btn_approve)
                    btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }

                    // The signatory check comes first. A user who is both signatory and
                    // responsible gets the rejection sheet and not the withdrawal.
                    btnDecline.visibleIf(order.signatoryId == userId || order.responsibleId == userId)
                    if (order.signatoryId == userId) {
                        btnDecline.text = getString(R.string.btn_decline)
                        btnDecline.setOnClickListener { openRejectOrderRequestDialog() }
                    } else if (order.responsibleId == userId) {
                        btnDecline.text = getString(R.string.btn_cancel_order_request)
                        btnDecline.setOnClickListener { viewModel.cancelOrderRequest() }
                    }
                }
                OrderStateEntity.IN_PROGRESS -> {
                    // The labels follow the online rules: done without a request, approve with
                    // one.
                    btnChangeOrderStatus.text =
                        if (order.request == null) getString(R.string.btn_order_done) else getString(R.string.btn_approve)
                    if (order.request == null) {
                        btnChangeOrderStatus.visibleIf(isResponsible)
                    } else {
                        when (order.request?.executor) {
                            OrderRequestExecutor.RESPONSIBLE -> btnChangeOrderStatus.visibleIf(isResponsible)
                            OrderRequestExecutor.SIGNATORY -> btnChangeOrderStatus.visibleIf(isSignatory)
                            else -> btnChangeOrderStatus.gone()
                        }
                    }
                    if (order.request == null) {
                        btnChangeOrderStatus.setOnClickListener { openOrderCompletionFragment(order) }
                    } else {
                        btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }
                    }

                    btnChangeOrder.visibleIf(order.responsibleId == userId && order.request == null)
                    btnChangeOrder.setOnClickListener { openOrderSpecificationScreen(order) }

                    btnDecline.text = if (order.request == null) {
                        getString(R.string.cancel_order_title)
                    } else if (order.request?.executor == OrderRequestExecutor.SIGNATORY) {
                        if (isSignatory) getString(R.string.btn_decline) else getString(R.string.btn_decline_act)
                    } else {
                        getString(R.string.btn_decline)
                    }
                    if (order.request == null) {
                        btnDecline.visibleIf(isResponsible)
                    } else {
                        when (order.request?.executor) {
                            OrderRequestExecutor.RESPONSIBLE -> btnDecline.visibleIf(isResponsible)
                            // Example: for a signatory-run request, the signatory always sees the
                            // button, and the responsible user sees it only if the request is
                            // cancellable.
                            OrderRequestExecutor.SIGNATORY -> if (isSignatory) {
                                btnDecline.visible()
                            } else {
                                btnDecline.visibleIf(isResponsible && order.request?.canCancelRequest == true)
                            }
                            else -> btnDecline.gone()
                        }
                    }
                    // Without a request, the sheet cancels the order. With one, it rejects the
                    // request.
                    if (order.request == null) {
                        btnDecline.setOnClickListener { openRejectOrderDialog() }
                    } else {
                        btnDecline.setOnClickListener { openRejectOrderRequestDialog() }
                    }

                    // The documents section appears only with a request. For other executors the
                    // title becomes null.
                    llSpecificationDocs.visibleIf(order.request != null)
                    tvSpecificationDocsTitle.text = when (order.request?.executor) {
                        OrderRequestExecutor.RESPONSIBLE ->
                            getString(R.string.label_waiting_to_second_responsible_approve_agreement)
                        OrderRequestExecutor.SIGNATORY ->
                            getString(R.string.label_waiting_to_signatory_to_accept_scheduled_act)
                        else -> null
                    }
                    arrayOf<View>(btnShowSpecInfo, llSpecificationInfo).allGone()
                    // The waiting panel is shown to a signatory who is not responsible, and only
                    // when there is no request.
                    llOrderLocked.visibleIf(isSignatory && !isResponsible && order.request == null)
                    tvOrderLocked.text = getString(R.string.label_waiting_to_responsible)
                }
                OrderStateEntity.REVIEW -> {
                    // In offline REVIEW, only the signatory accepts completion.
                    btnChangeOrderStatus.visibleIf(order.signatoryId == userId)
                    btnChangeOrderStatus.text = getString(R.string.btn_accept_order_completion)
                    btnChangeOrderStatus.setOnClickListener { viewModel.acceptOrderRequest() }

                    btnDecline.visibleIf(order.signatoryId == userId || order.responsibleId == userId)
                    if (order.signatoryId == userId) {
                        btnDecline.text = getString(R.string.btn_reject_order_completion)
                        btnDecline.setOnClickListener { openRejectOrderRequestDialog() }
                    } else if (order.responsibleId == userId) {
                        btnDecline.text = getString(R.string.btn_cancel_order_request)
                        btnDecline.setOnClickListener { viewModel.cancelOrderRequest() }
                    }

                    llSpecificationDocs.visible()
                    tvSpecificationDocsTitle.text =
                        getString(R.string.label_waiting_to_second_signatory_approve_review)
                    arrayOf<View>(btnShowSpecInfo, llSpecificationInfo, btnChangeOrder, llOrderLocked).allGone()
                }
                // Same as the online completed state: the responsible user may return the order to
                // work.
                OrderStateEntity.COMPLETED -> {
                    arrayOf<View>(btnChangeOrderStatus, llSpecificationDocs, btnChangeOrder).allGone()
                    btnDecline.visibleIf(order.responsibleId == userId)
                    btnDecline.text = getString(R.string.btn_return_order_to_work)
                    btnDecline.setOnClickListener { viewModel.returnOrder() }
                }
                OrderStateEntity.CANCELLED -> {
                    arrayOf<View>(
                        btnChangeOrderStatus,
                        llSpecificationDocs,
                        btnDecline,
                        btnChangeOrder,
                        llOrderLocked
                    ).allGone()
                }
            }
        }
    }

    /**
     * An order with a contract first loads its specifications, tagged EDIT_ORDER for the view
     * model. Only an order without a contract navigates straight to the specification screen with
     * the order and workspace.
     */
    private fun openOrderSpecificationScreen(order: OrderEntity) {
        order.contractId?.let {
            viewModel.loadOrderSpecifications(
                it,
                LastOrderSpecificationAction.EDIT_ORDER
            )
        } ?: findNavController().navigate(
            R.id.nav_feature_orders_specification,
            bundleOf(
                "order" to order,
                "workspace_id" to workspaceId
            )
        )
    }

    /**
     * Reuses the shared sheet. The title and the positive listener are replaced on each opening,
     * so the last opener decides what Send does.
     */
    private fun openRejectOrderRequestDialog() {
        markdownBottomSheetDialog.title(getString(R.string.cancel_order_title_reason))
        markdownBottomSheetDialog.setOnPositiveButtonClickListener {
            // A null or empty text shows the required-field error and keeps the sheet open. Any
            // other text is sent as the rejection reason, and then the sheet is hidden.
            markdownBottomSheetDialog.markdownText?.let {
                if (it.isEmpty()) {
                    markdownBottomSheetDialog.setInputError(
                        getString(R.string.msg_error_field_required)
                    )
                } else {
                    viewModel.rejectOrderRequest(it)
                    materialDialog.hide()
                }
            } ?: run {
                markdownBottomSheetDialog.setInputError(
                    getString(R.string.msg_error_field_required)
                )
            }
        }
        // Focus is requested after show, so the input is focused while the sheet is on screen.
        materialDialog.show()
        markdownBottomSheetDialog.requestInputFocus()
    }

    /**
     * Same flow as openRejectOrderRequestDialog, but a valid text calls rejectOrder to cancel the
     * order itself.
     */
    private fun openRejectOrderDialog() {
        markdownBottomSheetDialog.title(getString(R.string.cancel_order_hint))
        markdownBottomSheetDialog.setOnPositiveButtonClickListener {
            markdownBottomSheetDialog.markdownText?.let {
                if (it.isEmpty()) {
                    markdownBottomSheetDialog.setInputError(
                        getString(R.string.msg_error_field_required)
                    )
                } else {
                    viewModel.rejectOrder(it)
                    materialDialog.hide()
                }
            } ?: run {
                markdownBottomSheetDialog.setInputError(
                    getString(R.string.msg_error_field_required)
                )
            }
        }
        materialDialog.show()
        markdownBottomSheetDialog.requestInputFocus()
    }

    /**
     * Like openOrderSpecificationScreen: a contract leads to loading specifications tagged
     * COMPLETE_ORDER, and otherwise the app navigates straight to completion with the order uuid.
     */
    private fun openOrderCompletionFragment(order: OrderEntity) {
        order.contractId?.let {
            viewModel.loadOrderSpecifications(
                it,
                LastOrderSpecificationAction.COMPLETE_ORDER
            )
        } ?: findNavController().navigate(
            R.id.nav_feature_orders_completion,
            bundleOf("order_uuid" to order.id)
        )
    }

    /**
     * Confirms before sending the invite. The dialog shows the email or phone, and a missing value
     * is shown and sent as an empty string.
     */
    internal fun showInviteUserDialog(option: InviteUseFlow, contactEntity: ContactEntity) {
        when (option) {
            InviteUseFlow.EMAIL -> {
                dialogDelegate?.showYesNoDialog(
                    title = getString(R.string.invite_user_email_title),
                    message = contactEntity.email ?: "",
                    yesAction = {
                        viewModel.inviteContactByEmail(
                            contactEntity.id,
                            contactEntity.email ?: ""
                        )
                    }
                )
            }
            InviteUseFlow.SMS -> {
                dialogDelegate?.showYesNoDialog(
                    title = getString(R.string.invite_user_sms_title),
                    message = contactEntity.phone ?: "",
                    yesAction = {
                        viewModel.inviteContactBySms(
                            contactEntity.id,
                            contactEntity.phone ?: ""
                        )
                    }
                )
            }
        }
    }

    /**
     * BaseFragment's progress hooks drive the pull-to-refresh spinner.
     */
    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    /**
     * Opens the shared employee selector for one role. The selected id goes to onSelect through
     * EmployeeSelectedAction. params carries the server filters and is empty by default, so the
     * optional change buttons pass no filters.
     */
    internal fun openEmployeeSelectionDialog(
        isOptional: Boolean,
        selectionType: Role,
        onSelect: (Int) -> Unit,
        params: HashMap<String, String> = HashMap()
    ) {
        employeeSelectorInterface.showDialog(
            workspaceId,
            false,
            selectionType,
            parentFragmentManager,
            arrayListOf(),
            params,
            EmployeeSelectedAction(onSelect),
            // A mandatory selection that was dismissed leaves the screen
            onDialogCancelled = PopBackStackAction(isOptional, this)
        )
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.order_details_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Copy link and copy order are always visible. Edit follows the last value of canEditOrder
     * that updateView set.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.copyLink)?.isVisible = true
        menu.findItem(R.id.copyOrder)?.isVisible = true
        menu.findItem(R.id.edit)?.isVisible = canEditOrder.value
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.copyLink -> {
                // No separator is inserted between appUrl and workspaceId. The link addresses the
                // order by its uid as a query parameter.
                val orderUrl = "$appUrl$workspaceId/crm/orders?modal=detailOrder&selectedStatus=$orderUid"
                copyToTheClipboard(orderUrl) {
                    showSnackBar(getString(R.string.label_link_copied))
                }
                true
            }
            R.id.copyOrder -> {
                // Copying opens the create screen with the order's kind and uid. Before the order
                // has loaded, both values are null.
                findNavController().navigate(
                    R.id.nav_feature_orders_create_fragment,
                    bundleOf(
                        "order_kind" to viewModel.state.value.order?.kind?.serverName,
                        "order_uid" to viewModel.state.value.order?.id
                    )
                )
                true
            }
            R.id.edit -> {
                // Same as copying, plus the EDIT action mode, so the create screen works on the
                // existing order.
                findNavController().navigate(
                    R.id.nav_feature_orders_create_fragment,
                    bundleOf(
                        "order_kind" to viewModel.state.value.order?.kind?.serverName,
                        "order_uid" to viewModel.state.value.order?.id,
                        "action_mode" to OrderActionMode.EDIT
                    )
                )
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * @param isExpired
     * This parameter indicates if any object is expired
     *
     * @see OrderEntity
     */
    private fun getViewColorIfExpired(isExpired: Boolean): Int {
        // Returns a resolved color, not a resource id. It is used both for the title and for the
        // deadline span.
        return ContextCompat.getColor(
            requireContext(),
            if (isExpired) R.color.red else R.color.black
        )
    }

    /**
     * The dialog is hidden and not dismissed, so the lazy instance and its sheet are reused on the
     * next opening.
     */
    internal fun hideDialog() {
        materialDialog.hide()
    }

    /**
     * Channel used to invite a contact.
     */
    enum class InviteUseFlow {
        /**
         * EMAIL confirms with the contact's email and calls inviteContactByEmail. SMS does the
         * same with the phone number and inviteContactBySms.
         */
        EMAIL,
        SMS
    }
}
