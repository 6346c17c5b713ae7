/*
 * Loads sprints for a workspace, optionally narrowed to a project, and passes them to the
 * selection view through Moxy's view state. The first view attach, each search query and each
 * error retry all call loadSprints. That method shows progress, then fetches and maps the sprints
 * on the IO dispatcher, and always hides progress when done.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.tasks.sprints.SprintEntity
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.SprintSelectionView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class SprintSelectionPresenter(
    private val workspaceId: Int,
    private val projectId: Int? = null,
    queryMap: HashMap<String, String>
) : BaseSimpleSearchPresenter<SprintSelectionView>() {

    /**
     * Extra filter parameters sent as filterQuery with every sprint request, alongside the search
     * text.
     */
    private val queryMap: HashMap<String, String>

    init {
        this.queryMap = queryMap
    }

    override fun onFirstViewAttach() {
        loadSprints()
    }

    override fun tryToSearchByQuery(query: String) {
        loadSprints(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // The retry reloads with an empty query, so any search text in effect before the error is
        // not reapplied.
        loadSprints()
    }

    private fun loadSprints(query: String = "") {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val result = withContext(Dispatchers.IO) {
                    // projectId goes both to the request and to each mapped SprintEntity, and a
                    // null projectId reaches both as null.
                    val res = restApi.sprintService.getSprint(workspaceId, query, projectId = projectId, filterQuery = queryMap)
                    res.results.map{data ->
                        SprintEntity.map(
                            data,
                            projectId
                        )
                    }
                }
                viewState.onSuccessLoadContacts(result)
            } catch (e: Exception) {
                // Any exception from the request or the mapping ends here and puts the view in its
                // error state, while the finally block still hides progress.
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }
}
