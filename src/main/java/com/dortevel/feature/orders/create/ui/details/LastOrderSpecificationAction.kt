/*
 * Defines the two actions a LastOrderSpecification can carry: edit or complete.
 */
package com.dortevel.feature.orders.create.ui.details

enum class LastOrderSpecificationAction {
    EDIT_ORDER, COMPLETE_ORDER
}
