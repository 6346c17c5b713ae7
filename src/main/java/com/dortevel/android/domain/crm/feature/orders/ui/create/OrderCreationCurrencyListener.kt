/*
 * Forwards a picked currency id straight to the fragment's view model as the order's currency.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.create

internal class OrderCreationCurrencyListener(
    private val fragment: OrderCreationFragment
) : (String, Boolean) -> Unit {

    override fun invoke(id: String, fromSuggestions: Boolean) {
        fragment.viewModel.setCurrency(id)
    }

}
