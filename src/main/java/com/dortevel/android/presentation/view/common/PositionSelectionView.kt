/*
 * Declares the view contract for position selection; AddToEndSingle keeps only the latest
 * delivered positions list for replay to a reattached view.
 */
package com.dortevel.android.presentation.view.common

import com.dortevel.android.domain.enums.authentication.Position
import com.dortevel.android.presentation.view.base.BaseSimpleSearchView
import moxy.viewstate.strategy.alias.AddToEndSingle

interface PositionSelectionView : BaseSimpleSearchView {

    /**
     * A newer call replaces any queued one, so a view that attaches late receives just the most
     * recent list.
     */
    @AddToEndSingle
    fun onSuccessLoadPositions(positions: List<Position>)

}
