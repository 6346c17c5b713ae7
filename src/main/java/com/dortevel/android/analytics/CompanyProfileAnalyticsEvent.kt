/*
 * Company profile analytics events, each subclass fixing its own event name and carrying optional
 * caller-supplied parameters.
 */
package com.dortevel.android.analytics

sealed class CompanyProfileAnalyticsEvent(
    override val eventName: String,
) : AnalyticsEvent {

    /**
     * A data class, so two instances with equal parameters compare equal.
     */
    data class EditCompanyDetails(
        override val parameters: Map<String, Any>? = null,
    ) : CompanyProfileAnalyticsEvent(EVENT_NAME_EDIT_COMPANY_DETAILS)

    data class PublicContractOn(
        override val parameters: Map<String, Any>? = null,
    ) : CompanyProfileAnalyticsEvent(EVENT_NAME_PUBLIC_CONTRACT_ON)

    private companion object {

        const val EVENT_NAME_EDIT_COMPANY_DETAILS = "edit_company_details"
        const val EVENT_NAME_PUBLIC_CONTRACT_ON = "public_contract_on"
    }
}
