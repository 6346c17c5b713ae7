package com.dortevel.android.domain.manager.filters

import com.dortevel.android.domain.manager.filters.marketplace.MarketPlaceFilterManager
import com.dortevel.android.domain.manager.filters.orders.OrderFilterManager
import com.dortevel.android.presentation.App
import javax.inject.Inject

/**
 * Gives code outside Dagger's reach the shared order and marketplace filter managers.
 */
class FilterWrapper {

    @Inject
    lateinit var orderFilterManager: OrderFilterManager

    @Inject
    lateinit var marketPlaceFilterManager: MarketPlaceFilterManager

    init {
        // Field injection; both managers are unusable until this runs.
        App.appComponent.inject(this)
    }
}
