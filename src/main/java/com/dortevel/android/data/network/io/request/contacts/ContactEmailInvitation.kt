/*
 * Immutable holder of one e-mail; data-class equality compares only that value.
 */
package com.dortevel.android.data.network.io.request.contacts

data class ContactEmailInvitation(val email: String)
