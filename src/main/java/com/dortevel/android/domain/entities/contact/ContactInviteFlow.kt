/*
 * Lists the three ways a contact invitation can be sent.
 */
package com.dortevel.android.domain.entities.contact

enum class ContactInviteFlow {
    SMS, EMAIL, LINK
}
