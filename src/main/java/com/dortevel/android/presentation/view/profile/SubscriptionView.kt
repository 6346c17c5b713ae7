/*
 * Contract for the subscription screen. All three commands are AddToEndSingle, so the latest
 * counts, customer type, click setting and selector request are replayed to a recreated view.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.enums.CustomerType
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle

interface SubscriptionView : BaseView {
    @AddToEndSingle
    fun setupInfo(categoryCount: String,
                  regionCount: String,
                  customerType: CustomerType)

    @AddToEndSingle
    fun setupCustomerClickListener(canChangeCustomer: Boolean)
    @AddToEndSingle
    fun openCustomerTypeSelector(selectedItem: CustomerType)
}
