/*
 * Tells whether a contact form creates a new contact or edits one.
 */
package com.dortevel.android.domain.models.contacts

enum class ContactCreateMode {
    CREATE,
    EDIT,
}
