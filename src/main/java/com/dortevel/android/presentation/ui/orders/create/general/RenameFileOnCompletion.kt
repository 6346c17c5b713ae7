/*
 * Runs when the rename flow ends, normally or with an error, and in either case hides progress and
 * closes the rename dialog.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RenameFileOnCompletion (private val presenter: OrderCreatePresenter) : suspend (FlowCollector<Response<Void>>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Void>>, error: Throwable?) {
        presenter.viewState.hideProgress()
        presenter.viewState.closeRenameDialog()
    }
}
