/*
 * Passes every TeamInviteeView call, including those inherited from BaseView, to the attached
 * views through Moxy's command queue. Each override wraps its arguments in a matching ViewCommand.
 * beforeApply applies that command's strategy to the queue. The override then returns early if no
 * view is attached; otherwise it calls the same method on each view and ends with afterApply. Moxy
 * replays queued commands through apply() when a view attaches, so a command's strategy decides
 * the outcome of a call made while detached: delivered once, kept for every reattach, or dropped.
 */
package com.dortevel.android.presentation.view.team

import com.dortevel.android.data.network.io.dto.employee.EmployeeInvitee
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.authentication.Position
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * views and viewCommands come from MvpViewState. While views is empty, each override below only
 * changes the queue, and whatever stays queued is applied to a view when it attaches.
 */
class `TeamInviteeView$$State` : MvpViewState<TeamInviteeView>(), TeamInviteeView {
    /**
     * Holds the list given to loadInvitees so that a view attaching after the call still receives
     * it. OneExecutionStateStrategy delivers it once and then removes it from the queue.
     */
    inner class LoadInviteesCommand(val invitees: List<EmployeeInvitee>) :
        ViewCommand<TeamInviteeView>("loadInvitees", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.loadInvitees(invitees)
        }
    }

    /**
     * Every override below follows the same steps: build the command, queue it through
     * beforeApply, call the attached views directly, then let afterApply finish the strategy.
     */
    override fun loadInvitees(invitees: List<EmployeeInvitee>) {
        val command = LoadInviteesCommand(invitees)
        // This must run before the view check. With OneExecutionStateStrategy it adds the command
        // to the queue, and that is the only thing that keeps the call for a view that is not
        // attached yet.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so the command stays queued. For example, loadInvitees
        // with 3 invitees while detached is applied once, with those same 3, when a view attaches.
        if (hasNotView()) {
            return
        }

        // Attached views get the method call directly rather than through command.apply. Both
        // paths reach the same view method with the same arguments.
        for (view in views) {
            view.loadInvitees(invitees)
        }

        // For a one-execution command this removes it from the queue, so a later reattach does not
        // load the same list a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Keeps the invitee to remove. If two deletes happen while detached, both stay queued and are
     * replayed in call order.
     */
    inner class DeleteItemCommand(val invitee: EmployeeInvitee) :
        ViewCommand<TeamInviteeView>("deleteItem", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.deleteItem(invitee)
        }
    }

    override fun deleteItem(invitee: EmployeeInvitee) {
        val command = DeleteItemCommand(invitee)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.deleteItem(invitee)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries no data. A back request made while detached still runs once, on the next attached
     * view.
     */
    inner class GoBackCommand :
        ViewCommand<TeamInviteeView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.goBack()
        }
    }

    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.goBack()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each visibility change made while detached is queued and replayed in order. For true then
     * false, the view applies both and ends with the invitees hidden.
     */
    inner class ChangeVisibilityInviteesCommand(val isVisible: Boolean) :
        ViewCommand<TeamInviteeView>("changeVisibilityInvitees", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.changeVisibilityInvitees(isVisible)
        }
    }

    override fun changeVisibilityInvitees(isVisible: Boolean) {
        val command = ChangeVisibilityInviteesCommand(isVisible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.changeVisibilityInvitees(isVisible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the email text exactly as passed; no checking happens at this layer.
     */
    inner class AddChipCommand(val email: String) :
        ViewCommand<TeamInviteeView>("addChip", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.addChip(email)
        }
    }

    override fun addChip(email: String) {
        val command = AddChipCommand(email)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.addChip(email)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The position is kept as given until a view applies it.
     */
    inner class OpenPositionTypeSelectionDialogCommand(val position: Position) :
        ViewCommand<TeamInviteeView>("openPositionTypeSelectionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.openPositionTypeSelectionDialog(position)
        }
    }

    override fun openPositionTypeSelectionDialog(position: Position) {
        val command = OpenPositionTypeSelectionDialogCommand(position)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.openPositionTypeSelectionDialog(position)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both values are captured together, so a replay hands the view the same position and
     * hideDepartment pair the caller sent.
     */
    inner class SelectedPositionUpdatedCommand(val position: Position, val hideDepartment: Boolean) :
        ViewCommand<TeamInviteeView>("selectedPositionUpdated", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.selectedPositionUpdated(position, hideDepartment)
        }
    }

    override fun selectedPositionUpdated(position: Position, hideDepartment: Boolean) {
        val command = SelectedPositionUpdatedCommand(position, hideDepartment)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        for (view in views) {
            view.selectedPositionUpdated(position, hideDepartment)
        }

        viewCommands.afterApply(command)
    }

    /**
     * From here on the commands serve methods inherited from BaseView. Their strategies are fixed
     * in these classes and are one-execution unless another strategy is named.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<TeamInviteeView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * Uses the same tag as SnackBarShortCommand because both overloads share the name
     * snackBarShort. The separate class keeps the Int resId apart from the String msg.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<TeamInviteeView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Kotlin picks this override for an Int argument. So snackBarShort(resId) is queued as
     * SnackBarShort1Command, while snackBarShort(msg) uses the String version.
     */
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

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<TeamInviteeView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Int overload of snackBarLong. It shares the tag "snackBarLong" with the String and vararg
     * versions and differs only by class.
     */
    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<TeamInviteeView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * args holds the vararg array, and apply spreads it back with *, so the view sees the same
     * separate arguments. For example, snackBarLong(id, 2, 7) replays as snackBarLong(id, 2, 7).
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<TeamInviteeView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Inside this method args is already an Array<out Any>. It is handed to the command as it
     * stands and spread again with * for the direct calls.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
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
     * Success-styled short message; one-execution like the plain snack bars.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<TeamInviteeView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<TeamInviteeView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Resource-id overload of snackBarSuccessShort. It shares the tag with the String version and
     * is told apart by class.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<TeamInviteeView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Resource-id overload of snackBarSuccessLong; it follows the same pattern as
     * SnackBarSuccessShort1Command.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<TeamInviteeView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * SkipStrategy never keeps the command in the queue. Calling this while no view is attached
     * shows nothing, and a later attach does not bring the window up.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<TeamInviteeView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        // With SkipStrategy neither beforeApply nor afterApply keeps the command, so only views
        // attached at this moment see the call.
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
     * Also SkipStrategy: this call is lost when detached, unlike the one-execution commands above.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<TeamInviteeView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * One-execution: a show and then a hide made while detached are both queued and replayed in
     * order, so the progress state ends as the last call set it.
     */
    inner class ShowProgressCommand :
        ViewCommand<TeamInviteeView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Pairs with ShowProgressCommand. Both share the one-execution strategy, so their relative
     * order is kept when replayed.
     */
    inner class HideProgressCommand :
        ViewCommand<TeamInviteeView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Queued and replayed once, like the progress commands. A later hideErrorView call is replayed
     * after it.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<TeamInviteeView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    inner class HideErrorViewCommand :
        ViewCommand<TeamInviteeView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Navigation commands are one-execution, so a view attaching later navigates once and does not
     * repeat it on each reattach.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<TeamInviteeView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * Holds the DeepLinkNavigation value until a view applies it.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<TeamInviteeView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    inner class OpenStartScreenCommand :
        ViewCommand<TeamInviteeView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * AddToEndSingleStrategy removes any earlier command of this class from the queue and appends
     * this one. afterApply does not remove it, so it stays queued after running and each later
     * attach applies the close again.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<TeamInviteeView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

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
     * Resource-id alert; shares the tag "showAlert" with ShowAlert1Command, from which it differs
     * by class.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<TeamInviteeView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * The yes and no lambdas are stored in the command. While it waits in the queue, whatever they
     * capture stays reachable, and on replay the view receives these same lambda instances.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<TeamInviteeView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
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
     * SkipStrategy: a server error raised while no view is attached is not shown later.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<TeamInviteeView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

    /**
     * Also skipped when detached. Unlike closeNoInternetConnectionErrorWindow, this close has no
     * effect on a view that attaches afterwards.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<TeamInviteeView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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
     * One-execution: a request to open the email client made while detached fires once, on the
     * next attach.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<TeamInviteeView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: TeamInviteeView) {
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

        // As in every override, this is reached only when at least one view received the call
        // directly.
        viewCommands.afterApply(command)
    }
}
