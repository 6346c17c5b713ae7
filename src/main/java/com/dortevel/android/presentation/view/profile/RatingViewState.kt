/*
 * Sits between a presenter and its attached RatingView instances, turning each call into a Moxy
 * ViewCommand so it can be forwarded now and replayed later. Every method builds its command, lets
 * the queue's strategy act on it through beforeApply, calls the same method on each attached view,
 * then calls afterApply. With no view attached, the method returns after beforeApply, and whatever
 * the strategy queued waits for the next attach. Each inner command class stores the call's
 * arguments and replays them through apply. Its strategy decides retention: AddToEndSingle keeps
 * only the latest command of its type, OneExecutionState drops a command once it has run, and Skip
 * never queues.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.data.network.io.dto.profile.FeedbackDto
import com.dortevel.android.data.network.io.dto.profile.RatingDto
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `RatingView$$State` : MvpViewState<RatingView>(), RatingView {

	/**
	 * Each call replaces any earlier UpdateAdapterCommand in the queue. After feedback lists A
	 * then B, a view that attaches later receives only B.
	 */
	override fun updateAdapter(feedback: List<FeedbackDto>) {
		val viewCommand = UpdateAdapterCommand(feedback)
		// This must run before the view check, because it is how the strategy stores the command
		// even when no view can receive it yet.
		viewCommands.beforeApply(viewCommand)

		// With no view attached, afterApply is skipped here and the queued command is applied once
		// a view attaches.
		if (hasNotView()) return

		// Attached views receive the call directly rather than through apply. The command object
		// only serves the queue.
		views.forEach{ it.updateAdapter(feedback)}

		// This lets the strategy finish with the command. Under AddToEndSingle it stays queued as
		// the current state for views that attach later.
		viewCommands.afterApply(viewCommand)
	}

	/**
	 * The tag matches the method name. The strategy class, not the tag, decides how this command
	 * is queued.
	 */
	inner class UpdateAdapterCommand(val feedback: List<FeedbackDto>) :
		ViewCommand<RatingView>("updateAdapter", AddToEndSingleStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.updateAdapter(feedback)
		}
	}

	/**
	 * Rating data is one-shot. If no view is attached, it is delivered on the next attach and then
	 * dropped, so a view recreated after that does not get it again unless the presenter calls
	 * again.
	 */
	override fun setupRatingData(rating: RatingDto, isCustomer: Boolean) {
		val viewCommand = SetupRatingDataCommand(rating, isCustomer)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.setupRatingData(rating, isCustomer)}

		// Under the one-shot strategy, afterApply removes the command from the queue because it
		// has just run.
		viewCommands.afterApply(viewCommand)
	}

	inner class SetupRatingDataCommand(val rating: RatingDto,
		val isCustomer: Boolean) :
		ViewCommand<RatingView>("setupRatingData", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.setupRatingData(rating, isCustomer)
		}
	}

	/**
	 * As with updateAdapter, only the most recent filter title survives in the queue. Setting
	 * "date" then "score" replays only "score".
	 */
	override fun setupFilterTitle(field: String) {
		val viewCommand = SetupFilterTitleCommand(field)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.setupFilterTitle(field)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SetupFilterTitleCommand(val field: String) :
		ViewCommand<RatingView>("setupFilterTitle", AddToEndSingleStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.setupFilterTitle(field)
		}
	}

	/**
	 * Opening the filter screen runs once. If no view is attached, it is still delivered to the
	 * next view that attaches.
	 */
	override fun openFilterScreen(selectedField: String) {
		val viewCommand = OpenFilterScreenCommand(selectedField)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.openFilterScreen(selectedField)}

		viewCommands.afterApply(viewCommand)
	}

	inner class OpenFilterScreenCommand(val selectedField: String) :
		ViewCommand<RatingView>("openFilterScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.openFilterScreen(selectedField)
		}
	}

	/**
	 * The snackbar methods below all use the one-shot strategy, so a message already shown is not
	 * shown again when the screen is recreated.
	 */
	override fun snackBarShort(msg: String) {
		val viewCommand = SnackBarShortCommand(msg)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarShort(msg)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarShortCommand(val msg: String) :
		ViewCommand<RatingView>("snackBarShort", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarShort(msg)
		}
	}

	/**
	 * Overloads of one method need distinct command classes, so the numbered suffix separates them
	 * while both keep the tag snackBarShort.
	 */
	override fun snackBarShort(resId: Int) {
		val viewCommand = SnackBarShort1Command(resId)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarShort(resId)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarShort1Command(val resId: Int) :
		ViewCommand<RatingView>("snackBarShort", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarShort(resId)
		}
	}

	override fun snackBarLong(msg: String) {
		val viewCommand = SnackBarLongCommand(msg)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarLong(msg)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarLongCommand(val msg: String) :
		ViewCommand<RatingView>("snackBarLong", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarLong(msg)
		}
	}

	override fun snackBarLong(resId: Int) {
		val viewCommand = SnackBarLong1Command(resId)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarLong(resId)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarLong1Command(val resId: Int) :
		ViewCommand<RatingView>("snackBarLong", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarLong(resId)
		}
	}

	/**
	 * The vararg arrives as an array, is kept in the command and is spread again with * when
	 * forwarding. For example, resId with (3, "x") reaches the view as snackBarLong(resId, 3,
	 * "x").
	 */
	override fun snackBarLong(resId: Int, vararg args: Any) {
		val viewCommand = SnackBarLong2Command(resId, args)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarLong(resId, *args)}

		viewCommands.afterApply(viewCommand)
	}

	/**
	 * args holds the forwarded vararg values, and apply spreads them back so a replayed call has
	 * the same arguments in the same order.
	 */
	inner class SnackBarLong2Command(val resId: Int,
		val args: Array<out Any>) :
		ViewCommand<RatingView>("snackBarLong", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarLong(resId, *args)
		}
	}

	override fun snackBarSuccessShort(msg: String) {
		val viewCommand = SnackBarSuccessShortCommand(msg)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarSuccessShort(msg)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarSuccessShortCommand(val msg: String) :
		ViewCommand<RatingView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarSuccessShort(msg)
		}
	}

	override fun snackBarSuccessLong(msg: String) {
		val viewCommand = SnackBarSuccessLongCommand(msg)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarSuccessLong(msg)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarSuccessLongCommand(val msg: String) :
		ViewCommand<RatingView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarSuccessLong(msg)
		}
	}

	override fun snackBarSuccessShort(resId: Int) {
		val viewCommand = SnackBarSuccessShort1Command(resId)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarSuccessShort(resId)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarSuccessShort1Command(val resId: Int) :
		ViewCommand<RatingView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarSuccessShort(resId)
		}
	}

	override fun snackBarSuccessLong(resId: Int) {
		val viewCommand = SnackBarSuccessLong1Command(resId)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.snackBarSuccessLong(resId)}

		viewCommands.afterApply(viewCommand)
	}

	inner class SnackBarSuccessLong1Command(val resId: Int) :
		ViewCommand<RatingView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.snackBarSuccessLong(resId)
		}
	}

	/**
	 * Under the Skip strategy the command is never queued, so if no view is attached this call is
	 * lost entirely.
	 */
	override fun showNoInternetConnectionErrorWindow() {
		val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showNoInternetConnectionErrorWindow()}

		viewCommands.afterApply(viewCommand)
	}

	/**
	 * Because this command is not kept for replay, a view that attaches after the call does not
	 * open this window from the queue.
	 */
	inner class ShowNoInternetConnectionErrorWindowCommand :
		ViewCommand<RatingView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showNoInternetConnectionErrorWindow()
		}
	}

	override fun showServiceUnavailableScreen() {
		val viewCommand = ShowServiceUnavailableScreenCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showServiceUnavailableScreen()}

		viewCommands.afterApply(viewCommand)
	}

	inner class ShowServiceUnavailableScreenCommand :
		ViewCommand<RatingView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showServiceUnavailableScreen()
		}
	}

	/**
	 * Show and hide progress are both one-shot. A view that attaches later gets only the calls
	 * that no view ran, in the order they were made.
	 */
	override fun showProgress() {
		val viewCommand = ShowProgressCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showProgress()}

		viewCommands.afterApply(viewCommand)
	}

	inner class ShowProgressCommand :
		ViewCommand<RatingView>("showProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showProgress()
		}
	}

	override fun hideProgress() {
		val viewCommand = HideProgressCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.hideProgress()}

		viewCommands.afterApply(viewCommand)
	}

	inner class HideProgressCommand :
		ViewCommand<RatingView>("hideProgress", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.hideProgress()
		}
	}

	override fun showErrorView() {
		val viewCommand = ShowErrorViewCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showErrorView()}

		viewCommands.afterApply(viewCommand)
	}

	inner class ShowErrorViewCommand :
		ViewCommand<RatingView>("showErrorView", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showErrorView()
		}
	}

	override fun hideErrorView() {
		val viewCommand = HideErrorViewCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.hideErrorView()}

		viewCommands.afterApply(viewCommand)
	}

	inner class HideErrorViewCommand :
		ViewCommand<RatingView>("hideErrorView", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.hideErrorView()
		}
	}

	override fun openMainScreen() {
		val viewCommand = OpenMainScreenCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.openMainScreen()}

		viewCommands.afterApply(viewCommand)
	}

	inner class OpenMainScreenCommand :
		ViewCommand<RatingView>("openMainScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.openMainScreen()
		}
	}

	/**
	 * The command holds the navigation object until a view runs it, and then it is dropped.
	 */
	override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
		val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.openMainScreenWithNavigation(navigation)}

		viewCommands.afterApply(viewCommand)
	}

	inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
		ViewCommand<RatingView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.openMainScreenWithNavigation(navigation)
		}
	}

	override fun openStartScreen() {
		val viewCommand = OpenStartScreenCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.openStartScreen()}

		viewCommands.afterApply(viewCommand)
	}

	inner class OpenStartScreenCommand :
		ViewCommand<RatingView>("openStartScreen", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.openStartScreen()
		}
	}

	/**
	 * Unlike the Skip strategy used for opening this window, closing it is kept as latest state,
	 * so a view that attaches later still receives the close.
	 */
	override fun closeNoInternetConnectionErrorWindow() {
		val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.closeNoInternetConnectionErrorWindow()}

		viewCommands.afterApply(viewCommand)
	}

	inner class CloseNoInternetConnectionErrorWindowCommand :
		ViewCommand<RatingView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.closeNoInternetConnectionErrorWindow()
		}
	}

	override fun showAlert(resId: Int) {
		val viewCommand = ShowAlertCommand(resId)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showAlert(resId)}

		viewCommands.afterApply(viewCommand)
	}

	inner class ShowAlertCommand(val resId: Int) :
		ViewCommand<RatingView>("showAlert", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showAlert(resId)
		}
	}

	/**
	 * The yes and no callbacks are held by the queued command until a view shows the alert.
	 */
	override fun showAlert(title: String, message: String,
		yesAction: () -> Unit, noAction: () -> Unit) {
		val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showAlert(title, message, yesAction, noAction)}

		viewCommands.afterApply(viewCommand)
	}

	/**
	 * This shares the tag showAlert with ShowAlertCommand, and the class name keeps the two
	 * overloads apart.
	 */
	inner class ShowAlert1Command(val title: String,
		val message: String,
		val yesAction: () -> Unit,
		val noAction: () -> Unit) :
		ViewCommand<RatingView>("showAlert", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showAlert(title, message, yesAction, noAction)
		}
	}

	/**
	 * Showing and closing the server error view both use Skip, so neither reaches a view that was
	 * absent when the call was made.
	 */
	override fun showServerErrorView() {
		val viewCommand = ShowServerErrorViewCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.showServerErrorView()}

		viewCommands.afterApply(viewCommand)
	}

	inner class ShowServerErrorViewCommand :
		ViewCommand<RatingView>("showServerErrorView", SkipStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.showServerErrorView()
		}
	}

	override fun closeServerErrorView() {
		val viewCommand = CloseServerErrorViewCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.closeServerErrorView()}

		viewCommands.afterApply(viewCommand)
	}

	inner class CloseServerErrorViewCommand :
		ViewCommand<RatingView>("closeServerErrorView", SkipStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.closeServerErrorView()
		}
	}

	/**
	 * This is one-shot: opening the mail client is not repeated after a view has run it, and a
	 * view attaching later receives it only if no view was attached at the call.
	 */
	override fun openEmailClient() {
		val viewCommand = OpenEmailClientCommand()
		viewCommands.beforeApply(viewCommand)

		if (hasNotView()) return

		views.forEach{ it.openEmailClient()}

		viewCommands.afterApply(viewCommand)
	}

	inner class OpenEmailClientCommand :
		ViewCommand<RatingView>("openEmailClient", OneExecutionStateStrategy::class.java) {
		override fun apply(view: RatingView) {
			view.openEmailClient()
		}
	}
}
