/*
 * Handles a currency pick by writing the chosen code into the text field and passing the same code
 * to the fragment's view model; the selected flag goes unused.
 */
package com.dortevel.android.domain.crm.feature.orders.ui.specification

import com.google.android.material.textfield.TextInputLayout

class CurrencySelectedListener(
    private val layout: TextInputLayout,
    private val fragment: OrderSpecificationFragment
) : Function2<String, Boolean, Unit> {
    override fun invoke(currencyCode: String, selected: Boolean) {
        layout.editText?.setText(currencyCode)
        fragment.viewModel.setCurrency(currencyCode)
    }
}
