/*
 * Shows the sprints of one project: a Realm query supplies the live list the view renders, while
 * network calls through SprintModel fetch pages and complete, activate or delete sprints.
 * setProjectId must run first, since it builds the query, hooks its change listener to updateView
 * and starts the first refresh. loadData and the action handlers share the paging state (offset,
 * shouldLoadMore, sprintsCount), and workspace changes or pull-to-refresh reset it by reloading
 * from offset zero. Clicking a sprint makes it the only sprint filter for tasks and switches to
 * the task tab.
 */
package com.dortevel.android.presentation.presenter.sprints

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.data.database.workspace.WorkspaceRealm
import com.dortevel.android.domain.entities.FilterItemModel
import com.dortevel.android.domain.enums.tasks.FilterRelationKind
import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.domain.manager.workspace.WorkspaceManager
import com.dortevel.android.domain.models.sprints.SprintModel
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.utils.doOnChanged
import com.dortevel.android.presentation.view.tasks.SprintView
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import moxy.presenterScope
import org.json.JSONObject

class SprintPresenter @Inject constructor(
        private val sprintModel: SprintModel,
        private val taskFilterManager: TaskFilterManager
) : BasePresenter<SprintView>(), WorkspaceManager.ChangeListener {

    /**
     * Project whose sprints are queried and sent with every server call; it stays 0 until
     * setProjectId runs.
     */
    private var projectId = 0

    /**
     * Number of sprints already fetched, used as the start of the next page; each refresh resets
     * it to 0.
     */
    private var offset = 0
    /**
     * Total count reported by the server, not the size of the local results.
     */
    private var sprintsCount = 0
    /**
     * Live Realm results for the project; their change listener redraws the view whenever stored
     * sprints change.
     */
    private var sprints: RealmResults<SprintEntity>? = null

    /**
     * Set only when the last page came back full.
     */
    private var shouldLoadMore = false

    fun setProjectId(projectId: Int) {
        this.projectId = projectId

        val request = realm.where(SprintEntity::class.java)
        sprints = request.equalTo("project", projectId)
                .findAll()

        sprints?.let {
            it.doOnChanged { updateView() }
            viewState.loadData(it)
        }

        // Until the first load returns, this shows the previous count, which is 0 on first use.
        viewState.changeSprintsCounter(sprintsCount)
        loadData()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateView()
        workspaceManager.subscribe(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        workspaceManager.unsubscribe(this)
        sprints?.removeAllChangeListeners()
    }

    fun onRefresh() {
        loadData()
    }

    fun onLoadMore() {
        if (shouldLoadMore) {
            loadData(false)
        }
    }

    override fun onCurrentWorkspaceChanged(workspace: WorkspaceRealm) {
        loadData()
    }

    /**
     * Refreshes fetch from offset 0 and drive the progress indicator, while paging calls
     * (isRefresh false) append from the current offset without it. For example, two full pages
     * move offset 0 → 25 → 50, and a third page of 7 sets offset to 57 and stops further paging.
     */
    private fun loadData(isRefresh: Boolean = true): Job = presenterScope.launch {
        if (isRefresh) {
            offset = 0
            viewState.showProgress()
        }

        try {
            val pair = sprintModel.getSprints(currentWorkspaceId, projectId, offset, isRefresh)
            val sprints = pair.first
            sprintsCount = pair.second

            viewState.changeSprintsCounter(sprintsCount)
            // Emptiness here is judged from the fetched page, while updateView judges it from the
            // Realm results.
            viewState.changeVisibilityEmptyView(sprints.isEmpty())

            offset += sprints.size
            // A full page of 25 means there may be more to load
            shouldLoadMore = sprints.size == 25
        } catch (e: Exception) {
            handleError(e)
        } finally {
            if (isRefresh) {
                viewState.scrollToTop()
                viewState.hideProgress()
            }
        }
    }

    private fun updateView() {
        viewState.changeSprintsCounter(sprintsCount)
        // Null results, as before setProjectId, count as empty.
        viewState.changeVisibilityEmptyView(sprints?.isEmpty() ?: true)
        viewState.notifyItems()
    }

    fun onAddSprintClick() {
        viewState.openSprintCreationScreen(projectId)
    }

    fun onComplete(sprint: SprintEntity) {
        // Reading the id before launching keeps the coroutine from touching the Realm object.
        val id = sprint.id

        presenterScope.launch {
            viewState.showProgress()

            try {
                sprintModel.completeSprint(currentWorkspaceId, projectId, id)
                updateView()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onDelete(sprint: SprintEntity) {
        val id = sprint.id
        // Id and title are copied first so the snackbar does not read the entity after it has been
        // deleted.
        val title = sprint.title

        presenterScope.launch {
            viewState.showProgress()
            try {
                val response = sprintModel.deleteSprint(currentWorkspaceId, projectId, id)

                if (response.isSuccessful) {
                    updateView()
                    sprintsCount--
                    viewState.snackBarSuccessLong("Спринт $title удален!")
                } else {
                    // An empty or non-JSON body, or a missing nonFieldErrors array, throws here
                    // and is handled by the catch below.
                    val jsonObject = JSONObject(response.errorBody()?.string() ?: "")
                    viewState.snackBarLong(jsonObject.optJSONArray("nonFieldErrors").getString(0))
                }
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onActivate(sprint: SprintEntity) {
        // Sprints with no tasks are refused locally, without any server call.
        if (sprint.tasksCount == 0) {
            viewState.snackBarLong("Пожалуйста, добавьте задачи в спринт!")
            return
        }

        val id = sprint.id

        presenterScope.launch {
            viewState.showProgress()

            try {
                sprintModel.activateSprint(currentWorkspaceId, projectId, id)
                updateView()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    fun onSprintClick(sprint: SprintEntity) {
        // Clearing first leaves the clicked sprint as the only sprint filter.
        taskFilterManager.clearSprints()
        taskFilterManager.putRelation(
                FilterRelationKind.SPRINT, FilterItemModel(sprint.id, sprint.id, sprint.title), true)
        viewState.goToTaskTab()
    }
}
