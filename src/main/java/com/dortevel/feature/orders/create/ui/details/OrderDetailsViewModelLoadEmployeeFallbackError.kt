package com.dortevel.feature.orders.create.ui.details

/**
 * Prints a failure of the second employee load to stderr; the state is left unchanged.
 */
internal fun printFallbackEmployeeLoadError(e: Throwable) {
    // Does not rethrow, so this failure stops here and reaches no state field.
    e.printStackTrace()
}
