/*
 * Declares the company-list calls a presenter makes on top of the inherited search-view calls.
 * Each annotation picks the Moxy strategy that the matching state command uses.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.entities.ui.Company
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CompanySelectionView : BaseSimpleSearchView {

    @AddToEndSingle
    fun loadData(companies: List<Company>)

    @OneExecution
    fun onWorkspaceSelected(workspace: Company, selected: Boolean)

    @OneExecution
    fun changeVisibilityLiquidatedView(visible: Boolean)
}
