package com.dortevel.feature.orders.create.ui.details

/**
 * Prints an employee load failure to stderr; the state is left unchanged.
 */
internal fun printEmployeeLoadError(e: Throwable) {
    // Does not rethrow, so this failure stops here and reaches no state field.
    e.printStackTrace()
}
