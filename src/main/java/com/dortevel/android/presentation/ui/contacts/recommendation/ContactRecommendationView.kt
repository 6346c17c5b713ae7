/*
 * Declares the screen's view contract, on top of BaseView's methods. Each method's strategy
 * annotation decides whether the call is replayed to views that attach later.
 */
package com.dortevel.android.presentation.ui.contacts.recommendation

import com.dortevel.android.domain.entities.contact.ContactRecommendation
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ContactRecommendationView : BaseView {

    @OneExecution
    fun scrollToTop()

    /**
     * Only the latest list and refresh flag are kept, so a reattached view gets the current data
     * once.
     */
    @AddToEndSingle
    fun loadData(
        isRefresh: Boolean,
        recommendations: List<ContactRecommendation>
    )

    @OneExecution
    fun resetOffset()

    @AddToEndSingle
    fun changeContactsCounter(count: Int)

    @AddToEndSingle
    fun changeVisibilityEmptyView(visible : Boolean)

    @OneExecution
    fun deleteItem(recommendation: ContactRecommendation)
}
