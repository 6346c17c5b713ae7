package com.dortevel.android.presentation.ui.workspaces.counterparts

import com.dortevel.android.domain.entities.orders.Counterpart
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

class CounterpartSelectionPresenter @Inject constructor(
    private val orderCounterpartModel: OrderCounterpartModel
) : BaseSearchPresenter<BaseBottomSelectionView<Counterpart>>() {

    private var searchJob: Job? = null

    /** When the screen is first shown, it loads data for the current search query. */
    override fun onFirstViewAttach() {
        tryToSearchByQuery(searchQuery)
    }

    override fun tryToSearchByQuery(query: String) {
        searchJob?.cancel()
        searchJob = presenterScope.launch {
            // onCompletion runs on success or failure, so the progress indicator is hidden even
            // when loading fails and catch handles the error; a replaced search leaves it to the newer one.
            orderCounterpartModel
                .loadCounterparts(query)
                .onStart { viewState.showProgress() }
                .onCompletion { if (it !is CancellationException) viewState.hideProgress() }
                .catch { handleError(it) }
                .collect {
                    // An empty result still reaches showItems, so items from an earlier query are
                    // replaced, not kept.
                    viewState.changeVisibilityEmptyView(it.isEmpty())
                    viewState.showItems(it)
                }
        }
    }
}
