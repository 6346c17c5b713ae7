/*
 * Shows a list of marketplace orders in a RecyclerView and passes user actions to a
 * MarketplacePresenter, which Moxy creates from an injected provider. Pull-to-refresh, search
 * queries, item clicks and load-more requests go to the presenter. The presenter calls back
 * through the MarketplaceView methods to hand over Realm results, refresh the adapter, toggle the
 * spinner, empty view and counter, and open order details. The refresh spinner state also decides
 * whether clicks may navigate.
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
import com.dortevel.android.presentation.presenter.marketplace.MarketplacePresenter
import com.dortevel.android.presentation.ui.base.BaseFragmentView
import com.dortevel.android.presentation.utils.ViewBindingHolder
import com.dortevel.android.presentation.view.marketplace.MarketplaceView
import com.dortevel.components.ext.view.visibleIf
import io.realm.RealmResults
import javax.inject.Inject
import javax.inject.Provider
import moxy.ktx.moxyPresenter

class MarketplaceFragment : BaseFragmentView(), MarketplaceView,
    OnMarketplaceOrderClickListener, OnPaginationListener {

    /**
     * Stays null until loadData runs, so notifyItems does nothing before the first data arrives.
     */
    private var adapter: MarketplaceAdapter? = null

    @Inject
    lateinit var presenterProvider: Provider<MarketplacePresenter>
    /**
     * The delegate calls presenterProvider.get(), so the provider must be injected before the
     * presenter is first read.
     */
    override val presenter: MarketplacePresenter by moxyPresenter { presenterProvider.get() }

    private val binding get() = bindingHolder.binding
    /**
     * The binding getter reads this holder on every access, so binding is only usable while the
     * view built in onCreateView exists.
     */
    private val bindingHolder: ViewBindingHolder<FragmentMarketplaceBinding> = ViewBindingHolder()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit provider is set before base
        // creation logic can touch the presenter; reading it unset throws
        // UninitializedPropertyAccessException.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return bindingHolder.createView(viewLifecycleOwner) {
            FragmentMarketplaceBinding.inflate(
                inflater,
                container,
                false
            )
        }
    }

    override fun setupView(savedInstanceState: Bundle?) {
        with(binding) {
            swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        }
    }

    override fun showProgress() {
        binding.swipeRefreshLayout.isRefreshing = true
    }

    override fun hideProgress() {
        super.hideProgress()
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun changeVisibilityEmptyView(visible: Boolean) {
        // Posting defers the visibility change until the view's queued UI work runs, instead of
        // applying it immediately.
        binding.emptyView.post { binding.emptyView.visibleIf(visible) }
    }

    fun onQueryChanged(query: String) = presenter.onQueryChanged(query)

    override fun openOrderDetailsClick(orderId: Int, currentWorkspaceId: Int) {
        // Ignore clicks while the list is being refreshed
        if (!binding.swipeRefreshLayout.isRefreshing) {
            // Both IDs are passed as strings, so orderId 42 is stored as "42".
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
        // Each call replaces the adapter, which wraps the RealmResults directly; this fragment
        // serves as both its click and pagination listener.
        adapter = MarketplaceAdapter(orders, this, this)
        binding.rvMarketplaceOrders.adapter = adapter
    }

    override fun updateData() {
        presenter.onRefresh()
    }

    override fun notifyItems() {
        // Rebinds every visible row instead of notifying individual items.
        adapter?.notifyDataSetChanged()
    }

    override fun onOrderClick(order: MarketplaceOrderEntity) {
        presenter.onOrderClick(order)
    }

    override fun onLoadMore() {
        presenter.onLoadMore()
    }

    override fun changeOrdersCounter(count: Int) {
        // The count fills the format argument of the string resource, so 3 gives that label
        // formatted with 3.
        binding.tvOrdersCount.text = getString(R.string.label_items_count, count)
    }

    companion object {
        @JvmStatic
        fun newInstance(): MarketplaceFragment = MarketplaceFragment()
    }
}
