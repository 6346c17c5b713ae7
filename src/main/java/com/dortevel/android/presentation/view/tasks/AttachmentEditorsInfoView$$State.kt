/*
 * Forwards each AttachmentEditorsInfoView call to all attached views and records it as a
 * ViewCommand, so views that attach later can be brought up to date. Every override builds its
 * command and lets viewCommands.beforeApply update the stored queue. When views exist, it then
 * calls the same method on each one and ends with viewCommands.afterApply. The strategy class
 * given to each command decides what the queue keeps: AddToEndSingleStrategy keeps only the newest
 * command of that class, OneExecutionStateStrategy keeps a command until it has run once, and
 * SkipStrategy keeps nothing. The inner command classes carry the arguments and replay them
 * through apply.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.storage.AttachmentEditorUi
import java.util.ArrayList
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy looks this class up by its generated name, so it keeps the "$$State" suffix.
class `AttachmentEditorsInfoView$$State` : MvpViewState<AttachmentEditorsInfoView>(), AttachmentEditorsInfoView {
    /**
     * Every override below follows this pattern. A call made while no view is attached still
     * reaches the queue, because beforeApply runs before the hasNotView check, so the state can be
     * replayed on the next attach.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val viewCommand = ChangeVisibilityEmptyViewCommand(visible)

        // The strategy edits the queue here. For AddToEndSingleStrategy an older empty-view
        // command is removed before this one is appended, so after calls with true and then false
        // only false is replayed.
        this.viewCommands.beforeApply(viewCommand)

        // These are the views attached at this moment; the loop below calls each of them.
        val currentViews = this.views

        // With no view attached the method returns before afterApply, so the command stays queued
        // exactly as beforeApply left it.
        if (hasNotView()) return

        for (view in currentViews) {
            view.changeVisibilityEmptyView(visible)
        }

        // This runs only after every attached view got the call. For OneExecutionStateStrategy
        // commands this is where the command leaves the queue; for the AddToEndSingleStrategy ones
        // nothing is removed.
        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * A null list is passed on and stored unchanged. Calling twice while detached, first with
     * three editors and then with one, leaves only the one-editor command to replay.
     */
    override fun updateListEditor(data:  ArrayList<AttachmentEditorUi>?) {
        val viewCommand = UpdateListEditorCommand(data)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.updateListEditor(data)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Holds the list until it is replayed through apply. As an AddToEndSingleStrategy command it
     * stays in the queue after running, so each newly attached view receives the latest list.
     */
    inner class UpdateListEditorCommand internal constructor(val data:  ArrayList<AttachmentEditorUi>?) :
        ViewCommand<AttachmentEditorsInfoView>("updateListEditor", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.updateListEditor(data)
        }
    }

    /**
     * Titles replace one another in the queue: setting one title and then another, both while
     * detached, makes the next attached view see only the second title.
     */
    override fun setDialogTitle(title:  String) {
        val viewCommand = SetDialogTitleCommand(title)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.setDialogTitle(title)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SetDialogTitleCommand internal constructor(val title:  String) :
        ViewCommand<AttachmentEditorsInfoView>("setDialogTitle", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.setDialogTitle(title)
        }
    }

    /**
     * Same replay rule as the list and title commands, so the empty view's visibility is restored
     * on each attach.
     */
    inner class ChangeVisibilityEmptyViewCommand internal constructor(val visible: Boolean) :
        ViewCommand<AttachmentEditorsInfoView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Snack bar messages use OneExecutionStateStrategy. They are shown at once to attached views,
     * or held and shown once to the next view that attaches, then dropped so a later attach does
     * not show them again.
     */
    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarShort(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Shares its tag string with SnackBarShort1Command but is a separate class, so the two
     * overloads are queued as distinct commands.
     */
    inner class SnackBarShortCommand internal constructor(val msg: String) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * In this overload the Int is stored under the name resId and handed back to the matching view
     * overload.
     */
    override fun snackBarShort(msg: Int) {
        val viewCommand = SnackBarShort1Command(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarShort(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Its resId value is what the replay hands to snackBarShort(Int).
     */
    inner class SnackBarShort1Command internal constructor(val resId: Int) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * This is the long variant of the String snack bar, with the same once-only queue behaviour
     * but a different view method.
     */
    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarLong(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLongCommand internal constructor(val msg: String) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: Int) {
        val viewCommand = SnackBarLong1Command(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarLong(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarLong1Command internal constructor(val resId: Int) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * The vararg array is kept in the command and spread again with * on both the live call and
     * the replay, so format arguments reach the view as separate values rather than as one array.
     */
    override fun snackBarLong(msg: Int,  vararg args: Any) {
        val viewCommand = SnackBarLong2Command(msg, args)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarLong(msg, *args)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * Array<out Any> accepts the array that Kotlin builds for the vararg parameter of
     * snackBarLong.
     */
    inner class SnackBarLong2Command internal constructor(val resId: Int,  val args: Array<out Any>) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success messages follow the same once-only rule as the plain snack bars; the String and Int
     * overloads differ only in which command class carries the value.
     */
    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarSuccessShort(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessShortCommand internal constructor(val msg: String) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * This long success message is held for at most one delivery, like the other snack bars.
     */
    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarSuccessLong(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLongCommand internal constructor(val msg: String) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(msg: Int) {
        val viewCommand = SnackBarSuccessShort1Command(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarSuccessShort(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessShort1Command internal constructor(val resId: Int) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(msg: Int) {
        val viewCommand = SnackBarSuccessLong1Command(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.snackBarSuccessLong(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class SnackBarSuccessLong1Command internal constructor(val resId: Int) :
        ViewCommand<AttachmentEditorsInfoView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Uses SkipStrategy, so the queue is never changed: if no view is attached at the call, the
     * error window is never shown, not even after a later attach.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showNoInternetConnectionErrorWindow()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Same SkipStrategy rule as the no-connection window: only views attached at the moment of the
     * call see this screen.
     */
    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showServiceUnavailableScreen()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowServiceUnavailableScreenCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands run once each but keep their order in the queue. Calling showProgress and
     * then hideProgress while detached replays both on attach, leaving the progress hidden.
     */
    override fun showProgress() {
        val viewCommand = ShowProgressCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showProgress()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowProgressCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showProgress()
        }
    }

    /**
     * Queued behind any pending showProgress, so the two replay in the order they were called.
     */
    override fun hideProgress() {
        val viewCommand = HideProgressCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.hideProgress()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class HideProgressCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.hideProgress()
        }
    }

    /**
     * Showing and hiding the error view mirror the progress pair: they are queued in order while
     * detached and removed after running.
     */
    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorViewCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.hideErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class HideErrorViewCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation commands are delivered once, so a view attached later opens the main screen at
     * most once per call.
     */
    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.openMainScreen()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class OpenMainScreenCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.openMainScreen()
        }
    }

    /**
     * The DeepLinkNavigation object is kept in the command until delivered and then passed
     * unchanged to each view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.openMainScreenWithNavigation(navigation)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class OpenMainScreenWithNavigationCommand internal constructor(val navigation: DeepLinkNavigation) :
        ViewCommand<AttachmentEditorsInfoView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Start-screen navigation is once-only, like openMainScreen.
     */
    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.openStartScreen()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class OpenStartScreenCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.openStartScreen()
        }
    }

    /**
     * Unlike the Skip-based show call above, this close command uses AddToEndSingleStrategy and
     * stays in the queue, so each newly attached view receives it again.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.closeNoInternetConnectionErrorWindow()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Alert by resource id; it is replayed once to the next attached view if none is attached at
     * the call.
     */
    override fun showAlert(msg: Int) {
        val viewCommand = ShowAlertCommand(msg)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showAlert(msg)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowAlertCommand internal constructor(val resId: Int) :
        ViewCommand<AttachmentEditorsInfoView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks are captured by ShowAlert1Command and stay referenced by the queue
     * until the command has run once.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showAlert(title, message, yesAction, noAction)
        }

        this.viewCommands.afterApply(viewCommand)
    }

    /**
     * All four values travel together, so a replayed alert keeps the same title, text and
     * callbacks as the call that created it.
     */
    inner class ShowAlert1Command internal constructor(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<AttachmentEditorsInfoView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy again: a server error raised while detached is lost, and the matching close
     * below follows the same rule.
     */
    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.showServerErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class ShowServerErrorViewCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing while no view is attached reaches no view and is not replayed.
     */
    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.closeServerErrorView()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class CloseServerErrorViewCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the mail client is delivered once; if no view is attached it waits in the queue for
     * the next attach.
     */
    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()

        this.viewCommands.beforeApply(viewCommand)

        val currentViews = this.views

        if (hasNotView()) return

        for (view in currentViews) {
            view.openEmailClient()
        }

        this.viewCommands.afterApply(viewCommand)
    }

    inner class OpenEmailClientCommand internal constructor() :
        ViewCommand<AttachmentEditorsInfoView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: AttachmentEditorsInfoView) {
            view.openEmailClient()
        }
    }
}
