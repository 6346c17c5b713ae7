/*
 * Shows the user's contacts together with their latest chat previews, and lets the user search,
 * filter, open notifications, grant contacts access and start chats, orders, tasks or emails. A
 * Moxy presenter drives the screen through the ContactsAndChatsView callbacks, and the fragment
 * forwards clicks, search text and scroll offsets back to it. The adapter's item list is shared
 * state: many callbacks find a contact in it, change that contact in place, or move it to the top.
 * Menu views are found again each time the menu is prepared and kept in nullable fields. Badge
 * state is remembered in a flag so that state reported before the menu exists still reaches the
 * view.
 */
package com.dortevel.android.presentation.ui.chats

import android.app.SearchManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.dortevel.android.R
import com.dortevel.android.data.mapper.contacts.ContactToSelectedContactMapper
import com.dortevel.android.databinding.FragmentContactsAndChatsBinding
import com.dortevel.android.domain.entities.contact.ChatPreview
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.SearchChatByMessagePreview
import com.dortevel.android.domain.entities.dialogue.channel.Channel
import com.dortevel.android.domain.entities.dialogue.chat.ReadChatMessageWrapper
import com.dortevel.android.domain.entities.dialogue.chat.RoomNew
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.domain.enums.chat.ChatEmailFormActionMode
import com.dortevel.android.domain.enums.contacts.ContactCreateMode
import com.dortevel.android.domain.enums.tasks.TaskActionMode
import com.dortevel.android.domain.enums.tasks.TaskLocationMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.android.checkPermissions
import com.dortevel.components.ext.android.checkPermissionsIfGranted
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.utils.DeepLink
import com.dortevel.components.widget.markdownedit.MarkdownOrderedListItemSpan
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity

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

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import moxy.ktx.moxyPresenter

import org.commonmark.node.ListItem

import timber.log.Timber

@Layout(layoutId = R.layout.fragment_contacts_and_chats)
class ContactsAndChatsFragment : BaseFragmentView(), ContactsAndChatsView, SearchView.OnQueryTextListener {

    companion object {
        /**
         * The same code is passed to checkPermissions and matched in onRequestPermissionsResult,
         * so both grant paths recognise the contacts request.
         */
        private const val RC_CONTACT_PERMISSION = 2388
    }

    /**
     * Filled by the injection in onCreate and read by the moxyPresenter delegate to create the
     * presenter, so it must be set before the presenter is first used.
     */
    @Inject
    lateinit var presenterProvider: Provider<ContactsAndChatsPresenter>

    // Binds the layout root found inside the fragment's view
    private val binding: FragmentContactsAndChatsBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentContactsAndChatsBinding.bind(
            requireView().findViewById(R.id.fragment_contacts_and_chats_layout)
        )
    }

    override val presenter: ContactsAndChatsPresenter by moxyPresenter { presenterProvider.get() }

    /**
     * The menu-related fields stay null until the options menu is created or prepared, so calls
     * that reach them earlier do nothing.
     */
    private var notificationIndicator: FrameLayout? = null
    /**
     * Keeps the last state passed to updateNotificationBadge, so onPrepareOptionsMenu can apply it
     * to an indicator view it has just looked up.
     */
    private var notificationIndicatorHide: Boolean = false
    private var filterIndicator: FrameLayout? = null
    private var composeEmail: MenuItem? = null
    private var searchActionItem: MenuItem? = null
    /**
     * Read in onPrepareOptionsMenu to show or hide both the filter and search items; a null value
     * counts as visible.
     */
    private val filterActionVisibility = MutableLiveData(true)
    private var searchView: SearchView? = null

    /**
     * One instance outlives each view: it is the RecyclerView scroll listener and also the source
     * of the offsets collected in onCreateView, and its offset is reset when the view is destroyed
     * or when the presenter asks.
     */
    internal val paginationListener: PaginationListener by lazy {
        PaginationListener()
    }

    /**
     * Lazy because it needs a Context; it is the markdown renderer handed to the adapter for chat
     * previews.
     */
    private val markwon: Markwon by lazy {
        Markwon.builder(requireContext())
            .usePlugin(object : AbstractMarkwonPlugin() {
                override fun configureSpansFactory(builder: MarkwonSpansFactory.Builder) {
                    // Replaces the span used for list items: bullet items keep the library's
                    // bullet span at their nesting level, while ordered items get a custom span
                    // given a prefix string.
                    builder.setFactory(ListItem::class.java) { configuration, props ->
                        return@setFactory if (CoreProps.ListItemType.BULLET == CoreProps.LIST_ITEM_TYPE.require(props)) {
                            BulletListItemSpan(
                                configuration.theme(),
                                CoreProps.BULLET_LIST_ITEM_LEVEL.require(props),
                            )
                        } else {
                            // For the third item of an ordered list, ORDERED_LIST_ITEM_NUMBER is
                            // 3, so the prefix becomes "3. ".
                            val bullet =
                                "${CoreProps.ORDERED_LIST_ITEM_NUMBER.require(props)}. "
                            MarkdownOrderedListItemSpan(
                                configuration.theme(),
                                bullet,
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
     * Row actions go either to the presenter or straight to navigation; archiving first asks a
     * yes/no question and archives only on yes.
     */
    private val adapter by lazy {
        ContactsAndChatsAdapter(
            markwon = markwon,
            onNewMessageClickListener = { contact ->
                presenter.openChannelChat(contact)
            },
            onContactArchiveListener = { contact ->
                dialogDelegate?.showYesNoDialog(
                    message = getString(R.string.label_archive_contact_message),
                    yesAction = { presenter.archiveContact(contact) },
                )
            },
            onContactRestoreListener = { contactId ->
                presenter.restoreContact(contactId)
            },
            onAddOutgoingOrderListener = {
                presenter.onAddOrderClick(it, OrderKindEntity.OUTGOING)
            },
            onAddIncomingOrderListener = {
                presenter.onAddOrderClick(it, OrderKindEntity.INCOMING)
            },
            onAddTaskListener = { id, displayName ->
                val directions = ContactsAndChatsFragmentDirections.openTaskCreate(
                    TaskData(
                        actionMode = TaskActionMode.CREATE,
                        location = TaskLocationMode.TASK,
                        relation = Relation(id, id, RelationKind.CONTACT, displayName, null)
                    )
                )
                findNavController().navigate(directions)
            },
            onEditItemListener = { id, status ->
                val directions = ContactsAndChatsFragmentDirections.openContactEditScreen(
                    this.getString(R.string.label_edit_contact),
                ).apply {
                    // The edit screen receives the EDIT mode, the contact id as a string and the
                    // status as its server key.
                    setRequestMode(ContactCreateMode.EDIT)
                    setContactId(id.toString())
                    setStatus(status.serverKey)
                }
                findNavController().navigate(directions)
            },
        )
    }

    /**
     * This is an information dialog only; its button has no action attached here.
     */
    override fun showContactUnassembledDialog() {
        dialogDelegate?.showOkDialog(
            title = getString(R.string.label_fill_contact_info),
            message = getString(R.string.message_fill_contact_info),
            ok = getString(R.string.btn_fill_contact_info),
        )
    }

    /**
     * The mapped contact is published as a fragment result under key "contact", in the bundle
     * entry "contact_for_selection", before the deep-link navigation runs.
     */
    override fun openOrderCreationScreen(contact: Contact, orderKind: OrderKindEntity) {
        setFragmentResult(
            "contact",
            bundleOf(
                "contact_for_selection" to ContactToSelectedContactMapper.fromDto(contact)
            )
        )

        findNavController().navigate(
            DeepLink.openOrderCreation(orderKind.serverName)
        )
    }

    /**
     * Injection happens before super.onCreate so presenterProvider is set before the presenter
     * delegate can run. setHasOptionsMenu makes the menu callbacks below get called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The collection is tied to the view lifecycle: it starts each time the view is resumed
        // and is cancelled when it pauses, so offsets only reach onLoadMore while the screen is in
        // front.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    presenter.onLoadMore(it)
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The listener lives longer than the view, so its offset is cleared here and a recreated view
     * starts paging from the beginning again.
     */
    override fun onDestroyView() {
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) = with(binding) {
        // The counter shows 0 until the presenter calls setupContactsCounter.
        tvContactsCount.text = getString(R.string.all_contacts, "0")

        swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // ALLOW lets the RecyclerView restore its saved scroll state as soon as the adapter is
        // attached, without waiting for data.
        recyclerView.adapter = adapter
        (recyclerView.adapter as ContactsAndChatsAdapter).stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.ALLOW

        recyclerView.addOnScrollListener(paginationListener)

        // The permission banner is visible only while READ_CONTACTS is not granted.
        val permission = android.Manifest.permission.READ_CONTACTS
        layoutContactPermission.visibleIf(
            !checkPermissionsIfGranted(
                permissions = arrayOf(permission),
            )
        )
        // When permission is granted through this call, the banner is checked again and the
        // presenter is told to load contacts. A result that arrives later is also handled in
        // onRequestPermissionsResult.
        buttonAllowPermission.setOnClickListener {
            checkPermissions(
                permissions = arrayOf(permission),
                requestCode = RC_CONTACT_PERMISSION,
                onGranted = {
                    layoutContactPermission.visibleIf(
                        !checkPermissionsIfGranted(
                            permissions = arrayOf(permission),
                        )
                    )
                    presenter.onContactPermissionsGranted()
                }
            )
        }

        btnCreateContact.setOnClickListener {
            findNavController().navigate(
                ContactsAndChatsFragmentDirections.openContactCreationScreen(
                    getString(R.string.contact_create_title)
                )
            )
        }
    }

    /**
     * searchMessage is null for a plain open; otherwise it carries the message found by search so
     * the chat screen can receive it.
     */
    override fun openChannelChat(contactId: Int, searchMessage: SearchChatByMessagePreview?) {
        findNavController().navigate(
            ContactsAndChatsFragmentDirections.openChat().apply {
                setContactId(contactId)
                setSearchMessage(searchMessage)
            }
        )
    }

    /**
     * The contact is replaced at the same position, keeping its place in the list; the remove and
     * add skip notifications and one full refresh follows. Nothing happens if the id is not in the
     * list.
     */
    override fun onLastOpenedContactUpdated(newContact: Contact) {
        adapter.items.find { it.id == newContact.id }?.let { contactInList ->
            adapter.itemPosition(contactInList).let { index ->
                adapter.removeItem(index, notify = false)
                adapter.addItem(newContact, index, notify = false)
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Does nothing when no item has that id.
     */
    override fun removeLastOpenedContact(contactId: Int) {
        adapter.items.find { it.id == contactId }?.let { contactInList ->
            adapter.removeItem(contactInList)
        }
    }

    /**
     * The preview uses the last entry of chat.messages, so that list must not be empty, because
     * last() throws NoSuchElementException on an empty list.
     */
    override fun setChatPreview(chat: RoomNew) {
        adapter.items.find { it.id == chat.contactId }?.let { contact ->
            contact.chatPreview =
                ChatPreview(
                    message = chat.messages.last(),
                    newMessageCount = chat.messageNewCount,
                )
            adapter.updateItem(contact)
        }
    }

    override fun setNewChatPreview(contactToUpdate: Contact) {
        setupNewContact(contactToUpdate)
    }

    /**
     * Moves the contact to the top of the list. If it is already at index 0, it is replaced there
     * and the list is not scrolled. Otherwise any older copy is removed, the new one is inserted
     * at 0 and the list scrolls up; a contact at index 3, for example, ends up at index 0. A
     * contact not in the list gives indexOf -1 and is simply inserted.
     */
    override fun setupNewContact(contact: Contact) {
        adapter.items.find { it.id == contact.id }.let { existingContact ->
            if (adapter.items.indexOf(existingContact) == 0) {
                adapter.removeItem(0, notify = false)
                adapter.addItem(contact, 0, notify = false)
            } else {
                if (existingContact != null) {
                    adapter.removeItem(
                        item = existingContact,
                        notify = false,
                    )
                }

                adapter.addItem(
                    item = contact,
                    position = 0,
                    notify = false,
                )

                scrollToTop()
            }
            // Only position 0 is re-bound here; the remove and insert calls above passed notify =
            // false.
            adapter.notifyItemChanged(0)
        }
    }

    /**
     * The room uuid is matched against every chat of every contact; the contact owning that chat
     * then has its unread count cleared. If no chat matches, no contact is found and nothing
     * changes.
     */
    override fun onMessageRead(readMessageInfo: ReadChatMessageWrapper) {
        val channel = adapter.items
            .flatMap { it.chats }
            .find { it.uuid == readMessageInfo.roomUuid }

        adapter.items.find {
            it.chats.contains(channel)
        }?.let { contactInList ->
            contactInList.chatPreview?.newMessageCount = null
            adapter.updateItem(contactInList)
        }
    }

    /**
     * Same lookup as onMessageRead, but it matches the chat id against message.id and stores the
     * search hit on the owning contact.
     */
    override fun setSearchChatPreview(message: SearchChatByMessagePreview) {
        val channel = adapter.items.flatMap { it.chats }.find { it.id == message.id }
        adapter.items.find {
            it.chats.contains(channel)
        }?.let { contact ->
            contact.searchChatPreview = message
            adapter.updateItem(contact)
        }
    }

    override fun setupContactsCounter(count: Int) {
        binding.tvContactsCount.text = getString(R.string.all_contacts, "$count")
    }

    /**
     * An empty grantResults array means the request was interrupted, so it is ignored; every
     * requested permission must be granted before the banner is rechecked and the presenter is
     * notified.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RC_CONTACT_PERMISSION && grantResults.isNotEmpty()) {
            val isGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (isGranted) {
                with(binding) {
                    val permission = android.Manifest.permission.READ_CONTACTS
                    layoutContactPermission.visibleIf(
                        !checkPermissionsIfGranted(
                            permissions = arrayOf(permission),
                        )
                    )
                }
                presenter.onContactPermissionsGranted()
            }
        }
    }

    override fun setComposeEmailBtnVisibility(isVisible: Boolean) {
        // This has no effect until onPrepareOptionsMenu has stored the item.
        composeEmail?.isVisible = isVisible
    }

    /**
     * The search view gets a hint and the activity's searchable info, starts with an empty query
     * that is not submitted, reports text changes to this fragment, and drops focus so the
     * keyboard does not open on its own.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.contacts_and_chats_menu, menu)
        searchActionItem = menu.findItem(R.id.search)
        searchActionItem?.let { item ->
            val searchManager =
                requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            val actionSearchView = item.actionView as SearchView
            searchView = actionSearchView
            actionSearchView.apply {
                queryHint = getString(R.string.hint_search)
                setSearchableInfo(
                    searchManager?.getSearchableInfo(requireActivity().componentName)
                )
                setQuery("", false)
                setOnQueryTextListener(this@ContactsAndChatsFragment)
                clearFocus()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Item references are looked up again on each prepare, because the menu views can be new each
     * time.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        composeEmail = menu.findItem(R.id.newMessage)
        val filterItem = menu.findItem(R.id.openFilter)
        val searchItem = menu.findItem(R.id.search)
        val filterView = filterItem.actionView as FrameLayout
        filterIndicator = filterView.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // filterIndicator is set before the presenter is asked, so a setupFilterIndicator call
        // made in response finds the current view.
        presenter.checkIsFilterApplied()
        filterItem.isVisible = filterActionVisibility.value ?: true
        searchItem.isVisible = filterActionVisibility.value ?: true
        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so they
        // are passed on by hand.
        filterView.setOnClickListener {
            onOptionsItemSelected(filterItem)
        }

        val item = menu.findItem(R.id.openNotifications)
        notificationIndicator =
            item.actionView?.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // Applies the state remembered from updateNotificationBadge to the indicator view that was
        // just found.
        if (notificationIndicatorHide) {
            notificationIndicator?.gone()
        } else {
            notificationIndicator?.visible()
        }
        item.isVisible = true
        val itemView = item.actionView
        itemView?.setOnClickListener {
            onOptionsItemSelected(item)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning true marks the item as handled; any other id goes to the default handling.
        return when (item.itemId) {
            R.id.newMessage -> {
                presenter.onNewMessageClick()
                true
            }

            R.id.openFilter -> {
                presenter.openFilter()
                true
            }

            R.id.openNotifications -> {
                openNotifications()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * The compose screen opens in COMPOSE_EMAIL mode with no contact; defaultChannel may be null.
     */
    override fun openNewMessageScreen(defaultChannel: Channel?) {
        val directions = ContactsAndChatsFragmentDirections.openComposeEmail()
            .apply {
                setActionMode(ChatEmailFormActionMode.COMPOSE_EMAIL)
                setDefaultChannel(defaultChannel)
                setContact(null)
            }
        findNavController().navigate(directions)
    }

    private fun openNotifications() {
        findNavController().navigate(R.id.nav_notifications)
    }

    override fun setupFilterIndicator(isVisible: Boolean) {
        filterIndicator?.visibleIf(isVisible)
    }

    /**
     * Dropping focus hides the keyboard. Returning false leaves the SearchView's default submit
     * handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        try {
            searchView?.clearFocus()
            onQueryChanged(query.orEmpty())
        } catch (t: Exception) {
            Timber.e(t)
        }
        return false
    }

    /**
     * Works as a 500 ms debounce: each keystroke starts its own coroutine, and only one that still
     * sees the same text after the delay goes on. Typing "a" then "ab" quickly means the "a"
     * coroutine finds "ab" and stops, while "ab" reaches the presenter.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                delay(500)
                // Only react if the query is still the same after the delay
                if (searchView?.query.toString() != newText) return@launch
                onQueryChanged(newText)
            }
        } catch (t: Exception) {
            Timber.e(t)
        }
        return false
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {

    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * Lets the presenter restart paging from the first offset, for example before loading a new
     * result set.
     */
    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun updateItem(contact: Contact) {
        adapter.updateItemIfExists(contact)
    }

    /**
     * New contacts are inserted at the top of the list.
     */
    override fun addItem(contact: Contact) {
        adapter.addItem(contact, 0)
    }

    /**
     * The empty view for "no contacts" shows both the title and the info text, while the contacts
     * counter is hidden whenever the empty view is shown.
     */
    override fun changeVisibilityNoContactsView(isVisible: Boolean) {
        with(binding) {
            llEmptyView.visibleIf(isVisible)
            tvEmptyViewInfo.visibleIf(isVisible)
            tvEmptyViewTitle.visibleIf(isVisible)
            tvEmptyViewTitle.text = getString(R.string.empty_view_for_contacts_screens)
            tvContactsCount.visibleIf(!isVisible)
        }
    }

    /**
     * Differs from the no-contacts view only in its title text and in always hiding the info text.
     */
    override fun changeVisibilityNoSearchResultView(isVisible: Boolean) {
        with(binding) {
            llEmptyView.visibleIf(isVisible)
            tvEmptyViewTitle.visibleIf(isVisible)
            tvEmptyViewTitle.text = getString(R.string.empty_view_for_contacts_search)
            tvContactsCount.visibleIf(!isVisible)
            tvEmptyViewInfo.gone()
        }
    }

    /**
     * The swipe-to-refresh spinner doubles as the screen's loading indicator.
     */
    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Both a submitted query and a debounced text change end up here.
     */
    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    override fun showContacts(
        isRefresh: Boolean,
        contacts: List<Contact>,
        currentUserId: Int,
    ) {
        // currentUserId is set before the items so that rows bound by the update below already see
        // it. A refresh replaces the whole list, and other loads go to updateItems.
        adapter.currentUserId = currentUserId
        if (isRefresh) adapter.setItems(
            items = contacts
        )
        else if (!isRefresh) {
            adapter.updateItems(
                items = contacts,
            )
        }
    }

    /**
     * The filter screen receives the channels as a navigation argument.
     */
    override fun openFilterScreen(chats: Array<Channel>) {
        findNavController().navigate(ContactsAndChatsFragmentDirections.openFilterScreen(chats))
    }

    /**
     * The flag is stored as well as applied, because notificationIndicator is null until the menu
     * is prepared and is looked up again on every prepare.
     */
    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        when {
            isHasNotifications -> {
                notificationIndicatorHide = false
                notificationIndicator?.visible()
            }

            else -> {
                notificationIndicatorHide = true
                notificationIndicator?.gone()
            }
        }
    }
}
