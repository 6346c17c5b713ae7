/*
 * Loads tags for a workspace and passes them to the tag selection view through Moxy's view state.
 * Nothing loads until setArgs supplies the ids; a search or retry before that requests with
 * workspaceId 0. Each load shows progress, fetches and maps the tags on the IO dispatcher, and
 * hides progress in finally.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.data.database.tasks.TagEntity
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.TagSelectionView
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenterScope

class TagSelectionPresenter @Inject constructor(): BaseSimpleSearchPresenter<TagSelectionView>() {

    private var taskId: Int = 0
    private var workspaceId: Int = 0

    /**
     * Stores the ids and starts an unfiltered load at once, so each further call reloads.
     */
    fun setArgs(taskId: Int, workspaceId: Int) {
        this.taskId = taskId
        this.workspaceId = workspaceId
        loadTags()
    }

    override fun tryToSearchByQuery(query: String) {
        loadTags(query)
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        // The retry uses an empty query, so it drops any search text that was in effect.
        loadTags()
    }

    private fun loadTags(query: String = "") {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val result = withContext(Dispatchers.IO) {
                    val res = restApi.tagService.loadTags(workspaceId, search = query)
                    res.results.map{data ->
                        TagEntity.map(
                            data
                        )
                    }
                }
                // withContext has returned to the launching coroutine's context, so the view
                // update runs outside the IO dispatcher.
                viewState.onSuccessLoadTags(result)
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

}
