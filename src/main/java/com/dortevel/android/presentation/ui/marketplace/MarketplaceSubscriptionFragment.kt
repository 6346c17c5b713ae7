/*
 * Shows marketplace subscription orders in a list with pull-to-refresh, an empty view and a setup
 * button for when no subscription is found. A Moxy presenter drives it through the view interface:
 * loadData installs an adapter over Realm results, notifyItems redraws it, and the progress and
 * visibility callbacks toggle the spinner and empty states. User actions go back to the presenter:
 * swipes, setup clicks, row clicks, paging and search queries. Injection must run before the
 * presenter is first built.
 */
package com.dortevel.android.presentation.ui.marketplace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.dortevel.android.R
import com.dortevel.android.data.database.marketplace.MarketplaceOrderEntity
import com.dortevel.android.databinding.FragmentMarketplaceBinding
import com.dortevel.android.presentation.App
import com.dortevel.android.presentation.adapter.marketplace.MarketplaceAdapter
import com.dortevel.android.presentation.interfaces.OnMarketplaceOrderClickListener
import com.dortevel.android.presentation.interfaces.OnPaginationListener
import com.dortevel.android.presentation.presenter.marketplace.MarketplaceSubscriptionPresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.marketplace.MarketplaceSubscriptionView
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class MarketplaceSubscriptionFragment : BaseFragmentView(), MarketplaceSubscriptionView,
    OnMarketplaceOrderClickListener, OnPaginationListener {

    /**
     * The binding is read through the holder, so it is only usable after createView has run.
     */
    private val bindingHolder = ViewBindingHolder<FragmentMarketplaceBinding>()
    private val binding get() = bindingHolder.binding

    /**
     * Stays null until loadData runs, so notifyItems does nothing before the first load.
     */
    private var adapter: MarketplaceAdapter? = null

    /**
     * The presenter is built from the injected Provider, so presenterProvider must already be set
     * when this is first read.
     */
    override val presenter: MarketplaceSubscriptionPresenter by moxyPresenter {
        presenterProvider.get()
    }

    @Inject
    lateinit var presenterProvider: Provider<MarketplaceSubscriptionPresenter>

    companion object {
        @JvmStatic
        fun newInstance(): MarketplaceSubscriptionFragment {
            return MarketplaceSubscriptionFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because Moxy can create the presenter during it,
        // and that factory reads presenterProvider.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The holder is tied to viewLifecycleOwner, so the binding follows the view's lifecycle
        // rather than the fragment's.
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentMarketplaceBinding.inflate(inflater, container, false)
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.emptySubscriptionSetupBtn.setOnClickListener { presenter.onSetupSubscriptionClick() }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // The visibility change is posted, so it runs later on the main thread, not inside the
        // presenter callback.
        binding.emptyView.post { binding.emptyView.visibleIf(visible) }
    }

    override fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int) {
        // Clicks are ignored while the list is refreshing
        if (!binding.swipeRefreshLayout.isRefreshing) {
            // Both IDs are converted to strings, so the destination must read them as string
            // arguments.
            findNavController().navigate(
                R.id.nav_marketplace_order_details,
                bundleOf(
                    "orderId" to orderId.toString(),
                    "workspaceId" to currentWorkspaceId.toString()
                )
            )
        }
    }

    override fun scrollToTop() {
        binding.rvMarketplaceOrders.scrollToPosition(0)
    }

    override fun loadData(orders: RealmResults<MarketplaceOrderEntity>) {
        // Each call builds a new adapter over the given results, and this fragment serves as both
        // the click listener and the paging listener.
        adapter = MarketplaceAdapter(orders, this, this).also {
            binding.rvMarketplaceOrders.adapter = it
        }
    }

    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        adapter?.notifyDataSetChanged()
    }

    override fun showNotFoundSubscription(predicate: Boolean) {
        // Only the empty view's change is posted; the setup button changes at once.
        binding.emptySubscriptionView.post { binding.emptySubscriptionView.visibleIf(predicate) }
        binding.emptySubscriptionSetupBtn.visibleIf(predicate)
    }

    override fun onOrderClick(order: MarketplaceOrderEntity) {
        presenter.onOrderClick(order)
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    override fun changeOrdersCounter(count: Int) {
        binding.tvOrdersCount.text = getString(R.string.label_items_count, count)
    }

    override fun openProfileActivity() {
    }

    /**
     * Not part of the view interface, so callers reach it on the fragment itself; the query is
     * passed on unchanged.
     */
    fun onQueryChanged(query: String) {
        presenter.onQueryChanged(query)
    }
}
