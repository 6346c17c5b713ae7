/*
 * Declares the screen contract for the service-unavailable state, adding only a one-time
 * welcome-screen navigation.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.presentation.view.base.BaseView

import moxy.viewstate.strategy.alias.OneExecution

interface ServiceUnavailableView: BaseView {
    @OneExecution
    fun openWelcomeScreen()
}
