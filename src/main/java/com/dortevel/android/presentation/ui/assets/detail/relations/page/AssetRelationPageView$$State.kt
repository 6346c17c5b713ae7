/*
 * Implements AssetRelationPageView as a Moxy view state that sits between a presenter and any
 * attached views. Each call is wrapped in a command object and passed to viewCommands.beforeApply
 * so the command's strategy can record it. It is then forwarded to every attached view and passed
 * to afterApply. When no view is attached, the method returns before afterApply, so whatever the
 * strategy kept stays queued and is applied to a view that attaches later. AddToEndSingle keeps
 * only the latest command of its class, OneExecution keeps a command until it has run once, and
 * Skip keeps nothing.
 */
package com.dortevel.android.presentation.ui.assets.detail.relations.page

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.assets.AssetRelation
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * The views set and hasNotView come from the MvpViewState base. hasNotView is true when no view is
 * attached, and every method below branches on it.
 */
class `AssetRelationPageView$$State` : MvpViewState<AssetRelationPageView>(), AssetRelationPageView {

        /**
         * The list is stored under AddToEndSingle, so a late view receives only the newest list.
         * For example, showItems(a) then showItems(b) with no view attached replays just b.
         */
        override fun showItems(relations: List<AssetRelation>) {

            val command = ShowItemsCommand(relations)
            // The strategy records the command here, before any view is called. With no view
            // attached, this record is the only trace of the call that survives.
            viewCommands.beforeApply(command)

            // Attached views get the call directly rather than through command.apply. With none
            // attached, the early return skips afterApply.
            if (!hasNotView()) {
                for (view in views) {
                    view.showItems(relations)
                }
            } else return
            // afterApply lets the strategy drop what it no longer needs. Under OneExecution this
            // removes the command that just ran, so it is not replayed on the next attach.
            viewCommands.afterApply(command)
        }

        /**
         * Holds the list reference so a replay can repeat the same call on whichever view
         * attaches.
         */
        inner class ShowItemsCommand(
            val relations: List<AssetRelation>
        ) : ViewCommand<AssetRelationPageView>("showItems", AddToEndSingleStrategy::class.java) {
            override fun apply(view: AssetRelationPageView) {
                view.showItems(relations)
            }
        }

        /**
         * Deletion is one-shot: with no view attached it waits in the queue, runs once on the next
         * attached view, and is then removed.
         */
        override fun deleteItem(relation: AssetRelation) {

            val command = DeleteItemCommand(relation)
            viewCommands.beforeApply(command)

            if (!hasNotView()) {
                for (view in views) {
                    view.deleteItem(relation)
                }
            } else return
            viewCommands.afterApply(command)
        }

        /**
         * Keeps the relation so a delayed replay deletes the same item the caller asked for.
         */
        inner class DeleteItemCommand(
            val relation: AssetRelation
        ) : ViewCommand<AssetRelationPageView>("deleteItem", OneExecutionStateStrategy::class.java) {
            override fun apply(view: AssetRelationPageView) {
                view.deleteItem(relation)
            }
        }

        /**
         * Queued one-shot like deleteItem. OneExecution appends to the end, so pending add and
         * delete commands replay in the order they were called.
         */
        override fun addItem(relation: AssetRelation) {

            val command = AddItemCommand(relation)
            viewCommands.beforeApply(command)

            if (!hasNotView()) {
                for (view in views) {
                    view.addItem(relation)
                }
            } else return
            viewCommands.afterApply(command)
        }

        inner class AddItemCommand(
            val relation: AssetRelation
        ) : ViewCommand<AssetRelationPageView>("addItem", OneExecutionStateStrategy::class.java) {
            override fun apply(view: AssetRelationPageView) {
                view.addItem(relation)
            }
        }

        /**
         * Opening the selector is one-shot, so it happens once and is not reopened each time a
         * view attaches again.
         */
        override fun openRelationSelector(workspaceId: Int, selectedIds: Set<Int>) {

            val command = OpenRelationSelectorCommand(workspaceId, selectedIds)
            viewCommands.beforeApply(command)

            if (!hasNotView()) {
                for (view in views) {
                    view.openRelationSelector(workspaceId, selectedIds)
                }
            } else return
            viewCommands.afterApply(command)
        }

        /**
         * Carries the workspace id and the already selected ids unchanged to the view.
         */
        inner class OpenRelationSelectorCommand(
            val workspaceId: Int,
            val selectedIds: Set<Int>
        ) : ViewCommand<AssetRelationPageView>("openRelationSelector", OneExecutionStateStrategy::class.java) {
            override fun apply(view: AssetRelationPageView) {
                view.openRelationSelector(workspaceId, selectedIds)
            }
        }

    /**
     * Visibility of the empty view is treated as state, so only the latest value is kept. For
     * example, true then false with no view attached replays just false.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {

        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.changeVisibilityEmptyView(visible)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ChangeVisibilityEmptyViewCommand(
        val visible: Boolean
    ) : ViewCommand<AssetRelationPageView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Each snack bar overload below is one-shot and has its own command class, while overloads
     * share the view method name as the command tag.
     */
    override fun snackBarShort(msg: String) {

        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarShort(msg)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<AssetRelationPageView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(resId: Int) {

        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarShort(resId)
            }
        } else return
        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix only separates this Int overload's class from the String one; both carry the
     * name snackBarShort.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<AssetRelationPageView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Long snack bars queue the same way as short ones; a message sent with no view attached shows
     * once on the next view.
     */
    override fun snackBarLong(msg: String) {

        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarLong(msg)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<AssetRelationPageView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(resId: Int) {

        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarLong(resId)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<AssetRelationPageView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args arrives as an array, is stored as is, and is spread back with * so the view receives
     * the same vararg values.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {

        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarLong(resId, *args)
            }
        } else return
        viewCommands.afterApply(command)
    }

    /**
     * Array<out Any> is the type Kotlin gives a vararg Any parameter, which lets the stored array
     * be spread straight back.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<AssetRelationPageView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success messages follow the same one-shot queueing as the plain snack bars.
     */
    override fun snackBarSuccessShort(msg: String) {

        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarSuccessShort(msg)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<AssetRelationPageView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {

        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarSuccessLong(msg)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<AssetRelationPageView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {

        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarSuccessShort(resId)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<AssetRelationPageView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {

        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.snackBarSuccessLong(resId)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<AssetRelationPageView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy records nothing, so only views attached at the moment of the call see this
     * window. With none attached, the call is lost.
     */
    override fun showNoInternetConnectionErrorWindow() {

        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showNoInternetConnectionErrorWindow()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ShowNoInternetConnectionErrorWindowCommand(
    ) : ViewCommand<AssetRelationPageView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also Skip: a view that attaches after this call never receives the unavailable screen from
     * this state.
     */
    override fun showServiceUnavailableScreen() {

        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showServiceUnavailableScreen()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ShowServiceUnavailableScreenCommand(
    ) : ViewCommand<AssetRelationPageView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress show and hide are both one-shot. For example, showProgress then hideProgress with
     * no view attached leaves both queued, and the next view runs show and then hide in that
     * order.
     */
    override fun showProgress() {

        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showProgress()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand(
    ) : ViewCommand<AssetRelationPageView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {

        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.hideProgress()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand(
    ) : ViewCommand<AssetRelationPageView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.hideProgress()
        }
    }

    /**
     * Showing and hiding the error view are queued one-shot commands, replayed in call order like
     * the progress pair.
     */
    override fun showErrorView() {

        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showErrorView()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ShowErrorViewCommand(
    ) : ViewCommand<AssetRelationPageView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {

        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.hideErrorView()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand(
    ) : ViewCommand<AssetRelationPageView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.hideErrorView()
        }
    }

    /**
     * Navigation is one-shot, so a queued screen change is performed once and not repeated when
     * the view is recreated.
     */
    override fun openMainScreen() {

        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.openMainScreen()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenCommand(
    ) : ViewCommand<AssetRelationPageView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.openMainScreen()
        }
    }

    /**
     * The deep link target is stored in the command, so a delayed replay navigates to the same
     * destination.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {

        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.openMainScreenWithNavigation(navigation)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class OpenMainScreenWithNavigationCommand(
        val navigation: DeepLinkNavigation
    ) : ViewCommand<AssetRelationPageView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Queued one-shot like the other navigation calls.
     */
    override fun openStartScreen() {

        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.openStartScreen()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class OpenStartScreenCommand(
    ) : ViewCommand<AssetRelationPageView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.openStartScreen()
        }
    }

    /**
     * Closing uses AddToEndSingle, unlike the Skip-based show call. The latest close stays queued
     * and is applied again to every view that attaches later.
     */
    override fun closeNoInternetConnectionErrorWindow() {

        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.closeNoInternetConnectionErrorWindow()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class CloseNoInternetConnectionErrorWindowCommand(
    ) : ViewCommand<AssetRelationPageView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun showAlert(resId: Int) {

        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showAlert(resId)
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(
        val resId: Int
    ) : ViewCommand<AssetRelationPageView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showAlert(resId)
        }
    }

    /**
     * Both callbacks are kept in the command, so an alert replayed later still runs the caller's
     * actions when the user answers.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {

        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showAlert(title, message, yesAction, noAction)
            }
        } else return
        viewCommands.afterApply(command)
    }

    /**
     * The 1 suffix separates this four-argument overload from the resource id one; both carry the
     * name showAlert.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<AssetRelationPageView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Skip again: the server error view reaches only the views attached at this moment.
     */
    override fun showServerErrorView() {

        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showServerErrorView()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class ShowServerErrorViewCommand(
    ) : ViewCommand<AssetRelationPageView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing also uses Skip, so neither the show nor the close of the server error view is kept
     * for views that attach later.
     */
    override fun closeServerErrorView() {

        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.closeServerErrorView()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand(
    ) : ViewCommand<AssetRelationPageView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Opening the email client is one-shot: it runs once, now or on the next attach, and is then
     * dropped.
     */
    override fun openEmailClient() {

        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.openEmailClient()
            }
        } else return
        viewCommands.afterApply(command)
    }

    inner class OpenEmailClientCommand(
    ) : ViewCommand<AssetRelationPageView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: AssetRelationPageView) {
            view.openEmailClient()
        }
    }
}
