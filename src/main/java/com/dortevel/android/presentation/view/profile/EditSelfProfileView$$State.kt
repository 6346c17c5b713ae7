/*
 * Lets a presenter drive the profile-editing screen whether or not a screen is attached. Each
 * override wraps its arguments in the matching inner command and gives it to viewCommands, so the
 * command's strategy can record or drop it. It then calls the same method on every attached view
 * and reports the finished call back to the strategy. Each inner command names a tag and a
 * strategy, and its apply replays the call when a view attaches later. The strategy alone decides
 * what survives while no screen is attached: AddToEndSingle keeps the latest of a kind,
 * OneExecutionState keeps a call until it runs once, and Skip keeps nothing.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Records each call as a command and forwards it to every attached view.
class `EditSelfProfileView$$State` : MvpViewState<EditSelfProfileView>(), EditSelfProfileView {
    /**
     * Every override runs the same four steps in this order. beforeApply comes first so the
     * command is recorded even when no screen is attached. Under AddToEndSingle a later
     * setupLastName replaces the stored one, so calling it with "Smith" and then "Jones" while
     * detached leaves only "Jones" to replay on attach.
     */
    override fun setupLastName(lastName: String) {
        val command = SetupLastNameCommand(lastName)
        viewCommands.beforeApply(command)

        // With no view attached the method stops here and afterApply is never reached. Whatever
        // beforeApply stored stays queued for the next view that attaches, and nothing is
        // delivered now.
        if (hasNotView()) return

        // views can hold more than one attached screen, and each one receives the call directly
        // rather than through the command's apply.
        views.forEach { it.setupLastName(lastName) }

        // afterApply runs only after every view has handled the call. A strategy that drops
        // commands once they are delivered, such as OneExecutionState, therefore drops them only
        // after real delivery.
        viewCommands.afterApply(command)
    }

    /**
     * Same flow as setupLastName. The first-name value is kept under AddToEndSingle, so a screen
     * that attaches again is refilled with the most recent first name instead of a blank field.
     */
    override fun setupFirstName(firstName: String) {
        val command = SetupFirstNameCommand(firstName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupFirstName(firstName) }

        viewCommands.afterApply(command)
    }

    override fun setupMiddleName(middleName: String) {
        val command = SetupMiddleNameCommand(middleName)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupMiddleName(middleName) }

        viewCommands.afterApply(command)
    }

    override fun setupAddress(address: String) {
        val command = SetupAddressCommand(address)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAddress(address) }

        viewCommands.afterApply(command)
    }

    override fun setupAbout(about: String) {
        val command = SetupAboutCommand(about)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAbout(about) }

        viewCommands.afterApply(command)
    }

    /**
     * Field errors also use AddToEndSingle, so only the latest error text for the last-name field
     * is replayed. The stored text changes only when this method is called again with a new value.
     */
    override fun showLastNameError(error: String) {
        val command = ShowLastNameErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLastNameError(error) }

        viewCommands.afterApply(command)
    }

    override fun showFirstNameError(error: String) {
        val command = ShowFirstNameErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showFirstNameError(error) }

        viewCommands.afterApply(command)
    }

    override fun showMiddleNameError(error: String) {
        val command = ShowMiddleNameErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMiddleNameError(error) }

        viewCommands.afterApply(command)
    }

    override fun showAddressError(error: String) {
        val command = ShowAddressErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAddressError(error) }

        viewCommands.afterApply(command)
    }

    override fun showAboutError(error: String) {
        val command = ShowAboutErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAboutError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * The dialog command uses OneExecutionState. If no screen is attached it waits in the queue,
     * opens the dialog once on the next attach, and is then removed so later reattachments do not
     * reopen it.
     */
    override fun openAvatarChangingDialog() {
        val command = OpenAvatarChangingDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openAvatarChangingDialog() }

        viewCommands.afterApply(command)
    }

    override fun openGallery() {
        val command = OpenGalleryCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openGallery() }

        viewCommands.afterApply(command)
    }

    /**
     * url, id and placeholder travel in one command, so a replay restores all three together from
     * a single call and never mixes values from two calls.
     */
    override fun setupAvatar(url: String, id: String, placeholder: String) {
        val command = SetupAvatarCommand(url, id, placeholder)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setupAvatar(url, id, placeholder) }

        viewCommands.afterApply(command)
    }

    /**
     * Going back is one-shot: a goBack issued while detached is performed once when a screen
     * attaches.
     */
    override fun goBack() {
        val command = GoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.goBack() }

        viewCommands.afterApply(command)
    }

    /**
     * The String and Int overloads of snackBarShort become separate command classes,
     * SnackBarShortCommand and SnackBarShort1Command, so each keeps its own argument type even
     * though both carry the tag "snackBarShort".
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(msg) }

        viewCommands.afterApply(command)
    }

    /**
     * The resource-id overload has its own command class, so the Int is replayed through the Int
     * overload and not the text one.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * The vararg arrives as an array, which SnackBarLong2Command stores and spreads again with *
     * both here and in apply, so the view receives separate values. For example, resId with args
     * (3, "a") reaches the view as snackBarLong(resId, 3, "a").
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarLong(resId, *args) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(msg) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessShort(resId) }

        viewCommands.afterApply(command)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.snackBarSuccessLong(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: when no screen is attached this call is lost entirely, and a screen that
     * attaches later never sees the no-internet window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServiceUnavailableScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are both one-shot. If both arrive while detached, they replay on
     * attach in arrival order, showProgress then hideProgress, and both are then discarded.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showProgress() }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideProgress() }

        viewCommands.afterApply(command)
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showErrorView() }

        viewCommands.afterApply(command)
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the DeepLinkNavigation object until it is applied, so a call made while
     * detached still opens the main screen with that navigation on the next attach.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openMainScreenWithNavigation(navigation) }

        viewCommands.afterApply(command)
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openStartScreen() }

        viewCommands.afterApply(command)
    }

    /**
     * The matching show call uses SkipStrategy, but closing uses AddToEndSingle. The close request
     * is therefore kept, and a screen that attaches later receives it again.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeNoInternetConnectionErrorWindow() }

        viewCommands.afterApply(command)
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(resId) }

        viewCommands.afterApply(command)
    }

    /**
     * ShowAlert1Command holds yesAction and noAction while it waits in the queue, so an alert
     * requested while detached still runs the same callbacks once a screen attaches and shows it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showAlert(title, message, yesAction, noAction) }

        viewCommands.afterApply(command)
    }

    /**
     * Both server-error calls use SkipStrategy, so neither is stored, and a screen that attaches
     * afterwards receives neither.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.closeServerErrorView() }

        viewCommands.afterApply(command)
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.openEmailClient() }

        viewCommands.afterApply(command)
    }

    /**
     * Replays setupLastName with the captured value. The tag names the interface method, and
     * AddToEndSingle keeps only the newest instance of this command in the queue.
     */
    inner class SetupLastNameCommand(val lastName: String) :
        ViewCommand<EditSelfProfileView>("setupLastName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.setupLastName(lastName)
        }
    }

    inner class SetupFirstNameCommand(val firstName: String) :
        ViewCommand<EditSelfProfileView>("setupFirstName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.setupFirstName(firstName)
        }
    }

    inner class SetupMiddleNameCommand(val middleName: String) :
        ViewCommand<EditSelfProfileView>("setupMiddleName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.setupMiddleName(middleName)
        }
    }

    inner class SetupAddressCommand(val address: String) :
        ViewCommand<EditSelfProfileView>("setupAddress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.setupAddress(address)
        }
    }

    inner class SetupAboutCommand(val about: String) :
        ViewCommand<EditSelfProfileView>("setupAbout", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.setupAbout(about)
        }
    }

    /**
     * Holds one field-error message. Replaying it restores that error under the last-name field on
     * a screen that attaches later.
     */
    inner class ShowLastNameErrorCommand(val error: String) :
        ViewCommand<EditSelfProfileView>("showLastNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showLastNameError(error)
        }
    }

    inner class ShowFirstNameErrorCommand(val error: String) :
        ViewCommand<EditSelfProfileView>("showFirstNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showFirstNameError(error)
        }
    }

    inner class ShowMiddleNameErrorCommand(val error: String) :
        ViewCommand<EditSelfProfileView>("showMiddleNameError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showMiddleNameError(error)
        }
    }

    inner class ShowAddressErrorCommand(val error: String) :
        ViewCommand<EditSelfProfileView>("showAddressError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showAddressError(error)
        }
    }

    inner class ShowAboutErrorCommand(val error: String) :
        ViewCommand<EditSelfProfileView>("showAboutError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showAboutError(error)
        }
    }

    /**
     * OneExecutionState: stored until delivered once, then removed, so the dialog does not reopen
     * on each reattach.
     */
    inner class OpenAvatarChangingDialogCommand :
        ViewCommand<EditSelfProfileView>("openAvatarChangingDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.openAvatarChangingDialog()
        }
    }

    inner class OpenGalleryCommand :
        ViewCommand<EditSelfProfileView>("openGallery", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.openGallery()
        }
    }

    inner class SetupAvatarCommand(val url: String, val id: String, val placeholder: String) :
        ViewCommand<EditSelfProfileView>("setupAvatar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.setupAvatar(url, id, placeholder)
        }
    }

    inner class GoBackCommand :
        ViewCommand<EditSelfProfileView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.goBack()
        }
    }

    /**
     * SnackBarShortCommand and SnackBarShort1Command share the tag "snackBarShort". Under
     * OneExecutionState each queued instance is replayed on its own and removed after delivery.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<EditSelfProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarShort(msg)
        }
    }

    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<EditSelfProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarShort(resId)
        }
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<EditSelfProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarLong(msg)
        }
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<EditSelfProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is an Array<out Any> because it is the vararg array from snackBarLong, and apply
     * spreads it back into separate arguments.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<EditSelfProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarLong(resId, *args)
        }
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<EditSelfProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarSuccessShort(msg)
        }
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<EditSelfProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarSuccessLong(msg)
        }
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<EditSelfProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarSuccessShort(resId)
        }
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<EditSelfProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy this command is never queued, so delivery happens only through the direct
     * call in showNoInternetConnectionErrorWindow.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<EditSelfProfileView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<EditSelfProfileView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show and hide progress are separate one-shot commands, so their order in the queue decides
     * the final progress state after a replay.
     */
    inner class ShowProgressCommand :
        ViewCommand<EditSelfProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<EditSelfProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.hideProgress()
        }
    }

    /**
     * Showing and hiding the error view are one-shot like progress, and a replay runs them in the
     * order they were called.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<EditSelfProfileView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<EditSelfProfileView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<EditSelfProfileView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.openMainScreen()
        }
    }

    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<EditSelfProfileView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<EditSelfProfileView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.openStartScreen()
        }
    }

    /**
     * Among the closing commands, only this one is kept with AddToEndSingle; closeServerErrorView
     * and the matching show command both use SkipStrategy.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<EditSelfProfileView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * ShowAlertCommand and ShowAlert1Command share the tag "showAlert" but are separate classes
     * for the resource-id and text overloads.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<EditSelfProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showAlert(resId)
        }
    }

    /**
     * Keeps references to both callbacks until the command runs once, and passes them to the view
     * unchanged.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<EditSelfProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    inner class ShowServerErrorViewCommand :
        ViewCommand<EditSelfProfileView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.showServerErrorView()
        }
    }

    /**
     * Also SkipStrategy, like showServerErrorView, so neither opening nor closing the server-error
     * view is remembered while no screen is attached.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<EditSelfProfileView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecutionState: an email-client request made while detached is carried out once when a
     * screen next attaches.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<EditSelfProfileView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: EditSelfProfileView) {
            view.openEmailClient()
        }
    }
}
