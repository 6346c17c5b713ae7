/*
 * Decides where to go from the service-unavailable screen. With no stored access token it opens
 * the welcome screen. Otherwise it asks the server for the current user and opens the main screen
 * only if that request succeeds, passing any failure to handleError.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.ServiceUnavailableView
import kotlinx.coroutines.launch
import moxy.presenterScope

class ServiceUnavailablePresenter : BasePresenter<ServiceUnavailableView>() {

    fun checkService() {
        if (isEmptyAccessToken()) {
            viewState.openWelcomeScreen()
        } else {
            presenterScope.launch {
                try {
                    val authService = restApi.authService()
                    authService.getCurrentUser()
                    viewState.openMainScreen()
                } catch (e: Exception) {
                    handleError(e)
                }
            }
        }


    }

    /**
     * An empty stored token string counts as having no session.
     */
    private fun isEmptyAccessToken(): Boolean {
        return preferences.accessToken.isEmpty()
    }
}
