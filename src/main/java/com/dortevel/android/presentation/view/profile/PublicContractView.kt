/*
 * Declares the Moxy view contract for a screen that shows public contract text;
 * setupPublicContract uses the class-wide AddToEndSingleStrategy, while goBack is one-shot.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface PublicContractView : BaseView {

    fun setupPublicContract(content: String)

    @OneExecution
    fun goBack()
}
