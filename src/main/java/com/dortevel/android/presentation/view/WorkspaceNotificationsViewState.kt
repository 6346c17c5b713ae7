/*
 * Buffers and forwards a presenter's UI calls for a notifications screen, so the presenter can
 * issue them whether or not a screen is attached. Each override wraps its arguments in a
 * ViewCommand and lets the Moxy command queue (viewCommands) decide, through that command's
 * strategy, whether to keep it. Then, if any view is attached, it calls the same method on each
 * one and lets the strategy prune the queue. When a view attaches later, MvpViewState replays the
 * queued commands by calling each command's apply on that view. AddToEndSingleStrategy keeps only
 * the newest command of a class, OneExecutionStateStrategy keeps a command until it has run once,
 * and SkipStrategy never keeps one.
 */
package com.dortevel.android.presentation.view

import com.dortevel.android.data.database.notifications.NotificationRealm
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.ProfileType
import com.dortevel.android.domain.enums.notifications.NotificationSection
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import okhttp3.ResponseBody

/**
 * Implements the view interface itself, so the presenter can call it in place of a real screen.
 * views holds the attached screens and viewCommands holds the replay queue, and MvpViewState owns
 * both. Every method follows the same order: build the command, beforeApply, return early when
 * detached, call each view, then afterApply.
 */
class `WorkspaceNotificationsView$$State` : MvpViewState<WorkspaceNotificationsView>(), WorkspaceNotificationsView {

    /**
     * loadData uses OneExecutionStateStrategy, so each call is its own queued command. If a first
     * page (isLoadMore false) and then a next page (isLoadMore true) arrive while no view is
     * attached, both replay on attach in that order, each once.
     */
    override fun loadData(workspaceId: Int, notifications: List<NotificationRealm>, isLoadMore: Boolean) {
        val command = LoadDataCommand(workspaceId, notifications, isLoadMore)
        // beforeApply is the only step that records the command, so it has to come before the
        // detached check. Moved below the return, every call made while no screen is attached
        // would be lost instead of replayed.
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply. A OneExecutionStateStrategy command therefore
        // stays queued and runs on the next attach, instead of being removed before it ever ran.
        if (hasNotView()) {
            return
        }

        // Each attached view gets the same arguments. With two views attached the call runs twice,
        // once per view, and the command is still pruned only once below.
        views.forEach { webView ->
            webView.loadData(workspaceId, notifications, isLoadMore)
        }

        // afterApply runs once, after all views are handled. For OneExecutionStateStrategy it
        // removes the command, so a later attach does not repeat it. For AddToEndSingleStrategy it
        // leaves the command in place for future replays.
        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, beforeApply removes any earlier
     * ChangeVisibilityEmptyViewCommand and appends this one. If false and then true are sent while
     * detached, only true replays, and it replays again on every later attach until a newer call
     * replaces it.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val command = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This has its own command class, so it does not displace the empty-view flag. Both latest
     * flags are kept, for example empty true and content false, and they replay in the order of
     * their most recent calls.
     */
    override fun changeVisibilityContentView(visible: Boolean) {
        val command = ChangeVisibilityContentViewCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.changeVisibilityContentView(visible)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The latest section list and chosen section stay queued, so a newly attached screen rebuilds
     * its selector without the presenter sending it again. Two calls in a row leave only the
     * second pair.
     */
    override fun setupNotificationSectionSelector(sections: List<NotificationSection>, notificationSection: NotificationSection) {
        val command = SetupNotificationSectionSelectorCommand(sections, notificationSection)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.setupNotificationSectionSelector(sections, notificationSection)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The first parameter is named dealId here and orderId in the interface. It is passed in the
     * same first position to both the command and each view, so the value reaches the view
     * unchanged.
     */
    override fun openOrderDetailsScreen(dealId: Int, workspaceId: Int) {
        val command = OpenOrderDetailsScreenCommand(dealId, workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openOrderDetailsScreen(dealId, workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * orderStatusId is a String, unlike the other ids, and is stored and forwarded as given.
     */
    override fun openOrderStatusDetailsScreen(orderStatusId: String, workspaceId: Int) {
        val command = OpenOrderStatusDetailsScreenCommand(orderStatusId, workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openOrderStatusDetailsScreen(orderStatusId, workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * A OneExecutionStateStrategy request made while detached opens the dialog once on the next
     * attach. Because afterApply then drops it, re-attaching again does not reopen it.
     */
    override fun openFeedbackCreationDialog(orderId: Int, employeeName: String, toEmployee: Int) {
        val command = OpenFeedbackCreationDialogCommand(orderId, employeeName, toEmployee)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openFeedbackCreationDialog(orderId, employeeName, toEmployee)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Scrolling to the top is a one-time action. A request made while detached fires on the next
     * attach only, unlike resetOffset, which is kept and reapplied on every attach.
     */
    override fun scrollToTop() {
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.scrollToTop()
        }

        viewCommands.afterApply(command)
    }

    /**
     * taskId is the only argument, stored in the command for a delayed replay.
     */
    override fun openTaskDetailsScreen(taskId: Int) {
        val command = OpenTaskDetailsScreenCommand(taskId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openTaskDetailsScreen(taskId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This takes no arguments. Each call still makes a new command, so two calls while detached
     * replay twice.
     */
    override fun openTasksScreen() {
        val command = OpenTasksScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openTasksScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * As with the tasks screen, each call is queued separately while detached and removed after it
     * has run once.
     */
    override fun openOrdersScreen() {
        val command = OpenOrdersScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openOrdersScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The argument order is projectId then workspaceId, and the view receives them in that same
     * order.
     */
    override fun openProjectDetailsScreen(projectId: Int, workspaceId: Int) {
        val command = OpenProjectDetailsScreenCommand(projectId, workspaceId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openProjectDetailsScreen(projectId, workspaceId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Showing and hiding the progress dialog are separate OneExecutionStateStrategy commands, so
     * neither removes the other. A show followed by a hide while detached replays as show, then
     * hide, which leaves the dialog hidden.
     */
    override fun showProgressDialog() {
        val command = ShowProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A hide queued without a matching show still replays and reaches the view once.
     */
    override fun hideProgressDialog() {
        val command = HideProgressDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.hideProgressDialog()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening the section selector dialog is a one-time request. It is queued while detached and
     * dropped once it has run.
     */
    override fun openNotificationSectionSelector() {
        val command = OpenNotificationSectionSelectorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openNotificationSectionSelector()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each of the navigation calls from here on has no arguments and follows the same queue-once
     * rule.
     */
    override fun openCompanyAdditionScreen() {
        val command = OpenCompanyAdditionScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openCompanyAdditionScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The call is queued as a one-time command when no screen is attached.
     */
    override fun openJoinDepartmentScreen() {
        val command = OpenJoinDepartmentScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openJoinDepartmentScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The call is queued as a one-time command when no screen is attached.
     */
    override fun openTeamInviteeScreen() {
        val command = OpenTeamInviteeScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openTeamInviteeScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The call is queued as a one-time command when no screen is attached.
     */
    override fun openChangeAdminScreen() {
        val command = OpenChangeAdminScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openChangeAdminScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The call is queued as a one-time command when no screen is attached.
     */
    override fun openTeamScreen() {
        val command = OpenTeamScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openTeamScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * All three values, profileType, workspaceId and employeeId, are kept in the command, so a
     * replay after attach opens the editor with the same arguments.
     */
    override fun openEditProfile(profileType: ProfileType, workspaceId: Int, employeeId: Int) {
        val command = OpenEditProfileCommand(profileType, workspaceId, employeeId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openEditProfile(profileType, workspaceId, employeeId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * contactId is carried through to the contact details screen unchanged.
     */
    override fun openContactDetailsScreen(contactId: Int) {
        val command = OpenContactDetailsScreenCommand(contactId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openContactDetailsScreen(contactId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * channelId is stored for replay and forwarded as given.
     */
    override fun openChannelDetailsScreen(channelId: Int) {
        val command = OpenChannelDetailsScreenCommand(channelId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openChannelDetailsScreen(channelId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This takes a contactId, not a channel id, and passes it to the channel chat screen as given.
     */
    override fun openChannelChatDetailsScreen(contactId: Int) {
        val command = OpenChannelChatDetailsScreenCommand(contactId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openChannelChatDetailsScreen(contactId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The dialogues screen request is queued once while detached.
     */
    override fun openDialoguesScreen() {
        val command = OpenDialoguesScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openDialoguesScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * assetId is stored and forwarded to the asset detail screen.
     */
    override fun openAssetDetailScreen(assetId: Int) {
        val command = OpenAssetDetailScreenCommand(assetId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openAssetDetailScreen(assetId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The assets list request is queued once while detached.
     */
    override fun openAssetsScreen() {
        val command = OpenAssetsScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openAssetsScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * ResetOffsetCommand uses AddToEndSingleStrategy, so after one call it stays in the queue and
     * is reapplied whenever a view attaches. Repeated calls collapse to a single queued command.
     */
    override fun resetOffset() {
        val command = ResetOffsetCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.resetOffset()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Only the newest full list is kept. If list A and then list B are sent while detached, only B
     * replays, and it replays again on each later attach until another updateItems call replaces
     * it.
     */
    override fun updateItems(notifications: List<NotificationRealm>) {
        val command = UpdateItemsCommand(notifications)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.updateItems(notifications)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Replacement goes by command class, not by notification. Updating item A and then item B
     * while detached keeps only B's command, so replay brings back B's change alone.
     */
    override fun updateItem(notification: NotificationRealm) {
        val command = UpdateItemCommand(notification)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.updateItem(notification)
        }

        viewCommands.afterApply(command)
    }

    /**
     * url and mimeType are both stored, so a delayed replay opens the viewer with the same file
     * and type.
     */
    override fun openFileViewer(url: String, mimeType: String) {
        val command = OpenFileViewerCommand(url, mimeType)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openFileViewer(url, mimeType)
        }

        viewCommands.afterApply(command)
    }

    /**
     * workspaceId, fileId and fileName are stored together and replayed in the same order.
     */
    override fun openGoogleAccountNotFound(workspaceId: Int, fileId: Int, fileName: String) {
        val command = OpenGoogleAccountNotFoundCommand(workspaceId, fileId, fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The url is queued while detached and passed to the view once.
     */
    override fun openFileInGoogleDrive(url: String) {
        val command = OpenFileInGoogleDriveCommand(url)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openFileInGoogleDrive(url)
        }

        viewCommands.afterApply(command)
    }

    /**
     * fileId travels with the permission check, so the view receives the file it applies to even
     * when the call is replayed later.
     */
    override fun checkStoragePermissions(fileId: Int) {
        val command = CheckStoragePermissionsCommand(fileId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.checkStoragePermissions(fileId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The command holds the ResponseBody object until it is applied. While detached it waits in
     * the queue and is handed to the view on the next attach.
     */
    override fun writeResponseBodyToDisk(body: ResponseBody, fileName: String) {
        val command = WriteResponseBodyToDiskCommand(body, fileName)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.writeResponseBodyToDisk(body, fileName)
        }

        viewCommands.afterApply(command)
    }

    /**
     * From here on the overrides cover members that WorkspaceNotificationsView inherits through
     * BaseView. They use the same queue-and-forward order as the screen-specific methods above.
     */
    override fun snackBarShort(msg: String) {
        val command = SnackBarShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * This overload takes a resource id and uses SnackBarShort1Command, a separate class from the
     * String overload, so the two never replace each other.
     */
    override fun snackBarShort(resId: Int) {
        val command = SnackBarShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Long snackbars with a message are one-time commands. Each queued message replays once.
     */
    override fun snackBarLong(msg: String) {
        val command = SnackBarLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id overload has its own command class, SnackBarLong1Command.
     */
    override fun snackBarLong(resId: Int) {
        val command = SnackBarLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The varargs arrive as an array, and the command stores that array. Here and on replay, *args
     * spreads it back, so the view receives the same separate arguments, for example resId
     * followed by two format values.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val command = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars queue once while detached, like the plain ones.
     */
    override fun snackBarSuccessShort(msg: String) {
        val command = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Success snackbars queue once while detached, like the plain ones.
     */
    override fun snackBarSuccessLong(msg: String) {
        val command = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id variant has its own class, SnackBarSuccessShort1Command.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val command = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id variant has its own class, SnackBarSuccessLong1Command.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val command = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Its command uses SkipStrategy, which never stores anything. A call made while no view is
     * attached is lost, and a window shown once is not reopened when a view attaches later.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val command = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under SkipStrategy, the service unavailable screen reaches only the views attached at the
     * moment of the call.
     */
    override fun showServiceUnavailableScreen() {
        val command = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showProgress and hideProgress are separate one-time commands. A show and then a hide while
     * detached both replay, in that order.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A queued hide replays once and is then removed.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * showErrorView and hideErrorView queue independently, so replay applies them in the order
     * they were called.
     */
    override fun showErrorView() {
        val command = ShowErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * A queued hide replays once and is then removed.
     */
    override fun hideErrorView() {
        val command = HideErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.hideErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening the main screen is a one-time request, queued while detached.
     */
    override fun openMainScreen() {
        val command = OpenMainScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openMainScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The DeepLinkNavigation object is kept in the command and passed to the view unchanged on
     * replay.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val command = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(command)
    }

    /**
     * The start screen request replays once after attach.
     */
    override fun openStartScreen() {
        val command = OpenStartScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openStartScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Closing uses AddToEndSingleStrategy while showing uses SkipStrategy. The close command
     * therefore stays queued and reaches every newly attached view, even one that never received
     * the show.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val command = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id overload of showAlert uses ShowAlertCommand. It shares the tag with the
     * other overload but has a different class.
     */
    override fun showAlert(resId: Int) {
        val command = ShowAlertCommand(resId)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showAlert(resId)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Both lambdas are stored in the command. If the alert is queued while detached, they are kept
     * until the view attaches and shows it.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val command = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy again: the server error view is shown only on views attached at call time and
     * is never replayed.
     */
    override fun showServerErrorView() {
        val command = ShowServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.showServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The close command is also skipped when detached, so a view attached later does not receive
     * it.
     */
    override fun closeServerErrorView() {
        val command = CloseServerErrorViewCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.closeServerErrorView()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Opening the email client is a one-time request, queued while detached and dropped after it
     * runs.
     */
    override fun openEmailClient() {
        val command = OpenEmailClientCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) {
            return
        }

        views.forEach { webView ->
            webView.openEmailClient()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Load data into recycler view
     *
     * @param workspaceId target workspace
     * @param notifications list of notification rvItems
     * @param isLoadMore true: means load next page, false: load first page
     */
    inner class LoadDataCommand(val workspaceId: Int, val notifications: List<NotificationRealm>, val isLoadMore: Boolean) :
        ViewCommand<WorkspaceNotificationsView>("loadData", OneExecutionStateStrategy::class.java) {
        /**
         * apply is what replay calls on a newly attached view. It calls the view directly, not
         * this State's loadData, so a replayed command never passes through beforeApply again and
         * cannot queue itself twice.
         */
        override fun apply(view: WorkspaceNotificationsView) {
            view.loadData(workspaceId, notifications, isLoadMore)
        }
    }

    /**
     * Change empty view visibility
     *
     * @param visible - visibility status
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean) :
        ViewCommand<WorkspaceNotificationsView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Change content view visibility
     *
     * @param visible - visibility status
     */
    inner class ChangeVisibilityContentViewCommand(val visible: Boolean) :
        ViewCommand<WorkspaceNotificationsView>("changeVisibilityContentView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // Replay passes the stored flag unchanged, so a newly attached view shows whatever
            // value was sent last.
            view.changeVisibilityContentView(visible)
        }
    }

    /**
     * Set up notification section selector view
     *
     * @param sections list of available notification sections
     * @param notificationSection - chosen notification section
     */
    inner class SetupNotificationSectionSelectorCommand(val sections: List<NotificationSection>, val notificationSection: NotificationSection) :
        ViewCommand<WorkspaceNotificationsView>("setupNotificationSectionSelector", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored list and selected section are both passed back as they were queued.
            view.setupNotificationSectionSelector(sections, notificationSection)
        }
    }

    /**
     * Open order details screen
     *
     * @param dealId unique deal id
     * @param workspaceId unique workspace id
     */
    inner class OpenOrderDetailsScreenCommand(val dealId: Int, val workspaceId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openOrderDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The field is named dealId, but it fills the view method's first parameter.
            view.openOrderDetailsScreen(dealId, workspaceId)
        }
    }

    /**
     * Open order status details screen
     *
     * @param orderStatusId unique order status id
     * @param workspaceId unique workspace id
     */
    inner class OpenOrderStatusDetailsScreenCommand(val orderStatusId: String, val workspaceId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openOrderStatusDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // orderStatusId stays a String all the way to the view.
            view.openOrderStatusDetailsScreen(orderStatusId, workspaceId)
        }
    }

    /**
     * Open feedback creation dialog
     *
     * @param orderId unique order id
     * @param employeeName employee name
     * @param toEmployee receiver id
     */
    inner class OpenFeedbackCreationDialogCommand(val orderId: Int, val employeeName: String, val toEmployee: Int) :
        ViewCommand<WorkspaceNotificationsView>("openFeedbackCreationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // All three stored values replay in their original order.
            view.openFeedbackCreationDialog(orderId, employeeName, toEmployee)
        }
    }

    /**
     * Scroll to top position
     */
    inner class ScrollToTopCommand :
        ViewCommand<WorkspaceNotificationsView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This command has no fields. Each instance stands for one separate scroll request.
            view.scrollToTop()
        }
    }

    /**
     * Open task details screen
     *
     * @param taskId unique task id
     */
    inner class OpenTaskDetailsScreenCommand(val taskId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openTaskDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored taskId is all the view receives on replay.
            view.openTaskDetailsScreen(taskId)
        }
    }

    /**
     * Open tasks screen
     */
    inner class OpenTasksScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openTasksScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data. Replaying it simply repeats the call once.
            view.openTasksScreen()
        }
    }

    /**
     * Open orders screen
     */
    inner class OpenOrdersScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openOrdersScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data. Replaying it simply repeats the call once.
            view.openOrdersScreen()
        }
    }

    /**
     * Open project details screen
     *
     * @param workspaceId unique workspace id
     * @param projectId unique project id
     */
    inner class OpenProjectDetailsScreenCommand(val projectId: Int, val workspaceId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openProjectDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // Arguments replay as projectId, then workspaceId.
            view.openProjectDetailsScreen(projectId, workspaceId)
        }
    }

    /**
     * Show progress dialog
     */
    inner class ShowProgressDialogCommand :
        ViewCommand<WorkspaceNotificationsView>("showProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The tag string is the method name. The class-based strategies used here decide by
            // command class, not by tag.
            view.showProgressDialog()
        }
    }

    /**
     * Hide progress dialog
     */
    inner class HideProgressDialogCommand :
        ViewCommand<WorkspaceNotificationsView>("hideProgressDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The hide command replays independently of any queued show command.
            view.hideProgressDialog()
        }
    }

    /**
     * Open notification section selector dialog
     */
    inner class OpenNotificationSectionSelectorCommand :
        ViewCommand<WorkspaceNotificationsView>("openNotificationSectionSelector", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openNotificationSectionSelector()
        }
    }

    /**
     * Open company addition screen
     */
    inner class OpenCompanyAdditionScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openCompanyAdditionScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openCompanyAdditionScreen()
        }
    }

    /**
     * Open join department screen
     */
    inner class OpenJoinDepartmentScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openJoinDepartmentScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openJoinDepartmentScreen()
        }
    }

    /**
     * Open team invitee screen
     */
    inner class OpenTeamInviteeScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openTeamInviteeScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openTeamInviteeScreen()
        }
    }

    /**
     * Open change admin screen
     */
    inner class OpenChangeAdminScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openChangeAdminScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openChangeAdminScreen()
        }
    }

    /**
     * Open team screen
     */
    inner class OpenTeamScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openTeamScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openTeamScreen()
        }
    }

    /**
     * Open edit profile screen
     */
    inner class OpenEditProfileCommand(val profileType: ProfileType, val workspaceId: Int, val employeeId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openEditProfile", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The profile type and both ids come from the fields captured when the call was made.
            view.openEditProfile(profileType, workspaceId, employeeId)
        }
    }

    /**
     * Open contact details screen
     *
     * @param contactId unique contact id
     */
    inner class OpenContactDetailsScreenCommand(val contactId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openContactDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // contactId replays unchanged.
            view.openContactDetailsScreen(contactId)
        }
    }

    /**
     * Open channel details screen
     *
     * @param channelId unique channel id
     */
    inner class OpenChannelDetailsScreenCommand(val channelId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openChannelDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // channelId replays unchanged.
            view.openChannelDetailsScreen(channelId)
        }
    }

    /**
     * Open channel chat details screen
     *
     * @param contactId unique contact id
     */
    inner class OpenChannelChatDetailsScreenCommand(val contactId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openChannelChatDetailsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored contactId goes to the channel chat screen.
            view.openChannelChatDetailsScreen(contactId)
        }
    }

    /**
     * Open dialogues screen
     */
    inner class OpenDialoguesScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openDialoguesScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openDialoguesScreen()
        }
    }

    /**
     * Open asset detail screen
     *
     * @param assetId unique asset id
     */
    inner class OpenAssetDetailScreenCommand(val assetId: Int) :
        ViewCommand<WorkspaceNotificationsView>("openAssetDetailScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // assetId replays unchanged.
            view.openAssetDetailScreen(assetId)
        }
    }

    /**
     * Open assets screen
     */
    inner class OpenAssetsScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openAssetsScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay.
            view.openAssetsScreen()
        }
    }

    /**
     * Reset recycler view offset
     */
    inner class ResetOffsetCommand : ViewCommand<WorkspaceNotificationsView>("resetOffset", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This stays in the queue after running, so the view's resetOffset runs again on each
            // attach.
            view.resetOffset()
        }
    }

    /**
     * Update recycler view items
     *
     * @param notifications new list
     */
    inner class UpdateItemsCommand(val notifications: List<NotificationRealm>) :
        ViewCommand<WorkspaceNotificationsView>("updateItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The list replayed is the last one queued, since each newer UpdateItemsCommand
            // removes the older one.
            view.updateItems(notifications)
        }
    }

    /**
     * Update recycler view item
     *
     * @param notification updated element
     */
    inner class UpdateItemCommand(val notification: NotificationRealm) :
        ViewCommand<WorkspaceNotificationsView>("updateItem", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // Only the notification from the most recent updateItem call is replayed.
            view.updateItem(notification)
        }
    }

    /**
     * Open file viewer screen
     *
     * @param url file link
     * @param mimeType file mime type
     */
    inner class OpenFileViewerCommand(val url: String, val mimeType: String) :
        ViewCommand<WorkspaceNotificationsView>("openFileViewer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored url and mimeType replay together.
            view.openFileViewer(url, mimeType)
        }
    }

    /**
     * Open google account not found
     *
     * @param workspaceId - workspace identifier
     * @param fileId - file identifier
     * @param fileName - file name
     */
    inner class OpenGoogleAccountNotFoundCommand(
        val workspaceId: Int,
        val fileId: Int,
        val fileName: String
    ) :
        ViewCommand<WorkspaceNotificationsView>("openGoogleAccountNotFound", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // All three fields are forwarded in the order workspaceId, fileId, fileName.
            view.openGoogleAccountNotFound(workspaceId, fileId, fileName)
        }
    }

    /**
     * Open google drive path
     *
     * @param url - link
     */
    inner class OpenFileInGoogleDriveCommand(val url: String) :
        ViewCommand<WorkspaceNotificationsView>("openFileInGoogleDrive", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored url is replayed once.
            view.openFileInGoogleDrive(url)
        }
    }

    /**
     * Check storage permissions
     *
     * @param fileId file identifier
     */
    inner class CheckStoragePermissionsCommand(val fileId: Int) :
        ViewCommand<WorkspaceNotificationsView>("checkStoragePermissions", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored fileId is handed back to the view's permission check.
            view.checkStoragePermissions(fileId)
        }
    }

    /**
     * Write file to the disk
     *
     * @param body response body
     * @param fileName file name
     */
    inner class WriteResponseBodyToDiskCommand(val body: ResponseBody, val fileName: String) :
        ViewCommand<WorkspaceNotificationsView>("writeResponseBodyToDisk", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The view receives the same ResponseBody object that was queued, together with its
            // file name.
            view.writeResponseBodyToDisk(body, fileName)
        }
    }

    /**
     * Show short SnackBar notification
     *
     * @param msg content
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<WorkspaceNotificationsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The tag "snackBarShort" is shared with SnackBarShort1Command. The two stay distinct
            // because the strategies here compare command classes, not tags.
            view.snackBarShort(msg)
        }
    }

    /**
     * Show short SnackBar notification
     *
     * @param resId content resource
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<WorkspaceNotificationsView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This replays the resource id overload, not the String one.
            view.snackBarShort(resId)
        }
    }

    /**
     * Show long SnackBar notification
     *
     * @param msg content
     */
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<WorkspaceNotificationsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This replays the String overload of snackBarLong.
            view.snackBarLong(msg)
        }
    }

    /**
     * Show long SnackBar notification
     *
     * @param resId content resource
     */
    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<WorkspaceNotificationsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This replays the single resource id overload.
            view.snackBarLong(resId)
        }
    }

    /**
     * Show long SnackBar notification
     *
     * @param resId content resource
     * @param args format arguments
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<WorkspaceNotificationsView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored array is spread again, so the view sees the same vararg list that was
            // passed to the State.
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Show short SnackBar success notification
     *
     * @param msg content
     */
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<WorkspaceNotificationsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The message replays once.
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * Show long SnackBar success notification
     *
     * @param msg content
     */
    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<WorkspaceNotificationsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The message replays once.
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Show short SnackBar success notification
     *
     * @param resId content resource
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<WorkspaceNotificationsView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The resource id replays once.
            view.snackBarSuccessShort(resId)
        }
    }

    /**
     * Show long SnackBar success notification
     *
     * @param resId content resource
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<WorkspaceNotificationsView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The resource id replays once.
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Show no internet connection error window
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<WorkspaceNotificationsView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // With SkipStrategy this command is never stored, so it is never part of a replay.
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Show service unavailable screen
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // With SkipStrategy this command is never stored, so it is never part of a replay.
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Show screen progress
     */
    inner class ShowProgressCommand :
        ViewCommand<WorkspaceNotificationsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This runs once on replay and is then removed.
            view.showProgress()
        }
    }

    /**
     * Hide screen progress
     */
    inner class HideProgressCommand :
        ViewCommand<WorkspaceNotificationsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This runs once on replay and is then removed.
            view.hideProgress()
        }
    }

    /**
     * Show error view
     */
    inner class ShowErrorViewCommand :
        ViewCommand<WorkspaceNotificationsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This runs once on replay and is then removed.
            view.showErrorView()
        }
    }

    /**
     * Hide error view
     */
    inner class HideErrorViewCommand :
        ViewCommand<WorkspaceNotificationsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This runs once on replay and is then removed.
            view.hideErrorView()
        }
    }

    /**
     * Open main screen
     */
    inner class OpenMainScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This runs once on replay and is then removed.
            view.openMainScreen()
        }
    }

    /**
     * Open main screen with navigation
     *
     * @param navigation deep link navigation
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<WorkspaceNotificationsView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The DeepLinkNavigation captured at call time is the one the view receives.
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Open start screen
     */
    inner class OpenStartScreenCommand :
        ViewCommand<WorkspaceNotificationsView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This runs once on replay and is then removed.
            view.openStartScreen()
        }
    }

    /**
     * Close no internet connection error window
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<WorkspaceNotificationsView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // It is kept under AddToEndSingleStrategy, so the view's close method runs on every
            // attach until another close call replaces it.
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Show alert
     *
     * @param resId alert content
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<WorkspaceNotificationsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This replays the resource id overload of showAlert.
            view.showAlert(resId)
        }
    }

    /**
     * Show alert
     *
     * @param title alert title
     * @param message alert message
     * @param yesAction yes btn action
     * @param noAction no btn action
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) :
        ViewCommand<WorkspaceNotificationsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // The stored title, message and both actions replay together, so the view wires the
            // same callbacks that the presenter supplied.
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Show server error screen
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<WorkspaceNotificationsView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // With SkipStrategy this is never stored for replay.
            view.showServerErrorView()
        }
    }

    /**
     * Close server error screen
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<WorkspaceNotificationsView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // With SkipStrategy this is never stored for replay.
            view.closeServerErrorView()
        }
    }

    /**
     * Open email client
     */
    inner class OpenEmailClientCommand :
        ViewCommand<WorkspaceNotificationsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: WorkspaceNotificationsView) {
            // This carries no data and runs once on replay, then is removed.
            view.openEmailClient()
        }
    }
}
