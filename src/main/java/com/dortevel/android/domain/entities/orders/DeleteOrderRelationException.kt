/*
 * AppException for a failed order-relation deletion, carrying an overridable default message.
 */
package com.dortevel.android.domain.entities.orders

import com.dortevel.android.domain.exception.AppException

data class DeleteOrderRelationException(
    override val message: String = "Cannot delete this relation"
) : AppException()
