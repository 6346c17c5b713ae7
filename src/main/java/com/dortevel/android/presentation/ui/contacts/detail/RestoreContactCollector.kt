/*
 * On a successful Retrofit response it calls loadContact and shows a long success snackbar;
 * otherwise it shows getListError's text in a long snackbar.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.R
import com.dortevel.android.data.network.getListError
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal class RestoreContactCollector(private val presenter: ContactDetailPresenter) : FlowCollector<Response<Unit>> {

    override suspend fun emit(value: Response<Unit>) {
        if (value.isSuccessful) {
            presenter.loadContact()
            presenter.viewState.snackBarSuccessLong(R.string.contact_status_changed)
        } else {
            // orEmpty turns a null from getListError into an empty message.
            presenter.viewState.snackBarLong(value.getListError().orEmpty())
        }
    }
}
