/*
 * Records each command for the "Projects" screen and forwards it to every attached view, so that a
 * view attached later, or recreated, receives the commands it missed. Each override wraps its
 * arguments in an inner ViewCommand and passes it to viewCommands.beforeApply, where the command's
 * strategy decides whether it is queued. It then returns early when no view is attached, otherwise
 * calls the same method on each view, and finally calls afterApply so the strategy can drop the
 * command. Each inner command's apply repeats the call on one view with its stored fields, and
 * Moxy uses apply when it replays the queue on attach.
 */
package com.dortevel.android.presentation.view.tasks

import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.domain.entities.DeepLinkNavigation
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.ProfileType
import io.realm.RealmResults
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * ViewState экрана "Проекты"
 */
open class `ProjectsView$$State` : MvpViewState<ProjectsView>(), ProjectsView {

    /**
     * OneExecution strategy: if no view is attached, the scroll stays queued and runs once on the
     * next attach, then leaves the queue.
     */
    override fun scrollToTop() {
        val viewCommand = ScrollToTopCommand()
        // beforeApply must run before the hasNotView check, otherwise a call made while the screen
        // is detached would be lost instead of queued for replay.
        viewCommands.beforeApply(viewCommand)

        // An early return here skips afterApply, so a OneExecution command stays in the queue
        // until a view attaches and consumes it.
        if (hasNotView()) return

        // With several attached views, each one gets the same call in turn.
        views.forEach {
            it.scrollToTop()
        }

        // Runs only after every attached view has handled the call; for OneExecution this removes
        // the command so it is not replayed again.
        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle strategy: the queue keeps only the latest load, so a reattached view receives
     * the most recent results object, not every earlier one. The command holds a reference to the
     * given RealmResults, and Realm results of this kind update themselves while their Realm stays
     * open.
     */
    override fun loadData(projects: RealmResults<ProjectEntity>) {
        val viewCommand = LoadDataCommand(projects)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.loadData(projects)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle: repeated refresh requests made while detached collapse into one queued
     * refresh.
     */
    override fun updateData() {
        val viewCommand = UpdateDataCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.updateData()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle, like updateData; on attach both are replayed in their queue order relative
     * to loadData.
     */
    override fun notifyItems() {
        val viewCommand = NotifyItemsCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.notifyItems()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * project is null for the create mode, through the interface default; the same null is stored
     * in the command and passed on replay.
     */
    override fun openFormDialog(mode: ActionMode, project: ProjectEntity?) {
        val viewCommand = OpenFormDialogCommand(mode, project)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openFormDialog(mode, project)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution: a navigation requested while detached runs once on the next attach and is not
     * repeated on later ones.
     */
    override fun openProjectDetail(projectId: Int, projectTitle: String, isManager: Boolean) {
        val viewCommand = OpenProjectDetailCommand(projectId, projectTitle, isManager)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openProjectDetail(projectId, projectTitle, isManager)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The users list is held by the command until it is applied, so the dialog shows the list as
     * it was passed here.
     */
    override fun openEmployeeDialog(users: List<ProjectUserEntity>) {
        val viewCommand = OpenEmployeeDialogCommand(users)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openEmployeeDialog(users)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle example: changeProjectsCounter(5) then changeProjectsCounter(7) while
     * detached leaves only the command for 7, so the attached view shows 7.
     */
    override fun changeProjectsCounter(count: Int) {
        val viewCommand = ChangeProjectsCounterCommand(count)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.changeProjectsCounter(count)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * All four arguments are stored in the command unchanged and replayed in the same order.
     */
    override fun openProfileScreen(profileType: ProfileType, currentWorkspaceId: Int, isSelfProfile: Boolean, employeeId: Int) {
        val viewCommand = OpenProfileScreenCommand(profileType, currentWorkspaceId, isSelfProfile, employeeId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openProfileScreen(profileType, currentWorkspaceId, isSelfProfile, employeeId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle: the latest visibility wins, so true followed by false while detached leaves
     * the empty placeholder hidden after attach.
     */
    override fun changeVisibilityEmptyView(visible: Boolean) {
        val viewCommand = ChangeVisibilityEmptyViewCommand(visible)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.changeVisibilityEmptyView(visible)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The overloads of snackBarShort share the tag "snackBarShort" but use separate command
     * classes, SnackBarShortCommand and SnackBarShort1Command, one per argument type.
     */
    override fun snackBarShort(msg: String) {
        val viewCommand = SnackBarShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(msg)
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * Forwards a resource id, not text; the view resolves it when the command is applied.
     */
    override fun snackBarShort(resId: Int) {
        val viewCommand = SnackBarShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution: a message sent while detached is shown once when a view attaches.
     */
    override fun snackBarLong(msg: String) {
        val viewCommand = SnackBarLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(msg)
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * Resource-id variant of snackBarLong, carried by its own command class SnackBarLong1Command.
     */
    override fun snackBarLong(resId: Int) {
        val viewCommand = SnackBarLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Formatting variant of snackBarLong: args are collected into an array here and spread back
     * with the spread operator when passed on.
     */
    override fun snackBarLong(resId: Int, vararg args: Any) {
        // The command stores the vararg array itself, so replay passes the same argument objects
        // that were given to this call.
        val viewCommand = SnackBarLong2Command(resId, args)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            // The spread operator is needed because it.snackBarLong expects varargs, not a single
            // Array argument.
            it.snackBarLong(resId, *args)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Success messages follow the same OneExecution queuing as the plain snack bars.
     */
    override fun snackBarSuccessShort(msg: String) {
        val viewCommand = SnackBarSuccessShortCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(msg)
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * Text variant of the long success message; the resource-id variant uses
     * SnackBarSuccessLong1Command.
     */
    override fun snackBarSuccessLong(msg: String) {
        val viewCommand = SnackBarSuccessLongCommand(msg)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(msg)
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * Resource-id variant of snackBarSuccessShort, kept apart from the text variant by its own
     * command class.
     */
    override fun snackBarSuccessShort(resId: Int) {
        val viewCommand = SnackBarSuccessShort1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessShort(resId)
        }

        viewCommands.afterApply(viewCommand)
    }


    /**
     * Resource-id variant of snackBarSuccessLong.
     */
    override fun snackBarSuccessLong(resId: Int) {
        val viewCommand = SnackBarSuccessLong1Command(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.snackBarSuccessLong(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy: the command is never queued, so a call made while no view is attached has no
     * effect and is not replayed.
     */
    override fun showNoInternetConnectionErrorWindow() {
        val viewCommand = ShowNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy, as for the no-internet window: only views attached at the time of the call
     * react.
     */
    override fun showServiceUnavailableScreen() {
        val viewCommand = ShowServiceUnavailableScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showServiceUnavailableScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution example: showProgress then hideProgress while detached queues both, and the
     * attached view replays them in order, ending with the progress hidden.
     */
    override fun showProgress() {
        val viewCommand = ShowProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * Must pair with showProgress; since both are OneExecution, their order in the queue decides
     * the final state after replay.
     */
    override fun hideProgress() {
        val viewCommand = HideProgressCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(viewCommand)

    }

    /**
     * OneExecution, so the error view is shown by a replay once and not restored on later
     * reattaches.
     */
    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Hiding is queued like showing, so the last of the two calls decides the state seen after
     * replay.
     */
    override fun hideErrorView() {
        val viewCommand = HideErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.hideErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution: the transition runs once on the first view that attaches after the call.
     */
    override fun openMainScreen() {
        val viewCommand = OpenMainScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The navigation object is stored in the command and handed unchanged to the view.
     */
    override fun openMainScreenWithNavigation(navigation: DeepLinkNavigation) {
        val viewCommand = OpenMainScreenWithNavigationCommand(navigation)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openMainScreenWithNavigation(navigation)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution, like openMainScreen.
     */
    override fun openStartScreen() {
        val viewCommand = OpenStartScreenCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openStartScreen()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingle, unlike the SkipStrategy used for showing the window: a close made while
     * detached stays queued and is replayed on each attach until a later command of the same kind
     * replaces it.
     */
    override fun closeNoInternetConnectionErrorWindow() {
        val viewCommand = CloseNoInternetConnectionErrorWindowCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.closeNoInternetConnectionErrorWindow()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Resource-id variant of showAlert, sharing the tag "showAlert" with ShowAlert1Command.
     */
    override fun showAlert(resId: Int) {
        val viewCommand = ShowAlertCommand(resId)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(resId)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * The yes and no lambdas are kept by the command until it is applied; the view decides which
     * one runs.
     */
    override fun showAlert(title: String, message: String, yesAction: () -> Unit, noAction: () -> Unit) {
        val viewCommand = ShowAlert1Command(title, message, yesAction, noAction)
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showAlert(title, message, yesAction, noAction)
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy: shown only to views attached at the moment of the call.
     */
    override fun showServerErrorView() {
        val viewCommand = ShowServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.showServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * SkipStrategy for both showing and closing, so neither call is replayed to a view attached
     * later.
     */
    override fun closeServerErrorView() {
        val viewCommand = CloseServerErrorViewCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.closeServerErrorView()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * OneExecution: the email client is opened once, by the first view available.
     */
    override fun openEmailClient() {
        val viewCommand = OpenEmailClientCommand()
        viewCommands.beforeApply(viewCommand)

        if (hasNotView()) return

        views.forEach {
            it.openEmailClient()
        }

        viewCommands.afterApply(viewCommand)
    }

    /**
     * Команда скролла к первому элементу списка проектов
     */
    inner class ScrollToTopCommand : ViewCommand<ProjectsView>("scrollToTop", OneExecutionStateStrategy::class.java) {
        /**
         * Called by the queue during replay, or by Moxy when a queued command is applied to a
         * newly attached view.
         */
        override fun apply(view: ProjectsView) {
            view.scrollToTop()
        }
    }

    /**
     * Команда установки данных списка проектов
     */
    inner class LoadDataCommand(val projects: RealmResults<ProjectEntity>)
        : ViewCommand<ProjectsView>("loadData", AddToEndSingleStrategy::class.java) {
        /**
         * Passes the stored results object, the same one given to loadData.
         */
        override fun apply(view: ProjectsView) {
            view.loadData(projects)
        }
    }

    /**
     * Команда обновления данных списка проектов
     */
    inner class UpdateDataCommand : ViewCommand<ProjectsView>("updateData", AddToEndSingleStrategy::class.java) {
        /**
         * Takes no arguments, so every replay performs the same refresh.
         */
        override fun apply(view: ProjectsView) {
            view.updateData()
        }
    }

    /**
     * Команда оповещения об изменении данных и обновления адаптера списке проектов
     */
    inner class NotifyItemsCommand : ViewCommand<ProjectsView>("notifyItems", AddToEndSingleStrategy::class.java) {
        /**
         * Same as UpdateDataCommand, only for notifyItems.
         */
        override fun apply(view: ProjectsView) {
            view.notifyItems()
        }
    }

    /**
     * Команда открытия формы проекта
     *
     * @property [mode] режим редактирования формы: создание/редактирование
     * @property [project] сущность проекта, отображаемая в форме
     */
    inner class OpenFormDialogCommand(val mode: ActionMode, val project: ProjectEntity?)
        : ViewCommand<ProjectsView>("openFormDialog", OneExecutionStateStrategy::class.java) {
        /**
         * project may be null here, as it was for the original call.
         */
        override fun apply(view: ProjectsView) {
            view.openFormDialog(mode, project)
        }
    }

    /**
     * Команда открытия карточки проекта
     *
     * @property [projectId] идентификатор проекта
     * @property [projectTitle] название проекта
     * @property [isManager] является ли пользователь-руководителем проекта
     */
    inner class OpenProjectDetailCommand(val projectId: Int, val projectTitle: String, val isManager: Boolean)
        : ViewCommand<ProjectsView>("openProjectDetail", OneExecutionStateStrategy::class.java) {
        /**
         * Replays the navigation with the values captured when openProjectDetail was called.
         */
        override fun apply(view: ProjectsView) {
            view.openProjectDetail(projectId, projectTitle, isManager)
        }
    }

    /**
     * Команда открытия диалога "Выбор руководителя проекта"
     *
     * @property [users] список пользователей
     */
    inner class OpenEmployeeDialogCommand(val users: List<ProjectUserEntity>)
        : ViewCommand<ProjectsView>("openEmployeeDialog", OneExecutionStateStrategy::class.java) {
        /**
         * Applies the stored users list.
         */
        override fun apply(view: ProjectsView) {
            view.openEmployeeDialog(users)
        }
    }

    /**
     * Команда обновления счетчика кол-ва проектов
     *
     * @property [count] кол-во проектов
     */
    inner class ChangeProjectsCounterCommand(val count: Int)
        : ViewCommand<ProjectsView>("changeProjectsCounter", AddToEndSingleStrategy::class.java) {
        /**
         * Applies the last counter value that reached the queue.
         */
        override fun apply(view: ProjectsView) {
            view.changeProjectsCounter(count)
        }
    }

    /**
     * Команда открытия экрана "Профиль сотрудника"
     *
     * @property [profileType] тип профиля
     * @property [currentWorkspaceId] идентификатор текущего пространства
     * @property [isSelfProfile] признак просмотра профиля текущего пользователя
     * @property [employeeId] идентификатор сотрудника
     */
    inner class OpenProfileScreenCommand(val profileType: ProfileType, val currentWorkspaceId: Int, val isSelfProfile: Boolean, val employeeId: Int)
        : ViewCommand<ProjectsView>("openProfileScreen", OneExecutionStateStrategy::class.java) {
        /**
         * Arguments are passed in the same order as openProfileScreen.
         */
        override fun apply(view: ProjectsView) {
            view.openProfileScreen(profileType, currentWorkspaceId, isSelfProfile, employeeId)
        }
    }

    /**
     * Команда изменения видимости заглушки "Список проектов пуст"
     *
     * @property [visible] признак видимости заглушки
     */
    inner class ChangeVisibilityEmptyViewCommand(val visible: Boolean)
        : ViewCommand<ProjectsView>("changeVisibilityEmptyView", AddToEndSingleStrategy::class.java) {
        /**
         * AddToEndSingle keeps one visibility command, so only the newest flag is replayed.
         */
        override fun apply(view: ProjectsView) {
            view.changeVisibilityEmptyView(visible)
        }
    }

    /**
     * Command for the text overload of snackBarShort.
     */
    inner class SnackBarShortCommand(val msg: String) : ViewCommand<ProjectsView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
    ) {
        /**
         * Shows the stored text.
         */
        override fun apply(view: ProjectsView) {
            view.snackBarShort(msg)
        }
    }

    /**
     * Command for the resource-id overload of snackBarShort; the suffix 1 tells it apart from
     * SnackBarShortCommand, which has the same tag.
     */
    inner class SnackBarShort1Command(val resId: Int) : ViewCommand<ProjectsView>(
            "snackBarShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarShort(resId)
        }
    }

    /**
     * Command for the text overload of snackBarLong.
     */
    inner class SnackBarLongCommand(val msg: String) : ViewCommand<ProjectsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarLong(msg)
        }
    }

    /**
     * Command for the resource-id overload of snackBarLong.
     */
    inner class SnackBarLong1Command(val resId: Int) : ViewCommand<ProjectsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarLong(resId)
        }
    }

    /**
     * args is typed Array<out Any> because it holds the vararg array collected by snackBarLong.
     */
    inner class SnackBarLong2Command(val resId: Int, val args: Array<out Any>) : ViewCommand<ProjectsView>(
            "snackBarLong",
            OneExecutionStateStrategy::class.java
    ) {
        /**
         * Spreads the stored array back into varargs, matching the original call.
         */
        override fun apply(view: ProjectsView) {
            view.snackBarLong(resId, *args)
        }
    }

    /**
     * Command for the text overload of snackBarSuccessShort.
     */
    inner class SnackBarSuccessShortCommand(val msg: String) : ViewCommand<ProjectsView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarSuccessShort(msg)
        }
    }

    /**
     * Command for the text overload of snackBarSuccessLong.
     */
    inner class SnackBarSuccessLongCommand(val msg: String) : ViewCommand<ProjectsView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarSuccessLong(msg)
        }
    }

    /**
     * Command for the resource-id overload of snackBarSuccessShort.
     */
    inner class SnackBarSuccessShort1Command(val resId: Int) : ViewCommand<ProjectsView>(
            "snackBarSuccessShort",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarSuccessShort(resId)
        }
    }

    /**
     * Command for the resource-id overload of snackBarSuccessLong.
     */
    inner class SnackBarSuccessLong1Command(val resId: Int) : ViewCommand<ProjectsView>(
            "snackBarSuccessLong",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.snackBarSuccessLong(resId)
        }
    }

    /**
     * With SkipStrategy this command never enters the queue, so apply here is not reached by
     * replay.
     */
    inner class ShowNoInternetConnectionErrorWindowCommand : ViewCommand<ProjectsView>(
            "showNoInternetConnectionErrorWindow",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.showNoInternetConnectionErrorWindow()
        }
    }

    /**
     * SkipStrategy, as for ShowNoInternetConnectionErrorWindowCommand.
     */
    inner class ShowServiceUnavailableScreenCommand : ViewCommand<ProjectsView>(
            "showServiceUnavailableScreen",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.showServiceUnavailableScreen()
        }
    }

    /**
     * OneExecution command; it is removed from the queue once applied.
     */
    inner class ShowProgressCommand : ViewCommand<ProjectsView>("showProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showProgress()
        }
    }

    /**
     * Paired with ShowProgressCommand; both keep their order in the queue.
     */
    inner class HideProgressCommand : ViewCommand<ProjectsView>("hideProgress", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.hideProgress()
        }
    }

    /**
     * OneExecution command for showing the error view.
     */
    inner class ShowErrorViewCommand : ViewCommand<ProjectsView>("showErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showErrorView()
        }
    }

    /**
     * OneExecution command for hiding the error view.
     */
    inner class HideErrorViewCommand : ViewCommand<ProjectsView>("hideErrorView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.hideErrorView()
        }
    }

    /**
     * OneExecution navigation command without arguments.
     */
    inner class OpenMainScreenCommand : ViewCommand<ProjectsView>("openMainScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.openMainScreen()
        }
    }

    /**
     * Holds the navigation passed to openMainScreenWithNavigation until it is applied.
     */
    inner class OpenMainScreenWithNavigationCommand(val navigation: DeepLinkNavigation) : ViewCommand<ProjectsView>(
            "openMainScreenWithNavigation",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.openMainScreenWithNavigation(navigation)
        }
    }

    /**
     * OneExecution navigation command for the start screen.
     */
    inner class OpenStartScreenCommand : ViewCommand<ProjectsView>(
            "openStartScreen",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.openStartScreen()
        }
    }

    /**
     * AddToEndSingle: this command stays in the queue after being applied and is replayed on every
     * new attach.
     */
    inner class CloseNoInternetConnectionErrorWindowCommand : ViewCommand<ProjectsView>(
            "closeNoInternetConnectionErrorWindow",
            AddToEndSingleStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.closeNoInternetConnectionErrorWindow()
        }
    }

    /**
     * Shares the tag "showAlert" with ShowAlert1Command; the class name tells the overloads apart.
     */
    inner class ShowAlertCommand(val resId: Int) : ViewCommand<ProjectsView>(
            "showAlert",
            OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.showAlert(resId)
        }
    }

    /**
     * Holds both callbacks; they are not invoked here, only handed to the view.
     */
    inner class ShowAlert1Command(val title: String, val message: String, val yesAction: () -> Unit, val noAction: () -> Unit)
        : ViewCommand<ProjectsView>("showAlert", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.showAlert(title, message, yesAction, noAction)
        }
    }

    /**
     * SkipStrategy command, never stored for replay.
     */
    inner class ShowServerErrorViewCommand : ViewCommand<ProjectsView>(
            "showServerErrorView",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.showServerErrorView()
        }
    }

    /**
     * SkipStrategy command; a close made while detached is not remembered.
     */
    inner class CloseServerErrorViewCommand : ViewCommand<ProjectsView>(
            "closeServerErrorView",
            SkipStrategy::class.java
    ) {
        override fun apply(view: ProjectsView) {
            view.closeServerErrorView()
        }
    }

    /**
     * OneExecution command for opening the email client.
     */
    inner class OpenEmailClientCommand : ViewCommand<ProjectsView>("openEmailClient", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProjectsView) {
            view.openEmailClient()
        }
    }
}
