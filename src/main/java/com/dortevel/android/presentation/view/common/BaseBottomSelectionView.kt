/*
 * Declares the view contract for a bottom selection screen that shows a list of items of type T,
 * on top of the shared search-view calls.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface BaseBottomSelectionView<T> : BaseSimpleSearchView {

    @AddToEndSingle
    fun showItems(items: List<T>)

}
