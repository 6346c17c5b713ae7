/*
 * Buffers and forwards every call a presenter makes on EmployeeSelectionView, so views that attach
 * later or are recreated still get the right commands. Each override wraps its arguments in a
 * matching inner ViewCommand and passes it to the inherited viewCommands queue through
 * beforeApply. It then forwards the call to every attached view and reports it through afterApply.
 * The strategy class named in each command decides its fate in the queue: AddToEndSingleStrategy
 * keeps only the newest command of that kind, OneExecutionStateStrategy keeps it until it has run
 * once on a view, and SkipStrategy never stores it. When a view attaches, MvpViewState replays the
 * queued commands in order through their apply methods.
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
 * The presenter talks to this object instead of a real view, so it must be usable while views are
 * empty; every method below follows the same four steps, and changing their order changes what
 * gets replayed.
 */
class `EmployeeSelectionView$$State` : MvpViewState<EmployeeSelectionView>(), EmployeeSelectionView {

  /**
   * With AddToEndSingleStrategy, loading twice leaves only the last list queued: calls with 3 and
   * then 5 employees mean a later view receives just the 5-element list.
   */
  override fun onSuccessLoadEmployees(employees: List<EmployeeEntity>) {
    // The command captures the list reference, not a copy, so a re-attached view gets whatever
    // that list holds at replay time.
    val command = OnSuccessLoadEmployeesCommand(
      employees
    )
    // Queueing happens before the view check so that a call made while no view is attached is
    // still recorded for later replay, unless the strategy skips it.
    viewCommands.beforeApply(command)
    // Returning here also skips afterApply; for one-shot commands that keeps them queued, so they
    // run once the next view attaches and are removed then.
    if (hasNotView()) return
    // Several views can be attached to the same state at once; each gets the call in attachment
    // order.
    for (view in views) {
      view.onSuccessLoadEmployees(employees)
    }
    // Lets the strategy update the queue after delivery; for OneExecutionStateStrategy this is the
    // step that removes the command so it is not replayed again.
    viewCommands.afterApply(command)
  }

  /**
   * Uses AddToEndSingleStrategy, so only the last visibility value survives; calling true then
   * false leaves a single false for views attaching later.
   */
  override fun changeVisibilityEmptyView(visible: Boolean) {
    val command = ChangeVisibilityEmptyViewCommand(
      visible
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.changeVisibilityEmptyView(visible)
    }
    viewCommands.afterApply(command)
  }

  /**
   * This overload and the resource-id one below share the tag "snackBarShort" but are separate
   * command classes, so each carries its own argument type.
   */
  override fun snackBarShort(msg: String) {
    val command = SnackBarShortCommand(
      msg
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarShort(msg)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Queued until shown once; a snackbar requested while detached appears when the next view
   * attaches rather than being lost.
   */
  override fun snackBarShort(resId: Int) {
    val command = SnackBarShort1Command(
      resId
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarShort(resId)
    }
    viewCommands.afterApply(command)
  }

  override fun snackBarLong(msg: String) {
    val command = SnackBarLongCommand(
      msg
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarLong(msg)
    }
    viewCommands.afterApply(command)
  }

  override fun snackBarLong(resId: Int) {
    val command = SnackBarLong1Command(
      resId
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarLong(resId)
    }
    viewCommands.afterApply(command)
  }

  /**
   * The vararg arrives as an array, is stored in the command and spread back into the vararg call
   * both now and on replay.
   */
  override fun snackBarLong(resId: Int, vararg args: Any) {
    val command = SnackBarLong2Command(
      resId,args
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarLong(resId,*args)
    }
    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessShort(msg: String) {
    val command = SnackBarSuccessShortCommand(
      msg
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarSuccessShort(msg)
    }
    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessLong(msg: String) {
    val command = SnackBarSuccessLongCommand(
      msg
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarSuccessLong(msg)
    }
    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessShort(resId: Int) {
    val command = SnackBarSuccessShort1Command(
      resId
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarSuccessShort(resId)
    }
    viewCommands.afterApply(command)
  }

  override fun snackBarSuccessLong(resId: Int) {
    val command = SnackBarSuccessLong1Command(
      resId
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.snackBarSuccessLong(resId)
    }
    viewCommands.afterApply(command)
  }

  /**
   * SkipStrategy means this is neither stored nor replayed; if no view is attached when it is
   * called, the window is never shown.
   */
  override fun showNoInternetConnectionErrorWindow() {
    val command = ShowNoInternetConnectionErrorWindowCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showNoInternetConnectionErrorWindow()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Also skipped when no view is attached, so a view attaching afterwards does not open this
   * screen.
   */
  override fun showServiceUnavailableScreen() {
    val command = ShowServiceUnavailableScreenCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showServiceUnavailableScreen()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Progress show and hide are both one-shot and queued separately: if both happen while detached,
   * a new view receives showProgress then hideProgress in that order.
   */
  override fun showProgress() {
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showProgress()
    }
    viewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.hideProgress()
    }
    viewCommands.afterApply(command)
  }

  override fun showErrorView() {
    val command = ShowErrorViewCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showErrorView()
    }
    viewCommands.afterApply(command)
  }

  override fun hideErrorView() {
    val command = HideErrorViewCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.hideErrorView()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Queued until one view handles it, so navigation requested during a configuration change still
   * happens once the view returns.
   */
  override fun openMainScreen() {
    val command = OpenMainScreenCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.openMainScreen()
    }
    viewCommands.afterApply(command)
  }

  /**
   * The navigation object is held by the command until it is applied, then dropped from the queue
   * with it.
   */
  override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
    val command = OpenMainScreenWithNavigationCommand(
      navigation
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.openMainScreenWithNavigation(navigation)
    }
    viewCommands.afterApply(command)
  }

  override fun openStartScreen() {
    val command = OpenStartScreenCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.openStartScreen()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Unlike its show counterpart, this uses AddToEndSingleStrategy, so it stays in the queue after
   * running and is applied again on each later attach.
   */
  override fun closeNoInternetConnectionErrorWindow() {
    val command = CloseNoInternetConnectionErrorWindowCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.closeNoInternetConnectionErrorWindow()
    }
    viewCommands.afterApply(command)
  }

  override fun showAlert(resId: Int) {
    val command = ShowAlertCommand(
      resId
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showAlert(resId)
    }
    viewCommands.afterApply(command)
  }

  /**
   * The yes and no lambdas are stored in the command, so anything they capture stays referenced
   * until the alert is delivered and the command is removed.
   */
  override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
    val command = ShowAlert1Command(
      title,message,yesAction,noAction
    )
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showAlert(title,message,yesAction,noAction)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Skipped rather than queued; a server error reported while no view is attached is not shown
   * later.
   */
  override fun showServerErrorView() {
    val command = ShowServerErrorViewCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.showServerErrorView()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Also SkipStrategy, so closing has effect only on views attached at the moment of the call.
   */
  override fun closeServerErrorView() {
    val command = CloseServerErrorViewCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.closeServerErrorView()
    }
    viewCommands.afterApply(command)
  }

  /**
   * One-shot: the email client opens on the first view that receives it and the command is then
   * removed.
   */
  override fun openEmailClient() {
    val command = OpenEmailClientCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) return
    for (view in views) {
      view.openEmailClient()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Holds the employee list for replay; its class is what AddToEndSingleStrategy compares when
   * discarding an earlier load.
   */
  inner class OnSuccessLoadEmployeesCommand(
    val employees: List<EmployeeEntity>
  ) : ViewCommand<EmployeeSelectionView>("onSuccessLoadEmployees", AddToEndSingleStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.onSuccessLoadEmployees(employees)
  }

  /**
   * The tag string is the view method name, passed with the strategy class to the ViewCommand
   * constructor.
   */
  inner class ChangeVisibilityEmptyViewCommand(
    val visible: Boolean
  ) : ViewCommand<EmployeeSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.changeVisibilityEmptyView(visible)
  }

  /**
   * Shares the tag with SnackBarShort1Command; the strategy still treats each as its own pending
   * one-shot command.
   */
  inner class SnackBarShortCommand(
    val msg: String
  ) : ViewCommand<EmployeeSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarShort(msg)
  }

  inner class SnackBarShort1Command(
    val resId: Int
  ) : ViewCommand<EmployeeSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarShort(resId)
  }

  inner class SnackBarLongCommand(
    val msg: String
  ) : ViewCommand<EmployeeSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarLong(msg)
  }

  inner class SnackBarLong1Command(
    val resId: Int
  ) : ViewCommand<EmployeeSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarLong(resId)
  }

  /**
   * args is declared Array<out Any> to match the vararg type, and apply spreads it again so the
   * view sees the same argument list as the direct call.
   */
  inner class SnackBarLong2Command(
    val resId: Int,val args: Array<out Any>
  ) : ViewCommand<EmployeeSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarLong(resId,*args)
  }

  inner class SnackBarSuccessShortCommand(
    val msg: String
  ) : ViewCommand<EmployeeSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarSuccessShort(msg)
  }

  inner class SnackBarSuccessLongCommand(
    val msg: String
  ) : ViewCommand<EmployeeSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarSuccessLong(msg)
  }

  inner class SnackBarSuccessShort1Command(
    val resId: Int
  ) : ViewCommand<EmployeeSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarSuccessShort(resId)
  }

  inner class SnackBarSuccessLong1Command(
    val resId: Int
  ) : ViewCommand<EmployeeSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.snackBarSuccessLong(resId)
  }

  /**
   * Its apply runs only through the direct call path above, since SkipStrategy keeps it out of the
   * queue and no replay can reach it.
   */
  inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EmployeeSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showNoInternetConnectionErrorWindow()
  }

  inner class ShowServiceUnavailableScreenCommand : ViewCommand<EmployeeSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showServiceUnavailableScreen()
  }

  /**
   * Show and hide progress are distinct command classes, so queuing one never discards the other.
   */
  inner class ShowProgressCommand : ViewCommand<EmployeeSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showProgress()
  }

  inner class HideProgressCommand : ViewCommand<EmployeeSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.hideProgress()
  }

  inner class ShowErrorViewCommand : ViewCommand<EmployeeSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showErrorView()
  }

  inner class HideErrorViewCommand : ViewCommand<EmployeeSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.hideErrorView()
  }

  inner class OpenMainScreenCommand : ViewCommand<EmployeeSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.openMainScreen()
  }

  inner class OpenMainScreenWithNavigationCommand(
    val navigation: DeepLinkNavigation
  ) : ViewCommand<EmployeeSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.openMainScreenWithNavigation(navigation)
  }

  inner class OpenStartScreenCommand : ViewCommand<EmployeeSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.openStartScreen()
  }

  /**
   * Stays queued after running because this strategy removes only an earlier command of the same
   * kind, never the one just applied.
   */
  inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EmployeeSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.closeNoInternetConnectionErrorWindow()
  }

  inner class ShowAlertCommand(
    val resId: Int
  ) : ViewCommand<EmployeeSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showAlert(resId)
  }

  /**
   * Carries both lambdas so replay calls the same callbacks the presenter supplied.
   */
  inner class ShowAlert1Command(
    val title: String,val message: String,val yesAction: () -> Unit,val noAction: () -> Unit
  ) : ViewCommand<EmployeeSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showAlert(title,message,yesAction,noAction)
  }

  /**
   * Like the other SkipStrategy commands, it reaches only views attached at call time.
   */
  inner class ShowServerErrorViewCommand : ViewCommand<EmployeeSelectionView>("showServerErrorView", SkipStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.showServerErrorView()
  }

  /**
   * Not stored, so it cannot cancel a server error view that a later-attached view shows on its
   * own.
   */
  inner class CloseServerErrorViewCommand : ViewCommand<EmployeeSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.closeServerErrorView()
  }

  /**
   * One-shot like the screen-opening commands, so it is removed after the first view applies it.
   */
  inner class OpenEmailClientCommand : ViewCommand<EmployeeSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeSelectionView) = view.openEmailClient()
  }
}
