package com.dortevel.android.presentation.interfaces

import com.dortevel.android.data.database.contact.ContactEntity

/**
 * Has no failure or cancel callback; only a created contact ever reaches it.
 */
interface OnContactCreatedListener {
    //The callback is invoked with contact data in case of creation
    fun onContactCreated(contact: ContactEntity)
}
