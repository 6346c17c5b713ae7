/*
 * Buffers every call of the screen interface so a presenter can issue it whether or not a view is
 * attached, and replays it to views that attach later. Each override builds a command object,
 * hands it to the viewCommands queue through beforeApply, then, if any views are attached, calls
 * the same method on each and finishes with afterApply. The command's strategy class decides what
 * the queue keeps. One-execution commands stay until delivered once. Add-to-end-single commands
 * replace earlier ones with the same tag and stay for later reattachments. Skip commands are never
 * queued. Each command's apply repeats the call on one view during replay.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.domain.entities.DeepLinkNavigation
import java.util.HashMap
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the screen interface so the presenter calls this object in place of a real view;
 * views is the set of currently attached views inherited from MvpViewState.
 */
class `BacklogSendToWorkView$$State`:
    MvpViewState<BacklogSendToWorkView>(),BacklogSendToWorkView{

    /**
     * Tagged setSelectionSprint with add-to-end-single, so the queue holds at most one of these:
     * calling with "Sprint 4" then "Sprint 5" leaves only the "Sprint 5" command, which is
     * reapplied to every view that attaches afterwards, for instance after a rotation.
     */
    inner class SetSelectionSprintCommand(val sprintName:String) :
        ViewCommand<BacklogSendToWorkView>("setSelectionSprint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {
            view.setSelectionSprint(sprintName)
        }
    }
    override fun setSelectionSprint(sprintName: String) {
        val viewCommand = SetSelectionSprintCommand(sprintName)
        // Queues the command before touching views; with this strategy that drops any earlier
        // selection command, so a detached screen still receives the newest name on attach.
        viewCommands.beforeApply(viewCommand)

        // With no attached view the method stops here and skips afterApply, so the queued command
        // waits for the next attach.
        if(hasNotView()){
            return
        }

        // Calls views directly rather than through the command's apply; the queue uses apply when
        // it replays to a newly attached view.
        for (view in views){
            view.setSelectionSprint(sprintName)
        }
        // For add-to-end-single, afterApply leaves the command in the queue, so the name survives
        // delivery and is shown again on reattach.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The query map is held by reference for as long as the command waits in the queue, so changes
     * the presenter makes to that same map afterwards would be seen when the dialog opens on
     * replay.
     */
    inner class OpenSprintSelectionDialogCommand(val workspaceId:Int,val projectId:Int,val queryMap: HashMap<String,String>) :
        ViewCommand<BacklogSendToWorkView>("openSprintSelectionDialog", OneExecutionStateStrategy::class.java) {
            override fun apply(view: BacklogSendToWorkView) {
                view.openSprintSelectionDialog(workspaceId,projectId,queryMap)
            }
    }
    /**
     * One-execution: if no view is attached the dialog request is queued and opens once on the
     * next attach; once delivered, afterApply removes it so a later reattach does not open the
     * dialog again.
     */
    override fun openSprintSelectionDialog(workspaceId: Int, projectId: Int,queryMap:HashMap<String,String>) {
        val viewCommand = OpenSprintSelectionDialogCommand(workspaceId,projectId,queryMap)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.openSprintSelectionDialog(workspaceId,projectId,queryMap)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Carries the project id, sprint id and sprint name so a navigation issued while detached is
     * replayed with the same values.
     */
    inner class MoveToNextScreenCommand(val projectId:Int,val sprintId :Int,val sprintName:String) :
        ViewCommand<BacklogSendToWorkView>("moveToNextScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {
            view.moveToNextScreen(projectId,sprintId,sprintName)
        }
    }
    /**
     * Navigation is one-execution, so calling it twice while detached queues two commands and both
     * run in order on attach; the shared tag alone does not merge them.
     */
    override fun moveToNextScreen(projectId:Int,sprintId: Int,sprintName:String) {
        val viewCommand = MoveToNextScreenCommand(projectId,sprintId,sprintName)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.moveToNextScreen(projectId,sprintId,sprintName)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Has no fields, so every queued goBack command is identical; each one still runs once.
     */
    inner class GoBackCommand :
        ViewCommand<BacklogSendToWorkView>("goBack", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {
            view.goBack()
        }
    }
    /**
     * If moveToNextScreen and goBack are both called while detached, they replay in the order they
     * were called, since both append to the queue.
     */
    override fun goBack() {
        val viewCommand = GoBackCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.goBack()
        }
        viewCommands.afterApply(viewCommand)
    }


    /**
     * The snackbar commands below back the BaseView calls; all use one-execution, so a message
     * sent while detached is shown once on the next attach and not again.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<BacklogSendToWorkView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarShort(msg)}
    }
    /**
     * Shares the snackBarShort tag with the text version; under one-execution the tag does not
     * remove other commands, so a string and a resource message queued together both appear.
     */
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<BacklogSendToWorkView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarShort(resId)}
    }
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<BacklogSendToWorkView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarLong(msg)}
    }

    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<BacklogSendToWorkView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarLong(resId)}
    }

    /**
     * Keeps the format arguments as the array the vararg call produced; apply spreads it back with
     * * so the view receives separate arguments, not one array argument.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<BacklogSendToWorkView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarLong(resId,*args)}
    }

    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<BacklogSendToWorkView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarSuccessShort(msg)}
    }

    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<BacklogSendToWorkView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarSuccessLong(msg)}
    }

    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<BacklogSendToWorkView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarSuccessShort(resId)}
    }

    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<BacklogSendToWorkView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.snackBarSuccessLong(resId)}
    }

    /**
     * Skip strategy: beforeApply does not queue this, so if no view is attached the no-internet
     * window is never shown for that call.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<BacklogSendToWorkView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showNoInternetConnectionErrorWindow()}
    }

    /**
     * Also skipped when detached; the service-unavailable screen appears only if a view is
     * attached at the moment of the call.
     */
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<BacklogSendToWorkView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showServiceUnavailableScreen()}
    }

    /**
     * Show and hide progress have separate tags and are both one-execution, so showProgress then
     * hideProgress while detached replay in that order and the indicator ends hidden.
     */
    inner class ShowProgressCommand :
        ViewCommand<BacklogSendToWorkView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showProgress()}
    }

    inner class HideProgressCommand :
        ViewCommand<BacklogSendToWorkView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.hideProgress()}
    }

    inner class ShowErrorViewCommand :
        ViewCommand<BacklogSendToWorkView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showErrorView()}
    }

    inner class HideErrorViewCommand :
        ViewCommand<BacklogSendToWorkView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.hideErrorView()}
    }

    /**
     * Screen switches such as openMainScreen, openStartScreen and openEmailClient are
     * one-execution, so each queued switch fires once when a view attaches and is then removed.
     */
    inner class OpenMainScreenCommand :
        ViewCommand<BacklogSendToWorkView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.openMainScreen()}
    }

    /**
     * The deep-link navigation object is stored by reference until the command is delivered.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<BacklogSendToWorkView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.openMainScreenWithNavigation(navigation)}
    }

    inner class OpenStartScreenCommand :
        ViewCommand<BacklogSendToWorkView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.openStartScreen()}
    }

    /**
     * Unlike the matching show command, this close command uses add-to-end-single: it is queued
     * even while detached, kept after delivery, and reapplied to each view that attaches later.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<BacklogSendToWorkView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.closeNoInternetConnectionErrorWindow()}
    }

    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<BacklogSendToWorkView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showAlert(resId)}
    }

    /**
     * Holds the yes and no callbacks; anything they capture stays reachable while the command sits
     * in the queue awaiting an attach.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit) :
        ViewCommand<BacklogSendToWorkView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showAlert(title,message,yesAction,noAction)}
    }

    /**
     * Both server-error commands are skipped when detached, so opening or closing that view takes
     * effect only on views attached at the time of the call.
     */
    inner class ShowServerErrorViewCommand :
        ViewCommand<BacklogSendToWorkView>("showServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.showServerErrorView()}
    }

    inner class CloseServerErrorViewCommand :
        ViewCommand<BacklogSendToWorkView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.closeServerErrorView()}
    }

    inner class OpenEmailClientCommand :
        ViewCommand<BacklogSendToWorkView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BacklogSendToWorkView) {view.openEmailClient()}
    }

    /**
     * Each BaseView override below follows the same order: queue via beforeApply, return early
     * when detached, call every attached view, then afterApply, which for one-execution commands
     * removes the delivered command.
     */
    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Sends a string resource id; this class does not resolve it, the view receives the raw id.
     */
    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The vararg array goes into the command and is spread again for each view, so every attached
     * view gets the same arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val viewCommand = SnackBarLong2Command(resId,args)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarLong(resId,*args)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Because the command uses the skip strategy, the early return leaves nothing behind, and
     * afterApply changes nothing in the queue for it either.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showProgress()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.hideProgress()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showErrorView()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.hideErrorView()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.openMainScreen()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.openStartScreen()
        }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Queued before the attached-view check, so even with no view present this close call is
     * remembered and replayed; a second call replaces the first because of the shared tag.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showAlert(resId)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        val viewCommand = ShowAlert1Command(title,message,yesAction,noAction)
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showAlert(title,message,yesAction,noAction)
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.showServerErrorView()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.closeServerErrorView()
        }
        viewCommands.afterApply(viewCommand)
    }

    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if(hasNotView()){
            return
        }

        for (view in views){
            view.openEmailClient()
        }
        viewCommands.afterApply(viewCommand)
    }

}
