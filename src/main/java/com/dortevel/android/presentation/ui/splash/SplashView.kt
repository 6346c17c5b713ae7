/*
 * Declares the screen changes a splash presenter can ask its view to make, plus the progress,
 * error, alert and snackbar calls it inherits through BaseView. The OneExecutionStateStrategy on
 * the interface makes each call run once on a view, and a call made while no view is attached is
 * held until one attaches.
 */
package com.dortevel.android.presentation.ui.splash

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.WebNavigation
import com.dortevel.android.domain.enums.ProcessForm
import com.dortevel.android.domain.manager.authentication.flow.AuthenticationScreen
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SplashView : BaseView {
    fun openWelcomeScreen()
    fun openNoInternetConnectionScreen()
    fun openActivateAccountScreen(token: String, uid: String)
    fun openRestorePasswordScreen(token: String, uid: String)
    fun openLoginScreen()
    fun openSignUpScreen(email: String, position: String, subordinateEmail: String, vatNumber: String, signUpWithoutConfirmation: Boolean, phone: String)
    fun openMainScreenWithNavigation(navigation: WebNavigation)
    /**
     * Overrides a BaseView declaration and overloads the WebNavigation version above; the static
     * type of the argument decides which of the two runs.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation)
    fun openConfirmationEmailScreen(token: String, uid: String?,
                                    isConfirmEmailAction: ProcessForm)
    fun openNextScreen(nextScreen: AuthenticationScreen)
    fun openWorkspacePickerScreen()
}
