/*
 * Shows a paginated, searchable list of assets and turns taps, menu actions and search input into
 * navigation or presenter calls. The presenter answers through the AssetListView callbacks here,
 * such as showItems, deleteItem, updateItem and showProgress. Changes made on other screens come
 * back in three ways: the "list_asset_updated" and "list_asset_deleted" fragment results, and the
 * "event_create_asset" saved-state key. Scroll offsets from PaginationListener reach
 * presenter.onLoadMore while the view is resumed. The filter and notification indicator views are
 * found each time the menu is prepared and are toggled later by presenter callbacks.
 */
package com.dortevel.android.presentation.ui.assets.list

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
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentAssetListBinding
import com.dortevel.android.domain.entities.assets.Asset
import com.dortevel.android.domain.entities.assets.AssetRelationType
import com.dortevel.android.domain.entities.ui.TaskData
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.ui.calendar.calendar.EventInfo
import com.dortevel.android.presentation.ui.common.inflator.Layout
import com.dortevel.android.presentation.ui.common.viewbinding.FragmentViewBindingPropertyDelegate
import com.dortevel.components.ext.view.gone
import com.dortevel.components.ext.view.visible
import com.dortevel.components.ext.view.visibleIf
import com.dortevel.components.pagination.PaginationListener
import com.dortevel.components.utils.DeepLink
import com.dortevel.feature.relations.domain.entity.RelationId
import com.dortevel.feature.relations.domain.entity.RelationName
import com.dortevel.feature.relations.domain.entity.RelationObject
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch
import moxy.ktx.moxyPresenter
import org.joda.time.LocalDate

@Layout(layoutId = R.layout.fragment_asset_list)
class AssetListFragment : BaseFragmentView(), AssetListView, SearchView.OnQueryTextListener {
    @Inject
    lateinit var presenterProvider: Provider<AssetListPresenter>

    /**
     * Moxy creates the presenter from the injected provider, so presenterProvider must be set
     * before anything reads this property.
     */
    override val presenter: AssetListPresenter by moxyPresenter { presenterProvider.get() }
    private var filterIndicator: FrameLayout? = null
    private var notificationIndicator: FrameLayout? = null
    /**
     * Keeps the last badge state from updateNotificationBadge so that onPrepareOptionsMenu can
     * apply it to a newly found indicator view.
     */
    private var notificationIndicatorHide = false
    /**
     * Read only by onPrepareOptionsMenu to decide whether the filter item shows; a null value
     * counts as visible.
     */
    private val filterActionVisibility = MutableLiveData(true)

    private fun openAssetDetails(id: Long) {
        findNavController().navigate(AssetListFragmentDirections.openAssetDetailScreen(id))
    }

    // Binds to the layout's root view found by its id
    private val binding: FragmentAssetListBinding by FragmentViewBindingPropertyDelegate { _: Fragment ->
        FragmentAssetListBinding.bind(requireView().findViewById(R.id.fragment_asset_list_layout))
    }
    /**
     * Lazy, so the same listener instance outlives view recreation; onDestroyView resets its
     * offset for that reason.
     */
    private val paginationListener: PaginationListener by lazy { PaginationListener() }

    private val adapter: AssetListAdapter by lazy {
        // The callbacks, by position, handle item open, edit, relation creation, delete, access
        // screen and calendar. The adapter is lazy and is reused across views.
        AssetListAdapter(
            { model ->
                openAssetDetails(model.id)
            },
            { model ->
                findNavController().navigate(
                    AssetListFragmentDirections.openAssetFormScreen(model.id)
                )
            },
            { model, relationType ->
                when (relationType) {
                    // A new task receives the whole asset through TaskData.
                    AssetRelationType.TASK -> {
                        val directions = AssetListFragmentDirections.openTaskCreateScreen()
                        directions.setTaskData(TaskData(asset = model))
                        findNavController().navigate(directions)
                    }

                    // Order creation goes through the presenter, which calls back
                    // openOrderCreationScreen with the ids it needs.
                    AssetRelationType.ORDER ->
                        presenter.openOrderCreationScreen(model.id, model.title)

                    AssetRelationType.CONTACT -> {
                        val directions = AssetListFragmentDirections.openContactCreateScreen(
                            getString(R.string.contact_create_title)
                        )
                        // The contact screen takes the asset id as a string.
                        directions.setAssetId(model.id.toString())
                        findNavController().navigate(directions)
                    }
                    // An ASSET relation has no action from this list.
                    AssetRelationType.ASSET -> Unit
                }
            },
            { model ->
                presenter.deleteAsset(model)
            },
            { id, workspaceId ->
                findNavController().navigate(
                    AssetListFragmentDirections.openAssetAccessScreen(
                        id,
                        workspaceId
                    )
                )
            },
            { model ->
                presenter.onClickCalendar(model)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so presenterProvider is ready before Moxy can need
        // the presenter.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // These listeners are registered in onCreate, so results posted while this fragment's view
        // is gone are still delivered. An update reloads only that asset. A missing "asset_id"
        // makes getLong return 0.
        setFragmentResultListener("list_asset_updated") { _, bundle ->
            val assetId = bundle.getLong("asset_id")
            presenter.loadAsset(assetId)
        }

        setFragmentResultListener("list_asset_deleted") { _, bundle ->
            val assetId = bundle.getLong("asset_id")
            presenter.assetDeleted(assetId)
        }
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The block runs each time the view reaches RESUMED and is cancelled when it drops below,
        // so load-more requests come only from an active collection.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                paginationListener.onOffsetChanged { offset ->
                    presenter.onLoadMore(offset)
                }
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Because the lazy listener survives the view, its offset is cleared here so that a
        // recreated view paginates from the start.
        paginationListener.resetOffset()
        super.onDestroyView()
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.refreshAssets()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(paginationListener)
        binding.btnAddAsset.setOnClickListener {
            findNavController().navigate(
                AssetListFragmentDirections.openCreateNewAsset()
            )
        }

        // The create screen reports the new id through this back stack entry's saved state. The
        // key is removed before handling so that a re-observed LiveData does not refresh and
        // navigate again.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Long>("event_create_asset")
            ?.observe(viewLifecycleOwner) { assetCreatedId ->
                findNavController().currentBackStackEntry?.savedStateHandle?.remove<Long>(
                    "event_create_asset"
                )
                presenter.refreshAssets()
                openAssetDetails(assetCreatedId)
            }
    }

    /**
     * Stays null until onCreateOptionsMenu runs, so setupSearchQuery does nothing before then.
     */
    private var searchView: SearchView? = null

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_notifications_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        if (searchItem != null) {
            val searchManager: SearchManager? =
                requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?
            searchView = searchItem.actionView as SearchView
            searchView?.let {
                it.queryHint = getString(R.string.hint_search)
                it.setSearchableInfo(searchManager?.getSearchableInfo(requireActivity().componentName))
                // The query is cleared before the listener is attached, so this reset sends no
                // onQueryChanged to the presenter.
                it.setQuery("", false)
                it.setOnQueryTextListener(this)
                it.clearFocus()
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val anyFilterFiled: MenuItem = menu.findItem(R.id.openFilter)
        val filterLayout = anyFilterFiled.actionView as FrameLayout
        // The filter indicator view is cached here for changeFilterIndicatorVisibility.
        filterIndicator =
            filterLayout.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        anyFilterFiled.isVisible = filterActionVisibility.value ?: true
        // This must come after filterIndicator is assigned, because the presenter's answer arrives
        // through changeFilterIndicatorVisibility, which uses that view.
        presenter.isFilterApply()
        // The custom action view takes the clicks, so they are sent on to onOptionsItemSelected by
        // hand.
        filterLayout.setOnClickListener { onOptionsItemSelected(anyFilterFiled) }

        val openNotifications: MenuItem = menu.findItem(R.id.openNotifications)
        val actionView = openNotifications.actionView
        notificationIndicator =
            actionView?.findViewById<FrameLayout>(R.id.view_alert_red_circle) as FrameLayout
        // Applies the badge state cached by updateNotificationBadge to the indicator that was just
        // found.
        if (notificationIndicatorHide) {
            notificationIndicator?.gone()
        } else {
            notificationIndicator?.visible()
        }
        openNotifications.isVisible = true
        actionView.setOnClickListener { onOptionsItemSelected(openNotifications) }

        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.openFilter -> {
                findNavController().navigate(AssetListFragmentDirections.openAssetFilter())
                true
            }

            R.id.openNotifications -> {
                openNotifications()
                true
            }

            else -> {
                // Items that are not handled here go to the default handling.
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun openNotifications() {
        findNavController().navigate(R.id.nav_notifications)
    }

    override fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
    }

    override fun showTotalCount(count: Int) {
        // The count is formatted into the all_tasks string.
        binding.textViewCount.text = getString(R.string.all_tasks, count.toString())
    }

    override fun showItems(isRefresh: Boolean, assets: List<Asset>) {
        adapter.setItems(assets)
    }

    override fun deleteItem(asset: Asset) {
        adapter.removeItem(asset)
    }

    override fun updateItem(asset: Asset) {
        adapter.updateItem(asset)
    }

    override fun changeVisibilityEmptyView(visible: Boolean) =
        binding.emptyView.visibleIf(visible)

    /**
     * Does nothing until onPrepareOptionsMenu has found the indicator.
     */
    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        filterIndicator?.visibleIf(filterApplied)
    }

    override fun setupSearchQuery(query: String) {
        searchView?.setQuery(query, false)
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun openCalendarView(events: HashMap<LocalDate, EventInfo>) {
        val args = Bundle()
        // The map goes in as a Serializable under "CALENDAR_EVENTS". The calendar screen must read
        // that same key.
        args.putSerializable("CALENDAR_EVENTS", events)
        findNavController().navigate(R.id.nav_calendar_fragment, args)
    }

    /**
     * The asset reaches the order screen as the "asset" fragment result, set before navigating.
     * RelationObject takes assetId as its first and third arguments and the title as its second.
     */
    override fun openOrderCreationScreen(workspaceId: Int, assetId: Int, assetTitle: String) {
        setFragmentResult(
            "asset",
            bundleOf(
                "asset_for_selection" to RelationObject(
                    RelationId(assetId), RelationName(assetTitle),
                    RelationId(assetId)
                )
            )
        )
        val deepLink = DeepLink.openOrderCreation()
        findNavController().navigate(deepLink)
    }

    /**
     * A null query becomes an empty string. Returning false leaves the SearchView's default submit
     * handling in place.
     */
    override fun onQueryTextSubmit(query: String?): Boolean {
        presenter.onQueryChanged(query ?: "")

        return false
    }

    /**
     * Submit and text change both call onQueryChanged, so submitting text that was already typed
     * sends it a second time.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        presenter.onQueryChanged(newText ?: "")
        return false
    }

    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        // The flag is stored first so that a menu prepared later shows the same state. If no
        // indicator exists yet, only the flag changes.
        notificationIndicatorHide = !isHasNotifications
        if (isHasNotifications) {
            notificationIndicator?.visible()
        } else {
            notificationIndicator?.gone()
        }
    }
}
