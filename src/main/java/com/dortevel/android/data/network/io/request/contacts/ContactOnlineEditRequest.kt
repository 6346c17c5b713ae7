/*
 * Subclass with no members of its own, so it serializes only the inherited birthday field.
 */
package com.dortevel.android.data.network.io.request.contacts

class ContactOnlineEditRequest : ContactEditRequest()
