/*
 * Declares what a presenter can ask of the sign-up screen: field and promo code errors, visibility
 * toggles, and moves to other authentication screens. Methods also inherit BaseView calls.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Sets the default queue strategy for the methods declared here, so each runs once on an attached
 * view instead of being kept for later views.
 */
@StateStrategyType(OneExecutionStateStrategy::class)
interface SignUpView : BaseView {

    fun setupEmail(email: String)

    fun showEmailError(error: String)

    fun showPasswordError(error: String)

    fun showRegistrationError(error: String)

    fun showPromoCodeError(error: String?)

    fun showPromoSuccess(helpText: String?)

    fun showGoogleSignIn(visible: Boolean)

    fun showPromoCodeField(visible: Boolean)

    fun openWelcomeScreen()

    fun openLoginScreen()

    fun openWorkspacePickerScreen()

    fun onSignIn()

    /**
     * A caller that leaves out the phone or VAT number sends an empty string, not null. Only an
     * explicit null arrives as null.
     */
    fun showNextScreen(
        nextScreen: AuthenticationScreen,
        signUpResponsePhone: String? = "",
        vatNumber: String? = ""
    )

    fun showPrivacyPolicyError(accepted: Boolean)

    fun openConfirmationEmailInfoScreen(email: String)
}
