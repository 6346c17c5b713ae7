/*
 * Records each call the presenter makes on the confirm-email-change screen as a Moxy command and
 * forwards it to every attached view. Each override builds a command and passes it to
 * viewCommands.beforeApply so its strategy can queue it. It then returns early when no view is
 * attached; otherwise it calls the method on each view and then afterApply. Commands still queued
 * are replayed through their apply methods when a view attaches later. Most commands use
 * OneExecutionStateStrategy. The no-internet show, service-unavailable and server-error show/close
 * commands use SkipStrategy, and closing the no-internet window uses AddToEndSingleStrategy.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy finds the view state by this name
class `ConfirmChangingEmailView$$State` : MvpViewState<ConfirmChangingEmailView>(), ConfirmChangingEmailView {

	/**
	 * Carries no arguments, so a replay just calls showConfirmChangingEmailInfo on whichever view
	 * is attached when the queue is replayed.
	 */
	inner class ShowConfirmChangingEmailInfoCommand : ViewCommand<ConfirmChangingEmailView>(
		"showConfirmChangingEmailInfo",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showConfirmChangingEmailInfo()
		}
	}

	/**
	 * Every override below keeps the same four-step order. beforeApply must run first so the
	 * command is queued even when the early return skips delivery.
	 */
	override fun showConfirmChangingEmailInfo() {
		val command = ShowConfirmChangingEmailInfoCommand()
		viewCommands.beforeApply(command)

		// With no view attached the method returns before afterApply, so a
		// OneExecutionStateStrategy command stays queued and is shown once to the next view that
		// attaches.
		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showConfirmChangingEmailInfo()
		}

		// afterApply lets the strategy drop the command now that it has been delivered. For
		// OneExecutionStateStrategy that means it is not replayed when a view reattaches.
		viewCommands.afterApply(command)
	}

	/**
	 * The error text is captured in the command, so a later replay shows exactly the message the
	 * presenter passed at call time.
	 */
	inner class ShowPasswordErrorCommand(
		val error: String
	) : ViewCommand<ConfirmChangingEmailView>(
		"showPasswordError",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showPasswordError(error)
		}
	}

	override fun showPasswordError(error: String) {
		val command = ShowPasswordErrorCommand(error)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showPasswordError(error)
		}

		viewCommands.afterApply(command)
	}

	inner class OpenSplashScreenCommand : ViewCommand<ConfirmChangingEmailView>(
		"openSplashScreen",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.openSplashScreen()
		}
	}

	/**
	 * Like the other navigation commands this runs once. If the screen is detached, the navigation
	 * happens when a view next attaches, not again on every reattach.
	 */
	override fun openSplashScreen() {
		val command = OpenSplashScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.openSplashScreen()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Uses the tag snackBarShort, which the Int overload below also uses; the numeric suffixes in
	 * class names only keep the overloads' command classes apart.
	 */
	inner class SnackBarShortCommand(
		val msg: String
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarShort",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarShort(msg)
		}
	}

	override fun snackBarShort(msg: String) {
		val command = SnackBarShortCommand(msg)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarShort(msg)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Same tag as the String overload but a separate class, so both can sit in the queue together
	 * and replay in call order.
	 */
	inner class SnackBarShort1Command(
		val resId: Int
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarShort",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarShort(resId)
		}
	}

	override fun snackBarShort(resId: Int) {
		val command = SnackBarShort1Command(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarShort(resId)
		}

		viewCommands.afterApply(command)
	}

	inner class SnackBarLongCommand(
		val msg: String
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarLong(msg)
		}
	}

	override fun snackBarLong(msg: String) {
		val command = SnackBarLongCommand(msg)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarLong(msg)
		}

		viewCommands.afterApply(command)
	}

	inner class SnackBarLong1Command(
		val resId: Int
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarLong(resId)
		}
	}

	override fun snackBarLong(resId: Int) {
		val command = SnackBarLong1Command(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarLong(resId)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Holds the vararg values as a plain array; apply spreads them back into the call, and
	 * Kotlin's spread operator passes a copy of that array.
	 */
	inner class SnackBarLong2Command(
		val resId: Int,
		val args: Array<out Any>
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarLong(resId, *args)
		}
	}

	override fun snackBarLong(resId: Int, vararg args: Any) {
		// args is the array Kotlin built for the vararg parameter, stored in the command as is.
		val command = SnackBarLong2Command(resId, args)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarLong(resId, *args)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The success snackbars follow the same one-shot pattern, with String and resource-id
	 * overloads that share a tag per duration.
	 */
	inner class SnackBarSuccessShortCommand(
		val msg: String
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarSuccessShort",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarSuccessShort(msg)
		}
	}

	override fun snackBarSuccessShort(msg: String) {
		val command = SnackBarSuccessShortCommand(msg)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarSuccessShort(msg)
		}

		viewCommands.afterApply(command)
	}

	inner class SnackBarSuccessLongCommand(
		val msg: String
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarSuccessLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarSuccessLong(msg)
		}
	}

	override fun snackBarSuccessLong(msg: String) {
		val command = SnackBarSuccessLongCommand(msg)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarSuccessLong(msg)
		}

		viewCommands.afterApply(command)
	}

	inner class SnackBarSuccessShort1Command(
		val resId: Int
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarSuccessShort",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarSuccessShort(resId)
		}
	}

	override fun snackBarSuccessShort(resId: Int) {
		val command = SnackBarSuccessShort1Command(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarSuccessShort(resId)
		}

		viewCommands.afterApply(command)
	}

	inner class SnackBarSuccessLong1Command(
		val resId: Int
	) : ViewCommand<ConfirmChangingEmailView>(
		"snackBarSuccessLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.snackBarSuccessLong(resId)
		}
	}

	override fun snackBarSuccessLong(resId: Int) {
		val command = SnackBarSuccessLong1Command(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.snackBarSuccessLong(resId)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * SkipStrategy never adds this command to the queue, so if no view is attached the no-internet
	 * window is simply not shown and is not replayed later.
	 */
	inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ConfirmChangingEmailView>(
		"showNoInternetConnectionErrorWindow",
		SkipStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showNoInternetConnectionErrorWindow()
		}
	}

	override fun showNoInternetConnectionErrorWindow() {
		val command = ShowNoInternetConnectionErrorWindowCommand()
		viewCommands.beforeApply(command)

		// For SkipStrategy commands this early return loses the call entirely, since beforeApply
		// stored nothing.
		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showNoInternetConnectionErrorWindow()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Also SkipStrategy: a service-unavailable screen requested while detached is dropped rather
	 * than shown on reattach.
	 */
	inner class ShowServiceUnavailableScreenCommand : ViewCommand<ConfirmChangingEmailView>(
		"showServiceUnavailableScreen",
		SkipStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showServiceUnavailableScreen()
		}
	}

	override fun showServiceUnavailableScreen() {
		val command = ShowServiceUnavailableScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showServiceUnavailableScreen()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * showProgress and hideProgress are separate one-shot commands. If both arrive while detached,
	 * both stay queued and replay in call order, so the view briefly shows and then hides
	 * progress, ending hidden.
	 */
	inner class ShowProgressCommand : ViewCommand<ConfirmChangingEmailView>(
		"showProgress",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showProgress()
		}
	}

	override fun showProgress() {
		val command = ShowProgressCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showProgress()
		}

		viewCommands.afterApply(command)
	}

	inner class HideProgressCommand : ViewCommand<ConfirmChangingEmailView>(
		"hideProgress",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.hideProgress()
		}
	}

	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.hideProgress()
		}

		viewCommands.afterApply(command)
	}

	inner class ShowErrorViewCommand : ViewCommand<ConfirmChangingEmailView>(
		"showErrorView",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showErrorView()
		}
	}

	override fun showErrorView() {
		val command = ShowErrorViewCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showErrorView()
		}

		viewCommands.afterApply(command)
	}

	inner class HideErrorViewCommand : ViewCommand<ConfirmChangingEmailView>(
		"hideErrorView",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.hideErrorView()
		}
	}

	override fun hideErrorView() {
		val command = HideErrorViewCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.hideErrorView()
		}

		viewCommands.afterApply(command)
	}

	inner class OpenMainScreenCommand : ViewCommand<ConfirmChangingEmailView>(
		"openMainScreen",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.openMainScreen()
		}
	}

	override fun openMainScreen() {
		val command = OpenMainScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.openMainScreen()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The DeepLinkNavigation object is held by reference in the command until it is delivered.
	 */
	inner class OpenMainScreenWithNavigationCommand(
		val navigation: DeepLinkNavigation
	) : ViewCommand<ConfirmChangingEmailView>(
		"openMainScreenWithNavigation",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.openMainScreenWithNavigation(navigation)
		}
	}

	override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
		val command = OpenMainScreenWithNavigationCommand(navigation)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.openMainScreenWithNavigation(navigation)
		}

		viewCommands.afterApply(command)
	}

	inner class OpenStartScreenCommand : ViewCommand<ConfirmChangingEmailView>(
		"openStartScreen",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.openStartScreen()
		}
	}

	override fun openStartScreen() {
		val command = OpenStartScreenCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.openStartScreen()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * AddToEndSingleStrategy replaces any earlier queued copy of this command and appends it at
	 * the end. It is not removed after delivery, so each newly attached view replays the close
	 * once.
	 */
	inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ConfirmChangingEmailView>(
		"closeNoInternetConnectionErrorWindow",
		AddToEndSingleStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.closeNoInternetConnectionErrorWindow()
		}
	}

	/**
	 * The matching show command uses SkipStrategy and is never replayed, so a reattaching view
	 * receives only this close, which must tolerate no window being open.
	 */
	override fun closeNoInternetConnectionErrorWindow() {
		val command = CloseNoInternetConnectionErrorWindowCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.closeNoInternetConnectionErrorWindow()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The resource-id alert shares the showAlert tag with the title/message overload below; each
	 * is still delivered only once.
	 */
	inner class ShowAlertCommand(
		val resId: Int
	) : ViewCommand<ConfirmChangingEmailView>(
		"showAlert",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showAlert(resId)
		}
	}

	override fun showAlert(resId: Int) {
		val command = ShowAlertCommand(resId)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showAlert(resId)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * The yes and no lambdas are stored in the command until it is delivered. Whatever they
	 * capture stays reachable while the command waits in the queue.
	 */
	inner class ShowAlert1Command(
		val title: String,
		val message: String,
		val yesAction: () -> Unit,
		val noAction: () -> Unit
	) : ViewCommand<ConfirmChangingEmailView>(
		"showAlert",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showAlert(title, message, yesAction, noAction)
		}
	}

	override fun showAlert(
		title: String,
		message: String,
		yesAction: () -> Unit,
		noAction: () -> Unit
	) {
		// If no view is attached, this alert is shown to the next view that attaches, and its
		// actions run against whatever state the lambdas captured at call time.
		val command = ShowAlert1Command(title, message, yesAction, noAction)
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showAlert(title, message, yesAction, noAction)
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Show and close of the server error view both use SkipStrategy, so neither is remembered. A
	 * view attaching later gets neither the error view nor its close.
	 */
	inner class ShowServerErrorViewCommand : ViewCommand<ConfirmChangingEmailView>(
		"showServerErrorView",
		SkipStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.showServerErrorView()
		}
	}

	override fun showServerErrorView() {
		val command = ShowServerErrorViewCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.showServerErrorView()
		}

		viewCommands.afterApply(command)
	}

	inner class CloseServerErrorViewCommand : ViewCommand<ConfirmChangingEmailView>(
		"closeServerErrorView",
		SkipStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.closeServerErrorView()
		}
	}

	override fun closeServerErrorView() {
		val command = CloseServerErrorViewCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.closeServerErrorView()
		}

		viewCommands.afterApply(command)
	}

	/**
	 * Opening the email client is one-shot: queued while detached and performed once by the next
	 * view that attaches.
	 */
	inner class OpenEmailClientCommand : ViewCommand<ConfirmChangingEmailView>(
		"openEmailClient",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: ConfirmChangingEmailView) {
			view.openEmailClient()
		}
	}

	override fun openEmailClient() {
		val command = OpenEmailClientCommand()
		viewCommands.beforeApply(command)

		if (hasNotView()) {
			return
		}

		for (view in views) {
			view.openEmailClient()
		}

		viewCommands.afterApply(command)
	}
}
