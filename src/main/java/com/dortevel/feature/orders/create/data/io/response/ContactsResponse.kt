/*
 * Serializable wrapper holding a non-null list of ContactResponse items, read from the results
 * field.
 */
package com.dortevel.feature.orders.create.data.io.response

import com.dortevel.specification.data.order.io.response.ContactResponse
import kotlinx.serialization.Serializable

@Serializable
data class ContactsResponse(
    val results: List<ContactResponse>
)
