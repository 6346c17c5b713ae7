/*
 * Extends BaseView with the search dialog's list calls, each marked to be delivered once through
 * its view state.
 */
package com.dortevel.android.presentation.ui.common.dialog.search

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.OneExecution

interface SearchSelectionView<T> : BaseView {

    @OneExecution
    fun changeVisibilityEmptyView(visible: Boolean)

    @OneExecution
    fun loadData(items: List<T>)

    @OneExecution
    fun resetOffset()
}
