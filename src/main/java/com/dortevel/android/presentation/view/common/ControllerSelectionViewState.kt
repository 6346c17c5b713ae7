/*
 * Stands between a presenter and any attached ControllerSelectionView screens, turning each view
 * call into a Moxy command object so that calls made while no screen is attached can be held for
 * later. Every override follows one order: build the command, pass it to viewCommands.beforeApply
 * so its strategy can record it, return early if no view is attached, otherwise call the same
 * method on each attached view, then call afterApply. The inner command classes keep the call's
 * arguments and replay them through apply when Moxy restores state to a newly attached view. Each
 * command's strategy class decides whether it is dropped, kept until delivered once, or kept as
 * the latest value.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The views collection and the viewCommands queue come from MvpViewState. Each shown override is
 * paired with an inner command class of matching name, and the strategy chosen in that class sets
 * how the call behaves when no view is attached.
 */
class `ControllerSelectionView$$State` : MvpViewState<ControllerSelectionView>(), ControllerSelectionView {

  /**
   * The command uses AddToEndSingleStrategy, so beforeApply removes an earlier queued command of
   * the same class before adding this one. For example, if a list of 3 employees and then a list
   * of 5 arrive while no view is attached, only the 5-employee list is replayed on attach.
   */
  override fun onSuccessLoadEmployees(employees: List<EmployeeEntity>) {
    val command: ViewCommand<ControllerSelectionView> = OnSuccessLoadEmployeesCommand(employees)
    // beforeApply runs before the hasNotView check so the command is recorded even when no view
    // can receive it yet.
    viewCommands.beforeApply(command)

    // Returning here skips afterApply. Moxy runs that step later, when it replays the queued
    // command to a view that attaches.
    if (hasNotView()) {
      return
    }

    // Every attached view receives the same list; with two views attached, both get it.
    for (view in views) {
      view.onSuccessLoadEmployees(employees)
    }

    // For AddToEndSingleStrategy afterApply leaves the command queued, so a view that attaches
    // later still receives the latest list.
    viewCommands.afterApply(command)
  }

  /**
   * AddToEndSingleStrategy keeps only the last flag. After calls with true and then false, a
   * re-attached view is only told false.
   */
  override fun changeVisibilityEmptyView(visible: Boolean) {
    val command: ViewCommand<ControllerSelectionView> = ChangeVisibilityEmptyViewCommand(visible)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.changeVisibilityEmptyView(visible)
    }

    viewCommands.afterApply(command)
  }

  /**
   * OneExecutionStateStrategy appends in beforeApply and removes in afterApply, so an attached
   * view sees the message exactly once. Without a view the command stays queued, and two messages
   * sent while detached are both shown, in order, once a view attaches.
   */
  override fun snackBarShort(msg: String) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarShortCommand(msg)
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
   * This uses its own class, SnackBarShort1Command, with the same tag as the string overload.
   * String and resource messages are queued independently and neither replaces the other.
   */
  override fun snackBarShort(resId: Int) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarShort1Command(resId)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.snackBarShort(resId)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Same one-time delivery as the short variants; the long and short forms differ only in which
   * view method is called.
   */
  override fun snackBarLong(msg: String) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarLongCommand(msg)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.snackBarLong(msg)
    }

    viewCommands.afterApply(command)
  }

  override fun snackBarLong(resId: Int) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarLong1Command(resId)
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
   * The varargs are stored as an array in the command so that a replay passes the same values; the
   * spread operator turns the array back into separate arguments instead of one array argument.
   */
  override fun snackBarLong(resId: Int, vararg args: Any) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarLong2Command(resId, args)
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
   * Success messages follow the same one-time queued delivery as the plain snack bars.
   */
  override fun snackBarSuccessShort(msg: String) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarSuccessShortCommand(msg)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.snackBarSuccessShort(msg)
    }

    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessLong(msg: String) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarSuccessLongCommand(msg)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.snackBarSuccessLong(msg)
    }

    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessShort(resId: Int) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarSuccessShort1Command(resId)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.snackBarSuccessShort(resId)
    }

    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessLong(resId: Int) {
    val command: ViewCommand<ControllerSelectionView> = SnackBarSuccessLong1Command(resId)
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
   * SkipStrategy neither stores nor removes the command. If this is called while no view is
   * attached, the window is never shown, even though the matching close call below is kept for
   * replay.
   */
  override fun showNoInternetConnectionErrorWindow() {
    val command: ViewCommand<ControllerSelectionView> = ShowNoInternetConnectionErrorWindowCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showNoInternetConnectionErrorWindow()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Also SkipStrategy, so a call made while detached is lost rather than replayed.
   */
  override fun showServiceUnavailableScreen() {
    val command: ViewCommand<ControllerSelectionView> = ShowServiceUnavailableScreenCommand()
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
   * Progress commands are one-time and not merged. If showProgress and then hideProgress are both
   * issued while detached, both replay in order, which leaves the progress hidden.
   */
  override fun showProgress() {
    val command: ViewCommand<ControllerSelectionView> = ShowProgressCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showProgress()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Paired with showProgress; its order relative to that call decides the final state after a
   * replay.
   */
  override fun hideProgress() {
    val command: ViewCommand<ControllerSelectionView> = HideProgressCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideProgress()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The error view commands are one-time commands like the progress pair, so their replay order
   * decides whether the error view ends up visible.
   */
  override fun showErrorView() {
    val command: ViewCommand<ControllerSelectionView> = ShowErrorViewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showErrorView()
    }

    viewCommands.afterApply(command)
  }

  override fun hideErrorView() {
    val command: ViewCommand<ControllerSelectionView> = HideErrorViewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.hideErrorView()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Navigation is one-time. A call made while detached waits in the queue for the next attached
   * view instead of being dropped, and it is removed once delivered.
   */
  override fun openMainScreen() {
    val command: ViewCommand<ControllerSelectionView> = OpenMainScreenCommand()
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
   * The navigation object stays referenced by the queued command until a view receives it.
   */
  override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
    val command: ViewCommand<ControllerSelectionView> = OpenMainScreenWithNavigationCommand(navigation)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openMainScreenWithNavigation(navigation)
    }

    viewCommands.afterApply(command)
  }

  /**
   * Same one-time queued delivery as the other navigation calls.
   */
  override fun openStartScreen() {
    val command: ViewCommand<ControllerSelectionView> = OpenStartScreenCommand()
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
   * AddToEndSingleStrategy keeps this command after delivery, so every view that attaches later
   * receives the close call again.
   */
  override fun closeNoInternetConnectionErrorWindow() {
    val command: ViewCommand<ControllerSelectionView> = CloseNoInternetConnectionErrorWindowCommand()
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
   * The resource-id alert and the title/message alert are separate command classes; both are
   * one-time, so alerts queued while detached all appear after attach.
   */
  override fun showAlert(resId: Int) {
    val command: ViewCommand<ControllerSelectionView> = ShowAlertCommand(resId)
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
   * The command holds both callbacks, and anything they capture, until a view receives the alert.
   */
  override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
    val command: ViewCommand<ControllerSelectionView> = ShowAlert1Command(title, message, yesAction, noAction)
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
   * SkipStrategy: a server error raised while no view is attached is not shown later.
   */
  override fun showServerErrorView() {
    val command: ViewCommand<ControllerSelectionView> = ShowServerErrorViewCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showServerErrorView()
    }

    viewCommands.afterApply(command)
  }

  /**
   * Also SkipStrategy, so a close issued while detached does not reach a view that attaches
   * afterwards.
   */
  override fun closeServerErrorView() {
    val command: ViewCommand<ControllerSelectionView> = CloseServerErrorViewCommand()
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
   * One-time command: the email client opens at most once per call, at attach time if no view was
   * present.
   */
  override fun openEmailClient() {
    val command: ViewCommand<ControllerSelectionView> = OpenEmailClientCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openEmailClient()
    }

    viewCommands.afterApply(command)
  }

  /**
   * The tag string is the method name, and apply is what Moxy runs on replay, calling the view
   * with the list captured when the command was created.
   */
  inner class OnSuccessLoadEmployeesCommand(val employees: List<EmployeeEntity>) :
    ViewCommand<ControllerSelectionView>("onSuccessLoadEmployees", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.onSuccessLoadEmployees(employees)
    }
  }

  /**
   * Holds only the flag; with AddToEndSingleStrategy a newer instance of this class replaces it in
   * the queue.
   */
  inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
    ViewCommand<ControllerSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.changeVisibilityEmptyView(visible)
    }
  }

  /**
   * Every snack bar command uses OneExecutionStateStrategy, so it is removed from the queue after
   * its single delivery.
   */
  inner class SnackBarShortCommand(val msg: String) :
    ViewCommand<ControllerSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarShort(msg)
    }
  }

  inner class SnackBarShort1Command(val resId: Int) :
    ViewCommand<ControllerSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarShort(resId)
    }
  }

  inner class SnackBarLongCommand(val msg: String) :
    ViewCommand<ControllerSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarLong(msg)
    }
  }

  inner class SnackBarLong1Command(val resId: Int) :
    ViewCommand<ControllerSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarLong(resId)
    }
  }

  /**
   * args is kept as the array built for the vararg call and spread again in apply, so the view's
   * vararg method receives the original arguments.
   */
  inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
    ViewCommand<ControllerSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarLong(resId, *args)
    }
  }

  inner class SnackBarSuccessShortCommand(val msg: String) :
    ViewCommand<ControllerSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarSuccessShort(msg)
    }
  }

  inner class SnackBarSuccessLongCommand(val msg: String) :
    ViewCommand<ControllerSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarSuccessLong(msg)
    }
  }

  inner class SnackBarSuccessShort1Command(val resId: Int) :
    ViewCommand<ControllerSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarSuccessShort(resId)
    }
  }

  inner class SnackBarSuccessLong1Command(val resId: Int) :
    ViewCommand<ControllerSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.snackBarSuccessLong(resId)
    }
  }

  /**
   * No arguments to keep; with SkipStrategy the instance exists only for the immediate call to
   * attached views.
   */
  inner class ShowNoInternetConnectionErrorWindowCommand :
    ViewCommand<ControllerSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showNoInternetConnectionErrorWindow()
    }
  }

  inner class ShowServiceUnavailableScreenCommand :
    ViewCommand<ControllerSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showServiceUnavailableScreen()
    }
  }

  /**
   * Argument-free one-time commands like this one differ only in the view method that apply calls.
   */
  inner class ShowProgressCommand :
    ViewCommand<ControllerSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showProgress()
    }
  }

  inner class HideProgressCommand :
    ViewCommand<ControllerSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.hideProgress()
    }
  }

  inner class ShowErrorViewCommand :
    ViewCommand<ControllerSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showErrorView()
    }
  }

  inner class HideErrorViewCommand :
    ViewCommand<ControllerSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.hideErrorView()
    }
  }

  inner class OpenMainScreenCommand :
    ViewCommand<ControllerSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.openMainScreen()
    }
  }

  /**
   * Keeps the navigation value until the one delivery.
   */
  inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
    ViewCommand<ControllerSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.openMainScreenWithNavigation(navigation)
    }
  }

  inner class OpenStartScreenCommand :
    ViewCommand<ControllerSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.openStartScreen()
    }
  }

  /**
   * Unlike the show command for the same window, this one is kept in the queue and replayed on
   * each attach.
   */
  inner class CloseNoInternetConnectionErrorWindowCommand :
    ViewCommand<ControllerSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.closeNoInternetConnectionErrorWindow()
    }
  }

  inner class ShowAlertCommand(val resId: Int) :
    ViewCommand<ControllerSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showAlert(resId)
    }
  }

  /**
   * Keeps title, message and both callbacks so that a replayed alert behaves exactly like the
   * original call.
   */
  inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
    ViewCommand<ControllerSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showAlert(title, message, yesAction, noAction)
    }
  }

  /**
   * SkipStrategy: never queued, so apply only matters for views attached at call time.
   */
  inner class ShowServerErrorViewCommand :
    ViewCommand<ControllerSelectionView>("showServerErrorView", SkipStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.showServerErrorView()
    }
  }

  /**
   * Also skipped when no view is attached, matching the show command above.
   */
  inner class CloseServerErrorViewCommand :
    ViewCommand<ControllerSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.closeServerErrorView()
    }
  }

  /**
   * One-time command, dropped from the queue after apply reaches a view.
   */
  inner class OpenEmailClientCommand :
    ViewCommand<ControllerSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
    override fun apply(view: ControllerSelectionView) {
      view.openEmailClient()
    }
  }
}
