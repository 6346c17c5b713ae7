/*
 * Defines contact analytics events. Each subclass passes a fixed event name to the sealed base. It
 * builds its parameters map by merging the caller's contact properties with string values taken
 * from the nested enums' eventName fields.
 */
package com.dortevel.android.analytics

sealed class ContactsAnalyticsEvent(override val eventName: String) : AnalyticsEvent {

    /**
     * Parameters is a constructor default, so a caller can pass its own map and skip the merge.
     * With the default, a contact_type key already in contactProperty is replaced, because the
     * right-hand map of + wins on duplicate keys.
     */
    data class AddContact(
        val contactProperty: Map<String, Any>,
        val contactType: ContactType,
        override val parameters: Map<String, Any> = contactProperty + mapOf(
            "contact_type" to contactType.eventName,
        ),
    ) : ContactsAnalyticsEvent(EVENT_NAME_ADD_CONTACT)

    data class ContactInvitation(
        val contactInvitationFlow: ContactInvitationFlow = ContactInvitationFlow.SMS,
        val contactType: ContactType,
        val contactProperty: Map<String, Any>,
    ) : ContactsAnalyticsEvent(EVENT_NAME_CONTACT_INVITATION) {
        /**
         * Parameters are computed once at construction and cannot be passed in. For example, with
         * the flow left at SMS and COMPANY_CONTACT, it adds contact_type=company_contact and
         * contact_invitation_type=sms.
         */
        override val parameters: Map<String, Any> = contactProperty + mapOf(
            "contact_type" to contactType.eventName,
            "contact_invitation_type" to contactInvitationFlow.eventName,
        )
    }

    private companion object {
        @Deprecated("")
        private const val EVENT_NAME_ADD_CONTACT = "add_contact"

        @Deprecated("")
        private const val EVENT_NAME_CONTACT_INVITATION = "contact_invitation"
    }

    enum class ContactType(val eventName: String) {
        COMPANY_CONTACT(eventName = "company_contact"),

        INDIVIDUAL_CONTACT(eventName = "individual_contact")
    }

    enum class ContactInvitationFlow(val eventName: String) {
        EMAIL(eventName = "email"),

        SMS(eventName = "sms"),

        LINK(eventName = "link"),
    }

    enum class ContactProperty(val eventName: String) {
        COUNTRY_CONTACT(eventName = "country_contact"),

        FIRST_NAME_CONTACT(eventName = "first_name_contact"),

        LAST_NAME_CONTACT(eventName = "last_name_contact"),

        MIDDLE_NAME_CONTACT(eventName = "middle_name_contact"),

        POSITION_CONTACT(eventName = "position_contact"),

        PHONE_CONTACT(eventName = "phone_contact"),

        EMAIL_CONTACT(eventName = "email_contact"),

        COMMENT_CONTACT(eventName = "comment_contact")
    }
}
