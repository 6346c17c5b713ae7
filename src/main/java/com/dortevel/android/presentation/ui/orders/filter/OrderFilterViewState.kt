/*
 * Relays each call the presenter makes on OrderFilterView to the attached views through Moxy's
 * command queue, so that views which attach late or reattach still get the commands their strategy
 * keeps. Each override wraps its arguments in a matching inner ViewCommand and lets that command's
 * strategy update viewCommands. It then calls the same method on every attached view and finally
 * lets the strategy react to the delivery. When no view is attached, the call stops after the
 * strategy step and the queued command waits for Moxy to apply it on attach. The inner classes
 * store the arguments and repeat the single view call in apply.
 */
package com.dortevel.android.presentation.ui.orders.filter

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.components.permissions.Role
import com.dortevel.feature.tags.domain.entity.Tag
import com.dortevel.feature.tags.domain.entity.TagFilterOption

import java.util.ArrayList

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements OrderFilterView itself, so callers can use it in place of a real view; MvpViewState
 * supplies viewCommands, views and hasNotView.
 */
open class `OrderFilterView$$State` : MvpViewState<OrderFilterView>(), OrderFilterView {

    /**
     * Every override below follows this same three-step order: strategy, delivery, post-delivery
     * hook.
     */
    override fun openEmployeesSelectionDialog(
        workspaceId: Int,
        selectedIds: ArrayList<Int>,
        role: Role
    ) {
        // The command class is inner, so creating it through this ties it to this state; apply
        // then makes the command the receiver for the steps below.
        this.OpenEmployeesSelectionDialogCommand(
            workspaceId,
            selectedIds,
            role
        ).apply {
            // The OneExecution strategy appends the command to the queue here, before the view
            // check, so a call made while no view is attached is kept rather than lost.
            viewCommands.beforeApply(this)

            // Because apply is inline, return leaves openEmployeesSelectionDialog itself and skips
            // afterApply, so the command stays queued until a view attaches.
            if (hasNotView()) return
            // Each attached view is called directly with the original arguments; on this path the
            // command object serves only for queue bookkeeping.
            views.forEach { view ->
                view.openEmployeesSelectionDialog(
                    workspaceId,
                    selectedIds,
                    role
                )
            }

            // For OneExecution this removes the command from the queue after delivery, so a view
            // that reattaches later does not reopen the dialog.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Same flow for the companies dialog. The command keeps selectedCompaniesIds as the same list
     * reference, so changes made to that list before a deferred replay are what the view receives.
     */
    override fun openCompaniesSelectionDialog(
        workspaceId: Int,
        selectedCompaniesIds: ArrayList<Int>
    ) {
        this.OpenCompaniesSelectionDialogCommand(
            workspaceId,
            selectedCompaniesIds
        ).apply {
            viewCommands.beforeApply(this)

            // With no view attached, the companies command is left queued and opens the dialog
            // once on the next attach.
            if (hasNotView()) return
            views.forEach { view ->
                view.openCompaniesSelectionDialog(
                    workspaceId,
                    selectedCompaniesIds
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Contacts dialog, with the same three steps; the ArrayList is stored by reference, as for
     * companies.
     */
    override fun openContactsSelectionDialog(
        workspaceId: Int,
        selectedContactsIds: ArrayList<Int>
    ) {
        this.OpenContactsSelectionDialogCommand(
            workspaceId,
            selectedContactsIds
        ).apply {
            viewCommands.beforeApply(this)

            // Early exit leaves the contacts command waiting in the queue; afterApply runs only on
            // the delivered path.
            if (hasNotView()) return
            views.forEach { view ->
                view.openContactsSelectionDialog(
                    workspaceId,
                    selectedContactsIds
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The paid-status Set is stored in the command exactly as passed, with no copy made here.
     */
    override fun openPaidTypesSelector(selectedPaidStatusesIds: Set<Int>) {
        this.OpenPaidTypesSelectorCommand(
            selectedPaidStatusesIds
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openPaidTypesSelector(
                    selectedPaidStatusesIds
                )
            }

            // Removing the command after delivery means each call opens the selector at most once
            // per attached view set.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Order status dialog, with the same flow; only the selected status ids travel with the
     * command.
     */
    override fun openOrderStatusSelectionDialog(selectedStatusesIds: Set<Int>) {
        this.OpenOrderStatusSelectionDialogCommand(
            selectedStatusesIds
        ).apply {
            viewCommands.beforeApply(this)

            // If the screen is detached, for example during recreation, the status dialog opens
            // once the new view attaches.
            if (hasNotView()) return
            views.forEach { view ->
                view.openOrderStatusSelectionDialog(
                    selectedStatusesIds
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Carries one role id; two calls while detached queue two commands, since OneExecution does
     * not merge them, and both replay in call order.
     */
    override fun openOrderRoleSelectionDialog(selectedOrderRoleId: Int) {
        this.OpenOrderRoleSelectionDialogCommand(
            selectedOrderRoleId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openOrderRoleSelectionDialog(
                    selectedOrderRoleId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Side selection is handled like role selection: a single id and a one-shot delivery.
     */
    override fun openOrderSideSelectionDialog(selectedOrderSideId: Int) {
        this.OpenOrderSideSelectionDialogCommand(
            selectedOrderSideId
        ).apply {
            viewCommands.beforeApply(this)

            // Returns before the loop when no view is present, keeping the side command queued.
            if (hasNotView()) return
            views.forEach { view ->
                view.openOrderSideSelectionDialog(
                    selectedOrderSideId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Assets dialog, with the same flow as companies and contacts: a workspace plus a list of ids
     * held by reference.
     */
    override fun openAssetsSelectionDialog(workspaceId: Int, selectedAssetsIds: ArrayList<Int>) {
        this.OpenAssetsSelectionDialogCommand(
            workspaceId,
            selectedAssetsIds
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openAssetsSelectionDialog(
                    workspaceId,
                    selectedAssetsIds
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Carries three values, including the Tag array; the array is stored as given, so later writes
     * to its elements would show up in a replay.
     */
    override fun openTagSelectorDialog(
        workspaceId: Int,
        filterOption: TagFilterOption,
        selectedTags: Array<Tag>
    ) {
        this.OpenTagSelectorDialogCommand(
            workspaceId,
            filterOption,
            selectedTags
        ).apply {
            viewCommands.beforeApply(this)

            // Leaves the tag selector command queued when detached; it is applied once on attach
            // and then dropped.
            if (hasNotView()) return
            views.forEach { view ->
                view.openTagSelectorDialog(
                    workspaceId,
                    filterOption,
                    selectedTags
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Opens the tag filter option dialog with the currently chosen option id preselected.
     */
    override fun openTagFilterOptionDialog(selectedFilterOptionId: Int) {
        this.OpenTagFilterOptionDialogCommand(
            selectedFilterOptionId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openTagFilterOptionDialog(
                    selectedFilterOptionId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Uses AddToEndSingle (see ClearFiltersCommand): beforeApply drops any earlier
     * ClearFiltersCommand from the queue and appends this one.
     */
    override fun clearFilters() {
        this.ClearFiltersCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.clearFilters()
            }

            // For AddToEndSingle afterApply leaves the command queued, so a view that reattaches
            // clears its filters again during replay.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Navigation back is one-shot; a goBack issued while detached is performed once on the next
     * attach.
     */
    override fun goBack() {
        this.GoBackCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.goBack()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The String and Int overloads of snackBarShort use separate command classes, so each stores
     * its own argument type.
     */
    override fun snackBarShort(msg: String) {
        this.SnackBarShortCommand(
            msg
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarShort(
                    msg
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Resource-id form of the short snackbar, wrapped in SnackBarShort1Command.
     */
    override fun snackBarShort(resId: Int) {
        this.SnackBarShort1Command(
            resId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarShort(
                    resId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Long snackbar with literal text; like every snackbar here it is shown once and not repeated
     * after reattach.
     */
    override fun snackBarLong(msg: String) {
        this.SnackBarLongCommand(
            msg
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarLong(
                    msg
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Resource-id form of the long snackbar, wrapped in SnackBarLong1Command.
     */
    override fun snackBarLong(resId: Int) {
        this.SnackBarLong1Command(
            resId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarLong(
                    resId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The vararg args arrive as an array, are stored in the command as that array, and are spread
     * again with * when each view is called, so the view receives the same separate arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        this.SnackBarLong2Command(
            resId,
            args
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            // Spreading is needed because passing args without * would hand the view a single
            // array argument instead of the individual format values.
            views.forEach { view ->
                view.snackBarLong(
                    resId,
                    *args
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Success snackbars follow the same one-shot flow as the plain ones; the String and Int forms
     * again use distinct command classes.
     */
    override fun snackBarSuccessShort(msg: String) {
        this.SnackBarSuccessShortCommand(
            msg
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarSuccessShort(
                    msg
                )
            }

            viewCommands.afterApply(this)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        this.SnackBarSuccessLongCommand(
            msg
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarSuccessLong(
                    msg
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Int overload of the short success snackbar; it shares the snackBarSuccessShort tag with the
     * String form.
     */
    override fun snackBarSuccessShort(resId: Int) {
        this.SnackBarSuccessShort1Command(
            resId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarSuccessShort(
                    resId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        this.SnackBarSuccessLong1Command(
            resId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.snackBarSuccessLong(
                    resId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * ShowNoInternetConnectionErrorWindowCommand uses SkipStrategy, so beforeApply does not queue
     * it; if no view is attached the window is simply not shown, and nothing replays later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        this.ShowNoInternetConnectionErrorWindowCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.showNoInternetConnectionErrorWindow()
            }

            // Under SkipStrategy this hook has no queue entry to remove.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Also SkipStrategy: only views attached at call time see the service-unavailable screen.
     */
    override fun showServiceUnavailableScreen() {
        this.ShowServiceUnavailableScreenCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.showServiceUnavailableScreen()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Progress show and hide are both OneExecution, so while detached they queue in call order. If
     * showProgress and then hideProgress are called before attach, both replay in that order and
     * leave progress hidden.
     */
    override fun showProgress() {
        this.ShowProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.showProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Queued hide commands are dropped after delivery, just like showProgress, so neither state is
     * reapplied on a later reattach.
     */
    override fun hideProgress() {
        this.HideProgressCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.hideProgress()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The error view is one-shot as well; showErrorView followed by hideErrorView while detached
     * replays both in order.
     */
    override fun showErrorView() {
        this.ShowErrorViewCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.showErrorView()
            }

            viewCommands.afterApply(this)
        }
    }

    override fun hideErrorView() {
        this.HideErrorViewCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.hideErrorView()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Opening the main screen runs once per call; nothing keeps it for a view that reattaches
     * afterwards.
     */
    override fun openMainScreen() {
        this.OpenMainScreenCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openMainScreen()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The DeepLinkNavigation value is held in the command until a view receives it.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        this.OpenMainScreenWithNavigationCommand(
            navigation
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openMainScreenWithNavigation(
                    navigation
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Start screen navigation, delivered once.
     */
    override fun openStartScreen() {
        this.OpenStartScreenCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openStartScreen()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * CloseNoInternetConnectionErrorWindowCommand uses AddToEndSingle while the show command uses
     * SkipStrategy, so the close request is kept and reapplied on reattach but the show request is
     * not.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        this.CloseNoInternetConnectionErrorWindowCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.closeNoInternetConnectionErrorWindow()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Resource-id alert, delivered once; the String-based overload below uses ShowAlert1Command
     * under the same showAlert tag.
     */
    override fun showAlert(resId: Int) {
        this.ShowAlertCommand(
            resId
        ).apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.showAlert(
                    resId
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The yes and no lambdas are stored in the command while it is queued, so they keep whatever
     * they captured until a view receives them.
     */
    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        this.ShowAlert1Command(
            title,
            message,
            yesAction,
            noAction
        ).apply {
            viewCommands.beforeApply(this)

            // When detached, the alert and its callbacks wait in the queue and are shown once on
            // attach.
            if (hasNotView()) return
            views.forEach { view ->
                view.showAlert(
                    title,
                    message,
                    yesAction,
                    noAction
                )
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * The server error view uses SkipStrategy: it is never queued, so a view that is absent at
     * call time never sees it.
     */
    override fun showServerErrorView() {
        this.ShowServerErrorViewCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.showServerErrorView()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Closing the server error view is also SkipStrategy, so unlike the no-internet window, the
     * close is not replayed either.
     */
    override fun closeServerErrorView() {
        this.CloseServerErrorViewCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.closeServerErrorView()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Launching the email client is one-shot; a call made while detached launches it once on the
     * next attach.
     */
    override fun openEmailClient() {
        this.OpenEmailClientCommand().apply {
            viewCommands.beforeApply(this)

            if (hasNotView()) return
            views.forEach { view ->
                view.openEmailClient()
            }

            viewCommands.afterApply(this)
        }
    }

    /**
     * Holds the three arguments for replay. The first ViewCommand argument is the tag, set to the
     * method name, and OneExecutionStateStrategy decides how the queue treats the command.
     */
    inner class OpenEmployeesSelectionDialogCommand(
        val workspaceId: Int,
        val selectedIds: ArrayList<Int>,
        val role: Role
    ) : ViewCommand<OrderFilterView>(
        "openEmployeesSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {

        /**
         * Moxy calls this when it reapplies a queued command to a newly attached view; the direct
         * path in the override does not use it.
         */
        override fun apply(view: OrderFilterView) {
            view.openEmployeesSelectionDialog(
                workspaceId,
                selectedIds,
                role
            )
        }
    }

    /**
     * Stores the workspace and company ids for a one-shot replay of the companies dialog.
     */
    inner class OpenCompaniesSelectionDialogCommand(
        val workspaceId: Int,
        val selectedCompaniesIds: ArrayList<Int>
    ) : ViewCommand<OrderFilterView>(
        "openCompaniesSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.openCompaniesSelectionDialog(
                workspaceId,
                selectedCompaniesIds
            )
        }
    }

    /**
     * Contacts counterpart of the companies command, with the same fields and strategy.
     */
    inner class OpenContactsSelectionDialogCommand(
        val workspaceId: Int,
        val selectedContactsIds: ArrayList<Int>
    ) : ViewCommand<OrderFilterView>(
        "openContactsSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.openContactsSelectionDialog(
                workspaceId,
                selectedContactsIds
            )
        }
    }

    /**
     * Only the paid-status Set is kept; OneExecution drops the command once it has been applied.
     */
    inner class OpenPaidTypesSelectorCommand(val selectedPaidStatusesIds: Set<Int>) :
        ViewCommand<OrderFilterView>(
            "openPaidTypesSelector",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openPaidTypesSelector(
                selectedPaidStatusesIds
            )
        }
    }

    /**
     * Keeps the selected order status ids for a one-shot replay.
     */
    inner class OpenOrderStatusSelectionDialogCommand(val selectedStatusesIds: Set<Int>) :
        ViewCommand<OrderFilterView>(
            "openOrderStatusSelectionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openOrderStatusSelectionDialog(
                selectedStatusesIds
            )
        }
    }

    /**
     * Role and side commands each store a single Int, so replay reopens the dialog with that exact
     * preselection.
     */
    inner class OpenOrderRoleSelectionDialogCommand(val selectedOrderRoleId: Int) :
        ViewCommand<OrderFilterView>(
            "openOrderRoleSelectionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openOrderRoleSelectionDialog(
                selectedOrderRoleId
            )
        }
    }

    inner class OpenOrderSideSelectionDialogCommand(val selectedOrderSideId: Int) :
        ViewCommand<OrderFilterView>(
            "openOrderSideSelectionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openOrderSideSelectionDialog(
                selectedOrderSideId
            )
        }
    }

    /**
     * Assets counterpart of the companies command.
     */
    inner class OpenAssetsSelectionDialogCommand(
        val workspaceId: Int,
        val selectedAssetsIds: ArrayList<Int>
    ) : ViewCommand<OrderFilterView>(
        "openAssetsSelectionDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.openAssetsSelectionDialog(
                workspaceId,
                selectedAssetsIds
            )
        }
    }

    /**
     * Stores the workspace, the TagFilterOption and the Tag array for replay.
     */
    inner class OpenTagSelectorDialogCommand(
        val workspaceId: Int,
        val filterOption: TagFilterOption,
        val selectedTags: Array<Tag>
    ) : ViewCommand<OrderFilterView>(
        "openTagSelectorDialog",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.openTagSelectorDialog(
                workspaceId,
                filterOption,
                selectedTags
            )
        }
    }

    /**
     * Replays the filter-option dialog with the option id passed to the originating call.
     */
    inner class OpenTagFilterOptionDialogCommand(val selectedFilterOptionId: Int) :
        ViewCommand<OrderFilterView>(
            "openTagFilterOptionDialog",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openTagFilterOptionDialog(
                selectedFilterOptionId
            )
        }
    }

    /**
     * AddToEndSingle matches commands by class, so at most one ClearFiltersCommand sits in the
     * queue at any time, and it survives delivery.
     */
    inner class ClearFiltersCommand :
        ViewCommand<OrderFilterView>(
            "clearFilters",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.clearFilters()
        }
    }

    /**
     * One-shot back navigation command.
     */
    inner class GoBackCommand :
        ViewCommand<OrderFilterView>(
            "goBack",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.goBack()
        }
    }

    inner class SnackBarShortCommand(
        val msg: String
    ) : ViewCommand<OrderFilterView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarShort(
                msg
            )
        }
    }

    /**
     * Shares the snackBarShort tag with SnackBarShortCommand; the distinct class is what carries
     * the Int argument.
     */
    inner class SnackBarShort1Command(
        val resId: Int
    ) : ViewCommand<OrderFilterView>(
        "snackBarShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarShort(
                resId
            )
        }
    }

    inner class SnackBarLongCommand(
        val msg: String
    ) : ViewCommand<OrderFilterView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarLong(
                msg
            )
        }
    }

    inner class SnackBarLong1Command(
        val resId: Int
    ) : ViewCommand<OrderFilterView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarLong(
                resId
            )
        }
    }

    /**
     * The args type Array<out Any> matches what a vararg Any parameter becomes, so the array from
     * the override can be stored without conversion.
     */
    inner class SnackBarLong2Command(
        val resId: Int,
        val args: Array<out Any>
    ) : ViewCommand<OrderFilterView>(
        "snackBarLong",
        OneExecutionStateStrategy::class.java
    ) {

        /**
         * Spreads the stored array back into separate arguments when replaying.
         */
        override fun apply(view: OrderFilterView) {
            view.snackBarLong(
                resId,
                *args
            )
        }
    }

    inner class SnackBarSuccessShortCommand(
        val msg: String
    ) : ViewCommand<OrderFilterView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarSuccessShort(
                msg
            )
        }
    }

    inner class SnackBarSuccessLongCommand(
        val msg: String
    ) : ViewCommand<OrderFilterView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarSuccessLong(
                msg
            )
        }
    }

    /**
     * Int forms of the success snackbars reuse the String forms' tags but have their own classes.
     */
    inner class SnackBarSuccessShort1Command(
        val resId: Int
    ) : ViewCommand<OrderFilterView>(
        "snackBarSuccessShort",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarSuccessShort(
                resId
            )
        }
    }

    inner class SnackBarSuccessLong1Command(
        val resId: Int
    ) : ViewCommand<OrderFilterView>(
        "snackBarSuccessLong",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.snackBarSuccessLong(
                resId
            )
        }
    }

    /**
     * SkipStrategy: these commands never enter the queue, so this apply only matters if Moxy is
     * handed the command some other way.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderFilterView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<OrderFilterView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Progress commands are OneExecution, so a reattaching view does not inherit a stale spinner
     * state from the queue.
     */
    inner class ShowProgressCommand :
        ViewCommand<OrderFilterView>(
            "showProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand :
        ViewCommand<OrderFilterView>(
            "hideProgress",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.hideProgress()
        }
    }

    inner class ShowErrorViewCommand :
        ViewCommand<OrderFilterView>(
            "showErrorView",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.showErrorView()
        }
    }

    inner class HideErrorViewCommand :
        ViewCommand<OrderFilterView>(
            "hideErrorView",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.hideErrorView()
        }
    }

    inner class OpenMainScreenCommand :
        ViewCommand<OrderFilterView>(
            "openMainScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openMainScreen()
        }
    }

    /**
     * Carries the DeepLinkNavigation to the view when replayed.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<OrderFilterView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openMainScreenWithNavigation(
                navigation
            )
        }
    }

    inner class OpenStartScreenCommand :
        ViewCommand<OrderFilterView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openStartScreen()
        }
    }

    /**
     * The only AddToEndSingle command besides ClearFiltersCommand; it stays queued after delivery
     * and is reapplied on each attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<OrderFilterView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<OrderFilterView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.showAlert(
                resId
            )
        }
    }

    /**
     * Holds both strings and the two callbacks; apply passes them through unchanged.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<OrderFilterView>(
        "showAlert",
        OneExecutionStateStrategy::class.java
    ) {

        override fun apply(view: OrderFilterView) {
            view.showAlert(
                title,
                message,
                yesAction,
                noAction
            )
        }
    }

    /**
     * Show and close of the server error view both use SkipStrategy, so neither is kept for views
     * that attach later.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<OrderFilterView>(
            "showServerErrorView",
            SkipStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.showServerErrorView()
        }
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<OrderFilterView>(
            "closeServerErrorView",
            SkipStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.closeServerErrorView()
        }
    }

    /**
     * One-shot command for opening the email client.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<OrderFilterView>(
            "openEmailClient",
            OneExecutionStateStrategy::class.java
        ) {

        override fun apply(view: OrderFilterView) {
            view.openEmailClient()
        }
    }
}
