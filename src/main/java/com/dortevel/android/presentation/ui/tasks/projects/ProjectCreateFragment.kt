/*
 * A screen for creating or editing a project, with a title, a Markdown description that supports
 * mentions, a manager picker, member chips and a save button. Navigation arguments reach the
 * presenter once in onCreate. From then on, user input is passed to the presenter, and the
 * presenter calls back through the setup, dialog and navigation methods. Every description edit,
 * including toolbar formatting and mention insertion, ends in updateDescription, which sends the
 * presenter a CommonMark string rebuilt from the editor's spans. The Markdown toolbar and the save
 * button swap places depending on keyboard visibility and description focus.
 */
package com.dortevel.android.presentation.ui.tasks.projects

import android.os.Bundle
import android.text.Spanned
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.navArgs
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
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.databinding.FragmentProjectCreateBinding
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.tasks.project.ProjectCreatePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.base.KeyboardSateListener
import com.dortevel.android.presentation.ui.common.EmployeeSelectionDialog
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.tasks.ProjectFormView
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.addClosableChip
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.setOneOnClickListener
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.ext.view.visible
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.permissions.Role
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import io.noties.markwon.AbstractMarkwonPlugin
import io.noties.markwon.Markwon
import io.noties.markwon.MarkwonSpansFactory
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.core.CoreProps
import io.noties.markwon.core.spans.BulletListItemSpan
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import moxy.ktx.moxyPresenter
import org.commonmark.node.ListItem
import javax.inject.Inject
import javax.inject.Provider

/**
 * Acts as the view for ProjectCreatePresenter and also as the mention editor's query receiver,
 * suggestion-result listener and suggestion-visibility manager.
 */
class ProjectCreateFragment : BaseFragmentView(), ProjectFormView,
    QueryTokenReceiver,
    SuggestionsResultListener,
    SuggestionsVisibilityManager,
    MentionClickListener {

    @Inject
    lateinit var presenterProvider: Provider<ProjectCreatePresenter>

    /**
     * The presenter is built from the injected provider, so presenterProvider must be set before
     * this property is first read.
     */
    override val presenter: ProjectCreatePresenter by moxyPresenter { presenterProvider.get() }
    private val bindingHolder = ViewBindingHolder<FragmentProjectCreateBinding>()
    private val binding get() = bindingHolder.binding
    private val args: ProjectCreateFragmentArgs by navArgs()
    private val actionMode by lazy { args.actionMode }
    /**
     * A missing or non-numeric argument falls back to 0: "12" gives 12, while "abc" or null gives
     * 0.
     */
    private val projectId by lazy { args.projectId?.toIntOrNull() ?: 0 }
    /**
     * Shared by the editor theme and by setupDescription, so the spans in the editor and the spans
     * parsed from stored text come from one configuration.
     */
    private val markwon by lazy {
        Markwon
            .builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Bullet items get a BulletListItemSpan at their nesting level, and every
                    // other list item gets an ordered span whose label is its number plus ". ", so
                    // item 3 is labelled "3. ".
                    builder.setFactory(ListItem::class.java) { configuration, props ->
                        if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(
                                props
                            )
                        ) {
                            BulletListItemSpan(
                                configuration.theme(),
                                CoreProps.BULLET_LIST_ITEM_LEVEL.require(props)
                            )
                        } else {
                            MarkdownOrderedListItemSpan(
                                configuration.theme(),
                                CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props).toString() + ". "
                            )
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
     * Reads the colour from the view's context, so the first access must happen while the binding
     * exists; after that the lazy value stays cached for the fragment's lifetime.
     */
    private val mentionColor by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate and before the presenter is read on the next
        // lines, because the presenter delegate depends on presenterProvider.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)

        // A missing or non-numeric asset id reaches the presenter as null rather than as 0.
        presenter.setArgs(actionMode, projectId, args.assetId?.toLongOrNull())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentProjectCreateBinding.inflate(inflater, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // In create mode the manager field is disabled and its click does nothing; in edit mode a
        // click opens the manager picker and the button is relabelled as save.
        if (actionMode == ActionMode.CREATE) {
            binding.manager.isEnabled = false
            binding.manager.editText?.setOnClickListener { }
        } else {
            binding.manager.editText?.setOnClickListener {
                presenter.onEmployeeClick(
                    Role.MANAGER
                )
            }
            binding.save.text = getString(R.string.btn_save)
        }

        // Each keystroke in the title is forwarded at once, so the presenter always holds the
        // current title.
        binding.title.editText?.onTextChanged { presenter.onTitleChanged(it) }
        binding.description.editText?.afterTextChanged { updateDescription() }
        // Members can be picked in both modes, unlike the manager.
        binding.members.editText?.setOnClickListener {
            presenter.onEmployeeClick(Role.MEMBER)
        }
        binding.save.setOneOnClickListener { presenter.onSendClick() }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {

            description.editText?.also {
                // Any editor other than MarkdownTextInputEditText skips all of the setup below,
                // including the toolbar listener.
                if (it !is MarkdownTextInputEditText) {
                    return@also
                }

                it.setMarkwonTheme(markwon.configuration().theme())

                val config = MentionSpanConfig.Builder()
                    .setMentionTextColor(mentionColor)
                    .build()

                it.setMentionSpanConfig(config)

                // These calls route the editor's query tokens to onQueryReceived and its
                // visibility checks to displaySuggestions and isDisplayingSuggestions.
                it.setTokenizer(WordTokenizer())
                it.setSuggestionsVisibilityManager(this@ProjectCreateFragment)
                it.setQueryTokenReceiver(this@ProjectCreateFragment)

                // The toolbar appears on focus only if the keyboard is already up; the keyboard
                // listener below covers the reverse order.
                it.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) hideMarkdownToolbar()
                    else if (isKeyboardShown()) showMarkdownToolbar()
                }

                // The toolbar's mention button is hidden, and its callback below does nothing.
                markdownToolbar.hideMentionSection()

                markdownToolbar.setMarkdownToolbarListener(object :
                    MarkdownToolbarListener {
                    // Each formatting action changes the editor in place and then calls
                    // updateDescription. This keeps the presenter in step whether or not the edit
                    // fired the text-change callback.
                    override fun onBoldClickListener() {
                        it.bold()
                        updateDescription()
                    }

                    override fun onItalicClickListener() {
                        it.italic()
                        updateDescription()
                    }

                    override fun onStrikethroughClickListener() {
                        it.strikethrough()
                        updateDescription()
                    }

                    override fun onMentionClickListener() = Unit

                    override fun onFormatListBulletedClickListener() {
                        it.bullet()
                        updateDescription()
                    }

                    override fun onFormatListNumberedClickListener() {
                        it.numbered()
                        updateDescription()
                    }

                    override fun onLinkClickListener() {
                        // With no selection, or one made only of whitespace, nothing happens and
                        // no dialog opens.
                        val text = it.selectedText?.takeIf(String::isNotBlank) ?: return
                        val message = SpannableString(
                            requireContext().getString(
                                R.string.add_link_message,
                                text
                            )
                        )
                            .apply {
                                // The link span covers the last text.length characters of the
                                // message, so it marks the selected text only if the formatted
                                // message ends with it.
                                setSpan(
                                    URLSpan(""),
                                    length - text.length,
                                    length,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        MaterialDialog(requireContext()).show {
                            title(R.string.add_link_title)
                            message(text = message)
                            // With waitForPositiveButton false, this callback runs on every change
                            // to the input. It validates the field live, and a value such as "  "
                            // shows the error and disables the positive button.
                            input(
                                hintRes = R.string.add_link_hint,
                                waitForPositiveButton = false
                            ) { dialog, input ->
                                val isValid = input.isNotEmpty() && input.isNotBlank()
                                dialog.getInputField().error =
                                    if (isValid) null else getString(R.string.msg_error_field_required)
                                dialog.setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                            }
                            // Turns the current selection into a link to the entered text, then
                            // syncs the presenter.
                            positiveButton(R.string.add_link_btn) { dialog ->
                                it.link(dialog.getInputField().text.toString())
                                updateDescription()
                            }
                            getActionButton(WhichButton.NEGATIVE).updateTextColor(
                                requireContext().getColorFromAttr(R.attr.textColorSecondary)
                            )
                            negativeButton(R.string.title_canceled)
                        }
                    }
                })
            }

            // The toolbar is shown when the keyboard opens only if the description has focus, and
            // it is always hidden when the keyboard closes.
            addKeyboardSateListener(object : KeyboardSateListener {
                override fun onShow() {
                    if (description.editText?.hasFocus() == true) {
                        showMarkdownToolbar()
                    }
                }

                override fun onHide() {
                    hideMarkdownToolbar()
                }
            })

        }
    }

    /**
     * Returns an empty bucket list for every query token.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> = mutableListOf()

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        // Assumes every suggestion is an Employee; the cast is unchecked, so any other item type
        // would fail later, when it is read.
        @Suppress("UNCHECKED_CAST")
        val data = result.suggestions as List<Employee>
        val adapter = MentionAdapter(data.toMutableList(), this)
        with(binding.rvMentions) {
            // A fresh adapter replaces the old one, and the old item views are recycled.
            swapAdapter(adapter, true)
        }
        // The list is shown only when there is at least one suggestion.
        displaySuggestions(data.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    override fun isDisplayingSuggestions(): Boolean =
        binding.rvMentions.visibility == View.VISIBLE

    /**
     * Inserts the mention and returns focus to the editor. It then empties and hides the
     * suggestion list and sends the new description to the presenter.
     */
    override fun onMentionClick(employee: Employee) {
        binding.description.editText?.also {
            if (it is MarkdownTextInputEditText) {
                it.insertMention(employee)
                it.requestFocus()
            }
        }

        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
        updateDescription()
    }

    override fun setupTitle(title: String) {
        binding.title.editText?.setText(title)
    }

    /**
     * Parses the stored description into Markdown and mention spans. The SPANNABLE buffer type
     * keeps those spans editable in place.
     */
    override fun setupDescription(description: String) {
        val color = binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
        binding.description.editText?.setText(
            markwon.toMarkdownWithMentions(description, color),
            TextView.BufferType.SPANNABLE
        )
    }

    override fun setupManager(manager: String) {
        binding.manager.editText?.setText(manager)
    }

    /**
     * Closing a chip reports that member to the presenter as deselected (false).
     */
    override fun setupMembers(members: List<ProjectUserEntity>) =
        members.selected(binding.selectedMembers) { presenter.onMembersSelected(it, false) }

    override fun openEmployeeSelectionDialog(
        workspaceId: Int,
        selectedId: ArrayList<Int>,
        role: Role,
        multiSelection: Boolean
    ) {
        // Only the member picker gets a custom title; the manager picker is given null.
        val title = if (role == Role.MEMBER) {
            getString(R.string.label_project_members)
        } else {
            null
        }
        EmployeeSelectionDialog
            .createDialog(workspaceId, multiSelection, selectedId, role = role, customTitle = title)
            .onItemSelected { item, isSelected ->
                when (role) {
                    Role.MANAGER -> presenter.onManagerSelected(item, isSelected)
                    Role.MEMBER -> presenter.onMembersSelected(
                        ProjectUserEntity.fromEmployeeEntity(item),
                        isSelected
                    )
                    else -> Unit
                }
            }
            .setQueryMap()
            .show(childFragmentManager, null)
    }

    override fun openProjectScreen() {
        // Leaves the screen through the activity's back handling; if mainActivity is null, nothing
        // happens.
        mainActivity?.onBackPressed()
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    /**
     * Clears the group first, so repeated calls rebuild the chips instead of adding duplicates,
     * and an empty list leaves the group empty.
     */
    private fun List<ProjectUserEntity>.selected(
        chipGroup: ChipGroup,
        action: (ProjectUserEntity) -> Unit
    ) {
        chipGroup.removeAllViews()
        forEach { member ->
            chipGroup.addClosableChip(member.fullName(), onCloseClick = { action.invoke(member) })
        }
    }

    /**
     * Takes an immutable snapshot of the editable text and converts its spans to CommonMark before
     * sending it. If there is no edit text, nothing is sent.
     */
    internal fun updateDescription() {
        binding.description.editText?.editableText?.also {
            presenter.onDescriptionChanged(SpannedString.valueOf(it).toCommonmarkMarkdown())
        }
    }

    /**
     * The toolbar and the save button are toggled together, so only one of the two is visible at a
     * time.
     */
    internal fun showMarkdownToolbar() {
        with(binding) {
            save.gone()
            markdownToolbar.visible()
        }
    }

    internal fun hideMarkdownToolbar() {
        with(binding) {
            save.visible()
            markdownToolbar.gone()
        }
    }

}
