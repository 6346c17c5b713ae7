/*
 * Holds one phone number; without SerializedName, Gson uses the property name as the key.
 */
package com.dortevel.android.data.network.io.request.contacts

data class ContactSMSInvitation(val phone: String)
