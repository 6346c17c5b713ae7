/*
 * Shows one contact's channel chat: a message list, a markdown composer with @-mentions,
 * attachments, and menus for contact and order actions. It is the Moxy view of
 * ChannelChatDetailPresenter: user input goes to the presenter, which calls back through the
 * ChannelChatDetailView methods to fill the list, toggle widgets and navigate. Chat state is
 * collected only while the view is resumed, and the list position drives read marking and the
 * scroll-to-end button through checkIsDialogOnBottom. Mention queries flow from the editor's
 * tokenizer to onQueryReceived, through the presenter's paged load, back to onReceivedSuggestions
 * and into the mentions list. Contact permissions and status cached in fields decide which menu
 * items and input controls appear.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import android.graphics.PorterDuff
import android.os.Bundle
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.utils.MDUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.suggestions.SuggestionsResult
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsResultListener
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager
import com.linkedin.android.spyglass.tokenization.QueryToken
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver
import com.dortevel.android.R
import com.dortevel.android.data.database.chat.MessageRealm
import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.data.mapper.contacts.ContactToSelectedContactMapper
import com.dortevel.android.databinding.FragmentChannelChatDetailBinding
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.channel.ChannelKind
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessage
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChatMessageKind
import com.dortevel.android.domain.entities.dialogue.chat.ChatSelectionOption
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.entities.vo.Email
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.domain.enums.contacts.ContactStatus
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.interfaces.OnFileClickListener
import com.dortevel.android.presentation.ui.base.BaseAttachFilesFragment
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.android.presentation.ui.dialogue.attachment.ControlBlock
import com.dortevel.android.presentation.ui.dialogue.attachment.Field
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.android.presentation.utils.buildContactContextMenu
import com.dortevel.components.contracts.FileModel
import com.dortevel.components.contracts.FileType
import com.dortevel.components.ext.asUri
import com.dortevel.components.ext.makeAnotherColor
import com.dortevel.components.ext.makeSpannableString
import com.dortevel.components.ext.android.checkStoragePermissions
import com.dortevel.components.ext.android.openBrowser
import com.dortevel.components.ext.android.openFileViewer
import com.dortevel.components.ext.android.toCommonmarkMarkdown
import com.dortevel.components.ext.view.afterTextChanged
import com.dortevel.components.ext.view.gone
import androidx.core.view.isVisible
import com.dortevel.components.ext.view.load
import com.dortevel.components.ext.view.onTextChanged
import com.dortevel.components.ext.view.randomAvatar
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.mention.Employee
import com.dortevel.components.mention.MentionAdapter
import com.dortevel.components.mention.MentionClickListener
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.utils.DeepLink
import com.dortevel.components.widget.markdownedit.MarkdownTextInputEditText
import com.dortevel.components.widget.markdowntoolbar.MarkdownToolbarListener
import android.text.SpannableStringBuilder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.input.input
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dortevel.android.databinding.DialogEmailMessageBinding
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import io.noties.markwon.Markwon
import io.noties.markwon.SoftBreakAddsNewLinePlugin
import io.noties.markwon.ext.strikethrough.StrikethroughPlugin
import io.noties.markwon.linkify.LinkifyPlugin
import io.noties.markwon.movement.MovementMethodPlugin
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(layoutId = R.layout.fragment_channel_chat_detail)
class ChannelChatDetailFragment :
    BaseAttachFilesFragment(),
    ChannelChatDetailView,
    MentionClickListener,
    QueryTokenReceiver,
    SuggestionsResultListener,
    SuggestionsVisibilityManager,
    OnFileClickListener,
    ChannelTypeAdapter.OnChatClick {

    /**
     * Filled by App.appComponent.inject in onCreate; it must be set before the presenter delegate
     * first asks it for an instance.
     */
    @Inject
    lateinit var presenterProvider: Provider<ChannelChatDetailPresenter>

    /**
     * Moxy creates the presenter through the provider and keeps it across the fragment's
     * recreation.
     */
    override val presenter: ChannelChatDetailPresenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(FragmentChannelChatDetailBinding::bind, R.id.fragment_channel_chat_detail_layout)

    /**
     * Read from arguments under CONTACT_ID; null when the fragment has no arguments bundle.
     */
    private val contactId by lazy { arguments?.getInt(CONTACT_ID) }

    /**
     * Renders message markdown for the message adapter and supplies the theme the editor uses; the
     * plugins turn soft breaks into new lines, auto-link URLs, make links clickable and add
     * strikethrough.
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
     * Message list adapter; its callbacks forward contact-info and feedback requests to the
     * presenter and open the full text of an email message in a dialog.
     */
    private val adapter: ChannelChatMessageAdapter by lazy {
        ChannelChatMessageAdapter(
            markwon,
            this,
            { kind, channelValue -> presenter.onRequestContactInfoClick(kind, channelValue) },
            { subject, text -> showEmailMessage(subject, text) },
            { kind, channelValue -> presenter.onRequestFeedbackClick(kind, channelValue) },
        )
    }

    /**
     * Starting adapter for the mentions list, empty; onReceivedSuggestions and onMentionClick
     * replace it through swapAdapter.
     */
    private val mentionAdapter: MentionAdapter by lazy {
        MentionAdapter(
            suggestions = ArrayList<Employee>(),
            clickListener = this,
        )
    }

    /**
     * The suggestions shown so far; a load-more page is appended to them.
     */
    private val mentionSuggestions = mutableListOf<Employee>()

    /**
     * Lists the contact's chat channels to pick from; its shouldOpenComposeEmailScreen flag, set
     * from the presenter, decides how an email pick is handled.
     */
    private val channelTypeAdapter: ChannelTypeAdapter by lazy { ChannelTypeAdapter(onChatClick = this) }

    /**
     * Navigation arguments; contact id, search message and order id feed the presenter in
     * onCreate.
     */
    private val args by navArgs<ChannelChatDetailFragmentArgs>()

    /**
     * Kept from setupView so checkIsDialogOnBottom can read the last visible position; null until
     * the view is set up.
     */
    private var adapterLayoutManager: LinearLayoutManager? = null

    /**
     * Set from contact permissions and status in setupContactInfo and read by onCreateOptionsMenu
     * after invalidateOptionsMenu rebuilds the menu.
     */
    private var canEditContact = false
    private var canArchiveContact = false
    private var isContactInArchive = false

    /**
     * Attachment list and attach button handed to the base attach-files fragment.
     */
    override val filesContainer: RecyclerView get() = binding.filesContainer

    override val btnAddFiles: View get() = binding.btnAttach

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so presenterProvider is set before the Moxy
        // delegate creates the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Receives the sender channel and recipient picked on the compose-email screen; both
        // entries must be present, or the non-null assertions throw.
        setFragmentResultListener("contact_email_data") { _, bundle ->
            val emailFrom = bundle.getParcelable<Channel>("contact_email_data_from")
            val emailTo = bundle.getSerializable("contact_email_data_to") as Email?
            presenter.onEmailDataSelected(emailFrom!!, emailTo!!)
        }
        // Lets onCreateOptionsMenu add the contact menu.
        setHasOptionsMenu(true)
        // Runs once per fragment creation, not per view, so the chat starts loading before the
        // view exists.
        presenter.loadChatInfo(args.contactId, args.searchMessage)
        presenter.setOrderId(args.orderId)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contact_action_menu, menu)
        // Example: an archived contact with archive rights shows restore but not archive, and both
        // add-order items are hidden.
        menu.findItem(R.id.edit)?.isVisible = canEditContact
        menu.findItem(R.id.archive)?.isVisible = canArchiveContact && !isContactInArchive
        menu.findItem(R.id.restore)?.isVisible = canArchiveContact && isContactInArchive
        menu.findItem(R.id.add_order_incoming)?.isVisible = !isContactInArchive
        menu.findItem(R.id.add_order_outgoing)?.isVisible = !isContactInArchive

        // Colors the archive title red; this findItem has no null check, so the menu resource must
        // contain the archive item.
        menu.findItem(R.id.archive).title = getString(R.string.label_archive_contact).makeSpannableString()
            .makeAnotherColor(ContextCompat.getColor(requireContext(), R.color.red))

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every selection is also handed to super, so the returned value comes from the base
        // implementation.
        when (item.itemId) {
            R.id.add_order_incoming -> presenter.onAddOrderClick(OrderKindEntity.INCOMING)
            R.id.add_order_outgoing -> presenter.onAddOrderClick(OrderKindEntity.OUTGOING)
            R.id.add_task -> presenter.onAddTaskClick()
            R.id.archive -> presenter.archiveContact()
            R.id.edit -> presenter.onEditClick()
            R.id.restore -> presenter.restoreContact()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun openEditScreen(id: Int, contactStatus: ContactStatus) {
        // Opens contact editing in EDIT mode; the id travels as a string and the status as its
        // server key.
        findNavController().navigate(
            ChannelChatDetailFragmentDirections
                .openContactEditScreen(getString(R.string.label_edit_contact))
                .setRequestMode(ContactCreateMode.EDIT)
                .setContactId(id.toString())
                .setStatus(contactStatus.serverKey),
        )
    }

    override fun openOrderCreationScreen(contact: Contact, orderKind: OrderKindEntity) {
        // The chosen contact is posted as a fragment result under the key contact before
        // navigating, so the order-creation screen reached by deep link can read it.
        setFragmentResult("contact", bundleOf("contact_for_selection" to ContactToSelectedContactMapper.fromDto(contact)))
        val deepLink = DeepLink.openOrderCreation(orderKind.serverName)
        findNavController().navigate(deepLink)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs presenter.observeChatState while the view is at least resumed; repeatOnLifecycle
        // cancels it on pause and starts it again on resume, so no updates reach a paused view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.observeChatState()
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Resets the mentions pagination so a recreated view starts paging from the first page
        // again.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            // The mentions list pages through paginationListener as it scrolls.
            mentions.adapter = mentionAdapter
            mentions.addOnScrollListener(paginationListener)

            buttonBack.setOnClickListener { mainActivity?.onBackPressed() }
            avatarView.setOnClickListener { presenter.openCompanionDetail() }

            recyclerView.apply {
                // stackFromEnd keeps the newest messages anchored at the bottom of the screen.
                layoutManager = LinearLayoutManager(requireContext()).also {
                    it.stackFromEnd = true
                    adapterLayoutManager = it
                }
                // No item animator, so updateItem rebinds rows in place without change animations.
                itemAnimator = null
                setHasFixedSize(true)
                adapter = this@ChannelChatDetailFragment.adapter
                // Each scroll rechecks the position, which marks messages read at the end and
                // shows or hides the scroll-to-end button.
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        checkIsDialogOnBottom()
                    }
                })
            }

            // Behavior of the bottom action sheet; typing, mention insertion and the channel
            // selector collapse it.
            val bottomSheetBehavior = BottomSheetBehavior.from(dialogContainer.bottomSheet)
            setupCommand()

            editor.apply {
                // Each text change collapses the sheet and sends the current markdown to the
                // presenter.
                onTextChanged {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    updateMessage()
                }
                afterTextChanged {
                    // Send is offered while files are attached or the text holds non-whitespace
                    // characters.
                    activateBtnSend(filesContainer.isVisible || !editor.text.toString().isBlank())
                }
                addMentionWatcher(object : MarkdownTextInputEditText.MentionWatcher {
                    override fun onMentionDeleted(mention: Mentionable, text: String?, start: Int, end: Int) {
                        // Removing a mention while no suggestions are held switches the outgoing
                        // message to an online-chat comment through the presenter.
                        if (mentionSuggestions.isEmpty()) {
                            presenter.onChannelSelected(
                                ChatSelectionOption(
                                    messageKind = ChannelChatMessageKind.COMMENT,
                                    kind = ChannelKind.ONLINE_CHAT,
                                )
                            )
                        }
                    }

                    override fun onMentionPartiallyDeleted(mention: Mentionable, text: String?, start: Int, end: Int) = Unit

                    override fun onMentionAdded(mention: Mentionable, text: String, start: Int, end: Int) = Unit
                })
                // Spyglass wiring: the tokenizer finds query tokens, and this fragment both
                // receives them in onQueryReceived and controls the suggestion list's visibility.
                setTokenizer(WordTokenizer())
                setSuggestionsVisibilityManager(this@ChannelChatDetailFragment)
                setQueryTokenReceiver(this@ChannelChatDetailFragment)
            }

            // MDUtil supplies the textChanged extension; each subject edit goes to the presenter.
            with(MDUtil) {
                subjectInput.textChanged {
                    presenter.subjectChanged(it.toString())
                }
            }

            btnMention.setOnClickListener {
                with(editor) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    // A leading space before @ keeps it apart from the preceding word so the
                    // tokenizer can start a new query there.
                    if (this.text.toString().isEmpty()) {
                        append("@")
                    } else {
                        append(" @")
                    }
                    requestFocus()
                }
            }

            btnMarkdown.setOnClickListener {
                // The color is chosen before the toggle: a visible toolbar is about to hide, so
                // the button turns black55; a hidden one is about to show, so it turns brand.
                val resColor = if (markdownToolbar.isVisible) R.color.black55 else R.color.brand
                val colorRes = ContextCompat.getColor(requireContext(), resColor)
                btnMarkdown.setColorFilter(colorRes, PorterDuff.Mode.SRC_IN)
                markdownToolbar.visibleIf(!markdownToolbar.isVisible)
            }

            btnComposeEmail.setOnClickListener {
                // Opens the compose-email flow in COMPOSE_EMAIL mode.
                presenter.onComposeEmailClicked(ChatEmailFormActionMode.COMPOSE_EMAIL)
            }

            buttonScrollToEnd.setOnClickListener {
                // Scrolling to the end also clears the new-message icon through the presenter.
                scrollToBottom()
                presenter.showNewMessageIcon(false)
            }

            buttonSend.setOnClickListener {
                // The latest markdown is pushed first so the presenter sends the current text.
                updateMessage()
                presenter.onSendMessageClick()
            }

            with(btnChangeChannelType) {
                // Mentions and their loader start hidden and the sheet collapsed.
                mentionsContainer.gone()
                mentionsLoaderLayout.gone()

                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                setOnClickListener {
                    // The presenter gets the state the button is about to enter, then the button
                    // flips; onChatSelected flips it back after a pick.
                    presenter.onSelectChannelTypeClicked(!isSelected)
                    isSelected = !isSelected
                }
            }

            btnRestoreContact.setOnClickListener {
                presenter.restoreContact()
            }

            // The editor uses Markwon's theme so typed markdown is styled like rendered messages.
            editor.setMarkwonTheme(markwon.configuration().theme())
            markdownToolbar.apply {
                // The toolbar's mention and top-divider sections are hidden; mentions come from
                // the @ button and typing instead.
                hideMentionSection()
                hideTopDivider()
                setMarkdownToolbarListener(object : MarkdownToolbarListener {
                    override fun onBoldClickListener() = editor.bold()

                    override fun onItalicClickListener() = editor.italic()

                    override fun onStrikethroughClickListener() = editor.strikethrough()

                    override fun onFormatListBulletedClickListener() = editor.bullet()

                    override fun onFormatListNumberedClickListener() = editor.numbered()

                    override fun onLinkClickListener() {
                        // Asks for a link in a dialog and inserts it through editor.link when
                        // confirmed.
                        MaterialDialog(requireContext()).show {
                            title(R.string.add_link_title)
                            input(hintRes = R.string.add_link_hint) { _, link -> editor.link(link.toString()) }
                            positiveButton(R.string.btn_ok)
                        }
                    }

                    override fun onMentionClickListener() = Unit
                })
            }
        }
    }

    override fun onChatSelected(chat: ChatSelectionOption) {
        // Picking a channel hides the list and flips the selector button, as its own click handler
        // does.
        binding.layoutChannelsList.root.gone()
        binding.btnChangeChannelType.isSelected = !binding.btnChangeChannelType.isSelected

        when (chat.kind) {
            ChannelKind.EMAIL -> {
                // An email pick opens the compose screen in FILL_DATA mode when the adapter's flag
                // is set; otherwise it, like any other kind, becomes the selected channel.
                if (channelTypeAdapter.shouldOpenComposeEmailScreen) {
                    presenter.onComposeEmailClicked(ChatEmailFormActionMode.FILL_DATA)
                } else {
                    presenter.onChannelSelected(chat)
                }
            }

            else -> presenter.onChannelSelected(chat)
        }
    }

    override fun changeChannelTypeSelectorVisibility(
        isVisible: Boolean,
        contactChats: List<ChatSelectionOption>,
        shouldOpenComposeEmailScreen: Boolean
    ) {
        with(binding) {
            // Rebuilds the channel list each time: cleared, then refilled, with mentions hidden so
            // the two pop-ups do not overlap.
            layoutChannelsList.root.visibleIf(isVisible)
            layoutChannelsList.rvChannelKindSelector.adapter = channelTypeAdapter
            channelTypeAdapter.clear()
            mentionsContainer.gone()
            channelTypeAdapter.shouldOpenComposeEmailScreen = shouldOpenComposeEmailScreen
            channelTypeAdapter.addItems(contactChats)
        }
    }

    override fun setupContactInfo(contact: Contact, isComposeEmailVisible: Boolean, shouldOpenComposeEmailScreen: Boolean) {
        with(binding) {
            // These flags feed onCreateOptionsMenu; invalidateOptionsMenu makes the menu rebuild
            // with them.
            canEditContact = contact.permissions.canEditContact
            canArchiveContact = contact.permissions.canArchiveContact
            isContactInArchive = contact.status == ContactStatus.ARCHIVED
            activity?.invalidateOptionsMenu()

            textViewUserName.text = contact.fullName
            // Registered contacts get their avatar image with initials as fallback; others get a
            // random avatar seeded by their id.
            if (contact.isRegister) {
                avatarView.load(contact.avatarFile?.url, contact.id.toString(), contact.nameInitials)
            } else {
                avatarView.randomAvatar(contact.id)
            }
            // Replaces the click set in setupView: the avatar now opens the contact detail screen
            // directly.
            avatarView.setOnClickListener {
                val deepLink = ChannelChatDetailFragmentDirections.openContactDetailScreen(contact.id)
                findNavController().navigate(deepLink)
            }

            textViewWorkspaceTitle.text = contact.company?.title
            // Input shows only when messages may be sent and the contact is not archived.
            inputContainer.visibleIf(contact.permissions.canSendMessage && contact.status != ContactStatus.ARCHIVED)
            // Contacts that can be viewed but not messaged get a no-op click on the channel
            // selector.
            if (!contact.permissions.canSendMessage && contact.permissions.canViewContact) {
                btnChangeChannelType.setOnClickListener {}
            }
            btnRestoreContact.visibleIf(contact.status == ContactStatus.ARCHIVED)
            imageViewMenu.setOnClickListener { presenter.onContextMenuClick() }
            btnComposeEmail.visibleIf(isComposeEmailVisible)
            // Stored for onChatSelected and onChannelSelected, which branch on it for email
            // channels.
            channelTypeAdapter.shouldOpenComposeEmailScreen = shouldOpenComposeEmailScreen
        }
    }

    override fun onChannelSelected(selectedChat: ChatSelectionOption) {
        with(binding.btnChangeChannelType) {
            visible()
            // Label text: email with the compose screen uses the kind's resource with channel
            // source and email; email without it uses title_write_to_email with the address; other
            // kinds use the kind's resource with source and email.
            text = when (selectedChat.kind) {
                ChannelKind.EMAIL -> {
                    if (channelTypeAdapter.shouldOpenComposeEmailScreen) {
                        getString(
                            selectedChat.channelKindSelectedTextResId,
                            selectedChat.channel?.channelSource,
                            selectedChat.channel?.email
                        )
                    } else {
                        getString(R.string.title_write_to_email, selectedChat.channel?.email)
                    }
                }

                else -> getString(
                    selectedChat.channelKindSelectedTextResId,
                    selectedChat.channel?.source,
                    selectedChat.channel?.email,
                )
            }
            // Left icon shows the message kind; right icon is the up/down arrow selector.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), selectedChat.messageIconRes),
                null,
                ContextCompat.getDrawable(requireContext(), R.drawable.selector_ic_arrow_up_down_gray),
                null,
            )
        }
    }

    override fun onUpdatedContactReceived(newContact: Contact) {
        with(binding) {
            // Here input shows when either the send or the view permission is granted and the
            // contact is not archived; setupContactInfo requires canSendMessage.
            inputContainer.visibleIf(
                (newContact.permissions.canSendMessage || newContact.permissions.canViewContact) &&
                        newContact.status != ContactStatus.ARCHIVED
            )
            btnRestoreContact.visibleIf(newContact.status == ContactStatus.ARCHIVED)
            textViewUserName.text = newContact.fullName
        }
    }

    override fun openContextMenu(contact: Contact) {
        // Archive asks for confirmation first; the other entries go straight to the presenter, and
        // the two-argument task and edit callbacks ignore their arguments.
        buildContactContextMenu(
            contact = contact,
            context = binding.root.context,
            anchorView = binding.imageViewMenu,
            onArchiveClick = {
                dialogDelegate?.showYesNoDialog(
                    message = getString(R.string.label_archive_contact_message),
                    yesAction = { presenter.archiveContact() },
                )
            },
            onRestoreClick = { presenter.restoreContact() },
            onAddOutgoingOrderClick = { presenter.onAddOrderClick(OrderKindEntity.OUTGOING) },
            onAddIncomingOrderClick = { presenter.onAddOrderClick(OrderKindEntity.INCOMING) },
            onAddTaskClick = { _, _ -> presenter.onAddTaskClick() },
            onEditClick = { _, _ -> presenter.onEditClick() },
        ).show()
    }

    override fun showContactUnassembledDialog() {
        // Tells the user the contact details must be filled in, with a single OK button.
        dialogDelegate?.showOkDialog(
            title = getString(R.string.label_fill_contact_info),
            message = getString(R.string.message_fill_contact_info),
            ok = getString(R.string.btn_fill_contact_info),
        )
    }

    override fun switchOnlyPrivateMessageAlertVisibility(isVisible: Boolean) {
        binding.privateMessageLabelContainer.visibleIf(isVisible)
        // Same container as switchPrivateMessageAlertVisibility, but this one also sets the
        // only-private-message text.
        binding.switchPrivateMessage.text = getString(R.string.channel_chat_only_private_message)
    }

    override fun switchPrivateMessageAlertVisibility(isVisible: Boolean) {
        binding.privateMessageLabelContainer.visibleIf(isVisible)
    }

    override fun setupChannelChat(channelChat: ChannelChat) {
        with(binding) {
            textViewUserName.text = channelChat.fullName

            // Falls back to the default avatar when the chat has no contact.
            channelChat.contact?.let {
                avatarView.load(it.avatarFile?.url, it.id.toString(), it.placeholder)
            } ?: run { avatarView.setImageResource(R.drawable.ic_avatar) }

            // Green stroke when online, black85 when offline, as in
            // changeCompanionConnectionState.
            val strokeColor = if (channelChat.isOnline) {
                root.context.getColorStateList(R.color.green)
            } else {
                root.context.getColorStateList(R.color.black85)
            }

            avatarView.strokeColor = strokeColor
            // INVISIBLE rather than GONE keeps the input's space when archived, while the restore
            // button shows.
            inputContainer.visibleIf(!channelChat.status.isArchived(), View.INVISIBLE)
            btnRestoreContact.visibleIf(channelChat.status.isArchived())
            // Feedback is offered only on Telegram chats, contact requests on every kind except
            // email.
            dialogContainer.btnRequestFeedback.visibleIf(channelChat.channel.kind == ChannelKind.TELEGRAM)
            dialogContainer.btnRequestContact.visibleIf(channelChat.channel.kind != ChannelKind.EMAIL)
        }
    }

    override fun setupFiles(files: List<StorageFileEntity>) {
        super.setupFiles(files)
        // Here the send state follows only whether any files are present.
        activateBtnSend(files.isNotEmpty())
    }

    override fun setupFile(file: StorageFileEntity) {
        super.setupFile(file)
        // A single added file always enables send.
        activateBtnSend(true)
    }

    override fun setDefaultSubject(subject: String) {
        binding.subjectInput.setText(subject)
    }

    override fun changeVisibilityFilesContainer(visible: Boolean) {
        super.changeVisibilityFilesContainer(visible)
        binding.dividerFiles.visibleIf(visible)
        // Send is on while files are shown or the editor has non-blank text.
        activateBtnSend(visible || !binding.editor.text.toString().isBlank())
    }

    override fun changeCompanionConnectionState(isOnline: Boolean) {
        val strokeColor = if (isOnline) {
            requireContext().getColorStateList(R.color.green)
        } else {
            requireContext().getColorStateList(R.color.black85)
        }
        binding.avatarView.strokeColor = strokeColor
    }

    override fun setupNewContactInfo(contact: Contact) {
        binding.textViewUserName.text = contact.fullName
        // notifyDataSetChanged rebinds all rows so they pick up the new contact.
        adapter.setContact(contact)
        adapter.notifyDataSetChanged()
    }

    override fun showMessages(
        userId: Int,
        messages: List<ChannelChatMessage>,
        clientMessageRecentUuid: String?,
        contact: Contact?
    ) {
        // Adapter state is set before setItems so rows bind with the right user, recent uuid and
        // contact.
        adapter.userId = userId
        adapter.clientMessageRecentUuid = clientMessageRecentUuid
        contact?.let { adapter.setContact(it) }
        adapter.setItems(messages)

        // Initial scroll: a search hit is highlighted and scrolled to; else unread messages scroll
        // to just above the first unread and show the indicator; else, or with no contact, the
        // list goes to the bottom. The search branch ends with checkIsDialogOnBottom's Boolean,
        // never null, so the fallbacks do not run after it.
        contact?.searchChatPreview?.messageUuid?.let {
            adapter.items.find { message ->
                it == message.uuid
            }?.let { message ->
                val findedMessagePosition = adapter.itemPosition(message)
                // The flag is set on the found item and updateItem rebinds it so the row shows
                // highlighted.
                message.needToHighlight = true
                adapter.updateItem(message)
                binding.recyclerView.scrollToPosition(findedMessagePosition)
            }
            checkIsDialogOnBottom()

        } ?: contact?.chatPreview?.newMessageCount?.let {
            if (it > 0) {
                try {
                    // Example: 10 companion messages with 3 new passes 7 to
                    // getLastUnreadMessageIndex, and the list scrolls one row above the index it
                    // returns.
                    val actualNewMessageIndex = adapter.getLastUnreadMessageIndex(adapter.companionMessages.size - it)
                    binding.recyclerView.scrollToPosition(actualNewMessageIndex - 1)
                    binding.newMessageIndicator.visible()
                    checkIsDialogOnBottom()
                } catch (e: Exception) {
                    // TODO handle crash
                }
            } else {
                scrollToBottom()
            }
        } ?: scrollToBottom()
    }

    override fun activateBtnSend(activate: Boolean) {
        with(binding.buttonSend) {
            // An inactive send button is hidden and disabled; the 0.3 alpha stays on it until it
            // is activated again.
            visibleIf(activate)
            isEnabled = activate
            alpha = if (activate) 1f else 0.3f
        }
    }

    override fun showMessageSubjectInput(lastMessageSubject: String) {
        with(binding) {
            // Shows the subject field pre-filled with the last message's subject.
            subjectInputWrapper.visible()
            subjectDivider.visible()
            subjectInput.setText(lastMessageSubject)
        }
    }

    override fun hideMessageSubjectInput() {
        with(binding) {
            subjectInputWrapper.gone()
            subjectDivider.gone()
        }
    }

    override fun showNewMessage(message: ChannelChatMessage, isMyMessage: Boolean) {
        // Measured before adding, so the new item does not count; true means the list was within
        // one item of the end.
        val isOnBottom = checkIsDialogOnBottom()
        adapter.addItem(message)
        with(adapter) {
            // With more than two items, the item that was last before this one, at size minus two,
            // is rebound; e.g. 5 items after adding rebinds index 3.
            if (items.size > 2) {
                val lastCompanionMessage = items[items.size - 2]
                updateItem(lastCompanionMessage)
            }
        }
        with(binding) {
            // && binds tighter than ||: scroll when the scroll button is hidden and the message is
            // mine, or when the list was at the bottom; otherwise show the indicator and the
            // button.
            if (!buttonScrollToEnd.isVisible && isMyMessage || isOnBottom) scrollToBottom()
            else {
                newMessageIndicator.visible()
                buttonScrollToEnd.visible()
            }
            // Final indicator state: shown only for someone else's message while the scroll button
            // is showing.
            newMessageIndicator.visibleIf(!isMyMessage && buttonScrollToEnd.isVisible)
        }
    }

    override fun showScrollToEndButton(activate: Boolean) {
        with(binding) {
            buttonScrollToEnd.visibleIf(activate)
            // Hiding the button also hides the indicator.
            if (!activate) newMessageIndicator.gone()
        }
    }

    override fun openComposeEmailScreen(actionMode: ChatEmailFormActionMode, defaultChannel: Channel, contact: Contact) {
        val deepLink = ChannelChatDetailFragmentDirections.openComposeEmail()
            .setActionMode(actionMode)
            .setDefaultChannel(defaultChannel)
            .setContact(contact)
        findNavController().navigate(deepLink)
    }

    override fun showNewMessageIcon(activate: Boolean) {
        with(binding) {
            // Turning the icon on needs the scroll button visible; turning it off always applies.
            if (buttonScrollToEnd.isVisible || !activate) {
                newMessageIndicator.visibleIf(activate)
            }
        }
    }

    override fun setupMessage(message: String) {
        binding.editor.setText(message)
    }

    override fun clearMessageField() {
        binding.editor.setText("")
    }

    override fun showProgress() = binding.progressBar.visible()

    override fun hideProgress() = binding.progressBar.gone()

    override fun scrollToBottom() {
        // Without an adapter nothing happens, not even read marking.
        val itemCount = binding.recyclerView.adapter?.itemCount ?: return

        if (itemCount > 0) {
            // Posted so the scroll runs after pending layout of just-set items; the target index
            // is taken now, e.g. 12 items scroll to position 11.
            binding.recyclerView.post {
                binding.recyclerView.scrollToPosition(itemCount - 1)
            }
        }
        // Even an empty list marks the chat read and hides the scroll button.
        presenter.readChatMessage()
        binding.buttonScrollToEnd.gone()
    }

    override fun updateItem(clientMessageRecentUuid: String) {
        adapter.updateItem(clientMessageRecentUuid)
    }

    override fun openCompanionDetail(contact: Contact) {
        val deepLink = ChannelChatDetailFragmentDirections.openContactDetailScreen(contact.id)
        findNavController().navigate(deepLink)
    }

    /**
     * Called by the spyglass editor for each token; only explicit tokens, typed with the mention
     * character, start a load. Returning a list holding BUCKET makes the editor wait for that
     * bucket's result; an empty list requests nothing.
     */
    override fun onQueryReceived(queryToken: QueryToken): MutableList<String> {
        val buckets: MutableList<String> = ArrayList()

        if (queryToken.isExplicit) {

            val mentionsLoader = binding.mentionsLoaderLayout
            val mentionsContainer = binding.mentionsContainer

            // Container and loader appear at once; displaySuggestions hides the loader when
            // results arrive.
            mentionsContainer.visible()
            mentionsLoader.visible()
            presenter.setQueryToken(queryToken)
            if (queryToken.isExplicit) {
                // isRefresh makes the presenter start from the first page; onReceivedSuggestions
                // then replaces the held list.
                presenter.loadSuggestions(isRefresh = true)
            }
            binding.layoutChannelsList.root.gone()
            buckets.add(BUCKET)
        }

        return buckets
    }

    override fun changeVisibilityNoChatMessagesView(isVisible: Boolean) {
        binding.llNoChatMessages.visibleIf(isVisible)
    }

    override fun changeVisibilityNoChatsView(isVisible: Boolean) {
        binding.llNoChannels.visibleIf(isVisible)
    }

    /**
     * Only hides the send button while loading; afterwards it stays hidden until activateBtnSend
     * shows it.
     */
    override fun changeSendButtonIcon(isLoading: Boolean) {
        with(binding) {
            buttonSendLoader.visibleIf(isLoading)

            if (isLoading) {
                buttonSend.gone()
            }
        }
    }

    override fun onReceivedSuggestions(queryToken: QueryToken, suggestions: List<Employee>, isRefresh: Boolean) {
        // Example: a refresh with 20 employees holds 20; a next page of 20 appended gives 40 in
        // the new adapter.
        val result = SuggestionsResult(queryToken, suggestions)

        // A refresh replaces the list, and a later page appends to it; the new adapter is passed
        // to swapAdapter.
        if (isRefresh) mentionSuggestions.clear()
        mentionSuggestions.addAll(suggestions)
        // toList passes a copy, so later clears of mentionSuggestions leave this adapter's list
        // unchanged.
        val adapter = MentionAdapter(mentionSuggestions.toList(), this)
        binding.mentions.swapAdapter(adapter, true)

        // Reported under the same bucket that onQueryReceived returned.
        onReceiveSuggestionsResult(result, BUCKET)
    }

    override fun onReceiveSuggestionsResult(result: SuggestionsResult, bucket: String) {
        // The list shows only when at least one suggestion came back; an empty result hides it and
        // clears the held suggestions.
        val isDisplaySuggestions = result.suggestions.size > 0

        displaySuggestions(isDisplaySuggestions)
    }

    override fun displaySuggestions(display: Boolean) {
        with(binding) {
            // Hiding also drops the held suggestions; the empty adapter clearMentions returns is
            // not used here.
            if (!display) clearMentions()
            val container = mentionsContainer
            val loader = mentionsLoaderLayout
            container.visibleIf(display)
            // The loader always hides once there is an answer.
            loader.gone()
            if (display) {
                layoutChannelsList.root.gone()
            }
        }
    }

    override fun isDisplayingSuggestions(): Boolean {
        // The spyglass editor asks this to know whether suggestions are open.
        return binding.mentionsContainer.visibility == View.VISIBLE
    }

    /**
     * Empties the suggestions and returns an empty adapter for the list.
     */
    private fun clearMentions(): MentionAdapter {
        mentionSuggestions.clear()
        return MentionAdapter(emptyList(), this)
    }

    /**
     * Shows a whole email message, its subject as the title.
     */
    private fun showEmailMessage(subject: String?, text: SpannableStringBuilder) {
        // The text arrives already styled; the OK button just closes the dialog.
        val dialogBinding = DialogEmailMessageBinding.inflate(layoutInflater)
        dialogBinding.subtitle.text = text
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(subject)
            .setView(dialogBinding.root)
            .setPositiveButton(R.string.btn_ok, null)
            .show()
    }

    override fun onMentionClick(employee: Employee) {
        // Sequence: the presenter records the employee, the mention goes into the editor followed
        // by a space, the list is emptied and hidden, paging resets, focus returns, and the
        // message becomes an online-chat comment.
        presenter.selectMention(employee)
        with(binding) {
            editor.insertMention(employee)
            editor.append(" ")
            mentions.swapAdapter(clearMentions(), true)
            displaySuggestions(false)
            presenter.resetOffset()
            with(editor) {
                requestFocus()
            }
        }
        presenter.onChannelSelected(
            ChatSelectionOption(
                messageKind = ChannelChatMessageKind.COMMENT,
                kind = ChannelKind.ONLINE_CHAT,
            )
        )
    }

    override fun openFileViewer(url: String, file: FileModel) {
        // A non-empty url opens directly with the file's mime type or an empty one; otherwise
        // storage permission is requested under RC_STORAGE_PERMISSION and the presenter downloads
        // the file.
        if (url.isNotEmpty()) requireContext().openFileViewer(url, file.mimeType.orEmpty())
        else requireActivity().checkStoragePermissions(RC_STORAGE_PERMISSION) { presenter.downloadFile(file) }
    }

    override fun openFileInGoogleDrive(url: String) {
        // A url that yields no Uri opens nothing.
        url.asUri()?.let {
            requireContext().openBrowser(it)
        }
    }

    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        // Ids reach the no-Google-account screen as strings together with the file name.
        findNavController().navigate(
            R.id.nav_no_google_account,
            bundleOf(
                "workspaceId" to workspaceId.toString(),
                "fileId" to fileId.toString(),
                "fileName" to fileName
            )
        )
    }

    override fun onOpenFileClick(file: FileModel) {
        // Images, PDFs and media open through the presenter; Google files are downloaded; other
        // types are ignored.
        when (file.type) {
            FileType.IMAGE, FileType.PDF, FileType.MEDIA -> presenter.openFile(file)
            FileType.GOOGLE -> presenter.downloadFile(file)
            else -> {
                // do nothing for other file types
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
        // Only the create-task and download entries of the attachment menu act here.
        ControlBlock.showChatMessageAttachment(anchor) { field ->
            when (field) {
                Field.CreateTask -> onClickCreateTask(file)
                Field.Download -> onDownloadFileClick(file)
                else -> Unit
            }
        }
    }

    override fun openVerifyCompany() {
        findNavController().navigate(ChannelChatDetailFragmentDirections.openVerifyCompany())

    }

    override fun onDownloadFileClick(file: FileModel) {
        presenter.downloadFile(file)
    }

    override fun showProfileVerificationDialog() {
        dialogDelegate?.showFragmentDialog(
            childFragmentManager,
            VerificationDialog.createDialog(getString(R.string.verification_description_1))
                .setOnPositiveDismiss {
                    // On confirm, the presenter gets or creates the contact, then its ids and name
                    // open order creation.
                    presenter.getOrCreateContact { channelChatId, contactId, contactFullName ->
                        onClickAddButton(channelChatId, contactId, contactFullName)
                    }
                },
        )
    }

    private fun setupCommand() {
        // Each sheet action calls the presenter and then collapses the sheet.
        val bottomSheetBehavior = with(binding.dialogContainer) { BottomSheetBehavior.from(bottomSheet) }
        binding.dialogContainer.btnAddOrder.setOnClickListener {
            // Passes true along with onClickAddButton, which opens order creation with the ids the
            // presenter returns.
            presenter.getOrCreateContact(true, ::onClickAddButton)
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnRequestFeedback.setOnClickListener {
            presenter.requestFeedback()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnAddTask.setOnClickListener {
            presenter.onAddTaskClick()
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.dialogContainer.btnRequestContact.setOnClickListener {
            presenter.requestContactInfo()

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * Worked cases: 10 items with the last visible at 9 gives a gap of 1, so the button hides,
     * messages are marked read and true is returned; last visible 7 gives a gap of 3, the button
     * shows and false is returned. The result is true when within one item of the end.
     */
    fun checkIsDialogOnBottom(): Boolean {
        val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
        val lastVisibleItemPosition = adapterLayoutManager?.findLastVisibleItemPosition() ?: 0

        // true when the list is scrolled at least two items away from the end
        val isOnBottom = (itemCount - lastVisibleItemPosition) >= 2

        // On an empty list findLastVisibleItemPosition gives -1 and itemCount - 1 is also -1, so
        // this still marks read.
        if (lastVisibleItemPosition == itemCount - 1) {
            presenter.readChatMessage()
        }

        // The presenter decides the button; the value passed is true when the list is far from the
        // end.
        presenter.showScrollToEndButton(isOnBottom)
        return !isOnBottom
    }

    override fun openTaskCreateFragment(taskData: TaskData) {
        // Opens task creation with the data the presenter prepared.
        val deepLink = ChannelChatDetailFragmentDirections.openTaskCreateScreen(taskData)

        findNavController().navigate(deepLink)
    }

    private fun onClickAddButton(channelChatId: Int, contactId: Int, contactFullName: String) {
        // Channel chat id and contact id travel as strings, together with the full name.
        val deepLink = ChannelChatDetailFragmentDirections.openOrderCreateScreen()
            .setChannelChat(channelChatId.toString())
            .setContactFullName(contactFullName)
            .setContactId(contactId.toString())
        findNavController().navigate(deepLink)
    }

    private fun updateMessage() {
        // Editor spans become CommonMark markdown before reaching presenter.messageChanged; a null
        // editable sends nothing.
        binding.editor.editableText?.let { editable ->
            SpannedString.valueOf(editable)
                .toCommonmarkMarkdown()
                .also(presenter::messageChanged)
        }
    }

    companion object {
        /**
         * Bucket name shared by onQueryReceived and onReceivedSuggestions.
         */
        const val BUCKET = "employees"
        private const val CONTACT_ID = "contact_id"
        /**
         * Request code for the storage permission asked before downloading in openFileViewer.
         */
        const val RC_STORAGE_PERMISSION = 2383
        private const val ORDER_ID = "order_id"
        const val RC_STORAGE_PERMISSIONS = 2389
    }

    /**
     * Created on first use in setupView and reset in onDestroyView; internal, so other code in the
     * module can reach it.
     */
    internal val paginationListener by lazy { PaginationListener() }
}
