/*
 * Hosts a two-page marketplace pager with tabs, a toolbar search box and a filter action. When the
 * page changes, currentPage is updated and the filter action is hidden on the subscription page:
 * the new visibility is posted to a LiveData and the options menu is invalidated, and
 * onPrepareOptionsMenu reads the value back. Search text goes to the child page that is currently
 * shown, found by the tag "f" plus the pager's current item index. The Moxy presenter handles the
 * new-order button, reports whether a filter is applied so the red indicator can be toggled, and
 * calls back to open order creation.
 */
package com.dortevel.android.presentation.ui.marketplace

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
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayoutMediator
import com.dortevel.android.R
import com.dortevel.android.databinding.FragmentMarketplaceFlowBinding
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.common.ViewPageAdapter
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceFlowPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.marketplace.MarketplaceFlowView
import com.dortevel.components.ext.view.visibleIf

import javax.inject.Inject
import javax.inject.Provider

import moxy.ktx.moxyPresenter

class MarketplaceFlowFragment : BaseFragmentView(), MarketplaceFlowView, SearchView.OnQueryTextListener {

    @Inject
    lateinit var presenterProvider: Provider<MarketplaceFlowPresenter>

    override val presenter: MarketplaceFlowPresenter by moxyPresenter { presenterProvider.get() }

    private var bindingHolder = ViewBindingHolder<FragmentMarketplaceFlowBinding>()
    private val binding get() = bindingHolder.binding
    private lateinit var searchView: SearchView
    private lateinit var adapter: ViewPageAdapter
    private var currentPage = MarketplacePage.ALL
    private var filterIndicator: FrameLayout? = null
    private val filterActionVisibility = MutableLiveData(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that presenterProvider is set before the
        // moxyPresenter delegate may need it during creation or restore.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Page order here must match the MarketplacePage positions: index 0 is ALL and index 1 is
        // SUBSCRIPTION, because fromPosition and the tab titles map indices by that order.
        adapter = ViewPageAdapter(
            arrayListOf(
                MarketplaceFragment.newInstance(),
                MarketplaceSubscriptionFragment.newInstance()
            ),
            this
        )

        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentMarketplaceFlowBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.btnNewOrder.setOnClickListener {
            presenter.onCreateOrderClick()
        }

        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // For example, selecting position 1 gives SUBSCRIPTION, so toggleFilter(true)
                // hides the filter action; position 0 shows it again.
                currentPage = MarketplacePage.fromPosition(position)
                toggleFilter(currentPage == MarketplacePage.SUBSCRIPTION)
            }
        })
        binding.viewPager.requestDisallowInterceptTouchEvent(true)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = getString(MarketplacePage.fromPosition(position).pageTitle)
        }.attach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.filter_menu, menu)
        val searchItem = menu.findItem(R.id.search)
        // Without a search item, searchView stays uninitialised and no query listener is
        // registered, so the query callbacks never fire.
        if (searchItem != null) {
            val searchManager =
                requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager?

            searchView = searchItem.actionView as SearchView
            searchView.setSearchableInfo(
                searchManager?.getSearchableInfo(requireActivity().componentName)
            )
            // Clears any text without submitting it, and clearFocus keeps the field from grabbing
            // focus when the menu is built.
            searchView.setQuery("", false)
            searchView.setOnQueryTextListener(this)
            searchView.clearFocus()
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val filterItem = menu.findItem(R.id.openFilter)
        val filterLayout = filterItem.actionView as FrameLayout
        filterIndicator = filterLayout.findViewById<View>(R.id.view_alert_red_circle) as FrameLayout
        // If the LiveData has no value, the filter item defaults to visible.
        filterItem.isVisible = filterActionVisibility.value ?: true
        // The presenter answers through changeFilterIndicatorVisibility, so filterIndicator must
        // already be assigned, as it is on the line above.
        presenter.checkFilterApply()
        // A custom action view receives the clicks itself, so they are passed on by hand to the
        // same handler a normal menu item click would reach.
        filterLayout.setOnClickListener {
            onOptionsItemSelected(filterItem)
        }
        super.onPrepareOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.openFilter -> {
                when (currentPage) {
                    MarketplacePage.ALL -> context?.startActivity(
                        MarketplaceFilterActivity.newIntent(requireContext())
                    )
                    MarketplacePage.SUBSCRIPTION -> {
                    }
                }
                // The filter item click is reported as handled on both pages.
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun setupSearchQuery(query: String) {
    }

    override fun openOrderCreationChosenScreen(orderId: Int?, requestMode: RequestMode) {
        findNavController().navigate(
            R.id.nav_order_create,
            bundleOf(
                "title" to getTitle(requestMode),
                "orderStatusId" to orderId.toString(),
                "requestMode" to requestMode
            )
        )
    }

    private fun toggleFilter(toggle: Boolean) {
        // True hides the filter item; the menu rebuild triggered by invalidateOptionsMenu applies
        // the value in onPrepareOptionsMenu.
        filterActionVisibility.postValue(!toggle)
        activity?.invalidateOptionsMenu()
    }

    /**
     * Picks the toolbar title passed to the order-creation destination, one string per
     * RequestMode.
     */
    private fun getTitle(requestMode: RequestMode) =
        when (requestMode) {
            RequestMode.CREATE -> getString(R.string.toolbar_create_order)
            RequestMode.EDIT -> getString(R.string.toolbar_edit_order)
            RequestMode.COPY -> getString(R.string.toolbar_copy_order)
        }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Returning false below leaves the SearchView free to perform its default submit action
        // after the query has been forwarded.
        searchView.clearFocus()
        when (
            val f =
                childFragmentManager.findFragmentByTag(
                    "f" + binding.viewPager.currentItem
                )
        ) {
            is MarketplaceFragment -> {
                // A null query is sent as an empty string so the child page always receives text.
                f.onQueryChanged(query ?: "")
            }
            is MarketplaceSubscriptionFragment -> {
                f.onQueryChanged(query ?: "")
            }
        }
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        when (
            val f: Fragment? =
                childFragmentManager.findFragmentByTag(
                    "f" + binding.viewPager.currentItem
                )
        ) {
            is MarketplaceFragment -> {
                // Text changes are forwarded only while the page is visible, whereas submit
                // forwards without this check.
                if (f.isVisible)
                    f.onQueryChanged(newText ?: "")
            }
            is MarketplaceSubscriptionFragment -> {
                if (f.isVisible)
                    f.onQueryChanged(newText ?: "")
            }
        }
        return false
    }

    override fun changeFilterIndicatorVisibility(filterApplied: Boolean) {
        // This does nothing until onPrepareOptionsMenu has set filterIndicator, so a result that
        // arrives before the menu exists is dropped.
        filterIndicator?.visibleIf(filterApplied)
    }

    /**
     * Each position value is the pager index of its page, and so must track the adapter list
     * order.
     */
    enum class MarketplacePage(val position: Int) {
        ALL(0),
        SUBSCRIPTION(1);

        val pageTitle get() = when(this) {
            ALL -> R.string.label_all
            SUBSCRIPTION -> R.string.label_subscription
        }

        companion object {
            /**
             * first throws NoSuchElementException when no page matches, for example for position 2
             * or null.
             */
            fun fromPosition(position: Int?) =
                values().first { it.position == position }
        }
    }
}
