/*
 * Records each call made on the profile view as a command object and routes it through Moxy's
 * command queue, so each command's strategy decides whether a call made while no view is attached
 * is kept and replayed when a view attaches, or dropped. Each method builds its command and lets
 * the strategy edit the queue through beforeApply. It returns early when no view is attached;
 * otherwise it calls the same method on each attached view and lets afterApply edit the queue
 * again. AddToEndSingle commands stay queued as current state, OneExecution commands are removed
 * once delivered, and Skip commands are never queued.
 */
package com.dortevel.android.presentation.view.profile

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.ui.Badge
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy locates the view state by this exact class name
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    /**
     * Captures the arguments of one setupHeadInfo call so it can be replayed; the tag string and
     * the strategy class given to ViewCommand decide how the queue treats it.
     */
    inner class SetupHeadInfoCommand(val name: String, val workspaceTitle: String?) :
        ViewCommand<ProfileView>("setupHeadInfo", AddToEndSingleStrategy::class.java) {
        /**
         * Moxy invokes this when it replays the queue to a view that attaches later, for example
         * after the screen is recreated.
         */
        override fun apply(view: ProfileView) {
            view.setupHeadInfo(name, workspaceTitle)
        }
    }

    override fun setupHeadInfo(name: String, workspaceTitle: String?) {
        val command = SetupHeadInfoCommand(name, workspaceTitle)
        // Runs before the attached-view check so the command is queued even when there is no view.
        // AddToEndSingle first drops the earlier queued command of the same class and then appends
        // this one: setupHeadInfo("Ann", null) followed by setupHeadInfo("Bob", "Shop") while
        // detached leaves only the second in the queue, and that is what the view receives on
        // attach.
        viewCommands.beforeApply(command)

        // With no view attached the call ends here; the queued command is then the only way this
        // call reaches a view later.
        if (hasNotView())
            return

        // Calls the view method directly rather than through the command's apply; every attached
        // view gets the same arguments.
        views.forEach { view ->
            view.setupHeadInfo(name, workspaceTitle)
        }

        // For AddToEndSingle this leaves the command in the queue, so a view attaching later still
        // gets the latest header.
        viewCommands.afterApply(command)
    }

    /**
     * Holds the avatar arguments; under AddToEndSingle only the most recent avatar call stays
     * queued for replay.
     */
    inner class SetupAvatarCommand(val url: String, val id: String, val placeholder: String) :
        ViewCommand<ProfileView>("setupAvatar", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setupAvatar(url, id, placeholder)
        }
    }

    override fun setupAvatar(url: String, id: String, placeholder: String) {
        val command = SetupAvatarCommand(url, id, placeholder)
        // Replaces any earlier queued avatar command, so a view attaching later sees one avatar
        // load and not each intermediate one.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setupAvatar(url, id, placeholder)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Workspace contact variant of setupProfileInfo with five fields; null values are stored and
     * passed through unchanged.
     */
    inner class SetupProfileInfoCommand(
        val phoneNumber: String?,
        val isPhoneVerified: Boolean,
        val email: String?,
        val address: String?,
        val description: String?
    ) : ViewCommand<ProfileView>("setupProfileInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setupProfileInfo(phoneNumber, isPhoneVerified, email, address, description)
        }
    }

    override fun setupProfileInfo(
        phoneNumber: String?,
        isPhoneVerified: Boolean,
        email: String?,
        address: String?,
        description: String?
    ) {
        val command = SetupProfileInfoCommand(phoneNumber, isPhoneVerified, email, address, description)
        // Only a previously queued SetupProfileInfoCommand is dropped here; the other
        // setupProfileInfo overloads use different command classes.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setupProfileInfo(phoneNumber, isPhoneVerified, email, address, description)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Shares the tag "setupProfileInfo" with the other two overload commands but is a separate
     * class, and AddToEndSingle compares by class, so the three do not replace each other: calling
     * the five-field overload and then this one while detached leaves both queued, and they are
     * replayed in that order.
     */
    inner class SetupProfileInfo1Command(val description: String?, val isWorkspaceVerified: Boolean) :
        ViewCommand<ProfileView>("setupProfileInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setupProfileInfo(description, isWorkspaceVerified)
        }
    }

    override fun setupProfileInfo(description: String?, isWorkspaceVerified: Boolean) {
        val command = SetupProfileInfo1Command(description, isWorkspaceVerified)
        // Drops only an earlier SetupProfileInfo1Command before appending, leaving queued commands
        // from the other overloads in place.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setupProfileInfo(description, isWorkspaceVerified)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Employee variant. The badges list is stored as given and the same reference is handed to the
     * view on replay, so changes made to that list before replay are what the view sees.
     */
    inner class SetupProfileInfo2Command(
        val phoneNumber: String?,
        val isPhoneVerified: Boolean,
        val email: String?,
        val department: String?,
        val position: String?,
        val badges: List<Badge>?
    ) : ViewCommand<ProfileView>("setupProfileInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setupProfileInfo(phoneNumber, isPhoneVerified, email, department, position, badges)
        }
    }

    override fun setupProfileInfo(
        phoneNumber: String?,
        isPhoneVerified: Boolean,
        email: String?,
        department: String?,
        position: String?,
        badges: List<Badge>?
    ) {
        val command = SetupProfileInfo2Command(phoneNumber, isPhoneVerified, email, department, position, badges)
        // Replaces only a queued SetupProfileInfo2Command, so a view that attaches later gets the
        // latest employee details.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setupProfileInfo(phoneNumber, isPhoneVerified, email, department, position, badges)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Stores the company name, which may be null; a null is queued and replayed like any other
     * value.
     */
    inner class SetupEmployeeCompanyCommand(val employeeCompany: String?) :
        ViewCommand<ProfileView>("setupEmployeeCompany", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setupEmployeeCompany(employeeCompany)
        }
    }

    override fun setupEmployeeCompany(employeeCompany: String?) {
        val command = SetupEmployeeCompanyCommand(employeeCompany)
        // Keeps one queued company command, the latest; nothing in this class removes it, so every
        // later attach replays it.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setupEmployeeCompany(employeeCompany)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Edit permission treated as state: with setupEditPermission(false) and then
     * setupEditPermission(true) while detached, only true is queued and replayed.
     */
    inner class SetupEditPermissionCommand(val canEdit: Boolean) :
        ViewCommand<ProfileView>("setupEditPermission", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setupEditPermission(canEdit)
        }
    }

    override fun setupEditPermission(canEdit: Boolean) {
        val command = SetupEditPermissionCommand(canEdit)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.setupEditPermission(canEdit)
        }

        // The permission command stays queued after delivery, so a recreated view gets the same
        // edit rights without the presenter calling again.
        viewCommands.afterApply(command)
    }

    /**
     * Navigation command under OneExecutionStateStrategy: it is queued before delivery and removed
     * after it, so the queue replays it at most once.
     */
    inner class OpenCompanyProfileScreenCommand(val workspaceId: Int) :
        ViewCommand<ProfileView>("openCompanyProfileScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openCompanyProfileScreen(workspaceId)
        }
    }

    override fun openCompanyProfileScreen(workspaceId: Int) {
        val command = OpenCompanyProfileScreenCommand(workspaceId)
        // OneExecution appends the command unconditionally; if no view is attached it waits in the
        // queue and runs on the next attach.
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openCompanyProfileScreen(workspaceId)
        }

        // Removes the command from the queue so a view attaching later does not open the company
        // screen a second time.
        viewCommands.afterApply(command)
    }

    /**
     * Each call adds its own queue entry: calling openEditProfileScreen(5) twice while detached
     * queues two commands, and both run on attach, in order.
     */
    inner class OpenEditProfileScreenCommand(val workspaceId: Int) :
        ViewCommand<ProfileView>("openEditProfileScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openEditProfileScreen(workspaceId)
        }
    }

    override fun openEditProfileScreen(workspaceId: Int) {
        val command = OpenEditProfileScreenCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openEditProfileScreen(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries only the workspace id; as a OneExecution command it is not replayed once delivered.
     */
    inner class OpenRequisitesScreenCommand(val workspaceId: Int) :
        ViewCommand<ProfileView>("openRequisitesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openRequisitesScreen(workspaceId)
        }
    }

    override fun openRequisitesScreen(workspaceId: Int) {
        val command = OpenRequisitesScreenCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openRequisitesScreen(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot pattern as the other open commands, under its own tag "openPriceListScreen".
     */
    inner class OpenPriceListScreenCommand(val workspaceId: Int) :
        ViewCommand<ProfileView>("openPriceListScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openPriceListScreen(workspaceId)
        }
    }

    override fun openPriceListScreen(workspaceId: Int) {
        val command = OpenPriceListScreenCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openPriceListScreen(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opens the requisites editor for the given id; it stays in the queue only until a view has
     * received it.
     */
    inner class OpenEditRequisitesCommand(val workspaceId: Int) :
        ViewCommand<ProfileView>("openEditRequisites", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openEditRequisites(workspaceId)
        }
    }

    override fun openEditRequisites(workspaceId: Int) {
        val command = OpenEditRequisitesCommand(workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openEditRequisites(workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Notification badge state from the base view contract; AddToEndSingle keeps the latest flag,
     * so true then false while detached replays only false.
     */
    inner class UpdateNotificationBadgeCommand(val isHasNotifications: Boolean) :
        ViewCommand<ProfileView>("updateNotificationBadge", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.updateNotificationBadge(isHasNotifications)
        }
    }

    override fun updateNotificationBadge(isHasNotifications: Boolean) {
        val command = UpdateNotificationBadgeCommand(isHasNotifications)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.updateNotificationBadge(isHasNotifications)
        }

        viewCommands.afterApply(command)
    }

    /**
     * One-shot message text; under OneExecution a snackbar queued while detached is shown once on
     * attach and not again after recreation.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<ProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarShort(msg)
        }
    }

    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Resource-id overload of snackBarShort; it shares the tag with the string version, and the
     * view overload is chosen by the Int argument type.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<ProfileView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * The int is passed straight through as a resource id; this class does not resolve it.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<ProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarLong(msg)
        }
    }

    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<ProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarLong(resId)
        }
    }

    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the vararg array itself and spreads it back with * in apply, so the view receives the
     * arguments as separate values rather than as one array element.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<ProfileView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarLong(resId, *args)
        }
    }

    override fun snackBarLong(resId: Int, vararg args: Any) {
        // Inside the method args is already an Array<out Any>, so it is stored without spreading;
        // the constructor takes an array, not a vararg.
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        // Spread again so the view's vararg parameter gets the elements; passing args without *
        // would pass the whole array as a single element.
        views.forEach { view ->
            view.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The success-style message commands follow the same one-shot rule as the plain snackbars.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<ProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<ProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<ProfileView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<ProfileView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.snackBarSuccessLong(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy: beforeApply and afterApply leave the queue untouched, so this call reaches
     * only views attached at that moment; with none attached it is dropped and never replayed.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<ProfileView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        // Here the early return discards the call entirely, since nothing was queued.
        if (hasNotView())
            return

        views.forEach { view ->
            view.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Also dropped when no view is attached; a view attaching later does not learn that the
     * unavailable screen was requested.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<ProfileView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showServiceUnavailableScreen()
        }
    }

    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are both one-shot: showProgress then hideProgress while detached
     * queues both, and on attach they replay in that order, ending hidden.
     */
    inner class ShowProgressCommand :
        ViewCommand<ProfileView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showProgress()
        }
    }

    /**
     * As in every method here, the command is built even when no view exists, because the queue
     * may need to keep it.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ProfileView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The error view toggles use the same queued-until-delivered rule as progress, so their
     * relative order is kept on replay.
     */
    inner class ShowErrorViewCommand :
        ViewCommand<ProfileView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showErrorView()
        }
    }

    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class HideErrorViewCommand :
        ViewCommand<ProfileView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideErrorView()
        }
    }

    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Navigation to the main screen; queued until delivered, then removed.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<ProfileView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openMainScreen()
        }
    }

    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the DeepLinkNavigation object as given and passes that same instance to the view.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<ProfileView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening the start screen is one-shot; a view attaching after delivery does not repeat it.
     */
    inner class OpenStartScreenCommand :
        ViewCommand<ProfileView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openStartScreen()
        }
    }

    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the Skip-based command that shows the window, closing uses AddToEndSingle, so the
     * close call stays queued and is replayed to every later attach even though the show call is
     * never queued.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<ProfileView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<ProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showAlert(resId)
        }
    }

    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Keeps the yes and no callbacks, and anything they capture, in the queue until the alert is
     * delivered to a view; afterApply then drops the command.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<ProfileView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and closing the server error are both Skip commands: neither is queued, so a view
     * attached after either call sees neither.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<ProfileView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showServerErrorView()
        }
    }

    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<ProfileView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.closeServerErrorView()
        }
    }

    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Request to open an email client, delivered once.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<ProfileView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openEmailClient()
        }
    }

    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView())
            return

        views.forEach { view ->
            view.openEmailClient()
        }

        // Removes the delivered request so re-attached views do not open the email client again.
        viewCommands.afterApply(command)
    }
}
