/*
 * Defines the shared Moxy view contract that the other views in this package extend: snackbars,
 * progress, error screens, alerts and navigation. Each annotation picks how a call is queued.
 * OneExecution calls run once, even if they are delivered only after a view attaches. SkipStrategy
 * calls reach only a view attached at that moment. AddToEndSingle keeps the latest call for
 * replay.
 */
package com.dortevel.android.presentation.view.base

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import moxy.viewstate.strategy.StateStrategyType
import moxy.viewstate.strategy.alias.OneExecution

interface BaseView : MvpView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun snackBarShort(msg: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun snackBarShort(resId: Int)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun snackBarLong(msg: String)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun snackBarLong(resId: Int)

    /**
     * The format arguments travel with the resource id and reach the view as the same vararg list.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun snackBarLong(resId: Int, vararg args: Any)

    @OneExecution
    fun snackBarSuccessShort(msg: String)

    @OneExecution
    fun snackBarSuccessLong(msg: String)

    @OneExecution
    fun snackBarSuccessShort(resId: Int)

    @OneExecution
    fun snackBarSuccessLong(resId: Int)

    /**
     * With SkipStrategy, a call made while no view is attached never shows the window.
     */
    @StateStrategyType(value = SkipStrategy::class)
    fun showNoInternetConnectionErrorWindow()

    @StateStrategyType(value = SkipStrategy::class)
    fun showServiceUnavailableScreen()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showProgress()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideProgress()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showErrorView()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun hideErrorView()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openMainScreen()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openMainScreenWithNavigation(navigation: DeepLinkNavigation)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun openStartScreen()

    /**
     * Unlike showNoInternetConnectionErrorWindow, this close call is kept and replayed, so a view
     * that attaches later still receives it.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun closeNoInternetConnectionErrorWindow()

    @OneExecution
    fun showAlert(resId: Int)

    /**
     * The yes and no lambdas are passed through to the view as given, and the view decides when to
     * run them.
     */
    @OneExecution
    fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit)

    @StateStrategyType(value = SkipStrategy::class)
    fun showServerErrorView()

    @StateStrategyType(value = SkipStrategy::class)
    fun closeServerErrorView()

    @OneExecution
    fun openEmailClient()
}
