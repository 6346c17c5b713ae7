/*
 * Shows a paged list of orders with a sort control, quick-filter chips, a filter badge in the menu
 * and a controllers counter, and sends every user action to a Moxy presenter, which answers
 * through the OrdersView callbacks below. Order lists come back through loadData, which replaces
 * the adapter's items on refresh and appends them otherwise, while scroll offsets travel from
 * PaginationListener to presenter.onLoadMore only while the fragment is resumed. Screen changes go
 * through the navigation controller, and some of them are skipped while the refresh spinner is
 * showing. The lateinit provider is filled in onCreate before super runs, so it is set before the
 * presenter is requested.
 */
package com.dortevel.android.presentation.ui.orders.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.order.OrderMainEntity
import com.dortevel.android.databinding.FragmentOrdersBinding
import com.dortevel.android.domain.enums.orders.CreateEntityType
import com.dortevel.android.domain.enums.orders.OrderShortFilter
import com.dortevel.android.domain.enums.orders.OrderType
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseSearchFragment
import com.dortevel.android.presentation.ui.common.dialog.bottomsheet.OrderSort
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.android.presentation.ui.verification.VerificationDialog
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.feature.orders.create.domain.entity.OrderKindEntity
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter

@Layout(R.layout.fragment_orders)
class OrdersFragment : BaseSearchFragment(), OrdersView {

    /**
     * Set by App.appComponent.inject in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterProvider: Provider<OrdersPresenter>

    override val menuResId: Int = R.menu.filter_menu

    /**
     * Moxy calls this factory only when it needs a new presenter instance, and each call takes a
     * fresh one from the provider.
     */
    override val presenter by moxyPresenter { presenterProvider.get() }
    /**
     * Binds the child view with id fragmentOrdersLayout inside the fragment's root, so it works
     * only while a view exists, because requireView throws otherwise.
     */
    private val binding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentOrdersBinding.bind(requireView().findViewById<View>(R.id.fragmentOrdersLayout))
    }
    /**
     * Assigned in onPrepareOptionsMenu; until the menu is prepared it stays null and
     * changeFilterIndicatorVisibility does nothing.
     */
    private var filterIndicator: FrameLayout? = null
    /**
     * Lazy fragment field, so the same adapter and its items outlive view recreation; a tapped
     * item is handed to presenter.onOrderClick.
     */
    private val adapter: OrderAdapter by lazy {
        OrderAdapter { presenter.onOrderClick(it) }
    }
    /**
     * Kept by the fragment across views, so its offset must be reset in onDestroyView and whenever
     * the presenter calls resetOffset.
     */
    internal val paginationListener: PaginationListener by lazy { PaginationListener() }

    override fun onCreate(savedInstanceState: Bundle?) {
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Launched in the view's scope but repeated on the fragment's own lifecycle: the block
        // restarts on every resume and is cancelled when the fragment leaves RESUMED or the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            this@OrdersFragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { presenter.onLoadMore(it) }
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Resets the offset because the listener survives the view, so a recreated list starts
        // paging from the beginning again.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun changeLayoutControllersVisibility(isVisible: Boolean) {
        binding.layoutControllers.visibleIf(isVisible)
    }

    /**
     * A custom action view does not route clicks to onOptionsItemSelected by itself, so its click
     * is forwarded by hand; checkFilterApply runs after filterIndicator is set so that the
     * presenter's reply has a view to update.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        val openFilterItem = menu.findItem(R.id.openFilter)
        val actionView = openFilterItem.actionView as FrameLayout
        filterIndicator = actionView.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        presenter.checkFilterApply()
        actionView.setOnClickListener { onOptionsItemSelected(openFilterItem) }
        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Returns true for the filter item to mark the click as handled; any other item goes to the
     * base class.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        when (item.itemId) {
            R.id.openFilter -> {
                presenter.onFilterClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Wires every control to the presenter; the pagination listener is added to the RecyclerView
     * here, and its callbacks reach the presenter through the coroutine started in onCreateView.
     */
    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }
        binding.btnNewOrder.setOnClickListener { presenter.onClickAddButton() }
        binding.rvOrders.adapter = adapter
        binding.rvOrders.addOnScrollListener(paginationListener)
        binding.tvSort.setOnClickListener { presenter.onSortClick() }
        binding.ivSortDirection.setOnClickListener {
            // The icon's selected state is flipped first and its new value is what the presenter
            // receives, so the view and the presenter stay in step.
            binding.ivSortDirection.isSelected = !binding.ivSortDirection.isSelected
            presenter.onChangeSortDirectionClick(binding.ivSortDirection.isSelected)
        }

        binding.chipOrdersFromMe.setOnClickListener {
            presenter.onShortFilterClick(OrderShortFilter.FROM_ME)
        }
        binding.chipOrdersAll.setOnClickListener {
            presenter.onShortFilterClick(OrderShortFilter.ALL)
        }
        binding.chipOrdersMyCurrent.setOnClickListener {
            presenter.onShortFilterClick(OrderShortFilter.CURRENT)
        }
        binding.chipOrdersIControl.setOnClickListener {
            presenter.onShortFilterClick(OrderShortFilter.CONTROL)
        }
        binding.chipOrdersFavorites.setOnClickListener {
            presenter.onShortFilterClick(OrderShortFilter.FAVORITE)
        }
        binding.layoutControllers.setOnClickListener {
            presenter.openControllersScreen()
        }
    }

    private fun onClickAddButton() {
        presenter.onClickCreate(CreateEntityType.Order)
    }

    /**
     * The order kind is always OUTGOING; only the workspace, currency and user id come from the
     * presenter.
     */
    override fun openOrderCreationScreen(workspaceId: Int, currency: String, currentUserId: Int) {
        findNavController().navigate(
            OrdersFragmentDirections.openFeatureOrderCreateScreen(
               workspaceId, currency, OrderKindEntity.OUTGOING,  currentUserId
            )
        )
    }

    override fun openControllersScreen() {
        findNavController().navigate(
            OrdersFragmentDirections.openWorkspaceControllersScreen()
        )
    }

    override fun setControllersCount(controllersCount: Int?) {
        binding.controllersCount.text = controllersCount.toString()
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        // The base class hides its own progress first, then the pull-to-refresh spinner is
        // stopped.
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun scrollToTop() {
        binding.rvOrders.scrollToPosition(0)
    }

    override fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int) {
        // Taps that arrive while the list is refreshing are ignored; the id is passed to the
        // detail screen as a string.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            findNavController().navigate(
                OrdersFragmentDirections.openOrderDetailScreen("$orderId")
            )
        }
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // Posting the change delays it until the empty view's queued work has run, rather than
        // changing it inside the current call.
        binding.emptyView.post { binding.emptyView.visibleIf(visible) }
    }

    /**
     * With a null selectionId no option is preselected, and with no dialogDelegate nothing is
     * shown; choosing an option updates the presenter and the label at once.
     */
    override fun openSortDialog(selectionId: Int?) {
        dialogDelegate?.showBottomSheetMenuDialog(
            fragmentManager = childFragmentManager,
            options = listOf(
                OrderSort.SmartSort(),
                OrderSort.DateOfCreation(),
                OrderSort.Price(),
                OrderSort.CounterpartRating()
            ),
            selectedIds = selectionId?.let { listOf(it) },
            title = getString(R.string.sort_by),
            onOptionSelected = { item ->
                presenter.onSortFieldSelected(item)
                binding.tvSort.setText(item.option)
            }
        )
    }

    override fun setupSort(orderSort: OrderSort) {
        binding.tvSort.setText(orderSort.option)
    }

    override fun showProfileVerificationDialog(type: CreateEntityType) {
        // On a positive dismiss the same creation is requested again with false as the second
        // argument.
        dialogDelegate?.showFragmentDialog(
            childFragmentManager,
            VerificationDialog
                .createDialog(getString(R.string.verification_description_1))
                .setOnPositiveDismiss { presenter.onClickCreate(type, false) }
        )
    }

    override fun setupShortFilter(shortFilter: OrderShortFilter) {
        // Clearing first leaves only the matching chip checked; a filter outside the listed cases
        // leaves every chip unchecked.
        binding.groupShortFilters.clearCheck()
        when (shortFilter) {
            OrderShortFilter.ALL -> {
                binding.chipOrdersAll.isChecked = true
            }
            OrderShortFilter.CURRENT -> {
                binding.chipOrdersMyCurrent.isChecked = true
            }
            OrderShortFilter.FROM_ME -> {
                binding.chipOrdersFromMe.isChecked = true
            }
            OrderShortFilter.CONTROL -> {
                binding.chipOrdersIControl.isChecked = true
            }
            OrderShortFilter.FAVORITE -> {
                binding.chipOrdersFavorites.isChecked = true
            }
            else -> {}
        }
    }

    override fun openOrderFilterRequest() {
        findNavController().navigate(OrdersFragmentDirections.actionNavOrdersToNavOrdersFilter())
    }

    override fun openLeadCreationActivity(orderId: Int?, mode: RequestMode) {
        // Always opens the lead screen in CREATE mode for TO_CUSTOMER, and sets orderType and
        // entityType on the directions object before navigating.
        findNavController().navigate(
            OrdersFragmentDirections.openOrderLeadCreateScreen(
                OrderType.TO_CUSTOMER.screenTitle,
                RequestMode.CREATE
            ).also {
                it.orderType = OrderType.TO_CUSTOMER
                it.entityType = CreateEntityType.Lead
            }
        )
    }

    override fun openOrderCreationActivity(orderId: Int?, mode: RequestMode) {
        // Like opening details, this navigation is skipped while the refresh spinner is showing.
        if (!binding.swipeRefreshLayout.isRefreshing) {
            findNavController()
                .navigate(OrdersFragmentDirections.openOrderCreateScreen())
        }
    }

    override fun loadData(isRefresh: Boolean, orders: List<OrderMainEntity>) {
        // A refresh replaces the adapter's list, for example with the first page; any other load
        // appends the next page after the current items.
        if (isRefresh) {
            adapter.setItems(orders)
        } else if (!isRefresh) {
            adapter.addItems(orders)
        }
    }

    override fun notifyItems() {
        // Rebinds every visible row, for example after the currency passed to setupCurrency has
        // changed.
        adapter.notifyDataSetChanged()
    }

    override fun updateData() {
        // Reloads the list the same way a pull-to-refresh does.
        presenter.onRefresh()
    }

    override fun resetOffset() {
        paginationListener.resetOffset()
    }

    override fun setupCurrency(currencyString: String?) {
        adapter.setUserCurrency(currencyString)
    }

    override fun changeOrdersCounter(count: Int) {
        // Fills the count into the label_items_count string, so a count of 5 is shown in that
        // string's format.
        binding.tvOrdersCount.text = getString(R.string.label_items_count, count)
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        filterIndicator?.visibleIf(filterApplied)
    }

    /**
     * The query is not shown anywhere in this screen.
     */
    override fun setupQuery(query: String?) {}
}
