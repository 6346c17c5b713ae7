package com.dortevel.android.presentation.ui.chats

import com.dortevel.android.R
import com.dortevel.android.data.network.getListError

import kotlinx.coroutines.flow.FlowCollector

import retrofit2.Response

class RestoreContactResultCollector(
    private val presenter: ContactsAndChatsPresenter,
    private val contactId: Int,
) : FlowCollector<Response<Unit>> {
    
    /**
     * Only a 2xx response counts as success; otherwise the getListError text is shown.
     */
    override suspend fun emit(response: Response<Unit>) {
        if (response.isSuccessful) {
            // Set before onContactEdited, so it runs with this contact as last opened.
            presenter.lastOpenedContactId = contactId
            presenter.onContactEdited()
            presenter.viewState.snackBarSuccessLong(R.string.contact_status_changed)
        } else {
            presenter.viewState.snackBarLong(response.getListError().orEmpty())
        }
    }
}
