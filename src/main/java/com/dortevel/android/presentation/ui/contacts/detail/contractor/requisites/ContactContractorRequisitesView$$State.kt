/*
 * Records each call the presenter makes on the contractor requisites view as a command object and
 * forwards it to every attached view. Each override builds a command and hands it to
 * viewCommands.beforeApply so the command's strategy can queue, replace or ignore it. It then
 * returns early when no view is attached; otherwise it calls the same method on each view and then
 * afterApply. The inner command classes keep the call's arguments so that a queued call can be
 * replayed through apply when a view attaches later.
 */
package com.dortevel.android.presentation.ui.contacts.detail.contractor.requisites

import com.dortevel.android.domain.entities.DeepLinkNavigation

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * описываем поведение вью
 */

class `ContactContractorRequisitesView$$State` : MvpViewState<ContactContractorRequisitesView>(), ContactContractorRequisitesView {

    /**
     * The command is built before anything else so the requisites survive while no view is
     * attached. With AddToEndSingleStrategy an earlier setupData command is replaced, so a view
     * that attaches later receives only the last set of values.
     */
    override fun setupData(vatNumber: String, dateFoundation: String, address: String, employeesCount: String, codeSwiftBic: String, codeIban: String, ownerFullName: String, companyAct: String?) {
        val setupDataCommand = SetupDataCommand(vatNumber, dateFoundation, address, employeesCount, codeSwiftBic, codeIban, ownerFullName, companyAct)
        // beforeApply has to run before the view check because it is what stores the command;
        // moving it below the early return would lose the data for views attached afterwards.
        viewCommands.beforeApply(setupDataCommand)

        // With no attached view the command stays queued and reaches the view later through
        // SetupDataCommand.apply; afterApply is not called in this case.
        if (hasNotView()) {
            return
        }
        // Several views may be attached at once, and each gets the same arguments, including a
        // null companyAct.
        views.forEach {
            it.setupData(vatNumber, dateFoundation, address, employeesCount, codeSwiftBic, codeIban, ownerFullName, companyAct)
        }

        // afterApply lets the strategy update the queue after delivery; under
        // AddToEndSingleStrategy the command is kept, so a re-created view gets the same data
        // again.
        viewCommands.afterApply(setupDataCommand)
    }

    /**
     * Snack bar commands use OneExecutionStateStrategy: while no view is attached the message is
     * queued and shown once on attach, and after delivery it is dropped, so re-creating the view
     * does not repeat it.
     */
    override fun snackBarShort(msg: String) {
        val snackBarShortCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(snackBarShortCommand)
    }

    /**
     * The Int overload needs its own command class to store a resource id, but it shares the
     * "snackBarShort" tag with the text overload, and both are queued in call order.
     */
    override fun snackBarShort(resId: Int) {
        val snackBarShortCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(snackBarShortCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(snackBarShortCommand)
    }

    override fun snackBarLong(msg: String) {
        val snackBarLongCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(snackBarLongCommand)
    }

    override fun snackBarLong(resId: Int) {
        val snackBarLongCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * args arrives as an Array<out Any>. It is stored as-is in SnackBarLong2Command so a later
     * replay passes the same format arguments.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        val snackBarLongCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(snackBarLongCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            // Without the spread operator the whole array would be passed as one vararg element,
            // and the view would receive a single argument instead of the list.
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(snackBarLongCommand)
    }

    /**
     * Success messages follow the same once-only queueing as the plain snack bars; the text and
     * resource-id overloads differ only in the command class that stores the argument.
     */
    override fun snackBarSuccessShort(msg: String) {
        val snackBarSuccessShortCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(msg: String) {
        val snackBarSuccessLongCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    override fun snackBarSuccessShort(resId: Int) {
        val snackBarSuccessShortCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(snackBarSuccessShortCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(snackBarSuccessShortCommand)
    }

    override fun snackBarSuccessLong(resId: Int) {
        val snackBarSuccessLongCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(snackBarSuccessLongCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(snackBarSuccessLongCommand)
    }

    /**
     * Uses SkipStrategy, so beforeApply leaves the queue untouched and a call made while no view
     * is attached is simply dropped.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val showNoInternetConnectionErrorWindowCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(showNoInternetConnectionErrorWindowCommand)

        // Returning here means the no-connection window is never shown to a view that attaches
        // later.
        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(showNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Also SkipStrategy: a service-unavailable screen requested while detached is not shown on
     * reattach.
     */
    override fun showServiceUnavailableScreen() {
        val showServiceUnavailableScreenCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(showServiceUnavailableScreenCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(showServiceUnavailableScreenCommand)
    }

    /**
     * Show and hide progress are both once-only commands. If both are called while detached, a
     * view attaching later replays showProgress and then hideProgress in call order and ends with
     * the progress hidden.
     */
    override fun showProgress() {
        val showProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(showProgressCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(showProgressCommand)
    }

    override fun hideProgress() {
        val hideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(hideProgressCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(hideProgressCommand)
    }

    /**
     * Error view show and hide are separate once-only commands, so the state a late view ends in
     * depends on the order in which both were queued.
     */
    override fun showErrorView() {
        val showErrorViewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(showErrorViewCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(showErrorViewCommand)
    }

    override fun hideErrorView() {
        val hideErrorViewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(hideErrorViewCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(hideErrorViewCommand)
    }

    /**
     * Navigation commands are once-only: a screen change requested while detached happens on the
     * next attach and is not repeated after that.
     */
    override fun openMainScreen() {
        val openMainScreenCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(openMainScreenCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(openMainScreenCommand)
    }

    /**
     * The DeepLinkNavigation object is held by the command until it is applied, then passed
     * unchanged to each view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val openMainScreenWithNavigationCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(openMainScreenWithNavigationCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(openMainScreenWithNavigationCommand)
    }

    override fun openStartScreen() {
        val openStartScreenCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(openStartScreenCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(openStartScreenCommand)
    }

    /**
     * Unlike the matching show call, this uses AddToEndSingleStrategy. A close request made while
     * detached is therefore kept, and the latest one is applied to each view that attaches
     * afterwards.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val closeNoInternetConnectionErrorWindowCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(closeNoInternetConnectionErrorWindowCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(closeNoInternetConnectionErrorWindowCommand)
    }

    /**
     * Once-only alert built from a string resource id; it shares the "showAlert" tag with the
     * title-and-message overload.
     */
    override fun showAlert(resId: Int) {
        val showAlertCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * The yes and no lambdas are stored in ShowAlert1Command, so while it waits in the queue it
     * keeps whatever those lambdas capture reachable until it is applied.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val showAlertCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(showAlertCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(showAlertCommand)
    }

    /**
     * Showing and closing the server error view both use SkipStrategy, so neither call is
     * remembered while no view is attached.
     */
    override fun showServerErrorView() {
        val showServerErrorViewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(showServerErrorViewCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(showServerErrorViewCommand)
    }

    override fun closeServerErrorView() {
        val closeServerErrorViewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(closeServerErrorViewCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(closeServerErrorViewCommand)
    }

    /**
     * Opening the mail client while no view is attached is queued and performed once on the next
     * attach.
     */
    override fun openEmailClient() {
        val openEmailClientCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(openEmailClientCommand)

        if (hasNotView()) {
            return
        }
        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(openEmailClientCommand)
    }

    /**
     * SetupData
     */
    inner class SetupDataCommand(
            val vatNumber: String,
            val dateFoundation: String,
            val address: String,
            val employeesCount: String,
            val codeSwiftBic: String,
            val codeIban: String,
            val ownerFullName: String,
            val companyAct: String?
    ) : ViewCommand<ContactContractorRequisitesView>("setupData", AddToEndSingleStrategy::class.java) {
        /**
         * Called when the queued command is replayed to a newly attached view; it passes the
         * stored fields in the same order as the setupData signature.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.setupData(vatNumber, dateFoundation, address, employeesCount, codeSwiftBic, codeIban, ownerFullName, companyAct)
        }
    }

    /**
     * SnackBarShort
     */
    inner class SnackBarShortCommand(
            val msg: String
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        /**
         * Replays the stored text; the once-only strategy then removes the command, so this runs a
         * single time.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * SnackBarShort  OverLoad
     */
    inner class SnackBarShort1Command(
            val resId: Int
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * SnackBarLong
     */
    inner class SnackBarLongCommand(
            val msg: String
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * SnackBarLong  OverLoad
     */
    inner class SnackBarLong1Command(
            val resId: Int
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * SnackBarLong  OverLoad
     */
    inner class SnackBarLong2Command(
            val resId: Int,
            val args: Array<out Any>
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarLong", OneExecutionStateStrategy::class.java) {
        /**
         * Spreads the stored array back into varargs so the replayed call matches the direct call
         * in snackBarLong.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * SnackBarSuccessShort
     */
    inner class SnackBarSuccessShortCommand(
            val msg: String
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * SnackBarSuccessLong
     */
    inner class SnackBarSuccessLongCommand(
            val msg: String
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * SnackBarSuccessShort OverLoad
     */
    inner class SnackBarSuccessShort1Command(
            val resId: Int
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarSuccessShort", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarSuccessShort(resId)
        }
    }

    /**
     * SnackBarSuccessLong OverLoad
     */
    inner class SnackBarSuccessLong1Command(
            val resId: Int
    ) : ViewCommand<ContactContractorRequisitesView>("snackBarSuccessLong", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * Показывает окно для ошибки, что нет интернета
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ContactContractorRequisitesView>("showNoInternetConnectionErrorWindow", SkipStrategy::class.java) {
        /**
         * SkipStrategy leaves no queued copy, so replay does not reach this apply; attached views
         * are called directly in showNoInternetConnectionErrorWindow.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Показывает экран, что сервис недоступен
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ContactContractorRequisitesView>("showServiceUnavailableScreen", SkipStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * Показывает прогресс загрузки
     */
    inner class ShowProgressCommand : ViewCommand<ContactContractorRequisitesView>("showProgress", OneExecutionStateStrategy::class.java) {
        /**
         * Replayed in queue order together with HideProgressCommand; whichever of the two was
         * queued last sets the progress state a late view ends in.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.showProgress()
        }
    }

    /**
     * Скрывает прогресс загрузки
     */
    inner class HideProgressCommand : ViewCommand<ContactContractorRequisitesView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.hideProgress()
        }
    }

    /**
     * Показывает экран ошибки
     */
    inner class ShowErrorViewCommand : ViewCommand<ContactContractorRequisitesView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.showErrorView()
        }
    }

    /**
     * Скрывает экран ошибки
     */
    inner class HideErrorViewCommand : ViewCommand<ContactContractorRequisitesView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.hideErrorView()
        }
    }

    /**
     * Метод открывает главный экран приложения
     */
    inner class OpenMainScreenCommand : ViewCommand<ContactContractorRequisitesView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.openMainScreen()
        }
    }

    /**
     * Метод открывает главный экран приложения с навигацией
     */
    inner class OpenMainScreenWithNavigationCommand(
            val navigation: DeepLinkNavigation
    ) : ViewCommand<ContactContractorRequisitesView>("openMainScreenWithNavigation", OneExecutionStateStrategy::class.java) {
        /**
         * Forwards the stored navigation target; the command is dropped after this one delivery.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * Метод открывает стартовый раздел приложения
     */
    inner class OpenStartScreenCommand : ViewCommand<ContactContractorRequisitesView>("openStartScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.openStartScreen()
        }
    }

    /**
     * Скрывает окно для ошибки, что нет интернета
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ContactContractorRequisitesView>("closeNoInternetConnectionErrorWindow", AddToEndSingleStrategy::class.java) {
        /**
         * Kept in the queue by AddToEndSingleStrategy, so this runs on every later attach, not
         * just the first.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * ShowAlert
     */
    inner class ShowAlertCommand(
            val resId: Int
    ) : ViewCommand<ContactContractorRequisitesView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.showAlert(resId)
        }
    }

    /**
     * ShowAlert  OverLoad
     */
    inner class ShowAlert1Command(
            val title: String,
            val message: String,
            val yesAction: () -> Unit,
            val noAction: () -> Unit
    ) : ViewCommand<ContactContractorRequisitesView>("showAlert", OneExecutionStateStrategy::class.java) {
        /**
         * Passes the stored callbacks unchanged, so the view receives the exact lambdas captured
         * when showAlert was called.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * Показывает экран ошибки сервера
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ContactContractorRequisitesView>("showServerErrorView", SkipStrategy::class.java) {
        /**
         * Like the other SkipStrategy commands, this is never queued, so only a direct call on an
         * attached view shows the server error.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.showServerErrorView()
        }
    }

    /**
     * Скрывает экран ошибки сервера
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ContactContractorRequisitesView>("closeServerErrorView", SkipStrategy::class.java) {
        override fun apply(view: ContactContractorRequisitesView) {
            view.closeServerErrorView()
        }
    }

    /**
     * Открывает почтовый клиент
     */
    inner class OpenEmailClientCommand : ViewCommand<ContactContractorRequisitesView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        /**
         * Replayed once to the first view that attaches after a call made while detached.
         */
        override fun apply(view: ContactContractorRequisitesView) {
            view.openEmailClient()
        }
    }

}
