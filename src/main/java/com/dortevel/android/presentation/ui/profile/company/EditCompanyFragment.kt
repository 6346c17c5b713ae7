/*
 * Edits a workspace company's avatar, alias and "about" text, and sends every user action to
 * EditCompanyPresenter, which calls back through the EditCompanyView methods. The about field is a
 * markdown editor. Its text is rendered into spans by a configured Markwon instance, and every
 * edit or toolbar action converts the spans back to CommonMark through updateAboutCompany. Avatar
 * changes go through a menu dialog, then a runtime permission request, then FileManagerObserver,
 * whose photo or file results go back to the presenter. A markdown toolbar replaces the save
 * button only while the about field has focus and the keyboard is open.
 */
package com.dortevel.android.presentation.ui.profile.company

import android.Manifest
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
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
import com.dortevel.android.databinding.FragmentEditCompanyBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.presenter.profile.EditCompanyPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.base.KeyboardSateListener
import com.dortevel.android.presentation.ui.common.activity.result.observer.FileManagerObserver
import com.dortevel.android.presentation.ui.profile.AvatarChangingMenuDialog
import com.dortevel.android.presentation.view.profile.EditCompanyView
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.dpToPxInt
import com.dortevel.components.ext.toMarkdownWithMentions
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.clearError
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.setBottomMargin
import com.dortevel.components.ext.view.setSelectableItemBackgroundBorderless
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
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
import javax.inject.Inject
import javax.inject.Provider
import kotlin.random.Random
import moxy.ktx.moxyPresenter
import org.commonmark.node.ListItem

/**
 * The fragment is its own avatar menu listener, its own mention query and suggestion handler, and
 * its own mention click listener, so the about editor and the avatar dialog call back into it
 * directly.
 */
class EditCompanyFragment : BaseFragmentView(), EditCompanyView,
    AvatarChangingMenuDialog.OnClickListener, QueryTokenReceiver, SuggestionsResultListener,
    SuggestionsVisibilityManager, MentionClickListener {

    /**
     * Set by App.appComponent.inject in onCreate. Reading it earlier fails because it is a
     * lateinit property.
     */
    @Inject
    lateinit var presenterProvider: Provider<EditCompanyPresenter>

    /**
     * moxyPresenter takes the presenter from the injected provider instead of constructing it.
     */
    override val presenter: EditCompanyPresenter by moxyPresenter { presenterProvider.get() }
    private val binding: FragmentEditCompanyBinding by viewBinding(CreateMethod.INFLATE)

    private val args: EditCompanyFragmentArgs by navArgs()

    /**
     * The observer is lazy because requireActivity needs an attached fragment. It is first used in
     * setupView, which registers it as a lifecycle observer. Only the first selected file is
     * passed on, and an empty selection passes null.
     */
    private val fileManagerObserver: FileManagerObserver by lazy {
        FileManagerObserver(
            requireActivity() as ComponentActivity,
            null,
            onTakePhoto = { presenter.onTakePhoto(it) },
            onFilesSelected = { presenter.onImagesSelected(it.firstOrNull()) }
        )
    }
    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. A denied permission does nothing.
     */
    private val galleryPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                fileManagerObserver.openGallery()
            }
        }

    /**
     * Same pattern as the gallery launcher. The camera opens only after CAMERA is granted.
     */
    private val cameraPermissionResult: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                fileManagerObserver.openCamera()
            }
        }

    /**
     * Built on first use with a custom span factory for list items. Bullet items get a
     * BulletListItemSpan at their nesting level. Every other list item gets an ordered span whose
     * prefix is the item number plus ". ", for example item 3 becomes "3. ".
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    builder.setFactory(ListItem::class.java) { configuration, props ->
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
     * Resolved lazily from the inflated view's context and shared by the mention span config and
     * setupAbout.
     */
    private val mentionColor: Int by lazy {
        binding.root.context.getColorFromAttr(R.attr.textColorPrimaryVariant)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so presenterProvider is set before the base
        // class's onCreate runs.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root


    @SuppressLint("ClickableViewAccessibility")
    override fun setupView(savedInstanceState: Bundle?) {
        // The observer must be attached to the lifecycle before it can open the gallery or camera.
        // The workspace id is handed to the presenter before any listeners are wired.
        lifecycle.addObserver(fileManagerObserver)
        presenter.setArgs(args.workspaceId)

        with(binding) {
            ivAvatar.setSelectableItemBackgroundBorderless()
            ivAvatar.setOnClickListener { presenter.onAvatarClick() }
            tilAliasCompany.editText?.afterTextChanged { presenter.onAliasChanged(it) }
            // Any edit in the about field clears its error and pushes the converted markdown to
            // the presenter.
            tilAboutCompany.editText?.afterTextChanged {
                tilAboutCompany.clearError()
                updateAboutCompany()
            }
            mbSave.setOnClickListener { presenter.onSaveClick() }

            (tilAboutCompany.editText as? MarkdownTextInputEditText)?.let { editText ->
                editText.setMarkwonTheme(markwon.configuration().theme())

                editText.setMentionSpanConfig(
                    MentionSpanConfig.Builder()
                        .setMentionTextColor(mentionColor)
                        .build()
                )
                // WordTokenizer splits the text into query tokens that are sent to
                // onQueryReceived.
                editText.setTokenizer(WordTokenizer())

                editText.setSuggestionsVisibilityManager(this@EditCompanyFragment)
                editText.setQueryTokenReceiver(this@EditCompanyFragment)
                // Losing focus always hides the toolbar. Gaining focus shows it only if the
                // keyboard is already up. The keyboard listener below covers the opposite order of
                // events.
                editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        hideMarkdownToolbar()
                    } else if (isKeyboardShown()) {
                        showMarkdownToolbar()
                    }
                }

                with(markdownToolbar) {
                    // Every formatting action is followed by updateAboutCompany, because applying
                    // a span programmatically may not pass through the text watcher.
                    hideMentionSection()
                    setMarkdownToolbarListener(object : MarkdownToolbarListener {
                        override fun onBoldClickListener() {
                            editText.bold()
                            updateAboutCompany()
                        }

                        override fun onItalicClickListener() {
                            editText.italic()
                            updateAboutCompany()
                        }

                        override fun onStrikethroughClickListener() {
                            editText.strikethrough()
                            updateAboutCompany()
                        }

                        override fun onFormatListBulletedClickListener() {
                            editText.bullet()
                            updateAboutCompany()
                        }

                        override fun onFormatListNumberedClickListener() {
                            editText.numbered()
                            updateAboutCompany()
                        }

                        override fun onLinkClickListener() {
                            // A link is added only around non-blank selected text. With nothing
                            // selected, the button does nothing.
                            editText.selectedText
                                .takeIf(String::isNotBlank)
                                ?.let { selectedText ->
                                    val title = requireContext()
                                        .getString(R.string.add_link_message, selectedText)
                                    // The span covers the last selectedText.length characters of
                                    // the formatted message. Those match the selection only when
                                    // add_link_message ends with it. For example, with the message
                                    // "Add link to foo" (15 chars) and the selection "foo", the
                                    // span covers 12 to 15.
                                    val title2 = SpannableString(title).apply {
                                        setSpan(
                                            URLSpan(""),
                                            title.length - selectedText.length,
                                            title.length,
                                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                                        )
                                    }
                                    MaterialDialog(requireContext()).show {
                                        title(R.string.add_link_title)
                                        message(text = title2)
                                        // Setting waitForPositiveButton to false makes the
                                        // callback run on every keystroke. Empty or
                                        // whitespace-only input shows the required-field error and
                                        // disables the positive button.
                                        input(
                                            hintRes = R.string.add_link_hint,
                                            waitForPositiveButton = false
                                        ) { dialog, text ->
                                            val isInvalid = text.isEmpty() || text.isBlank()
                                            dialog.getInputField().error = when {
                                                isInvalid -> getString(R.string.msg_error_field_required)
                                                else -> null
                                            }
                                            dialog.setActionButtonEnabled(WhichButton.POSITIVE, !isInvalid)
                                        }
                                        positiveButton(R.string.add_link_btn) {
                                            // Wraps the current selection with the URL typed into
                                            // the dialog's input field.
                                            editText.link(it.getInputField().text.toString())
                                            updateAboutCompany()
                                        }
                                        // Recolours the cancel button with the theme's secondary
                                        // text colour.
                                        getActionButton(WhichButton.NEGATIVE).updateTextColor(
                                            requireContext().getColorFromAttr(R.attr.textColorSecondary)
                                        )
                                        negativeButton(R.string.title_canceled)
                                    }
                                }
                        }

                        override fun onMentionClickListener() {}

                    })
                }

                // Lets the field scroll its own content instead of the parent while being touched
                editText.setOnTouchListener { v, event ->
                    v.parent.requestDisallowInterceptTouchEvent(true)
                    // ACTION_MASK removes the pointer index bits. ACTION_UP calls performClick,
                    // which keeps click semantics for accessibility, and ACTION_DOWN lets the
                    // parent intercept again. Returning false leaves the event to the field's own
                    // handling.
                    when (event.action and MotionEvent.ACTION_MASK) {
                        MotionEvent.ACTION_UP -> v.performClick()
                        MotionEvent.ACTION_DOWN -> v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                    false
                }
            }
        }

        // Toolbar visibility follows both the keyboard and the focus of the about field.
        addKeyboardSateListener(object : KeyboardSateListener {
            override fun onShow() {
                if (binding.tilAboutCompany.editText?.hasFocus() == true) showMarkdownToolbar()
            }

            override fun onHide() {
                hideMarkdownToolbar()
            }
        })
    }

    /**
     * Loads the avatar from the URL. The id and placeholder are passed through to the load
     * extension.
     */
    override fun setupAvatar(url: String, id: String, placeholder: String) {
        binding.ivAvatar.load(url, id, placeholder)
    }

    override fun setupAliasCompanyVisibleState(show: Boolean) {
        with(binding) {
            tilAliasCompany.visibleIf(show)
        }
    }

    override fun setupAliasCompany(aliasTitle: String) {
        with(binding) {
            tilAliasCompany.editText?.setText(aliasTitle)
        }
    }

    /**
     * The dialog reports back through onLoadFromDeviceClick, onOpenCameraClick and
     * onDeleteAvatarClick.
     */
    override fun openAvatarChangingDialog() {
        AvatarChangingMenuDialog().show(childFragmentManager, null)
    }

    /**
     * Opens the gallery directly, without requesting a permission first.
     */
    override fun openGallery() {
        fileManagerObserver.openGallery()
    }

    override fun onLoadFromDeviceClick() {
        // On API 33 (TIRAMISU) and above, image access uses READ_MEDIA_IMAGES. Older versions use
        // READ_EXTERNAL_STORAGE.
        val permission = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> Manifest.permission.READ_MEDIA_IMAGES
            else -> Manifest.permission.READ_EXTERNAL_STORAGE
        }
        galleryPermissionResult.launch(permission)
    }

    override fun onOpenCameraClick() {
        cameraPermissionResult.launch(Manifest.permission.CAMERA)
    }

    override fun onDeleteAvatarClick() {
        presenter.onDeleteAvatarClick()
    }

    /**
     * Returns an empty mutable list and starts no suggestion lookup for the token.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> =
        mutableListOf()

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val suggestions = result.suggestions
        // The cast assumes that every suggestion is an Employee. Any other type would fail later,
        // when the adapter reads the items.
        @Suppress("UNCHECKED_CAST")
        val adapter = MentionAdapter(suggestions.toMutableList() as MutableList<Employee>, this)
        // Passing true to swapAdapter drops the previous adapter's views instead of reusing them.
        // The list is shown only when there is at least one suggestion.
        binding.rvMentions.swapAdapter(adapter, true)
        displaySuggestions(suggestions.size > 0)
    }

    override fun displaySuggestions(display: Boolean) {
        binding.rvMentions.visibleIf(display)
    }

    /**
     * The spyglass editor asks this to decide whether suggestions are currently on screen.
     */
    override fun isDisplayingSuggestions(): Boolean =
        binding.rvMentions.isVisible

    /**
     * Inserts the mention and gives focus back to the editor. It then clears and hides the
     * suggestions list and pushes the new text to the presenter.
     */
    override fun onMentionClick(employee: Employee) {
        (binding.tilAboutCompany.editText as? MarkdownTextInputEditText)?.run {
            insertMention(employee)
            requestFocus()
        }
        binding.rvMentions.swapAdapter(MentionAdapter(mutableListOf(), this), true)
        displaySuggestions(false)
        updateAboutCompany()
    }

    /**
     * Converts stored markdown with mentions into spans coloured with mentionColor. SPANNABLE
     * keeps the spans editable.
     */
    override fun setupAbout(about: String) {
        with(binding.tilAboutCompany) {
            editText?.setText(
                markwon.toMarkdownWithMentions(about, mentionColor),
                TextView.BufferType.SPANNABLE
            )
        }
    }

    /**
     * The error stays until the next edit of the about field clears it.
     */
    override fun showAboutError(error: String) {
        binding.tilAboutCompany.error = error
    }

    override fun goBack() {
        findNavController().navigateUp()
    }

    override fun showProgress() {
        super.showProgressDialog()
    }

    override fun hideProgress() {
        super.hideProgressDialog()
    }

    /**
     * Takes a SpannedString snapshot of the editable and converts it to CommonMark for the
     * presenter. If the field or its text is null, nothing is sent.
     */
    private fun updateAboutCompany() {
        binding.tilAboutCompany.editText?.editableText?.let {
            presenter.onAboutChanged(
                SpannedString(it).toCommonmarkMarkdown()
            )
        }
    }

    private fun showMarkdownToolbar() {
        with(binding) {
            // A 52 dp bottom margin leaves room for the toolbar, and the save button is hidden
            // while the toolbar is shown.
            tilAboutCompany.setBottomMargin(52.dpToPxInt())
            mbSave.gone()
            markdownToolbar.visible()
        }
    }

    private fun hideMarkdownToolbar() {
        with(binding) {
            // Restores the 16 dp margin and the save button.
            tilAboutCompany.setBottomMargin(16.dpToPxInt())
            mbSave.visible()
            markdownToolbar.gone()
        }
    }

    companion object {
        private const val RC_STORAGE_PERMISSION: Int = 2345
        /**
         * Each value is drawn once when the companion object is first initialised, in the range
         * 1000 to 4999.
         */
        private val RC_GALLERY: Int = Random.nextInt(1000, 5000)
        private val RC_CAMERA: Int = Random.nextInt(1000, 5000)
    }

}
