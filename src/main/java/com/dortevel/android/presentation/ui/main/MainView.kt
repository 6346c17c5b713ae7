/*
 * Declares the commands a presenter can send to the main screen. They fall into two groups: state
 * the screen must show again after it is recreated, and one-off actions such as navigation,
 * dialogs and token requests. Each method carries a Moxy strategy alias. The view state class
 * below turns every call into a command object, queues it under that strategy, and forwards it to
 * whatever views are attached.
 */
package com.dortevel.android.presentation.ui.main

import com.dortevel.android.data.database.SelfUserRealm
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.enums.DrawerMenuItem
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

/**
 * Extends BaseView, so the view state also has to implement the snackbar, progress, error and
 * screen-switch commands inherited through it, each with its own strategy.
 */
interface MainView: BaseView {

    /**
     * AddToEndSingle keeps only the latest call of this command for replay, so a recreated screen
     * builds its drawer once from the last menu list sent.
     */
    @AddToEndSingle
    fun setupDrawerMenu(menuItems: List<DrawerMenuItem>)

    @AddToEndSingle
    fun updateContactsBadge(isVisible: Boolean)

    /**
     * OneExecution commands run once. If no view is attached they wait in the queue, run on the
     * next attach and are then dropped, so recreating the screen does not open it again.
     */
    @OneExecution
    fun openProfilePopulationScreen(employeeId: Int, workspaceId: Int)

    /**
     * Asks the view to obtain the current Firebase token. The method returns Unit, so any result
     * has to reach the presenter by another call.
     */
    @OneExecution
    fun getCurrentFirebaseToken()

    /**
     * Unlike the other open calls this one is AddToEndSingle, so the selection with its workspace
     * list and user is shown again whenever a view attaches, until a newer call replaces it.
     */
    @AddToEndSingle
    fun openWorkspaceSelection(items: List<WorkspaceRealm>, selfUser: SelfUserRealm)

    /**
     * Both arguments are nullable, and the view receives them exactly as passed.
     */
    @AddToEndSingle
    fun setupAvatar(url: String?, selfUser: SelfUserRealm?)

    @AddToEndSingle
    fun setupCurrentWorkspaceTitle(title: String?)

    @AddToEndSingle
    fun setupBottomBar(isVisible: Boolean)

    @OneExecution
    fun showLogoutConfirmationDialog()

    @OneExecution
    fun showRestoreConfirmationDialog(workspace: WorkspaceRealm)

    @OneExecution
    fun openJoinDepartmentActivity(canMoveBack: Boolean)

    @OneExecution
    fun openOrderDetailScreen(orderId: String, workspaceId: Int)

    @OneExecution
    fun openOrderStatusDetailScreen(orderStatusId: String, workspaceId: Int)

    @OneExecution
    fun openTaskDetailScreen(taskId: Int, workspaceId: Int)

    @OneExecution
    fun openProjectDetailScreen(projectId: Int, workspaceId: Int)

    @OneExecution
    fun openBacklogDetailScreen(projectId: Int, workspaceId: Int)

    @OneExecution
    fun openProjectsScreen(workspaceId: Int)

    @OneExecution
    fun openMarketPLaceScreen(workspaceId: Int)

    @OneExecution
    fun openSprintsScreen(projectId: Int, workspaceId: Int)

    @OneExecution
    fun openOrdersListScreen(workspaceId: Int)

    @OneExecution
    fun openCompanyProfileScreen(profileType: ProfileType, isSelfProfile: Boolean, workspaceId: Int, employeeId: Int)

    @OneExecution
    fun openTeamScreen(workspaceId: Int)

    @OneExecution
    fun openContactsScreen(workspaceId: Int)

    @OneExecution
    fun openStorageScreen(workspaceId: Int)

    @OneExecution
    fun openStorageBasketScreen(workspaceId: Int)

    @OneExecution
    fun openNotificationSettingsScreen(workspaceId: Int)

    @OneExecution
    fun openNotificationsScreen()

    @OneExecution
    fun openProfileScreen(workspaceId: Int, employeeId: Int)

    @OneExecution
    fun openInsuranceScreen(workspaceId: Int)

    @OneExecution
    fun openWorkspaceProfileScreen(workspaceId: Int, employeeId: Int)

    @OneExecution
    fun openTaskCreateScreen(workspaceId: Int)

    @OneExecution
    fun openOrderCreateScreen(workspaceId: Int)

    @OneExecution
    fun openEmployeeInvitation(workspaceId: Int)

    @OneExecution
    fun openTasksScreen()

    @OneExecution
    fun openAssetsScreen()

    @OneExecution
    fun openChannelChatsScreen(contactId: Int)

    @OneExecution
    fun openChannelsScreen()

    @OneExecution
    fun openChannelChatScreen(channelChatUuid: String, currentWorkspaceId: Int)

    @OneExecution
    fun openSupportScreen()

    @OneExecution
    fun openNoWorkspacesSettingsScreen()

    @OneExecution
    fun openPersonalScreen()

    @OneExecution
    fun openWorkspaceRequisitesScreen(workspaceId: Int)

    @OneExecution
    fun openWorkspacePriceListScreen(workspaceId: Int)

    @OneExecution
    fun openEditEmployeeProfileScreen(workspaceId: Int, employeeId: Int)

    @OneExecution
    fun openAssetDetailScreen(assetId: Int)
}
