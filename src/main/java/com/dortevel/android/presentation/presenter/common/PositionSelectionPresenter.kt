/*
 * Offers a fixed choice of three positions in a search screen. The first attach, every search
 * query and the error retry all go through loadPositions. loadPositions ignores the query text,
 * hides progress and passes the same list to the view. Errors also show the error view after the
 * base handling.
 */
package com.dortevel.android.presentation.presenter.common

import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.presentation.presenter.base.BaseSimpleSearchPresenter
import com.dortevel.android.presentation.view.common.PositionSelectionView

class PositionSelectionPresenter(
    private val selectedPosition: Position
) : BaseSimpleSearchPresenter<PositionSelectionView>() {
    override fun onFirstViewAttach() {
        loadPositions()
    }

    override fun tryToSearchByQuery(query: String) {
        loadPositions()
    }

    override fun handleError(t: Throwable) {
        super.handleError(t)
        viewState.showErrorView()
    }

    override fun onErrorRepeatClick() {
        super.onErrorRepeatClick()
        loadPositions()
    }

    private fun loadPositions() {
        // The array order is the order the view receives, so SUPERVISOR is listed first.
        val positions: Array<Position> = arrayOf(
            Position.SUPERVISOR,
            Position.SUBORDINATE,
            Position.BENCH
        )

        viewState.hideProgress()
        viewState.onSuccessLoadPositions(positions.asList())
    }
}
