/*
 * Drives the asset creation form as the Moxy view of AssetFormCreatePresenter. Field edits, clicks
 * and picker results go to the presenter, and the presenter calls back the view methods here to
 * fill fields, open selection dialogs, show field errors and leave the screen. The description
 * field is a markdown editor with @-mentions. Spyglass query tokens pass through onQueryReceived
 * to presenter.getSuggestions and are shown in rvMentions, and a picked employee is inserted as a
 * mention. After each text change, formatting action or mention, updateDescription converts the
 * field's spans to CommonMark text and hands it to the presenter. Injection in onCreate must run
 * before the presenter is first read.
 */
package com.dortevel.android.presentation.ui.assets.create

import com.dortevel.android.presentation.ui.assets.create.AssetFormCreateView.FormSchema
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.google.android.material.chip.ChipGroup
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.android.R
import com.dortevel.android.data.database.contact.ContactEntity
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentAssetFormCreateBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.common.getContent
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.feature.tags.ui.ext.populateChipGroup
import com.dortevel.android.feature.tags.ui.selector.TagSelectorBottomSheetDialogFragment
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.assets.common.AssetSelectionDialog
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.base.KeyboardSateListener
import com.dortevel.android.presentation.ui.common.AssetCategorySelectionDialog
import com.dortevel.android.presentation.ui.common.ContactSelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.tasks.relations.dialog.OrderStatusesSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.ProjectsSelectionDialog
import com.dortevel.android.presentation.ui.tasks.relations.dialog.TasksSelectionDialog
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.addItems
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.specification.domain.entity.EntityType
import com.dortevel.specification.domain.entity.WorkspaceId
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import org.commonmark.node.ListItem

/**
 * Implements the spyglass receiver, result-listener and visibility-manager interfaces, so this
 * fragment both answers mention queries and shows or hides the suggestion list itself.
 */
@Layout(R.layout.fragment_asset_form_create)
class AssetFormCreateFragment : BaseAttachFilesFragment(), AssetFormCreateView, QueryTokenReceiver,
    SuggestionsResultListener, SuggestionsVisibilityManager, MentionClickListener {

    /**
     * Filled by App.appComponent.inject in onCreate; the moxyPresenter delegate below calls it, so
     * injection has to happen before the presenter is touched.
     */
    @Inject
    lateinit var presenterProvider: Provider<AssetFormCreatePresenter>

    /**
     * The delegate gets its instance from the injected provider rather than constructing the
     * presenter here.
     */
    override val presenter: AssetFormCreatePresenter by moxyPresenter { presenterProvider.get() }

    /**
     * Binds to the view with id fragment_asset_form_create_layout inside the fragment's root;
     * requireView makes this usable only while the fragment has a view.
     */
    private val binding: FragmentAssetFormCreateBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentAssetFormCreateBinding.bind(
            fragment.requireView().findViewById(R.id.fragment_asset_form_create_layout)
        )
    }

    /**
     * Handed to BaseAttachFilesFragment for the attachment UI; lazy, so the view is looked up once
     * on first access and that reference is kept.
     */
    override val btnAddFiles: View by lazy { binding.layoutFiles.btnAddFiles }

    override val filesContainer: RecyclerView by lazy { binding.layoutFiles.filesContainer }

    /**
     * Used for two things: its theme is given to the description editor, and showAssetInfo uses it
     * to turn a stored description into spans. The plugins make soft line breaks into new lines,
     * turn plain URLs into links, make links clickable through LinkMovementMethod and render
     * strikethrough.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Replaces the span for list items. Bullet items get a BulletListItemSpan at
                    // their nesting level. Every other item type gets an ordered span whose label
                    // is the item number plus a dot and space, so the third item shows as "3. ".
                    builder.setFactory(ListItem::class.java) { configuration, props ->
                        val span =
                            if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
                                BulletListItemSpan(
                                    configuration.theme(),
                                    CoreProps.BULLET_LIST_ITEM_LEVEL.require(props)
                                )
                            } else {
                                MarkdownOrderedListItemSpan(
                                    configuration.theme(),
                                    "${CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)}. "
                                )
                            }

                        span
                    }
                }
            })
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    /**
     * Read from the theme through the binding, so it is only valid once the view exists; it
     * colours both mention spans and rendered mentions.
     */
    private val mentionColor by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }

    /**
     * Injection comes first so the presenterProvider is set before super.onCreate and before the
     * presenter is read on the next lines.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Called on every onCreate of this fragment instance.
        presenter.initAssetCreateForm()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        // The title and inventory number forward the raw text on every change. The description
        // does not forward its text directly; it goes through updateDescription so that spans
        // become markdown.
        binding.tilTitle.editText?.onTextChanged {
            presenter.onTitleChanged(it.toString())
        }
        binding.tilDescription.editText?.onTextChanged {
            updateDescription()
        }
        binding.tilNumber.editText?.onTextChanged {
            presenter.onInventoryNumberChanged(it.toString())
        }
        // The responsible field is only a click target; the presenter decides what to open,
        // normally ending in openEmployeeSelectionDialog.
        binding.textInputResponsible.editText?.setOnClickListener {
            presenter.onResponsibleClick()
        }
        binding.btnSelectYourself.setOnClickListener {
            presenter.onIndicateYourselfClick()
        }
        binding.btnSend.setOneOnClickListener { presenter.onSendClick() }

        // The relation kind field acts as a dropdown: a click opens the list that
        // setupRelationKindSelector filled.
        binding.tilRelationKind.editText?.setOnClickListener {
            binding.tilRelationKind.editText?.let { it as? AutoCompleteTextView }?.showDropDown()
        }

        binding.tilTags.editText?.setOnClickListener { presenter.onOpenTagSelectorClick() }

        // The field click asks the presenter to open the date picker, and the end icon clears the
        // date.
        binding.tilDate.apply {
            editText?.setOnClickListener {
                presenter.onDateClick()
            }
            setEndIconOnClickListener { presenter.clearDate() }
            // Starts the end icon in its empty-date state; setupDate later updates it with the
            // actual date value.
            setTextEndIconSensitive(null)
        }

        // The address uses afterTextChanged, unlike the other text fields, and passes the final
        // text to the presenter.
        binding.tilAddress.editText?.afterTextChanged { presenter.onAddressChanged(it.toString()) }

        // The end icon clears the category by passing null. setupCategory swaps that icon between
        // a dropdown arrow and a close icon.
        binding.tilCategory.apply {
            editText?.setOnClickListener { presenter.onCategoryClick() }
            setEndIconOnClickListener { presenter.onCategorySelected(null) }
        }

        // All markdown, mention and toolbar setup below runs only when the description field
        // really is a MarkdownTextInputEditText; otherwise it is silently skipped.
        binding.tilDescription.editText?.let { it as? MarkdownTextInputEditText }
            // render markdown bold/italic/strikethrough and mention
            ?.apply {
                // Shares Markwon's theme so spans created while typing look like those rendered
                // from stored markdown in showAssetInfo.
                setMarkwonTheme(markwon.configuration().theme())

                val mentionSpanConfig = MentionSpanConfig.Builder()
                    .setMentionTextColor(mentionColor)
                    .build()
                setMentionSpanConfig(mentionSpanConfig)
                // WordTokenizer splits the text into query tokens. Those tokens arrive in
                // onQueryReceived, and the fragment is also the manager that shows or hides the
                // suggestions.
                setTokenizer(WordTokenizer())
                setSuggestionsVisibilityManager(this@AssetFormCreateFragment)
                setQueryTokenReceiver(this@AssetFormCreateFragment)

                // The toolbar needs both focus and a visible keyboard. The focus listener checks
                // the keyboard and the keyboard listener checks focus, so either event order ends
                // in the same state.
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) hideMarkdownToolbar()
                    else if (isKeyboardShown()) showMarkdownToolbar()
                }

                // Each formatting action edits the field's spans in place and then calls
                // updateDescription. This way the presenter gets the new markdown straight after
                // the action, not only when the text listener fires.
                binding.markdownToolbar.setMarkdownToolbarListener(object :
                    MarkdownToolbarListener {
                    override fun onBoldClickListener() {
                        bold(); updateDescription()
                    }

                    override fun onItalicClickListener() {
                        italic(); updateDescription()
                    }

                    override fun onStrikethroughClickListener() {
                        strikethrough(); updateDescription()
                    }

                    override fun onFormatListBulletedClickListener() {
                        bullet(); updateDescription()
                    }

                    override fun onFormatListNumberedClickListener() {
                        numbered(); updateDescription()
                    }

                    override fun onLinkClickListener() {
                        // Works only on a non-blank selection; with nothing selected, the link
                        // button does nothing.
                        selectedText
                            .takeIf { text -> text.isNotBlank() }
                            ?.let { selected ->
                                // the selected text at the end of the message is shown as a link
                                val linkMessage = SpannableString(
                                    requireContext().getString(R.string.add_link_message, selected)
                                )
                                // Marks the last selected.length characters of the formatted
                                // message with an empty URLSpan, so the selection is styled like a
                                // link. For a selection of "docs", the last 4 characters are
                                // covered. This matches the selection only if the formatted
                                // message ends with it.
                                linkMessage.setSpan(
                                    URLSpan(""),
                                    linkMessage.length - selected.length,
                                    linkMessage.length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                // Asks for the link target in a dialog; the positive button
                                // applies it to the current selection.
                                MaterialDialog(requireContext()).show {
                                    title(R.string.add_link_title)
                                    message(text = linkMessage)
                                    // With waitForPositiveButton = false, the callback runs on
                                    // every keystroke. While the input is empty, the field shows
                                    // the required-field error and the positive button is
                                    // disabled.
                                    input(
                                        hintRes = R.string.add_link_hint,
                                        waitForPositiveButton = false
                                    ) { dialog, text ->
                                        val isValid = text.isNotEmpty() || text.isNotBlank()
                                        dialog.getInputField().error =
                                            if (isValid) null else getString(R.string.msg_error_field_required)
                                        dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                                    }
                                    // link applies the entered address to the selected text, and
                                    // the result is pushed to the presenter at once.
                                    positiveButton(R.string.add_link_btn) { dialog ->
                                        link(dialog.getInputField().text.toString())
                                        updateDescription()
                                    }
                                    // Recolours the negative button with the theme's secondary
                                    // text colour.
                                    getActionButton(WhichButton.NEGATIVE)
                                        .updateTextColor(requireContext().getColorFromAttr(R.attr.textColorSecondary))
                                    negativeButton(R.string.title_canceled)
                                }
                            }
                    }

                    override fun onMentionClickListener() {
                        // In an empty field this appends "@". Otherwise it inserts " @" at the end
                        // of the selection, so the mention starts a new word for the tokenizer.
                        // isEmpty is called on the text copy, while append and text refer to the
                        // edit text.
                        with(text.toString()) { if (isEmpty()) append("@") else text?.insert(selectionEnd, " @") }
                        updateDescription()
                    }
                })

                // The keyboard half of the toolbar rule: show the toolbar only when the
                // description also has focus, and hide it whenever the keyboard goes away.
                addKeyboardSateListener(object : KeyboardSateListener {
                    override fun onShow() {
                        if (binding.tilDescription.editText?.hasFocus() == true) showMarkdownToolbar()
                    }

                    override fun onHide() {
                        hideMarkdownToolbar()
                    }
                })

                // Stops scrolling parents from taking over gestures inside the description, so the
                // field itself can be scrolled. On ACTION_DOWN the request is withdrawn right
                // after being made, so the parent may still intercept at the start of a gesture.
                // Returning false leaves normal EditText touch handling in place.
                setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)

                    // ACTION_MASK drops the pointer index bits, so multi-touch variants map to the
                    // same cases.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> {
                            // Reports the tap as a click when the finger lifts, as a touch
                            // listener on a view is expected to do.
                            v.performClick()
                        }
                        MotionEvent.ACTION_DOWN -> {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    false
                }
            }
    }

    /**
     * Only explicit tokens, typed with the tokenizer's explicit character such as "@", trigger a
     * lookup. Suggestions come straight from the presenter and are delivered to
     * onReceiveSuggestionsResult before this returns. The "employees" bucket is then reported as
     * the one that produced results, while implicit tokens report no buckets.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        return when (queryToken.isExplicit) {
            true -> {
                val keysIfResultsFound = listOf("employees")
                val suggestions = presenter.getSuggestions(queryToken)
                onReceiveSuggestionsResult(
                    SuggestionsResult(queryToken, suggestions),
                    keysIfResultsFound.first()
                )
                keysIfResultsFound.toMutableList()
            }
            else -> mutableListOf()
        }
    }

    /**
     * Each result builds a fresh MentionAdapter. swapAdapter with true removes and recycles the
     * old views. The list is shown only if at least one suggestion exists.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions.toMutableList()
        val adapter = MentionAdapter(suggestions = suggestions, clickListener = this)
        binding.rvMentions.swapAdapter(adapter, true)
        displaySuggestions(suggestions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    /**
     * The list counts as displayed only when its visibility is VISIBLE.
     */
    override fun isDisplayingSuggestions(): Boolean =
        binding.rvMentions.visibility == View.VISIBLE

    /**
     * After inserting the mention, the field keeps focus. The list is emptied with a new empty
     * adapter and hidden, and the updated markdown is sent to the presenter.
     */
    override fun onMentionClick(employee: Employee) {
        binding.tilDescription.editText?.let { it as? MarkdownTextInputEditText }
            ?.apply {
                insertMention(employee)
                requestFocus()
            }
        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
        updateDescription()
    }

    /**
     * Single selection; the callback ignores the selection flag and always forwards the picked
     * category.
     */
    override fun openCategorySelector(selectedId: ArrayList<Int>) {
        AssetCategorySelectionDialog.createDialog()
            .setSelectionId(selectedId)
            .setIsMultiSelection(false)
            .onItemSelected { category, _ -> presenter.onCategorySelected(category) }
            .show(childFragmentManager, null)
    }

    /**
     * A null category clears the text and shows the dropdown icon. A set category shows its title
     * and a close icon, whose click clears the category.
     */
    override fun setupCategory(category: AssetCategory?) {
        binding.tilCategory.apply {
            editText?.setText(category?.title)
            setEndIconDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (category == null) R.drawable.ic_drop_down else R.drawable.ic_close_circle
                )
            )
        }
    }

    /**
     * setTextEndIconSensitive receives the same value as the text, so the end icon follows whether
     * a date is set.
     */
    override fun setupDate(date: String?) {
        binding.tilDate.apply {
            editText?.setText(date)
            setTextEndIconSensitive(date)
        }
    }

    /**
     * The picker is opened with minDateIsToday = true; the chosen year, month and day go straight
     * back through the presenter's callback.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        calendar.openDatePicker(requireContext(), minDateIsToday = true, onDateSelected = onSelected)
    }

    /**
     * Fills the dropdown with the given kinds; a chosen kind is reported to
     * presenter.onResponsibleTypeSelected.
     */
    override fun setupRelationKindSelector(relations: List<RelationKind>) {
        with(binding.tilRelationKind) {
            addItems(relations) { presenter.onResponsibleTypeSelected(it) }
        }
    }

    override fun setVisibleRelationValueField(visible: Boolean) {
        with(binding.tilRelation) {
            visibleIf(visible)
        }
    }

    override fun openTagSelectorDialog(workspaceId: Long, selectedTags: List<Tag>) {
        TagSelectorBottomSheetDialogFragment.newInstance(WorkspaceId(workspaceId),
            EntityType.Type.ASSET.asValueObject(),
            selectedTags.toTypedArray())
            .setResultListener { tags -> presenter.onTagSelected(tags) }
            .show(childFragmentManager, "TagSelector")
    }

    /**
     * Shows the kind's title, then sets the relation field's hint and click target for that kind.
     */
    override fun setupRelationKindSelected(selectedItem: RelationKind) {
        binding.tilRelationKind.editText?.setText(selectedItem.titleResId)
        when (selectedItem) {
            RelationKind.CONTACT -> {
                setRelationObject(R.string.choose_kind_of_relation_contact, selectedItem)
            }
            RelationKind.ORDER_STATUS -> {
                setRelationObject(R.string.choose_kind_of_relation_order, selectedItem)
            }
            RelationKind.ASSET -> {
                setRelationObject(R.string.choose_kind_of_relation_asset, selectedItem)
            }
            RelationKind.TASK -> {
                setRelationObject(R.string.choose_kind_of_relation_task, selectedItem)
            }
            RelationKind.PROJECT -> {
            }
        }
    }

    /**
     * The click listener captures relationKind, so a later click asks the presenter for that
     * kind's picker; each call replaces the previous listener.
     */
    private fun setRelationObject(valueId: Int, relationKind: RelationKind) {
        binding.tilRelation.apply {
            hint = getString(valueId)
            editText?.setOnClickListener { presenter.onRelationObjectClick(relationKind) }
        }
    }

    /**
     * The stored description is rendered through Markwon with mentions in the theme colour.
     * SPANNABLE keeps the spans editable. If setupView's listeners are already attached, each
     * setText also reports its value back to the presenter.
     */
    override fun showAssetInfo(asset: Asset) {
        binding.tilTitle.editText?.setText(asset.title)

        val descriptionColor =
            binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
        val description = markwon.toMarkdownWithMentions(asset.description.getContent(), descriptionColor)
        binding.tilDescription.editText?.setText(description, TextView.BufferType.SPANNABLE)
        binding.tilNumber.editText?.setText(asset.inventoryNumber)
        binding.tilAddress.editText?.setText(asset.location)
        binding.textInputResponsible.editText?.setText(asset.responsible.fullName)
    }

    /**
     * Task relations use the task id as both identifiers and as viewId. Each select or deselect in
     * the dialog is forwarded with its isSelected flag.
     */
    override fun openTaskSelectionDialog(workspaceId: Int, selectedId: Set<Int>) {
        TasksSelectionDialog.createDialog()
            .setSelectionIds(selectedId)
            .onItemSelected { relationObject, isSelected ->
                presenter.onRelationObjectSelected(
                    Relation(
                        relationObject.id,
                        relationObject.id,
                        RelationKind.TASK,
                        relationObject.title,
                        null,
                        null
                    ).also {
                        it.viewId = relationObject.id
                    },
                    isSelected
                )
            }
            .show(childFragmentManager, null)
    }

    /**
     * Asset ids are Long and are turned into Int with toInt for the relation's ids and viewId.
     * Multi-selection is off, and the queryMap is passed through unchanged.
     */
    override fun openAssetSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        queryMap: HashMap<String, String>
    ) {
        AssetSelectionDialog.createDialog(
            workspaceId,
            false,
            selectionIds = selectedId,
            queryMap = queryMap
        )
            .onItemSelected { asset, isSelected ->
                presenter.onRelationObjectSelected(
                    Relation(
                        asset.id.toInt(),
                        asset.id.toInt(),
                        RelationKind.ASSET,
                        asset.title,
                        null,
                        null
                    ).also { it.viewId = asset.id.toInt() },
                    isSelected
                )
            }
            .show(childFragmentManager, null)
    }

    /**
     * Contact relations show the name initials, an avatar URL or "" when there is none, and the
     * company title, which setupSelectedRelations appends in brackets.
     */
    override fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        multiSelection: Boolean,
        isRelation: Boolean
    ) {
        ContactSelectionDialog.createDialog(
            workspaceId,
            multiSelection,
            selectionIds = selectedId,
            isTaskCreationMode = isRelation
        )
            .onItemSelected { contact, isSelected ->
                presenter.onRelationObjectSelected(
                    Relation(
                        contact.id,
                        contact.id,
                        RelationKind.CONTACT,
                        contact.nameInitials,
                    iconUrl = contact.avatarFile?.url ?: "",
                        company = contact.company?.title
                    ).also { it.viewId = contact.id }, isSelected
                )
            }
            .show(childFragmentManager, null)
    }

    /**
     * Order statuses use serverId, and serverUuid or "" when it is null, as identifiers. viewId is
     * the local id.
     */
    override fun openOrderSelectionDialog(workspaceId: Int, selectedId: ArrayList<String>) {
        OrderStatusesSelectionDialog.createDialog()
            .setSelectionIds(selectedId.toSet())
            .onItemSelected { orderStatus, isSelected ->
                presenter.onRelationObjectSelected(
                    Relation(
                        orderStatus.serverId,
                        orderStatus.serverUuid ?: "",
                        RelationKind.ORDER_STATUS,
                        orderStatus.title,
                        null
                    ).also {
                        it.viewId = orderStatus.id
                    },
                    isSelected
                )
            }
            .show(childFragmentManager, null)
    }

    /**
     * Projects use serverId for both identifiers and the local id as viewId.
     */
    override fun openProjectSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        ProjectsSelectionDialog.createDialog()
            .setSelectionIds(selectedId.toSet())
            .onItemSelected { relationObject, isSelected ->
                presenter.onRelationObjectSelected(
                    Relation(
                        relationObject.serverId,
                        relationObject.serverId,
                        RelationKind.PROJECT,
                        relationObject.title,
                        null
                    ).also {
                        it.viewId = relationObject.id
                    },
                    isSelected
                )
            }
            .show(childFragmentManager, null)
    }

    /**
     * Rebuilds the relation chips from the list; closing a chip deselects that relation in the
     * presenter.
     */
    override fun setupSelectedRelations(relations: List<Relation>) {
        relations.selected(binding.chipGroupRelations) {
            presenter.onRelationObjectSelected(it, false)
        }
    }

    /**
     * Clears the group, then adds one closable chip per item, with text chosen by type. Employees
     * show the short full name. Contacts and contact relations get " (company)" appended when a
     * company is set, e.g. "Name (Company)". Tags also carry their own text and background
     * colours.
     */
    private fun <T> Collection<T>.selected(chipGroup: ChipGroup, action: (item: T) -> Unit) {
        chipGroup.removeAllViews()
        forEach { item ->
            val (text, textColor, backgroundColor) = when (item) {
                is EmployeeEntity -> Triple(item.fullNameShort(), null, null)
                is ContactEntity -> {
                    if (item.company?.title == null) Triple(item.fullName(), null, null)
                    else Triple(item.fullName() + " (" + item.company?.title + ")", null, null)
                }
                is Relation -> {
                    when (item.kind) {
                        RelationKind.CONTACT -> {
                            if (item.company == null) Triple(item.name, null, null)
                            else Triple(item.name + " (" + item.company + ")", null, null)
                        }
                        RelationKind.ORDER_STATUS,
                        RelationKind.ASSET,
                        RelationKind.TASK,
                        RelationKind.PROJECT -> Triple(item.name, null, null)
                    }
                }
                is TagEntity -> Triple(item.name, item.color, item.backgroundColor)
                else -> return
            }

            chipGroup.addClosableChip(text, textColor = textColor, backgroundColor = backgroundColor) {
                action.invoke(item)
            }
        }
    }

    /**
     * Hides the relations and tags sections entirely.
     */
    override fun hideNotEditableFields() {
        binding.groupRelations.gone()
        binding.groupTags.gone()
    }

    override fun setupResponsible(responsible: String) {
        binding.textInputResponsible.editText?.setText(responsible)
    }

    override fun setupSelectedTags(tags: List<Tag>) {
        tags.populateChipGroup(binding.chipGroupTags, isCloseable = true) {
            presenter.onTagRemoved(it)
        }
    }

    /**
     * A valid field clears its error with null; an invalid one shows the given string resource.
     * Schema values without a branch are ignored.
     */
    override fun showFieldError(schema: FormSchema, errorResId: Int, isValid: Boolean) {
        val error = if (isValid) null else getString(errorResId)

        binding.apply {
            when (schema) {
                FormSchema.TITLE -> tilTitle.error = error
                FormSchema.DESCRIPTION -> tilDescription.error = error
                FormSchema.INVENTORY_NUMBER -> tilNumber.error = error
                FormSchema.ADDRESS -> tilAddress.error = error
                FormSchema.RESPONSIBLE -> textInputResponsible.error = error
                FormSchema.CATEGORY -> binding.tilCategory.error = error
                else -> {
                }
            }
        }
    }

    /**
     * mainActivity may be null, in which case nothing happens.
     */
    override fun goBack() {
        mainActivity?.onBackPressed()
    }

    /**
     * Stores the new asset id under "event_create_asset" in the previous back stack entry's saved
     * state before leaving, so the previous screen can read it. With no previous entry, it only
     * goes back.
     */
    override fun goBackWithResult(createdAssetId: Long) {
        findNavController().previousBackStackEntry?.apply {
            savedStateHandle.set("event_create_asset", createdAssetId)
        }
        mainActivity?.onBackPressed()
    }

    /**
     * Single selection with a custom title. The query map asks for active employees only, excludes
     * the already selected ids joined with ", " (e.g. [3, 7] becomes "3, 7") and sets
     * exclude_bench. The pick is mapped with EmployeeShortDBMapper before reaching the presenter.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId,
            false,
            selectionIds = selectedId,
            customTitle = getString(R.string.asset_responsible_role_title)
        )
            .onItemSelected { responsible, _ ->
                presenter.onResponsibleSelected(EmployeeShortDBMapper.fromDto(responsible))
            }
            .setQueryMap(
                (hashMapOf(
                    "is_active" to true.toString(),
                    "exclude" to selectedId.joinToString(),
                    "exclude_bench" to true.toString()
                ))
            )
            .show(childFragmentManager, null)
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Reads the live editable text, so spans are included, and converts it to CommonMark markdown
     * for the presenter. Nothing is sent when the field or its editable is null.
     */
    private fun updateDescription() {
        binding.tilDescription.editText?.editableText?.let { text ->
            val descriptionMarkdownCM = SpannedString.valueOf(text).toCommonmarkMarkdown()
            presenter.onDescriptionChanged(descriptionMarkdownCM)
        }
    }

    /**
     * The toolbar and the send button swap places; these two helpers always leave exactly one of
     * them visible.
     */
    private fun showMarkdownToolbar() {
        binding.btnSend.gone()
        binding.markdownToolbar.visible()
    }

    private fun hideMarkdownToolbar() {
        binding.btnSend.visible()
        binding.markdownToolbar.gone()
    }
}
