/*
 * Shows an asset's history log in a list and lets the user write a markdown comment with mentions
 * and file attachments. The fragment is a Moxy view: the presenter comes from an injected
 * Provider, gets the asset id and access flag in onCreate, and drives the screen back through the
 * AssetHistoryView overrides (logs, progress, file viewer, navigation). Each editor change or
 * formatting action turns the editor's spans into CommonMark text and hands it to the presenter
 * through onMessageChanged before sendComment is called. Mention suggestions flow from the
 * spyglass tokenizer into onQueryReceived, which asks the presenter for matches and shows them in
 * a separate list. File clicks go through a control block menu to presenter actions.
 */
package com.dortevel.android.presentation.ui.assets.detail.history

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Spanned
import android.text.SpannedString
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.actions.setActionButtonEnabled
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.input.input
import com.dortevel.android.R
import com.dortevel.android.core.extensions.emptyString
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.databinding.FragmentAssetHistoryBinding
import com.dortevel.android.domain.entities.assets.AssetLog
import com.dortevel.android.domain.entities.assets.AssetLogContent
import com.dortevel.android.domain.entities.assets.AssetLogType
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.getColorFromAttr
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.isVisible
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import com.dortevel.specification.domain.entity.StorageEntityType
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import moxy.ktx.moxyPresenter
import javax.inject.Inject
import javax.inject.Provider

@Layout(layoutId = R.layout.fragment_asset_history)
class AssetHistoryFragment : BaseAttachFilesFragment(), AssetHistoryView, OnFileClickListener,
    MentionClickListener, QueryTokenReceiver, SuggestionsResultListener,
    SuggestionsVisibilityManager {

    @Inject
    lateinit var presenterProvider: Provider<AssetHistoryPresenter>
    /**
     * Created lazily by Moxy from presenterProvider, so injection must have happened before the
     * presenter is first read.
     */
    override val presenter: AssetHistoryPresenter by moxyPresenter { presenterProvider.get() }

    // Binds against the layout root found by id inside the fragment view
    private val binding: FragmentAssetHistoryBinding by FragmentViewBindingPropertyDelegate { fragment: Fragment ->
        FragmentAssetHistoryBinding.bind(
            fragment.requireView().findViewById(R.id.fragment_asset_history_layout)
        )
    }
    /**
     * Supplies assetId and hasAccess, which onCreate passes to the presenter.
     */
    private val args: AssetHistoryFragmentArgs by navArgs()
    /**
     * Built on first access and shared by the log adapter and the editor's theme. Soft breaks
     * become new lines, bare URLs are linkified, links are clickable through LinkMovementMethod,
     * and strikethrough is parsed.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(SoftBreakAddsNewLinePlugin.create())
            .usePlugin(LinkifyPlugin.create())
            .usePlugin(MovementMethodPlugin.create(LinkMovementMethod.getInstance()))
            .usePlugin(StrikethroughPlugin.create())
            .build()
    }

    /**
     * The callback fires when a log row's linked entity is tapped and routes it to
     * openEntityScreen.
     */
    private val adapter: AssetHistoryAdapter by lazy {
        AssetHistoryAdapter(markwon, this) { logType, logContent ->
            openEntityScreen(logType, logContent)
        }
    }

    /**
     * Overrides the base attachment fragment's hooks so it can fill this screen's file list and
     * attach button.
     */
    override val filesContainer: RecyclerView
        get() = binding.filesContainer
    override val btnAddFiles: View
        get() = binding.btnAttach

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before setArgs, because setArgs reads the
        // presenter, which needs presenterProvider.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        presenter.setArgs(args.assetId, args.hasAccess)
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.editor.apply {
            // Every keystroke re-sends the full markdown to the presenter, so it always holds the
            // current draft.
            onTextChanged { updateMessage() }
            setMarkwonTheme(markwon.configuration().theme())
            setTokenizer(WordTokenizer())
            setSuggestionsVisibilityManager(this@AssetHistoryFragment)
            setQueryTokenReceiver(this@AssetHistoryFragment)
        }
        binding.btnSend.setOnClickListener {
            // Syncs the draft once more before sending, so the presenter has the latest text even
            // if no change event fired for the last edit.
            updateMessage()
            presenter.sendComment()
        }
        binding.btnMention.setOnClickListener {
            // The "@" is added at the end of the text, not at the cursor. A leading space is added
            // when text already exists, so the tokenizer sees the mention as a new word.
            if (binding.editor.text.toString().isEmpty()) {
                binding.editor.append("@")
            } else {
                binding.editor.append(" @")
            }
        }
        binding.btnMarkdown.setOnClickListener {
            // The color is picked from the state before toggling: a visible toolbar is about to
            // hide, so the icon turns gray; a hidden one is about to show, so it turns brand
            // color.
            val colorResId =
                if (binding.markdownToolbar.isVisible()) R.color.black55 else R.color.brand
            val color =
                ContextCompat.getColor(requireContext(), colorResId)
            binding.btnMarkdown.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            binding.markdownToolbar.visibleIf(!binding.markdownToolbar.isVisible())
        }
        // Mentions already have their own button here, so the toolbar's mention section is hidden.
        binding.markdownToolbar.hideMentionSection()
        binding.markdownToolbar.hideTopDivider()
        binding.markdownToolbar.setMarkdownToolbarListener(object : MarkdownToolbarListener {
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

            override fun onFormatListBulletedClickListener() {
                binding.editor.bullet()
                updateMessage()
            }

            override fun onFormatListNumberedClickListener() {
                binding.editor.numbered()
                updateMessage()
            }

            override fun onLinkClickListener() {
                // With no non-blank selection nothing happens, because the selected text becomes
                // the link label.
                val link = binding.editor.selectedText.takeIf { it.isNotBlank() } ?: return

                val messageStr = requireContext().getString(R.string.add_link_message, link)
                // Marks the last link.length characters as a link. Example: selecting "docs" in a
                // 20-character message spans positions 16 to 20. This styles the selection only
                // when the formatted message ends with it.
                val message = SpannableString(messageStr).apply {
                    setSpan(
                        URLSpan(emptyString()),
                        length - link.length,
                        length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                MaterialDialog(requireContext()).apply {
                    title(R.string.add_link_title)
                    message(text = message)
                    // With waitForPositiveButton false, the callback runs on every keystroke. The
                    // add button is enabled only while the input is non-empty.
                    input(hintRes = R.string.add_link_hint, waitForPositiveButton = false) { dialog, text ->
                        val isUrlValid = text.isNotEmpty() || text.isNotBlank()

                        dialog.getInputField().error =
                            if (isUrlValid) null else getString(R.string.msg_error_field_required)
                        dialog.setActionButtonEnabled(
                            WhichButton.POSITIVE,
                            isUrlValid
                        )
                    }
                    positiveButton(R.string.add_link_btn) {
                        // Wraps the current selection in a markdown link pointing to the typed
                        // text.
                        binding.editor.link(it.getInputField().text.toString())
                    }
                    getActionButton(WhichButton.NEGATIVE).updateTextColor(
                        requireContext().getColorFromAttr(R.attr.textColorSecondary)
                    )
                    negativeButton(R.string.title_canceled)
                    show()
                }
            }

            override fun onMentionClickListener() {
                if (binding.editor.text.toString().isEmpty()) {
                    binding.editor.append("@")
                } else {
                    // Unlike the mention button, this inserts at the cursor (selection end) rather
                    // than at the end of the text.
                    binding.editor.text?.insert(binding.editor.selectionEnd, " @")
                }
                updateMessage()
            }
        })
    }

    override fun onQueryReceived(queryToken: QueryToken): List<String> {
        // Only explicit tokens (typed after the mention trigger) give suggestions. Results are
        // delivered at once through onReceiveSuggestionsResult, and the single "employees" bucket
        // is returned to the tokenizer. Other tokens return an empty list and show nothing.
        return if (queryToken.isExplicit) {
            val buckets = listOf("employees").toMutableList()
            val users = presenter.getSuggestions(queryToken)
            val result = SuggestionsResult(queryToken, users)
            onReceiveSuggestionsResult(result, "employees")
            buckets
        } else {
            ArrayList()
        }
    }

    override fun onReceiveSuggestionsResult(
        result: SuggestionsResult,
        bucket: String,
    ) {
        val suggestions = result.suggestions.toMutableList()
        // A new adapter is swapped in for each query, recycling old views. The container is shown
        // only when there is at least one match.
        val adapter = MentionAdapter(suggestions, this)
        binding.mentions.swapAdapter(adapter, true)
        displaySuggestions(result.suggestions.isNotEmpty())
    }

    override fun displaySuggestions(display: Boolean) {
        binding.mentionsContainer.visibleIf(display)
    }

    override fun isDisplayingSuggestions(): Boolean {
        // Visibility of the container is the only record of whether suggestions are showing.
        return binding.mentionsContainer.visibility == View.VISIBLE
    }

    override fun onMentionClick(employee: Employee) {
        // After the mention is inserted, a space follows it, and the list is emptied and hidden so
        // the next word doesn't reuse stale matches. Focus then returns to the editor.
        binding.editor.insertMention(employee)
        binding.editor.append(" ")
        binding.mentions.swapAdapter(MentionAdapter(ArrayList(), this), true)
        displaySuggestions(false)
        binding.editor.requestFocus()
    }

    override fun onOpenFileClick(file: FileModel) {
        // Images, PDFs and media go to the file viewer, and Google files to Drive. Any other type
        // is ignored.
        when (file.type) {
            FileType.IMAGE -> {
                presenter.openFileViewer(file)
            }

            FileType.GOOGLE -> presenter.openGoogleDrive(file)
            FileType.PDF -> presenter.openFileViewer(file)
            FileType.MEDIA -> presenter.openFileViewer(file)
            else -> Unit
        }
    }

    override fun onFileMenuClick(
        file: FileModel,
        anchor: View,
        entityId: Int?,
        isOpponentAttachment: Boolean,
        realmMessageIfNotNull: MessageRealm?
    ) {
        ControlBlock.showControlBlockAttachment(file, anchor) {
            when (it) {
                Field.Copy -> presenter.onCopyAttachmentClick(file)
                Field.Download -> onDownloadFileClick(file)
                Field.Delete -> {
                    // Deletion targets the asset-log storage type, using the given entity id or
                    // else the file's own id.
                    presenter.onDeleteOrMoveToTrashClick(
                        file, StorageEntityType.ASSET_LOG.serverName, entityId ?: file.id
                    )
                }

                Field.Rename -> openRenameDialog(file)
                Field.SaveOnStorage -> presenter.saveToStorage(file)
                Field.Access -> openFileAccessSettings(file)
                Field.CreateTask -> onClickCreateTask(file)
                else -> Unit
            }
        }
    }

    override fun onDownloadFileClick(file: FileModel) {
        // The request code identifies this fragment's storage permission request. The download
        // starts only through checkStoragePermissions' callback.
        activity?.checkStoragePermissions(RC_STORAGE_PERMISSION) {
            presenter.downloadFile(file)
        }
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // An empty URL means there is nothing to view directly, so the file is downloaded instead.
        if (url.isNotEmpty()) {
            requireContext().openFileViewer(url, file.mimeType.orEmpty())
        } else {
            onDownloadFileClick(file)
        }
    }

    override fun openGoogleAccountNotFoundScreen(
        workspaceId: Int,
        fileId: Int,
        fileName: String
    ) {
        // The ids are passed as strings in the bundle.
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName,
            )
        )
    }

    override fun openGoogleDrive(url: String) {
        // If the URL can't be turned into a Uri, nothing opens.
        url.asUri()?.let { it -> requireContext().openBrowser(it) }
    }

    override fun addLogItem(log: AssetLog) {
        adapter.addItem(log)
    }

    override fun clearMessageField() {
        binding.editor.setText(emptyString())
    }

    override fun showLogs(isRefresh: Boolean, logs: List<AssetLog>) {
        // A refresh replaces the whole list, and any other load appends the page.
        if (isRefresh) {
            adapter.setItems(logs)
        } else if (!isRefresh) {
            adapter.addItems(logs)
        }
    }

    override fun showEmptyView(isVisible: Boolean) {
        binding.emptyView.visibleIf(isVisible)
    }

    override fun scrollToBottom(isAnyway: Boolean) {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        // Returns early on an empty list so position never becomes -1.
        if (adapter.itemCount == 0) return
        val position = adapter.itemCount - 1
        // Auto-scrolls only if the user was at the bottom before the newest item arrived, unless
        // forced. Example: with 10 items and position 8 fully visible, it scrolls to 9. If
        // position 5 is the last fully visible, it stays put.
        if ((layoutManager?.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 2) || isAnyway) {
            binding.recyclerView.smoothScrollToPosition(position)
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        hideProgressDialog()
    }

    private fun openEntityScreen(logType: AssetLogType, logContent: AssetLogContent) {
        // Throws if the log content has no objectId. Contacts take the id as an Int, and the other
        // screens take it as a string. Unlisted log types don't navigate.
        val objectId = requireNotNull(logContent.objectId?.toInt())
        when (logType) {
            AssetLogType.TASK -> {
                val action = AssetHistoryFragmentDirections
                    .openTaskDetailsScreen(objectId.toString())
                findNavController().navigate(action)
            }

            AssetLogType.PROJECT -> {
                val action =
                    AssetHistoryFragmentDirections.openProjectDetailsScreen(objectId.toString())
                findNavController().navigate(action)
            }

            AssetLogType.ORDER_STATUS -> {
                val action = AssetHistoryFragmentDirections
                    .openOrderStatusDetailsScreen(objectId.toString())
                findNavController().navigate(action)
            }

            AssetLogType.CONTACT -> {
                val action =
                    AssetHistoryFragmentDirections.openContactDetailsScreen(objectId)
                findNavController().navigate(action)
            }

            else -> Unit
        }
    }

    private fun updateMessage() {
        binding.editor.editableText?.let { editable ->
            val markdown = SpannedString.valueOf(editable)
            presenter.onMessageChanged(markdown.toCommonmarkMarkdown())
        }
    }

    companion object {
        /**
         * Request code passed to checkStoragePermissions for file downloads.
         */
        const val RC_STORAGE_PERMISSION = 2383
    }
}
