/*
 * Builds the request that creates a contact company from an EditOfflineContact and stamps it with
 * the responsibleId given at construction.
 */
package com.dortevel.android.data.mapper.contacts

import com.dortevel.android.core.Mapper
import com.dortevel.android.data.network.io.request.contacts.ContactCompanyCreateRequest
import com.dortevel.android.domain.entities.contact.ContactCreateAction
import com.dortevel.components.ext.inServerDateFormat
import com.dortevel.components.ext.orElse

class ContactCompanyCreateRequestMapper(
    private val responsibleId: Int
) : Mapper<ContactCreateAction.EditOfflineContact, ContactCompanyCreateRequest>() {

    /**
     * A null company still produces a request, with every company field null and isIndividual set
     * to true. Four flag arguments are set only when isIndividual is exactly false (true, true,
     * false, false) and are null otherwise. The last argument is "external-company" whenever
     * vatNumber is present, and foundationDate is formatted with inServerDateFormat.
     */
    override fun fromBusiness(business: ContactCreateAction.EditOfflineContact): ContactCompanyCreateRequest =
        business.company.let {
            ContactCompanyCreateRequest(
                responsibleId,
                it?.isIndividual.orElse(true),
                it?.country,
                it?.title,
                if (it?.isIndividual == false) true else null,
                it?.vatNumber,
                it?.address?.value,
                it?.foundationDate?.inServerDateFormat(),
                if (it?.isIndividual == false) true else null,
                if (it?.isIndividual == false) false else null,
                if (it?.isIndividual == false) false else null,
                if (it?.vatNumber != null) "external-company" else null,
            )
        }
}
