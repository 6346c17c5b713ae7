/*
 * Presents the current workspace's project list by paging projects from the REST API 25 at a time
 * and mirroring them into Realm. A live Realm query kept by the presenter refreshes the view
 * whenever that table changes. Full reloads start again from offset zero and run on first attach,
 * resume, refresh, search, error retry and workspace switches, while onLoadMore appends the next
 * page only after a full page arrived. Completing and deleting call the server first and change
 * the Realm copy only on success. The create permission is cached from the current workspace and
 * read again on attach and on workspace change.
 */
package com.dortevel.android.presentation.presenter.tasks.project

import com.dortevel.android.analytics.ProjectAnalyticsEvent
import com.dortevel.android.data.database.tasks.project.ProjectEntity
import com.dortevel.android.data.database.tasks.project.ProjectUserEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.enums.ActionMode
import com.dortevel.android.domain.enums.tasks.ProjectStatus
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.tasks.ProjectsView
import io.realm.RealmResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope
import org.json.JSONObject
import javax.inject.Inject

class ProjectPresenter @Inject constructor() : BaseSearchPresenter<ProjectsView>(), WorkspaceManager.ChangeListener {

    private var canCreateProject: Boolean = false
    /**
     * Server offset for the next page. It is reset to 0 on a full reload and grows by the size of
     * each fetched page.
     */
    var offset: Int = 0
    private var projectsCount: Int = 0
    /**
     * True only when the last page held exactly 25 items, so a shorter page makes later onLoadMore
     * calls do nothing.
     */
    private var shouldLoadMore: Boolean = false
    /**
     * Live results over every stored project. The view is given this same collection and is told
     * to redraw through updateView whenever it changes.
     */
    private val projects: RealmResults<ProjectEntity>

    init {
        projects = realm.where(ProjectEntity::class.java).findAll()

        // Paired with unsubscribe in onDestroy so workspace switches stop reaching a destroyed
        // presenter.
        workspaceManager.subscribe(this)
        projects.doOnChanged { updateView() }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        setCanCreateProject()
        viewState.loadData(projects)
        viewState.changeProjectsCounter(projectsCount)
        loadData()
    }

    override fun onResume() {
        super.onResume()
        loadData()
    }

    override fun onGenericError(throwable: Throwable?) {
        try {
            // The error message is read as a JSON body and its detail field is shown. A message
            // that does not parse as JSON falls back to the base handler.
            throwable?.localizedMessage?.let {
                val jsonObject: JSONObject = JSONObject(it)
                viewState.snackBarLong(jsonObject.optString("detail"))
            }
        } catch (exception: Exception) {
            super.onGenericError(throwable)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadData()
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        loadData()
        setCanCreateProject()
    }

    fun onRefresh() = loadData()

    fun onLoadMore() {
        if (shouldLoadMore) loadData(isLoadMore = true)
    }

    private fun loadData(isLoadMore: Boolean = false) {
        // Without a current workspace id nothing happens: no progress is shown and no request is
        // sent.
        workspaceManager.getCurrentWorkspace()?.id?.let { workspaceIdentifier ->
            if (!isLoadMore) {
                offset = 0
                viewState.showProgress()
            }

            presenterScope.launch {
                try {
                    val response = withContext(Dispatchers.IO) {
                        restApi.projectService.getProjects(workspaceIdentifier, offset, 25, searchQuery)
                    }
                    projectsCount = response.count
                    val projects = response.results.map { ProjectEntity.fromDto(it) }

                    // Stored projects are cleared only on a full reload, so a load-more page is
                    // added to the rows already kept.
                    executeRealmTransaction {
                        if (!isLoadMore) {
                            realm.where(ProjectEntity::class.java)
                                    .findAll()
                                    .deleteAllFromRealm()
                        }
                    }
                    executeRealmTransaction {
                        copyToRealmOrUpdate(projects)
                    }

                    if (!isLoadMore) {
                        viewState.scrollToTop()
                        viewState.hideProgress()
                    }
                    viewState.changeProjectsCounter(projectsCount)
                    // Here projects is the fetched page, which shadows the field, not the whole
                    // stored list.
                    viewState.changeVisibilityEmptyView(projects.isEmpty())

                    // For 60 server projects the pages hold 25, 25 and 10, so offset goes 25, 50,
                    // 60 and the third page sets shouldLoadMore to false.
                    offset += projects.size
                    shouldLoadMore = projects.size == 25
                } catch (exception: Exception) {
                    handleError(exception)
                }
            }
        }
    }

    override fun tryToSearchByQuery(query: String) = loadData()

    private fun setCanCreateProject() {
        // A missing workspace or missing permissions count as no right to create.
        canCreateProject = workspaceManager.getCurrentWorkspace()?.permissions?.createProject ?: false
    }

    fun completeProject(project: ProjectEntity) {
        val identifier = project.id
        presenterScope.launch {
            viewState.showProgress()
            try {
                try {
                    val response = withContext(Dispatchers.IO) {
                        restApi.projectService.completeProject(currentWorkspaceId, identifier)
                    }
                    if (response.isSuccessful) {
                        executeRealmTransaction {
                            realm.where(ProjectEntity::class.java)
                                    .equalTo("id", identifier)
                                    .findFirst()
                                    ?.status = ProjectStatus.COMPLETED.serverKey
                        }
                    } else {
                        // An empty or non-JSON error body makes JSONObject throw. That is caught
                        // below and routed to handleError.
                        val jsonObject = JSONObject(response.errorBody()?.string() ?: "")
                        viewState.snackBarLong(jsonObject.optString("detail") ?: "")
                    }
                } catch (exception: Exception) {
                    handleError(exception)
                    // handleError shows the error view, and it is hidden straight away so the list
                    // stays on screen after a failed action.
                    viewState.hideErrorView()
                }
            } finally {
                // The finally block hides progress on every path, including errors thrown from
                // handleError.
                viewState.hideProgress()
            }
        }
    }

    fun onDeleteClick(project: ProjectEntity) {
        val identifier = project.id
        presenterScope.launch {
            viewState.showProgress()
            try {
                try {
                    val response = withContext(Dispatchers.IO) {
                        restApi.projectService.deleteProject(currentWorkspaceId, identifier)
                    }
                    if (response.isSuccessful) {
                        executeRealmTransaction {
                            realm.where(ProjectEntity::class.java)
                                    .equalTo("id", identifier)
                                    .findFirst()
                                    ?.deleteFromRealm()
                        }
                        // The analytics event is recorded only after the server confirmed the
                        // deletion.
                        analyticsManager.registerEvent(ProjectAnalyticsEvent.DeleteProject())
                    } else {
                        val jsonObject = JSONObject(response.errorBody()?.string() ?: "")
                        viewState.snackBarLong(jsonObject.optString("detail") ?: "")
                    }
                } catch (exception: Exception) {
                    handleError(exception)
                    viewState.hideErrorView()
                }
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onProjectClick(identifier: Int, title: String, manager: ProjectUserEntity?, status: ProjectStatus) {
        // The user may edit only when they are the project manager. If both ids are null, the
        // comparison is also true.
        val isAllowed = (manager?.id) == workspaceManager.getCurrentWorkspace()?.user?.id
        // Completed projects are not opened.
        if (status != ProjectStatus.COMPLETED) {
            viewState.openProjectDetail(identifier, title, isAllowed)
        }
    }

    fun onProjectManagerClick(employeeId: Int) {
    }

    /**
     * Only CREATE is checked against the cached permission. Any mode other than CREATE or EDIT is
     * ignored.
     */
    fun openFormDialog(mode: ActionMode, project: ProjectEntity? = null) = when (mode) {
        ActionMode.CREATE -> if (canCreateProject) viewState.openFormDialog(mode, project)
        else viewState.snackBarLong("У Вас нет прав для создание проекта!")
        ActionMode.EDIT -> viewState.openFormDialog(mode, project)
        else -> Unit
    }

    fun onMemberClick(members: List<ProjectUserEntity>) = (viewState as ProjectsView).openEmployeeDialog(members)

    /**
     * Runs on every change to the live results, including the delete and insert transactions made
     * in loadData.
     */
    private fun updateView() {
        viewState.notifyItems()
        viewState.changeVisibilityEmptyView(projects.isEmpty())
    }
}
