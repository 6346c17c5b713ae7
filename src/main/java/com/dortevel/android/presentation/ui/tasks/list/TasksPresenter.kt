/*
 * Runs the task list screen. It turns short filters, search text, sort choices and a project
 * selection into settings on the filter manager, and reloads the list whenever the manager calls
 * onFilterApplied with query parameters. loadTasks pages through the task list model, keeping the
 * offset, the total count and the load-more flag in fields here. Task actions (delete, cancel,
 * favorite, backlog, template) run as flows in presenterScope, with progress shown around them and
 * errors sent to handleError. A workspace change clears all filters and selects the ME short
 * filter again.
 */
package com.dortevel.android.presentation.ui.tasks.list

import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.tasks.TaskListModel
import com.dortevel.android.domain.models.tasks.TaskUpdateListener
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.permissions.Role
import moxy.presenterScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import javax.inject.Inject

class TasksPresenter @Inject constructor(
        private val taskListModel: TaskListModel,
        private val filterManager: TaskFilterManager,
        private val taskUpdateListener: TaskUpdateListener
) : BaseSearchPresenter<TasksView>(), WorkspaceManager.ChangeListener, BaseFilterManager.ApplyingFilterCallback {

    /**
     * Total number of tasks, taken from the second value of each loaded page. Delete and backlog
     * actions lower it locally by one without reloading.
     */
    internal var tasksCount = 0
    /**
     * Offset of the page being requested. It is 0 for a fresh load and is set by onLoadMore for
     * later pages.
     */
    private var offset = 0
    /**
     * Query parameters from the last onFilterApplied call. They are sent with every page request
     * until filters are invalidated.
     */
    private var lastAppliedQueryParams = hashMapOf<String, String>()

    /**
     * Id of the sort option shown as selected in the sort dialog. It matches SortingField.itemId
     * and the ids in sortItems.
     */
    private var sortSelectedId = SortingField.SMART.itemId

    /**
     * The ids here must match SortingField.itemId, since getSortItem and onSortFieldSelected look
     * options up by id.
     */
    private val sortItems = listOf(
            DialogFieldModel(1, R.string.sort_smart),
            DialogFieldModel(2, R.string.sort_by_date_created),
            DialogFieldModel(3, R.string.by_execution_time),
            DialogFieldModel(4, R.string.by_date_of_completion)
    )

    /**
     * Links each sort dialog id to the ordering value stored in the filter manager. The ids do not
     * follow declaration order: EXECUTION_TIME is 3 and DATE_COMPLETION is 4.
     */
    enum class SortingField(val itemId: Int, val value: String) {
        SMART(1, "due_date"),
        DATE_CREATED(2, "created_at"),
        DATE_COMPLETION(4, "completed_at"),
        EXECUTION_TIME(3, "date_end");

        companion object {
            /**
             * Finds the entry by its ordering value. For example, "created_at" gives DATE_CREATED,
             * while null or any unknown value falls back to SMART.
             */
            fun from(value: String?): SortingField {
                SortingField.values().let {
                    for (item in it) {
                        if (item.value == value) return item
                    }
                }
                return SMART
            }
        }
    }


    /**
     * Becomes true only when the last page held exactly 25 tasks. onLoadMore does nothing while it
     * is false.
     */
    internal var shouldLoadMore = false

    /**
     * Registered here so workspace changes, filter applications and tasks changed on other screens
     * reach this presenter from creation. The workspace subscription is released in onDestroy.
     */
    init {
        workspaceManager.subscribe(this)
        filterManager.setApplyingFilterCallback(this)
        presenterScope.launch { taskUpdateListener.notification.filterNotNull().collect { viewState.updateTask(it) } }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.apply {
            changeTasksCounter(tasksCount)
            changeVisibilityEmptyView(false)
            loadData(emptyList(), currentUserId, false)
            // Restores the sort selection from the filter manager's ordering. An unset or unknown
            // ordering shows the SMART option, id 1.
            setupSort(filterManager.ordering.let {
                SortingField.from(it).let { field ->
                    sortSelectedId = field.itemId
                    getSortItem(field)
                }

            })
            // Starts the screen on the ME filter. The list itself is loaded through
            // onFilterApplied, not in this method.
            onShortFilterSelected(TaskShortFilter.ME)
        }
    }

    override fun onResume() {
        super.onResume()
        viewState.apply {
            // The sort and short filter are read again on every resume, so the view shows the
            // filter manager's current state.
            setupSort(filterManager.ordering.let {
                SortingField.from(it).let { field ->
                    sortSelectedId = field.itemId
                    getSortItem(field)
                }
            })
            setupShortFilter(filterManager.shortFilter)

            // Only owners and managers see the subordinates filter. If there is no workspace, user
            // or position, visibility is left as it was.
            workspaceManager.getCurrentWorkspace()?.user?.position?.let {
                changeVisibilitySubordinatesFilter(it.isOwner() || it.isManager())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadTasks()
    }

    override fun tryToSearchByQuery(query: String) {
        filterManager.apply {
            searchQuery = query
            apply()
        }
    }

    /**
     * Old filters are cleared first, so that reapplying ME does not keep relations from the
     * previous workspace.
     */
    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        invalidateFilters()
        onShortFilterSelected(TaskShortFilter.ME)
    }

    fun onTaskClick(task: Task) {
        viewState.openTaskDetailsClick(task.id, currentWorkspaceId)
    }

    override fun onFilterApplied(query: HashMap<String, String>) {
        lastAppliedQueryParams = query
        loadTasks()
    }

    /**
     * Resets paging in both the presenter and the view before loading the first page again.
     */
    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        loadTasks()
    }

    fun onLoadMore(offset: Int) {
        // Skips the request when paging is finished or when the same offset arrives again. For
        // example, two calls with 25 load that page only once.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadTasks(true)
        }
    }

    /**
     * Falls back to the first option (smart) if no option has the field's id.
     */
    private fun getSortItem(sortField: SortingField): DialogFieldModel =
            sortItems.firstOrNull {
                it.id == sortField.itemId
            } ?: sortItems.first()

    /**
     * A fresh load first empties the list and resets the offset to 0 in both places. A load-more
     * request keeps the offset set by onLoadMore and appends results.
     */
    private fun loadTasks(isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            updateTasks(emptyList(), isLoadMore)
            offset = 0
            viewState.resetOffset()
        }

        presenterScope.launch {
            taskListModel.loadTasks(offset, filterManager.searchQuery, lastAppliedQueryParams)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect {
                        //need for auto loading more tasks
                        val response = it.first
                        // The pair's second value is the total count on the server, not the size
                        // of this page.
                        tasksCount = it.second
                        // A full page of 25 means more pages may follow. A page of 24 ends the
                        // paging.
                        shouldLoadMore = response.size == 25
                        updateTasks(response, isLoadMore)
                        // Only fresh loads scroll to the top, so appending a page keeps the user's
                        // position.
                        if (!isLoadMore) viewState.scrollToTop()
                    }
        }
    }

    internal fun updateTasks(tasks: List<Task>, isLoadMore: Boolean) {
        viewState.apply {
            changeVisibilityEmptyView(tasks.isEmpty())
            changeTasksCounter(count = tasksCount)
            loadData(tasks, currentUserId, isLoadMore)
        }
    }

    /**
     * Resets paging and both query sources: the stored parameters and the filter manager's own
     * state.
     */
    private fun invalidateFilters() {
        shouldLoadMore = false

        lastAppliedQueryParams.clear()

        filterManager.clearFilter()
    }

    /**
     * Sets the filter fields for one short filter. cleanFilter first removes the person and status
     * filters, and needToApply controls whether the filter manager's apply is called afterwards.
     * Nothing happens, not even apply, when there is no current workspace or user. Inside run, id,
     * fullName and avatarFile refer to the current user.
     */
    fun onShortFilterSelected(filterItem: TaskShortFilter, cleanFilter: Boolean = true, needToApply: Boolean = true) {
        workspaceManager.getCurrentWorkspace()?.user?.run {
            if (cleanFilter) {
                clearShortFilter()
            }
            filterManager.shortFilter = filterItem
            when (filterItem) {
                TaskShortFilter.ALL -> {
                    filterManager.apply {
                        myTasks = null
                        subordinates = false
                        isAutoCreated = false
                        onlyFavorite = false
                        hideExpired(false)
                    }
                }
                TaskShortFilter.ME -> {
                    filterManager.apply {
                        myTasks = id
                        subordinates = false
                        isAutoCreated = null
                        onlyFavorite = false
                        hideExpired(true)
                    }
                }
                TaskShortFilter.FROM_ME -> {
                    filterManager.apply {
                        myTasks = null
                        // FROM_ME filters by author: the current user is added as AUTHOR, with
                        // their id used as both ids in FilterItemModel.
                        putRoles(Role.AUTHOR, FilterItemModel(
                                id,
                                id,
                                fullName(),
                                icon = avatarFile?.url,
                                nameInitials = nameInitials()
                        ), true)
                        isAutoCreated = false
                        subordinates = false
                        onlyFavorite = false
                        hideExpired(true)
                    }
                }
                TaskShortFilter.MY_UNIT -> {
                    filterManager.apply {
                        myTasks = null
                        subordinates = true
                        isAutoCreated = false
                        onlyFavorite = false
                        hideExpired(true)
                    }
                }
                TaskShortFilter.FAVORITE -> {
                    filterManager.apply {
                        myTasks = null
                        subordinates = false
                        isAutoCreated = false
                        onlyFavorite = true
                        hideExpired(true)
                    }
                }
                else -> {
                }
            }
            // The view is updated even when needToApply is false, so the chip can change without
            // sending a query.
            viewState.setupShortFilter(filterItem)
            if (needToApply) filterManager.apply()
        }
    }

    fun onAddTaskClick() {
        val createTask = workspaceManager.getCurrentWorkspace()?.permissions?.createTask
                ?: false
        if (createTask) {
            viewState.openTaskCreationScreen()
        } else {
            viewState.snackBarLong(R.string.cannot_create_task)
        }
    }

    /**
     * Clears the person and status filters and resets the expired flag. Project, relation and sort
     * settings are left unchanged.
     */
    private fun clearShortFilter() {
        filterManager.apply {
            clearResponsibles()
            clearControllers()
            clearAuthors()
            clearTaskStatus()
            myTasks = null
            hideExpired(true)
        }
    }

    fun filterByOrderStatusId(item: FilterItemModel) {
        filterManager.apply {
            putRelation(FilterRelationKind.ORDER, item, true)
            apply()
        }
    }

    /**
     * A projectId of 0 means no project, so the filter stays as it is.
     */
    fun setProjectId(projectId: Int) {
        if (projectId == 0) return
        val project = realm.where(ProjectEntity::class.java).equalTo("id", projectId).findFirst()
        filterManager.apply {
            // Existing filters are kept only if one is already applied. Otherwise the filter
            // manager is reset before the project is added.
            if (!isFilterApplied()) {
                clearFilter()
            }
            isFromProject = true
            clearProjects()
            // If the project is not in Realm, its raw id is used with an empty title.
            putRelation(relation = FilterRelationKind.PROJECT, item = FilterItemModel(
                    project?.id ?: projectId,
                    project?.id ?: projectId,
                    project?.title.orEmpty()
            ), true)
            apply()
        }
    }

    fun onSaveAsTemplateClick(task: Task) {
        presenterScope.launch {
            taskListModel.saveTaskAsTemplate(task, {
                viewState.snackBarSuccessShort(R.string.message_template_saved)
            }, {
                handleError(it)
            })
        }
    }

    fun moveTaskToBackLogClick(task: Task) {
        presenterScope.launch {
            taskListModel.moveTaskToBackLog(task)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect {
                        // The count is lowered locally, and the view removes the task without
                        // reloading the list.
                        tasksCount -= 1
                        viewState.removeTask(task)
                    }
        }
    }

    /**
     * Changes only the sort direction. The sort field stays as it is.
     */
    fun onChangeSortDirectionClick(isAscending: Boolean) {
        filterManager.apply {
            this.isAscending = isAscending
            apply()
        }
    }

    fun onSortClick() {
        viewState.openSortDialog(sortSelectedId, sortItems)
    }

    fun onSortFieldSelected(item: DialogFieldModel) {
        sortSelectedId = item.id
        filterManager.apply {
            // Maps the dialog id to an ordering value. For example, id 3 gives "date_end", and an
            // id with no match sets an empty ordering.
            ordering = SortingField.values().firstOrNull {
                it.itemId == item.id
            }?.value.orEmpty()
            apply()
        }
    }

    fun onEditTaskClick(task: Task) {
        viewState.openEditScreen(task.id)
    }

    fun onDeleteClick(task: Task) {
        // Deletion is requested only if the task allows it and is not already cancelled. Otherwise
        // a message is shown and no request is made.
        if (task.permissions.deleteTask && !task.status.isCancelled()) {
            presenterScope.launch {
                taskListModel.deleteTask(task)
                        .onStart { viewState.showProgress() }
                        .onCompletion { viewState.hideProgress() }
                        .catch { handleError(it) }
                        .collect {
                            // A Failure arrives as a normal value, not an exception, so it shows
                            // its message instead of going through handleError.
                            when (it) {
                                is Failure -> {
                                    viewState.snackBarLong(it.error.message)
                                }
                                is Success -> {
                                    tasksCount -= 1
                                    viewState.changeTasksCounter(tasksCount)
                                    viewState.removeTask(task)
                                }
                            }
                        }
            }
        } else {
            viewState.snackBarLong("У вас нет прав на удаление данной задачи")
        }
    }

    fun onInWorkClick(task: Task) {
        // Tasks without a projectId do nothing, because the send-to-work screen needs a project.
        task.projectId?.let { viewState.openSendToWorkScreen(task.id, it) }
    }

    fun onCancelledClick(task: Task, reason: String) {
        presenterScope.launch {
            taskListModel.cancelTask(task, reason)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect {
                        // Uses the status returned by the request rather than assuming one.
                        task.status = it.status
                        viewState.snackBarSuccessLong(R.string.status_of_task_changed)
                    }
        }
    }

    fun updateFavorite(task: Task) {
        presenterScope.launch {
            // Requests the opposite of the current flag, then stores the value returned by the
            // request.
            taskListModel.setTaskFavorite(task, !task.isFavorite)
                    .onStart { viewState.showProgress() }
                    .onCompletion { viewState.hideProgress() }
                    .catch { handleError(it) }
                    .collect {
                        task.isFavorite = it.isFavorite
                        viewState.updateTask(task)
                    }
        }
    }

    fun copyLink(task: Task) {
        val text = "https://app.company.example/$currentWorkspaceId/tasks/all?modal=detailsTask&selectedTask=${task.id}"
        applicationContext.copyToTheClipboard(text) {
            viewState.snackBarLong(R.string.message_copy_link_successful)
        }
    }

}
