/*
 * Drives the backlog task list: it turns short-filter choices, search, sorting and project
 * selection into settings on BacklogFilterManager, then loads pages of tasks through TaskListModel
 * once a filter is applied. Loading starts from onFilterApplied, the callback registered in init,
 * or from refresh, retry and load-more. Each load keeps a local copy of the loaded tasks, the
 * server total and the paging state, and pushes them to the view. Favorite, cancel and delete
 * actions call the model and then change that local copy.
 */
package com.dortevel.android.presentation.presenter.tasks.backlog

import com.dortevel.android.R
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.enums.tasks.TaskShortFilter
import com.dortevel.android.domain.manager.filters.base.BaseFilterManager
import com.dortevel.android.domain.manager.filters.tasks.BacklogFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.tasks.TaskListModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.tasks.BacklogView
import com.dortevel.components.dialog.DialogFieldModel
import com.dortevel.components.ext.android.copyToTheClipboard
import com.dortevel.components.permissions.Role

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

import moxy.presenterScope

class BacklogPresenter
@Inject constructor(
  private val taskListModel: TaskListModel,
  private val filterManager: BacklogFilterManager
) : BaseSearchPresenter<BacklogView>(), WorkspaceManager.ChangeListener,
  BaseFilterManager.ApplyingFilterCallback {

  // Holds every task loaded so far, across all pages since the last fresh load; list actions look
  // tasks up here by id.
  private val tasks = mutableListOf<Task>()
  // Paging offset sent to the model; the view supplies it on load-more, and a fresh load resets it
  // to 0.
  private var offset = 0
  // True only when the last page came back full, so it gates onLoadMore.
  private var shouldLoadMore = false
  // Total count reported by the server, not the size of the tasks list.
  private var tasksCount = 0
  // Query from the last applied filter, reused on refresh, retry and paging so later pages match
  // the first one.
  private var lastAppliedQueryParams = hashMapOf<String, String>()


  private val sortItems = listOf(
    DialogFieldModel(
      id = 1,
      titleResId = R.string.sort_by_date_created
    )
  )

  // Starts at DATE_CREATED and is overwritten from filterManager.ordering on first attach and on
  // each resume.
  private var sortSelectedId: Int = SortingField.DATE_CREATED.itemId

  // Shows the current (at first empty) state, syncs the sort, then preselects the ME filter
  // without applying it, so this alone starts no load.
  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    viewState.changeTasksCounter(tasksCount)
    viewState.changeVisibilityEmptyView(tasks.isEmpty())
    viewState.loadData(tasks, currentUserId, false)

    filterManager.ordering.let(SortingField::from).let { sort ->
      sortSelectedId = sort.itemId
      viewState.setupSort(getSortItem(sort))
    }

    onShortFilterSelected(TaskShortFilter.ME, needToApply = false)
  }

  init {
    workspaceManager.subscribe(this)
    filterManager.applyingFilterCallback = this
  }

  // Syncs the sort and short filter from the manager again, since they may have changed while the
  // screen was hidden.
  override fun onResume() {
    super.onResume()

    filterManager.ordering.let(SortingField::from).let { sort ->
      sortSelectedId = sort.itemId
      viewState.setupSort(getSortItem(sort))
    }


    viewState.setupShortFilter(filterManager.shortFilter)

    // The subordinates filter is shown only to owners and managers; if the workspace, user or
    // position is null, its visibility is left as it was.
    workspaceManager.currentWorkspace?.user?.position?.let { position ->
      val isAllowedToShowSubordinateFilter = position.isOwner() ||
          position.isManager()
      viewState.changeVisibilitySubordinatesFilter(isVisible = isAllowedToShowSubordinateFilter)
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    workspaceManager.unsubscribe(this)
  }

  // A sort id with no matching dialog item falls back to the first item.
  private fun getSortItem(sortField: SortingField): DialogFieldModel {
    return sortItems.find { it.id == sortField.itemId } ?: sortItems.first()
  }

  override fun handleError(t: Throwable) {
    super.handleError(t)
    viewState.showErrorView()
  }

  override fun onErrorRepeatClick() {
    super.onErrorRepeatClick()
    loadTasks()
  }

  // A search always switches to the ALL short filter and applies it, which also drops author and
  // responsible filters.
  override fun tryToSearchByQuery(query: String) {
    filterManager.searchQuery = query
    onShortFilterSelected(TaskShortFilter.ALL, needToApply = true)
  }

  // Clears all filters and the paging flag first, so the new workspace starts on the ME filter
  // with no leftovers from the old one.
  override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
    invalidateFilters()
    onShortFilterSelected(TaskShortFilter.ME, needToApply = true)
  }

  fun onTaskClick(task: Task) {
    viewState.openTaskDetailsClick(task.id, currentWorkspaceId)
  }

  override fun onFilterApplied(query: HashMap<String, String>) {
    lastAppliedQueryParams = query
    loadTasks()
  }

  fun onRefresh() {
    offset = 0
    viewState.resetOffset()
    loadTasks()
  }

  // Loads only when the previous page was full and the view asks for a new offset, so repeated
  // scroll events at the same offset do nothing.
  fun onLoadMore(offset: Int) {
    if (shouldLoadMore && offset != this.offset) {
      this.offset = offset
      loadTasks(true)
    }
  }

  // Sends the opposite of the task's current favorite flag, then changes the matching task in the
  // local list.
  fun updateFavorite(task: Task) {
    presenterScope.launch {
      taskListModel.setTaskFavorite(task, !task.isFavorite)
        .onStart { viewState.showProgress() }
        .onCompletion { viewState.hideProgress() }
        .catch { handleError(it) }
        .collect { updatedTask ->
          tasks.find { it.id == updatedTask.id }
              ?.update { isFavorite = updatedTask.isFavorite }
              ?.apply {
                viewState.updateTask(task)
              }
        }
    }
  }

  // Both fresh loads and load-more come here: a fresh load swaps the whole list and scrolls to the
  // top, while load-more appends the page.
  private fun loadTasks(isLoadMore: Boolean = false) {
    // A fresh load (a filter applied, the view set up again) asks for the first page.
    if (!isLoadMore) offset = 0
    presenterScope.launch {
      taskListModel.loadTasks(
        offset = offset,
        search = searchQuery,
        filterQuery = lastAppliedQueryParams
      )
        .onStart { viewState.showProgress() }
        .onCompletion { viewState.hideProgress() }
        .catch { handleError(it) }
        .collect { (updatedTasks, updatedTasksCount) ->

          if (!isLoadMore) {
            // Clears the list and shows the empty state before the new page arrives, so stale
            // tasks are not left next to the new ones.
            tasks.clear()
            updateTasks(isLoadMore)
            offset = 0
            viewState.resetOffset()
          }

          // For example, a first page of 25 out of 60 sets shouldLoadMore; a later page of 10
          // clears it and stops paging.
          tasksCount = updatedTasksCount
          tasks.addAll(updatedTasks)

          // A full page of 25 tasks means more may follow.
          shouldLoadMore = updatedTasks.size == 25
          updateTasks(isLoadMore)

          if (!isLoadMore) {
            viewState.scrollToTop()
          }
        }
    }
  }

  // Passes isLoadMore so the view can tell appending apart from replacing.
  private fun updateTasks(isLoadMore: Boolean) {
    viewState.changeVisibilityEmptyView(tasks.isEmpty())
    viewState.changeTasksCounter(tasksCount)
    viewState.loadData(tasks, currentUserId, isLoadMore)
  }

  private fun invalidateFilters() {
    shouldLoadMore = false
    lastAppliedQueryParams.clear()
    filterManager.clearFilter()
  }

  // Returns at once when there is no current workspace user. With cleanFilter set, author and
  // responsible filters and myTasks are cleared first. Each branch then sets myTasks, subordinates
  // and onlyFavorite, so no setting from an earlier choice is carried over. Loading happens only
  // when needToApply is true.
  fun onShortFilterSelected(
    filterItem: TaskShortFilter, cleanFilter: Boolean = true,
    needToApply: Boolean = false
  ) {
    val curUser = workspaceManager.currentWorkspace?.user ?: return
    if (cleanFilter) {
      clearShortFilter()
    }
    filterManager.shortFilter = filterItem

    when (filterItem) {
      TaskShortFilter.ALL -> {
        with(filterManager) {
          subordinates = false
          onlyFavorite = false
          myTasks = null
        }
      }
      TaskShortFilter.ME -> {
        with(filterManager) {
          subordinates = false
          onlyFavorite = false
          myTasks = curUser.id
        }
      }
      // Marks the current user as author, using the id, name, avatar and initials the filter chip
      // needs.
      TaskShortFilter.FROM_ME -> {
        with(filterManager) {
          myTasks = null
          putRoles(
            Role.AUTHOR,
            item = FilterItemModel(
              id = curUser.id,
              viewId = curUser.id,
              title = curUser.fullName(),
              icon = curUser.avatarFile?.url,
              nameInitials = curUser.nameInitials()
            ),
            true
          )
          subordinates = false
          onlyFavorite = false
        }
      }
      TaskShortFilter.MY_UNIT -> {
        with(filterManager) {
          myTasks = null
          subordinates = true
          onlyFavorite = false
        }
      }
      TaskShortFilter.FAVORITE -> {
        with(filterManager) {
          myTasks = null
          subordinates = false
          onlyFavorite = true
        }
      }
    }

    viewState.setupShortFilter(filterItem)
    if (needToApply) {
      filterManager.apply()
    }
  }

  // A null workspace or null permissions count as no right to create tasks.
  fun onAddTaskClick() {
    if (workspaceManager.currentWorkspace?.permissions?.createTask == true) {
      viewState.openTaskCreationScreen()
    } else viewState.snackBarLong(R.string.cannot_create_task)
  }

  private fun clearShortFilter() {
    filterManager.clearResponsibles()
    filterManager.clearAuthors()
    filterManager.myTasks = null
  }

  fun filterByOrderStatusId(item: FilterItemModel) {
    filterManager.putRelation(FilterRelationKind.ORDER, item, true)
    filterManager.apply()
  }

  // A projectId of 0 is ignored. If no filter is applied yet, the manager is cleared first, so the
  // project becomes the only filter.
  fun setProjectId(projectId: Int) {
    if (projectId == 0) return
    val projectEntity =
      realm.where(ProjectEntity::class.java).equalTo("id", projectId).findFirst()

    if (!filterManager.isFilterApplied()) {
      filterManager.clearFilter()
    }

    // If the project is not in the local database, its id falls back to the given projectId.
    filterManager.putRelation(
      FilterRelationKind.PROJECT,
      FilterItemModel(
        id = projectEntity?.id ?: projectId,
        viewId = projectEntity?.id ?: projectId,
        title = projectEntity?.title ?: ""
      ),
      true
    )

    filterManager.apply()
  }

  fun onSaveAsTemplateClick(task: Task) {
    presenterScope.launch {
      taskListModel.saveTaskAsTemplate(
        task = task,
        onSuccess = {
          viewState.snackBarSuccessShort(R.string.message_template_saved)
        },
        onError = { error -> handleError(error) }
      )
    }
  }

  fun onEditTaskClick(task: Task) {
    viewState.openEditScreen(task.id)
  }

  // Only tasks the user may delete and that are not cancelled reach the model; any other task only
  // shows a message.
  fun onDeleteClick(task: Task) {
    if (task.permissions.deleteTask && !task.status.isCancelled()) {
      presenterScope.launch {
        taskListModel.deleteTask(task)
          .onStart { viewState.showProgress() }
          .onCompletion { viewState.hideProgress() }
          .catch { handleError(it) }
          .collect {
            when (it) {
              is Failure -> viewState.snackBarLong(it.error.message)
              is Success -> {
                // Success removes the task from the local list and lowers the total by one, with
                // no reload.
                tasks.removeIf { it.id == task.id }
                tasksCount -=1
                viewState.removeTask(task)
              }
            }
          }
      }
    } else {
      viewState.snackBarLong("У вас нет прав на удаление данной задачи")
    }
  }

  // Does nothing when the task has no project, since the send-to-work screen needs one.
  fun onInWorkClick(task: Task) {
    task.projectId?.run {
      viewState.openSendToWorkScreen(taskId = task.id, projectId = this)
    }
  }

  // The success message is shown for every emitted result, even when the task is not in the local
  // list.
  fun onCancelledClick(task: Task, reason: String) {
    presenterScope.launch {
      taskListModel.cancelTask(task, reason)
        .onStart { viewState.showProgress() }
        .onCompletion { viewState.hideProgress() }
        .catch { handleError(it) }
        .collect {
          tasks.find { task2 -> task2.id == it.id }
            ?.update { status = it.status }
            ?.apply {
              viewState.updateTask(task)
            }
          viewState.snackBarSuccessLong(R.string.status_of_task_changed)
        }
    }
  }

  // Builds the web link from the current workspace id and the task id, and confirms the copy with
  // a snackbar.
  fun copyLink(task: Task) {
    val link = "https://app.workspace.example/$currentWorkspaceId/tasks/all" +
            "?modal=detailsTask&selectedTask=${task.id}"
    applicationContext.copyToTheClipboard(link) {
      viewState.snackBarLong(R.string.message_copy_link_successful)
    }
  }

  // Maps between dialog item ids and the ordering string kept by the filter manager.
  enum class SortingField(val itemId: Int, val value: String) {
    DATE_CREATED(1, value = "created_at");

    companion object {

      /**
       * A null or unknown ordering string gives DATE_CREATED.
       */
      fun from(value: String?): SortingField {
        return SortingField.values().find { it.value == value } ?: DATE_CREATED
      }
    }
  }
}
