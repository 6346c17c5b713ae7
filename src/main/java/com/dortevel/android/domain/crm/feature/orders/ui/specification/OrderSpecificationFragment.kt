/*
 * Hosts the form that creates or edits an order specification: it fills the fields from a previous
 * specification passed in the arguments, or else from the order itself, then pushes each user edit
 * into OrderSpecificationViewModel through its setters. Attachments live in the view model's
 * documentList; pickers, uploads, deletions and the file context menu all change that list and
 * then call updateAdapter to redraw it. The description is a markdown editor whose mention tokens
 * ask the view model for employees, show them in rvMentions, and turn the text back into
 * CommonMark on each change. The address comes from the Places autocomplete screen through an
 * activity-result launcher, and view-model state is collected by SpecificationStateCollector while
 * the view exists.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrderSpecificationBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.domain.crm.feature.orders.ui.details.OrderFilesAdapter
import com.dortevel.components.attachments.AttachmentMenuControlBlock
import com.dortevel.components.attachments.ContextMenuField
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.ext.mapToFileEntity
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.parseServerDateToString
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.textfield.filters.DecimalDigitsInputFilter
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.feature.orders.create.domain.entity.OrderEntity
import com.dortevel.feature.orders.create.domain.entity.specification.OrderSpecificationEntity
import com.dortevel.feature.orders.create.ui.specification.OrderSpecificationViewModel
import com.dortevel.specification.domain.entity.StorageEntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import com.dortevel.specification.domain.entity.file.FileEntity
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.util.Calendar
import java.util.Locale

class OrderSpecificationFragment : BaseFragment(), QueryTokenReceiver,
    SuggestionsResultListener, SuggestionsVisibilityManager, MentionClickListener {

    /**
     * Read lazily on first use from preferences, with a fixed fallback code when the key is
     * absent; it is the last fallback for the currency in both prefill branches.
     */
    private val workspaceCurrency by lazy {
        preferences.getString("workspace_currency", "BYN")
    }

    private var _binding: FragmentOrderSpecificationBinding? = null

    /**
     * Required argument: the first access throws IllegalArgumentException when the fragment was
     * created without it, and the view-model factory reads it.
     */
    private val order: OrderEntity by lazy {
        arguments?.getParcelable(ORDER)
            ?: throw IllegalArgumentException("Required value was null.")
    }

    private val prevSpecification: OrderSpecificationEntity? by lazy {
        arguments?.getParcelable(PREV_SPECIFICATION)
    }

    /**
     * Read only inside the prevSpecification branch of onViewCreated, so it is expected to be
     * present whenever a previous specification is.
     */
    private val prevSpecificationFiles: Array<FileEntity> by lazy {
        arguments?.getParcelableArray(PREV_SPECIFICATION_FILES) as Array<FileEntity>
    }

    /**
     * Koin builds the view model with the workspace id, the order id and the order, so creating it
     * forces the order argument to be read.
     */
    internal val viewModel: OrderSpecificationViewModel by viewModel {
        parametersOf(WorkspaceId(workspaceId), order.id, order)
    }

    private var filesAdapter: OrderFilesAdapter? = null

    /**
     * Built on first use with requireContext, so it must first be touched while the fragment is
     * attached; it renders the initial description and supplies the editor theme.
     */
    private val markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(MarkwonSpecificationPlugin())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create()).build()
    }

    /**
     * Guards showing the markdown toolbar when the keyboard appears: cleared before the address
     * autocomplete opens so returning from it does not bring up the toolbar, and set again when
     * the description is clicked.
     */
    private var isMarkdownEditFocusImpact = true

    /**
     * Depends on binding, so it can only be first read once the view exists.
     */
    private val mentionColor by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }
    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the activity-result API needs; only RESULT_OK is handled, so a cancelled search leaves
     * the address unchanged.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            val intent = result.data!!
            val place = Autocomplete.getPlaceFromIntent(intent)
            // Keeps the keyboard hidden on return from the autocomplete screen.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
            // The location in the view model is only set when the place has an address; the field
            // text is set either way.
            place.address?.let { viewModel.setLocation(it) }
            binding.tilAddress.run {
                editText?.setText(place.address?.toString())
                // After a pick the end icon becomes a clear button; tapping it removes the icon
                // and empties both the field and the view-model location.
                endIconDrawable =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_close_circle)
                setEndIconOnClickListener {
                    endIconDrawable = null
                    editText?.setText(null)
                    viewModel.setLocation(null)
                }
            }
        }
    }

    /**
     * Valid only between onCreateView and the end of the view; any access outside that span
     * throws.
     */
    internal val binding: FragmentOrderSpecificationBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOrderSpecificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * File callbacks are registered here, before the view exists; each one changes documentList
     * first and then calls updateAdapter so the list and the empty message follow the new
     * contents.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOnFileSelected { fileList ->
            viewModel.documentList.addAll(fileList.map { it.mapToFileEntity() })
            updateAdapter()
        }
        setOnPhotoSelected { file ->
            viewModel.documentList.add(file.mapToFileEntity())
            updateAdapter()
        }
        setOnStorageClick {
            // Entries without an id are passed as 0 in the list of already chosen ids.
            filesManager.openStoragePicker(
                ArrayList(viewModel.documentList.map { it.id ?: 0 })
            )
        }

        setOnFileDelete { file ->
            viewModel.documentList.remove(file.mapToFileEntity())
            updateAdapter()
        }

        // An upload finishing is matched to its entry by id and replaced at the same index with
        // the server fileId and isLoading false, so the order of files is kept; an unknown id
        // changes nothing.
        setOnFileLoaded { file ->
            viewModel.documentList.firstOrNull { it.id == file.id }?.let { fileEntity ->
                val index = viewModel.documentList.indexOf(fileEntity)
                viewModel.documentList.removeAt(index)
                viewModel.documentList.add(index, fileEntity.copy(fileId = file.fileId, isLoading = false))
                updateAdapter()
            }
        }
    }

    /**
     * Exactly one of the file list and the empty-documents message is visible; the documents error
     * is cleared once a file exists but is never set here.
     */
    private fun updateAdapter() {
        filesAdapter?.updateAdapter(viewModel.documentList)
        binding.rvFiles.visibleIf(viewModel.documentList.isNotEmpty())
        binding.tvErrorDocuments.visibleIf(viewModel.documentList.isEmpty())
        if (viewModel.documentList.isNotEmpty()) {
            binding.labelDocuments.setError(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State collection is tied to the view lifecycle, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.state.collect(SpecificationStateCollector(this@OrderSpecificationFragment))
        }
        binding.apply {
            // The adapter uses this fragment as its file click listener, which sends menu taps to
            // onFileMenuClick.
            filesAdapter = OrderFilesAdapter(
                workspaceId = WorkspaceId(workspaceId),
                onFileClickListener = this@OrderSpecificationFragment,
                adapterOptions = OrderFilesAdapter.Companion.AdapterOptions.CREATION
            )
            filesAdapter?.setEntityInfo(
                type = StorageEntityType.ORDER
            )
            rvFiles.adapter = filesAdapter
            // Editing an existing specification: its saved files and values are loaded into the
            // view model first, then shown in the fields.
            val specificationEntity = prevSpecification
            if (specificationEntity != null) {
                viewModel.documentList.addAll(prevSpecificationFiles)
                updateAdapter()
                viewModel.setTitle(specificationEntity.title)
                viewModel.setMeasurementUnit(
                    specificationEntity.measurementUnit
                        ?: getString(R.string.label_measurement_default)
                )
                viewModel.setCurrency(specificationEntity.currency ?: workspaceCurrency)
                // A missing price becomes the text 0.0 for both the view model and the price
                // field.
                viewModel.setPrice((specificationEntity.price ?: "0.0").toString())
                viewModel.setDeadLineAt(specificationEntity.deadLineAt)
                viewModel.setStartAt(specificationEntity.startAt)
                viewModel.setLocation(specificationEntity.location)
                viewModel.setLocationExact(specificationEntity.locationExact)

                viewModel.setTax(specificationEntity.tax.toString())
                viewModel.setWithTax(specificationEntity.withTax)

                tilTitle.editText?.setText(specificationEntity.title)
                tilContent.editText?.apply {
                    // The description is only filled while the field is empty, so text already in
                    // it is not replaced.
                    if (text.isNullOrEmpty()) {
                        setText(
                            markwon.toMarkdownWithMentions(
                                specificationEntity.content.orEmpty(),
                                root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                            ),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }

                specificationEntity.startAt?.let {
                    tilStartAt.editText?.setText(it.parseServerDateToString())
                }
                specificationEntity.deadLineAt?.let {
                    tilDeadlineAt.editText?.setText(it.parseServerDateToString())
                }
                tilPriceTotalWithoutVat.editText?.setText((specificationEntity.price ?: "0.0").toString())

                tilAddress.editText?.setText(specificationEntity.location)
                tilFullAddress.editText?.setText(specificationEntity.locationExact)
                tilCurrency.editText?.setText(specificationEntity.currency ?: workspaceCurrency)
            } else {
                viewModel.setMeasurementUnit(getString(R.string.label_measurement_default))
                viewModel.setTitle(order.title)
                viewModel.setCurrency(order.currency ?: workspaceCurrency)
                // A null order price is passed on as null rather than as a zero.
                viewModel.setPrice(order.price?.toString())
                viewModel.setDeadLineAt(order.deadLineAt)
                viewModel.setLocation(order.location)
                viewModel.setLocationExact(order.locationExact)

                viewModel.setWithTax(false)

                tilTitle.editText?.setText(order.title)
                tilContent.editText?.apply {
                    if (text.isNullOrEmpty()) {
                        setText(
                            markwon.toMarkdownWithMentions(
                                order.content.orEmpty(),
                                root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
                            ),
                            TextView.BufferType.SPANNABLE
                        )
                    }
                }

                order.dateStartAt?.let {
                    tilStartAt.editText?.setText(
                        it.parseServerDateToString()
                    )
                }
                order.deadLineAt?.let { tilDeadlineAt.editText?.setText(it.parseServerDateToString()) }
                tilPriceTotalWithoutVat.editText?.setText(order.price?.toString())

                tilAddress.editText?.setText(order.location)
                tilFullAddress.editText?.setText(order.locationExact)
                tilCurrency.editText?.setText(order.currency ?: workspaceCurrency)
            }

            btnAddFiles.setOnClickListener {
                filesManager.showDialog(true)
            }

            // Toggles the selected state and shows the additional fields only while the button is
            // selected.
            btnShowMore.setOnClickListener {
                it.isSelected = !it.isSelected
                btnShowMore.isSelected = it.isSelected
                llAdditionalFields.visibleIf(it.isSelected)
            }

            tilTitle.editText?.addTextChangedListener(
                afterTextChanged = { edit -> viewModel.setTitle(edit.toString()) }
            )

            // Both date fields open a picker starting from the current moment; the picked date
            // goes to the listener object, which gets the binding and this fragment.
            tilStartAt.editText?.setOnClickListener {
                Calendar.getInstance().openDatePicker(
                    requireContext(),
                    StartAtDatePickedListener(binding, this@OrderSpecificationFragment)
                )
            }

            tilDeadlineAt.editText?.setOnClickListener {
                Calendar.getInstance().openDatePicker(
                    requireContext(),
                    DeadlineDatePickedListener(binding, this@OrderSpecificationFragment)
                )
            }

            tilAddress.editText?.setOnClickListener {
                isMarkdownEditFocusImpact = false
                openPlacesAutocomplete()
            }
            tilFullAddress.editText?.addTextChangedListener(
                afterTextChanged = { edit -> viewModel.setLocationExact(edit.toString()) }
            )

            // The currency dialog is shown with an empty list; the choice comes back through
            // CurrencySelectedListener, which gets the currency field.
            tilCurrency.editText?.setOnClickListener {
                currencySelectorInterface.onCurrencyValueSelected(
                    CurrencySelectedListener(tilCurrency, this@OrderSpecificationFragment)
                ).showDialog(
                    parentFragmentManager,
                    arrayListOf()
                )
            }

            tilPriceTotalWithoutVat.editText?.apply {
                // Assigning filters replaces any input filters the field already had; the decimal
                // filter is set before the price listener is added.
                filters = arrayOf(DecimalDigitsInputFilter(100, 2))
                addTextChangedListener(afterTextChanged = { edit ->
                    viewModel.setPrice(edit?.toString())
                })
            }

            // Every edit re-exports the whole description through updateDescription, so the view
            // model always holds current markdown.
            tilContent.editText?.afterTextChanged { updateDescription() }

            (tilContent.editText as? MarkdownTextInputEditText)?.apply {
                val markwonTheme = markwon.configuration().theme()
                setMarkwonTheme(markwonTheme)
                val mentionSpanConfig = MentionSpanConfig
                    .Builder()
                    .apply { setMentionTextColor(mentionColor) }
                    .build()
                setMentionSpanConfig(mentionSpanConfig)
                // The word tokenizer finds mention queries as the user types and hands them to
                // onQueryReceived; suggestion visibility is handled by this fragment's
                // displaySuggestions and isDisplayingSuggestions.
                setTokenizer(WordTokenizer())
                setSuggestionsVisibilityManager(this@OrderSpecificationFragment)
                setQueryTokenReceiver(this@OrderSpecificationFragment)
                setOnClickListener {
                    isMarkdownEditFocusImpact = true
                }
                // Losing focus always hides the toolbar; gaining focus shows it only when the
                // keyboard is already up, otherwise the keyboard callback below does it.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) hideMarkdownToolbar()
                    else if (isKeyboardShown()) showMarkdownToolbar()
                }
                binding.markdownToolbar.setMarkdownToolbarListener(
                    OrderSpecificationToolbarListener(
                        this,
                        this@OrderSpecificationFragment
                    )
                )
                // Keeps the parent from taking over touch events while the description is scrolled
                setOnTouchListener { v, event ->
                    if (v.id == R.id.text_input_task_description) {
                        // Each event first blocks parent interception; on ACTION_DOWN that request
                        // is withdrawn again, and ACTION_UP runs performClick so the click
                        // listener above resets the toolbar flag.
                        v.parent.requestDisallowInterceptTouchEvent(true)
                        when (event.action and MotionEvent.ACTION_MASK) {
                            MotionEvent.ACTION_UP -> v.performClick()
                            MotionEvent.ACTION_DOWN -> {
                                v.parent.requestDisallowInterceptTouchEvent(false)
                            }
                            else -> Unit
                        }
                    }
                    // Returning false lets the edit text still handle the touch itself.
                    false
                }
            }

            onStateKeyboardListener(
                {
                    // The first callback shows the toolbar only when the flag allows it and the
                    // description holds focus; the second always hides it.
                    if (isMarkdownEditFocusImpact && tilContent.editText?.hasFocus() == true) {
                        showMarkdownToolbar()
                    }
                },
                {
                    hideMarkdownToolbar()
                }
            )

            btnCreate.setOnClickListener {
                viewModel.send()
            }
        }
    }

    /**
     * Only explicit tokens start a lookup, with keywords lowercased in the default locale, and
     * return the single bucket name; other tokens return an empty list and ask for nothing.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String?> {
        val buckets: MutableList<String?> = ArrayList()
        if (queryToken.isExplicit) {
            buckets.add("employees")
            viewModel.getSuggestions(queryToken.keywords.lowercase(Locale.getDefault()))
        }
        return buckets
    }

    override fun onReceiveSuggestionsResult(
        result: SuggestionsResult,
        bucket: String
    ) {
        val suggestions = result.suggestions
        // A new adapter replaces the old one on each result, with old views removed and recycled;
        // the list is shown only when at least one suggestion came back.
        val mentionAdapter = MentionAdapter(suggestions.toMutableList(), this)
        binding.rvMentions.swapAdapter(mentionAdapter, true)
        displaySuggestions(suggestions.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    override fun isDisplayingSuggestions(): Boolean {
        return binding.rvMentions.isVisible
    }

    /**
     * After inserting the employee the editor gets focus back, the suggestion list is emptied and
     * hidden, and the description is exported at once so the view model holds the new mention.
     */
    override fun onMentionClick(employee: Employee) {
        (binding.tilContent.editText as? MarkdownTextInputEditText)?.apply {
            insertMention(employee)
            requestFocus()
        }
        val mentionAdapter = MentionAdapter(arrayListOf(), this)
        binding.rvMentions.swapAdapter(mentionAdapter, true)
        displaySuggestions(false)
        updateDescription()
    }

    override fun onFileMenuClick(
        workspaceId: WorkspaceId,
        file: FileModel,
        isSystemFile: Boolean,
        anchor: View,
        entityId: Int?,
        entityUuid: String?,
        entityType: StorageEntityType
    ) {
        // Only Delete is acted on; it removes every entry whose fileId equals the tapped file's
        // and redraws the list, and other menu fields are ignored.
        AttachmentMenuControlBlock.showControlBlockForCreatingEntity(anchor) { field ->
            when (field) {
                ContextMenuField.Delete -> {
                    viewModel.documentList.removeIf { it.fileId == file.fileId }
                    updateAdapter()
                }
                else -> Unit
            }
        }
    }

    private fun openPlacesAutocomplete() {
        // Only the id, name and address are requested; the result is handled by resultLauncher.
        val fields = arrayListOf(Place.Field.ID, Place.Field.NAME, Place.Field.ADDRESS)
        val intent: Intent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.OVERLAY,
            fields
        ).setInitialQuery("").build(requireContext())

        resultLauncher.launch(intent)
    }

    /**
     * Turns the spans of the editable text into CommonMark markdown for setContent; nothing is
     * sent when the field or its text is missing.
     */
    internal fun updateDescription() {
        binding.tilContent.editText?.editableText?.let {
            viewModel.setContent(
                SpannedString.valueOf(it).toCommonmarkMarkdown()
            )
        }
    }

    /**
     * The create button and the markdown toolbar are shown in turn, never both at once.
     */
    private fun showMarkdownToolbar() {
        binding.btnCreate.gone()
        binding.markdownToolbar.visible()
    }

    private fun hideMarkdownToolbar() {
        binding.btnCreate.visible()
        binding.markdownToolbar.gone()
    }

    /**
     * Argument keys; ORDER, PREV_SPECIFICATION and PREV_SPECIFICATION_FILES are read by the lazy
     * fields above.
     */
    companion object {
        const val ORDER           = "order"
        const val WORKSPACE_ID    = "workspace_id"
        const val PREV_SPECIFICATION = "prev_specification"
        const val PREV_SPECIFICATION_FILES = "prev_specification_files"
    }
}
