/*
 * Holds the employees assigned to one entity, loads them through the model and adds or removes
 * members. setArgs must run first: it stores the entity id and type, reads the add and delete
 * permissions, then loads. Until then entityType is null, so every load and update does nothing.
 * Each update shows progress, passes errors to handleError and reloads when it ends. loadData
 * replaces the cached list and sends it to the view with the permission flags.
 */
package com.dortevel.android.presentation.ui.assignments

import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.domain.models.assignments.AssignmentsModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.specification.domain.entity.EntityType
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import moxy.presenterScope

class AssignmentsPresenter @Inject constructor(private val assignmentsModel: AssignmentsModel) : BasePresenter<AssignmentsView>() {
    private var entityId: Int = 0
    private var entityType: EntityType.Type? = null
    internal var assignments: MutableList<EmployeeEntity> = mutableListOf()
    internal var canAddMember: Boolean = false
    internal var canDeleteMember: Boolean = false

    fun setArgs(entityId: Int, entityType: EntityType.Type) {
        this.entityId = entityId
        this.entityType = entityType

        // Comparing with true means any result other than true denies the action.
        canAddMember = assignmentsModel.getAddPermission(entityId, entityType) == true
        canDeleteMember = assignmentsModel.getDeletePermission(entityId, entityType) == true

        loadData()
    }


    fun refresh() {
        loadData()
    }

    fun deleteAssignment(assignment: EmployeeEntity) {
        val id = assignment.id
        // The local cache drops the member at once, and the reload after the update replaces the
        // list with fetched data.
        assignments.removeAll { it.id == id }

        presenterScope.launch {
            entityType?.let {
                assignmentsModel.updateAssignments(
                    getCurrentWorkspaceId(),
                    entityId,
                    listOf(id),
                    true,
                    it
                )
                    .onStart { viewState.showProgress() }
                    .onCompletion {
                        viewState.hideProgress()
                        // onCompletion runs after success and after failure, so the list is
                        // fetched again even when the delete failed.
                        loadData()
                    }
                    .catch { handleError(it) }
                    .collect { }
            }
        }
    }

    fun openEmployeeSelectionDialog() {
        // Passes the ids of the cached assignments, so it reflects the last load and any local
        // removal.
        viewState.openAddAssignmentDialog(
            getCurrentWorkspaceId(),
            assignments.map { it.id })
    }

    fun addAssignments(employeesIds: List<Int>) {

        presenterScope.launch {
            entityType?.let {
                // Sends the selected ids followed by the current ones; for example, current [3, 5]
                // and selected [7] gives [7, 3, 5].
                assignmentsModel.updateAssignments(
                    getCurrentWorkspaceId(),
                    entityId,
                    employeesIds + assignments.map { it.id },
                    false,
                    it
                )
                    .onStart { viewState.showProgress() }
                    .onCompletion {
                        viewState.hideProgress()
                        loadData()
                    }
                    .catch { handleError(it) }
                    .collect { }
            }
        }
    }


    internal fun loadData() {
        presenterScope.launch {
            entityType?.let {
                assignmentsModel.fetchAssignments(
                    getCurrentWorkspaceId(),
                    entityId,
                    true,
                    it
                )
                    .onStart { viewState.showProgress() }
                    .onCompletion {
                        viewState.hideProgress()
                    }
                    .catch { handleError(it) }
                    .collect {
                        // Clearing and refilling keeps the same list instance rather than
                        // replacing it.
                        assignments.clear()
                        assignments.addAll(it)
                        viewState.loadData(it, canDeleteMember)
                        viewState.setupAddTaskMember(canAddMember)
                        viewState.changeVisibilityEmptyView(it.isEmpty())
                    }
            }
        }

    }

    private suspend fun registerTaskEditEvent(fields: Map<String, String>) {
    }
}
