/*
 * Takes each combined task-load triple and writes its outcome into the shared TaskDetailsPresenter
 * state and view. On success it stores the task; if the task has a completeRequire value, it
 * fetches the order-status relation on the IO dispatcher, builds a Relation and subtitle, and sets
 * up the view's task result. It then stores subtasks, hands files to the view and calls
 * updateView. Failures go to the not-found view, the permission-denied view or the generic load
 * error handler.
 */
package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.data.database.storage.StorageFileEntity
import com.dortevel.android.domain.entities.Failure
import com.dortevel.android.domain.entities.Result
import com.dortevel.android.domain.entities.Success
import com.dortevel.android.domain.entities.tasks.RelationKind
import com.dortevel.android.domain.entities.tasks.Relation
import com.dortevel.android.domain.entities.tasks.SubTask
import com.dortevel.android.domain.entities.tasks.Task
import com.dortevel.android.domain.exception.AppException
import com.dortevel.android.domain.exception.NotFoundException
import com.dortevel.android.domain.exception.PermissionDeniedException
import com.dortevel.components.ext.orElse

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class TaskDetailsLoadCollector(
    private val presenter: TaskDetailsPresenter
) : FlowCollector<Triple<Result<Task, AppException>, List<SubTask>, List<StorageFileEntity>>> {
    override suspend fun emit(value: Triple<Result<Task, AppException>, List<SubTask>, List<StorageFileEntity>>) {
        val (result, subTasks, files) = value

        when (result) {
            is Success -> {
                presenter.task = result.value
                presenter.task?.let { task ->
                    task.completeRequire?.let {
                        // The order-status relation of the task is fetched off the main thread
                        val dto = withContext(Dispatchers.IO) {
                            presenter.restApi.taskService
                                .getRelations(presenter.currentWorkspaceId, presenter.taskId)
                                .results
                                .firstOrNull { it.type == RelationKind.ORDER_STATUS.name.lowercase(Locale.ROOT) }
                        }
                        val id = dto?.relation?.id
                        val name = dto?.relation?.name
                        // For example, relation id 7 and name Done give "ID 7 Done"; a null id or
                        // name is printed as "null".
                        val subtitle = "ID $id $name"
                        // selectedSprint is taken from the task's sprint id only on this
                        // completeRequire path.
                        presenter.selectedSprint = presenter.task?.sprint?.id
                        presenter.relation =
                            Relation(dto?.id.orElse(0), dto?.objectId.orEmpty(), RelationKind.ORDER_STATUS, subtitle, dto?.icon).also { it.viewId = id.orElse(0) }
                        // Receives the completeRequire value itself and the relation's object id,
                        // which may be null.
                        presenter.viewState.setupTaskResult(it, presenter.currentWorkspaceId, dto?.objectId, subtitle)
                    }
                }
                presenter.subTasks = subTasks
                presenter.viewState.setupFiles(files)
                // Subtasks and files are applied even without completeRequire; updateView runs
                // last, after the new task, relation and subtasks are set.
                presenter.updateView()
            }

            is Failure -> when(result.error) {
                is NotFoundException -> {
                    presenter.viewState.showNotFoundError()
                }

                is PermissionDeniedException -> {
                    presenter.viewState.showPermissionDeniedError()
                }

                else -> {
                    // Any other AppException goes to handleLoadError, which defers to handleError.
                    presenter.handleLoadError(result.error)
                }
            }
        }
    }
}
