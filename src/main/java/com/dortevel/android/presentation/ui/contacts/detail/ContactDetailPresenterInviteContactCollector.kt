/*
 * Turns an invitation response for one contact into UI feedback and analytics. A 2xx response with
 * a link body copies the link to the clipboard, and any other 2xx body shows a generic sent
 * message. Every 2xx response also logs an analytics event built from the invite flow and the
 * contact. A non-2xx response shows the server's error list, or a parsed error if reading that
 * list throws.
 */
package com.dortevel.android.presentation.ui.contacts.detail

import com.dortevel.android.R
import com.dortevel.android.analytics.ContactsAnalyticsEvent
import com.dortevel.android.data.network.error_handling.parseError
import com.dortevel.android.data.network.getListError
import com.dortevel.android.data.network.io.dto.contact.ContactLinkInvitation
import com.dortevel.android.domain.entities.contact.Contact
import com.dortevel.android.domain.entities.contact.ContactInviteFlow
import com.dortevel.components.ext.android.copyToTheClipboard
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

@Suppress("FunctionName")
internal fun ContactDetailPresenter.ContactDetailPresenterInviteContactCollector(
    contactInviteFlow: ContactInviteFlow,
    contact: Contact
): FlowCollector<Response<*>> {
    return FlowCollector<Response<*>> { response ->
        when {
            response.isSuccessful -> {
                // The response is star-projected, so only the type check below identifies the
                // body, and a null body takes the generic branch.
                val body = response.body()

                if (body is ContactLinkInvitation) {
                    // The short success snackbar is passed as the copy call's trailing lambda
                    // instead of being shown directly.
                    applicationContext.copyToTheClipboard(body.link) {
                        viewState.snackBarSuccessShort(R.string.invite_link_copy_success)
                    }
                } else {
                    viewState.snackBarSuccessLong(R.string.contacts_invitation_send_success)
                }

                analyticsManager.registerEvent(
                    ContactsAnalyticsEvent.ContactInvitation(
                        when (contactInviteFlow) {
                            ContactInviteFlow.SMS -> ContactsAnalyticsEvent.ContactInvitationFlow.SMS
                            ContactInviteFlow.EMAIL -> ContactsAnalyticsEvent.ContactInvitationFlow.EMAIL
                            ContactInviteFlow.LINK -> ContactsAnalyticsEvent.ContactInvitationFlow.LINK
                        },
                        contact.analyticContactType,
                        contact.analyticsData,
                    )
                )
            }
            else -> {
                // Fall back to the parsed response error if the error list can't be read
                try {
                    viewState.snackBarLong(response.getListError().orEmpty())
                } catch (e: Exception) {
                    // parseError gets the key "contact", and a null result falls back to the
                    // hard-coded message.
                    viewState.snackBarLong(
                        response.parseError("contact") ?: "Что-то пошло не так"
                    )
                }
            }
        }
    }
}
