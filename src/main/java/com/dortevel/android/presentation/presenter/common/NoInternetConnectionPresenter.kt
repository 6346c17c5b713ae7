/*
 * On each connectivity check, an online device goes to the welcome screen if the stored access
 * token is empty and to the main screen if not. Offline, the presenter shows a long snackbar and
 * stays on this screen, so the check can be run again.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.R
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.NoInternetConnectionView
import com.dortevel.components.ext.android.isInternetConnected
import moxy.InjectViewState

@InjectViewState
class NoInternetConnectionPresenter : BasePresenter<NoInternetConnectionView>() {

    fun checkInternetConnection() {
        if (applicationContext.isInternetConnected()) {
            if (isEmptyAccessToken()) viewState.openWelcomeScreen() else viewState.openMainScreen()
        } else {
            viewState.snackBarLong(R.string.description_no_internet_connection)
        }
    }

    private fun isEmptyAccessToken(): Boolean {
        return preferences.accessToken.isEmpty()
    }
}
