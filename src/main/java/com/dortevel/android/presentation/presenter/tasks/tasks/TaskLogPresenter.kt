package com.dortevel.android.presentation.presenter.tasks.tasks

import com.dortevel.android.domain.repository.tasks.TaskDetailsRepository
import com.dortevel.android.presentation.presenter.base.BasePresenter
import com.dortevel.android.presentation.view.tasks.TaskLogView
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.presenterScope

/**
 * History of one task, paged from the server into the local log that the list shows.
 */
class TaskLogPresenter @Inject constructor(
    private val repository: TaskDetailsRepository
) : BasePresenter<TaskLogView>() {

    private var taskId = 0
    private var offset = 0
    private var shouldLoadMore = false
    private val history by lazy { repository.getLocalTaskHistory() }

    fun setTaskId(taskId: Int) {
        this.taskId = taskId
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.loadData(history)
        loadLog(false)
    }

    fun onLoadMore(offset: Int) {
        // A page is asked for only after a full page and once per new offset.
        if (shouldLoadMore && offset != this.offset) {
            this.offset = offset
            loadLog(true)
        }
    }

    fun onRefresh() {
        offset = 0
        viewState.resetOffset()
        loadLog(false)
    }

    private fun loadLog(isLoadMore: Boolean) {
        presenterScope.launch {
            viewState.showProgress()
            try {
                val page = repository.fetchTaskLog(currentWorkspaceId, taskId, isLoadMore, offset)
                shouldLoadMore = page.size == PAGE_SIZE
                viewState.notifyItems()
                viewState.changeVisibilityEmptyView(history.isEmpty())
                if (!isLoadMore) viewState.scrollToTop()
            } catch (e: Exception) {
                handleError(e)
            } finally {
                viewState.hideProgress()
            }
        }
    }

    companion object {
        /**
         * The page size the task log endpoint uses by default.
         */
        private const val PAGE_SIZE = 25
    }
}
