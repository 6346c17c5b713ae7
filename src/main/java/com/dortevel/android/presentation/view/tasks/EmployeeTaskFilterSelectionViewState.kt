/*
 * Buffers and forwards every call of EmployeeTaskFilterSelectionView to the attached views, so a
 * presenter can call view methods whether or not a screen is currently attached. Each method wraps
 * its arguments in a ViewCommand, hands it to viewCommands, forwards the call to each attached
 * view, and then lets the command's strategy decide whether it stays queued. Queued commands are
 * replayed when a view attaches later. The strategy class and tag string passed to each command
 * constructor decide that replay behaviour, so changing a strategy here changes what a recreated
 * screen shows.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by this generated-style class name.
class `EmployeeTaskFilterSelectionView$$State` : MvpViewState<EmployeeTaskFilterSelectionView>(),
    EmployeeTaskFilterSelectionView {
  /**
   * Queued with AddToEndSingleStrategy under the tag loadData, so a second call drops the earlier
   * queued command. For example, if data is loaded with 10 employees and then with 12 while no
   * view is attached, a newly attached view receives only the 12-employee call.
   */
  override fun loadData(employees: List<EmployeeEntity>, selectedIds: Set<Int>) {
    val command =
        LoadDataCommand(
            employees =
                employees,
            selectedIds =
                selectedIds
                )

    // beforeApply runs before the hasNotView check so the command is stored even when no view is
    // attached; moving it below the early return would lose every call made while the screen is
    // detached.
    viewCommands.beforeApply(command)

    // With no view attached, afterApply is skipped, so the command stays queued as beforeApply
    // left it and is applied when a view attaches.
    if (hasNotView()) return

    // The same list and set instances are passed to every attached view in turn.
    views.forEach { it.loadData(employees, selectedIds)}

    // afterApply lets the strategy act after delivery; AddToEndSingle keeps the command queued, so
    // it is also replayed to any view that attaches later.
    viewCommands.afterApply(command)
  }


  /**
   * Under OneExecutionStateStrategy the command is removed in afterApply once delivered. If no
   * view is attached, it waits in the queue, fires once on the next attach and is then gone, so a
   * recreated screen does not reset its offset a second time.
   */
  override fun resetOffset() {
    val command =
            ResetOffsetCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.resetOffset()}

    viewCommands.afterApply(command)
  }


  /**
   * AddToEndSingle keeps only the latest visibility for replay: calling with true and then false
   * while detached leaves just the false command in the queue.
   */
  override fun changeVisibilityEmptyView(visible: Boolean) {
    val command =
        ChangeVisibilityEmptyViewCommand(
            visible =
                visible
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.changeVisibilityEmptyView(visible)}

    viewCommands.afterApply(command)
  }


  /**
   * The String and Int overloads use separate command classes but share the tag snackBarShort.
   * Under OneExecutionStateStrategy each call is still shown exactly once, including calls made
   * while detached, which are delivered in call order on attach.
   */
  override fun snackBarShort(msg: String) {
    val command =
        SnackBarShortCommand(
            msg =
                msg
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarShort(msg)}

    viewCommands.afterApply(command)
  }


  override fun snackBarShort(resId: Int) {
    val command =
        SnackBarShort1Command(
            resId =
                resId
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarShort(resId)}

    viewCommands.afterApply(command)
  }


  /**
   * Same one-shot delivery as snackBarShort; the three snackBarLong overloads share the tag
   * snackBarLong but each call is its own queued command.
   */
  override fun snackBarLong(msg: String) {
    val command =
        SnackBarLongCommand(
            msg =
                msg
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarLong(msg)}

    viewCommands.afterApply(command)
  }


  override fun snackBarLong(resId: Int) {
    val command =
        SnackBarLong1Command(
            resId =
                resId
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarLong(resId)}

    viewCommands.afterApply(command)
  }


  /**
   * args arrives as an array that the command holds. It is spread again with * when forwarded, so
   * the view receives the values as separate vararg elements rather than one nested array element.
   */
  override fun snackBarLong(resId: Int, vararg args: Any) {
    val command =
        SnackBarLong2Command(
            resId =
                resId,
            args =
                args
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarLong(resId, *args)}

    viewCommands.afterApply(command)
  }


  /**
   * The success snackbars follow the same one-shot rule: shown once per call, held in the queue
   * only until a view has received them.
   */
  override fun snackBarSuccessShort(msg: String) {
    val command =
        SnackBarSuccessShortCommand(
            msg =
                msg
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarSuccessShort(msg)}

    viewCommands.afterApply(command)
  }


  override fun snackBarSuccessLong(msg: String) {
    val command =
        SnackBarSuccessLongCommand(
            msg =
                msg
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarSuccessLong(msg)}

    viewCommands.afterApply(command)
  }


  override fun snackBarSuccessShort(resId: Int) {
    val command =
        SnackBarSuccessShort1Command(
            resId =
                resId
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarSuccessShort(resId)}

    viewCommands.afterApply(command)
  }


  override fun snackBarSuccessLong(resId: Int) {
    val command =
        SnackBarSuccessLong1Command(
            resId =
                resId
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.snackBarSuccessLong(resId)}

    viewCommands.afterApply(command)
  }


  /**
   * SkipStrategy never stores the command, so a call made while no view is attached is lost, and a
   * view attaching later will not show the window through queue replay.
   */
  override fun showNoInternetConnectionErrorWindow() {
    val command =
            ShowNoInternetConnectionErrorWindowCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showNoInternetConnectionErrorWindow()}

    viewCommands.afterApply(command)
  }


  /**
   * Also SkipStrategy: delivered only to views attached at the moment of the call.
   */
  override fun showServiceUnavailableScreen() {
    val command =
            ShowServiceUnavailableScreenCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showServiceUnavailableScreen()}

    viewCommands.afterApply(command)
  }


  /**
   * showProgress and hideProgress are separate one-shot commands with different tags. A view
   * attaching after both were called while detached receives showProgress and then hideProgress,
   * in call order.
   */
  override fun showProgress() {
    val command =
            ShowProgressCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showProgress()}

    viewCommands.afterApply(command)
  }


  override fun hideProgress() {
    val command =
            HideProgressCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.hideProgress()}

    viewCommands.afterApply(command)
  }


  /**
   * showErrorView and hideErrorView behave like the progress pair: each call is queued once and
   * delivered in order, with neither replacing the other.
   */
  override fun showErrorView() {
    val command =
            ShowErrorViewCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showErrorView()}

    viewCommands.afterApply(command)
  }


  override fun hideErrorView() {
    val command =
            HideErrorViewCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.hideErrorView()}

    viewCommands.afterApply(command)
  }


  /**
   * One-shot navigation: the call reaches a view once, so a screen recreated after delivery does
   * not navigate again.
   */
  override fun openMainScreen() {
    val command =
            OpenMainScreenCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openMainScreen()}

    viewCommands.afterApply(command)
  }


  /**
   * The navigation value is held by the command until it is applied; if the call is made while
   * detached, it is applied on the next attach.
   */
  override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
    val command =
        OpenMainScreenWithNavigationCommand(
            navigation =
                navigation
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openMainScreenWithNavigation(navigation)}

    viewCommands.afterApply(command)
  }


  override fun openStartScreen() {
    val command =
            OpenStartScreenCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openStartScreen()}

    viewCommands.afterApply(command)
  }


  /**
   * Unlike the Skip-strategy show call above, this close command uses AddToEndSingleStrategy. It
   * stays queued after delivery and is replayed to each view that attaches later.
   */
  override fun closeNoInternetConnectionErrorWindow() {
    val command =
            CloseNoInternetConnectionErrorWindowCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.closeNoInternetConnectionErrorWindow()}

    viewCommands.afterApply(command)
  }


  override fun showAlert(resId: Int) {
    val command =
        ShowAlertCommand(
            resId =
                resId
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showAlert(resId)}

    viewCommands.afterApply(command)
  }


  /**
   * The command holds yesAction and noAction until it is applied. A call made while detached
   * therefore keeps those lambdas, and anything they capture, referenced until a view attaches.
   */
  override fun showAlert(
    title: String,
    message: String,
    yesAction: () -> Unit,
    noAction: () -> Unit
  ) {
    val command =
        ShowAlert1Command(
            title =
                title,
            message =
                message,
            yesAction =
                yesAction,
            noAction =
                noAction
                )

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showAlert(title, message, yesAction, noAction)}

    viewCommands.afterApply(command)
  }


  /**
   * SkipStrategy: shown only to views attached at call time and never replayed.
   */
  override fun showServerErrorView() {
    val command =
            ShowServerErrorViewCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.showServerErrorView()}

    viewCommands.afterApply(command)
  }


  /**
   * Also SkipStrategy, so a close issued while detached is dropped; a server error view shown
   * earlier is not closed by queue replay.
   */
  override fun closeServerErrorView() {
    val command =
            CloseServerErrorViewCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.closeServerErrorView()}

    viewCommands.afterApply(command)
  }


  /**
   * One-shot: delivered once, either immediately or on the next attach.
   */
  override fun openEmailClient() {
    val command =
            OpenEmailClientCommand()

    viewCommands.beforeApply(command)

    if (hasNotView()) return

    views.forEach { it.openEmailClient()}

    viewCommands.afterApply(command)
  }


  /**
   * AddToEndSingleStrategy matches on the tag loadData to find and drop an earlier queued load
   * before appending this one.
   */
  inner class LoadDataCommand(
    val employees: List<EmployeeEntity>,
    val selectedIds: Set<Int>
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("loadData", AddToEndSingleStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.loadData(employees, selectedIds)
  }


  /**
   * Has no arguments; OneExecutionStateStrategy removes it after its single delivery.
   */
  inner class ResetOffsetCommand : ViewCommand<EmployeeTaskFilterSelectionView>("resetOffset", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.resetOffset()
  }


  /**
   * Tag changeVisibilityEmptyView lets AddToEndSingleStrategy replace an older queued visibility
   * change with this one.
   */
  inner class ChangeVisibilityEmptyViewCommand(
    val visible: Boolean
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.changeVisibilityEmptyView(visible)
  }


  inner class SnackBarShortCommand(
    val msg: String
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarShort(msg)
  }


  inner class SnackBarShort1Command(
    val resId: Int
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarShort(resId)
  }


  inner class SnackBarLongCommand(
    val msg: String
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarLong(msg)
  }


  inner class SnackBarLong1Command(
    val resId: Int
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarLong(resId)
  }


  /**
   * args keeps the vararg array from the call, and apply spreads it back into the view's vararg
   * parameter.
   */
  inner class SnackBarLong2Command(
    val resId: Int,
    val args: Array<out Any>
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarLong(resId, *args)
  }


  inner class SnackBarSuccessShortCommand(
    val msg: String
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarSuccessShort(msg)
  }


  inner class SnackBarSuccessLongCommand(
    val msg: String
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarSuccessLong(msg)
  }


  inner class SnackBarSuccessShort1Command(
    val resId: Int
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarSuccessShort(resId)
  }


  inner class SnackBarSuccessLong1Command(
    val resId: Int
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.snackBarSuccessLong(resId)
  }


  /**
   * Built for SkipStrategy, so this command is never kept in the queue, and apply runs only
   * through the direct forward in the method above.
   */
  inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<EmployeeTaskFilterSelectionView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showNoInternetConnectionErrorWindow()
  }


  inner class ShowServiceUnavailableScreenCommand : ViewCommand<EmployeeTaskFilterSelectionView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showServiceUnavailableScreen()
  }


  inner class ShowProgressCommand : ViewCommand<EmployeeTaskFilterSelectionView>("showProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showProgress()
  }


  inner class HideProgressCommand : ViewCommand<EmployeeTaskFilterSelectionView>("hideProgress", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.hideProgress()
  }


  inner class ShowErrorViewCommand : ViewCommand<EmployeeTaskFilterSelectionView>("showErrorView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showErrorView()
  }


  inner class HideErrorViewCommand : ViewCommand<EmployeeTaskFilterSelectionView>("hideErrorView", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.hideErrorView()
  }


  inner class OpenMainScreenCommand : ViewCommand<EmployeeTaskFilterSelectionView>("openMainScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.openMainScreen()
  }


  inner class OpenMainScreenWithNavigationCommand(
    val navigation: DeepLinkNavigation
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.openMainScreenWithNavigation(navigation)
  }


  inner class OpenStartScreenCommand : ViewCommand<EmployeeTaskFilterSelectionView>("openStartScreen", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.openStartScreen()
  }


  /**
   * The only no-argument command here on AddToEndSingleStrategy; it remains in the queue after
   * apply and is re-run on every later attach.
   */
  inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<EmployeeTaskFilterSelectionView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.closeNoInternetConnectionErrorWindow()
  }


  inner class ShowAlertCommand(
    val resId: Int
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showAlert(resId)
  }


  /**
   * Shares the tag showAlert with ShowAlertCommand. Because both use OneExecutionStateStrategy,
   * each call is delivered once regardless of the shared tag.
   */
  inner class ShowAlert1Command(
    val title: String,
    val message: String,
    val yesAction: () -> Unit,
    val noAction: () -> Unit
  ) : ViewCommand<EmployeeTaskFilterSelectionView>("showAlert", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showAlert(title, message, yesAction, noAction)
  }


  inner class ShowServerErrorViewCommand : ViewCommand<EmployeeTaskFilterSelectionView>("showServerErrorView", SkipStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.showServerErrorView()
  }


  /**
   * SkipStrategy like ShowServerErrorViewCommand, so the server error show and close pair is never
   * replayed.
   */
  inner class CloseServerErrorViewCommand : ViewCommand<EmployeeTaskFilterSelectionView>("closeServerErrorView", SkipStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.closeServerErrorView()
  }


  /**
   * One-shot command without arguments; apply only forwards the call.
   */
  inner class OpenEmailClientCommand : ViewCommand<EmployeeTaskFilterSelectionView>("openEmailClient", OneExecutionStateStrategy::class.java) {
    override fun apply(view: EmployeeTaskFilterSelectionView) = view.openEmailClient()
  }
}
