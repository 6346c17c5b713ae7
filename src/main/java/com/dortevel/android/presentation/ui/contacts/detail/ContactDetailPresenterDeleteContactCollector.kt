/*
 * Turns each delete response into UI feedback: a 2xx code sends the GoBack event and a success
 * snackbar, and any other code shows the server's error list.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.R
import com.dortevel.android.data.network.getListError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterDeleteContactCollector(): FlowCollector<Response<Unit>> {
    return FlowCollector<Response<Unit>> { response ->
        when {
            response.isSuccessful -> {
                viewState.applyEvent(ContactDetailView.Event.GoBack)
                viewState.snackBarSuccessLong(R.string.contacts_delete_send_success)
            }
            else -> {
                // Retrofit delivers non-2xx codes here instead of throwing them, and a null error
                // list becomes an empty string.
                viewState.snackBarLong(response.getListError().orEmpty())
            }
        }
    }
}
