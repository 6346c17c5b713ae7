/*
 * Which kind of entity is being created: a lead or an order.
 */
package com.dortevel.android.domain.enums.orders

enum class CreateEntityType {
    Lead,
    Order
}
