/*
 * Serializable request body carrying a single email string, encoded under the property name email.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
data class InviteContactByEmailPayload(val email: String)
