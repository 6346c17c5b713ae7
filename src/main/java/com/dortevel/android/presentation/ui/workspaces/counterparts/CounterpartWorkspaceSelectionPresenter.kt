package com.dortevel.android.presentation.ui.workspaces.counterparts

import com.dortevel.android.domain.entities.orders.CounterpartWorkspace
import com.dortevel.android.domain.models.orders.OrderCounterpartModel
import com.dortevel.android.presentation.presenter.base.BaseSearchPresenter
import com.dortevel.android.presentation.view.common.BaseBottomSelectionView
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.presenterScope

class CounterpartWorkspaceSelectionPresenter @Inject constructor(
    private val orderCounterpartModel: OrderCounterpartModel
) : BaseSearchPresenter<BaseBottomSelectionView<CounterpartWorkspace>>() {

    override fun onFirstViewAttach() {
        // Runs the initial search with the current query once the first view attaches.
        tryToSearchByQuery(searchQuery)
    }

    override fun tryToSearchByQuery(query: String) {
        presenterScope.launch {
            orderCounterpartModel.loadCounterpartsWorkspace(query)
                .onStart {
                    viewState.showProgress()
                }
                .onCompletion {
                    // Runs on success, failure and cancellation, so the progress indicator is
                    // hidden even when loading fails.
                    viewState.hideProgress()
                }
                .catch {
                    // Only catches exceptions from upstream, including onCompletion; an exception
                    // thrown inside collect is not handled here.
                    handleError(it)
                }
                .collect { data ->
                    viewState.changeVisibilityEmptyView(data.isEmpty())
                    viewState.showItems(data)
                }
        }
    }

}
