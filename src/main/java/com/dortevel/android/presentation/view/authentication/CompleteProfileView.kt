/*
 * Declares the screen that fills in first name, last name, phone and promo code, then moves to
 * another authentication screen. Field values and errors are kept and replayed to reattached
 * views; navigation is not.
 */
package com.dortevel.android.presentation.view.authentication

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface CompleteProfileView : BaseView {

    @AddToEndSingle
    fun setupFirstName(firstName: String)

    @AddToEndSingle
    fun showFirstNameError(error: String)

    @AddToEndSingle
    fun setupLastName(lastName: String)

    @AddToEndSingle
    fun showLastNameError(error: String)

    @AddToEndSingle
    fun setupPhone(phone: String)

    @AddToEndSingle
    fun showPhoneError(error: String)

    @AddToEndSingle
    fun showPromoCodeInput(visible: Boolean)

    @AddToEndSingle
    fun showPromoCodeError(promoCodeError: String?)

    @AddToEndSingle
    fun showPromoSuccess(helpText: String?)

    /**
     * Unlike the setters above, a navigation request runs once and is not replayed when a view
     * reattaches.
     */
    @OneExecution
    fun showNextScreen(nextScreen: AuthenticationScreen)

}
