package com.dortevel.android.presentation.presenter.tasks

import com.dortevel.android.domain.manager.filters.tasks.TaskFilterManager
import com.dortevel.android.presentation.presenter.base.BaseNotificationsStatusPresenter
import com.dortevel.android.presentation.view.filters.BaseFilterNotificationsFragmentView
import javax.inject.Inject

/**
 * Host of the tasks and projects pages: keeps the search query and the filter indicator of the
 * shared task filter, and applies the quick filters the dashboard links open with.
 */
class TaskPagerPresenter @Inject constructor(
    private val filterManager: TaskFilterManager
) : BaseNotificationsStatusPresenter<BaseFilterNotificationsFragmentView>(), TaskFilterManager.IsFilterApplyListener {

    init {
        filterManager.subscribeIsApplyListeners(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        filterManager.searchQuery?.let { viewState.setupSearchQuery(it) }
        checkFilterApply()
    }

    override fun onDestroy() {
        filterManager.unsubscribeIsApplyListeners(this)
        super.onDestroy()
    }

    override fun isFilterApply() {
        checkFilterApply()
    }

    fun checkFilterApply() {
        viewState.changeFilterIndicatorVisibility(filterManager.isFilterApplied())
    }

    fun onPageChanged() {
        checkFilterApply()
    }

    fun onChangeQuery(query: String?) {
        filterManager.searchQuery = query
    }

    /**
     * Only tasks whose due date has passed and that are still open.
     */
    fun applyExpiredFilter() {
        filterManager.clearFilter()
        filterManager.hideExpired(true)
        filterManager.onlyPastDue = true
        filterManager.apply()
    }

    /**
     * Only open tasks: finished, rejected and cancelled ones are hidden.
     */
    fun applyActiveFilter() {
        filterManager.clearFilter()
        filterManager.hideExpired(true)
        filterManager.apply()
    }
}
