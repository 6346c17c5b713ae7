/*
 * Declares the screen contract for picking a country, adding a list-loading call to the inherited
 * search view contract.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.common.CountryEntity
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface CountrySelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun loadData(items: List<CountryEntity>)
}
