/*
 * Shows a workspace's orders as a paged list, filtered and searched through OrdersListViewModel
 * and driven by its state flow. Tabs switch between outgoing and incoming orders, and state chips
 * narrow the list by order state. A sort selector and a direction toggle set the ordering, and a
 * debounced search box sets a text query. Each state emission updates the list, count, empty view,
 * loader and filter badge, then writes the last applied filter to preferences. On the next view
 * creation onCreateView reads that filter back, unless the view model reports its filter as
 * already modified.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.list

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
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.dortevel.android.domain.crm.feature.orders.R
import com.dortevel.android.domain.crm.feature.orders.databinding.FragmentOrdersListBinding
import com.dortevel.android.domain.crm.feature.orders.ui.base.BaseFragment
import com.dortevel.android.domain.crm.feature.orders.ui.details.OrderDetailsFragment
import com.dortevel.android.domain.crm.feature.orders.ui.ext.titleResId
import com.dortevel.android.domain.crm.feature.orders.ui.ext.getValueByText
import com.dortevel.components.AppNavigation
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import com.dortevel.feature.orders.create.domain.entity.OrderShortEntity
import com.dortevel.feature.orders.create.domain.entity.OrderStateEntity
import com.dortevel.feature.orders.create.domain.entity.filter.OrdersSortParams
import com.dortevel.feature.orders.create.ui.creation.OrderActionMode
import com.dortevel.feature.orders.create.ui.list.OrdersListViewModel
import com.dortevel.specification.domain.SortOrder
import com.dortevel.specification.domain.entity.WorkspaceId
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Receives row clicks from OrdersAdapter and search text from the toolbar SearchView, and forwards
 * both to the view model or to navigation.
 */
internal class OrdersListFragment : BaseFragment(), OrdersAdapter.OrderClickListener,
    SearchView.OnQueryTextListener {

    private var searchActionItem: MenuItem? = null
    private var searchView: SearchView? = null
    private var currentWorkspaceId: WorkspaceId? = null
    private var notificationIndicator: FrameLayout? = null
    /**
     * Read in onPrepareOptionsMenu to choose whether the notification badge is hidden or shown.
     */
    private var notificationIndicatorHide = false
    private val navigation: AppNavigation by inject()

    /**
     * Set in onCreateView; reading binding before that throws, because the getter asserts
     * non-null.
     */
    private var _binding: FragmentOrdersListBinding? = null
    private val binding
        get() = _binding!!

    private val adapter by lazy {
        OrdersAdapter(this)
    }
    /**
     * Created lazily and shared between the RecyclerView scroll listener and the RESUMED-scoped
     * collector in onCreateView, so both refer to the same offset state.
     */
    private val paginationListener by lazy {
        PaginationListener()
    }
    /**
     * The workspace id is wrapped once when the view model is created; later workspace changes
     * reach it only through setCurrentWorkspaceId on refresh.
     */
    private val viewModel: OrdersListViewModel by viewModel { parametersOf(WorkspaceId(workspaceId)) }

    /**
     * A click on the All chip selects every OrderStateEntity; a click on any other chip takes the
     * states of the currently checked chips, so checking Leads and Completed gives those two
     * states. A null result falls back to all states. The adapter is emptied at once, so rows from
     * the old filter are not shown while the new page loads.
     */
    private val chipClickListener = View.OnClickListener {
        val newFilterStates = when {
            it.id == binding.chipOrdersAll.id -> {
                OrderStateEntity.values().toList()
            }
            it.id != binding.chipOrdersAll.id -> {
                getCheckedFilterStates()
            }
            binding.chipOrdersFilter.checkedChipIds.size == OrderStateEntity.values().size -> {
                OrderStateEntity.values().toList()
            }
            else -> {
                null
            }
        }
        viewModel.setOrderFilterStates(newFilterStates ?: OrderStateEntity.values().toList())
        adapter.submitList(emptyList())
    }

    private var filterIndicator: FrameLayout? = null

    /**
     * The search item's action view is cast to SearchView and wired here. The query is reset to
     * empty without submitting, and focus is cleared, so the keyboard does not open when the menu
     * is built.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_notifications_menu, menu)
        searchActionItem = menu.findItem(R.id.search)
        searchActionItem?.let {
            val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE)
                    as SearchManager?
            searchView = it.actionView as SearchView
            searchView?.apply {
                queryHint = getString(R.string.hint_search)
                setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                setQuery("", false)
                setOnQueryTextListener(this@OrdersListFragment)
                clearFocus()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Runs each time the menu is prepared, which also re-captures filterIndicator and
     * notificationIndicator from the current action views. Both items use custom action views that
     * take the click themselves, so each root forwards its click to onOptionsItemSelected with the
     * matching item.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val filterMenuItem: MenuItem = menu.findItem(R.id.openFilter)
        val searchMenuItem: MenuItem = menu.findItem(R.id.search)
        val filterActionRoot = filterMenuItem.actionView as FrameLayout
        filterIndicator =
            filterActionRoot.findViewById(R.id.view_alert_red_circle) as FrameLayout
        // Hidden on every prepare; the state collector shows it again on its next emission when
        // state.isFilterApplied is true.
        filterIndicator?.gone()
        filterMenuItem.isVisible = true
        searchMenuItem.isVisible = true
        filterActionRoot.setOnClickListener {
            onOptionsItemSelected(filterMenuItem)
        }
        val notificationItem: MenuItem = menu.findItem(R.id.openNotifications)
        val notificationActionView = notificationItem.actionView
        notificationIndicator =
            notificationActionView?.findViewById(R.id.view_alert_red_circle) as FrameLayout
        if (notificationIndicatorHide)
            notificationIndicator?.gone()
        else notificationIndicator?.visible()
        notificationItem.isVisible = true
        notificationActionView.setOnClickListener {
            onOptionsItemSelected(notificationItem)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The search query is cleared after navigating to the filter screen, so on return the
            // list is filtered only by the filter params.
            R.id.openFilter -> {
                findNavController().navigate(
                    R.id.nav_feature_orders_filter,
                    bundleOf()
                )
                viewModel.setSearchParams("")
                true
            }
            R.id.openNotifications -> {
                navigation.openNotifications(this)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The flag passed as false keeps the inflated layout out of container; the fragment
        // returns the root itself.
        _binding = FragmentOrdersListBinding.inflate(inflater, container, false)
        viewLifecycleOwner.lifecycleScope.launch {
            // onOffsetChanged is registered only while the view is RESUMED and is cancelled when
            // the view lifecycle drops below it, so scrolling triggers onLoadMore only in that
            // state.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged {
                    viewModel.onLoadMore()
                }
            }
        }
        // The stored filter replaces the view model's filter only when the user has not changed
        // it. The current lastAppliedFilterAsJsonString is the default when nothing is stored, so
        // a first launch keeps the view model's own filter.
        if (!viewModel.getIsFilterModified()) {
            val storedFilterQuery =
                preferences.getString(
                    LAST_APPLIED_ORDERS_FILTER_PARAMS,
                    viewModel.lastAppliedFilterAsJsonString
                )
            viewModel.setFilterParams(storedFilterQuery ?: viewModel.lastAppliedFilterAsJsonString)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentWorkspaceId = WorkspaceId(workspaceId)
        viewModel.loadOrders()
        viewLifecycleOwner.lifecycleScope.launch {
            // Every emission writes the filter to preferences through saveFilterToStorage,
            // including emissions that carry only loading or error changes.
            viewModel.state.collect { state ->
                filterIndicator?.visibleIf(state.isFilterApplied)
                state.orders?.let {
                    adapter.submitList(it)
                }
                state.totalOrdersCount?.let {
                    binding.tvOrdersCount.text = getString(R.string.title_order_count, it.toString())
                }
                state.exception?.let {
                    showSnackBar(it.message ?: "")
                }
                // Posting defers the refresh indicator change until the layout has run, so it also
                // takes effect on the first emission.
                binding.swipeRefreshLayout.post {
                    binding.swipeRefreshLayout.isRefreshing = state.isLoading
                }
                // The empty view appears only for a loaded, empty list; a null orders value,
                // meaning not loaded yet, keeps it hidden.
                binding.llEmptyView.visibleIf(state.orders?.isEmpty() == true)
                saveFilterToStorage()
            }
        }
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tab_orders_outgoing))
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.tab_orders_incoming))
        // The tab is selected before the listener is attached, so restoring the saved kind does
        // not call setOrderKind again.
        when (viewModel.currentOrdersKind) {
            OrderKindEntity.OUTGOING -> {
                binding.tabLayout.getTabAt(0)?.select()
            }
            OrderKindEntity.INCOMING -> {
                binding.tabLayout.getTabAt(1)?.select()
            }
            else -> {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions follow the order of addTab: 0 is outgoing and 1 is incoming. The
                // leads chip label changes with the kind, because the same chip stands for leads
                // on outgoing orders and negotiation on incoming ones.
                when (tab?.position) {
                    0 -> {
                        viewModel.setOrderKind(OrderKindEntity.OUTGOING)
                        adapter.ordersKind = OrderKindEntity.OUTGOING
                        binding.chipOrdersLeads.text = getString(R.string.chip_order_leads)
                    }
                    1 -> {
                        viewModel.setOrderKind(OrderKindEntity.INCOMING)
                        adapter.ordersKind = OrderKindEntity.INCOMING
                        binding.chipOrdersLeads.text = getString(R.string.chip_order_negotiation)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
        binding.swipeRefreshLayout.setOnRefreshListener {
            // On refresh the workspace id is read again from preferences, with 0 when the key is
            // missing. It is pushed to the view model before reloading, and the pagination offset
            // is reset so paging starts from the first page again.
            val wsId = preferences.getInt("current_workspace_id", 0)
            currentWorkspaceId = WorkspaceId(wsId)
            viewModel.setCurrentWorkspaceId(currentWorkspaceId!!)
            viewModel.loadOrders()
            paginationListener.resetOffset()
        }
        binding.chipOrdersLeads.text =
            when (viewModel.currentOrdersKind) {
                OrderKindEntity.OUTGOING -> getString(R.string.chip_order_leads)
                OrderKindEntity.INCOMING -> getString(R.string.chip_order_negotiation)
            }
        binding.rvOrders.setAdapter(adapter)
        // With no item animator, the emptying and refilling done by the chip listener replace rows
        // without animated moves.
        binding.rvOrders.itemAnimator = null
        binding.rvOrders.addOnScrollListener(paginationListener)
        binding.btnCreateOrder.setOnClickListener {
            openOrderCreationScreen(
                orderKind = viewModel.currentOrdersKind,
                orderActionMode = OrderActionMode.CREATE
            )
        }

        binding.chipOrdersAll.setOnClickListener(chipClickListener)
        binding.chipOrdersLeads.setOnClickListener(chipClickListener)
        binding.chipOrdersAgreement.setOnClickListener(chipClickListener)
        binding.chipOrdersInProgress.setOnClickListener(chipClickListener)
        binding.chipOrdersReview.setOnClickListener(chipClickListener)
        binding.chipOrdersCompleted.setOnClickListener(chipClickListener)
        binding.chipOrdersRejected.setOnClickListener(chipClickListener)
        binding.tvSort.apply {
            text = getString(viewModel.selectedSortParams.titleResId)
            setOnClickListener {
                openSortDialog()
            }
        }
        binding.ivSortDirection.apply {
            // The selected state of the arrow encodes the order: selected means ascending and not
            // selected means descending. Each click flips the state and sends the matching
            // SortOrder.
            when (viewModel.selectedSortOrderParams) {
                SortOrder.DESC -> isSelected = false
                SortOrder.ASC -> isSelected = true
            }
            setOnClickListener {
                it.isSelected = !it.isSelected
                if (it.isSelected) {
                    viewModel.setSortOrderParams(SortOrder.ASC)
                } else {
                    viewModel.setSortOrderParams(SortOrder.DESC)
                }
            }
        }
    }

    /**
     * orderToCopy is passed as order_uid and is null for a new order. The search query is cleared
     * before leaving, as with the other navigations in this fragment.
     */
    private fun openOrderCreationScreen(
        orderKind: OrderKindEntity,
        orderToCopy: String? = null,
        orderActionMode: OrderActionMode
    ) {
        viewModel.setSearchParams("")
        findNavController().navigate(
            R.id.nav_feature_orders_create_fragment,
            bundleOf(
                "order_kind" to orderKind.serverName,
                "order_uid" to orderToCopy,
                "action_mode" to orderActionMode
            )
        )
    }

    private fun openSortDialog() {
        // Each sort option's position in OrdersSortParams.values() is used as its dialog id. The
        // current option's id is found by comparing optionEntity, then passed as a one-element
        // selection, or as an empty list if there is no match.
        val dialogData = OrdersSortParams.values().mapIndexed { index, option ->
            DialogFieldModel(
                id = index,
                titleResId = option.titleResId,
                optionEntity = option
            )
        }
        val selectedId =
            dialogData.find { it.optionEntity == viewModel.selectedSortParams }?.id
        bottomSelectorInterface.showDialog(
            fragmentManager = childFragmentManager,
            dialogTitle = getString(R.string.sort_title),
            itemsToSelect = dialogData,
            isMultiSelection = false,
            selectedId = if (selectedId != null) arrayListOf(selectedId) else arrayListOf(),
            onItemSelected = { pressedItem, _ ->
                val option: OrdersSortParams? =
                    pressedItem.optionEntity as OrdersSortParams?
                option?.let {
                    binding.tvSort.text = getString(it.titleResId)
                    viewModel.setSortParams(it)
                }

            }
        )
    }

    /**
     * Each checked chip's label is turned back into an OrderStateEntity through getValueByText.
     * This depends on every chip's text matching the text that getValueByText resolves for its
     * state. Chips are looked up through the activity's view tree by their id.
     */
    private fun getCheckedFilterStates() =
        mutableListOf<OrderStateEntity>().apply {
            binding.chipOrdersFilter.checkedChipIds.forEach { checkedId ->
                OrderStateEntity.getValueByText(
                    context = requireContext(),
                    text = requireActivity().findViewById<Chip>(checkedId).text.toString()
                ).let { orderState -> add(orderState) }
            }
        }

    override fun onOrderClick(order: OrderShortEntity) {
        viewModel.setSearchParams("")
        findNavController().navigate(
            OrderDetailsFragment.navigation,
            OrderDetailsFragment.bundleOf(order.id)
        )
    }

    override fun onCopyOrderClick(orderKind: OrderKindEntity, orderUuid: String) {
        openOrderCreationScreen(
            orderKind,
            orderUuid,
            OrderActionMode.COPY
        )
    }

    /**
     * Returning false leaves the default SearchView handling in place. A null query becomes an
     * empty string, which the view model receives as no search.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        try {
            searchView?.clearFocus()
            viewModel.setSearchParams(query ?: "")
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * Example: typing "a" then "ab" within 500 ms starts two coroutines. After the delay, the
     * first sees the query "ab", which differs from "a", so it does nothing, and only "ab" is
     * applied. The coroutines run in the view lifecycle scope, so pending ones are cancelled when
     * the view is destroyed.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        try {
            viewLifecycleOwner.lifecycleScope.launch {
                // Debounce: apply the query only if it hasn't changed during the delay
                delay(500)
                if (searchView?.query.toString() == newText) viewModel.setSearchParams(newText)
            }
        } catch (e: Exception) {
        }
        return false
    }

    /**
     * apply() writes asynchronously. The key matches the one read in onCreateView, so the last
     * filter is restored when the view is recreated.
     */
    private fun saveFilterToStorage() {
        val paramsAsString = viewModel.lastAppliedFilterAsJsonString
        preferences.edit()
            .putString(LAST_APPLIED_ORDERS_FILTER_PARAMS, paramsAsString)
            .apply()
    }

    companion object {
        /**
         * Both are argument and preference keys. LAST_APPLIED_ORDERS_FILTER_PARAMS holds the
         * filter JSON string that onCreateView reads back.
         */
        const val WORKSPACE_ID = "workspace_id"
        const val LAST_APPLIED_ORDERS_FILTER_PARAMS = "last_applied_orders_filter_params"
    }

}
