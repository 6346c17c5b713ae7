/*
 * Loads counterpart workspaces that match a search query and shows them in a bottom selection
 * view. Each search collects one flow in presenterScope and tracks it in searchJob, so only the
 * latest query's results reach the view; that same flow drives the progress indicator, error
 * handling and empty state.
 */
package com.dortevel.android.presentation.ui.workspaces.counterparts

import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.models.orders.OrderCounterpartModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class CounterpartWorkspaceSelectionPresenter @Inject constructor(
    private val orderCounterpartModel: OrderCounterpartModel
) : BaseSearchPresenter<BaseBottomSelectionView<CounterpartWorkspace>>() {

    private var searchJob: Job? = null

    override fun onFirstViewAttach() {
        // Runs a search with the base class's current query as soon as the first view attaches, so
        // the list is filled without user input.
        tryToSearchByQuery(searchQuery)
    }

    override fun tryToSearchByQuery(query: String) {
        // Cancelling first keeps an older, slower query from overwriting the newer results.
        searchJob?.cancel()
        searchJob = presenterScope.launch {
            orderCounterpartModel.loadCounterpartsWorkspace(query)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    // Runs on success and failure, so the progress indicator is hidden even when
                    // loading fails; a replaced search leaves it to the newer one.
                    if (it !is CancellationException) viewState.hideProgress()
                }
                .catch {
                    // Failures go to the base class's handler instead of ending the coroutine with
                    // an exception.
                    handleError(it)
                }
                .collect { data ->
                    viewState.changeVisibilityEmptyView(data.isEmpty())
                    viewState.showItems(data)
                }
        }
    }

}
