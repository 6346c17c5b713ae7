/*
 * Contract for a currency picker: set the value handler, whose return allows chaining, then call
 * showDialog with the preselected ids.
 */
package com.dortevel.components.selector

import androidx.fragment.app.FragmentManager

interface CurrencySelectorInterface {
    fun onCurrencyValueSelected(action: (value: String, isSelected: Boolean) -> Unit): CurrencySelectorInterface
    fun showDialog(
        fragmentManager: FragmentManager,
        selectedId: ArrayList<Int>,
    )
}
