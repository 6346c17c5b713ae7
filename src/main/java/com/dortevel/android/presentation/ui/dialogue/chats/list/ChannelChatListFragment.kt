/*
 * Shows a paged, searchable and filterable list of channel chats, leaving data decisions to a Moxy
 * presenter and drawing whatever the presenter pushes back through ChannelChatListView. Scrolling
 * moves a pagination listener whose offset changes, collected only while the view is resumed,
 * become presenter.loadMore calls, and swipe-to-refresh calls presenter.refresh. Text from the
 * options-menu SearchView goes to presenter.onQueryChanged, and the filter item opens a filter
 * screen and has a red indicator dot. Injection must run before super.onCreate so
 * presenterProvider is set when the moxyPresenter delegate asks it for an instance.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.list

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentChannelChatListBinding
import com.dortevel.android.domain.entities.dialogue.chat.ChannelChat
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.viewBinding
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import timber.log.Timber

@Layout(layoutId = R.layout.fragment_channel_chat_list)
class ChannelChatListFragment : BaseFragmentView(), ChannelChatListView, SearchView.OnQueryTextListener {
    @Inject
    lateinit var presenterProvider: Provider<ChannelChatListPresenter>

    /**
     * The moxyPresenter delegate keeps one presenter across configuration changes and builds it
     * from presenterProvider on first use.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }

    private val binding by viewBinding(
        FragmentChannelChatListBinding::bind,
        R.id.fragment_channel_chat_list_layout
    )
    /**
     * Read in onPrepareOptionsMenu for both the filter and search items; a null value falls back
     * to visible.
     */
    private val filterActionVisibility = MutableLiveData(true)
    private var searchView: SearchView? = null
    /**
     * Set on each onPrepareOptionsMenu call so changeFilterIndicatorVisibility can toggle the dot;
     * stays null until the menu is prepared, so earlier calls do nothing.
     */
    private var filterIndicator: FrameLayout? = null

    /**
     * Lazy and owned by the fragment, so it outlives each view; its offset is cleared in
     * onDestroyView.
     */
    internal val paginationListener: PaginationListener by lazy { PaginationListener() }

    private val adapter by lazy {
        // An item with no contact opens the companion screen using the chat item's id, and one
        // with a contact opens that contact's screen by contact id; the second callback opens the
        // chat detail screen with no arguments.
        ChannelChatListAdapter({ item ->
            when (val contact = item.contact) {
                null -> {
                    findNavController().navigate(
                        ChannelChatListFragmentDirections.openCompanionDetailScreen(item.id)
                    )
                }
                else -> {
                    findNavController().navigate(
                        ChannelChatListFragmentDirections.openContactDetailScreen(contact.id)
                    )
                }
            }
        }, {
            findNavController().navigate(
                ChannelChatListFragmentDirections.openChatDetailScreen()
            )
        })
    }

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
        // The collector starts each time the view reaches RESUMED and is cancelled when it drops
        // below that, and the whole job ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { presenter.loadMore(it) }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // The next view starts paging from a zero offset instead of the old view's offset.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.run {
            swipeRefreshLayout.setOnRefreshListener { presenter.refresh() }

            recyclerView.adapter = adapter
            (recyclerView.adapter as ChannelChatListAdapter).stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.ALLOW

            recyclerView.addOnScrollListener(paginationListener)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        menu.findItem(R.id.search)?.run {
            val searchManager =
                requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            searchView = (actionView as SearchView).apply {
                setQueryHint(getString(R.string.hint_search))
                setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                // The text is cleared before the listener is attached, so this reset never reaches
                // the presenter.
                setQuery("", false)
                setOnQueryTextListener(this@ChannelChatListFragment)
                clearFocus()
            }
        }

        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val filterItem = menu.findItem(R.id.openFilter)
        val searchItem = menu.findItem(R.id.search)

        val root = filterItem.actionView as FrameLayout

        filterIndicator = root.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        filterItem.isVisible = filterActionVisibility.value ?: true
        searchItem.isVisible = filterActionVisibility.value ?: true

        // Asks the presenter about the filter state each time the menu is prepared; the dot stored
        // above is what changeFilterIndicatorVisibility then shows or hides.
        presenter.isFilterApply()

        // Clicks on a custom action view do not reach onOptionsItemSelected by themselves, so the
        // root forwards them.
        root.setOnClickListener { onOptionsItemSelected(filterItem) }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == R.id.openFilter) {
            val directions = ChannelChatListFragmentDirections.openFilterScreen()
            findNavController().navigate(directions)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /**
     * Returning false lets the SearchView carry out its default submit handling; a null query is
     * sent as an empty string.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        return try {
            searchView?.clearFocus()
            onQueryChanged(query ?: "")
            false
        } catch (error: Exception) {
            Timber.e(error)
            false
        }
    }

    /**
     * Sends every edit, so clearing the field sends "" to the presenter.
     */
    override fun onQueryTextChange(newText: String?): Boolean =
        try {
            onQueryChanged(newText ?: "")
            false
        } catch (er: Exception) {
            Timber.e(er)
            false
        }

    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        filterIndicator?.visibleIf(filterApplied)
    }

    override fun setupSearchQuery(query: String) {
        searchView?.setQuery(query, false)
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun showChannelChats(isRefresh: Boolean, channelChats: List<ChannelChat>) {
        // A refresh replaces the whole list, while any other load hands the page to updateItems.
        when {
            isRefresh -> adapter.setItems(channelChats)
            isRefresh.not() -> adapter.updateItems(channelChats)
        }
    }

    override fun resetOffset() {
       paginationListener.resetOffset()
    }

    override fun updateItem(channelChat: ChannelChat) {
        // Chats that are not already in the adapter are left out, not added.
        adapter.updateItemIfExists(channelChat)
    }

    override fun addItem(channelChat: ChannelChat) {
        // Newly arrived chats go in at position 0, the top of the list.
        adapter.addItem(channelChat, 0)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        binding.emptyView.visibleIf(visible)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }
}
