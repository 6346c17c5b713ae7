/*
 * Declares the calls a presenter makes on the rating screen. Each Moxy strategy annotation decides
 * whether a call is kept and replayed to a view that attaches later.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.network.io.dto.profile.FeedbackDto
import com.dortevel.android.data.network.io.dto.profile.RatingDto
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface RatingView : BaseView {

    @AddToEndSingle
    fun updateAdapter(feedback: List<FeedbackDto>)

    @OneExecution
    fun setupRatingData(rating: RatingDto, isCustomer: Boolean)

    @AddToEndSingle
    fun setupFilterTitle(field: String)

    /**
     * This is the full form of the one-shot strategy, so opening the filter screen is not repeated
     * once a view has run it.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openFilterScreen(selectedField: String)
}
