package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.notifications.NotificationSection
import com.dortevel.android.presentation.view.base.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import okhttp3.ResponseBody

/**
 * Screen contract for the workspace notification list. Methods marked AddToEndSingle describe
 * lasting screen state: visibility, the section selector, list contents and offset. The view state
 * keeps the latest call of each and replays it when a view reattaches, so a recreated screen shows
 * the same state. Methods marked OneExecution are one-off events such as navigation, dialogs,
 * scrolling and progress dialogs. Each is delivered once and then dropped, so reattaching never
 * opens a screen a second time. A OneExecution call made while no view is attached waits until one
 * attaches and then runs once. loadData is one-off even though it fills the list, so it is not
 * replayed on reattach; only a stored updateItems call brings the list back. With isLoadMore false
 * the call carries the first page, and with true it carries the next page. The view state's
 * command classes repeat these strategies one by one, so changing an annotation here must be
 * matched there.
 */
interface WorkspaceNotificationsView : BaseView {

    /**
     * Load data into recycler view
     *
     * @param workspaceId target workspace
     * @param notifications list of notification rvItems
     * @param isLoadMore true: means load next page, false: load first page
     */
    @OneExecution
    fun loadData(
        workspaceId: Int,
        notifications: List<NotificationRealm>,
        isLoadMore: Boolean
    )

    /**
     * Change empty view visibility
     *
     * @param visible - visibility status
     */
    @AddToEndSingle
    fun changeVisibilityEmptyView(visible: Boolean)

    /**
     * Change content view visibility
     *
     * @param visible - visibility status
     */
    @AddToEndSingle
    fun changeVisibilityContentView(visible: Boolean)

    /**
     * Set up notification section selector view
     *
     * @param sections list of available notification sections
     * @param notificationSection - chosen notification section
     */
    @AddToEndSingle
    fun setupNotificationSectionSelector(
        sections: List<NotificationSection>,
        notificationSection: NotificationSection
    )

    /**
     * Open order details screen
     *
     * @param dealId unique deal id
     * @param workspaceId unique workspace id
     */
    @OneExecution
    fun openOrderDetailsScreen(
        orderId: Int,
        workspaceId: Int
    )

    /**
     * Open order status details screen
     *
     * @param orderStatusId unique order status id
     * @param workspaceId unique workspace id
     */
    @OneExecution
    fun openOrderStatusDetailsScreen(
        orderStatusId: String,
        workspaceId: Int
    )

    /**
     * Open feedback creation dialog
     *
     * @param orderId unique order id
     * @param employeeName employee name
     * @param toEmployee receiver id
     */
    @OneExecution
    fun openFeedbackCreationDialog(
        orderId: Int,
        employeeName: String,
        toEmployee: Int
    )

    /**
     * Open task details screen
     *
     * @param taskId unique task id
     */
    @OneExecution
    fun openTaskDetailsScreen(taskId: Int)

    /**
     * Open tasks screen
     */
    @OneExecution
    fun openTasksScreen()

    /**
     * Open orders screen
     */
    @OneExecution
    fun openOrdersScreen()

    /**
     * Open notification section selector dialog
     */
    @OneExecution
    fun openNotificationSectionSelector()

    /**
     * Open company addition screen
     */
    @OneExecution
    fun openCompanyAdditionScreen()

    /**
     * Open join department screen
     */
    @OneExecution
    fun openJoinDepartmentScreen()

    /**
     * Open team invitee screen
     */
    @OneExecution
    fun openTeamInviteeScreen()

    /**
     * Open change admin screen
     */
    @OneExecution
    fun openChangeAdminScreen()

    /**
     * Open team screen
     */
    @OneExecution
    fun openTeamScreen()

    /**
     * Open edit profile screen
     */
    @OneExecution
    fun openEditProfile(
        profileType: ProfileType,
        workspaceId: Int,
        employeeId: Int
    )

    /**
     * Open contact details screen
     *
     * @param contactId unique contact id
     */
    @OneExecution
    fun openContactDetailsScreen(contactId: Int)

    /**
     * Open channel details screen
     *
     * @param channelId unique channel id
     */
    @OneExecution
    fun openChannelDetailsScreen(channelId: Int)

    /**
     * Open channel chat details screen
     *
     * @param contactId unique contact id
     */
    @OneExecution
    fun openChannelChatDetailsScreen(contactId: Int)

    /**
     * Open dialogues screen
     */
    @OneExecution
    fun openDialoguesScreen()

    /**
     * Open asset detail screen
     *
     * @param assetId unique asset id
     */
    @OneExecution
    fun openAssetDetailScreen(assetId: Int)

    /**
     * Open assets screen
     */
    @OneExecution
    fun openAssetsScreen()

    /**
     * Open project details screen
     *
     * @param workspaceId unique workspace id
     * @param projectId unique project id
     */
    @OneExecution
    fun openProjectDetailsScreen(
        projectId: Int,
        workspaceId: Int
    )

    /**
     * Reset recycler view offset
     */
    @AddToEndSingle
    fun resetOffset()

    /**
     * Update recycler view items
     *
     * @param notifications new list
     */
    @AddToEndSingle
    fun updateItems(notifications: List<NotificationRealm>)

    /**
     * Update recycler view item
     *
     * @param notification updated element
     */
    @AddToEndSingle
    fun updateItem(notification: NotificationRealm)

    /**
     * Scroll to top position
     */
    @OneExecution
    fun scrollToTop()

    /**
     * Show progress dialog
     */
    @OneExecution
    fun showProgressDialog()

    /**
     * Hide progress dialog
     */
    @OneExecution
    fun hideProgressDialog()

    /**
     * Open google drive path
     *
     * @param url - link
     */
    @OneExecution
    fun openFileInGoogleDrive(url: String)

    /**
     * Open google account not found
     *
     * @param workspaceId - workspace identifier
     * @param fileId - file identifier
     * @param fileName - file name
     */
    @OneExecution
    fun openGoogleAccountNotFound(
        workspaceId: Int,
        fileId: Int,
        fileName: String
    )

    /**
     * Open file viewer screen
     *
     * @param url file link
     * @param mimeType file mime type
     */
    @OneExecution
    fun openFileViewer(
        url: String,
        mimeType: String
    )

    /**
     * Write file to the disk
     *
     * @param body response body
     * @param fileName file name
     */
    @OneExecution
    fun writeResponseBodyToDisk(body: ResponseBody, fileName: String)

    /**
     * Check storage permissions
     *
     * @param fileId file identifier
     */
    @OneExecution
    fun checkStoragePermissions(fileId: Int)
}
