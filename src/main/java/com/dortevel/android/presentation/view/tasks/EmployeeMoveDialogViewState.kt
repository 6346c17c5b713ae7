/*
 * Records each EmployeeMoveDialogView call as a command object and forwards it to every attached
 * view, so a view that attaches later can be brought up to date from the queued commands. Each
 * method builds its command and lets viewCommands apply the command's strategy to the queue. It
 * returns early when no view is attached; otherwise it calls each view and then runs afterApply.
 * The inner command classes carry the call's arguments and pick a strategy. AddToEndSingle keeps
 * only the newest command of its class, OneExecutionState keeps a command until it has been
 * delivered once, and Skip never queues it.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation

import java.util.HashMap

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface so it can be called in place of a real view, while MvpViewState
 * holds the queue of commands that is replayed through each command's apply when a view attaches.
 */
class `EmployeeMoveDialogView$$State` : MvpViewState<EmployeeMoveDialogView>(),
	EmployeeMoveDialogView {
	override fun setMoveOwnerDetail(dismissEmployee: String) {
		val setMoveOwnerDetailCommand =
			SetMoveOwnerDetailCommand(dismissEmployee)
		// beforeApply runs first so the strategy updates the queue even when no view is attached.
		// With AddToEndSingle, calls with "A" and then "B" leave only the "B" command, so a view
		// attaching later gets setMoveOwnerDetail("B") once.
		viewCommands.beforeApply(setMoveOwnerDetailCommand)

		// With no view attached the call ends here: the queued command waits for replay, and
		// afterApply is not reached for this call.
		if (hasNotView()) return

		// Every attached view receives the same call, but the command passes through the queue's
		// strategy only once, not once per view.
		for (view in views) {
			view.setMoveOwnerDetail(dismissEmployee)
		}

		// For AddToEndSingle, afterApply leaves the command queued, so a view attaching later
		// still receives the latest detail.
		viewCommands.afterApply(setMoveOwnerDetailCommand)
	}

	/**
	 * Replacement is per command class, so a queued owner detail and a queued manager detail both
	 * survive and replay in the order they were called.
	 */
	override fun setMoveManagerDetail(dismissEmployee: String) {
		val setMoveManagerDetailCommand =
			SetMoveManagerDetailCommand(dismissEmployee)
		viewCommands.beforeApply(setMoveManagerDetailCommand)

		if (hasNotView()) return

		for (view in views) {
			view.setMoveManagerDetail(dismissEmployee)
		}

		viewCommands.afterApply(setMoveManagerDetailCommand)
	}

	override fun setMoveEmployeeDetail(
		dismissEmployee: String,
		department: String,
		manager: String
	) {
		// All three strings travel in one command, so replay restores them together, as a single
		// call.
		val setMoveEmployeeDetailCommand =
			SetMoveEmployeeDetailCommand(
				dismissEmployee,
				department,
				manager
			)
		viewCommands.beforeApply(setMoveEmployeeDetailCommand)

		if (hasNotView()) return

		for (view in views) {
			view.setMoveEmployeeDetail(
				dismissEmployee,
				department,
				manager
			)
		}

		viewCommands.afterApply(setMoveEmployeeDetailCommand)
	}

	override fun openEmployeeSelectionDialog(
		workspaceId: Int,
		queryMap: HashMap<String, String>,
		dialogTitle: String
	) {
		val openEmployeeSelectionDialogCommand =
			OpenEmployeeSelectionDialogCommand(
				workspaceId,
				queryMap,
				dialogTitle
			)
		viewCommands.beforeApply(openEmployeeSelectionDialogCommand)

		// Under OneExecutionState, an open request made while no view is attached stays queued. It
		// opens the selection dialog once on attach and then leaves the queue.
		if (hasNotView()) return

		for (view in views) {
			view.openEmployeeSelectionDialog(
				workspaceId,
				queryMap,
				dialogTitle
			)
		}

		// This removes the one-execution command, so a later attach does not open the dialog a
		// second time.
		viewCommands.afterApply(openEmployeeSelectionDialogCommand)
	}

	/**
	 * Every dismiss call builds a fresh command. Each one made while detached is queued separately
	 * and is applied once to the next view that attaches.
	 */
	override fun dismiss() {
		val dismissCommand =
			DismissCommand()
		viewCommands.beforeApply(dismissCommand)

		if (hasNotView()) return

		for (view in views) {
			view.dismiss()
		}

		viewCommands.afterApply(dismissCommand)
	}

	/**
	 * The snackbar, screen and alert methods below come from BaseView and follow the same
	 * queue-then-deliver pattern. Only their command's strategy differs.
	 */
	override fun snackBarShort(msg: String) {
		val snackBarShortCommand = SnackBarShortCommand(msg)
		viewCommands.beforeApply(snackBarShortCommand)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarShort(msg)
		}

		viewCommands.afterApply(snackBarShortCommand)
	}

	override fun snackBarShort(resId: Int) {
		val snackBarShortCommand = SnackBarShort1Command(resId)
		viewCommands.beforeApply(snackBarShortCommand)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarShort(resId)
		}

		viewCommands.afterApply(snackBarShortCommand)
	}

	override fun snackBarLong(msg: String) {
		val snackBarLongCommand = SnackBarLongCommand(msg)
		viewCommands.beforeApply(snackBarLongCommand)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarLong(msg)
		}

		viewCommands.afterApply(snackBarLongCommand)
	}

	override fun snackBarLong(resId: Int) {
		val snackBarLongCommand = SnackBarLong1Command(resId)
		viewCommands.beforeApply(snackBarLongCommand)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarLong(resId)
		}

		viewCommands.afterApply(snackBarLongCommand)
	}

	override fun snackBarLong(resId: Int, vararg args: Any) {
		val snackBarLongCommand =
			SnackBarLong2Command(resId, args)
		viewCommands.beforeApply(snackBarLongCommand)

		if (hasNotView()) return

		for (view in views) {
			// The spread operator passes the array's elements as separate arguments. Without it,
			// the view would receive the whole array as a single vararg element.
			view.snackBarLong(resId, *args)
		}

		viewCommands.afterApply(snackBarLongCommand)
	}

	override fun snackBarSuccessShort(msg: String) {
		val snackBarSuccessShortCommand =
			SnackBarSuccessShortCommand(msg)
		viewCommands.beforeApply(
			snackBarSuccessShortCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarSuccessShort(msg)
		}

		viewCommands.afterApply(snackBarSuccessShortCommand)
	}

	override fun snackBarSuccessLong(msg: String) {
		val snackBarSuccessLongCommand =
			SnackBarSuccessLongCommand(msg)
		viewCommands.beforeApply(
			snackBarSuccessLongCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarSuccessLong(msg)
		}

		viewCommands.afterApply(snackBarSuccessLongCommand)
	}

	override fun snackBarSuccessShort(resId: Int) {
		val snackBarSuccessShortCommand =
			SnackBarSuccessShort1Command(resId)
		viewCommands.beforeApply(
			snackBarSuccessShortCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarSuccessShort(resId)
		}

		viewCommands.afterApply(snackBarSuccessShortCommand)
	}

	override fun snackBarSuccessLong(resId: Int) {
		val snackBarSuccessLongCommand =
			SnackBarSuccessLong1Command(resId)
		viewCommands.beforeApply(
			snackBarSuccessLongCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.snackBarSuccessLong(resId)
		}

		viewCommands.afterApply(snackBarSuccessLongCommand)
	}

	/**
	 * Under SkipStrategy, beforeApply and afterApply leave the queue unchanged. If no view is
	 * attached this window is never shown, and a later attach does not show it either.
	 */
	override fun showNoInternetConnectionErrorWindow() {
		val showNoInternetConnectionErrorWindowCommand =
			ShowNoInternetConnectionErrorWindowCommand(
			)
		viewCommands.beforeApply(
			showNoInternetConnectionErrorWindowCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.showNoInternetConnectionErrorWindow()
		}

		viewCommands.afterApply(
			showNoInternetConnectionErrorWindowCommand
		)
	}

	override fun showServiceUnavailableScreen() {
		val showServiceUnavailableScreenCommand =
			ShowServiceUnavailableScreenCommand()
		viewCommands.beforeApply(
			showServiceUnavailableScreenCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.showServiceUnavailableScreen()
		}

		viewCommands.afterApply(
			showServiceUnavailableScreenCommand
		)
	}

	/**
	 * showProgress and hideProgress are separate one-shot commands, so while detached both can sit
	 * in the queue. A show followed by a hide replays as show, then hide, and the view ends
	 * hidden.
	 */
	override fun showProgress() {
		val showProgressCommand = ShowProgressCommand(
		)
		viewCommands.beforeApply(showProgressCommand)

		if (hasNotView()) return

		for (view in views) {
			view.showProgress()
		}

		viewCommands.afterApply(showProgressCommand)
	}

	override fun hideProgress() {
		val hideProgressCommand = HideProgressCommand(
		)
		viewCommands.beforeApply(hideProgressCommand)

		if (hasNotView()) return

		for (view in views) {
			view.hideProgress()
		}

		viewCommands.afterApply(hideProgressCommand)
	}

	/**
	 * Error view show and hide are likewise one-shot and independent. Their replay order decides
	 * which state the view ends with, not just the last call.
	 */
	override fun showErrorView() {
		val showErrorViewCommand = ShowErrorViewCommand(
		)
		viewCommands.beforeApply(showErrorViewCommand)

		if (hasNotView()) return

		for (view in views) {
			view.showErrorView()
		}

		viewCommands.afterApply(showErrorViewCommand)
	}

	override fun hideErrorView() {
		val hideErrorViewCommand = HideErrorViewCommand(
		)
		viewCommands.beforeApply(hideErrorViewCommand)

		if (hasNotView()) return

		for (view in views) {
			view.hideErrorView()
		}

		viewCommands.afterApply(hideErrorViewCommand)
	}

	override fun openMainScreen() {
		val openMainScreenCommand = OpenMainScreenCommand(
		)
		viewCommands.beforeApply(openMainScreenCommand)

		if (hasNotView()) return

		for (view in views) {
			view.openMainScreen()
		}

		viewCommands.afterApply(openMainScreenCommand)
	}

	/**
	 * The DeepLinkNavigation value is held by the queued command until a view receives it.
	 */
	override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
		val openMainScreenWithNavigationCommand =
			OpenMainScreenWithNavigationCommand(
				navigation
			)
		viewCommands.beforeApply(
			openMainScreenWithNavigationCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.openMainScreenWithNavigation(navigation)
		}

		viewCommands.afterApply(openMainScreenWithNavigationCommand)
	}

	override fun openStartScreen() {
		val openStartScreenCommand = OpenStartScreenCommand(
		)
		viewCommands.beforeApply(openStartScreenCommand)

		if (hasNotView()) return

		for (view in views) {
			view.openStartScreen()
		}

		viewCommands.afterApply(openStartScreenCommand)
	}

	/**
	 * Unlike the Skip-based show call, the close request goes into the queue, so a view attaching
	 * later still receives it.
	 */
	override fun closeNoInternetConnectionErrorWindow() {
		val closeNoInternetConnectionErrorWindowCommand =
			CloseNoInternetConnectionErrorWindowCommand(
			)
		viewCommands.beforeApply(
			closeNoInternetConnectionErrorWindowCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.closeNoInternetConnectionErrorWindow()
		}

		viewCommands.afterApply(
			closeNoInternetConnectionErrorWindowCommand
		)
	}

	override fun showAlert(resId: Int) {
		val showAlertCommand = ShowAlertCommand(resId)
		viewCommands.beforeApply(showAlertCommand)

		if (hasNotView()) return

		for (view in views) {
			view.showAlert(resId)
		}

		viewCommands.afterApply(showAlertCommand)
	}

	/**
	 * When no view is attached, the alert waits in the queue and is shown by the first view to
	 * attach.
	 */
	override fun showAlert(
		title: String,
		message: String,
		yesAction: () -> Unit,
		noAction: () -> Unit
	) {
		val showAlertCommand = ShowAlert1Command(
			title,
			message,
			yesAction,
			noAction
		)
		viewCommands.beforeApply(showAlertCommand)

		if (hasNotView()) return

		for (view in views) {
			view.showAlert(
				title,
				message,
				yesAction,
				noAction
			)
		}

		viewCommands.afterApply(showAlertCommand)
	}

	/**
	 * Show and close for the server error both use Skip, so neither reaches a view that is not
	 * attached at the moment of the call.
	 */
	override fun showServerErrorView() {
		val showServerErrorViewCommand =
			ShowServerErrorViewCommand()
		viewCommands.beforeApply(
			showServerErrorViewCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.showServerErrorView()
		}

		viewCommands.afterApply(showServerErrorViewCommand)
	}

	override fun closeServerErrorView() {
		val closeServerErrorViewCommand =
			CloseServerErrorViewCommand()
		viewCommands.beforeApply(
			closeServerErrorViewCommand
		)

		if (hasNotView()) return

		for (view in views) {
			view.closeServerErrorView()
		}

		viewCommands.afterApply(closeServerErrorViewCommand)
	}

	override fun openEmailClient() {
		val openEmailClientCommand = OpenEmailClientCommand(
		)
		viewCommands.beforeApply(openEmailClientCommand)

		if (hasNotView()) return

		for (view in views) {
			view.openEmailClient()
		}

		viewCommands.afterApply(openEmailClientCommand)
	}

	/**
	 * Each command passes a tag and a strategy class to ViewCommand. On replay, apply repeats the
	 * original call on the given view with the stored arguments.
	 */
	inner class SetMoveOwnerDetailCommand(
		val dismissEmployee: String
	) :
		ViewCommand<EmployeeMoveDialogView>(
			"setMoveOwnerDetail",
			AddToEndSingleStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.setMoveOwnerDetail(dismissEmployee)
		}
	}

	inner class SetMoveManagerDetailCommand(
		val dismissEmployee: String
	) :
		ViewCommand<EmployeeMoveDialogView>(
			"setMoveManagerDetail",
			AddToEndSingleStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.setMoveManagerDetail(dismissEmployee)
		}
	}

	inner class SetMoveEmployeeDetailCommand(
		val dismissEmployee: String,
		val department: String,
		val manager: String
	) :
		ViewCommand<EmployeeMoveDialogView>(
			"setMoveEmployeeDetail",
			AddToEndSingleStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.setMoveEmployeeDetail(
				dismissEmployee,
				department,
				manager
			)
		}
	}

	/**
	 * queryMap keeps the same HashMap instance that was passed in. Changes made to that map before
	 * delivery are what the view receives.
	 */
	inner class OpenEmployeeSelectionDialogCommand(
		val workspaceId: Int,
		val queryMap: HashMap<String, String>,
		val dialogTitle: String
	) : ViewCommand<EmployeeMoveDialogView>(
		"openEmployeeSelectionDialog",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.openEmployeeSelectionDialog(
				workspaceId,
				queryMap,
				dialogTitle
			)
		}
	}

	inner class DismissCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"dismiss",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.dismiss()
		}
	}

	inner class SnackBarShortCommand(
		val msg: String
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarShort", OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarShort(msg)
		}
	}

	/**
	 * Shares the "snackBarShort" tag with SnackBarShortCommand. The one-shot strategy used here
	 * does not look at tags, so the String and resource-id commands queue independently.
	 */
	inner class SnackBarShort1Command(
		val resId: Int
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarShort", OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarShort(resId)
		}
	}

	inner class SnackBarLongCommand(
		val msg: String
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarLong", OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarLong(msg)
		}
	}

	inner class SnackBarLong1Command(
		val resId: Int
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarLong", OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarLong(resId)
		}
	}

	/**
	 * args is the vararg array as received by snackBarLong. It is stored as one value and spread
	 * again in apply.
	 */
	inner class SnackBarLong2Command(
		val resId: Int,
		val args: Array<out Any>
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarLong", OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarLong(resId, *args)
		}
	}

	inner class SnackBarSuccessShortCommand(
		val msg: String
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarSuccessShort",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarSuccessShort(msg)
		}
	}

	inner class SnackBarSuccessLongCommand(
		val msg: String
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarSuccessLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarSuccessLong(msg)
		}
	}

	inner class SnackBarSuccessShort1Command(
		val resId: Int
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarSuccessShort",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarSuccessShort(resId)
		}
	}

	inner class SnackBarSuccessLong1Command(
		val resId: Int
	) : ViewCommand<EmployeeMoveDialogView>(
		"snackBarSuccessLong",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.snackBarSuccessLong(resId)
		}
	}

	/**
	 * With SkipStrategy this command is never stored, so its apply is not reached through replay.
	 */
	inner class ShowNoInternetConnectionErrorWindowCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"showNoInternetConnectionErrorWindow",
			SkipStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showNoInternetConnectionErrorWindow()
		}
	}

	inner class ShowServiceUnavailableScreenCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"showServiceUnavailableScreen",
			SkipStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showServiceUnavailableScreen()
		}
	}

	/**
	 * Queued until delivered once, then removed. It is not merged with other progress commands.
	 */
	inner class ShowProgressCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"showProgress",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showProgress()
		}
	}

	inner class HideProgressCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"hideProgress",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.hideProgress()
		}
	}

	inner class ShowErrorViewCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"showErrorView",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showErrorView()
		}
	}

	inner class HideErrorViewCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"hideErrorView",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.hideErrorView()
		}
	}

	inner class OpenMainScreenCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"openMainScreen",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.openMainScreen()
		}
	}

	inner class OpenMainScreenWithNavigationCommand(
		val navigation: DeepLinkNavigation
	) : ViewCommand<EmployeeMoveDialogView>(
		"openMainScreenWithNavigation",
		OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.openMainScreenWithNavigation(navigation)
		}
	}

	inner class OpenStartScreenCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"openStartScreen",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.openStartScreen()
		}
	}

	/**
	 * AddToEndSingle keeps only the newest close request, and afterApply does not remove it. Every
	 * view that attaches later receives it again.
	 */
	inner class CloseNoInternetConnectionErrorWindowCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"closeNoInternetConnectionErrorWindow",
			AddToEndSingleStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.closeNoInternetConnectionErrorWindow()
		}
	}

	inner class ShowAlertCommand(val resId: Int) :
		ViewCommand<EmployeeMoveDialogView>(
			"showAlert",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showAlert(resId)
		}
	}

	/**
	 * Holds the two lambdas so replay shows the alert with the same yes and no actions. Because it
	 * is one-shot, the queue drops them after the first delivery.
	 */
	inner class ShowAlert1Command(
		val title: String,
		val message: String,
		val yesAction: () -> Unit,
		val noAction: () -> Unit
	) : ViewCommand<EmployeeMoveDialogView>(
		"showAlert", OneExecutionStateStrategy::class.java
	) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showAlert(
				title,
				message,
				yesAction,
				noAction
			)
		}
	}

	inner class ShowServerErrorViewCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"showServerErrorView",
			SkipStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.showServerErrorView()
		}
	}

	/**
	 * Because it uses SkipStrategy, a close issued while detached is lost, just as a show would
	 * be.
	 */
	inner class CloseServerErrorViewCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"closeServerErrorView",
			SkipStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.closeServerErrorView()
		}
	}

	/**
	 * One-shot: queued while detached, applied once on attach, then removed, so the email client
	 * is not opened again by later attaches.
	 */
	inner class OpenEmailClientCommand :
		ViewCommand<EmployeeMoveDialogView>(
			"openEmailClient",
			OneExecutionStateStrategy::class.java
		) {
		override fun apply(view: EmployeeMoveDialogView) {
			view.openEmailClient()
		}
	}
}
