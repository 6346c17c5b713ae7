/*
 * Shows progress when the rename flow starts, before the request runs. RenameFileOnCompletion
 * hides it again.
 */
package com.dortevel.android.presentation.ui.orders.create.general

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RenameFileOnStart(private val presenter: OrderCreatePresenter) : suspend (FlowCollector<Response<Void>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Response<Void>>) {
        presenter.viewState.showProgress()
    }
}
