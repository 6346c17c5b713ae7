/*
 * How a contact form was opened: fresh, from another source, or for editing.
 */
package com.dortevel.android.domain.enums.contacts

enum class ContactCreateMode {

    CREATE,
    CREATE_FROM_ORDER,
    CREATE_FROM_RECOMMENDATION_CONTACT,
    CREATE_FROM_PHONE_CONTACT,
    CREATE_FROM_CHANNEL_CHAT,
    EDIT
}
