/*
 * Serializable request body carrying a single phone string, encoded under the property name phone.
 */
package com.dortevel.feature.orders.create.data.datasource

import kotlinx.serialization.Serializable

@Serializable
data class InviteContactBySmsPayload(val phone: String)
