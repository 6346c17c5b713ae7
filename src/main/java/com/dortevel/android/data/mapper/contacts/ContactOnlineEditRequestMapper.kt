/*
 * Turns an online contact edit action into its network request, copying only the birthday and
 * leaving every other request field at its default.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.contacts.ContactOnlineEditRequest
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.components.ext.toDateTime

object ContactOnlineEditRequestMapper : Mapper<ContactCreateAction, ContactOnlineEditRequest>() {
    override fun fromBusiness(business: ContactCreateAction): ContactOnlineEditRequest {
        // Any other ContactCreateAction subtype makes check throw IllegalStateException; passing
        // it also smart-casts business so birthday can be read.
        check(business is ContactCreateAction.EditOnlineContact) { "Please provide only EditOnlineContact actions" }

        return ContactOnlineEditRequest().apply {
            // A null birthday stays null; otherwise it is converted with the yyyy-MM-dd pattern.
            this.birthday = business.birthday?.toDateTime("yyyy-MM-dd")
        }
    }
}
