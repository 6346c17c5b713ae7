/*
 * Shows a task's comments and a composer for writing, replying to and mentioning people in them. A
 * Moxy presenter owns the data and actions, and this fragment draws what it is told and reports
 * user input back. Every edit in the composer is turned into CommonMark and handed to the
 * presenter, so the presenter always holds the current draft. Typing '@' asks the presenter for
 * employee suggestions, and picking one inserts a mention span. A mention or a reply shows a
 * privacy switch, whose state reaches the presenter through onMentionAdded. File clicks from the
 * list are routed to the presenter, the browser or a storage screen.
 */
package com.dortevel.android.presentation.ui.tasks.comments

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.text.SpannedString
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input

import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver

import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.tasks.CommentEntity
import com.dortevel.android.data.database.tasks.parseMessage
import com.dortevel.android.databinding.CommentsFragmentBinding
import com.dortevel.android.presentation.adapter.comments.CommentAdapter
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.interfaces.OnListSizeChangeListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.interfaces.OnReplyClickListener
import com.dortevel.android.presentation.presenter.tasks.comment.CommentFragmentPresenter
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.storage.NoGoogleAccountStorageFragment
import com.dortevel.android.presentation.view.tasks.CommentFragmentView
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.ext.view.isVisible
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import com.dortevel.specification.domain.entity.StorageEntityType

import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import io.realm.RealmResults

import java.util.Collections

import moxy.ktx.moxyPresenter

/**
 * Passes itself as most listeners to the editor, the mention adapter and the comment adapter, so
 * the reply, file, list-size, suggestion and mention callbacks below all come back here.
 */
@Layout(R.layout.comments_fragment)
class CommentFragment : BaseAttachFilesFragment(), CommentFragmentView, MentionClickListener,
    QueryTokenReceiver, SuggestionsResultListener, SuggestionsVisibilityManager, OnReplyClickListener,
    OnFileClickListener, OnListSizeChangeListener, OnPaginationListener {

    companion object {
        /**
         * The single suggestion bucket name. onQueryReceived returns it, and
         * onReceiveSuggestionsResult is called with it.
         */
        const val BUCKET = "employees"
        /**
         * Request code given to checkStoragePermissions before any download.
         */
        const val RC_STORAGE_PERMISSION = 2383

        /**
         * Stores the id under "taskId", the key the taskId getter reads back.
         */
        fun newInstance(taskId: Int) = CommentFragment().apply {
            arguments = bundleOf("taskId" to taskId)
        }
    }

    /**
     * The presenter is built from taskId, so the arguments must be set before it is first created;
     * without them it gets 0.
     */
    override val presenter: CommentFragmentPresenter by moxyPresenter { CommentFragmentPresenter(taskId) }

    /**
     * Null until loadData runs. notifyItems reattaches it if the list has lost its adapter.
     */
    private var adapter: CommentAdapter? = null
    private val binding by viewBinding(CommentsFragmentBinding::bind, R.id.comments_fragment_layout)
    /**
     * Built on first use, which must happen while attached because of requireContext. The same
     * instance renders the list, the reply preview and the editor theme, so all three look alike.
     */
    private val markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }
    /**
     * Reply state. While either flag is set, afterTextChanged no longer hides the privacy switch
     * when mentions run out. clearMessageField resets both flags.
     */
    private var isReply = false
    private var parentIsPrivate = false
    private val taskId: Int
        get() = arguments?.getInt("taskId") ?: 0
    /**
     * Set to this fragment in onAttach and handed to CommentAdapter as its pagination callback, so
     * loadData relies on onAttach having run first.
     */
    private lateinit var listener: OnPaginationListener

    /**
     * Used by the attachment base class to show and add the files picked for the next comment.
     */
    override val filesContainer: RecyclerView
        get() = binding.filesContainer

    override val btnAddFiles: View
        get() = binding.btnAttach

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mentionAdapter = MentionAdapter(mutableListOf(), this)
        binding.mentions.adapter = mentionAdapter

        binding.editor.apply {
            // onTextChanged republishes the draft on every keystroke. afterTextChanged handles the
            // privacy switch once no mention is left.
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    updateMessage()
                }

                override fun afterTextChanged(s: Editable?) {
                    // Example: the user inserts a mention, the switch appears, then the user
                    // deletes it. mentionSpans is then empty, so outside a reply the switch is
                    // hidden and unchecked and the presenter is told the comment is not private.
                    if (
                        !isReply &&
                        !parentIsPrivate &&
                        binding.editor.getMentionsText().mentionSpans.size == 0
                    ) {
                        binding.isPrivateContainer.gone()
                        binding.isPrivateSwitch.isChecked = false
                        presenter.onMentionAdded(false)
                    }
                }
            })

            // With the tokenizer, query receiver and visibility manager set to this fragment, the
            // editor calls onQueryReceived as the user types and asks isDisplayingSuggestions for
            // the list's state.
            setTokenizer(WordTokenizer())
            setSuggestionsVisibilityManager(this@CommentFragment)
            setQueryTokenReceiver(this@CommentFragment)
        }

        // Only insertions are acted on here. Removing the last mention is caught by the count
        // check in afterTextChanged instead.
        binding.editor.addMentionWatcher(object : MarkdownTextInputEditText.MentionWatcher {
            override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) {
                // The switch appears on the first mention. Each later mention reinstalls the same
                // listener, except while replying to a private comment.
                binding.isPrivateContainer.visible()
                // A private parent forces privacy: onReplyClick has already detached the listener,
                // so toggling the switch must not reach the presenter again.
                if (!(isReply && parentIsPrivate)) {
                    binding.isPrivateSwitch.setOnCheckedChangeListener { _, isChecked ->
                        presenter.onMentionAdded(isChecked)
                    }
                }
            }

            override fun onMentionPartiallyDeleted(
                mention: Mentionable,
                text: String?,
                start: Int,
                end: Int
            ) {

            }

            override fun onMentionDeleted(mention: Mentionable, text: String?, start: Int, end: Int) {

            }
        })

        binding.apply {
            // The draft is published once more just before sending, so the presenter sends exactly
            // what the editor holds.
            btnSend.setOnClickListener {
                updateMessage()
                presenter.onSendClick()
            }

            // Cancelling a reply keeps the privacy switch while a mention remains, because the
            // mention alone still allows a private comment. Passing null clears the presenter's
            // reply target.
            declinedReply.setOnClickListener {
                if(editor.getMentionsText().mentionSpans.size == 0){
                    isPrivateContainer.gone()
                    isPrivateSwitch.isChecked = false
                    presenter.onMentionAdded(false)
                }
                replyContainer.gone()
                presenter.onReplyClick(null)
                isReply = false
            }

            // A space goes before '@' when text exists, so the tokenizer sees '@' at the start of
            // a word. Example: "hi" becomes "hi @".
            btnMention.setOnClickListener {
                if(editor.text.toString().isEmpty()) {
                    editor.append("@")
                } else {
                    editor.append(" @")
                }
            }

            swipeRefreshLayout.setOnRefreshListener {
                presenter.onRefresh()
            }

            btnMarkdown.setOnClickListener {
                // The colour is picked from the visibility before the toggle: a visible toolbar is
                // about to hide, so the icon turns grey; a hidden one is about to show, so it
                // turns brand.
                val color = if (markdownToolbar.isVisible())
                    ContextCompat.getColor(requireContext(), R.color.black55)
                else
                    ContextCompat.getColor(requireContext(), R.color.brand)

                btnMarkdown.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                markdownToolbar.visibleIf(!markdownToolbar.isVisible())
            }

            // The editor uses Markwon's theme so formatting while typing looks like the rendered
            // comments.
            val theme = markwon.configuration().theme()

            editor.setMarkwonTheme(theme)
            markdownToolbar.hideMentionSection()
            markdownToolbar.hideTopDivider()
            markdownToolbar.setMarkdownToolbarListener(object : MarkdownToolbarListener {

                // Each toolbar action changes the text through the editor and then publishes the
                // new markdown.
                override fun onFormatListBulletedClickListener() {
                    binding.editor.bullet()
                    updateMessage()
                }

                override fun onFormatListNumberedClickListener() {
                    binding.editor.numbered()
                    updateMessage()
                }

                override fun onBoldClickListener() {
                    binding.editor.bold()
                    updateMessage()
                }

                override fun onItalicClickListener() {
                    binding.editor.italic()
                    updateMessage()
                }

                override fun onStrikethroughClickListener() {
                    binding.editor.strikethrough()
                    updateMessage()
                }

                override fun onLinkClickListener() {
                    // A blank selection becomes null and the method returns, so the dialog opens
                    // only over real selected text.
                    val selectedContent: String? = binding.editor.selectedText.takeIf { it.isBlank().not() }

                    if (selectedContent.isNullOrBlank()) return
                    val message = SpannableString(
                        requireContext().getString(
                            R.string.add_link_message,
                            selectedContent
                        )
                    )
                    // Highlight the selected text at the end of the message as a link
                    with(message) {
                        // Styles the last selectedContent.length characters, so the string
                        // resource must end with the selected text. Example: selecting "docs"
                        // underlines the final 4 characters of the message.
                        setSpan(
                            URLSpan(""),
                            length - selectedContent.length,
                            length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }

                    MaterialDialog(requireContext()).show {
                        title(R.string.add_link_title)
                        message(text = message)
                        // With waitForPositiveButton false, the callback runs on every edit and
                        // enables the positive button only while the input is valid. Any non-empty
                        // input counts, including spaces alone.
                        input(
                            hintRes = R.string.add_link_hint,
                            waitForPositiveButton = false,
                            callback = { _, text ->
                                val inputField = getInputField()
                                val isValid = text.isNotEmpty() || !text.isBlank()
                                inputField.error =
                                    if (isValid) null else getString(R.string.msg_error_field_required)
                                setActionButtonEnabled(WhichButton.POSITIVE, isValid)
                            })
                        // The typed address is read from the field at confirm time and passed to
                        // the editor as the link target.
                        positiveButton(R.string.add_link_btn) {
                            val value = getInputField().text.toString()
                            binding.editor.link(value)
                        }
                        getActionButton(WhichButton.NEGATIVE)
                            .updateTextColor(requireContext().getColorFromAttr(R.attr.textColorSecondary))
                        negativeButton(R.string.title_canceled)
                    }
                }

                // Unlike btnMention, this inserts " @" at the cursor instead of appending at the
                // end, and it always adds a leading space once any text exists.
                override fun onMentionClickListener() {
                    with(binding.editor) {
                        if (text.toString().isEmpty()) {
                            append("@")
                        } else {
                            text?.insert(selectionEnd, " @")
                        }
                        updateMessage()
                    }
                }
            })
        }
    }

    /**
     * The adapter reads the live RealmResults directly. This fragment serves as its reply, file
     * and size-change listener, and copyClipboardListener is its copy callback.
     */
    override fun loadData(comments: RealmResults<CommentEntity>) {
        adapter = CommentAdapter(
            comments,
            markwon,
            this,
            this,
            listener,
            this,
            this::copyClipboardListener
        )
        binding.comments.adapter = adapter
    }

    override fun changeVisibilityEmptyView(isVisible: Boolean) {
        binding.emptyView.visibleIf(isVisible)
    }

    override fun notifyItems() {
        // Reattaches the saved adapter only when the RecyclerView has none, then refreshes every
        // row.
        binding.comments.adapter ?: adapter?.let { binding.comments.adapter = it }

        adapter?.notifyDataSetChanged()
    }

    /**
     * Resets all reply and privacy state and clears the text. setText("") also triggers the
     * TextWatcher, which publishes the empty draft.
     */
    override fun clearMessageField() {
        parentIsPrivate = false
        isReply = false
        binding.isPrivateContainer.gone()
        binding.isPrivateSwitch.isChecked = false
        presenter.onMentionAdded(false)
        binding.replyContainer.gone()
        binding.editor.setText("")
    }

    override fun setupVisibilityInput(visible: Boolean) {
        // Toggles the whole bound layout root, not just the input row.
        binding.root.visibleIf(visible)
    }

    override fun openFileInGoogleDrive(url: String) {
        // If the url cannot be parsed into a Uri, nothing is opened.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    /**
     * The ids are passed as strings. The screen is added over android.R.id.content with a
     * back-stack entry, so Back removes it.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val fragment = NoGoogleAccountStorageFragment().apply {
            arguments = bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName,
            )
        }

        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .addToBackStack(null)
            .commit()
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // A non-empty url opens a viewer, with an empty MIME type when the file has none. An empty
        // url instead asks for storage permission, then the presenter downloads the file.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType.orEmpty())
        } else {
            activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
                presenter.onDownloadFileClick(file)
            }
        }
    }

    override fun onOpenFileClick(file: FileModel) {
        when (file.type) {
            // Only images, PDFs and media open through the presenter, and Google files go to
            // Drive; every other type is ignored.
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> {
                presenter.onOpenFileClick(file)
            }
            FileType.GOOGLE -> {
                presenter.onOpenGoogleDriveFile(file)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isMyMessage: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        ControlBlock.showControlBlockComments(file, anchor) { field ->
            when (field) {
                Field.Copy -> {
                    presenter.onAttachmentCopyClick(file)
                }
                Field.Delete -> {
                    val type = StorageEntityType.TASK_COMMENT
                    // When the menu gives no entity id, the file's own id is used.
                    presenter.onDeleteOrMoveToTrashClick(file, type.serverName, entityId ?: file.id)
                }
                Field.Rename -> {
                    openRenameDialog(file)
                }
                Field.Download -> {
                    onDownloadFileClick(file)
                }
                Field.SaveOnStorage -> {
                    presenter.saveToStorage(file)
                }
                Field.CreateTask -> {
                    onClickCreateTask(file)
                }
                Field.Access -> {
                    openFileAccessSettings(file)
                }
                else -> {
                }
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.onDownloadFileClick(file)
        }
    }

    /**
     * Drives both the base loading indicator and the pull-to-refresh spinner, so a refresh started
     * by either shows in both.
     */
    override fun showProgress() {
        showLoading(true)
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        showLoading(false)
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        val buckets: MutableList<String> = ArrayList()

        // Only explicit tokens, those started by '@', trigger a lookup. The suggestions are
        // delivered at once through onReceiveSuggestionsResult, and the returned list is either
        // ["employees"] or empty.
        if (queryToken.isExplicit) {
            val suggestionTrigger: List<String> = Collections.singletonList(BUCKET)
            val mentionSuggestions = presenter.getSuggestions(queryToken)
            onReceiveSuggestionsResult(SuggestionsResult(queryToken, mentionSuggestions), BUCKET)
            buckets.addAll(suggestionTrigger.toMutableList())
        }

        return buckets
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        val mutableList = result.suggestions.toMutableList()
        // A new adapter is built for each result. swapAdapter with true drops the old rows' views.
        val mentionsAdapter = MentionAdapter(mutableList, this)
        binding.mentions.swapAdapter(mentionsAdapter, true)

        displaySuggestions(result.suggestions.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        binding.swipeRefreshLayout.apply {
            // Pull-to-refresh is turned off while suggestions are shown, so scrolling the list
            // doesn't start a refresh, and any running spinner is stopped.
            isEnabled = display.not()
            isRefreshing = false
        }

        binding.mentionsContainer.visibleIf(display)
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Visibility of the container is the only record of whether suggestions are open.
        return binding.mentionsContainer.visibility == View.VISIBLE
    }

    override fun onMentionClick(employee: Employee) {
        // Inserting the span fires the mention watcher, which shows the privacy switch. The
        // trailing space ends the token, and the suggestion list is emptied and hidden.
        binding.editor.insertMention(employee)
        binding.editor.append(" ")
        val adapter = MentionAdapter(mutableListOf(), this)
        binding.mentions.swapAdapter(adapter, true)
        displaySuggestions(false)
        binding.editor.requestFocus()
    }

    override fun onReplyClick(comment: CommentEntity) {
            presenter.onReplyClick(comment)
            parentIsPrivate = comment.isPrivate
            isReply = true
            binding.isPrivateContainer.visible()
            // The listener is installed before the switch is checked, so for a private parent the
            // check itself calls onMentionAdded(true). The listener is then removed, which keeps
            // the switch on, and the explicit call repeats the private setting.
            binding.isPrivateSwitch.setOnCheckedChangeListener { _, isChecked ->
                presenter.onMentionAdded(isChecked)
            }

            if (comment.isPrivate) {
                binding.isPrivateSwitch.isChecked = true
                binding.isPrivateSwitch.setOnCheckedChangeListener(null)
                presenter.onMentionAdded(true)
            }

            binding.replyContainer.visible()
            // Shows the parent's author, or an empty name, and its content rendered through
            // Markwon. The preview is hidden when the content is empty.
            binding.userParentName.text = comment.employee?.fullName().orEmpty()
            binding.parentComment.visibleIf(comment.content.isNotEmpty())
            binding.parentComment.setText(
                comment.content.parseMessage(
                    context = binding.parentComment.context,
                    markwon
                ), TextView.BufferType.SPANNABLE
            )
    }

    override fun scrollToBottom(isAnyway: Boolean) {
        val adapter = binding.comments.adapter ?: return
        val layoutManager = binding.comments.layoutManager as? LinearLayoutManager
        val count = adapter.itemCount

        if (count == 0) return

        val lastPosition = adapter.itemCount - 1
        // Counts as at the bottom when the row before the last is the last fully visible one.
        // Example: with 10 items, seeing position 8 fully scrolls to 9. A layout manager that
        // isn't linear gives false.
        val isLastItemVisible =
            layoutManager?.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 2

        if (isLastItemVisible || isAnyway) {
            binding.comments.smoothScrollToPosition(lastPosition)
        }
    }

    override fun onListSizeChanged(size: Int) {
        // The new size is ignored; the presenter only learns that the list changed.
        presenter.onListSizeChanged()
    }

    private fun copyClipboardListener(text: String?) {

        // Null or blank text is neither copied nor announced.
        text?.let {
            if (it.isNotBlank()) {
                requireContext().copyToTheClipboard(text)
                val message = getString(R.string.message_has_copied_message)
                snackBarLong(message)
            }
        }
    }

    private fun updateMessage() {
        // The editable text is copied to an immutable SpannedString before conversion. With no
        // editable, the method returns and the presenter is not updated.
        val spanned = binding.editor.editableText?.let { SpannedString.valueOf(it) }
        val message = spanned?.toCommonmarkMarkdown() ?: return

        presenter.onMessageChanged(message)
    }
}
