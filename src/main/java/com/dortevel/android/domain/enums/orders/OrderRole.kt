/*
 * Roles a user can hold in an order, with no attached data.
 */
package com.dortevel.android.domain.enums.orders

enum class OrderRole {
    CUSTOMER,
    CONTRACTOR,
    CONTROLLER
}
