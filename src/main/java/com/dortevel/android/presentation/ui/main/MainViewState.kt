/*
 * Implements every main-screen command as a queued, replayable call, so a presenter can talk to
 * the screen whether or not one is attached. Each interface method builds an inner command object
 * holding its arguments and lets viewCommands apply the command's strategy to the queue. It stops
 * there when no view is attached; otherwise it calls the same method on every attached view and
 * then runs afterApply. The command's own apply method repeats the call when the queue is replayed
 * to a newly attached view. AddToEndSingle commands keep the latest state, OneExecution commands
 * fire once, and Skip commands are never stored.
 */
package com.dortevel.android.presentation.ui.main

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.DrawerMenuItem
import com.dortevel.android.domain.enums.ProfileType
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Inherits the views set, the viewCommands queue and hasNotView from MvpViewState. Every override
 * below uses these three in the same order, and BaseView's commands are implemented here next to
 * MainView's own.
 */
open class `MainView$$State`: MvpViewState<MainView>(), MainView {

    /**
     * Example of the AddToEndSingle flow: called with a five-item menu while no screen is
     * attached, then with a six-item menu, the queue ends up holding only the six-item command.
     * The screen that attaches next builds its drawer once, from six items.
     */
    override fun setupDrawerMenu(menuItems: List<DrawerMenuItem>) {
        // This apply is Kotlin's scope function, so inside the block this refers to the new
        // command. It is not the command's own apply(view) method.
        this.SetupDrawerMenuCommand(menuItems).apply {
            // Must come before the view check: the strategy records the command in the queue here,
            // which is what lets a view that attaches later still receive it.
            viewCommands.beforeApply(this)
            // hasNotView is true when no view is attached. Because apply is inline, this return
            // leaves setupDrawerMenu itself, so afterApply is skipped and the command simply waits
            // in the queue.
            if (hasNotView()) return
            // Several views may be attached at once, and each gets the same list reference
            // directly; views already attached are not sent the queue again.
            for (view in views) {
                view.setupDrawerMenu(menuItems)
            }
            // afterApply lets the strategy update the queue after delivery. For OneExecution
            // commands this is where the command leaves the queue; for AddToEndSingle it stays for
            // replay.
            viewCommands.afterApply(this)
        }
    }

    /**
     * Stores the arguments so the queue can repeat the call later. The string is the command's tag
     * and the class is the strategy the queue applies to it.
     */
    inner class SetupDrawerMenuCommand constructor(
            val menuItems: List<DrawerMenuItem>
    ) : ViewCommand<MainView>("setupDrawerMenu", AddToEndSingleStrategy::class.java)  {

        /**
         * Invoked by the queue when it replays commands to a view that attaches later, not by
         * setupDrawerMenu, which calls the attached views itself.
         */
        override fun apply(view: MainView) {
            view.setupDrawerMenu(menuItems)
        }
    }

    /**
     * Same flow as setupDrawerMenu. Example: true and then false sent before any view attaches
     * leaves only the false command, so the attached screen shows no badge.
     */
    override fun updateContactsBadge(isVisible: Boolean) {
        this.UpdateContactsBadgeCommand(isVisible).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.updateContactsBadge(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Only the boolean is kept, so replay always shows the last badge state requested.
     */
    inner class UpdateContactsBadgeCommand constructor(
            val isVisible: Boolean
    ) : ViewCommand<MainView>("updateContactsBadge", AddToEndSingleStrategy::class.java)  {

        override fun apply(view: MainView) {
            view.updateContactsBadge(isVisible)
        }
    }

    /**
     * OneExecution flow. Called while detached, the command stays queued and opens the screen once
     * on attach. Called while attached, afterApply removes it right after delivery, so a recreated
     * screen does not open it a second time.
     */
    override fun openProfilePopulationScreen(employeeId: Int, workspaceId: Int) {
        this.OpenProfilePopulationScreenCommand(employeeId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openProfilePopulationScreen(employeeId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Arguments are employeeId then workspaceId, the reverse of openProfileScreen. Both are Int,
     * so swapping them would still compile and send each id to the wrong parameter.
     */
    inner class OpenProfilePopulationScreenCommand constructor(
            val employeeId: Int, val workspaceId: Int
    ) : ViewCommand<MainView>("openProfilePopulationScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openProfilePopulationScreen(employeeId, workspaceId)
        }
    }

    /**
     * Carries no arguments, so the command is only a trigger. Two calls made while detached both
     * stay queued, and both run on attach.
     */
    override fun getCurrentFirebaseToken() {
        this.GetCurrentFirebaseTokenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.getCurrentFirebaseToken()
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Empty constructor: the command holds no data, and only its tag and strategy distinguish it
     * in the queue.
     */
    inner class GetCurrentFirebaseTokenCommand constructor(
    ) : ViewCommand<MainView>("getCurrentFirebaseToken", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.getCurrentFirebaseToken()
        }
    }

    /**
     * Because the strategy is AddToEndSingle, the selection command stays queued after delivery
     * and is applied again, with the same list and user, to every view that attaches later.
     */
    override fun openWorkspaceSelection(items: List<WorkspaceRealm>, selfUser: SelfUserRealm) {
        this.OpenWorkspaceSelectionCommand(items, selfUser).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openWorkspaceSelection(items, selfUser)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Keeps references to the Realm objects passed in, and replay hands the view those same
     * objects.
     */
    inner class OpenWorkspaceSelectionCommand constructor(
            val items: List<WorkspaceRealm>, val selfUser: SelfUserRealm
    ) : ViewCommand<MainView>("openWorkspaceSelection", AddToEndSingleStrategy::class.java)  {

        override fun apply(view: MainView) {
            view.openWorkspaceSelection(items, selfUser)
        }
    }

    /**
     * A null url or null selfUser is stored and replayed as given; nothing here checks either
     * value.
     */
    override fun setupAvatar(url: String?, selfUser: SelfUserRealm?) {
        this.SetupAvatarCommand(url, selfUser).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.setupAvatar(url, selfUser)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * A newer setupAvatar call replaces this command in the queue, so only the latest avatar is
     * replayed.
     */
    inner class SetupAvatarCommand constructor(
            val url: String?, val selfUser: SelfUserRealm?
    ) : ViewCommand<MainView>("setupAvatar", AddToEndSingleStrategy::class.java)  {

        override fun apply(view: MainView) {
            view.setupAvatar(url, selfUser)
        }
    }

    /**
     * A null title is a valid command and still replaces any earlier title command in the queue.
     */
    override fun setupCurrentWorkspaceTitle(title: String?) {
        this.SetupCurrentWorkspaceTitleCommand(title).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.setupCurrentWorkspaceTitle(title)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SetupCurrentWorkspaceTitleCommand constructor(
            val title: String?
    ) : ViewCommand<MainView>("setupCurrentWorkspaceTitle", AddToEndSingleStrategy::class.java)  {

        override fun apply(view: MainView) {
            view.setupCurrentWorkspaceTitle(title)
        }
    }

    /**
     * Example: true, then false, then true while detached leaves a single command holding true,
     * applied once when the view attaches.
     */
    override fun setupBottomBar(isVisible: Boolean) {
        this.SetupBottomBarCommand(isVisible).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.setupBottomBar(isVisible)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SetupBottomBarCommand constructor(
            val isVisible: Boolean
    ) : ViewCommand<MainView>("setupBottomBar", AddToEndSingleStrategy::class.java)  {

        override fun apply(view: MainView) {
            view.setupBottomBar(isVisible)
        }
    }

    /**
     * OneExecution: a dialog requested once is shown once. After the screen is recreated, this
     * queue does not request it again.
     */
    override fun showLogoutConfirmationDialog() {
        this.ShowLogoutConfirmationDialogCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showLogoutConfirmationDialog()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowLogoutConfirmationDialogCommand constructor(
    ) : ViewCommand<MainView>("showLogoutConfirmationDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showLogoutConfirmationDialog()
        }
    }

    /**
     * The workspace object travels inside the command until a view shows the dialog. If no view is
     * attached, it waits in the queue.
     */
    override fun showRestoreConfirmationDialog(workspace: WorkspaceRealm) {
        this.ShowRestoreConfirmationDialogCommand(workspace).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showRestoreConfirmationDialog(workspace)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowRestoreConfirmationDialogCommand constructor(
            val workspace: WorkspaceRealm
    ) : ViewCommand<MainView>("showRestoreConfirmationDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showRestoreConfirmationDialog(workspace)
        }
    }

    /**
     * canMoveBack is stored at call time, so a delayed delivery opens the activity with the value
     * that was passed, not a later one.
     */
    override fun openJoinDepartmentActivity(canMoveBack: Boolean) {
        this.OpenJoinDepartmentActivityCommand(canMoveBack).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openJoinDepartmentActivity(canMoveBack)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenJoinDepartmentActivityCommand constructor(
            val canMoveBack: Boolean
    ) : ViewCommand<MainView>("openJoinDepartmentActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openJoinDepartmentActivity(canMoveBack)
        }
    }

    /**
     * orderId is a String while taskId and projectId below are Int. Each command keeps the
     * parameter types declared in MainView, and the view receives them unchanged.
     */
    override fun openOrderDetailScreen(orderId: String, workspaceId: Int) {
        this.OpenOrderDetailScreenCommand(orderId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openOrderDetailScreen(orderId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenOrderDetailScreenCommand constructor(
            val orderId: String, val workspaceId: Int
    ) : ViewCommand<MainView>("openOrderDetailScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openOrderDetailScreen(orderId, workspaceId)
        }
    }

    /**
     * Same shape as openOrderDetailScreen, with a string status id. A call made while detached is
     * delivered once, on the next attach.
     */
    override fun openOrderStatusDetailScreen(orderStatusId: String, workspaceId: Int) {
        this.OpenOrderStatusDetailScreenCommand(orderStatusId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openOrderStatusDetailScreen(orderStatusId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenOrderStatusDetailScreenCommand constructor(
            val orderStatusId: String, val workspaceId: Int
    ) : ViewCommand<MainView>("openOrderStatusDetailScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openOrderStatusDetailScreen(orderStatusId, workspaceId)
        }
    }

    /**
     * If this and openProjectDetailScreen are both called before a view attaches, both stay
     * queued. On attach they run in call order and each opens its screen.
     */
    override fun openTaskDetailScreen(taskId: Int, workspaceId: Int) {
        this.OpenTaskDetailScreenCommand(taskId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openTaskDetailScreen(taskId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenTaskDetailScreenCommand constructor(
            val taskId: Int, val workspaceId: Int
    ) : ViewCommand<MainView>("openTaskDetailScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openTaskDetailScreen(taskId, workspaceId)
        }
    }

    /**
     * Takes projectId then workspaceId, the same order as openTaskDetailScreen's id pair.
     */
    override fun openProjectDetailScreen(projectId: Int, workspaceId: Int) {
        this.OpenProjectDetailScreenCommand(projectId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openProjectDetailScreen(projectId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenProjectDetailScreenCommand constructor(
            val projectId: Int, val workspaceId: Int
    ) : ViewCommand<MainView>("openProjectDetailScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openProjectDetailScreen(projectId, workspaceId)
        }
    }

    /**
     * Takes a project id, not a separate backlog id; the command stores it as projectId and passes
     * it back under that name.
     */
    override fun openBacklogDetailScreen(projectId: Int, workspaceId: Int) {
        this.OpenBacklogDetailScreenCommand(projectId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openBacklogDetailScreen(projectId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenBacklogDetailScreenCommand constructor(
            val projectId: Int, val workspaceId: Int
    ) : ViewCommand<MainView>("openBacklogDetailScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openBacklogDetailScreen(projectId, workspaceId)
        }
    }

    /**
     * Single-argument navigation commands like this one differ only in the method they call. The
     * workspace id is stored in the command when it is built.
     */
    override fun openProjectsScreen(workspaceId: Int) {
        this.OpenProjectsScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openProjectsScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenProjectsScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openProjectsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openProjectsScreen(workspaceId)
        }
    }

    /**
     * The override must match the interface name as written, openMarketPLaceScreen, and the tag
     * string repeats the same spelling.
     */
    override fun openMarketPLaceScreen(workspaceId: Int) {
        this.OpenMarketPLaceScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openMarketPLaceScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenMarketPLaceScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openMarketPLaceScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openMarketPLaceScreen(workspaceId)
        }
    }

    /**
     * Arguments are projectId then workspaceId, matching openBacklogDetailScreen and
     * openProjectDetailScreen.
     */
    override fun openSprintsScreen(projectId: Int, workspaceId: Int) {
        this.OpenSprintsScreenCommand(projectId, workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openSprintsScreen(projectId, workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenSprintsScreenCommand constructor(
            val projectId: Int, val workspaceId: Int
    ) : ViewCommand<MainView>("openSprintsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openSprintsScreen(projectId, workspaceId)
        }
    }

    override fun openOrdersListScreen(workspaceId: Int) {
        this.OpenOrdersListScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openOrdersListScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenOrdersListScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openOrdersListScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openOrdersListScreen(workspaceId)
        }
    }

    /**
     * The widest navigation command in the class: the ProfileType value, the self-profile flag and
     * both ids are held together, so a delayed delivery opens the profile exactly as requested.
     */
    override fun openCompanyProfileScreen(profileType: ProfileType, isSelfProfile: Boolean, workspaceId: Int, employeeId: Int) {
        this.OpenCompanyProfileScreenCommand(profileType, isSelfProfile, workspaceId, employeeId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openCompanyProfileScreen(profileType, isSelfProfile, workspaceId, employeeId)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Field order follows the interface: profileType, isSelfProfile, workspaceId, employeeId. The
     * apply method passes them back in that order.
     */
    inner class OpenCompanyProfileScreenCommand constructor(
            val profileType: ProfileType, val isSelfProfile: Boolean, val workspaceId: Int, val employeeId: Int
    ) : ViewCommand<MainView>("openCompanyProfileScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openCompanyProfileScreen(profileType, isSelfProfile, workspaceId, employeeId)
        }
    }

    override fun openTeamScreen(workspaceId: Int) {
        this.OpenTeamScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openTeamScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenTeamScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openTeamScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openTeamScreen(workspaceId)
        }
    }

    /**
     * openContactsScreen is OneExecution while updateContactsBadge is AddToEndSingle, so the badge
     * state survives recreation but the navigation does not repeat.
     */
    override fun openContactsScreen(workspaceId: Int) {
        this.OpenContactsScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openContactsScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenContactsScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openContactsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openContactsScreen(workspaceId)
        }
    }

    override fun openStorageScreen(workspaceId: Int) {
        this.OpenStorageScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openStorageScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenStorageScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openStorageScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openStorageScreen(workspaceId)
        }
    }

    /**
     * Example: openStorageScreen(7) then openStorageBasketScreen(7) while detached queue two
     * commands. On attach the storage screen opens first, then the basket.
     */
    override fun openStorageBasketScreen(workspaceId: Int) {
        this.OpenStorageBasketScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openStorageBasketScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenStorageBasketScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openStorageBasketScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openStorageBasketScreen(workspaceId)
        }
    }

    /**
     * Carries a workspace id, unlike openNotificationsScreen below, whose command holds nothing.
     */
    override fun openNotificationSettingsScreen(workspaceId: Int) {
        this.OpenNotificationSettingsScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openNotificationSettingsScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenNotificationSettingsScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openNotificationSettingsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openNotificationSettingsScreen(workspaceId)
        }
    }

    override fun openNotificationsScreen() {
        this.OpenNotificationsScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openNotificationsScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenNotificationsScreenCommand constructor(
    ) : ViewCommand<MainView>("openNotificationsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openNotificationsScreen()
        }
    }

    /**
     * Order here is workspaceId then employeeId, the reverse of openProfilePopulationScreen.
     * Callers must follow each method's own order.
     */
    override fun openProfileScreen(workspaceId: Int, employeeId: Int) {
        this.OpenProfileScreenCommand(workspaceId, employeeId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openProfileScreen(workspaceId, employeeId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenProfileScreenCommand constructor(
            val workspaceId: Int, val employeeId: Int
    ) : ViewCommand<MainView>("openProfileScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openProfileScreen(workspaceId, employeeId)
        }
    }

    override fun openInsuranceScreen(workspaceId: Int) {
        this.OpenInsuranceScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openInsuranceScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenInsuranceScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openInsuranceScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openInsuranceScreen(workspaceId)
        }
    }

    /**
     * Same argument order as openProfileScreen, workspaceId then employeeId, and the same one-time
     * delivery.
     */
    override fun openWorkspaceProfileScreen(workspaceId: Int, employeeId: Int) {
        this.OpenWorkspaceProfileScreenCommand(workspaceId, employeeId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openWorkspaceProfileScreen(workspaceId, employeeId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenWorkspaceProfileScreenCommand constructor(
            val workspaceId: Int, val employeeId: Int
    ) : ViewCommand<MainView>("openWorkspaceProfileScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openWorkspaceProfileScreen(workspaceId, employeeId)
        }
    }

    /**
     * Create-screen commands carry only the workspace id, and each call while detached queues its
     * own opening.
     */
    override fun openTaskCreateScreen(workspaceId: Int) {
        this.OpenTaskCreateScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openTaskCreateScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenTaskCreateScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openTaskCreateScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openTaskCreateScreen(workspaceId)
        }
    }

    override fun openOrderCreateScreen(workspaceId: Int) {
        this.OpenOrderCreateScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openOrderCreateScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenOrderCreateScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openOrderCreateScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openOrderCreateScreen(workspaceId)
        }
    }

    /**
     * Delivered once; a second call before attach queues a second invitation screen request.
     */
    override fun openEmployeeInvitation(workspaceId: Int) {
        this.OpenEmployeeInvitationCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openEmployeeInvitation(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenEmployeeInvitationCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openEmployeeInvitation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openEmployeeInvitation(workspaceId)
        }
    }

    /**
     * One of several navigation commands with no argument. The command is a pure trigger, and two
     * calls queue two openings.
     */
    override fun openTasksScreen() {
        this.OpenTasksScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openTasksScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenTasksScreenCommand constructor(
    ) : ViewCommand<MainView>("openTasksScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openTasksScreen()
        }
    }

    override fun openAssetsScreen() {
        this.OpenAssetsScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openAssetsScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenAssetsScreenCommand constructor(
    ) : ViewCommand<MainView>("openAssetsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openAssetsScreen()
        }
    }

    /**
     * Takes a contact id rather than a workspace id. It is distinct from openChannelChatScreen
     * below, which takes a chat uuid.
     */
    override fun openChannelChatsScreen(contactId: Int) {
        this.OpenChannelChatsScreenCommand(contactId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openChannelChatsScreen(contactId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenChannelChatsScreenCommand constructor(
            val contactId: Int
    ) : ViewCommand<MainView>("openChannelChatsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openChannelChatsScreen(contactId)
        }
    }

    override fun openChannelsScreen() {
        this.OpenChannelsScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openChannelsScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenChannelsScreenCommand constructor(
    ) : ViewCommand<MainView>("openChannelsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openChannelsScreen()
        }
    }

    /**
     * The uuid is a String, and the workspace parameter is named currentWorkspaceId here. Both are
     * stored and replayed under those names.
     */
    override fun openChannelChatScreen(channelChatUuid: String, currentWorkspaceId: Int) {
        this.OpenChannelChatScreenCommand(channelChatUuid, currentWorkspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openChannelChatScreen(channelChatUuid, currentWorkspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenChannelChatScreenCommand constructor(
            val channelChatUuid: String, val currentWorkspaceId: Int
    ) : ViewCommand<MainView>("openChannelChatScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openChannelChatScreen(channelChatUuid, currentWorkspaceId)
        }
    }

    /**
     * Argument-free OneExecution trigger, like openNoWorkspacesSettingsScreen and
     * openPersonalScreen below.
     */
    override fun openSupportScreen() {
        this.OpenSupportScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openSupportScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenSupportScreenCommand constructor(
    ) : ViewCommand<MainView>("openSupportScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openSupportScreen()
        }
    }

    override fun openNoWorkspacesSettingsScreen() {
        this.OpenNoWorkspacesSettingsScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openNoWorkspacesSettingsScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenNoWorkspacesSettingsScreenCommand constructor(
    ) : ViewCommand<MainView>("openNoWorkspacesSettingsScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openNoWorkspacesSettingsScreen()
        }
    }

    override fun openPersonalScreen() {
        this.OpenPersonalScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openPersonalScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenPersonalScreenCommand constructor(
    ) : ViewCommand<MainView>("openPersonalScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openPersonalScreen()
        }
    }

    /**
     * Requisites and price list screens both take only the workspace id and are delivered once
     * each.
     */
    override fun openWorkspaceRequisitesScreen(workspaceId: Int) {
        this.OpenWorkspaceRequisitesScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openWorkspaceRequisitesScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenWorkspaceRequisitesScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openWorkspaceRequisitesScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openWorkspaceRequisitesScreen(workspaceId)
        }
    }

    override fun openWorkspacePriceListScreen(workspaceId: Int) {
        this.OpenWorkspacePriceListScreenCommand(workspaceId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openWorkspacePriceListScreen(workspaceId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenWorkspacePriceListScreenCommand constructor(
            val workspaceId: Int
    ) : ViewCommand<MainView>("openWorkspacePriceListScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openWorkspacePriceListScreen(workspaceId)
        }
    }

    /**
     * Same argument order as openProfileScreen: workspaceId then employeeId.
     */
    override fun openEditEmployeeProfileScreen(workspaceId: Int, employeeId: Int) {
        this.OpenEditEmployeeProfileScreenCommand(workspaceId, employeeId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openEditEmployeeProfileScreen(workspaceId, employeeId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenEditEmployeeProfileScreenCommand constructor(
            val workspaceId: Int, val employeeId: Int
    ) : ViewCommand<MainView>("openEditEmployeeProfileScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openEditEmployeeProfileScreen(workspaceId, employeeId)
        }
    }

    /**
     * Takes only the asset id; no workspace id travels with this command.
     */
    override fun openAssetDetailScreen(assetId: Int) {
        this.OpenAssetDetailScreenCommand(assetId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openAssetDetailScreen(assetId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenAssetDetailScreenCommand constructor(
            val assetId: Int
    ) : ViewCommand<MainView>("openAssetDetailScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openAssetDetailScreen(assetId)
        }
    }

    /**
     * BaseView's snackbar commands start here. All of them use OneExecution, so a message sent
     * while detached appears once on the next attach and is not shown again after recreation.
     */
    override fun snackBarShort(msg: String) {
        this.SnackBarShortCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarShort(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarShortCommand constructor(
            val msg: String
    ) : ViewCommand<MainView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * SnackBarShort1Command shares the tag snackBarShort with the String overload's command; the
     * numeral only keeps the two class names apart.
     */
    override fun snackBarShort(resId: Int) {
        this.SnackBarShort1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarShort(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarShort1Command constructor(
            val resId: Int
    ) : ViewCommand<MainView>("snackBarShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarShort(resId)
        }
    }

    override fun snackBarLong(msg: String) {
        this.SnackBarLongCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarLong(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarLongCommand constructor(
            val msg: String
    ) : ViewCommand<MainView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * The resource-id overload of snackBarLong, delivered once like the String version above.
     */
    override fun snackBarLong(resId: Int) {
        this.SnackBarLong1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarLong(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarLong1Command constructor(
            val resId: Int
    ) : ViewCommand<MainView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args arrives as an array and is spread back into separate arguments for each view, so views
     * see the same resource id and format arguments as the original call.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The array itself is handed to the command without spreading, because the command field
        // is an array.
        this.SnackBarLong2Command(resId, args).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarLong(resId, *args)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * args is typed Array<out Any> and is only read back.
     */
    inner class SnackBarLong2Command constructor(
            val resId: Int, val args: Array<out Any>
    ) : ViewCommand<MainView>("snackBarLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Success variants follow the same pattern, with one command class per overload for String and
     * resource id, and all share OneExecution.
     */
    override fun snackBarSuccessShort(msg: String) {
        this.SnackBarSuccessShortCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarSuccessShort(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarSuccessShortCommand constructor(
            val msg: String
    ) : ViewCommand<MainView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarSuccessShort(msg)
        }
    }

    override fun snackBarSuccessLong(msg: String) {
        this.SnackBarSuccessLongCommand(msg).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarSuccessLong(msg)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarSuccessLongCommand constructor(
            val msg: String
    ) : ViewCommand<MainView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarSuccessLong(msg)
        }
    }

    override fun snackBarSuccessShort(resId: Int) {
        this.SnackBarSuccessShort1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarSuccessShort(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarSuccessShort1Command constructor(
            val resId: Int
    ) : ViewCommand<MainView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarSuccessShort(resId)
        }
    }

    override fun snackBarSuccessLong(resId: Int) {
        this.SnackBarSuccessLong1Command(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.snackBarSuccessLong(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class SnackBarSuccessLong1Command constructor(
            val resId: Int
    ) : ViewCommand<MainView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * SkipStrategy never queues the command. If no view is attached the call is lost, and a view
     * that attaches later never sees this error window.
     */
    override fun showNoInternetConnectionErrorWindow() {
        this.ShowNoInternetConnectionErrorWindowCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showNoInternetConnectionErrorWindow()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowNoInternetConnectionErrorWindowCommand constructor(
    ) : ViewCommand<MainView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Also SkipStrategy: only views attached at call time show this screen; it is neither queued
     * nor replayed.
     */
    override fun showServiceUnavailableScreen() {
        this.ShowServiceUnavailableScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showServiceUnavailableScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowServiceUnavailableScreenCommand constructor(
    ) : ViewCommand<MainView>("showServiceUnavailableScreen", SkipStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Example: showProgress then hideProgress while detached queues both. On attach they run in
     * that order and are removed, leaving the progress hidden.
     */
    override fun showProgress() {
        this.ShowProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showProgress()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowProgressCommand constructor(
    ) : ViewCommand<MainView>("showProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showProgress()
        }
    }

    /**
     * hideProgress is queued as its own command and not merged with showProgress, because
     * OneExecution keeps every call in call order.
     */
    override fun hideProgress() {
        this.HideProgressCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.hideProgress()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class HideProgressCommand constructor(
    ) : ViewCommand<MainView>("hideProgress", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.hideProgress()
        }
    }

    /**
     * The error view pair works like the progress pair. showServerErrorView further down uses
     * SkipStrategy instead.
     */
    override fun showErrorView() {
        this.ShowErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowErrorViewCommand constructor(
    ) : ViewCommand<MainView>("showErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showErrorView()
        }
    }

    override fun hideErrorView() {
        this.HideErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.hideErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class HideErrorViewCommand constructor(
    ) : ViewCommand<MainView>("hideErrorView", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.hideErrorView()
        }
    }

    /**
     * OneExecution, so a presenter can request the main screen before a view attaches and the
     * switch still happens once.
     */
    override fun openMainScreen() {
        this.OpenMainScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openMainScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenMainScreenCommand constructor(
    ) : ViewCommand<MainView>("openMainScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openMainScreen()
        }
    }

    /**
     * The navigation object stays in the command until delivery, so a view that attaches later
     * still receives the target it was given.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        this.OpenMainScreenWithNavigationCommand(navigation).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openMainScreenWithNavigation(navigation)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenMainScreenWithNavigationCommand constructor(
            val navigation: DeepLinkNavigation
    ) : ViewCommand<MainView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Another once-only screen switch; queued when detached and removed after it runs.
     */
    override fun openStartScreen() {
        this.OpenStartScreenCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openStartScreen()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenStartScreenCommand constructor(
    ) : ViewCommand<MainView>("openStartScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openStartScreen()
        }
    }

    /**
     * The close command is AddToEndSingle while the matching show is Skip. The close stays queued
     * and runs again on every attach, while a show that arrived without a view is lost.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        this.CloseNoInternetConnectionErrorWindowCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.closeNoInternetConnectionErrorWindow()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class CloseNoInternetConnectionErrorWindowCommand constructor(
    ) : ViewCommand<MainView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java)  {

        override fun apply(view: MainView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Resource-id alert, stored under the tag showAlert, which the lambda overload below shares.
     */
    override fun showAlert(resId: Int) {
        this.ShowAlertCommand(resId).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showAlert(resId)
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowAlertCommand constructor(
            val resId: Int
    ) : ViewCommand<MainView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showAlert(resId)
        }
    }

    /**
     * The yes and no callbacks go into the command. If the alert has to wait for a view, they run
     * later with whatever they captured when showAlert was called.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        this.ShowAlert1Command(title, message, yesAction, noAction).apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showAlert(title, message, yesAction, noAction)
            }
            viewCommands.afterApply(this)
        }
    }

    /**
     * Holding the two lambdas keeps what they capture referenced until the command has run and
     * left the queue.
     */
    inner class ShowAlert1Command constructor(
            val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit
    ) : ViewCommand<MainView>("showAlert", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy: the server error view appears only on views attached right now. A screen
     * recreated afterwards does not get it back from this queue.
     */
    override fun showServerErrorView() {
        this.ShowServerErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.showServerErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class ShowServerErrorViewCommand constructor(
    ) : ViewCommand<MainView>("showServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: MainView) {
            view.showServerErrorView()
        }
    }

    /**
     * Closing is also Skip, so a close sent while no view is attached is dropped, unlike
     * closeNoInternetConnectionErrorWindow.
     */
    override fun closeServerErrorView() {
        this.CloseServerErrorViewCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.closeServerErrorView()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class CloseServerErrorViewCommand constructor(
    ) : ViewCommand<MainView>("closeServerErrorView", SkipStrategy::class.java) {

        override fun apply(view: MainView) {
            view.closeServerErrorView()
        }
    }

    /**
     * A plain trigger, delivered once and queued if no view is attached.
     */
    override fun openEmailClient() {
        this.OpenEmailClientCommand().apply {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            for (view in views) {
                view.openEmailClient()
            }
            viewCommands.afterApply(this)
        }
    }

    inner class OpenEmailClientCommand constructor(
    ) : ViewCommand<MainView>("openEmailClient", OneExecutionStateStrategy::class.java) {

        override fun apply(view: MainView) {
            view.openEmailClient()
        }
    }

}
