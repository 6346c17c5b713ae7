/*
 * Callback that receives a CurrencyEntity together with a Boolean selected flag.
 */
package com.dortevel.android.presentation.interfaces.common

import com.dortevel.android.data.database.common.CurrencyEntity

interface OnCurrencySelectionListener {

    fun onCurrencySelected(currency: CurrencyEntity, selected: Boolean)
}
