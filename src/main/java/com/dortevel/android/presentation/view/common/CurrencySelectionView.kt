/*
 * Declares the currency list's view calls over the shared search contract. Both are
 * AddToEndSingle, so a reattached view gets only the latest call of each.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.common.CurrencyEntity
import com.dortevel.android.presentation.adapter.common.CurrencySelectionAdapter
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView

import moxy.viewstate.strategy.alias.AddToEndSingle

interface CurrencySelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun setupAdapter(adapter: CurrencySelectionAdapter)

    @AddToEndSingle
    fun onCurrencySelected(currency: CurrencyEntity, selected: Boolean)
}
