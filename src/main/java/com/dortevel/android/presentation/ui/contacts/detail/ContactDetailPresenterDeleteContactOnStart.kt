/*
 * Builds a handler that shows the progress indicator as the delete flow starts.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterDeleteContactOnStart(): suspend FlowCollector<Response<Unit>>.() -> Unit {
    return { viewState.showProgress() }
}
