/*
 * Presenter for the marketplace flow screen that toggles the filter indicator from the injected
 * filter manager and decides whether order creation may open. It registers as an apply listener at
 * construction and unregisters on destroy. Both isFilterApply and checkFilterApply refresh the
 * indicator from isFilterApplied.
 */
package com.dortevel.android.presentation.presenter.marketplace

import com.dortevel.android.R
import com.dortevel.android.domain.enums.orders.RequestMode
import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.marketplace.MarketplaceFlowView
import javax.inject.Inject

class MarketplaceFlowPresenter @Inject constructor(private val filterManager: MarketPlaceFilterManager) : BasePresenter<MarketplaceFlowView>(), MarketPlaceFilterManager.IsFilterApplyListener {

    init {
        filterManager.subscribeIsApplyListeners(this)
    }

    override fun onDestroy() {
        filterManager.unsubscribeIsApplyListeners(this)

        super.onDestroy()
    }

    fun checkFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    fun onCreateOrderClick() {
        // Creation is allowed only when a current workspace exists, it has permissions, and
        // createOrder is true; any null along the way counts as false.
        val canCreateOrder = workspaceManager.currentWorkspace?.let {
            it.permissions?.createOrder ?: false
        } ?: false

        if (canCreateOrder) {
            viewState.openOrderCreationChosenScreen(null, RequestMode.CREATE)
        } else {
            viewState.snackBarShort(R.string.cannot_create_order)
        }
    }

    override fun isFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }
}
