/*
 * Declares what a company-adding screen can be told to do: the found company and the cleared
 * search field are replayed to a reattached view, while search, liquidated and already-in-use
 * errors are shown only once.
 */
package com.dortevel.android.presentation.view.base

import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface BaseCompanyAdditionView : BaseView{

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupCompanyInfo(company: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCompanySearchError(error: String)

    @OneExecution
    fun showCompanyLiquidatedError()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showCompanyAlreadyInUseError()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun clearCompanySearchField()

}
