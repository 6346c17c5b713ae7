/*
 * Builds a handler that passes any error thrown by the delete flow to the presenter's handleError.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterDeleteContactOnFailure(): suspend FlowCollector<Response<Unit>>.(cause: Throwable) -> Unit {
    return { cause -> handleError(cause) }
}
