/*
 * Drives the project form in both create and edit modes, holding the entered title, description,
 * manager id and member list as presenter state and pushing each change back to ProjectFormView.
 * setArgs has to run first: it fixes the mode and either loads the existing project (local cache,
 * then server) or defaults the manager to the current workspace user. Callbacks from the employee
 * selection dialog update the members and the ids queued for removal. onSendClick validates that
 * state, creates or updates the project through restApi, stores the returned entity in Realm and
 * opens the project screen. getSuggestions answers mention lookups from project participants or
 * active workspace employees.
 */
package com.dortevel.android.presentation.presenter.tasks.project

import com.linkedin.android.spyglass.tokenization.QueryToken
import com.dortevel.android.analytics.ProjectAnalyticsEvent
import com.dortevel.android.data.database.employee.EmployeeEntity
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.data.datasource.database.getSelfUser
import com.dortevel.android.data.network.io.request.tasks.ProjectRequest
import com.dortevel.android.data.network.io.request.tasks.ProjectUpdateRequest
import com.dortevel.android.data.network.io.request.tasks.TaskAssignmentRequest
import com.dortevel.android.data.network.io.request.tasks.TaskProjectMembersRequest
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.models.assets.AssetRelationModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.ProjectFormView
import com.dortevel.components.mention.Employee
import com.dortevel.components.permissions.Role
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import moxy.presenterScope
import java.util.Locale
import javax.inject.Inject

class ProjectCreatePresenter @Inject constructor(
    private val assetRelationModel: AssetRelationModel
) : BasePresenter<ProjectFormView>() {
    /**
     * Starts as CREATE, so a presenter used before setArgs validates and submits as a new project.
     */
    private var mode: ActionMode? = ActionMode.CREATE
    internal var projectId: Int? = null
    /**
     * Set only by loadProject. onMembersSelected checks its assignments to tell original members
     * from ones added in this session.
     */
    private var projectEntity: ProjectEntity? = null
    private var title: String? = null
    private var description: String? = null
    private var manager: Int? = null
    private var assetId: Long? = null
    /**
     * Replaced by a copy of the loaded assignments in EDIT mode, so selections made before loading
     * finishes are overwritten.
     */
    private var members = mutableListOf<ProjectUserEntity>()
    /**
     * Ids of originally assigned members the user deselected. updateProject sends one removal call
     * for each id.
     */
    private var deletedMembers: MutableList<Int> = ArrayList()
    private var addedMembers: MutableList<Int> = ArrayList()

    fun onTitleChanged(title: String) {
        this.title = title
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    /**
     * In CREATE mode the manager id comes from the workspace user, while the displayed name is
     * read from the Realm self user, with an empty name when that user is absent.
     */
    fun setArgs(mode: ActionMode, projectId: Int, assetId: Long?) {
        this.projectId = projectId
        this.mode = mode
        this.assetId = assetId
        if (mode == ActionMode.EDIT) {
            loadProject()
        } else {
            val currentWorkspace = workspaceManager.currentWorkspace
            this.manager = currentWorkspace?.user?.id
            val self = realm.getSelfUser()
            viewState.setupManager(self?.fullName() ?: "")
        }
    }

    fun onMembersSelected(employee: ProjectUserEntity, selected: Boolean) {
        if (selected) {
            members.add(employee)
            // Reselecting a member that was deselected earlier cancels its queued removal.
            deletedMembers.remove(employee.id)
        } else {
            // Matches by id rather than by object, so every entry with that id is removed even if
            // a different instance was added. A member the loaded project has is noted for removal.
            members.removeAll { it.id == employee.id }
            if (projectEntity?.assignments?.any { it.id == employee.id } == true) deletedMembers.add(employee.id)
        }
        viewState.setupMembers(members)
    }

    fun onManagerSelected(employee: EmployeeEntity, selected: Boolean) {
        this.manager = if (selected) {
            employee.id
        } else {
            null
        }
        this.viewState.setupManager(employee.fullNameShort())
    }

    /**
     * The manager dialog is opened with the current manager id preselected, or 0 when none is set.
     * The member dialog gets the ids of all current members. Other roles do nothing.
     */
    fun onEmployeeClick(role: Role) {
        when (role) {
            Role.MANAGER -> {
                viewState.openEmployeeSelectionDialog(
                    currentWorkspaceId,
                    arrayListOf(manager ?: 0),
                    role,
                    false
                )
            }
            Role.MEMBER -> {
                val list = ArrayList<Int>()
                list.addAll(members.map { it.id })
                viewState.openEmployeeSelectionDialog(currentWorkspaceId, list, role, true)
            }
            else -> {}
        }
    }

    /**
     * Nothing runs unless isValid passes. The progress indicator is hidden in finally, so it
     * clears on success and on failure. Any exception goes to handleError and skips
     * openProjectScreen.
     */
    fun onSendClick() {
        if (isValid()) {
            presenterScope.launch {
                viewState.showProgress()
                try {
                    when (mode) {
                        ActionMode.CREATE -> {
                            val entity = createProject()
                            analyticsManager.registerEvent(ProjectAnalyticsEvent.AddProject())
                            // The entity built from the server response is saved locally, so the
                            // project screen can read it from Realm.
                            executeRealmTransaction {
                                copyToRealmOrUpdate(entity)
                            }
                        }
                        ActionMode.EDIT -> {
                            val entity = updateProject()
                            analyticsManager.registerEvent(ProjectAnalyticsEvent.EditProject())
                            executeRealmTransaction {
                                copyToRealmOrUpdate(entity)
                            }
                        }
                        else -> {}
                    }
                    viewState.openProjectScreen()
                } catch (ex: Exception) {
                    handleError(ex)
                } finally {
                    viewState.hideProgress()
                }
            }
        }
    }

    /**
     * Checks run in a fixed order, and only the first failure is shown. An empty string counts as
     * missing. A manager is required only in CREATE, so an edited project may have no manager.
     */
    fun isValid(): Boolean {
        if (title.isNullOrEmpty()) {
            viewState.snackBarLong("Пожалуйста, заполните название")
            return false
        }
        if (description.isNullOrEmpty()) {
            viewState.snackBarLong("Пожалуйста, заполните описание")
            return false
        }
        if (mode == ActionMode.CREATE && manager == null) {
            viewState.snackBarLong("Пожалуйста, укажите руководителя проекта")
            return false
        }
        if (members.size < 1) {
            viewState.snackBarLong("Пожалуйста, укажите хотя бы одного участника проекта")
            return false
        }
        return true
    }

    private suspend fun createProject(): ProjectEntity {
        // The request carries the title, description, manager id and all selected member ids in
        // one call.
        return withContext(Dispatchers.IO) {
            ProjectEntity.fromDto(
                restApi.projectService.createProject(
                    currentWorkspaceId,
                    buildRequest()
                )
            )
        }
    }

    private suspend fun updateProject(): ProjectEntity {
        // In EDIT mode, members holds the loaded assignments still selected plus any additions. So
        // the full list is sent and the deselected loaded members are removed before the title and
        // description update, and the manager call comes last.
        if (members.isNotEmpty()) {
            restApi.projectService.addProjectMembers(
                currentWorkspaceId,
                projectId ?: 0,
                TaskProjectMembersRequest(members.map { it.id })
            )
        }
        deletedMembers.forEach {
            restApi.projectService.removeProjectMembers(currentWorkspaceId, projectId ?: 0, it)
        }
        val response = withContext(Dispatchers.IO) {
            ProjectEntity.fromDto(
                restApi.projectService.updateProject(
                    currentWorkspaceId,
                    projectId ?: 0,
                    buildUpdateRequest()
                )
            )
        }
        // Copies the mutable field into a local value so the null check holds when it is passed to
        // TaskAssignmentRequest.
        val manager = manager
        if (manager != null) {
            withContext(Dispatchers.IO) {
                restApi.projectService.updateProjectManager(
                    currentWorkspaceId,
                    projectId ?: 0,
                    TaskAssignmentRequest(manager)
                )
            }
        }
        return response
    }

    private fun loadProject() {
        // Progress is shown before the coroutine starts and hidden in finally, whether the lookup
        // succeeds or fails.
        viewState.showProgress()
        presenterScope.launch {
            try {
                // Falls back to the server when the project is not cached, then stores it locally
                val entity = realm.where(ProjectEntity::class.java)
                    .equalTo("id", projectId)
                    .findFirst() ?: withContext(Dispatchers.IO) {
                    // A response without a body gives null, so the entity is null and the form
                    // fields stay as they were.
                    restApi.projectService.getProject(
                        currentWorkspaceId,
                        projectId ?: 0
                    ).body()?.let { ProjectEntity.fromDto(it) }
                }?.also { project ->
                    executeRealmTransaction {
                        copyToRealmOrUpdate(project)
                    }
                }
                // Stored even when null, which makes onMembersSelected treat every deselection as
                // a local-only change.
                projectEntity = entity
                entity?.let {
                    title = it.title
                    description = it.description
                    members = it.assignments.toMutableList()
                    manager = it.manager?.id
                    viewState.setupTitle(it.title)
                    viewState.setupDescription(it.description ?: "")
                    // The abbreviated name is shown here, while onManagerSelected shows the short
                    // name.
                    viewState.setupManager(it.manager?.fullNameAbbreviated() ?: "")
                    viewState.setupMembers(it.assignments.toMutableList())
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    private fun buildRequest(): ProjectRequest {
        return ProjectRequest(
            title,
            description,
            manager,
            members.map { it.id }
        )
    }

    /**
     * Holds only title and description. Member and manager changes go through their own calls in
     * updateProject.
     */
    internal fun buildUpdateRequest(): ProjectUpdateRequest {
        return ProjectUpdateRequest(
            title,
            description
        )
    }

    fun getSuggestions(queryToken: QueryToken): List<Employee> {
        // Keywords are lowercased with the default locale before searching. For example, "Ann"
        // becomes "ann".
        val keywords = queryToken.keywords.lowercase(Locale.getDefault())
        val dataSet: MutableList<Employee> = ArrayList()
        // Blocks the calling thread until the search finishes, so the list is complete when it is
        // returned. A null result from a failed search leaves it empty.
        runBlocking {
            searchEmployees(keywords)?.apply {
                if (size > 0) {
                    for (result in this) {
                        dataSet.add(result)
                    }
                }
            }
        }
        return dataSet
    }

    private suspend fun searchEmployees(query: String?): List<Employee>? {
        try {
            // An empty query within a project lists the project participants
            val filterId = if (projectId != null && query == "") {
                projectId
            } else {
                null
            }
            if (filterId != null) {
                return restApi.projectService.getParticipants(
                    currentWorkspaceId,
                    filterId,
                    query
                ).results.map {
                    Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url)
                }
            }
            // The employee search is limited to active employees of the current workspace.
            val filters = mapOf(
                "is_active" to "true"
            )
            return restApi.employeeService.getEmployees(
                currentWorkspaceId,
                query.orEmpty(),
                filters
            ).results.map {
                Employee(it.id, it.firstName, it.lastName, it.avatarFile?.url)
            }
        } catch (ex: Exception) {
            // After the error is reported, null is returned, and getSuggestions turns that into an
            // empty list.
            handleError(ex)
        }
        return null
    }
}
