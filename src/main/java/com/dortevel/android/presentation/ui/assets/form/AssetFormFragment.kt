/*
 * Runs the create-or-edit form for one asset as a Moxy view: every field edit goes to the
 * presenter, and presenter callbacks fill the inputs, errors, pickers and progress dialog. The
 * description is a markdown editor: Markwon turns stored text into spans, toolbar actions change
 * those spans, and updateDescription turns them back into CommonMark text for the presenter after
 * each change. An explicit mention token asks the presenter for employee suggestions, which appear
 * in a list and are inserted when tapped. Category, responsible person and date are chosen in
 * dialogs, and goBack posts refresh results before leaving the screen.
 */
package com.dortevel.android.presentation.ui.assets.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.toSpanned
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.linkedin.android.spyglass.mentions.MentionSpanConfig
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.android.R
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.mapper.employee.EmployeeShortDBMapper
import com.dortevel.android.databinding.FragmentAssetFormBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetCategory
import com.dortevel.android.domain.entities.common.getContent
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.base.KeyboardSateListener
import com.dortevel.android.presentation.ui.common.AssetCategorySelectionDialog
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.openDatePicker
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.setTextEndIconSensitive
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonConfiguration
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.RenderProps
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter
import org.commonmark.node.ListItem

/**
 * The fragment is its own spyglass query receiver, suggestions listener and visibility manager,
 * and the click listener of each MentionAdapter it creates, so the whole mention round trip stays
 * inside this class.
 */
@Layout(layoutId = R.layout.fragment_asset_form)
class AssetFormFragment :
    BaseAttachFilesFragment(),
    AssetFormView,
    QueryTokenReceiver,
    SuggestionsResultListener,
    SuggestionsVisibilityManager,
    MentionClickListener {

    /**
     * Binds to the view with id fragment_asset_form_layout inside the fragment view, not to the
     * root view. Because of requireView it can only be read while the view exists.
     */
    private val binding: FragmentAssetFormBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentAssetFormBinding.bind(fragment.requireView().findViewById(R.id.fragment_asset_form_layout))
    }

    /**
     * Filled by App.appComponent.inject in onCreate, and must be filled before the presenter
     * delegate below calls get().
     */
    @Inject
    lateinit var presenterProvider: Provider<AssetFormPresenter>
    /**
     * Moxy builds the presenter through the injected provider rather than a constructor call, so
     * the presenter's dependencies come from the app component.
     */
    override val presenter: AssetFormPresenter by moxyPresenter {
        presenterProvider.get()
    }

    /**
     * Lazy, so the first read must come after the view is created, and the view reference found
     * then is cached.
     */
    override val filesContainer: RecyclerView by lazy { binding.layoutFiles.filesContainer }

    override val btnAddFiles: View by lazy { binding.layoutFiles.btnAddFiles }

    private val args: AssetFormFragmentArgs by navArgs()

    /**
     * Built once on first use, because it needs the context. The custom factory makes bullet items
     * BulletListItemSpan at their nesting level and every other list item a
     * MarkdownOrderedListItemSpan with a number prefix, so item 3 shows "3. ". Soft breaks become
     * real newlines, bare URLs become links and tildes become strikethrough.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Only ListItem nodes get this factory, and the list item type read from the
                    // render props decides which span is made.
                    builder.setFactory(ListItem::class.java) { configuration: MarkwonConfiguration, props: RenderProps ->
                        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
                            BulletListItemSpan(configuration.theme(), CoreProps.BULLET_LIST_ITEM_LEVEL.require(props))
                        } else {
                            MarkdownOrderedListItemSpan(configuration.theme(), "${CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)}. ")
                        }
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
     * Read once from the theme attribute and then cached; it colours mention spans typed into the
     * editor.
     */
    private val mentionColor by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }

    /**
     * Injection happens before super.onCreate, so the presenter provider is set before the
     * presenter can be created. The asset id from the navigation args is then handed to the
     * presenter.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setAssetId(args.assetId)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(savedInstanceState: Bundle?) {
        binding.tilTitle.editText?.onTextChanged { presenter.onTitleChanged(it.toString()) }
        binding.tilDescription.editText?.onTextChanged { updateDescription() }
        binding.tilNumber.editText?.onTextChanged { presenter.onInventoryNumberChanged(it.toString()) }
        binding.tilAddress.editText?.onTextChanged { presenter.onAddressChanged(it.toString()) }
        binding.tilResponsible.editText?.setOnClickListener { presenter.onResponsibleClick() }
        binding.btnSelectYourself.setOnClickListener { presenter.onIndicateYourselfClick() }
        binding.btnSend.setOneOnClickListener { presenter.onSendClick() }
        binding.tilDate.apply {
            editText?.setOnClickListener { presenter.onDateClick() }
            // The end icon clears the date through the presenter, and setupDate then gets called
            // with the result. The call below is the same one setupDate makes, here with no date
            // yet.
            setEndIconOnClickListener { presenter.clearDate() }
            setTextEndIconSensitive(null)
        }
        binding.tilCategory.apply {
            editText?.setOnClickListener { presenter.onCategoryClick() }
            // A null selection clears the category. setupCategory then swaps the end icon back to
            // the drop-down arrow.
            setEndIconOnClickListener { presenter.onCategorySelected(null) }
        }
        // Safe cast: if the description's edit text is not a MarkdownTextInputEditText, the
        // markdown, mention and toolbar setup in this block is skipped.
        val markdownTextInputEditText = (binding.tilDescription.editText as? MarkdownTextInputEditText)
        markdownTextInputEditText?.apply {
            setMarkwonTheme(markwon.configuration().theme())
            val mentionSpanConfig = MentionSpanConfig.Builder().setMentionTextColor(mentionColor).build()
            setMentionSpanConfig(mentionSpanConfig)
            // The word tokenizer splits the text into tokens. Query tokens reach onQueryReceived,
            // and suggestion visibility is left to this fragment.
            setTokenizer(WordTokenizer())
            setSuggestionsVisibilityManager(this@AssetFormFragment)
            setQueryTokenReceiver(this@AssetFormFragment)

            // The toolbar appears only when the field is focused and the keyboard is up. This
            // listener handles focus arriving while the keyboard is already up, and the keyboard
            // listener below handles the keyboard arriving after focus.
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) hideMarkdownToolbar() else if (isKeyboardShown()) showMarkdownToolbar()
            }

            // Each toolbar action edits the description's spans and then calls updateDescription,
            // so the presenter receives the new markdown at once.
            binding.markdownToolbar.setMarkdownToolbarListener(
                object : MarkdownToolbarListener {
                    override fun onBoldClickListener() {
                        this@apply.bold()
                        updateDescription()
                    }

                    override fun onItalicClickListener() {
                        this@apply.italic()
                        updateDescription()
                    }

                    override fun onStrikethroughClickListener() {
                        this@apply.strikethrough()
                        updateDescription()
                    }

                    override fun onFormatListBulletedClickListener() {
                        this@apply.bullet()
                        updateDescription()
                    }

                    override fun onFormatListNumberedClickListener() {
                        this@apply.numbered()
                        updateDescription()
                    }

                    // Does nothing unless some non-blank text is selected. The selection is shown
                    // in the dialog message, and the URL typed there is applied to it.
                    override fun onLinkClickListener() {
                        val link = this@apply.getSelectedText().ifBlank { null }
                        if (link != null) {
                            val message = SpannableString(getString(R.string.add_link_message, link))
                            // The link-styled span covers the last link.length characters of the
                            // formatted message. For example, a 16-character message with a
                            // 3-character selection gets the span from 13 to 16, which marks the
                            // selection only when the string resource ends with it.
                            message.setSpan(URLSpan(""), message.length - link.length, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                            // Because waitForPositiveButton is false, the callback runs on every
                            // keystroke. It shows a required-field error and disables the positive
                            // button while the input is empty, and enables the button again as
                            // soon as any text is typed.
                            val dialog = MaterialDialog(requireContext())
                                .title(R.string.add_link_title)
                                .message(text = message)
                                .input(
                                    hintRes = R.string.add_link_hint,
                                    waitForPositiveButton = false,
                                    callback = { materialDialog, text ->
                                        val inputField = materialDialog.getInputField()
                                        val isValid = text.isNotEmpty() or text.isNotBlank()
                                        inputField.error = if (isValid) null else getString(R.string.msg_error_field_required)
                                        materialDialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                                    }
                                )

                            // The URL text is read from the input field when the positive button
                            // is pressed, and the selected text is wrapped with it.
                            dialog.positiveButton(R.string.add_link_btn) {
                                this@apply.link(it.getInputField().text.toString())
                                updateDescription()
                            }

                            // The cancel button is given the theme's secondary text colour so it
                            // looks less prominent than the add button.
                            dialog.getActionButton(WhichButton.NEGATIVE).updateTextColor(
                                requireContext().getColorFromAttr(R.attr.textColorSecondary)
                            )

                            dialog.negativeButton(R.string.title_canceled)
                            dialog.show()
                        }
                    }

                    // An empty field gets "@". Otherwise " @" is inserted at the cursor end, so
                    // "Hi|" becomes "Hi @" and the tokenizer sees a new word starting with the
                    // mention character.
                    override fun onMentionClickListener() {
                        if (this@apply.text.toString().isEmpty()) {
                            this@apply.append("@")
                        } else {
                            this@apply.text?.insert(this@apply.selectionEnd, " @")
                        }
                        updateDescription()
                    }
                }
            )

            // Lets the description field scroll on its own while inside a scrolling parent
            setOnTouchListener { view, event ->
                view.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK removes the pointer index bits from the action. On ACTION_DOWN the
                // parent is allowed to intercept again, and every other action keeps the request
                // set above. ACTION_UP calls performClick for accessibility. Returning false lets
                // the edit text still handle the touch itself.
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> view.performClick()
                    MotionEvent.ACTION_DOWN -> view.parent.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
        }

        // Covers the case where the keyboard appears after the description is focused. Hiding the
        // keyboard always hides the toolbar and brings back the send button.
        addKeyboardSateListener(
            object : KeyboardSateListener {
                override fun onShow() {
                    if (binding.tilDescription.editText?.hasFocus() == true) showMarkdownToolbar()
                }

                override fun onHide() {
                    hideMarkdownToolbar()
                }
            }
        )
    }

    /**
     * Only explicit tokens, the ones that start with the tokenizer's explicit character, fetch
     * suggestions. They are fetched synchronously from the presenter and pushed straight into
     * onReceiveSuggestionsResult. The return value lists the buckets being answered: ["employees"]
     * for an explicit token, or an empty list otherwise.
     */
    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        val buckets: MutableList<String> = ArrayList()
        if (queryToken.isExplicit) {
            val newBuckets = Collections.singletonList("employees")
            val suggestions: List<Employee> = presenter.getSuggestions(queryToken)
            onReceiveSuggestionsResult(SuggestionsResult(queryToken, suggestions), "employees")
            buckets.addAll(newBuckets)
        }
        return buckets
    }

    /**
     * A new adapter replaces the old one each time instead of updating its data. The list is shown
     * only when there is at least one suggestion.
     */
    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        binding.rvMentions.swapAdapter(MentionAdapter(result.suggestions.toMutableList(), this), true)
        displaySuggestions(result.suggestions.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    /**
     * Spyglass asks this to decide whether suggestions are on screen, and the answer is taken from
     * the list's visibility.
     */
    override fun isDisplayingSuggestions(): Boolean = binding.rvMentions.isVisible

    /**
     * After the mention is inserted, the field takes focus again, the suggestion list is emptied
     * with a new empty adapter and hidden, and the description with the new mention is sent to the
     * presenter.
     */
    override fun onMentionClick(employee: Employee) {
        (binding.tilDescription.editText as? MarkdownTextInputEditText)?.apply {
            insertMention(employee)
            requestFocus()
        }

        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
        updateDescription()
    }

    /**
     * Single-selection category dialog with the current id preselected. The chosen category goes
     * back through onCategorySelected, which leads to setupCategory.
     */
    override fun openCategorySelector(selectedId: ArrayList<Int>) {
        AssetCategorySelectionDialog.createDialog()
            .setSelectionId(selectedId)
            .setIsMultiSelection(false)
            .onItemSelected { dto: AssetCategory, _ ->
                presenter.onCategorySelected(dto)
            }
            .show(childFragmentManager, null)
    }

    /**
     * A null category clears the text and shows the drop-down icon. A chosen category shows its
     * title and a clear icon, whose click handler set in setupView clears the selection.
     */
    override fun setupCategory(category: AssetCategory?) {
        binding.tilCategory.editText?.setText(category?.title)
        binding.tilCategory.endIconDrawable = ContextCompat.getDrawable(requireContext(), if (category == null) R.drawable.ic_drop_down else R.drawable.ic_close_circle)
    }

    override fun setupDate(date: String?) {
        binding.tilDate.apply {
            editText?.setText(date)
            setTextEndIconSensitive(date)
        }
    }

    /**
     * Opens the picker on the presenter's calendar, and the chosen year, month and day go straight
     * to the presenter's callback.
     */
    override fun openCalendar(calendar: Calendar, onSelected: (year: Int, month: Int, day: Int) -> Unit) {
        calendar.openDatePicker(requireContext(), isBirthDay = true, onSelected = onSelected)
    }

    /**
     * Fills every field from the loaded asset. The description's content is rendered by Markwon
     * with mentions coloured, then set with a SPANNABLE buffer so the editor keeps the spans that
     * updateDescription converts back later.
     */
    override fun showAssetInfo(asset: Asset) {
        with(binding) {
            tilTitle.editText?.setText(asset.title)
            root.context
                .getColorFromAttr(R.attr.textColorPrimaryVariant)
                .let { mentionColor ->
                    val spanned: Spanned = markwon.toMarkdownWithMentions(asset.description.getContent(), mentionColor)
                    tilDescription.editText?.setText(spanned, TextView.BufferType.SPANNABLE)
                }
            tilNumber.editText?.setText(asset.inventoryNumber)
            tilAddress.editText?.setText(asset.location)
            tilResponsible.editText?.setText(asset.responsible.fullName)
        }
    }

    override fun setupResponsible(responsible: String) {
        binding.tilResponsible.editText?.setText(responsible)
    }

    /**
     * An error is shown only when isValid is false, and any other call clears the field's error. A
     * schema value without a field here is ignored.
     */
    @SuppressLint("ResourceType")
    override fun showFieldError(schema: AssetFormView.FormSchema, @StringRes errorResId: Int, isValid: Boolean) {
        when (schema) {
            AssetFormView.FormSchema.TITLE -> binding.tilTitle.error = errorResId.takeIf { !isValid }?.let { getString(it) }
            AssetFormView.FormSchema.DESCRIPTION -> binding.tilDescription.error = errorResId.takeIf { !isValid }?.let { getString(it) }
            AssetFormView.FormSchema.INVENTORY_NUMBER -> binding.tilNumber.error = errorResId.takeIf { !isValid }?.let { getString(it) }
            AssetFormView.FormSchema.ADDRESS -> binding.tilAddress.error = errorResId.takeIf { !isValid }?.let { getString(it) }
            AssetFormView.FormSchema.RESPONSIBLE -> binding.tilResponsible.error = errorResId.takeIf { !isValid }?.let { getString(it) }
            AssetFormView.FormSchema.CATEGORY -> binding.tilCategory.error = errorResId.takeIf { !isValid }?.let { getString(it) }
            else -> {}
        }
    }

    /**
     * Posts the same bundle under two result keys so both the list screen and the detail screen
     * can react to the change. Back is then triggered through the activity, and nothing happens if
     * mainActivity is null.
     */
    override fun goBack() {
        listOf("list_asset_updated", "detail_asset_updated").forEach {
            setFragmentResult(it, bundleOf("asset_id" to args.assetId))
        }
        mainActivity?.onBackPressed()
    }

    /**
     * Single-selection employee dialog. The query map asks for active employees and excludes the
     * current selection, joined with ", ", so ids [4, 9] become "4, 9". The chosen entity is
     * mapped to the short form before it reaches the presenter.
     */
    override fun openEmployeeSelectionDialog(workspaceId: Int, selectedId: ArrayList<Int>) {
        EmployeeSelectionDialog.createDialog(
            workspaceId = workspaceId,
            isMultiSelection = false,
            selectionIds = selectedId,
            customTitle = getString(R.string.asset_responsible_role_title),
        ).onItemSelected { dto: EmployeeEntity, _ ->
            presenter.onResponsibleSelected(EmployeeShortDBMapper.fromDto(dto))
        }.setQueryMap(
            hashMapOf(
                "is_active" to "true",
                "exclude" to selectedId.joinToString(),
                "exclude_bench" to "true"
            )
        ).show(childFragmentManager, null)
    }

    /**
     * Both methods map the presenter's progress state onto the base fragment's progress dialog.
     */
    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Converts the editor's current spans to CommonMark text and sends it to the presenter.
     * Nothing is sent if the edit text or its editable is null.
     */
    fun updateDescription() {
        (binding.tilDescription.editText?.editableText?.toSpanned()?.toCommonmarkMarkdown())?.let { presenter.onDescriptionChanged(it) }
    }

    /**
     * The toolbar and the send button take turns: this shows the toolbar and hides send, and
     * hideMarkdownToolbar does the reverse.
     */
    fun showMarkdownToolbar() {
        binding.btnSend.gone()
        binding.markdownToolbar.visible()
    }

    fun hideMarkdownToolbar() {
        binding.btnSend.visible()
        binding.markdownToolbar.gone()
    }
}
