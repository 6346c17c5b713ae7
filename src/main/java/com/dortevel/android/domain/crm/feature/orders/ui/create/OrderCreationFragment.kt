/*
 * Runs the screen that creates, edits or copies an order. Fragment arguments are read lazily and
 * passed to CreateOrderViewModel. onViewCreated then connects each input to a view-model setter
 * and starts an OrderCreationStateCollector that pushes every state back into the views. Each text
 * watcher compares the field to the current state before calling a setter, so text written from
 * state is not sent back again. The description editor also acts as a mention source: query tokens
 * go to the view model, and returned suggestions fill a list whose picks are inserted as mention
 * spans. A markdown toolbar takes the create button's place while that editor has focus and the
 * keyboard is up.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.SpannedString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.appbar.MaterialToolbar
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderCreationBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.domain.crm.feature.orders.ui.details.OrderFilesAdapter
import com.dortevel.android.domain.crm.feature.orders.ui.details.OrderFilesAdapter.Companion.AdapterOptions
import com.dortevel.android.feature.relations.ui.RelationSelectorInterface
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.components.attachments.AttachmentMenuControlBlock
import com.dortevel.components.attachments.ContextMenuField
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.entity.SelectedContractorEntity
import com.dortevel.components.ext.mapToFileEntity
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.permissions.Role
import com.dortevel.components.textfield.filters.DecimalDigitsInputFilter
import com.dortevel.components.widget.Type
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.feature.orders.create.domain.entity.EmployeeSelectorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderCreateContractorEntity
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderRelationEntity
import com.dortevel.feature.orders.create.ui.creation.CreateOrderViewModel
import com.dortevel.feature.orders.create.ui.creation.OrderActionMode
import com.dortevel.feature.relations.domain.entity.RelationKind
import com.dortevel.feature.relations.domain.entity.RelationObject
import com.dortevel.specification.di.Qualifiers
import com.dortevel.specification.domain.entity.EntityId
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import java.util.Calendar
import java.util.Locale

/**
 * Implementing the Spyglass interfaces lets the description editor hand its query tokens,
 * suggestion results and suggestion-list visibility to this fragment. MentionClickListener
 * receives the employee picked from that list.
 */
class OrderCreationFragment :
    BaseFragment(),
    QueryTokenReceiver,
    SuggestionsResultListener,
    SuggestionsVisibilityManager,
    MentionClickListener {
    /**
     * A missing ORDER_KIND argument falls back to OUTGOING's server name, so an order opened
     * without a kind is treated as outgoing. The resulting kind, together with actionMode, selects
     * the toolbar title in onCreate.
     */
    private val orderKind by lazy {
        val kind = requireNotNull(
            arguments?.getString(ORDER_KIND)
                ?: OrderKindEntity.OUTGOING.serverName
        )
        OrderKindEntity.findByServerName(kind)
    }
    private val contractorId by lazy { arguments?.getString(CONTRACTOR_ID) }
    private val contractorName by lazy { arguments?.getString(CONTRACTOR_NAME) }

    /**
     * Without an ACTION_MODE argument the screen runs in CREATE mode. The mode sets the toolbar
     * title, the create button label and which field groups switchAdditionalFieldsVisibility
     * shows.
     */
    private val actionMode by lazy {
        arguments?.getParcelable<OrderActionMode>(ACTION_MODE) ?: OrderActionMode.CREATE
    }

    /**
     * Read from preferences with a fixed fallback code. onViewCreated passes it to the view model
     * before state collection starts and writes it into the currency field as the starting text.
     */
    private val currency by lazy {
        preferences.getString("workspace_currency", "BYN")
    }

    /**
     * Both relation arguments are optional and are forwarded to the view model only when present.
     */
    private val relationId by lazy {
        arguments?.getString(RELATION_ID)
    }
    private val relationKind by lazy {
        arguments?.getParcelable<EntityType>(RELATION_KIND)
    }

    /**
     * An empty string means no order is being copied. A non-empty uuid is passed to the view model
     * and makes onViewCreated open the additional fields at start.
     */
    private val orderToCopy by lazy {
        arguments?.getString(ORDER_UUID).orEmpty()
    }

    /**
     * Set in onCreateView. Reading binding while _binding is still null throws, so this applies to
     * every view access, including the lazy mentionColor.
     */
    private var _binding: FragmentOrderCreationBinding? = null
    internal val binding
        get() = _binding!!

    /**
     * Falls back to 0 when no user id is stored in preferences.
     */
    internal val currentUserId by lazy {
        preferences.getInt("current_user_id", 0)
    }

    /**
     * Built on first access from the workspace id, action mode, order kind and copied order uuid,
     * passed as Koin parameters. Those lazy argument values are resolved at that point, so the
     * fragment's arguments must already be set.
     */
    internal val viewModel: CreateOrderViewModel by viewModel {
        parametersOf(
            WorkspaceId(workspaceId),
            actionMode,
            orderKind,
            orderToCopy,
        )
    }

    /**
     * The four relation selectors are resolved from Koin by qualifier when the fragment is
     * constructed. Each one serves exactly one relation Type built in onViewCreated.
     */
    private val relationTaskSelectionDialog: RelationSelectorInterface = get(
        qualifier = named<Qualifiers.TasksSelectionDialog>(),
    )

    private val relationOrdersSelectionDialog: RelationSelectorInterface = get(
        qualifier = named<Qualifiers.OrdersSelectionDialog>(),
    )

    private val relationContactsSelectionDialog: RelationSelectorInterface = get(
        qualifier = named<Qualifiers.ContactsSelectionDialog>(),
    )

    private val relationAssetsSelectionDialog: RelationSelectorInterface = get(
        qualifier = named<Qualifiers.AssetsSelectionDialog>(),
    )

    /**
     * Assigned in onViewCreated. Any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var filesAdapter: OrderFilesAdapter

    /**
     * Registered during field initialization, because registerForActivityResult must be called
     * before the fragment is created. A cancelled or failed autocomplete returns a code other than
     * RESULT_OK and is ignored.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data!!
            // Of the ID, NAME and ADDRESS fields requested in openPlacesAutocomplete, only the
            // address is used below.
            val place = Autocomplete.getPlaceFromIntent(intent)

            // Keep the soft keyboard hidden after returning from the Places activity
            activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
            )

            // Places without an address are ignored
            place.address?.let { viewModel.setLocation(it) }
        }
    }

    /**
     * Created lazily because it needs requireContext(). The description editor takes its theme
     * from this instance, so editor spans match the rendering produced by these plugins: the list
     * plugin, soft breaks as new lines, linkified URLs with clickable movement, and strikethrough.
     */
    internal val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(OrderCreationMarkwonListPlugin())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    /**
     * Resolved from a theme attribute through the binding's context, so it may only be read once
     * the view exists. It colours mention spans in the description.
     */
    private val mentionColor: Int by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }
    /**
     * Set to false when the address field is tapped and back to true when the description is
     * tapped. It gates only the keyboard-shown callback, so returning from the Places overlay does
     * not pop up the markdown toolbar.
     */
    private var isMarkdownEditFocusImpact: Boolean = true

    /**
     * Argument keys for this fragment, plus the single suggestions bucket name.
     */
    companion object {
        const val WORKSPACE_ID = "workspace_id"
        const val ORDER_KIND = "order_kind"
        const val ACTION_MODE = "action_mode"
        const val TITLE = "title"
        const val ORDER = "order"
        const val RELATION_KIND = "relation_kind"
        const val RELATION_ID = "relation_id"
        const val ORDER_UUID = "order_uid"
        const val CONTRACTOR_ID = "contractor_id"
        const val CONTRACTOR_NAME = "contractor_name"
        /**
         * Returned from onQueryReceived as the only bucket for explicit mention queries.
         */
        const val BUCKET = "employees"
    }

    /**
     * Registers result listeners and file callbacks before any view exists, then titles the host
     * activity's toolbar.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A contact picked elsewhere arrives under "contact_for_selection" and is mapped field by
        // field, the same way openContactSelection does. A missing parcel leaves the contractor
        // unchanged.
        setFragmentResultListener("contact") { _, bundle ->
            val contractor = bundle.getParcelable<SelectedContractorEntity>(
                "contact_for_selection"
            )
            if (contractor != null) viewModel.setContractor(
                OrderCreateContractorEntity(
                    id = contractor.id,
                    employeeId = contractor.employeeId,
                    workspaceId = contractor.workspaceId,
                    fullName = contractor.name,
                )
            )
        }

        // An asset result becomes a relation with the asset's title, its id and the ASSET kind
        // value. A missing parcel adds nothing.
        setFragmentResultListener("asset") { _, bundle ->
            val asset = bundle.getParcelable<RelationObject>(
                "asset_for_selection"
            )
            if (asset != null) viewModel.addRelation(
                asset.title.value!!,
                OrderRelationEntity(asset.id.value, RelationKind.ASSET.value)
            )
        }


        // A multi-file pick is added one file at a time, each mapped to a file entity.
        setOnFileSelected { files ->
            for (file in files) {
                viewModel.addFile(file.mapToFileEntity())
            }
        }

        setOnPhotoSelected { photo ->
            viewModel.addFile(photo.mapToFileEntity())
        }

        // Collects the ids of files already attached to the order so the storage picker can mark
        // them. Files without an id are skipped; for example, attached ids 5, null and 9 give [5,
        // 9].
        setOnStorageClick {
            val selectedFiles = ArrayList<Int>()
            viewModel.state.value.createdOrder?.fileList?.forEach { file ->
                file.id?.let { selectedFiles.add(it) }
            }
            filesManager.openStoragePicker(selectedFiles)
        }

        setOnFileLoaded { file ->
            viewModel.setOnFileLoaded(file.mapToFileEntity())
        }
        // If the activity has no such toolbar, the safe call leaves the title untouched. Only
        // CREATE looks at the kind. For example, COPY of an INCOMING order gets order_copy, while
        // CREATE of the same kind gets order_incoming_create.
        activity?.findViewById<MaterialToolbar>(R.id.toolbar)?.run {
            val titleText = when (actionMode) {
                OrderActionMode.CREATE -> when (orderKind) {
                    OrderKindEntity.OUTGOING -> getString(
                        R.string.order_outgoing_create
                    )

                    OrderKindEntity.INCOMING -> getString(
                        R.string.order_incoming_create
                    )
                }

                OrderActionMode.EDIT -> getString(R.string.order_edit)
                OrderActionMode.COPY -> getString(R.string.order_copy)
            }
            title = titleText
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        _binding = FragmentOrderCreationBinding.inflate(
            inflater,
            container,
            false,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Currency and relation data go to the view model before the state collector starts, so
        // the first collected states can already include them.
        viewModel.setCurrency(currency)
        if (relationId != null) {
            viewModel.setRelationEntityId(EntityId(relationId.orEmpty()))
        }

        if (relationKind != null) {
            viewModel.setRelationEntityType(relationKind!!)
        }

        // launchWhenCreated suspends the block until the view lifecycle is at least CREATED. Tying
        // collection to the view's scope stops it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect(OrderCreationStateCollector(this@OrderCreationFragment))
        }

        binding.filesContainer.visible()
        // The fragment itself is the file click listener, so per-file menu taps land in
        // onFileMenuClick. CREATION options and the ORDER entity type configure the adapter for an
        // order being built.
        filesAdapter = OrderFilesAdapter(
            workspaceId = WorkspaceId(workspaceId),
            onFileClickListener = this,
            adapterOptions = AdapterOptions.CREATION,
        ).apply {
            setEntityInfo(type = StorageEntityType.ORDER)
        }
        binding.filesContainer.adapter = filesAdapter

        // When copying, the show-more button starts selected so the copied order's additional
        // fields are visible right away.
        if (orderToCopy.isNotEmpty()) {
            binding.btnShowMore.isSelected = true
            switchAdditionalFieldsVisibility(binding.btnShowMore.isSelected)
        }

        // Each tap flips the selection. Collapsing also removes every relation from both the view
        // model and the relations view; for example, collapsing with two related tasks leaves
        // none.
        binding.btnShowMore.setOnClickListener {
            it.isSelected = !it.isSelected
            binding.btnShowMore.isSelected = it.isSelected
            switchAdditionalFieldsVisibility(it.isSelected)
            if (!it.isSelected) {
                viewModel.clearRelations()
                binding.relationsView.clear()
            }
        }

        // Each relation Type registers its action handler on its dialog before showing it. The
        // dialog is preselected with the ids of relations of the same kind. For example, relations
        // [TASK 3, ASSET 7] give this dialog [3].
        val typeTask = Type(
            typeName = getString(R.string.kind_task),
            chooseTitle = getString(R.string.choose_kind_of_relation_task),
            onTypeClick = ScrollToBottomFirst(binding),
            onClick = {
                relationTaskSelectionDialog.onItemSelected(TaskRelationAction(this))
                relationTaskSelectionDialog.showDialog(
                    parentFragmentManager,
                    workspaceId,
                    selectedIds = ArrayList(
                        viewModel.state.value.relations.orEmpty()
                            .filter { RelationKind.findByValue(it.relation.relationType) == RelationKind.TASK }.map { it.relation.relationId }
                    )
                )
            }
        )

        // Same flow for order statuses: only relations whose type resolves to ORDER_STATUS are
        // preselected.
        val typeOrder = Type(
            typeName = getString(R.string.kind_order),
            chooseTitle = getString(R.string.choose_kind_of_relation_order),
            onTypeClick = ScrollToBottomSecond(binding),
            onClick = {
                relationOrdersSelectionDialog.onItemSelected(OrderStatusRelationAction(this))
                relationOrdersSelectionDialog.showDialog(
                    parentFragmentManager,
                    workspaceId,
                    selectedIds = ArrayList(
                        viewModel.state.value.relations.orEmpty()
                            .filter { RelationKind.findByValue(it.relation.relationType) == RelationKind.ORDER_STATUS }.map { it.relation.relationId }
                    )
                )
            }
        )

        // Same flow for contacts, preselecting only CONTACT relations.
        val typeContact = Type(
            typeName = getString(R.string.kind_contact),
            chooseTitle = getString(R.string.choose_kind_of_relation_contact),
            onTypeClick = ScrollToBottomThird(binding),
            onClick = {
                relationContactsSelectionDialog.onItemSelected(ContactRelationAction(this))
                relationContactsSelectionDialog.showDialog(
                    parentFragmentManager,
                    workspaceId,
                    selectedIds = ArrayList(
                        viewModel.state.value.relations.orEmpty()
                            .filter {
                                RelationKind.findByValue(it.relation.relationType) == RelationKind.CONTACT
                            }.map {
                                it.relation.relationId
                            }
                    )
                )
            }
        )

        // Same flow for assets, preselecting only ASSET relations. The fragment result listener
        // for "asset" in onCreate also adds ASSET relations.
        val typeAsset = Type(
            typeName = getString(R.string.kind_directory_asset),
            chooseTitle = getString(R.string.choose_kind_of_relation_asset),
            onTypeClick = ScrollToBottomFourth(binding),
            onClick = {
                relationAssetsSelectionDialog.onItemSelected(AssetRelationAction(this))
                relationAssetsSelectionDialog.showDialog(
                    parentFragmentManager,
                    workspaceId,
                    selectedIds = ArrayList(
                        viewModel.state.value.relations.orEmpty()
                            .filter {
                                RelationKind.findByValue(it.relation.relationType) == RelationKind.ASSET
                            }.map {
                                it.relation.relationId
                            }
                    )
                )
            }
        )

        // Offers exactly these four relation kinds in the relations view.
        binding.relationsView.setPossibleTypes(listOf(typeTask, typeOrder, typeContact, typeAsset))

        // The equality check skips setTitle when the text already matches the state, as it does
        // after the collector writes the title into the field.
        binding.tilTitle.editText?.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != viewModel.state.value.createdOrder?.title) {
                        viewModel.setTitle(s.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        // The end icon clears the start date: it empties the field, hides the icon and sends null
        // to the view model.
        binding.dateStartAt.apply {
            setEndIconOnClickListener {
                editText?.setText(null)
                endIconDrawable = null
                viewModel.setStartAt(null)
            }

            editText?.setOnClickListener {
                // isDeadline false marks this as the start-date picker. The chosen date is handled
                // by OrderCreationStartDateListener.
                Calendar.getInstance().openDatePicker(
                    context = requireContext(),
                    isDeadline = false,
                    onDateSelected = OrderCreationStartDateListener(this@OrderCreationFragment)
                )
            }
        }

        // Mirrors the start-date field, but clears and picks the deadline, with isDeadline true.
        binding.dateFinishAt.apply {
            setEndIconOnClickListener {
                editText?.setText(null)
                endIconDrawable = null
                viewModel.setDeadLineAt(null)
            }

            editText?.setOnClickListener {
                Calendar.getInstance().openDatePicker(
                    context = requireContext(),
                    isDeadline = true,
                    onDateSelected = OrderCreationDeadlineListener(this@OrderCreationFragment)
                )
            }
        }

        // The address cannot be typed; tapping opens the Places overlay and the picked address
        // arrives through resultLauncher. The end icon hides itself, empties the field and sends a
        // null location.
        binding.tilAddress.apply {
            editText?.setOnClickListener {
                // Keyboard events must not bring up the markdown toolbar while an address is picked
                isMarkdownEditFocusImpact = false
                openPlacesAutocomplete()
            }
            setEndIconOnClickListener {
                apply {
                    endIconDrawable = null
                    editText?.setText(null)
                    viewModel.setLocation(null)
                }
            }
        }

        // Starts with the preference currency. The selector is shown with an empty preselection
        // list, and OrderCreationCurrencyListener handles the choice.
        binding.tilCurrency.apply {
            editText?.setText(currency)
            editText?.setOnClickListener{
                currencySelectorInterface.onCurrencyValueSelected(OrderCreationCurrencyListener(this@OrderCreationFragment)).showDialog(parentFragmentManager, ArrayList())
            }
        }

        binding.textInputTags.apply {
           editText?.setOnClickListener {
               // The tag sheet is preselected with the currently attached tags, or with an empty
               // array when there are none. Chosen tags go to viewModel.addTags. It uses the child
               // fragment manager under the tag "TagSelector".
               val bottomsheet = TagSelectorBottomSheetDialogFragment.newInstance(
                   workspaceId = WorkspaceId(workspaceId),
                   entityType = EntityType.Type.ORDER.asValueObject(),
                   selectedTags = viewModel.state.value.attachedTags?.toTypedArray() ?: emptyArray(),
               )
               bottomsheet
                   .setResultListener { tags -> viewModel.addTags(tags) }
                   .show(childFragmentManager, "TagSelector")
           }
        }

        binding.btnAddFiles.apply {
            setOnClickListener {
                filesManager.showDialog(true)
            }
        }
        // The end icon clears the signatory; tapping the field opens the employee selector.
        binding.signatorySelector.apply {
            setEndIconOnClickListener {
                viewModel.setSignatory(null)
            }
            editText?.setOnClickListener {
                openSignatorySelection()
            }
        }

        // The end icon clears the contractor; tapping the field opens the contact selector.
        binding.contractorSelector.apply {
            setEndIconOnClickListener {
                viewModel.setContractor(null)
            }
            editText?.setOnClickListener {
                openContactSelection()
            }
        }

        binding.tilPrice.apply {
            // Input is limited by the decimal filter. The watcher below sends the price only when
            // it differs from the state's value.
            editText?.filters = arrayOf(DecimalDigitsInputFilter(100, 2))
            editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != viewModel.state.value.createdOrder?.price) {
                        viewModel.setPrice(s?.toString())
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })
        }

        // Keeps locationExact in step with the free-text full address field, skipping values the
        // state already holds.
        binding.tilFullAddress.editText?.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if (s.toString() != viewModel.state.value.createdOrder?.locationExact) {
                        viewModel.setLocationExact(s.toString())
                    }
                }
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
        })

        // Every edit goes through updateDescription, which converts the spans to markdown before
        // comparing and sending.
        binding.tilDescription.editText?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    updateDescription()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }
            })

        binding.btnCreate.apply {
            // EDIT gets the edit label; CREATE and COPY share the create label. The outcome of
            // done() reaches the screen only through collected state.
            text = if (actionMode == OrderActionMode.EDIT) {
                getString(R.string.btn_order_edit)
            } else {
                getString(R.string.btn_order_create)
            }
            setOnClickListener {
                viewModel.done()
            }
        }

        // All mention and markdown setup below runs only when the description field is a
        // MarkdownTextInputEditText.
        binding.tilDescription.editText?.let {
            val textInput = it as? MarkdownTextInputEditText

            textInput?.run {
                // Sharing Markwon's theme makes the spans in the editor look like the rendered
                // markdown.
                setMarkwonTheme(markwon.configuration().theme())
                val mentionSpanConfig = MentionSpanConfig.Builder()
                    .setMentionTextColor(mentionColor)
                    .build()

                setMentionSpanConfig(mentionSpanConfig)
                // WordTokenizer splits the text into query tokens. This fragment receives those
                // tokens and also decides whether the suggestion list is visible.
                setTokenizer(WordTokenizer())
                setSuggestionsVisibilityManager(this@OrderCreationFragment)
                setQueryTokenReceiver(this@OrderCreationFragment)

                setOnClickListener {
                    isMarkdownEditFocusImpact = true
                }
                // Losing focus always hides the toolbar. Gaining focus shows it only if the
                // keyboard is already up; otherwise the keyboard callback at the end of
                // onViewCreated shows it.
                setOnFocusChangeListener { _, hasFocus ->
                    when {
                        !hasFocus -> hideMarkdownToolbar()

                        isKeyboardShown() -> showMarkdownToolbar()
                    }
                }

                // The listener gets the editor and the fragment so toolbar actions can act on the
                // description.
                binding.markdownToolbar.setMarkdownToolbarListener(
                    OrderCreationToolbarListener(this, this@OrderCreationFragment)
                )

                // Let the description scroll inside the scrolling parent
                setOnTouchListener { v, event ->
                    if (v.id == R.id.text_input_task_description) {
                        // Each event first stops the parent from intercepting. On ACTION_DOWN this
                        // is undone, so the parent can still take a fresh gesture. Later moves
                        // keep it disallowed so the editor scrolls its own text.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        when (event.action and MotionEvent.ACTION_MASK) {
                            // Returning false below still lets the editor handle the touch, and
                            // performClick on ACTION_UP keeps the click listener, which resets
                            // isMarkdownEditFocusImpact, firing.
                            MotionEvent.ACTION_UP -> v.performClick()
                            MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(
                                false
                            )
                        }
                    }
                    return@setOnTouchListener false
                }
            }
        }

        // The first lambda runs when the keyboard shows: the toolbar appears only if the
        // description has focus and the last tap was not on the address field. The second lambda
        // hides it when the keyboard goes away.
        onStateKeyboardListener(
            {
                if (isMarkdownEditFocusImpact &&
                    binding.tilDescription.editText?.hasFocus() == true
                ) {
                    showMarkdownToolbar()
                }
            },
            { hideMarkdownToolbar() }
        )
    }


    /**
     * Only explicit tokens trigger a lookup. Their keywords are lowercased with the default locale
     * before the view model is asked; for example, keywords "Ann" become "ann". An implicit token
     * returns an empty bucket list, so no suggestions are awaited.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        val buckets = mutableListOf<String>()

        if (queryToken.isExplicit) {
            buckets += BUCKET
            viewModel.getSuggestions(queryToken.keywords.lowercase(Locale.getDefault()))
        }
        return buckets
    }

    @Suppress("UNCHECKED_CAST")
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        // Suggestions are cast to Employee on the assumption that only employee suggestions reach
        // this bucket. The old adapter's views are removed and recycled, and the list is shown
        // only when at least one mention exists.
        val mentions = result.suggestions.toMutableList() as MutableList<Employee>
        binding.rvMentions.swapAdapter(
            MentionAdapter(mentions, this@OrderCreationFragment),
            true
        )
        displaySuggestions(mentions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    /**
     * Visibility of the mentions list is the single source for this answer.
     */
    override fun isDisplayingSuggestions(): Boolean {
        return binding.rvMentions.visibility == View.VISIBLE
    }

    /**
     * Inserts the mention span, returns focus to the editor, then empties and hides the suggestion
     * list. updateDescription is called explicitly so the state gets the text with the mention.
     * Its comparison skips a second send if the text watcher already delivered the same markdown.
     */
    override fun onMentionClick(employee: Employee) {
        binding.tilDescription.editText?.let { text ->
            (text as? MarkdownTextInputEditText)?.run {
                insertMention(employee)
                requestFocus()
            }
        }

        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
        updateDescription()
    }

    /**
     * Only Delete is handled, removing the file from the view model. Every other menu field does
     * nothing, and the workspace, entity and system-file parameters are not used here.
     */
    override fun onFileMenuClick(
        workspaceId: WorkspaceId,
        file: FileModel,
        isSystemFile: Boolean,
        anchor: View,
        entityId: Int?,
        entityUuid: String?,
        entityType: StorageEntityType
    ) {
        AttachmentMenuControlBlock.showControlBlockForCreatingEntity(anchor) { contextMenuField ->
            when (contextMenuField) {
                ContextMenuField.Delete -> {
                    viewModel.deleteFile(file.mapToFileEntity())
                }

                else -> Unit
            }
        }
    }

    /**
     * In EDIT, only the additional editable group follows the flag, and both not-editable groups
     * are always hidden. In CREATE and COPY, both additional groups follow the flag. For example,
     * collapsing in COPY hides the additional editable and additional not-editable groups.
     */
    private fun switchAdditionalFieldsVisibility(isVisible: Boolean) {
        when (actionMode) {
            OrderActionMode.EDIT -> {
                binding.groupAdditionalEditableFields.visibleIf(isVisible)
                binding.run {
                    groupPrimaryNotEditableFields.gone()
                    groupAdditionalNotEditableFields.gone()
                }
            }

            OrderActionMode.CREATE, OrderActionMode.COPY -> {
                binding.run {
                    groupAdditionalEditableFields.visibleIf(isVisible)
                    groupAdditionalNotEditableFields.visibleIf(isVisible)
                }
            }
        }
    }


    /**
     * Filters the employee list with the three flags in this map and preselects the current
     * signatory, if any. The selected Long id is narrowed to Int to build the signatory entity.
     */
    private fun openSignatorySelection() {
        val map = hashMapOf(
            "is_active" to "true",
            "exclude_bench" to "true",
            "workspace_controllers" to "true"
        )
        val ids = arrayListOf<Int>().apply {
            viewModel.state.value.createdOrder?.signatory?.let { add(it.id) }
        }

        employeeSelectorInterface.showDialog(
            workspaceId,
            false,
            Role.SIGNATORY,
            parentFragmentManager,
            ids,
            map,
            { employeeId: Long, employeeName: String, _: Boolean ->
                viewModel.setSignatory(EmployeeSelectorEntity(employeeId.toInt(), employeeName))
            }
        )
    }

    /**
     * Uses the same contractor mapping as the "contact" fragment result. The current contractor's
     * id is narrowed to Int for preselection, and the list is limited to contacts with status
     * "verified".
     */
    private fun openContactSelection() {
        val handler = contactsSelectionDialog.onContactSelected { selectedContractor, _ ->
            viewModel.setContractor(
                OrderCreateContractorEntity(
                    id = selectedContractor.id,
                    employeeId = selectedContractor.employeeId,
                    workspaceId = selectedContractor.workspaceId,
                    fullName = selectedContractor.name,
                )
            )
        }
        val ids = arrayListOf<Int>().apply {
            viewModel.state.value.createdOrder?.contractor?.let { add(it.id.toInt()) }
        }
        val map = hashMapOf<String, String>("status" to "verified")

        handler.showDialog(
            getString(R.string.label_contractor),
            parentFragmentManager,
            ids,
            true,
            map
        )
    }

    /**
     * Opens the Places autocomplete overlay with an empty initial query. The result comes back
     * through resultLauncher.
     */
    private fun openPlacesAutocomplete() {
        val fields = arrayListOf(
            Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS
        )
        val intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY, fields
        ).setInitialQuery("").build(requireContext())
        resultLauncher.launch(intent)
    }

    /**
     * Converts the editor's spans, including mentions, to CommonMark markdown. The result is sent
     * only when it differs from the state's content, which avoids repeated updates from watcher
     * and mention paths for the same text.
     */
    internal fun updateDescription() {
        binding.tilDescription.editText?.let { editText ->
            editText.editableText?.let { editable ->
                val editableString = SpannedString.valueOf(editable).toCommonmarkMarkdown()
                if (editableString != viewModel.state.value.createdOrder?.content) {
                    viewModel.setDescription(editableString)
                }
            }
        }
    }

    /**
     * The toolbar and the create button are never visible together; showing one hides the other.
     */
    private fun showMarkdownToolbar() {
        binding.btnCreate.gone()
        binding.markdownToolbar.visible()
    }

    private fun hideMarkdownToolbar() {
        binding.btnCreate.visible()
        binding.markdownToolbar.gone()
    }
}
