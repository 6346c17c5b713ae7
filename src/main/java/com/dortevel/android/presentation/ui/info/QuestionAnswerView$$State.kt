/*
 * Records each call made on a QuestionAnswerView as a Moxy ViewCommand and forwards it to the
 * views that are attached, so that a view attaching later can be brought up to date by replaying
 * the stored queue. Each override follows the same sequence: it builds a command holding its
 * arguments, passes it to viewCommands.beforeApply so the command's strategy can edit the queue,
 * stops if no view is attached, calls the same method on every attached view, and then lets
 * afterApply tidy the queue. Commands with AddToEndSingleStrategy are kept and replace older ones
 * with the same tag. SkipStrategy commands are never queued, and OneExecutionStateStrategy
 * commands stay queued only until they have been delivered once.
 */
package com.dortevel.android.presentation.ui.info

import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.entities.question.QuestionAnswerModel
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements QuestionAnswerView itself, so a presenter calls it as if it were the screen; views is
 * the set of attached views held by MvpViewState, and viewCommands is the queue that MvpViewState
 * replays to a view when it attaches.
 */
class `QuestionAnswerView$$State` : MvpViewState<QuestionAnswerView>(), QuestionAnswerView {
    override fun updateList(source: List<QuestionAnswerModel>) {
        
        // The command is built before the attached check so that it can enter the queue even when
        // no view is present.
        val infoCommand = UpdateListCommand(source)
        // AddToEndSingleStrategy removes any queued command tagged updateList and appends this
        // one, so three calls made while detached leave one command holding only the third list.
        viewCommands.beforeApply(infoCommand)
        // Returning here loses nothing: the command already sits in the queue and is what a view
        // will receive when it attaches.
        if (hasNotView()) {
            return
        }
        // Every attached view gets the call directly; the queue is not used for views that are
        // already present.
        for (view in views) {
            view.updateList(source)
        }
        // For AddToEndSingleStrategy this leaves the command in place, so the latest list is still
        // replayed to any view that attaches afterwards.
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarShort(msg: String) {
        
        val infoCommand = SnackBarShortCommand(msg)
        // OneExecutionStateStrategy appends the command here, and afterApply below removes it once
        // the attached views have shown the message, so it is not replayed to a view that attaches
        // later.
        viewCommands.beforeApply(infoCommand)
        // While detached, the command stays queued, and the next view to attach shows the message
        // once.
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(msg)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarShort(resId: Int) {
        
        // SnackBarShort1Command carries the same tag, snackBarShort, as the String overload; the
        // digit in the class name only keeps the two classes apart.
        val infoCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarShort(resId)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarLong(msg: String) {
        
        val infoCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(msg)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarLong(resId: Int) {
        
        val infoCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarLong(resId)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarLong(resId: Int, vararg params: Any) {
        
        // params is the vararg array itself, and the command stores that array and spreads it
        // again in apply, so a replay passes the same arguments as the direct call below.
        val infoCommand = SnackBarLong2Command(resId, params)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            // The spread operator passes the array's elements as separate varargs rather than as
            // one Array argument.
            view.snackBarLong(resId, *params)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarSuccessShort(msg: String) {
        
        val infoCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(msg)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        
        val infoCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(msg)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        
        // Int overloads keep the tag of their String twins, so strategy matching treats both forms
        // of a success snackbar as the same kind of command.
        val infoCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessShort(resId)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        
        val infoCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.snackBarSuccessLong(resId)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun showNoInternetConnectionErrorWindow() {
        
        val infoCommand = ShowNoInternetConnectionErrorWindowCommand()
        // SkipStrategy leaves the queue untouched, so when no view is attached this call is
        // dropped and is never replayed.
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showNoInternetConnectionErrorWindow()
        }
        // With SkipStrategy this does not change the queue either; only the attached views ever
        // see the window.
        viewCommands.afterApply(infoCommand)
    }

    override fun showServiceUnavailableScreen() {
        
        val infoCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServiceUnavailableScreen()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun showProgress() {
        
        val infoCommand = ShowProgressCommand()
        // Show and hide progress are separate one-shot commands, so if both arrive while detached,
        // both are queued and replayed in that order on attach, each exactly once.
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showProgress()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun hideProgress() {
        
        val infoCommand = HideProgressCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideProgress()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun showErrorView() {
        
        val infoCommand = ShowErrorViewCommand()
        // Showing and hiding the error view are one-shot commands like progress, so the queue
        // holds a sequence of events rather than a single visibility flag.
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorView()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun hideErrorView() {
        
        val infoCommand = HideErrorViewCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideErrorView()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun openMainScreen() {
        
        val infoCommand = OpenMainScreenCommand()
        // While detached, navigation is queued and runs once on the next attach instead of being
        // lost.
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreen()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        
        // The DeepLinkNavigation value is kept inside the queued command until the command is
        // delivered.
        val infoCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openMainScreenWithNavigation(navigation)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun openStartScreen() {
        
        val infoCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openStartScreen()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun closeNoInternetConnectionErrorWindow() {
        
        // Closing uses AddToEndSingleStrategy while showing uses SkipStrategy, so a close issued
        // with no view attached is kept and replayed on attach, and repeated closes collapse into
        // one queued command.
        val infoCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeNoInternetConnectionErrorWindow()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun showAlert(messageId: Int) {
        
        // messageId is stored in the command's resId field and passed back unchanged on replay.
        val infoCommand = ShowAlertCommand(messageId)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(messageId)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun showAlert(
        title: String,
        message: String,
        yesAction: () -> Unit,
        noAction: () -> Unit
    ) {
        
        // Both lambdas live inside the queued command, so while no view is attached they stay
        // referenced until the alert is replayed to the next view.
        val infoCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showAlert(title, message, yesAction, noAction)
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun showServerErrorView() {
        
        // Showing and closing the server error view both use SkipStrategy, so neither is stored
        // and a view that attaches later receives neither call.
        val infoCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showServerErrorView()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun closeServerErrorView() {
        
        val infoCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.closeServerErrorView()
        }
        viewCommands.afterApply(infoCommand)
    }

    override fun openEmailClient() {
        
        // As a one-shot command, a request made while detached opens the email client once when a
        // view next attaches.
        val infoCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(infoCommand)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.openEmailClient()
        }
        viewCommands.afterApply(infoCommand)
    }

    
    /**
     * The tag updateList is what AddToEndSingleStrategy compares to find and replace an older
     * queued list; source is held as the same List reference that was passed in.
     */
    inner class UpdateListCommand(val source: List<QuestionAnswerModel>) :
        ViewCommand<QuestionAnswerView>("updateList", AddToEndSingleStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.updateList(source)
        }
    }

    
    /**
     * apply is what MvpViewState calls when it replays a queued command to a newly attached view,
     * repeating the original call with the stored arguments.
     */
    inner class SnackBarShortCommand(val msg: String) :
        ViewCommand<QuestionAnswerView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarShort(msg)
        }
    }

    
    inner class SnackBarShort1Command(val resId: Int) :
        ViewCommand<QuestionAnswerView>("snackBarShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarShort(resId)
        }
    }

    
    inner class SnackBarLongCommand(val msg: String) :
        ViewCommand<QuestionAnswerView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarLong(msg)
        }
    }

    
    inner class SnackBarLong1Command(val resId: Int) :
        ViewCommand<QuestionAnswerView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarLong(resId)
        }
    }

    
    /**
     * args is typed Array<out Any> because Kotlin hands a vararg Any parameter to the body as that
     * type.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) :
        ViewCommand<QuestionAnswerView>("snackBarLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarLong(resId, *args)
        }
    }

    
    inner class SnackBarSuccessShortCommand(val msg: String) :
        ViewCommand<QuestionAnswerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarSuccessShort(msg)
        }
    }

    
    inner class SnackBarSuccessLongCommand(val msg: String) :
        ViewCommand<QuestionAnswerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarSuccessLong(msg)
        }
    }

    
    inner class SnackBarSuccessShort1Command(val resId: Int) :
        ViewCommand<QuestionAnswerView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarSuccessShort(resId)
        }
    }

    
    inner class SnackBarSuccessLong1Command(val resId: Int) :
        ViewCommand<QuestionAnswerView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.snackBarSuccessLong(resId)
        }
    }

    
    /**
     * This command is never stored, so apply runs only if some other code calls it directly; the
     * override above calls the views itself.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand :
        ViewCommand<QuestionAnswerView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    
    inner class ShowServiceUnavailableScreenCommand :
        ViewCommand<QuestionAnswerView>("showServiceUnavailableScreen", SkipStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showServiceUnavailableScreen()
        }
    }

    
    inner class ShowProgressCommand :
        ViewCommand<QuestionAnswerView>("showProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showProgress()
        }
    }

    
    inner class HideProgressCommand :
        ViewCommand<QuestionAnswerView>("hideProgress", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.hideProgress()
        }
    }

    
    inner class ShowErrorViewCommand :
        ViewCommand<QuestionAnswerView>("showErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showErrorView()
        }
    }

    
    inner class HideErrorViewCommand :
        ViewCommand<QuestionAnswerView>("hideErrorView", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.hideErrorView()
        }
    }

    
    inner class OpenMainScreenCommand :
        ViewCommand<QuestionAnswerView>("openMainScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.openMainScreen()
        }
    }

    
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) :
        ViewCommand<QuestionAnswerView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    
    inner class OpenStartScreenCommand :
        ViewCommand<QuestionAnswerView>("openStartScreen", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.openStartScreen()
        }
    }

    
    /**
     * Its AddToEndSingleStrategy is the reason a pending close survives until a view attaches.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand :
        ViewCommand<QuestionAnswerView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    
    /**
     * The field is named resId but holds the messageId passed to showAlert.
     */
    inner class ShowAlertCommand(val resId: Int) :
        ViewCommand<QuestionAnswerView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showAlert(resId)
        }
    }

    
    /**
     * ShowAlert1Command uses the same showAlert tag as ShowAlertCommand, so both alert overloads
     * count as one kind of command for tag-based strategies.
     */
    inner class ShowAlert1Command(
        val title: String,
        val message: String,
        val yesAction: () -> Unit,
        val noAction: () -> Unit
    ) : ViewCommand<QuestionAnswerView>("showAlert", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    
    inner class ShowServerErrorViewCommand :
        ViewCommand<QuestionAnswerView>("showServerErrorView", SkipStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.showServerErrorView()
        }
    }

    
    /**
     * SkipStrategy here means a close issued while detached is dropped, unlike
     * closeNoInternetConnectionErrorWindow.
     */
    inner class CloseServerErrorViewCommand :
        ViewCommand<QuestionAnswerView>("closeServerErrorView", SkipStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.closeServerErrorView()
        }
    }

    
    /**
     * The command is queued if no view is attached and is removed after its first delivery.
     */
    inner class OpenEmailClientCommand :
        ViewCommand<QuestionAnswerView>("openEmailClient", OneExecutionStateStrategy::class.java){
        override fun apply(view: QuestionAnswerView) {
            view.openEmailClient()
        }
    }
}
