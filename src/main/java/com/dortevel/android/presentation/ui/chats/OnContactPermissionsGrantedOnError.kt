/*
 * Error handler for the response flow that runs after contact permissions are granted; on any
 * failure it refreshes through the presenter's onRefresh.
 */
package com.dortevel.android.presentation.ui.chats

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class OnContactPermissionsGrantedOnError(private val presenter: ContactsAndChatsPresenter) :
    suspend (FlowCollector<Response<Unit>>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Response<Unit>>,
        e: Throwable
    ) {
        presenter.onRefresh()
    }
}
