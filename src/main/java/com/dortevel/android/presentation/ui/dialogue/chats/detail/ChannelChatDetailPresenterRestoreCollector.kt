/*
 * Handles the response to a restore request. On success it reloads the contact and shows a
 * confirmation snackbar. On failure it shows the error text taken from the response.
 */
package com.dortevel.android.presentation.ui.dialogue.chats.detail

import com.dortevel.android.R
import com.dortevel.android.data.network.getListError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class ChannelChatDetailPresenterRestoreCollector(
    private val presenter: ChannelChatDetailPresenter
) : FlowCollector<Response<Unit>> {
    override suspend fun emit(value: Response<Unit>) {
        if (value.isSuccessful) {
            presenter.refreshContact()
            presenter.viewState.snackBarSuccessLong(R.string.contact_status_changed)
        } else {
            presenter.viewState.snackBarLong(value.getListError().orEmpty())
        }
    }
}
